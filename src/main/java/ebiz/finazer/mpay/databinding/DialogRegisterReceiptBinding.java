/*
 * Exposes the six views with ids in dialog_register_receipt as typed final fields, alongside the
 * static factories for the binding. inflate creates the view tree from
 * R.layout.dialog_register_receipt through inflateInternal. bind wraps a tree that was already
 * inflated from that layout. Each overload without a component takes DataBindingUtil's default
 * component and forwards to the deprecated overload that accepts it. The protected constructor
 * stores the six views in the order they are passed.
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
 * Holds one final reference per view with an id in dialog_register_receipt.
 */
public abstract class DialogRegisterReceiptBinding extends ViewDataBinding {
  /**
   * These fields are final and assigned once, so each keeps the same view for the life of the
   * binding.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final LinearLayout llsf;

  @NonNull
  public final TextView message;

  @NonNull
  public final ImageView sfImage;

  @NonNull
  public final TextView sfText;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged. The six views must be passed in this
   * order, because backImg and sfImage are both ImageView, and customerName, message and sfText
   * are all TextView, so swapped arguments of the same type would still compile.
   */
  protected DialogRegisterReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      TextView customerName,
      LinearLayout llsf,
      TextView message,
      ImageView sfImage,
      TextView sfText) {
    // The root is set up by ViewDataBinding before any view field is stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.customerName = customerName;
    this.llsf = llsf;
    this.message = message;
    this.sfImage = sfImage;
    this.sfText = sfText;
  }

  @NonNull
  public static DialogRegisterReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the register-receipt layout and returns its binding, cast by the explicit type
    // argument.
    return ViewDataBinding.<DialogRegisterReceiptBinding>inflateInternal(inflater, R.layout.dialog_register_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static DialogRegisterReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRegisterReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach return a detached tree.
    return ViewDataBinding.<DialogRegisterReceiptBinding>inflateInternal(inflater, R.layout.dialog_register_receipt, null, false, component);
  }

  public static DialogRegisterReceiptBinding bind(@NonNull View view) {
    // view should be the root of a dialog_register_receipt tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRegisterReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, which is correct only for this layout.
    return (DialogRegisterReceiptBinding)bind(component, view, R.layout.dialog_register_receipt);
  }
}
