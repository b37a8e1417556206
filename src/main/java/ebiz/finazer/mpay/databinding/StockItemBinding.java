/*
 * Gives typed access to the purchase-quantity EditText, the stock image and three text views of
 * stock_item, plus the stockItemPurchase variable holding a StockList. Instances come from inflate
 * or bind, which route to ViewDataBinding with R.layout.stock_item. Callers then set the item
 * through setStockItemPurchase. The subclass implements that setter and, on the next rebind, fills
 * the name, amount and quantity texts and the edit field from the same StockList.
 * getStockItemPurchase returns the last value set, which may be null.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.StockList;

/**
 * Holds one final reference per view with an id in stock_item.
 * The stockItemPurchase variable fills the text views bound to it.
 */
public abstract class StockItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editTextPurchaseQty;

  @NonNull
  public final ImageView imageStockImage;

  @NonNull
  public final TextView textViewKitAmount;

  @NonNull
  public final TextView textViewKitName;

  @NonNull
  public final TextView textViewQty;

  @Bindable
  protected StockList mStockItemPurchase;

  protected StockItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editTextPurchaseQty,
      ImageView imageStockImage,
      TextView textViewKitAmount,
      TextView textViewKitName,
      TextView textViewQty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editTextPurchaseQty = editTextPurchaseQty;
    this.imageStockImage = imageStockImage;
    this.textViewKitAmount = textViewKitAmount;
    this.textViewKitName = textViewKitName;
    this.textViewQty = textViewQty;
  }

  /**
   * Null is accepted: name and edit field are cleared, while amount and quantity show the defaults
   * formatted as 0.0 and 0.
   */
  public abstract void setStockItemPurchase(@Nullable StockList stockItemPurchase);

  @Nullable
  public StockList getStockItemPurchase() {
    return mStockItemPurchase;
  }

  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is added to root at once; when it is
    // false, root only provides layout parameters.
    return ViewDataBinding.<StockItemBinding>inflateInternal(inflater, R.layout.stock_item, root, attachToRoot, component);
  }

  @NonNull
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the row's outermost LinearLayout apply only
    // once the row joins a container.
    return ViewDataBinding.<StockItemBinding>inflateInternal(inflater, R.layout.stock_item, null, false, component);
  }

  public static StockItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the outermost view of a stock_item inflation, since the lookup is keyed by
    // that layout id.
    return (StockItemBinding)bind(component, view, R.layout.stock_item);
  }
}
