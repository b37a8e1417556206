/*
 * Gives typed access to the progress bar and web view of the web_frag layout. inflate builds the
 * layout, and bind wraps an existing root. Both pass R.layout.web_frag to ViewDataBinding, which
 * selects the concrete binding and hands the two views to the protected constructor. Overloads
 * without a component use DataBindingUtil.getDefaultComponent().
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in web_frag.
 */
public abstract class WebFragBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar pb;

  @NonNull
  public final WebView webView;

  /**
   * The views are stored as given, progress bar first. Because the fields are final, they stay
   * fixed for the binding's lifetime.
   */
  protected WebFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar pb,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pb = pb;
    this.webView = webView;
  }

  @NonNull
  public static WebFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<WebFragBinding>inflateInternal(inflater, R.layout.web_frag, root, attachToRoot, component);
  }

  @NonNull
  public static WebFragBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WebFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns the view unattached and with no parent, leaving the caller to add the root to a
    // container.
    return ViewDataBinding.<WebFragBinding>inflateInternal(inflater, R.layout.web_frag, null, false, component);
  }

  public static WebFragBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebFragBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated web_frag layout.
    return (WebFragBinding)bind(component, view, R.layout.web_frag);
  }
}
