/*
 * Gives typed access to the back image and the RecyclerView of the rd_scheme_list_fragment layout.
 * It can inflate that layout or attach to a view already inflated from it. Every static factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind, keyed by
 * R.layout.rd_scheme_list_fragment. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). The subclass finds the two views and hands them to the
 * protected constructor, which stores them in the final fields.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in rd_scheme_list_fragment.
 */
public abstract class RdSchemeListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recyclerViewSchemeList;

  protected RdSchemeListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      RecyclerView recyclerViewSchemeList) {
    // _localFieldCount is the number of observable fields the subclass watches; the shown subclass
    // passes 0 because nothing here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.recyclerViewSchemeList = recyclerViewSchemeList;
  }

  @NonNull
  public static RdSchemeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true and root is non-null, the new view is added to root; when it is
    // false, root only supplies layout parameters for the outermost view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdSchemeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdSchemeListFragmentBinding>inflateInternal(inflater, R.layout.rd_scheme_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdSchemeListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdSchemeListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout_ attributes of the outermost view, so
    // whoever adds the returned root to a container must supply layout parameters.
    return ViewDataBinding.<RdSchemeListFragmentBinding>inflateInternal(inflater, R.layout.rd_scheme_list_fragment, null, false, component);
  }

  public static RdSchemeListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdSchemeListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the outermost view of an
    // rd_scheme_list_fragment inflation.
    return (RdSchemeListFragmentBinding)bind(component, view, R.layout.rd_scheme_list_fragment);
  }
}
