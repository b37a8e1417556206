/*
 * Finds the send-money screen's nineteen id'd views under a ScrollView root and hands them to
 * PaySendMoneyBinding, then tracks one pending-rebind flag. The public constructor has mapBindings
 * fill a 20-slot array. The private constructor casts each slot, passes the views to the base
 * constructor and calls invalidateAll. executeBindings sets no view values and only clears the
 * flag.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class PaySendMoneyBindingImpl extends PaySendMoneyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llMain, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.headText, 3);
        sViewsWithIds.put(R.id.phNumber, 4);
        sViewsWithIds.put(R.id.imgGetContact, 5);
        sViewsWithIds.put(R.id.benName, 6);
        sViewsWithIds.put(R.id.accNo, 7);
        sViewsWithIds.put(R.id.ifscCode, 8);
        sViewsWithIds.put(R.id.bankName, 9);
        sViewsWithIds.put(R.id.bankBranchName, 10);
        sViewsWithIds.put(R.id.llMobile, 11);
        sViewsWithIds.put(R.id.operator, 12);
        sViewsWithIds.put(R.id.amountEdt, 13);
        sViewsWithIds.put(R.id.tvWalletBal, 14);
        sViewsWithIds.put(R.id.chkWallet, 15);
        sViewsWithIds.put(R.id.btnPayMoneyVerify, 16);
        sViewsWithIds.put(R.id.btnPayMoney, 17);
        sViewsWithIds.put(R.id.flScan, 18);
        sViewsWithIds.put(R.id.scanner_view, 19);
    }
    // views
    @NonNull
    private final android.widget.ScrollView rootLayout;

    public PaySendMoneyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private PaySendMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical list, not slot order: accNo is slot
        // 7, amountEdt 13 and backImg 2, ending with scannerView 19 and tvWalletBal 14. A slot
        // edited here must match its map entry, or a field gets the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[9]
            , (android.widget.EditText) bindings[6]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[16]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.TextView) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[4]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[19]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root, so the layout's root element must be a ScrollView for this cast to
        // succeed.
        this.rootLayout = (android.widget.ScrollView) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 0x1 and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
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
        // Returns false because the local field count is 0, so no field change triggers a rebind.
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
