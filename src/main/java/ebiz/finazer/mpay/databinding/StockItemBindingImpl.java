/*
 * Shows one StockList for purchase: the kit name and the purchase quantity as text, and the kit
 * amount and stock quantity converted with String.valueOf. setStockItemPurchase, called directly
 * or through setVariable with BR.stockItemPurchase, stores the object, sets bit 0x1, notifies
 * observers and requests a rebind; invalidateAll sets bit 0x2. executeBindings takes and clears
 * the flags under the lock. If either bit was set, it reads the four getters once and writes the
 * four views together. The binding runs one way only: text typed into the edit field is not
 * written back to the StockList.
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
 * Binds StockList values into 4 text view(s) of stock_item.
 */
public class StockItemBindingImpl extends StockItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image is found by id; the other views carry binding expressions and are found
        // by their tags, in slots 1 to 4.
        sViewsWithIds.put(R.id.imageStockImage, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public StockItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root at 0, kit name 1, kit amount 2, quantity 3, edit field 4, image 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private StockItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parameter order, not the slot order: the edit field in slot 4 comes
        // first and the image in slot 5 second, so each index must stay paired with the parameter
        // it feeds.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the marker tag that was used to find the edit field during mapping; the other
        // mapped views get the same treatment below.
        this.editTextPurchaseQty.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewKitAmount.setTag(null);
        this.textViewKitName.setTag(null);
        this.textViewQty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full rebind; the 0x3 mask test in executeBindings treats it like
                // a new item.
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
        // Any other id leaves the item untouched and returns false.
        if (BR.stockItemPurchase == variableId) {
            setStockItemPurchase((ebiz.finazer.mpay.stock.responses.StockList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStockItemPurchase(@Nullable ebiz.finazer.mpay.stock.responses.StockList StockItemPurchase) {
        this.mStockItemPurchase = StockItemPurchase;
        synchronized(this) {
            // OR keeps a pending full-rebind bit, so setting the item never cancels an earlier
            // invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.stockItemPurchase);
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
            // The flags are read and reset under one lock, so a setter call racing with this pass
            // sets a fresh bit and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ebiz.finazer.mpay.stock.responses.StockList stockItemPurchase = mStockItemPurchase;
        java.lang.String stockItemPurchaseKitName = null;
        // Numeric locals start at 0.0 and 0, so a null item still yields the texts "0.0" and "0",
        // while the string locals stay null and clear their views.
        double stockItemPurchaseKitAmount = 0.0;
        java.lang.String stringValueOfStockItemPurchaseKitAmount = null;
        int stockItemPurchaseQty = 0;
        java.lang.String stringValueOfStockItemPurchaseQty = null;
        // purchaseQty is already a String, so it goes into the edit field without conversion; any
        // text it holds, even a non-number, is shown as is.
        java.lang.String stockItemPurchasePurchaseQty = null;

        // Example: an item with kitAmount 250.0, qty 8 and purchaseQty "2" yields the texts
        // "250.0", "8" and "2"; with no bit set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

                // All four getters run only for a non-null item; the String.valueOf calls below
                // then format either the read values or the defaults.
                if (stockItemPurchase != null) {
                    // read stockItemPurchase.kitName
                    stockItemPurchaseKitName = stockItemPurchase.getKitName();
                    // read stockItemPurchase.kitAmount
                    stockItemPurchaseKitAmount = stockItemPurchase.getKitAmount();
                    // read stockItemPurchase.qty
                    stockItemPurchaseQty = stockItemPurchase.getQty();
                    // read stockItemPurchase.purchaseQty
                    stockItemPurchasePurchaseQty = stockItemPurchase.getPurchaseQty();
                }

                // read String.valueOf(stockItemPurchase.kitAmount)
                stringValueOfStockItemPurchaseKitAmount = java.lang.String.valueOf(stockItemPurchaseKitAmount);
                // read String.valueOf(stockItemPurchase.qty)
                stringValueOfStockItemPurchaseQty = java.lang.String.valueOf(stockItemPurchaseQty);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKitName, stockItemPurchaseKitName);
            // The amount appears exactly as String.valueOf(double) prints it, for example "1.0E7"
            // for ten million, with no rounding or currency formatting.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewKitAmount, stringValueOfStockItemPurchaseKitAmount);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewQty, stringValueOfStockItemPurchaseQty);
            // Each rebind rewrites the edit field from the item, so text typed since the last
            // rebind is replaced unless the item's purchaseQty was updated to match.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editTextPurchaseQty, stockItemPurchasePurchaseQty);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): stockItemPurchase
        flag 1 (0x2L): null
    flag mapping end*/
}
