/*
 * Wraps the mall_fragment layout, which exposes only its root. The inflate overloads build
 * R.layout.mall_fragment through ViewDataBinding.inflateInternal, and the bind overloads wrap a
 * root that was already inflated. The non-deprecated forms supply DataBindingUtil's default
 * component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * mall_fragment has no views with ids; the binding only exposes the root.
 */
public abstract class MallFragmentBinding extends ViewDataBinding {
  /**
   * Only subclasses call this; no views beyond the root are passed, so there are no fields to
   * assign.
   */
  protected MallFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MallFragmentBinding>inflateInternal(inflater, R.layout.mall_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This has the same effect as inflate(inflater, null, false): the tree is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MallFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MallFragmentBinding>inflateInternal(inflater, R.layout.mall_fragment, null, false, component);
  }

  public static MallFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MallFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is passed so the base class builds the binding for mall_fragment; the result
    // is cast back to this type.
    return (MallFragmentBinding)bind(component, view, R.layout.mall_fragment);
  }
}
