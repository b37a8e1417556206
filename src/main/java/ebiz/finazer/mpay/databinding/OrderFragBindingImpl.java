/*
 * Finds the order screen's twenty id'd views under a RelativeLayout root, passes them to
 * OrderFragBinding, and keeps one dirty flag for rebinding. The public constructor has mapBindings
 * fill a 21-slot array. The private constructor casts each slot, hands the views to the base
 * constructor and calls invalidateAll. With no observable fields, onFieldChange never reacts, and
 * executeBindings only clears the flag.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class OrderFragBindingImpl extends OrderFragBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.filterList, 1);
        sViewsWithIds.put(R.id.rvCategory, 2);
        sViewsWithIds.put(R.id.llAll, 3);
        sViewsWithIds.put(R.id.tabAll, 4);
        sViewsWithIds.put(R.id.vTabAll, 5);
        sViewsWithIds.put(R.id.llPrepaid, 6);
        sViewsWithIds.put(R.id.tabPrepaid, 7);
        sViewsWithIds.put(R.id.vTabPrepaid, 8);
        sViewsWithIds.put(R.id.llPostPaid, 9);
        sViewsWithIds.put(R.id.tabPostPaid, 10);
        sViewsWithIds.put(R.id.vTabPostPaid, 11);
        sViewsWithIds.put(R.id.llDmt, 12);
        sViewsWithIds.put(R.id.tabDmt, 13);
        sViewsWithIds.put(R.id.vTabDmt, 14);
        sViewsWithIds.put(R.id.llDth, 15);
        sViewsWithIds.put(R.id.tabDth, 16);
        sViewsWithIds.put(R.id.vTabDth, 17);
        sViewsWithIds.put(R.id.rvTabs, 18);
        sViewsWithIds.put(R.id.rvList, 19);
        sViewsWithIds.put(R.id.noRecordTv, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public OrderFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private OrderFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base parameter list, not slot order. After filterList (slot 1) come
        // llAll 3, llDmt 12, llDth 15, llPostPaid 9 and llPrepaid 6. Changing a slot number here
        // without changing its map entry hands the wrong view to a field, or throws
        // ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[8]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root layout's tag once mapping is done; setRootTag then ties this binding to
        // root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass that ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is pending; the flag reads 0 only after executeBindings.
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
        // Returns false because the local field count is 0, so no field change ever triggers a
        // rebind.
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
