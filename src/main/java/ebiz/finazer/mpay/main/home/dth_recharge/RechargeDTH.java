/*
 * Runs a DTH recharge screen: the user enters a number, picks an operator from a server-supplied
 * list, enters or picks a plan amount, and then pays from the wallet after an MPIN check or
 * through the payment page, splitting the amount when the wallet balance is short. Every network
 * call goes through CallWebserviceRetrofit with this activity as listener, and each call carries a
 * tag that callBackListener matches to route the JSON reply. The amount field, wallet checkbox and
 * recharge button share state through mainWalletBalence, WalletAmount and TransAmount, which the
 * text and checkbox listeners keep in step with the labels. The balance is fetched again on every
 * resume and after each successful recharge. The recharge request itself is only sent from
 * onActivityResult, once the MPIN or payment screen returns.
 */
package ebiz.finazer.mpay.main.home.dth_recharge;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.RechageDthBinding;
import ebiz.finazer.mpay.main.home.recharge_mob.PlanList;
import ebiz.finazer.mpay.mpin.PasscodeActivity;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;
import ebiz.finazer.mpay.payyou.PayYouWebActivity;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Retrofit;

public class RechargeDTH extends AppCompatActivity implements RetrofitCallbackListener {

    RechageDthBinding binding;

    /**
     * Request codes that onActivityResult switches on to tell which screen has returned, so each
     * must stay distinct.
     */
    private static final int PAY_U_DTH = 164;
    private static final int PAY_YOU_INTENT = 176;
    private static final int PASS_DTH = 173;
    private static final int PLAN_LIST = 178;
    private String cNumber = "";
    /**
     * Balance string from the last successful balance reply. It starts at "0.00", so until a reply
     * lands any positive amount takes the above-balance branches.
     */
    private String mainWalletBalence = "0.00";
    /**
     * Wallet share and payment-page share of the current amount, held as decimal strings where "0"
     * means no share. They drive the labels and the amount handed to the payment page.
     */
    private String WalletAmount = "0";
    private String TransAmount = "0";
    /**
     * Transaction id handed back by the payment page in the PAY_U_DTH result.
     */
    private String TranId = "0";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rechage_dth);
        initClicks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetches the balance 200 ms after every resume, so returning from the passcode or payment
        // screen also refreshes it. A JSONException from reading the stored user detail is only
        // printed, and the old balance stays in place.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getWalletBalance();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        },200);

    }

    private void initClicks() {

        binding.backImg.setOnClickListener(view -> finish());
        binding.operator.setOnClickListener(view -> changeOperatorList());

        binding.plans.setOnClickListener(view -> {

            // Plans need at least 10 characters in the number field. PlanList receives the number
            // as MobileNo, and its "Amount" reply fills the amount field in onActivityResult.
            if (TextUtils.isEmpty(binding.phNumber.getText().toString()) || binding.phNumber.getText().toString().length() < 10) {

                GlobalMethods.showCustomToastInCenter(this,"Please fill in valid phone number","error","error","ok");

            } else {
                startActivityForResult(new Intent(RechargeDTH.this, PlanList.class)
                        .putExtra("MobileNo", binding.phNumber.getText().toString().trim()), PLAN_LIST);
            }
        });
        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Both the number and the operator must be non-blank before any payment path
                // starts.
                if (!TextUtils.isEmpty(binding.phNumber.getText().toString().trim()) && !TextUtils.isEmpty(binding.operator.getText().toString().trim())) {

                    if (binding.amountEdt.getText().toString().length() > 0 && Long.parseLong(binding.amountEdt.getText().toString().trim()) > 0) {

                        // When the amount is within the balance and the box is ticked, the wallet
                        // covers the whole amount behind an MPIN. When the box is unticked, the
                        // whole amount goes to the payment page.
                        if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) <= Double.parseDouble(mainWalletBalence)) {

                            //             wallet recharge
                            if (binding.chkWallet.isChecked()) {

                                WalletAmount = binding.amountEdt.getText().toString().trim();
                                TransAmount = "0";

                                // The flag is set before the passcode screen opens. That screen's
                                // PASS_DTH result carries "mpin", which becomes the last argument
                                // of rechargeDTH.
                                GlobalMethods.ISFORRECHARGE = true;
                                startActivityForResult(new Intent(RechargeDTH.this, PasscodeActivity.class),PASS_DTH);

                            } else  {
                                WalletAmount = "0";
                                TransAmount = binding.amountEdt.getText().toString().trim();

                                startActivityForResult(new Intent(RechargeDTH.this, PayYouWebActivity.class)
                                        .putExtra("amount", Double.parseDouble(TransAmount))
                                        .putExtra("from", "recharge"), PAY_U_DTH);
                            }



                        } else {

                            // Above the balance, a ticked box lets the wallet cover all it holds
                            // and sends the remainder to the payment page. For example, an amount
                            // of 500 with a balance of 200.00 gives WalletAmount 200.00 and
                            // TransAmount 300.00. No MPIN is asked on this path: the recharge
                            // fires from the PAY_U_DTH result with an empty mpin.
                            if (binding.chkWallet.isChecked()) {
                                WalletAmount = mainWalletBalence;
                                TransAmount = new BigDecimal(binding.amountEdt.getText().toString().trim()).subtract(new BigDecimal(mainWalletBalence)).toPlainString();
                            } else {
                                WalletAmount = "0";
                                TransAmount = binding.amountEdt.getText().toString().trim();
                            }
                            startActivityForResult(new Intent(RechargeDTH.this, PayYouWebActivity.class)
                                    .putExtra("amount", Double.parseDouble(TransAmount))
                                    .putExtra("from", "recharge"), PAY_U_DTH);
                        }
                    } else {
                        GlobalMethods.showCustomToastInCenter(RechargeDTH.this, "Please enter valid recharge amount.",
                                "warning", "Warning", "Ok");
                    }

                } else {
                    GlobalMethods.showCustomToastInCenter(RechargeDTH.this, "Please enter valid information.",
                            "warning", "Warning", "Ok");
                }
            }
        });

        binding.amountEdt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any positive amount shows the wallet options and ticks the box, while an empty
                // or zero amount hides them. setChecked(true) only fires onCheckedChanged when the
                // box was unticked, so otherwise the labels come from rechargeOptionsVisible
                // alone.
                if (!TextUtils.isEmpty(binding.amountEdt.getText().toString().trim())) {
                    if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) > 0) {
                        rechargeOptionsVisible(true);
                        binding.chkWallet.setChecked(true);
                    } else {
                        rechargeOptionsVisible(false);
                    }
                } else {
                    rechargeOptionsVisible(false);
                }

            }
        });

        binding.chkWallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Recomputes the split on every toggle with the same rules as the recharge click,
                // then sets the labels. The checkbox shows the wallet share, or "Recharge from
                // wallet" when that share is "0", and the button shows the payment-page share, or
                // "Pay via Mpay" when it is "0". For example, an amount of 150 with a balance of
                // 200.00, ticked, gives WalletAmount 150 and TransAmount "0", so the labels read
                // "Pay 150 from wallet" and "Pay via Mpay".
                if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) > Double.parseDouble(mainWalletBalence)) {

                    if (isChecked) {
                        WalletAmount = mainWalletBalence;
                        TransAmount = new BigDecimal(binding.amountEdt.getText().toString().trim()).subtract(new BigDecimal(mainWalletBalence)).toPlainString();
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                        } else {
                            binding.chkWallet.setText("Recharge from wallet");
                        }

                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");
                        }
                    } else {
                        WalletAmount = "0";
                        TransAmount = binding.amountEdt.getText().toString().trim();

                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                        } else {
                            binding.chkWallet.setText("Recharge from wallet");
                        }

                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");
                        }
                    }
                } else {
                    if (isChecked) {
                        WalletAmount = binding.amountEdt.getText().toString().trim();
                        TransAmount = "0";

                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                        } else {
                            binding.chkWallet.setText("Recharge from wallet");
                        }

                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");
                        }
                    } else {
                        WalletAmount = "0";
                        TransAmount = binding.amountEdt.getText().toString().trim();

                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                        } else {
                            binding.chkWallet.setText("Recharge from wallet");
                        }

                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");
                        }
                    }



                }
            }
        });
    }

    /**
     * Shows or hides the balance text, checkbox and button together. When shown, it prints the
     * balance and sets the labels. Within the balance, both labels show the full amount and the
     * split fields are left untouched. Above the balance, it computes the same split as the
     * checkbox listener. Callers pass true only after afterTextChanged has parsed a positive
     * amount.
     */
    private void rechargeOptionsVisible(boolean visible) {
        if (visible) {
            binding.tvWalletBal.setVisibility(View.VISIBLE);
            binding.chkWallet.setVisibility(View.VISIBLE);
            binding.btnRecharge.setVisibility(View.VISIBLE);
            binding.tvWalletBal.setText(mainWalletBalence);
            if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) <= Double.parseDouble(mainWalletBalence)) {
                binding.chkWallet.setText("Pay " + binding.amountEdt.getText().toString().trim() + " from wallet");
                binding.btnRecharge.setText("Pay " + binding.amountEdt.getText().toString().trim() + " via Mpay");
            } else {
                binding.tvWalletBal.setVisibility(View.VISIBLE);
                binding.chkWallet.setVisibility(View.VISIBLE);

                WalletAmount = mainWalletBalence;
                TransAmount = new BigDecimal(binding.amountEdt.getText().toString().trim()).subtract(new BigDecimal(mainWalletBalence)).toPlainString();

                binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
            }


        } else {
            binding.tvWalletBal.setVisibility(View.GONE);
            binding.chkWallet.setVisibility(View.GONE);
            binding.btnRecharge.setVisibility(View.GONE);
        }
    }

    private void getOperator() {
        Retrofit retrofit = ApiClient.getApiClientRetrofitApi(this);
        final ApiConfig apiInterface = retrofit.create(ApiConfig.class);

        Map<String, String> params = new HashMap<String, String>();
        params.put("MobileNo", binding.phNumber.getText().toString().trim());

        Call<String> call = apiInterface.GetOperatorCircle(params);
        new CallWebserviceRetrofit(call, this, this, true, "getOperator");
    }

    /**
     * Requests the operator names for the DTH type. The reply, tagged "changeOperator", opens
     * showOperatorsList when its status is "true".
     */
    private void changeOperatorList() {
        Retrofit retrofit = ApiClient.getApiClientRetrofitApi(this);
        final ApiConfig apiInterface = retrofit.create(ApiConfig.class);

        Map<String, String> params = new HashMap<String, String>();
        params.put("type", "DTHRechargeAPI");

        Call<String> call = apiInterface.ChangeOperatorCircle(params);
        new CallWebserviceRetrofit(call, this, this, true, "changeOperator");
    }

    /**
     * Parses the stored "user_detail" preference twice, once for EntityID and once for EntityType.
     * If that text is not valid JSON or lacks either key, a JSONException is thrown before any
     * call is made. The reply, tagged "getWalletBalance", replaces mainWalletBalence only when its
     * status is "true".
     */
    private void getWalletBalance() throws JSONException {
        Retrofit retrofit = ApiClient.getApiClientRetrofit(this);
        final ApiConfig apiInterface = retrofit.create(ApiConfig.class);

        Map<String, String> params = new HashMap<String, String>();
        params.put("entity_ID", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityID"));
        params.put("entity_type", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityType"));

        Call<String> call = apiInterface.GetBalance(params);
        new CallWebserviceRetrofit(call, this, this, true, "getWalletBalance");
    }

    /**
     * Sends the number, the full amount typed (not the wallet/payment split), the operator text,
     * the UserID from the stored detail, the type constant and the mpin. The mpin is empty when
     * this call comes after the payment page.
     */
    private void rechargeDTH(String mpin) throws JSONException {

        Retrofit retrofit = ApiClient.getApiClientRetrofit(this);
        final ApiConfig apiInterface = retrofit.create(ApiConfig.class);

        Call<String> call = apiInterface.DthRecharge(binding.phNumber.getText().toString().trim(),
                binding.amountEdt.getText().toString().trim(),
                binding.operator.getText().toString().trim(),
                new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID"),
                "DTHRechargeAPI",
                mpin);
        new CallWebserviceRetrofit(call, this, this, true, "DTHRechargeAPI");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {

            case PAY_U_DTH:
                // A null result intent does nothing. A false or missing "status" shows the failure
                // toast and sends no recharge.
                if (data != null) {

                    boolean status = data.getBooleanExtra("status", false);
                    TranId = data.getStringExtra("transaction_id");

                    if (status) {
                        // try recharge
                        try {
                            rechargeDTH("");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        GlobalMethods.showCustomToastInCenter(RechargeDTH.this, "Transaction Failed!", "error", "Error", "Ok");
                    }
                }
                break;
            case PLAN_LIST:
                // Only a non-empty "Amount" is copied. Setting the text runs afterTextChanged,
                // which shows the wallet options and ticks the box.
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("Amount"))) {
                    binding.amountEdt.setText(data.getStringExtra("Amount"));
                }
                break;
            case PASS_DTH:
                try {

                // Without a returned mpin, no recharge request is sent.
                if(data!=null && data.getStringExtra("mpin")!=null){

                    rechargeDTH(data.getStringExtra("mpin"));

                }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void callBackListener(String result, String CallTag) {
        // A null result gives the same generic error toast whatever the tag.
        if (result != null) {

            if (CallTag.equalsIgnoreCase("getOperator")) {

                try {

                    JSONObject jsonObject = new JSONObject(result);
                    // The status is compared with "truse" exactly as written here, and on a match
                    // the operator field takes data.operatorname.
                    if (jsonObject.optString("status").equalsIgnoreCase("truse")) {

                        binding.operator.setText(jsonObject.getJSONObject("data").optString("operatorname"));

                    } else {
                        GlobalMethods.showCustomToastInCenter(RechargeDTH.this, jsonObject.optString("massage"), "error", "Error", "Ok");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    // Fallback when the reply is not JSON: it takes the second comma-separated
                    // piece, then the part after its first colon, with single quotes removed. For
                    // example, x,name:'ABC' yields ABC.
                    binding.operator.setText(result.split(",")[1].split(":")[1].toString().replace("'", ""));
                }

            } else if (CallTag.equalsIgnoreCase("DTHRechargeAPI")) {

                try {

                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {

                        // On success it shows data.status, then clears the fields, which hides the
                        // wallet options through the amount watcher, and fetches the balance
                        // again.
                        GlobalMethods.showCustomToastInCenter(RechargeDTH.this, jsonObject.getJSONObject("data").optString("status"),
                                "success","Success","Ok");

                        clearData();

                        try {
                            getWalletBalance();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        GlobalMethods.showCustomToastInCenter(RechargeDTH.this, jsonObject.optString("massage"), "error", "Error", "Ok");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }


            } else if (CallTag.equalsIgnoreCase("getWalletBalance")) {

                try {

                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {

                        // The balance is stored as the raw string and later parsed with both
                        // Double and BigDecimal, so it must be a plain decimal.
                        mainWalletBalence = jsonObject.getJSONObject("data").getString("Balance");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (CallTag.equalsIgnoreCase("changeOperator")) {

                try {

                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {

                        // Copies data.OperatorName into a String array for the dialog. Any status
                        // other than "true" shows nothing.
                        JSONArray jsonArray = jsonObject.optJSONObject("data").getJSONArray("OperatorName");
                        String[] arr = new String[jsonArray.length()];

                        for (int i = 0; i < jsonArray.length(); i++) {
                            arr[i] = jsonArray.getString(i);
                        }

                        showOperatorsList(arr);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            GlobalMethods.showCustomToastInCenter(RechargeDTH.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
        }
    }

    /**
     * Lists the operators in a dialog. A tap writes the chosen name into the operator field, which
     * rechargeDTH sends as the operator.
     */
    private void showOperatorsList(String[] arr) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Operator");
        builder.setItems(arr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                binding.operator.setText(arr[i]);
            }
        });

        builder.create().show();
    }

    /**
     * Clearing the amount fires the text watcher, which hides the balance, checkbox and button.
     */
    private void clearData() {
        binding.amountEdt.setText("");
        binding.operator.setText("");
        binding.phNumber.setText("");
    }
}
