/*
 * Exposes the three views with ids in dialog_money_transfer as typed fields, together with static
 * factories for the binding. The inflate overloads create the view tree from
 * R.layout.dialog_money_transfer through inflateInternal. The bind overloads wrap an already
 * inflated tree. Each overload without a component fetches DataBindingUtil's default component and
 * forwards to the deprecated overload that takes one. The protected constructor stores the views
 * in parameter order for a subclass to supply.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in dialog_money_transfer.
 */
public abstract class DialogMoneyTransferBinding extends ViewDataBinding {
  /**
   * The three view fields are final and assigned once, so they never change after construction.
   */
  @NonNull
  public final EditText amtEdt;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button btnSendMoney;

  /**
   * _localFieldCount is handed unchanged to ViewDataBinding as the number of observed fields. The
   * three views follow in the order a subclass must match.
   */
  protected DialogMoneyTransferBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText amtEdt,
      ImageView backImg,
      Button btnSendMoney) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amtEdt = amtEdt;
    this.backImg = backImg;
    this.btnSendMoney = btnSendMoney;
  }

  @NonNull
  public static DialogMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the money-transfer layout and returns its binding, cast by the type argument.
    return ViewDataBinding.<DialogMoneyTransferBinding>inflateInternal(inflater, R.layout.dialog_money_transfer, root, attachToRoot, component);
  }

  @NonNull
  public static DialogMoneyTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the inflated root gets no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogMoneyTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // null root and false attach make the returned tree detached.
    return ViewDataBinding.<DialogMoneyTransferBinding>inflateInternal(inflater, R.layout.dialog_money_transfer, null, false, component);
  }

  public static DialogMoneyTransferBinding bind(@NonNull View view) {
    // view is expected to be the root of a tree inflated from dialog_money_transfer.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMoneyTransferBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the generic result to this type, which is correct only for this layout.
    return (DialogMoneyTransferBinding)bind(component, view, R.layout.dialog_money_transfer);
  }
}
