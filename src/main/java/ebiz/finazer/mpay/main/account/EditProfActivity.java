/*
 * Shows the signed-in user's profile and lets the user edit the name fields and email or replace
 * the photo. On creation it requests the profile for the EntityID cached in the user_detail
 * preference. When launched with action viewProfile, it hides the edit controls and disables the
 * fields. Saving posts the text fields. A picked image returns through onActivityResult and is
 * uploaded as a multipart part. Each request answers to callBackListener under its tag, and both
 * kinds of successful update request the profile again so the fields show the server's copy; that
 * reply also writes a new photo URL into user_detail.
 */
package ebiz.finazer.mpay.main.account;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.EditProfileBinding;
import ebiz.finazer.mpay.network.ApiClient;
import ebiz.finazer.mpay.network.ApiConfig;
import ebiz.finazer.mpay.network.CallWebserviceRetrofit;
import ebiz.finazer.mpay.network.RetrofitCallbackListener;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

public class EditProfActivity extends AppCompatActivity implements RetrofitCallbackListener {

    EditProfileBinding binding;
    /**
     * Last parsed copy of the cached user_detail preference, parsed again by setData and
     * hitServiceUpdateProfile before each use.
     */
    JSONObject jsonObject;
    /**
     * Uri of the last picked image; updateImage attaches a file part only while this is set.
     */
    private Uri imgDoc = null;
    /**
     * Base64 JPEG text of the last picked image, filled in onActivityResult.
     */
    String encodedImage = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.edit_profile);
        initClicks();
        // A JSONException means user_detail is missing, unparsable or lacks EntityID; it is only
        // printed, and no profile request is sent.
        try {
            viewProfile();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Read-only mode is applied here, but the viewProfile reply later sets firstName's enabled
        // state again from IsKycCompleted.
        if (getIntent().hasExtra("action") && getIntent().getStringExtra("action").equalsIgnoreCase("viewProfile")) {
            viewProfileSet();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Fills the fields from the cached user_detail rather than from the server. lastName shows
     * bccode, and optString passes an empty source to Glide when UserImagePath is absent.
     */
    private void setData() {
        try {
            jsonObject = new JSONObject(GlobalMethods.getPreference(this, "user_detail", ""));
            binding.firstName.setText(jsonObject.getString("Name"));
            binding.lastName.setText(jsonObject.optString("bccode"));
            binding.phNo.setText(jsonObject.getString("MobileNo"));
            binding.emailAdd.setText(jsonObject.getString("Email"));
            binding.phNo.setEnabled(false);
            Glide.with(EditProfActivity.this).load(new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).optString("UserImagePath")).into(binding.profilePic);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends the cached EntityID; the reply, tagged "viewProfile", fills the fields in
     * callBackListener. Also called after each successful update to refresh them.
     */
    private void viewProfile() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(EditProfActivity.this).create(ApiConfig.class);
        Map<String, String> sendData = new HashMap<String, String>();
        sendData.put("EntityID", new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("EntityID"));

        Call<String> call = apiConfig.ViewProfile(sendData);
        new CallWebserviceRetrofit(call, this, EditProfActivity.this, true, "viewProfile");
    }


    /**
     * Read-only mode: hides the photo-edit and update controls and disables every input, including
     * gender and dob.
     */
    private void viewProfileSet() {
        binding.editImage.setVisibility(View.GONE);
        binding.tvUpdate.setVisibility(View.GONE);
        binding.firstName.setEnabled(false);
        binding.lastName.setEnabled(false);
        binding.emailAdd.setEnabled(false);
        binding.phNo.setEnabled(false);
        binding.gender.setEnabled(false);
        binding.dob.setEnabled(false);
    }

    private void initClicks() {
        binding.backImg.setOnClickListener(v -> {
            finish();
        });
        // Opens the picker with cropping, compression and a result capped at 1080 by 1080; the
        // chosen image comes back through onActivityResult.
        binding.flPicUpload.setOnClickListener(v -> {
            ImagePicker.Companion.with(this).crop().compress(1024).
                    maxResultSize(1080, 1080).start();
        });
        binding.tvUpdate.setOnClickListener(v -> {
            try {
                hitServiceUpdateProfile();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });

    }

    /**
     * Posts the trimmed first name, the lastName field (which the viewProfile reply fills from
     * bccode) and the email, with the cached EntityID sent as UserID. The phone number is not
     * sent. The reply is handled under "updateProfile".
     */
    private void hitServiceUpdateProfile() throws JSONException {
        jsonObject = new JSONObject(GlobalMethods.getPreference(this, "user_detail", ""));
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(EditProfActivity.this).create(ApiConfig.class);
        Map<String, String> sendData = new HashMap<String, String>();
        sendData.put("FirstName", binding.firstName.getText().toString().trim());
        sendData.put("LastName", binding.lastName.getText().toString().trim());
        sendData.put("Email", binding.emailAdd.getText().toString().trim());
        sendData.put("UserID", jsonObject.getString("EntityID"));
        sendData.put("UcompanyGroupID", "185");
        sendData.put("Image", "");

        Call<String> call = apiConfig.UpdateProfile(sendData);
        new CallWebserviceRetrofit(call, this, EditProfActivity.this, true, "updateProfile");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any RESULT_OK is taken as a picked image, since the picker is the only activity started
        // here. The Uri is shown at once, decoded into a bitmap to build encodedImage, and then
        // uploaded by updateImage.
        if (resultCode == Activity.RESULT_OK) {
            Uri fileUri = data.getData();
            imgDoc = fileUri;
            binding.profilePic.setImageURI(fileUri);
            InputStream inputStream = null;
            try {
                inputStream = getContentResolver().openInputStream(fileUri);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
            Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            // The stream is closed after decoding has consumed it; a failed open leaves it null
            // and skips the close.
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            encodedImage = encodeImage(bitmap);
            try {
                updateImage();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Unlike the other requests, this one sends the cached UserID rather than EntityID, as a form
     * part, with the picked file under part name "File". The file part stays null when no image
     * has been picked. The reply is handled under "UpdateProfImage".
     */
    private void updateImage() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).create(ApiConfig.class);
        MultipartBody.Part profilePicBody = null;
        if (imgDoc != null) {
            profilePicBody = prepareFilePart("File", imgDoc);
        }

        Call<String> call = apiConfig.updateProfileImage(createPartFromString(new JSONObject(GlobalMethods.getPreference(this, "user_detail", "")).getString("UserID")), profilePicBody);
        new CallWebserviceRetrofit(call, this, EditProfActivity.this, true, "UpdateProfImage");
    }

    /**
     * Compresses at JPEG quality 100 and Base64-encodes with DEFAULT flags, which break the output
     * into lines.
     */
    private String encodeImage(Bitmap bm) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bm.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] b = baos.toByteArray();
        String encImage = Base64.encodeToString(b, Base64.DEFAULT);
        return encImage;
    }

    /**
     * Wraps a plain string as a multipart form-data field body.
     */
    private RequestBody createPartFromString(String descriptionString) {
        return RequestBody.create(
                MultipartBody.FORM, descriptionString);
    }

    private MultipartBody.Part prepareFilePart(String partName, Uri fileUri) {

        File file = new File(fileUri.getPath());

        // Create a request body with file and image media type
        RequestBody fileReqBody = RequestBody.create(MediaType.parse("image/*"), file);

        // Create MultipartBody.Part using file request-body,file name and part name
        MultipartBody.Part part = MultipartBody.Part.createFormData(partName, file.getName(), fileReqBody);
        return part;
    }

    @Override
    public void callBackListener(String response, String requestName) {
        // Each tag matches one request builder; an unknown tag is ignored, and a null response
        // gets the generic error toast.
        if (response != null) {
            if (requestName.equalsIgnoreCase("updateProfile")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // optString makes a missing status read as empty, so it counts as failure. The
                    // failure toast shows the server's massage field, empty if absent. A parse
                    // error is only printed.
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        GlobalMethods.showCustomToastInCenter(EditProfActivity.this, "Profile updated successfully.", "", "", "");
                        // Requests the profile again so the fields show what the server stored.
                        try {
                            viewProfile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        GlobalMethods.showCustomToastInCenter(EditProfActivity.this, jsonObject.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestName.equalsIgnoreCase("UpdateProfImage")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    if (jsonObject.optString("status").equalsIgnoreCase("true")) {
                        GlobalMethods.showCustomToastInCenter(EditProfActivity.this, "Profile Image updated successfully.", "", "", "");
                        try {
                            viewProfile();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        GlobalMethods.showCustomToastInCenter(EditProfActivity.this, jsonObject.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (requestName.equalsIgnoreCase("viewProfile")) {
                try {
                    JSONObject jsonObject1 = new JSONObject(response);
                    if (jsonObject1.optString("status").equalsIgnoreCase("true")) {
                        JSONObject jsonObject = jsonObject1.getJSONObject("data");
                        binding.firstName.setText(jsonObject.getString("Name"));
                        binding.lastName.setText(jsonObject.optString("bccode"));
                        binding.phNo.setText(jsonObject.getString("MobileNo"));
                        binding.emailAdd.setText(jsonObject.getString("Email"));
                        // A KYC-complete account gets a locked, grey first name; otherwise the
                        // field is editable and black. getString throws when IsKycCompleted is
                        // missing, which skips the rest of this block, including the photo.
                        if (jsonObject.getString("IsKycCompleted").equalsIgnoreCase("true")) {
                            binding.firstName.setEnabled(false);
                            binding.firstName.setTextColor(getResources().getColor(android.R.color.darker_gray));
                        } else {
                            binding.firstName.setEnabled(true);
                            binding.firstName.setTextColor(getResources().getColor(android.R.color.black));
                        }
                        binding.phNo.setEnabled(false);

                        // A non-null, non-empty photoUrl is merged into the cached user_detail as
                        // UserImagePath, keeping the other cached keys, so setData shows the
                        // newest photo.
                        if (!jsonObject.isNull("photoUrl") && !TextUtils.isEmpty(jsonObject.getString("photoUrl"))) {
                            GlobalMethods.savePreference(EditProfActivity.this, "user_detail", new JSONObject(GlobalMethods.getPreference(EditProfActivity.this, "user_detail", ""))
                                    .put("UserImagePath", jsonObject.getString("photoUrl")).toString());
                        }
                        // Glide loads photoUrl even when the cache update above was skipped.
                        Glide.with(EditProfActivity.this)
                                .load(jsonObject.getString("photoUrl"))
                                .into(binding.profilePic);

                    } else {
                        GlobalMethods.showCustomToastInCenter(EditProfActivity.this, jsonObject1.optString("massage"), "error", "Error", "Ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

        } else {
            GlobalMethods.showCustomToastInCenter(EditProfActivity.this, "Something went wrong", "error", "Error", "Ok");
        }
    }
}
