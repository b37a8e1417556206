/*
 * Handles a 4-digit MPIN screen that either verifies an existing MPIN or sets a new one.
 * bindEvents picks the mode. In verify mode, the fourth digit starts verifyMpin automatically. In
 * setup mode, the Save button calls onSavePass, which sends updateMpin. Both requests go through
 * CallWebserviceRetrofit, which calls callBackListener with the request's name. On success, static
 * purpose flags in GlobalMethods decide the next step: return the MPIN to the caller with
 * RESULT_OK, show a toast, or open Dashboard.
 */
package ebiz.finazer.mpay.mpin;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import in.arjsna.passcodeview.PassCodeView;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class PasscodeActivity extends AppCompatActivity implements RetrofitCallbackListener {

    private final String PASSCODE = "1234";
    private PassCodeView passCodeView;
    Button save;
    /**
     * Assigned in bindEvents, so updateMpin and callBackListener depend on onCreate having already
     * called bindEvents.
     */
    SharedPreferences pref;
    /**
     * True selects verify mode. False leaves the screen in setup mode, where the Save button is
     * shown.
     */
    boolean isPassCodeSet = false;
    TextView promptviewError;
    private TextView tvVersion;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_lock_view);

        save = findViewById(R.id.save);
        passCodeView = (PassCodeView) findViewById(R.id.pass_code_view);
        promptviewError = findViewById(R.id.promptviewError);
        tvVersion = findViewById(R.id.tvVersion);
        TextView promptview = findViewById(R.id.promptview);

           try {
            // user_detail holds the user as a JSON string. If it is empty or not valid JSON, the
            // JSONException is caught and the prompt keeps its layout text.
            JSONObject jsonObject = new JSONObject(GlobalMethods.getPreference(this, "user_detail", ""));
            promptview.setText("Enter your MPIN"+"\n"+jsonObject.optString("Name"));

        } catch (JSONException e) {
            e.printStackTrace();
        }
        passCodeView.setEmptyDrawable(R.drawable.empty_dot);
        passCodeView.setFilledDrawable(R.drawable.filled_dot);
        tvVersion.setText("Version: 1.37");

        bindEvents();
    }


    /**
     * Marks a request as running before sending it. getString throws JSONException when MobileNo
     * is absent, and the caller then catches it. The reply arrives in callBackListener under the
     * name "updateMpin".
     */
    void updateMpin(String mpin) throws JSONException {
        isServiceExecuting = true;
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> updatePinMap = new HashMap<>();
        updatePinMap.put("UserName", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("MobileNo"));
        updatePinMap.put("NewPassword", mpin);
        // the OTP is only sent when an already set MPIN is being reset
        updatePinMap.put("OTP", pref.contains("isPasscodeSet") && save.getVisibility() == View.VISIBLE ? getIntent().getStringExtra("OTP") : "");
        Call<String> updateMpinCall = apiConfig.UpdateMpinApi(updatePinMap);
        new CallWebserviceRetrofit(updateMpinCall, this, this, true, "updateMpin");
    }

    /**
     * Works like updateMpin but uses the verification keys. Its reply is matched in
     * callBackListener under the name "verifyMpin".
     */
    void verifyMpin(String mpin) throws JSONException {
        isServiceExecuting = true;
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String, String> verifyPinMap = new HashMap<>();
        verifyPinMap.put("VerifyUserName", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("MobileNo"));
        verifyPinMap.put("VerifyPassword", mpin);
        verifyPinMap.put("VerifyGroupID", "185");
          Call<String> verifyMpinCall = apiConfig.VerifyMPinApi(verifyPinMap);
        new CallWebserviceRetrofit(verifyMpinCall, this, this, true, "verifyMpin");
    }


    public void onSavePass(View view) {
        // Input shorter than four characters is ignored with no message.
        if (passCodeView.getPassCodeText().length() >= 4 ) {
            try {
                updateMpin(passCodeView.getPassCodeText());
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }

    }

    private void bindEvents() {
        pref = getSharedPreferences(getResources().getString(R.string.app_pref), MODE_PRIVATE);
        // The PIN-change flag takes precedence, so setup mode is used even when a PIN is already
        // stored.
        if (GlobalMethods.ISFORPINCHANGE) {
            isPassCodeSet = false;
            save.setVisibility(View.VISIBLE);
        } else if (pref.contains("isPasscodeSet")) {
            save.setVisibility(View.GONE);
            isPassCodeSet = pref.getBoolean("isPasscodeSet", false);
        } else {
            isPassCodeSet = false;
            save.setVisibility(View.VISIBLE);
        }
        if (isPassCodeSet) {
            // The listener is installed only in verify mode. In setup mode the digits simply
            // collect until Save is pressed.
            passCodeView.setOnTextChangeListener(new PassCodeView.TextChangeListener() {
                @Override
                public void onTextChanged(String text) {
                    // Fires when the text reaches exactly four characters, so a verify request is
                    // sent once per completed entry.
                    if (text.length() == 4) {
                        promptviewError.setVisibility(View.GONE);
                        try {
                            // Prevents a second verify request if the text reaches four characters
                            // again while one is still pending.
                            if(!isServiceExecuting) {
                                verifyMpin(text);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    }


    @Override
    public void onBackPressed() {
        // Back closes the screen only during a PIN change. Otherwise nothing happens, because
        // super.onBackPressed is not called, and the user stays on the lock screen.
        if (GlobalMethods.ISFORPINCHANGE) {
            finish();
        }
        Bundle bun = new Bundle();
        bun.putString("", "");
    }


    /**
     * Set to true before each request. Cleared in callBackListener on a null response, on a
     * non-true status, and on success.
     */
    private boolean isServiceExecuting = false;

    @Override
    public void callBackListener(String response, String requestName) {
        // A null response counts as failure, and only the busy flag is cleared.
        if (response != null) {
            if (requestName.equalsIgnoreCase("updateMpin")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // The status is read as a string and compared to "true" ignoring case. A
                    // missing key throws and is caught below.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        isServiceExecuting = false;
                        pref = getSharedPreferences(getResources().getString(R.string.app_pref), MODE_PRIVATE);

                        SharedPreferences.Editor editor = pref.edit();
                        // commit writes the value synchronously, so the next launch through
                        // MainActivity finds isPasscodeSet true and opens this screen in verify
                        // mode.
                        editor.putBoolean("isPasscodeSet", true);
                        editor.commit();
                        // The flags are checked in a fixed order. Only the first one that is set
                        // is acted on and reset.
                        if (GlobalMethods.ISFORRECHARGE) {
                            GlobalMethods.ISFORRECHARGE = false;
                            Intent intent = new Intent();
                            // The caller gets the entered MPIN back in the "mpin" extra.
                            intent.putExtra("mpin", passCodeView.getPassCodeText());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (GlobalMethods.ISFORDTH) {
                            GlobalMethods.ISFORDTH = false;
                            Intent intent = new Intent();
                            intent.putExtra("mpin", passCodeView.getPassCodeText());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (GlobalMethods.ISFORDMT) {
                            GlobalMethods.ISFORDMT = false;
                            Intent intent = new Intent();
                            intent.putExtra("mpin", passCodeView.getPassCodeText());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (GlobalMethods.ISFORPINCHANGE) {
                            GlobalMethods.ISFORPINCHANGE = false;
                            GlobalMethods.showCustomToastInCenter(this, "MPIN Changed Successfully.", "", "", "");
                            finish();
                        } else if (GlobalMethods.ISFORFUNDTRANSFER) {
                            GlobalMethods.ISFORFUNDTRANSFER = false;
                            Intent intent = new Intent();
                            intent.putExtra("mpin", passCodeView.getPassCodeText());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            // With no purpose flag set, this is a normal sign-in, so Dashboard is
                            // opened.
                            startActivity(new Intent(getApplicationContext(), Dashboard.class));
                            finish();
                        }
                    } else {
                        isServiceExecuting = false;
                        // Shows the server's message, which is read from the key "massage".
                        GlobalMethods.showCustomToastInCenter(this, jsonObject.optString("massage"), "error", "Error", "Ok");

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestName.equalsIgnoreCase("verifyMpin")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        isServiceExecuting = false;

                        // Uses the same order of checks as the update reply, but has no PIN-change
                        // branch.
                        if (GlobalMethods.ISFORRECHARGE) {
                            GlobalMethods.ISFORRECHARGE = false;
                            Intent intent = new Intent();
                            intent.putExtra("mpin", passCodeView.getPassCodeText());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (GlobalMethods.ISFORDTH) {
                            GlobalMethods.ISFORDTH = false;
                            Intent intent = new Intent();
                            intent.putExtra("mpin", passCodeView.getPassCodeText());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (GlobalMethods.ISFORDMT) {
                            GlobalMethods.ISFORDMT = false;
                            Intent intent = new Intent();
                            intent.putExtra("mpin", passCodeView.getPassCodeText());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else if (GlobalMethods.ISFORFUNDTRANSFER) {
                            GlobalMethods.ISFORFUNDTRANSFER = false;
                            Intent intent = new Intent();
                            intent.putExtra("mpin", passCodeView.getPassCodeText());
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            startActivity(new Intent(getApplicationContext(), Dashboard.class));
                            finish();
                        }
                        // Runs even after finish(), because finish() does not stop the method. The
                        // flag is therefore set on every successful verification.
                        GlobalMethods.enteredFromPassCode = true;
                    } else {
                        isServiceExecuting = false;
                        GlobalMethods.enteredFromPassCode = false;
                        // Shows the error state and the error prompt. The next completed
                        // four-digit entry sends another verify request.
                        passCodeView.setError(true);
                        promptviewError.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // Clears the busy flag when the reply cannot be parsed, so the user can try
                    // again.
                    isServiceExecuting = false;
                    e.printStackTrace();
                }
            }
        } else {
            isServiceExecuting = false;
        }
    }
}
