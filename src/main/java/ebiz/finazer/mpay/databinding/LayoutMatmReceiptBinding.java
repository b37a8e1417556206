/*
 * Gives typed access to the inflated layout_matm_receipt view tree. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout id, and every bind overload ends in the base
 * bind with the same id. Callers therefore either create the views or wrap a root that already
 * exists. The non-deprecated overloads differ from the deprecated ones only in supplying
 * DataBindingUtil's default component.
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
 * layout_matm_receipt has no views with ids; the binding only exposes the root.
 */
public abstract class LayoutMatmReceiptBinding extends ViewDataBinding {
  /**
   * Subclasses call this; the local field count tells the base class how many observable fields it
   * tracks.
   */
  protected LayoutMatmReceiptBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LayoutMatmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout params for the tree's top view.
    return ViewDataBinding.<LayoutMatmReceiptBinding>inflateInternal(inflater, R.layout.layout_matm_receipt, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMatmReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMatmReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutMatmReceiptBinding>inflateInternal(inflater, R.layout.layout_matm_receipt, null, false, component);
  }

  public static LayoutMatmReceiptBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMatmReceiptBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutMatmReceiptBinding)bind(component, view, R.layout.layout_matm_receipt);
  }
}
