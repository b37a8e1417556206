/*
 * Holds typed references to the seven id-carrying views of the
 * rd_customer_self_account_renewal_list_fragment layout, among them a back image, a RecyclerView
 * for renewals and a filter text input. It declares no bindable variable, so the fields only spare
 * view lookups and nothing in the layout is filled from data. Instances come from the static
 * inflate and bind methods, which pass this layout id to the ViewDataBinding helpers with either
 * the given binding component or the default one.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class RdCustomerSelfAccountRenewalListFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backImg;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout bottomViewContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout constraintLayout;

  @NonNull
  public final com.google.android.material.textfield.TextInputEditText editTextFilter;

  @NonNull
  public final com.google.android.material.textview.MaterialTextView materialTextView;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView recyclerViewRenewalList;

  @NonNull
  public final com.google.android.material.textfield.TextInputLayout textInputLayout;

  /**
   * Stores the views the subclass has already located; each field is final and set exactly once
   * here.
   */
  protected RdCustomerSelfAccountRenewalListFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, android.widget.ImageView backImg,
      androidx.constraintlayout.widget.ConstraintLayout bottomViewContainer,
      androidx.constraintlayout.widget.ConstraintLayout constraintLayout,
      com.google.android.material.textfield.TextInputEditText editTextFilter,
      com.google.android.material.textview.MaterialTextView materialTextView,
      androidx.recyclerview.widget.RecyclerView recyclerViewRenewalList,
      com.google.android.material.textfield.TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bottomViewContainer = bottomViewContainer;
    this.constraintLayout = constraintLayout;
    this.editTextFilter = editTextFilter;
    this.materialTextView = materialTextView;
    this.recyclerViewRenewalList = recyclerViewRenewalList;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Inflates with the default binding component, passing root and attachToRoot through unchanged.
   */
  @NonNull
  public static RdCustomerSelfAccountRenewalListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfAccountRenewalListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RdCustomerSelfAccountRenewalListFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_self_account_renewal_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerSelfAccountRenewalListFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfAccountRenewalListFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and with attachToRoot false, so the returned root view is not
    // attached to any ViewGroup.
    return ViewDataBinding.<RdCustomerSelfAccountRenewalListFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_self_account_renewal_list_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout rather than inflating a new one.
   */
  public static RdCustomerSelfAccountRenewalListFragmentBinding bind(
      @NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerSelfAccountRenewalListFragmentBinding bind(
      @NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with this layout id and casts the result to this type.
    return (RdCustomerSelfAccountRenewalListFragmentBinding)bind(component, view, R.layout.rd_customer_self_account_renewal_list_fragment);
  }
}
