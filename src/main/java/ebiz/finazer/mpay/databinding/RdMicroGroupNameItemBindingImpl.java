/*
 * Fills one rd_micro_group_name_item row from an RDMicroGroupResponse: the group name goes in as
 * text and the total member count as a decimal string. setModel stores the model, raises dirty bit
 * 0x1 and schedules a rebind. The constructor's invalidateAll raises bit 0x2, so the first pass
 * runs unconditionally. executeBindings swaps the bits out under the lock, reads both getters and
 * sets both views. Because the count is an int, a null model still shows "0" rather than an empty
 * field.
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
 * Binds RDMicroGroupResponse values into 2 text view(s) of rd_micro_group_name_item.
 */
public class RdMicroGroupNameItemBindingImpl extends RdMicroGroupNameItemBinding  {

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

    public RdMicroGroupNameItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0, the group name at 1 and the total member count at 2,
        // matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RdMicroGroupNameItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields: nothing inside the model is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Layout tags are cleared once the views are mapped; setRootTag then marks the root with
        // this binding.
        this.mboundView0.setTag(null);
        this.textViewGroupName.setTag(null);
        this.textViewTotalMember.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which already rewrites both views.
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
        // Any other id returns false. A value that is not an RDMicroGroupResponse throws
        // ClassCastException at the cast.
        if (BR.model == variableId) {
            setModel((ebiz.finazer.mpay.stock.responses.RDMicroGroupResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable ebiz.finazer.mpay.stock.responses.RDMicroGroupResponse Model) {
        // Stored before bit 0x1 is set, so the next pass reads this model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so edits inside the same model show only after setModel or
        // invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the bits and zeroing them together lets a setModel during this pass schedule
            // its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ebiz.finazer.mpay.stock.responses.RDMicroGroupResponse model = mModel;
        java.lang.String modelGroupName = null;
        // The primitive default 0 stays in place when the model is null.
        int modelTotalMember = 0;
        java.lang.String stringValueOfModelTotalMember = null;

        // Either bit rewrites both views.
        if ((dirtyFlags & 0x3L) != 0) {

                // For example, a model with totalMember 12 gives "12", while a null model gives a
                // null name and "0".
                if (model != null) {
                    // read model.groupName
                    modelGroupName = model.getGroupName();
                    // read model.totalMember
                    modelTotalMember = model.getTotalMember();
                }

                // read String.valueOf(model.totalMember)
                stringValueOfModelTotalMember = java.lang.String.valueOf(modelTotalMember);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewGroupName, modelGroupName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTotalMember, stringValueOfModelTotalMember);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
