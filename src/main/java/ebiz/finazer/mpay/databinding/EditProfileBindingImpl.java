/*
 * Builds the edit_profile binding by walking an inflated view tree once and caching each id'd
 * view, then runs a dirty-flag cycle with no data behind it. mapBindings fills a 12-slot array
 * using sViewsWithIds, and the private constructor casts those slots into the superclass fields.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock:
 * invalidating sets it to 1 and requests a rebind, and executing sets it back to 0 without
 * touching any view.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * This binding has no variables; after the 11 views of edit_profile are mapped there is nothing to bind.
 */
public class EditProfileBindingImpl extends EditProfileBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the bindings array. Slot 0 is kept for the root
        // ScrollView, so numbering starts at 1 and ends at 11.
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.tvUpdate, 2);
        sViewsWithIds.put(R.id.flPicUpload, 3);
        sViewsWithIds.put(R.id.profilePic, 4);
        sViewsWithIds.put(R.id.editImage, 5);
        sViewsWithIds.put(R.id.firstName, 6);
        sViewsWithIds.put(R.id.lastName, 7);
        sViewsWithIds.put(R.id.emailAdd, 8);
        sViewsWithIds.put(R.id.phNo, 9);
        sViewsWithIds.put(R.id.gender, 10);
        sViewsWithIds.put(R.id.dob, 11);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public EditProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 12 is the 11 id'd views plus the root in slot 0; a smaller count would leave no
        // slot for dob at index 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private EditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slots are read out of sequence. For
        // example, dob comes from slot 11 and tvUpdate from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.EditText) bindings[10]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[9]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared after mapping, then setRootTag marks the root with this
        // binding so later lookups on the same view find this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions exist, so executing only marks the binding clean; hasPendingBindings
            // then returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
