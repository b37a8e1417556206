/*
 * Concrete binding for dialog_aeps_receipt. mapBindings fills a nineteen-slot array: slot 0 is the
 * ScrollView root and slots 1 to 18 are the ids listed in sViewsWithIds. The constructor passes
 * slots 1 to 18 to the parent in its parameter order. With no variables or observed fields, a
 * single dirty flag is the whole state. invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings checks it under the same lock.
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
 * This binding has no variables; after the 18 views of dialog_aeps_receipt are mapped there is nothing to bind.
 */
public class DialogAepsReceiptBindingImpl extends DialogAepsReceiptBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id is mapped to a fixed slot. The highest slot, 18, must stay below the count of 19
        // used in the constructor.
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.llsf, 2);
        sViewsWithIds.put(R.id.sfImage, 3);
        sViewsWithIds.put(R.id.sfText, 4);
        sViewsWithIds.put(R.id.customerName, 5);
        sViewsWithIds.put(R.id.customerAddress, 6);
        sViewsWithIds.put(R.id.dateTime, 7);
        sViewsWithIds.put(R.id.aadhaarNumber, 8);
        sViewsWithIds.put(R.id.terminalID, 9);
        sViewsWithIds.put(R.id.bankName, 10);
        sViewsWithIds.put(R.id.bankRefNum, 11);
        sViewsWithIds.put(R.id.transNo, 12);
        sViewsWithIds.put(R.id.rrnNo, 13);
        sViewsWithIds.put(R.id.AuthCode, 14);
        sViewsWithIds.put(R.id.transacAmt, 15);
        sViewsWithIds.put(R.id.AcountBalance, 16);
        sViewsWithIds.put(R.id.LedgerBalance, 17);
        sViewsWithIds.put(R.id.transactionID, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogAepsReceiptBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 slots: one for the root plus eighteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private DialogAepsReceiptBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Indices follow the parent's parameter order, not slot order. For example, the first
        // argument AcountBalance is slot 16, the fifth argument backImg is slot 1, and the last
        // argument transactionID is slot 18. Each cast throws ClassCastException if the layout's
        // view type differs.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root view's tag before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever flag value is current with the single bit 0x1, then schedules
                // a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout defines no variables. Every id is reported as set without storing the
            // value.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flag to 0 completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
