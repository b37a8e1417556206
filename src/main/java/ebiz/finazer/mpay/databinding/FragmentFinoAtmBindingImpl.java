/*
 * Maps the ScrollView root of fragment_fino_atm and its twelve id-bearing views into the typed
 * fields of the base binding, then keeps only a dirty flag. The public constructor walks the tree
 * once through mapBindings, and the private one casts each array slot to its view type.
 * invalidateAll sets the flag so the framework schedules executeBindings, which clears it. With no
 * variables or observed fields, hasPendingBindings stays false after that first pass until
 * invalidateAll is called again.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * This binding has no variables; after the 12 views of fragment_fino_atm are mapped there is nothing to bind.
 */
public class FragmentFinoAtmBindingImpl extends FragmentFinoAtmBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.etAmount, 2);
        sViewsWithIds.put(R.id.buttonRs100, 3);
        sViewsWithIds.put(R.id.buttonRs500, 4);
        sViewsWithIds.put(R.id.buttonRs1000, 5);
        sViewsWithIds.put(R.id.buttonRs2000, 6);
        sViewsWithIds.put(R.id.buttonRs3000, 7);
        sViewsWithIds.put(R.id.buttonRs4000, 8);
        sViewsWithIds.put(R.id.buttonRs5000, 9);
        sViewsWithIds.put(R.id.buttonRs10000, 10);
        sViewsWithIds.put(R.id.buttonWithdraw, 11);
        sViewsWithIds.put(R.id.buttonBalanceCheck, 12);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentFinoAtmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array length 13 is the root plus the 12 ids in the table; mapBindings fills each slot by
        // walking the inflated tree once.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentFinoAtmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, not the slot order:
        // buttonBalanceCheck sits in slot 12 yet is passed second, right after backImg from slot
        // 1. The 0 is the count of observable fields, which is why onFieldChange has nothing to
        // handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with bit 1 and requests the first rebind.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
