/*
 * Signs a user in only after an OTP check. Tapping login requests an OTP, OtpValidation is opened
 * for a result, and the returned OTP is sent with the credentials, device ID, stored Firebase
 * token, last saved location and local IP address. The login reply is saved as user_detail and
 * decides whether the user lands on the dashboard or the passcode screen. Meanwhile GPS fixes are
 * stored in preferences, and focus changes on the number field look up a referral code to greet
 * the referrer. All network replies arrive in callBackListener, told apart by their tag.
 */
package ebiz.finazer.mpay.init;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.LoginActivityBinding;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.mpin.PasscodeActivity;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class LoginActivity extends AppCompatActivity implements RetrofitCallbackListener {
    /**
     * Holds the Firebase token under reg_id, as saved by the token service.
     */
    SharedPreferences tokenPref;
    private static final int REQUEST_CODE_OTP = 101;
    LoginActivityBinding binding;
    private String userId = "";
    String loginRes = "";
    private LocationManager locationManager;
    /**
     * Kept as fields so onDestroy can unregister what getLoc registered.
     */
    private LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(LoginActivity.this, R.layout.login_activity);
        binding.tvVersion.setText("Version: 1.37");
        initClicks();

    }

    /**
     * Registers for GPS updates with zero minimum time and distance, so every fix overwrites
     * login_lat and login_long. Without fine location permission it returns without registering,
     * leaving any saved values unchanged.
     */
    void getLoc() {
        locationManager = (LocationManager)
                getSystemService(LOCATION_SERVICE);

        locationListener = new LocationListener() {
            public void onLocationChanged(Location location) {

                double latitude = location.getLatitude();
                double longitude = location.getLongitude();

                GlobalMethods.savePreference(LoginActivity.this,"login_lat", String.valueOf(latitude));
                GlobalMethods.savePreference(LoginActivity.this,"login_long", String.valueOf(longitude));
            }

            public void onStatusChanged(String provider, int status, Bundle extras) {
            }

            public void onProviderEnabled(String provider) {
            }

            public void onProviderDisabled(String provider) {
            }
        };

        if (ActivityCompat.checkSelfPermission(LoginActivity.this, android.Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);

    }

    /**
     * Sends the number field's text as a referral code; the ReferralDetails reply shows or hides
     * the referrer name.
     */
    private void verifiyReferCode() {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(LoginActivity.this).create(ApiConfig.class);

        Map<String, String> params = new HashMap<>();
        params.put("ReferralCode", binding.phNo.getText().toString().trim());
        params.put("RcompanyGroupID", "185");
        Call<String> call = apiConfig.ReferralDetails(params);
        new CallWebserviceRetrofit(call, this, LoginActivity.this, true, "ReferralDetails");




    }
    /**
     * getLoc runs first so a fix has the most time to arrive before a login request reads it.
     */
    private void initClicks() {
        getLoc();
        tokenPref = getSharedPreferences("USER_REGISTRATION_ID", MODE_PRIVATE);

        // Fires on both gaining and losing focus, and any trimmed text longer than 2 characters
        // triggers a lookup, so one field can send several requests.
        binding.phNo.setOnFocusChangeListener((view, b) -> {

            if(binding.phNo.getText().toString().trim().length()>  2){
                verifiyReferCode();
            }
        });

        binding.btnLogin.setOnClickListener(view -> {

            if (validated()) {
                hitServiceToGetOtp();

            }
        });

        binding.eyeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (binding.pass.getTransformationMethod() == null) {

                    binding.pass.setTransformationMethod(new PasswordTransformationMethod());
                    binding.pass.setSelection(binding.pass.length());

                } else {
                    binding.pass.setTransformationMethod(null);
                    binding.pass.setSelection(binding.pass.length());
                }
            }
        });

        binding.btnRegister.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, RegisterUser.class));
        });

        binding.forgotPass.setOnClickListener(view -> {
            startActivity(new Intent(LoginActivity.this, ForgotPassword.class));
        });
    }

    private void hitServiceToLogin(String otp) {
        String lat, lng;

        // Each missing coordinate falls back to 0, so a device with no fix sends Location as 0,0.
        lat = GlobalMethods.getPreference(this, "login_lat", "0");
        lng = GlobalMethods.getPreference(this, "login_long", "0");

        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(LoginActivity.this).create(ApiConfig.class);

        Map<String, String> map = new HashMap<>();
        map.put("UserName", binding.phNo.getText().toString().trim());
        map.put("Password", binding.pass.getText().toString().trim());
        map.put("DeviceID", GlobalMethods.getDeviceId(this));
        // Empty when the token service has not stored a token yet.
        map.put("DeviceToken", tokenPref.getString("reg_id", ""));
        map.put("LoginGroupID", "185");
        map.put("Location",lat+","+lng);
        map.put("IPAddress", GlobalMethods.getLocalIpAddress());
        map.put("OTP", otp);
        Call<String> call = apiConfig.newLoginWithUserNamePassNew(map);
        new CallWebserviceRetrofit(call, this, LoginActivity.this, true, "login");
    }

    private void hitServiceToGetOtp() {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(LoginActivity.this).create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("UserID", binding.phNo.getText().toString().trim());
        map.put("CompanyGroupID", "185");
        map.put("Purpose", "NewDeviceLoginOtp");

        Call<String> call = apiConfig.GenerateOtp(map);
        new CallWebserviceRetrofit(call, this, LoginActivity.this, true, "getOtp");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Login is attempted only when OtpValidation returned an OTP extra; a cancelled return
        // leaves the user here.
        if (requestCode == REQUEST_CODE_OTP) {
            if (data != null && data.getStringExtra("OTP") != null) {
                hitServiceToLogin(data.getStringExtra("OTP"));
            }
        }
    }

    @Override
    public void callBackListener(String result, String from) {
        if (result != null) {

            if (from.equalsIgnoreCase("login")) {
                try {
                    JSONObject mainObject = new JSONObject(result);
                    // optString gives an empty string when status is missing, so such a reply
                    // counts as a failure instead of throwing.
                    if (mainObject.optString("status").equalsIgnoreCase("true")) {
                        JSONObject jsonObject = mainObject.getJSONObject("data");
                        GlobalMethods.savePreference(LoginActivity.this, "user_detail", mainObject.getJSONObject("data").toString());
                        SharedPreferences sharedPref = getSharedPreferences(getResources().getString(R.string.app_pref), MODE_PRIVATE);

                        // Routing after login: a server Mpin is saved as PassCode, isPasscodeSet
                        // is set and the dashboard opens; with no Mpin, isPasscodeSet true opens
                        // PasscodeActivity, false opens the dashboard, and a flag never stored
                        // opens PasscodeActivity.
                        if (!jsonObject.isNull("Mpin") && !TextUtils.isEmpty(jsonObject.getString("Mpin"))) {
                            sharedPref.edit().putString("PassCode", jsonObject.getString("Mpin")).commit();
                            sharedPref.edit().putBoolean("isPasscodeSet", true).commit();
                            startActivity(new Intent(LoginActivity.this, Dashboard.class));
                            finish();
                        } else {
                            if (sharedPref.contains("isPasscodeSet")) {
                                if (sharedPref.getBoolean("isPasscodeSet", false)) {
                                    startActivity(new Intent(LoginActivity.this, PasscodeActivity.class));
                                    finish();

                                } else {
                                    startActivity(new Intent(LoginActivity.this, Dashboard.class));
                                    finish();
                                }
                            } else {
                                startActivity(new Intent(LoginActivity.this, PasscodeActivity.class));
                                finish();
                            }
                        }
                    } else {
                        // getString throws if massage is missing, which falls to the catch and
                        // shows nothing.
                        GlobalMethods.showCustomToastInCenter(LoginActivity.this, mainObject.getString("massage"), "error", "Error", "Ok");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (from.equalsIgnoreCase("getOtp")) {
                try {
                    JSONObject mainObject = new JSONObject(result);
                    // Only a true status opens OtpValidation; any other status leaves the screen
                    // with no message.
                    if (mainObject.optString("status").equalsIgnoreCase("true")) {

                        startActivityForResult(new Intent(LoginActivity.this, OtpValidation.class)
                                .putExtra("MobileNo", binding.phNo.getText().toString())
                                .putExtra("from", "NewDeviceLoginOtp")
                                .putExtra("UserId", binding.phNo.getText().toString()).
                                        putExtra("OTP", mainObject.getJSONObject("data").optString("Otp")), REQUEST_CODE_OTP);


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (from.equalsIgnoreCase("ReferralDetails")) {
                try {
                    JSONObject mainObject = new JSONObject(result);
                    // A failed lookup hides the name, so an earlier greeting does not linger after
                    // the code changes.
                    if (mainObject.optString("status").equalsIgnoreCase("true")) {
                        binding.refererName.setVisibility(View.VISIBLE);

                        binding.refererName.setText("Hi- "+mainObject.getJSONObject("data").optString("PartyName") );
                    } else {
                        binding.refererName.setVisibility(View.GONE);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

        } else {
            GlobalMethods.showCustomToastInCenter(LoginActivity.this, "Something went wrong. Try Again!", "error", "Error", "Ok");
            // Without a reply the referrer name is hidden as well as the toast being shown.
            if (from.equalsIgnoreCase("ReferralDetails")) {
                binding.refererName.setVisibility(View.GONE);
            }
        }
    }

    private boolean validated() {
        return true;
    }

    @Override
    protected void onDestroy() {
        // Unregisters the getLoc listener so GPS updates stop with the screen.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

}
