/*
 * Exposes the icon, root LinearLayout and name text of inflate_grid_item_home, plus static entry
 * points that inflate that layout or bind an already inflated one. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the component-taking ones, which call
 * the base class with R.layout.inflate_grid_item_home.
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

/**
 * Holds one final reference per view with an id in inflate_grid_item_home.
 */
public abstract class InflateGridItemHomeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgIcon;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView tvName;

  /**
   * Parameters follow field-name order, so the root llMain is second here, after imgIcon, not
   * first.
   */
  protected InflateGridItemHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgIcon,
      LinearLayout llMain,
      TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgIcon = imgIcon;
    this.llMain = llMain;
    this.tvName = tvName;
  }

  @NonNull
  public static InflateGridItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Giving the intended parent lets the root's layout params be built for that container; with
    // attachToRoot false the caller still adds it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateGridItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<InflateGridItemHomeBinding>inflateInternal(inflater, R.layout.inflate_grid_item_home, root, attachToRoot, component);
  }

  @NonNull
  public static InflateGridItemHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static InflateGridItemHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent and attach are fixed to null and false, so the root comes back detached.
    return ViewDataBinding.<InflateGridItemHomeBinding>inflateInternal(inflater, R.layout.inflate_grid_item_home, null, false, component);
  }

  public static InflateGridItemHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static InflateGridItemHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Looked up by R.layout.inflate_grid_item_home, so view should be a root inflated from that
    // layout.
    return (InflateGridItemHomeBinding)bind(component, view, R.layout.inflate_grid_item_home);
  }
}
