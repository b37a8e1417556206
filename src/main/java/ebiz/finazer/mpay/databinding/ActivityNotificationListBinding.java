/*
 * Holds typed references to six views of the activity_notification_list layout: two RecyclerViews,
 * two TextViews, a LinearLayout and a back ImageView. Static factories either inflate the layout
 * or wrap an existing root view. Overloads without a component resolve DataBindingUtil's default
 * component and delegate to the deprecated variants, which pass
 * R.layout.activity_notification_list to ViewDataBinding.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ebiz.finazer.mpay.R;

public abstract class ActivityNotificationListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final TextView headText;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final TextView noRecordTv;

  @NonNull
  public final RecyclerView rvCategory;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Each argument lands in the field of the same name. rvCategory and rvList share a type, so
   * exchanging them at a call site would compile and quietly swap the lists.
   */
  protected ActivityNotificationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView backImg, TextView headText, LinearLayout llMain,
      TextView noRecordTv, RecyclerView rvCategory, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.headText = headText;
    this.llMain = llMain;
    this.noRecordTv = noRecordTv;
    this.rvCategory = rvCategory;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; the parent and the attach choice reach the inflater
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal performs the inflation of activity_notification_list and
    // returns its binding.
    return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNotificationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is supplied and attachToRoot is false, so the caller receives a detached root to
    // place itself.
    return ViewDataBinding.<ActivityNotificationListBinding>inflateInternal(inflater, R.layout.activity_notification_list, null, false, component);
  }

  public static ActivityNotificationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNotificationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of activity_notification_list, otherwise the cast to this type
    // fails.
    return (ActivityNotificationListBinding)bind(component, view, R.layout.activity_notification_list);
  }
}
