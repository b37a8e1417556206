/*
 * Concrete binding for rechage_mobile: mapBindings turns the view tree under root into a
 * sixteen-slot array, and the constructor casts those slots into the parent's fields. Slot 0 holds
 * the root ScrollView and slots 1 to 15 hold the fifteen views from sViewsWithIds. No variables or
 * observable fields are bound, so invalidateAll only sets the dirty flag and requests a rebind,
 * and executeBindings only clears it.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class RechageMobileBindingImpl extends RechageMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot; R.id.switchS maps to 4, which the constructor casts to
        // Switch for switchS.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.headText, 2);
        sViewsWithIds.put(R.id.prepaid, 3);
        sViewsWithIds.put(R.id.switchS, 4);
        sViewsWithIds.put(R.id.postpaid, 5);
        sViewsWithIds.put(R.id.phNumber, 6);
        sViewsWithIds.put(R.id.imgGetContact, 7);
        sViewsWithIds.put(R.id.operator, 8);
        sViewsWithIds.put(R.id.amountEdt, 9);
        sViewsWithIds.put(R.id.plans, 10);
        sViewsWithIds.put(R.id.havePromo, 11);
        sViewsWithIds.put(R.id.tvWalletBal, 12);
        sViewsWithIds.put(R.id.chkWallet, 13);
        sViewsWithIds.put(R.id.chkSB, 14);
        sViewsWithIds.put(R.id.btnRecharge, 15);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // all bits set: everything starts out dirty
    private long mDirtyFlags = -1L;

    public RechageMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen is one slot for the root plus the fifteen mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private RechageMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical order, not slot order: chkSB from slot 14 is
        // passed before chkWallet from slot 13.
        super(bindingComponent, root, 0
            , (EditText) bindings[9]
            , (ImageView) bindings[1]
            , (Button) bindings[15]
            , (CheckBox) bindings[14]
            , (CheckBox) bindings[13]
            , (EditText) bindings[11]
            , (TextView) bindings[2]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (EditText) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (Switch) bindings[4]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single bit rather than all bits; any nonzero value is enough for
                // hasPendingBindings to report work.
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
        // Nothing is bound, so running the bindings amounts to marking them clean under the same
        // lock that invalidateAll uses.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
