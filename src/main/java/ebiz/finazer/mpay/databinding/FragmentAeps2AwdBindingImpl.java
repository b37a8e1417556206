/*
 * Builds the fragment_aeps2_awd binding by walking the inflated tree once with mapBindings, which
 * fills a ten-slot array using the id-to-slot table. The private constructor then casts each slot
 * into the superclass fields. Afterwards only mDirtyFlags changes: invalidateAll sets it and
 * requests a rebind, and executeBindings clears it. Both run under the instance lock, and no view
 * content is ever written.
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
 * This binding has no variables; after the 9 views of fragment_aeps2_awd are mapped there is nothing to bind.
 */
public class FragmentAeps2AwdBindingImpl extends FragmentAeps2AwdBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers begin at 1 because slot 0 is the root ScrollView.
        sViewsWithIds.put(R.id.tvMobileNo, 1);
        sViewsWithIds.put(R.id.tvAadhaarNo, 2);
        sViewsWithIds.put(R.id.textILBank, 3);
        sViewsWithIds.put(R.id.tvBank, 4);
        sViewsWithIds.put(R.id.tvBiometric, 5);
        sViewsWithIds.put(R.id.tvAmount, 6);
        // The resource id is cb_consent, yet slot 7 ends up in the cbConsent field; the match
        // comes only from its position in the constructor call.
        sViewsWithIds.put(R.id.cb_consent, 7);
        sViewsWithIds.put(R.id.buttonCheckBalance, 8);
        sViewsWithIds.put(R.id.buttonScan, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAeps2AwdBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: nine id'd views plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentAeps2AwdBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow superclass parameter order. For example, buttonCheckBalance takes slot
        // 8 and tvMobileNo, the last argument, takes slot 1.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (android.widget.CheckBox) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.MaterialAutoCompleteTextView) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The mapping tag on the root is cleared, and setRootTag then stores this binding on the
        // root.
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
            // No variables exist, so the arguments are ignored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so there are no observed fields whose changes
        // could require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
