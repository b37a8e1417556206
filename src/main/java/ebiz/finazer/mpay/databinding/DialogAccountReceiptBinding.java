/*
 * Exposes the seven views with ids in dialog_account_receipt as public final fields: four
 * TextViews, two ImageViews and one LinearLayout. It also provides static factories. Each inflate
 * overload ends in inflateInternal with R.layout.dialog_account_receipt. The overloads without a
 * component first take DataBindingUtil.getDefaultComponent(). The bind overloads return the
 * binding for a view tree already inflated from this layout.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in dialog_account_receipt.
 */
public abstract class DialogAccountReceiptBinding extends ViewDataBinding {
  @NonNull
  public final TextView Accountbalance;

  @NonNull
  public final TextView accountNo;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout llsf;

  @NonNull
  public final TextView productCode;

  @NonNull
  public final ImageView sfImage;

  @NonNull
  public final TextView sfText;

  /**
   * The subclass supplies the views in this parameter order. With four TextViews among them, a
   * swapped argument still compiles but attaches the wrong view to a field.
   */
  protected DialogAccountReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Accountbalance,
      TextView accountNo,
      ImageView backImg,
      LinearLayout llsf,
      TextView productCode,
      ImageView sfImage,
      TextView sfText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.Accountbalance = Accountbalance;
    this.accountNo = accountNo;
    this.backImg = backImg;
    this.llsf = llsf;
    this.productCode = productCode;
    this.sfImage = sfImage;
    this.sfText = sfText;
  }

  @NonNull
  public static DialogAccountReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component and forwards to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root. When it is false, root only
    // shapes the layout parameters.
    return ViewDataBinding.<DialogAccountReceiptBinding>inflateInternal(inflater, R.layout.dialog_account_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAccountReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAccountReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogAccountReceiptBinding>inflateInternal(inflater, R.layout.dialog_account_receipt, null, false, component);
  }

  public static DialogAccountReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAccountReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns a ViewDataBinding for this layout id, and the cast narrows it to this
    // type.
    return (DialogAccountReceiptBinding)bind(component, view, R.layout.dialog_account_receipt);
  }
}
