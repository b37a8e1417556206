/*
 * Holds the send-money screen's nineteen views as typed public fields. There are eight EditTexts
 * (phNumber, benName, accNo, ifscCode, bankName, bankBranchName, operator, amountEdt), two pay
 * Buttons, the chkWallet CheckBox with tvWalletBal, headText, two ImageViews, two LinearLayouts,
 * the flScan FrameLayout and a CodeScannerView from the budiyev codescanner library. The protected
 * constructor stores the views as given. Instances come from the static inflate overloads, which
 * call inflateInternal with R.layout.pay_send_money, or from the bind overloads, which bind an
 * existing view against that layout id.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

import ebiz.finazer.mpay.R;

public abstract class PaySendMoneyBinding extends ViewDataBinding {
  @NonNull
  public final EditText accNo;

  @NonNull
  public final EditText amountEdt;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText bankBranchName;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText benName;

  @NonNull
  public final Button btnPayMoney;

  @NonNull
  public final Button btnPayMoneyVerify;

  @NonNull
  public final CheckBox chkWallet;

  @NonNull
  public final FrameLayout flScan;

  @NonNull
  public final TextView headText;

  @NonNull
  public final EditText ifscCode;

  @NonNull
  public final ImageView imgGetContact;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LinearLayout llMobile;

  @NonNull
  public final EditText operator;

  @NonNull
  public final EditText phNumber;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView tvWalletBal;

  /**
   * Parameters follow alphabetical field order. Eight are EditText and two are Button, so swapping
   * neighbours of the same type compiles yet stores the wrong view, for example bankName in
   * bankBranchName.
   */
  protected PaySendMoneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accNo, EditText amountEdt, ImageView backImg, EditText bankBranchName,
      EditText bankName, EditText benName, Button btnPayMoney, Button btnPayMoneyVerify,
      CheckBox chkWallet, FrameLayout flScan, TextView headText, EditText ifscCode,
      ImageView imgGetContact, LinearLayout llMain, LinearLayout llMobile, EditText operator,
      EditText phNumber, CodeScannerView scannerView, TextView tvWalletBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accNo = accNo;
    this.amountEdt = amountEdt;
    this.backImg = backImg;
    this.bankBranchName = bankBranchName;
    this.bankName = bankName;
    this.benName = benName;
    this.btnPayMoney = btnPayMoney;
    this.btnPayMoneyVerify = btnPayMoneyVerify;
    this.chkWallet = chkWallet;
    this.flScan = flScan;
    this.headText = headText;
    this.ifscCode = ifscCode;
    this.imgGetContact = imgGetContact;
    this.llMain = llMain;
    this.llMobile = llMobile;
    this.operator = operator;
    this.phNumber = phNumber;
    this.scannerView = scannerView;
    this.tvWalletBal = tvWalletBal;
  }

  @NonNull
  public static PaySendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with DataBindingUtil's default component. attachToRoot decides whether the new tree
    // is added to root or root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pay_send_money, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PaySendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal as this binding.
    return ViewDataBinding.<PaySendMoneyBinding>inflateInternal(inflater, R.layout.pay_send_money, root, attachToRoot, component);
  }

  @NonNull
  public static PaySendMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.pay_send_money, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PaySendMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied.
    return ViewDataBinding.<PaySendMoneyBinding>inflateInternal(inflater, R.layout.pay_send_money, null, false, component);
  }

  public static PaySendMoneyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PaySendMoneyBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of pay_send_money; the cast narrows the base result to this
    // type.
    return (PaySendMoneyBinding)bind(component, view, R.layout.pay_send_money);
  }
}
