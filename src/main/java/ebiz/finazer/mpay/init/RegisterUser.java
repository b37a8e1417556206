/*
 * Drives user sign-up through a fixed sequence of network calls. A referral code, prefilled from
 * GlobalMethods.referCode or typed, is checked with ReferralDetails, and the phone number is
 * checked with ReferralDetailsMo, which alone sets isMobileVerify. Sign-up runs validated(),
 * requests an OTP, and on success opens OtpValidation; the code that screen returns arrives in
 * onActivityResult, which calls hitServiceToRegister. Every response comes back through
 * callBackListener and is dispatched by tag string. A successful registration saves the response
 * and shows a receipt dialog whose back button ends the activity, and a contact picker can fill in
 * the phone field.
 */
package ebiz.finazer.mpay.init;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.RegisterActivityBinding;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class RegisterUser extends AppCompatActivity implements RetrofitCallbackListener {

    RegisterActivityBinding binding;
    /**
     * Lets onActivityResult tell the OTP screen's result apart from the contact pick, which uses
     * PICK_CONTACT (1).
     */
    private static final int REQUEST_CODE_OTP = 101;
    /**
     * Request code passed with the READ_CONTACTS permission request.
     */
    private static final int CONTACT_PERMISSION_ID = 142;
    /**
     * Set to true only when ReferralDetailsMo answers status "true"; any edit to the phone field
     * sets it back to false, so validated() blocks sign-up until the number is checked again.
     */
    private boolean isMobileVerify = false;
    /**
     * Starts at "0"; hitServiceToRegister sets it to "1" for the left box or "2" for the right box
     * before sending.
     */
    private String LegNo = "0";
    /**
     * Parsed "user_detail" preference, left null when that preference is empty; callBackListener
     * declares its own local of the same name.
     */
    JSONObject jsonObject;
    /**
     * Kept as a field so the dialog's back button listener can dismiss it.
     */
    Dialog receiptDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.register_activity);
        initClicks();
    }

    private void initClicks() {
        try {
            // Parses only a non-empty value, because an empty string is not valid JSON.
            if (!TextUtils.isEmpty(GlobalMethods.getPreference(RegisterUser.this, "user_detail", ""))) {
                jsonObject = new JSONObject(GlobalMethods.getPreference(RegisterUser.this, "user_detail", ""));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // An empty code, or one containing "utm", leaves the field editable; any other code is
        // locked into the field and checked at once.
        if (TextUtils.isEmpty(GlobalMethods.referCode) || GlobalMethods.referCode.contains("utm")) {
            binding.referEdt.setEnabled(true);
        } else {
            binding.referEdt.setText(GlobalMethods.referCode);
            binding.referEdt.setEnabled(false);
            verifiyReferCode(binding.referEdt.getText().toString().trim());
        }
        binding.signUpBtn.setOnClickListener(v -> {
            if (validated()) {
                hitServiceToGetOtp();
            }
        });
        binding.imgGetContact.setOnClickListener(v -> {
            // Without READ_CONTACTS, a tap only requests the permission; the picker opens on a tap
            // once it is granted.
            if (ContextCompat.checkSelfPermission(RegisterUser.this, Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(RegisterUser.this,
                        new String[]{Manifest.permission.READ_CONTACTS},
                        CONTACT_PERMISSION_ID);
            } else {
                Intent in = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
                startActivityForResult(in, PICK_CONTACT);
            }
        });

        binding.rlBack.setOnClickListener(v -> finish());

        // Runs on both gaining and losing focus, so a code of three or more characters is checked
        // again each time and the leg row is hidden.
        binding.referEdt.setOnFocusChangeListener((v, hasFocus) -> {
            if (binding.referEdt.getText().toString().trim().length() > 2) {
                verifiyReferCode(binding.referEdt.getText().toString().trim());
                binding.llLeg.setVisibility(View.GONE);
            }
        });

        binding.phNo.setOnFocusChangeListener((v, hasFocus) -> {
            // Ten or more trimmed characters trigger the number check on each focus change; a
            // shorter number leaves isMobileVerify as the text watcher set it.
            if (binding.phNo.getText().toString().trim().length() >= 10) {
                verifiyReferCodeMobile(binding.phNo.getText().toString().trim());
            }
        });

        binding.phNo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any change, including one made by the contact picker, invalidates the earlier
                // verification.
                isMobileVerify = false;
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        binding.eyeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A null transformation means the password is visible, so the click masks it;
                // otherwise it unmasks it. The cursor is put back at the end of the text in both
                // cases.
                if (binding.passWordEdt.getTransformationMethod() == null) {
                    binding.passWordEdt.setTransformationMethod(new PasswordTransformationMethod());
                    binding.passWordEdt.setSelection(binding.passWordEdt.length());
                } else {
                    binding.passWordEdt.setTransformationMethod(null);
                    binding.passWordEdt.setSelection(binding.passWordEdt.length());
                }
            }
        });

        binding.eyeIconCP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (binding.confirmPassEdt.getTransformationMethod() == null) {
                    binding.confirmPassEdt.setTransformationMethod(new PasswordTransformationMethod());
                    binding.confirmPassEdt.setSelection(binding.confirmPassEdt.length());
                } else {
                    binding.confirmPassEdt.setTransformationMethod(null);
                    binding.confirmPassEdt.setSelection(binding.confirmPassEdt.length());
                }
            }
        });

        // Together with the listener below, this makes the two boxes exclusive: checking one
        // unchecks the other, and both may be left unchecked.
        binding.chkLeft.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (binding.chkRight.isChecked()) {
                        binding.chkRight.setChecked(false);
                    }
                }
            }
        });

        binding.chkRight.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (binding.chkLeft.isChecked()) {
                        binding.chkLeft.setChecked(false);
                    }

                }

            }
        });


    }

    /**
     * The typed phone number is the UserID, and the purpose "MarchentRegistration" is the same
     * "from" value that the OTP screen later receives.
     */
    private void hitServiceToGetOtp() {


        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(RegisterUser.this).create(ApiConfig.class);
        Map<String, String> stringStringMap = new HashMap<>();

        stringStringMap.put("UserID", binding.phNo.getText().toString().trim());

        stringStringMap.put("CompanyGroupID", "185");
        stringStringMap.put("Purpose", "MarchentRegistration");
        Call<String> stringCall = apiConfig.GenerateOtp(stringStringMap);
        new CallWebserviceRetrofit(stringCall, this, RegisterUser.this, true, "getOtp");


    }

    /**
     * The reply, tagged "ReferralDetails", switches the verified and not-verified icons and the
     * referrer name.
     */
    private void verifiyReferCode(String code) {


        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(RegisterUser.this).create(ApiConfig.class);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("ReferralCode", code);
        stringStringMap.put("RcompanyGroupID", "185");
        Call<String> stringCall = apiConfig.ReferralDetails(stringStringMap);
        new CallWebserviceRetrofit(stringCall, this, RegisterUser.this, true, "ReferralDetails");

    }

    /**
     * Sends the phone number under the "ReferralCode" key with "GroupID"; the reply is what sets
     * isMobileVerify.
     */
    private void verifiyReferCodeMobile(String mobNumber) {

        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(RegisterUser.this).create(ApiConfig.class);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("ReferralCode", mobNumber);
        stringStringMap.put("GroupID", "185");
        Call<String> stringCall = apiConfig.ReferralDetailsMo(stringStringMap);
        new CallWebserviceRetrofit(stringCall, this, RegisterUser.this, true, "ReferralDetailsMo");

    }


    /**
     * Called only from onActivityResult with the code returned by OtpValidation; all form values
     * are sent trimmed.
     */
    private void hitServiceToRegister(String otp) {

        if (binding.chkLeft.isChecked()) {
            LegNo = "1";
        } else if (binding.chkRight.isChecked()) {
            LegNo = "2";
        }

        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(RegisterUser.this).create(ApiConfig.class);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("Referral", binding.referEdt.getText().toString().trim());
        stringStringMap.put("mobile", binding.phNo.getText().toString().trim());
        stringStringMap.put("Fullname", binding.nameEdt.getText().toString().trim());
        stringStringMap.put("email", binding.emailEdt.getText().toString().trim());
        stringStringMap.put("password", binding.passWordEdt.getText().toString().trim());
        stringStringMap.put("CGroupID", "185");
        stringStringMap.put("LegNo", LegNo);
        stringStringMap.put("OTP", otp);
        Call<String> stringCall = apiConfig.registerUser(stringStringMap);
        new CallWebserviceRetrofit(stringCall, this, RegisterUser.this, true, "register");
    }

    /**
     * Checks the fields in order and stops at the first failure, focusing that field and setting
     * its error; for example, a 9-digit phone number fails with ph_valid before the password is
     * ever checked.
     */
    private boolean validated() {
        if (binding.nameEdt.getText().toString().trim().length() == 0) {
            binding.nameEdt.requestFocus();
            binding.nameEdt.setError(getResources().getString(R.string.name_empty));
            return false;
        } else if (binding.emailEdt.getText().toString().trim().length() == 0) {
            binding.emailEdt.requestFocus();
            binding.emailEdt.setError(getResources().getString(R.string.empty_email));
            return false;
        } else if (!GlobalMethods.isValidEmail(binding.emailEdt.getText().toString().trim())) {
            binding.emailEdt.requestFocus();
            binding.emailEdt.setError(getResources().getString(R.string.invalid_email));
            return false;
        } else if (binding.phNo.getText().toString().trim().length() == 0) {
            binding.phNo.requestFocus();
            binding.phNo.setError(getResources().getString(R.string.ph_empty));
            return false;
        } else if (binding.phNo.getText().toString().trim().length() > 0 && binding.phNo.getText().toString().trim().length() < 10) {
            binding.phNo.requestFocus();
            binding.phNo.setError(getResources().getString(R.string.ph_valid));
            return false;
        } else if (!isMobileVerify) {
            binding.phNo.requestFocus();
            binding.phNo.setError(getResources().getString(R.string.ph_valid));
            return false;
        } else if (binding.passWordEdt.getText().toString().trim().length() == 0 || !isValidPassword(binding.passWordEdt.getText().toString().trim())) {
            binding.passWordEdt.requestFocus();
            binding.passWordEdt.setError(getResources().getString(R.string.pass_empty));
            return false;
        } else if (binding.confirmPassEdt.getText().toString().trim().length() == 0) {
            binding.confirmPassEdt.requestFocus();
            binding.confirmPassEdt.setError(getResources().getString(R.string.confirm_pass_empty));
            return false;
        } else if (!binding.passWordEdt.getText().toString().trim()
                .equals(binding.confirmPassEdt.getText().toString().trim())) {
            binding.confirmPassEdt.requestFocus();
            binding.confirmPassEdt.setError(getResources().getString(R.string.pass_confirmpass_error));
            return false;
        }
        return true;
    }

    public boolean isValidPassword(String password) {
        // Needs at least one digit, one lowercase letter, one uppercase letter and one of
        // @#$%^&+=, no whitespace, and four or more characters: "Ab1@" matches, while "ab1@" fails
        // for lack of an uppercase letter; validated() trims the password before calling this.
        return Pattern.compile("^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$").matcher(password).matches();
    }

    @Override
    public void callBackListener(String result, String tag) {

        if (result != null) {
            if (tag.equalsIgnoreCase("register")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Saves the whole raw response under "sign_up_user_detail" before showing
                        // the receipt.
                        GlobalMethods.savePreference(RegisterUser.this, "sign_up_user_detail", result);

                        // If "data" is not an object, the JSONException is caught and no dialog
                        // appears, although the preference has already been saved.
                        showReceipt(jsonObject.getJSONObject("data"), "success");
                    } else {
                        GlobalMethods.showCustomToastInCenter(RegisterUser.this, jsonObject.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("getOtp")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Opens the OTP screen with the phone number, the registration purpose and
                        // the server's "Otp" ("" if that field is absent); its result returns
                        // under REQUEST_CODE_OTP.
                        startActivityForResult(new Intent(this, OtpValidation.class).putExtra("MobileNo", binding.phNo.getText().toString().trim()).putExtra("from", "MarchentRegistration").putExtra("OTP", jsonObject.getJSONObject("data").optString("Otp")), REQUEST_CODE_OTP);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("ReferralDetails")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {

                        binding.verified.setVisibility(View.VISIBLE);
                        binding.notVerified.setVisibility(View.GONE);
                        binding.refererName.setVisibility(View.VISIBLE);
                        // Shows the referrer's PartyName after a "Refer By- " prefix.
                        binding.refererName.setText("Refer By- " + jsonObject.getJSONObject("data").optString("PartyName"));


                    } else {
                        binding.notVerified.setVisibility(View.VISIBLE);
                        binding.verified.setVisibility(View.GONE);
                        binding.refererName.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("ReferralDetailsMo")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {

                        isMobileVerify = true;
                        binding.verifiedMo.setVisibility(View.VISIBLE);
                        binding.notVerifiedMo.setVisibility(View.GONE);

                    } else {
                        isMobileVerify = false;
                        binding.notVerifiedMo.setVisibility(View.VISIBLE);
                        binding.verifiedMo.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else {
            GlobalMethods.showCustomToastInCenter(RegisterUser.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
            // On a null result only the referral check resets its icons; the phone icons and
            // isMobileVerify stay as they were.
            if (tag.equalsIgnoreCase("ReferralDetails")) {
                binding.notVerified.setVisibility(View.VISIBLE);
                binding.verified.setVisibility(View.GONE);
                binding.refererName.setVisibility(View.GONE);
            }

        }
    }


    /**
     * Builds a non-cancelable dialog, so only the back icon closes it, and that also finishes the
     * activity. A status of "success" shows green, any other non-empty status shows red, and an
     * empty status hides the row; this class only passes "success".
     */
    private void showReceipt(JSONObject data, String status) {
        receiptDialog = new Dialog(RegisterUser.this);
        receiptDialog.setCancelable(false);
        final View dialogView = getLayoutInflater().inflate(R.layout.dialog_register_receipt, null);
        receiptDialog.setContentView(dialogView);
        ImageView backImg = dialogView.findViewById(R.id.backImg);
        TextView customerName, message, sfText;
        ImageView sfImage;
        LinearLayout llsf;

        customerName = dialogView.findViewById(R.id.customerName);

        message = dialogView.findViewById(R.id.message);

        sfText = dialogView.findViewById(R.id.sfText);
        sfImage = dialogView.findViewById(R.id.sfImage);
        llsf = dialogView.findViewById(R.id.llsf);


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
        // Shows "username" from the response data, or an empty string if it is absent.
        customerName.setText(data.optString("username"));

        message.setText("Congratulations!!\n\nYou are successfully registered with " + getResources().getString(R.string.app_name) + " \n.You can Login with the registered login Id");

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                receiptDialog.dismiss();
                finish();
            }
        });
        receiptDialog.show();
        // Widens the window to the full screen width after show(), keeping its height to the
        // content.
        receiptDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

    }


    /**
     * Request code for the contact picker, checked in onActivityResult.
     */
    static final int PICK_CONTACT = 1;
    /**
     * Last raw number read from a picked contact, before the formatting is stripped.
     */
    private String cNumber = "";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Proceeds only when data carries an "OTP" extra; leaving the OTP screen with back gives
        // no data, so nothing is sent.
        if (requestCode == REQUEST_CODE_OTP) {
            if (data != null && data.getStringExtra("OTP") != null) {
                hitServiceToRegister(data.getStringExtra("OTP"));
            }
        } else if (requestCode == PICK_CONTACT && resultCode == RESULT_OK && data != null) {
            // Cursor over the single picked contact's row.
            Cursor c = managedQuery(data.getData(), null, null, null, null);
            if (c.moveToFirst()) {

                String id = c.getString(c.getColumnIndexOrThrow(ContactsContract.Contacts._ID));
                String hasPhone = c.getString(c.getColumnIndex(ContactsContract.Contacts.HAS_PHONE_NUMBER));
                // A HAS_PHONE_NUMBER of "1" means the contact has a number, so its numbers are
                // queried by contact ID.
                if (hasPhone.equalsIgnoreCase("1")) {
                    Cursor phones = getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, null, ContactsContract.CommonDataKinds.Phone.CONTACT_ID + " = ?", new String[]{id}, null);

                    // Uses only the first phone row; the "data1" column holds Phone.NUMBER.
                    phones.moveToFirst();
                    cNumber = phones.getString(phones.getColumnIndex("data1"));
                    System.out.println("number is:" + cNumber);
                    // Strip formatting characters and the +91 country prefix
                    binding.phNo.setText(cNumber.replace("(", "").replace(")", "").replace("-", "").replace(" ", "").replace("+91", ""));
                    phones.close();
                }
                String name = c.getString(c.getColumnIndex(ContactsContract.Contacts.DISPLAY_NAME));
            }
        }
    }
}
