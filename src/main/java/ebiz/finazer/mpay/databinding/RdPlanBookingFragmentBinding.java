/*
 * Gives typed, final references to the twenty-one id-bearing views of the rd_plan_booking_fragment
 * layout, together with static factories that inflate the layout or attach a binding to a view
 * already inflated from it. Most of the fields are TextInputEditText and TextInputLayout views,
 * alongside a back image, a title text, a submit button, a root-level ConstraintLayout field and a
 * Guideline. Every factory ends in the ViewDataBinding base, which builds the concrete binding and
 * fills these fields once through the protected constructor. Overloads without a component
 * argument forward to the deprecated ones with DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ebiz.finazer.mpay.R;

public abstract class RdPlanBookingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextMainWalletBalance;

  @NonNull
  public final TextInputEditText editTextMinimumAmount;

  @NonNull
  public final TextInputEditText editTextMultipleAmount;

  @NonNull
  public final TextInputEditText editTextNominee;

  @NonNull
  public final TextInputEditText editTextNomineeRelation;

  @NonNull
  public final TextInputEditText editTextPlanName;

  @NonNull
  public final TextInputEditText editTextProductName;

  /**
   * A Guideline is a ConstraintLayout helper that only positions constraints and is never drawn,
   * yet it is exposed here like any other id-bearing view.
   */
  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final MaterialTextView materialTextView;

  /**
   * Nothing in this class links a TextInputLayout field to a particular TextInputEditText field,
   * so which input sits in which layout must be read from the layout resource.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputLayout textInputLayout12;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout22;

  @NonNull
  public final TextInputLayout textInputLayout23;

  @NonNull
  public final TextInputLayout textInputLayout33;

  @NonNull
  public final TextInputLayout textInputLayout4;

  @NonNull
  public final TextInputLayout textInputLayout5;

  /**
   * Parameters follow alphabetical field order compared as strings, so textInputLayout12 comes
   * before textInputLayout2 and textInputLayout22 before textInputLayout23. The subclass must
   * match this exact order; with eight TextInputEditText and eight TextInputLayout parameters, a
   * misplaced argument still compiles but binds the wrong view to the field.
   */
  protected RdPlanBookingFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button buttonSubmit,
      ConstraintLayout constraintLayout, TextInputEditText editTextAmount,
      TextInputEditText editTextMainWalletBalance, TextInputEditText editTextMinimumAmount,
      TextInputEditText editTextMultipleAmount, TextInputEditText editTextNominee,
      TextInputEditText editTextNomineeRelation, TextInputEditText editTextPlanName,
      TextInputEditText editTextProductName, Guideline guideline4,
      MaterialTextView materialTextView, TextInputLayout textInputLayout,
      TextInputLayout textInputLayout12, TextInputLayout textInputLayout2,
      TextInputLayout textInputLayout22, TextInputLayout textInputLayout23,
      TextInputLayout textInputLayout33, TextInputLayout textInputLayout4,
      TextInputLayout textInputLayout5) {
    // _localFieldCount is passed to the base unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    // Every field is final and set only here, so each reference stays tied to the view instance
    // present when the binding was built.
    this.backImg = backImg;
    this.buttonSubmit = buttonSubmit;
    this.constraintLayout = constraintLayout;
    this.editTextAmount = editTextAmount;
    this.editTextMainWalletBalance = editTextMainWalletBalance;
    this.editTextMinimumAmount = editTextMinimumAmount;
    this.editTextMultipleAmount = editTextMultipleAmount;
    this.editTextNominee = editTextNominee;
    this.editTextNomineeRelation = editTextNomineeRelation;
    this.editTextPlanName = editTextPlanName;
    this.editTextProductName = editTextProductName;
    this.guideline4 = guideline4;
    this.materialTextView = materialTextView;
    this.textInputLayout = textInputLayout;
    this.textInputLayout12 = textInputLayout12;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout22 = textInputLayout22;
    this.textInputLayout23 = textInputLayout23;
    this.textInputLayout33 = textInputLayout33;
    this.textInputLayout4 = textInputLayout4;
    this.textInputLayout5 = textInputLayout5;
  }

  @NonNull
  public static RdPlanBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwarding the default component lets a component registered through DataBindingUtil apply
    // without each caller passing it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdPlanBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<RdPlanBookingFragmentBinding>inflateInternal(inflater, R.layout.rd_plan_booking_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdPlanBookingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdPlanBookingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<RdPlanBookingFragmentBinding>inflateInternal(inflater, R.layout.rd_plan_booking_fragment, null, false, component);
  }

  public static RdPlanBookingFragmentBinding bind(@NonNull View view) {
    // Returns the binding for a view already inflated from this layout instead of inflating a new
    // tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdPlanBookingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id given to the base selects this binding type.
    return (RdPlanBookingFragmentBinding)bind(component, view, R.layout.rd_plan_booking_fragment);
  }
}
