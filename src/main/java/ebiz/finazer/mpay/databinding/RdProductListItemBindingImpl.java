/*
 * Fills a product row from an RDProductDetail. The id table puts the views that show no data in
 * slots 10 to 21, while the nine value text views sit in slots 1 to 9; they are found through
 * their tags, which the constructor then clears. setModel or setVariable sets flag 0x1 and
 * invalidateAll sets 0x2. Either bit makes executeBindings read every model field, turn it into a
 * string and write it to its view. All flag reads and writes happen under the object's lock.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class RdProductListItemBindingImpl extends RdProductListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only views without bound text are listed. Slots 1 to 9 are left out because those views
        // are matched by tag.
        sViewsWithIds.put(R.id.cardView2, 10);
        sViewsWithIds.put(R.id.textView12, 11);
        sViewsWithIds.put(R.id.textView5, 12);
        sViewsWithIds.put(R.id.textView13, 13);
        sViewsWithIds.put(R.id.textView6, 14);
        sViewsWithIds.put(R.id.textView7, 15);
        sViewsWithIds.put(R.id.textView14, 16);
        sViewsWithIds.put(R.id.textView15, 17);
        sViewsWithIds.put(R.id.textView16, 18);
        sViewsWithIds.put(R.id.textView17, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.buttonProceed, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RdProductListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 22 slots: the root, the nine value views and the twelve views from the id
        // table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RdProductListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the superclass parameter order, so the value views come from scattered slots;
        // for example, the remark view is slot 9 and the customer-name view is slot 1.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Each value view's marker tag is cleared once the view has been matched to its slot.
        this.editTextAccountNo.setTag(null);
        this.editTextFineAmount.setTag(null);
        this.editTextTotalDeposit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCustomerName.setTag(null);
        this.textViewMinimumAmount.setTag(null);
        this.textViewMinimumMaturity.setTag(null);
        this.textViewMultipleAmount.setTag(null);
        this.textViewPendingInstallment.setTag(null);
        this.textViewRemark.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending 0x1 bit, which loses nothing because
                // executeBindings treats 0x1 and 0x2 alike through the 0x3 mask.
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
        // 1 is the id of the "model" variable
        if (1 == variableId) {
            // A value of another type throws ClassCastException here; null passes the cast and
            // clears the model.
            setModel((ebiz.finazer.mpay.stock.responses.RDProductDetail) variable);
        }
        else {
            // Any other variable id is reported as not set, so callers can tell it was ignored.
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDProductDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on property id 1 that the model changed, then schedules the bind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setModel during the rest of this
        // pass therefore sets a fresh bit and causes another bind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model once into a local, so the whole pass uses the same model even if
        // setModel replaces it meanwhile.
        ebiz.finazer.mpay.stock.responses.RDProductDetail model = mModel;
        int modelDurationInt0 = 0;
        double modelMultipleAmountDouble3 = 0.0;
        int modelNoOfInstallmentInt4 = 0;
        int modelProductIDInt5 = 0;
        java.lang.String modelDurationString = null;
        double modelRateOfInterestDouble6 = 0.0;
        java.lang.String modelNoOfInstallmentString = null;
        double modelMinimumAmountDouble7 = 0.0;
        java.lang.String modelProductIDString = null;
        java.lang.String modelMultipleAmountString = null;
        java.lang.String modelRemarkString1 = null;
        java.lang.String modelPlanName = null;
        java.lang.String modelRemarkString = null;
        java.lang.String modelRateOfInterestDouble6String = null;
        java.lang.String modelMinimumAmountDouble7String = null;
        java.lang.String modelPlanNameString = null;
        double modelMinimumMaturity = 0.0;
        java.lang.String modelMinimumMaturityString = null;

        // String.valueOf does the formatting. For example, a duration of 12 is an int and gives
        // "12", while a minimum amount of 500 is a double and gives "500.0".
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, the numbers stay 0 or 0.0 and the plan name and remark stay
                // null. The row then shows "0", "0.0" and the literal text "null", and a non-null
                // model with a null remark also shows "null".
                if (model != null) {
                    // read model.duration
                    modelDurationInt0 = model.getDuration();
                    // read model.remark
                    modelRemarkString1 = model.getRemark();
                    // read model.multipleAmount
                    modelMultipleAmountDouble3 = model.getMultipleAmount();
                    // read model.noOfInstallment
                    modelNoOfInstallmentInt4 = model.getNoOfInstallment();
                    // read model.productID
                    modelProductIDInt5 = model.getProductID();
                    // read model.rateOfInterest
                    modelRateOfInterestDouble6 = model.getRateOfInterest();
                    // read model.minimumAmount
                    modelMinimumAmountDouble7 = model.getMinimumAmount();
                    // read model.planName
                    modelPlanName = model.getPlanName();
                    // read model.minimumMaturity
                    modelMinimumMaturity = model.getMinimumMaturity();
                }


                // read String.valueOf(model.duration)
                modelDurationString = java.lang.String.valueOf(modelDurationInt0);
                // read String.valueOf(model.noOfInstallment)
                modelNoOfInstallmentString = java.lang.String.valueOf(modelNoOfInstallmentInt4);
                // read String.valueOf(model.productID)
                modelProductIDString = java.lang.String.valueOf(modelProductIDInt5);
                // read String.valueOf(model.multipleAmount)
                modelMultipleAmountString = java.lang.String.valueOf(modelMultipleAmountDouble3);
                // read String.valueOf(model.rateOfInterest)
                modelRateOfInterestDouble6String = java.lang.String.valueOf(modelRateOfInterestDouble6);
                // read String.valueOf(model.remark)
                modelRemarkString = java.lang.String.valueOf(modelRemarkString1);
                // read String.valueOf(model.minimumMaturity)
                modelMinimumMaturityString = java.lang.String.valueOf(modelMinimumMaturity);
                // read String.valueOf(model.minimumAmount)
                modelMinimumAmountDouble7String = java.lang.String.valueOf(modelMinimumAmountDouble7);
                // read String.valueOf(model.planName)
                modelPlanNameString = java.lang.String.valueOf(modelPlanName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text is unchanged, so
            // rebinding the same model does not reset the views. The account-number view shows the
            // duration.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountNo, modelDurationString);
            // The fine-amount view shows the product id.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextFineAmount, modelProductIDString);
            // The total-deposit view shows the rate of interest.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextTotalDeposit, modelRateOfInterestDouble6String);
            // The customer-name view shows the plan name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerName, modelPlanNameString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinimumAmount, modelMinimumAmountDouble7String);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMinimumMaturity, modelMinimumMaturityString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewMultipleAmount, modelMultipleAmountString);
            // The pending-installment view shows the number of installments.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPendingInstallment, modelNoOfInstallmentString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewRemark, modelRemarkString);
        }
    }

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
