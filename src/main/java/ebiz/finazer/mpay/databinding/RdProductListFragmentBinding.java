/*
 * Declares the product-list screen's view fields (back image, header container, title text and the
 * RecyclerView). It also offers static factories that either inflate its layout or wrap an already
 * inflated view, and each returns the concrete binding the library resolves for that layout id.
 * Overloads without a component use the default one.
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

public abstract class RdProductListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final RecyclerView recyclerViewProductList;

  /**
   * The subclass finds each view in the inflated tree and passes it in; the count says how many
   * observable fields the binding will track.
   */
  protected RdProductListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ConstraintLayout constraintLayout, MaterialTextView materialTextView,
      RecyclerView recyclerViewProductList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.constraintLayout = constraintLayout;
    this.materialTextView = materialTextView;
    this.recyclerViewProductList = recyclerViewProductList;
  }

  @NonNull
  public static RdProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component. With attachToRoot false, root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdProductListFragmentBinding>inflateInternal(inflater, R.layout.rd_product_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdProductListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdProductListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdProductListFragmentBinding>inflateInternal(inflater, R.layout.rd_product_list_fragment, null, false, component);
  }

  public static RdProductListFragmentBinding bind(@NonNull View view) {
    // Meant for a view already inflated from rd_product_list_fragment; it uses the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdProductListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding by layout id, and the result is cast to this type.
    return (RdProductListFragmentBinding)bind(component, view, R.layout.rd_product_list_fragment);
  }
}
