/*
 * Exposes the five views with ids in the account statement layout: a back image, date-from and
 * date-to EditText fields, a search image and a RecyclerView. The inflate overloads end in
 * ViewDataBinding.inflateInternal with R.layout.rd_customer_self_account_statement. The bind
 * overloads wrap an existing root through ViewDataBinding.bind. The overloads without a component
 * use DataBindingUtil.getDefaultComponent, and the mapper's concrete subclass supplies the views.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in rd_customer_self_account_statement.
 */
public abstract class RdCustomerSelfAccountStatementBinding extends ViewDataBinding {
  /**
   * Each field is final and non-null, assigned once by the constructor.
   */
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText editTextDateFrom;

  @NonNull
  public final EditText editTextDateTo;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final RecyclerView recyclerViewAccountReport;

  /**
   * Views must be passed in this order. The two date fields share the type EditText, so swapping
   * them would compile but exchange the from and to inputs.
   */
  protected RdCustomerSelfAccountStatementBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      EditText editTextDateFrom,
      EditText editTextDateTo,
      ImageView imgSearch,
      RecyclerView recyclerViewAccountReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.editTextDateFrom = editTextDateFrom;
    this.editTextDateTo = editTextDateTo;
    this.imgSearch = imgSearch;
    this.recyclerViewAccountReport = recyclerViewAccountReport;
  }

  @NonNull
  public static RdCustomerSelfAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdCustomerSelfAccountStatementBinding>inflateInternal(inflater, R.layout.rd_customer_self_account_statement, root, attachToRoot, component);
  }

  @NonNull
  public static RdCustomerSelfAccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdCustomerSelfAccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is not yet in any
    // container.
    return ViewDataBinding.<RdCustomerSelfAccountStatementBinding>inflateInternal(inflater, R.layout.rd_customer_self_account_statement, null, false, component);
  }

  public static RdCustomerSelfAccountStatementBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdCustomerSelfAccountStatementBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root of an inflated rd_customer_self_account_statement, because the result is
    // cast to this binding type.
    return (RdCustomerSelfAccountStatementBinding)bind(component, view, R.layout.rd_customer_self_account_statement);
  }
}
