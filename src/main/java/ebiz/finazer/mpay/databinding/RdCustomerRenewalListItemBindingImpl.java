/*
 * Fills one renewal list row from an RDAccountData model. setModel stores the model and sets dirty
 * bit 0x1, requestRebind schedules a pass, and executeBindings reads five values and writes them
 * as text into the account number, fine amount, total deposit, customer name and pending
 * installment views. mDirtyFlags, guarded by synchronized(this), records changes between passes;
 * executeBindings copies and clears it and acts only if bit 0x1 or 0x2 is set. The constructor
 * maps the layout's views into a 16-slot array, hands them to the parent's fields and calls
 * invalidateAll, so the first pass runs even before any model is set.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RdCustomerRenewalListItemBindingImpl extends RdCustomerRenewalListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views located by id, with their slot in the bindings array; the root at slot 0 and the
        // five bound text views at slots 1 to 5 are not listed, and they are the views whose tags
        // the constructor clears after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.cardView2, 6);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.textView12, 7);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.textView5, 8);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.textView13, 9);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.textView6, 10);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.textView7, 11);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.guideline2, 12);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.buttonStatement, 13);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.buttonReNew, 14);
        sViewsWithIds.put(ebiz.finazer.mpay.R.id.buttonDeposit, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RdCustomerRenewalListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots cover indices 0 to 15: the root at 0, the five bound text views at 1 to 5,
        // and the id-mapped views at 6 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RdCustomerRenewalListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot for the matching parent parameter, e.g. bindings[15] becomes
        // buttonDeposit and bindings[1] becomes textViewCustomerName; reordering either list would
        // put the wrong view in a field or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags on the five bound views and, below, on the root, after mapBindings has
        // located them.
        this.editTextAccountNo.setTag(null);
        this.editTextFineAmount.setTag(null);
        this.editTextTotalDeposit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCustomerName.setTag(null);
        this.textViewPendingInstallment.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass, so a row created without a model
        // still shows the default texts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier flags are replaced by bit 0x2;
                // executeBindings treats this like a model change because it tests the combined
                // mask 0x3.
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
        // variable id 1 is the "model" variable
        if (1 == variableId) {
            // A value of any other type makes this cast throw ClassCastException; null is accepted
            // and clears the model.
            setModel((ebiz.finazer.mpay.stock.responses.RDAccountData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDAccountData Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags in one locked step, so a setModel call made during this pass
        // sets its bit again and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String editTextTotalDepositAndroidStringValueOfModelTotalDepositDouble = null;
        java.lang.String editTextAccountNoAndroidStringValueOfModelAccountNo = null;
        java.lang.String modelCustomerName = null;
        int modelTotalPendingInstallment = 0;
        float modelFineAmount = 0f;
        java.lang.String textViewPendingInstallmentAndroidStringValueOfModelTotalPendingInstallmentInt = null;
        double modelTotalDeposit = 0.0;
        java.lang.String editTextFineAmountAndroidStringValueOfModelFineAmountFloat = null;
        java.lang.String textViewCustomerNameAndroidStringValueOfModelCustomerName = null;
        java.lang.String modelAccountNo = null;
        // Reads the model once into a local, so every value below comes from the same object even
        // if setModel runs meanwhile.
        ebiz.finazer.mpay.stock.responses.RDAccountData model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay: account number and customer name become the
                // text "null" through String.valueOf(Object), total deposit and fine amount become
                // "0.0", and pending installment becomes "0".
                if (model != null) {
                    // read model.totalDeposit
                    modelTotalDeposit = model.getTotalDeposit();
                    // read model.accountNo
                    modelAccountNo = model.getAccountNo();
                    // read model.customerName
                    modelCustomerName = model.getCustomerName();
                    // read model.totalPendingInstallment
                    modelTotalPendingInstallment = model.getTotalPendingInstallment();
                    // read model.fineAmount
                    modelFineAmount = model.getFineAmount();
                }


                // read String.valueOf(model.totalDeposit)
                editTextTotalDepositAndroidStringValueOfModelTotalDepositDouble = java.lang.String.valueOf(modelTotalDeposit);
                // read String.valueOf(model.accountNo)
                editTextAccountNoAndroidStringValueOfModelAccountNo = java.lang.String.valueOf(modelAccountNo);
                // read String.valueOf(model.customerName)
                textViewCustomerNameAndroidStringValueOfModelCustomerName = java.lang.String.valueOf(modelCustomerName);
                // read String.valueOf(model.fineAmount)
                editTextFineAmountAndroidStringValueOfModelFineAmountFloat = java.lang.String.valueOf(modelFineAmount);
            // read String.valueOf(model.totalPendingInstallment)
            textViewPendingInstallmentAndroidStringValueOfModelTotalPendingInstallmentInt = java.lang.String.valueOf(modelTotalPendingInstallment);
                }
        // Uses the same mask as the read step, so text is written only on passes where the values
        // were computed; e.g. totalDeposit 1500.0 is shown as "1500.0" and fineAmount 12.5f as
        // "12.5".
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountNo, editTextAccountNoAndroidStringValueOfModelAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFineAmount, editTextFineAmountAndroidStringValueOfModelFineAmountFloat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTotalDeposit, editTextTotalDepositAndroidStringValueOfModelTotalDepositDouble);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerName, textViewCustomerNameAndroidStringValueOfModelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPendingInstallment, textViewPendingInstallmentAndroidStringValueOfModelTotalPendingInstallmentInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
