/*
 * Gives typed access to the proceed button and the plan-name text of rd_scheme_list_item, plus the
 * model variable that the layout's expressions read. Callers get an instance through inflate or
 * bind, which route to ViewDataBinding with this layout id. They then call setModel with an
 * RDPlansDetail. The subclass implements setModel and writes the plan name into textViewPlanName
 * on the next rebind. getModel returns the last value set, which may be null.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.RDPlansDetail;

/**
 * Holds one final reference per view with an id in rd_scheme_list_item.
 * The model variable fills the text views bound to it.
 */
public abstract class RdSchemeListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final TextView textViewPlanName;

  @Bindable
  protected RDPlansDetail mModel;

  protected RdSchemeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed,
      TextView textViewPlanName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.textViewPlanName = textViewPlanName;
  }

  /**
   * Null is accepted; the bound text then shows empty, because the plan name read from a null
   * model stays null.
   */
  public abstract void setModel(@Nullable RDPlansDetail model);

  @Nullable
  public RDPlansDetail getModel() {
    return mModel;
  }

  @NonNull
  public static RdSchemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdSchemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, the item view is added to root right away;
    // when it is false, root only provides layout parameters.
    return ViewDataBinding.<RdSchemeListItemBinding>inflateInternal(inflater, R.layout.rd_scheme_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdSchemeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdSchemeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_ attributes of the item's outermost view are not applied until
    // the view is added to a container.
    return ViewDataBinding.<RdSchemeListItemBinding>inflateInternal(inflater, R.layout.rd_scheme_list_item, null, false, component);
  }

  public static RdSchemeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdSchemeListItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses this layout id, so view should be the outermost view of an
    // rd_scheme_list_item inflation.
    return (RdSchemeListItemBinding)bind(component, view, R.layout.rd_scheme_list_item);
  }
}
