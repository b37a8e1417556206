/*
 * Completes the payment screen binding, which has no data variables: it only locates views and
 * passes them up. The constructor maps the sixteen child views by id into slots 1 to 16, keeps the
 * ScrollView root from slot 0, stores this binding on the root and marks one pass as pending.
 * Because nothing is bound to data, executeBindings only clears the dirty flag and setVariable
 * ignores its arguments.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Uses a single dirty bit, 0x1, which stands for invalidate-all.
 */
public class RdAgentLoanPaymentFragmentBindingImpl extends RdAgentLoanPaymentFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Every view reached from code is found by id, so slots 1 to 16 all come from this table.
        // If an id is absent from the layout, its slot stays null.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.imageView, 2);
        sViewsWithIds.put(R.id.userTextView, 3);
        sViewsWithIds.put(R.id.textInputLayout44, 4);
        sViewsWithIds.put(R.id.editTextMainWalletBalance, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
        sViewsWithIds.put(R.id.editTextLoanID, 7);
        sViewsWithIds.put(R.id.textInputLayout33, 8);
        sViewsWithIds.put(R.id.editTextEMIAmount, 9);
        sViewsWithIds.put(R.id.textInputLayout3, 10);
        sViewsWithIds.put(R.id.editTextFineAmount, 11);
        sViewsWithIds.put(R.id.textInputLayout2, 12);
        sViewsWithIds.put(R.id.editTextAmount, 13);
        sViewsWithIds.put(R.id.buttonSubmit, 14);
        sViewsWithIds.put(R.id.guideline3, 15);
        sViewsWithIds.put(R.id.guideline5, 16);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RdAgentLoanPaymentFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the slot count: the root at index 0 plus the sixteen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RdAgentLoanPaymentFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, and the casts follow the parent's parameter order; for
        // example, slot 14 from R.id.buttonSubmit becomes the Button argument.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[15]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x1, so hasPendingBindings reports true until the first scheduled pass runs.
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
        // Returns true for any id and keeps nothing, since this class has no variable fields to
        // store a value in.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        // The pass only resets the flag. Nothing here sets view content, so any text in the fields
        // comes from the layout or from code that uses the public fields.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never requests a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
