/*
 * Drives the recharge, plan-browser, DTH, bill-pay and payment-page screens end to end under
 * Robolectric against a shared test backend, checking both screen text and backend balances. The
 * static helpers carry the shared steps: settle lets the delayed balance request finish, choose
 * picks from a list dialog, openRecharge opens the mobile recharge screen, and browse with
 * payOnGatewayPage play the part of a browser on the payment page. Each test logs in, walks one
 * flow, then compares wallet or saving-account balances taken before and after, with cashback
 * worked into the expected figures.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.returnResult;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static ebiz.finazer.mpay.HomeJobsTest.ASHA;
import static ebiz.finazer.mpay.HomeJobsTest.clickRow;
import static ebiz.finazer.mpay.HomeJobsTest.dialog;
import static ebiz.finazer.mpay.HomeJobsTest.enterMpin;
import static ebiz.finazer.mpay.HomeJobsTest.loggedIn;
import static ebiz.finazer.mpay.HomeJobsTest.waitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import backend.BackendServer;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.home.billpay.BillPayList;
import ebiz.finazer.mpay.main.home.billpay.BillerInfo;
import ebiz.finazer.mpay.main.home.dth_recharge.RechargeDTH;
import ebiz.finazer.mpay.main.home.recharge_mob.PlanList;
import ebiz.finazer.mpay.main.home.recharge_mob.RechargeMobile;
import ebiz.finazer.mpay.payyou.PayYouWebActivity;

/** H3 mobile recharge, H4 plan browser, H5 DTH recharge, H6 bill pay, H12 payment web page. */
@RunWith(RobolectricTestRunner.class)
public class RechargeJobsTest {
    /**
     * Shared backend used to read and set wallet and account balances directly, so expected values
     * can be computed from real starting figures.
     */
    private final BackendServer backend = AppFlow.backend();

    /** The phone's contacts app: one contact with one number. */
    public static class Contacts extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c;
            if (uri.getPath().startsWith("/data/phones")) {
                c = new MatrixCursor(new String[]{"data1"});
                c.addRow(new Object[]{"+91 98765-00042"});
            } else {
                c = new MatrixCursor(new String[]{"_id", "has_phone_number", "display_name"});
                c.addRow(new Object[]{"7", "1", "Meena"});
            }
            return c;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    /** Lets the delayed balance request run and its reply arrive. */
    static void settle() {
        // Advances the paused main looper clock by 600 ms so the delayed request is posted and
        // run, then waits until no dialog text remains, meaning the progress dialog has closed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        waitUntil(() -> AppFlow.dialogTexts().isEmpty());
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Picks an item of the list dialog on top. */
    static void choose(String item) {
        // Scans every adapter item and clicks each whose string form equals the wanted text, then
        // waits for the dialog to close after the click.
        ListView list = ((AlertDialog) dialog()).getListView();
        for (int i = 0; i < list.getAdapter().getCount(); i++)
            if (item.equals(list.getAdapter().getItem(i).toString())) list.performItemClick(null, i, i);
        waitUntil(() -> !dialog().isShowing());
    }

    private RechargeMobile openRecharge(Dashboard d, String number) {
        // With a null number the phone field is left empty; otherwise the wait holds until the
        // operator lookup for the typed number has filled in the operator field.
        click(d, R.id.llMobileRecharge);
        RechargeMobile rm = follow(d, RechargeMobile.class);
        settle();
        if (number != null) {
            type(rm, R.id.phNumber, number);
            waitUntil(() -> text(rm, R.id.operator).equals("Airtel"));
        }
        return rm;
    }

    /** What a browser does with the page: GET, or POST a form; gives the body or the redirect address. */
    static String browse(String url, String form) throws IOException {
        // Redirects are not followed, so a 302 hands back its Location header rather than the next
        // page.
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setInstanceFollowRedirects(false);
        if (form != null) {
            // Setting output makes HttpURLConnection send a POST; with a null form the request
            // stays a GET.
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) { out.write(form.getBytes(StandardCharsets.UTF_8)); }
        }
        if (c.getResponseCode() == 302) return c.getHeaderField("Location");
        // For any non-302 reply the body is read whole as UTF-8; an error status makes
        // getInputStream throw IOException, which is passed on to the caller.
        try (InputStream in = c.getInputStream()) { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }
    }

    /** Pays (or cancels) on the gateway page the screen opened, and hands the page's answer back. */
    static void payOnGatewayPage(Activity from, String action) throws IOException {
        PayYouWebActivity pay = follow(from, PayYouWebActivity.class);
        WebView web = pay.findViewById(R.id.webView);
        // The URL the payment screen loaded into its WebView is fetched first as a GET to check
        // that the page shows the paying user's name.
        String url = shadowOf(web).getLastLoadedUrl();
        assertTrue(browse(url, null).contains("Paying as Asha Verma"));
        // The form POST returns a redirect address, and that address is fed to the screen's
        // WebViewClient as a browser navigation would be, so the screen sees the page's answer;
        // returnResult then delivers the payment screen's result back to the calling screen.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, browse(url, "action=" + action));
        returnResult(from, pay);
    }

    @Test
    public void mobileRechargeFromContactWithChosenOperatorPaidFromWallet() {
        Dashboard d = loggedIn(ASHA);
        double before = backend.walletBalance(ASHA);
        RechargeMobile rm = openRecharge(d, null);
        // The provider is registered under the contacts authority and the read permission is
        // granted before the contact button is clicked, so the screen's queries on the picked URI
        // reach this provider.
        Robolectric.buildContentProvider(Contacts.class).create("com.android.contacts");
        shadowOf((Application) ApplicationProvider.getApplicationContext()).grantPermissions(Manifest.permission.READ_CONTACTS);
        click(rm, R.id.imgGetContact);
        // Robolectric records the pick intent instead of launching a contacts app; the test then
        // delivers the result itself, with the URI of contact 7.
        Intent pick = shadowOf(rm).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(rm).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://com.android.contacts/contacts/7")));
        waitUntil(() -> text(rm, R.id.operator).equals("Airtel"));
        // The provider returns the number with a country code, spaces and a dash; the screen is
        // expected to reduce it to these ten digits.
        assertEquals("9876500042", text(rm, R.id.phNumber));

        click(rm, R.id.operator);
        waitUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        choose("Vi");
        // Payment options stay hidden until an amount is typed, and the wallet box is ticked by
        // default once they show.
        assertEquals(View.GONE, rm.findViewById(R.id.chkWallet).getVisibility()); // payment options wait for an amount
        type(rm, R.id.amountEdt, "200");
        assertEquals(View.VISIBLE, rm.findViewById(R.id.btnRecharge).getVisibility());
        assertTrue(((CheckBox) rm.findViewById(R.id.chkWallet)).isChecked());
        click(rm, R.id.btnRecharge);
        enterMpin(rm, ASHA);
        String receipt = waitDialog("Success!");
        assertTrue(receipt, receipt.contains("Operator: Vi") && receipt.contains("Mobile Number: 9876500042"));
        // Expected wallet change: 200 is debited and 2.5% cashback of 200, that is 5, is credited.
        assertEquals(before - 200 + 5, backend.walletBalance(ASHA), 0.001); // Vi gives 2.5% cashback
    }

    @Test
    public void chosenPlanFillsTheRechargeAmount() {
        RechargeMobile rm = openRecharge(loggedIn(ASHA), "9812345670");
        click(rm, R.id.plans);
        PlanList plans = follow(rm, PlanList.class);
        // Checks that the first category's plans are listed before the Data category is chosen and
        // its plan picked.
        HomeJobsTest.row(plans.findViewById(R.id.rvList), "28 Days"); // the first category's plans
        clickRow(plans.findViewById(R.id.rvCategory), "Data", R.id.llMain);
        clickRow(plans.findViewById(R.id.rvList), "5 GB data add-on", R.id.llMain);
        // The chosen plan comes back as an activity result, and the screen copies its price into
        // the amount field.
        returnResult(rm, plans);
        assertEquals("98", text(rm, R.id.amountEdt));
    }

    @Test
    public void dthRechargeWithChosenOperatorPaidFromWallet() {
        Dashboard d = loggedIn(ASHA);
        double before = backend.walletBalance(ASHA);
        click(d, R.id.llDTH);
        RechargeDTH dth = follow(d, RechargeDTH.class);
        settle();
        type(dth, R.id.phNumber, "3012456789");
        click(dth, R.id.operator);
        waitUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        choose("Tata Play");
        // The recharge button is hidden until an amount is entered.
        assertEquals(View.GONE, dth.findViewById(R.id.btnRecharge).getVisibility());
        type(dth, R.id.amountEdt, "250");
        click(dth, R.id.btnRecharge);
        enterMpin(dth, ASHA);
        waitDialog("DTH recharge of 250.00 for 3012456789 is successful.");
        // Expected wallet change: 250 debited, 3% cashback of 250, that is 7.5, credited; the
        // phone field is cleared after success.
        assertEquals(before - 250 + 7.5, backend.walletBalance(ASHA), 0.001); // Tata Play gives 3% cashback
        assertEquals("", text(dth, R.id.phNumber));
    }

    @Test
    public void billPayFindsBillerFetchesBillAndPaysFromWalletOrSavingAccount() {
        Dashboard d = loggedIn(ASHA);
        // Account 1511 is the saving account that the saving-account checkbox debits later in this
        // test.
        double before = backend.walletBalance(ASHA), saving = backend.accountBalance(1511);
        click(d, R.id.llBillPay);
        BillPayList tiles = follow(d, BillPayList.class);
        click(tiles, R.id.electricity);
        BillerInfo billers = follow(tiles, BillerInfo.class);
        assertEquals("Electricity", text(billers, R.id.billerCat));
        androidx.recyclerview.widget.RecyclerView list = billers.findViewById(R.id.rvBillerInfo);
        // Searching before the billers load would filter an empty list, so the wait holds until
        // more than one row is shown, then until the filter leaves exactly one.
        waitUntil(() -> list.getChildCount() > 1); // the billers have arrived: search them
        type(billers, R.id.searchEdt, "metro");
        waitUntil(() -> list.getChildCount() == 1);
        clickRow(list, "Metro Power Distribution", R.id.cardView);
        android.app.Dialog bill = dialog();
        ((TextView) bill.findViewById(R.id.acNo)).setText("200456789");
        bill.findViewById(R.id.billInfoPay).performClick();
        waitUntil(() -> ((TextView) bill.findViewById(R.id.tvBillInfo)).getText().toString().contains("Amount 845.50"));
        // After a successful fetch the same button changes its label to the pay action, so the
        // next click pays instead of fetching.
        assertEquals("Pay Using MPay", ((TextView) bill.findViewById(R.id.billInfoPay)).getText().toString());
        ((CheckBox) bill.findViewById(R.id.chkWallet)).setChecked(false);
        bill.findViewById(R.id.billInfoPay).performClick();
        // With neither wallet nor saving account ticked the payment is refused with a toast and
        // nothing is debited.
        assertEquals("Please select Wallet or Saving Account", ShadowToast.getTextOfLatestToast());
        ((CheckBox) bill.findViewById(R.id.chkWallet)).setChecked(true);
        bill.findViewById(R.id.billInfoPay).performClick();
        assertTrue(waitDialog("Success").contains("Paid 845.50 to Metro Power Distribution for 200456789."));
        assertEquals(before - 845.5, backend.walletBalance(ASHA), 0.001);

        // The same biller screen is searched again, and the second bill is paid from the saving
        // account only.
        type(billers, R.id.searchEdt, "north");
        clickRow(list, "North Grid Electricity", R.id.cardView);
        android.app.Dialog next = dialog();
        ((TextView) next.findViewById(R.id.acNo)).setText("602345678");
        next.findViewById(R.id.billInfoPay).performClick();
        waitUntil(() -> ((TextView) next.findViewById(R.id.billInfoPay)).getText().toString().equals("Pay Using MPay"));
        ((CheckBox) next.findViewById(R.id.chkSB)).setChecked(true);
        next.findViewById(R.id.billInfoPay).performClick();
        waitDialog("Paid 1290.00 to North Grid Electricity for 602345678.");
        assertEquals(saving - 1290, backend.accountBalance(1511), 0.001);
        // An unchanged wallet shows that the second bill was taken wholly from the saving account.
        assertEquals(before - 845.5, backend.walletBalance(ASHA), 0.001);
    }

    @Test
    public void billWithoutDueAmountOrAboveWalletIsNotPaid() {
        // This user's wallet holds less than the loan instalment, so the fetched bill cannot be
        // paid from it.
        Dashboard d = AppFlow.toDashboard(HomeJobsTest.RAVI); // wallet well under the loan instalment
        click(d, R.id.llBillPay);
        BillPayList tiles = follow(d, BillPayList.class);
        click(tiles, R.id.loan);
        BillerInfo billers = follow(tiles, BillerInfo.class);
        clickRow(billers.findViewById(R.id.rvBillerInfo), "Quick Loan Finance", R.id.cardView);
        android.app.Dialog bill = dialog();
        ((TextView) bill.findViewById(R.id.acNo)).setText("QL0000000");
        bill.findViewById(R.id.billInfoPay).performClick();
        // An account number with no bill on record yields an info dialog and leaves the button in
        // its fetch state.
        waitDialog("No Info Available withis A/C No.");
        ((TextView) bill.findViewById(R.id.acNo)).setText("QL2024006");
        bill.findViewById(R.id.billInfoPay).performClick();
        waitUntil(() -> ((TextView) bill.findViewById(R.id.billInfoPay)).getText().toString().equals("Pay Using MPay"));
        bill.findViewById(R.id.billInfoPay).performClick();
        // The refusal is a toast only; the bill dialog stays open.
        assertEquals("Amount is greater than your Wallet balance", ShadowToast.getTextOfLatestToast());
        assertTrue(bill.isShowing());
    }

    @Test
    public void rechargePaidOnTheGatewayPage() throws IOException {
        Dashboard d = loggedIn(ASHA);
        double before = backend.walletBalance(ASHA);
        RechargeMobile rm = openRecharge(d, "9812345671");
        type(rm, R.id.amountEdt, "100");
        ((CheckBox) rm.findViewById(R.id.chkWallet)).setChecked(false);
        click(rm, R.id.btnRecharge);
        payOnGatewayPage(rm, "pay");
        assertTrue(waitDialog("Success!").contains("Mobile Number: 9812345671"));
        // Nothing leaves the wallet, so its balance only gains the 2% cashback on 100, that is 2.
        assertEquals(before + 2, backend.walletBalance(ASHA), 0.001); // paid on the page; Airtel's 2% cashback
    }

    @Test
    public void rechargePartlyFromAWalletWithPaiseOrWhollyFromTheSavingAccount() throws IOException {
        Dashboard d = loggedIn(ASHA);
        double wallet = backend.walletBalance(ASHA), saving = backend.accountBalance(1511);
        // The wallet is set to an amount with paise to test a split payment, and the finally block
        // restores the old balance because the backend is shared with other tests.
        backend.setWalletBalance(ASHA, 120.75);
        try {
            RechargeMobile rm = openRecharge(d, "9812345673");
            type(rm, R.id.amountEdt, "500"); // 120.75 from the wallet, 379.25 on the page
            click(rm, R.id.btnRecharge);
            payOnGatewayPage(rm, "pay");
            waitDialog("Mobile Number: 9812345673");
            // The wallet pays 120.75 and drops to zero, then 2% cashback on the full 500, that is
            // 10, is credited.
            assertEquals(10, backend.walletBalance(ASHA), 0.001); // emptied, then Airtel's 2% cashback

            RechargeMobile fromSaving = openRecharge(d, "9812345674");
            type(fromSaving, R.id.amountEdt, "100");
            ((CheckBox) fromSaving.findViewById(R.id.chkSB)).setChecked(true);
            click(fromSaving, R.id.btnRecharge);
            enterMpin(fromSaving, ASHA);
            waitDialog("Mobile Number: 9812345674");
            assertEquals(saving - 100, backend.accountBalance(1511), 0.001);
            // The second recharge of 100 comes from the saving account, and its 2% cashback of 2
            // raises the wallet from 10 to 12.
            assertEquals(12, backend.walletBalance(ASHA), 0.001);
        } finally {
            backend.setWalletBalance(ASHA, wallet);
        }
    }

    @Test
    public void rechargeFormChecksAndRefusals() throws IOException {
        RechargeMobile rm = openRecharge(loggedIn(ASHA), null);
        // Checks run in order: an empty form is refused, plans need a phone number, and an amount
        // is asked for once the number is valid.
        click(rm, R.id.btnRecharge);
        waitDialog("Please enter valid information.");
        click(rm, R.id.plans);
        waitDialog("Please fill in valid phone number");
        type(rm, R.id.phNumber, "9812345672");
        waitUntil(() -> text(rm, R.id.operator).equals("Airtel"));
        click(rm, R.id.btnRecharge);
        waitDialog("Please enter valid recharge amount.");

        type(rm, R.id.amountEdt, "5");
        click(rm, R.id.btnRecharge);
        enterMpin(rm, ASHA);
        // An amount of 5 gets past the form and the MPIN and is then refused by the 10.00 to
        // 10000.00 range check.
        waitDialog("Recharge amount must be between 10.00 and 10000.00.");

        type(rm, R.id.amountEdt, "50");
        ((CheckBox) rm.findViewById(R.id.chkWallet)).setChecked(false);
        click(rm, R.id.btnRecharge);
        // Cancelling on the payment page comes back to the screen as a failed transaction.
        payOnGatewayPage(rm, "cancel");
        waitDialog("Transaction Failed!");
    }
}
