/*
 * Gives typed access to the views of the stock_purchase_fragment layout. A caller either inflates
 * the layout with one of the static inflate methods or wraps an already inflated root with bind.
 * Both routes hand R.layout.stock_purchase_fragment to ViewDataBinding, which picks the concrete
 * binding and passes the looked-up views into the protected constructor. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * overloads that take it.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in stock_purchase_fragment.
 */
public abstract class StockPurchaseFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final RecyclerView recyclerViewStock;

  @NonNull
  public final TextView textViewGSTAmount;

  @NonNull
  public final TextView textViewGrandTotal;

  @NonNull
  public final TextView textViewMainBalance;

  /**
   * Views arrive already looked up and are only stored. The arguments are positional and several
   * share a type (two Buttons, three TextViews), so a subclass that passes them in the wrong order
   * still compiles and silently swaps the references.
   */
  protected StockPurchaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      Button buttonCancel,
      Button buttonProceed,
      RecyclerView recyclerViewStock,
      TextView textViewGSTAmount,
      TextView textViewGrandTotal,
      TextView textViewMainBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.buttonCancel = buttonCancel;
    this.buttonProceed = buttonProceed;
    this.recyclerViewStock = recyclerViewStock;
    this.textViewGSTAmount = textViewGSTAmount;
    this.textViewGrandTotal = textViewGrandTotal;
    this.textViewMainBalance = textViewMainBalance;
  }

  @NonNull
  public static StockPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. A fragment's onCreateView passes
    // false because the fragment adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockPurchaseFragmentBinding>inflateInternal(inflater, R.layout.stock_purchase_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StockPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockPurchaseFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the view unattached, so the caller must add the returned
    // root to a container.
    return ViewDataBinding.<StockPurchaseFragmentBinding>inflateInternal(inflater, R.layout.stock_purchase_fragment, null, false, component);
  }

  public static StockPurchaseFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockPurchaseFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (StockPurchaseFragmentBinding)bind(component, view, R.layout.stock_purchase_fragment);
  }
}
