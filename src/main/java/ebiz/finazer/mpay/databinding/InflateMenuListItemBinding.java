/*
 * Exposes the LinearLayout root, icon and label of inflate_menu_list_item, together with static
 * inflate and bind entry points for that layout. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent(), and the remaining ones pass
 * R.layout.inflate_menu_list_item to the base class.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in inflate_menu_list_item.
 */
public abstract class InflateMenuListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final TextView menuName;

  /**
   * Stores the views in the order given; the subclass passes the root from slot 0 as llMain, then
   * slots 1 and 2.
   */
  protected InflateMenuListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      ImageView menuIcon,
      TextView menuName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.menuIcon = menuIcon;
    this.menuName = menuName;
  }

  @NonNull
  public static InflateMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent, the root gets layout params for it; attachToRoot true also adds the root to
    // that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateMenuListItemBinding>inflateInternal(inflater, R.layout.inflate_menu_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateMenuListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateMenuListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attachToRoot false, so the returned root carries no parent-made layout
    // params.
    return ViewDataBinding.<InflateMenuListItemBinding>inflateInternal(inflater, R.layout.inflate_menu_list_item, null, false, component);
  }

  public static InflateMenuListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateMenuListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.inflate_menu_list_item, so view should be the root of that
    // layout.
    return (InflateMenuListItemBinding)bind(component, view, R.layout.inflate_menu_list_item);
  }
}
