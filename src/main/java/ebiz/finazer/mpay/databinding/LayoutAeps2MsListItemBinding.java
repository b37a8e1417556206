/*
 * Declares handles to the five views of the layout_aeps2_ms_list_item layout, a ConstraintLayout
 * and four TextViews, along with the static inflate and bind entry points that produce a binding
 * for it. Overloads without a component forward DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with this layout id.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class LayoutAeps2MsListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNarration;

  @NonNull
  public final TextView tvTxnType;

  /**
   * The four TextView parameters share one type and follow field order, so a subclass must keep
   * that order or the text views are silently mixed up.
   */
  protected LayoutAeps2MsListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout container, TextView tvAmount, TextView tvDate,
      TextView tvNarration, TextView tvTxnType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.tvAmount = tvAmount;
    this.tvDate = tvDate;
    this.tvNarration = tvNarration;
    this.tvTxnType = tvTxnType;
  }

  @NonNull
  public static LayoutAeps2MsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters and the caller adds the
    // returned root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAeps2MsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutAeps2MsListItemBinding>inflateInternal(inflater, R.layout.layout_aeps2_ms_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAeps2MsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAeps2MsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attaching, so the caller places the root view.
    return ViewDataBinding.<LayoutAeps2MsListItemBinding>inflateInternal(inflater, R.layout.layout_aeps2_ms_list_item, null, false, component);
  }

  @NonNull
  public static LayoutAeps2MsListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAeps2MsListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited ViewDataBinding.bind for this layout id to this type.
    return (LayoutAeps2MsListItemBinding)bind(component, view, R.layout.layout_aeps2_ms_list_item);
  }
}
