/*
 * Runs a screen for entering a bank beneficiary (name, account number, IFSC code) and then adding
 * it, verifying the account, or scanning a QR code to open a payment web screen for a typed
 * amount. Every network call builds a Retrofit Call, hands it to CallWebserviceRetrofit with this
 * activity as listener and a tag string, and the reply comes back to callBackListener, which picks
 * its branch by that tag. The view binding and the QR scanner are set up in onCreate and shared by
 * all handlers. The scanner's camera is released in onPause and restarted in onResume only if it
 * was previewing before.
 */
package ebiz.finazer.mpay.main.home.paymoney;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.budiyev.android.codescanner.CodeScanner;
import com.budiyev.android.codescanner.CodeScannerView;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.PaySendMoneyBinding;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;
import ebiz.finazer.mpay.payyou.PayYouWebActivity;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * Implementing RetrofitCallbackListener lets each request started here pass this activity as its
 * listener, so every reply lands in callBackListener.
 */
public class PayMoney extends AppCompatActivity implements RetrofitCallbackListener {
    PaySendMoneyBinding binding;
    /**
     * Request code used when PayYouWebActivity is launched after a QR code is decoded.
     */
    private static final int PAY_YOU_INTENT = 174;
    /**
     * Holds "0.00" until a getWalletBalance reply with status "true" replaces it with the server's
     * Balance string.
     */
    private String mainWalletBalence = "0.00";
    private CodeScanner mCodeScanner;
    private CodeScannerView scannerView;
    /**
     * PICK_CONTACT matches the contact picker's result in onActivityResult; the two permission
     * codes below tell the grants apart in onRequestPermissionsResult.
     */
    static final int PICK_CONTACT = 1;
    private static final int CONTACT_PERMISSION_ID = 142, CAMERA_PERMISSION = 143;
    /**
     * Raw phone number read from the contacts provider, kept before its formatting characters are
     * stripped.
     */
    private String cNumber = "";
    /**
     * Set in onPause from isPreviewActive so that onResume restarts the camera only when it was
     * running before the pause.
     */
    private boolean resumePreview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initClicks runs, because every listener reads and writes
        // views through it.
        binding = DataBindingUtil.setContentView(this, R.layout.pay_send_money);
        initClicks();
        initQRScanner();
    }

    /**
     * Sends the IFSC code as the "Ifsc" parameter; the "GetIfscDetails" reply shows or hides the
     * bank and branch labels.
     */
    private void getBankName(String ifsccode) throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofitApi(this).create(ApiConfig.class);
        Map<String, String> param = new HashMap<>();
        param.put("Ifsc", ifsccode);
        Call<String> call = apiInterface.GetIfscDetails(param);
        // The tag must match a branch in callBackListener; a non-null reply whose tag matches no
        // branch changes nothing on screen.
        new CallWebserviceRetrofit(call, this, this, true, "GetIfscDetails");
    }

    /**
     * Asks for prepaid operator names; the "changeOperator" reply opens a picker that writes the
     * chosen name into the operator field, which AddBeni sends.
     */
    private void changeOperatorList() {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofitApi(this).create(ApiConfig.class);
        Map<String, String> param = new HashMap<>();
        param.put("type", "PrepaidRechargeAPI");
        Call<String> call = apiInterface.ChangeOperatorCircle(param);
        new CallWebserviceRetrofit(call, this, this, true, "changeOperator");
    }

    private void initClicks() {
        binding.backImg.setOnClickListener(v -> finish());
        // Without contact permission the tap only requests it; onRequestPermissionsResult then
        // opens the picker once it is granted, so the user need not tap again.
        binding.imgGetContact.setOnClickListener(view -> {
            if (ContextCompat.checkSelfPermission(PayMoney.this, Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(PayMoney.this, new String[]{Manifest.permission.READ_CONTACTS}, CONTACT_PERMISSION_ID);
            } else {
                Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(contactPickerIntent, PICK_CONTACT);
            }
        });

        // Fires on both gaining and losing focus, and only when the trimmed code has exactly 11
        // characters: 11 sends a lookup, while 10 or 12 send nothing.
        binding.ifscCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (binding.ifscCode.getText().toString().trim().length() == 11) {
                    try {
                        getBankName(binding.ifscCode.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The scanner is created here, so onPause and onResume depend on initClicks having run in
        // onCreate.
        scannerView = findViewById(R.id.scanner_view);
        mCodeScanner = new CodeScanner(this, scannerView);
        // The decode callback may arrive off the main thread, so the work is posted with
        // runOnUiThread before it touches views or starts an activity; the decoded text is only
        // shown in a toast.
        mCodeScanner.setDecodeCallback(result -> runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(PayMoney.this, result.getText(), Toast.LENGTH_SHORT).show();
                // amount stays 0 when parsing fails (empty or "abc"), which leads to the error
                // toast; "12.5" parses to 12.5, which is above 0, so PayYouWebActivity starts with
                // amount 12.5 and from "pay".
                double amount = 0;
                try {
                    amount = Double.parseDouble(binding.amountEdt.getText().toString().trim());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(binding.amountEdt.getText().toString().trim()) && amount > 0) {
                    startActivityForResult(new Intent(PayMoney.this, PayYouWebActivity.class)
                            .putExtra("amount", amount)
                            .putExtra("from", "pay"), PAY_YOU_INTENT);
                } else {
                    GlobalMethods.showCustomToastInCenter(PayMoney.this, "Please enter amount greater than 0", "error", "Error", "Ok");
                }
            }
        }));
        // Preview starts only from this tap, from onResume after an active pause, or from a
        // granted CAMERA_PERMISSION result.
        scannerView.setOnClickListener(view -> mCodeScanner.startPreview());

        // If the launching intent's "for" extra equals "fundTransfer" in any letter case, the
        // fund-transfer endpoint is used; otherwise AddBeni runs. A JSONException from the stored
        // user details is only printed, so the user sees nothing.
        binding.btnPayMoney.setOnClickListener(v -> {
            if (validated()) {
                try {
                    if (getIntent() != null && getIntent().hasExtra("for") && getIntent().getStringExtra("for").equalsIgnoreCase("fundTransfer")) {
                        AddBeniFundTransfer();
                    } else {
                        AddBeni();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

        // Verification runs the same field checks as adding a beneficiary before it sends
        // anything.
        binding.btnPayMoneyVerify.setOnClickListener(v -> {
            if (validated()) {
                try {
                    VerifyAccBeni();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Checks run in order and stop at the first failure, which gets focus and an error message.
     * The trimmed account number must be 9 to 18 characters, so 8 fails and 18 passes. The IFSC
     * code needs at least 11 characters with no upper limit here, so 12 passes. The operator and
     * phone fields are not checked.
     */
    private boolean validated() {
        if (binding.benName.getText().toString().trim().length() == 0) {
            binding.benName.requestFocus();
            binding.benName.setError("Please provide valid beneficiary name.");
            return false;
        } else if (binding.accNo.getText().toString().trim().length() == 0) {
            binding.accNo.requestFocus();
            binding.accNo.setError("Please provide Account Number.");
            return false;
        } else if (binding.accNo.getText().toString().trim().length() < 9 || binding.accNo.getText().toString().trim().length() > 18) {
            binding.accNo.requestFocus();
            binding.accNo.setError("Please provide valid Account Number.");
            return false;
        } else if (binding.ifscCode.getText().toString().trim().length() == 0) {
            binding.ifscCode.requestFocus();
            binding.ifscCode.setError("Please enter IFSC Code.");
            return false;
        } else if (binding.ifscCode.getText().toString().trim().length() < 11) {
            binding.ifscCode.requestFocus();
            binding.ifscCode.setError("Please enter Valid IFSC Code.");
            return false;
        }
        return true;
    }

    /**
     * Reads UserID from the JSON stored under "user_detail"; if that preference is missing or not
     * valid JSON, the JSONObject constructor throws before any request is made. The intent's
     * "refid" extra is passed as is.
     */
    private void AddBeni() throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Call<String> call = apiInterface.AddBeneficiary(binding.accNo.getText().toString().trim(), new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID"), binding.ifscCode.getText().toString().trim(), binding.benName.getText().toString().trim(), binding.operator.getText().toString().trim(), getIntent().getStringExtra("refid"));
        new CallWebserviceRetrofit(call, this, this, true, "AddBeni");
    }

    /**
     * Sends the account number and IFSC code with EntityID and EntityType from "user_detail" and
     * the literal "185"; the "VerifyAcc" reply shows the server's "massage" text as a success or
     * error toast.
     */
    private void VerifyAccBeni() throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofit(PayMoney.this).create(ApiConfig.class);
        Call<String> call = apiInterface.AccountVerificationApi(binding.accNo.getText().toString().trim(), new JSONObject(GlobalMethods.getPreference(PayMoney.this, "user_detail", "")).getString("EntityID"), binding.ifscCode.getText().toString().trim(), "185", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityType"));
        new CallWebserviceRetrofit(call, this, this, true, "VerifyAcc");
    }

    /**
     * Builds the request from EntityID, the fixed type "CustomerBeneFiciary", "185" and the three
     * form fields; on success the reply closes the screen with RESULT_OK, just as AddBeni's does.
     */
    private void AddBeniFundTransfer() throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Call<String> call = apiInterface.AddBeneficiaryFundTransfer(new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityID"), "CustomerBeneFiciary", "185", binding.benName.getText().toString().trim(), binding.accNo.getText().toString().trim(), binding.ifscCode.getText().toString().trim());
        new CallWebserviceRetrofit(call, this, this, true, "AddBeniFundTransfer");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (resumePreview) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    protected void onPause() {
        // The state is captured before releaseResources, because releasing stops the preview and
        // isPreviewActive would then report false.
        resumePreview = mCodeScanner.isPreviewActive();
        mCodeScanner.releaseResources();
        super.onPause();
    }

    private void initQRScanner() {
    }

    /**
     * Sends the trimmed phone field as "MobileNo" under the tag "getOperator", which matches no
     * branch in callBackListener.
     */
    private void getOperator() {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofitApi(this).create(ApiConfig.class);
        Map<String, String> param = new HashMap<>();
        param.put("MobileNo", binding.phNumber.getText().toString().trim());
        Call<String> call = apiInterface.GetOperatorCircle(param);
        new CallWebserviceRetrofit(call, this, this, true, "getOperator");
    }

    /**
     * Parses "user_detail" once for EntityID and again for EntityType; the reply only updates
     * mainWalletBalence.
     */
    private void getWalletBalance() throws JSONException {
        ApiConfig apiInterface = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> param = new HashMap<>();
        param.put("entity_ID", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityID"));
        param.put("entity_type", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityType"));
        Call<String> call = apiInterface.GetBalance(param);
        new CallWebserviceRetrofit(call, this, this, true, "getWalletBalance");
    }

    private void payMoney() throws JSONException {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // A cancelled permission request gives an empty grantResults array, which the length check
        // skips; a denied contact permission does nothing.
        if (requestCode == CONTACT_PERMISSION_ID && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            Intent contactPickerIntent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
            startActivityForResult(contactPickerIntent, PICK_CONTACT);
        } else if (requestCode == CAMERA_PERMISSION && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            mCodeScanner.startPreview();
        }
    }

    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        // The picked contact's URI is queried; if HAS_PHONE_NUMBER is "1", the phone table is
        // queried by contact id and only its first row is used.
        if (reqCode == PICK_CONTACT && resultCode == RESULT_OK) {
            Uri result = data.getData();
            String id = null;

            // get the contact id from the Uri
            Cursor cursor = managedQuery(result, null, null, null, null);
            if (cursor.moveToFirst()) {
                id = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasPhone = cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                if (hasPhone.equalsIgnoreCase("1")) {
                    Cursor phones = getContentResolver().query(
                            ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null,
                            ContactsContract.CommonDataKinds.Phone.CONTACT_ID
                                    + " = " + id, null, null);
                    phones.moveToFirst();
                    cNumber = phones.getString(phones.getColumnIndex("data1"));
                    phones.close();
                    System.out.println("number is:" + cNumber);
                    // Removes parentheses, dashes, spaces and "+91", so "+91 (12) 345-678" becomes
                    // "12345678".
                    binding.phNumber.setText(cNumber.replace("(", "").replace(")", "").replace("-", "").replace(" ", "").replace("+91", ""));
                }
                cursor.getString(cursor.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
        }
    }

    @Override
    public void callBackListener(String response, String url) {
        // A null response means the call failed and gives a generic error toast; a non-null one is
        // routed by its tag.
        if (response != null) {
            if (url.equalsIgnoreCase("GetIfscDetails")) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    // getString throws when "status" is absent, and the catch only prints it; the
                    // other branches use optString, which yields "" and falls to their error path.
                    if (jObj.getString("status").equalsIgnoreCase("true")) {
                        JSONObject jsonObject = jObj.getJSONObject("data");
                        binding.bankName.setVisibility(View.VISIBLE);
                        binding.bankBranchName.setVisibility(View.VISIBLE);
                        binding.bankName.setText(jsonObject.optString("BankName"));
                        binding.bankBranchName.setText(jsonObject.optString("BranchName"));
                    } else {
                        binding.bankName.setVisibility(View.GONE);
                        binding.bankBranchName.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (url.equalsIgnoreCase("payMoney")) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (jObj.optString("status").equalsIgnoreCase("true")) {
                        binding.benName.setText("");
                        binding.accNo.setText("");
                        binding.ifscCode.setText("");
                        binding.amountEdt.setText("");
                        GlobalMethods.showCustomToastInCenter(this, "Payment Successful!", "success", "Success", "Ok");
                    } else {
                        GlobalMethods.showCustomToastInCenter(this, jObj.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (url.equalsIgnoreCase("getWalletBalance")) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (jObj.optString("status").equalsIgnoreCase("true")) {
                        // The balance is kept as the server's string, without parsing it into a
                        // number.
                        mainWalletBalence = jObj.getJSONObject("data").getString("Balance");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (url.equalsIgnoreCase("VerifyAcc")) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (jObj.optString("status").equalsIgnoreCase("true")) {
                        GlobalMethods.showCustomToastInCenter(this, jObj.optString("massage"), "success", "Success", "Ok");
                    } else {
                        GlobalMethods.showCustomToastInCenter(this, jObj.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (url.equalsIgnoreCase("AddBeni")) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    // RESULT_OK tells the calling screen that the beneficiary was added, and
                    // finish returns control to it.
                    if (jObj.optString("status").equalsIgnoreCase("true")) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        GlobalMethods.showCustomToastInCenter(this, jObj.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (url.equalsIgnoreCase("AddBeniFundTransfer")) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (jObj.optString("status").equalsIgnoreCase("true")) {
                        setResult(RESULT_OK);
                        finish();
                    } else {
                        GlobalMethods.showCustomToastInCenter(this, jObj.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (url.equalsIgnoreCase("changeOperator")) {
                try {
                    JSONObject jObj = new JSONObject(response);
                    if (jObj.optString("status").equalsIgnoreCase("true")) {
                        String[] arr = null;
                        // Copies the "OperatorName" array under "data" into a String array, in
                        // order, for the picker dialog.
                        JSONArray jsonArray = jObj.optJSONObject("data").getJSONArray("OperatorName");
                        arr = new String[jsonArray.length()];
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
            GlobalMethods.showCustomToastInCenter(this, "Something went wrong. Try Again!", "error", "Error", "Ok");
        }
    }

    /**
     * The index of the tapped item points into the same array, so the chosen operator name is
     * written into the operator field, which AddBeni sends.
     */
    private void showOperatorsList(String[] arr) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Choose Operator");
        builder.setItems(arr, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                binding.operator.setText(arr[which]);
            }
        });
        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }
}
