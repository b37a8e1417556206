/*
 * Typed holder for the views of the rechage_dth layout: the ten final fields give direct access to
 * them. The static inflate and bind factories create an instance by passing R.layout.rechage_dth
 * to ViewDataBinding, which builds the concrete subclass. A caller either inflates the layout
 * fresh or binds a view already inflated from it, then works through the fields.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class RechageDthBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final CheckBox chkWallet;

  @NonNull
  public final TextView headText;

  @NonNull
  public final ImageView imgGetContact;

  @NonNull
  public final TextView operator;

  @NonNull
  public final EditText phNumber;

  @NonNull
  public final TextView plans;

  @NonNull
  public final TextView tvWalletBal;

  /**
   * Called only by subclasses. Each view is stored once in a final field, and the parameters
   * follow the alphabetical order of the field names, which the subclass must match when it passes
   * its cast slots.
   */
  protected RechageDthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdt, ImageView backImg, Button btnRecharge, CheckBox chkWallet,
      TextView headText, ImageView imgGetContact, TextView operator, EditText phNumber,
      TextView plans, TextView tvWalletBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdt = amountEdt;
    this.backImg = backImg;
    this.btnRecharge = btnRecharge;
    this.chkWallet = chkWallet;
    this.headText = headText;
    this.imgGetContact = imgGetContact;
    this.operator = operator;
    this.phNumber = phNumber;
    this.plans = plans;
    this.tvWalletBal = tvWalletBal;
  }

  /**
   * Forwards with DataBindingUtil's default component. attachToRoot decides whether the new tree
   * is added to root, and root may be null.
   */
  @NonNull
  public static RechageDthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechageDthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechageDthBinding>inflateInternal(inflater, R.layout.rechage_dth, root, attachToRoot, component);
  }

  @NonNull
  public static RechageDthBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument form, which inflates with a null parent and attachToRoot
    // false, so the caller must place the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechageDthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechageDthBinding>inflateInternal(inflater, R.layout.rechage_dth, null, false, component);
  }

  @NonNull
  public static RechageDthBinding bind(@NonNull View view) {
    // The view must come from rechage_dth, because the lookup below uses that layout id and casts
    // the result to this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechageDthBinding bind(@NonNull View view, @Nullable Object component) {
    return (RechageDthBinding)bind(component, view, R.layout.rechage_dth);
  }
}
