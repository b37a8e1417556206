/*
 * Concrete binding for cs_withdraw_activity that locates the twelve id-bearing views in one tree
 * walk and hands them to the parent constructor in its parameter order. The class has no variables
 * or observed fields, so the binding cycle is a single dirty bit. invalidateAll sets it,
 * hasPendingBindings tests it, and executeBindings clears it without updating any view.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class CsWithdrawActivityBindingImpl extends CsWithdrawActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers for each view id; slot 0 is the root LinearLayout, so the 13 passed to
        // mapBindings covers slots 0 to 12.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.nameMobEdt, 2);
        sViewsWithIds.put(R.id.totalLimit, 3);
        sViewsWithIds.put(R.id.usedLimit, 4);
        sViewsWithIds.put(R.id.phNo, 5);
        sViewsWithIds.put(R.id.adharNo, 6);
        sViewsWithIds.put(R.id.etBankName, 7);
        sViewsWithIds.put(R.id.amount, 8);
        sViewsWithIds.put(R.id.etSelectBiometric, 9);
        sViewsWithIds.put(R.id.lastName, 10);
        sViewsWithIds.put(R.id.confirmCheck, 11);
        sViewsWithIds.put(R.id.buttonScanSubmit, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CsWithdrawActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array indexed by slot; for example R.id.etBankName goes to slot 7,
        // which the private constructor casts to Spinner and passes as etBankName.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private CsWithdrawActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's fields, not slot order: adharNo comes from slot 6
        // and amount from slot 8.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // After the lookup the root's tag is cleared, and setRootTag associates root with this
        // binding.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules an initial pass; until executeBindings runs, hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; the lock keeps this write and the clear in
                // executeBindings from overlapping.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable fields to hold, nothing is stored and every id is reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed (local field count 0), so a change can never dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags is all the pass does, since no view receives a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
