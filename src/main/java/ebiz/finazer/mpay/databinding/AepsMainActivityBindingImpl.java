/*
 * Concrete binding for aeps_main_activity, rooted at a RelativeLayout, that looks up eight views
 * once during construction. Slots come from sViewsWithIds, the array comes from mapBindings, and
 * the private constructor reorders the slots to fit the base constructor's parameters. Because
 * nothing is bound, the rebind cycle only sets and clears mDirtyFlags under the instance lock.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class AepsMainActivityBindingImpl extends AepsMainActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: layoutBalanceEnquiry takes slot 7, and bindings[7] is the second view argument
        // in the private constructor.
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.nameMobEdt, 2);
        sViewsWithIds.put(R.id.totalLimit, 3);
        sViewsWithIds.put(R.id.usedLimit, 4);
        sViewsWithIds.put(R.id.layoutCashDeposit, 5);
        sViewsWithIds.put(R.id.layoutCashWithdrawal, 6);
        sViewsWithIds.put(R.id.layoutBalanceEnquiry, 7);
        sViewsWithIds.put(R.id.layoutMiniStatement, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public AepsMainActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the root slot plus the eight ids above; sIncludes is null because no included
        // layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AepsMainActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slots are listed in parameter order, not slot order, and each cast must match the
        // layout's view class.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root tag, after which setRootTag links this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Flags one pending bind and requests it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x1 under the lock shared with hasPendingBindings and executeBindings.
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
        // Every variable id is accepted and nothing is kept.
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
            // Only the flags are reset, because there are no bound values to write.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
