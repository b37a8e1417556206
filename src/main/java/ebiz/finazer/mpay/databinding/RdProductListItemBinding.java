/*
 * Describes one product row: public fields for the card, the label and value text views, a proceed
 * button and a guideline, plus a bindable RDProductDetail model. setModel is left to the concrete
 * subclass, which stores the model and pushes its values into the value views. getModel returns
 * whatever was last stored. The static inflate and bind overloads create or attach the row layout,
 * and when no component is given they pass the library's default component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.stock.responses.RDProductDetail;

public abstract class RdProductListItemBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonProceed;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final TextView editTextAccountNo;

  @NonNull
  public final TextView editTextFineAmount;

  @NonNull
  public final TextView editTextTotalDeposit;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textViewCustomerName;

  @NonNull
  public final TextView textViewMinimumAmount;

  @NonNull
  public final TextView textViewMinimumMaturity;

  @NonNull
  public final TextView textViewMultipleAmount;

  @NonNull
  public final TextView textViewPendingInstallment;

  @NonNull
  public final TextView textViewRemark;

  @Bindable
  protected RDProductDetail mModel;

  /**
   * Receives the views in the order the subclass passes them, which must match these parameters
   * one for one. Many of them share the TextView type, so a swap would still compile.
   */
  protected RdProductListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonProceed, CardView cardView2, TextView editTextAccountNo,
      TextView editTextFineAmount, TextView editTextTotalDeposit, Guideline guideline2,
      TextView textView12, TextView textView13, TextView textView14, TextView textView15,
      TextView textView16, TextView textView17, TextView textView5, TextView textView6,
      TextView textView7, TextView textViewCustomerName, TextView textViewMinimumAmount,
      TextView textViewMinimumMaturity, TextView textViewMultipleAmount,
      TextView textViewPendingInstallment, TextView textViewRemark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonProceed = buttonProceed;
    this.cardView2 = cardView2;
    this.editTextAccountNo = editTextAccountNo;
    this.editTextFineAmount = editTextFineAmount;
    this.editTextTotalDeposit = editTextTotalDeposit;
    this.guideline2 = guideline2;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textViewCustomerName = textViewCustomerName;
    this.textViewMinimumAmount = textViewMinimumAmount;
    this.textViewMinimumMaturity = textViewMinimumMaturity;
    this.textViewMultipleAmount = textViewMultipleAmount;
    this.textViewPendingInstallment = textViewPendingInstallment;
    this.textViewRemark = textViewRemark;
  }

  /**
   * The implementation stores the model, flags it dirty and requests a rebind, so the row text
   * changes only on the next bind pass.
   */
  public abstract void setModel(@Nullable RDProductDetail model);

  @Nullable
  public RDProductDetail getModel() {
    return mModel;
  }

  @NonNull
  public static RdProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For list rows, passing the parent with attachToRoot false gives the row the parent's layout
    // parameters without adding it, which is what RecyclerView expects of item views.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RdProductListItemBinding>inflateInternal(inflater, R.layout.rd_product_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static RdProductListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the row's root gets no layout parameters from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdProductListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RdProductListItemBinding>inflateInternal(inflater, R.layout.rd_product_list_item, null, false, component);
  }

  public static RdProductListItemBinding bind(@NonNull View view) {
    // Wraps a row view already inflated from rd_product_list_item, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdProductListItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RdProductListItemBinding)bind(component, view, R.layout.rd_product_list_item);
  }
}
