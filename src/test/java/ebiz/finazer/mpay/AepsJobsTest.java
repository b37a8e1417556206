/*
 * Robolectric tests that drive the app from the dashboard's home tiles through the four AEPS tabs,
 * mini-ATM and the CMS portal, and check dialogs, toasts, started intents and the balances the
 * backend reports before and after each step. The AEPS tests share one sequence: installRdService
 * registers the fingerprint driver, openTab passes the tile's KYC check and selects a tab, fill
 * completes the form through pickBank and dropDown, a tap on buttonScan starts the capture, and
 * capture answers it from RDServiceActivity. Each helper depends on the screen the previous one
 * left, so the order matters. Before each test, the FileProvider cache is cleared so that shared
 * receipt images resolve under that test's own cache directory.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.dialogTexts;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.returnResult;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.test.core.app.ApplicationProvider;

import com.google.android.material.tabs.TabLayout;
import com.paysprint.onboardinglib.activities.HostActivity;
import com.service.finopayment.Hostnew;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import backend.BackendServer;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.home.HomeFragment;
import ebiz.finazer.mpay.stock.aeps2.Aeps2Fragment;
import ebiz.finazer.mpay.stock.aeps2.Aeps2MsListDetailFragment;
import in.gov.uidai.rdservice.RDServiceActivity;

/** E1-E10: the AEPS tabs, mini-ATM and CMS from the home tiles, with the RD service stand-in for the fingerprint. */
@RunWith(RobolectricTestRunner.class)
public class AepsJobsTest {
    /**
     * Agent logins. In these tests ASHA completes transactions, RAVI still needs KYC and reaches
     * onboarding, and VIKRAM is turned away with the blocked-service message.
     */
    static final String ASHA = "9876543210", RAVI = "9988776655", VIKRAM = "9823456780";
    /** Seeded customers: Sunita at State Bank of India, Mohan at Bank of Baroda (IIN 606985). */
    static final String SUNITA = "234567890123", MOHAN = "345678902345";
    /**
     * The backend that the app talks to, read directly to compare balances, transaction counts and
     * the request log before and after each action.
     */
    private final BackendServer backend = AppFlow.backend();

    /** FileProvider keeps each authority's roots in a static cache, while each test here has its own cache directory. */
    @Before
    public void freshFileProviderRoots() throws Exception {
        // Reflection reaches the private static field, and clearing its map makes the provider
        // rebuild its roots on the next lookup.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    // ---- steps shared by the AEPS tests ----

    /** The fingerprint device's driver app, as installed on the agent's phone. */
    static void installRdService(String pkg) {
        // The component pairs the given package with RDServiceActivity's class name, so resolving
        // a capture intent lands on that class. addActivityIfNotPresent keeps a repeated call from
        // adding the activity twice.
        ShadowPackageManager pm = shadowOf(ApplicationProvider.getApplicationContext().getPackageManager());
        ComponentName c = new ComponentName(pkg, RDServiceActivity.class.getName());
        pm.addActivityIfNotPresent(c);
        for (String action : new String[] {RDServiceActivity.ACTION_CAPTURE, RDServiceActivity.ACTION_INFO}) {
            IntentFilter f = new IntentFilter(action);
            // Implicit intents passed to startActivity or resolveActivity only match filters that
            // carry CATEGORY_DEFAULT. Without it the app would find no driver.
            f.addCategory(Intent.CATEGORY_DEFAULT);
            pm.addIntentFilterForActivity(c, f);
        }
    }

    /** The RD service app the screen called answers with the button pressed on it ("Capture" or "Time out"). */
    static void capture(Activity from, String button) {
        // A one-slot array lets the lambda keep the intent it polled. waitUntil repeats until the
        // screen has started an activity.
        Intent[] req = new Intent[1];
        waitUntil(() -> (req[0] = shadowOf(from).getNextStartedActivity()) != null);
        assertEquals(RDServiceActivity.ACTION_CAPTURE, req[0].getAction());
        // Resolving the intent through the package manager proves it matched a filter registered
        // by installRdService, not just an intent with the right action.
        assertEquals(RDServiceActivity.class.getName(), from.getPackageManager().resolveActivity(req[0], 0).activityInfo.name);
        // The activity is built from a copy of the request, and setup takes it through create,
        // start and resume so its buttons exist.
        RDServiceActivity rd = Robolectric.buildActivity(RDServiceActivity.class, new Intent(req[0])).setup().get();
        HomeJobsTest.byText(rd.getWindow().getDecorView(), button).performClick();
        // The result code and intent that the button set are handed to the calling activity as the
        // answer to that same request.
        shadowOf(from).receiveResult(req[0], shadowOf(rd).getResultCode(), shadowOf(rd).getResultIntent());
    }

    static Fragment shown(Dashboard d) {
        return HomeJobsTest.shownFragment(d);
    }

    /** The AEPS 2 tile: the KYC check, then the tab at pos (0 Withdraw, 1 Balance, 2 Statement, 3 Aadhaar Pay). */
    static View openTab(Dashboard d, int pos) {
        // The tabs appear only after the KYC check passes, so the wait needs both the AEPS
        // fragment and all four tabs.
        d.findViewById(R.id.llAeps2).performClick();
        waitUntil(() -> shown(d) instanceof Aeps2Fragment && ((TabLayout) d.findViewById(R.id.tabLayout)).getTabCount() == 4);
        ((TabLayout) d.findViewById(R.id.tabLayout)).getTabAt(pos).select();
        Fragment[] page = new Fragment[1];
        // The page is the child fragment tagged "f" plus the position. Waiting for isResumed means
        // its view exists before the caller fills it.
        waitUntil(() -> (page[0] = shown(d).getChildFragmentManager().findFragmentByTag("f" + pos)) != null && page[0].isResumed());
        return page[0].getView();
    }

    /**
     * Picks the bank in the searchable list (tapping again until the list has come from the server).
     * A second passes before the next step: the screen hides the keyboard a second after the pick.
     */
    static void pickBank(View page, String bank) {
        ListView[] list = new ListView[1];
        waitUntil(() -> {
            // Resetting first makes getLatestDialog return the dialog opened by this click, not
            // one left over from an earlier try.
            ShadowDialog.reset();
            page.findViewById(R.id.tvBank).performClick();
            Dialog dialog = ShadowDialog.getLatestDialog();
            list[0] = dialog.findViewById(android.R.id.list);
            // An empty list means the banks have not arrived from the server yet, so the dialog is
            // closed and the loop taps again.
            if (list[0].getCount() > 0) return true;
            dialog.dismiss();
            return false;
        });
        ((EditText) list[0].getRootView().findViewById(android.R.id.edit)).setText(bank);
        assertEquals(1, list[0].getCount());
        list[0].performItemClick(null, 0, 0);
        // Moving the paused main looper's clock on by a second runs the delayed keyboard task now,
        // so it cannot fire during later steps.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Fills a tab's form: customer, bank, the Mantra device, amount (if any) and consent. */
    static void fill(View page, String aadhaar, String bank, String amount) {
        ((EditText) page.findViewById(R.id.tvMobileNo)).setText("9812345678");
        ((EditText) page.findViewById(R.id.tvAadhaarNo)).setText(aadhaar);
        // The customer's mobile number is always 9812345678. The Aadhaar number is the caller's,
        // so a tab's length check can be tested.
        pickBank(page, bank);
        AutoCompleteTextView device = page.findViewById(R.id.tvBiometric);
        // The device list only appears as a popup window once the drop-down is shown. dropDown
        // then finds it as the newest window.
        device.showDropDown();
        ListView list = dropDown();
        // The popup fills its rows on a later layout pass. Clicking its first child picks the
        // first device, which must be Mantra.
        waitUntil(() -> list.getChildCount() > 0);
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertEquals("Mantra", device.getText().toString());
        // A null amount leaves the field untouched, as on the Balance and Statement tabs, which
        // have no amount.
        if (amount != null) ((EditText) page.findViewById(R.id.tvAmount)).setText(amount);
        ((CheckBox) page.findViewById(R.id.cb_consent)).setChecked(true);
    }

    /** The list of the drop-down shown last (the newest window). */
    static ListView dropDown() {
        // View root names are listed in the order the windows were added, so the last name belongs
        // to the most recent popup.
        String[] windows = WindowManagerGlobal.getInstance().getViewRootNames();
        View v = WindowManagerGlobal.getInstance().getRootView(windows[windows.length - 1]);
        while (!(v instanceof ListView)) v = ((ViewGroup) v).getChildAt(0);
        return (ListView) v;
    }

    static String waitDialog(String text) {
        return HomeJobsTest.waitDialog(text);
    }

    /**
     * Locale.US keeps a dot as the decimal mark whatever the default locale is. For example,
     * 1234.5 becomes "1234.50", as it would appear on a receipt.
     */
    static String money(double d) {
        return String.format(java.util.Locale.US, "%.2f", d);
    }

    // ---- E1, E7 ----

    @Test
    public void blockedAgentSeesTheServersMessageAndGoesHome() {
        // VIKRAM's tile click brings up the server's message rather than the tabs. Confirming it
        // brings the dashboard back to the home fragment.
        Dashboard d = AppFlow.toDashboard(VIKRAM);
        d.findViewById(R.id.llAeps2).performClick();
        waitDialog("AEPS service is blocked for this agent. Please contact support.");
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitUntil(() -> shown(d) instanceof HomeFragment);
    }

    @Test
    public void pendingKycAgentIsOnboardedThroughPaySprint() {
        Dashboard d = AppFlow.toDashboard(RAVI);
        // The coordinates are saved before the tile is clicked because the onboarding intent reads
        // them from preferences at that moment.
        GlobalMethods.savePreference(d, "login_lat", "26.85"); // where the device was at login
        GlobalMethods.savePreference(d, "login_long", "80.95");
        d.findViewById(R.id.llAeps2).performClick();
        waitDialog("Aeps KYC is not completed, press OK to complete the KYC.");
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        HostActivity sdk = follow(d, HostActivity.class);
        // The onboarding activity must receive the merchant code and the saved latitude and
        // longitude as string extras.
        assertEquals("AG2046", sdk.getIntent().getStringExtra("mCode"));
        assertEquals("26.85", sdk.getIntent().getStringExtra("lat"));
        assertEquals("80.95", sdk.getIntent().getStringExtra("lng"));
        HomeJobsTest.byText(sdk.getWindow().getDecorView(), "Proceed").performClick();
        // The activity's result goes back to the dashboard, whose dialog then shows the status,
        // response code and message from the onboarding result.
        returnResult(d, sdk);
        waitDialog("Status: true Response: 200 Message: Merchant AG2046 onboarded");
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        waitUntil(() -> shown(d) instanceof HomeFragment);
    }

    // ---- E2, E8 ----

    @Test
    public void cashWithdrawalAndBalanceCheckFromTheWithdrawTab() {
        // The driver is installed before login, so the first scan reaches capture instead of the
        // missing-driver dialog.
        installRdService("com.mantra.rdservice");
        Dashboard d = AppFlow.toDashboard(ASHA);
        View page = openTab(d, 0);
        assertEquals("[Withdraw, Balance, Statement, Aadhaar Pay]", tabTitles(d));
        double before = backend.aadhaarBalance(SUNITA), aeps = backend.aepsBalance(ASHA);
        // Dropping the first digit leaves 11 digits. The first scan therefore stops at the
        // Aadhaar-number toast before any capture starts.
        fill(page, SUNITA.substring(1), "State Bank", "500");
        page.findViewById(R.id.buttonScan).performClick();
        assertEquals("Please enter a valid Aadhaar number.", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.tvAadhaarNo)).setText(SUNITA);
        page.findViewById(R.id.buttonScan).performClick();
        capture(d, "Capture");
        String receipt = waitDialog("Cash Withdrawal");
        // The receipt shows the amount, the new balance, the last four digits of Sunita's Aadhaar
        // number (0123), the bank's full name and the agent code.
        assertTrue(receipt, receipt.contains("500.00") && receipt.contains(money(before - 500)) && receipt.contains("0123")
                && receipt.contains("State Bank of India") && receipt.contains("BC2045"));
        assertEquals(before - 500, backend.aadhaarBalance(SUNITA), 0.001);
        // The agent's AEPS balance grows by 502.5 for a 500 withdrawal, which is the amount plus
        // 2.50.
        assertEquals(aeps + 502.5, backend.aepsBalance(ASHA), 0.001);
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonClose).performClick();

        ((EditText) page.findViewById(R.id.tvMobileNo)).setText("9812345678");
        ((EditText) page.findViewById(R.id.tvAadhaarNo)).setText(SUNITA);
        ((CheckBox) page.findViewById(R.id.cb_consent)).setChecked(true);
        page.findViewById(R.id.buttonCheckBalance).performClick();
        capture(d, "Capture");
        assertTrue(waitDialog("Balance Enquiry").contains(money(before - 500)));
        // The balance receipt hides the amount row that the withdrawal receipt shows.
        assertEquals(View.GONE, ShadowDialog.getLatestDialog().findViewById(R.id.layoutAmount).getVisibility());
    }

    @Test
    public void captureNeedsTheDriverAndShowsTheDevicesError() throws Exception {
        // No driver is installed here, so the scan must end in the missing-driver dialog.
        Dashboard d = AppFlow.toDashboard(ASHA);
        View page = openTab(d, 0);
        fill(page, SUNITA, "State Bank", "300");
        page.findViewById(R.id.buttonScan).performClick();
        waitDialog("Biometric device driver is not installed.");
        ShadowDialog.getLatestDialog().findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming opens the Mantra driver's store page through a market URI, and the screen
        // goes back home.
        assertEquals(Uri.parse("market://details?id=com.mantra.rdservice"), shadowOf(d).getNextStartedActivity().getData());
        waitUntil(() -> shown(d) instanceof HomeFragment);

        installRdService("com.mantra.rdservice");
        // The tab is opened again after going home, so page must be looked up anew instead of
        // reusing the old view.
        page = openTab(d, 0);
        fill(page, SUNITA, "State Bank", "300");
        // The transaction count is taken before the scan so that a timed-out capture can be shown
        // to record nothing.
        int txns = new JSONArray(backend.transactionsJson(ASHA)).length();
        page.findViewById(R.id.buttonScan).performClick();
        capture(d, "Time out");
        waitDialog("Capture timed out");
        assertEquals(txns, new JSONArray(backend.transactionsJson(ASHA)).length());
    }

    @Test
    public void serverRefusalIsShownAsFailure() {
        installRdService("com.mantra.rdservice");
        Dashboard d = AppFlow.toDashboard(ASHA);
        View page = openTab(d, 0);
        // HDFC is one bank Sunita's Aadhaar number is not linked to. The server refuses the
        // request after capture, and the dialog carries both its message and "Failure".
        fill(page, SUNITA, "HDFC", "400");
        page.findViewById(R.id.buttonScan).performClick();
        capture(d, "Capture");
        waitDialog("This Aadhaar number is not linked to an account at HDFC Bank.");
        assertTrue(dialogTexts().contains("Failure"));
    }

    static String tabTitles(Dashboard d) {
        // Titles are joined in the same bracketed, comma-separated form as List.toString, for
        // example "[Withdraw, Balance]".
        TabLayout tabs = d.findViewById(R.id.tabLayout);
        StringBuilder s = new StringBuilder();
        for (int i = 0; i < tabs.getTabCount(); i++) s.append(i == 0 ? "" : ", ").append(tabs.getTabAt(i).getText());
        return "[" + s + "]";
    }

    // ---- E3, E6 ----

    @Test
    public void balanceTabShowsTheBalanceOnAReceiptSharedAsImage() throws Exception {
        installRdService("com.mantra.rdservice");
        Dashboard d = AppFlow.toDashboard(ASHA);
        View page = openTab(d, 1);
        // The Balance tab takes no amount, so fill is given null.
        fill(page, MOHAN, "Baroda", null);
        page.findViewById(R.id.buttonScan).performClick();
        capture(d, "Capture");
        String receipt = waitDialog("Balance Enquiry");
        // The balance on the receipt must equal the backend's balance for Mohan, formatted with
        // two decimals.
        assertTrue(receipt, receipt.contains(money(backend.aadhaarBalance(MOHAN))) && receipt.contains("Bank of Baroda"));
        View shown = ShadowDialog.getLatestDialog().findViewById(R.id.layoutReceiptContainer);
        // The receipt is captured as an image, so the check waits until layout has given it a
        // width.
        waitUntil(() -> shown.getWidth() > 0); // drawn
        // On the receipt dialog, the view with id buttonScan starts the share.
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonScan).performClick();
        assertShared(d);
    }

    /** The screen shared a PNG of itself through the app's FileProvider. */
    static void assertShared(Activity a) {
        // The screen's next started activity must be a chooser wrapping the actual share intent.
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The stream URI uses the app's provider authority and the images path. It holds only if
        // the provider's roots point at this test's cache directory.
        assertEquals(Uri.parse("content://ebiz.finazer.mpay.provider/images/image.png"), share.getParcelableExtra(Intent.EXTRA_STREAM));
        assertEquals("image/png", share.getType());
        // A non-empty file proves the receipt was really drawn into the PNG, not just named.
        assertTrue(new File(a.getCacheDir(), "images/image.png").length() > 0);
    }

    // ---- E4 ----

    @Test
    @Config(qualifiers = "h640dp") // a phone's height: the default 470dp leaves the list no room under the card
    public void miniStatementListsTheAccountsLinesAndSharesThem() {
        installRdService("com.mantra.rdservice");
        Dashboard d = AppFlow.toDashboard(ASHA);
        View page = openTab(d, 2);
        fill(page, MOHAN, "Baroda", null);
        page.findViewById(R.id.buttonScan).performClick();
        capture(d, "Capture");
        // The statement opens as its own fragment in place of the tabs. Its view must exist before
        // the list and balance can be read.
        waitUntil(() -> shown(d) instanceof Aeps2MsListDetailFragment && shown(d).getView() != null);
        View list = d.findViewById(R.id.recyclerView);
        // Each statement line is found in the recycler by its narration text.
        HomeJobsTest.row(list, "PM KISAN");
        HomeJobsTest.row(list, "POS PURCHASE");
        // The balance field uses the same two-decimal format as money.
        assertEquals(money(backend.aadhaarBalance(MOHAN)), ((TextView) d.findViewById(R.id.tvBalance)).getText().toString());
        d.findViewById(R.id.buttonShare).performClick();
        assertShared(d);
        // Back returns to the AEPS tabs, not to the home fragment.
        d.findViewById(R.id.buttonBack).performClick();
        waitUntil(() -> shown(d) instanceof Aeps2Fragment);
    }

    // ---- E5 ----

    @Test
    public void aadhaarPayKeepsTheAmountRulesAndPays() {
        installRdService("com.mantra.rdservice");
        Dashboard d = AppFlow.toDashboard(ASHA);
        View page = openTab(d, 3);
        double before = backend.aadhaarBalance(MOHAN);
        fill(page, MOHAN, "Baroda", "50");
        page.findViewById(R.id.buttonScan).performClick();
        // 50 is below the minimum, so the range check fires first.
        assertEquals("Amount should be between 100 and 10000 rupees.", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.tvAmount)).setText("250");
        page.findViewById(R.id.buttonScan).performClick();
        // 250 is within the range but not a multiple of 100, so the second rule fires. 300 passes
        // both checks.
        assertEquals("Amount should be multiple of 100.", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.tvAmount)).setText("300");
        page.findViewById(R.id.buttonScan).performClick();
        capture(d, "Capture");
        String receipt = waitDialog("Aadhaar Pay");
        assertTrue(receipt, receipt.contains("300.00") && receipt.contains(money(before - 300)));
        // The backend balance drops by exactly the amount paid.
        assertEquals(before - 300, backend.aadhaarBalance(MOHAN), 0.001);
    }

    // ---- E9 ----

    @Test
    public void miniAtmWithdrawalHandsTheLoggedReferenceToTheSdk() {
        Dashboard d = AppFlow.toDashboard(ASHA);
        d.findViewById(R.id.llMatm).performClick();
        // The mini-ATM screen is ready once its fragment has a view containing the amount field.
        waitUntil(() -> shown(d) != null && shown(d).getView() != null && d.findViewById(R.id.etAmount) != null);
        d.findViewById(R.id.buttonWithdraw).performClick();
        // An empty amount gets its own toast before the range rule is checked.
        assertEquals("Please enter a valid amount.", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.etAmount)).setText("50");
        d.findViewById(R.id.buttonWithdraw).performClick();
        assertEquals("Amount should be between 100 to 10000 rupees.", ShadowToast.getTextOfLatestToast());
        ((EditText) d.findViewById(R.id.etAmount)).setText("2500");
        d.findViewById(R.id.buttonWithdraw).performClick();
        // 2500 passes the checks, and the screen launches the payment library's activity with the
        // transaction details as extras.
        Hostnew sdk = follow(d, Hostnew.class);
        Intent in = sdk.getIntent();
        assertEquals("ATMCW", in.getStringExtra("transactionType"));
        assertEquals("2500", in.getStringExtra("amount"));
        // The reference is MATM followed by digits. The request log shows it was sent to the
        // backend's InsertLog endpoint before the library was opened.
        assertTrue(in.getStringExtra("referenceNumber"), in.getStringExtra("referenceNumber").matches("MATM\\d+"));
        assertTrue(backend.requestLog().stream().anyMatch(r -> r.endsWith("/MAtm/InsertLog")));
        // Toasts are cleared so the later assertNull proves the returned result raised no toast.
        ShadowToast.reset();
        HomeJobsTest.byText(sdk.getWindow().getDecorView(), "Proceed").performClick();
        returnResult(d, sdk);
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void miniAtmMerchantWithoutKycIsSentToOnboarding() {
        Dashboard d = AppFlow.toDashboard(RAVI);
        d.findViewById(R.id.llMatm).performClick();
        waitUntil(() -> d.findViewById(R.id.buttonBalanceCheck) != null);
        // The latitude is saved after the screen opens but before the button is tapped, and the
        // onboarding intent still carries it. The value is therefore read at the moment of the
        // click.
        GlobalMethods.savePreference(d, "login_lat", "26.85");
        d.findViewById(R.id.buttonBalanceCheck).performClick();
        HostActivity sdk = follow(d, HostActivity.class);
        assertEquals("26.85", sdk.getIntent().getStringExtra("lat"));
        HomeJobsTest.byText(sdk.getWindow().getDecorView(), "Proceed").performClick();
        returnResult(d, sdk);
        // The result arrives as a toast, not a dialog, with commas and a trailing space, unlike
        // the AEPS onboarding dialog.
        assertEquals("Status: true,  Response: 200, Message: Merchant AG2046 onboarded ", ShadowToast.getTextOfLatestToast());
    }

    // ---- E10 ----

    @Test
    public void cmsPortalCollectsFromTheWalletAndReturnsHomeAtTheCallback() throws Exception {
        Dashboard d = AppFlow.toDashboard(ASHA);
        double wallet = backend.walletBalance(ASHA);
        d.findViewById(R.id.llCms).performClick();
        WebView[] web = new WebView[1];
        // The portal URL is read once the WebView has been asked to load something.
        waitUntil(() -> (web[0] = d.findViewById(R.id.webView)) != null && shadowOf(web[0]).getLastLoadedUrl() != null);
        String portal = shadowOf(web[0]).getLastLoadedUrl();
        // The portal address carries a session from the backend.
        assertTrue(portal, portal.startsWith(backend.baseUrl() + "/page/cms?session="));

        // The portal page's form, as the WebView would post it; it redirects to the callback.
        HttpURLConnection c = (HttpURLConnection) new URL(portal).openConnection();
        // Redirects are not followed, so the callback address can be read from the Location
        // header.
        c.setInstanceFollowRedirects(false);
        c.setDoOutput(true);
        c.getOutputStream().write("reference=LN4432&amount=250".getBytes(StandardCharsets.UTF_8));
        String next = c.getHeaderField("Location");
        // Posting the form takes the amount, 250, from the agent's wallet.
        assertEquals(wallet - 250, backend.walletBalance(ASHA), 0.001);

        // The app's WebViewClient must intercept the callback URL by returning true, and the
        // dashboard then goes back home.
        assertTrue(shadowOf(web[0]).getWebViewClient().shouldOverrideUrlLoading(web[0], request(next)));
        waitUntil(() -> shown(d) instanceof HomeFragment);
    }

    static WebResourceRequest request(String url) {
        // This request reports a main-frame GET redirect with no headers, matching how the
        // portal's redirect would reach shouldOverrideUrlLoading.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Map.of(); }
        };
    }
}
