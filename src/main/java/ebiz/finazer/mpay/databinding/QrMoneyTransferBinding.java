/*
 * Declares typed handles for the views in qr_money_transfer, plus static ways to obtain a binding
 * for that layout. Each inflate overload ends in inflateInternal with R.layout.qr_money_transfer,
 * and each bind overload ends in the base class bind lookup. The overloads without a component
 * fill in DataBindingUtil's default component. The constructor only stores the views it is given,
 * in parameter order.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in qr_money_transfer.
 */
public abstract class QrMoneyTransferBinding extends ViewDataBinding {
  @NonNull
  public final EditText amount;

  @NonNull
  public final CheckBox chkSB;

  @NonNull
  public final CheckBox chkWallet;

  @NonNull
  public final Button fundTransfer;

  @NonNull
  public final EditText nameEdt;

  @NonNull
  public final EditText phNo;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView tvWalletBal;

  /**
   * The views arrive already cast. amount, nameEdt, phNo and remark are all EditText, so swapping
   * two of them in a caller's argument list raises no error and stores a view under the wrong
   * field.
   */
  protected QrMoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amount,
      CheckBox chkSB,
      CheckBox chkWallet,
      Button fundTransfer,
      EditText nameEdt,
      EditText phNo,
      EditText remark,
      TextView tvWalletBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.chkSB = chkSB;
    this.chkWallet = chkWallet;
    this.fundTransfer = fundTransfer;
    this.nameEdt = nameEdt;
    this.phNo = phNo;
    this.remark = remark;
    this.tvWalletBal = tvWalletBal;
  }

  @NonNull
  public static QrMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params for the new view; with true, the
    // inflated view is also added to root.
    return ViewDataBinding.<QrMoneyTransferBinding>inflateInternal(inflater, R.layout.qr_money_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static QrMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component for the parentless form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QrMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back detached and without parent layout
    // params.
    return ViewDataBinding.<QrMoneyTransferBinding>inflateInternal(inflater, R.layout.qr_money_transfer, null, false, component);
  }

  public static QrMoneyTransferBinding bind(@NonNull View view) {
    // Wraps a view already inflated from qr_money_transfer, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static QrMoneyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns the binding for this root view and layout id, and the cast narrows it
    // to this type.
    return (QrMoneyTransferBinding)bind(component, view, R.layout.qr_money_transfer);
  }
}
