/*
 * Tests domestic money transfer, transfers to the user's own beneficiaries, and adding a
 * beneficiary. Shared helpers come from HomeJobsTest and RechargeJobsTest. openTransfer opens the
 * beneficiary list from the home tile and types the sender's number into its dialog. send then
 * pays one listed beneficiary: it fills the amount dialog, accepts the charges AlertDialog, enters
 * ASHA's MPIN and returns the Success dialog's text. Wallet, account and beneficiary figures are
 * checked against the backend before and after.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.follow;
import static ebiz.finazer.mpay.AppFlow.returnResult;
import static ebiz.finazer.mpay.AppFlow.settle;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static ebiz.finazer.mpay.HomeJobsTest.ASHA;
import static ebiz.finazer.mpay.HomeJobsTest.clickRow;
import static ebiz.finazer.mpay.HomeJobsTest.dialog;
import static ebiz.finazer.mpay.HomeJobsTest.enterMpin;
import static ebiz.finazer.mpay.HomeJobsTest.loggedIn;
import static ebiz.finazer.mpay.HomeJobsTest.row;
import static ebiz.finazer.mpay.HomeJobsTest.waitDialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import ebiz.finazer.mpay.main.account.MyWalletActivity;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.main.home.paymoney.PayMoney;
import ebiz.finazer.mpay.main.home.recharge_mob.BenificiaryListActivity;

/** H7 money transfer, H8 fund transfer to own beneficiaries, H9 add or verify a beneficiary. */
@RunWith(RobolectricTestRunner.class)
public class TransferJobsTest {
    /**
     * The add-beneficiary test relies on this single beneficiary, Ramesh Devi, who is still
     * counted once after the duplicate is refused.
     */
    private static final String SENDER = "9812345678"; // seed DMT sender with one beneficiary
    private final BackendServer backend = AppFlow.backend();

    /** Money transfer from the home tile; the sender's number typed in its dialog. */
    private static BenificiaryListActivity openTransfer(Dashboard d, String sender) {
        click(d, R.id.llPay);
        BenificiaryListActivity list = follow(d, BenificiaryListActivity.class);
        ((EditText) verifyDialog().findViewById(R.id.phEdt)).setText(sender);
        // No button is pressed here: typing the number alone starts the sender check, as the
        // new-sender test shows by waiting for the OTP part.
        return list;
    }

    /** The sender dialog the screen opens with. */
    private static Dialog verifyDialog() {
        // Picks the first shown dialog that contains the phone field.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.findViewById(R.id.phEdt) != null) return d;
        throw new AssertionError("no sender dialog");
    }

    /** Pays the listed beneficiary: amount, the charges shown, MPIN; gives the receipt. */
    private static String send(BenificiaryListActivity list, String name, String amount) {
        row(list.findViewById(R.id.rvBenificiary), name);
        // The pay dialog checks the amount against this balance.
        RechargeJobsTest.settle(); // the wallet balance has arrived
        clickRow(list.findViewById(R.id.rvBenificiary), name, R.id.cardView);
        Dialog pay = dialog();
        ((EditText) pay.findViewById(R.id.amtEdt)).setText(amount);
        pay.findViewById(R.id.btnSendMoney).performClick();
        // An accepted amount leads to an AlertDialog showing the charges, and its positive button
        // agrees to them.
        waitUntil(() -> dialog() instanceof AlertDialog && dialog().isShowing());
        ((AlertDialog) dialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The MPIN is ASHA's, the logged-in agent's, not the sender's.
        enterMpin(list, ASHA);
        return waitDialog("Success!");
    }

    @Test
    public void newSenderRegistersWithOtpAddsBeneficiaryAndSendsMoney() {
        // This number is not yet a sender, so opening the transfer asks for registration with an
        // OTP.
        String mobile = "9823456701";
        Dashboard d = loggedIn(ASHA);
        double before = backend.walletBalance(ASHA);
        BenificiaryListActivity list = openTransfer(d, mobile);
        Dialog verify = verifyDialog();
        // Waits until both the OTP part of the dialog shows and the backend holds an OTP issued
        // for remitter registration.
        waitUntil(() -> verify.findViewById(R.id.llOTP).isShown() && backend.lastOtp(mobile, "RemitterRegistration") != null);
        settle(); // the OTP reply has reached the screen, which compares the typed code with it
        ((EditText) verify.findViewById(R.id.nameEdt)).setText("Meena Gupta");
        EditText otp = verify.findViewById(R.id.otpEdt);
        // A leading "0" makes the typed code differ from the issued one.
        otp.setText("0" + backend.lastOtp(mobile, "RemitterRegistration")); // a wrong code registers no one
        verify.findViewById(R.id.otpReceiveBtn).performClick();
        assertEquals(list.getString(R.string.otp_wrong), otp.getError().toString());
        otp.setText(backend.lastOtp(mobile, "RemitterRegistration"));
        verify.findViewById(R.id.otpReceiveBtn).performClick();

        // After registration the app opens PayMoney to add the first beneficiary.
        PayMoney add = follow(list, PayMoney.class);
        type(add, R.id.benName, "Geeta Sharma");
        type(add, R.id.accNo, "234505006789");
        type(add, R.id.ifscCode, "ICIC0002345");
        type(add, R.id.operator, "9812300457");
        click(add, R.id.btnPayMoney);
        waitUntil(add::isFinishing);
        // PayMoney's result is passed back to the list by hand; the new beneficiary only appears
        // after that.
        returnResult(list, add);
        row(list.findViewById(R.id.rvBenificiary), "Geeta Sharma");
        assertTrue(backend.senderExists(mobile));
        // The list header shows the registered name with the sender's number.
        assertEquals("Dear Meena Gupta (" + mobile + ")", ((TextView) list.findViewById(R.id.nameMobEdt)).getText().toString());

        // The new sender only has Geeta Sharma, so "ramesh" filters every row out, and "geeta"
        // brings her back before paying.
        type(list, R.id.searchEdt, "ramesh");
        waitUntil(() -> ((RecyclerView) list.findViewById(R.id.rvBenificiary)).getChildCount() == 0);
        type(list, R.id.searchEdt, "geeta");
        String receipt = send(list, "Geeta Sharma", "500");
        assertTrue(receipt, receipt.contains("Beneficiary: Geeta Sharma") && receipt.contains("Charge: 10.00"));
        // 500 sent plus a charge of 10.00 gives 510 taken from ASHA's wallet.
        assertEquals(before - 510, backend.walletBalance(ASHA), 0.001);
        // The pattern accepts the amount and charge written either as integers or with ".0".
        assertTrue(backend.transactionsJson(ASHA).matches(".*\"Type\":\"DMT\",\"Amount\":500(\\.0)?,\"Charge\":10(\\.0)?,.*"));
    }

    @Test
    public void fundTransferFromSavingAccountToOwnBeneficiary() throws JSONException {
        Dashboard d = loggedIn(ASHA);
        // Account 1511 is the saving account that appears on the receipt as SB00001511.
        double saving = backend.accountBalance(1511);
        click(d, R.id.llMyAccount);
        // The wallet entry exists only once the account tab has loaded.
        waitUntil(() -> d.findViewById(R.id.myWallet) != null);
        click(d, R.id.myWallet);
        MyWalletActivity wallet = follow(d, MyWalletActivity.class);
        // MyWalletActivity never asks for its balance list (rvBalanceList stays hidden): its row handler directly
        wallet.onClick(new JSONObject().put("Heading", "Saving Account Balance"));
        // The saving-balance row leads straight to the own-beneficiary list, with no sender
        // dialog.
        BenificiaryListActivity list = follow(wallet, BenificiaryListActivity.class);
        String receipt = send(list, "Asha Verma HDFC", "300");
        assertTrue(receipt, receipt.contains("From Account: SB00001511"));
        // 300 sent plus 5 gives 305 taken from the saving account.
        assertEquals(saving - 305, backend.accountBalance(1511), 0.001); // flat charge 5
    }

    @Test
    public void addBeneficiaryChecksFieldsLooksUpIfscAndVerifiesAccount() {
        BenificiaryListActivity list = openTransfer(loggedIn(ASHA), SENDER);
        row(list.findViewById(R.id.rvBenificiary), "Ramesh Devi");
        // On the list screen this button opens PayMoney to add a beneficiary.
        click(list, R.id.otpReceiveBtn);
        PayMoney add = follow(list, PayMoney.class);
        // Each step gives the name, account number and IFSC to type, the field expected to hold
        // the error, and the error text. An 8-digit account number is rejected and an 11-digit one
        // passes on to the IFSC checks. A 9-character IFSC is rejected.
        Object[][] steps = {{"", "", "", R.id.benName, "Please provide valid beneficiary name."},
                {"Ramesh Devi", "", "", R.id.accNo, "Please provide Account Number."},
                {"Ramesh Devi", "30456789", "", R.id.accNo, "Please provide valid Account Number."},
                {"Ramesh Devi", "30456789012", "", R.id.ifscCode, "Please enter IFSC Code."},
                {"Ramesh Devi", "30456789012", "SBIN00059", R.id.ifscCode, "Please enter Valid IFSC Code."}};
        for (Object[] s : steps) {
            type(add, R.id.benName, (String) s[0]);
            type(add, R.id.accNo, (String) s[1]);
            type(add, R.id.ifscCode, (String) s[2]);
            click(add, R.id.btnPayMoney);
            // String.valueOf turns a missing error into "null", so the assertion fails instead of
            // throwing.
            assertEquals(s[4], String.valueOf(((EditText) add.findViewById((int) s[3])).getError()));
        }
        // Focus is put on the IFSC field and then moved away; the wait below relies on this move
        // to trigger the bank lookup.
        add.findViewById(R.id.ifscCode).requestFocus();
        type(add, R.id.ifscCode, "SBIN0005943");
        add.findViewById(R.id.accNo).requestFocus();
        waitUntil(() -> ((TextView) add.findViewById(R.id.bankName)).getText().toString().equals("State Bank of India"));
        assertEquals("Connaught Place, New Delhi", ((TextView) add.findViewById(R.id.bankBranchName)).getText().toString());

        // Verifying the account asks the backend for the holder's name before anything is added.
        click(add, R.id.btnPayMoneyVerify);
        waitDialog("Account verified. Account holder: Ramesh Devi");
        // Adding a beneficiary the sender already has is refused. PayMoney stays open, and the
        // backend still counts one.
        click(add, R.id.btnPayMoney);
        waitDialog("This beneficiary is already added.");
        assertFalse(add.isFinishing());
        assertEquals(1, backend.beneficiaryCount(SENDER));
    }

    @Test
    public void transferAmountIsCheckedBeforeCharges() {
        BenificiaryListActivity list = openTransfer(loggedIn(ASHA), SENDER);
        row(list.findViewById(R.id.rvBenificiary), "Ramesh Devi");
        // The balance is needed for the insufficient-balance case.
        RechargeJobsTest.settle(); // the wallet balance has arrived
        clickRow(list.findViewById(R.id.rvBenificiary), "Ramesh Devi", R.id.cardView);
        Dialog pay = dialog();
        // Empty, zero and one more than the wallet balance are each refused with their own
        // message.
        String[][] cases = {{"", "Please enter Amount"}, {"0", "Please enter Amount more than 0"},
                {String.valueOf(backend.walletBalance(ASHA) + 1), "Insufficient wallet balance."}};
        for (String[] c : cases) {
            ((EditText) pay.findViewById(R.id.amtEdt)).setText(c[0]);
            pay.findViewById(R.id.btnSendMoney).performClick();
            waitDialog(c[1]);
        }
        // No refused amount reached the charges AlertDialog.
        assertFalse(dialog() instanceof AlertDialog); // no charges asked for
    }
}
