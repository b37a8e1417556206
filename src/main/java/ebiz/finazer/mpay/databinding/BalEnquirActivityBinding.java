/*
 * Declares the typed view fields of bal_enquir_activity and its static inflate and bind entry
 * points. Each overload ends in inflateInternal or ViewDataBinding.bind with
 * R.layout.bal_enquir_activity. BalEnquirActivityBindingImpl fills the fields through the
 * protected constructor in its parameter order.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Binding for the bal_enquir_activity layout: the balance-enquiry form of BalanceEnquiryActivity.
 */
public abstract class BalEnquirActivityBinding extends ViewDataBinding {
  /**
   * Each field is final and set once in the constructor, so views are not swapped after binding.
   */
  @NonNull
  public final EditText adharNo;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonScanSubmit;

  @NonNull
  public final CheckBox confirmCheck;

  @NonNull
  public final EditText phNo;

  /**
   * The subclass passes the casts in exactly this parameter order: adharNo, backImg,
   * buttonScanSubmit, confirmCheck, phNo.
   */
  protected BalEnquirActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText adharNo, ImageView backImg, Button buttonScanSubmit, CheckBox confirmCheck,
      EditText phNo) {
    // _localFieldCount is the number of observable fields to track; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.adharNo = adharNo;
    this.backImg = backImg;
    this.buttonScanSubmit = buttonScanSubmit;
    this.confirmCheck = confirmCheck;
    this.phNo = phNo;
  }

  @NonNull
  public static BalEnquirActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent, so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalEnquirActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root.
    return ViewDataBinding.<BalEnquirActivityBinding>inflateInternal(inflater, R.layout.bal_enquir_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BalEnquirActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BalEnquirActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false mean the new view is returned detached.
    return ViewDataBinding.<BalEnquirActivityBinding>inflateInternal(inflater, R.layout.bal_enquir_activity, null, false, component);
  }

  public static BalEnquirActivityBinding bind(@NonNull View view) {
    // Binds a view that was already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BalEnquirActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the mapper returning this layout's binding for view.
    return (BalEnquirActivityBinding)bind(component, view, R.layout.bal_enquir_activity);
  }
}
