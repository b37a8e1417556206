/*
 * Gives typed handles to the ten views of inflate_order_list_item: a root LinearLayout, an
 * ImageView, a Button and seven TextViews. The protected constructor fills them once, and they are
 * final afterwards. The static methods reach ViewDataBinding in one of two ways. inflateInternal
 * inflates a new tree, and bind wraps an existing one. The shorter overloads supply
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones that take a component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in inflate_order_list_item.
 */
public abstract class InflateOrderListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView amtTv;

  @NonNull
  public final Button btnDepute;

  @NonNull
  public final TextView commissionTv;

  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView descriptionTv;

  @NonNull
  public final TextView infoTv;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final ImageView orderImage;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderStatus;

  /**
   * Parameters follow the alphabetical order of the field names. Seven of them share the TextView
   * type, so passing two out of order compiles and silently swaps which text lands where.
   */
  protected InflateOrderListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amtTv,
      Button btnDepute,
      TextView commissionTv,
      TextView dateTv,
      TextView descriptionTv,
      TextView infoTv,
      LinearLayout llMain,
      ImageView orderImage,
      TextView orderNumber,
      TextView orderStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtTv = amtTv;
    this.btnDepute = btnDepute;
    this.commissionTv = commissionTv;
    this.dateTv = dateTv;
    this.descriptionTv = descriptionTv;
    this.infoTv = infoTv;
    this.llMain = llMain;
    this.orderImage = orderImage;
    this.orderNumber = orderNumber;
    this.orderStatus = orderStatus;
  }

  @NonNull
  public static InflateOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false: the parent supplies layout params,
    // and the row stays detached until the caller adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateOrderListItemBinding>inflateInternal(inflater, R.layout.inflate_order_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent means the root's layout_ attributes have nothing to resolve against, and the tree
    // is returned detached.
    return ViewDataBinding.<InflateOrderListItemBinding>inflateInternal(inflater, R.layout.inflate_order_list_item, null, false, component);
  }

  public static InflateOrderListItemBinding bind(@NonNull View view) {
    // Use this on a view already inflated from inflate_order_list_item; the shorter form adds the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateOrderListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed with the view picks the binding the library builds for it.
    return (InflateOrderListItemBinding)bind(component, view, R.layout.inflate_order_list_item);
  }
}
