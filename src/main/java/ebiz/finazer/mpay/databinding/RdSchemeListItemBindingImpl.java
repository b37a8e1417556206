/*
 * Keeps textViewPlanName in step with the planName of an RDPlansDetail. setModel, called directly
 * or through setVariable with BR.model, stores the object, sets dirty bit 0x1, notifies property
 * observers and requests a rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and
 * clears the flags under the lock. If either bit was set, it reads getPlanName() from the current
 * model and writes the result to the text view. Because the name is read only during a rebind, a
 * change inside the same RDPlansDetail shows only after setModel or invalidateAll runs again.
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
 * Binds RDPlansDetail values into 1 text view(s) of rd_scheme_list_item.
 */
public class RdSchemeListItemBindingImpl extends RdSchemeListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the button is looked up by id; textViewPlanName carries a binding expression and is
        // found by its tag at slot 1, which is why it is absent from this table.
        sViewsWithIds.put(R.id.buttonProceed, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RdSchemeListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 slots: the root LinearLayout at 0, textViewPlanName at 1 and buttonProceed at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RdSchemeListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the marker tag used to locate this view during mapping, now that the reference is
        // held in the field.
        this.textViewPlanName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for a full rebind; executeBindings tests the mask 0x3, so this
                // bit refreshes the text just as a new model does.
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
        // Any other id leaves the model untouched and returns false, so a generic caller can tell
        // the value was not used.
        if (BR.model == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDPlansDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDPlansDetail Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps a full-rebind bit that invalidateAll may already have set, instead of
            // overwriting it with 0x1.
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
        synchronized(this) {
            // Reading and clearing the flags under one lock means a setModel that arrives during
            // this pass sets a fresh bit and gets its own rebind rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ebiz.finazer.mpay.stock.responses.RDPlansDetail model = mModel;
        java.lang.String modelPlanName = null;

        // Example: after a setModel only, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero, so the text
        // is rewritten; a pass with no new flags gives 0 and writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves modelPlanName null, and setting the text to null empties
                // textViewPlanName.
                if (model != null) {
                    // read model.planName
                    modelPlanName = model.getPlanName();
                }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewPlanName, modelPlanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
