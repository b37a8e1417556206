/*
 * Tests the stock screens, reached through the dashboard's account tab while logged in as ASHA.
 * Each test opens one stock menu entry with openStock, sets quantities in kit rows, presses
 * proceed and answers the SweetAlert dialogs with confirm. Stock and wallet figures are read from
 * the backend before the action and compared after it. The tall screen qualifier lets the
 * RecyclerView lay out every kit row, since row and openStock only see laid-out children.
 */
package ebiz.finazer.mpay;

import static ebiz.finazer.mpay.AppFlow.click;
import static ebiz.finazer.mpay.AppFlow.progressHidden;
import static ebiz.finazer.mpay.AppFlow.texts;
import static ebiz.finazer.mpay.AppFlow.type;
import static ebiz.finazer.mpay.AppFlow.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import backend.BackendServer;
import ebiz.finazer.mpay.main.dashboard.Dashboard;
import ebiz.finazer.mpay.stock.stock.StockHomeFragment;

/** S1-S4: the stock screens, from the account tab's stock section (a screen tall enough for all kits). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class StockJobsTest {
    /**
     * ASHA is the logged-in user; RAVI is the agent who receives transfers and top-ups.
     */
    private static final String ASHA = "9876543210", RAVI = "9988776655";
    /**
     * Kit ids as backend.stockQty takes them; they must match the Starter Kit and Silver Kit rows.
     */
    private static final int STARTER = 3, SILVER = 4;
    private final BackendServer backend = AppFlow.backend();
    private Dashboard dashboard;

    @Before
    public void openDashboard() {
        // Every test starts from a fresh dashboard logged in as ASHA, so no test depends on
        // another's screen state.
        dashboard = AppFlow.toDashboard(ASHA);
    }

    /** Account tab (once its balances are in), its stock section, then one entry of the stock menu; waits for the kit list. */
    private RecyclerView openStock(int entry) {
        click(dashboard, R.id.llMyAccount);
        // Drains the main looper so the work the click posted has run before anything is checked.
        idle();
        // The stock section is checked only after the progress indicator hides, that is, once the
        // balances have loaded.
        waitUntil(AppFlow::progressHidden);
        assertEquals(View.VISIBLE, dashboard.findViewById(R.id.flStock).getVisibility());
        click(dashboard, R.id.llManageStock);
        idle();
        // The stock section puts a StockHomeFragment into frameMain; the menu entry ids belong to
        // that fragment.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameMain) instanceof StockHomeFragment);
        click(dashboard, entry);
        idle();
        RecyclerView list = dashboard.findViewById(R.id.recyclerViewStock);
        // Three children are the three kit rows, and the list must also have text with no progress
        // showing. This keeps an adapter that is not yet bound from passing the wait.
        waitUntil(() -> list.getChildCount() == 3 && !texts(list).isEmpty() && progressHidden());
        return list;
    }

    /**
     * Runs only tasks that are already due, without advancing the clock.
     */
    private static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** The row of a kit, by its name. */
    private static View row(RecyclerView list, String kitName) {
        // Only laid-out children are scanned, and the first row whose texts contain the name wins.
        // On failure, the message lists every text in the list.
        for (int i = 0; i < list.getChildCount(); i++)
            if (texts(list.getChildAt(i)).contains(kitName)) return list.getChildAt(i);
        throw new AssertionError("no row " + kitName + " in " + texts(list));
    }

    private static void qty(RecyclerView list, String kitName, String qty) {
        ((EditText) row(list, kitName).findViewById(R.id.editTextPurchaseQty)).setText(qty);
        // Setting the text runs the row's quantity handling, which can recompute totals or show a
        // toast. Idling lets those finish before the caller asserts on them.
        idle();
    }

    /** Waits for the dialog with this title and presses its confirm button. */
    private static void confirm(String title) {
        // A one-slot array, because the lambda can only capture effectively final locals.
        Dialog[] shown = new Dialog[1];
        waitUntil(() -> {
            for (Dialog d : ShadowDialog.getShownDialogs())
                if (d.isShowing() && texts(d.getWindow().getDecorView()).contains(title)) shown[0] = d;
            // It also waits for the progress indicator to hide, so the button is not pressed while
            // a request is still running.
            return shown[0] != null && progressHidden();
        });
        // The confirm button's id comes from the SweetAlert library's resources.
        shown[0].findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
        idle();
        // Confirming must close the dialog; the title serves as the failure message.
        assertTrue(title, !shown[0].isShowing());
    }

    /** Types a 10-digit agent number and waits for its lookup to fill the agent's name. */
    private void lookUp(String mobile) {
        type(dashboard, R.id.editTextToNumber, mobile);
        // An empty name means the lookup has not answered yet.
        waitUntil(() -> !text(R.id.editTextToName).isEmpty());
    }

    /**
     * Fails with a ClassCastException if the id is not a TextView.
     */
    private String text(int id) { return ((TextView) dashboard.findViewById(id)).getText().toString(); }

    @Test
    public void availableStockListsKitsWithQuantities() {
        RecyclerView list = openStock(R.id.layoutAvailable);
        List<String> starter = texts(row(list, "Starter Kit"));
        // Row texts are read by position: index 1 is the kit price and index 2 is the available
        // quantity.
        assertEquals(String.valueOf(backend.stockQty(ASHA, STARTER)), starter.get(2));
        assertEquals("500.0", starter.get(1));
        assertEquals(String.valueOf(backend.stockQty(ASHA, SILVER)), texts(row(list, "Silver Kit")).get(2));
    }

    @Test
    public void purchaseTakesTotalWithGstFromWallet() {
        double wallet = backend.walletBalance(ASHA);
        int starter = backend.stockQty(ASHA, STARTER);
        RecyclerView list = openStock(R.id.layoutPurchase);
        // The main balance must be shown before a quantity is typed, because the purchase is
        // checked against it.
        waitUntil(() -> !text(R.id.textViewMainBalance).isEmpty());
        qty(list, "Starter Kit", "1");
        // One Starter Kit at 500.0: GST 90.0 is 18% of 500, and the grand total is 500 + 90 =
        // 590.0.
        assertEquals("90.0", text(R.id.textViewGSTAmount));
        assertEquals("590.0", text(R.id.textViewGrandTotal));
        click(dashboard, R.id.buttonProceed);
        confirm("Are you sure to purchase stocks?");
        confirm("Stocks has been purchase successfully.");
        assertEquals(starter + 1, backend.stockQty(ASHA, STARTER));
        // The wallet pays the grand total, GST included, so it drops by exactly 590.
        assertEquals(wallet - 590, backend.walletBalance(ASHA), 0.001);
        // After success the screen returns to the stock home fragment.
        assertTrue(dashboard.getSupportFragmentManager().findFragmentById(R.id.frameMain) instanceof StockHomeFragment);
    }

    @Test
    public void transferMovesStockToAgentFoundByNumber() {
        int mine = backend.stockQty(ASHA, SILVER), his = backend.stockQty(RAVI, SILVER);
        RecyclerView list = openStock(R.id.layoutTransfer);
        // An unknown number comes first, so the refusal path is seen before the real lookup.
        type(dashboard, R.id.editTextToNumber, "9000000009");
        // the server's refusal shows in a snackbar
        waitUntil(() -> texts(dashboard.getWindow().getDecorView()).contains("No user found with this number."));
        lookUp(RAVI);
        assertEquals("Ravi Kumar", text(R.id.editTextToName));
        qty(list, "Silver Kit", "1");
        click(dashboard, R.id.buttonProceed);
        confirm("Are you sure to transfer stocks?");
        confirm("Stocks has been transferred successfully.");
        assertEquals(mine - 1, backend.stockQty(ASHA, SILVER));
        assertEquals(his + 1, backend.stockQty(RAVI, SILVER));
    }

    @Test
    public void topUpUsesOneKitForAgentsWalletOnlyOnce() {
        int kits = backend.stockQty(ASHA, STARTER);
        double wallet = backend.walletBalance(RAVI);
        RecyclerView list = openStock(R.id.layoutTopUP);
        lookUp(RAVI);
        // The lookup's request must end before a quantity is set.
        waitUntil(AppFlow::progressHidden);
        qty(list, "Starter Kit", "1");
        click(dashboard, R.id.buttonProceed);
        confirm("Are you sure to proceed?");
        confirm("Top up of 500.00 done for Ravi Kumar");
        assertEquals(kits - 1, backend.stockQty(ASHA, STARTER));
        assertEquals(wallet + 500, backend.walletBalance(RAVI), 0.001);
        // a second top-up for the same agent is refused when the number is looked up
        openStock(R.id.layoutTopUP);
        lookUp(RAVI);
        confirm("Top Up already exist on provided user.");
        assertEquals("", text(R.id.editTextToNumber));
    }

    @Test
    public void purchaseRefusesEmptyOrUnaffordableOrder() {
        double wallet = backend.walletBalance(ASHA);
        RecyclerView list = openStock(R.id.layoutPurchase);
        waitUntil(() -> !text(R.id.textViewMainBalance).isEmpty());
        click(dashboard, R.id.buttonProceed);
        confirm("Are you sure to purchase stocks?");
        confirm("Please provide appropriate qualities to purchase!");
        qty(list, "Gold Kit", "100");
        click(dashboard, R.id.buttonProceed);
        confirm("Are you sure to purchase stocks?");
        confirm("You don't have enough balance in wallet, please recharge or adjust quantity.");
        assertEquals(wallet, backend.walletBalance(ASHA), 0.001);
    }

    @Test
    public void transferAndTopUpCheckQuantitiesAndAgent() {
        int silver = backend.stockQty(ASHA, SILVER);
        RecyclerView list = openStock(R.id.layoutTransfer);
        // One more Silver Kit than ASHA holds is rejected at once: a toast appears and the field
        // is reset to "0".
        qty(list, "Silver Kit", String.valueOf(silver + 1));
        assertEquals("Quality can not be more than available quantity.", ShadowToast.getTextOfLatestToast());
        assertEquals("0", ((EditText) row(list, "Silver Kit").findViewById(R.id.editTextPurchaseQty)).getText().toString());
        click(dashboard, R.id.buttonProceed);
        confirm("Are you sure to transfer stocks?");
        // With no transferee number the transfer stops at the second dialog.
        confirm("Please provide valid transferee number.");

        list = openStock(R.id.layoutTopUP);
        // A top-up allows a quantity of at most 1 and only one kind of kit. Proceeding with no
        // agent looked up asks for a correct entity, and Silver stock is untouched.
        qty(list, "Starter Kit", "2");
        assertEquals("Quality can not be more than 1.", ShadowToast.getTextOfLatestToast());
        qty(list, "Starter Kit", "1");
        qty(list, "Silver Kit", "1");
        assertEquals("Only one Kit can be used to send Top UP.", ShadowToast.getTextOfLatestToast());
        click(dashboard, R.id.buttonProceed);
        confirm("Are you sure to proceed?");
        confirm("Please provide correct Entity!");
        assertEquals(silver, backend.stockQty(ASHA, SILVER));
    }
}
