/*
 * Declares handles to the views of the layout_aeps2_success layout and the static entry points
 * that create a binding for it. The views are two MaterialButtons, an ImageView, two
 * LinearLayouts, a ConstraintLayout and a set of TextViews. The inflate overloads inflate the
 * layout, and bind attaches to a tree that is already inflated. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated counterparts, which call into
 * ViewDataBinding with this layout id. Subclasses supply every view once through the protected
 * constructor, and the fields never change after that.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ebiz.finazer.mpay.R;

public abstract class LayoutAeps2SuccessBinding extends ViewDataBinding {
  /**
   * The field is typed as MaterialButton rather than Button, so the view supplied for it must be a
   * MaterialButton.
   */
  @NonNull
  public final MaterialButton buttonClose;

  @NonNull
  public final MaterialButton buttonScan;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutReceiptContainer;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView tvAadhaarNo;

  @NonNull
  public final TextView tvCustomerBank;

  @NonNull
  public final TextView tvDateTime;

  @NonNull
  public final TextView tvMerchantID;

  @NonNull
  public final TextView tvMerchantName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvRrn;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTransAmount;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvbalance;

  /**
   * The TextView parameters are positional, share one type and follow field order, so a subclass
   * that swaps two of them still compiles but binds the wrong views.
   */
  protected LayoutAeps2SuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonClose, MaterialButton buttonScan, ImageView imageView4,
      LinearLayout layoutAmount, ConstraintLayout layoutReceiptContainer, LinearLayout linearLayout4,
      TextView textView19, TextView tvAadhaarNo, TextView tvCustomerBank, TextView tvDateTime,
      TextView tvMerchantID, TextView tvMerchantName, TextView tvPhone, TextView tvRrn,
      TextView tvStatus, TextView tvTransAmount, TextView tvType, TextView tvbalance) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.buttonScan = buttonScan;
    this.imageView4 = imageView4;
    this.layoutAmount = layoutAmount;
    this.layoutReceiptContainer = layoutReceiptContainer;
    this.linearLayout4 = linearLayout4;
    this.textView19 = textView19;
    this.tvAadhaarNo = tvAadhaarNo;
    this.tvCustomerBank = tvCustomerBank;
    this.tvDateTime = tvDateTime;
    this.tvMerchantID = tvMerchantID;
    this.tvMerchantName = tvMerchantName;
    this.tvPhone = tvPhone;
    this.tvRrn = tvRrn;
    this.tvStatus = tvStatus;
    this.tvTransAmount = tvTransAmount;
    this.tvType = tvType;
    this.tvbalance = tvbalance;
  }

  @NonNull
  public static LayoutAeps2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root supplies layout parameters and becomes the parent only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAeps2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to ViewDataBinding.inflateInternal, which inflates it and returns the
    // binding typed as this class.
    return ViewDataBinding.<LayoutAeps2SuccessBinding>inflateInternal(inflater, R.layout.layout_aeps2_success, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutAeps2SuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAeps2SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving placement of the root view to the
    // caller.
    return ViewDataBinding.<LayoutAeps2SuccessBinding>inflateInternal(inflater, R.layout.layout_aeps2_success, null, false, component);
  }

  @NonNull
  public static LayoutAeps2SuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutAeps2SuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the inherited ViewDataBinding.bind for this layout id to this type.
    return (LayoutAeps2SuccessBinding)bind(component, view, R.layout.layout_aeps2_success);
  }
}
