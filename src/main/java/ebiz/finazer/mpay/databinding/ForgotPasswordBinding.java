/*
 * Gives typed access to the five id'd views of the forgot_password layout through final fields set
 * once in the constructor. The inflate overloads without a component argument supply
 * DataBindingUtil's default component and forward to the overloads that pass
 * R.layout.forgot_password to inflateInternal. The bind overloads reuse a tree that is already
 * inflated instead of creating one.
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
 * Holds one final reference per view with an id in forgot_password.
 */
public abstract class ForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final Button otpReceiveBtn;

  @NonNull
  public final EditText phNumber;

  /**
   * The superclass constructor receives the component, root and local field count; the views
   * follow in alphabetical field order. A subclass that passes them in another order would bind,
   * for example, newPass to the phNumber field with no compile error.
   */
  protected ForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      ImageView eyeIcon,
      EditText newPass,
      Button otpReceiveBtn,
      EditText phNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.eyeIcon = eyeIcon;
    this.newPass = newPass;
    this.otpReceiveBtn = otpReceiveBtn;
    this.phNumber = phNumber;
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot true adds the new tree to root; with false, root only contributes
    // layout parameters.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, root, attachToRoot, component);
  }

  @NonNull
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the tree is returned detached.
    return ViewDataBinding.<ForgotPasswordBinding>inflateInternal(inflater, R.layout.forgot_password, null, false, component);
  }

  public static ForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from R.layout.forgot_password.
    return (ForgotPasswordBinding)bind(component, view, R.layout.forgot_password);
  }
}
