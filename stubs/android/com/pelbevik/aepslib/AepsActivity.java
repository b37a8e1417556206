// Stand-in for com.pelbevik.aepslib.AepsActivity of the vendor's private AEPS library (an AAR
// no registry serves). The real screen runs an AEPS transaction against the bank switch, which
// isn't here. This one shows the request it was started with (agent, vendor, client transaction
// id), takes the service, Aadhaar number, bank and amount as the agent types them, and answers
// with a result built from those inputs:
// - RESULT_OK, extra "data" = JSON {bankName, bankrefrenceNo, service, stanNo,
//   transactionAmount, transactionId, uidNo, status} and extra "message";
//   transactionId is the clientTransactionId it was given, stanNo its last six digits,
//   bankrefrenceNo a 12-digit RRN (last digit of the year, day of the year, hour, STAN),
//   uidNo the masked Aadhaar number, transactionAmount the amount ("0" for enquiries);
// - RESULT_CANCELED with a "message" when the agent cancels, and at once when the agent
//   credentials or the client transaction id are missing.
package com.pelbevik.aepslib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.math.BigDecimal;
import java.util.Calendar;

public class AepsActivity extends Activity {

    static final String SERVICE_CASH_WITHDRAWAL = "Cash Withdrawal";
    static final String SERVICE_BALANCE_ENQUIRY = "Balance Enquiry";
    static final String SERVICE_MINI_STATEMENT = "Mini Statement";

    private String clientTransactionId;
    private RadioGroup serviceGroup;
    private EditText aadhaarEdt;
    private EditText bankEdt;
    private EditText amountEdt;
    private TextView errorTv;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent in = getIntent();
        String agentId = in.getStringExtra("agent_id");
        clientTransactionId = in.getStringExtra("clientTransactionId");
        if (TextUtils.isEmpty(agentId) || TextUtils.isEmpty(in.getStringExtra("developer_id"))
                || TextUtils.isEmpty(in.getStringExtra("password"))) {
            cancel("Invalid agent credentials");
            return;
        }
        if (TextUtils.isEmpty(clientTransactionId) || clientTransactionId.length() < 6) {
            cancel("Invalid client transaction id");
            return;
        }
        // Back leaves the screen as a cancel.
        setResult(RESULT_CANCELED, new Intent().putExtra("message", "Transaction cancelled"));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(this);
        title.setText("AEPS");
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
        request.setText("Agent: " + agentId
                + "\nBank vendor: " + in.getStringExtra("bankVendorType")
                + "\nClient transaction id: " + clientTransactionId);
        root.addView(request);

        serviceGroup = new RadioGroup(this);
        for (String service : new String[]{SERVICE_CASH_WITHDRAWAL, SERVICE_BALANCE_ENQUIRY,
                SERVICE_MINI_STATEMENT}) {
            RadioButton button = new RadioButton(this);
            button.setId(android.view.View.generateViewId());
            button.setText(service);
            serviceGroup.addView(button);
        }
        serviceGroup.check(serviceGroup.getChildAt(0).getId());
        root.addView(serviceGroup);

        aadhaarEdt = field(root, "Aadhaar number", InputType.TYPE_CLASS_NUMBER);
        bankEdt = field(root, "Bank name", InputType.TYPE_CLASS_TEXT);
        amountEdt = field(root, "Amount",
                InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        errorTv = new TextView(this);
        errorTv.setTextColor(0xFFD32F2F);
        root.addView(errorTv);

        Button submit = new Button(this);
        submit.setText("Submit");
        submit.setOnClickListener(v -> submit());
        root.addView(submit);

        Button cancel = new Button(this);
        cancel.setText("Cancel");
        cancel.setOnClickListener(v -> cancel("Transaction cancelled"));
        root.addView(cancel);

        ScrollView scroll = new ScrollView(this);
        scroll.addView(root);
        setContentView(scroll);
    }

    private EditText field(LinearLayout root, String hint, int inputType) {
        EditText edit = new EditText(this);
        edit.setHint(hint);
        edit.setInputType(inputType);
        root.addView(edit);
        return edit;
    }

    private void cancel(String message) {
        setResult(RESULT_CANCELED, new Intent().putExtra("message", message));
        finish();
    }

    private void submit() {
        RadioButton checked = findViewById(serviceGroup.getCheckedRadioButtonId());
        String service = checked.getText().toString();
        String aadhaar = aadhaarEdt.getText().toString().trim();
        String bank = bankEdt.getText().toString().trim();
        String amountText = amountEdt.getText().toString().trim();

        if (!aadhaar.matches("\\d{12}")) {
            errorTv.setText("Enter a 12 digit Aadhaar number");
            return;
        }
        if (bank.isEmpty()) {
            errorTv.setText("Enter the bank name");
            return;
        }
        String amount = "0";
        if (SERVICE_CASH_WITHDRAWAL.equals(service)) {
            BigDecimal value;
            try {
                value = new BigDecimal(amountText);
            } catch (NumberFormatException e) {
                value = BigDecimal.ZERO;
            }
            if (value.signum() <= 0) {
                errorTv.setText("Enter an amount greater than 0");
                return;
            }
            amount = value.stripTrailingZeros().toPlainString();
        }

        String stan = clientTransactionId.substring(clientTransactionId.length() - 6);
        Calendar now = Calendar.getInstance();
        String rrn = String.valueOf(now.get(Calendar.YEAR) % 10)
                + String.format("%03d", now.get(Calendar.DAY_OF_YEAR))
                + String.format("%02d", now.get(Calendar.HOUR_OF_DAY))
                + stan;
        String uid = "XXXXXXXX" + aadhaar.substring(8);

        JSONObject data = new JSONObject();
        try {
            data.put("bankName", bank);
            data.put("bankrefrenceNo", rrn);
            data.put("service", service);
            data.put("stanNo", stan);
            data.put("transactionAmount", amount);
            data.put("transactionId", clientTransactionId);
            data.put("uidNo", uid);
            data.put("status", "SUCCESS");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        String message = SERVICE_CASH_WITHDRAWAL.equals(service)
                ? service + " of Rs " + amount + " from " + bank + " done, RRN " + rrn
                : service + " for " + bank + " done, RRN " + rrn;
        setResult(RESULT_OK, new Intent()
                .putExtra("data", data.toString())
                .putExtra("message", message));
        finish();
    }
}
