/*
 * Exposes the eight views with ids in the change_password layout as public final fields: three
 * EditTexts, four ImageViews and one Button. It also provides static factories. All inflate
 * overloads reach inflateInternal with R.layout.change_password, and the forms without a component
 * first fetch the currently registered default component. The bind overloads return the binding
 * for a view tree that has already been inflated from this layout.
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
 * Holds one final reference per view with an id in change_password.
 */
public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText confNewPass;

  @NonNull
  public final ImageView eyeIconCNP;

  @NonNull
  public final ImageView eyeIconNP;

  @NonNull
  public final ImageView eyeIconOP;

  @NonNull
  public final EditText newPass;

  @NonNull
  public final EditText oldPass;

  @NonNull
  public final Button otpReceiveBtn;

  /**
   * Several parameters share a type: three EditTexts and four ImageViews. A swapped argument in
   * the subclass would still compile but would wire the wrong view to a field.
   */
  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      EditText confNewPass,
      ImageView eyeIconCNP,
      ImageView eyeIconNP,
      ImageView eyeIconOP,
      EditText newPass,
      EditText oldPass,
      Button otpReceiveBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.confNewPass = confNewPass;
    this.eyeIconCNP = eyeIconCNP;
    this.eyeIconNP = eyeIconNP;
    this.eyeIconOP = eyeIconOP;
    this.newPass = newPass;
    this.oldPass = oldPass;
    this.otpReceiveBtn = otpReceiveBtn;
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload, passing whatever default component DataBindingUtil
    // currently holds.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.change_password, root, attachToRoot, component);
  }

  @NonNull
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached tree, so the caller attaches
    // getRoot() itself.
    return ViewDataBinding.<ChangePasswordBinding>inflateInternal(inflater, R.layout.change_password, null, false, component);
  }

  public static ChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found or created for this layout id comes back as a ViewDataBinding and is cast
    // to this type.
    return (ChangePasswordBinding)bind(component, view, R.layout.change_password);
  }
}
