/*
 * Declares the binding type for the fragment_aeps2 layout. Four public final fields expose its
 * back image, a second image, a TabLayout and a ViewPager2, and a subclass sets them once through
 * the protected constructor. The static inflate overloads all end in
 * ViewDataBinding.inflateInternal with R.layout.fragment_aeps2, and the bind overloads attach to a
 * view already inflated from that layout. Overloads without a component argument fill in
 * DataBindingUtil's default component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ebiz.finazer.mpay.R;

@SuppressWarnings("unchecked")
public abstract class FragmentAeps2Binding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView backImg;
    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager2 viewPager;

    /**
     * _localFieldCount is the number of observable fields the subclass tracks, and it is handed
     * straight to ViewDataBinding.
     */
    protected FragmentAeps2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView backImg
        , android.widget.ImageView imageView3
        , TabLayout tabLayout
        , ViewPager2 viewPager
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImg = backImg;
        this.imageView3 = imageView3;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentAeps2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAeps2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<FragmentAeps2Binding>inflateInternal(inflater, R.layout.fragment_aeps2, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and attachToRoot false, so the caller must add the returned root
     * view to a hierarchy itself.
     */
    @NonNull
    public static FragmentAeps2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentAeps2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentAeps2Binding>inflateInternal(inflater, R.layout.fragment_aeps2, null, false, component);
    }
    /**
     * Expects a view inflated from fragment_aeps2; the result comes from ViewDataBinding.bind with
     * that layout id.
     */
    public static FragmentAeps2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentAeps2Binding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentAeps2Binding)bind(component, view, R.layout.fragment_aeps2);
    }
}
