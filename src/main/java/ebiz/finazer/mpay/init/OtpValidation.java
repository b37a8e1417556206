/*
 * Runs the OTP entry screen that a caller opens with the extras "OTP", "MobileNo", "from" and, for
 * new-device logins, "UserId". The submit button sends the typed code, the mobile number and the
 * "from" purpose to the NewVerifyOtp endpoint. The resend link asks GenerateOtp for a fresh code,
 * choosing the user ID by that same purpose. Both requests answer through callBackListener, which
 * tells them apart by the tags "getOtp" and "verifyOtp". A successful verification returns
 * RESULT_OK to the caller with the typed code in the "OTP" extra, then closes the screen.
 */
package ebiz.finazer.mpay.init;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.PhoneCodeValidationBinding;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OtpValidation extends AppCompatActivity implements RetrofitCallbackListener {

    PhoneCodeValidationBinding binding;
    /**
     * Starts as the launching screen's "OTP" extra and is overwritten by the "Otp" field of each
     * successful resend response.
     */
    private String OTPOriginal = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.phone_code_validation);
        // Holds null if the caller put no "OTP" extra on the intent.
        OTPOriginal = getIntent().getStringExtra("OTP");
        initClicks();

    }

    private void initClicks() {
        binding.otpReceiveBtn.setOnClickListener(v -> {


            // The only local check is a trimmed length above two, so "12" is rejected with
            // otp_wrong and "123" is sent; the server decides whether the code is correct.
            if (binding.otpEdt.getText().toString().trim().length() > 2) {
                try {
                    // Uses the three-argument overload so that the caller's "from" purpose goes to
                    // the server together with the number and code.
                    hitServiceToVerifyOtp(binding.otpEdt.getText().toString().trim(), getIntent().getStringExtra("MobileNo"), getIntent().getStringExtra("from"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else {
                binding.otpEdt.requestFocus();
                binding.otpEdt.setError(getResources().getString(R.string.otp_wrong));
            }
        });

        // Closing here sets no result, so the caller receives no data and its OTP branch does
        // nothing.
        binding.backImg.setOnClickListener(v -> finish());

        binding.resendOTP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    hitServiceToGetOtp();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });

    }

    /**
     * Chooses UserID by purpose: the mobile number for registration and forgotten password, the
     * "UserId" extra for a new-device login, and otherwise the UserID inside the saved
     * "user_detail" JSON; the reply is routed under the "getOtp" tag.
     */
    private void hitServiceToGetOtp() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(OtpValidation.this).create(ApiConfig.class);
        Map<String, String> stringStringMap = new HashMap<>();
        if (getIntent().getStringExtra("from").equalsIgnoreCase("MarchentRegistration") || getIntent().getStringExtra("from").equalsIgnoreCase("ForgetPassword")) {
            stringStringMap.put("UserID", getIntent().getStringExtra("MobileNo"));
        } else if (getIntent().getStringExtra("from").equalsIgnoreCase("NewDeviceLoginOtp")) {
            stringStringMap.put("UserID", getIntent().getStringExtra("UserId"));
        } else {
            // If the preference is empty or lacks UserID, a JSONException is thrown before any
            // request is made, and the click handler only prints it.
            stringStringMap.put("UserID", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID"));

        }
        stringStringMap.put("CompanyGroupID", "185");
        stringStringMap.put("Purpose", getIntent().getStringExtra("from"));
        Call<String> stringCall = apiConfig.GenerateOtp(stringStringMap);
        new CallWebserviceRetrofit(stringCall, this, OtpValidation.this, true, "getOtp");

    }


    /**
     * Sends the number under "MobileNUmber" to VerifyOtp; it reuses the "verifyOtp" tag, so its
     * reply is handled exactly like the three-argument version.
     */
    private void hitServiceToVerifyOtp(String otp, String mobileNo) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(OtpValidation.this).create(ApiConfig.class);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("MobileNUmber", mobileNo);
        stringStringMap.put("Otp", otp);
        Call<String> stringCall = apiConfig.VerifyOtp(stringStringMap);
        new CallWebserviceRetrofit(stringCall, this, OtpValidation.this, true, "verifyOtp");
    }

    /**
     * Sends the number as "UserName" together with the purpose to NewVerifyOtp.
     */
    private void hitServiceToVerifyOtp(String otp, String mobileNo, String purpose) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(OtpValidation.this).create(ApiConfig.class);
        Map<String, String> stringStringMap = new HashMap<>();
        stringStringMap.put("UserName", mobileNo);
        stringStringMap.put("Otp", otp);
        stringStringMap.put("Purpose", purpose);
        Call<String> stringCall = apiConfig.NewVerifyOtp(stringStringMap);
        new CallWebserviceRetrofit(stringCall, this, OtpValidation.this, true, "verifyOtp");
    }


    @Override
    public void callBackListener(String result, String tag) {

        // A null result counts as failure for either tag and shows only the generic toast.
        if (result != null) {
            if (tag.equalsIgnoreCase("getOtp")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        GlobalMethods.showCustomToastInCenter(OtpValidation.this, "OTP Sent Successfully", "success", "Success", "Ok");
                        // If "data" or "Otp" is missing, the JSONException is caught after the
                        // success toast has already been shown, and the stored code stays
                        // unchanged.
                        OTPOriginal = jsonObject.getJSONObject("data").getString("Otp");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("verifyOtp")) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        // Passing requires both status "true" and data.LogInAllow "true"; a true
                        // status without LogInAllow shows the server's "massage" text instead.
                        if (jsonObject.getJSONObject("data").getString("LogInAllow").equalsIgnoreCase("true")) {
                            // Returns the code the user typed, not OTPOriginal; RegisterUser
                            // passes this value to its register request.
                            setResult(RESULT_OK, new Intent().putExtra("OTP", binding.otpEdt.getText().toString().trim()));
                            finish();
                        } else {
                            GlobalMethods.showCustomToastInCenter(OtpValidation.this, jsonObject.optString("massage"), "error", "Error", "Ok");
                        }
                    } else {
                        // Falls back to the otp_wrong string when the response has no "massage"
                        // field.
                        GlobalMethods.showCustomToastInCenter(OtpValidation.this, jsonObject.optString("massage", getResources().getString(R.string.otp_wrong)), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else {
            GlobalMethods.showCustomToastInCenter(OtpValidation.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
        }
    }
}
