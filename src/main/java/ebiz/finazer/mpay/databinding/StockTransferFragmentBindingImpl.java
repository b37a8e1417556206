/*
 * Concrete binding for stock_transfer_fragment, with the same slot layout as the top-up binding.
 * mapBindings fills a ten-slot array from the inflated tree: the root ScrollView goes in slot 0
 * and each view of sViewsWithIds goes at its index. The private constructor then casts the slots
 * into the parent's fields. The dirty flag drives the usual ViewDataBinding cycle, but
 * executeBindings only clears it.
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
 * This binding has no variables; after the 9 views of stock_transfer_fragment are mapped there is nothing to bind.
 */
public class StockTransferFragmentBindingImpl extends StockTransferFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the slot in the mapBindings array. Slot 0 holds the root, so the numbering
        // starts at 1.
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.editTextToNumber, 2);
        sViewsWithIds.put(R.id.editTextToName, 3);
        sViewsWithIds.put(R.id.editTextAgentID, 4);
        sViewsWithIds.put(R.id.editTextBusiness, 5);
        sViewsWithIds.put(R.id.editTextState, 6);
        sViewsWithIds.put(R.id.editTextDistrict, 7);
        sViewsWithIds.put(R.id.recyclerViewStock, 8);
        sViewsWithIds.put(R.id.buttonProceed, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public StockTransferFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 equals the root plus the nine views. Adding an id without enlarging this number would
        // give an index outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private StockTransferFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts choose slots by id: editTextAgentID comes from slot 4, editTextToNumber from slot
        // 2 and buttonProceed from slot 9. The 0 tells the base class there are no observable
        // fields to watch.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.Button) bindings[9]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputEditText) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag used. invalidateAll sets it, executeBindings clears it,
                // and hasPendingBindings reports whether it is still set.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
