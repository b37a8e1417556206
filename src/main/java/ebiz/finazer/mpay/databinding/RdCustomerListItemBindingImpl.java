/*
 * Fills the customer row. The constructor gathers the layout's views into a 12-slot array, hands
 * them to the abstract parent and schedules a first pass. setModel, or setVariable with id 1,
 * stores the model, sets bit 0x1 in mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears the flags under the object's lock; when bit 0x1 or the invalidate bit 0x2 is set, it
 * writes four model fields into text views as strings.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class RdCustomerListItemBindingImpl extends RdCustomerListItemBinding {

    /**
     * No included layouts, so mapBindings looks for none.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the seven views without data are listed. Their slot numbers must match the indexes
        // the constructor casts; for example, buttonProceed is at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardView2, 5);
        sViewsWithIds.put(R.id.textView12, 6);
        sViewsWithIds.put(R.id.textView5, 7);
        sViewsWithIds.put(R.id.textView13, 8);
        sViewsWithIds.put(R.id.textView6, 9);
        sViewsWithIds.put(R.id.guideline2, 10);
        sViewsWithIds.put(R.id.buttonProceed, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public RdCustomerListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots, 0 through 11, the highest index read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private RdCustomerListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent constructor: slot 4 becomes editTextAccountNo and slot 1
        // becomes textViewCustomerName. A mismatch fails the cast or shows data in the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The tags used while mapping are cleared once each bound view is held in a field.
        this.editTextAccountNo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewCustomerID.setTag(null);
        this.textViewCustomerName.setTag(null);
        this.textViewPendingInstallment.setTag(null);
        // Stores this binding on the root so a later bind call on that view returns this instance.
        setRootTag(root);
        // Starts with flag 0x2, so the first pass writes texts even without a model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment drops a pending 0x1, which changes nothing since either bit leads
                // to the same full update.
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
        // 1 is the model's id. Other ids return false, and a value of another type throws
        // ClassCastException.
        if (1 == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDCustomerData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDCustomerData Model) {
        // Set before the flag, so a pass that sees the flag reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change listeners on this binding that id 1 changed; the following line
        // then schedules the pass.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside an RDCustomerData never cause a rebind; setModel
        // must be called again to refresh.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step lets a change made during the pass trigger a
            // further pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelCustomerID = 0;
        java.lang.String stringValueOfModelCustomerName = null;
        java.lang.String modelCustomerCode = null;
        java.lang.String stringValueOfModelCustomerCode = null;
        java.lang.String modelCustomerName = null;
        java.lang.String stringValueOfModelMobileNo = null;
        // Read once so the pass uses one model even if mModel is replaced meanwhile.
        ebiz.finazer.mpay.stock.responses.RDCustomerData model = mModel;
        java.lang.String modelMobileNo = null;
        java.lang.String stringValueOfModelCustomerID = null;

        // 0x3 matches 0x1 after setModel and 0x2 after invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null model leaves the defaults, so the three strings show "null" and the ID
                // shows "0".
                if (model != null) {
                    // read model.customerCode
                    modelCustomerCode = model.getCustomerCode();
                    // read model.customerName
                    modelCustomerName = model.getCustomerName();
                    // read model.mobileNo
                    modelMobileNo = model.getMobileNo();
                    // read model.customerID
                    modelCustomerID = model.getCustomerID();
                }


                // read String.valueOf(model.customerCode)
                stringValueOfModelCustomerCode = java.lang.String.valueOf(modelCustomerCode);
                // read String.valueOf(model.customerName)
                stringValueOfModelCustomerName = java.lang.String.valueOf(modelCustomerName);
                // read String.valueOf(model.mobileNo)
                stringValueOfModelMobileNo = java.lang.String.valueOf(modelMobileNo);
                // read String.valueOf(model.customerID)
                stringValueOfModelCustomerID = java.lang.String.valueOf(modelCustomerID);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // mobileNo goes to editTextAccountNo, customerID to textViewCustomerID, customerName
            // to textViewCustomerName and customerCode to textViewPendingInstallment. setText
            // skips views whose text is unchanged.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextAccountNo, stringValueOfModelMobileNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerID, stringValueOfModelCustomerID);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerName, stringValueOfModelCustomerName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPendingInstallment, stringValueOfModelCustomerCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
