/*
 * Exposes twelve views of the cs_withdraw_activity layout as non-null typed fields, including two
 * Spinner widgets and a submit Button. Instances come from inflate, which builds a new tree, or
 * from bind, which wraps an existing one. Each route calls a ViewDataBinding helper with
 * R.layout.cs_withdraw_activity. CsWithdrawActivityBindingImpl finds the views and passes them to
 * the protected constructor.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class CsWithdrawActivityBinding extends ViewDataBinding {
  @NonNull
  public final EditText adharNo;

  @NonNull
  public final EditText amount;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonScanSubmit;

  @NonNull
  public final CheckBox confirmCheck;

  /**
   * etBankName and etSelectBiometric are Spinner widgets, not text fields, despite the et prefix.
   */
  @NonNull
  public final Spinner etBankName;

  @NonNull
  public final Spinner etSelectBiometric;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView nameMobEdt;

  @NonNull
  public final EditText phNo;

  @NonNull
  public final TextView totalLimit;

  @NonNull
  public final TextView usedLimit;

  /**
   * Assigns each found view to its final field, so callers must pass views in this exact parameter
   * order. _localFieldCount sizes the base class's table of observed fields; the withdraw subclass
   * passes 0.
   */
  protected CsWithdrawActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adharNo, EditText amount, ImageView backImg, Button buttonScanSubmit,
      CheckBox confirmCheck, Spinner etBankName, Spinner etSelectBiometric, EditText lastName,
      TextView nameMobEdt, EditText phNo, TextView totalLimit, TextView usedLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adharNo = adharNo;
    this.amount = amount;
    this.backImg = backImg;
    this.buttonScanSubmit = buttonScanSubmit;
    this.confirmCheck = confirmCheck;
    this.etBankName = etBankName;
    this.etSelectBiometric = etSelectBiometric;
    this.lastName = lastName;
    this.nameMobEdt = nameMobEdt;
    this.phNo = phNo;
    this.totalLimit = totalLimit;
    this.usedLimit = usedLimit;
  }

  /**
   * Fills in the default binding component so callers need not supply one; attachToRoot decides
   * whether the new tree is added to root.
   */
  @NonNull
  public static CsWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CsWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates cs_withdraw_activity and returns the binding typed as this class.
    return ViewDataBinding.<CsWithdrawActivityBinding>inflateInternal(inflater, R.layout.cs_withdraw_activity, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent: the tree is returned unattached and its root layout parameters are
   * not taken from any container.
   */
  @NonNull
  public static CsWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CsWithdrawActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CsWithdrawActivityBinding>inflateInternal(inflater, R.layout.cs_withdraw_activity, null, false, component);
  }

  /**
   * Binds to a view already inflated from cs_withdraw_activity instead of inflating again.
   */
  public static CsWithdrawActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CsWithdrawActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind works on any layout id and returns ViewDataBinding, so the result is cast
    // here.
    return (CsWithdrawActivityBinding)bind(component, view, R.layout.cs_withdraw_activity);
  }
}
