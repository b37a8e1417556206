/*
 * Declares handles for the 24 views in rd_agent_loan_list_item and a bindable RDAgentLoadDetail
 * model. Static inflate and bind entry points for that layout are declared alongside them. The
 * constructor stores each view by parameter name. The model is written only by a subclass through
 * the abstract setModel and read back through getModel, which returns the stored field unchanged.
 * Inflation goes through inflateInternal with R.layout.rd_agent_loan_list_item, and binding goes
 * through the base bind lookup, using DataBindingUtil's default component unless one is passed.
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
import ebiz.finazer.mpay.stock.responses.RDAgentLoadDetail;

/**
 * Holds one final reference per view with an id in rd_agent_loan_list_item, in the order RdAgentLoanListItemBindingImpl passes them.
 */
public abstract class RdAgentLoanListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final Button buttonViewStatement;

  /**
   * Typed as the androidx CardView, so the layout must use that class for this id.
   */
  @NonNull
  public final CardView cardView2;

  /**
   * A TextView despite the editText prefix, so its text cannot be edited by the user as an
   * EditText's could.
   */
  @NonNull
  public final TextView editTextLoanAmount;

  @NonNull
  public final TextView editTextLoanCode;

  @NonNull
  public final TextView editTextLoanID;

  /**
   * A ConstraintLayout Guideline, an invisible reference line that other views are placed against.
   * It is still a view in the tree, so it gets a handle.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewDisburseDate;

  @NonNull
  public final TextView textViewEMIAmount;

  @NonNull
  public final TextView textViewFineAmount;

  @NonNull
  public final TextView textViewNoOfInstallment;

  @NonNull
  public final TextView textViewPendingInstallment;

  @NonNull
  public final TextView textViewTotalDeposit;

  @Bindable
  protected RDAgentLoadDetail mModel;

  /**
   * 24 views are passed in, and 19 of them are TextView. The types cannot tell those apart, so the
   * argument order a caller uses decides which TextView ends up in each field.
   */
  protected RdAgentLoanListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed,
      Button buttonViewStatement,
      CardView cardView2,
      TextView editTextLoanAmount,
      TextView editTextLoanCode,
      TextView editTextLoanID,
      Guideline guideline2,
      TextView textView12,
      TextView textView13,
      TextView textView14,
      TextView textView15,
      TextView textView16,
      TextView textView17,
      TextView textView18,
      TextView textView6,
      TextView textView7,
      TextView textView8,
      TextView textViewCustomerName,
      TextView textViewDisburseDate,
      TextView textViewEMIAmount,
      TextView textViewFineAmount,
      TextView textViewNoOfInstallment,
      TextView textViewPendingInstallment,
      TextView textViewTotalDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.buttonViewStatement = buttonViewStatement;
    this.cardView2 = cardView2;
    this.editTextLoanAmount = editTextLoanAmount;
    this.editTextLoanCode = editTextLoanCode;
    this.editTextLoanID = editTextLoanID;
    this.guideline2 = guideline2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewDisburseDate = textViewDisburseDate;
    this.textViewEMIAmount = textViewEMIAmount;
    this.textViewFineAmount = textViewFineAmount;
    this.textViewNoOfInstallment = textViewNoOfInstallment;
    this.textViewPendingInstallment = textViewPendingInstallment;
    this.textViewTotalDeposit = textViewTotalDeposit;
  }

  public abstract void setModel(@Nullable RDAgentLoadDetail model);

  @Nullable
  public RDAgentLoadDetail getModel() {
    // Returns whatever a subclass last stored in mModel, or null if none was set.
    return mModel;
  }

  @NonNull
  public static RdAgentLoanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the overload that takes a component, passing the default one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root only supplies layout params unless attachToRoot is true, in which case the item view is
    // added to it.
    return ViewDataBinding.<RdAgentLoanListItemBinding>inflateInternal(inflater, R.layout.rd_agent_loan_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdAgentLoanListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and false: the item view comes back detached.
    return ViewDataBinding.<RdAgentLoanListItemBinding>inflateInternal(inflater, R.layout.rd_agent_loan_list_item, null, false, component);
  }

  public static RdAgentLoanListItemBinding bind(@NonNull View view) {
    // Binds an item view that was already inflated from rd_agent_loan_list_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdAgentLoanListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call returns the binding for this view and layout id, and the cast narrows it to
    // this abstract type.
    return (RdAgentLoanListItemBinding)bind(component, view, R.layout.rd_agent_loan_list_item);
  }
}
