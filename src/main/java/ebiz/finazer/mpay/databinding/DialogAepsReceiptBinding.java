/*
 * Exposes the eighteen views with ids in dialog_aeps_receipt as public final fields: fifteen
 * TextViews, two ImageViews and one LinearLayout. It also provides static factories. Each inflate
 * overload reaches inflateInternal with R.layout.dialog_aeps_receipt. The overloads without a
 * component fetch DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms. The
 * bind overloads return the binding for a view tree already inflated from this layout. Fields
 * refer to the views themselves, so callers read or write shown values through those views.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in dialog_aeps_receipt.
 */
public abstract class DialogAepsReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView AcountBalance;

  @NonNull
  public final TextView AuthCode;

  @NonNull
  public final TextView LedgerBalance;

  @NonNull
  public final TextView aadhaarNumber;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView bankRefNum;

  @NonNull
  public final TextView customerAddress;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView dateTime;

  @NonNull
  public final LinearLayout llsf;

  @NonNull
  public final TextView rrnNo;

  @NonNull
  public final ImageView sfImage;

  @NonNull
  public final TextView sfText;

  @NonNull
  public final TextView terminalID;

  @NonNull
  public final TextView transNo;

  @NonNull
  public final TextView transacAmt;

  @NonNull
  public final TextView transactionID;

  /**
   * There are eighteen parameters, fifteen of them TextViews. The subclass must match this order
   * exactly, because a swapped TextView argument compiles and silently shows data in the wrong
   * place.
   */
  protected DialogAepsReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView AcountBalance,
      TextView AuthCode,
      TextView LedgerBalance,
      TextView aadhaarNumber,
      ImageView backImg,
      TextView bankName,
      TextView bankRefNum,
      TextView customerAddress,
      TextView customerName,
      TextView dateTime,
      LinearLayout llsf,
      TextView rrnNo,
      ImageView sfImage,
      TextView sfText,
      TextView terminalID,
      TextView transNo,
      TextView transacAmt,
      TextView transactionID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.AcountBalance = AcountBalance;
    this.AuthCode = AuthCode;
    this.LedgerBalance = LedgerBalance;
    this.aadhaarNumber = aadhaarNumber;
    this.backImg = backImg;
    this.bankName = bankName;
    this.bankRefNum = bankRefNum;
    this.customerAddress = customerAddress;
    this.customerName = customerName;
    this.dateTime = dateTime;
    this.llsf = llsf;
    this.rrnNo = rrnNo;
    this.sfImage = sfImage;
    this.sfText = sfText;
    this.terminalID = terminalID;
    this.transNo = transNo;
    this.transacAmt = transacAmt;
    this.transactionID = transactionID;
  }

  @NonNull
  public static DialogAepsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and forwards to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAepsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the tree is added to root. When it is false, root, if present,
    // only supplies layout parameters.
    return ViewDataBinding.<DialogAepsReceiptBinding>inflateInternal(inflater, R.layout.dialog_aeps_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAepsReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAepsReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the inflated tree detached, so the caller adds getRoot() to
    // its container.
    return ViewDataBinding.<DialogAepsReceiptBinding>inflateInternal(inflater, R.layout.dialog_aeps_receipt, null, false, component);
  }

  public static DialogAepsReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAepsReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves this layout id to a binding for the view, and the result is cast to
    // this type.
    return (DialogAepsReceiptBinding)bind(component, view, R.layout.dialog_aeps_receipt);
  }
}
