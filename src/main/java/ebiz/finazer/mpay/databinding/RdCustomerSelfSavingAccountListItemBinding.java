/*
 * Gives typed access to one saving-account row: four TextViews plus a model of type
 * RDCustomerSavingAccountListResponse. The model field is @Bindable and protected, so the
 * subclass's setModel can store it and schedule a rebind. getModel returns whatever was last set.
 * The inflate and bind overloads all use the rd_customer_self_saving_account_list_item layout id
 * and default to DataBindingUtil.getDefaultComponent().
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
import ebiz.finazer.mpay.stock.responses.RDCustomerSavingAccountListResponse;

/**
 * Holds one final reference per view with an id in rd_customer_self_saving_account_list_item.
 * The model variable fills the text views bound to it.
 */
public abstract class RdCustomerSelfSavingAccountListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAccountNo;

  @NonNull
  public final TextView textViewBalance;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewProductCode;

  /**
   * Null until setModel runs; outside code reads it through getModel.
   */
  @Bindable
  protected RDCustomerSavingAccountListResponse mModel;

  /**
   * The four TextViews arrive in field-name order; the subclass pulls them from array slots 2, 4,
   * 1 and 3 to match.
   */
  protected RdCustomerSelfSavingAccountListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewAccountNo,
      TextView textViewBalance,
      TextView textViewCustomerName,
      TextView textViewProductCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAccountNo = textViewAccountNo;
    this.textViewBalance = textViewBalance;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewProductCode = textViewProductCode;
  }

  /**
   * The implementation stores the model, marks it dirty and requests a rebind rather than writing
   * the views right away.
   */
  public abstract void setModel(@Nullable RDCustomerSavingAccountListResponse model);

  @Nullable
  public RDCustomerSavingAccountListResponse getModel() {
    // Returns the stored reference itself, which may be null.
    return mModel;
  }

  @NonNull
  public static RdCustomerSelfSavingAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfSavingAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here or at the detached overload below, with this layout's id.
    return ViewDataBinding.<RdCustomerSelfSavingAccountListItemBinding>inflateInternal(inflater, R.layout.rd_customer_self_saving_account_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerSelfSavingAccountListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfSavingAccountListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing; the caller must add the row view.
    return ViewDataBinding.<RdCustomerSelfSavingAccountListItemBinding>inflateInternal(inflater, R.layout.rd_customer_self_saving_account_list_item, null, false, component);
  }

  public static RdCustomerSelfSavingAccountListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerSelfSavingAccountListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder builds the class for this layout id and the cast narrows it to this type.
    return (RdCustomerSelfSavingAccountListItemBinding)bind(component, view, R.layout.rd_customer_self_saving_account_list_item);
  }
}
