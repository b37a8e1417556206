/*
 * Gives a fragment typed access to the rd_customer_self_renewal_fragment views: a submit button,
 * six text-input fields, and back and search images. The static inflate and bind methods each end
 * in ViewDataBinding.inflateInternal or bind with this layout's id. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones. A subclass supplies
 * the views through the protected constructor, which stores each in a final field.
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
 * Holds one final reference per view with an id in rd_customer_self_renewal_fragment.
 */
public abstract class RdCustomerSelfRenewalFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextName;

  @NonNull
  public final TextInputEditText editTextOpeningAmount;

  @NonNull
  public final TextInputEditText editTextPayingAccount;

  @NonNull
  public final TextInputEditText editTextPayingAccountBalance;

  @NonNull
  public final TextInputEditText editTextProductCode;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Takes the views in field-name order, not layout order; the subclass must pass each view in the
   * matching position, and a swap of two TextInputEditText arguments would still compile.
   */
  protected RdCustomerSelfRenewalFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      TextInputEditText editTextAmount,
      TextInputEditText editTextName,
      TextInputEditText editTextOpeningAmount,
      TextInputEditText editTextPayingAccount,
      TextInputEditText editTextPayingAccountBalance,
      TextInputEditText editTextProductCode,
      ImageView imgBack,
      ImageView imgSearch) {
    // Passes the observable-field count on to ViewDataBinding before the views are stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editTextAmount = editTextAmount;
    this.editTextName = editTextName;
    this.editTextOpeningAmount = editTextOpeningAmount;
    this.editTextPayingAccount = editTextPayingAccount;
    this.editTextPayingAccountBalance = editTextPayingAccountBalance;
    this.editTextProductCode = editTextProductCode;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
  }

  @NonNull
  public static RdCustomerSelfRenewalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent is used only for layout params, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfRenewalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdCustomerSelfRenewalFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_self_renewal_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerSelfRenewalFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfRenewalFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated detached and without parent layout params.
    return ViewDataBinding.<RdCustomerSelfRenewalFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_self_renewal_fragment, null, false, component);
  }

  public static RdCustomerSelfRenewalFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerSelfRenewalFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binder which binding class to build for view; the cast relies on
    // that class being a subclass of this type.
    return (RdCustomerSelfRenewalFragmentBinding)bind(component, view, R.layout.rd_customer_self_renewal_fragment);
  }
}
