/*
 * Drives a mobile recharge screen. The user enters or picks a 10-digit number, the operator is
 * looked up or chosen from a server list, and an amount is typed or taken from a plan list. The
 * payment is split between a stored balance and a web payment. Each network request is built
 * through ApiConfig and handed to CallWebserviceRetrofit with this activity as listener and a tag
 * string, and callBackListener branches on those same tags. The fields WalletAmount, TransAmount,
 * TranId and BalanceType carry the split across the round trip to PasscodeActivity or
 * PayYouWebActivity, after which onActivityResult calls rechargeMobile with them; a successful
 * recharge leads to a detail request and a receipt dialog, then the form is cleared and the
 * balances are fetched again.
 */
package ebiz.finazer.mpay.main.home.recharge_mob;

import android.Manifest;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.RechageMobileBinding;
import ebiz.finazer.mpay.mpin.PasscodeActivity;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;
import ebiz.finazer.mpay.payyou.PayYouWebActivity;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Activity that is also the RetrofitCallbackListener for every request it starts, so the server
 * replies it handles arrive in callBackListener under the tag each request was given.
 */
public class RechargeMobile extends AppCompatActivity implements RetrofitCallbackListener {

    /**
     * Generated binding for R.layout.rechage_mobile, set once in onCreate and read by every
     * handler, so no listener may run before onCreate has assigned it.
     */
    RechageMobileBinding binding;
    /**
     * Request code for the system contact picker; onActivityResult matches it to read the picked
     * contact's number.
     */
    static final int PICK_CONTACT = 1;
    private String cNumber = "";
    /**
     * Balances are kept as the text the server returns and are parsed on each use, with Double for
     * comparisons and BigDecimal for subtraction. sbBalence stays "0" until a balance reply
     * carries a non-null saving-account value, which keeps the saving-account box hidden.
     */
    private String mainWalletBalence = "0.00", sbBalence = "0", selectedBalance = "0.00";
    ArrayList<String> operators = new ArrayList<>();
    /**
     * Sent as the "type" of the operator list request and with the recharge itself; switchS flips
     * it between the prepaid and postpaid values.
     */
    String rechargeType = "PrepaidRechargeAPI";
    /**
     * State carried across the passcode or web-payment round trip: WalletAmount is the part taken
     * from a stored balance, TransAmount the part paid on the web screen, TranId the web
     * transaction id and BalanceType the source, all read by rechargeMobile.
     */
    private String WalletAmount = "0", TransAmount = "0", TranId = "0",BalanceType="";
    private static final int CONTACT_PERMISSION_ID = 142;
    /**
     * Request codes for the web payment, passcode and plan list screens; each selects its own
     * branch in onActivityResult.
     */
    private static final int PAY_U_RECHARGE = 164,PASS_RECHARGE=177,PLAN_LIST=178;
    /**
     * Held in a field so the back button listener created inside showReceipt can dismiss the same
     * dialog.
     */
    Dialog receiptDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.rechage_mobile);
        // Listeners are attached only after the binding exists, since every one of them reads
        // views through it.
        initClicks();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs the balance fetch 200 ms later on a Handler bound to the main thread, so balances
        // refresh each time the screen returns to the foreground, including after the passcode and
        // payment screens close.
        Handler handler=new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    getWalletBalance();

                } catch (JSONException e) {
                    // getWalletBalance throws when the stored user_detail text can't be parsed or
                    // lacks a key; the error is only printed and no request is sent.
                    e.printStackTrace();
                }
            }
        },200);
    }

    /**
     * Wires every view listener. The checkbox and amount listeners keep the wallet/web split and
     * the labels in step, while the recharge button recomputes the split once more before
     * launching the next screen.
     */
    private void initClicks() {
        binding.backImg.setOnClickListener(view -> finish());
        binding.imgGetContact.setOnClickListener(view -> {
            // Asks for READ_CONTACTS when it is missing, and the picker then opens from
            // onRequestPermissionsResult; with the permission already granted the picker opens at
            // once.
            if (ContextCompat.checkSelfPermission(RechargeMobile.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(RechargeMobile.this, new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_PERMISSION_ID);
            } else {
                startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
            }
        });
        binding.btnRecharge.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in this order: number and operator are non-empty, then the amount
                // parses as a whole number above zero, then the amount is compared with the chosen
                // balance.
                if (!TextUtils.isEmpty(binding.phNumber.getText().toString().trim()) && !TextUtils.isEmpty(binding.operator.getText().toString().trim())) {
                    if (binding.amountEdt.getText().toString().length() > 0 && Long.parseLong(binding.amountEdt.getText().toString().trim()) > 0) {
                        // The amount fits in the chosen balance. With the wallet or saving-account
                        // box ticked, the whole amount comes from that balance after the passcode
                        // screen. Otherwise the whole amount goes through PayYouWebActivity.
                        selectedBalance = binding.chkSB.isChecked() ? sbBalence : mainWalletBalence;
                        // With neither box ticked, selectedBalance is the wallet balance, but both
                        // outcomes of this comparison then send the whole amount to the web
                        // screen.
                        if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) <= Double.parseDouble(selectedBalance)) {
                            // Either ticked box sends the whole amount through the stored balance;
                            // which balance is recorded only later, when the passcode result sets
                            // BalanceType.
                            if (binding.chkWallet.isChecked() || binding.chkSB.isChecked())
                            {
                                WalletAmount=binding.amountEdt.getText().toString().trim();
                                TransAmount="0";
                                // Static flag on GlobalMethods, set before the passcode screen
                                // opens; nothing in this class clears it.
                                GlobalMethods.ISFORRECHARGE=true;
                                startActivityForResult(new Intent(RechargeMobile.this, PasscodeActivity.class),PASS_RECHARGE);
                            }
                            else {
                                WalletAmount="0";
                                TransAmount=binding.amountEdt.getText().toString().trim();
                                // The web screen gets the amount as a double "amount" extra and
                                // "from" set to "recharge"; its result comes back under
                                // PAY_U_RECHARGE.
                                startActivityForResult(new Intent(RechargeMobile.this, PayYouWebActivity.class).putExtra("amount",Double.parseDouble(TransAmount)).putExtra("from","recharge"), PAY_U_RECHARGE);
                            }

                        }

                        else {

                            // The amount exceeds the chosen balance. With a box checked, the
                            // whole balance comes from it and the rest goes through
                            // PayYouWebActivity. For example, amount 500 with balance "120.00"
                            // gives WalletAmount "120.00" and TransAmount "380.00", and
                            // 500 - 120.75 gives "379.25".
                            if (binding.chkWallet.isChecked() || binding.chkSB.isChecked()) {
                                WalletAmount = selectedBalance;
                                // BigDecimal keeps the remainder exact, so no binary rounding
                                // enters the amount passed to the web screen or later sent to the
                                // server.
                                TransAmount = new BigDecimal(binding.amountEdt.getText().toString().trim()).subtract(new BigDecimal(selectedBalance)).toPlainString();
                            }  else {
                                WalletAmount = "0";
                                TransAmount = binding.amountEdt.getText().toString().trim();
                            }
                            // Both over-balance cases open the web screen with only TransAmount as
                            // the "amount" extra; WalletAmount waits in its field until the result
                            // arrives.
                            startActivityForResult(new Intent(RechargeMobile.this, PayYouWebActivity.class).putExtra("amount", Double.parseDouble(TransAmount)).putExtra("from", "recharge"), PAY_U_RECHARGE);

                        }

                    } else {
                        // Reached when the amount field is empty or parses to zero or less.
                        GlobalMethods.showCustomToastInCenter(RechargeMobile.this, "Please enter valid recharge amount.", "warning", "Warning", "Ok");
                    }

                } else {
                    GlobalMethods.showCustomToastInCenter(RechargeMobile.this, "Please enter valid information.", "warning", "Warning", "Ok");
                }
            }
        });
        binding.phNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit that leaves exactly 10 characters, so typing the tenth digit
                // and filling from a picked contact both start an operator lookup; clearData
                // empties the field and so starts none.
                if (binding.phNumber.getText().length() == 10) {
                    getOperator();
                }
            }
        });
        binding.plans.setOnClickListener(view -> {
            // Plans need at least 10 characters in the number; the trimmed number goes to PlanList
            // as "MobileNo".
            if (TextUtils.isEmpty(binding.phNumber.getText().toString()) || binding.phNumber.getText().toString().length()<10)
            {
                GlobalMethods.showCustomToastInCenter(this,"Please fill in valid phone number","error","error","ok");
            }
            else {
                startActivityForResult(new Intent(this, PlanList.class).putExtra("MobileNo", binding.phNumber.getText().toString().trim()),PLAN_LIST);
            }
        });
        binding.amountEdt.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start,
                                      int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the payment options only for a positive amount; an empty field or zero
                // hides them.
                if (!TextUtils.isEmpty(binding.amountEdt.getText().toString().trim())) {
                    if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) > 0) {
                        rechargeOptionsVisible(true);

                    } else {
                        rechargeOptionsVisible(false);
                    }
                } else {
                    rechargeOptionsVisible(false);
                }
            }
        });
        // The chosen type affects the next operator list request and the next recharge call, not
        // an operator name already filled in.
        binding.switchS.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    rechargeType = "PostpaidRechargeAPI";
                } else {
                    rechargeType = "PrepaidRechargeAPI";
                }
            }
        });
        // Each tap fetches the operator list again for the current rechargeType, and the reply
        // opens the picker dialog.
        binding.operator.setOnClickListener(view -> {
            changeOperatorList();
        });
        // Recomputes the split against the wallet balance whenever the box changes. Ticking it
        // first unticks chkSB, whose own listener writes its values at that moment; the
        // assignments that follow here run after that and overwrite them.
        binding.chkWallet.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Amount above the wallet balance: when ticked, the whole balance is used and the
                // rest is paid on the web screen. For example, amount 300 with balance "120.00"
                // gives WalletAmount "120.00", TransAmount "180.00" and the box label "Pay 120.00
                // from wallet".
                if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) > Double.parseDouble(mainWalletBalence)) {
                    if (isChecked) {
                        binding.chkSB.setChecked(false);
                        WalletAmount = mainWalletBalence;
                        TransAmount = new BigDecimal(binding.amountEdt.getText().toString().trim()).subtract(new BigDecimal(mainWalletBalence)).toPlainString();
                        // The "0" test is an exact text match, so only the literal "0" selects the
                        // plain label; "0.00" still produces a Pay label.
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                        }else {
                            binding.chkWallet.setText("Recharge from wallet");
                        }
                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");

                        }
                    } else {
                        // Unticked, nothing is taken from the wallet and the whole typed amount
                        // goes to the web screen.
                        WalletAmount = "0";
                        TransAmount = String.valueOf(binding.amountEdt.getText().toString().trim());
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                        }else {
                            binding.chkWallet.setText("Recharge from wallet");
                        }
                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");

                        }
                    }
                } else {
                    // Amount within the wallet balance: when ticked, the whole amount comes from
                    // the wallet, and TransAmount "0" gives the button its plain label.
                    if (isChecked) {
                        binding.chkSB.setChecked(false);
                        WalletAmount = String.valueOf(binding.amountEdt.getText().toString().trim());
                        TransAmount = "0";
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                        }else {
                            binding.chkWallet.setText("Recharge from wallet");
                        }
                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");

                        }
                    } else {
                        WalletAmount = "0";
                        TransAmount = String.valueOf(binding.amountEdt.getText().toString().trim());
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkWallet.setText("Pay " + WalletAmount + " from wallet");
                        }else {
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
        // Mirrors the wallet box against sbBalence. Ticking it unticks chkWallet, whose listener
        // runs first, so the values written here are the ones left in the fields.
        binding.chkSB.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Leaves the fields untouched when no amount has been typed.
                if (TextUtils.isEmpty(binding.amountEdt.getText().toString().trim())) {
                    return;
                }
                // Example: amount 500 with saving balance "350" and the box ticked gives
                // WalletAmount "350" and TransAmount "150".
                if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) > Double.parseDouble(sbBalence)) {
                    if (isChecked) {
                        binding.chkWallet.setChecked(false);
                        WalletAmount = sbBalence;
                        TransAmount = new BigDecimal(binding.amountEdt.getText().toString().trim()).subtract(new BigDecimal(sbBalence)).toPlainString();
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkSB.setText("Pay " + WalletAmount + " from wallet");
                        }else {
                            binding.chkSB.setText("Recharge from Saving Account");
                        }
                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");

                        }
                    } else {
                        // Unticked, the saving account contributes nothing and the full amount
                        // goes to the web screen.
                        WalletAmount = "0";
                        TransAmount = String.valueOf(binding.amountEdt.getText().toString().trim());
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkSB.setText("Pay " + WalletAmount + " from wallet");
                        }else {
                            binding.chkSB.setText("Recharge from Saving Account");
                        }
                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");

                        }
                    }
                } else {
                    // Within the saving balance, ticking takes the whole amount from it and leaves
                    // TransAmount "0".
                    if (isChecked) {
                        binding.chkWallet.setChecked(false);
                        WalletAmount = String.valueOf(binding.amountEdt.getText().toString().trim());
                        TransAmount = "0";
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkSB.setText("Pay " + WalletAmount + " from Saving Account");
                        }else {
                            binding.chkSB.setText("Recharge from Saving Account");
                        }
                        if (!TransAmount.equalsIgnoreCase("0")) {
                            binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");
                        } else {
                            binding.btnRecharge.setText("Pay via Mpay");

                        }
                    } else {
                        WalletAmount = "0";
                        TransAmount = String.valueOf(binding.amountEdt.getText().toString().trim());
                        if (!WalletAmount.equalsIgnoreCase("0")) {
                            binding.chkSB.setText("Pay " + WalletAmount + " from wallet");
                        }else {
                            binding.chkSB.setText("Recharge from Saving Account");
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
     * Called from the amount watcher. For a positive amount it shows the balance line, the wallet
     * box and the button, shows the saving-account box only when sbBalence is above zero, and
     * makes sure one box is ticked. Otherwise it hides the balance line, wallet box and button,
     * leaving chkSB's visibility as it was.
     */
    private void rechargeOptionsVisible(boolean visible) {
        if (visible) {
            binding.tvWalletBal.setVisibility(View.VISIBLE);
            binding.chkWallet.setVisibility(View.VISIBLE);
            binding.btnRecharge.setVisibility(View.VISIBLE);
            // Resets the saving box label before it may be rewritten with an amount below.
            binding.chkSB.setText("Recharge from Saving Account");

            binding.tvWalletBal.setText("Wallet Balance " + mainWalletBalence);
            if (Double.parseDouble(sbBalence)>0)
            {
                binding.tvWalletBal.setText("Wallet Balance " + mainWalletBalence+" Saving A/C Balance "+sbBalence);
                binding.chkSB.setVisibility(View.VISIBLE);

            }
            else
            {
                binding.chkSB.setVisibility(View.GONE);

            }
            // With neither box ticked the wallet is ticked by default. That setChecked(true) runs
            // chkWallet's listener, which sets WalletAmount and TransAmount, and the label lines
            // below then replace the texts it wrote.
            if (!binding.chkSB.isChecked() && !binding.chkWallet.isChecked()) {
                binding.chkSB.setChecked(false);
                binding.chkWallet.setChecked(true);
                // Example: amount 50 with wallet "200.00" labels both the box and the button with
                // 50. Amount 250 with the same wallet shows "Pay 200.00 from wallet" and a button
                // for the 50.00 remainder.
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
            }
            else
            {
                // Saving box already ticked: the wallet box is unticked, and the split is worked
                // out against sbBalence instead.
                if (binding.chkSB.isChecked()) {
                    binding.chkWallet.setChecked(false);

                    // Within the saving balance only the labels change here. WalletAmount and
                    // TransAmount keep what the last checkbox listener set, and the recharge
                    // button recomputes them anyway.
                    if (Double.parseDouble(binding.amountEdt.getText().toString().trim()) <= Double.parseDouble(sbBalence)) {
                        binding.chkSB.setText("Pay " + binding.amountEdt.getText().toString().trim() + " from Saving Account");
                        binding.btnRecharge.setText("Pay " + binding.amountEdt.getText().toString().trim() + " via Mpay");

                    } else {
                        binding.tvWalletBal.setVisibility(View.VISIBLE);
                        binding.chkSB.setVisibility(View.VISIBLE);
                        WalletAmount = sbBalence;
                        TransAmount = new BigDecimal(binding.amountEdt.getText().toString().trim()).subtract(new BigDecimal(sbBalence)).toPlainString();
                        binding.chkSB.setText("Pay " + WalletAmount + " from Saving Account");
                        binding.btnRecharge.setText("Pay " + TransAmount + " via Mpay");

                    }
                } else {
                    // Wallet box already ticked: the same split as the default case, against
                    // mainWalletBalence.
                    binding.chkSB.setChecked(false);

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
                }
            }

        } else {
            binding.tvWalletBal.setVisibility(View.GONE);
            binding.chkWallet.setVisibility(View.GONE);
            binding.btnRecharge.setVisibility(View.GONE);
        }
    }

    /**
     * Looks up the operator for the typed number. RechargeCompanyType comes from the stored
     * user_detail JSON; if that can't be read, the error is printed and the request still goes out
     * without that key. The reply arrives under the "getOperator" tag.
     */
    private void getOperator() {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofitApi(RechargeMobile.this).create(ApiConfig.class);
        Map<String, String> options = new HashMap<>();
        options.put("MobileNo", binding.phNumber.getText().toString().trim());
        try {
            options.put("RechargeCompanyType", new JSONObject(GlobalMethods.getPreference(RechargeMobile.this, "user_detail", "")).getString("RechargeCompanyType"));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Call<String> callGetOperator = apiConfig.GetOperatorCircle(options);
        new CallWebserviceRetrofit(callGetOperator, RechargeMobile.this, RechargeMobile.this, true, "getOperator");
    }

    /**
     * Requests the operator names for the current rechargeType; the "changeOperator" reply is
     * turned into an array and shown by showOperatorsList.
     */
    private void changeOperatorList() {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofitApi(RechargeMobile.this).create(ApiConfig.class);
        Map<String, String> options = new HashMap<>();
        options.put("type", rechargeType);

        Call<String> callGetOperator = apiConfig.ChangeOperatorCircle(options);
        new CallWebserviceRetrofit(callGetOperator, RechargeMobile.this, RechargeMobile.this, true, "changeOperator");
    }

    /**
     * Sends EntityID and EntityType from the stored user_detail JSON, parsing that JSON once per
     * field; a parse failure throws to the caller before any request is made. The
     * "getWalletBalance" reply updates the balance fields.
     */
    private void getWalletBalance() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(RechargeMobile.this).create(ApiConfig.class);
        Map<String, String> options = new HashMap<>();
        options.put("entity_ID", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityID"));
        options.put("entity_type", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityType"));
        Call<String> getBalCall = apiConfig.GetBalance(options);
        new CallWebserviceRetrofit(getBalCall, RechargeMobile.this, RechargeMobile.this, true, "getWalletBalance");
    }

    /**
     * Sends the recharge with the form values and the split fields set before the passcode or web
     * screen ran. mpin is the passcode result, or empty after a web payment. UserID is read from
     * user_detail, so a missing key throws before the call is made.
     */
    private void rechargeMobile(String mpin) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(RechargeMobile.this).create(ApiConfig.class);
        Call<String> rechCall = apiConfig.RechargeUserApi(
                binding.phNumber.getText().toString().trim(),
                binding.amountEdt.getText().toString().trim(),
                binding.operator.getText().toString().trim(),
                new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID"),
                rechargeType,
                WalletAmount,
                TransAmount,
                TranId,
                BalanceType,
                mpin
        );

        new CallWebserviceRetrofit(rechCall, RechargeMobile.this, RechargeMobile.this, true, "rechargeMobile");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only the contact request code with a first result of granted opens the picker; a denial
        // does nothing.
        if (requestCode == CONTACT_PERMISSION_ID && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            startActivityForResult(new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI), PICK_CONTACT);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PICK_CONTACT) {
            if (resultCode == RESULT_OK && data != null) {
                Uri contactData = data.getData();
                // The cursor from managedQuery is managed by the activity; only the phone cursor
                // below is closed here.
                Cursor cursor = managedQuery(contactData, null, null, null, null);
                if (cursor.moveToFirst()) {
                    String id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone._ID));
                    String has_phone_number = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.HAS_PHONE_NUMBER));
                    // HAS_PHONE_NUMBER is compared as the text "1"; a contact without a number
                    // leaves the field unchanged.
                    if (has_phone_number.equalsIgnoreCase("1")) {
                        // Finds phone rows by the contact's id and reads the first row's "data1"
                        // column, which is the number column of the phone table.
                        Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);
                        phones.moveToFirst();
                        cNumber = phones.getString(phones.getColumnIndex("data1"));
                        phones.close();
                        System.out.println("number is:" + cNumber);
                        // Strips parentheses, hyphens, spaces and every "+91" substring. For
                        // example, "+91 12345-67890" becomes "1234567890", and setting that
                        // 10-character text fires the number watcher and so the operator lookup.
                        cNumber = cNumber.replace("(", "");
                        cNumber = cNumber.replace(")", "");
                        cNumber = cNumber.replace("-", "");
                        cNumber = cNumber.replace(" ", "");
                        cNumber = cNumber.replace("+91", "");

                        binding.phNumber.setText(cNumber);
                    }
                    String name = cursor.getString(cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME));
                }
            }
        } else if (requestCode == PAY_U_RECHARGE) {
            // A null result Intent does nothing. Otherwise the transaction id and the web balance
            // type are stored before the status is checked.
            if (data != null) {
                boolean status = data.getBooleanExtra("status", false);
                TranId=data.getStringExtra("transaction_id");
                BalanceType="Payu";
                if (status) {
                    try {
                        // A successful web payment is followed by the recharge call with an empty
                        // mpin, carrying WalletAmount, TransAmount and the stored TranId.
                        rechargeMobile("");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                } else {
                    GlobalMethods.showCustomToastInCenter(RechargeMobile.this, "Transaction Failed!", "error", "Error", "Ok");

                }
            }
        }
        else if (requestCode == PASS_RECHARGE) {
            // The recharge after the passcode screen runs 200 ms later on the main Handler.
            // BalanceType follows whichever box is ticked, and with neither ticked it keeps its
            // previous value. The call is made only when the result carries a non-null "mpin";
            // resultCode is not checked.
            Handler handler=new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        if (binding.chkWallet.isChecked()) {
                            BalanceType = "Wallet";

                        } else if (binding.chkSB.isChecked()) {
                            BalanceType = "SavingAccount";
                        }
                        if (data != null && data.getStringExtra("mpin")!=null) {
                            rechargeMobile(data.getStringExtra("mpin"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            },200);
        }
        else if (requestCode == PLAN_LIST) {
            // A returned plan amount is written into the amount field, which fires its watcher and
            // updates the payment options.
            if (data != null && !TextUtils.isEmpty(data.getStringExtra("Amount"))) {
                binding.amountEdt.setText(data.getStringExtra("Amount"));
            }
        }
    }

    /**
     * Builds a non-cancelable receipt dialog whose body is the "html" field rendered with
     * Html.fromHtml. A non-empty status shows the result row: green with the success icon only for
     * "success" in any letter case, red with the fail icon otherwise. An empty status hides the
     * row. Only the back image dismisses the dialog.
     */
    private void showReceipt(JSONObject jsonObject, String status) {
        receiptDialog = new Dialog(this);
        receiptDialog.setCancelable(false);
        View view = getLayoutInflater().inflate(R.layout.dialog_receipt_html, null);
        receiptDialog.setContentView(view);
        ImageView backImg = view.findViewById(R.id.backImg);
        TextView sfText = view.findViewById(R.id.sfText);
        TextView htmlText = view.findViewById(R.id.htmlText);
        htmlText.setText(Html.fromHtml(jsonObject.optString("html")));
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
                receiptDialog.dismiss();
            }
        });
        receiptDialog.show();
        // Stretches the dialog window to full width while its height follows the content.
        receiptDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * Requests the detail of a finished recharge by type and id; a "Success" reply under
     * "getDetailList" opens the receipt.
     */
    private void getDetailOfListItem(String type, String id) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofitApi(RechargeMobile.this).create(ApiConfig.class);
        Map<String, String> options = new HashMap<>();
        options.put("Type", type);
        options.put("ID", id);

        Call<String> callGetOperator = apiConfig.GetDetailList(options);
        new CallWebserviceRetrofit(callGetOperator, RechargeMobile.this, RechargeMobile.this, true, "getDetailList");
    }

    /**
     * Dispatches each reply by tag. A null response shows one generic error toast whatever the
     * tag, and tags not listed here are ignored.
     */
    @Override
    public void callBackListener(String response, String tag) {
        if (response != null) {
            if (tag.equalsIgnoreCase("getOperator")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The status is compared as the text "true"; on failure, the server's
                    // "massage" field is shown as the error.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        binding.operator.setText(dataObject.optString("operatorname"));

                    } else {
                        GlobalMethods.showCustomToastInCenter(RechargeMobile.this, jsonObject.optString("massage"), "error", "Error", "Ok");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // When the reply isn't valid JSON, the operator is taken from the raw text:
                    // the second comma-separated piece, then the second colon-separated piece of
                    // that, with single quotes removed. For example, "x,name:'Foo',y" yields Foo.
                    binding.operator.setText(response.split(",")[1].split(":")[1].replace("'", ""));
                }
            } else if (tag.equalsIgnoreCase("getDetailList")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString makes a missing status throw, which is caught and printed; only a
                    // "Success" status, in any letter case, opens the receipt.
                    if (jsonObject.getString("status").equalsIgnoreCase("Success")) {
                        showReceipt(jsonObject, "success");
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("rechargeMobile")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Without a data.ID, the data's status text is shown as a success toast;
                        // with one, the detail request fetches the receipt. The detail type is the
                        // fixed "PrepaidRechargeApi" string, independent of rechargeType.
                        if (TextUtils.isEmpty(jsonObject.getJSONObject("data").optString("ID"))) {
                            GlobalMethods.showCustomToastInCenter(RechargeMobile.this, jsonObject.getJSONObject("data").optString("status"), "success", "Success", "Ok");

                        } else {
                            try {
                                getDetailOfListItem("PrepaidRechargeApi", jsonObject.getJSONObject("data").optString("ID"));
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                        // Clearing the number and amount fires both watchers, so the options hide
                        // and no operator lookup starts; the balances are then requested again.
                        clearData();

                        try {
                            getWalletBalance();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A failed recharge keeps the form filled and shows the "massage" text.
                        GlobalMethods.showCustomToastInCenter(RechargeMobile.this, jsonObject.optString("massage"), "error", "Error", "Ok");

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            else if (tag.equalsIgnoreCase("getWalletBalance")) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.optString("status").equalsIgnoreCase("true")) {
                        // Balance is required, and getString throws when it is missing; a null
                        // SavingAccountBalance leaves sbBalence at its previous value.
                        mainWalletBalence = object.getJSONObject("data").getString("Balance");
                        if (!object.getJSONObject("data").isNull("SavingAccountBalance")) {
                            sbBalence = object.getJSONObject("data").getString("SavingAccountBalance");
                        }
                        binding.tvWalletBal.setText("Wallet Balance " + mainWalletBalence);
                        // The saving-account box is shown here when that balance is positive, but
                        // it is never hidden here.
                        if (Double.parseDouble(sbBalence)>0)
                        {
                            binding.tvWalletBal.setText("Wallet Balance " + mainWalletBalence+" Saving A/C Balance "+sbBalence);
                            binding.chkSB.setVisibility(View.VISIBLE);

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (tag.equalsIgnoreCase("changeOperator")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // OperatorName is copied into a String array because
                        // AlertDialog.Builder.setItems takes an array.
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        JSONArray opArray = dataObject.getJSONArray("OperatorName");
                        String[] arrItems = new String[opArray.length()];
                        for (int i = 0; i < opArray.length(); i++) {
                            arrItems[i] = opArray.getString(i);
                        }
                        showOperatorsList(arrItems);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else {
            GlobalMethods.showCustomToastInCenter(RechargeMobile.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
        }
    }

    /**
     * Lists the operator names in a dialog; tapping one writes it into the operator field,
     * replacing any looked-up name.
     */
    private void showOperatorsList(String[] arrItems) {
        AlertDialog.Builder builder = new AlertDialog.Builder(RechargeMobile.this);
        builder.setTitle("Choose Operator");
        builder.setItems(arrItems, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.operator.setText(arrItems[which]);
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Empties the form after a successful recharge; the amount and number watchers react to these
     * changes.
     */
    private void clearData() {
        binding.amountEdt.setText("");
        binding.operator.setText("");
        binding.phNumber.setText("");
        binding.havePromo.setText("");
    }
}
