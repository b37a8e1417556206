package ebiz.finazer.mpay.payyou;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import ebiz.finazer.mpay.R;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.databinding.PayyouWebActivityBinding;
import ebiz.finazer.mpay.network.ApiClient;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Payment-gateway page for the part of an amount not paid from a balance. Extras: "amount" (double)
 * and "from" ("recharge" or "pay"). The page is opened with a fresh transaction id; when the gateway
 * sends the browser to its success or failure address, the screen closes with the result extras
 * "status" (boolean) and "transaction_id". Leaving the page by back returns status false.
 */
public class PayYouWebActivity extends AppCompatActivity {

    private static final String PAYMENT_URL = "https://banking.payments.example/api/PayYou/Payment";
    private static final String SUCCESS_PATH = "PayYou/Success";
    private static final String FAILURE_PATH = "PayYou/Failure";

    PayyouWebActivityBinding binding;
    private String transactionId = "";
    private boolean resultSent = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.payyou_web_activity);

        binding.backImg.setOnClickListener(view -> sendResult(false));

        WebSettings settings = binding.webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return checkResult(request.getUrl().toString());
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return checkResult(url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                binding.pb.setVisibility(View.VISIBLE);
                checkResult(url);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                binding.pb.setVisibility(View.GONE);
            }
        });

        transactionId = createTransactionID();
        String userId = "", mobileNo = "";
        try {
            JSONObject userDetail = new JSONObject(GlobalMethods.getPreference(this, "user_detail", ""));
            userId = userDetail.optString("UserID");
            mobileNo = userDetail.optString("MobileNo");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        String from = getIntent().getStringExtra("from");
        String url = Uri.parse(ApiClient.serverUrl(PAYMENT_URL)).buildUpon()
                .appendQueryParameter("TxnID", transactionId)
                .appendQueryParameter("Amount", String.valueOf(getIntent().getDoubleExtra("amount", 0)))
                .appendQueryParameter("From", from == null ? "" : from)
                .appendQueryParameter("UserID", userId)
                .appendQueryParameter("MobileNo", mobileNo)
                .build().toString();
        binding.pb.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(url);
    }

    /**
     * Closes the screen when the url is the gateway's success or failure address; the id the
     * gateway reports in TxnID, when present, replaces the one the page was opened with.
     */
    private boolean checkResult(String url) {
        if (url == null) {
            return false;
        }
        boolean success = url.contains(SUCCESS_PATH);
        if (!success && !url.contains(FAILURE_PATH)) {
            return false;
        }
        String reportedId = Uri.parse(url).getQueryParameter("TxnID");
        if (!TextUtils.isEmpty(reportedId)) {
            transactionId = reportedId;
        }
        sendResult(success);
        return true;
    }

    private void sendResult(boolean status) {
        if (resultSent) {
            return;
        }
        resultSent = true;
        setResult(status ? RESULT_OK : RESULT_CANCELED, new Intent().putExtra("status", status).putExtra("transaction_id", transactionId));
        finish();
    }

    @Override
    public void onBackPressed() {
        sendResult(false);
    }

    // timestamp followed by a random six-digit number
    private String createTransactionID() {
        String date = new SimpleDateFormat("yyMMddHHmmssSS").format(new Date());
        return date + (new Random().nextInt(900000) + 100000);
    }
}
