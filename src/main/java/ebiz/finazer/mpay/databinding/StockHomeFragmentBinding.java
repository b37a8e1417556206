/*
 * Gives typed access to the back image and four LinearLayouts of stock_home_fragment. It can
 * inflate that layout or bind to a view already inflated from it. Every static factory ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by R.layout.stock_home_fragment.
 * The overloads without a component use DataBindingUtil.getDefaultComponent(). The subclass finds
 * the five views and passes them into the protected constructor, which fills the final fields.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in stock_home_fragment.
 */
public abstract class StockHomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout layoutAvailable;

  @NonNull
  public final LinearLayout layoutPurchase;

  @NonNull
  public final LinearLayout layoutTopUP;

  @NonNull
  public final LinearLayout layoutTransfer;

  /**
   * Parameter order does not follow the subclass's slot numbers: layoutTopUP comes before
   * layoutTransfer here, but it sits in the later slot, so callers must match by name and not by
   * position.
   */
  protected StockHomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      LinearLayout layoutAvailable,
      LinearLayout layoutPurchase,
      LinearLayout layoutTopUP,
      LinearLayout layoutTransfer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.layoutAvailable = layoutAvailable;
    this.layoutPurchase = layoutPurchase;
    this.layoutTopUP = layoutTopUP;
    this.layoutTransfer = layoutTransfer;
  }

  @NonNull
  public static StockHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the inflated view is added to root; when it
    // is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<StockHomeFragmentBinding>inflateInternal(inflater, R.layout.stock_home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static StockHomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static StockHomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the layout_ attributes of the outermost ScrollView are not applied until
    // the view is placed in a container.
    return ViewDataBinding.<StockHomeFragmentBinding>inflateInternal(inflater, R.layout.stock_home_fragment, null, false, component);
  }

  public static StockHomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static StockHomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the outermost view of a stock_home_fragment inflation, since the lookup
    // is keyed by that layout id.
    return (StockHomeFragmentBinding)bind(component, view, R.layout.stock_home_fragment);
  }
}
