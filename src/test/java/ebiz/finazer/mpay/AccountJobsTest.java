/*
 * Robolectric tests that drive the account tab's screens as a user would, reaching the dashboard
 * from a cold start or a stored login. Each test then checks both what the screens show and what
 * the backend server records. Shared helpers open the tab, follow started activities, type into
 * fields, answer OTP and image-picker requests, and poll with waitUntil for replies that arrive
 * asynchronously. Expected values such as balances, passwords, the MPIN and email are read from
 * the backend before acting. The tests that change a password or MPIN choose the new value from
 * the current one, so they still pass after an earlier run changed it.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.dialogTexts;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.Locale;
import java.util.Random;

import javax.imageio.ImageIO;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import com.github.dhaval2404.imagepicker.ImagePickerActivity;
import ebiz.finazer.mpay.Utills.GlobalMethods;
import ebiz.finazer.mpay.init.LoginActivity;
import ebiz.finazer.mpay.init.OtpValidation;
import ebiz.finazer.mpay.init.RegisterUser;
import ebiz.finazer.mpay.main.account.AccountTypeInfo;
import ebiz.finazer.mpay.main.account.ChangePassActivity;
import ebiz.finazer.mpay.main.account.EditProfActivity;
import ebiz.finazer.mpay.main.account.KYCActivity;
import ebiz.finazer.mpay.main.account.MyWalletActivity;
import ebiz.finazer.mpay.main.account.OpenAccountActivity;
import ebiz.finazer.mpay.main.account.ProfileFragment;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.dashboard.WebFragment;
import ebiz.finazer.mpay.main.home.DefaultWebViewActivity;
import ebiz.finazer.mpay.mpin.PasscodeActivity;

/** A1-A10: the account tab's jobs, from the dashboard, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE) // the screens show picked images by file Uri, which the legacy ImageDecoder shadow can't open
public class AccountJobsTest {
    /** Seeded for these tests: Neha (password, MPIN, profile, photo, accounts), Kiran (KYC still to do). */
    private static final String NEHA = "9845098450", KIRAN = "9834567890";
    /**
     * Queried both for the values a screen should show and for the state the app changed on the
     * server.
     */
    private final BackendServer backend = AppFlow.backend();
    /**
     * Set by accountTab(mobile) or by following the unlock screen; accountTab() and rs() read it,
     * so one of those must run first.
     */
    private Dashboard dashboard;

    /** The bottom bar's account tab of the dashboard, once its balances are in. */
    private Fragment accountTab() {
        click(dashboard, R.id.llMyAccount);
        // Runs the fragment transaction the click queued, so that findFragmentById sees the new
        // tab.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        // Balances come from the server after the tab appears; waiting for non-empty text keeps
        // later checks from reading an empty field.
        waitUntil(() -> text(dashboard, R.id.balanceText).length() > 0);
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frameMain);
    }

    /** Cold start to the dashboard, then the account tab. */
    private Fragment accountTab(String mobile) {
        dashboard = AppFlow.toDashboard(mobile);
        return accountTab();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private String rs(double amount) {
        // For 1234.5 this gives the Rs string, a space and 1234.50; Locale.US keeps the decimal
        // point whatever the device locale.
        return dashboard.getString(R.string.Rs) + " " + String.format(Locale.US, "%.2f", amount);
    }

    private static void waitDialog(String text) {
        waitUntil(() -> dialogTexts().contains(text));
    }

    private static void waitToast(String text) {
        // Only the most recent toast is compared, so an earlier toast with the same text does not
        // count.
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Types the OTP the backend sent for the purpose and hands the verified code back to the screen that asked. */
    private void enterOtp(Activity asking, String mobile, String purpose) {
        OtpValidation otp = follow(asking, OtpValidation.class);
        // The code is the last one the backend issued for this mobile and purpose, so the purpose
        // must match what the screen requested.
        type(otp, R.id.otpEdt, backend.lastOtp(mobile, purpose));
        click(otp, R.id.otpReceiveBtn);
        // The OTP screen sets its result as it finishes, so returnResult has to wait until then.
        waitUntil(otp::isFinishing);
        AppFlow.returnResult(asking, otp);
    }

    private static void typePin(PasscodeActivity screen, String pin) {
        View view = screen.findViewById(R.id.pass_code_view);
        for (char c : pin.toCharArray()) {
            // A backspace character maps to DEL and a digit to its keycode, for example '7' to
            // KEYCODE_7; only key-down events are sent.
            int code = c == '\b' ? KeyEvent.KEYCODE_DEL : KeyEvent.KEYCODE_0 + (c - '0');
            view.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, code));
        }
    }

    /** A small PNG of random colour, as a photo from the gallery. */
    private static byte[] png() throws Exception {
        BufferedImage image = new BufferedImage(48, 32, BufferedImage.TYPE_INT_RGB);
        // A random base colour, varied per pixel by x*y, makes each call's bytes almost surely
        // differ from the last photo, so a new upload can be told from the old one.
        int rgb = new Random().nextInt(0xffffff);
        for (int x = 0; x < 48; x++) for (int y = 0; y < 32; y++) image.setRGB(x, y, rgb ^ (x * y));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Taps an image slot; in the picker, Gallery, and the gallery hands back a file Uri of the image. */
    private static void pickImage(Activity screen, int slot, byte[] image) throws Exception {
        // The file sits in the screen's own cache directory, so the app can open the file Uri
        // handed back below.
        File file = File.createTempFile("gallery", ".png", screen.getCacheDir());
        Files.write(file.toPath(), image);
        click(screen, slot);
        ImagePickerActivity picker = follow(screen, ImagePickerActivity.class);
        View gallery = null;
        for (View v : picker.getWindow().getDecorView().getTouchables()) {
            // The picker's Gallery button is found by its text; if no view matches, gallery stays
            // null and performClick fails the test with a NullPointerException.
            if (v instanceof TextView && "Gallery".contentEquals(((TextView) v).getText())) gallery = v;
        }
        gallery.performClick();
        // The picker asks for content with GET_CONTENT; the test answers that request itself as if
        // a gallery had chosen the file.
        Intent get = shadowOf(picker).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, get.getAction());
        shadowOf(picker).receiveResult(get, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        // Passes the picker's result on to the screen that opened it, which then shows and uploads
        // the image.
        AppFlow.returnResult(screen, picker);
    }

    /** The photo URL of the stored login. */
    private static String storedPhoto(Activity a) {
        try {
            // A checked JSONException cannot leave the waitUntil lambdas this is called from, so
            // it is rethrown as an AssertionError that fails the test.
            return new JSONObject(GlobalMethods.getPreference(a, "user_detail", "")).getString("UserImagePath");
        } catch (org.json.JSONException e) {
            throw new AssertionError(e);
        }
    }

    private static byte[] fetch(String url) throws Exception {
        // Downloads the served photo so its bytes can be compared with the upload.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    @Test
    public void accountTabShowsUserBalancesPhotoAndFlaggedSections() {
        // This user's stored flags show the customer-account and new-account sections and hide
        // stock and agent account.
        Fragment tab = accountTab(NEHA);
        assertTrue(tab instanceof ProfileFragment);
        assertEquals(backend.userName(NEHA) + "\n" + NEHA, text(dashboard, R.id.tvName));
        assertEquals(rs(backend.walletBalance(NEHA)), text(dashboard, R.id.balanceText));
        assertEquals(rs(backend.aepsBalance(NEHA)), text(dashboard, R.id.aepsBalance));
        ImageView photo = dashboard.findViewById(R.id.profilePic);
        // Waits until the layout's icon has been replaced by the bitmap loaded from UserImagePath.
        waitUntil(() -> photo.getDrawable() instanceof BitmapDrawable); // the photo from UserImagePath, in place of the layout's icon
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.rdCustomerAccount).getVisibility());
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.createNewAccount).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.flStock).getVisibility());
        assertEquals(View.GONE, dashboard.findViewById(R.id.rdAgentAccount).getVisibility());
    }

    @Test
    public void myWalletShowsBalancesAndOpensAddMoneyAndSettlement() throws Exception {
        accountTab(NEHA);
        click(dashboard, R.id.myWallet);
        MyWalletActivity wallet = follow(dashboard, MyWalletActivity.class);
        waitUntil(() -> text(wallet, R.id.balanceText).length() > 0);
        assertEquals(rs(backend.walletBalance(NEHA)), text(wallet, R.id.balanceText));
        assertEquals(rs(backend.aepsBalance(NEHA)), text(wallet, R.id.aepsBalance));
        JSONObject user = new JSONObject(backend.userDetailJson(NEHA));
        click(wallet, R.id.addMoney);
        DefaultWebViewActivity add = follow(wallet, DefaultWebViewActivity.class);
        // Add money appends a fixed suffix to AddMoneyUrl, while settlement opens SettelmentUrl as
        // it is.
        assertEquals(user.getString("AddMoneyUrl") + "2083", add.getIntent().getStringExtra("URL"));
        click(wallet, R.id.settlement);
        DefaultWebViewActivity settle = follow(wallet, DefaultWebViewActivity.class);
        assertEquals(user.getString("SettelmentUrl"), settle.getIntent().getStringExtra("URL"));
    }

    @Test
    public void changeMpinWithOtpThenNewMpinVerifiesAndOldFails() {
        // Toggles between two PINs so the new one always differs from the stored one.
        String old = backend.mpin(NEHA), fresh = old.equals("4702") ? "5803" : "4702";
        Context app = ApplicationProvider.getApplicationContext();
        // With a stored login and isPasscodeSet, a launch goes to the unlock screen instead of
        // login; commit writes this before the launch reads it.
        app.getSharedPreferences(app.getString(R.string.app_pref), Context.MODE_PRIVATE).edit()
                .putString("user_detail", backend.userDetailJson(NEHA)).putBoolean("isPasscodeSet", true).commit();
        PasscodeActivity unlock = follow(AppFlow.launch(), PasscodeActivity.class);
        typePin(unlock, old);
        dashboard = follow(unlock, Dashboard.class);
        accountTab();
        // This row starts the MPIN change: first an OTP with purpose PinChange, then the passcode
        // screen.
        click(dashboard, R.id.llMyOrders);
        enterOtp(dashboard, NEHA, "PinChange");
        PasscodeActivity change = follow(dashboard, PasscodeActivity.class);
        // The visible save button shows the passcode screen is in change mode, not unlock mode.
        assertEquals(View.VISIBLE, change.findViewById(R.id.save).getVisibility());
        typePin(change, fresh);
        click(change, R.id.save);
        waitUntil(change::isFinishing);
        assertEquals("MPIN Changed Successfully.", ShadowToast.getTextOfLatestToast());
        assertEquals(fresh, backend.mpin(NEHA));

        PasscodeActivity next = follow(AppFlow.launch(), PasscodeActivity.class);
        typePin(next, old);
        // The old PIN no longer unlocks, and the screen shows its error view.
        waitUntil(() -> next.findViewById(R.id.promptviewError).getVisibility() == View.VISIBLE);
        // Four backspaces clear the four digits of the rejected PIN before the new one is typed.
        typePin(next, "\b\b\b\b" + fresh);
        follow(next, Dashboard.class);
    }

    @Test
    public void changePasswordWithOtpThenNewPasswordLogsIn() {
        String old = backend.password(NEHA), fresh = old.equals("Neha#2025x") ? "Neha#2026x" : "Neha#2025x";
        accountTab(NEHA);
        click(dashboard, R.id.llChangePass);
        ChangePassActivity change = follow(dashboard, ChangePassActivity.class);
        type(change, R.id.newPass, "Ne@2x");
        click(change, R.id.otpReceiveBtn);
        // A five-character new password is refused by the screen before any OTP is requested.
        assertTrue(dialogTexts().contains("Please enter minimum 6 character password."));
        type(change, R.id.oldPass, old);
        type(change, R.id.newPass, fresh);
        type(change, R.id.confNewPass, fresh);
        click(change, R.id.otpReceiveBtn);
        // The password change uses the ForgetPassword OTP purpose.
        enterOtp(change, NEHA, "ForgetPassword");
        waitUntil(change::isFinishing);
        assertEquals("Password reset success", ShadowToast.getTextOfLatestToast());
        assertEquals(fresh, backend.password(NEHA));

        // Clearing the stored login forces a full password login, which then asks for the
        // new-device OTP.
        GlobalMethods.clearPref(change);
        LoginActivity login = AppFlow.toLogin();
        type(login, R.id.phNo, NEHA);
        type(login, R.id.pass, fresh);
        click(login, R.id.btnLogin);
        enterOtp(login, NEHA, "NewDeviceLoginOtp");
        follow(login, Dashboard.class);
    }

    @Test
    public void viewProfileIsReadOnlyAndEditedEmailShowsOnNextView() {
        // The email changes with each run, so matching it later proves this run's update reached
        // the backend.
        String email = "neha." + System.nanoTime() % 100000 + "@example.org";
        accountTab(NEHA);
        click(dashboard, R.id.llViewProfile);
        EditProfActivity view = follow(dashboard, EditProfActivity.class);
        waitUntil(() -> text(view, R.id.phNo).length() > 0);
        assertEquals(backend.userEmail(NEHA), text(view, R.id.emailAdd));
        assertEquals(View.GONE, view.findViewById(R.id.tvUpdate).getVisibility());
        // With action viewProfile the fields are disabled and the update button is hidden.
        assertFalse(view.findViewById(R.id.emailAdd).isEnabled());

        click(dashboard, R.id.llEditProf);
        EditProfActivity edit = follow(dashboard, EditProfActivity.class);
        waitUntil(() -> text(edit, R.id.phNo).length() > 0);
        assertEquals(backend.userName(NEHA), text(edit, R.id.firstName));
        type(edit, R.id.emailAdd, email);
        click(edit, R.id.tvUpdate);
        waitToast("Profile updated successfully.");
        assertEquals(email, backend.userEmail(NEHA));

        click(dashboard, R.id.llViewProfile);
        EditProfActivity again = follow(dashboard, EditProfActivity.class);
        // The view loads the profile again from the server, so it waits for the new email instead
        // of reading it at once.
        waitUntil(() -> email.equals(text(again, R.id.emailAdd)));
    }

    @Test
    public void profilePhotoFromPickerIsUploadedAndServed() throws Exception {
        // The photo URL before the upload; the wait below ends only when the stored login carries
        // a different one.
        String before = new JSONObject(backend.userDetailJson(NEHA)).getString("UserImagePath");
        byte[] image = png();
        accountTab(NEHA);
        click(dashboard, R.id.llEditProf);
        EditProfActivity edit = follow(dashboard, EditProfActivity.class);
        waitUntil(() -> text(edit, R.id.phNo).length() > 0);
        pickImage(edit, R.id.flPicUpload, image);
        waitToast("Profile Image updated successfully.");
        waitUntil(() -> !before.equals(storedPhoto(edit)));
        String url = storedPhoto(edit);
        assertEquals(url, new JSONObject(backend.userDetailJson(NEHA)).getString("UserImagePath"));
        // The bytes served at the new URL must equal the uploaded PNG exactly.
        assertArrayEquals(image, fetch(url));
    }

    @Test
    public void kycChecksFieldsAndImagesThenUploadIsStoredAndShown() throws Exception {
        accountTab(KIRAN);
        click(dashboard, R.id.llKycStatus);
        KYCActivity kyc = follow(dashboard, KYCActivity.class);
        // Waits for the loading dialog to close, so the click below meets the loaded form and not
        // a half-filled one.
        waitUntil(() -> !dialogTexts().contains("Please wait..."));
        click(kyc, R.id.updateKYC);
        // With every field empty, validation stops at the first field, the business name.
        assertEquals(kyc.getString(R.string.businessNameEmpty), ((EditText) kyc.findViewById(R.id.businessName)).getError());
        type(kyc, R.id.businessName, "Kiran Telecom");
        type(kyc, R.id.businessAdd, "12 MG Road, Pune");
        type(kyc, R.id.businessPin, "411002");
        type(kyc, R.id.panNo, "abcpr4821k");
        click(kyc, R.id.addType);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 0, 0);
        // The first entry of the address-type list is chosen.
        assertEquals("Aadhaar", text(kyc, R.id.addType));
        type(kyc, R.id.addTypeNo, "234567890123");
        type(kyc, R.id.accHolName, "Kiran Rao");
        type(kyc, R.id.accNo, "302045678912");
        type(kyc, R.id.bankIFSC, "SBIN0005943");
        // Focus moves into the IFSC field and out again; the bank name and branch appear only
        // after this focus change, filled in asynchronously.
        kyc.findViewById(R.id.bankIFSC).requestFocus();
        kyc.findViewById(R.id.accHolName).requestFocus();
        waitUntil(() -> text(kyc, R.id.bankName).equals("State Bank of India"));
        assertEquals("Connaught Place, New Delhi", text(kyc, R.id.bankBranchName));
        click(kyc, R.id.updateKYC);
        // Once the text fields pass, the first missing image reported is the PAN image.
        assertEquals(kyc.getString(R.string.panImage), ShadowToast.getTextOfLatestToast());
        for (int slot : new int[]{R.id.flPan, R.id.flAddressF, R.id.flAddressB, R.id.flBankF, R.id.flBankB}) {
            pickImage(kyc, slot, png());
        }
        click(kyc, R.id.updateKYC);
        waitDialog("KYC completed successfully.");
        assertTrue(backend.kycCompleted(KIRAN));
        // One document is stored for each of the five image slots picked above.
        assertEquals(5, backend.kycDocumentCount(KIRAN));
        // The PAN was typed in lower case and is stored in upper case.
        assertEquals("ABCPR4821K", backend.kycField(KIRAN, "PanNumber"));

        kyc.finish();
        click(dashboard, R.id.llKycStatus);
        KYCActivity view = follow(dashboard, KYCActivity.class);
        waitUntil(() -> text(view, R.id.businessName).equals("Kiran Telecom"));
        // After completion the KYC screen is read-only: no update button, the rlBankB slot hidden
        // and the PAN field disabled.
        assertEquals(View.GONE, view.findViewById(R.id.updateKYC).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.rlBankB).getVisibility());
        assertFalse(view.findViewById(R.id.panNo).isEnabled());
    }

    @Test
    public void openDepositAccountWithOtpSchemePlanAndAmountChecks() {
        accountTab(NEHA);
        double wallet = backend.walletBalance(NEHA);
        click(dashboard, R.id.createNewAccount);
        OpenAccountActivity open = follow(dashboard, OpenAccountActivity.class);
        assertEquals(NEHA, text(open, R.id.mobileEdt));
        click(open, R.id.otpReceiveBtn);
        enterOtp(open, NEHA, "OpenAccount");
        AccountTypeInfo schemes = follow(open, AccountTypeInfo.class);
        RecyclerView list = schemes.findViewById(R.id.rvBillerInfo);
        // Waits for the adapter and all three schemes to be laid out before searching.
        waitUntil(() -> list.getAdapter() != null && list.getChildCount() == 3);
        type(schemes, R.id.searchEdt, "recurring");
        // The search is case-insensitive: lower-case text still matches the scheme's title.
        waitUntil(() -> list.getChildCount() == 1);
        assertEquals("Recurring Deposit", ((TextView) list.getChildAt(0).findViewById(R.id.name)).getText().toString());
        list.getChildAt(0).findViewById(R.id.cardView).performClick();
        waitDialog("Enter Amount");
        Dialog plan = ShadowDialog.getLatestDialog();
        EditText nominee = plan.findViewById(R.id.nomineeName), amount = plan.findViewById(R.id.acNo);
        plan.findViewById(R.id.billInfoPay).performClick();
        // The plan dialog checks the nominee name before the amount.
        assertEquals("Please enter nominee name.", nominee.getError());
        nominee.setText("Arun Sharma");
        ((EditText) plan.findViewById(R.id.nomineeRelation)).setText("Brother");
        amount.setText("200");
        plan.findViewById(R.id.billInfoPay).performClick();
        // 200 is refused on the device as below the plan's minimum.
        assertEquals("Please enter amount grater than minimum amount.", amount.getError());
        amount.setText("550");
        plan.findViewById(R.id.billInfoPay).performClick();
        // 550 passes the device's check but the server refuses it, and its message is shown.
        waitDialog("No Info Available withis A/C No.");
        amount.setText("600");
        plan.findViewById(R.id.billInfoPay).performClick();
        waitDialog("Success!");
        Dialog receipt = ShadowDialog.getLatestDialog();
        String code = ((TextView) receipt.findViewById(R.id.productCode)).getText().toString();
        // The new account holds the 600 paid and the wallet is 600 lower, so the deposit is taken
        // from the wallet.
        assertEquals(600, backend.accountBalance(Integer.parseInt(code)), 0.001);
        assertEquals(wallet - 600, backend.walletBalance(NEHA), 0.001);
        receipt.findViewById(R.id.backImg).performClick();
        // Closing the receipt also finishes the scheme list.
        assertTrue(schemes.isFinishing());
    }

    @Test
    public void logoutClearsStoredLoginAndOpensLogin() {
        accountTab(NEHA);
        click(dashboard, R.id.logOut);
        assertTrue(dialogTexts().contains("Do you really want to logout?"));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        follow(dashboard, LoginActivity.class);
        // Logout leaves user_detail empty, so the next launch has no stored login.
        assertEquals("", GlobalMethods.getPreference(dashboard, "user_detail", ""));
        assertTrue(dashboard.isFinishing());
    }

    @Test
    public void referRateAboutTermsAndRegisterShortcuts() {
        accountTab(NEHA);
        click(dashboard, R.id.llRefer);
        Intent share = shadowOf(dashboard).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share goes through a chooser, so the text is read from the wrapped intent in
        // EXTRA_INTENT.
        assertEquals("NEHA2083", ((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
        click(dashboard, R.id.llWriteReview);
        // Write review opens a market: details Uri naming the app's own package.
        assertEquals("market://details?id=ebiz.finazer.mpay", shadowOf(dashboard).getNextStartedActivity().getDataString());

        click(dashboard, R.id.llAboutUs);
        // About Us swaps the frame to a WebFragment, whose web view loads the static
        // Dashboard.Url.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        Fragment about = dashboard.getSupportFragmentManager().findFragmentById(R.id.frameMain);
        assertTrue(about instanceof WebFragment);
        assertEquals(backend.baseUrl() + "/page/contact?entity=2083", Dashboard.Url);
        assertEquals(Dashboard.Url, shadowOf((android.webkit.WebView) dashboard.findViewById(R.id.webView)).getLastLoadedUrl());
        // About Us replaced the account tab, so it has to be opened again before the next row can
        // be clicked.
        accountTab();
        click(dashboard, R.id.llTnC);
        assertEquals(backend.baseUrl() + "/page/terms?entity=2083", Dashboard.Url);
        accountTab();
        click(dashboard, R.id.registerNewUser);
        follow(dashboard, RegisterUser.class);
    }

    @Test
    public void changePasswordChecksFieldsInOrderAndRefusesWrongOldPassword() {
        String password = backend.password(NEHA);
        accountTab(NEHA);
        click(dashboard, R.id.llChangePass);
        ChangePassActivity change = follow(dashboard, ChangePassActivity.class);
        click(change, R.id.otpReceiveBtn);
        // The checks run in a fixed order: empty new password, then the password rule, then the
        // confirmation mismatch.
        assertTrue(dialogTexts().contains("Please enter New Password."));
        type(change, R.id.newPass, "nodigits");
        click(change, R.id.otpReceiveBtn);
        // A password without digits is refused with the pass_empty message.
        assertTrue(dialogTexts().contains(change.getString(R.string.pass_empty)));
        type(change, R.id.newPass, "Kite@2030");
        type(change, R.id.confNewPass, "Kite@2031");
        click(change, R.id.otpReceiveBtn);
        assertTrue(dialogTexts().contains("New password and confirm password must be same."));
        type(change, R.id.oldPass, "Wrong@2030");
        type(change, R.id.confNewPass, "Kite@2030");
        click(change, R.id.otpReceiveBtn);
        enterOtp(change, NEHA, "ForgetPassword");
        // The device does not check the old password; the server refuses the wrong one only after
        // the OTP, and the stored password stays the same.
        waitDialog("Some thing went wrong.");
        assertEquals(password, backend.password(NEHA));
    }

    @Test
    public void profileUpdateRefusedByServerShowsItsMessage() {
        String email = backend.userEmail(NEHA);
        accountTab(NEHA);
        click(dashboard, R.id.llEditProf);
        EditProfActivity edit = follow(dashboard, EditProfActivity.class);
        waitUntil(() -> text(edit, R.id.phNo).length() > 0);
        type(edit, R.id.emailAdd, "not-an-email");
        click(edit, R.id.tvUpdate);
        waitDialog("Please enter a valid email address.");
        // The malformed email passes the device, and the server's refusal message is shown while
        // the stored email stays the same.
        assertEquals(email, backend.userEmail(NEHA));
    }
}
