/*
 * Binds the views of a scrolling form layout to fields. A static table gives seven view ids the
 * array slots 1 to 7. The public constructor has mapBindings fill an eight-slot array from the
 * inflated root. The private constructor passes those slots to the parent class and keeps slot 0,
 * the root ScrollView, for itself. One dirty flag is set on construction and by invalidateAll, and
 * executeBindings only clears it, since the class holds no variables or observed fields.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class FragmentAeps2BcBindingImpl extends FragmentAeps2BcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each slot number must stay below the count of 8 passed to mapBindings, and slot 0 is
        // reserved for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvMobileNo, 1);
        sViewsWithIds.put(R.id.tvAadhaarNo, 2);
        sViewsWithIds.put(R.id.textILBank, 3);
        sViewsWithIds.put(R.id.tvBank, 4);
        sViewsWithIds.put(R.id.tvBiometric, 5);
        sViewsWithIds.put(R.id.cb_consent, 6);
        sViewsWithIds.put(R.id.buttonScan, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAeps2BcBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAeps2BcBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's parameter order, not in slot order, so slot
        // 7 (buttonScan) goes first. A local field count of 0 means no observable objects are
        // tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag, which mapBindings has already read, before setRootTag links
        // this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        boolean variableSet = true;
        return variableSet;
    }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }





    @Override
    protected void executeBindings() {
        // Resetting to 0 makes hasPendingBindings false; no view is written, because there is
        // nothing to bind.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }


    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
