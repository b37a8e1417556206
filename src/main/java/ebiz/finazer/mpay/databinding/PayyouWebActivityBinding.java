/*
 * Gives typed access to a web screen's three views: the backImg ImageView, the pb ProgressBar and
 * a WebView. The protected constructor stores them as handed in. Callers obtain an instance
 * through the inflate overloads, all ending in inflateInternal with R.layout.payyou_web_activity,
 * or through the bind overloads, which bind an existing view against that layout id.
 * DataBindingUtil.getDefaultComponent() is supplied whenever no component is passed.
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

public abstract class PayyouWebActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webView;

  /**
   * The views arrive already found and cast, in the order backImg, pb, webView.
   */
  protected PayyouWebActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg, ProgressBar pb, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.pb = pb;
    this.webView = webView;
  }

  @NonNull
  public static PayyouWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params; with true, the new tree is also
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.payyou_web_activity, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static PayyouWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PayyouWebActivityBinding>inflateInternal(inflater, R.layout.payyou_web_activity, root, attachToRoot, component);
  }

  @NonNull
  public static PayyouWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.payyou_web_activity, null, false, component)
   */
  @NonNull
  @Deprecated
  public static PayyouWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the root element's layout params are not applied.
    return ViewDataBinding.<PayyouWebActivityBinding>inflateInternal(inflater, R.layout.payyou_web_activity, null, false, component);
  }

  public static PayyouWebActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static PayyouWebActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of payyou_web_activity; the cast narrows the base result to
    // this type.
    return (PayyouWebActivityBinding)bind(component, view, R.layout.payyou_web_activity);
  }
}
