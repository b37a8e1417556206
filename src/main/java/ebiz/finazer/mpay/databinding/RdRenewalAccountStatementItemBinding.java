/*
 * Declares the typed view holder for rd_renewal_account_statement_item. It holds text views for
 * transaction date, description, debit, credit and balance, plus a bindable
 * RDCustomerSelfAccountStatementResponse model. Every inflate overload funnels into
 * inflateInternal with this layout id and the default or given component. The bind overloads cast
 * the binding for an existing view. Filling the views from the model is left to the implementing
 * subclass's setModel and rebind.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountStatementResponse;

/**
 * Holds one final reference per view with an id in rd_renewal_account_statement_item.
 * The model variable fills the text views bound to it.
 */
public abstract class RdRenewalAccountStatementItemBinding extends ViewDataBinding {
  /**
   * The five text views are assigned once in the constructor, in the order of the parameters
   * below.
   */
  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewCredit;

  @NonNull
  public final TextView textViewDebit;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTransDate;

  @Bindable
  protected RDCustomerSelfAccountStatementResponse mModel;

  /**
   * _localFieldCount sizes the binding's tracking of observable fields; the implementing class
   * passes 0.
   */
  protected RdRenewalAccountStatementItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewBalance,
      TextView textViewCredit,
      TextView textViewDebit,
      TextView textViewDescription,
      TextView textViewTransDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBalance = textViewBalance;
    this.textViewCredit = textViewCredit;
    this.textViewDebit = textViewDebit;
    this.textViewDescription = textViewDescription;
    this.textViewTransDate = textViewTransDate;
  }

  /**
   * The implementation stores the model and schedules a rebind. Null is accepted: it leaves date
   * and description empty.
   */
  public abstract void setModel(@Nullable RDCustomerSelfAccountStatementResponse model);

  @Nullable
  public RDCustomerSelfAccountStatementResponse getModel() {
    return mModel;
  }

  @NonNull
  public static RdRenewalAccountStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdRenewalAccountStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates rd_renewal_account_statement_item and returns its binding; with attachToRoot false,
    // root only supplies layout params.
    return ViewDataBinding.<RdRenewalAccountStatementItemBinding>inflateInternal(inflater, R.layout.rd_renewal_account_statement_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdRenewalAccountStatementItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdRenewalAccountStatementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent, so the caller must add the returned root to a container.
    return ViewDataBinding.<RdRenewalAccountStatementItemBinding>inflateInternal(inflater, R.layout.rd_renewal_account_statement_item, null, false, component);
  }

  public static RdRenewalAccountStatementItemBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout, such as the row of a list view holder.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdRenewalAccountStatementItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the given view under this layout id.
    return (RdRenewalAccountStatementItemBinding)bind(component, view, R.layout.rd_renewal_account_statement_item);
  }
}
