/*
 * Gives typed access to nine views of the activity_scanner layout, including a CodeScannerView
 * from the codescanner library, two Buttons, an EditText, three TextViews, a LinearLayout and a
 * back ImageView. Its static inflate and bind overloads either inflate R.layout.activity_scanner
 * or attach to an existing root. The component-free overloads supply DataBindingUtil's default
 * component and forward to the deprecated ones, which call into ViewDataBinding. The fields are
 * final and are set once by the protected constructor.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.budiyev.android.codescanner.CodeScannerView;

import ebiz.finazer.mpay.R;

public abstract class ActivityScannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView balance;

  @NonNull
  public final Button goBtn;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final EditText mobile;

  @NonNull
  public final Button otpReceiveBtn;

  @NonNull
  public final TextView resendOTP;

  @NonNull
  public final CodeScannerView scannerView;

  @NonNull
  public final TextView transferLimit;

  /**
   * The order of the arguments decides the fields; goBtn and otpReceiveBtn are both Buttons, and
   * balance, resendOTP and transferLimit are all TextViews, so reordering them would compile but
   * mix up the fields.
   */
  protected ActivityScannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, TextView balance, Button goBtn, LinearLayout llTop, EditText mobile,
      Button otpReceiveBtn, TextView resendOTP, CodeScannerView scannerView,
      TextView transferLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.balance = balance;
    this.goBtn = goBtn;
    this.llTop = llTop;
    this.mobile = mobile;
    this.otpReceiveBtn = otpReceiveBtn;
    this.resendOTP = resendOTP;
    this.scannerView = scannerView;
    this.transferLimit = transferLimit;
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Leaves root and attachToRoot untouched and adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_scanner and returns the binding for its root.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view that the caller must
    // attach.
    return ViewDataBinding.<ActivityScannerBinding>inflateInternal(inflater, R.layout.activity_scanner, null, false, component);
  }

  public static ActivityScannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Succeeds only for the root view of activity_scanner; any other view makes the cast fail.
    return (ActivityScannerBinding)bind(component, view, R.layout.activity_scanner);
  }
}
