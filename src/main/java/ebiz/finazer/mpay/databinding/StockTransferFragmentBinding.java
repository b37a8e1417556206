/*
 * Gives typed access to the views with ids in the stock_transfer_fragment layout. Its fields match
 * StockTopupFragmentBinding view for view, but the layout resource differs, so neither binding can
 * be bound to the other's layout. inflate builds the layout and bind wraps an existing root. Both
 * hand R.layout.stock_transfer_fragment to ViewDataBinding, which picks the concrete binding and
 * passes the views to the protected constructor. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in stock_transfer_fragment.
 */
public abstract class StockTransferFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final TextInputEditText editTextAgentID;

  @NonNull
  public final TextInputEditText editTextBusiness;

  @NonNull
  public final TextInputEditText editTextDistrict;

  @NonNull
  public final TextInputEditText editTextState;

  @NonNull
  public final TextInputEditText editTextToName;

  @NonNull
  public final TextInputEditText editTextToNumber;

  @NonNull
  public final RecyclerView recyclerViewStock;

  /**
   * Nothing is checked here; the views are stored in parameter order. Six parameters are
   * TextInputEditText, so a misordered call swaps those references without a compile error.
   */
  protected StockTransferFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      Button buttonProceed,
      TextInputEditText editTextAgentID,
      TextInputEditText editTextBusiness,
      TextInputEditText editTextDistrict,
      TextInputEditText editTextState,
      TextInputEditText editTextToName,
      TextInputEditText editTextToNumber,
      RecyclerView recyclerViewStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.buttonProceed = buttonProceed;
    this.editTextAgentID = editTextAgentID;
    this.editTextBusiness = editTextBusiness;
    this.editTextDistrict = editTextDistrict;
    this.editTextState = editTextState;
    this.editTextToName = editTextToName;
    this.editTextToNumber = editTextToNumber;
    this.recyclerViewStock = recyclerViewStock;
  }

  @NonNull
  public static StockTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root at once; with false the caller adds
    // it later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockTransferFragmentBinding>inflateInternal(inflater, R.layout.stock_transfer_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StockTransferFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockTransferFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and attachToRoot false. The returned root is detached, and its
    // layout parameters are not applied against any container.
    return ViewDataBinding.<StockTransferFragmentBinding>inflateInternal(inflater, R.layout.stock_transfer_fragment, null, false, component);
  }

  public static StockTransferFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockTransferFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of an inflated stock_transfer_fragment, since the
    // lookup uses that layout id.
    return (StockTransferFragmentBinding)bind(component, view, R.layout.stock_transfer_fragment);
  }
}
