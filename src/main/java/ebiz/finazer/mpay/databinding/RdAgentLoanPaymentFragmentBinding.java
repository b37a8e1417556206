/*
 * Declares the view holder for the loan payment screen layout. Sixteen non-null fields give typed
 * access to its submit button, five text input fields and their five input layouts, two
 * guidelines, two images and a text view. The static inflate and bind methods are how an instance
 * is obtained. Each passes the rd_agent_loan_payment_fragment layout id to the data binding
 * library, which builds the concrete subclass and hands the located views to the protected
 * constructor by position. No data variable is declared here, so the binding only supplies view
 * references.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract, so callers depend only on this field set; the object actually returned is the subclass
 * the library creates for this layout.
 */
public abstract class RdAgentLoanPaymentFragmentBinding extends ViewDataBinding {

  /**
   * All fields are public and final and are assigned once in the constructor. Their types mirror
   * the layout, so changing a view's type in the layout also changes this field and the subclass
   * cast.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextEMIAmount;

  @NonNull
  public final TextInputEditText editTextFineAmount;

  @NonNull
  public final TextInputEditText editTextLoanID;

  @NonNull
  public final TextInputEditText editTextMainWalletBalance;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  @NonNull
  public final TextInputLayout textInputLayout33;

  @NonNull
  public final TextInputLayout textInputLayout44;

  @NonNull
  public final MaterialTextView userTextView;

  /**
   * Parameter order is the contract with the subclass, which passes views by position. Swapping
   * two parameters of the same type, such as the two Guideline or the five TextInputLayout ones,
   * would still compile but put the wrong view in each field.
   */
  protected RdAgentLoanPaymentFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonSubmit, TextInputEditText editTextAmount,
      TextInputEditText editTextEMIAmount, TextInputEditText editTextFineAmount,
      TextInputEditText editTextLoanID, TextInputEditText editTextMainWalletBalance,
      Guideline guideline3, Guideline guideline5, ImageView imageView, ImageView imgBack,
      TextInputLayout textInputLayout, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout3, TextInputLayout textInputLayout33,
      TextInputLayout textInputLayout44, MaterialTextView userTextView) {
    // _localFieldCount sizes the library's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editTextAmount = editTextAmount;
    this.editTextEMIAmount = editTextEMIAmount;
    this.editTextFineAmount = editTextFineAmount;
    this.editTextLoanID = editTextLoanID;
    this.editTextMainWalletBalance = editTextMainWalletBalance;
    this.guideline3 = guideline3;
    this.guideline5 = guideline5;
    this.imageView = imageView;
    this.imgBack = imgBack;
    this.textInputLayout = textInputLayout;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
    this.textInputLayout33 = textInputLayout33;
    this.textInputLayout44 = textInputLayout44;
    this.userTextView = userTextView;
  }

  @NonNull
  public static RdAgentLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent set through DataBindingUtil, which is null when none
    // has been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the layout's root layout attributes are
    // not resolved against any container.
    return (RdAgentLoanPaymentFragmentBinding)androidx.databinding.ViewDataBinding.<RdAgentLoanPaymentFragmentBinding>inflateInternal(inflater, ebiz.finazer.mpay.R.layout.rd_agent_loan_payment_fragment, null, false, component);
  }

  @NonNull
  public static RdAgentLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through, together with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RdAgentLoanPaymentFragmentBinding)androidx.databinding.ViewDataBinding.<RdAgentLoanPaymentFragmentBinding>inflateInternal(inflater, ebiz.finazer.mpay.R.layout.rd_agent_loan_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdAgentLoanPaymentFragmentBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout without going through the inflate
    // methods above.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanPaymentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RdAgentLoanPaymentFragmentBinding)bind(component, view, ebiz.finazer.mpay.R.layout.rd_agent_loan_payment_fragment);
  }
}
