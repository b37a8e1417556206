/*
 * Runs a money-transfer screen in one of two modes, chosen by whether the launching intent carries
 * a "for" extra. With the extra, sender details come from the stored user profile and the
 * fund-transfer endpoints are used. Without it, the user first types a ten-digit mobile number in
 * a verification dialog and may have to register with an OTP. Every request goes through
 * CallWebserviceRetrofit with a string tag, and every reply returns to callBackListener, which
 * switches on that tag and starts the next request. A typical run is GetSenderDetails, the
 * beneficiary list, a tapped item, charges, a confirmation, an MPIN from PasscodeActivity, and
 * then payment, with amount, charge, beneficiary and balance held in fields between these
 * asynchronous steps.
 */
package ebiz.finazer.mpay.main.home.recharge_mob;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.BenificiaryListActivityBinding;
import ebiz.finazer.mpay.main.home.paymoney.PayMoney;
import ebiz.finazer.mpay.mpin.PasscodeActivity;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implements both listener interfaces so that CallWebserviceRetrofit can hand back tagged replies
 * and AdapterBenificiaryList can hand back row taps directly to this activity.
 */
public class BenificiaryListActivity extends AppCompatActivity implements RetrofitCallbackListener, AdapterBenificiaryList.ItemClicked {
    BenificiaryListActivityBinding binding;
    /**
     * mobileNo is the sender number that GetSenderDetails and getBenificiaryList send in the mode
     * without "for". OTPOriginal stays empty until a getOtp reply fills it, and the length check
     * on input keeps an empty entry from ever matching it.
     */
    private String mobileNo = "", OTPOriginal = "";
    EditText otpEdt,phEdt,nameEdt;
    Dialog dialogBuilder;
    Button otpReceiveBtn;
    TextView resendOTP;
    LinearLayout llName,llOTP;
    /**
     * Created only in the mode without "for". List and sender-detail replies test it for null, so
     * the fund-transfer mode skips dismissing and the OTP path.
     */
    Dialog dialogBuilderVerify;
    LinearLayoutManager linearLayoutManager;
    AdapterBenificiaryList adapterBenificiaryList;
    /**
     * Holds the complete list from the last successful list reply. filterList only reads it and
     * gives the adapter either this list or a filtered copy.
     */
    ArrayList<JSONObject> benifiList = new ArrayList<>();
    /**
     * Filled from SenderID in sender details or from RefrenceID after registration, and passed to
     * PayMoney as "refid" when adding a beneficiary.
     */
    private String referenceId="";
    /**
     * Starts at "0.00", so any positive amount entered before the balance reply arrives is
     * refused. For example, 50 > 0.00 shows the insufficient-balance toast.
     */
    private String mainWalletBalence="0.00";
    /**
     * These request codes tell onActivityResult whether PayMoney returned, which triggers a
     * refresh of sender details, or PasscodeActivity returned, which should carry an "mpin" extra.
     */
    private static final int REQ_ADD_BENI=182;
    private static final int PASS_DMT=172;
    /**
     * amount, charge and jsonObjectMain carry one transfer across the charges reply, the
     * confirmation alert and the passcode result. They must all be set before the PASS_DMT result
     * is handled, because that handler parses them.
     */
    String amount;
    String charge;
    JSONObject jsonObjectMain;
    /**
     * Holds the receipt dialog so that its back button can dismiss it.
     */
    Dialog receiptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding must be set before initClicks, because initClicks attaches listeners to views in
        // the binding.
        binding = DataBindingUtil.setContentView(BenificiaryListActivity.this, R.layout.benificiary_list_activity);
        initClicks();
        // The "for" extra picks the mode. In fund-transfer mode the stored profile already names
        // the sender, so the lookup starts at once. Otherwise a number must be typed first.
        if (getIntent()!=null&&getIntent().hasExtra("for"))
        {
            GetSenderDetails();
        }
        else {
            showDialogForVerification();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs 500 ms after every resume, including returns from PayMoney and PasscodeActivity, so
        // the balance is fetched again after each transfer. It clears the shared
        // ApiClient.retrofit field first, and a JSONException from reading the profile is only
        // logged, which leaves the old balance in place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                ApiClient.retrofit=null;
                try {
                    getWalletBalance();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        },500);
    }

    /**
     * Builds the request from EntityID and EntityType in the "user_detail" preference JSON. The
     * reply, tagged getWalletBalance, updates mainWalletBalence in callBackListener.
     */
    private void getWalletBalance() throws JSONException {
        ApiConfig getResponse = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        // getString throws JSONException if the stored profile cannot be parsed or lacks the key,
        // so the request is never sent in that case.
        map.put("entity_ID", new JSONObject(GlobalMethods.getPreference(BenificiaryListActivity.this, "user_detail", "")).getString("EntityID"));
        map.put("entity_type", new JSONObject(GlobalMethods.getPreference(BenificiaryListActivity.this, "user_detail", "")).getString("EntityType"));
        retrofit2.Call<String> call = getResponse.GetBalance(map);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "getWalletBalance");
    }
    /**
     * Charge lookup for the mode without "for", keyed by the user's UserID and the entered amount.
     * Its reply, tagged getCharges, opens showChargesAlert.
     */
    private void getCharges(String amount) throws JSONException {
        ApiConfig getResponse = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("transfer_UserID", new JSONObject(GlobalMethods.getPreference(BenificiaryListActivity.this, "user_detail", "")).getString("UserID"));
        map.put("Transfer_amount", amount);
        retrofit2.Call<String> call = getResponse.TransferCharge(map);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "getCharges");
    }
    /**
     * Charge lookup for fund-transfer mode, keyed by EntityID and a fixed CompanyGroupID. Its
     * reply goes to the same showChargesAlert as getCharges.
     */
    private void getChargesFundTransfer(String amount) throws JSONException {
        ApiConfig getResponse = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("Amount", amount);
        map.put("CustomerID", new JSONObject(GlobalMethods.getPreference(BenificiaryListActivity.this, "user_detail", "")).getString("EntityID"));
        map.put("CompanyGroupID", "185");
        retrofit2.Call<String> call = getResponse.TransferChargeFundTransfer(map);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "getChargesFundTransfer");
    }

    /**
     * Builds the non-cancellable dialog that collects the sender's number. The only way out
     * without verifying is the back image, which also finishes the activity.
     */
    private void showDialogForVerification(){
        dialogBuilderVerify = new Dialog(BenificiaryListActivity.this);
        dialogBuilderVerify.setCancelable(false);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_mobile_otp_validate, null);
        dialogBuilderVerify.setContentView(dialogLayout);
        ImageView backImg =dialogLayout.findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilderVerify.dismiss();
                finish();
            }
        });
        llName =dialogLayout.findViewById(R.id.llName);
        llOTP =dialogLayout.findViewById(R.id.llOTP);
        nameEdt =dialogLayout.findViewById(R.id.nameEdt);
        phEdt =dialogLayout.findViewById(R.id.phEdt);
        phEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (phEdt.getText().toString().trim().length()==10){
                    mobileNo = phEdt.getText().toString().trim();
                    GetSenderDetails();
                }
            }
        });
        otpEdt =dialogLayout.findViewById(R.id.otpEdt);
        otpReceiveBtn =dialogLayout.findViewById(R.id.otpReceiveBtn);
        otpReceiveBtn.setOnClickListener(view -> {
            // Registration goes ahead only when the trimmed input is longer than two characters
            // and equals the OTP from the last getOtp reply. Anything else marks the field with an
            // error and keeps the dialog open.
            if (otpEdt.getText().toString().trim().length() > 2 && otpEdt.getText().toString().trim().equals(OTPOriginal)) {
                dialogBuilderVerify.dismiss();
                // mobileNo is refreshed here because later list and lookup calls read the field
                // rather than the EditText.
                mobileNo = phEdt.getText().toString().trim();
                registerNumber(phEdt.getText().toString().trim(),otpEdt.getText().toString().trim(),nameEdt.getText().toString().trim());
            } else {
                otpEdt.requestFocus();
                otpEdt.setError(getResources().getString(R.string.otp_wrong));
            }
        });

        resendOTP = dialogLayout.findViewById(R.id.resendOTP);
        resendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Resend is ignored until the number field holds exactly ten trimmed characters,
                // which matches the check that starts the lookup.
                if (phEdt.getText().toString().trim().length() == 10){
                try {
                    hitServiceToGetOtp(phEdt.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                }
            }
        });
        dialogBuilderVerify.show();
        // The name and OTP controls stay hidden until a sender lookup finds no registered sender.
        // That case calls showHideData(false) to reveal them.
        showHideData(true);
        dialogBuilderVerify.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Sends only the number and name, and the reply is handled under the tag InsertMoneySender. A
     * successful reply opens PayMoney with the new reference ID.
     */
    private void registerNumber(String mobNo,String otp,String name){
        ApiConfig getResponse = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        retrofit2.Call<String> call = getResponse.InsertMoneySender(mobNo,name);
        new CallWebserviceRetrofit(call,BenificiaryListActivity.this,BenificiaryListActivity.this, true, "InsertMoneySender");
    }

    /**
     * true hides the name row, OTP row, confirm button and resend link; false shows all four. They
     * must have been looked up by showDialogForVerification first, because otherwise these fields
     * are still null.
     */
    private void showHideData(boolean isForOTP){
        if (isForOTP){
            llName.setVisibility(View.GONE);
            llOTP.setVisibility(View.GONE);
            otpReceiveBtn.setVisibility(View.GONE);
            resendOTP.setVisibility(View.GONE);
        }
        else {
            llName.setVisibility(View.VISIBLE);
            llOTP.setVisibility(View.VISIBLE);
            otpReceiveBtn.setVisibility(View.VISIBLE);
            resendOTP.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a new amount dialog for the tapped beneficiary each time, and labels the pay button
     * with the beneficiary's Name.
     */
    private void showDialogForTransfer(JSONObject jsonObject){
        dialogBuilder = new Dialog(BenificiaryListActivity.this);
        dialogBuilder.setCancelable(false);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_money_transfer, null);
        dialogBuilder.setContentView(dialogLayout);
        ImageView backImg =dialogLayout.findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogBuilder.dismiss();
            }
        });
        EditText amtEdt =dialogLayout.findViewById(R.id.amtEdt);
        Button button = dialogLayout.findViewById(R.id.btnSendMoney);
        button.setText("Pay "+jsonObject.optString("Name"));
        button.setOnClickListener(view -> {
            // Checks run in this order: a non-empty amount, then an amount above zero, then an
            // amount no larger than the cached balance. For example, with a balance of "100.00",
            // 150 is refused and 80 goes on to the charge lookup.
            if (amtEdt.getText().toString().trim().length()!=0)
            {
                if (Double.parseDouble(amtEdt.getText().toString().trim())>0)
                {
                    if (Double.parseDouble(amtEdt.getText().toString().trim())>Double.parseDouble(mainWalletBalence))
                    {
                        GlobalMethods.showCustomToastInCenter(BenificiaryListActivity.this,"Insufficient wallet balance.","error","Error","Ok");

                    }
                    else {
                        try {
                            // Keeps the beneficiary and amount in fields because the charge reply
                            // and the passcode result arrive later through callbacks.
                            jsonObjectMain = jsonObject;
                            amount =amtEdt.getText().toString().trim();
                            // The same "for" extra that chose the list endpoint also chooses the
                            // matching charge endpoint.
                            if (getIntent()!=null&&getIntent().hasExtra("for"))
                            {
                                getChargesFundTransfer(amtEdt.getText().toString().trim());
                            }
                            else {
                                getCharges(amtEdt.getText().toString().trim());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                else {
                    GlobalMethods.showCustomToastInCenter(BenificiaryListActivity.this,"Please enter Amount more than 0","error","Error","Ok");
                }
            }
            else {
                GlobalMethods.showCustomToastInCenter(BenificiaryListActivity.this,"Please enter Amount","error","Error","Ok");
            }});
        dialogBuilder.show();
        dialogBuilder.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Payment for the mode without "for", sent through the getApiClientRetrofitApi client. It
     * passes the beneficiary's "ID", the caller's UserID, the entered amount, a total of amount
     * plus charge, and the MPIN.
     */
    private void payMoney(String amtT, JSONObject beneficiaryObj, String totalAmount,String mpin) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofitApi(BenificiaryListActivity.this).create(ApiConfig.class);
        retrofit2.Call<String> call = apiConfig.MoneytransferApi(totalAmount, beneficiaryObj.optString("ID"), new JSONObject(GlobalMethods.getPreference(BenificiaryListActivity.this, "user_detail", "")).getString("UserID"),amtT,mpin);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "payMoney");
    }
    /**
     * Payment for fund-transfer mode. It uses the "BeneficiaryID" key, the caller's EntityID and a
     * fixed numeric argument, and is tagged "payMoney" so both payment paths share one reply
     * handler.
     */
    private void payMoneyFundTransfer(String amtT, JSONObject beneficiaryObj, String totalAmount,String mpin) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        retrofit2.Call<String> call = apiConfig.MoneyFundtransferApi(beneficiaryObj.optString("BeneficiaryID"),totalAmount,amtT,new JSONObject(GlobalMethods.getPreference(BenificiaryListActivity.this, "user_detail", "")).getString("EntityID"),"1511",mpin);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "payMoney");
    }

    /**
     * Requests an OTP for the given number with a fixed CompanyGroupID and Purpose. The reply,
     * tagged getOtp, stores the code in OTPOriginal.
     */
    private void hitServiceToGetOtp(String mobile) throws JSONException {
        ApiConfig getResponse = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("UserID", mobile);
        map.put("CompanyGroupID", "185");
        map.put("Purpose", "RemitterRegistration");

        retrofit2.Call<String> call = getResponse.GenerateOtp(map);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "getOtp");
    }

    /**
     * Fetches beneficiaries for the typed sender number in mobileNo. It is called only after
     * sender details confirm a registered sender.
     */
    private void getBenificiaryList(){
        ApiConfig getResponse = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobileNo);
        retrofit2.Call<String> call = getResponse.GetBeneficiaryDetails(map);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "getBenificiaryList");
    }
    /**
     * Fetches beneficiaries by EntityID for fund-transfer mode. If the profile cannot be parsed,
     * the request is still sent without CustomerID.
     */
    private void getBenificiaryListFundTransfer(){
        ApiConfig getResponse = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        try {
            map.put("CustomerID", new JSONObject(GlobalMethods.getPreference(BenificiaryListActivity.this,"user_detail","")).optString("EntityID"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        map.put("CompanyGroupID","185");
        retrofit2.Call<String> call = getResponse.GetBeneficiaryDetailsFundTransfer(map);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "getBenificiaryListFundTransfer");
    }
    /**
     * The sender number comes from the stored profile's MobileNo in fund-transfer mode, and from
     * the typed mobileNo otherwise. The reply decides between listing beneficiaries and starting
     * OTP registration.
     */
    private void GetSenderDetails(){
        ApiConfig getResponse = ApiClient.getApiClientRetrofit(BenificiaryListActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        if (getIntent()!=null&&getIntent().hasExtra("for"))
        {
            try {
                map.put("MobileNew", new JSONObject(GlobalMethods.getPreference(BenificiaryListActivity.this,"user_detail","")).optString("MobileNo"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        else {
            map.put("MobileNew", mobileNo);
        }
        retrofit2.Call<String> call = getResponse.GetSenderDetails(map);
        new CallWebserviceRetrofit(call, BenificiaryListActivity.this, BenificiaryListActivity.this, true, "GetSenderDetails");
    }

    /**
     * Wires the screen's own controls. The layout manager is created here once and reused each
     * time a list reply installs a new adapter.
     */
    private void initClicks() {

        linearLayoutManager = new LinearLayoutManager(this);
        binding.backImg.setOnClickListener(view -> {
            finish();
        });
        // Opens PayMoney to add a beneficiary under the current referenceId, and adds "for" when
        // in fund-transfer mode. Any return under REQ_ADD_BENI reloads sender details and so the
        // list.
        binding.otpReceiveBtn.setOnClickListener(view -> {
            if (getIntent()!=null&&getIntent().hasExtra("for"))
            {
                startActivityForResult(new Intent(BenificiaryListActivity.this, PayMoney.class).putExtra("refid", referenceId).putExtra("for","fundTransfer"),REQ_ADD_BENI);
            }
            else {
                startActivityForResult(new Intent(BenificiaryListActivity.this, PayMoney.class).putExtra("refid", referenceId),REQ_ADD_BENI);
            }
        });
        binding.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering is skipped while no beneficiaries are loaded, so typing in an empty
                // screen does nothing.
                if (benifiList.size()>0)
                try {
                    filterList(binding.searchEdt.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    /**
     * Matches beneficiaries whose Name contains the text, ignoring case. For example, "ra" keeps
     * "Ravi" and "Kiran". Empty text restores the full list, and an entry without Name makes
     * getString throw, which stops this filtering pass.
     */
    private void filterList(String filteredText) throws JSONException {
        ArrayList<JSONObject> filteredList = new ArrayList<>();
        if (!TextUtils.isEmpty(filteredText))
        {
            for (int j = 0; j < benifiList.size(); j++) {
                String itemName = benifiList.get(j).getString("Name").toLowerCase();
                if (itemName.contains(filteredText.toLowerCase()))
                {
                    filteredList.add(benifiList.get(j));
                }
            }
            if (adapterBenificiaryList!=null)
                adapterBenificiaryList.notifyDataSetChanged(filteredList);
        }
        else {
            if (adapterBenificiaryList!=null)
                adapterBenificiaryList.notifyDataSetChanged(benifiList);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The REQ_ADD_BENI result code is not checked, so sender details and beneficiaries are
        // reloaded even when PayMoney was just backed out of.
        if (requestCode==REQ_ADD_BENI)
        {
            GetSenderDetails();
        }
        else if (requestCode==PASS_DMT)
        {
            // Pays only when PasscodeActivity returned an "mpin" extra. In fund-transfer mode the
            // total argument is the charge alone, and otherwise it is amount plus charge. For
            // example, amount "100" and charge "5.5" give "5.5" or "105.5", and the "#.##" format
            // turns 10.0 into "10".
            if (getIntent()!=null&&getIntent().hasExtra("for"))
            {
                try {
                    if (data!=null&&data.getStringExtra("mpin")!=null)
                        payMoneyFundTransfer(amount,jsonObjectMain,new DecimalFormat("#.##").format(Double.parseDouble(charge)),data.getStringExtra("mpin"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else {
                try {
                    if (data!=null&&data.getStringExtra("mpin")!=null)
                        payMoney(amount,jsonObjectMain,new DecimalFormat("#.##").format(Double.parseDouble(amount)+Double.parseDouble(charge)),data.getStringExtra("mpin"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
    /**
     * Shows the reply's "html" field as formatted text. A non-empty status shows the banner, which
     * is green only for "success", ignoring case, and red for any other value.
     */
    private void showReceipt(JSONObject text,String status){
        receiptDialog = new Dialog(BenificiaryListActivity.this);
        receiptDialog.setCancelable(false);
        View dialogLayout = getLayoutInflater().inflate(R.layout.dialog_receipt_html, null);
        receiptDialog.setContentView(dialogLayout);
        ImageView backImg =dialogLayout.findViewById(R.id.backImg);
        TextView sfText =dialogLayout.findViewById(R.id.sfText);
        TextView htmlText =dialogLayout.findViewById(R.id.htmlText);
        htmlText.setText(Html.fromHtml(text.optString("html")));
        ImageView sfImage =dialogLayout.findViewById(R.id.sfImage);
        LinearLayout llsf =dialogLayout.findViewById(R.id.llsf);
        if (!TextUtils.isEmpty(status))
        {
            llsf.setVisibility(View.VISIBLE);
            if (status.equalsIgnoreCase("success"))
            {
                sfText.setText("Success!");
                sfText.setTextColor(getResources().getColor(R.color.green));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.success_em_icon));
            }
            else {
                sfText.setText("Failure!");
                sfText.setTextColor(getResources().getColor(R.color.red));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.fail_em_icon));
            }
        }
        else {
            llsf.setVisibility(View.GONE);
        }
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptDialog.dismiss();
            }
        });
        receiptDialog.show();
        receiptDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Requests the details behind a finished payment by type and ID, using the
     * getApiClientRetrofitApi client. A reply with status "Success" opens the receipt.
     */
    private void getDetailOfListItem(String type,String id) throws JSONException {
        ApiConfig getResponse = ApiClient.getApiClientRetrofitApi(BenificiaryListActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("Type",type);
        map.put("ID",id);
        Call<String> call = getResponse.GetDetailList(map);
        new CallWebserviceRetrofit(call,BenificiaryListActivity.this, BenificiaryListActivity.this, true, "getDetailList");
    }

    @Override
    public void callBackListener(String responceArray, String tag) {
        if (responceArray!=null){
            if (tag.equalsIgnoreCase("getBenificiaryList"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        JSONArray array = jsonObject.getJSONArray("data");
                        if (array!=null&&array.length()>0)
                        {
                            // Cleared before refilling so that a repeated lookup replaces entries
                            // instead of appending duplicates. A new adapter is then built over
                            // the same list that filterList reads.
                            benifiList.clear();
                            for (int i = 0; i < array.length(); i++) {
                                benifiList.add(array.getJSONObject(i));
                            }

                            binding.rvBenificiary.setLayoutManager(linearLayoutManager);
                            adapterBenificiaryList = new AdapterBenificiaryList(BenificiaryListActivity.this,benifiList,BenificiaryListActivity.this);
                            binding.rvBenificiary.setAdapter(adapterBenificiaryList);
                            if (dialogBuilderVerify!=null)
                            dialogBuilderVerify.dismiss();


                        }
                        else {
                            // An empty but successful reply empties the shown list and still
                            // closes the verification dialog, because the sender exists even
                            // without beneficiaries.
                            benifiList.clear();
                            if (adapterBenificiaryList!=null)
                                adapterBenificiaryList.notifyDataSetChanged(benifiList);
                            if (dialogBuilderVerify!=null)
                                dialogBuilderVerify.dismiss();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (tag.equalsIgnoreCase("getBenificiaryListFundTransfer"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        JSONArray array = jsonObject.getJSONArray("data");
                        // Unlike the other list branch, an empty array here leaves the previous
                        // list and adapter in place.
                        if (array!=null&&array.length()>0)
                        {
                            benifiList.clear();
                            for (int i = 0; i < array.length(); i++) {
                                benifiList.add(array.getJSONObject(i));
                            }

                            binding.rvBenificiary.setLayoutManager(linearLayoutManager);
                            adapterBenificiaryList = new AdapterBenificiaryList(BenificiaryListActivity.this,benifiList,BenificiaryListActivity.this);
                            binding.rvBenificiary.setAdapter(adapterBenificiaryList);
                            if (dialogBuilderVerify!=null)
                                dialogBuilderVerify.dismiss();
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            else if (tag.equalsIgnoreCase("getOtp"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);

                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        // Stored so the confirm button can compare the user's entry against it
                        // locally.
                        OTPOriginal = jsonObject.getJSONObject("data").getString("Otp");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (tag.equalsIgnoreCase("getWalletBalance"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        // Kept as a string and parsed by Double.parseDouble on each amount check
                        // in the transfer dialog.
                        mainWalletBalence = jsonObject.getJSONObject("data").getString("Balance");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            else if (tag.equalsIgnoreCase("getCharges"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        // Opens the confirmation alert, which reads the amount field set when the
                        // transfer dialog was submitted.
                        showChargesAlert(jsonObject.getJSONObject("data"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            else if (tag.equalsIgnoreCase("getChargesFundTransfer"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        showChargesAlert(jsonObject.getJSONObject("data"));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            else if (tag.equalsIgnoreCase("GetSenderDetails"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        // A non-empty data object means the sender is registered, so the header
                        // and limits are shown and the mode-specific beneficiary list is
                        // requested. An empty object starts OTP registration, but only when the
                        // verification dialog exists.
                        if (jsonObject.getJSONObject("data").length()>0)
                        {
                            binding.nameMobEdt.setText("Dear "+jsonObject.getJSONObject("data").optString("Name")+" ("+jsonObject.getJSONObject("data").optString("MobileNumber")+")");
                            binding.totalLimit.setText("Total Limit: "+jsonObject.getJSONObject("data").optString("TotalLimit"));
                            binding.usedLimit.setText("Used Limit:  "+jsonObject.getJSONObject("data").optString("UsedLimit"));
                            // Stored for the add-beneficiary button, which passes it to PayMoney.
                            referenceId = jsonObject.getJSONObject("data").optString("SenderID");
                            if (getIntent()!=null&&getIntent().hasExtra("for"))
                            {
                                getBenificiaryListFundTransfer();
                            }
                            else {
                                getBenificiaryList();
                            }
                        }
                        else if (dialogBuilderVerify!=null) {
                            hitServiceToGetOtp(mobileNo);
                            showHideData(false);
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            else if (tag.equalsIgnoreCase("InsertMoneySender"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        // After registration the new reference ID is kept and PayMoney opens at
                        // once. Its return under REQ_ADD_BENI repeats the sender lookup, which
                        // should now find the sender.
                        referenceId = jsonObject.getJSONObject("data").getString("RefrenceID");
                        startActivityForResult(new Intent(BenificiaryListActivity.this, PayMoney.class).putExtra("refid", jsonObject.getJSONObject("data").getString("RefrenceID")),REQ_ADD_BENI);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (tag.equalsIgnoreCase("getDetailList"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    // This reply reports success with the string "Success" and uses getString, so
                    // a missing status throws instead of reading as empty.
                    if (jsonObject.getString("status").equalsIgnoreCase("Success"))
                    {
                        showReceipt(jsonObject, "success");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            else if (tag.equalsIgnoreCase("payMoney"))
            {
                try {
                    JSONObject jsonObject = new JSONObject(responceArray);
                    if (jsonObject.optString("status").equalsIgnoreCase("true"))
                    {
                        // The transfer dialog is closed only on success, so a failed payment
                        // leaves it open for another try.
                        if (dialogBuilder!=null)
                        dialogBuilder.dismiss();
                        // With no "ID" in data, only a toast confirms the payment. Otherwise the
                        // receipt is looked up by "RequestID".
                        if (TextUtils.isEmpty(jsonObject.optJSONObject("data").optString("ID")))
                        {
                            GlobalMethods.showCustomToastInCenter(BenificiaryListActivity.this, "Payment Successful!", "success", "Success", "Ok");
                        }
                        else {
                            try {
                                getDetailOfListItem("DMT",jsonObject.optJSONObject("data").optString("RequestID"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                    else {
                        // The error text is read from the "massage" key of the reply.
                        GlobalMethods.showCustomToastInCenter(BenificiaryListActivity.this, jsonObject.optString("massage"), "error", "Error", "Ok");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        else {
            // In verification mode a failed sender lookup is treated like an unregistered number:
            // an OTP is requested and the registration fields are shown. Every other failed call
            // gets a generic error toast.
            if (tag.equalsIgnoreCase("GetSenderDetails") && dialogBuilderVerify!=null){
            try {
                hitServiceToGetOtp(mobileNo);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            showHideData(false);
            }else {
                GlobalMethods.showCustomToastInCenter(BenificiaryListActivity.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
            }
        }
    }

    /**
     * Shows amount, charge and their sum built with Double, so "100" and "5" display "Total
     * Amount:- 105.0". The charge is stored only when Ok is pressed, then GlobalMethods.ISFORDMT
     * is set and PasscodeActivity starts under PASS_DMT to collect the MPIN.
     */
    private void showChargesAlert(JSONObject jsonObject) {
        new AlertDialog.Builder(BenificiaryListActivity.this).setMessage("Transfer Amount:- "+amount+"\nCharges:- "+jsonObject.optString("Charge")+"\nTotal Amount:- "+(Double.parseDouble(amount)+Double.parseDouble(jsonObject.optString("Charge")))).setPositiveButton("Ok", (dialogInterface, i) -> {
            charge = jsonObject.optString("Charge");
            GlobalMethods.ISFORDMT = true;
            startActivityForResult(new Intent(BenificiaryListActivity.this, PasscodeActivity.class),PASS_DMT);
        }).show();
    }

    @Override
    public void itemClicked(JSONObject jsonObject) {
        showDialogForTransfer(jsonObject);
    }
}
