/*
 * Gives typed, final references to the six id-bearing views of the rd_micro_loan_payment_fragment
 * layout, plus static factories that produce a binding for it. Callers either inflate the layout
 * afresh or wrap a view already inflated from it with bind. Both routes go through the
 * ViewDataBinding base, which builds the concrete binding and fills these fields through the
 * protected constructor. Overloads without a component argument forward to the deprecated ones,
 * passing DataBindingUtil's default component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import ebiz.finazer.mpay.R;

public abstract class RdMicroLoanPaymentFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Each field is set once here and never reassigned, so every reference stays tied to the view
   * instance found when the binding was built.
   */
  protected RdMicroLoanPaymentFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, Button buttonSubmit, ConstraintLayout constraintLayout,
      ConstraintLayout constraintLayout2, MaterialTextView materialTextView,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.buttonSubmit = buttonSubmit;
    this.constraintLayout = constraintLayout;
    this.constraintLayout2 = constraintLayout2;
    this.materialTextView = materialTextView;
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static RdMicroLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component lets a component registered through DataBindingUtil apply
    // without each caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<RdMicroLoanPaymentFragmentBinding>inflateInternal(inflater, R.layout.rd_micro_loan_payment_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdMicroLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroLoanPaymentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view to
    // a hierarchy itself.
    return ViewDataBinding.<RdMicroLoanPaymentFragmentBinding>inflateInternal(inflater, R.layout.rd_micro_loan_payment_fragment, null, false, component);
  }

  public static RdMicroLoanPaymentFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdMicroLoanPaymentFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view inflated earlier from this layout instead of inflating a new one; the cast
    // holds because the layout id selects this binding type.
    return (RdMicroLoanPaymentFragmentBinding)bind(component, view, R.layout.rd_micro_loan_payment_fragment);
  }
}
