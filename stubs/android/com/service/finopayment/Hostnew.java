// Stand-in for com.service.finopayment.Hostnew of Fino's private micro-ATM SDK (an AAR no
// registry serves). The real screen drives a card reader and Fino's switch, neither of which is
// here. This one shows the request it was started with and, on Proceed, answers from it:
// RESULT_OK with extras "status" (boolean), "response" (int: 200 accepted, 400 refused) and
// "message". A request is accepted when partner id, API key, merchant code and reference number
// are given, the mobile number has 10 digits, and the type is ATMBE (balance enquiry) or ATMCW
// (cash withdrawal) with an amount above 0; otherwise the message says what is wrong. Cancel or
// Back gives RESULT_CANCELED.
package com.service.finopayment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.math.BigDecimal;

public class Hostnew extends Activity {

    private static final String[] REQUEST_KEYS = {"partnerId", "transactionType", "amount",
            "merchantCode", "remarks", "mobileNumber", "referenceNumber", "latitude", "longitude",
            "subMerchantId", "deviceManufacturerId"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Micro ATM");
        title.setTextSize(20);
        root.addView(title);

        StringBuilder request = new StringBuilder();
        for (String key : REQUEST_KEYS) {
            request.append(key).append(": ").append(getIntent().getStringExtra(key)).append('\n');
        }
        TextView requestTv = new TextView(this);
        requestTv.setText(request.toString().trim());
        root.addView(requestTv);

        Button proceed = new Button(this);
        proceed.setText("Proceed");
        proceed.setOnClickListener(v -> answer());
        root.addView(proceed);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> finish());
        root.addView(cancel);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }

    private void answer() {
        Intent in = getIntent();
        String type = in.getStringExtra("transactionType");
        String reference = in.getStringExtra("referenceNumber");
        String mobile = in.getStringExtra("mobileNumber");
        String problem = null;
        BigDecimal amount = BigDecimal.ZERO;
        if (TextUtils.isEmpty(in.getStringExtra("partnerId"))
                || TextUtils.isEmpty(in.getStringExtra("apiKey"))) {
            problem = "Invalid partner credentials";
        } else if (TextUtils.isEmpty(in.getStringExtra("merchantCode"))) {
            problem = "Merchant code is missing";
        } else if (TextUtils.isEmpty(reference)) {
            problem = "Reference number is missing";
        } else if (mobile == null || !mobile.matches("\\d{10}")) {
            problem = "Invalid mobile number";
        } else if (!"ATMBE".equals(type) && !"ATMCW".equals(type)) {
            problem = "Invalid transaction type " + type;
        } else if ("ATMCW".equals(type)) {
            try {
                amount = new BigDecimal(in.getStringExtra("amount"));
            } catch (RuntimeException e) {
                amount = BigDecimal.ZERO;
            }
            if (amount.signum() <= 0) {
                problem = "Invalid amount";
            }
        }

        Intent result = new Intent();
        if (problem == null) {
            String message = "ATMCW".equals(type)
                    ? "Cash withdrawal of Rs " + amount.stripTrailingZeros().toPlainString()
                            + " done, ref " + reference
                    : "Balance enquiry done, ref " + reference;
            result.putExtra("status", true).putExtra("response", 200).putExtra("message", message);
        } else {
            result.putExtra("status", false).putExtra("response", 400).putExtra("message", problem);
        }
        setResult(RESULT_OK, result);
        finish();
    }
}
