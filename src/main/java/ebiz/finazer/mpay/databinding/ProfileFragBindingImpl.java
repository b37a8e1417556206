/*
 * Connects the profile_frag layout to a binding object. The static table gives each view with an
 * id a slot. mapBindings fills a 33-slot array from the inflated tree, and the constructor passes
 * the cast views to the parent and keeps the root ScrollView. The remaining methods run the rebind
 * cycle on the single mDirtyFlags field, which they guard by synchronizing on this. invalidateAll
 * marks a bind as pending and requests it, hasPendingBindings reports it, and executeBindings
 * clears it without touching any view.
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
 * This binding has no variables; after the 32 views of profile_frag are mapped there is nothing to bind.
 */
public class ProfileFragBindingImpl extends ProfileFragBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings creates no nested
     * bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. The root has no entry and takes
        // slot 0, so these indices run from 1 to 32 with none repeated.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profilePic, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.balanceText, 3);
        sViewsWithIds.put(R.id.aepsBalance, 4);
        sViewsWithIds.put(R.id.teamBalance, 5);
        sViewsWithIds.put(R.id.rvBalanceList, 6);
        sViewsWithIds.put(R.id.myWallet, 7);
        sViewsWithIds.put(R.id.llViewProfile, 8);
        sViewsWithIds.put(R.id.llEditProf, 9);
        sViewsWithIds.put(R.id.llKycStatus, 10);
        sViewsWithIds.put(R.id.llChangePass, 11);
        sViewsWithIds.put(R.id.llMyOrders, 12);
        sViewsWithIds.put(R.id.createNewAccount, 13);
        sViewsWithIds.put(R.id.registerNewUser, 14);
        sViewsWithIds.put(R.id.flStock, 15);
        sViewsWithIds.put(R.id.llManageStock, 16);
        sViewsWithIds.put(R.id.rdAgentAccount, 17);
        sViewsWithIds.put(R.id.customerRegistration, 18);
        sViewsWithIds.put(R.id.customerPlansBooking, 19);
        sViewsWithIds.put(R.id.customerAccountAndRenewal, 20);
        sViewsWithIds.put(R.id.rdAgentLoanAccount, 21);
        sViewsWithIds.put(R.id.agentLoanDetail, 22);
        sViewsWithIds.put(R.id.rdCustomerAccount, 23);
        sViewsWithIds.put(R.id.customerSelfSavingAccountList, 24);
        sViewsWithIds.put(R.id.customerSelfRenewalAccountList, 25);
        sViewsWithIds.put(R.id.rdMicroFinance, 26);
        sViewsWithIds.put(R.id.microFinance, 27);
        sViewsWithIds.put(R.id.llRefer, 28);
        sViewsWithIds.put(R.id.llWriteReview, 29);
        sViewsWithIds.put(R.id.llAboutUs, 30);
        sViewsWithIds.put(R.id.llTnC, 31);
        sViewsWithIds.put(R.id.logOut, 32);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ProfileFragBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array size: the root in slot 0 plus the 32 mapped ids, so the highest index
        // read below is 32.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ProfileFragBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing is observed. The casts follow the parent constructor's
        // parameter order, not slot order: the first argument is bindings[4], the aepsBalance
        // view, and the second is bindings[22], agentLoanDetail. A view whose class differs from
        // its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.FrameLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[7]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is the root of the inflated tree.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag now that mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view can find it.
        setRootTag(root);
        // The field initializer already ran right after the parent constructor returned, so this
        // replaces the all-ones start value with 1 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because no variable needs a flag of its own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means a bind is pending. This holds from construction or
            // invalidateAll until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, stores nothing and returns true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole bind step; no view is changed.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
