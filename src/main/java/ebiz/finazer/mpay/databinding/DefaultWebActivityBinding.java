/*
 * Gives typed, non-null access to three views of the default_web_activity layout: a back
 * ImageView, a ProgressBar and a WebView. Callers get an instance from inflate, which builds the
 * tree, or bind, which wraps an existing one. Both reach a ViewDataBinding helper keyed to
 * R.layout.default_web_activity.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class DefaultWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webView;

  /**
   * Stores each found view in its final field in parameter order; _localFieldCount sizes the base
   * class's table of observed fields.
   */
  protected DefaultWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ProgressBar pb, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.pb = pb;
    this.webView = webView;
  }

  /**
   * Uses the default binding component; attachToRoot decides whether the new tree joins root.
   */
  @NonNull
  public static DefaultWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates default_web_activity and returns the binding cast to this class.
    return ViewDataBinding.<DefaultWebActivityBinding>inflateInternal(inflater, R.layout.default_web_activity, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the tree comes back unattached and its root layout parameters are not
   * resolved.
   */
  @NonNull
  public static DefaultWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DefaultWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DefaultWebActivityBinding>inflateInternal(inflater, R.layout.default_web_activity, null, false, component);
  }

  /**
   * Binds to an already inflated default_web_activity tree instead of inflating a new one.
   */
  public static DefaultWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DefaultWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns ViewDataBinding for any layout id, so the result is cast.
    return (DefaultWebActivityBinding)bind(component, view, R.layout.default_web_activity);
  }
}
