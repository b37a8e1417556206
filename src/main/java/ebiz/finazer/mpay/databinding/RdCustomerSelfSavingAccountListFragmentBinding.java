/*
 * Exposes the two views of rd_customer_self_saving_account_list_fragment, a back image and the
 * account RecyclerView, as final fields. A subclass fills them through the protected constructor.
 * Every inflate and bind overload resolves to ViewDataBinding.inflateInternal or bind with this
 * layout's resource id. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated forms.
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
 * Holds one final reference per view with an id in rd_customer_self_saving_account_list_fragment.
 */
public abstract class RdCustomerSelfSavingAccountListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final RecyclerView recyclerViewAccountList;

  /**
   * backImg must come first and recyclerViewAccountList second; both are set once here and never
   * reassigned.
   */
  protected RdCustomerSelfSavingAccountListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      RecyclerView recyclerViewAccountList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.recyclerViewAccountList = recyclerViewAccountList;
  }

  @NonNull
  public static RdCustomerSelfSavingAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so the deprecated overload holds the single
    // inflateInternal call for this signature.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfSavingAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing attachToRoot as true adds the inflated tree to root, so root must then be non-null.
    return ViewDataBinding.<RdCustomerSelfSavingAccountListFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_self_saving_account_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerSelfSavingAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfSavingAccountListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return ViewDataBinding.<RdCustomerSelfSavingAccountListFragmentBinding>inflateInternal(inflater, R.layout.rd_customer_self_saving_account_list_fragment, null, false, component);
  }

  public static RdCustomerSelfSavingAccountListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerSelfSavingAccountListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The id tells the binder which layout the view came from, and the result is cast to this
    // type.
    return (RdCustomerSelfSavingAccountListFragmentBinding)bind(component, view, R.layout.rd_customer_self_saving_account_list_fragment);
  }
}
