/*
 * Drives the AEPS menu's four transaction screens end to end against the backend shared through
 * AppFlow. Each test calls open, which reaches the dashboard, starts the menu, taps a tile and
 * answers the screen's device-info requests with a real RDServiceActivity. It then fills the
 * customer fields with form, chooses bank and device through spinners or submitAndPick, and
 * completes the scan with capture and waitDialog. Assertions compare what the screen shows with
 * balances and transactions read from the backend before and after.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AepsJobsTest.ASHA;
import static ebiz.finazer.mpay.AepsJobsTest.SUNITA;
import static ebiz.finazer.mpay.AepsJobsTest.capture;
import static ebiz.finazer.mpay.AepsJobsTest.money;
import static ebiz.finazer.mpay.AepsJobsTest.waitDialog;
import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.Spinner;

import androidx.appcompat.app.AlertDialog;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.home.aeps.AEPSMain;
import ebiz.finazer.mpay.main.home.aeps.BalanceEnquiryActivity;
import ebiz.finazer.mpay.main.home.aeps.MiniStateActivity;
import ebiz.finazer.mpay.stock.aeps2.AEPSMainActivity;
import ebiz.finazer.mpay.stock.aeps2.ActivityAeps2CW;
import in.gov.uidai.rdservice.RDServiceActivity;

/**
 * E11: the AEPS menu (nothing in the app starts it; here it is started by its intent) and the four
 * screens it opens, each doing its transaction with the RD service stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AepsMenuTest {
    /**
     * One backend serves every test in the run, so balances carry over between tests; each test
     * reads them fresh instead of assuming starting values.
     */
    private final BackendServer backend = AppFlow.backend();

    /** The agent, with the Mantra driver installed, opens the menu and taps a tile; the screen finds the drivers. */
    private static <T extends Activity> T open(int tile, Class<T> screen) {
        AepsJobsTest.installRdService("com.mantra.rdservice");
        Dashboard d = AppFlow.toDashboard(ASHA);
        // The menu is started by explicit intent from the dashboard; follow consumes that intent
        // and builds the menu activity from it.
        d.startActivity(new Intent(d, AEPSMainActivity.class));
        AEPSMainActivity menu = follow(d, AEPSMainActivity.class);
        click(menu, tile);
        T s = follow(menu, screen);
        Intent info;
        // Each driver-info request the screen starts is taken off the queue, run in a real
        // RDServiceActivity built from a copy of its intent, and its result code and data are
        // handed back. The loop stops at the first started activity that is not an info request,
        // or when none is left, leaving that one for the test.
        while ((info = shadowOf(s).peekNextStartedActivity()) != null && RDServiceActivity.ACTION_INFO.equals(info.getAction())) {
            shadowOf(s).getNextStartedActivity();
            RDServiceActivity rd = Robolectric.buildActivity(RDServiceActivity.class, new Intent(info)).setup().get();
            shadowOf(s).receiveResult(info, shadowOf(rd).getResultCode(), shadowOf(rd).getResultIntent());
        }
        return s;
    }

    /** Submits the form, then picks the bank and the Mantra device from the dialogs (once the bank list has come). */
    private static void submitAndPick(Activity s, int submit, String bank) {
        // Retried until a list dialog appears: reset clears any dialog from the previous pass so
        // only one raised by this click counts, and submit is clicked again on each pass.
        waitUntil(() -> {
            ShadowDialog.reset();
            click(s, submit);
            return ShadowDialog.getLatestDialog() instanceof AlertDialog;
        });
        // The bank goes first; the device is then chosen from whatever dialog is latest after the
        // bank click.
        pick(bank);
        pick("Mantra");
    }

    private static void pick(String item) {
        // Casts the latest dialog to AlertDialog; every row whose text matches exactly is clicked
        // with its position as id, and no match clicks nothing.
        ListView list = ((AlertDialog) ShadowDialog.getLatestDialog()).getListView();
        for (int i = 0; i < list.getCount(); i++)
            if (list.getItemAtPosition(i).toString().equals(item)) list.performItemClick(null, i, i);
    }

    private void form(Activity s, boolean phone) {
        // The mini statement form is filled without a phone number, the other three with one.
        if (phone) type(s, R.id.phNo, "9812345678");
        type(s, R.id.adharNo, SUNITA);
        ((CheckBox) s.findViewById(R.id.confirmCheck)).setChecked(true);
    }

    @Test
    public void cashWithdrawalScreenWithdrawsFromTheCustomersAccount() throws Exception {
        ActivityAeps2CW cw = open(R.id.layoutCashWithdrawal, ActivityAeps2CW.class);
        // Read after the screen opens and before submitting, so earlier tests' changes to the
        // customer's balance do not matter.
        double before = backend.aadhaarBalance(SUNITA);
        form(cw, true);
        type(cw, R.id.amount, "300");
        Spinner banks = cw.findViewById(R.id.etBankName);
        // The bank spinner is filled from a reply on another thread, so selecting waits until it
        // has entries.
        waitUntil(() -> banks.getCount() > 0);
        for (int i = 0; i < banks.getCount(); i++) if (banks.getItemAtPosition(i).toString().equals("State Bank of India")) banks.setSelection(i);
        ((Spinner) cw.findViewById(R.id.etSelectBiometric)).setSelection(0);
        // Lets the spinners deliver their selections before the scan button is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        click(cw, R.id.buttonScanSubmit);
        capture(cw, "Capture");
        String receipt = waitDialog("Cash Withdrawal");
        assertTrue(receipt, receipt.contains("300.00"));
        // A balance of 1000 before must be 700 after; the 0.001 delta absorbs double rounding.
        assertEquals(before - 300, backend.aadhaarBalance(SUNITA), 0.001);
        JSONArray txns = new JSONArray(backend.transactionsJson(ASHA));
        // The agent's newest transaction is the last array element, and its Info joins the kind
        // and the bank name.
        assertEquals("Cash Withdrawal - State Bank of India", txns.getJSONObject(txns.length() - 1).getString("Info"));
    }

    @Test
    public void cashDepositPaysIntoTheCustomersAccountFromTheAepsWallet() {
        AEPSMain cd = open(R.id.layoutCashDeposit, AEPSMain.class);
        // Two balances move: the customer's gains the amount and the agent's AEPS wallet loses it.
        double before = backend.aadhaarBalance(SUNITA), aeps = backend.aepsBalance(ASHA);
        form(cd, true);
        type(cd, R.id.amount, "200");
        submitAndPick(cd, R.id.otpReceiveBtn, "State Bank of India");
        capture(cd, "Capture");
        String shown = waitDialog("Cash Deposit");
        // With 500 before, the dialog must show money(700), formatted by the shared helper rather
        // than as a raw double.
        assertTrue(shown, shown.contains(money(before + 200)));
        assertEquals(before + 200, backend.aadhaarBalance(SUNITA), 0.001);
        assertEquals(aeps - 200, backend.aepsBalance(ASHA), 0.001);
    }

    @Test
    public void balanceEnquiryScreenShowsTheReceipt() {
        BalanceEnquiryActivity be = open(R.id.layoutBalanceEnquiry, BalanceEnquiryActivity.class);
        form(be, true);
        submitAndPick(be, R.id.buttonScanSubmit, "State Bank of India");
        capture(be, "Capture");
        String receipt = waitDialog("Balance Enquiry");
        // An enquiry moves no money, so the balance read from the backend afterwards is the one
        // the receipt must show.
        assertTrue(receipt, receipt.contains(money(backend.aadhaarBalance(SUNITA))));
    }

    @Test
    public void miniStatementScreenShowsTheLines() {
        MiniStateActivity ms = open(R.id.layoutMiniStatement, MiniStateActivity.class);
        form(ms, false);
        submitAndPick(ms, R.id.otpReceiveBtn, "State Bank of India");
        capture(ms, "Capture");
        String shown = waitDialog("Mini Statement");
        // Both the bank name and the formatted balance line must appear in the same dialog text.
        assertTrue(shown, shown.contains("State Bank of India") && shown.contains("Balance: " + money(backend.aadhaarBalance(SUNITA))));
    }
}
