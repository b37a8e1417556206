/*
 * Declares the binding type for the fragment_aeps2_ms layout. The layout is a form with mobile and
 * Aadhaar number inputs, a bank auto-complete field with its TextInputLayout, a biometric
 * auto-complete field, a consent checkbox, a scan button and a ScrollView, all exposed as public
 * final fields. The protected constructor stores each view once, and a subclass supplies them.
 * Static inflate overloads build the tree through ViewDataBinding.inflateInternal with
 * R.layout.fragment_aeps2_ms, bind overloads wrap a view already inflated from it, and overloads
 * without a component use DataBindingUtil's default.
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
public abstract class FragmentAeps2MsBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonScan;
    /**
     * Named cbConsent in Java for the layout id cb_consent.
     */
    @NonNull
    public final android.widget.CheckBox cbConsent;
    @NonNull
    public final android.widget.ScrollView scrollView;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout textILBank;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvAadhaarNo;
    @NonNull
    public final com.google.android.material.textfield.MaterialAutoCompleteTextView tvBank;
    @NonNull
    public final android.widget.AutoCompleteTextView tvBiometric;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText tvMobileNo;

    /**
     * Views arrive in alphabetical order of field name, and a subclass must follow that order when
     * it passes its slots positionally.
     */
    protected FragmentAeps2MsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonScan
        , android.widget.CheckBox cbConsent
        , android.widget.ScrollView scrollView
        , com.google.android.material.textfield.TextInputLayout textILBank
        , com.google.android.material.textfield.TextInputEditText tvAadhaarNo
        , com.google.android.material.textfield.MaterialAutoCompleteTextView tvBank
        , android.widget.AutoCompleteTextView tvBiometric
        , com.google.android.material.textfield.TextInputEditText tvMobileNo
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonScan = buttonScan;
        this.cbConsent = cbConsent;
        this.scrollView = scrollView;
        this.textILBank = textILBank;
        this.tvAadhaarNo = tvAadhaarNo;
        this.tvBank = tvBank;
        this.tvBiometric = tvBiometric;
        this.tvMobileNo = tvMobileNo;
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentAeps2MsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAeps2MsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAeps2MsBinding>inflateInternal(inflater, R.layout.fragment_aeps2_ms, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAeps2MsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passes a null parent and attachToRoot false, so the returned root gets no layout parameters
     * from a parent until the caller adds it somewhere.
     */
    @NonNull
    @Deprecated
    public static FragmentAeps2MsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAeps2MsBinding>inflateInternal(inflater, R.layout.fragment_aeps2_ms, null, false, component);
    }
    public static FragmentAeps2MsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Casts the result of ViewDataBinding.bind to this type; the view must come from
     * fragment_aeps2_ms.
     */
    @Deprecated
    public static FragmentAeps2MsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAeps2MsBinding)bind(component, view, R.layout.fragment_aeps2_ms);
    }
}
