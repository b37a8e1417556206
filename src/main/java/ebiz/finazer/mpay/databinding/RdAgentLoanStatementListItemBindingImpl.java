/*
 * Fills the loan statement row. The constructor gathers the layout's views into a 13-slot array,
 * hands them to the abstract parent and schedules a first pass. setModel, or setVariable with id
 * 1, stores the model, sets bit 0x1 in mDirtyFlags and asks for a rebind. executeBindings later
 * takes and clears the flags; when bit 0x1 or the full-invalidate bit 0x2 is set, it writes five
 * model properties into text views as strings. mDirtyFlags is read and written only under the
 * object's lock because the setters and the binding pass share it.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class RdAgentLoanStatementListItemBindingImpl extends RdAgentLoanStatementListItemBinding {

    /**
     * No included layouts, so mapBindings looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to their slot in the bindings array. Slots 1 to 5, the views that show model
     * data, are absent here; the constructor clears their tags after mapping.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 6);
        sViewsWithIds.put(R.id.textView13, 7);
        sViewsWithIds.put(R.id.textView6, 8);
        sViewsWithIds.put(R.id.textView8, 9);
        sViewsWithIds.put(R.id.textView7, 10);
        sViewsWithIds.put(R.id.textView14, 11);
        sViewsWithIds.put(R.id.guideline2, 12);
    }
    /**
     * Root ConstraintLayout, taken from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RdAgentLoanStatementListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills 13 slots, 0 through 12, the highest
        // index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RdAgentLoanStatementListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the parent constructor: slot 4 becomes editTextLoanAmount,
        // slot 1 becomes textViewDisburseDate, and so on. A wrong slot would fail the cast or put
        // data in the wrong view.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // The tags used while mapping are cleared once each bound view is held in a field.
        this.editTextLoanAmount.setTag(null);
        this.editTextLoanCode.setTag(null);
        this.editTextLoanID.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewDisburseDate.setTag(null);
        this.textViewTotalDeposit.setTag(null);
        // Stores this binding on the root view so a later bind call on that view can return it.
        setRootTag(root);
        // Starts with flag 0x2 so the first pass writes all texts even if setModel is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is replaced. That changes
                // nothing, because both bits lead to the same full update.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings rather than running it now, so several changes made before the
        // pass cost a single update.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from any change until the next pass zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the model's variable id. Any other id returns false and changes nothing, while a
        // value of the wrong type throws ClassCastException at the cast.
        if (1 == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDAgentLoanStatementResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDAgentLoanStatementResponse Model) {
        // The field is set before the flag, so a pass that sees the flag also sees the new model.
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners on this binding that id 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so changes inside the model object never trigger a
        // rebind; setModel must be called again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed in one locked step, so a setModel arriving during this
            // pass sets new flags and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String stringValueOfModelDebitJavaLangString = null;
        java.lang.String stringValueOfModelCreditJavaLangString = null;
        double modelDebit = 0.0;
        double modelBalance = 0.0;
        java.lang.String modelDescription = null;
        java.lang.String stringValueOfModelTransDateJavaLangString = null;
        java.lang.String stringValueOfModelBalanceJavaLangString = null;
        // Read once so the whole pass works on one model even if mModel is replaced meanwhile.
        ebiz.finazer.mpay.stock.responses.RDAgentLoanStatementResponse model = mModel;
        java.lang.String stringValueOfModelDescriptionJavaLangString = null;
        double modelCredit = 0.0;
        java.lang.String modelTransDate = null;

        // 0x3 covers both bits: for example, 0x2 right after construction or 0x1 after setModel.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model the defaults stay, so String.valueOf gives "null" for
                // description and transDate and "0.0" for the three doubles. A credit of
                // 12000000.0 would show as "1.2E7", because Double.toString switches to exponent
                // form at 10 million.
                if (model != null) {
                    // read model.description
                    modelDescription = model.getDescription();
                    // read model.credit
                    modelCredit = model.getCredit();
                    // read model.debit
                    modelDebit = model.getDebit();
                    // read model.balance
                    modelBalance = model.getBalance();
                    // read model.transDate
                    modelTransDate = model.getTransDate();
                }


                // read String.valueOf(model.description)
                stringValueOfModelDescriptionJavaLangString = java.lang.String.valueOf(modelDescription);
                // read String.valueOf(model.credit)
                stringValueOfModelCreditJavaLangString = java.lang.String.valueOf(modelCredit);
                // read String.valueOf(model.debit)
                stringValueOfModelDebitJavaLangString = java.lang.String.valueOf(modelDebit);
                // read String.valueOf(model.balance)
                stringValueOfModelBalanceJavaLangString = java.lang.String.valueOf(modelBalance);
                // read String.valueOf(model.transDate)
                stringValueOfModelTransDateJavaLangString = java.lang.String.valueOf(modelTransDate);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Debit goes to editTextLoanAmount, description to editTextLoanCode, transDate to
            // editTextLoanID, credit to textViewDisburseDate and balance to textViewTotalDeposit.
            // TextViewBindingAdapter.setText leaves a view alone when its text is already equal.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLoanAmount, stringValueOfModelDebitJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLoanCode, stringValueOfModelDescriptionJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLoanID, stringValueOfModelTransDateJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDisburseDate, stringValueOfModelCreditJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalDeposit, stringValueOfModelBalanceJavaLangString);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
