/*
 * Gives typed, final references to the seven id-bearing views of the rd_options_dialog_fragment
 * layout: a back image, a title text, a RecyclerView, a filter text field with its
 * TextInputLayout, and two ConstraintLayout containers. Static inflate and bind factories produce
 * the binding, either from a fresh inflation or from a view already inflated from this layout.
 * Both go through the ViewDataBinding base, which builds the concrete binding and fills these
 * fields through the protected constructor.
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

public abstract class RdOptionsDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ConstraintLayout bottomViewContainer;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final TextInputEditText editTextFilter;

  @NonNull
  public final MaterialTextView materialTextView;

  @NonNull
  public final RecyclerView recyclerViewAccountList;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * bottomViewContainer and constraintLayout share a type and sit next to each other in this
   * alphabetical parameter list, so passing them in swapped order would compile and bind each
   * field to the other container.
   */
  protected RdOptionsDialogFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, ConstraintLayout bottomViewContainer,
      ConstraintLayout constraintLayout, TextInputEditText editTextFilter,
      MaterialTextView materialTextView, RecyclerView recyclerViewAccountList,
      TextInputLayout textInputLayout) {
    // _localFieldCount goes to the base unchanged; the concrete subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.bottomViewContainer = bottomViewContainer;
    this.constraintLayout = constraintLayout;
    this.editTextFilter = editTextFilter;
    this.materialTextView = materialTextView;
    this.recyclerViewAccountList = recyclerViewAccountList;
    this.textInputLayout = textInputLayout;
  }

  @NonNull
  public static RdOptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdOptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<RdOptionsDialogFragmentBinding>inflateInternal(inflater, R.layout.rd_options_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdOptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdOptionsDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent, so the caller must place its root view in a
    // hierarchy.
    return ViewDataBinding.<RdOptionsDialogFragmentBinding>inflateInternal(inflater, R.layout.rd_options_dialog_fragment, null, false, component);
  }

  public static RdOptionsDialogFragmentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, this returns its binding rather than inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdOptionsDialogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id passed to the base selects this binding type, which is why the cast holds.
    return (RdOptionsDialogFragmentBinding)bind(component, view, R.layout.rd_options_dialog_fragment);
  }
}
