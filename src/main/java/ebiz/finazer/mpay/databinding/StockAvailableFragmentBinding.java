/*
 * Typed holder for the four views of the stock_available_fragment layout, each in a final field:
 * an ImageView, a ConstraintLayout, a MaterialTextView and a RecyclerView. The static inflate and
 * bind factories pass R.layout.stock_available_fragment to ViewDataBinding, which builds the
 * concrete subclass.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ebiz.finazer.mpay.R;

public abstract class StockAvailableFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final RecyclerView recyclerViewStock;

  /**
   * Called only by subclasses. The view parameters are in alphabetical field-name order, which the
   * subclass's casts must follow.
   */
  protected StockAvailableFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, ConstraintLayout constraintLayout,
      MaterialTextView materialTextView, RecyclerView recyclerViewStock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.constraintLayout = constraintLayout;
    this.materialTextView = materialTextView;
    this.recyclerViewStock = recyclerViewStock;
  }

  /**
   * Uses DataBindingUtil's default component. root may be null, and attachToRoot chooses whether
   * the inflated tree joins it.
   */
  @NonNull
  public static StockAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockAvailableFragmentBinding>inflateInternal(inflater, R.layout.stock_available_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StockAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned root view is not attached, and the
    // caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockAvailableFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<StockAvailableFragmentBinding>inflateInternal(inflater, R.layout.stock_available_fragment, null, false, component);
  }

  @NonNull
  public static StockAvailableFragmentBinding bind(@NonNull View view) {
    // The view must come from stock_available_fragment, since the binding is looked up by that
    // layout id and cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockAvailableFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (StockAvailableFragmentBinding)bind(component, view, R.layout.stock_available_fragment);
  }
}
