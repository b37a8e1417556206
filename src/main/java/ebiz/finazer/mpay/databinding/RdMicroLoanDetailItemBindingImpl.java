/*
 * Binds an RDMicroLoanDetailR into one rd_micro_loan_detail_item row and keeps the amount field
 * two-way. Whenever the model or a full invalidate is pending, executeBindings pushes the client
 * name, loan id, loan, EMI and fine amounts and the entered amount into the views. Only on a full
 * invalidate does it also attach a text watcher to the amount field. That watcher calls the
 * inverse listener, which reads the field's text and writes it through setAmount on the current
 * model. Numeric fields are shown with String.valueOf, so a null model shows "0" for the id and
 * "0.0" for each amount.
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
 * Binds RDMicroLoanDetailR values into 6 text view(s) of rd_micro_loan_detail_item; the typed amount flows back into the model (two-way).
 */
public class RdMicroLoanDetailItemBindingImpl extends RdMicroLoanDetailItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editTextAmountandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of model.amount
            //         is model.setAmount((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editTextAmount);
            // localize variables for thread safety
            ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR model = mModel;
            // Reads mModel once, so a concurrent setModel cannot swap the target between the null
            // test and the write.
            boolean modelJavaLangObjectNull = false;

            modelJavaLangObjectNull = (model) != (null);
            // With no model set, the typed text is dropped and the view keeps showing it.
            if (modelJavaLangObjectNull) {
                model.setAmount(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    public RdMicroLoanDetailItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, then client name 1, loan id 2, loan amount 3, EMI 4, fine 5
        // and the amount field 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private RdMicroLoanDetailItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, so the indices are not
        // ascending.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view's layout tag is cleared; setRootTag then marks the root with this
        // binding.
        this.editTextAmount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewClientName.setTag(null);
        this.textViewEMIAmount.setTag(null);
        this.textViewFineAmount.setTag(null);
        this.textViewLoanAmount.setTag(null);
        this.textViewLoanID.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2, so the first pass both fills the views and attaches the amount
        // watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting exactly 0x2 rather than OR-ing still raises the only bit that installs
                // the text watcher.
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
        // Any other id returns false; a value of another type throws ClassCastException at the
        // cast.
        if (BR.model == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR Model) {
        // Stored before bit 0x1, so the scheduled pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields here. Changes inside the model, including setAmount from the watcher,
        // reach the other views only after setModel or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swapping under the lock means a setModel during this pass sets a fresh bit for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ebiz.finazer.mpay.stock.responses.RDMicroLoanDetailR model = mModel;
        java.lang.String modelClientName = null;
        // The primitive defaults stay when the model is null and are still formatted below.
        int modelLoanID = 0;
        java.lang.String stringValueOfModelLoanID = null;
        double modelLoanAmount = 0.0;
        java.lang.String stringValueOfModelLoanAmount = null;
        double modelEmiAmount = 0.0;
        java.lang.String stringValueOfModelEmiAmount = null;
        double modelFineAmount = 0.0;
        java.lang.String stringValueOfModelFineAmount = null;
        java.lang.String modelAmount = null;

        // A new model (0x1) or a full invalidate (0x2) rereads every getter and rewrites all six
        // views.
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, loanAmount 25000.0 and emiAmount 1250.5 display as "25000.0" and
                // "1250.5", and loanID 17 as "17".
                if (model != null) {
                    // read model.clientName
                    modelClientName = model.getClientName();
                    // read model.loanID
                    modelLoanID = model.getLoanID();
                    // read model.loanAmount
                    modelLoanAmount = model.getLoanAmount();
                    // read model.emiAmount
                    modelEmiAmount = model.getEmiAmount();
                    // read model.fineAmount
                    modelFineAmount = model.getFineAmount();
                    // read model.amount
                    modelAmount = model.getAmount();
                }

                // read String.valueOf(model.loanID)
                stringValueOfModelLoanID = java.lang.String.valueOf(modelLoanID);
                // read String.valueOf(model.loanAmount)
                stringValueOfModelLoanAmount = java.lang.String.valueOf(modelLoanAmount);
                // read String.valueOf(model.emiAmount)
                stringValueOfModelEmiAmount = java.lang.String.valueOf(modelEmiAmount);
                // read String.valueOf(model.fineAmount)
                stringValueOfModelFineAmount = java.lang.String.valueOf(modelFineAmount);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClientName, modelClientName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLoanID, stringValueOfModelLoanID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLoanAmount, stringValueOfModelLoanAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEMIAmount, stringValueOfModelEmiAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFineAmount, stringValueOfModelFineAmount);
            // The entered amount is pushed back into the edit field too, so a new model replaces
            // whatever was typed for the previous one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAmount, modelAmount);
        }
        // Only a full invalidate attaches the watcher; a plain setModel (0x1 alone) keeps the one
        // already installed. The three callback slots are null, so the watcher only forwards
        // changes to the inverse listener.
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editTextAmount, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editTextAmountandroidTextAttrChanged);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
