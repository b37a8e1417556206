/*
 * Declares the renewal account statement screen's views: a from date field and a to date field, a
 * search icon, a customer name text, a RecyclerView for the report rows and the header containers.
 * Static factories inflate the layout or wrap an existing view. The concrete subclass passes the
 * views through the constructor, and they stay fixed for the binding's life since the fields are
 * final.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ebiz.finazer.mpay.R;

public abstract class RdRenewalAccountStatementFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final EditText editTextDateFrom;

  @NonNull
  public final EditText editTextDateTo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final RecyclerView recyclerViewAccountReport;

  @NonNull
  public final MaterialTextView textViewCustomerName;

  @NonNull
  public final ConstraintLayout topView;

  /**
   * Parameters are in alphabetical field order and must match what the subclass passes. The two
   * ConstraintLayouts, the two EditTexts and the two MaterialTextViews could each be swapped
   * without a compile error.
   */
  protected RdRenewalAccountStatementFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, ConstraintLayout constraintLayout,
      EditText editTextDateFrom, EditText editTextDateTo, ImageView imgSearch,
      MaterialTextView materialTextView, RecyclerView recyclerViewAccountReport,
      MaterialTextView textViewCustomerName, ConstraintLayout topView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.constraintLayout = constraintLayout;
    this.editTextDateFrom = editTextDateFrom;
    this.editTextDateTo = editTextDateTo;
    this.imgSearch = imgSearch;
    this.materialTextView = materialTextView;
    this.recyclerViewAccountReport = recyclerViewAccountReport;
    this.textViewCustomerName = textViewCustomerName;
    this.topView = topView;
  }

  @NonNull
  public static RdRenewalAccountStatementFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component. root only provides layout parameters unless attachToRoot is
    // true, in which case the inflated layout is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdRenewalAccountStatementFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<RdRenewalAccountStatementFragmentBinding>inflateInternal(inflater, R.layout.rd_renewal_account_statement_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdRenewalAccountStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdRenewalAccountStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other overloads, so all of them yield a binding for the same
    // screen.
    return ViewDataBinding.<RdRenewalAccountStatementFragmentBinding>inflateInternal(inflater, R.layout.rd_renewal_account_statement_fragment, null, false, component);
  }

  public static RdRenewalAccountStatementFragmentBinding bind(@NonNull View view) {
    // Meant for a view already inflated from rd_renewal_account_statement_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdRenewalAccountStatementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding for the layout id, and the result is cast to this type.
    return (RdRenewalAccountStatementFragmentBinding)bind(component, view, R.layout.rd_renewal_account_statement_fragment);
  }
}
