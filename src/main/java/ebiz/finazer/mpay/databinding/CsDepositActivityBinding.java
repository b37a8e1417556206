/*
 * Gives typed, non-null handles to twelve views of the cs_deposit_activity layout, so callers read
 * them as fields instead of looking each one up by id. Callers get an instance from an inflate
 * overload, which builds a new view tree, or from bind, which wraps a tree that already exists.
 * Every path ends in a ViewDataBinding helper keyed to R.layout.cs_deposit_activity. The concrete
 * CsDepositActivityBindingImpl finds the views and passes them to the constructor here.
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

public abstract class CsDepositActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText adharNo;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final CheckBox confirmCheck;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView nameMobEdt;

  @NonNull
  public final Button otpReceiveBtn;

  @NonNull
  public final EditText partnerId;

  @NonNull
  public final EditText phNo;

  @NonNull
  public final TextView totalLimit;

  @NonNull
  public final TextView usedLimit;

  @NonNull
  public final Switch vidSwith;

  /**
   * Stores the views the subclass has already found, one per final field, so they must arrive in
   * this parameter order. _localFieldCount tells the base class how many observable fields to
   * track; the deposit subclass passes 0.
   */
  protected CsDepositActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adharNo, EditText amount, ImageView backImg, CheckBox confirmCheck,
      EditText lastName, TextView nameMobEdt, Button otpReceiveBtn, EditText partnerId,
      EditText phNo, TextView totalLimit, TextView usedLimit, Switch vidSwith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adharNo = adharNo;
    this.amount = amount;
    this.backImg = backImg;
    this.confirmCheck = confirmCheck;
    this.lastName = lastName;
    this.nameMobEdt = nameMobEdt;
    this.otpReceiveBtn = otpReceiveBtn;
    this.partnerId = partnerId;
    this.phNo = phNo;
    this.totalLimit = totalLimit;
    this.usedLimit = usedLimit;
    this.vidSwith = vidSwith;
  }

  /**
   * Uses the process-wide default binding component, so the common call needs no component; with
   * attachToRoot true the inflated tree is added to root.
   */
  @NonNull
  public static CsDepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CsDepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root and returns its binding cast to this class.
    return ViewDataBinding.<CsDepositActivityBinding>inflateInternal(inflater, R.layout.cs_deposit_activity, root, attachToRoot, component);
  }

  @NonNull
  public static CsDepositActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached and its root layout parameters are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CsDepositActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CsDepositActivityBinding>inflateInternal(inflater, R.layout.cs_deposit_activity, null, false, component);
  }

  /**
   * Wraps a view already inflated from cs_deposit_activity rather than inflating a new one.
   */
  public static CsDepositActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CsDepositActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for the layout id, hence the cast.
    return (CsDepositActivityBinding)bind(component, view, R.layout.cs_deposit_activity);
  }
}
