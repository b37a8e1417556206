// Stand-in for a fingerprint device's RD (registered device) service app, the vendor's driver app
// (Mantra, Morpho, Startek, ...) that a real device has installed beside this app and that no
// registry serves. There is no fingerprint scanner here. It answers the two UIDAI intents:
// - in.gov.uidai.rdservice.fp.INFO: at once RESULT_OK with extra RD_SERVICE_INFO, the
//   <RDService status="READY"> XML naming its capture and info interfaces.
// - in.gov.uidai.rdservice.fp.CAPTURE with extra PID_OPTIONS (the <PidOptions> XML): a screen
//   asking for a finger. "Capture" answers RESULT_OK with extra PID_DATA, a <PidData> block built
//   from the options (Resp errCode="0" with their fCount and fType, DeviceInfo naming the package
//   the intent was sent to, Skey, Hmac and Data of the asked format: 0 = "X", 1 = "P"). "Time out"
//   answers PID_DATA with errCode="700" "Capture timed out". PID options that cannot be read, or
//   that ask for no finger, give errCode="999" at once. Back gives RESULT_CANCELED.
// Declared in the app's manifest with both intent filters; on a device each vendor's app answers
// these intents for its own package.
package in.gov.uidai.rdservice;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;
import android.util.Xml;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class RDServiceActivity extends Activity {

    public static final String ACTION_INFO = "in.gov.uidai.rdservice.fp.INFO";
    public static final String ACTION_CAPTURE = "in.gov.uidai.rdservice.fp.CAPTURE";

    private final SecureRandom random = new SecureRandom();
    private Map<String, String> opts;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        String device = getIntent().getPackage() == null ? getPackageName() : getIntent().getPackage();

        if (ACTION_INFO.equals(getIntent().getAction())) {
            setResult(RESULT_OK, new Intent().putExtra("RD_SERVICE_INFO",
                    "<RDService status=\"READY\" info=\"" + device + "\">"
                            + "<Interface id=\"CAPTURE\" path=\"" + ACTION_CAPTURE + "\"/>"
                            + "<Interface id=\"DEVICEINFO\" path=\"" + ACTION_INFO + "\"/></RDService>"));
            finish();
            return;
        }

        opts = readOpts(getIntent().getStringExtra("PID_OPTIONS"));
        if (opts == null || parse(opts.get("fCount")) < 1) {
            answer(device, "999", "Invalid PidOptions");
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText("Place finger on the scanner (" + device + ")");
        root.addView(title);
        Button capture = new Button(this);
        capture.setText("Capture");
        capture.setOnClickListener(v -> answer(device, "0", "Capture Success"));
        root.addView(capture);
        Button timeout = new Button(this);
        timeout.setText("Time out");
        timeout.setOnClickListener(v -> answer(device, "700", "Capture timed out"));
        root.addView(timeout);
        setContentView(root);
    }

    /** The attributes of the Opts element, or null when the options are not PidOptions XML. */
    private static Map<String, String> readOpts(String pidOptions) {
        if (pidOptions == null) return null;
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(pidOptions));
            for (int e = parser.next(); e != XmlPullParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlPullParser.START_TAG && parser.getName().equals("Opts")) {
                    Map<String, String> m = new HashMap<>();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        m.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    return m;
                }
            }
        } catch (Exception ignored) {
            // unreadable options are answered with errCode 999
        }
        return null;
    }

    private static int parse(String s) {
        try {
            return Integer.parseInt(s);
        } catch (RuntimeException e) {
            return -1;
        }
    }

    private void answer(String device, String errCode, String errInfo) {
        boolean ok = errCode.equals("0");
        String fCount = ok ? opts.get("fCount") : "0";
        String fType = opts == null || opts.get("fType") == null ? "0" : opts.get("fType");
        StringBuilder pid = new StringBuilder("<?xml version=\"1.0\"?><PidData>")
                .append("<Resp errCode=\"").append(errCode).append("\" errInfo=\"").append(errInfo)
                .append("\" fCount=\"").append(fCount).append("\" fType=\"").append(fType)
                .append("\" nmPoints=\"").append(ok ? 30 + random.nextInt(20) : 0)
                .append("\" qScore=\"").append(ok ? 60 + random.nextInt(35) : 0).append("\"/>");
        if (ok) {
            pid.append("<DeviceInfo dpId=\"").append(device).append("\" rdsId=\"").append(device)
                    .append(".AND\" rdsVer=\"1.0.0\" mi=\"").append(device).append("\" mc=\"")
                    .append(b64(48)).append("\" dc=\"").append(b64(16)).append("\"/>")
                    .append("<Skey ci=\"").append(LocalDate.now().plusYears(3).format(DateTimeFormatter.BASIC_ISO_DATE))
                    .append("\">").append(b64(256)).append("</Skey>")
                    .append("<Hmac>").append(b64(48)).append("</Hmac>")
                    .append("<Data type=\"").append("1".equals(opts.get("format")) ? "P" : "X").append("\">")
                    .append(b64(512)).append("</Data>");
        }
        pid.append("</PidData>");
        setResult(RESULT_OK, new Intent().putExtra("PID_DATA", pid.toString()));
        finish();
    }

    private String b64(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        return new String(Base64.encode(b, Base64.NO_WRAP), StandardCharsets.US_ASCII);
    }
}
