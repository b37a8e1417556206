/*
 * Gives typed access to ten views of the aeps_mini_stat_activity layout: three EditTexts, three
 * TextViews, a CheckBox, a Switch, a Button and a back ImageView. Its static methods either
 * inflate R.layout.aeps_mini_stat_activity or attach to an existing root. Overloads without a
 * component fetch DataBindingUtil's default component and forward to the deprecated overloads,
 * which call ViewDataBinding. The protected constructor sets each final field once.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class AepsMiniStatActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText adharNo;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CheckBox confirmCheck;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView nameMobEdt;

  @NonNull
  public final Button otpReceiveBtn;

  @NonNull
  public final TextView totalLimit;

  @NonNull
  public final TextView usedLimit;

  @NonNull
  public final Switch vidSwith;

  /**
   * adharNo, firstName and lastName are all EditTexts, and nameMobEdt, totalLimit and usedLimit
   * are all TextViews, so swapping arguments within either group compiles but binds the wrong
   * views.
   */
  protected AepsMiniStatActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adharNo, ImageView backImg, CheckBox confirmCheck, EditText firstName,
      EditText lastName, TextView nameMobEdt, Button otpReceiveBtn, TextView totalLimit,
      TextView usedLimit, Switch vidSwith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adharNo = adharNo;
    this.backImg = backImg;
    this.confirmCheck = confirmCheck;
    this.firstName = firstName;
    this.lastName = lastName;
    this.nameMobEdt = nameMobEdt;
    this.otpReceiveBtn = otpReceiveBtn;
    this.totalLimit = totalLimit;
    this.usedLimit = usedLimit;
    this.vidSwith = vidSwith;
  }

  @NonNull
  public static AepsMiniStatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Only the default component is added; root and attachToRoot reach the four-argument overload
    // as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsMiniStatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates aeps_mini_stat_activity and returns its binding as this type.
    return ViewDataBinding.<AepsMiniStatActivityBinding>inflateInternal(inflater, R.layout.aeps_mini_stat_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AepsMiniStatActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsMiniStatActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the root detached for the caller to place.
    return ViewDataBinding.<AepsMiniStatActivityBinding>inflateInternal(inflater, R.layout.aeps_mini_stat_activity, null, false, component);
  }

  public static AepsMiniStatActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AepsMiniStatActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root of aeps_mini_stat_activity; for any other view the cast to this type
    // fails.
    return (AepsMiniStatActivityBinding)bind(component, view, R.layout.aeps_mini_stat_activity);
  }
}
