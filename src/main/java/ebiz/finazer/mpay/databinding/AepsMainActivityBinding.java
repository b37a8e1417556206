/*
 * Provides typed references to eight views of the aeps_main_activity layout: four LinearLayout
 * sections, three TextViews and a back ImageView. Static factories inflate the layout or bind an
 * existing root. The overloads without a component obtain DataBindingUtil's default one and
 * delegate to the deprecated overloads, which pass R.layout.aeps_main_activity to ViewDataBinding.
 * The protected constructor assigns each final field once.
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

public abstract class AepsMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final LinearLayout layoutBalanceEnquiry;

  @NonNull
  public final LinearLayout layoutCashDeposit;

  @NonNull
  public final LinearLayout layoutCashWithdrawal;

  @NonNull
  public final LinearLayout layoutMiniStatement;

  @NonNull
  public final TextView nameMobEdt;

  @NonNull
  public final TextView totalLimit;

  @NonNull
  public final TextView usedLimit;

  /**
   * Four arguments are LinearLayouts and three are TextViews, so the argument order alone decides,
   * for example, which section lands in layoutCashDeposit; a reordering would not be caught by the
   * compiler.
   */
  protected AepsMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, LinearLayout layoutBalanceEnquiry, LinearLayout layoutCashDeposit,
      LinearLayout layoutCashWithdrawal, LinearLayout layoutMiniStatement, TextView nameMobEdt,
      TextView totalLimit, TextView usedLimit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.layoutBalanceEnquiry = layoutBalanceEnquiry;
    this.layoutCashDeposit = layoutCashDeposit;
    this.layoutCashWithdrawal = layoutCashWithdrawal;
    this.layoutMiniStatement = layoutMiniStatement;
    this.nameMobEdt = nameMobEdt;
    this.totalLimit = totalLimit;
    this.usedLimit = usedLimit;
  }

  @NonNull
  public static AepsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes everything else unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates aeps_main_activity through inflateInternal and returns the binding typed as this
    // class.
    return ViewDataBinding.<AepsMainActivityBinding>inflateInternal(inflater, R.layout.aeps_main_activity, root, attachToRoot, component);
  }

  @NonNull
  public static AepsMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AepsMainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root is unattached.
    return ViewDataBinding.<AepsMainActivityBinding>inflateInternal(inflater, R.layout.aeps_main_activity, null, false, component);
  }

  public static AepsMainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AepsMainActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Requires the root view of aeps_main_activity; binding any other view fails at this cast.
    return (AepsMainActivityBinding)bind(component, view, R.layout.aeps_main_activity);
  }
}
