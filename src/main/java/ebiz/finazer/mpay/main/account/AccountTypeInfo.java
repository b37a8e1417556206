/*
 * Screen that loads account plans from SchemeMasterApi, lets the user filter them by plan name,
 * and opens an account for the chosen plan. A tapped row comes back through itemClicked, which
 * asks for that plan's details. The reply opens a form dialog showing the plan terms and
 * collecting nominee name, relation and amount. A valid form submits PlanBookingApi, and a
 * successful reply closes the form and shows a receipt whose back button also closes the activity.
 * Every network reply arrives in callBackListener and is routed by the caller tag passed to
 * CallWebserviceRetrofit; requests read UserID from the user_detail preference, which must parse
 * as JSON or the request is not made.
 */
package ebiz.finazer.mpay.main.account;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class AccountTypeInfo extends AppCompatActivity implements RetrofitCallbackListener, AccountTypeInfoList.ItemClicked {

    BillerInfoListActivityBinding binding;
    /**
     * Full, unfiltered plan list. filterList builds subsets from it and hands them to the adapter,
     * so searching never shrinks this list itself.
     */
    ArrayList<JSONObject> billerList = new ArrayList<>();

    LinearLayoutManager linearLayoutManager;
    AccountTypeInfoList adapterBillerInfoList;
    TextView tvBillInfo;
    /**
     * minimumAmount is set from the plan details each time the form dialog opens and is compared
     * against the entered amount; it is 0.0 before any dialog has opened.
     */
    private String refId = "", billerId = "", amount = "", minimumAmount = "0.0";
    /**
     * These views belong to the most recently opened form dialog and are looked up again each time
     * showDialogForBillInfo runs.
     */
    TextView title, Duration, PlanName, RateofInterest, MinimumAmount, MinimumMaturity, MultipleAmount, Remark;
    EditText acNo, name, nomineeRelation, nomineeName;

    Button billInfoPay;
    /**
     * dialogBuilderVerify is the plan form, dismissed when the OpenAccount reply succeeds;
     * receiptDialog is the result shown afterwards.
     */
    Dialog receiptDialog, dialogBuilderVerify;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.biller_info_list_activity);
        initClick();
        // The layout manager is created here but attached to the RecyclerView only once the plan
        // list reply arrives.
        linearLayoutManager = new LinearLayoutManager(this);
        // If user_detail does not parse as JSON, the exception is caught here, no list is
        // requested, and the screen stays empty.
        try {
            getBillerInfoList();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initClick() {
        binding.billerCat.setText("Account Type");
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
                // Typing is ignored until at least one plan has loaded.
                if (billerList.size() > 0) {
                    // Filter the list by the search text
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
     * Case-insensitive substring match on PlanName; for example, "gold" matches "Gold Saver".
     * Empty text puts the full list back. A plan without PlanName makes getString throw, which
     * ends the filter with the adapter left unchanged.
     */
    private void filterList(String text) throws JSONException {

        ArrayList<JSONObject> temp = new ArrayList<>();
        if (!TextUtils.isEmpty(text)) {
            for (int i = 0; i < billerList.size(); i++) {
                if (billerList.get(i).getString("PlanName").toLowerCase().contains(text.toLowerCase())) {
                    temp.add(billerList.get(i));
                }
            }
            // The adapter exists only after the first non-empty list reply, hence the null checks
            // in both branches.
            if (adapterBillerInfoList != null) {
                adapterBillerInfoList.notifyDataSetChanged(temp);
            }

        } else {
            if (adapterBillerInfoList != null) {
                adapterBillerInfoList.notifyDataSetChanged(billerList);
            }
        }
    }

    private void getBillerInfoList() throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        // Company group 185 is sent with every request on this screen.
        map.put("CompanyGroupID", "185");
        String user_data = GlobalMethods.getPreference(this, "user_detail", "");
        JSONObject jsonObject = new JSONObject(user_data);
        // optString yields an empty string when UserID is absent, so the request still goes out
        // with an empty value.
        map.put("UserID", jsonObject.optString("UserID"));
        Call<String> call = apiInterface.SchemeMasterApi(map);
        // The tag given here must match the string callBackListener compares against to route this
        // reply.
        new CallWebserviceRetrofit(call, this, this, true, "SchemeMasterApi");
    }

    private void getPlanDetails(JSONObject object) throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        // getString throws when the row has no ID; itemClicked catches it, and no details request
        // is made.
        map.put("SchemeID", object.getString("ID"));
        map.put("CompanyGroupID", "185");
        String user_data = GlobalMethods.getPreference(this, "user_detail", "");
        JSONObject jsonObject = new JSONObject(user_data);
        map.put("UserID", jsonObject.optString("UserID"));
        Call<String> call = apiInterface.GetNidhiPlanApi(map);
        new CallWebserviceRetrofit(call, this, this, true, "getPlanDetails");
    }

    @Override
    public void callBackListener(String response, String caller) {
        // A null response is ignored without any message; the caller tag is compared ignoring
        // case.
        if (response != null) {
            if (caller.equalsIgnoreCase("SchemeMasterApi")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // status is read as a string and must equal "true" in any case; any other
                    // value leaves the screen as it was.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // An empty data array keeps the previous list and adapter in place.
                        if (jsonArray.length() > 0) {
                            billerList.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                billerList.add(jsonArray.getJSONObject(i));
                            }

                            binding.rvBillerInfo.setLayoutManager(linearLayoutManager);
                            // A new adapter is built on each reply and shares billerList by
                            // reference, so the clear and refill above are what it shows.
                            adapterBillerInfoList = new AccountTypeInfoList(this, billerList, this);
                            binding.rvBillerInfo.setAdapter(adapterBillerInfoList);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (caller.equalsIgnoreCase("getPlanDetails")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Only the first element of data is used; an empty array throws, which is
                        // caught below, so no dialog opens.
                        showDialogForBillInfo(jsonObject.getJSONArray("data").getJSONObject(0));
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (caller.equalsIgnoreCase("getBillerDetails")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("status").equalsIgnoreCase("truse")) {
                        if (!jsonObject.isNull("ref_id")) {
                            String billInfo = jsonObject.optString("ref_id") + "\n\n" + jsonObject.optJSONObject("data").optJSONObject("biller_details").optString("biller_id") + "\n" +
                                    jsonObject.optJSONObject("data").optJSONObject("bill_details").optString("Customer_Name") + "\n" +
                                    "Due Date- " + jsonObject.optJSONObject("data").optJSONObject("bill_details").optString("Due_Date") + "\n\n" +
                                    "Amount " + jsonObject.optJSONObject("data").optJSONObject("bill_details").optString("amount");
                            tvBillInfo.setVisibility(View.VISIBLE);
                            tvBillInfo.setText(billInfo);
                            refId = jsonObject.optString("ref_id");
                            billerId = jsonObject.optJSONObject("data").optJSONObject("biller_details").optString("biller_id");
                            amount = jsonObject.optJSONObject("data").optJSONObject("bill_details").optString("amount");

                            billInfoPay.setText("Pay Using MPay");

                        } else {
                            GlobalMethods.showCustomToastInCenter(this, "No Info Available withis A/C No.", "error", "", "Ok");
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (caller.equalsIgnoreCase("OpenAccount")) {
                // On success, the form dialog is closed and a receipt is shown; any other status
                // shows an error toast and leaves the form open for another try.
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        if (dialogBuilderVerify != null) {
                            dialogBuilderVerify.dismiss();
                        }
                        showReceipt(jsonObject.getJSONObject("data"), "success");
                    } else {
                        GlobalMethods.showCustomToastInCenter(this, "No Info Available withis A/C No.", "error", "", "Ok");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        }
    }

    /**
     * name picks the result strip: "success" in any case shows the green success state, any other
     * non-empty text the red failure state, and empty text hides the strip.
     */
    private void showReceipt(JSONObject jsonObject, String name) {
        receiptDialog = new Dialog(this);
        // The receipt cannot be cancelled by Back or an outside tap; its back image is the way
        // out, and it also finishes the activity.
        receiptDialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_account_receipt, null);
        receiptDialog.setContentView(view);

        ImageView backImg = view.findViewById(R.id.backImg);

        TextView accountNo = view.findViewById(R.id.accountNo);
        TextView productCode = view.findViewById(R.id.productCode);
        TextView accountBalance = view.findViewById(R.id.Accountbalance);
        TextView sfText = view.findViewById(R.id.sfText);
        ImageView sfImage = view.findViewById(R.id.sfImage);
        LinearLayout sfLayout = view.findViewById(R.id.llsf);
        if (!TextUtils.isEmpty(name)) {
            sfLayout.setVisibility(View.VISIBLE);
            if (name.equalsIgnoreCase("success")) {
                sfText.setText("Success!");
                sfText.setTextColor(getResources().getColor(R.color.green));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.success_em_icon));
            } else {
                sfText.setText("Failure!");
                sfText.setTextColor(getResources().getColor(R.color.red));
                sfImage.setImageDrawable(getResources().getDrawable(R.drawable.fail_em_icon));
            }
        } else {
            sfLayout.setVisibility(View.GONE);
        }
        accountNo.setText(jsonObject.optString("AccountNumber"));
        productCode.setText(jsonObject.optString("ProductCode"));
        accountBalance.setText(jsonObject.optString("Accountbalance"));

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                receiptDialog.dismiss();
                finish();
            }
        });

        receiptDialog.show();
        // Widens the shown dialog's window to full width, with height wrapping its content.
        receiptDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void itemClicked(JSONObject activityUpcomingEventsModel) {
        try {
            getPlanDetails(activityUpcomingEventsModel);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call builds a new form dialog, fills it with the plan's terms, stores its minimum
     * amount, and wires the button to validate before calling openAccount with the same plan
     * object.
     */
    private void showDialogForBillInfo(JSONObject jsonObject) {
        dialogBuilderVerify = new Dialog(AccountTypeInfo.this);
        dialogBuilderVerify.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_open_ac_details, null);
        dialogBuilderVerify.setContentView(view);

        ImageView backImg = view.findViewById(R.id.backImg);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogBuilderVerify.dismiss();
            }
        });

        title = view.findViewById(R.id.title);
        PlanName = view.findViewById(R.id.PlanName);
        Duration = view.findViewById(R.id.Duration);
        RateofInterest = view.findViewById(R.id.RateofInterest);
        MinimumAmount = view.findViewById(R.id.MinimumAmount);
        MultipleAmount = view.findViewById(R.id.MultipleAmount);
        MinimumMaturity = view.findViewById(R.id.MinimumMaturity);
        Remark = view.findViewById(R.id.Remark);

        PlanName.setText(jsonObject.optString("PlanName"));
        Duration.setText("Duration:- " + jsonObject.optString("Duration"));
        RateofInterest.setText("ROI:- " + jsonObject.optString("RateofInterest"));
        MinimumAmount.setText("Min Amt:- " + jsonObject.optString("MinimumAmount"));
        // The "0.0" fallback applies only when MinimumAmount is missing; a present value such as
        // "500" replaces it.
        minimumAmount = jsonObject.optString("MinimumAmount", "0.0");
        MultipleAmount.setText("Multiple Amt:- " + jsonObject.optString("MultipleAmount"));
        MinimumMaturity.setText("Min. Maturity:- " + jsonObject.optString("MinimumMaturity"));
        Remark.setText(jsonObject.optString("Remark"));

        acNo = view.findViewById(R.id.acNo);
        name = view.findViewById(R.id.name);
        nomineeName = view.findViewById(R.id.nomineeName);
        nomineeRelation = view.findViewById(R.id.nomineeRelation);
        title.setText("Enter Amount");
        tvBillInfo = view.findViewById(R.id.tvBillInfo);

        billInfoPay = view.findViewById(R.id.billInfoPay);
        billInfoPay.setText("Open Account");
        // Checks run in order: nominee name, relation, then a non-empty amount, then the amount
        // against the minimum. The first failure sets an error on that field and focuses it.
        billInfoPay.setOnClickListener(view1 -> {
            if (TextUtils.isEmpty(nomineeName.getText().toString().trim())) {
                nomineeName.setError("Please enter nominee name.");
                nomineeName.requestFocus();
            } else if (TextUtils.isEmpty(nomineeRelation.getText().toString().trim())) {
                nomineeRelation.setError("Please enter relation with nominee.");
                nomineeRelation.requestFocus();
            } else if (TextUtils.isEmpty(acNo.getText().toString().trim())) {
                acNo.setError("Please enter amount.");
                acNo.requestFocus();
            } else if (parseOrNaN(acNo.getText().toString().trim()) >= parseOrNaN(minimumAmount)) {
                try {
                    openAccount(jsonObject);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else {
                acNo.setError("Please enter amount grater than minimum amount.");
                acNo.requestFocus();
            }
        });

        dialogBuilderVerify.show();
        dialogBuilderVerify.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    }

    /**
     * UserID and EntityID come from user_detail, and ProductID from the plan details object;
     * getString throws if any is missing, the click handler catches it, and nothing is sent. This
     * request goes through getApiClientRetrofitApi, not the client used for the list and details
     * calls.
     */
    private void openAccount(JSONObject jsonObject) throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofitApi(this).create(ApiConfig.class);
        Call<String> callBillerList = apiInterface.PlanBookingApi(new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID"),
                jsonObject.getString("ProductID"),
                new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityID"),
                "185",
                nomineeName.getText().toString().trim(),
                nomineeRelation.getText().toString().trim(),
                acNo.getText().toString().trim());
        new CallWebserviceRetrofit(callBillerList, this, this, true, "OpenAccount");
    }

    private void getBillInfoAc(JSONObject jsonObject, String acNumber) throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofitApi(this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("tokenkey", "11");
        map.put("knumber", acNumber);
        map.put("billerid", jsonObject.optString("BillerID"));
        map.put("UserID", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID"));
        Call<String> callBillerList = apiInterface.GetBillerDetails(map);
        new CallWebserviceRetrofit(callBillerList, this, this, true, "getBillerDetails");
    }

    /**
     * Returns NaN for text Double.parseDouble rejects, so the minimum-amount comparison fails
     * instead of throwing.
     */
    private static double parseOrNaN(String value) {
        try {
            return Double.parseDouble(value);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }
}
