/*
 * Shows one StockList in text: the kit name as is, and the kit amount and quantity turned into
 * strings. setStockList, called directly or through setVariable with BR.stockList, stores the
 * object, sets bit 0x1, notifies observers and requests a rebind; invalidateAll sets bit 0x2.
 * executeBindings swaps the flags out under the lock. If either bit was set, it reads the three
 * getters once, formats the numbers with String.valueOf and writes all three text views together.
 * The image view is mapped but receives no value here.
 */
package ebiz.finazer.mpay.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.BR;
import ebiz.finazer.mpay.R;

/**
 * Binds StockList values into 3 text view(s) of stock_item_available.
 */
public class StockItemAvailableBindingImpl extends StockItemAvailableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id; the three text views have binding expressions and are
        // found by their tags at slots 1 to 3.
        sViewsWithIds.put(R.id.imageStockImage, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StockItemAvailableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 slots: the root at 0, kit name 1, kit amount 2, quantity 3, image 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private StockItemAvailableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows the layout, not the constructor: kit amount is slot 2 and kit name
        // slot 1, so the casts pass bindings[2] before bindings[1] to line up with the parameter
        // names.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears each mapped view's marker tag now that the field holds the reference.
        this.textViewKitAmount.setTag(null);
        this.textViewKitName.setTag(null);
        this.textViewQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; the 0x3 test in executeBindings refreshes all three
                // texts for it.
                mDirtyFlags = 0x2L;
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
        // Any other id leaves stockList untouched and returns false.
        if (BR.stockList == variableId) {
            setStockList((ebiz.finazer.mpay.stock.responses.StockList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockList(@Nullable ebiz.finazer.mpay.stock.responses.StockList StockList) {
        this.mStockList = StockList;
        synchronized(this) {
            // OR keeps any full-rebind bit already pending, so a setter call cannot cancel an
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stockList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and resetting the flags under one lock ensures a setter that runs during
            // this pass gets a new bit and a new rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ebiz.finazer.mpay.stock.responses.StockList stockList = mStockList;
        java.lang.String stockListKitName = null;
        // The numeric locals default to 0.0 and 0; a null stockList leaves them there, so the
        // amount text shows "0.0" and the quantity text shows "0" rather than going blank.
        double stockListKitAmount = 0.0;
        java.lang.String stringValueOfStockListKitAmount = null;
        int stockListQty = 0;
        java.lang.String stringValueOfStockListQty = null;

        // Example: a StockList with kitAmount 12.5 and qty 3 yields the texts "12.5" and "3"; an
        // amount of 10000000.0 yields "1.0E7", because String.valueOf switches to exponent form
        // from 10^7 upward.
        if ((dirtyFlags & 0x3L) != 0) {

                // The getters run only when the object exists; the formatting below still runs on
                // the defaults.
                if (stockList != null) {
                    // read stockList.kitName
                    stockListKitName = stockList.getKitName();
                    // read stockList.kitAmount
                    stockListKitAmount = stockList.getKitAmount();
                    // read stockList.qty
                    stockListQty = stockList.getQty();
                }

                // read String.valueOf(stockList.kitAmount)
                stringValueOfStockListKitAmount = java.lang.String.valueOf(stockListKitAmount);
                // read String.valueOf(stockList.qty)
                stringValueOfStockListQty = java.lang.String.valueOf(stockListQty);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKitName, stockListKitName);
            // The amount is shown exactly as String.valueOf(double) prints it, with no currency
            // symbol, rounding or locale grouping.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKitAmount, stringValueOfStockListKitAmount);
            // Quantity is an int, so its text has no decimal part.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQty, stringValueOfStockListQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockList
        flag 1 (0x2L): null
    flag mapping end*/
}
