/*
 * Builds the home_fragment binding from an inflated tree. The public constructor collects the
 * ScrollView root and the twenty id-bearing views into an array through mapBindings, and the
 * private one hands them to the base class in its parameter order. With no variables or observed
 * fields, the only state is a dirty flag: invalidateAll sets it and asks for a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is still set. Every read
 * and write of the flag takes the instance lock.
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
 * This binding has no variables; after the 20 views of home_fragment are mapped there is nothing to bind.
 */
public class HomeFragmentBindingImpl extends HomeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the layout's view order, with 0 left for the root; for example
        // viewPager is slot 5 and its indicator slot 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertLL, 1);
        sViewsWithIds.put(R.id.tvAlert, 2);
        sViewsWithIds.put(R.id.flBannerMain, 3);
        sViewsWithIds.put(R.id.flBanner, 4);
        sViewsWithIds.put(R.id.viewPager, 5);
        sViewsWithIds.put(R.id.indicator, 6);
        sViewsWithIds.put(R.id.llMobileRecharge, 7);
        sViewsWithIds.put(R.id.llDTH, 8);
        sViewsWithIds.put(R.id.llElectricity, 9);
        sViewsWithIds.put(R.id.llBillPay, 10);
        sViewsWithIds.put(R.id.llFastTag, 11);
        sViewsWithIds.put(R.id.llInsurance, 12);
        sViewsWithIds.put(R.id.llPay, 13);
        sViewsWithIds.put(R.id.llAddMoney, 14);
        sViewsWithIds.put(R.id.llAeps, 15);
        sViewsWithIds.put(R.id.llAeps2, 16);
        sViewsWithIds.put(R.id.llMatm, 17);
        sViewsWithIds.put(R.id.llCms, 18);
        sViewsWithIds.put(R.id.flGrid, 19);
        sViewsWithIds.put(R.id.rvGrid, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public HomeFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus the twenty ids, the highest being rvGrid at 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts are ordered by the base parameters, not by slot: llAddMoney comes sixth but is
        // read from slot 14, and flBanner (slot 4) precedes flBannerMain (slot 3). If a slot's
        // real view does not match its cast, a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[19]
            , (me.relex.circleindicator.CircleIndicator) bindings[6]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.TextView) bindings[2]
            , (cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag so the first scheduled pass runs executeBindings even though there is
        // nothing to set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, since bit 1 is the only flag this binding uses.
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
