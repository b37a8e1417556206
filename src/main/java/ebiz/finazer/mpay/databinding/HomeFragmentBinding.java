/*
 * Declares typed references to the twenty id-bearing views of home_fragment (linear and frame
 * layouts, a pager with its indicator, a RecyclerView and a TextView), plus the static entry
 * points that produce a binding for that layout. Each inflate overload ends in inflateInternal
 * with R.layout.home_fragment, and each bind overload ends in the base bind with the same layout
 * id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). The concrete
 * subclass supplies the views to the constructor, after which the fields never change.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.trinea.android.view.autoscrollviewpager.AutoScrollViewPager;
import me.relex.circleindicator.CircleIndicator;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in home_fragment.
 */
public abstract class HomeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout alertLL;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final FrameLayout flBannerMain;

  @NonNull
  public final FrameLayout flGrid;

  @NonNull
  public final CircleIndicator indicator;

  @NonNull
  public final LinearLayout llAddMoney;

  @NonNull
  public final LinearLayout llAeps;

  @NonNull
  public final LinearLayout llAeps2;

  @NonNull
  public final LinearLayout llBillPay;

  @NonNull
  public final LinearLayout llCms;

  @NonNull
  public final LinearLayout llDTH;

  @NonNull
  public final LinearLayout llElectricity;

  @NonNull
  public final LinearLayout llFastTag;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout llMatm;

  @NonNull
  public final LinearLayout llMobileRecharge;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final RecyclerView rvGrid;

  @NonNull
  public final TextView tvAlert;

  @NonNull
  public final AutoScrollViewPager viewPager;

  /**
   * Fields are assigned in the order of these parameters, which is alphabetical by field name. A
   * subclass must pass its views in this same order, since neighbouring LinearLayout parameters
   * would accept a swapped view without a compile error.
   */
  protected HomeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout alertLL,
      FrameLayout flBanner,
      FrameLayout flBannerMain,
      FrameLayout flGrid,
      CircleIndicator indicator,
      LinearLayout llAddMoney,
      LinearLayout llAeps,
      LinearLayout llAeps2,
      LinearLayout llBillPay,
      LinearLayout llCms,
      LinearLayout llDTH,
      LinearLayout llElectricity,
      LinearLayout llFastTag,
      LinearLayout llInsurance,
      LinearLayout llMatm,
      LinearLayout llMobileRecharge,
      LinearLayout llPay,
      RecyclerView rvGrid,
      TextView tvAlert,
      AutoScrollViewPager viewPager) {
    // _localFieldCount sizes the base class's table of observed objects; the subclass for this
    // layout passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.alertLL = alertLL;
    this.flBanner = flBanner;
    this.flBannerMain = flBannerMain;
    this.flGrid = flGrid;
    this.indicator = indicator;
    this.llAddMoney = llAddMoney;
    this.llAeps = llAeps;
    this.llAeps2 = llAeps2;
    this.llBillPay = llBillPay;
    this.llCms = llCms;
    this.llDTH = llDTH;
    this.llElectricity = llElectricity;
    this.llFastTag = llFastTag;
    this.llInsurance = llInsurance;
    this.llMatm = llMatm;
    this.llMobileRecharge = llMobileRecharge;
    this.llPay = llPay;
    this.rvGrid = rvGrid;
    this.tvAlert = tvAlert;
    this.viewPager = viewPager;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflater uses the parent to build layout params for the root; with attachToRoot true the
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params until the caller adds
    // it to a container.
    return ViewDataBinding.<HomeFragmentBinding>inflateInternal(inflater, R.layout.home_fragment, null, false, component);
  }

  public static HomeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HomeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by R.layout.home_fragment, so view should be the root inflated from
    // that layout.
    return (HomeFragmentBinding)bind(component, view, R.layout.home_fragment);
  }
}
