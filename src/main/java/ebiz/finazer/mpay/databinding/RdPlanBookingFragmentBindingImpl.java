/*
 * Ties the plan-booking layout to typed view fields without any data expressions. A static table
 * maps each view id to a slot in the array that mapBindings fills from the inflated tree. The
 * private constructor casts those slots into the superclass fields, and slot 0 holds the root
 * ScrollView. The layout declares no variables, so the dirty flags only record whether the first
 * bind is still pending: invalidateAll sets the single bit, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class RdPlanBookingFragmentBindingImpl extends RdPlanBookingFragmentBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to build.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array. The slots run from 1 to
        // 21, with 0 left for the root, which is why the public constructor asks mapBindings for
        // 22 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.materialTextView, 3);
        sViewsWithIds.put(R.id.textInputLayout12, 4);
        sViewsWithIds.put(R.id.editTextPlanName, 5);
        sViewsWithIds.put(R.id.textInputLayout, 6);
        sViewsWithIds.put(R.id.editTextProductName, 7);
        sViewsWithIds.put(R.id.textInputLayout33, 8);
        sViewsWithIds.put(R.id.editTextMainWalletBalance, 9);
        sViewsWithIds.put(R.id.textInputLayout22, 10);
        sViewsWithIds.put(R.id.editTextMultipleAmount, 11);
        sViewsWithIds.put(R.id.textInputLayout23, 12);
        sViewsWithIds.put(R.id.editTextMinimumAmount, 13);
        sViewsWithIds.put(R.id.textInputLayout2, 14);
        sViewsWithIds.put(R.id.editTextAmount, 15);
        sViewsWithIds.put(R.id.textInputLayout4, 16);
        sViewsWithIds.put(R.id.editTextNominee, 17);
        sViewsWithIds.put(R.id.textInputLayout5, 18);
        sViewsWithIds.put(R.id.editTextNomineeRelation, 19);
        sViewsWithIds.put(R.id.buttonSubmit, 20);
        sViewsWithIds.put(R.id.guideline4, 21);
    }
    /**
     * The root view from slot 0. It has no entry in the id table and is not passed to the
     * superclass, so it is only reachable here.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public RdPlanBookingFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the superclass parameter order, not slot order: the button in slot 20 is the
     * second view passed, right after the back image in slot 2. These indices must stay in step
     * with the id table. The 0 is the count of observable fields, and there are none here.
     */
    private RdPlanBookingFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[15]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[13]
            , (com.google.android.material.textfield.TextInputEditText) bindings[11]
            , (com.google.android.material.textfield.TextInputEditText) bindings[17]
            , (com.google.android.material.textfield.TextInputEditText) bindings[19]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (androidx.constraintlayout.widget.Guideline) bindings[21]
            , (com.google.android.material.textview.MaterialTextView) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputLayout) bindings[10]
            , (com.google.android.material.textfield.TextInputLayout) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (com.google.android.material.textfield.TextInputLayout) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag the layout put on the root; setRootTag then attaches this binding to the
        // root before the first rebind is scheduled.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses plain assignment rather than OR because bit 0x1 is the only flag this
                // layout has.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use to write
        // them.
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
    protected void executeBindings() {
        // There are no expressions to evaluate, so a bind only clears the pending flag.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
