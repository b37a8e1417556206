/*
 * Declares typed handles for the five views in rd_account_deposit_fragment: a submit button, three
 * Material text inputs and a back image. It also declares the static inflate and bind entry points
 * for that layout. The inflate paths meet in inflateInternal with
 * R.layout.rd_account_deposit_fragment, and the bind paths meet in the base bind lookup, using
 * DataBindingUtil's default component unless one is passed. The constructor stores each view in
 * the field named by its parameter.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in rd_account_deposit_fragment.
 */
public abstract class RdAccountDepositFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final TextInputEditText editTextAmount;

  @NonNull
  public final TextInputEditText editTextMainWalletBalance;

  @NonNull
  public final TextInputEditText editTextProductCode;

  @NonNull
  public final ImageView imgBack;

  /**
   * editTextAmount, editTextMainWalletBalance and editTextProductCode share the type
   * TextInputEditText, so the caller's argument order alone decides which view each of these
   * fields holds.
   */
  protected RdAccountDepositFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonSubmit,
      TextInputEditText editTextAmount,
      TextInputEditText editTextMainWalletBalance,
      TextInputEditText editTextProductCode,
      ImageView imgBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonSubmit = buttonSubmit;
    this.editTextAmount = editTextAmount;
    this.editTextMainWalletBalance = editTextMainWalletBalance;
    this.editTextProductCode = editTextProductCode;
    this.imgBack = imgBack;
  }

  @NonNull
  public static RdAccountDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAccountDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when false, root is used only
    // for layout params.
    return ViewDataBinding.<RdAccountDepositFragmentBinding>inflateInternal(inflater, R.layout.rd_account_deposit_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RdAccountDepositFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component for inflation with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RdAccountDepositFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned root is detached.
    return ViewDataBinding.<RdAccountDepositFragmentBinding>inflateInternal(inflater, R.layout.rd_account_deposit_fragment, null, false, component);
  }

  public static RdAccountDepositFragmentBinding bind(@NonNull View view) {
    // Binds a view tree that was already inflated from rd_account_deposit_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RdAccountDepositFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base call finds or builds the binding for this view and layout id, and the cast gives it
    // this type.
    return (RdAccountDepositFragmentBinding)bind(component, view, R.layout.rd_account_deposit_fragment);
  }
}
