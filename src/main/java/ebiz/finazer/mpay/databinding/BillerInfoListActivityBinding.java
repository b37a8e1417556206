/*
 * Gives typed access to the four views with ids in the biller_info_list_activity layout, plus
 * static factories that return an instance. Every inflate overload ends in inflateInternal with
 * R.layout.biller_info_list_activity. Every bind overload ends in the library lookup for that
 * layout, so callers never construct the subclass directly. The overloads without a component fill
 * in DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
 * Holds one final reference per view with an id in biller_info_list_activity.
 */
public abstract class BillerInfoListActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView billerCat;

  @NonNull
  public final RecyclerView rvBillerInfo;

  @NonNull
  public final EditText searchEdt;

  /**
   * The subclass passes the views already resolved from the layout, in this exact parameter order.
   * Adding or reordering a view therefore means changing this signature and the subclass's
   * argument list together.
   */
  protected BillerInfoListActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      TextView billerCat,
      RecyclerView rvBillerInfo,
      EditText searchEdt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.billerCat = billerCat;
    this.rvBillerInfo = rvBillerInfo;
    this.searchEdt = searchEdt;
  }

  @NonNull
  public static BillerInfoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, a non-null root only supplies layout parameters for the inflated
    // root. With a null root, the result is a detached view tree.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillerInfoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BillerInfoListActivityBinding>inflateInternal(inflater, R.layout.biller_info_list_activity, root, attachToRoot, component);
  }

  @NonNull
  public static BillerInfoListActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static BillerInfoListActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the tree is never added to a parent here. The caller must
    // attach getRoot() itself.
    return ViewDataBinding.<BillerInfoListActivityBinding>inflateInternal(inflater, R.layout.biller_info_list_activity, null, false, component);
  }

  public static BillerInfoListActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BillerInfoListActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The library call resolves the view to a binding for this layout id and returns it as a
    // ViewDataBinding, which is then cast down to this type.
    return (BillerInfoListActivityBinding)bind(component, view, R.layout.biller_info_list_activity);
  }
}
