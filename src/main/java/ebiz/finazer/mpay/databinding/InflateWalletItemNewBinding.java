/*
 * Gives typed access to the balanceText TextView and the root LinearLayout of
 * inflate_wallet_item_new, set once through the protected constructor. All static entry points end
 * in ViewDataBinding. inflateInternal builds a fresh tree from the layout, and bind wraps one that
 * exists. The overloads without a component forward DataBindingUtil.getDefaultComponent().
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in inflate_wallet_item_new, in the order InflateWalletItemNewBindingImpl passes them.
 */
public abstract class InflateWalletItemNewBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Arguments come in alphabetical order of the field names: the TextView first, then the
   * LinearLayout.
   */
  protected InflateWalletItemNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView balanceText,
      LinearLayout llMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.balanceText = balanceText;
    this.llMain = llMain;
  }

  @NonNull
  public static InflateWalletItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplying the parent with attachToRoot false gives the row the parent's layout params while
    // leaving attachment to the caller.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateWalletItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateWalletItemNewBinding>inflateInternal(inflater, R.layout.inflate_wallet_item_new, root, attachToRoot, component);
  }

  @NonNull
  public static InflateWalletItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateWalletItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is returned detached, and the root's layout_ attributes are not resolved against
    // any parent.
    return ViewDataBinding.<InflateWalletItemNewBinding>inflateInternal(inflater, R.layout.inflate_wallet_item_new, null, false, component);
  }

  public static InflateWalletItemNewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateWalletItemNewBinding bind(@NonNull View view, @Nullable Object component) {
    // This works only on the root of a tree inflated from inflate_wallet_item_new; the cast
    // assumes the binding the library builds for that layout id.
    return (InflateWalletItemNewBinding)bind(component, view, R.layout.inflate_wallet_item_new);
  }
}
