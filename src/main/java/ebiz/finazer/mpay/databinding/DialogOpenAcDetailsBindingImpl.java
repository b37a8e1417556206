/*
 * Fills the fifteen view fields of the account-details binding from the dialog_open_ac_details
 * tree, whose root is a ScrollView. It keeps a dirty flag that has no expressions to drive. The
 * constructor sizes the mapBindings array from the id table, casts each slot and passes the views
 * in superclass parameter order, then registers the binding on the root. invalidateAll and
 * executeBindings set and clear mDirtyFlags under the instance lock, and hasPendingBindings reads
 * that flag.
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
 * This binding has no variables; after the 15 views of dialog_open_ac_details are mapped there is nothing to bind.
 */
public class DialogOpenAcDetailsBindingImpl extends DialogOpenAcDetailsBinding  {

    /**
     * The layout has no includes, so mapBindings gets null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 15 follow the listed ids. Slot 0 is the ScrollView root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.PlanName, 3);
        sViewsWithIds.put(R.id.Duration, 4);
        sViewsWithIds.put(R.id.RateofInterest, 5);
        sViewsWithIds.put(R.id.MinimumAmount, 6);
        sViewsWithIds.put(R.id.MultipleAmount, 7);
        sViewsWithIds.put(R.id.MinimumMaturity, 8);
        sViewsWithIds.put(R.id.Remark, 9);
        sViewsWithIds.put(R.id.acNo, 10);
        sViewsWithIds.put(R.id.name, 11);
        sViewsWithIds.put(R.id.nomineeName, 12);
        sViewsWithIds.put(R.id.nomineeRelation, 13);
        sViewsWithIds.put(R.id.tvBillInfo, 14);
        sViewsWithIds.put(R.id.billInfoPay, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public DialogOpenAcDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the root plus fifteen ids. Slot 15 (billInfoPay) is the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private DialogOpenAcDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are read in parameter order, not slot order: Duration is slot 4 but goes first,
        // PlanName is slot 3 but goes fifth, and billInfoPay is slot 15 but goes tenth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (android.widget.EditText) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            );
        // The layout root must be a ScrollView for this cast to succeed.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's layout tag is cleared because mapping no longer needs it.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so a lookup from the view returns this instance.
        setRootTag(root);
        // Overwrites the all-ones starting value of mDirtyFlags with 1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag. Any nonzero value means a pass is still due.
                mDirtyFlags = 0x1L;
        }
        // Issued outside the lock. The scheduled pass finishes in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true after construction or invalidateAll until executeBindings clears the
            // flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id with true and discards the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so no change can ask for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the entire pass, because none of the fifteen views has a bound
            // expression.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
