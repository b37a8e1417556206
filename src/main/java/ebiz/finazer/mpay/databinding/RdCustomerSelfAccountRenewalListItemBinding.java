/*
 * Holds typed references to the views of the rd_customer_self_account_renewal_list_item layout and
 * one bindable RDCustomerSelfAccountsRenewalResponse model for a self-account renewal row.
 * Compared with the plain renewal row, it has no deposit button or fine-amount view and adds views
 * for balance, opening amount and customer ID. Instances come from the static inflate and bind
 * methods, which pass this layout id to the ViewDataBinding helpers. setModel is abstract, so a
 * concrete subclass decides how the model's values reach the views, while getModel only returns
 * the mModel field that subclass writes.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RdCustomerSelfAccountRenewalListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonReNew;

  @NonNull
  public final android.widget.Button buttonStatement;

  @NonNull
  public final androidx.cardview.widget.CardView cardView2;

  @NonNull
  public final android.widget.TextView editTextAccountNo;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final android.widget.TextView textView13;

  @NonNull
  public final android.widget.TextView textView14;

  @NonNull
  public final android.widget.TextView textView15;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textViewBalance;

  @NonNull
  public final android.widget.TextView textViewCustomerID;

  @NonNull
  public final android.widget.TextView textViewCustomerName;

  @NonNull
  public final android.widget.TextView textViewOpeningAmt;

  @NonNull
  public final android.widget.TextView textViewPendingInstallment;

  /**
   * Current row data, null until a subclass stores one; getModel returns it as is.
   */
  @Bindable
  protected ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse mModel;

  /**
   * Stores the views the subclass has located, one final field each; _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected RdCustomerSelfAccountRenewalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button buttonReNew, android.widget.Button buttonStatement,
      androidx.cardview.widget.CardView cardView2, android.widget.TextView editTextAccountNo,
      androidx.constraintlayout.widget.Guideline guideline2, android.widget.TextView textView12,
      android.widget.TextView textView13, android.widget.TextView textView14,
      android.widget.TextView textView15, android.widget.TextView textView5,
      android.widget.TextView textView6, android.widget.TextView textViewBalance,
      android.widget.TextView textViewCustomerID, android.widget.TextView textViewCustomerName,
      android.widget.TextView textViewOpeningAmt,
      android.widget.TextView textViewPendingInstallment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonReNew = buttonReNew;
    this.buttonStatement = buttonStatement;
    this.cardView2 = cardView2;
    this.editTextAccountNo = editTextAccountNo;
    this.guideline2 = guideline2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewBalance = textViewBalance;
    this.textViewCustomerID = textViewCustomerID;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewOpeningAmt = textViewOpeningAmt;
    this.textViewPendingInstallment = textViewPendingInstallment;
  }

  public abstract void setModel(
      @Nullable ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse Model);

  @Nullable
  public ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse getModel() {
    return mModel;
  }

  /**
   * Inflates a new row with the default binding component, passing root and attachToRoot through
   * unchanged.
   */
  @NonNull
  public static RdCustomerSelfAccountRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfAccountRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdCustomerSelfAccountRenewalListItemBinding>inflateInternal(inflater, ebiz.finazer.mpay.R.layout.rd_customer_self_account_renewal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerSelfAccountRenewalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfAccountRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is not added to any ViewGroup.
    return ViewDataBinding.<RdCustomerSelfAccountRenewalListItemBinding>inflateInternal(inflater, ebiz.finazer.mpay.R.layout.rd_customer_self_account_renewal_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from rd_customer_self_account_renewal_list_item instead of
   * inflating a new one.
   */
  public static RdCustomerSelfAccountRenewalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerSelfAccountRenewalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (RdCustomerSelfAccountRenewalListItemBinding)bind(component, view, ebiz.finazer.mpay.R.layout.rd_customer_self_account_renewal_list_item);
  }
}
