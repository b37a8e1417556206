/*
 * Declares the view holder for the loan statement screen layout. Nine non-null fields expose two
 * images, two MaterialTextViews, two date EditTexts, two ConstraintLayouts and the RecyclerView
 * for the report rows. The inflate and bind factories give the rd_agent_loan_statement_fragment
 * layout id to the data binding library, which builds the concrete subclass and supplies the views
 * to the protected constructor by position.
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
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

/**
 * Declares no data variables, so content such as the dates and list rows goes through the view
 * fields.
 */
public abstract class RdAgentLoanStatementFragmentBinding extends ViewDataBinding {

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
   * Two ConstraintLayout and two MaterialTextView parameters share types, so only the positional
   * order agreed with the subclass keeps constraintLayout apart from topView and materialTextView
   * apart from textViewCustomerName.
   */
  protected RdAgentLoanStatementFragmentBinding(Object _bindingComponent, View _root,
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
  public static RdAgentLoanStatementFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates using the default component, which is null when none has been set.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root layout attributes are not resolved against a
    // container, and the view is not attached.
    return (RdAgentLoanStatementFragmentBinding)androidx.databinding.ViewDataBinding.<RdAgentLoanStatementFragmentBinding>inflateInternal(inflater, ebiz.finazer.mpay.R.layout.rd_agent_loan_statement_fragment, null, false, component);
  }

  @NonNull
  public static RdAgentLoanStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach choice through, together with the default component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanStatementFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (RdAgentLoanStatementFragmentBinding)androidx.databinding.ViewDataBinding.<RdAgentLoanStatementFragmentBinding>inflateInternal(inflater, ebiz.finazer.mpay.R.layout.rd_agent_loan_statement_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdAgentLoanStatementFragmentBinding bind(@NonNull View view) {
    // For a view that was already inflated from this layout.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAgentLoanStatementFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this layout.
    return (RdAgentLoanStatementFragmentBinding)bind(component, view, ebiz.finazer.mpay.R.layout.rd_agent_loan_statement_fragment);
  }
}
