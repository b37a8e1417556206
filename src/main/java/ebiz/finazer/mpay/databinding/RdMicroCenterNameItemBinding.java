/*
 * Gives typed access to a center row: four TextViews and a bindable RDMicroCenterResponse model. A
 * subclass supplies the views through the protected constructor and implements setModel; getModel
 * returns the stored reference. The inflate and bind overloads all use rd_micro_center_name_item,
 * and the ones without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.RDMicroCenterResponse;

/**
 * Holds one final reference per view with an id in rd_micro_center_name_item.
 * The model variable fills the text views bound to it.
 */
public abstract class RdMicroCenterNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewAddress;

  @NonNull
  public final TextView textViewCenterCode;

  @NonNull
  public final TextView textViewCenterName;

  @NonNull
  public final TextView textViewMobileNo;

  /**
   * Starts null and is written only through the subclass's setModel; getModel exposes it.
   */
  @Bindable
  protected RDMicroCenterResponse mModel;

  /**
   * TextViews come in field-name order (address, center code, center name, mobile number), which
   * need not match their order in the layout; a swapped argument still compiles, since all four
   * share a type.
   */
  protected RdMicroCenterNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewAddress,
      TextView textViewCenterCode,
      TextView textViewCenterName,
      TextView textViewMobileNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewAddress = textViewAddress;
    this.textViewCenterCode = textViewCenterCode;
    this.textViewCenterName = textViewCenterName;
    this.textViewMobileNo = textViewMobileNo;
  }

  /**
   * The implementation decides how the model reaches the views; this class only holds it.
   */
  public abstract void setModel(@Nullable RDMicroCenterResponse model);

  @Nullable
  public RDMicroCenterResponse getModel() {
    return mModel;
  }

  @NonNull
  public static RdMicroCenterNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroCenterNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the row to root, so root must then be non-null.
    return ViewDataBinding.<RdMicroCenterNameItemBinding>inflateInternal(inflater, R.layout.rd_micro_center_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdMicroCenterNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroCenterNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent: the root gets no layout params from a container and is not attached.
    return ViewDataBinding.<RdMicroCenterNameItemBinding>inflateInternal(inflater, R.layout.rd_micro_center_name_item, null, false, component);
  }

  public static RdMicroCenterNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdMicroCenterNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder builds the class for this layout id and the cast narrows it to this type.
    return (RdMicroCenterNameItemBinding)bind(component, view, R.layout.rd_micro_center_name_item);
  }
}
