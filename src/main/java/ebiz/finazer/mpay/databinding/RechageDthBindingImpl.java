/*
 * Concrete binding for rechage_dth: mapBindings walks the root view into an eleven-slot array, and
 * the constructor casts each slot into the parent's matching field. Slot 0 holds the root
 * ScrollView and slots 1 to 10 hold the views listed in sViewsWithIds. The layout binds no
 * variables and no observable fields, so only the dirty-flag cycle remains: invalidateAll marks
 * the binding dirty and asks for a rebind, and executeBindings only clears the flag.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class RechageDthBindingImpl extends RechageDthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; R.id.amountEdt maps to 6,
        // so amountEdt is read from bindings[6].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.headText, 2);
        sViewsWithIds.put(R.id.phNumber, 3);
        sViewsWithIds.put(R.id.imgGetContact, 4);
        sViewsWithIds.put(R.id.operator, 5);
        sViewsWithIds.put(R.id.amountEdt, 6);
        sViewsWithIds.put(R.id.plans, 7);
        sViewsWithIds.put(R.id.tvWalletBal, 8);
        sViewsWithIds.put(R.id.chkWallet, 9);
        sViewsWithIds.put(R.id.btnRecharge, 10);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // all bits set: everything starts out dirty
    private long mDirtyFlags = -1L;

    public RechageDthBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven covers slot 0 for the root plus the ten slots filled from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private RechageDthBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing observable is bound. The casts run in the parent's
        // alphabetical parameter order, so bindings[6] comes first and bindings[1] second.
        super(bindingComponent, root, 0
            , (EditText) bindings[6]
            , (ImageView) bindings[1]
            , (Button) bindings[10]
            , (CheckBox) bindings[9]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[5]
            , (EditText) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the rebind it requests runs against a fully
        // built binding.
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
            // Any nonzero value, the initial -1 or the 0x1 from invalidateAll, counts as pending;
            // only executeBindings brings it back to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variables are declared, so any id and value is dropped and the result is always true.
     */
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
}
