/*
 * Exposes the root LinearLayout, two TextViews and the btnFundTransfer Button of
 * inflate_wallet_item as final fields filled once by the protected constructor. The static inflate
 * overloads create a new tree through ViewDataBinding.inflateInternal, while bind wraps a tree
 * that already exists. The overloads with no component argument pass
 * DataBindingUtil.getDefaultComponent() on to the ones that take it.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in inflate_wallet_item.
 */
public abstract class InflateWalletItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final Button btnFundTransfer;

  @NonNull
  public final TextView label;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Parameters are in alphabetical order of field names. balanceText and label are both TextViews,
   * so a swap between them compiles.
   */
  protected InflateWalletItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText,
      Button btnFundTransfer,
      TextView label,
      LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.btnFundTransfer = btnFundTransfer;
    this.label = label;
    this.llMain = llMain;
  }

  @NonNull
  public static InflateWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row gets layout params from the parent but is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateWalletItemBinding>inflateInternal(inflater, R.layout.inflate_wallet_item, root, attachToRoot, component);
  }

  @NonNull
  public static InflateWalletItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateWalletItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With neither a parent nor attachment, the returned root is detached and its layout_
    // attributes are not resolved against a parent.
    return ViewDataBinding.<InflateWalletItemBinding>inflateInternal(inflater, R.layout.inflate_wallet_item, null, false, component);
  }

  public static InflateWalletItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateWalletItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an inflate_wallet_item tree, since the cast assumes
    // the binding for that layout.
    return (InflateWalletItemBinding)bind(component, view, R.layout.inflate_wallet_item);
  }
}
