/*
 * Offers typed, final references to the fifteen views with ids in dialog_open_ac_details, along
 * with the static factories that create or attach the binding. The inflate overloads create the
 * tree from R.layout.dialog_open_ac_details via inflateInternal. The bind overloads wrap an
 * existing tree of that layout. Overloads without a component look up DataBindingUtil's default
 * component and call the deprecated ones that accept it. The protected constructor stores exactly
 * the views it receives, so a subclass must locate and cast all fifteen.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in dialog_open_ac_details.
 */
public abstract class DialogOpenAcDetailsBinding extends ViewDataBinding {
  /**
   * Fields are declared in the same order as the constructor parameters. That order, not the order
   * of views in the layout, decides which argument becomes which field.
   */
  @NonNull
  public final TextView Duration;

  @NonNull
  public final TextView MinimumAmount;

  @NonNull
  public final TextView MinimumMaturity;

  @NonNull
  public final TextView MultipleAmount;

  @NonNull
  public final TextView PlanName;

  @NonNull
  public final TextView RateofInterest;

  @NonNull
  public final TextView Remark;

  /**
   * The three EditText fields (acNo, name, nomineeName) and nomineeRelation are also EditText. The
   * remaining view fields are TextView, ImageView or Button, as typed here.
   */
  @NonNull
  public final EditText acNo;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button billInfoPay;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText nomineeName;

  @NonNull
  public final EditText nomineeRelation;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvBillInfo;

  /**
   * Fifteen views follow _localFieldCount. Swapping two arguments of the same type, such as two
   * TextViews, would compile but place a view in the wrong field.
   */
  protected DialogOpenAcDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView Duration,
      TextView MinimumAmount,
      TextView MinimumMaturity,
      TextView MultipleAmount,
      TextView PlanName,
      TextView RateofInterest,
      TextView Remark,
      EditText acNo,
      ImageView backImg,
      Button billInfoPay,
      EditText name,
      EditText nomineeName,
      EditText nomineeRelation,
      TextView title,
      TextView tvBillInfo) {
    // ViewDataBinding receives the root and observed-field count before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.Duration = Duration;
    this.MinimumAmount = MinimumAmount;
    this.MinimumMaturity = MinimumMaturity;
    this.MultipleAmount = MultipleAmount;
    this.PlanName = PlanName;
    this.RateofInterest = RateofInterest;
    this.Remark = Remark;
    this.acNo = acNo;
    this.backImg = backImg;
    this.billInfoPay = billInfoPay;
    this.name = name;
    this.nomineeName = nomineeName;
    this.nomineeRelation = nomineeRelation;
    this.title = title;
    this.tvBillInfo = tvBillInfo;
  }

  @NonNull
  public static DialogOpenAcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is null if none was set, and it is passed on as is.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the account-details layout and returns its binding, typed by the explicit argument.
    return ViewDataBinding.<DialogOpenAcDetailsBinding>inflateInternal(inflater, R.layout.dialog_open_ac_details, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOpenAcDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout's root has no parent layout params until it is attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOpenAcDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null root and false attach, so the tree is returned detached.
    return ViewDataBinding.<DialogOpenAcDetailsBinding>inflateInternal(inflater, R.layout.dialog_open_ac_details, null, false, component);
  }

  public static DialogOpenAcDetailsBinding bind(@NonNull View view) {
    // view should be the root of a tree inflated from dialog_open_ac_details.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOpenAcDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The generic bind result is cast to this type, which fits only this layout.
    return (DialogOpenAcDetailsBinding)bind(component, view, R.layout.dialog_open_ac_details);
  }
}
