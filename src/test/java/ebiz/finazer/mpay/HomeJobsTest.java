/*
 * Robolectric end-to-end tests of the dashboard home screen, the AEPS library screens,
 * scan-and-pay and order history, run against the BackendServer that AppFlow.backend() returns.
 * Each test opens the dashboard through AppFlow, clicks tiles, follows the activities they start,
 * and passes results back with returnResult. It polls with waitUntil until asynchronous replies
 * show up in views or dialogs. Balances are read from the backend before and after each action and
 * compared. The static helpers at the top find dialogs, list rows and unlabelled views by their
 * text, and enter the MPIN on the passcode screen.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.returnResult;
import static ebiz.finazer.mpay.AppFlow.texts;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.budiyev.android.codescanner.CodeScannerView;
import com.pelbevik.aepslib.AepsActivity;
import com.pelbevik.aepslib.ICICIEKYCActivity;
import com.pelbevik.aepslib.ScanCodeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import backend.BackendServer;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.dashboard.WebFragment;
import ebiz.finazer.mpay.main.home.recharge_mob.RechargeMobile;
import ebiz.finazer.mpay.main.order.OrderFragment;
import ebiz.finazer.mpay.main.scanner.PaymentFragment;
import ebiz.finazer.mpay.mpin.PasscodeActivity;
import in.arjsna.passcodeview.PassCodeView;

/** H1 home screen, H2 AEPS through the AEPS lib, H10 scan and pay, H11 order history; steps the home tests share. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobsTest {
    /**
     * Two users of the backend: ASHA pays in the scan tests, and RAVI is the payee there, has the
     * Pay tile turned off, and goes through eKYC for AEPS.
     */
    static final String ASHA = "9876543210", RAVI = "9988776655";
    private final BackendServer backend = AppFlow.backend();

    // ---- steps shared by the home tests ----

    /** A user who logged in with an MPIN (as LoginActivity stores it), on the dashboard. */
    static Dashboard loggedIn(String mobile) {
        Dashboard d = AppFlow.toDashboard(mobile);
        Context app = ApplicationProvider.getApplicationContext();
        // The passcode flag and the backend's MPIN are stored, and commit writes them
        // synchronously, so a screen that asks for the MPIN already finds one set.
        app.getSharedPreferences(app.getString(R.string.app_pref), Context.MODE_PRIVATE).edit()
                .putBoolean("isPasscodeSet", true).putString("PassCode", AppFlow.backend().mpin(mobile)).commit();
        return d;
    }

    /** Types the MPIN on the passcode screen the activity opened and hands its answer back. */
    static void enterMpin(Activity from, String mobile) {
        PasscodeActivity p = follow(from, PasscodeActivity.class);
        PassCodeView view = p.findViewById(R.id.pass_code_view);
        // Digit key codes are consecutive, so each MPIN character c maps to KEYCODE_0 + (c - '0');
        // for example '7' becomes KEYCODE_7.
        for (char c : AppFlow.backend().mpin(mobile).toCharArray())
            view.onKeyDown(KeyEvent.KEYCODE_0 + (c - '0'), new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_0 + (c - '0')));
        // The passcode screen finishes once it accepts the MPIN; only then is its result handed to
        // the activity that asked for it.
        waitUntil(p::isFinishing);
        returnResult(from, p);
    }

    static String shown(View root) {
        return String.join(" | ", texts(root));
    }

    /** Waits until a showing dialog (a progress dialog may be over it) shows the text; gives its texts. */
    static String waitDialog(String text) {
        // A one-element array lets the lambda store the hit; when several showing dialogs contain
        // the text, the last one in the shown list wins.
        String[] hit = new String[1];
        waitUntil(() -> {
            for (Dialog dialog : ShadowDialog.getShownDialogs())
                if (dialog.isShowing() && shown(dialog.getWindow().getDecorView()).contains(text))
                    hit[0] = shown(dialog.getWindow().getDecorView());
            return hit[0] != null;
        });
        return hit[0];
    }

    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Waits for the list row showing the text, scrolling down the list as a user looks for it. */
    static View row(View list, String text) {
        // The view passed in must be a RecyclerView, or the cast throws.
        RecyclerView rv = (RecyclerView) list;
        View[] row = new View[1];
        waitUntil(() -> {
            for (int i = 0; i < rv.getChildCount(); i++)
                if (rv.isShown() && shown(rv.getChildAt(i)).contains(text)) row[0] = rv.getChildAt(i);
            // Each poll that finds no row scrolls by half the height plus one pixel, so the list
            // moves even when its height is 0 or 1 (height 0 scrolls 1 pixel), and new rows are
            // checked on the next poll.
            if (row[0] == null) rv.scrollBy(0, rv.getHeight() / 2 + 1);
            return row[0] != null;
        });
        return row[0];
    }

    /** Clicks the view with the id in the list row showing the text. */
    static void clickRow(View list, String text, int id) {
        row(list, text).findViewById(id).performClick();
    }

    /** The view whose text or hint is the given one (stand-in screens have no ids). */
    static TextView byText(View root, String text) {
        // A view matches on its text or its hint; the search is depth-first in child order and
        // returns the first match, or null when no view matches.
        if (root instanceof TextView && (text.equals(((TextView) root).getText().toString())
                || text.equals(String.valueOf(((TextView) root).getHint())))) return (TextView) root;
        if (root instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView t = byText(((ViewGroup) root).getChildAt(i), text);
                if (t != null) return t;
            }
        return null;
    }

    static Fragment shownFragment(Dashboard d) {
        return d.getSupportFragmentManager().findFragmentById(R.id.frameMain);
    }

    // ---- H1 ----

    @Test
    public void homeShowsAlertBannerAndAffiliatedAppsThatOpenInWebPage() {
        Dashboard d = AppFlow.toDashboard(ASHA);
        // The grid fills asynchronously, so the test waits for all four tiles before it reads the
        // alert and the banner.
        waitUntil(() -> ((RecyclerView) d.findViewById(R.id.rvGrid)).getChildCount() == 4);
        assertEquals("Recharges and bill payments now give cashback on every payment.",
                ((TextView) d.findViewById(R.id.tvAlert)).getText().toString());
        assertEquals(View.VISIBLE, d.findViewById(R.id.flBanner).getVisibility());
        click(d, R.id.llMobileRecharge);
        // The mobile recharge tile only starts an activity, so the started intent is read instead
        // of waiting for a screen.
        assertEquals(RechargeMobile.class.getName(), shadowOf(d).getNextStartedActivity().getComponent().getClassName());

        clickRow(d.findViewById(R.id.rvGrid), "Loans", R.id.llMain);
        // Clicking a grid row swaps in a WebFragment; its view must exist before the WebView
        // inside it can be looked up.
        waitUntil(() -> shownFragment(d) instanceof WebFragment && shownFragment(d).getView() != null);
        WebView web = shownFragment(d).getView().findViewById(R.id.webView);
        assertTrue(shadowOf(web).getLastLoadedUrl(), shadowOf(web).getLastLoadedUrl().startsWith(backend.baseUrl() + "/page/loans?entity=2045"));
    }

    @Test
    public void tileOffForTheUserShowsTheCommonMessage() {
        Dashboard d = AppFlow.toDashboard(RAVI);
        click(d, R.id.llPay);
        // A tile that is off for the user shows this toast and starts nothing, which the null next
        // activity confirms.
        assertEquals("This service is not active for your account. Please contact support.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(d).getNextStartedActivity());
    }

    // ---- H2 ----

    @Test
    public void aepsWithdrawalThroughTheLibIsRecordedAndShowsReceipt() {
        Dashboard d = loggedIn(ASHA);
        double aeps = backend.aepsBalance(ASHA);
        click(d, R.id.llAeps);
        AepsActivity lib = follow(d, AepsActivity.class);
        View root = lib.getWindow().getDecorView();
        // The library screens are found by label or hint through byText, since the test looks them
        // up by their text and not by id.
        byText(root, "Aadhaar number").setText("234567890123");
        byText(root, "Bank name").setText("State Bank of India");
        byText(root, "Amount").setText("500");
        byText(root, "Submit").performClick();
        // The library's result goes back to the dashboard, which then shows the receipt dialog
        // checked next.
        returnResult(d, lib);
        String receipt = waitDialog("Success!");
        // The receipt shows only the last four Aadhaar digits, masked as "XXXXXXXX0123".
        assertTrue(receipt, receipt.contains("State Bank of India") && receipt.contains("XXXXXXXX0123") && receipt.contains("500.00"));
        assertEquals(aeps + 502.5, backend.aepsBalance(ASHA), 0.001);
    }

    @Test
    public void agentNotOnboardedGoesToEkycAndItsCancelIsShown() {
        Dashboard d = loggedIn(RAVI);
        click(d, R.id.llAeps);
        ICICIEKYCActivity ekyc = follow(d, ICICIEKYCActivity.class);
        byText(ekyc.getWindow().getDecorView(), "Cancel").performClick();
        returnResult(d, ekyc);
        waitDialog("eKYC cancelled");
    }

    @Test
    public void aadhaarQrScanGivesTheAadhaarNumber() {
        // Built with an empty intent, the scan activity starts the barcode scanner's
        // CaptureActivity for a result straight away.
        ScanCodeActivity scan = Robolectric.buildActivity(ScanCodeActivity.class, new Intent()).setup().get();
        Intent scanner = shadowOf(scan).getNextStartedActivityForResult().intent;
        assertEquals("com.journeyapps.barcodescanner.CaptureActivity", scanner.getComponent().getClassName());
        String qr = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><PrintLetterBarcodeData uid=\"234567890123\" name=\"Sunita Devi\" gender=\"F\"/>";
        // The scanner's result carries Aadhaar QR XML; the activity is expected to take its uid
        // attribute and finish with it as the AdharNumber extra.
        shadowOf(scan).receiveResult(scanner, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", qr));
        assertTrue(scan.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(scan).getResultCode());
        assertEquals("234567890123", shadowOf(scan).getResultIntent().getStringExtra("AdharNumber"));
    }

    // ---- H10 ----

    /** The scan tab (camera allowed), once the balance and limit are shown. */
    private static void openScanner(Dashboard d) {
        // Camera permission is granted before the scan tab opens, so the scanner fragment already
        // holds it.
        shadowOf((android.app.Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.CAMERA);
        click(d, R.id.scanLl);
        waitUntil(() -> shownFragment(d).getView() != null && shown(shownFragment(d).getView()).contains("Transfer Limit"));
    }

    @Test
    public void scanMemberCodeAndPayFromWallet() {
        Dashboard d = loggedIn(ASHA);
        double asha = backend.walletBalance(ASHA), ravi = backend.walletBalance(RAVI);
        openScanner(d);
        // The code handed to the scanner is RAVI's mobile number; the payment screen is then
        // expected to fill in the member's name by lookup.
        assertTrue(((CodeScannerView) d.findViewById(R.id.scanner_view)).presentCode(RAVI));
        waitUntil(() -> shownFragment(d) instanceof PaymentFragment && shownFragment(d).getView() != null
                && "Ravi Kumar".equals(((TextView) d.findViewById(R.id.nameEdt)).getText().toString()));
        type(d, R.id.amount, "150");
        type(d, R.id.remark, "Rent");
        click(d, R.id.fundTransfer);
        // The transfer asks for the MPIN through the passcode screen before it is sent.
        enterMpin(d, ASHA);
        assertTrue(waitDialog("Success!").contains("Ravi Kumar (9988776655)"));
        assertEquals(asha - 150, backend.walletBalance(ASHA), 0.001);
        // The same 150 leaves the payer's wallet and reaches the payee's.
        assertEquals(ravi + 150, backend.walletBalance(RAVI), 0.001);
    }

    @Test
    public void scannedNumberOfNoMemberIsNotPaidWithNamesTypedByHand() {
        Dashboard d = loggedIn(ASHA);
        double asha = backend.walletBalance(ASHA);
        openScanner(d);
        assertTrue(((CodeScannerView) d.findViewById(R.id.scanner_view)).presentCode("9000000009"));
        waitUntil(() -> shownFragment(d) instanceof PaymentFragment && shownFragment(d).getView() != null);
        // Settling lets the failed lookup be handled before the name and number are typed in by
        // hand.
        AppFlow.settle(); // the lookup finds no member
        type(d, R.id.nameEdt, "Mohan Lal");
        type(d, R.id.phNo, "9000000009");
        type(d, R.id.amount, "50");
        type(d, R.id.remark, "Rent");
        click(d, R.id.fundTransfer);
        // The payment is refused on the number field, and the payer's wallet balance stays
        // unchanged.
        assertEquals("Payee not found.", String.valueOf(((TextView) d.findViewById(R.id.phNo)).getError()));
        assertEquals(asha, backend.walletBalance(ASHA), 0.001);
    }

    @Test
    public void typedUpiLinkPaysByUpi() {
        Dashboard d = loggedIn(ASHA);
        double asha = backend.walletBalance(ASHA);
        openScanner(d);
        // Go with an empty field shows a dialog asking for a UPI id.
        click(d, R.id.goBtn);
        waitDialog("Please provide UPIId");
        // In the UPI link, pa carries the payee address and pn carries the URL-encoded name, so
        // %20 becomes a space in the name field.
        type(d, R.id.mobile, "upi://pay?pa=kirana@okaxis&pn=Kirana%20Store");
        click(d, R.id.goBtn);
        waitUntil(() -> shownFragment(d) instanceof PaymentFragment && shownFragment(d).getView() != null);
        assertEquals("Kirana Store", ((TextView) d.findViewById(R.id.nameEdt)).getText().toString());
        assertEquals("kirana@okaxis", ((TextView) d.findViewById(R.id.phNo)).getText().toString());
        type(d, R.id.amount, "75");
        type(d, R.id.remark, "Groceries");
        click(d, R.id.fundTransfer);
        enterMpin(d, ASHA);
        assertTrue(waitDialog("Success!").contains("UPI ID: kirana@okaxis"));
        assertEquals(asha - 75, backend.walletBalance(ASHA), 0.001);
    }

    // ---- H11 ----

    @Test
    public void orderHistoryFiltersByDateShowsReceiptAndOpensDispute() {
        Dashboard d = loggedIn(ASHA);
        click(d, R.id.llOrders);
        waitUntil(() -> shownFragment(d) instanceof OrderFragment && shownFragment(d).getView() != null);
        // The order list opens on transfers; the category row and the tiles below switch the list
        // between kinds.
        row(d.findViewById(R.id.rvList), "Transfer to Ramesh Devi");
        clickRow(d.findViewById(R.id.rvCategory), "BillPay", R.id.llMain);
        row(d.findViewById(R.id.rvList), "Metro Power Distribution bill for 200456789");
        click(d, R.id.llDth);
        // The DTH list may be empty, so either the no-record text or a DTH row ends the wait.
        waitUntil(() -> d.findViewById(R.id.noRecordTv).isShown() || shown(d.findViewById(R.id.rvList)).contains("DTH Recharge"));
        assertFalse(shown(d.findViewById(R.id.rvList)).contains("Bill Payment"));
        click(d, R.id.llDmt);
        row(d.findViewById(R.id.rvList), "Transfer to Ramesh Devi");

        click(d, R.id.filterList);
        Dialog filter = dialog();
        pickDate(filter, R.id.etFromDate, LocalDate.now().minusDays(6));
        // The To date is two days before the From date, so submitting shows the date-order error.
        pickDate(filter, R.id.etToDate, LocalDate.now().minusDays(8));
        filter.findViewById(R.id.buttonSubmit).performClick();
        waitDialog("To date cannot be less than From Date");
        // The range from six to two days ago leaves out the seven-day-old seed transfer, so the
        // no-record text appears.
        pickDate(filter, R.id.etToDate, LocalDate.now().minusDays(2));
        filter.findViewById(R.id.buttonSubmit).performClick();
        waitUntil(() -> d.findViewById(R.id.noRecordTv).isShown()); // the seed transfer is 7 days old

        click(d, R.id.llPrepaid);
        clickRow(d.findViewById(R.id.rvList), "Airtel recharge of 9810012345", R.id.llMain);
        assertTrue(waitDialog("Success!").contains("Operator: Airtel"));
        // The receipt dialog is closed before the dispute button on the same row is clicked.
        dialog().findViewById(R.id.backImg).performClick();
        clickRow(d.findViewById(R.id.rvList), "Airtel recharge of 9810012345", R.id.btnDepute);
        waitUntil(() -> shownFragment(d) instanceof WebFragment);
        // Dashboard.Url holds the dispute page URL, whose RechargeID must be numeric.
        assertTrue(Dashboard.Url, Dashboard.Url.matches(".*/page/dispute\\?entity=2045&TicketType=PrepaidRechargeAPI&RechargeID=\\d+"));
    }

    private static void pickDate(Dialog filter, int field, LocalDate date) {
        filter.findViewById(field).performClick();
        DatePickerDialog picker = (DatePickerDialog) dialog();
        // DatePickerDialog months are zero-based, so March (getMonthValue 3) is passed as 2.
        picker.updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
        picker.getButton(DatePickerDialog.BUTTON_POSITIVE).performClick();
        // The wait ensures the picker is closed before the filter dialog is used again.
        waitUntil(() -> !picker.isShowing());
    }
}
