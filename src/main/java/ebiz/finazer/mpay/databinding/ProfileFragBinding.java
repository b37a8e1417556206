/*
 * Exposes the 32 id-bearing views of profile_frag as public final fields: 25 LinearLayouts, four
 * TextViews, a FrameLayout, a RecyclerView and a CircleImageView from the circleimageview library.
 * Subclasses pass the views to the protected constructor in alphabetical field order, and each one
 * is stored once. The static inflate overloads build the tree from R.layout.profile_frag through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an existing root of that layout.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package ebiz.finazer.mpay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import ebiz.finazer.mpay.R;

/**
 * Holds one final reference per view with an id in profile_frag.
 */
public abstract class ProfileFragBinding extends ViewDataBinding {
  /**
   * Fields follow alphabetical order by name, which is also the order of the constructor's
   * parameters.
   */
  @NonNull
  public final TextView aepsBalance;

  @NonNull
  public final LinearLayout agentLoanDetail;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final LinearLayout createNewAccount;

  @NonNull
  public final LinearLayout customerAccountAndRenewal;

  @NonNull
  public final LinearLayout customerPlansBooking;

  @NonNull
  public final LinearLayout customerRegistration;

  @NonNull
  public final LinearLayout customerSelfRenewalAccountList;

  @NonNull
  public final LinearLayout customerSelfSavingAccountList;

  /**
   * flStock is the only FrameLayout; llManageStock is a separate LinearLayout.
   */
  @NonNull
  public final FrameLayout flStock;

  @NonNull
  public final LinearLayout llAboutUs;

  @NonNull
  public final LinearLayout llChangePass;

  @NonNull
  public final LinearLayout llEditProf;

  @NonNull
  public final LinearLayout llKycStatus;

  @NonNull
  public final LinearLayout llManageStock;

  @NonNull
  public final LinearLayout llMyOrders;

  @NonNull
  public final LinearLayout llRefer;

  @NonNull
  public final LinearLayout llTnC;

  @NonNull
  public final LinearLayout llViewProfile;

  @NonNull
  public final LinearLayout llWriteReview;

  @NonNull
  public final LinearLayout logOut;

  @NonNull
  public final LinearLayout microFinance;

  @NonNull
  public final LinearLayout myWallet;

  /**
   * This field is typed as CircleImageView rather than ImageView, so the view at this id must be
   * that library class.
   */
  @NonNull
  public final CircleImageView profilePic;

  @NonNull
  public final LinearLayout rdAgentAccount;

  @NonNull
  public final LinearLayout rdAgentLoanAccount;

  @NonNull
  public final LinearLayout rdCustomerAccount;

  @NonNull
  public final LinearLayout rdMicroFinance;

  @NonNull
  public final LinearLayout registerNewUser;

  /**
   * A RecyclerView shows no rows until a caller sets a layout manager and an adapter; nothing here
   * does.
   */
  @NonNull
  public final RecyclerView rvBalanceList;

  @NonNull
  public final TextView teamBalance;

  /**
   * tvName, like the other three TextView fields, is exposed so callers can set its text directly.
   */
  @NonNull
  public final TextView tvName;

  /**
   * With 25 LinearLayout parameters, the compiler cannot detect two of them swapped; the order
   * must match the field list exactly, for example llAboutUs before llChangePass and
   * rdAgentAccount before rdAgentLoanAccount.
   */
  protected ProfileFragBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aepsBalance,
      LinearLayout agentLoanDetail,
      TextView balanceText,
      LinearLayout createNewAccount,
      LinearLayout customerAccountAndRenewal,
      LinearLayout customerPlansBooking,
      LinearLayout customerRegistration,
      LinearLayout customerSelfRenewalAccountList,
      LinearLayout customerSelfSavingAccountList,
      FrameLayout flStock,
      LinearLayout llAboutUs,
      LinearLayout llChangePass,
      LinearLayout llEditProf,
      LinearLayout llKycStatus,
      LinearLayout llManageStock,
      LinearLayout llMyOrders,
      LinearLayout llRefer,
      LinearLayout llTnC,
      LinearLayout llViewProfile,
      LinearLayout llWriteReview,
      LinearLayout logOut,
      LinearLayout microFinance,
      LinearLayout myWallet,
      CircleImageView profilePic,
      LinearLayout rdAgentAccount,
      LinearLayout rdAgentLoanAccount,
      LinearLayout rdCustomerAccount,
      LinearLayout rdMicroFinance,
      LinearLayout registerNewUser,
      RecyclerView rvBalanceList,
      TextView teamBalance,
      TextView tvName) {
    // The fields are final and set only here, so each one keeps pointing at the view passed in for
    // the life of the binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.aepsBalance = aepsBalance;
    this.agentLoanDetail = agentLoanDetail;
    this.balanceText = balanceText;
    this.createNewAccount = createNewAccount;
    this.customerAccountAndRenewal = customerAccountAndRenewal;
    this.customerPlansBooking = customerPlansBooking;
    this.customerRegistration = customerRegistration;
    this.customerSelfRenewalAccountList = customerSelfRenewalAccountList;
    this.customerSelfSavingAccountList = customerSelfSavingAccountList;
    this.flStock = flStock;
    this.llAboutUs = llAboutUs;
    this.llChangePass = llChangePass;
    this.llEditProf = llEditProf;
    this.llKycStatus = llKycStatus;
    this.llManageStock = llManageStock;
    this.llMyOrders = llMyOrders;
    this.llRefer = llRefer;
    this.llTnC = llTnC;
    this.llViewProfile = llViewProfile;
    this.llWriteReview = llWriteReview;
    this.logOut = logOut;
    this.microFinance = microFinance;
    this.myWallet = myWallet;
    this.profilePic = profilePic;
    this.rdAgentAccount = rdAgentAccount;
    this.rdAgentLoanAccount = rdAgentLoanAccount;
    this.rdCustomerAccount = rdCustomerAccount;
    this.rdMicroFinance = rdMicroFinance;
    this.registerNewUser = registerNewUser;
    this.rvBalanceList = rvBalanceList;
    this.teamBalance = teamBalance;
    this.tvName = tvName;
  }

  @NonNull
  public static ProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the tree to root; false returns it detached and uses root only for
    // layout params.
    return ViewDataBinding.<ProfileFragBinding>inflateInternal(inflater, R.layout.profile_frag, root, attachToRoot, component);
  }

  @NonNull
  public static ProfileFragBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes through to the two-argument form with the default component, so the result is
    // detached from any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProfileFragBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProfileFragBinding>inflateInternal(inflater, R.layout.profile_frag, null, false, component);
  }

  public static ProfileFragBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component to wrap a root already inflated from profile_frag.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProfileFragBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base class result to this type; the layout id ties the binding to profile_frag.
    return (ProfileFragBinding)bind(component, view, R.layout.profile_frag);
  }
}
