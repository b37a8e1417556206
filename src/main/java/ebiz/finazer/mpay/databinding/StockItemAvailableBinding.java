/*
 * Gives typed access to the stock image and the three text views of stock_item_available, plus the
 * stockList variable whose values the layout shows. Instances come from inflate or bind, which
 * route to ViewDataBinding with R.layout.stock_item_available. Callers then supply a StockList
 * through setStockList. The subclass implements that setter and, on the next rebind, writes the
 * kit name, kit amount and quantity into the text views. getStockList returns whatever was last
 * set, including null.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one final reference per view with an id in stock_item_available.
 * The stockList variable fills the text views bound to it.
 */
public abstract class StockItemAvailableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageStockImage;

  @NonNull
  public final TextView textViewKitAmount;

  @NonNull
  public final TextView textViewKitName;

  @NonNull
  public final TextView textViewQty;

  @Bindable
  protected StockList mStockList;

  protected StockItemAvailableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageStockImage,
      TextView textViewKitAmount,
      TextView textViewKitName,
      TextView textViewQty) {
    super(_bindingComponent, _root, _localFieldCount);
    // The image view has no binding expression in this class hierarchy; only the three text views
    // are filled from stockList.
    this.imageStockImage = imageStockImage;
    this.textViewKitAmount = textViewKitAmount;
    this.textViewKitName = textViewKitName;
    this.textViewQty = textViewQty;
  }

  /**
   * Null is accepted: the name text is then cleared, and the amount and quantity texts fall back
   * to the formatted defaults 0.0 and 0.
   */
  public abstract void setStockList(@Nullable StockList stockList);

  @Nullable
  public StockList getStockList() {
    return mStockList;
  }

  @NonNull
  public static StockItemAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockItemAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the row is added to root immediately; when
    // it is false, root only lends layout parameters.
    return ViewDataBinding.<StockItemAvailableBinding>inflateInternal(inflater, R.layout.stock_item_available, root, attachToRoot, component);
  }

  @NonNull
  public static StockItemAvailableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockItemAvailableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the row's outermost LinearLayout are applied only
    // once the row is added to a container.
    return ViewDataBinding.<StockItemAvailableBinding>inflateInternal(inflater, R.layout.stock_item_available, null, false, component);
  }

  public static StockItemAvailableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockItemAvailableBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the outermost view of a stock_item_available inflation, as the lookup is
    // keyed by that layout id.
    return (StockItemAvailableBinding)bind(component, view, R.layout.stock_item_available);
  }
}
