/*
 * Gives typed access to the four views of the inflate_noti_list_item layout: a root LinearLayout
 * and three TextViews. Every public entry point ends in one of two ViewDataBinding calls.
 * inflateInternal inflates the layout and returns its binding, and bind wraps a view already
 * inflated from it. The overloads with no component argument fill in
 * DataBindingUtil.getDefaultComponent(). The subclass constructor supplies the view references
 * once, so the fields never change afterwards.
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
 * Holds one final reference per view with an id in inflate_noti_list_item.
 */
public abstract class InflateNotiListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  /**
   * Views arrive in alphabetical order of their field names. Three of them are TextViews, so
   * passing two of those in swapped order still compiles. _localFieldCount goes straight to the
   * superclass.
   */
  protected InflateNotiListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      TextView tvDate,
      TextView tvMessage,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.tvDate = tvDate;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static InflateNotiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false: the row takes its layout params
    // from the parent but is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateNotiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateNotiListItemBinding>inflateInternal(inflater, R.layout.inflate_noti_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateNotiListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateNotiListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root's layout_ attributes are not resolved against one, and the tree
    // comes back detached.
    return ViewDataBinding.<InflateNotiListItemBinding>inflateInternal(inflater, R.layout.inflate_noti_list_item, null, false, component);
  }

  public static InflateNotiListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateNotiListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflate_noti_list_item tree; the layout id tells the library
    // which binding to build for it.
    return (InflateNotiListItemBinding)bind(component, view, R.layout.inflate_noti_list_item);
  }
}
