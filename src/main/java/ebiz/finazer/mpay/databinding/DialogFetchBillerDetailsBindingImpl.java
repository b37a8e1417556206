/*
 * Connects the views of the dialog_fetch_biller_details layout to the superclass fields, then runs
 * a dirty-flag cycle that has nothing to update. The constructor passes the static id table to
 * mapBindings, casts each array slot to its view type and hands the views up. It then marks the
 * root and calls invalidateAll. invalidateAll and executeBindings share mDirtyFlags under the
 * object's lock: the first sets the flag and asks for a pass, the second clears it, and
 * hasPendingBindings reports whether it is still set.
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
 * This binding has no variables; after the 7 views of dialog_fetch_biller_details are mapped there is nothing to bind.
 */
public class DialogFetchBillerDetailsBindingImpl extends DialogFetchBillerDetailsBinding  {

    /**
     * The layout includes no other layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root
        // LinearLayout, so these seven views take slots 1 to 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.acNo, 2);
        sViewsWithIds.put(R.id.tvBillInfo, 3);
        sViewsWithIds.put(R.id.tvWalletBal, 4);
        sViewsWithIds.put(R.id.chkWallet, 5);
        sViewsWithIds.put(R.id.chkSB, 6);
        sViewsWithIds.put(R.id.billInfoPay, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFetchBillerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 8 is the root slot plus seven ids. It must exceed the highest slot in
        // sViewsWithIds, or reading bindings[7] (billInfoPay) would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogFetchBillerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 is the number of observed fields, which fits onFieldChange never reacting. Views are
        // passed in the superclass parameter order, not slot order: slot 2 first, then 1, 7, 6, 5,
        // 3, 4.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Mapping is finished, so the root's layout tag is no longer needed and is cleared.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later lookup from that view returns this
        // instance rather than a new one.
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 1 and schedules the first pass,
        // which binds nothing.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a pass is pending. Bit 1 is the only flag this binding
                // ever sets.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock. The pass it schedules ends in executeBindings, which resets the
        // flag to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, or after any invalidateAll, until executeBindings
            // has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id gets true and the value is dropped; nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because no expressions are bound to these
            // views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
