/*
 * Typed holder for the fifteen views of the rechage_mobile layout, each held in a final field,
 * among them two check boxes, a Switch and three EditTexts. The static inflate and bind factories
 * pass R.layout.rechage_mobile to ViewDataBinding, which creates the concrete subclass, and
 * callers then reach the views through the fields.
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

public abstract class RechageMobileBinding extends ViewDataBinding {
  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btnRecharge;

  @NonNull
  public final CheckBox chkSB;

  @NonNull
  public final CheckBox chkWallet;

  @NonNull
  public final EditText havePromo;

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
  public final TextView postpaid;

  @NonNull
  public final TextView prepaid;

  @NonNull
  public final Switch switchS;

  @NonNull
  public final TextView tvWalletBal;

  /**
   * The view parameters run in alphabetical order of field name, chkSB before chkWallet and
   * postpaid before prepaid, and the subclass passes its casts in this same order. Swapping two
   * views of the same type would still compile but hand each field the wrong view.
   */
  protected RechageMobileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amountEdt, ImageView backImg, Button btnRecharge, CheckBox chkSB, CheckBox chkWallet,
      EditText havePromo, TextView headText, ImageView imgGetContact, TextView operator,
      EditText phNumber, TextView plans, TextView postpaid, TextView prepaid, Switch switchS,
      TextView tvWalletBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountEdt = amountEdt;
    this.backImg = backImg;
    this.btnRecharge = btnRecharge;
    this.chkSB = chkSB;
    this.chkWallet = chkWallet;
    this.havePromo = havePromo;
    this.headText = headText;
    this.imgGetContact = imgGetContact;
    this.operator = operator;
    this.phNumber = phNumber;
    this.plans = plans;
    this.postpaid = postpaid;
    this.prepaid = prepaid;
    this.switchS = switchS;
    this.tvWalletBal = tvWalletBal;
  }

  /**
   * Adds the inflated tree to root only when attachToRoot is true. root may be null, and the
   * default component from DataBindingUtil is filled in.
   */
  @NonNull
  public static RechageMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed untyped to inflateInternal together with the layout id; the
   * non-deprecated overloads supply DataBindingUtil's default.
   */
  @NonNull
  @Deprecated
  public static RechageMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RechageMobileBinding>inflateInternal(inflater, R.layout.rechage_mobile, root, attachToRoot, component);
  }

  @NonNull
  public static RechageMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not attached
    // anywhere yet.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechageMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RechageMobileBinding>inflateInternal(inflater, R.layout.rechage_mobile, null, false, component);
  }

  @NonNull
  public static RechageMobileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RechageMobileBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the rechage_mobile layout id and cast to this type, so view must
    // have been inflated from that layout.
    return (RechageMobileBinding)bind(component, view, R.layout.rechage_mobile);
  }
}
