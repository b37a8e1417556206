/*
 * Exposes the same three views as the category item (a LinearLayout root, a TextView and a plain
 * View), but for inflate_category_order, along with its inflate and bind entry points. Every
 * overload resolves through R.layout.inflate_category_order; those without a component supply
 * DataBindingUtil.getDefaultComponent().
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
 * Holds one final reference per view with an id in inflate_category_order.
 */
public abstract class InflateCategoryOrderBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tab;

  @NonNull
  public final View vTab;

  /**
   * The arguments must come in field-name order (llMain, tab, vTab); vTab is typed View, so any
   * view fits there without a compile error.
   */
  protected InflateCategoryOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      TextView tab,
      View vTab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tab = tab;
    this.vTab = vTab;
  }

  @NonNull
  public static InflateCategoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated root is also added to root; either way the binding
    // for it is returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCategoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateCategoryOrderBinding>inflateInternal(inflater, R.layout.inflate_category_order, root, attachToRoot, component);
  }

  @NonNull
  public static InflateCategoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateCategoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<InflateCategoryOrderBinding>inflateInternal(inflater, R.layout.inflate_category_order, null, false, component);
  }

  public static InflateCategoryOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateCategoryOrderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id keys the lookup, so view should come from inflate_category_order.
    return (InflateCategoryOrderBinding)bind(component, view, R.layout.inflate_category_order);
  }
}
