// Stand-in for com.pelbevik.aepslib.ICICIEKYCActivity of the vendor's private AEPS library (an
// AAR no registry serves). The real screen runs the agent's ICICI eKYC with the bank, which isn't
// here. This one shows the agent it was started for, takes the agent's Aadhaar number and PAN,
// and answers from those inputs: RESULT_OK with extras "message" and "statusCode" "200" once both
// are well-formed; RESULT_CANCELED with a "message" (statusCode "400") when the agent cancels,
// and at once when the agent credentials are missing.
package com.pelbevik.aepslib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Locale;

public class ICICIEKYCActivity extends Activity {

    private String agentId;
    private EditText aadhaarEdt;
    private EditText panEdt;
    private TextView errorTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        agentId = in.getStringExtra("agent_id");
        if (TextUtils.isEmpty(agentId) || TextUtils.isEmpty(in.getStringExtra("developer_id"))
                || TextUtils.isEmpty(in.getStringExtra("password"))) {
            cancel("Invalid agent credentials");
            return;
        }
        // Back leaves the screen as a cancel.
        setResult(RESULT_CANCELED, new Intent()
                .putExtra("message", "eKYC cancelled").putExtra("statusCode", "400"));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("ICICI eKYC");
        title.setTextSize(20);
        int primary = in.getIntExtra("primary_color", 0);
        if (primary != 0) {
            try {
                title.setTextColor(getColor(primary));
            } catch (RuntimeException ignored) {
                // not a colour of this app: default text colour
            }
        }
        root.addView(title);

        TextView request = new TextView(this);
        request.setText("Agent: " + agentId);
        root.addView(request);

        aadhaarEdt = new EditText(this);
        aadhaarEdt.setHint("Aadhaar number");
        aadhaarEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        root.addView(aadhaarEdt);

        panEdt = new EditText(this);
        panEdt.setHint("PAN");
        panEdt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS);
        root.addView(panEdt);

        errorTv = new TextView(this);
        errorTv.setTextColor(0xFFD32F2F);
        root.addView(errorTv);

        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(v -> submit());
        root.addView(submit);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> cancel("eKYC cancelled"));
        root.addView(cancel);

        setContentView(root);
    }

    private void cancel(String message) {
        setResult(RESULT_CANCELED, new Intent()
                .putExtra("message", message).putExtra("statusCode", "400"));
        finish();
    }

    private void submit() {
        String aadhaar = aadhaarEdt.getText().toString().trim();
        String pan = panEdt.getText().toString().trim().toUpperCase(Locale.ROOT);
        if (!aadhaar.matches("\\d{12}")) {
            errorTv.setText("Enter a 12 digit Aadhaar number");
            return;
        }
        if (!pan.matches("[A-Z]{5}\\d{4}[A-Z]")) {
            errorTv.setText("Enter a valid PAN");
            return;
        }
        setResult(RESULT_OK, new Intent()
                .putExtra("message", "eKYC completed for agent " + agentId
                        + " (Aadhaar XXXXXXXX" + aadhaar.substring(8) + ", PAN " + pan + ")")
                .putExtra("statusCode", "200"));
        finish();
    }
}
