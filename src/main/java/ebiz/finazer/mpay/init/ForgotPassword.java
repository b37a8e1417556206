/*
 * Resets a password through a one-time password. Tapping the receive button validates the mobile
 * number and new password, then requests an OTP; a successful reply opens OtpValidation for a
 * result, and the OTP it returns is sent with the number and new password to the ForgetPassword
 * endpoint. Both network calls report back through callBackListener, which tells them apart by the
 * tag given to CallWebserviceRetrofit. A successful reset shows the server's message and closes
 * the screen.
 */
package ebiz.finazer.mpay.init;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.ForgotPasswordBinding;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class ForgotPassword extends AppCompatActivity implements RetrofitCallbackListener {
    ForgotPasswordBinding binding;
    /**
     * Matched in onActivityResult to recognise the return from OtpValidation.
     */
    private static final int REQUEST_CODE_OTP = 101;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ForgotPassword.this,R.layout.forgot_password);
        initClicks();
    }

    private void initClicks() {
        binding.otpReceiveBtn.setOnClickListener(view -> {

        });

        binding.backImg.setOnClickListener(view -> {
            finish();

        });
        // A null transformation method means the text is visible, so it gets masked; otherwise
        // masking is removed. Either way the cursor is put back at the end.
        binding.eyeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.newPass.getTransformationMethod() == null) {

                    binding.newPass.setTransformationMethod(new PasswordTransformationMethod());
                    binding.newPass.setSelection(binding.newPass.length());

                } else {
                    binding.newPass.setTransformationMethod(null);
                    binding.newPass.setSelection(binding.newPass.length());
                }
            }
        });
        binding.otpReceiveBtn.setOnClickListener(view -> {


            // Checks run in order and the first failure shows its own toast: number present,
            // trimmed number exactly 10 characters, password present, trimmed password at least 6
            // characters, then the pattern. An OTP is requested only when all pass.
            if (!TextUtils.isEmpty(binding.phNumber.getText().toString().trim())) {
                if (binding.phNumber.getText().toString().trim().length() == 10) {
                    if (binding.newPass.getText().toString().trim().length() != 0) {
                        if (binding.newPass.getText().toString().trim().length() >= 6) {
                            // The pattern sees the untrimmed text, so leading or trailing spaces
                            // that passed the length check fail here.
                            if (isValidPassword(binding.newPass.getText().toString()))
                                hitServiceToGetOtp();
                            else {
                                GlobalMethods.showCustomToastInCenter(ForgotPassword.this, getString(R.string.pass_empty), "", "", "");
                           }
                        } else {
                            GlobalMethods.showCustomToastInCenter(ForgotPassword.this, "Please enter minimum 6 character Password.", "", "", "");
                        }
                    } else {
                        GlobalMethods.showCustomToastInCenter(ForgotPassword.this, "Please enter New Password.", "", "", "");
                    }
                } else {
                    GlobalMethods.showCustomToastInCenter(ForgotPassword.this, "Please enter valid mobile number.", "", "", "");
                }
            } else {
                GlobalMethods.showCustomToastInCenter(ForgotPassword.this, "Please enter mobile number.", "", "", "");
            }
        });

    }

    /**
     * Matches only if the whole string has a digit, a lowercase and an uppercase letter, one of
     * @#$%^&+=, no whitespace and at least 4 characters; Abc@12 matches, abc@12 fails for lack of
     * an uppercase letter.
     */
    public boolean isValidPassword(final String password) {

         Pattern pattern;

Matcher matcher;
        String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";
        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);

        return matcher.matches();

    }

    private void hitServiceToGetOtp() {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(ForgotPassword.this).create(ApiConfig.class);

        Map<String, String> map = new HashMap<>();
        map.put("UserID", binding.phNumber.getText().toString().trim());
        // Purpose ForgetPassword marks this OTP for the reset flow; login sends NewDeviceLoginOtp
        // to the same GenerateOtp call.
        map.put("CompanyGroupID", "185");
        map.put("Purpose", "ForgetPassword");
        Call<String> call = apiConfig.GenerateOtp(map);
        // The tag getOtp is the from value callBackListener matches to handle this reply.
        new CallWebserviceRetrofit(call, this, ForgotPassword.this, true, "getOtp");
    }
    private void hitServiceToGetPass(String otp) {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(ForgotPassword.this).create(ApiConfig.class);

        Map<String, String> map = new HashMap<>();
        // Number and password are read from the fields again after the OTP screen returns, so
        // edits made since the OTP request are what get sent.
        map.put("Forget_UsrName", binding.phNumber.getText().toString().trim());
        map.put("Forget_NewPassword", binding.newPass.getText().toString().trim());
        map.put("OTP", otp);
        Call<String> call = apiConfig.ForgetPassword(map);
        new CallWebserviceRetrofit(call, this, ForgotPassword.this, true, "ForgetPasswordApi");

    }
    @Override
    public void callBackListener(String result, String from) {
        // A null result shows a generic error toast whichever call it came from.
        if (result != null) {

            if (from.equalsIgnoreCase("getOtp")) {
                try {
                    JSONObject mainObject = new JSONObject(result);
                    // getString throws if status is missing, landing in the catch with nothing
                    // shown; any status other than true shows the error toast.
                    if (mainObject.getString("status").equalsIgnoreCase("true")) {
                        startActivityForResult(new Intent(ForgotPassword.this, OtpValidation.class)
                                .putExtra("MobileNo", binding.phNumber.getText().toString().trim())
                                .putExtra("from", "ForgetPassword")
                                .putExtra("OTP", mainObject.getJSONObject("data").optString("Otp")), REQUEST_CODE_OTP);


                    } else {
                        GlobalMethods.showCustomToastInCenter(ForgotPassword.this, "Some thing went wrong.", "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (from.equalsIgnoreCase("ForgetPasswordApi")) {

                try {
                    JSONObject mainObject = new JSONObject(result);
                    if (mainObject.getString("status").equalsIgnoreCase("true")) {
                        // Non-cancelable, so the user must press OK, which closes this screen.
                        new AlertDialog.Builder((this))
                                .setMessage(mainObject.optString("massage"))
                                .setCancelable(false).setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                finish();
                            }
                        }).create().show();

                    } else {
                        GlobalMethods.showCustomToastInCenter(ForgotPassword.this, "Some thing went wrong.", "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else {
            GlobalMethods.showCustomToastInCenter(ForgotPassword.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a returned OTP extra continues the reset; a cancelled or empty return does nothing.
        if (requestCode == REQUEST_CODE_OTP) {
            if (data != null && data.getStringExtra("OTP") != null) {
                hitServiceToGetPass(data.getStringExtra("OTP"));
            }
        }

    }
}
