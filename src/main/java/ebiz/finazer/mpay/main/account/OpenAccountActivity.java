/*
 * Starts opening an account by checking the user's phone through an OTP. onCreate runs initClicks,
 * which starts GPS updates that save the latest coordinates to preferences, fills in the stored
 * mobile number and locks that field, and wires the OTP button. The button requests an OTP with
 * purpose "OpenAccount". On a successful reply, callBackListener opens OtpValidation for a result,
 * and a returned OTP leads to AccountTypeInfo and closes this screen. onDestroy unregisters the
 * location listener.
 */
package ebiz.finazer.mpay.main.account;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.PhoneNumberValidationBinding;
import ebiz.finazer.mpay.init.OtpValidation;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class OpenAccountActivity extends AppCompatActivity implements RetrofitCallbackListener {
    PhoneNumberValidationBinding binding;
    SharedPreferences tokenPref;
    String loginRes = "";
    /**
     * Links startActivityForResult in callBackListener to the check in onActivityResult; results
     * under any other code are ignored.
     */
    private static final int REQUEST_CODE_OTP = 101;
    /**
     * Set when the OTP request is built and reused when OtpValidation is launched, so the request
     * and the OTP screen get the same user ID.
     */
    private String userId="";
    private LocationManager locationManager;
    private LocationListener locationListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding= DataBindingUtil.setContentView(this, R.layout.phone_number_validation);
        initClicks();
    }

    @Override
    protected void onDestroy() {
        // Both are set in getLoc, which onCreate reaches through initClicks; the check still skips
        // removal if they were never assigned.
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
        }
        super.onDestroy();
    }

    void getLoc() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

        locationListener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                // Every fix overwrites login_lat and login_long with the decimal text of the new
                // coordinates.
                double longitude = location.getLongitude();
                double latitude = location.getLatitude();
                GlobalMethods.savePreference(OpenAccountActivity.this, "login_lat", String.valueOf(latitude));
                GlobalMethods.savePreference(OpenAccountActivity.this, "login_long", String.valueOf(longitude));
            }

            @Override
            public void onStatusChanged(String provider, int status, Bundle extras) {

            }

            @Override
            public void onProviderEnabled(String provider) {

            }

            @Override
            public void onProviderDisabled(String provider) {

            }
        };

        // Without fine-location permission the method returns after building the listener. No
        // updates are requested, and the saved coordinates keep their earlier values. This class
        // never asks for the permission itself.
        if (ActivityCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // A minimum time of 0 and a distance of 0 ask for every GPS fix the provider delivers.
        locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, locationListener);

    }

    private void initClicks() {
        getLoc();
        binding.backImg.setOnClickListener( view-> {
            finish();
        });

        tokenPref = getSharedPreferences("USER_REGISTRATION_ID", Context.MODE_PRIVATE);
        try {
            // If the stored details cannot be parsed, the exception comes before setText and
            // setEnabled, so the field stays empty and editable.
            binding.mobileEdt.setText(new JSONObject(GlobalMethods.getPreference(OpenAccountActivity.this,"user_detail","")).optString("MobileNo"));
            binding.mobileEdt.setEnabled(false);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        binding.otpReceiveBtn.setOnClickListener(view-> {
            try {
                hitServiceToGetOtp();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    private void hitServiceToGetOtp() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        Map<String,String> hashMap = new HashMap<>();
        // optString gives an empty user ID when UserID is missing, and the request is still sent.
        userId = new JSONObject(GlobalMethods.getPreference(OpenAccountActivity.this,"user_detail","")).optString("UserID");
        hashMap.put("UserID", userId);
        hashMap.put("CompanyGroupID","185");
        hashMap.put("Purpose","OpenAccount");
        Call<String> call = apiConfig.GenerateOtp(hashMap);
        new CallWebserviceRetrofit(call, OpenAccountActivity.this, OpenAccountActivity.this, true, "getOtp");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode is not checked: any returned intent with an OTP extra moves on to
        // AccountTypeInfo and closes this screen. Coming back with no data leaves the user here.
        if (requestCode == REQUEST_CODE_OTP && data != null) {
            if (data.getStringExtra("OTP") != null) {
                startActivity(new Intent(OpenAccountActivity.this,AccountTypeInfo.class));
                finish();
            }
        }
    }


    @Override
    public void callBackListener(String message, String fromWhere) {
        if (message!=null){
            if (fromWhere.equalsIgnoreCase("getOtp")){
                try {
                    JSONObject jsonObject=new JSONObject(message);
                    // The OTP from data.Otp is passed to OtpValidation with the mobile number,
                    // purpose and user ID. A missing data object or Otp throws before the launch
                    // and is only logged.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")){
                        startActivityForResult(new Intent(OpenAccountActivity.this, OtpValidation.class)
                                .putExtra("MobileNo", binding.mobileEdt.getText().toString())
                                .putExtra("from", "OpenAccount")
                                .putExtra("UserId", userId)
                                .putExtra("OTP", jsonObject.getJSONObject("data").getString("Otp")),REQUEST_CODE_OTP);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }else {
            // A null message means the call failed; the error dialog shows and the user can press
            // the button again.
            GlobalMethods.showCustomToastInCenter(this, "Something went wrong. Try Again!", "error", "Error", "Ok");
        }
    }

    private boolean validated() {
        return true;
    }

}
