/*
 * Fills a saving-account row from its model on each rebind pass. setModel, or setVariable with
 * BR.model, stores the model and sets dirty bit 0x1; invalidateAll sets bit 0x2. Either bit makes
 * executeBindings read the model's four values and push them to the TextViews. The flag word is
 * read and cleared under the instance lock, so a change that arrives during a pass sets a fresh
 * bit and asks for another pass instead of being lost.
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
 * Binds RDCustomerSavingAccountListResponse values into 4 text view(s) of rd_customer_self_saving_account_list_item.
 */
public class RdCustomerSelfSavingAccountListItemBindingImpl extends RdCustomerSelfSavingAccountListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No ids are listed, yet the four TextViews still fill slots 1 to 4 through their layout
        // tags, which the constructor clears after mapping.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RdCustomerSelfSavingAccountListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers the root LinearLayout plus the four TextViews.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RdCustomerSelfSavingAccountListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout order (customer name 1, account number 2, product code 3, balance
        // 4), while the arguments follow field-name order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each bound TextView's tag is reset after mapping, so the views carry no leftover binding
        // tag.
        this.textViewAccountNo.setTag(null);
        this.textViewBalance.setTag(null);
        this.textViewCustomerName.setTag(null);
        this.textViewProductCode.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag mapping's null bit, used for full invalidation; executeBindings
                // treats it like a model change because it masks with 0x3.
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
        // Only BR.model is accepted and any other id returns false; the value must be an
        // RDCustomerSavingAccountListResponse or the cast throws.
        if (BR.model == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDCustomerSavingAccountListResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDCustomerSavingAccountListResponse Model) {
        // Stores the model first and then marks bit 0x1; null is accepted too.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners of BR.model before the rebind request.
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
        synchronized(this) {
            // Copying and then zeroing the flags under the lock lets a setModel during the pass
            // set a new bit rather than be wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every value in this pass comes from the same
        // object.
        ebiz.finazer.mpay.stock.responses.RDCustomerSavingAccountListResponse model = mModel;
        java.lang.String modelCustomerName = null;
        java.lang.String modelAccountNo = null;
        java.lang.String modelProductCode = null;
        double modelBalance = 0.0;
        java.lang.String stringValueOfModelBalance = null;

        // 0x3 covers both the model bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the strings stay null and the balance stays 0.0, so the
                // balance view shows "0.0" while the other three get null text; for a balance of
                // 1500.5, String.valueOf gives "1500.5".
                if (model != null) {
                    // read model.customerName
                    modelCustomerName = model.getCustomerName();
                    // read model.accountNo
                    modelAccountNo = model.getAccountNo();
                    // read model.productCode
                    modelProductCode = model.getProductCode();
                    // read model.balance
                    modelBalance = model.getBalance();
                }

                // read String.valueOf(model.balance)
                stringValueOfModelBalance = java.lang.String.valueOf(modelBalance);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCustomerName, modelCustomerName);
            // TextViewBindingAdapter.setText skips the write when the text is unchanged, so
            // rebinding the same values leaves the views as they are.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAccountNo, modelAccountNo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewProductCode, modelProductCode);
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
