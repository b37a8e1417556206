/*
 * Concrete binding for the micro selection layout: it resolves all thirteen views by id in one
 * walk of the view tree, hands them to the parent's fields, and keeps a dirty flag for rebinding.
 * Construction runs mapBindings, then the private constructor casts each array slot, clears the
 * root tag, records the binding on the root view and marks everything dirty. No variables or
 * observable fields are bound, so executeBindings only resets the flag.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class RdMicroSelectionFragmentBindingImpl extends RdMicroSelectionFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots follow layout order: textInputLayout1 at 4 is followed by editTextBranchName at 5 and
   * imgSearchBranch at 6, and the same three-slot pattern repeats for center (7 to 9) and group
   * (10 to 12).
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.constraintLayout, 1);
    sViewsWithIds.put(R.id.backImg, 2);
    sViewsWithIds.put(R.id.materialTextView, 3);
    sViewsWithIds.put(R.id.textInputLayout1, 4);
    sViewsWithIds.put(R.id.editTextBranchName, 5);
    sViewsWithIds.put(R.id.imgSearchBranch, 6);
    sViewsWithIds.put(R.id.textInputLayout2, 7);
    sViewsWithIds.put(R.id.editTextCenterName, 8);
    sViewsWithIds.put(R.id.imgSearchCenter, 9);
    sViewsWithIds.put(R.id.textInputLayout3, 10);
    sViewsWithIds.put(R.id.editTextGroupName, 11);
    sViewsWithIds.put(R.id.imgSearchGroup, 12);
    sViewsWithIds.put(R.id.buttonProceed, 13);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public RdMicroSelectionFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 14 is the array size: the root at index 0 plus the thirteen mapped views.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private RdMicroSelectionFragmentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each cast reads the slot assigned in sViewsWithIds, for example buttonProceed from 13, and
    // the arguments are reordered into the parent's alphabetical parameter list.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[13]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.textfield.TextInputEditText) bindings[5]
        , (com.google.android.material.textfield.TextInputEditText) bindings[8]
        , (com.google.android.material.textfield.TextInputEditText) bindings[11]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[12]
        , (com.google.android.material.textview.MaterialTextView) bindings[3]
        , (com.google.android.material.textfield.TextInputLayout) bindings[4]
        , (com.google.android.material.textfield.TextInputLayout) bindings[7]
        , (com.google.android.material.textfield.TextInputLayout) bindings[10]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag comes before setRootTag stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // A single dirty bit is enough because there is nothing to bind beyond a full refresh;
        // requestRebind schedules executeBindings.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variableId without storing the value and always returns true.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, consistent with the 0 local field count passed to the parent
    // constructor.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // The only effect is clearing the flag, after which hasPendingBindings returns false until
      // invalidateAll runs again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
