/*
 * Holds typed references to the views of the rd_customer_renewal_list_item layout together with
 * one bindable RDAccountData model, so a list row can be filled without repeated view lookups.
 * Callers get an instance through the static inflate or bind methods. All of them pass this layout
 * id to the ViewDataBinding helpers, with either the given binding component or the default one.
 * setModel is abstract: RdCustomerRenewalListItemBindingImpl supplies it, storing the model in
 * mModel and pushing its values into the text views, while getModel reads that same field back.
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

public abstract class RdCustomerRenewalListItemBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.Button buttonDeposit;

  @NonNull
  public final android.widget.Button buttonReNew;

  @NonNull
  public final android.widget.Button buttonStatement;

  @NonNull
  public final androidx.cardview.widget.CardView cardView2;

  @NonNull
  public final android.widget.TextView editTextAccountNo;

  @NonNull
  public final android.widget.TextView editTextFineAmount;

  @NonNull
  public final android.widget.TextView editTextTotalDeposit;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideline2;

  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final android.widget.TextView textView13;

  @NonNull
  public final android.widget.TextView textView5;

  @NonNull
  public final android.widget.TextView textView6;

  @NonNull
  public final android.widget.TextView textView7;

  @NonNull
  public final android.widget.TextView textViewCustomerName;

  @NonNull
  public final android.widget.TextView textViewPendingInstallment;

  /**
   * Current row data, null until setModel is called and again after setModel(null); the subclass
   * writes it and getModel reads it, so both see the same object.
   */
  @Bindable
  protected ebiz.finazer.mpay.stock.responses.RDAccountData mModel;

  /**
   * Receives views the subclass has already located and stores each in its final field; the
   * subclass passes 0 for _localFieldCount because it tracks no observable fields.
   */
  protected RdCustomerRenewalListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.Button buttonDeposit, android.widget.Button buttonReNew,
      android.widget.Button buttonStatement, androidx.cardview.widget.CardView cardView2,
      android.widget.TextView editTextAccountNo, android.widget.TextView editTextFineAmount,
      android.widget.TextView editTextTotalDeposit,
      androidx.constraintlayout.widget.Guideline guideline2, android.widget.TextView textView12,
      android.widget.TextView textView13, android.widget.TextView textView5,
      android.widget.TextView textView6, android.widget.TextView textView7,
      android.widget.TextView textViewCustomerName,
      android.widget.TextView textViewPendingInstallment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDeposit = buttonDeposit;
    this.buttonReNew = buttonReNew;
    this.buttonStatement = buttonStatement;
    this.cardView2 = cardView2;
    this.editTextAccountNo = editTextAccountNo;
    this.editTextFineAmount = editTextFineAmount;
    this.editTextTotalDeposit = editTextTotalDeposit;
    this.guideline2 = guideline2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewPendingInstallment = textViewPendingInstallment;
  }

  public abstract void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDAccountData Model);

  @Nullable
  public ebiz.finazer.mpay.stock.responses.RDAccountData getModel() {
    return mModel;
  }

  /**
   * Inflates a new row with the default binding component, passing root and attachToRoot through
   * unchanged.
   */
  @NonNull
  public static RdCustomerRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdCustomerRenewalListItemBinding>inflateInternal(inflater, ebiz.finazer.mpay.R.layout.rd_customer_renewal_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerRenewalListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerRenewalListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is not added to
    // any ViewGroup.
    return ViewDataBinding.<RdCustomerRenewalListItemBinding>inflateInternal(inflater, ebiz.finazer.mpay.R.layout.rd_customer_renewal_list_item, null, false, component);
  }

  /**
   * Wraps a view already inflated from rd_customer_renewal_list_item instead of inflating a new
   * one.
   */
  public static RdCustomerRenewalListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerRenewalListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (RdCustomerRenewalListItemBinding)bind(component, view, ebiz.finazer.mpay.R.layout.rd_customer_renewal_list_item);
  }
}
