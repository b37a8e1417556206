/*
 * Builds the home screen from the user details JSON stored in preferences. Flags in that JSON show
 * or hide the affiliated-app grid, the banner pager and an alert strip. They also decide whether
 * each gated service tile opens its screen or only shows the common message. Network requests go
 * through CallWebserviceRetrofit, each tagged with a service name, and every reply comes back to
 * callBackListener, which dispatches on that tag. The AEPS tile runs a chain: a KYC status check
 * picks the KYC activity or the AEPS activity, the AEPS result from onActivityResult is posted to
 * the server, and the reply leads to a receipt dialog built from fields or fetched as HTML by ID.
 */
package ebiz.finazer.mpay.main.home;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.pelbevik.aepslib.AepsActivity;
import com.pelbevik.aepslib.ICICIEKYCActivity;
import com.bumptech.glide.Glide;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.HomeFragmentBinding;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.dashboard.WebFragment;
import ebiz.finazer.mpay.main.home.billpay.BillPayList;
import ebiz.finazer.mpay.main.home.billpay.BillerInfo;
import ebiz.finazer.mpay.main.home.dth_recharge.RechargeDTH;
import ebiz.finazer.mpay.main.home.recharge_mob.BenificiaryListActivity;
import ebiz.finazer.mpay.main.home.recharge_mob.RechargeMobile;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;
import ebiz.finazer.mpay.stock.aeps2.AEPSMainActivity;
import ebiz.finazer.mpay.stock.aeps2.Aeps2Fragment;
import ebiz.finazer.mpay.stock.cms.CmsFragment;
import ebiz.finazer.mpay.stock.matm.FinoAtmFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Receives web service replies as a RetrofitCallbackListener and taps on affiliated apps as an
 * AdapterAffiliatedList.ItemClicked.
 */
public class HomeFragment extends Fragment implements RetrofitCallbackListener, AdapterAffiliatedList.ItemClicked {

    private static final int STORAGE_PERMISSION = 192;
    /**
     * Set in onCreateView; every other method reaches views through it, so none of them may run
     * before the view is inflated.
     */
    HomeFragmentBinding binding;
    /**
     * Backs the affiliated-app grid adapter; showAffiliatedList refills it in place on each
     * non-empty reply.
     */
    ArrayList<JSONObject> affiliatedList = new ArrayList<>();
    AdapterAffiliatedList adapterAffiliatedList;
    /**
     * Banner entries, each a JSONObject holding one ImagePath key; cleared before each rebuild and
     * read by the page listener to wrap positions.
     */
    List<JSONObject> imageList = new ArrayList<>();
    /**
     * User details parsed once in initClicks; the tile listeners read their enable flags from this
     * copy, so flags changed in preferences later are not seen until the view is created again.
     */
    JSONObject jsonObject;
    Dialog receiptDialog, receiptDialogN;

    /**
     * Bank reference from the last AEPS result, kept so the receipt shown for the aepsCallBack
     * reply can display it.
     */
    private String bankRefNumber = "";
    /**
     * Created only when the affiliated grid is enabled; showAffiliatedList uses it and is reached
     * only from the GetAppLink reply, which is requested only in that same branch.
     */
    GridLayoutManager gridLayoutManager;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching to the container, because the fragment manager adds the
        // returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.home_fragment, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // If the stored user details are not valid JSON, the exception lands here and none of the
        // banner, grid, alert or tile setup after the parse runs.
        try {
            initClicks();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getAffiliatedList() throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofit(getActivity()).create(ApiConfig.class);

        Map<String, String> map = new HashMap<>();
        // EntityID must be present; getString throws otherwise, and the exception propagates out
        // of initClicks.
        JSONObject jsonObject = new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", ""));
        map.put("EntityID", jsonObject.getString("EntityID"));
        // GroupID is sent as a fixed value.
        map.put("GroupID", "185");

        Call<String> getChatList2 = apiInterface.GetAppLink(map);
        // The GetAppLink tag routes the reply to the matching branch of callBackListener.
        new CallWebserviceRetrofit(getChatList2, getActivity(), this, true, "GetAppLink");
    }

    private void initClicks() throws JSONException {

        jsonObject = new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", ""));

        // optString yields an empty string for a missing key, so a missing flag counts as off; the
        // match ignores case, so True and true both enable it.
        if (jsonObject.optString("isShowAffiliatedApp").equalsIgnoreCase("True")) {
            gridLayoutManager = new GridLayoutManager(getActivity(), 4);
            binding.flGrid.setVisibility(View.VISIBLE);
            // Runs before the banner, alert and tile setup below, so a JSON error thrown in here
            // skips all of them.
            getAffiliatedList();
        } else {
            binding.flGrid.setVisibility(View.GONE);
        }

        if (jsonObject.optString("IsShowBanner").equalsIgnoreCase("True")) {
            binding.flBannerMain.setVisibility(View.VISIBLE);
            createViewPager(jsonObject);
        } else {
            binding.flBannerMain.setVisibility(View.GONE);
        }

        // The alert strip shows whenever the text is non-empty; a missing key hides it.
        if (!TextUtils.isEmpty(jsonObject.optString("AlertNotification"))) {
            binding.alertLL.setVisibility(View.VISIBLE);
            binding.tvAlert.setText(jsonObject.optString("AlertNotification"));
        } else {
            binding.alertLL.setVisibility(View.GONE);
        }

        // Each gated tile checks its flag at click time against the jsonObject snapshot; when the
        // flag is off it shows CommonMessage instead of opening the screen.
        binding.llMobileRecharge.setOnClickListener(view -> {

            if (jsonObject.optString("IsActivateRecharge").equalsIgnoreCase("true")) {
                startActivity(new Intent(getActivity(), RechargeMobile.class));
            } else {
                GlobalMethods.showCustomToastInCenter(getActivity(), jsonObject.optString("CommonMessage"), "", "", "");
            }
        });


        binding.llDTH.setOnClickListener(view -> {

            if (jsonObject.optString("IsActivateDTH").equalsIgnoreCase("true")) {
                startActivity(new Intent(getActivity(), RechargeDTH.class));
            } else {
                GlobalMethods.showCustomToastInCenter(getActivity(), jsonObject.optString("CommonMessage"), "", "", "");
            }
        });

        binding.llPay.setOnClickListener(view -> {

            if (jsonObject.optString("IsActivateDMT").equalsIgnoreCase("true")) {
                startActivity(new Intent(getActivity(), BenificiaryListActivity.class));
            } else {
                GlobalMethods.showCustomToastInCenter(getActivity(), jsonObject.optString("CommonMessage"), "", "", "");
            }
        });

        binding.llAeps.setOnClickListener(view -> {

            // AEPS does not open directly: it first asks the AEPS server for the agent's
            // onboarding status, and the kycValidate reply decides which activity starts.
            if (jsonObject.optString("IsActivateAeps").equalsIgnoreCase("true")) {
                try {
                    hitServiceValidateKYC();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                GlobalMethods.showCustomToastInCenter(getActivity(), jsonObject.optString("CommonMessage"), "", "", "");
            }
        });

        //open new Aeps
        binding.llAeps2.setOnClickListener(view -> {
            // Swaps into frameMain the same way replaceFragment does, with no back stack entry, so
            // the fragment manager does not bring this fragment back on Back.
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameMain, new Aeps2Fragment()).commit();
        });

        binding.llCms.setOnClickListener(view -> {
            FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
            fragmentTransaction.replace(R.id.frameMain, new CmsFragment()).commit();
        });

        binding.llElectricity.setOnClickListener(view -> {
            // Electricity and FASTag both open BillerInfo and differ only in the BillType extra.
            startActivity(new Intent(getActivity(), BillerInfo.class).putExtra("BillType", "Electricity"));
        });

        binding.llFastTag.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), BillerInfo.class).putExtra("BillType", "FASTag Recharge"));
        });

        //Add Money to App
        binding.llAddMoney.setOnClickListener(view -> {
            try {
                // The URL is AddMoneyUrl from the snapshot with EntityID, re-read from
                // preferences, appended directly; for example, base X and EntityID 42 give X42. A
                // missing EntityID throws and nothing opens.
                startActivity(new Intent(getActivity(), DefaultWebViewActivity.class).putExtra("URL", jsonObject.optString("AddMoneyUrl") + new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityID")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        //Mini ATM
        binding.llMatm.setOnClickListener(view -> {
            replaceFragment(new FinoAtmFragment());
        });

        //Insurance
        binding.llInsurance.setOnClickListener(view -> {

            try {
                // InsuranceUrl is read fresh from preferences at click time, not from the
                // jsonObject snapshot.
                startActivity(new Intent(getActivity(), DefaultWebViewActivity.class).putExtra("URL", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("InsuranceUrl")));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

        binding.llBillPay.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), BillPayList.class));
        });
    }

    private void createViewPager(JSONObject object) {
        // Auto-scroll settings use a 3000 ms interval and are applied before the adapter is set in
        // getBannerList.
        binding.viewPager.startAutoScroll(3000);
        binding.viewPager.setInterval(3000);
        binding.viewPager.setCycle(true);
        binding.viewPager.setStopScrollWhenTouch(true);
        // Cleared first so that a rebuild does not append to the previous banners.
        imageList.clear();
        try {
            // A missing image key stops getBannerList at that key; the visibility check below then
            // depends on how many entries were added before it.
            getBannerList(object);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (imageList.size() > 0) {
            binding.flBanner.setVisibility(View.VISIBLE);
        } else {
            binding.flBanner.setVisibility(View.GONE);
        }
        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The infinite-loop adapter can report positions past the list, so they are folded
                // back; for example, position 7 with three images selects indicator 1.
                if (position >= imageList.size()) {
                    position = position % imageList.size();
                }

                binding.indicator.animatePageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }
        });
    }

    private void getBannerList(JSONObject object) throws JSONException {
        // Image1Url to Image3Url are each required; getString throws on the first missing one,
        // before the adapter is set.
        imageList.add(new JSONObject().put("ImagePath", object.getString("Image1Url")));
        imageList.add(new JSONObject().put("ImagePath", object.getString("Image2Url")));
        imageList.add(new JSONObject().put("ImagePath", object.getString("Image3Url")));
        binding.flBanner.setVisibility(View.VISIBLE);
        CustomAdapterBanner adapter = new CustomAdapterBanner(getActivity(), imageList).setInfiniteLoop(true);
        binding.viewPager.setAdapter(adapter);
        // Creates one indicator per banner, with index 0 selected at the start.
        binding.indicator.createIndicators(imageList.size(), 0);
    }

    /**
     * Shows the AEPS receipt from the data object of the callback reply; missing fields appear
     * blank because optString returns an empty string. The dialog is not cancelable, so only the
     * back image closes it.
     */
    private void showReceipt(JSONObject data, String bankRefNumber, String status) {
        receiptDialog = new Dialog(getActivity());
        receiptDialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_aeps_receipt, null);
        receiptDialog.setContentView(view);

        ImageView backImg = view.findViewById(R.id.backImg);
        TextView customerName = view.findViewById(R.id.customerName);
        TextView customerAddress = view.findViewById(R.id.customerAddress);
        TextView dateTime = view.findViewById(R.id.dateTime);
        TextView aadhaarNumber = view.findViewById(R.id.aadhaarNumber);
        TextView terminalId = view.findViewById(R.id.terminalID);
        TextView bankName = view.findViewById(R.id.bankName);
        TextView bankRefNum = view.findViewById(R.id.bankRefNum);
        TextView transNo = view.findViewById(R.id.transNo);
        TextView rrnNo = view.findViewById(R.id.rrnNo);
        TextView authCode = view.findViewById(R.id.AuthCode);
        TextView transacAmt = view.findViewById(R.id.transacAmt);
        TextView accountBalance = view.findViewById(R.id.AcountBalance);
        TextView ledgerBalance = view.findViewById(R.id.LedgerBalance);
        TextView transactionId = view.findViewById(R.id.transactionID);

        TextView sfText = view.findViewById(R.id.sfText);
        ImageView sfImage = view.findViewById(R.id.sfImage);

        LinearLayout llsf = view.findViewById(R.id.llsf);
        // An empty status hides the result row; any value other than success, in any letter case,
        // shows the red failure state.
        if (!TextUtils.isEmpty(status)) {
            llsf.setVisibility(View.VISIBLE);
            if (status.equalsIgnoreCase("success")) {
                sfText.setText("Success!");
                sfText.setTextColor(getResources().getColor(R.color.green));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.success_em_icon));
            } else {
                sfText.setText("Failure!");
                sfText.setTextColor(getResources().getColor(R.color.red));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.fail_em_icon));
            }

        } else {
            llsf.setVisibility(View.GONE);
        }

        customerName.setText(data.optString("CustomerName"));
        customerAddress.setText(data.optString("Location"));
        dateTime.setText(data.optString("Datetime"));
        terminalId.setText(data.optString("TerminalID"));
        aadhaarNumber.setText(data.optString("CustomerAadarNumber"));
        bankName.setText(data.optString("CustomerBank"));
        // Comes from the parameter, which callBackListener fills from the field set in
        // onActivityResult.
        bankRefNum.setText(bankRefNumber);
        transNo.setText(data.optString("STAN"));
        rrnNo.setText(data.optString("RRN"));
        authCode.setText(data.optString("AuthCode"));
        accountBalance.setText(data.optString("AcountBalance"));
        ledgerBalance.setText(data.optString("LedgerBalance"));
        transacAmt.setText(data.optString("TransAmount"));
        transactionId.setText(data.optString("transactionId"));

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptDialog.dismiss();
            }
        });

        receiptDialog.show();
        // Widened to the full screen width once shown, with the height fitting the content.
        Window window = receiptDialog.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    private void showImages(String path, ImageView imageView) {
        Glide.with(getActivity())
                .load(path)
                .into(imageView);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A null result intent is ignored entirely, whatever the request and result codes.
        if (data != null) {
            String aepsMessage = data.getStringExtra("message");
            // 300 is the request code used by intentNewAEPS; the data extra is JSON whose fields
            // are forwarded to the server together with the raw string.
            if (requestCode == 300 && resultCode == Activity.RESULT_OK) {
                try {
                    JSONObject object = new JSONObject(data.getStringExtra("data"));
                    CallBackAeps(object.optString("bankName"), object.optString("bankrefrenceNo"),
                            object.optString("service"), object.optString("stanNo"), object.optString("transactionAmount"), object.optString("transactionId"), object.optString("uidNo"), object.optString("status"), data.getStringExtra("data"));

                    // Kept for the receipt built when the aepsCallBack reply arrives.
                    bankRefNumber = object.optString("bankrefrenceNo");
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (requestCode == 400 && resultCode == Activity.RESULT_OK) {
                // 400 is the request code of the KYC activity; its result is only logged.
                Log.i("Message", data.getStringExtra("message") + " " + data.getStringExtra("statusCode"));
            } else if (resultCode == 0 && !aepsMessage.equalsIgnoreCase("")) {
                // Any other cancelled result that carries a non-empty message is shown as a
                // warning.
                GlobalMethods.showCustomToastInCenter(getActivity(), aepsMessage, "warning", "Warning", "Ok");
                Log.i("Message", "" + aepsMessage);
            }
        }
    }

    /**
     * Posts the AEPS outcome together with the user's EntityID; the reply comes back tagged
     * aepsCallBack.
     */
    private void CallBackAeps(String bankName, String bankRefNo, String service, String stanNo, String transactionAmount, String transactionId, String uidNo, String status, String data) throws JSONException {

        ApiConfig apiInterface = ApiClient.getApiClientRetrofit(getActivity()).create(ApiConfig.class);

        Call<String> getChatList2 = apiInterface.AepsCallback(bankName, bankRefNo,
                service, stanNo,
                transactionAmount, new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("EntityID"), transactionId, uidNo, status, data);
        new CallWebserviceRetrofit(getChatList2, getActivity(), this, true, "aepsCallBack");
    }

    //check kyc status
    private void hitServiceValidateKYC() throws JSONException {
        // Uses the AEPS API client rather than the default one; the agent ID comes from
        // AepsAgentID in the user details.
        ApiConfig apiInterface = ApiClient.getApiClientRetrofitAEPS(getActivity()).create(ApiConfig.class);

        Call<String> getChatList2 = apiInterface.onboarddetails(new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("AepsAgentID"));
        // The reply arrives in callBackListener tagged kycValidate.
        new CallWebserviceRetrofit(getChatList2, getActivity(), this, true, "kycValidate");
    }

    /**
     * Opens the KYC activity with the agent credentials from the user details; colors are passed
     * as resource IDs, not resolved color values. Any missing credential key throws before the
     * activity starts.
     */
    private void intentForKyc() throws JSONException {

        Intent intent = new Intent(getActivity(), ICICIEKYCActivity.class);
        intent.putExtra("agent_id", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("AepsAgentID"));
        intent.putExtra("developer_id", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("ApesDeveloperID"));
        intent.putExtra("password", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("AepsPassword"));
        intent.putExtra("primary_color", R.color.colorPrimary);
        intent.putExtra("accent_color", R.color.colorAccent);
        intent.putExtra("primary_dark_color", R.color.colorPrimaryDark);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // The result returns to onActivityResult with code 400.
        startActivityForResult(intent, 400);
    }

    private void intentNewAEPS() throws JSONException {
        // Passes the same credentials as the KYC launch, plus a fresh client transaction ID and a
        // vendor type; the result comes back with code 300.
        Intent intent = new Intent(getActivity(), AepsActivity.class);
        intent.putExtra("agent_id", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("AepsAgentID"));
        intent.putExtra("developer_id", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("ApesDeveloperID"));
        intent.putExtra("password", new JSONObject(GlobalMethods.getPreference(getActivity(), "user_detail", "")).getString("AepsPassword"));
        intent.putExtra("primary_color", R.color.colorPrimary);
        intent.putExtra("accent_color", R.color.colorAccent);
        intent.putExtra("primary_dark_color", R.color.colorPrimaryDark);
        intent.putExtra("clientTransactionId", createMultipleTransactionID());
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra("bankVendorType", "ICICI");
        startActivityForResult(intent, 300);
    }

    //open new aeps
    private void intentNewAEPS2() throws JSONException {

        Intent intent = new Intent(getActivity(), AEPSMainActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivityForResult(intent, 301);
    }

    // timestamp followed by a random six-digit number
    public final String createMultipleTransactionID() {
        // Builds the ID as the formatted time followed by a random part; any failure is caught,
        // and an empty string is returned.
        String mTranID = "";
        try {
            // Formats a two-digit year, month, day, hour, minute and second, then milliseconds
            // padded to at least two digits, so this part is 14 or 15 characters long.
            SimpleDateFormat format = new SimpleDateFormat("yyMMddHHmmssSS");
            String date = format.format(new Date());
            Random r = new Random();
            // min is 100000 and max is 900000, so nextInt(max) + min lies between 100000 and
            // 999999 and always has six digits; a draw of 0 gives 100000 and a draw of 899999
            // gives 999999.
            int min = (int) Math.pow(10.0, 5.0);
            int max = (int) (Math.pow(10.0, 6.0) - min);
            int nextInt = r.nextInt(max) + min;
            mTranID = date + String.valueOf(nextInt);
        } catch (Throwable th) {
        }
        return mTranID;
    }

    /**
     * Shows the receipt from the HTML string under the detail reply's html key; the only caller
     * passes success, so the green result row is shown.
     */
    private void showReceiptN(JSONObject data, String status) {
        receiptDialogN = new Dialog(getActivity());
        receiptDialogN.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_receipt_html, null);
        receiptDialogN.setContentView(view);

        ImageView backImg = view.findViewById(R.id.backImg);
        TextView sfText = view.findViewById(R.id.sfText);
        TextView htmlText = view.findViewById(R.id.htmlText);
        // Html.fromHtml renders the markup as styled text; an absent html key gives empty text.
        htmlText.setText(Html.fromHtml(data.optString("html")));
        ImageView sfImage = view.findViewById(R.id.sfImage);

        LinearLayout llsf = view.findViewById(R.id.llsf);
        if (!TextUtils.isEmpty(status)) {
            llsf.setVisibility(View.VISIBLE);
            if (status.equalsIgnoreCase("success")) {
                sfText.setText("Success!");
                sfText.setTextColor(getResources().getColor(R.color.green));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.success_em_icon));
            } else {
                sfText.setText("Failure!");
                sfText.setTextColor(getResources().getColor(R.color.red));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.fail_em_icon));
            }

        } else {
            llsf.setVisibility(View.GONE);
        }

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptDialogN.dismiss();
            }
        });

        receiptDialogN.show();
        Window window = receiptDialogN.getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    //PRINT REPORT
    private void getDetailOfListItem(String type, String id) throws JSONException {
        // Uses a third client variant; Type and ID identify the record whose printable detail is
        // requested, and the reply is tagged getDetailList.
        ApiConfig apiInterface = ApiClient.getApiClientRetrofitApi(getActivity()).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("Type", type);
        map.put("ID", id);
        Call<String> getChatList2 = apiInterface.GetDetailList(map);

        new CallWebserviceRetrofit(getChatList2, getActivity(), this, true, "getDetailList");
    }

    @Override
    public void callBackListener(String response, String service) {

        // A null response gets one generic error toast, whatever service it was for; tags not
        // matched below are ignored.
        if (response != null) {
            if (service.equalsIgnoreCase("aepsCallBack")) {
                try {
                    JSONObject object = new JSONObject(response);
                    // status is compared with the string true; any other value shows the server's
                    // massage text as an error.
                    if (object.optString("status").equalsIgnoreCase("true")) {
                        // An empty ID builds the receipt from the data object directly; a
                        // non-empty ID fetches the stored detail of that AEPS record and shows it
                        // as HTML.
                        if (TextUtils.isEmpty(object.getJSONObject("data").optString("ID")))
                            showReceipt(object.getJSONObject("data"), bankRefNumber, object.getJSONObject("data").optString("status"));
                        else {
                            try {
                                getDetailOfListItem("AEPS", object.optJSONObject("data").optString("ID"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    } else {
                        GlobalMethods.showCustomToastInCenter(getActivity(), object.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (service.equalsIgnoreCase("getDetailList")) {
                try {
                    JSONObject object = new JSONObject(response);
                    // getString throws if status is absent, and the catch below absorbs it; only
                    // Success, in any letter case, shows the receipt.
                    if (object.getString("status").equalsIgnoreCase("Success")) {
                        showReceiptN(object, "success");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (service.equalsIgnoreCase("GetAppLink")) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("status").equalsIgnoreCase("true")) {
                        // A missing data array throws and is caught, which leaves the grid as it
                        // was.
                        showAffiliatedList(object.getJSONArray("data"));
                    } else {
                        GlobalMethods.showCustomToastInCenter(getActivity(), object.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (service.equalsIgnoreCase("kycValidate")) {
                try {
                    JSONObject object = new JSONObject(response);

                    Log.e("TestingResponse", object + "");
                    // An onboarding status of 0 sends the agent to KYC; any other value, including
                    // a missing key read as an empty string, launches the AEPS activity.
                    if (object.optString("icicionboardstatus").equalsIgnoreCase("0")) {
                        intentForKyc();
                    } else {
                        intentNewAEPS();
                        Log.e("TestingResponse2", "RunAeps");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            GlobalMethods.showCustomToastInCenter(getActivity(), "Some thing went wrong", "error", "Error", "Ok");
        }
    }

    private void showAffiliatedList(JSONArray data) throws JSONException {
        // An empty array keeps the previous list and adapter unchanged.
        if (data.length() > 0) {
            affiliatedList.clear();
            for (int i = 0; i < data.length(); i++)
                affiliatedList.add(data.getJSONObject(i));
            // A new adapter is set on every non-empty reply rather than notifying the old one.
            binding.rvGrid.setLayoutManager(gridLayoutManager);
            adapterAffiliatedList = new AdapterAffiliatedList(getActivity(), affiliatedList, this);
            binding.rvGrid.setAdapter(adapterAffiliatedList);
        }
    }

    @Override
    public void itemClicked(JSONObject object) {
        // Dashboard.Url is static, so the link is stored outside this fragment before WebFragment
        // replaces it in frameMain.
        Dashboard.Url = object.optString("Url");
        replaceFragment(new WebFragment());
    }

    public void replaceFragment(Fragment fragment) {
        // Needs the fragment to be attached because it goes through getActivity; the replacement
        // adds no back stack entry.
        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.frameMain, fragment).commit();
    }
}
