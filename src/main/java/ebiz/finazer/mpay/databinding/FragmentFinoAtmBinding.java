/*
 * Gives typed access to the twelve id'd views of the fragment_fino_atm layout: an ImageView, ten
 * Buttons and an EditText. Each view is held in a final field set once in the constructor. The
 * inflate overloads without a component argument supply DataBindingUtil's default component and
 * forward to the overloads that pass R.layout.fragment_fino_atm to inflateInternal. The bind
 * overloads wrap a tree that is already inflated and cast the result.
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
 * Holds one final reference per view with an id in fragment_fino_atm.
 */
public abstract class FragmentFinoAtmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImg;

  @NonNull
  public final Button buttonBalanceCheck;

  /**
   * The amount-named buttons are declared in string order, not numeric order. So buttonRs1000 and
   * buttonRs10000 sit before buttonRs2000, and buttonRs500 falls after buttonRs4000.
   */
  @NonNull
  public final Button buttonRs100;

  @NonNull
  public final Button buttonRs1000;

  @NonNull
  public final Button buttonRs10000;

  @NonNull
  public final Button buttonRs2000;

  @NonNull
  public final Button buttonRs3000;

  @NonNull
  public final Button buttonRs4000;

  @NonNull
  public final Button buttonRs500;

  @NonNull
  public final Button buttonRs5000;

  @NonNull
  public final Button buttonWithdraw;

  @NonNull
  public final EditText etAmount;

  /**
   * Parameters follow the same string order as the fields. A subclass must match it exactly,
   * because all ten Button parameters share a type, and a misordered argument compiles but binds
   * the wrong button.
   */
  protected FragmentFinoAtmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImg,
      Button buttonBalanceCheck,
      Button buttonRs100,
      Button buttonRs1000,
      Button buttonRs10000,
      Button buttonRs2000,
      Button buttonRs3000,
      Button buttonRs4000,
      Button buttonRs500,
      Button buttonRs5000,
      Button buttonWithdraw,
      EditText etAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImg = backImg;
    this.buttonBalanceCheck = buttonBalanceCheck;
    this.buttonRs100 = buttonRs100;
    this.buttonRs1000 = buttonRs1000;
    this.buttonRs10000 = buttonRs10000;
    this.buttonRs2000 = buttonRs2000;
    this.buttonRs3000 = buttonRs3000;
    this.buttonRs4000 = buttonRs4000;
    this.buttonRs500 = buttonRs500;
    this.buttonRs5000 = buttonRs5000;
    this.buttonWithdraw = buttonWithdraw;
    this.etAmount = etAmount;
  }

  @NonNull
  public static FragmentFinoAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in so callers can omit it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinoAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false uses root only for layout parameters.
    return ViewDataBinding.<FragmentFinoAtmBinding>inflateInternal(inflater, R.layout.fragment_fino_atm, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFinoAtmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFinoAtmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated with no parent and returned detached.
    return ViewDataBinding.<FragmentFinoAtmBinding>inflateInternal(inflater, R.layout.fragment_fino_atm, null, false, component);
  }

  public static FragmentFinoAtmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFinoAtmBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to come from fragment_fino_atm.
    return (FragmentFinoAtmBinding)bind(component, view, R.layout.fragment_fino_atm);
  }
}
