/*
 * Exposes the dashboard_main layout as twenty-nine non-null fields: a DrawerLayout root, toolbar
 * parts, a bottom bar of tab containers with their labels and indicator views, a NavigationView,
 * and the nested binding of an included header layout. Callers get an instance through inflate,
 * which builds a new tree, or bind, which wraps an existing one. Each path goes through a
 * ViewDataBinding helper keyed to R.layout.dashboard_main. DashboardMainBindingImpl resolves the
 * views and passes them in.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

import ebiz.finazer.mpay.R;

public abstract class DashboardMainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView appLogo;

  /**
   * drawerLayout is the layout's root view, as slot 0 in the subclass.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flNotification;

  @NonNull
  public final FrameLayout frameMain;

  @NonNull
  public final TextView headerName;

  /**
   * headerRl is the child binding of an included layout, not a view; reach its views through its
   * own fields.
   */
  @NonNull
  public final NavHeaderHomeActivityBinding headerRl;

  @NonNull
  public final ImageView imgNoti;

  @NonNull
  public final ImageView imgScan;

  /**
   * list, scanView, vAcc, vHome, vMall and vOrder are typed as plain View, so only View methods
   * are available without a cast.
   */
  @NonNull
  public final View list;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMall;

  @NonNull
  public final LinearLayout llMyAccount;

  @NonNull
  public final LinearLayout llOrders;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final NavigationView navView;

  @NonNull
  public final LinearLayout scanLl;

  @NonNull
  public final TextView scanTv;

  @NonNull
  public final View scanView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvAcc;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvNoti;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final View vAcc;

  @NonNull
  public final View vHome;

  @NonNull
  public final View vMall;

  @NonNull
  public final View vOrder;

  /**
   * Copies each argument into its final field, so argument order must match this parameter list.
   * _localFieldCount tells the base class how many observed fields to track; the subclass passes
   * 1, for headerRl.
   */
  protected DashboardMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView appLogo, DrawerLayout drawerLayout, FrameLayout flNotification,
      FrameLayout frameMain, TextView headerName, NavHeaderHomeActivityBinding headerRl,
      ImageView imgNoti, ImageView imgScan, View list, LinearLayout llBottom, LinearLayout llHome,
      LinearLayout llMall, LinearLayout llMyAccount, LinearLayout llOrders, ImageView menuIcon,
      NavigationView navView, LinearLayout scanLl, TextView scanTv, View scanView, Toolbar toolbar,
      TextView tvAcc, TextView tvHome, TextView tvMall, TextView tvNoti, TextView tvOrder,
      View vAcc, View vHome, View vMall, View vOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appLogo = appLogo;
    this.drawerLayout = drawerLayout;
    this.flNotification = flNotification;
    this.frameMain = frameMain;
    this.headerName = headerName;
    this.headerRl = headerRl;
    this.imgNoti = imgNoti;
    this.imgScan = imgScan;
    this.list = list;
    this.llBottom = llBottom;
    this.llHome = llHome;
    this.llMall = llMall;
    this.llMyAccount = llMyAccount;
    this.llOrders = llOrders;
    this.menuIcon = menuIcon;
    this.navView = navView;
    this.scanLl = scanLl;
    this.scanTv = scanTv;
    this.scanView = scanView;
    this.toolbar = toolbar;
    this.tvAcc = tvAcc;
    this.tvHome = tvHome;
    this.tvMall = tvMall;
    this.tvNoti = tvNoti;
    this.tvOrder = tvOrder;
    this.vAcc = vAcc;
    this.vHome = vHome;
    this.vMall = vMall;
    this.vOrder = vOrder;
  }

  /**
   * Supplies the default binding component, so callers only give inflater, parent and attach
   * choice.
   */
  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dashboard_main under root and returns the binding typed as this
    // class, with the included header already bound.
    return ViewDataBinding.<DashboardMainBinding>inflateInternal(inflater, R.layout.dashboard_main, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, returning an unattached tree whose root layout parameters are not
   * taken from any container.
   */
  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DashboardMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardMainBinding>inflateInternal(inflater, R.layout.dashboard_main, null, false, component);
  }

  /**
   * Wraps an already inflated dashboard_main tree instead of building a new one.
   */
  public static DashboardMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for any layout id, so the result is cast here.
    return (DashboardMainBinding)bind(component, view, R.layout.dashboard_main);
  }
}
