/*
 * Gives typed access to the eight views with ids in the dialog_mobile_otp_validate layout, and
 * static ways to get an instance. The inflate overloads build a new view tree from that layout,
 * while bind wraps a tree that already exists. Both paths end in ViewDataBinding helpers that are
 * given R.layout.dialog_mobile_otp_validate. Overloads without a component argument fetch
 * DataBindingUtil's default component and delegate to the deprecated overloads that take one. The
 * class is abstract and its constructor only stores the views it is handed, so a subclass must
 * find and cast them.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in dialog_mobile_otp_validate.
 */
public abstract class DialogMobileOtpValidateBinding extends ViewDataBinding {
  /**
   * Each view reference is final and set once in the constructor, so it points to the same view
   * for the life of the binding.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final LinearLayout llOTP;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText otpEdt;

  @NonNull
  public final Button otpReceiveBtn;

  @NonNull
  public final EditText phEdt;

  @NonNull
  public final TextView resendOTP;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observed fields the
   * subclass tracks. The views are stored in parameter order, and a subclass must pass them in
   * that same order.
   */
  protected DialogMobileOtpValidateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      LinearLayout llName,
      LinearLayout llOTP,
      EditText nameEdt,
      EditText otpEdt,
      Button otpReceiveBtn,
      EditText phEdt,
      TextView resendOTP) {
    // The super call must come first, so the fields are assigned only after ViewDataBinding has
    // set up the root.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.llName = llName;
    this.llOTP = llOTP;
    this.nameEdt = nameEdt;
    this.otpEdt = otpEdt;
    this.otpReceiveBtn = otpReceiveBtn;
    this.phEdt = phEdt;
    this.resendOTP = resendOTP;
  }

  /**
   * Builds a new tree. root and attachToRoot act as in LayoutInflater, so with attachToRoot true
   * the tree is added to root.
   */
  @NonNull
  public static DialogMobileOtpValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent is null unless a default component was set, and the null is passed on
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobileOtpValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id and returns the binding object for it, typed by the
    // explicit type argument.
    return ViewDataBinding.<DialogMobileOtpValidateBinding>inflateInternal(inflater, R.layout.dialog_mobile_otp_validate, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the layout's root gets no parent layout params until it is added
   * somewhere.
   */
  @NonNull
  public static DialogMobileOtpValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMobileOtpValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null parent and false attach are fixed here, so the returned root is always detached.
    return ViewDataBinding.<DialogMobileOtpValidateBinding>inflateInternal(inflater, R.layout.dialog_mobile_otp_validate, null, false, component);
  }

  /**
   * Wraps an existing tree. view should be the root of a tree inflated from
   * dialog_mobile_otp_validate.
   */
  public static DialogMobileOtpValidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMobileOtpValidateBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the generic bind is cast to this type, which holds only for views of this
    // layout.
    return (DialogMobileOtpValidateBinding)bind(component, view, R.layout.dialog_mobile_otp_validate);
  }
}
