/*
 * Gives typed access to the eleven id'd views of the edit_profile layout, each held in a final
 * field that the constructor sets once. The static factories either inflate the layout or attach
 * to a view tree that is already inflated. Overloads without a component argument fill in
 * DataBindingUtil's default component and forward to the overload that names
 * R.layout.edit_profile. As a result, each path ends in inflateInternal or the superclass bind.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in edit_profile.
 */
public abstract class EditProfileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText dob;

  @NonNull
  public final ImageView editImage;

  @NonNull
  public final EditText emailAdd;

  @NonNull
  public final EditText firstName;

  @NonNull
  public final FrameLayout flPicUpload;

  @NonNull
  public final EditText gender;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final EditText phNo;

  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final TextView tvUpdate;

  /**
   * Subclasses pass the views already cast to these types. Parameter order here, not layout order,
   * decides which view lands in which field, so swapping two EditText arguments would still
   * compile but would silently swap dob, gender or the name fields.
   */
  protected EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      EditText dob,
      ImageView editImage,
      EditText emailAdd,
      EditText firstName,
      FrameLayout flPicUpload,
      EditText gender,
      EditText lastName,
      EditText phNo,
      CircleImageView profilePic,
      TextView tvUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.dob = dob;
    this.editImage = editImage;
    this.emailAdd = emailAdd;
    this.firstName = firstName;
    this.flPicUpload = flPicUpload;
    this.gender = gender;
    this.lastName = lastName;
    this.phNo = phNo;
    this.profilePic = profilePic;
    this.tvUpdate = tvUpdate;
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters, and a null root gives neither.
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, root, attachToRoot, component);
  }

  @NonNull
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated tree is returned detached and
    // without container layout parameters.
    return ViewDataBinding.<EditProfileBinding>inflateInternal(inflater, R.layout.edit_profile, null, false, component);
  }

  public static EditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind resolves the binding for view against R.layout.edit_profile, and the
    // cast assumes the view was inflated from that layout.
    return (EditProfileBinding)bind(component, view, R.layout.edit_profile);
  }
}
