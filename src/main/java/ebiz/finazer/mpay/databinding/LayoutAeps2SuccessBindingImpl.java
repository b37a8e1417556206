/*
 * Binds an inflated layout_aeps2_success tree, whose root is a ScrollView, to the typed fields of
 * its parent binding. sViewsWithIds assigns slots 1 to 18 to the child ids, and mapBindings fills
 * a nineteen-slot array with them and the root at slot 0. The private constructor hands slots 1 to
 * 18 to the parent and keeps the root in its own field. No variable is ever bound, so the
 * invalidateAll, hasPendingBindings and executeBindings cycle only sets, reads and clears
 * mDirtyFlags under synchronized(this).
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
 * This binding has no variables; after the 18 views of layout_aeps2_success are mapped there is nothing to bind.
 */
public class LayoutAeps2SuccessBindingImpl extends LayoutAeps2SuccessBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run in the order listed here, from layoutReceiptContainer at 1 to buttonClose at
        // 18; the constructor reads them out of that order.
        sViewsWithIds.put(R.id.layoutReceiptContainer, 1);
        sViewsWithIds.put(R.id.linearLayout4, 2);
        sViewsWithIds.put(R.id.imageView4, 3);
        sViewsWithIds.put(R.id.tvStatus, 4);
        sViewsWithIds.put(R.id.tvType, 5);
        sViewsWithIds.put(R.id.layoutAmount, 6);
        sViewsWithIds.put(R.id.textView19, 7);
        sViewsWithIds.put(R.id.tvTransAmount, 8);
        sViewsWithIds.put(R.id.tvbalance, 9);
        sViewsWithIds.put(R.id.tvDateTime, 10);
        sViewsWithIds.put(R.id.tvAadhaarNo, 11);
        sViewsWithIds.put(R.id.tvCustomerBank, 12);
        sViewsWithIds.put(R.id.tvRrn, 13);
        sViewsWithIds.put(R.id.tvPhone, 14);
        sViewsWithIds.put(R.id.tvMerchantName, 15);
        sViewsWithIds.put(R.id.tvMerchantID, 16);
        sViewsWithIds.put(R.id.buttonScan, 17);
        sViewsWithIds.put(R.id.buttonClose, 18);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public LayoutAeps2SuccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen is the eighteen registered slots plus the root at 0; any new id needs a slot
        // below this count, or the count must be raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LayoutAeps2SuccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. The first is the
        // buttonClose view from bindings[18], then buttonScan from [17], imageView4 from [3], and
        // so on to tvbalance from [9]. Most are TextViews, so reading a wrong slot among them
        // still compiles and casts; only a view of another type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[18]
            , (com.google.android.material.button.MaterialButton) bindings[17]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            );
        // The root is not among the parent's arguments, so it is kept here; the cast fails if the
        // layout's root is not a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tag that marked the root for mapping, now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Storing this binding on the root lets a later bind on that view return it.
        setRootTag(root);
        // By now mDirtyFlags holds its all-ones initial value; this sets it to 1 and requests the
        // first pass.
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
            // The flag is nonzero from construction until executeBindings runs, and again after
            // each invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is looked up, and the value passed is not kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, since the count passed to super is 0, so there is no
        // change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The pass writes nothing to the views and only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
