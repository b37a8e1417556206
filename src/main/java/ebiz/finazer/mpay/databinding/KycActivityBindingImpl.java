/*
 * Builds the concrete binding for the kyc_activity layout by mapping its view tree into a 39-slot
 * array and handing each slot to the superclass constructor as the matching view field. Slot 0
 * holds the root ScrollView, and slots 1 to 38 hold the views found by id through sViewsWithIds.
 * No variables or observable fields are handled, so the dirty flag only records whether a rebind
 * is pending. executeBindings clears that flag without touching any view.
 */
package ebiz.finazer.mpay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class KycActivityBindingImpl extends KycActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each id is mapped to the array slot its view lands in. These numbers must stay in step
        // with the indices the private constructor reads, or a view is cast to the wrong widget
        // class or passed in the wrong position.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.nameMobEdt, 2);
        sViewsWithIds.put(R.id.totalLimit, 3);
        sViewsWithIds.put(R.id.usedLimit, 4);
        sViewsWithIds.put(R.id.businessName, 5);
        sViewsWithIds.put(R.id.lastName, 6);
        sViewsWithIds.put(R.id.businessAdd, 7);
        sViewsWithIds.put(R.id.vidSwith, 8);
        sViewsWithIds.put(R.id.businessPin, 9);
        sViewsWithIds.put(R.id.panNo, 10);
        sViewsWithIds.put(R.id.flPan, 11);
        sViewsWithIds.put(R.id.imgPan, 12);
        sViewsWithIds.put(R.id.rlPan, 13);
        sViewsWithIds.put(R.id.imgAdd, 14);
        sViewsWithIds.put(R.id.addType, 15);
        sViewsWithIds.put(R.id.addTypeNo, 16);
        sViewsWithIds.put(R.id.flAddressF, 17);
        sViewsWithIds.put(R.id.imgAddressF, 18);
        sViewsWithIds.put(R.id.rlAddress, 19);
        sViewsWithIds.put(R.id.imgAddA, 20);
        sViewsWithIds.put(R.id.flAddressB, 21);
        sViewsWithIds.put(R.id.imgAddressB, 22);
        sViewsWithIds.put(R.id.rlAddressB, 23);
        sViewsWithIds.put(R.id.imgAddAB, 24);
        sViewsWithIds.put(R.id.accHolName, 25);
        sViewsWithIds.put(R.id.accNo, 26);
        sViewsWithIds.put(R.id.bankIFSC, 27);
        sViewsWithIds.put(R.id.bankName, 28);
        sViewsWithIds.put(R.id.bankBranchName, 29);
        sViewsWithIds.put(R.id.flBankF, 30);
        sViewsWithIds.put(R.id.imgBankF, 31);
        sViewsWithIds.put(R.id.rlBankF, 32);
        sViewsWithIds.put(R.id.imgBankA, 33);
        sViewsWithIds.put(R.id.flBankB, 34);
        sViewsWithIds.put(R.id.imgBankB, 35);
        sViewsWithIds.put(R.id.rlBankB, 36);
        sViewsWithIds.put(R.id.imgAddBankB, 37);
        sViewsWithIds.put(R.id.updateKYC, 38);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public KycActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is one slot for the root plus the 38 ids registered above, and the array must hold
        // every index in the map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private KycActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, accHolName
        // is registered at 25, so bindings[25] comes first, then accNo from 26, then addType from
        // 15.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[27]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[9]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[30]
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[10]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[36]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[38]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[8]
            );
        // The root ScrollView has no inherited field, so it is kept here, and its mapping tag is
        // cleared before setRootTag records this binding on the root.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and requests a rebind, so a first executeBindings pass is
        // scheduled even though it changes no view.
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
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are handled: the id and value are ignored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to the superclass is 0, so no observable field can report a
        // change here.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
