/*
 * Gives typed access to the nine id'd views of the fragment_aeps2_awd layout, mixing Material
 * components with plain CheckBox and AutoCompleteTextView widgets. Each view is held in a final
 * field assigned once by the constructor. The inflate overloads without a component argument add
 * DataBindingUtil's default component and forward to the overloads that hand
 * R.layout.fragment_aeps2_awd to inflateInternal. The bind overloads attach to an existing tree
 * and cast the superclass result.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in fragment_aeps2_awd.
 */
public abstract class FragmentAeps2AwdBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton buttonCheckBalance;

  @NonNull
  public final MaterialButton buttonScan;

  @NonNull
  public final CheckBox cbConsent;

  /**
   * textILBank is typed as the TextInputLayout container, while tvBank below is typed as the
   * MaterialAutoCompleteTextView itself, so the two fields expose different APIs.
   */
  @NonNull
  public final TextInputLayout textILBank;

  @NonNull
  public final TextInputEditText tvAadhaarNo;

  @NonNull
  public final TextInputEditText tvAmount;

  @NonNull
  public final MaterialAutoCompleteTextView tvBank;

  /**
   * tvBiometric is declared as the plain AutoCompleteTextView type, unlike tvBank, so
   * Material-specific methods are not available through this field.
   */
  @NonNull
  public final AutoCompleteTextView tvBiometric;

  @NonNull
  public final TextInputEditText tvMobileNo;

  /**
   * Parameter order is alphabetical by field name and is the contract with subclasses. The
   * constructor only stores references and does no null or type checks, so casting is the caller's
   * job.
   */
  protected FragmentAeps2AwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton buttonCheckBalance,
      MaterialButton buttonScan,
      CheckBox cbConsent,
      TextInputLayout textILBank,
      TextInputEditText tvAadhaarNo,
      TextInputEditText tvAmount,
      MaterialAutoCompleteTextView tvBank,
      AutoCompleteTextView tvBiometric,
      TextInputEditText tvMobileNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonCheckBalance = buttonCheckBalance;
    this.buttonScan = buttonScan;
    this.cbConsent = cbConsent;
    this.textILBank = textILBank;
    this.tvAadhaarNo = tvAadhaarNo;
    this.tvAmount = tvAmount;
    this.tvBank = tvBank;
    this.tvBiometric = tvBiometric;
    this.tvMobileNo = tvMobileNo;
  }

  @NonNull
  public static FragmentAeps2AwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAeps2AwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated tree to root; false uses root only for layout
    // parameters.
    return ViewDataBinding.<FragmentAeps2AwdBinding>inflateInternal(inflater, R.layout.fragment_aeps2_awd, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAeps2AwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAeps2AwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and left detached.
    return ViewDataBinding.<FragmentAeps2AwdBinding>inflateInternal(inflater, R.layout.fragment_aeps2_awd, null, false, component);
  }

  public static FragmentAeps2AwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAeps2AwdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_aeps2_awd.
    return (FragmentAeps2AwdBinding)bind(component, view, R.layout.fragment_aeps2_awd);
  }
}
