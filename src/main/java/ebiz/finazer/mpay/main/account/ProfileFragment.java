/*
 * Shows the signed-in user's profile screen from the "user_detail" preference JSON: the name,
 * mobile number and picture in the header, and menu entries shown or hidden by flags in that JSON.
 * Menu clicks open activities, replace the content of frameMain with other fragments, or set
 * Dashboard.Url and show a WebFragment. Network requests are built with ApiClient and handed to
 * CallWebserviceRetrofit with this fragment as listener and a tag string, and callBackListener
 * branches on that same tag. PIN change runs as a chain: an OTP request, then OtpValidation
 * started for REQUEST_CODE_OTP, then onActivityResult passes the returned OTP to PasscodeActivity.
 */
package ebiz.finazer.mpay.main.account;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.ProfileFragBinding;
import ebiz.finazer.mpay.init.LoginActivity;
import ebiz.finazer.mpay.init.OtpValidation;
import ebiz.finazer.mpay.init.RegisterUser;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.dashboard.WebFragment;
import ebiz.finazer.mpay.mpin.PasscodeActivity;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;
import ebiz.finazer.mpay.stock.rd.RDAgentLoanDetailFragment;
import ebiz.finazer.mpay.stock.rd.RDCustomerListFragment;
import ebiz.finazer.mpay.stock.rd.RDCustomerRegistrationFragment;
import ebiz.finazer.mpay.stock.rd.RDCustomerSelfAccountRenewalListFragment;
import ebiz.finazer.mpay.stock.rd.RDCustomerSelfSavingAccountListFragment;
import ebiz.finazer.mpay.stock.rd.RDMicroSelectionFragment;
import ebiz.finazer.mpay.stock.rd.RdCustomerRenewalListFragment;
import ebiz.finazer.mpay.stock.stock.StockHomeFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Receives network results through RetrofitCallbackListener.callBackListener, and row clicks from
 * the balance list adapter through onClick.
 */
public class ProfileFragment extends Fragment implements RetrofitCallbackListener, NewWalletBalanceRecyclerAdapter.ItemClickListenerRvHeader {
    ProfileFragBinding binding;

    /**
     * Request code for OtpValidation; onActivityResult uses it to continue the PIN change flow.
     */
    private static final int REQUEST_CODE_OTP = 101;


    /**
     * EDIT_PROFILE_CODE makes onActivityResult reload the header. VIEW_PROF_CODE is only passed
     * when EditProfActivity is opened in view mode.
     */
    private static final int EDIT_PROFILE_CODE = 176;
    private static final int VIEW_PROF_CODE = 177;

    /**
     * Adapter, layout manager and row list for the balance list. modelList is reused across
     * responses and handed to each new adapter.
     */
    NewWalletBalanceRecyclerAdapter walletBalanceRecyclerAdapter;
    LinearLayoutManager linearLayoutManager;
    ArrayList<JSONObject> modelList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.profile_frag, container, false);

        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initClicks runs first so the layout manager exists and menu visibility is set before
        // setInitialData starts the balance request.
        initClicks();
        setInitialData();
    }

    private void launchMarket() {
        // The market: scheme opens the store listing for this app's package. If no installed app
        // handles it, the ActivityNotFoundException is caught and a toast is shown instead of a
        // crash.
        Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
        Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(myAppLinkToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Requests balances in list form for the stored entity; the reply reaches callBackListener
     * under the tag "newGetWalletBalance". getString throws JSONException when EntityID or
     * EntityType is missing, and the caller must handle it.
     */
    private void newGetWalletBalance() throws JSONException {
        ApiConfig api = ApiClient.getApiClientRetrofit(getActivity()).create(ApiConfig.class);

        Map<String, String> params = new HashMap<>();
        params.put("entity_ID", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityID"));
        params.put("entity_type", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityType"));

        Call<String> call = api.GetBalanceList(params);

        new CallWebserviceRetrofit(call, getActivity(), this, true, "newGetWalletBalance");

    }

    /**
     * Fills the header with Name and MobileNo on two lines, loads the picture, and then requests
     * the balance. If any getString throws, the remaining steps are skipped, including the balance
     * request.
     */
    private void setInitialData() {
        try {
            binding.tvName.setText(new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("Name") + "\n" +
                    new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("MobileNo"));

            // optString gives an empty string for a missing image path instead of throwing, so the
            // name can still be shown.
            Glide.with(getActivity()).load(new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).optString("UserImagePath")).into(binding.profilePic);

            getWalletBalance();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the single balance summary for the stored entity; the reply is handled under the
     * tag "getWalletBalance".
     */
    private void getWalletBalance() throws JSONException {
        ApiConfig api = ApiClient.getApiClientRetrofit(getActivity()).create(ApiConfig.class);

        Map<String, String> params = new HashMap<>();
        params.put("entity_ID", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityID"));
        params.put("entity_type", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityType"));

        Call<String> call = api.GetBalance(params);

        new CallWebserviceRetrofit(call, getActivity(), this, true, "getWalletBalance");
    }

    /**
     * Asks the server for an OTP with Purpose "PinChange" for the stored UserID; the reply is
     * handled under the tag "getOtp".
     */
    private void hitServiceToGetOtp() throws JSONException {
        ApiConfig api = ApiClient.getApiClientRetrofit(getActivity()).create(ApiConfig.class);

        Map<String, String> params = new HashMap<>();
        params.put("UserID", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("UserID"));
        params.put("CompanyGroupID", "185");
        params.put("Purpose", "PinChange");

        Call<String> call = api.GenerateOtp(params);

        new CallWebserviceRetrofit(call, getActivity(), this, true, "getOtp");
    }

    private void initClicks() {
        // Horizontal layout for the balance list. It is created here and reused each time
        // callBackListener attaches a new adapter.
        linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);

        try {
            // Each flag is compared to "true" ignoring case, and a missing key gives an empty
            // string, which hides the view. All five checks share one try, so a parse failure
            // leaves all five views at their layout default.
            if (new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).optString("StockAllow").equalsIgnoreCase("true")) {
                binding.flStock.setVisibility(View.VISIBLE);
            } else {
                binding.flStock.setVisibility(View.GONE);
            }

            if (new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).optString("AgentAccount").equalsIgnoreCase("true")) {
                binding.rdAgentAccount.setVisibility(View.VISIBLE);
            } else {
                binding.rdAgentAccount.setVisibility(View.GONE);
            }

            if (new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).optString("AgentLoan").equalsIgnoreCase("true")) {
                binding.rdAgentLoanAccount.setVisibility(View.VISIBLE);
            } else {
                binding.rdAgentLoanAccount.setVisibility(View.GONE);
            }

            if (new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).optString("CustomerAccount").equalsIgnoreCase("true")) {
                binding.rdCustomerAccount.setVisibility(View.VISIBLE);
            } else {
                binding.rdCustomerAccount.setVisibility(View.GONE);
            }

            if (new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).optString("IsMicroFinance").equalsIgnoreCase("true")) {
                binding.rdMicroFinance.setVisibility(View.VISIBLE);
            } else {
                binding.rdMicroFinance.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            // This check has its own try, so it still runs when the block above fails.
            if (new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).optString("IsShowOpenAccount").equalsIgnoreCase("true")) {
                binding.createNewAccount.setVisibility(View.VISIBLE);
            } else {
                binding.createNewAccount.setVisibility(View.GONE);
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

        binding.llMyOrders.setOnClickListener(view -> {
            // The flag is set before the request is sent and stays set even when
            // hitServiceToGetOtp throws or the server refuses.
            GlobalMethods.ISFORPINCHANGE = true;
            try {
                hitServiceToGetOtp();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        binding.registerNewUser.setOnClickListener(view -> startActivity(new Intent(getActivity(), RegisterUser.class)));
        binding.llWriteReview.setOnClickListener(view -> launchMarket());

        binding.myWallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), MyWalletActivity.class));
            }
        });

        binding.createNewAccount.setOnClickListener(view -> startActivity(new Intent(getActivity(), OpenAccountActivity.class)));


        binding.customerRegistration.setOnClickListener(view -> {
            // Each of these transactions replaces the content of frameMain without addToBackStack,
            // so Back does not bring this fragment back.
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, new RDCustomerRegistrationFragment()).commit();
        });

        binding.agentLoanDetail.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, new RDAgentLoanDetailFragment()).commit();
        });

        binding.customerAccountAndRenewal.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, new RdCustomerRenewalListFragment()).commit();
        });

        binding.customerPlansBooking.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, new RDCustomerListFragment()).commit();
        });

        binding.customerSelfSavingAccountList.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, new RDCustomerSelfSavingAccountListFragment()).commit();
        });

        binding.customerSelfRenewalAccountList.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, new RDCustomerSelfAccountRenewalListFragment()).commit();
        });

        binding.microFinance.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, new RDMicroSelectionFragment()).commit();
        });

        binding.llManageStock.setOnClickListener(view -> {
            requireActivity().getSupportFragmentManager().beginTransaction().replace(R.id.frameMain, new StockHomeFragment()).commit();
        });

        binding.llKycStatus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), KYCActivity.class));
            }
        });

        binding.logOut.setOnClickListener(view -> new AlertDialog.Builder(getActivity()).setTitle("Logout")
                .setMessage("Do you really want to logout?").setPositiveButton("Yes", (di, i) -> {
                    // Preferences are cleared before LoginActivity starts. finishAffinity then
                    // finishes this activity and the ones below it in the task, so Back cannot
                    // return to the signed-in screens.
                    GlobalMethods.clearPref(getActivity());
                    di.dismiss();
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                    getActivity().finishAffinity();
                }).setNegativeButton("No", null).show());

        binding.llRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intentForShareLink();
            }
        });

        binding.llAboutUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The URL is stored in the static Dashboard.Url before WebFragment is shown. If
                // parsing fails, the previous Dashboard.Url stays and WebFragment is still shown.
                try {
                    // the stored URL carries "1" as a placeholder for the entity id
                    Dashboard.Url = GlobalMethods.replaceLast(new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("ContatUsUrl"), "1", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityID"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((Dashboard) getActivity()).replaceFragment(new WebFragment());
            }
        });

        binding.llTnC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Same scheme as the About Us entry, using TermConditionUrl.
                    Dashboard.Url = GlobalMethods.replaceLast(new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("TermConditionUrl"), "1", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityID"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                ((Dashboard) getActivity()).replaceFragment(new WebFragment());
            }
        });

        // Opened for a result so that returning from editing reloads the header through
        // onActivityResult.
        binding.llEditProf.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), EditProfActivity.class), EDIT_PROFILE_CODE));

        binding.llChangePass.setOnClickListener(view -> startActivity(new Intent(getActivity(), ChangePassActivity.class)));

        // The same activity opened with action "viewProfile"; onActivityResult has no branch for
        // VIEW_PROF_CODE, so returning from it does not reload.
        binding.llViewProfile.setOnClickListener(view -> startActivityForResult(new Intent(getActivity(), EditProfActivity.class).putExtra("action", "viewProfile"), VIEW_PROF_CODE));

    }

    /**
     * Shares the stored referral text through a chooser titled with the app name. If the key is
     * missing or parsing fails, referral stays empty and an empty text is shared.
     */
    private void intentForShareLink() {
        String referral = "";
        Intent shareLinkIntent = new Intent(Intent.ACTION_SEND);
        try {
            referral = new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).optString("referral");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        shareLinkIntent.setType("text/plain");
        shareLinkIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, getString(R.string.app_name));
        shareLinkIntent.putExtra(android.content.Intent.EXTRA_TEXT, referral);
        startActivity(Intent.createChooser(shareLinkIntent, getString(R.string.app_name)));
    }

    /**
     * Dispatches on the tag given to CallWebserviceRetrofit and ignores a null result. Each branch
     * reads the JSON reply and only acts when "status" equals "true", ignoring case.
     */
    @Override
    public void callBackListener(String result, String callFor) {
        if (result != null) {
            if (callFor.equalsIgnoreCase("getWalletBalance")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Fields are set in order, and a missing key throws. For example, if
                        // teamBalance is absent, balanceText is updated but teamBalance and
                        // aepsBalance keep their old text.
                        binding.balanceText.setText(getResources().getString(R.string.Rs) + " " + jsonObject.getJSONObject("data").getString("Balance"));
                        binding.teamBalance.setText(getResources().getString(R.string.Rs) + " " + jsonObject.getJSONObject("data").getString("teamBalance"));
                        binding.aepsBalance.setText(getResources().getString(R.string.Rs) + " " + jsonObject.getJSONObject("data").getString("aepsBalance"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (callFor.equalsIgnoreCase("newGetWalletBalance")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Cleared before refilling so that a repeated response does not append
                        // duplicate rows.
                        modelList.clear();

                        // The list is shown even when data is empty; the loop is then skipped and
                        // the adapter gets zero rows.
                        binding.rvBalanceList.setVisibility(View.VISIBLE);

                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                modelList.add(jsonArray.getJSONObject(i));
                            }
                        }

                        // A new adapter is built for every successful response rather than
                        // notifying the existing one.
                        walletBalanceRecyclerAdapter = new NewWalletBalanceRecyclerAdapter(getActivity(), modelList, this);
                        binding.rvBalanceList.setLayoutManager(linearLayoutManager);
                        binding.rvBalanceList.setAdapter(walletBalanceRecyclerAdapter);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (callFor.equalsIgnoreCase("getOtp")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);

                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Passes the stored MobileNo, the purpose "PinChange" and the server's Otp
                        // to OtpValidation; its result returns under REQUEST_CODE_OTP.
                        startActivityForResult(new Intent(getActivity(), OtpValidation.class)
                                .putExtra("MobileNo", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("MobileNo"))
                                .putExtra("from", "PinChange")
                                .putExtra("OTP", jsonObject.getJSONObject("data").optString("Otp")), REQUEST_CODE_OTP);
                    } else {
                        // The error text comes from the "massage" key. If that key is absent,
                        // getString throws, the catch below handles it, and no toast is shown.
                        GlobalMethods.showCustomToastInCenter(getActivity(), jsonObject.getString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // resultCode is not checked. The OTP branch only continues when the returned intent
        // carries a non-null OTP extra, and any return from editing reloads the header.
        if (requestCode == REQUEST_CODE_OTP && data != null && data.getStringExtra("OTP") != null) {
            startActivity(new Intent(getActivity(), PasscodeActivity.class).putExtra("OTP", data.getStringExtra("OTP")));
        } else if (requestCode == EDIT_PROFILE_CODE) {
            setInitialData();
        }
    }

    @Override
    public void onClick(JSONObject jsonObject) {

    }
}
