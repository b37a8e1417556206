/*
 * Holds typed handles to the root LinearLayout and the three TextViews of inflate_plan_list_item,
 * all set once through the protected constructor. Every static method lands in ViewDataBinding.
 * inflateInternal inflates the layout anew, and bind wraps a view already inflated from it. The
 * shorter overloads fill in DataBindingUtil.getDefaultComponent() and delegate to the deprecated
 * ones that accept a component.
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
 * Holds one final reference per view with an id in inflate_plan_list_item.
 */
public abstract class InflatePlanListItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView planAmount;

  @NonNull
  public final TextView planDesc;

  @NonNull
  public final TextView tvOtherDetails;

  /**
   * Views arrive in alphabetical order of their field names. planAmount, planDesc and
   * tvOtherDetails are all TextViews, so a swapped argument still compiles.
   */
  protected InflatePlanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llMain,
      TextView planAmount,
      TextView planDesc,
      TextView tvOtherDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llMain = llMain;
    this.planAmount = planAmount;
    this.planDesc = planDesc;
    this.tvOtherDetails = tvOtherDetails;
  }

  @NonNull
  public static InflatePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the list parent with attachToRoot false to get layout params from it while leaving the
    // row for the caller to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflatePlanListItemBinding>inflateInternal(inflater, R.layout.inflate_plan_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflatePlanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflatePlanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back detached, and with no parent the root's layout_ attributes are not
    // resolved against one.
    return ViewDataBinding.<InflatePlanListItemBinding>inflateInternal(inflater, R.layout.inflate_plan_list_item, null, false, component);
  }

  public static InflatePlanListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflatePlanListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflate_plan_list_item tree; the cast assumes the binding
    // built for that layout id is this type.
    return (InflatePlanListItemBinding)bind(component, view, R.layout.inflate_plan_list_item);
  }
}
