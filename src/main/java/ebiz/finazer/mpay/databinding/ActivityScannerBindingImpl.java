/*
 * Concrete binding for activity_scanner whose root is a ConstraintLayout. sViewsWithIds assigns
 * slots 1 to 9 to the nine views, mapBindings fills a ten-slot array during construction, and the
 * private constructor casts each slot into the base constructor's parameter order. No variables or
 * expressions are bound, so the dirty flag is the only state shared by invalidateAll,
 * hasPendingBindings and executeBindings.
 */
package ebiz.finazer.mpay.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public class ActivityScannerBindingImpl extends ActivityScannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.backImg, 2);
        sViewsWithIds.put(R.id.balance, 3);
        sViewsWithIds.put(R.id.transferLimit, 4);
        sViewsWithIds.put(R.id.mobile, 5);
        sViewsWithIds.put(R.id.goBtn, 6);
        sViewsWithIds.put(R.id.otpReceiveBtn, 7);
        sViewsWithIds.put(R.id.resendOTP, 8);
        // The id is scanner_view while the field is scannerView; slot 9 is what connects them,
        // because bindings[9] is passed as the scannerView argument.
        sViewsWithIds.put(R.id.scanner_view, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityScannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // 10 counts the root slot plus nine mapped ids; sIncludes is null since nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityScannerBindingImpl(DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The casts include CodeScannerView for slot 9, so the layout must declare that class at
        // scanner_view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.EditText) bindings[5]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (com.budiyev.android.codescanner.CodeScannerView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag and then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules one rebind and marks it pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used here, written under the instance lock.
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
        // Accepts any variable id without storing a value and always returns true.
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
            // With nothing to bind, executing only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
