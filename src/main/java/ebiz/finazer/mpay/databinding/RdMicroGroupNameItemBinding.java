/*
 * Declares the typed view holder for rd_micro_group_name_item: public final references to the
 * group name and total member text views, a bindable RDMicroGroupResponse model, and static
 * factories. Every inflate overload ends in inflateInternal with the same layout id. Both bind
 * overloads cast the binding found for a view that is already inflated. The concrete behaviour of
 * setModel lives in the implementing subclass.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.RDMicroGroupResponse;

/**
 * Holds one final reference per view with an id in rd_micro_group_name_item.
 * The model variable fills the text views bound to it.
 */
public abstract class RdMicroGroupNameItemBinding extends ViewDataBinding {
  /**
   * Non-null for the life of the binding; set once by the constructor from the mapped views.
   */
  @NonNull
  public final TextView textViewGroupName;

  @NonNull
  public final TextView textViewTotalMember;

  @Bindable
  protected RDMicroGroupResponse mModel;

  /**
   * _localFieldCount is the number of observable fields the binding tracks; the implementing class
   * passes 0.
   */
  protected RdMicroGroupNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewGroupName,
      TextView textViewTotalMember) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewGroupName = textViewGroupName;
    this.textViewTotalMember = textViewTotalMember;
  }

  /**
   * The implementation stores the model and requests a rebind. Null is allowed: it empties the
   * name and shows "0" as the count.
   */
  public abstract void setModel(@Nullable RDMicroGroupResponse model);

  @Nullable
  public RDMicroGroupResponse getModel() {
    return mModel;
  }

  @NonNull
  public static RdMicroGroupNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; attachToRoot works as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroGroupNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdMicroGroupNameItemBinding>inflateInternal(inflater, R.layout.rd_micro_group_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdMicroGroupNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must add the returned root view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroGroupNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdMicroGroupNameItemBinding>inflateInternal(inflater, R.layout.rd_micro_group_name_item, null, false, component);
  }

  public static RdMicroGroupNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdMicroGroupNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view already inflated from rd_micro_group_name_item.
    return (RdMicroGroupNameItemBinding)bind(component, view, R.layout.rd_micro_group_name_item);
  }
}
