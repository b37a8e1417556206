/*
 * Exposes three views of phone_number_validation as public final fields: an ImageView, an EditText
 * and a Button. Subclasses supply them through the protected constructor. The static inflate
 * overloads create the views from R.layout.phone_number_validation, and the bind overloads wrap a
 * root already inflated from it. The overloads without a component argument pass DataBindingUtil's
 * default one.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in phone_number_validation.
 */
public abstract class PhoneNumberValidationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText mobileEdt;

  @NonNull
  public final Button otpReceiveBtn;

  /**
   * The arguments arrive as backImg, mobileEdt, otpReceiveBtn, and each one is assigned once to
   * its final field.
   */
  protected PhoneNumberValidationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      EditText mobileEdt,
      Button otpReceiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.mobileEdt = mobileEdt;
    this.otpReceiveBtn = otpReceiveBtn;
  }

  @NonNull
  public static PhoneNumberValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; with false it is returned detached but
    // sized with root's layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PhoneNumberValidationBinding>inflateInternal(inflater, R.layout.phone_number_validation, root, attachToRoot, component);
  }

  @NonNull
  public static PhoneNumberValidationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PhoneNumberValidationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Unlike the three-argument form this gives no parent, so layout_ attributes on the top view
    // are ignored.
    return ViewDataBinding.<PhoneNumberValidationBinding>inflateInternal(inflater, R.layout.phone_number_validation, null, false, component);
  }

  public static PhoneNumberValidationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PhoneNumberValidationBinding bind(@NonNull View view, @Nullable Object component) {
    return (PhoneNumberValidationBinding)bind(component, view, R.layout.phone_number_validation);
  }
}
