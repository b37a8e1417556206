/*
 * Exposes typed references to thirteen views of the act_bill_pay_list layout: twelve LinearLayout
 * rows and one back ImageView. Its static entry points either inflate that layout or attach to a
 * view that has already been inflated. The overloads without a component argument fetch
 * DataBindingUtil's default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. A concrete subclass fills the final fields once, through the
 * protected constructor.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class ActBillPayListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout BB;

  @NonNull
  public final LinearLayout cTv;

  @NonNull
  public final LinearLayout dth;

  @NonNull
  public final LinearLayout electricity;

  @NonNull
  public final LinearLayout fastTag;

  @NonNull
  public final LinearLayout gas;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout landline;

  @NonNull
  public final LinearLayout llSupport;

  @NonNull
  public final LinearLayout llViewProfile;

  @NonNull
  public final LinearLayout loan;

  @NonNull
  public final LinearLayout mobile;

  @NonNull
  public final LinearLayout water;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * are stored exactly in the order given, so swapping two LinearLayout arguments would silently
   * swap the fields without any type error.
   */
  protected ActBillPayListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout BB, LinearLayout cTv, LinearLayout dth, LinearLayout electricity,
      LinearLayout fastTag, LinearLayout gas, ImageView imgBack, LinearLayout landline,
      LinearLayout llSupport, LinearLayout llViewProfile, LinearLayout loan, LinearLayout mobile,
      LinearLayout water) {
    super(_bindingComponent, _root, _localFieldCount);
    this.BB = BB;
    this.cTv = cTv;
    this.dth = dth;
    this.electricity = electricity;
    this.fastTag = fastTag;
    this.gas = gas;
    this.imgBack = imgBack;
    this.landline = landline;
    this.llSupport = llSupport;
    this.llViewProfile = llViewProfile;
    this.loan = loan;
    this.mobile = mobile;
    this.water = water;
  }

  @NonNull
  public static ActBillPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot pass through unchanged; the only thing this overload adds is the
    // default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBillPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.act_bill_pay_list and returns the binding created for it,
    // typed by the explicit type argument.
    return ViewDataBinding.<ActBillPayListBinding>inflateInternal(inflater, R.layout.act_bill_pay_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActBillPayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActBillPayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is not attached anywhere
    // and the caller must add it to a ViewGroup.
    return ViewDataBinding.<ActBillPayListBinding>inflateInternal(inflater, R.layout.act_bill_pay_list, null, false, component);
  }

  public static ActBillPayListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActBillPayListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only when view is the root of act_bill_pay_list; the base bind call
    // receives that layout id to choose the binding class.
    return (ActBillPayListBinding)bind(component, view, R.layout.act_bill_pay_list);
  }
}
