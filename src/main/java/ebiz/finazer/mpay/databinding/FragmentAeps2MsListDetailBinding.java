/*
 * Declares the binding type for fragment_aeps2_ms_list_detail. The layout holds back and share
 * buttons, a card, a holder ConstraintLayout, a LinearLayout, a RecyclerView, and four text views
 * for date-time, Aadhaar number, bank name and balance. The protected constructor stores the ten
 * views once in public final fields, and a subclass supplies them. Static inflate overloads create
 * the tree through ViewDataBinding.inflateInternal with that layout id, and bind overloads attach
 * to an existing tree built from it. Overloads without a component argument use DataBindingUtil's
 * default component.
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
public abstract class FragmentAeps2MsListDetailBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.button.MaterialButton buttonBack;
    @NonNull
    public final com.google.android.material.button.MaterialButton buttonShare;
    @NonNull
    public final androidx.cardview.widget.CardView cardView3;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutListHolder;
    @NonNull
    public final android.widget.LinearLayout linearLayout5;
    /**
     * Only exposed here; no adapter or layout manager is set on it in this class.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView tvAadhaarNo2;
    @NonNull
    public final android.widget.TextView tvBalance;
    @NonNull
    public final android.widget.TextView tvBankName;
    @NonNull
    public final android.widget.TextView tvDateTime;

    /**
     * The ten views are taken in alphabetical order of field name, not layout order. A subclass
     * passing them positionally must match that order, because the two MaterialButtons or the four
     * TextViews could be swapped without a type error.
     */
    protected FragmentAeps2MsListDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton buttonBack
        , com.google.android.material.button.MaterialButton buttonShare
        , androidx.cardview.widget.CardView cardView3
        , androidx.constraintlayout.widget.ConstraintLayout layoutListHolder
        , android.widget.LinearLayout linearLayout5
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView tvAadhaarNo2
        , android.widget.TextView tvBalance
        , android.widget.TextView tvBankName
        , android.widget.TextView tvDateTime
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonShare = buttonShare;
        this.cardView3 = cardView3;
        this.layoutListHolder = layoutListHolder;
        this.linearLayout5 = linearLayout5;
        this.recyclerView = recyclerView;
        this.tvAadhaarNo2 = tvAadhaarNo2;
        this.tvBalance = tvBalance;
        this.tvBankName = tvBankName;
        this.tvDateTime = tvDateTime;
    }

    /**
     * With a non-null root and attachToRoot false, root only lends layout parameters and the tree
     * comes back unattached.
     */
    @NonNull
    public static FragmentAeps2MsListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAeps2MsListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAeps2MsListDetailBinding>inflateInternal(inflater, R.layout.fragment_aeps2_ms_list_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentAeps2MsListDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAeps2MsListDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAeps2MsListDetailBinding>inflateInternal(inflater, R.layout.fragment_aeps2_ms_list_detail, null, false, component);
    }
    /**
     * Wraps an already inflated tree; the view must have come from fragment_aeps2_ms_list_detail
     * for the cast to hold.
     */
    public static FragmentAeps2MsListDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAeps2MsListDetailBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAeps2MsListDetailBinding)bind(component, view, R.layout.fragment_aeps2_ms_list_detail);
    }
}
