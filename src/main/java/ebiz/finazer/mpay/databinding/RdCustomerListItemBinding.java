/*
 * Holds the views of the rd_customer_list_item layout as final fields, plus the RDCustomerData row
 * that fills four of them. The static inflate and bind methods create or attach an instance
 * through ViewDataBinding, which returns the concrete subclass implementing setModel. Callers get
 * an instance and then call setModel; the subclass copies the customer's fields into text views on
 * its next binding pass.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.RDCustomerData;

public abstract class RdCustomerListItemBinding extends ViewDataBinding {
  /**
   * No listener is set on it here; click handling belongs to the code using the binding.
   */
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final CardView cardView2;

  /**
   * Receives the model's mobileNo as text; null shows as "null".
   */
  @NonNull
  public final TextView editTextAccountNo;

  @NonNull
  public final Guideline guideline2;

  /**
   * textView12, textView13, textView5 and textView6 are reached by id only and get no model value.
   */
  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  /**
   * Receives the int customerID as text, so 42 shows as "42".
   */
  @NonNull
  public final TextView textViewCustomerID;

  /**
   * Receives the model's customerName as text.
   */
  @NonNull
  public final TextView textViewCustomerName;

  /**
   * Receives the model's customerCode as text.
   */
  @NonNull
  public final TextView textViewPendingInstallment;

  /**
   * Set only through the subclass's setModel. Null is allowed and leaves "null" and "0" in the
   * views.
   */
  @Bindable
  protected RDCustomerData mModel;

  /**
   * Only stores the views; the subclass passes 0 local fields because nothing inside the model is
   * observed.
   */
  protected RdCustomerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed, CardView cardView2, TextView editTextAccountNo, Guideline guideline2,
      TextView textView12, TextView textView13, TextView textView5, TextView textView6,
      TextView textViewCustomerID, TextView textViewCustomerName,
      TextView textViewPendingInstallment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.cardView2 = cardView2;
    this.editTextAccountNo = editTextAccountNo;
    this.guideline2 = guideline2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textViewCustomerID = textViewCustomerID;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewPendingInstallment = textViewPendingInstallment;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next pass,
   * not during this call.
   */
  public abstract void setModel(@Nullable RDCustomerData model);

  @Nullable
  public RDCustomerData getModel() {
    // Null until setModel is first called.
    return mModel;
  }

  @NonNull
  public static RdCustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root, attached only when attachToRoot is true.
    return ViewDataBinding.<RdCustomerListItemBinding>inflateInternal(inflater, R.layout.rd_customer_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no container layout params reach the root.
    return ViewDataBinding.<RdCustomerListItemBinding>inflateInternal(inflater, R.layout.rd_customer_list_item, null, false, component);
  }

  public static RdCustomerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (RdCustomerListItemBinding)bind(component, view, R.layout.rd_customer_list_item);
  }
}
