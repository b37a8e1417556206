/*
 * Writes a branch response's name into the row's single TextView. setModel stores the model and
 * sets dirty bit 0x1, and invalidateAll, which the constructor also calls, sets bit 0x2.
 * executeBindings takes and clears the flag word under the lock. If either bit is set, it reads
 * getBranchName() and passes it to TextViewBindingAdapter.setText.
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
 * Binds RDMicroBranchResponse values into 1 text view(s) of rd_micro_branch_name_item.
 */
public class RdMicroBranchNameItemBindingImpl extends RdMicroBranchNameItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No id list: the TextView fills slot 1 through its layout tag, which the constructor
        // clears.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RdMicroBranchNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: the root LinearLayout and the branch TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private RdMicroBranchNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewBranchName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone forces a full pass; it does not set the model bit.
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
        // Any id but BR.model is declined with false; for BR.model the value must be an
        // RDMicroBranchResponse or the cast throws.
        if (BR.model == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDMicroBranchResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDMicroBranchResponse Model) {
        // A null model is stored too; the next pass then sets the TextView's text to null.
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
        synchronized(this) {
            // Taking and clearing the flags together means a setModel during this pass leaves its
            // bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ebiz.finazer.mpay.stock.responses.RDMicroBranchResponse model = mModel;
        java.lang.String modelBranchName = null;

        // Matches 0x1 or 0x2, for example after setModel (0x1) or invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // Without a model the name stays null and is still written, so the row is emptied
                // rather than keeping old text.
                if (model != null) {
                    // read model.branchName
                    modelBranchName = model.getBranchName();
                }

        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBranchName, modelBranchName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
