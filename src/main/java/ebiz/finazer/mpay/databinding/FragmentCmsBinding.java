/*
 * Gives typed access to the single id'd view of the fragment_cms layout, a WebView, through a
 * final field set in the constructor. The inflate overloads without a component argument supply
 * DataBindingUtil's default component and forward to the overloads that pass R.layout.fragment_cms
 * to inflateInternal. The bind overloads attach to a tree that is already inflated.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in fragment_cms.
 */
public abstract class FragmentCmsBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The WebView must already be cast by the subclass; it is stored as given.
   */
  protected FragmentCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentCmsBinding>inflateInternal(inflater, R.layout.fragment_cms, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and returned detached.
    return ViewDataBinding.<FragmentCmsBinding>inflateInternal(inflater, R.layout.fragment_cms, null, false, component);
  }

  public static FragmentCmsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCmsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_cms.
    return (FragmentCmsBinding)bind(component, view, R.layout.fragment_cms);
  }
}
