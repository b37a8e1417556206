/*
 * Exposes the eight id-bearing views of login_activity as public final fields, so callers reach
 * them without findViewById. The protected constructor takes the views in alphabetical field order
 * and assigns each one once. The static inflate and bind overloads pass R.layout.login_activity to
 * the base class, which returns the binding typed to this class.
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
 * Holds one final reference per view with an id in login_activity.
 */
public abstract class LoginActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final Button btnRegister;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final TextView forgotPass;

  /**
   * pass and phNo are EditText views, so callers read input through getText() on these fields; the
   * constructor stores the layout's own view objects.
   */
  @NonNull
  public final EditText pass;

  @NonNull
  public final EditText phNo;

  @NonNull
  public final TextView refererName;

  @NonNull
  public final TextView tvVersion;

  /**
   * Argument order must match the field order: a subclass that swaps two views of the same type,
   * such as pass and phNo, still compiles but wires the wrong view.
   */
  protected LoginActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin,
      Button btnRegister,
      ImageView eyeIcon,
      TextView forgotPass,
      EditText pass,
      EditText phNo,
      TextView refererName,
      TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.btnRegister = btnRegister;
    this.eyeIcon = eyeIcon;
    this.forgotPass = forgotPass;
    this.pass = pass;
    this.phNo = phNo;
    this.refererName = refererName;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, root, attachToRoot, component);
  }

  @NonNull
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LoginActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Here root is null and attachToRoot is false, so the returned tree is unattached and its top
    // view's layout_ attributes are not resolved against a parent.
    return ViewDataBinding.<LoginActivityBinding>inflateInternal(inflater, R.layout.login_activity, null, false, component);
  }

  public static LoginActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (LoginActivityBinding)bind(component, view, R.layout.login_activity);
  }
}
