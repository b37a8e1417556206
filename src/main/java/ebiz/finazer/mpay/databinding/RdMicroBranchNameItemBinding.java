/*
 * Gives typed access to a branch-name row: one TextView and a bindable RDMicroBranchResponse
 * model. The protected constructor stores the view, setModel is left to the subclass, and getModel
 * returns whatever was last stored. Every inflate and bind overload resolves to inflateInternal or
 * bind with rd_micro_branch_name_item, and the shorter ones fill in
 * DataBindingUtil.getDefaultComponent().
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
import ebiz.finazer.mpay.stock.responses.RDMicroBranchResponse;

/**
 * Holds one final reference per view with an id in rd_micro_branch_name_item.
 * The model variable fills the text views bound to it.
 */
public abstract class RdMicroBranchNameItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewBranchName;

  /**
   * Null until setModel runs; protected so the subclass can write it.
   */
  @Bindable
  protected RDMicroBranchResponse mModel;

  protected RdMicroBranchNameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewBranchName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewBranchName = textViewBranchName;
  }

  /**
   * The implementation stores the model and schedules a rebind; the TextView changes only when
   * that pass runs.
   */
  public abstract void setModel(@Nullable RDMicroBranchResponse model);

  @Nullable
  public RDMicroBranchResponse getModel() {
    return mModel;
  }

  @NonNull
  public static RdMicroBranchNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroBranchNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root, which must then be non-null.
    return ViewDataBinding.<RdMicroBranchNameItemBinding>inflateInternal(inflater, R.layout.rd_micro_branch_name_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdMicroBranchNameItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdMicroBranchNameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent; the caller adds the returned root.
    return ViewDataBinding.<RdMicroBranchNameItemBinding>inflateInternal(inflater, R.layout.rd_micro_branch_name_item, null, false, component);
  }

  public static RdMicroBranchNameItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdMicroBranchNameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binder's result to this type; the layout id selects which binding class is made
    // for view.
    return (RdMicroBranchNameItemBinding)bind(component, view, R.layout.rd_micro_branch_name_item);
  }
}
