/*
 * Exposes the four id-bearing views of phone_code_validation as public final fields: an ImageView,
 * an EditText, a Button and a TextView. The protected constructor stores the views in alphabetical
 * order. The inflate overloads build the tree from R.layout.phone_code_validation and the bind
 * overloads attach to a root that already exists; the non-deprecated ones pass DataBindingUtil's
 * default component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in phone_code_validation.
 */
public abstract class PhoneCodeValidationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText otpEdt;

  @NonNull
  public final Button otpReceiveBtn;

  @NonNull
  public final TextView resendOTP;

  /**
   * The order is backImg, otpEdt, otpReceiveBtn, resendOTP; because Button and EditText both
   * extend TextView, either could be passed for resendOTP without a compile error.
   */
  protected PhoneCodeValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      EditText otpEdt,
      Button otpReceiveBtn,
      TextView resendOTP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.otpEdt = otpEdt;
    this.otpReceiveBtn = otpReceiveBtn;
    this.resendOTP = resendOTP;
  }

  @NonNull
  public static PhoneCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Even with attachToRoot false, a non-null root is still used to build the top view's layout
    // params.
    return ViewDataBinding.<PhoneCodeValidationBinding>inflateInternal(inflater, R.layout.phone_code_validation, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneCodeValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneCodeValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PhoneCodeValidationBinding>inflateInternal(inflater, R.layout.phone_code_validation, null, false, component);
  }

  public static PhoneCodeValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneCodeValidationBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a root already inflated from phone_code_validation and casts the result to this class.
    return (PhoneCodeValidationBinding)bind(component, view, R.layout.phone_code_validation);
  }
}
