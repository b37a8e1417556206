/*
 * Exposes eight views of my_wallet_activity as public final fields: two Buttons, three TextViews,
 * an ImageView, a LinearLayout and a RecyclerView. Subclasses hand the views to the protected
 * constructor, which stores each one in the field of the same name. The static inflate overloads
 * create the tree from R.layout.my_wallet_activity, and the bind overloads wrap a root that
 * already exists.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in my_wallet_activity, in the order MyWalletActivityBindingImpl passes them.
 */
public abstract class MyWalletActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button addMoney;

  @NonNull
  public final TextView aepsBalance;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout llOld;

  /**
   * A RecyclerView draws no rows until a caller sets a layout manager and an adapter; this class
   * sets neither.
   */
  @NonNull
  public final RecyclerView rvBalanceList;

  @NonNull
  public final Button settlement;

  @NonNull
  public final TextView teamBalance;

  /**
   * Several parameters share a type (three TextViews, two Buttons), so the compiler cannot catch a
   * caller that passes them out of order.
   */
  protected MyWalletActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button addMoney,
      TextView aepsBalance,
      ImageView backImg,
      TextView balanceText,
      LinearLayout llOld,
      RecyclerView rvBalanceList,
      Button settlement,
      TextView teamBalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addMoney = addMoney;
    this.aepsBalance = aepsBalance;
    this.backImg = backImg;
    this.balanceText = balanceText;
    this.llOld = llOld;
    this.rvBalanceList = rvBalanceList;
    this.settlement = settlement;
    this.teamBalance = teamBalance;
  }

  @NonNull
  public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component; attachToRoot true adds the inflated tree
    // to root as a child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal receives the layout id, which ties both the view tree and this binding type
    // to my_wallet_activity.
    return ViewDataBinding.<MyWalletActivityBinding>inflateInternal(inflater, R.layout.my_wallet_activity, root, attachToRoot, component);
  }

  @NonNull
  public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MyWalletActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MyWalletActivityBinding>inflateInternal(inflater, R.layout.my_wallet_activity, null, false, component);
  }

  public static MyWalletActivityBinding bind(@NonNull View view) {
    // Wraps a root already inflated from my_wallet_activity rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MyWalletActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (MyWalletActivityBinding)bind(component, view, R.layout.my_wallet_activity);
  }
}
