/*
 * Declares the typed view holder for rd_micro_loan_detail_item. It holds an editable amount field
 * and five text views for client name, loan id, loan amount, EMI amount and fine amount, plus a
 * bindable RDMicroLoanDetailR model. The static inflate overloads all inflate
 * rd_micro_loan_detail_item through inflateInternal. The bind overloads cast the binding for an
 * existing view. How the model reaches the views, including writing typed text back, is up to the
 * implementing subclass.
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

import com.google.android.material.textfield.TextInputEditText;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR;

/**
 * Holds one final reference per view with an id in rd_micro_loan_detail_item.
 * The model variable fills the text views bound to it.
 */
public abstract class RdMicroLoanDetailItemBinding extends ViewDataBinding {
  /**
   * The one editable view; the implementing binding copies its text back into the model.
   */
  @NonNull
  public final TextInputEditText editTextAmount;

  /**
   * This and the fields below are assigned once in the constructor and never reassigned.
   */
  @NonNull
  public final TextView textViewClientName;

  @NonNull
  public final TextView textViewEMIAmount;

  @NonNull
  public final TextView textViewFineAmount;

  @NonNull
  public final TextView textViewLoanAmount;

  @NonNull
  public final TextView textViewLoanID;

  @Bindable
  protected RDMicroLoanDetailR mModel;

  /**
   * The view parameters come in the same order as the fields; subclasses cast the mapped views
   * into these slots.
   */
  protected RdMicroLoanDetailItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputEditText editTextAmount,
      TextView textViewClientName,
      TextView textViewEMIAmount,
      TextView textViewFineAmount,
      TextView textViewLoanAmount,
      TextView textViewLoanID) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextAmount = editTextAmount;
    this.textViewClientName = textViewClientName;
    this.textViewEMIAmount = textViewEMIAmount;
    this.textViewFineAmount = textViewFineAmount;
    this.textViewLoanAmount = textViewLoanAmount;
    this.textViewLoanID = textViewLoanID;
  }

  /**
   * The implementation stores the model and schedules a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable RDMicroLoanDetailR model);

  @Nullable
  public RDMicroLoanDetailR getModel() {
    return mModel;
  }

  @NonNull
  public static RdMicroLoanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroLoanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component. The other overloads delegate here or
    // to its no-root twin.
    return ViewDataBinding.<RdMicroLoanDetailItemBinding>inflateInternal(inflater, R.layout.rd_micro_loan_detail_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdMicroLoanDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroLoanDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller adds the returned root view itself.
    return ViewDataBinding.<RdMicroLoanDetailItemBinding>inflateInternal(inflater, R.layout.rd_micro_loan_detail_item, null, false, component);
  }

  public static RdMicroLoanDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdMicroLoanDetailItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from this layout.
    return (RdMicroLoanDetailItemBinding)bind(component, view, R.layout.rd_micro_loan_detail_item);
  }
}
