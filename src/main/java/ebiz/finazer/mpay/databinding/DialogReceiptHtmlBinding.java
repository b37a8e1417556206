/*
 * Provides typed access to the five views with ids in dialog_receipt_html and the static factories
 * that produce the binding. The inflate overloads create a new tree from
 * R.layout.dialog_receipt_html through inflateInternal. The bind overloads attach to a tree
 * already inflated from that layout. Overloads without a component use DataBindingUtil's default
 * component and delegate to the deprecated variants that take one. The protected constructor
 * stores the views in parameter order.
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
 * Holds one final reference per view with an id in dialog_receipt_html.
 */
public abstract class DialogReceiptHtmlBinding extends ViewDataBinding {
  /**
   * Each reference is final and set once, so it names the same view for the life of the binding.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView htmlText;

  @NonNull
  public final LinearLayout llsf;

  @NonNull
  public final ImageView sfImage;

  @NonNull
  public final TextView sfText;

  /**
   * _localFieldCount goes directly to ViewDataBinding. The five views follow in the order a
   * subclass must pass them.
   */
  protected DialogReceiptHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      TextView htmlText,
      LinearLayout llsf,
      ImageView sfImage,
      TextView sfText) {
    // The super call sets up the root before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.htmlText = htmlText;
    this.llsf = llsf;
    this.sfImage = sfImage;
    this.sfText = sfText;
  }

  @NonNull
  public static DialogReceiptHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component, which is null unless one was set, is forwarded unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiptHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the receipt layout and returns its binding, typed by the explicit argument.
    return ViewDataBinding.<DialogReceiptHtmlBinding>inflateInternal(inflater, R.layout.dialog_receipt_html, root, attachToRoot, component);
  }

  @NonNull
  public static DialogReceiptHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root has no parent layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogReceiptHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the tree detached.
    return ViewDataBinding.<DialogReceiptHtmlBinding>inflateInternal(inflater, R.layout.dialog_receipt_html, null, false, component);
  }

  public static DialogReceiptHtmlBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from dialog_receipt_html.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogReceiptHtmlBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type, which is valid only for this layout.
    return (DialogReceiptHtmlBinding)bind(component, view, R.layout.dialog_receipt_html);
  }
}
