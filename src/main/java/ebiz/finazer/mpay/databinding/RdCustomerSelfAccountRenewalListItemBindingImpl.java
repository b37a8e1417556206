/*
 * Fills one account row of the renewal list from a RDCustomerSelfAccountsRenewalResponse. The
 * constructor maps 17 slots, clears the layout tags and calls invalidateAll. setModel stores the
 * model, raises flag 0x1 and queues a rebind. executeBindings takes and clears the flags under a
 * lock, reads six getters from one snapshot of the model, and writes them into six text views.
 * Numeric values pass through String.valueOf, and a null model leaves the strings null and the
 * numbers zero.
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
 * Binds RDCustomerSelfAccountsRenewalResponse values into 6 text view(s) of rd_customer_self_account_renewal_list_item.
 */
public class RdCustomerSelfAccountRenewalListItemBindingImpl extends RdCustomerSelfAccountRenewalListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Lists only the ten views with ids that take no model value, in slots 7 to 16. The six
        // text views that take model values are found in slots 1 to 6 by their binding tags.
        sViewsWithIds.put(R.id.cardView2, 7);
        sViewsWithIds.put(R.id.textView12, 8);
        sViewsWithIds.put(R.id.textView5, 9);
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.textView6, 11);
        sViewsWithIds.put(R.id.textView14, 12);
        sViewsWithIds.put(R.id.textView15, 13);
        sViewsWithIds.put(R.id.buttonStatement, 14);
        sViewsWithIds.put(R.id.buttonReNew, 15);
        sViewsWithIds.put(R.id.guideline2, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RdCustomerSelfAccountRenewalListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 17 slots: the root at 0, the six bound text views at 1 to 6, and the ten views
        // with ids at 7 to 16.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RdCustomerSelfAccountRenewalListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, so the slot indices jump around; slot 16 is a
        // Guideline, and slots 14 and 15 are buttons.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Removes the binding tags from the six bound views and the root once they are mapped.
        this.editTextAccountNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBalance.setTag(null);
        this.textViewCustomerID.setTag(null);
        this.textViewCustomerName.setTag(null);
        this.textViewOpeningAmt.setTag(null);
        this.textViewPendingInstallment.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. executeBindings tests 0x3, so this flag alone
                // reruns all six assignments even if no model was ever set.
                mDirtyFlags = 0x2L;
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
        // Only BR.model is accepted. Any other id returns false, so generic callers can tell that
        // the value was ignored.
        if (BR.model == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference first, then ORs in 0x1 so that a pending 0x2 is kept. The views are
     * updated later by the queued rebind, not inside this call.
     */
    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A setModel that arrives during this pass
        // therefore raises a new flag and schedules another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model field is read once, so all six values come from the same object even if the
        // model is replaced meanwhile.
        ebiz.finazer.mpay.stock.responses.RDCustomerSelfAccountsRenewalResponse model = mModel;
        java.lang.String modelCustomerName = null;
        java.lang.String modelAccountNo = null;
        java.lang.String modelProductCode = null;
        double modelBalance = 0.0;
        java.lang.String stringValueOfModelBalance = null;
        double modelOpeningAmount = 0.0;
        java.lang.String stringValueOfModelOpeningAmount = null;
        int modelPendingInstallment = 0;
        java.lang.String stringValueOfModelPendingInstallment = null;

        // Runs if either the model changed (0x1) or everything was invalidated (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model, the name, account number and product code stay null and show
                // as empty, while the three numbers stay zero and show as 0.0, 0.0 and 0.
                if (model != null) {
                    // read model.customerName
                    modelCustomerName = model.getCustomerName();
                    // read model.accountNo
                    modelAccountNo = model.getAccountNo();
                    // read model.productCode
                    modelProductCode = model.getProductCode();
                    // read model.balance
                    modelBalance = model.getBalance();
                    // read model.openingAmount
                    modelOpeningAmount = model.getOpeningAmount();
                    // read model.pendingInstallment
                    modelPendingInstallment = model.getPendingInstallment();
                }

                // read String.valueOf(model.balance)
                stringValueOfModelBalance = java.lang.String.valueOf(modelBalance);
                // read String.valueOf(model.openingAmount)
                stringValueOfModelOpeningAmount = java.lang.String.valueOf(modelOpeningAmount);
                // read String.valueOf(model.pendingInstallment)
                stringValueOfModelPendingInstallment = java.lang.String.valueOf(modelPendingInstallment);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerName, modelCustomerName);
            // String.valueOf on a double keeps its fraction digit: a balance of 1500 reads 1500.0,
            // and 2 pending installments read 2.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountNo, modelAccountNo);
            // The product code, not a customer id, goes into textViewCustomerID.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerID, modelProductCode);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBalance, stringValueOfModelBalance);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewOpeningAmt, stringValueOfModelOpeningAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPendingInstallment, stringValueOfModelPendingInstallment);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
