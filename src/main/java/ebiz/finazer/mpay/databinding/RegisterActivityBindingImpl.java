/*
 * Concrete binding for register_activity: mapBindings walks the tree under root into a 21-slot
 * array, and the constructor casts each slot into its parent field. Slot 0 holds the root
 * ScrollView and slots 1 to 20 hold the twenty views listed in sViewsWithIds. With no variables or
 * observable fields bound, the remaining logic is the dirty flag: invalidateAll sets it and
 * requests a rebind, hasPendingBindings reads it, and executeBindings clears it.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class RegisterActivityBindingImpl extends RegisterActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot; R.id.rlBack maps to 1 and R.id.signUpBtn to 20, the
        // highest slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlBack, 1);
        sViewsWithIds.put(R.id.referEdt, 2);
        sViewsWithIds.put(R.id.verified, 3);
        sViewsWithIds.put(R.id.notVerified, 4);
        sViewsWithIds.put(R.id.refererName, 5);
        sViewsWithIds.put(R.id.nameEdt, 6);
        sViewsWithIds.put(R.id.emailEdt, 7);
        sViewsWithIds.put(R.id.phNo, 8);
        sViewsWithIds.put(R.id.imgGetContact, 9);
        sViewsWithIds.put(R.id.verifiedMo, 10);
        sViewsWithIds.put(R.id.notVerifiedMo, 11);
        sViewsWithIds.put(R.id.passWordEdt, 12);
        sViewsWithIds.put(R.id.eyeIcon, 13);
        sViewsWithIds.put(R.id.confirmPassEdt, 14);
        sViewsWithIds.put(R.id.eyeIconCP, 15);
        sViewsWithIds.put(R.id.llLeg, 16);
        sViewsWithIds.put(R.id.tvWalletBal, 17);
        sViewsWithIds.put(R.id.chkLeft, 18);
        sViewsWithIds.put(R.id.chkRight, 19);
        sViewsWithIds.put(R.id.signUpBtn, 20);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;
    // all bits set: everything starts out dirty
    private long mDirtyFlags = -1L;

    public RegisterActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the twenty mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RegisterActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical order rather than slot order: chkLeft comes
        // first from bindings[18], and rlBack, in slot 1, is the sixteenth argument.
        super(bindingComponent, root, 0
            , (CheckBox) bindings[18]
            , (CheckBox) bindings[19]
            , (EditText) bindings[14]
            , (EditText) bindings[7]
            , (ImageView) bindings[13]
            , (ImageView) bindings[15]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[16]
            , (EditText) bindings[6]
            , (ImageView) bindings[4]
            , (ImageView) bindings[11]
            , (EditText) bindings[12]
            , (EditText) bindings[8]
            , (EditText) bindings[2]
            , (TextView) bindings[5]
            , (RelativeLayout) bindings[1]
            , (Button) bindings[20]
            , (TextView) bindings[17]
            , (ImageView) bindings[3]
            , (ImageView) bindings[10]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, after every field and the root tag are set, so the requested rebind sees a
        // complete binding.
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
            // True for any nonzero value; after executeBindings sets 0, this reports false until
            // invalidateAll runs again.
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

    /**
     * No observable fields exist, since the local field count passed up is 0, so no change is ever
     * handled.
     */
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
