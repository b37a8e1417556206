// Stand-in for com.paysprint.onboardinglib.activities.HostActivity of PaySprint's private
// merchant-onboarding SDK (an AAR no registry serves). The real screen onboards the merchant with
// PaySprint's servers, which aren't here. This one shows the merchant details it was started with
// and, on Proceed, answers from them: RESULT_OK with extras "status" (boolean), "response" (int:
// 200 accepted, 400 refused) and "message". The details are accepted when partner id, API key,
// merchant code and firm name are given, the mobile number has 10 digits, the e-mail has the
// form name@domain.tld and lat/lng are valid coordinates; otherwise the message says what is
// wrong. Cancel or Back gives RESULT_CANCELED.
package com.paysprint.onboardinglib.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

public class HostActivity extends Activity {

    private static final String[] REQUEST_KEYS = {"pId", "mCode", "mobile", "lat", "lng", "firm",
            "email"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("Merchant onboarding");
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
        String merchant = in.getStringExtra("mCode");
        String mobile = in.getStringExtra("mobile");
        String email = in.getStringExtra("email");
        String problem = null;
        if (TextUtils.isEmpty(in.getStringExtra("pId"))
                || TextUtils.isEmpty(in.getStringExtra("pApiKey"))) {
            problem = "Invalid partner credentials";
        } else if (TextUtils.isEmpty(merchant)) {
            problem = "Merchant code is missing";
        } else if (mobile == null || !mobile.matches("\\d{10}")) {
            problem = "Invalid mobile number";
        } else if (TextUtils.isEmpty(in.getStringExtra("firm"))) {
            problem = "Firm name is missing";
        } else if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            problem = "Invalid email";
        } else if (!isCoordinate(in.getStringExtra("lat"), 90)
                || !isCoordinate(in.getStringExtra("lng"), 180)) {
            problem = "Invalid location";
        }

        Intent result = new Intent();
        if (problem == null) {
            result.putExtra("status", true).putExtra("response", 200)
                    .putExtra("message", "Merchant " + merchant + " onboarded");
        } else {
            result.putExtra("status", false).putExtra("response", 400).putExtra("message", problem);
        }
        setResult(RESULT_OK, result);
        finish();
    }

    private static boolean isCoordinate(String value, double limit) {
        try {
            double v = Double.parseDouble(value);
            return v >= -limit && v <= limit;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
