/*
 * Exposes the seven views with ids in dialog_fetch_biller_details as public final fields: one
 * EditText, one ImageView, one Button, two CheckBoxes and two TextViews. It also provides static
 * factories. All inflate overloads reach inflateInternal with
 * R.layout.dialog_fetch_biller_details. The overloads without a component first take
 * DataBindingUtil.getDefaultComponent(). The bind overloads return the binding for a view tree
 * already inflated from this layout, casting the library's ViewDataBinding result to this type.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in dialog_fetch_biller_details.
 */
public abstract class DialogFetchBillerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final EditText acNo;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button billInfoPay;

  /**
   * These CheckBox fields expose only the views. The checked state must be read from each CheckBox
   * itself.
   */
  @NonNull
  public final CheckBox chkSB;

  @NonNull
  public final CheckBox chkWallet;

  @NonNull
  public final TextView tvBillInfo;

  @NonNull
  public final TextView tvWalletBal;

  /**
   * The subclass passes views in this parameter order. The two CheckBoxes and the two TextViews
   * share types, so swapping either pair still compiles but misassigns fields.
   */
  protected DialogFetchBillerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText acNo,
      ImageView backImg,
      Button billInfoPay,
      CheckBox chkSB,
      CheckBox chkWallet,
      TextView tvBillInfo,
      TextView tvWalletBal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNo = acNo;
    this.backImg = backImg;
    this.billInfoPay = billInfoPay;
    this.chkSB = chkSB;
    this.chkWallet = chkWallet;
    this.tvBillInfo = tvBillInfo;
    this.tvWalletBal = tvWalletBal;
  }

  @NonNull
  public static DialogFetchBillerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFetchBillerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the tree stays detached and root, if present, only supplies
    // layout parameters.
    return ViewDataBinding.<DialogFetchBillerDetailsBinding>inflateInternal(inflater, R.layout.dialog_fetch_biller_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFetchBillerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFetchBillerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach getRoot() itself.
    return ViewDataBinding.<DialogFetchBillerDetailsBinding>inflateInternal(inflater, R.layout.dialog_fetch_biller_details, null, false, component);
  }

  public static DialogFetchBillerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFetchBillerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and its result is cast down to this type.
    return (DialogFetchBillerDetailsBinding)bind(component, view, R.layout.dialog_fetch_biller_details);
  }
}
