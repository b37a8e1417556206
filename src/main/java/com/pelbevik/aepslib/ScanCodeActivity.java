/*
 * Starts a barcode scan as soon as the activity opens and turns the scanned text into a reply for
 * the caller. The text is parsed as XML into JSON. When it contains a PrintLetterBarcodeData
 * element, that element's uid value is returned under "AdharNumber" with RESULT_OK. Each failure
 * path instead returns an empty "AdharNumber", a message and RESULT_CANCELED, then finishes.
 */
package com.pelbevik.aepslib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import fr.arnaudguyon.xmltojsonlib.XmlToJson;

public class ScanCodeActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan);
        // The scan is launched from onCreate, so its result comes back through onActivityResult
        // below.
        IntentIntegrator intentIntegrator = new IntentIntegrator(this);
        intentIntegrator.initiateScan();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult gives null for request codes the scanner did not issue, and those
        // results are passed on to super.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        try {
            if (result != null) {
                // Null contents means the scan ended without any data, for example when the user
                // backs out of the scanner.
                if (result.getContents() == null) {
                    Intent intent = new Intent();
                    intent.putExtra("AdharNumber", "");
                    intent.putExtra("message", "Unable To Capture AaDhar Number");
                    setResult(Activity.RESULT_CANCELED, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    String xmlData = result.getContents();
                    XmlToJson xmlToJson = new XmlToJson.Builder(xmlData).build();
                    if (xmlToJson != null) {
                        // XmlToJson keys the root element by its tag name. If uid is missing,
                        // optString yields an empty string, and the result is still RESULT_OK.
                        if (xmlToJson.toJson().has("PrintLetterBarcodeData")) {
                            intent.putExtra("AdharNumber", xmlToJson.toJson().optJSONObject("PrintLetterBarcodeData").optString("uid"));
                            intent.putExtra("message", "Successfully Captured.");
                            setResult(Activity.RESULT_OK, intent);
                            finish();
                        } else {
                            intent.putExtra("AdharNumber", "");
                            intent.putExtra("message", "Unable To Capture Aadhar Number");
                            setResult(Activity.RESULT_CANCELED, intent);
                            finish();
                        }
                    } else {
                        intent.putExtra("AdharNumber", "");
                        intent.putExtra("message", "Unable To Capture Aadhar Number");
                        setResult(Activity.RESULT_CANCELED, intent);
                        finish();
                    }
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data);
            }
        } catch (Exception e) {
            Intent intent = new Intent();
            intent.putExtra("AdharNumber", "");
            intent.putExtra("message", "Unable To Capture Aadhar Number");
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        }
    }
}
