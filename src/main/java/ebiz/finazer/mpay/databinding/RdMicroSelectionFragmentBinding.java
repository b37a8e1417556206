/*
 * Gives typed, final references to the thirteen id-bearing views of the
 * rd_micro_selection_fragment layout and static factories that create or attach a binding for it.
 * Three TextInputEditText fields for branch, center and group names appear beside three
 * TextInputLayout fields and three search ImageView fields, together with a back image, a title
 * text and a proceed button. Inflate creates a fresh view tree and bind wraps an existing one.
 * Both end in the ViewDataBinding base, which builds the concrete binding and fills these fields
 * through the protected constructor.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

import ebiz.finazer.mpay.R;

public abstract class RdMicroSelectionFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextBranchName;

  @NonNull
  public final TextInputEditText editTextCenterName;

  @NonNull
  public final TextInputEditText editTextGroupName;

  @NonNull
  public final ImageView imgSearchBranch;

  @NonNull
  public final ImageView imgSearchCenter;

  @NonNull
  public final ImageView imgSearchGroup;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final TextInputLayout textInputLayout1;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextInputLayout textInputLayout3;

  /**
   * Parameters follow alphabetical field order, not layout order, so a subclass must pass each
   * view by name; swapping two arguments of the same type, such as editTextCenterName and
   * editTextGroupName, would still compile yet wire the wrong view into the field.
   */
  protected RdMicroSelectionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, Button buttonProceed,
      ConstraintLayout constraintLayout, TextInputEditText editTextBranchName,
      TextInputEditText editTextCenterName, TextInputEditText editTextGroupName,
      ImageView imgSearchBranch, ImageView imgSearchCenter, ImageView imgSearchGroup,
      MaterialTextView materialTextView, TextInputLayout textInputLayout1,
      TextInputLayout textInputLayout2, TextInputLayout textInputLayout3) {
    // The fields are final and set only here, so every reference points at the view instance
    // present when the binding was built.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.buttonProceed = buttonProceed;
    this.constraintLayout = constraintLayout;
    this.editTextBranchName = editTextBranchName;
    this.editTextCenterName = editTextCenterName;
    this.editTextGroupName = editTextGroupName;
    this.imgSearchBranch = imgSearchBranch;
    this.imgSearchCenter = imgSearchCenter;
    this.imgSearchGroup = imgSearchGroup;
    this.materialTextView = materialTextView;
    this.textInputLayout1 = textInputLayout1;
    this.textInputLayout2 = textInputLayout2;
    this.textInputLayout3 = textInputLayout3;
  }

  @NonNull
  public static RdMicroSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component comes from DataBindingUtil, so a process-wide component applies
    // without the caller naming one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree becomes a child of root; with false, root only
    // supplies layout parameters and may be null.
    return ViewDataBinding.<RdMicroSelectionFragmentBinding>inflateInternal(inflater, R.layout.rd_micro_selection_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdMicroSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToRoot false, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root view is detached and the caller must add it to a
    // hierarchy.
    return ViewDataBinding.<RdMicroSelectionFragmentBinding>inflateInternal(inflater, R.layout.rd_micro_selection_fragment, null, false, component);
  }

  public static RdMicroSelectionFragmentBinding bind(@NonNull View view) {
    // Use this when the view was already inflated from this layout and only needs its binding.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdMicroSelectionFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the layout id passed to the base selects this binding type.
    return (RdMicroSelectionFragmentBinding)bind(component, view, R.layout.rd_micro_selection_fragment);
  }
}
