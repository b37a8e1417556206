/*
 * Holds the views of the rd_customer_list_fragment layout as final fields: an ImageView, a
 * MaterialTextView, a RecyclerView, and a TextInputEditText inside a TextInputLayout, grouped
 * under two ConstraintLayouts. It declares no model variable, so it only gives typed access to
 * views; list data and filtering are set up by whoever uses the binding. The static inflate and
 * bind methods create or attach an instance through ViewDataBinding, which returns the concrete
 * subclass.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ebiz.finazer.mpay.R;

public abstract class RdCustomerListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bottomViewContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Only a view reference; reading or watching its text is up to the caller.
   */
  @NonNull
  public final TextInputEditText editTextFilter;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * No adapter is set by this binding.
   */
  @NonNull
  public final RecyclerView recyclerViewCustomerList;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Only stores the views; the subclass passes 0 local fields because nothing is observed.
   */
  protected RdCustomerListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ConstraintLayout bottomViewContainer, ConstraintLayout constraintLayout,
      TextInputEditText editTextFilter, MaterialTextView materialTextView,
      RecyclerView recyclerViewCustomerList, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bottomViewContainer = bottomViewContainer;
    this.constraintLayout = constraintLayout;
    this.editTextFilter = editTextFilter;
    this.materialTextView = materialTextView;
    this.recyclerViewCustomerList = recyclerViewCustomerList;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static RdCustomerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attached only when attachToRoot is true.
    return ViewDataBinding.<RdCustomerListFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no container layout params are applied.
    return ViewDataBinding.<RdCustomerListFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_list_fragment, null, false, component);
  }

  public static RdCustomerListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (RdCustomerListFragmentBinding)bind(component, view, R.layout.rd_customer_list_fragment);
  }
}
