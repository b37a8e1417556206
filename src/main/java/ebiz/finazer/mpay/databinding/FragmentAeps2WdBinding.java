/*
 * Declares the binding type for fragment_aeps2_wd, a form layout that exposes twelve views as
 * public final fields. They are the mobile, Aadhaar and amount inputs, bank and biometric
 * auto-complete fields, three TextInputLayouts, a consent checkbox, a LinearLayout container, and
 * the buttonScan and buttonCheckBalance buttons. A subclass passes the views to the protected
 * constructor, which stores each one once. Static inflate overloads build the tree through
 * ViewDataBinding.inflateInternal with R.layout.fragment_aeps2_wd, and bind overloads attach to a
 * tree already inflated from it. Overloads lacking a component use DataBindingUtil's default
 * component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAeps2WdBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonCheckBalance;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonScan;
    @NonNull
    public final android.widget.CheckBox cbConsent;
    @NonNull
    public final android.widget.LinearLayout layoutContainer;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textILBank;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textILBiometric;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textInputLayout7;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvAadhaarNo;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvAmount;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView tvBank;
    @NonNull
    public final android.widget.AutoCompleteTextView tvBiometric;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvMobileNo;

    /**
     * Parameters run in alphabetical field order. Three TextInputLayouts and three
     * TextInputEditTexts share types, so a subclass that passes them out of order still compiles
     * but binds the wrong views.
     */
    protected FragmentAeps2WdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonCheckBalance
        , com.google.android.material.button.MaterialButton buttonScan
        , android.widget.CheckBox cbConsent
        , android.widget.LinearLayout layoutContainer
        , com.google.android.material.textfield.TextInputLayout textILBank
        , com.google.android.material.textfield.TextInputLayout textILBiometric
        , com.google.android.material.textfield.TextInputLayout textInputLayout7
        , com.google.android.material.textfield.TextInputEditText tvAadhaarNo
        , com.google.android.material.textfield.TextInputEditText tvAmount
        , com.google.android.material.textfield.MaterialAutoCompleteTextView tvBank
        , android.widget.AutoCompleteTextView tvBiometric
        , com.google.android.material.textfield.TextInputEditText tvMobileNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonCheckBalance = buttonCheckBalance;
        this.buttonScan = buttonScan;
        this.cbConsent = cbConsent;
        this.layoutContainer = layoutContainer;
        this.textILBank = textILBank;
        this.textILBiometric = textILBiometric;
        this.textInputLayout7 = textInputLayout7;
        this.tvAadhaarNo = tvAadhaarNo;
        this.tvAmount = tvAmount;
        this.tvBank = tvBank;
        this.tvBiometric = tvBiometric;
        this.tvMobileNo = tvMobileNo;
    }

    /**
     * Delegates with DataBindingUtil's default component; attachToRoot decides whether root
     * receives the tree or only lends layout parameters.
     */
    @NonNull
    public static FragmentAeps2WdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The component argument is passed through to inflateInternal as a plain Object.
     */
    @NonNull
    @Deprecated
    public static FragmentAeps2WdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAeps2WdBinding>inflateInternal(inflater, R.layout.fragment_aeps2_wd, root, attachToRoot, component);
    }
    /**
     * Shorthand for inflating with no parent; the tree is returned unattached.
     */
    @NonNull
    public static FragmentAeps2WdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAeps2WdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAeps2WdBinding>inflateInternal(inflater, R.layout.fragment_aeps2_wd, null, false, component);
    }
    /**
     * Looks up the default component and binds the given view, which must have been inflated from
     * fragment_aeps2_wd.
     */
    public static FragmentAeps2WdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The result of ViewDataBinding.bind is cast to this type with no further check here.
     */
    @Deprecated
    public static FragmentAeps2WdBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAeps2WdBinding)bind(component, view, R.layout.fragment_aeps2_wd);
    }
}
