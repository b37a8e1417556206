/*
 * Concrete binding for dashboard_main that finds thirty slots in one tree walk, including the
 * nested binding of an included header layout, and passes them to the parent constructor. It links
 * the header binding as a child, so invalidation, pending checks, lifecycle owner and execution
 * all pass through to it. Its own views take no bound values. Two dirty bits drive the cycle: 0x1
 * is set when the header reports a change, and 0x2 is set by invalidateAll.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.BR;
import ebiz.finazer.mpay.R;

public class DashboardMainBindingImpl extends DashboardMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Holds the include in the view at slot 1, the RelativeLayout. Its one entry puts the
        // binding of layout nav_header_home_activity_ into slot 3, which the constructor casts to
        // NavHeaderHomeActivityBinding as headerRl. The 30 matches the slot count passed to
        // mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"nav_header_home_activity_"},
            new int[] {3},
            new int[] {R.layout.nav_header_home_activity_});
        // Slots for the remaining ids. Slots 0, 1 and 3 are absent: 0 is the root and 1 and 3 are
        // set up by the include entry. The menu_icon and nav_view ids feed the menuIcon and
        // navView fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.list, 2);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.appLogo, 5);
        sViewsWithIds.put(R.id.headerName, 6);
        sViewsWithIds.put(R.id.flNotification, 7);
        sViewsWithIds.put(R.id.imgNoti, 8);
        sViewsWithIds.put(R.id.tvNoti, 9);
        sViewsWithIds.put(R.id.frameMain, 10);
        sViewsWithIds.put(R.id.menu_icon, 11);
        sViewsWithIds.put(R.id.llBottom, 12);
        sViewsWithIds.put(R.id.llHome, 13);
        sViewsWithIds.put(R.id.vHome, 14);
        sViewsWithIds.put(R.id.tvHome, 15);
        sViewsWithIds.put(R.id.llMall, 16);
        sViewsWithIds.put(R.id.vMall, 17);
        sViewsWithIds.put(R.id.tvMall, 18);
        sViewsWithIds.put(R.id.scanLl, 19);
        sViewsWithIds.put(R.id.scanView, 20);
        sViewsWithIds.put(R.id.imgScan, 21);
        sViewsWithIds.put(R.id.scanTv, 22);
        sViewsWithIds.put(R.id.llOrders, 23);
        sViewsWithIds.put(R.id.vOrder, 24);
        sViewsWithIds.put(R.id.tvOrder, 25);
        sViewsWithIds.put(R.id.llMyAccount, 26);
        sViewsWithIds.put(R.id.vAcc, 27);
        sViewsWithIds.put(R.id.tvAcc, 28);
        sViewsWithIds.put(R.id.nav_view, 29);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public DashboardMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once, fills slots 0 to 29 and creates the included header binding
        // in slot 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private DashboardMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because headerRl is watched as local field 0; the views
        // follow the parent's parameter order, so bindings[0], the DrawerLayout root, is the
        // second argument.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (ebiz.finazer.mpay.databinding.NavHeaderHomeActivityBinding) bindings[3]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[21]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.navigation.NavigationView) bindings[29]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[22]
            , (android.view.View) bindings[20]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[25]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[24]
            );
        // drawerLayout is slot 0, the root, so its tag is cleared here before setRootTag ties root
        // to this binding.
        this.drawerLayout.setTag(null);
        // Makes headerRl a child of this binding. The overrides below forward invalidateAll,
        // hasPendingBindings, setLifecycleOwner and executeBindings to it.
        setContainedBinding(this.headerRl);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2, the invalidate-all flag, and replaces any pending 0x1 header flag.
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh reaches its views as well as this
        // binding.
        headerRl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, even when this binding's own flags
        // are clear.
        if (headerRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same lifecycle owner, so any LiveData it observes follows this
        // screen's lifecycle.
        headerRl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, headerRl, is watched; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeaderRl((ebiz.finazer.mpay.databinding.NavHeaderHomeActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeaderRl(ebiz.finazer.mpay.databinding.NavHeaderHomeActivityBinding HeaderRl, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1. Any other field id returns false and
        // leaves the flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the header runs, so a change that arrives
            // during the pass sets them again for the next one.
            mDirtyFlags = 0;
        }
        // No view of this layout takes a bound value, so the pass only runs the header binding's
        // pending work.
        executeBindingsOn(headerRl);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): headerRl
        flag 1 (0x2L): null
    flag mapping end*/
}
