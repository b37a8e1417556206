/*
 * Fills one rd_renewal_account_statement_item row from an RDCustomerSelfAccountStatementResponse.
 * Date and description go in as text, while debit, credit and balance are doubles turned into
 * strings with String.valueOf. setModel stores the model, raises dirty bit 0x1 and schedules a
 * rebind; invalidateAll in the constructor raises bit 0x2, so the first pass always runs.
 * executeBindings swaps out the bits under the object lock, reads all five getters once and writes
 * each view. A null model leaves date and description empty and shows "0.0" in the three amount
 * columns.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.BR;
import ebiz.finazer.mpay.R;

/**
 * Binds RDCustomerSelfAccountStatementResponse values into 5 text view(s) of rd_renewal_account_statement_item.
 */
public class RdRenewalAccountStatementItemBindingImpl extends RdRenewalAccountStatementItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the six mapped views are all found through binding tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RdRenewalAccountStatementItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0, then date 1, description 2, debit 3, credit 4 and balance 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RdRenewalAccountStatementItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's order (balance first), so the indices run
        // downward.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Layout tags on the mapped views are cleared, then setRootTag marks the root with this
        // binding.
        this.mboundView0.setTag(null);
        this.textViewBalance.setTag(null);
        this.textViewCredit.setTag(null);
        this.textViewDebit.setTag(null);
        this.textViewDescription.setTag(null);
        this.textViewTransDate.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the views are filled on the first frame even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which on its own rewrites all five views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending from construction until the first executeBindings clears the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false; a value of another type throws ClassCastException.
        if (BR.model == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountStatementResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountStatementResponse Model) {
        // Stored before the bit, so the scheduled pass sees it. Calls made before that frame
        // collapse into one pass.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside the same model object appear only after setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a concurrent setModel raises a fresh bit
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountStatementResponse model = mModel;
        java.lang.String modelTransDate = null;
        java.lang.String modelDescription = null;
        // The primitive defaults survive a null model and are still formatted, giving "0.0".
        double modelDebit = 0.0;
        java.lang.String stringValueOfModelDebit = null;
        double modelCredit = 0.0;
        java.lang.String stringValueOfModelCredit = null;
        double modelBalance = 0.0;
        java.lang.String stringValueOfModelBalance = null;

        // Either a new model or a full invalidate rereads all five values.
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, debit 500.0, credit 0.0 and balance 1200.75 display as "500.0",
                // "0.0" and "1200.75". String.valueOf applies no rounding or currency format, so
                // 1e7 would show as "1.0E7".
                if (model != null) {
                    // read model.transDate
                    modelTransDate = model.getTransDate();
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.debit
                    modelDebit = model.getDebit();
                    // read model.credit
                    modelCredit = model.getCredit();
                    // read model.balance
                    modelBalance = model.getBalance();
                }

                // read String.valueOf(model.debit)
                stringValueOfModelDebit = java.lang.String.valueOf(modelDebit);
                // read String.valueOf(model.credit)
                stringValueOfModelCredit = java.lang.String.valueOf(modelCredit);
                // read String.valueOf(model.balance)
                stringValueOfModelBalance = java.lang.String.valueOf(modelBalance);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTransDate, modelTransDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDescription, modelDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDebit, stringValueOfModelDebit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCredit, stringValueOfModelCredit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBalance, stringValueOfModelBalance);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
