/*
 * Declares final references to the seven id'd views of benificiary_list_activity, including the
 * RecyclerView rvBenificiary. The inflate overloads all reach inflateInternal with
 * R.layout.benificiary_list_activity, and the bind overloads reach ViewDataBinding.bind.
 * BenificiaryListActivityBindingImpl supplies the views through the protected constructor.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in benificiary_list_activity.
 */
public abstract class BenificiaryListActivityBinding extends ViewDataBinding {
  /**
   * The view fields are final, so they are assigned only by the constructor.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView nameMobEdt;

  @NonNull
  public final Button otpReceiveBtn;

  @NonNull
  public final RecyclerView rvBenificiary;

  @NonNull
  public final EditText searchEdt;

  @NonNull
  public final TextView totalLimit;

  @NonNull
  public final TextView usedLimit;

  /**
   * The subclass passes arguments in this order: backImg, nameMobEdt, otpReceiveBtn,
   * rvBenificiary, searchEdt, totalLimit, usedLimit. A reordering here must be matched there.
   */
  protected BenificiaryListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      TextView nameMobEdt,
      Button otpReceiveBtn,
      RecyclerView rvBenificiary,
      EditText searchEdt,
      TextView totalLimit,
      TextView usedLimit) {
    // The local field count tells ViewDataBinding how many observables to watch; the subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.nameMobEdt = nameMobEdt;
    this.otpReceiveBtn = otpReceiveBtn;
    this.rvBenificiary = rvBenificiary;
    this.searchEdt = searchEdt;
    this.totalLimit = totalLimit;
    this.usedLimit = usedLimit;
  }

  @NonNull
  public static BenificiaryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenificiaryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root.
    return ViewDataBinding.<BenificiaryListActivityBinding>inflateInternal(inflater, R.layout.benificiary_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BenificiaryListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BenificiaryListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates detached, with a null root.
    return ViewDataBinding.<BenificiaryListActivityBinding>inflateInternal(inflater, R.layout.benificiary_list_activity, null, false, component);
  }

  public static BenificiaryListActivityBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BenificiaryListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Relies on the mapper to return this layout's binding type for view.
    return (BenificiaryListActivityBinding)bind(component, view, R.layout.benificiary_list_activity);
  }
}
