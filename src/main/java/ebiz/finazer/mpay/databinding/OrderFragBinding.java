/*
 * Exposes the order screen's views as typed public fields. These are a filterList image, three
 * RecyclerViews, a noRecordTv text, and five tabs (All, Prepaid, PostPaid, Dmt and Dth), each with
 * a LinearLayout, a TextView and a View field. The protected constructor only stores the views it
 * is handed. Callers get an instance through the static inflate overloads, which all reach
 * inflateInternal with R.layout.order_frag, or through the bind overloads, which bind an existing
 * view against that same layout id. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;

public abstract class OrderFragBinding extends ViewDataBinding {
  @NonNull
  public final ImageView filterList;

  @NonNull
  public final LinearLayout llAll;

  @NonNull
  public final LinearLayout llDmt;

  @NonNull
  public final LinearLayout llDth;

  @NonNull
  public final LinearLayout llPostPaid;

  @NonNull
  public final LinearLayout llPrepaid;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvTabs;

  @NonNull
  public final TextView tabAll;

  @NonNull
  public final TextView tabDmt;

  @NonNull
  public final TextView tabDth;

  @NonNull
  public final TextView tabPostPaid;

  @NonNull
  public final TextView tabPrepaid;

  @NonNull
  public final View vTabAll;

  @NonNull
  public final View vTabDmt;

  @NonNull
  public final View vTabDth;

  @NonNull
  public final View vTabPostPaid;

  @NonNull
  public final View vTabPrepaid;

  /**
   * Parameters run in alphabetical field order, and a subclass must pass views in exactly this
   * order. Neighbouring parameters often share a type, such as five LinearLayouts or five
   * TextViews, so a swap still compiles but stores the wrong view in a field.
   */
  protected OrderFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView filterList, LinearLayout llAll, LinearLayout llDmt, LinearLayout llDth,
      LinearLayout llPostPaid, LinearLayout llPrepaid, TextView noRecordTv,
      RecyclerView rvCategory, RecyclerView rvList, RecyclerView rvTabs, TextView tabAll,
      TextView tabDmt, TextView tabDth, TextView tabPostPaid, TextView tabPrepaid, View vTabAll,
      View vTabDmt, View vTabDth, View vTabPostPaid, View vTabPrepaid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterList = filterList;
    this.llAll = llAll;
    this.llDmt = llDmt;
    this.llDth = llDth;
    this.llPostPaid = llPostPaid;
    this.llPrepaid = llPrepaid;
    this.noRecordTv = noRecordTv;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
    this.rvTabs = rvTabs;
    this.tabAll = tabAll;
    this.tabDmt = tabDmt;
    this.tabDth = tabDth;
    this.tabPostPaid = tabPostPaid;
    this.tabPrepaid = tabPrepaid;
    this.vTabAll = vTabAll;
    this.vTabDmt = vTabDmt;
    this.vTabDth = vTabDth;
    this.vTabPostPaid = vTabPostPaid;
    this.vTabPrepaid = vTabPrepaid;
  }

  @NonNull
  public static OrderFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. Whether the new tree is added to root depends on
    // attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_frag, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static OrderFragBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.order_frag and returns its binding, typed by the explicit
    // type argument.
    return ViewDataBinding.<OrderFragBinding>inflateInternal(inflater, R.layout.order_frag, root, attachToRoot, component);
  }

  @NonNull
  public static OrderFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.order_frag, null, false, component)
   */
  @NonNull
  @Deprecated
  public static OrderFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied to the returned tree.
    return ViewDataBinding.<OrderFragBinding>inflateInternal(inflater, R.layout.order_frag, null, false, component);
  }

  public static OrderFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static OrderFragBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root inflated from R.layout.order_frag; the cast narrows the base
    // result to this type.
    return (OrderFragBinding)bind(component, view, R.layout.order_frag);
  }
}
