/*
 * Holds the views of the rd_agent_loan_statement_list_item layout as final fields, together with
 * the RDAgentLoanStatementResponse row that fills them. The static inflate and bind methods create
 * or attach a binding through ViewDataBinding, which returns the concrete subclass. That subclass
 * implements setModel and copies model values into five of the text views on its binding pass.
 * Callers first obtain an instance and then call setModel; getModel only reads back the stored
 * field.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.RDAgentLoanStatementResponse;

public abstract class RdAgentLoanStatementListItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView2;

  /**
   * Receives String.valueOf(model.getDebit()) in the subclass's binding pass, so a debit of 250.0
   * shows as "250.0".
   */
  @NonNull
  public final TextView editTextLoanAmount;

  /**
   * Receives the model's description as text; a null description shows as "null".
   */
  @NonNull
  public final TextView editTextLoanCode;

  /**
   * Receives the model's transDate as text.
   */
  @NonNull
  public final TextView editTextLoanID;

  @NonNull
  public final Guideline guideline2;

  /**
   * textView13, textView14 and textView6 to textView8 are reached by view id only and get no model
   * value.
   */
  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Receives the model's credit, formatted the same way as the debit.
   */
  @NonNull
  public final TextView textViewDisburseDate;

  /**
   * Receives the model's balance as text.
   */
  @NonNull
  public final TextView textViewTotalDeposit;

  /**
   * Written only through the subclass's setModel. It may be null, in which case the bound views
   * show "null" and "0.0".
   */
  @Bindable
  protected RDAgentLoanStatementResponse mModel;

  /**
   * Only stores the views it is given; the subclass passes 0 as the local field count because
   * nothing inside the model is observed.
   */
  protected RdAgentLoanStatementListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView2, TextView editTextLoanAmount, TextView editTextLoanCode,
      TextView editTextLoanID, Guideline guideline2, TextView textView13, TextView textView14,
      TextView textView6, TextView textView7, TextView textView8, TextView textViewDisburseDate,
      TextView textViewTotalDeposit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView2 = cardView2;
    this.editTextLoanAmount = editTextLoanAmount;
    this.editTextLoanCode = editTextLoanCode;
    this.editTextLoanID = editTextLoanID;
    this.guideline2 = guideline2;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textViewDisburseDate = textViewDisburseDate;
    this.textViewTotalDeposit = textViewTotalDeposit;
  }

  /**
   * Implementations store the model and schedule a rebind, so the views change on the next binding
   * pass, not during this call.
   */
  public abstract void setModel(@Nullable RDAgentLoanStatementResponse model);

  @Nullable
  public RDAgentLoanStatementResponse getModel() {
    // Null until setModel is first called.
    return mModel;
  }

  @NonNull
  public static RdAgentLoanStatementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses whatever component DataBindingUtil holds as its default, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanStatementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, attaches it to root only when attachToRoot is true, and
    // returns the binding for its root view.
    return ViewDataBinding.<RdAgentLoanStatementListItemBinding>inflateInternal(inflater, R.layout.rd_agent_loan_statement_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdAgentLoanStatementListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanStatementListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no layout params from a container are applied to the inflated root.
    return ViewDataBinding.<RdAgentLoanStatementListItemBinding>inflateInternal(inflater, R.layout.rd_agent_loan_statement_list_item, null, false, component);
  }

  public static RdAgentLoanStatementListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdAgentLoanStatementListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (RdAgentLoanStatementListItemBinding)bind(component, view, R.layout.rd_agent_loan_statement_list_item);
  }
}
