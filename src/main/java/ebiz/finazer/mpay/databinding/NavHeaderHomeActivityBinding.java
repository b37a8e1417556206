/*
 * Holds the navigation header's three views (a CircleImageView and two TextViews) as typed public
 * fields and offers static ways to get an instance. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.nav_header_home_activity_. Each bind overload ends
 * in the base bind call cast to this type. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so a subclass must find the views
 * and pass them to the protected constructor.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ebiz.finazer.mpay.R;

public abstract class NavHeaderHomeActivityBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView subText;

  @NonNull
  public final TextView userName;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. The three views
   * arrive already found and cast, in the order profilePic, subText, userName.
   */
  protected NavHeaderHomeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView profilePic, TextView subText, TextView userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profilePic = profilePic;
    this.subText = subText;
    this.userName = userName;
  }

  @NonNull
  public static NavHeaderHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nav_header_home_activity_, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static NavHeaderHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument types the result of inflateInternal as this binding.
    return ViewDataBinding.<NavHeaderHomeActivityBinding>inflateInternal(inflater, R.layout.nav_header_home_activity_, root, attachToRoot, component);
  }

  @NonNull
  public static NavHeaderHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.nav_header_home_activity_, null, false, component)
   */
  @NonNull
  @Deprecated
  public static NavHeaderHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root element's layout params are not applied.
    return ViewDataBinding.<NavHeaderHomeActivityBinding>inflateInternal(inflater, R.layout.nav_header_home_activity_, null, false, component);
  }

  public static NavHeaderHomeActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static NavHeaderHomeActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the layout id so the base class builds the binding for that layout from view; the
    // result is cast to this type.
    return (NavHeaderHomeActivityBinding)bind(component, view, R.layout.nav_header_home_activity_);
  }
}
