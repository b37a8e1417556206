/*
 * Exposes the nine views with ids in the customer registration layout as public final fields, and
 * offers static factories that either inflate that layout or attach to a root that is already
 * inflated. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.rd_customer_registration_fragment. Each bind overload goes through ViewDataBinding.bind
 * with the same layout id. In both cases the data binding mapper for this layout creates the
 * concrete object that is returned. The protected constructor only stores the views it is handed;
 * finding them in the tree is the subclass's job.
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
 * Holds one final reference per view with an id in rd_customer_registration_fragment.
 */
public abstract class RdCustomerRegistrationFragmentBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so callers can read
   * it straight after inflate or bind without a null check.
   */
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText editTextAadhaarNumber;

  @NonNull
  public final TextInputEditText editTextAddressLine1;

  @NonNull
  public final TextInputEditText editTextEmail;

  @NonNull
  public final TextInputEditText editTextFatherHusbandName;

  @NonNull
  public final TextInputEditText editTextFullName;

  @NonNull
  public final TextInputEditText editTextMobileNo;

  @NonNull
  public final TextInputEditText editTextPanNumber;

  @NonNull
  public final ImageView imgBack;

  /**
   * Parameters follow field order, not layout order. A subclass must pass each view in exactly
   * this position, because two swapped TextInputEditText arguments would still compile yet wire
   * the wrong field.
   */
  protected RdCustomerRegistrationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      TextInputEditText editTextAadhaarNumber,
      TextInputEditText editTextAddressLine1,
      TextInputEditText editTextEmail,
      TextInputEditText editTextFatherHusbandName,
      TextInputEditText editTextFullName,
      TextInputEditText editTextMobileNo,
      TextInputEditText editTextPanNumber,
      ImageView imgBack) {
    // The base class sizes its table of observed fields from the local field count.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editTextAadhaarNumber = editTextAadhaarNumber;
    this.editTextAddressLine1 = editTextAddressLine1;
    this.editTextEmail = editTextEmail;
    this.editTextFatherHusbandName = editTextFatherHusbandName;
    this.editTextFullName = editTextFullName;
    this.editTextMobileNo = editTextMobileNo;
    this.editTextPanNumber = editTextPanNumber;
    this.imgBack = imgBack;
  }

  /**
   * Uses the process-wide default component, which stays null unless one was set through
   * DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static RdCustomerRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<RdCustomerRegistrationFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_registration_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerRegistrationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdCustomerRegistrationFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_registration_fragment, null, false, component);
  }

  /**
   * The view passed here should be the root of an inflated rd_customer_registration_fragment,
   * since the result is cast to this binding type.
   */
  public static RdCustomerRegistrationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerRegistrationFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RdCustomerRegistrationFragmentBinding)bind(component, view, R.layout.rd_customer_registration_fragment);
  }
}
