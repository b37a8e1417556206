/*
 * Binds one loan row layout to an RDAgentLoadDetail model and turns each of the model's ten values
 * into text for the row's views. The constructor finds all 25 views, passes them to the parent
 * binding, clears the binding tags on the root and the ten expression-bound views, and marks
 * everything dirty. setModel (or setVariable with id 1) stores the model and sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. Either bit leads the data binding library to call
 * executeBindings on a later frame. That method snapshots and clears the flags under the lock,
 * then pushes the strings into the views.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Tracks no observable fields, so the row's text changes only when setModel is called again or
 * invalidateAll runs. Changing a value inside the same model object after binding does not update
 * the row by itself.
 */
public class RdAgentLoanListItemBindingImpl extends RdAgentLoanListItemBinding  {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps layout ids to slots 11 to 24 of the bindings array. Slots 1 to 10 are the
        // expression-bound views, which mapBindings finds by their binding tags instead, and slot
        // 0 is the root. Changing a slot number here means changing the matching index in the
        // private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 11);
        sViewsWithIds.put(R.id.textView12, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.textView8, 15);
        sViewsWithIds.put(R.id.textView7, 16);
        sViewsWithIds.put(R.id.textView14, 17);
        sViewsWithIds.put(R.id.textView15, 18);
        sViewsWithIds.put(R.id.textView18, 19);
        sViewsWithIds.put(R.id.textView16, 20);
        sViewsWithIds.put(R.id.textView17, 21);
        sViewsWithIds.put(R.id.guideline2, 22);
        sViewsWithIds.put(R.id.buttonProceed, 23);
        sViewsWithIds.put(R.id.buttonViewStatement, 24);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree under root and fills an array of 25 slots, one for each
     * index from 0 to 24 used below, before the private constructor runs.
     */
    public RdAgentLoanListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private RdAgentLoanListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means this binding observes no local fields. The casts must follow the parent
        // constructor's parameter order. For example, slot 23 comes from R.id.buttonProceed
        // through the id map and is cast to Button.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[23]
            , (android.widget.Button) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tags that mapBindings used to find these expression-bound views; setRootTag
        // later stores the binding itself on the root.
        this.editTextLoanAmount.setTag(null);
        this.editTextLoanCode.setTag(null);
        this.editTextLoanID.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCustomerName.setTag(null);
        this.textViewDisburseDate.setTag(null);
        this.textViewEMIAmount.setTag(null);
        this.textViewFineAmount.setTag(null);
        this.textViewNoOfInstallment.setTag(null);
        this.textViewPendingInstallment.setTag(null);
        this.textViewTotalDeposit.setTag(null);
        // Stores this binding on the root view so a lookup by view, such as
        // DataBindingUtil.getBinding, returns it.
        setRootTag(root);
        // Marks everything dirty so the first pass fills the row even if no model is ever set. In
        // that case string fields show null, the int fields show 0 and the double fields show 0.0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags rather than OR-ing them, which drops a pending 0x1 bit;
        // executeBindings treats both bits the same, so the full rebind still happens.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings for a later frame instead of writing the views now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones value the flags field holds
        // before the constructor calls invalidateAll.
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
        // Only id 1 is known here. A value of the wrong type under that id throws
        // ClassCastException from the cast, and every other id returns false so the caller can
        // tell the variable does not belong to this layout.
        if (1 == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDAgentLoadDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDAgentLoadDetail Model) {
        // The model is assigned before the dirty bit is set, so a pass that sees bit 0x1 reads
        // this object; null is accepted and produces the placeholder texts.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners using id 1, the same id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the flags and zeroes them inside one lock. A setModel call that arrives while
        // the views are being written therefore sets a fresh bit and schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTotalDepositJavaLangString = null;
        java.lang.String modelNoOfInstallmentJavaLangString = null;
        java.lang.String modelPendingInstallment = null;
        java.lang.String modelPendingInstallmentJavaLangString = null;
        double modelFineAmount = 0.0;
        double modelTotalDeposit = 0.0;
        double modelLoanAmount = 0.0;
        double modelEmiAmount = 0.0;
        int modelNoOfInstallment = 0;
        java.lang.String modelDisburseDate = null;
        java.lang.String modelDisburseDateJavaLangString = null;
        int modelLoanID = 0;
        java.lang.String modelCustomerName = null;
        java.lang.String modelCustomerNameJavaLangString = null;
        java.lang.String modelLoanCode = null;
        java.lang.String modelLoanCodeJavaLangString = null;
        // Reads mModel once into a local so that all ten values come from the same object, even if
        // setModel replaces the model during the pass.
        ebiz.finazer.mpay.stock.responses.RDAgentLoadDetail model = mModel;
        java.lang.String modelLoanAmountJavaLangString = null;
        java.lang.String modelLoanIDJavaLangString = null;
        java.lang.String modelEmiAmountJavaLangString = null;
        java.lang.String modelFineAmountJavaLangString = null;

        // The mask 0x3 covers both the model bit and the invalidate-all bit, and after
        // construction only these two bits are ever set. Any pending pass therefore rebuilds every
        // string.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every getter is skipped and the locals keep their defaults: 0
                // for the ints, 0.0 for the doubles and null for the strings.
                if (model != null) {
                    // read model.totalDeposit
                    modelTotalDeposit = model.getTotalDeposit();
                    // read model.loanCode
                    modelLoanCode = model.getLoanCode();
                    // read model.customerName
                    modelCustomerName = model.getCustomerName();
                    // read model.noOfInstallment
                    modelNoOfInstallment = model.getNoOfInstallment();
                    // read model.loanAmount
                    modelLoanAmount = model.getLoanAmount();
                    // read model.loanID
                    modelLoanID = model.getLoanID();
                    // read model.emiAmount
                    modelEmiAmount = model.getEmiAmount();
                    // read model.pendingInstallment
                    modelPendingInstallment = model.getPendingInstallment();
                    // read model.disburseDate
                    modelDisburseDate = model.getDisburseDate();
                    // read model.fineAmount
                    modelFineAmount = model.getFineAmount();
                }


                // read String.valueOf(model.totalDeposit)
                modelTotalDepositJavaLangString = java.lang.String.valueOf(modelTotalDeposit);
                // read String.valueOf(model.loanCode)
                modelLoanCodeJavaLangString = java.lang.String.valueOf(modelLoanCode);
                // read String.valueOf(model.customerName)
                modelCustomerNameJavaLangString = java.lang.String.valueOf(modelCustomerName);
                // read String.valueOf(model.noOfInstallment)
                modelNoOfInstallmentJavaLangString = java.lang.String.valueOf(modelNoOfInstallment);
                // read String.valueOf(model.loanAmount)
                modelLoanAmountJavaLangString = java.lang.String.valueOf(modelLoanAmount);
                // read String.valueOf(model.loanID)
                modelLoanIDJavaLangString = java.lang.String.valueOf(modelLoanID);
                // read String.valueOf(model.emiAmount)
                modelEmiAmountJavaLangString = java.lang.String.valueOf(modelEmiAmount);
                // read String.valueOf(model.pendingInstallment)
                modelPendingInstallmentJavaLangString = java.lang.String.valueOf(modelPendingInstallment);
                // read String.valueOf(model.disburseDate)
                modelDisburseDateJavaLangString = java.lang.String.valueOf(modelDisburseDate);
                // read String.valueOf(model.fineAmount)
                modelFineAmountJavaLangString = java.lang.String.valueOf(modelFineAmount);
        }
        // Each view gets text produced by String.valueOf. A null String becomes the literal text
        // null, and a double of 2500 becomes 2500.0. Values of 10,000,000 or more switch to
        // exponent form, so 10000000 shows as 1.0E7.
        if ((dirtyFlags & 0x3L) != 0) {

            // Binding is one-way: text the user types into these editText views is never written
            // back to the model.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLoanAmount, modelLoanAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLoanCode, modelLoanCodeJavaLangString);
            // loanID is an int, so it shows without a decimal point; for example, 1042 stays 1042.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextLoanID, modelLoanIDJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerName, modelCustomerNameJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDisburseDate, modelDisburseDateJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEMIAmount, modelEmiAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewFineAmount, modelFineAmountJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNoOfInstallment, modelNoOfInstallmentJavaLangString);
            // pendingInstallment is already a String, unlike the int noOfInstallment, so a missing
            // value shows as null rather than 0.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPendingInstallment, modelPendingInstallmentJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalDeposit, modelTotalDepositJavaLangString);
        }
    }

    /**
     * Always false, because with zero observed local fields no field change can mark this binding
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
