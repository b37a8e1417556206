/*
 * Robolectric end-to-end tests of the RD, agent loan and micro-finance jobs, reached from the
 * dashboard's account tab and checked against balances and counts read from the BackendServer.
 * Before each test the agent's wallet is topped up and the dashboard opened. After each test,
 * settle() lets pending replies finish. The private helpers always act on the fragment currently
 * in frameMain, running pending fragment transactions first. They find dialogs and list rows by
 * their text, scrolling lists row by row. Each action is followed by a wait for the expected text,
 * because replies arrive asynchronously.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.settle;
import static ebiz.finazer.mpay.AppFlow.texts;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import java.time.LocalDate;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import backend.BackendServer;
import ebiz.finazer.mpay.main.account.ProfileFragment;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.stock.rd.RDAgentLoanPaymentFragment;
import ebiz.finazer.mpay.stock.rd.RDCustomerRenewalFragment;
import ebiz.finazer.mpay.stock.rd.RDMicroLoanPaymentFragment;
import ebiz.finazer.mpay.stock.rd.RDPlanBookingFragment;
import ebiz.finazer.mpay.stock.rd.RDRenewalAccountStatementFragment;
import ebiz.finazer.mpay.stock.rd.RdCustomerRenewalListFragment;

/** R1-R15: the RD, agent loan and micro-finance jobs, from the account tab, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class RdJobsTest {
    private static final String AGENT = "9876543210";
    private final BackendServer backend = AppFlow.backend();
    private Dashboard dashboard;

    @Before
    public void openDashboard() {
        // Collections are paid from the agent's wallet, which other tests of the run also spend.
        if (backend.walletBalance(AGENT) < 10000) backend.setWalletBalance(AGENT, 10000);
        dashboard = AppFlow.toDashboard(AGENT);
    }

    /** No reply of this test is left to arrive in the next one. */
    @After
    public void settleDown() {
        settle();
    }

    // ---- steps through the screens ----

    private Fragment shown() {
        // Transactions started by a click are run first, so the fragment that just replaced the
        // previous one is the one found.
        dashboard.getSupportFragmentManager().executePendingTransactions();
        return dashboard.getSupportFragmentManager().findFragmentById(R.id.frameMain);
    }

    /** The account tab, then one of the entries its login flags show. */
    private Fragment open(int entry) {
        // Settling before the tab click keeps a late reply from an earlier step from changing the
        // screen after the click.
        settle();
        AppFlow.click(dashboard, R.id.llMyAccount);
        assertTrue(shown() instanceof ProfileFragment);
        // A second settle lets the account screen load the entries that depend on login flags
        // before one of them is clicked.
        settle();
        AppFlow.click(dashboard, entry);
        return shown();
    }

    /**
     * requireView throws when the current fragment has no view, so these helpers fail fast on the
     * wrong screen.
     */
    private void type(int id, String text) { ((EditText) shown().requireView().findViewById(id)).setText(text); }

    private String field(int id) { return ((TextView) shown().requireView().findViewById(id)).getText().toString(); }

    private void tap(int id) { shown().requireView().findViewById(id).performClick(); }

    private String screen() { return String.join(" | ", texts(dashboard.getWindow().getDecorView())); }

    /** Waits for the screen (a snackbar included) to show a text. */
    private void waitScreen(String text) { waitUntil(() -> screen().contains(text)); }

    /** Waits for a showing dialog with the text, and returns it. */
    private Dialog dialog(String text) {
        // When several showing dialogs contain the text, the last one in the shown list is
        // returned.
        Dialog[] found = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && String.join(" ", texts(d.getWindow().getDecorView())).contains(text)) found[0] = d;
            return found[0] != null;
        });
        return found[0];
    }

    /** A SweetAlert dialog with the text: taps its confirm button. */
    private void confirm(String text) {
        dialog(text).findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        // Confirming can start a fragment transaction, and calling shown() runs it so the next
        // step sees the new screen.
        shown();
    }

    /** Waits for a list row under the view that shows the text. */
    private View row(View root, String text) {
        View[] found = new View[1];
        try {
            waitUntil(() -> (found[0] = findRow(root, text)) != null);
        } catch (AssertionError e) {
            // On timeout the error lists the root's texts and the whole screen, so a missing row
            // shows what was visible instead.
            throw new AssertionError("no row " + text + " in " + texts(root) + " / " + screen());
        }
        return found[0];
    }

    private static View findRow(View v, String text) {
        if (v instanceof RecyclerView) {
            // The list is scrolled to each row in turn, as a user scrolls a long list.
            RecyclerView list = (RecyclerView) v;
            int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            for (int pos = 0; pos < count; pos++) {
                // Scrolling to each position, then measuring and laying out at the list's current
                // size, makes the RecyclerView bind that position's row at once, so rows beyond
                // the first screen are found.
                list.scrollToPosition(pos);
                list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
                list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
                // The first child whose texts contain the text is returned; a list with no adapter
                // counts as zero items.
                for (int i = 0; i < list.getChildCount(); i++)
                    if (texts(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
            }
        } else if (v instanceof ViewGroup) {
            // Other view groups are searched depth-first, so a list nested anywhere under the root
            // is reached.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View r = findRow(((ViewGroup) v).getChildAt(i), text);
                if (r != null) return r;
            }
        }
        return null;
    }

    private int rowCount(int listId) {
        RecyclerView list = shown().requireView().findViewById(listId);
        // This counts adapter items, not laid-out children, so rows off screen are included.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    /** Taps a button of the row of the current screen's list that shows the text. */
    private void tapRow(String text, int button) {
        row(shown().requireView(), text).findViewById(button).performClick();
        shown();
    }

    /** Picks a date in the date picker the field opens. */
    private void pickDate(int fieldId, LocalDate day) {
        tap(fieldId);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog months are zero-based, so getMonthValue() - 1 is passed; June (6)
        // becomes 5.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper lets the picker's date listener write into the field before the
        // next step reads it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The statement screens: both dates asked first, then the rows of the last year. */
    private void searchStatement(String noDates, String expectedRow) {
        tap(R.id.imgSearch);
        // Searching before any date is picked must show the no-dates message, which is confirmed
        // away before both dates are picked.
        confirm(noDates);
        pickDate(R.id.editTextDateFrom, LocalDate.now().minusYears(1));
        pickDate(R.id.editTextDateTo, LocalDate.now());
        tap(R.id.imgSearch);
        row(shown().requireView(), expectedRow);
    }

    /**
     * Opens a picker (OptionsDialogFragment) with its search button and taps the row that shows
     * the text. A picker opened before its list arrived is empty: it is closed and opened again.
     */
    private void pick(int button, String tag, String text) {
        FragmentManager fm = dashboard.getSupportFragmentManager();
        // Each poll either opens the picker, closes an empty one so it can be reopened once its
        // list has arrived, or clicks the matching row; the wait ends only after a row was
        // clicked.
        waitUntil(() -> {
            fm.executePendingTransactions();
            Fragment picker = fm.findFragmentByTag(tag);
            if (picker == null) {
                tap(button);
                return false;
            }
            RecyclerView list = picker.requireView().findViewById(R.id.recyclerViewAccountList);
            if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
                picker.requireView().findViewById(R.id.backImg).performClick();
                return false;
            }
            View r = findRow(list, text);
            if (r != null) r.performClick();
            return r != null;
        });
        fm.executePendingTransactions();
    }

    /**
     * The amount rules compare against the wallet balance, so the balance field must be filled
     * before any submit.
     */
    private void waitWallet() { waitUntil(() -> !field(R.id.editTextMainWalletBalance).isEmpty()); }

    private static String freshMobile() {
        // "7" plus the last nine digits of nanoTime, zero-padded, gives a ten-digit number;
        // 12345678901234 becomes "7678901234".
        return "7" + String.format("%09d", System.nanoTime() % 1_000_000_000L);
    }

    // ---- R1 to R6: the agent's customers and their accounts ----

    @Test
    public void r1RegisterCustomerAfterMobileCheck() {
        open(R.id.customerRegistration);
        type(R.id.editTextMobileNo, "9812345678");
        // A number already registered is refused while the mobile field is being typed in, and the
        // field is cleared.
        confirm("Customer already registered with us cannot register again on this number.");
        assertEquals("", field(R.id.editTextMobileNo));

        int before = backend.customerCount();
        type(R.id.editTextFullName, "Lata Mishra");
        type(R.id.editTextMobileNo, freshMobile());
        type(R.id.editTextFatherHusbandName, "Om Mishra");
        type(R.id.editTextPanNumber, "EFGPM5678N");
        type(R.id.editTextAadhaarNumber, "567890234567");
        type(R.id.editTextEmail, "lata@example.com");
        type(R.id.editTextAddressLine1, "Indira Nagar, Lucknow");
        tap(R.id.buttonSubmit);
        confirm("Customer Registered Successfully.");
        // Exactly one customer is added on success, and the form is cleared.
        assertEquals(before + 1, backend.customerCount());
        assertEquals("", field(R.id.editTextFullName));
    }

    @Test
    public void r1RegistrationChecksAndRefusals() {
        open(R.id.customerRegistration);
        tap(R.id.buttonSubmit);
        confirm("Please provide Full Name.");
        type(R.id.editTextFullName, "Lata Mishra");
        type(R.id.editTextMobileNo, "98765");
        tap(R.id.buttonSubmit);
        confirm("Please provide correct Mobile Number.");
        int before = backend.customerCount();
        type(R.id.editTextMobileNo, freshMobile());
        type(R.id.editTextFatherHusbandName, "Om Mishra");
        type(R.id.editTextPanNumber, "EFGPM5678N");
        // A five-digit Aadhaar fails the screen's own check, so nothing is sent.
        type(R.id.editTextAadhaarNumber, "56789");
        type(R.id.editTextEmail, "lata@example.com");
        type(R.id.editTextAddressLine1, "Indira Nagar, Lucknow");
        tap(R.id.buttonSubmit);
        confirm("Please provide correct aadhaar number.");
        // The server's own check: a PAN of the wrong form is refused and its reason shown.
        type(R.id.editTextAadhaarNumber, "567890234567");
        type(R.id.editTextPanNumber, "12345");
        tap(R.id.buttonSubmit);
        waitScreen("Please provide a valid PAN number.");
        // No customer is added by any of the refused submits.
        assertEquals(before, backend.customerCount());
    }

    /** Customer list, scheme list and product list to the booking screen. */
    private void toBooking(String customer) {
        open(R.id.customerPlansBooking);
        // Customer, scheme and product are picked in that order, each row's Proceed opening the
        // next list.
        tapRow(customer, R.id.buttonProceed);
        tapRow("Recurring Deposit", R.id.buttonProceed);
        tapRow("RD 12 Months", R.id.buttonProceed);
        assertTrue(shown() instanceof RDPlanBookingFragment);
        waitWallet();
    }

    private void pickFather() {
        tap(R.id.editTextNomineeRelation);
        ((AlertDialog) dialog("Select Relationship")).getListView().performItemClick(null, 0, 0);
    }

    @Test
    public void r2BookPlanShowsInCustomerAccounts() {
        toBooking("Mohan Lal");
        int accounts = backend.accountCount();
        double wallet = backend.walletBalance(AGENT);
        type(R.id.editTextNominee, "Kishan Lal");
        pickFather();
        assertEquals("Father", field(R.id.editTextNomineeRelation));
        type(R.id.editTextAmount, "700");
        tap(R.id.buttonSubmit);
        Dialog booked = dialog("Plan Booked Successfully.");
        String shownText = String.join(" ", texts(booked.getWindow().getDecorView()));
        // (?s) lets the pattern span line breaks, and the group keeps the token after "Account
        // No.: ", which is looked up in the account list afterwards.
        String accountNo = shownText.replaceAll("(?s).*Account No\\.: (\\S+).*", "$1");
        confirm("Plan Booked Successfully.");
        assertTrue(shown() instanceof ProfileFragment);
        assertEquals(accounts + 1, backend.accountCount());
        // Booking takes the plan amount of 700 from the agent's wallet.
        assertEquals(wallet - 700, backend.walletBalance(AGENT), 0.001);

        settle();
        // After the confirm, the account screen is showing again, so its account list entry is
        // clicked directly.
        AppFlow.click(dashboard, R.id.customerAccountAndRenewal);
        assertTrue(texts(row(shown().requireView(), accountNo)).contains("Mohan Lal"));
    }

    @Test
    public void r2BookingAmountRules() {
        toBooking("Sunita Devi");
        int accounts = backend.accountCount();
        type(R.id.editTextAmount, "700");
        tap(R.id.buttonSubmit);
        confirm("Please provide Nominee Name.");
        type(R.id.editTextNominee, "Ram Prasad");
        tap(R.id.buttonSubmit);
        confirm("Please provide correct Nominee Relation.");
        pickFather();
        // 400 is below the plan minimum, so it is refused and the amount field is cleared.
        type(R.id.editTextAmount, "400");
        tap(R.id.buttonSubmit);
        confirm("Amount should not be less than minimum amount.");
        assertEquals("", field(R.id.editTextAmount));
        type(R.id.editTextAmount, "750");
        tap(R.id.buttonSubmit);
        // 750 passes the minimum but is not a multiple of 100.
        confirm("Amount must be multiple of : 100.0");
        type(R.id.editTextAmount, "99999900");
        tap(R.id.buttonSubmit);
        confirm("Amount cannot be more than main wallet balance. Please recharge.");
        // No account is created by any of the refused bookings.
        assertEquals(accounts, backend.accountCount());
    }

    @Test
    public void r3AgentCustomerAccountsWithFilter() {
        open(R.id.customerAccountAndRenewal);
        row(shown().requireView(), "RD00002206");
        row(shown().requireView(), "SB00002207");
        // The filter matches the customer's name without regard to case here, and it hides the
        // other customer's savings account.
        type(R.id.editTextFilter, "sunita");
        waitUntil(() -> findRow(shown().requireView(), "SB00002207") == null);
        assertTrue(texts(row(shown().requireView(), "RD00002206")).contains("Sunita Devi"));
    }

    @Test
    public void r4RenewCustomerAccount() {
        open(R.id.customerAccountAndRenewal);
        tapRow("RD00002206", R.id.buttonReNew);
        assertTrue(shown() instanceof RDCustomerRenewalFragment);
        // The renewal screen shows the numeric part of the account number as the product code.
        assertEquals("2206", field(R.id.editTextProductCode));
        waitWallet();
        double wallet = backend.walletBalance(AGENT), balance = backend.accountBalance(2206);
        // The fine is read from the screen because the wallet pays the amount plus the fine, as
        // the last check shows.
        double fine = Double.parseDouble(field(R.id.editTextFineAmount));
        type(R.id.editTextAmount, "1000");
        tap(R.id.buttonSubmit);
        confirm("Customer Renewal Completed.");
        assertTrue(shown() instanceof RdCustomerRenewalListFragment);
        assertEquals(balance + 1000, backend.accountBalance(2206), 0.001);
        assertEquals(wallet - 1000 - fine, backend.walletBalance(AGENT), 0.001);
    }

    @Test
    public void r4RenewalRulesAndRefusal() {
        open(R.id.customerAccountAndRenewal);
        tapRow("RD00002206", R.id.buttonReNew);
        waitWallet();
        double balance = backend.accountBalance(2206);
        tap(R.id.buttonSubmit);
        confirm("Please provide Amount.");
        type(R.id.editTextAmount, "99999000");
        tap(R.id.buttonSubmit);
        confirm("Amount cannot be more than main wallet balance. Please recharge.");
        // Whole installments only: the server refuses and the screen shows why.
        type(R.id.editTextAmount, "700");
        tap(R.id.buttonSubmit);
        waitScreen("Amount must be a multiple of the installment 1000.00.");
        assertEquals(balance, backend.accountBalance(2206), 0.001);
    }

    @Test
    public void r5DepositIntoAccount() {
        // With the wallet set to exactly 300, depositing all of it must be accepted.
        backend.setWalletBalance(AGENT, 300); // the whole wallet balance may be deposited
        open(R.id.customerAccountAndRenewal);
        tapRow("SB00002207", R.id.buttonDeposit);
        assertEquals("2207", field(R.id.editTextProductCode));
        waitWallet();
        double wallet = backend.walletBalance(AGENT), balance = backend.accountBalance(2207);
        type(R.id.editTextAmount, "300");
        tap(R.id.buttonSubmit);
        confirm("Account Deposited Successfully.");
        assertTrue(shown() instanceof RdCustomerRenewalListFragment);
        assertEquals(balance + 300, backend.accountBalance(2207), 0.001);
        assertEquals(wallet - 300, backend.walletBalance(AGENT), 0.001);
    }

    @Test
    public void r6AccountStatementBetweenDates() {
        open(R.id.customerAccountAndRenewal);
        tapRow("SB00002207", R.id.buttonStatement);
        assertTrue(shown() instanceof RDRenewalAccountStatementFragment);
        assertTrue(screen().contains("Customer Name : Mohan Lal"));
        searchStatement("Please select From and To dates.", "Opening balance");
    }

    // ---- R7 to R9: the agent's loans ----

    @Test
    public void r7AgentLoansWithFilter() {
        open(R.id.agentLoanDetail);
        row(shown().requireView(), "Sunita Devi");
        row(shown().requireView(), "Mohan Lal");
        type(R.id.editTextFilter, "7003");
        // The loan number filter leaves a single loan row.
        waitUntil(() -> rowCount(R.id.recyclerViewLoansList) == 1);
        row(shown().requireView(), "Mohan Lal");
    }

    @Test
    public void r8PayLoanInstallment() {
        open(R.id.agentLoanDetail);
        tapRow("Sunita Devi", R.id.buttonProceed);
        assertTrue(shown() instanceof RDAgentLoanPaymentFragment);
        assertEquals("7002", field(R.id.editTextLoanID));
        waitWallet();
        double wallet = backend.walletBalance(AGENT), paid = backend.loanDeposited(7002);
        // EMI and fine come prefilled, and the submit sends them unchanged.
        double emi = Double.parseDouble(field(R.id.editTextAmount)), fine = Double.parseDouble(field(R.id.editTextFineAmount));
        tap(R.id.buttonSubmit);
        confirm("Payment completed successfully.");
        assertTrue(shown() instanceof ProfileFragment);
        assertEquals(paid + emi, backend.loanDeposited(7002), 0.001);
        // The loan is credited with the EMI only, while the wallet pays the EMI plus the fine.
        assertEquals(wallet - emi - fine, backend.walletBalance(AGENT), 0.001);
    }

    @Test
    public void r8LoanPaymentWalletAndEmiRules() {
        double wallet = backend.walletBalance(AGENT);
        backend.setWalletBalance(AGENT, 1000);
        try {
            open(R.id.agentLoanDetail);
            tapRow("Sunita Devi", R.id.buttonProceed);
            // The screen shows the wallet as a double's string, so 1000 appears as "1000.0".
            waitUntil(() -> field(R.id.editTextMainWalletBalance).equals("1000.0"));
            double paid = backend.loanDeposited(7002);
            tap(R.id.buttonSubmit);
            // The prefilled EMI plus fine is more than the 1000 in the wallet.
            confirm("Amount cannot be more than main wallet balance.");
            type(R.id.editTextAmount, "500");
            tap(R.id.buttonSubmit);
            confirm("Amount cannot be less than EMI Amount.");
            type(R.id.editTextFineAmount, "");
            tap(R.id.buttonSubmit);
            confirm("Please provide fine Amount.");
            assertEquals(paid, backend.loanDeposited(7002), 0.001);
        } finally {
            // The original wallet is restored in finally, so later tests see it even when this one
            // fails.
            backend.setWalletBalance(AGENT, wallet);
        }
    }

    @Test
    public void r9LoanStatement() {
        open(R.id.agentLoanDetail);
        tapRow("Mohan Lal", R.id.buttonViewStatement);
        assertTrue(screen().contains("Customer Name : Mohan Lal"));
        searchStatement("Please select from and to dates.", "Loan disbursed");
    }

    // ---- R10 to R13: the user's own accounts ----

    @Test
    public void r10OwnSavingAccounts() {
        open(R.id.customerSelfSavingAccountList);
        List<String> account = texts(row(shown().requireView(), "SB00001511"));
        // The row shows the balance as String.valueOf of a double, for example 2500.0.
        assertTrue(account.toString(), account.toString().contains(String.valueOf(backend.accountBalance(1511))));
    }

    @Test
    public void r11OwnRdAccounts() {
        open(R.id.customerSelfRenewalAccountList);
        row(shown().requireView(), "RD00002204");
        // The RD list leaves out savings accounts.
        assertEquals(null, findRow(shown().requireView(), "SB00001511"));
    }

    @Test
    public void r12SelfRenewalFromSaving() {
        open(R.id.customerSelfRenewalAccountList);
        tapRow("RD00002204", R.id.buttonReNew);
        assertEquals("2204", field(R.id.editTextProductCode));
        double saving = backend.accountBalance(1511), rd = backend.accountBalance(2204);
        pick(R.id.imgSearch, "SavingDialog", "SB00001511");
        // The paying account field ends with the picked account number.
        assertTrue(field(R.id.editTextPayingAccount).endsWith("SB00001511"));
        type(R.id.editTextAmount, "500");
        tap(R.id.buttonSubmit);
        confirm("Renewal successful");
        assertEquals(rd + 500, backend.accountBalance(2204), 0.001);
        // The 500 moves from the savings account to the RD account, and the agent's wallet is not
        // involved.
        assertEquals(saving - 500, backend.accountBalance(1511), 0.001);
    }

    @Test
    public void r12SelfRenewalChecks() {
        open(R.id.customerSelfRenewalAccountList);
        tapRow("RD00002204", R.id.buttonReNew);
        type(R.id.editTextAmount, "500");
        tap(R.id.buttonSubmit);
        // The amount is checked only after a savings account has been picked.
        confirm("Please select an saving account.");
        pick(R.id.imgSearch, "SavingDialog", "SB00001511");
        type(R.id.editTextAmount, "0");
        tap(R.id.buttonSubmit);
        confirm("Please enter a valid amount.");
        type(R.id.editTextAmount, "99999000");
        tap(R.id.buttonSubmit);
        confirm("Amount cannot be more than account balance.");
    }

    @Test
    public void r13OwnAccountStatement() {
        open(R.id.customerSelfRenewalAccountList);
        tapRow("RD00002204", R.id.buttonStatement);
        searchStatement("Please select From and To dates.", "Opening balance");
    }

    // ---- R14, R15: micro-finance ----

    /** Branch 40, center 60, group 80 through the pickers. */
    private void pickGroup() {
        pick(R.id.imgSearchBranch, "BranchDialog", "Lucknow Main");
        // Each picked entry is shown as "id - name", and each picker narrows the next one.
        assertEquals("40 - Lucknow Main", field(R.id.editTextBranchName));
        pick(R.id.imgSearchCenter, "CenterDialog", "Aliganj Center");
        assertEquals("60 - Aliganj Center", field(R.id.editTextCenterName));
        pick(R.id.imgSearchGroup, "GroupDialog", "Shakti Group");
        assertEquals("80 - Shakti Group", field(R.id.editTextGroupName));
    }

    @Test
    public void r14MicroFinancePickers() {
        open(R.id.microFinance);
        tap(R.id.buttonProceed);
        confirm("Please select a group to proceed.");
        pickGroup();
        tap(R.id.buttonProceed);
        assertTrue(shown() instanceof RDMicroLoanPaymentFragment);
        row(shown().requireView(), "Kamla Devi");
        // Only clients of the picked group are listed.
        assertEquals(null, findRow(shown().requireView(), "Rekha Yadav"));
    }

    @Test
    public void r14PickerShownWhenTheScreenTurnsIsClosed() {
        open(R.id.microFinance);
        FragmentManager fm = dashboard.getSupportFragmentManager();
        tap(R.id.imgSearchBranch);
        fm.executePendingTransactions();
        assertTrue(fm.findFragmentByTag("BranchDialog") != null);
        Bundle state = new Bundle();
        // The dashboard's state is saved and a new Dashboard is built from it, as when the screen
        // turns; the open picker must not come back.
        InstrumentationRegistry.getInstrumentation().callActivityOnSaveInstanceState(dashboard, state);
        dashboard = Robolectric.buildActivity(Dashboard.class, dashboard.getIntent()).setup(state).get();
        dashboard.getSupportFragmentManager().executePendingTransactions();
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("BranchDialog"));
    }

    private EditText amountOf(String client) {
        return row(shown().requireView(), client).findViewById(R.id.editTextAmount);
    }

    @Test
    public void r15BulkEmiCollection() {
        open(R.id.microFinance);
        pickGroup();
        tap(R.id.buttonProceed);
        double kamla = backend.loanDeposited(9002), geeta = backend.loanDeposited(9003), wallet = backend.walletBalance(AGENT);
        amountOf("Kamla Devi").setText("1500");
        amountOf("Geeta Sharma").setText("650"); // not a multiple of her EMI: the server refuses it
        tap(R.id.buttonSubmit);
        // The refusal names the second client's EMI of 600.
        waitScreen("Amount must be equal or multiple of : 600.00");
        // The row that was accepted is posted even though another row in the same submit was
        // refused.
        assertEquals(kamla + 1500, backend.loanDeposited(9002), 0.001);
        amountOf("Geeta Sharma").setText("600");
        tap(R.id.buttonSubmit); // Kamla's payment is posted already and is not sent again
        // Only the corrected row is sent the second time, so one payment is reported.
        confirm("Total 1 payments has been successfully submitted.");
        assertEquals(kamla + 1500, backend.loanDeposited(9002), 0.001);
        assertEquals(geeta + 600, backend.loanDeposited(9003), 0.001);
        // The wallet pays 1500 + 600 = 2100 across both submits.
        assertEquals(wallet - 2100, backend.walletBalance(AGENT), 0.001);
    }

    @Test
    public void r15RowAmountRules() {
        open(R.id.microFinance);
        pickGroup();
        tap(R.id.buttonProceed);
        row(shown().requireView(), "Kamla Devi");
        tap(R.id.buttonSubmit);
        // Submitting with no amounts typed in sends nothing.
        confirm("Nothing to submit.");
        EditText kamla = amountOf("Kamla Devi");
        // The row checks its amount when the field loses focus.
        kamla.requestFocus();
        kamla.setText("700");
        kamla.clearFocus();
        // 700 is below this client's EMI, so it is refused and the field is cleared.
        confirm("Amount should not be less than EMI Amount.");
        assertEquals("", kamla.getText().toString());
        kamla.requestFocus();
        kamla.setText("1000");
        kamla.clearFocus();
        // 1000 meets the EMI of 750 but is not a multiple of it, so it is refused and cleared.
        confirm("Amount must be equal or multiple of : 750.0");
        assertEquals("", kamla.getText().toString());
    }
}
