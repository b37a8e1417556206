/*
 * Shows and submits a KYC form: business details, PAN number, an address-proof type and number,
 * bank details, and five document images (PAN, address front and back, bank front and back). On
 * creation the activity asks the server for the user's saved KYC record and fills the form with
 * it. If the record says KYC is complete, every field and image slot is locked. Picked images come
 * back through onActivityResult and are routed by the shared imageFor field. All three network
 * calls (view, IFSC lookup, update) answer through the single callBackListener, which tells them
 * apart by tag string. The submit button validates first and then sends a multipart update.
 */
package ebiz.finazer.mpay.main.account;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.github.dhaval2404.imagepicker.ImagePicker;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.KycActivityBinding;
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

/**
 * Acts as its own RetrofitCallbackListener, so each CallWebserviceRetrofit created here sends its
 * response back to callBackListener with the tag it was given.
 */
public class KYCActivity extends AppCompatActivity implements RetrofitCallbackListener {
    /**
     * Set once in onCreate; every method below reads and writes the form through this binding.
     */
    KycActivityBinding binding;
    /**
     * Each Uri is either a local image picked in this session or a server URL parsed in the
     * viewKYC response; updateKyc tells the two apart by scheme. Null means no image yet, which
     * validated rejects.
     */
    private Uri pan_docU = null, aadhaar_frontU = null, aadhaar_backU = null, bank_frontU = null,
            bank_backU;
    /**
     * Remembers which of the five image slots was tapped last, because onActivityResult routes the
     * picker result by this value, not by its requestCode.
     */
    int imageFor =0;

    /**
     * Slot identifiers stored in imageFor; they are only compared with each other and are not
     * passed to the picker.
     */
    private static final int PAN_IMAGE = 101;
    private static final int ADDRESS_FRONT = 102;
    private static final int ADDRESS_BACK = 103;
    private static final int BANK_FRONT = 104;
    private static final int BANK_BACK = 105;
    /**
     * Holds the raw IsKycCompleted string from the last viewKYC response; only the literal "true",
     * in any letter case, counts as complete.
     */
    private String isKycComplete = "false";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initClicks runs, since that method attaches listeners to
        // its views and starts the viewKYC request.
        binding = DataBindingUtil.setContentView(this, R.layout.kyc_activity);
        // A JSONException from reading the stored user details is only printed, so the screen
        // still opens, but the saved record is not loaded.
        try {
            initClicks();
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
    /**
     * Looks up a bank by IFSC code; the answer comes back under the tag "GetIfscDetails" and fills
     * the bank name and branch fields.
     */
    private void getBankName(String ifsc) throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofitApi(this).
                create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        map.put("Ifsc", ifsc);
        Call<String> call = apiConfig.GetIfscDetails(map);
        new CallWebserviceRetrofit(call,
                this, this, true, "GetIfscDetails");
    }

    /**
     * Requests the user's saved KYC record, keyed by the UserID read from the "user_detail" JSON
     * preference; callBackListener handles the reply under the tag "viewKYC".
     */
    private void viewKYC() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).
                create(ApiConfig.class);
        Map<String, String> map = new HashMap<>();
        JSONObject jsonObject = new JSONObject(GlobalMethods.getPreference(KYCActivity.this,
                "user_detail",""));
        // getString throws JSONException if UserID is absent, and that exception propagates to
        // initClicks and then onCreate.
        map.put("V_UserID", jsonObject.getString("UserID"));
        Call<String> call = apiConfig.viewKYCDetails(map);
        new CallWebserviceRetrofit(call,
                this, this, true, "viewKYC");
    }

    /**
     * Builds and sends the multipart KYC update. Each of the 12 text fields becomes its own part,
     * and each image becomes a file part only when it was picked locally. An image part stays null
     * when the slot holds a server URL, so that image is not sent again.
     */
    private void updateKyc() throws JSONException {
        ApiConfig apiConfig = ApiClient.getApiClientRetrofit(this).
                create(ApiConfig.class);

        MultipartBody.Part pan_img = null, aadhaar_front_img = null, aadhaar_back_img = null,
                bank_front_img = null, bank_back_img = null;

        // Only locally picked images are uploaded; images already on the server (http URLs) are skipped
        if (pan_docU != null) {
            // A startsWith test on the scheme also matches "https", so images loaded from either
            // kind of server URL are skipped.
            if(!pan_docU.getScheme().startsWith("http"))
                pan_img = prepareFilePart("Pancard", pan_docU);
        }
        if (aadhaar_frontU != null) {
            if(!aadhaar_frontU.getScheme().startsWith("http"))
                aadhaar_front_img = prepareFilePart("AdhaarFront", aadhaar_frontU);
        }
        if (aadhaar_backU != null) {
            if(!aadhaar_backU.getScheme().startsWith("http"))
                aadhaar_back_img = prepareFilePart("AdhaarBack", aadhaar_backU);
        }
        if (bank_frontU != null) {
            if(!bank_frontU.getScheme().startsWith("http"))
                bank_front_img = prepareFilePart("BankFirst", bank_frontU);
        }
        if (bank_backU != null) {
            if(!bank_backU.getScheme().startsWith("http"))
                bank_back_img = prepareFilePart("BankLast", bank_backU);
        }
        JSONObject jsonObject = new JSONObject(GlobalMethods.getPreference(KYCActivity.this,
                "user_detail",""));

        // Arguments are positional, so their order must match the updateKyc signature in
        // ApiConfig: user ID, business name, address, PIN, PAN number, address type, address
        // number, holder name, account number, IFSC, bank name, branch, then the five image parts.
        Call<String> call = apiConfig.updateKyc(createPartFromString(jsonObject.getString("UserID")), createPartFromString(binding.businessName.getText().toString().trim()), createPartFromString(binding.businessAdd.getText().toString().trim()),
                createPartFromString(binding.businessPin.getText().toString().trim()),createPartFromString(binding.panNo.getText().toString().trim()),createPartFromString(binding.addType.getText().toString().trim()),
                createPartFromString(binding.addTypeNo.getText().toString().trim()),createPartFromString(binding.accHolName.getText().toString().trim()),createPartFromString(binding.accNo.getText().toString().trim()),
                createPartFromString(binding.bankIFSC.getText().toString().trim()),createPartFromString(binding.bankName.getText().toString().trim()),createPartFromString(binding.bankBranchName.getText().toString().trim()),
                pan_img, aadhaar_front_img, aadhaar_back_img, bank_front_img, bank_back_img);
        // The "UpdateKyc" tag is what callBackListener checks to show the success or error toast.
        new CallWebserviceRetrofit(call,
                this, this, true, "UpdateKyc");
    }

    @NonNull
    private RequestBody createPartFromString(@NonNull String string) {
        return RequestBody.create(MultipartBody.FORM, string);
    }

    @Nullable
    private MultipartBody.Part prepareFilePart(@Nullable String partName,
                                               @NonNull Uri fileUri) {

        // The File is built from the Uri's path component alone, so this expects Uris whose path
        // points at a file on disk, such as the ones the image picker returns.
        File file = new File(fileUri.getPath());
        RequestBody formBody = RequestBody.create(MediaType.parse("image/*"), file);
        return MultipartBody.Part.createFormData(partName,file.getName(), formBody);
    }

    /**
     * Starts loading the saved record first, then attaches every listener. The listeners only run
     * later, on user action, so the fields may still be empty when they are attached.
     */
    private void initClicks() throws JSONException {
        viewKYC();
        binding.backImg.setOnClickListener(view -> finish());

        // This fires both when the IFSC field gains focus and when it loses focus. A code that is
        // already 11 characters long can therefore trigger a lookup on each change.
        binding.bankIFSC.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // A lookup is sent only when the trimmed code is exactly 11 characters. Shorter or
                // longer input sends nothing and leaves the bank fields untouched.
                if (binding.bankIFSC.getText().toString().trim().length() == 11){
                    try {
                        getBankName(binding.bankIFSC.getText().toString().trim());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // Each of the five slots opens the same picker: crop enabled, compress(1024), and a result
        // capped at 1080 by 1080. Only the slot id written to imageFor differs.
        binding.flPan.setOnClickListener(view -> {
            ImagePicker.Companion.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start();
            // imageFor is set after start() returns, but it is read only when the picker result is
            // delivered, which happens after this click handler has finished.
            imageFor = PAN_IMAGE;
        });

        binding.flAddressF.setOnClickListener(view -> {
            ImagePicker.Companion.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start();
            imageFor = ADDRESS_FRONT;
        });

        binding.flAddressB.setOnClickListener(view -> {
            ImagePicker.Companion.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start();
            imageFor = ADDRESS_BACK;
        });

        binding.flBankF.setOnClickListener(view -> {
            ImagePicker.Companion.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start();
            imageFor = BANK_FRONT;
        });

        binding.flBankB.setOnClickListener(view -> {
            ImagePicker.Companion.with(this)
                    .crop()
                    .compress(1024)
                    .maxResultSize(1080, 1080)
                    .start();
            imageFor = BANK_BACK;
        });

        // The address type is chosen from a fixed list in a dialog, not typed in.
        binding.addType.setOnClickListener(view -> showDialogAddType());

        // updateKyc is called only when validated returns true. A JSONException raised while
        // reading the stored user details is printed, and nothing is sent.
        binding.updateKYC.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    if (validated()){
                        updateKyc();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });

    }

    /**
     * Checks the 11 text fields in the order they appear on screen. The first empty one gets focus
     * and an error message, and false is returned at once, so only one problem is shown at a time.
     * Then the five image Uris are checked the same way, with a centred toast. A Uri filled from a
     * server URL by viewKYC passes this check.
     */
    private boolean validated() {
        if (binding.businessName.getText().toString().trim().length() == 0) {
            binding.businessName.requestFocus();
            binding.businessName.setError(getResources().getString(R.string.businessNameEmpty));
            return false;
        }
        if (binding.businessAdd.getText().toString().trim().length() == 0) {
            binding.businessAdd.requestFocus();
            binding.businessAdd.setError(getResources().getString(R.string.businessAddEmpty));
            return false;
        }
        if (binding.businessPin.getText().toString().trim().length() == 0) {
            binding.businessPin.requestFocus();
            binding.businessPin.setError(getResources().getString(R.string.businessPinEmpty));
            return false;
        }
        if (binding.panNo.getText().toString().trim().length() == 0) {
            binding.panNo.requestFocus();
            binding.panNo.setError(getResources().getString(R.string.panNoBlank));
            return false;
        }
        if (binding.addType.getText().toString().trim().length() == 0) {
            binding.addType.requestFocus();
            binding.addType.setError(getResources().getString(R.string.addTypeBlank));
            return false;
        }
        if (binding.addTypeNo.getText().toString().trim().length() == 0) {
            binding.addTypeNo.requestFocus();
            binding.addTypeNo.setError(getResources().getString(R.string.addTypeNoBlank));
            return false;
        }
        if (binding.accHolName.getText().toString().trim().length() == 0) {
            binding.accHolName.requestFocus();
            binding.accHolName.setError(getResources().getString(R.string.accHolNameBlank));
            return false;
        }
        if (binding.accNo.getText().toString().trim().length() == 0) {
            binding.accNo.requestFocus();
            binding.accNo.setError(getResources().getString(R.string.accNoBlank));
            return false;
        }
        if (binding.bankIFSC.getText().toString().trim().length() == 0) {
            binding.bankIFSC.requestFocus();
            binding.bankIFSC.setError(getResources().getString(R.string.bankIFSCBlank));
            return false;
        }
        if (binding.bankName.getText().toString().trim().length() == 0) {
            binding.bankName.requestFocus();
            binding.bankName.setError(getResources().getString(R.string.bankNameBlank));
            return false;
        }
        if (binding.bankBranchName.getText().toString().trim().length() == 0) {
            binding.bankBranchName.requestFocus();
            binding.bankBranchName.setError(getResources().getString(R.string.bankBranchNameBlank));
            return false;
        }

        // Images are checked only after every text field is filled. For example, a form with all
        // text present but no PAN image shows the panImage toast and stops there.
        if (pan_docU == null) {
            GlobalMethods.showCustomToastInCenter(KYCActivity.this, getResources().getString(R.string.panImage), "", "", "");
            return false;
        }
        if (aadhaar_frontU == null) {
            GlobalMethods.showCustomToastInCenter(KYCActivity.this, getResources().getString(R.string.aadhaar_frontU), "", "", "");
            return false;
        }
        if (aadhaar_backU == null) {
            GlobalMethods.showCustomToastInCenter(KYCActivity.this, getResources().getString(R.string.aadhaar_backU), "", "", "");
            return false;
        }
        if (bank_frontU == null) {
            GlobalMethods.showCustomToastInCenter(KYCActivity.this, getResources().getString(R.string.bank_frontU), "", "", "");
            return false;
        }
        if (bank_backU == null) {
            GlobalMethods.showCustomToastInCenter(KYCActivity.this, getResources().getString(R.string.bank_backU), "", "", "");
            return false;
        }
        return true;
    }

    /**
     * Shows the four address-proof types as a list and writes the chosen label into addType,
     * replacing any earlier value.
     */
    private void showDialogAddType() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Select Address Type");
        // add a list
        String[] addType = {"Aadhaar", "Bank Passbook", "Passport", "Driving Licence"};
        builder.setItems(addType, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // which is the index into the addType array: 0 is Aadhaar, 1 is Bank Passbook, 2
                // is Passport and 3 is Driving Licence. Closing the dialog without a choice leaves
                // the field unchanged.
                switch (which) {
                    case 0:
                        binding.addType.setText("Aadhaar");
                        break;
                    case 1:
                        binding.addType.setText("Bank Passbook");
                        break;
                    case 2:
                        binding.addType.setText("Passport");
                        break;
                    case 3:
                        binding.addType.setText("Driving Licence");
                        break;
                }
            }
        });

        // create and show the alert dialog
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Compresses the bitmap to JPEG at full quality, 100, and returns the bytes as a Base64 string
     * with Android's default flags, which add line breaks.
     */
    private String encodeImage(Bitmap srcBitmap) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        srcBitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
        byte[] imageBytes = byteArrayOutputStream.toByteArray();
        String encodedImage = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return encodedImage;
    }

    /**
     * Accepts null so callers can pass a stream whose opening failed. A close failure is printed,
     * not thrown.
     */
    private void closeStream(@Nullable InputStream stream) {
        if (stream == null) return;
        try {
            stream.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Routing depends only on imageFor, so any result that arrives while imageFor is 0 matches
        // no case and is ignored.
        switch (imageFor) {
            case PAN_IMAGE:
                // Only RESULT_OK changes the slot. If the user cancels, the slot keeps its
                // previous Uri, whether that was local or from the server.
                if (resultCode == Activity.RESULT_OK) {
                    pan_docU = data.getData();
                    binding.imgPan.setImageURI(pan_docU);
                    // Hiding the placeholder layout reveals the chosen image in the slot.
                    binding.rlPan.setVisibility(View.GONE);
                    InputStream imageStream = null;
                    try {
                        // If the Uri cannot be opened, the exception is printed and imageStream
                        // stays null. decodeStream and closeStream are then called with null.
                        imageStream = getContentResolver().openInputStream(pan_docU);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    BitmapFactory.decodeStream(imageStream);
                    closeStream(imageStream);
                }
                break;

            case ADDRESS_FRONT:
                if (resultCode == Activity.RESULT_OK) {
                    aadhaar_frontU = data.getData();
                    binding.imgAddressF.setImageURI(aadhaar_frontU);
                    binding.rlAddress.setVisibility(View.GONE);
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(aadhaar_frontU);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    BitmapFactory.decodeStream(imageStream);
                    closeStream(imageStream);
                }
                break;

            case ADDRESS_BACK:
                if (resultCode == Activity.RESULT_OK) {
                    aadhaar_backU = data.getData();
                    binding.imgAddressB.setImageURI(aadhaar_backU);
                    binding.rlAddressB.setVisibility(View.GONE);
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(aadhaar_backU);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    BitmapFactory.decodeStream(imageStream);
                    closeStream(imageStream);
                }
                break;

            case BANK_FRONT:
                if (resultCode == Activity.RESULT_OK) {
                    bank_frontU = data.getData();
                    binding.imgBankF.setImageURI(bank_frontU);
                    binding.rlBankF.setVisibility(View.GONE);
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(bank_frontU);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    BitmapFactory.decodeStream(imageStream);
                    closeStream(imageStream);
                }
                break;

            case BANK_BACK:
                if (resultCode == Activity.RESULT_OK) {
                    bank_backU = data.getData();
                    binding.imgBankB.setImageURI(bank_backU);
                    binding.rlBankB.setVisibility(View.GONE);
                    InputStream imageStream = null;
                    try {
                        imageStream = getContentResolver().openInputStream(bank_backU);
                    } catch (FileNotFoundException e) {
                        e.printStackTrace();
                    }
                    BitmapFactory.decodeStream(imageStream);
                    closeStream(imageStream);
                }
                break;
        }
    }

    @Override
    public void callBackListener(@Nullable String response, String tag) {
        if (response != null) {
            if (tag.equalsIgnoreCase("GetIfscDetails")) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws if "status" is missing, which sends control to the catch
                    // block, so no field is updated.
                    if (jsonObject.getString("status").equalsIgnoreCase("true")) {
                        JSONObject jsonObjectData = jsonObject.getJSONObject("data");
                        // optString returns an empty string for a missing key, so a partial reply
                        // can blank out the bank name or branch the user typed.
                        binding.bankName.setText(jsonObjectData.optString("BankName"));
                        binding.bankBranchName.setText(jsonObjectData.optString("BranchName"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            } else if (tag.equalsIgnoreCase("UpdateKyc")) {
                try {
                    JSONObject jsonObjectRes = new JSONObject(response);
                    if (jsonObjectRes.getString("status").equalsIgnoreCase("true")) {
                        JSONObject jsonObjectData = jsonObjectRes.getJSONObject("data");
                        // On success the toast text comes from data.Status. On failure it comes
                        // from the top-level "massage" key.
                        GlobalMethods.showCustomToastInCenter(KYCActivity.this, jsonObjectData.optString("Status"), "success", "success", "ok");
                    } else {
                        GlobalMethods.showCustomToastInCenter(KYCActivity.this, jsonObjectRes.optString("massage"), "error", "error", "ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            } else if (tag.equalsIgnoreCase("viewKYC")) {
                try {
                    JSONObject jsonObjectRes = new JSONObject(response);
                    if (jsonObjectRes.getString("status").equalsIgnoreCase("true")) {
                        JSONObject jsonObjectData = jsonObjectRes.getJSONObject("data");
                        // optString turns any missing key into an empty string, so fields the
                        // server omits are cleared, not left as they were.
                        binding.businessName.setText(jsonObjectData.optString("BusinessName"));
                        binding.businessAdd.setText(jsonObjectData.optString("BusinessAddress"));
                        binding.businessPin.setText(jsonObjectData.optString("PinCode"));
                        binding.panNo.setText(jsonObjectData.optString("PanNumber"));
                        binding.addType.setText(jsonObjectData.optString("AddressType"));
                        binding.accHolName.setText(jsonObjectData.optString("AccountHolderName"));
                        binding.accNo.setText(jsonObjectData.optString("AccountNumber"));
                        binding.bankIFSC.setText(jsonObjectData.optString("Ifsc"));
                        binding.bankName.setText(jsonObjectData.optString("BankName"));
                        binding.bankBranchName.setText(jsonObjectData.optString("BankBranchName"));
                        binding.addTypeNo.setText(jsonObjectData.optString("AddressTypeNo"));
                        // Read with optString, so a missing IsKycCompleted gives "" and the form
                        // is treated as not complete and left editable.
                        isKycComplete=jsonObjectData.optString("IsKycCompleted");
                        // A completed KYC hides the submit button and disables all 11 text fields
                        // and all five image slots, so nothing can be changed or sent again.
                        if (isKycComplete.equalsIgnoreCase("true")){
                            binding.updateKYC.setVisibility(View.GONE);
                            binding.businessName.setEnabled(false);
                            binding.businessAdd.setEnabled(false);
                            binding.businessPin.setEnabled(false);
                            binding.panNo.setEnabled(false);
                            binding.addType.setEnabled(false);
                            binding.addTypeNo.setEnabled(false);
                            binding.accHolName.setEnabled(false);
                            binding.accNo.setEnabled(false);
                            binding.bankIFSC.setEnabled(false);
                            binding.bankName.setEnabled(false);
                            binding.bankBranchName.setEnabled(false);
                            binding.flPan.setEnabled(false);
                            binding.flAddressF.setEnabled(false);
                            binding.flAddressB.setEnabled(false);
                            binding.flBankF.setEnabled(false);
                            binding.flBankB.setEnabled(false);
                        }else {
                            binding.updateKYC.setVisibility(View.VISIBLE);
                            binding.businessName.setEnabled(true);
                            binding.businessAdd.setEnabled(true);
                            binding.businessPin.setEnabled(true);
                            binding.panNo.setEnabled(true);
                            binding.addType.setEnabled(true);
                            binding.addTypeNo.setEnabled(true);
                            binding.accHolName.setEnabled(true);
                            binding.accNo.setEnabled(true);
                            binding.bankIFSC.setEnabled(true);
                            binding.bankName.setEnabled(true);
                            binding.bankBranchName.setEnabled(true);
                            binding.flPan.setEnabled(true);
                            binding.flAddressF.setEnabled(true);
                            binding.flAddressB.setEnabled(true);
                            binding.flBankF.setEnabled(true);
                            binding.flBankB.setEnabled(true);
                        }
                        // When a URL is present, Glide shows it and the slot's Uri is set to the
                        // parsed URL. That lets validated pass without a new pick, and makes
                        // updateKyc skip the upload for this slot.
                        if (!TextUtils.isEmpty(jsonObjectData.optString("PanCardUrl"))) {
                            Glide.with(KYCActivity.this).load(jsonObjectData.optString("PanCardUrl")).into(binding.imgPan);
                            pan_docU = Uri.parse(jsonObjectData.optString("PanCardUrl"));
                            binding.rlPan.setVisibility(View.GONE);
                        }else{
                            // An empty URL shows the placeholder again but leaves pan_docU as it
                            // was, so an image picked earlier in this session is kept for
                            // validation.
                            binding.rlPan.setVisibility(View.VISIBLE);
                        }

                        if (!TextUtils.isEmpty(jsonObjectData.optString("AdharFrontUrl"))) {
                            Glide.with(KYCActivity.this).load(jsonObjectData.optString("AdharFrontUrl")).into(binding.imgAddressF);
                            aadhaar_frontU = Uri.parse(jsonObjectData.optString("AdharFrontUrl"));
                            binding.rlAddress.setVisibility(View.GONE);
                        }else {
                            binding.rlAddress.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(jsonObjectData.optString("AdharBackUrl"))) {
                            Glide.with(KYCActivity.this).load(jsonObjectData.optString("AdharBackUrl")).into(binding.imgAddressB);
                            aadhaar_backU = Uri.parse(jsonObjectData.optString("AdharBackUrl"));
                            binding.rlAddressB.setVisibility(View.GONE);
                        }else {
                            binding.rlAddressB.setVisibility(View.VISIBLE);
                        }
                        // The AddressProofFrontUrl and AddressProofBackUrl keys fill the bank
                        // front and bank back slots, the same slots that the update sends as
                        // BankFirst and BankLast.
                        if (!TextUtils.isEmpty(jsonObjectData.optString("AddressProofFrontUrl"))) {
                            Glide.with(KYCActivity.this).load(jsonObjectData.optString("AddressProofFrontUrl")).into(binding.imgBankF);
                            bank_frontU = Uri.parse(jsonObjectData.optString("AddressProofFrontUrl"));
                            binding.rlBankF.setVisibility(View.GONE);
                        }else {
                            binding.rlBankF.setVisibility(View.VISIBLE);
                        }
                        if (!TextUtils.isEmpty(jsonObjectData.optString("AddressProofBackUrl"))) {
                            Glide.with(KYCActivity.this).load(jsonObjectData.optString("AddressProofBackUrl")).into(binding.imgBankB);
                            bank_backU = Uri.parse(jsonObjectData.optString("AddressProofBackUrl"));
                            binding.rlBankB.setVisibility(View.GONE);
                        }else {
                            binding.rlBankB.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // A status other than "true" leaves the form as it was and only shows the
                        // server's "massage" text as an error toast.
                        GlobalMethods.showCustomToastInCenter(KYCActivity.this, jsonObjectRes.optString("massage"), "error", "error", "ok");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
