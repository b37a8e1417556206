/*
 * Exposes the eight views with ids in the customer renewal layout as public final fields: six text
 * inputs, a submit button and a back image. The static factories inflate
 * R.layout.rd_customer_renewal_fragment through ViewDataBinding.inflateInternal, or they wrap an
 * existing root through ViewDataBinding.bind. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent on to the overloads that take one. The object returned is
 * the concrete subclass that the mapper picks for this layout, and that subclass supplies the
 * views to the protected constructor.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in rd_customer_renewal_fragment.
 */
public abstract class RdCustomerRenewalFragmentBinding extends ViewDataBinding {
  /**
   * Set once in the constructor and non-null afterwards, so a fragment can attach listeners to it
   * as soon as inflate returns.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextFineAmount;

  @NonNull
  public final TextInputEditText editTextMainWalletBalance;

  @NonNull
  public final TextInputEditText editTextOpeningAmount;

  @NonNull
  public final TextInputEditText editTextPlanName;

  @NonNull
  public final TextInputEditText editTextProductCode;

  @NonNull
  public final ImageView imgBack;

  /**
   * The parameter order is fixed by the field list. A subclass passing two TextInputEditText views
   * in swapped positions would compile but read the wrong inputs.
   */
  protected RdCustomerRenewalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      TextInputEditText editTextAmount,
      TextInputEditText editTextFineAmount,
      TextInputEditText editTextMainWalletBalance,
      TextInputEditText editTextOpeningAmount,
      TextInputEditText editTextPlanName,
      TextInputEditText editTextProductCode,
      ImageView imgBack) {
    // Hands the local field count to the base class, which uses it to size its table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editTextAmount = editTextAmount;
    this.editTextFineAmount = editTextFineAmount;
    this.editTextMainWalletBalance = editTextMainWalletBalance;
    this.editTextOpeningAmount = editTextOpeningAmount;
    this.editTextPlanName = editTextPlanName;
    this.editTextProductCode = editTextProductCode;
    this.imgBack = imgBack;
  }

  @NonNull
  public static RdCustomerRenewalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless DataBindingUtil.setDefaultComponent was
    // called earlier.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerRenewalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters; the inflated tree is added to it only when attachToRoot is
    // true.
    return ViewDataBinding.<RdCustomerRenewalFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_renewal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerRenewalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null root and attachToRoot false, so the view comes back unattached
    // and without container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerRenewalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdCustomerRenewalFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_renewal_fragment, null, false, component);
  }

  public static RdCustomerRenewalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerRenewalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of an inflated rd_customer_renewal_fragment, because the mapper's
    // result is cast to this type.
    return (RdCustomerRenewalFragmentBinding)bind(component, view, R.layout.rd_customer_renewal_fragment);
  }
}
