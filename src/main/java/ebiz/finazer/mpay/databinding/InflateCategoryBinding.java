/*
 * Exposes the three views of inflate_category (the LinearLayout root, a TextView and a plain View)
 * and the static inflate and bind entry points for that layout. The overloads without a component
 * forward with DataBindingUtil.getDefaultComponent(), and all of them resolve through
 * R.layout.inflate_category.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in inflate_category.
 */
public abstract class InflateCategoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tab;

  @NonNull
  public final View vTab;

  /**
   * llMain is the layout's root, so the same object is both this field and the binding's root
   * view.
   */
  protected InflateCategoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      TextView tab,
      View vTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tab = tab;
    this.vTab = vTab;
  }

  @NonNull
  public static InflateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent lets the inflater give the root layout params; attachToRoot decides whether
    // it is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateCategoryBinding>inflateInternal(inflater, R.layout.inflate_category, root, attachToRoot, component);
  }

  @NonNull
  public static InflateCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is returned detached and without parent-derived layout
    // params.
    return ViewDataBinding.<InflateCategoryBinding>inflateInternal(inflater, R.layout.inflate_category, null, false, component);
  }

  public static InflateCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be a root inflated from inflate_category.
    return (InflateCategoryBinding)bind(component, view, R.layout.inflate_category);
  }
}
