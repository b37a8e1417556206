/*
 * Typed holder for the twenty views of the register_activity layout, each kept in a final field:
 * six EditTexts, seven ImageViews, two CheckBoxes, two TextViews, a LinearLayout, a RelativeLayout
 * and a Button. The static inflate and bind factories hand R.layout.register_activity to
 * ViewDataBinding, which creates the concrete subclass, and callers then reach every view through
 * these fields.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class RegisterActivityBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox chkLeft;

  @NonNull
  public final CheckBox chkRight;

  @NonNull
  public final EditText confirmPassEdt;

  @NonNull
  public final EditText emailEdt;

  @NonNull
  public final ImageView eyeIcon;

  @NonNull
  public final ImageView eyeIconCP;

  @NonNull
  public final ImageView imgGetContact;

  @NonNull
  public final LinearLayout llLeg;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final ImageView notVerified;

  @NonNull
  public final ImageView notVerifiedMo;

  @NonNull
  public final EditText passWordEdt;

  @NonNull
  public final EditText phNo;

  @NonNull
  public final EditText referEdt;

  @NonNull
  public final TextView refererName;

  @NonNull
  public final RelativeLayout rlBack;

  @NonNull
  public final Button signUpBtn;

  @NonNull
  public final TextView tvWalletBal;

  @NonNull
  public final ImageView verified;

  @NonNull
  public final ImageView verifiedMo;

  /**
   * Only subclasses call this. Its parameters follow the alphabetical order of the field names, so
   * verified and verifiedMo come last and several ImageViews sit next to each other. The subclass
   * must pass its cast slots in exactly this order, because a swap between two ImageViews would
   * still compile.
   */
  protected RegisterActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox chkLeft, CheckBox chkRight, EditText confirmPassEdt, EditText emailEdt,
      ImageView eyeIcon, ImageView eyeIconCP, ImageView imgGetContact, LinearLayout llLeg,
      EditText nameEdt, ImageView notVerified, ImageView notVerifiedMo, EditText passWordEdt,
      EditText phNo, EditText referEdt, TextView refererName, RelativeLayout rlBack,
      Button signUpBtn, TextView tvWalletBal, ImageView verified, ImageView verifiedMo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chkLeft = chkLeft;
    this.chkRight = chkRight;
    this.confirmPassEdt = confirmPassEdt;
    this.emailEdt = emailEdt;
    this.eyeIcon = eyeIcon;
    this.eyeIconCP = eyeIconCP;
    this.imgGetContact = imgGetContact;
    this.llLeg = llLeg;
    this.nameEdt = nameEdt;
    this.notVerified = notVerified;
    this.notVerifiedMo = notVerifiedMo;
    this.passWordEdt = passWordEdt;
    this.phNo = phNo;
    this.referEdt = referEdt;
    this.refererName = refererName;
    this.rlBack = rlBack;
    this.signUpBtn = signUpBtn;
    this.tvWalletBal = tvWalletBal;
    this.verified = verified;
    this.verifiedMo = verifiedMo;
  }

  /**
   * Fills in DataBindingUtil's default component. The new tree is added to root only when
   * attachToRoot is true, and root may be null.
   */
  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the untyped component to inflateInternal, which creates the binding
   * for that layout.
   */
  @NonNull
  @Deprecated
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, root, attachToRoot, component);
  }

  @NonNull
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, leaving the caller to place the returned
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RegisterActivityBinding>inflateInternal(inflater, R.layout.register_activity, null, false, component);
  }

  @NonNull
  public static RegisterActivityBinding bind(@NonNull View view) {
    // view must have been inflated from register_activity, since the binding is found by that
    // layout id and cast to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RegisterActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (RegisterActivityBinding)bind(component, view, R.layout.register_activity);
  }
}
