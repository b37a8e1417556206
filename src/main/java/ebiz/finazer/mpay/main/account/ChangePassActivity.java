/*
 * Lets a signed-in user change their password in two server round trips with an OTP screen between
 * them. The OTP button checks the new and confirm fields, then requests an OTP for the mobile
 * number held in the cached user_detail preference. A successful getOtp reply opens OtpValidation
 * for a result. When that screen hands back an OTP, the old and new passwords and the OTP are
 * posted, and a successful ForgetPasswordApi reply closes the screen. Both requests answer through
 * callBackListener, which branches on the tag string each request was built with, so tags and
 * branches must stay matched.
 */
package ebiz.finazer.mpay.main.account;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.ChangePasswordBinding;
import ebiz.finazer.mpay.init.OtpValidation;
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

public class ChangePassActivity extends AppCompatActivity implements RetrofitCallbackListener {
    /**
     * Request code that marks the OtpValidation result in onActivityResult; results with any other
     * code are ignored there.
     */
    private static final int REQUEST_CODE_OTP=101;
    ChangePasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.change_password);
        initClicks();
    }

    /**
     * Wires the three show/hide eye icons, the back arrow and the OTP button; called once from
     * onCreate after the binding exists.
     */
    private void initClicks() {
        binding.eyeIconOP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null transformation means the text is shown in clear, so this branch masks it
                // and the else branch reveals it. In both branches, setting the selection to the
                // length leaves the cursor after the last character. The other two eye icons
                // repeat this toggle for their own fields.
                if (binding.oldPass.getTransformationMethod() == null) {
                    binding.oldPass.setTransformationMethod(new PasswordTransformationMethod());
                    binding.oldPass.setSelection(binding.oldPass.length());
                } else {
                    binding.oldPass.setTransformationMethod(null);
                    binding.oldPass.setSelection(binding.oldPass.length());
                }
            }
        });
        binding.eyeIconNP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.newPass.getTransformationMethod() == null) {
                    binding.newPass.setTransformationMethod(new PasswordTransformationMethod());
                    binding.newPass.setSelection(binding.newPass.length());
                } else {
                    binding.newPass.setTransformationMethod(null);
                    binding.newPass.setSelection(binding.newPass.length());
                }
            }
        });
        binding.eyeIconCNP.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.confNewPass.getTransformationMethod() == null) {
                    binding.confNewPass.setTransformationMethod(new PasswordTransformationMethod());
                    binding.confNewPass.setSelection(binding.confNewPass.length());
                } else {
                    binding.confNewPass.setTransformationMethod(null);
                    binding.confNewPass.setSelection(binding.confNewPass.length());
                }
            }
        });
        binding.backImg.setOnClickListener(v -> finish());
        binding.otpReceiveBtn.setOnClickListener(v -> {
            // Checks run in this order and stop at the first failure, each with its own warning:
            // non-empty, trimmed length of at least 6, pattern match, confirm trimmed length of at
            // least 6, then equal trimmed values. For example "Abc@12" in both fields passes every
            // step, while "abc@12" stops at the pattern step for lacking an uppercase letter.
            if (!TextUtils.isEmpty(binding.newPass.getText().toString().trim())) {
                if(binding.newPass.getText().toString().trim().length()>=6) {
                    // The pattern sees the untrimmed text, so a leading or trailing space fails
                    // here even though the length check above trimmed it.
                    if (isValidPassword(binding.newPass.getText().toString())) {
                        if(binding.confNewPass.getText().toString().trim().length()>=6){
                            if(binding.confNewPass.getText().toString().trim().equals(binding.newPass.getText().toString().trim())){
                                // A JSONException means user_detail is absent, unparsable or lacks
                                // MobileNo; it is only printed, so no request goes out and the
                                // user sees no message.
                                try {
                                    hitServiceToGetOtp();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }else{
                                GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "New password and confirm password must be same.", "warning", "Warning", "Ok");
                            }
                        }else{
                            GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Please Confirm Password.", "warning", "Warning", "Ok");
                        }
                    } else {
                        GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, getString(R.string.pass_empty), "warning", "Warning", "Ok");
                    }
                }else {
                    GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Please enter minimum 6 character password.", "warning", "Warning", "Ok");
                }
            } else {
                GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Please enter New Password.", "warning", "Warning", "Ok");
            }
        });
    }

    /**
     * Returns true only when the whole string holds at least one digit, one lowercase letter, one
     * uppercase letter and one of @#$%^&+=, has no whitespace anywhere and is at least 4
     * characters long. The 6-character minimum is enforced by the caller, and the pattern is
     * compiled again on every call.
     */
    public boolean isValidPassword(String password) {
        Pattern pattern;
        Matcher matcher;
        final String PASSWORD_PATTERN = "^(?=.*[0-9])(?=.*[a-z])(?=.*[A-Z])(?=.*[@#$%^&+=])(?=\\S+$).{4,}$";

        pattern = Pattern.compile(PASSWORD_PATTERN);
        matcher = pattern.matcher(password);
        return matcher.matches();
    }

    /**
     * Parsing the empty default of the preference throws JSONException, as does a missing
     * MobileNo, and the caller's catch absorbs either. The "getOtp" tag is what callBackListener
     * matches to handle the reply.
     */
    private void hitServiceToGetOtp() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> sendData = new HashMap<String, String>();
        JSONObject jsonObject = new JSONObject(GlobalMethods.getPreference(this, "user_detail", ""));
        sendData.put("UserID",jsonObject.getString("MobileNo"));
        sendData.put("CompanyGroupID","185");
        sendData.put("Purpose","ForgetPassword");
        Call<String> call = apiConfig.GenerateOtp(sendData);
        new CallWebserviceRetrofit(call, this,ChangePassActivity.this,true,"getOtp");
    }

    /**
     * Reached only from onActivityResult with the OTP returned by OtpValidation. Both password
     * fields are read and trimmed at this point and sent with the mobile number as the user name;
     * the reply is routed under "ForgetPasswordApi".
     */
    private void hitServiceToGetPass(String otp) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> sendData = new HashMap<String, String>();
        JSONObject jsonObject = new JSONObject(GlobalMethods.getPreference(this, "user_detail", ""));
        sendData.put("UsrName",jsonObject.getString("MobileNo"));
        sendData.put("NewPassword",binding.newPass.getText().toString().trim());
        sendData.put("OldPassword",binding.oldPass.getText().toString().trim());
        sendData.put("OTP",otp);

        Call<String> call = apiConfig.UpdatePassword(sendData);
        new CallWebserviceRetrofit(call, this,ChangePassActivity.this,true,"ForgetPasswordApi");
    }

    @Override
    public void callBackListener(String response, String requestName) {
        // A null response gets the generic error toast; a non-null response whose tag matches
        // neither branch is ignored.
        if (response != null) {
            if (requestName.equalsIgnoreCase("getOtp")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when status is absent, which lands in the catch below and
                    // shows the retry toast instead of the plain error toast.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")){

                        // getJSONObject throws if data is missing, but optString yields an empty
                        // string when data lacks Otp, so the OTP screen still opens. The mobile
                        // number is read again from the preference.
                        startActivityForResult(new Intent(ChangePassActivity.this, OtpValidation.class)
                                .putExtra("MobileNo",  new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("MobileNo"))
                        .putExtra("from","ForgetPassword").putExtra("OTP",jsonObject.getJSONObject("data").optString("Otp")),REQUEST_CODE_OTP);
                    } else {
                        GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Some thing went wrong.", "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
                }
            }else if (requestName.equalsIgnoreCase("ForgetPasswordApi")){
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // On success the screen closes. On any other status it stays open with the
                    // fields as typed, so the user can request a new OTP.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")){
                        GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Password reset success", "", "", "");
                        finish();
                    } else {
                        GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Some thing went wrong.", "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
                }
            }
        } else {
            GlobalMethods.showCustomToastInCenter(ChangePassActivity.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The update proceeds only when the returned intent carries a non-null OTP extra; a return
        // without one leaves this screen unchanged.
        if(requestCode==REQUEST_CODE_OTP){
            if (data!=null){
                if (data.getStringExtra("OTP") !=null){
                    try {
                        hitServiceToGetPass(data.getStringExtra("OTP"));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }
}
