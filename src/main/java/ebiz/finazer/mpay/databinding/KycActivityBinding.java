/*
 * Declares typed, final handles to the views of the kyc_activity layout (text inputs, image views,
 * frame and relative layouts, a button and a switch) and the static entry points that create a
 * binding for it. The inflate overloads inflate the layout and return the concrete binding, while
 * bind attaches one to a view tree that is already inflated. Each overload without a component
 * argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart. A subclass
 * must supply every view to the protected constructor, which only stores them.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ebiz.finazer.mpay.R;

public abstract class KycActivityBinding extends ViewDataBinding {
  /**
   * The view fields are public, final and marked non-null, and they are set once by the
   * constructor, so callers can use them directly after creation.
   */
  @NonNull
  public final EditText accHolName;

  @NonNull
  public final EditText accNo;

  @NonNull
  public final EditText addType;

  @NonNull
  public final EditText addTypeNo;

  @NonNull
  public final ImageView backImg;

  @NonNull
  public final EditText bankBranchName;

  @NonNull
  public final EditText bankIFSC;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final EditText businessAdd;

  @NonNull
  public final EditText businessName;

  @NonNull
  public final EditText businessPin;

  @NonNull
  public final FrameLayout flAddressB;

  @NonNull
  public final FrameLayout flAddressF;

  @NonNull
  public final FrameLayout flBankB;

  @NonNull
  public final FrameLayout flBankF;

  @NonNull
  public final FrameLayout flPan;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgAddA;

  @NonNull
  public final ImageView imgAddAB;

  @NonNull
  public final ImageView imgAddBankB;

  @NonNull
  public final ImageView imgAddressB;

  @NonNull
  public final ImageView imgAddressF;

  @NonNull
  public final ImageView imgBankA;

  @NonNull
  public final ImageView imgBankB;

  @NonNull
  public final ImageView imgBankF;

  @NonNull
  public final ImageView imgPan;

  @NonNull
  public final EditText lastName;

  @NonNull
  public final TextView nameMobEdt;

  @NonNull
  public final EditText panNo;

  @NonNull
  public final RelativeLayout rlAddress;

  @NonNull
  public final RelativeLayout rlAddressB;

  @NonNull
  public final RelativeLayout rlBankB;

  @NonNull
  public final RelativeLayout rlBankF;

  @NonNull
  public final RelativeLayout rlPan;

  @NonNull
  public final TextView totalLimit;

  @NonNull
  public final Button updateKYC;

  @NonNull
  public final TextView usedLimit;

  @NonNull
  public final Switch vidSwith;

  /**
   * Parameters come in the same alphabetical order as the fields and many share a type, so a
   * subclass that swaps two EditTexts still compiles but binds the wrong views. _localFieldCount
   * tells the base class how many observable fields it tracks.
   */
  protected KycActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText accHolName, EditText accNo, EditText addType, EditText addTypeNo, ImageView backImg,
      EditText bankBranchName, EditText bankIFSC, EditText bankName, EditText businessAdd,
      EditText businessName, EditText businessPin, FrameLayout flAddressB, FrameLayout flAddressF,
      FrameLayout flBankB, FrameLayout flBankF, FrameLayout flPan, ImageView imgAdd,
      ImageView imgAddA, ImageView imgAddAB, ImageView imgAddBankB, ImageView imgAddressB,
      ImageView imgAddressF, ImageView imgBankA, ImageView imgBankB, ImageView imgBankF,
      ImageView imgPan, EditText lastName, TextView nameMobEdt, EditText panNo,
      RelativeLayout rlAddress, RelativeLayout rlAddressB, RelativeLayout rlBankB,
      RelativeLayout rlBankF, RelativeLayout rlPan, TextView totalLimit, Button updateKYC,
      TextView usedLimit, Switch vidSwith) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accHolName = accHolName;
    this.accNo = accNo;
    this.addType = addType;
    this.addTypeNo = addTypeNo;
    this.backImg = backImg;
    this.bankBranchName = bankBranchName;
    this.bankIFSC = bankIFSC;
    this.bankName = bankName;
    this.businessAdd = businessAdd;
    this.businessName = businessName;
    this.businessPin = businessPin;
    this.flAddressB = flAddressB;
    this.flAddressF = flAddressF;
    this.flBankB = flBankB;
    this.flBankF = flBankF;
    this.flPan = flPan;
    this.imgAdd = imgAdd;
    this.imgAddA = imgAddA;
    this.imgAddAB = imgAddAB;
    this.imgAddBankB = imgAddBankB;
    this.imgAddressB = imgAddressB;
    this.imgAddressF = imgAddressF;
    this.imgBankA = imgBankA;
    this.imgBankB = imgBankB;
    this.imgBankF = imgBankF;
    this.imgPan = imgPan;
    this.lastName = lastName;
    this.nameMobEdt = nameMobEdt;
    this.panNo = panNo;
    this.rlAddress = rlAddress;
    this.rlAddressB = rlAddressB;
    this.rlBankB = rlBankB;
    this.rlBankF = rlBankF;
    this.rlPan = rlPan;
    this.totalLimit = totalLimit;
    this.updateKYC = updateKYC;
    this.usedLimit = usedLimit;
    this.vidSwith = vidSwith;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters and the caller must add the
   * returned root view.
   */
  @NonNull
  public static KycActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Hands the kyc_activity layout id to ViewDataBinding.inflateInternal; the component is passed
    // through untyped as Object.
    return ViewDataBinding.<KycActivityBinding>inflateInternal(inflater, R.layout.kyc_activity, root, attachToRoot, component);
  }

  @NonNull
  public static KycActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view in a hierarchy.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<KycActivityBinding>inflateInternal(inflater, R.layout.kyc_activity, null, false, component);
  }

  @NonNull
  public static KycActivityBinding bind(@NonNull View view) {
    // For a view tree that already holds the kyc_activity layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KycActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited ViewDataBinding.bind with the layout id and casts the result to this
    // type.
    return (KycActivityBinding)bind(component, view, R.layout.kyc_activity);
  }
}
