/*
 * Constructs the phone_code_validation binding. The static table assigns backImg, otpEdt,
 * resendOTP and otpReceiveBtn to slots 1 to 4, and mapBindings fills a five-slot array from the
 * view tree. The private constructor casts each slot to its widget class, passes the views up and
 * keeps the root ScrollView. After that only the dirty flag moves, between invalidateAll and
 * executeBindings.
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
 * This binding has no variables; after the 4 views of phone_code_validation are mapped there is nothing to bind.
 */
public class PhoneCodeValidationBindingImpl extends PhoneCodeValidationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backImg, 1);
        sViewsWithIds.put(R.id.otpEdt, 2);
        sViewsWithIds.put(R.id.resendOTP, 3);
        sViewsWithIds.put(R.id.otpReceiveBtn, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public PhoneCodeValidationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the root plus four mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PhoneCodeValidationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // otpReceiveBtn has slot 4 and resendOTP has slot 3, yet bindings[4] is read before
        // bindings[3] to match the parent's alphabetical parameter order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The tag is cleared before setRootTag records this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // With nothing to bind, clearing the flag is all a rebind does; hasPendingBindings
            // then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
