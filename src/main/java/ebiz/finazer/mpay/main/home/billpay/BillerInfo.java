/*
 * Lists the billers of one bill type, lets the user filter them by name, and runs a two-step
 * fetch-then-pay flow in a dialog for the chosen biller. Each network request goes through
 * CallWebserviceRetrofit with a tag, and callBackListener branches on that tag to fill the list,
 * show bill details, store balances or report the payment result. Wallet and saving-account
 * balances are fetched on every resume and kept as strings in fields, which the detail response
 * and validated later read. A successful bill-detail response stores refId, billerId and amount in
 * fields so that a later press of the dialog button can pay with them.
 */
package ebiz.finazer.mpay.main.home.billpay;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.BillerInfoListActivityBinding;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Acts as its own network callback and as the adapter's click listener, so one instance receives
 * both list taps and every response.
 */
public class BillerInfo extends AppCompatActivity implements RetrofitCallbackListener, AdapterBillerInfoList.ItemClicked {

    BillerInfoListActivityBinding binding;
    ArrayList<JSONObject> billerList = new ArrayList<>();
    AdapterBillerInfoList adapterBillerInfoList;
    LinearLayoutManager linearLayoutManager;
    /**
     * Holds the most recently shown bill dialog; the widget fields below are looked up again from
     * it on each showDialogForBillInfo call, so the callbacks act on the latest dialog.
     */
    Dialog dialogBuilderVerify;
    EditText acNo;
    TextView tvBillInfo, tvWalletBal;
    Button billInfoPay;

    CheckBox chkWallet, chkSB;
    /**
     * These are filled from a successful getBillerDetails response and read by the pay step; they
     * keep their values when another biller's dialog is opened.
     */
    private String refId = "";
    private String billerId = "";
    private String amount = "";
    /**
     * Balances are kept as strings and parsed with Double.parseDouble where compared; sbBalence
     * stays "0" unless a balance response carries SavingAccountBalance, which keeps the
     * saving-account option hidden.
     */
    private String mainWalletBalence = "0.00";
    private String sbBalence = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.biller_info_list_activity);
        initClick();
        linearLayoutManager = new LinearLayoutManager(this);
        // onResume runs after onCreate, so on first launch both the biller list and the balance
        // requests are issued.
        getBillerInfoList();
    }

    private void initClick() {
        binding.billerCat.setText(getIntent().getStringExtra("BillType"));
        binding.backImg.setOnClickListener(view -> finish());

        binding.searchEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Filtering is skipped until the biller list has loaded, so text typed before the
                // response arrives is applied only on the next edit.
                if (billerList.size() > 0) {
                    try {
                        filterList(binding.searchEdt.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

    }

    /**
     * Keeps billers whose BillerName contains the query, ignoring case, and hands that subset to
     * the adapter without changing billerList; for example "ele" keeps "Electricity Board". An
     * empty query gives the adapter the full list again. A row without BillerName makes getString
     * throw, which stops the whole filter.
     */
    private void filterList(String s) throws JSONException {
        ArrayList<JSONObject> newBillerList = new ArrayList<>();
        if (!TextUtils.isEmpty(s)) {
            for (int i = 0; i < billerList.size(); i++) {
                if (billerList.get(i).getString("BillerName").toLowerCase().contains(s.toLowerCase())) {
                    newBillerList.add(billerList.get(i));
                }
            }
            if (adapterBillerInfoList != null) {
                adapterBillerInfoList.notifyDataSetChanged(newBillerList);
            }
        } else {
            if (adapterBillerInfoList != null) {
                adapterBillerInfoList.notifyDataSetChanged(billerList);
            }
        }
    }

    private void getBillerInfoList() {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("Token", "1521");
        // Billtype comes from the same intent extra that initClick shows as the screen heading.
        map.put("Billtype", getIntent().getStringExtra("BillType"));
        map.put("Optinal", "1212");

        Call<String> call = apiConfig.GetBillerInfo(map);
        // The tag string passed here is the one callBackListener matches to handle this response.
        new CallWebserviceRetrofit(call, this, this, true, "getBillerInfo");
    }

    @Override
    public void callBackListener(String result, String tag) {

        // A null result is ignored for every tag.
        if (result != null) {
            if (tag.equalsIgnoreCase("getBillerInfo")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        // An empty data array leaves the previous list and adapter in place;
                        // otherwise billerList is refilled and a new adapter is attached to the
                        // RecyclerView.
                        if (dataArray.length() > 0) {
                            billerList.clear();
                            for (int i = 0; i < dataArray.length(); i++) {
                                billerList.add(dataArray.getJSONObject(i));
                            }

                            binding.rvBillerInfo.setLayoutManager(linearLayoutManager);
                            adapterBillerInfoList = new AdapterBillerInfoList(this, billerList, this);
                            binding.rvBillerInfo.setAdapter(adapterBillerInfoList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("getBillerDetails")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // A non-null ref_id decides whether bill details exist; when present, the
                        // text shows the reference, biller id, customer name, due date and amount.
                        if (!jsonObject.isNull("ref_id")) {
                            String data = jsonObject.optString("ref_id") +
                                    "\n\n" + jsonObject.optJSONObject("data").optJSONObject("biller_details").optString("biller_id") +
                                    "\n" + jsonObject.optJSONObject("data").optJSONObject("bill_details").optString("Customer_Name") +
                                    "\nDue Date- " + jsonObject.optJSONObject("data").optJSONObject("bill_details").optString("Due_Date") +
                                    "\n\nAmount " + jsonObject.optJSONObject("data").optJSONObject("bill_details").optString("amount");
                            tvBillInfo.setVisibility(View.VISIBLE);
                            tvBillInfo.setText(data);
                            // These three values feed payBill; setting a label that contains "Pay"
                            // switches the dialog button's click handler from fetching to paying.
                            refId = jsonObject.optString("ref_id");
                            billerId = jsonObject.optJSONObject("data").optJSONObject("biller_details").optString("biller_id");
                            amount = jsonObject.optJSONObject("data").optJSONObject("bill_details").optString("amount");
                            billInfoPay.setText("Pay Using MPay");
                            chkWallet.setVisibility(View.VISIBLE);
                            tvWalletBal.setVisibility(View.VISIBLE);
                            tvWalletBal.setText("Wallet Balance " + mainWalletBalence);
                            // The saving-account option is offered only when its parsed balance is
                            // above zero; with the default "0" only the wallet balance is shown.
                            if (Double.parseDouble(sbBalence) > 0) {
                                tvWalletBal.setText("Wallet Balance " + mainWalletBalence + " Saving A/C Balance " + sbBalence);

                                chkSB.setVisibility(View.VISIBLE);
                            }

                        } else {
                            GlobalMethods.showCustomToastInCenter(this, "No Info Available withis A/C No.", "error", "", "Ok");
                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (tag.equalsIgnoreCase("BillPay")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // A successful payment closes the dialog and shows RefID, Amount, Status
                        // and Message from the response's Data object; a false status shows the
                        // error toast and leaves the dialog open.
                        if (dialogBuilderVerify != null) {
                            dialogBuilderVerify.dismiss();
                        }
                        GlobalMethods.showCustomToastInCenter(this, jsonObject.optJSONObject("Data").optString("RefID") +
                                "\n" + jsonObject.optJSONObject("Data").optString("Amount") +
                                "\n" + jsonObject.optJSONObject("Data").optString("Status") +
                                "\n" + jsonObject.optJSONObject("Data").optString("Message"), "success", "", "Ok");
                    } else {
                        GlobalMethods.showCustomToastInCenter(this, "No Info Available withis A/C No.", "error", "", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            // This is a separate if rather than an else-if, but the tags are distinct, so only one
            // branch runs for each response.
            if (tag.equalsIgnoreCase("getWalletBalance")) {
                try {
                    JSONObject paramObject = new JSONObject(result);
                    if (paramObject.optString("status").equalsIgnoreCase("true")) {
                        mainWalletBalence = paramObject.getJSONObject("data").getString("Balance");
                        // SavingAccountBalance is copied only when present and non-null, so a
                        // response without it keeps the previous value.
                        if (!paramObject.getJSONObject("data").isNull("SavingAccountBalance")) {
                            sbBalence = paramObject.getJSONObject("data").getString("SavingAccountBalance");
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }

    }

    @Override
    public void itemClicked(JSONObject jsonObject) {
        showDialogForBillInfo(jsonObject);
    }

    private void showDialogForBillInfo(JSONObject billObject) {
        // A new non-cancelable dialog is built for each tapped biller, and the fields pointing at
        // dialog widgets are reassigned to its views.
        dialogBuilderVerify = new Dialog(this);
        dialogBuilderVerify.setCancelable(false);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.dialog_fetch_biller_details, null);
        dialogBuilderVerify.setContentView(dialogView);
        ImageView backImg = dialogView.findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilderVerify.dismiss();
            }
        });
        acNo = dialogView.findViewById(R.id.acNo);
        tvBillInfo = dialogView.findViewById(R.id.tvBillInfo);
        billInfoPay = dialogView.findViewById(R.id.billInfoPay);
        tvWalletBal = dialogView.findViewById(R.id.tvWalletBal);
        chkWallet = dialogView.findViewById(R.id.chkWallet);
        chkSB = dialogView.findViewById(R.id.chkSB);

        // Wallet starts selected. The two listeners clear the other box when one is checked, but
        // unchecking one does not check the other, so neither may be selected, a case validated
        // rejects.
        chkWallet.setChecked(true);
        chkWallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chkSB.setChecked(false);
                }
            }
        });
        chkSB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    chkWallet.setChecked(false);
                }
            }
        });

        // The button first fetches the bill; once details arrive its label switches to a pay action.
        billInfoPay.setOnClickListener(view -> {
            if (billInfoPay.getText().toString().contains("Pay")) {
                try {
                    // NumberFormatException from validated's parsing is caught below, so a
                    // non-numeric amount or balance is only logged and no payment is sent.
                    if (validated(chkWallet, chkSB, amount)) {
                        payBill(billerId, refId, amount);
                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                try {
                    // The account number is read at press time and sent with the tapped biller's
                    // BillerID.
                    getBillInfoAc(billObject, acNo.getText().toString().trim());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        });

        dialogBuilderVerify.show();
        // The window size is set after show so the dialog spans the screen width and wraps its
        // content height.
        dialogBuilderVerify.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Checks run in order: wallet over-limit, saving-account over-limit, then no source selected.
     * For example, amount "500.00" with wallet balance "250.00" and the wallet box checked fails
     * the first check and returns false. With neither box checked, the first two conditions are
     * false and the third one rejects.
     */
    private boolean validated(CheckBox chkWallet, CheckBox chkSB, String amount) throws NumberFormatException {
        if (chkWallet.isChecked() && Double.parseDouble(amount) > Double.parseDouble(mainWalletBalence)) {
            GlobalMethods.showCustomToastInCenter(this, "Amount is greater than your Wallet balance", "", "", "");
            return false;
        } else if (chkSB.isChecked() && Double.parseDouble(amount) > Double.parseDouble(sbBalence)) {
            GlobalMethods.showCustomToastInCenter(this, "Amount is greater than your Saving Account balance", "", "", "");
            return false;
        } else if (!chkWallet.isChecked() && !chkSB.isChecked()) {
            GlobalMethods.showCustomToastInCenter(this, "Please select Wallet or Saving Account", "", "", "");
            return false;
        } else {
            return true;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Balances are refetched on every resume, so returning to this screen updates them before
        // the next bill is shown.
        try {
            getWalletBalance();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void getWalletBalance() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        // EntityID and EntityType come from the user_detail JSON stored in preferences; if that
        // text is not valid JSON or lacks a key, the JSONException reaches onResume, which logs
        // it, and no request is sent.
        map.put("entity_ID", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityID"));
        map.put("entity_type", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityType"));

        Call<String> call = apiConfig.GetBalance(map);
        new CallWebserviceRetrofit(call, this, this, true, "getWalletBalance");
    }

    private void payBill(String biId, String rId, String amount) throws JSONException {
        // The passcode is read from the app's private preferences and sent with the payment
        // request.
        SharedPreferences pref = getSharedPreferences(getResources().getString(R.string.app_pref), MODE_PRIVATE);
        String pwd = pref.getString("PassCode", "");
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        // The account number is read from the dialog field at this moment rather than kept from
        // the fetch step; the payment source is SavingAccount only when chkSB is checked,
        // otherwise Wallet.
        Call<String> call = apiConfig.BillPay(new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID"),
                acNo.getText().toString().trim(), biId, rId, amount, chkSB.isChecked() ? "SavingAccount" : "Wallet", pwd);
        new CallWebserviceRetrofit(call, this, this, true, "BillPay");
    }

    private void getBillInfoAc(JSONObject object, String accNo) throws JSONException {
        // This request is built with getApiClientRetrofitApi, not the getApiClientRetrofit used by
        // the other requests.
        ApiConfig apiConfig = ApiClient.getApiClientRetrofitApi(this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", "11");
        map.put("knumber", accNo);
        map.put("billerid", object.optString("BillerID"));
        // UserID is parsed from the stored user_detail JSON; a JSONException here reaches the
        // button handler, which logs it without sending the request.
        map.put("UserID", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID"));

        Call<String> call = apiConfig.GetBillerDetails(map);
        new CallWebserviceRetrofit(call, this, this, true, "getBillerDetails");
    }
}
