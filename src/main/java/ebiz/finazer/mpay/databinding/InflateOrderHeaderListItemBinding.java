/*
 * Exposes the two views of inflate_order_header_list_item, a root LinearLayout and the tabName
 * TextView, as final fields set once by the subclass constructor. Every static entry point funnels
 * into ViewDataBinding. inflateInternal inflates a fresh tree from the layout, and bind attaches a
 * binding to a tree that already exists. The overloads that take no component argument forward
 * DataBindingUtil.getDefaultComponent(), so callers normally use the three-argument inflate or the
 * one-argument bind.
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
 * Holds one final reference per view with an id in inflate_order_header_list_item.
 */
public abstract class InflateOrderHeaderListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tabName;

  /**
   * _localFieldCount is passed straight to the superclass; the subclass gives 0 because nothing is
   * observed.
   */
  protected InflateOrderHeaderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      TextView tabName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tabName = tabName;
  }

  @NonNull
  public static InflateOrderHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the list parent here with attachToRoot false, so the header row gets layout params from
    // it and is left for the caller to add.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateOrderHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateOrderHeaderListItemBinding>inflateInternal(inflater, R.layout.inflate_order_header_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateOrderHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateOrderHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, layout_ attributes on the root are not resolved against one, and the view
    // stays detached.
    return ViewDataBinding.<InflateOrderHeaderListItemBinding>inflateInternal(inflater, R.layout.inflate_order_header_list_item, null, false, component);
  }

  public static InflateOrderHeaderListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateOrderHeaderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build; the view must be the root of this
    // layout.
    return (InflateOrderHeaderListItemBinding)bind(component, view, R.layout.inflate_order_header_list_item);
  }
}
