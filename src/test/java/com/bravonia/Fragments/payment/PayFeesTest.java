/*
 * Drives fee payment from the Pay fees tile through three screens, then the gateway activity and
 * the receipt screen, and checks what the server's store holds afterwards. The first screen lists
 * fee heads with a checkbox per row. The second lists pending instalments with a late fee and
 * total. The third is the form with gateway, mode and terms. answerFromGateway plays Android's
 * part in running the started gateway activity and handing its result back.
 * PayActivity.answerPaidForTests is static state shared by all tests; one test sets it to answer
 * paid, and the @After method puts it back.
 */
package com.bravonia.Fragments.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import com.atom.mobilepaymentsdk.PayActivity;
import com.bravonia.AppTest;
import com.bravonia.R;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.function.Consumer;

import dmax.dialog.SpotsDialog;

/** On a phone tall enough to show each fee list whole under the ad banner. */
@Config(qualifiers = "h720dp")
public class PayFeesTest extends AppTest {

    @After
    public void gatewaysAnswerUnpaidAgain() {
        // Without this reset, a test run after the paid one would get a paid answer from the
        // gateway.
        PayActivity.answerPaidForTests(false);
    }

    @Test
    public void theStudentPaysTuitionThroughTheGatewayWhichAnswersCancelled() {
        openPayFees();
        waitForText("2026-2027");
        waitForText("School fees 2026-27");
        assertEquals("Pending amount 3000.0", rowText("Activity fee", R.id.actvPendingAmount));
        assertEquals("Pending amount 19000.0", rowText("Tuition fee", R.id.actvPendingAmount));
        // Ticking the row's checkbox selects the fee head, and View details then opens its pending
        // instalments.
        tapInRow("Tuition fee", R.id.accFeeDetails);
        tap(R.id.acbViewDetails);

        waitForScreen(PaymentSecondaryFragment.class);
        waitForText("Tuition fee term 3");
        assertEquals("7000.0", rowText("Tuition fee term 2", R.id.actvPendingAmount));
        assertEquals("30/09/2026", rowText("Tuition fee term 2", R.id.actvLastDate));
        // The total adds the late fee to the pending sum: 19000.0 + 250.0 = 19250.0. This is the
        // amount carried to the form and sent to the gateway.
        assertEquals("19000.0", text(R.id.actvTotalPendingAmount));
        assertEquals("250.0", text(R.id.actvLateFeeAmount));
        assertEquals("19250.0", text(R.id.actvTotalAmount));
        tap(R.id.acbViewDetails);

        waitForScreen(PaymentFinalFragment.class);
        assertEquals("19250.0", text(R.id.actvTotalPendingAmount));
        assertEquals("Asha Rao", text(R.id.etPersonName));
        // Both gateway and mode are chosen here; the other tests choose only the gateway and still
        // reach Pay.
        choose(R.id.spPaytype, "Atom");
        choose(R.id.spPaymode, "Net banking");
        // Opening the terms dialog and accepting with its positive button ticks the terms box, the
        // same as tapping the box directly in the other tests.
        tapText("Read the terms and conditions");
        waitForText("The school is not responsible for charges of the payer's bank.");
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);
        assertTrue(((CheckBox) view(R.id.accTermsAndCondition)).isChecked());
        tap(R.id.acbPay);

        // The user does nothing on the gateway screen. With answerPaidForTests false, PayActivity
        // finishes on its own with an unpaid answer, which the receipt screen shows as failed.
        Activity gateway = answerFromGateway(PayActivity.class, a -> { });
        assertEquals("19250.0", gateway.getIntent().getStringExtra("amt"));
        waitForScreen(PaymentReceiptFragment.class);
        waitForText("Payment failed");

        // The attempt is stored even though it failed: TransactionStatusId 1, the full 19250.0,
        // and a request carrying the payer name from the form. The fee receipt count stays at 3.
        JsonObject transaction = server.store().find("paymentTransactions", "PayerSourceId", 7002);
        assertEquals("19250.0", transaction.get("PayAmount").getAsString());
        assertEquals(1, transaction.get("TransactionStatusId").getAsLong());
        assertTrue(transaction.get("TransactionRequest").getAsString().contains("udf1=Asha Rao"));
        assertEquals(3, server.store().table("feeReceipts").size());

        activity.onBackPressed();
        waitForScreen(PaymentPrimaryFragment.class);
        waitForText("Tuition fee");
        // After the failed attempt the tuition fee is still pending in full.
        assertEquals("Pending amount 19000.0", rowText("Tuition fee", R.id.actvPendingAmount));
    }

    @Test
    public void theServerStopsAGatewayTheBookDoesNotTakeAndWarnsOfAnEarlierAttempt() {
        openPayFees();
        // Switching the receipt book lists that book's heads, here the bus fee with 9000.0
        // pending.
        choose(R.id.spReceiptBook, "Transport 2026-27");
        tapInRow("Bus fee", R.id.accFeeDetails);
        tap(R.id.acbViewDetails);
        waitForScreen(PaymentSecondaryFragment.class);
        waitForText("9000.0");
        tap(R.id.acbViewDetails);
        waitForScreen(PaymentFinalFragment.class);
        choose(R.id.spPaytype, "Paytm");
        view(R.id.accTermsAndCondition).performClick();
        tap(R.id.acbPay);
        // The server refuses this gateway for this book, and the app reports it in a dialog while
        // the form stays open for another choice.
        waitUntil("the gateway's refusal", () -> dialogMessage() != null && dialogMessage().startsWith("Payment Gateway is not available now"));
        tapDialogButton(DialogInterface.BUTTON_POSITIVE);

        choose(R.id.spPaytype, "Atom");
        tap(R.id.acbPay);
        // The next gateway passes, but an earlier attempt on the same fees for 9000.00 is
        // reported. Cancel must leave no progress dialog, no started activity and the form still
        // shown.
        waitUntil("the warning", () -> dialogMessage() != null && dialogMessage().startsWith("A payment of Rs.9000.00 for these fees was started on"));
        tapDialogButton(DialogInterface.BUTTON_NEGATIVE);
        settle();
        assertFalse("the progress stays after Cancel", progressShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        assertTrue(screen() instanceof PaymentFinalFragment);
    }

    @Test
    public void paytmPayUMoneyAndTheCardPageAnswerUnpaidToo() {
        openPayFees();
        // Each of the three gateway choices answers unpaid, so every run ends on a failed receipt
        // and Back returns to the first screen for the next choice.
        payTuitionWith("Paytm");
        waitForScreen(PaymentReceiptFragment.class);
        waitForText("Payment failed");
        // The request stored for this gateway carries its MID parameter with the expected value.
        assertTrue(server.store().find("paymentTransactions", "PayerSourceId", 7002).get("TransactionRequest").getAsString()
                .contains("MID=Greenf45210042"));

        activity.onBackPressed();
        waitForScreen(PaymentPrimaryFragment.class);
        payTuitionWith("PayUMoney");
        // Pressing Back on this page is how the user gives up, after which the activity finishes
        // with its result.
        Activity payU = answerFromGateway(PayUMoneyWebViewActivity.class, Activity::onBackPressed);
        assertEquals("gfPayU45", payU.getIntent().getStringExtra("PayuMerchantKey"));
        waitForScreen(PaymentReceiptFragment.class);
        waitForText("Payment failed");

        activity.onBackPressed();
        waitForScreen(PaymentPrimaryFragment.class);
        payTuitionWith("Card");
        WebViewActivity card = answerFromGateway(WebViewActivity.class, page -> {
            // Waits for the page's WebViewClient to be set before checking encVal, the encrypted
            // order.
            waitUntil("the card page's key", () -> shadowOf(page.webview).getWebViewClient() != null);
            assertNotNull("order encrypted with the stand-in's RSA key", page.encVal);
            page.onBackPressed();
        });
        // The key URL is built from the test server's address, so the card page fetches its key
        // from that server.
        assertEquals("http://" + server.address() + "/Integration/CCAvenue/GetRSA.aspx", card.getIntent().getStringExtra("rsa_key_url"));
        waitForScreen(PaymentReceiptFragment.class);
        waitForText("Payment failed");

        // Three unpaid attempts give three transactions for the payer, all with
        // TransactionStatusId 1, and no new fee receipt.
        for (JsonObject transaction : server.store().where("paymentTransactions", "PayerSourceId", 7002)) {
            assertEquals(1, transaction.get("TransactionStatusId").getAsLong());
        }
        assertEquals(3, server.store().where("paymentTransactions", "PayerSourceId", 7002).size());
        assertEquals(3, server.store().table("feeReceipts").size());
    }

    @Test
    public void aPaymentTheGatewayConfirmsGetsAReceiptAndTheFeeTurnsPaid() {
        // Set before anything else so PayActivity answers paid when it runs; the @After method
        // resets it.
        PayActivity.answerPaidForTests(true);
        openActivityFeeForm();
        choose(R.id.spPaytype, "Atom");
        choose(R.id.spPaymode, "Net banking");
        view(R.id.accTermsAndCondition).performClick();
        tap(R.id.acbPay);
        answerFromGateway(PayActivity.class, a -> { });
        waitForScreen(PaymentReceiptFragment.class);
        waitForText("Payment successful");

        // The receipt is found by its amount, 3000.0, which is the activity fee. Its
        // PaymentTransactionId leads to the transaction, now at TransactionStatusId 2.
        JsonObject receipt = server.store().find("feeReceipts", "Amount", "3000.0");
        assertEquals("Test Bank", receipt.get("BankName").getAsString());
        assertEquals(2, server.store().find("paymentTransactions", "Id", receipt.get("PaymentTransactionId")).get("TransactionStatusId").getAsLong());

        activity.onBackPressed();
        waitForScreen(PaymentPrimaryFragment.class);
        waitForText("Tuition fee");
        // Once paid, the activity fee head no longer shows on the pay screen, while tuition
        // remains.
        assertNull(findText("Activity fee"));
        activity.onBackPressed();
        scrollTo(R.id.rv_dashboard, "Fees");
        openTile("Fees", com.bravonia.Fragments.Fees.FeesFragment.class);
        scrollTo(R.id.rv_circular, "Activity fee");
        // The Fees screen lists the same head with its status, which has turned Paid.
        assertEquals("Paid", rowText("Activity fee", R.id.tvFeesStatus));
    }

    @Test
    public void payingWithoutAcceptingTheTermsShowsTheMessageAndSendsNothing() {
        openActivityFeeForm();
        choose(R.id.spPaytype, "Atom");
        tap(R.id.acbPay);
        assertEquals("Please accept the terms and conditions.", snackbarOrToast());
        // Settling gives any request the tap might have sent time to reach the store before its
        // emptiness is checked.
        settle();
        assertEquals(0, server.store().table("onlineFees").size());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    @Test
    public void payingWhenTheSchoolHasNoGatewayAsksForOneAndStaysOnTheForm() {
        // With the gateway configuration of org group 4521 removed before the form loads, no
        // gateway is picked, so Pay asks for one and starts nothing.
        server.store().remove("gatewayConfigurations", "OrgGroupId", 4521);
        openActivityFeeForm();
        view(R.id.accTermsAndCondition).performClick();
        tap(R.id.acbPay);
        assertEquals("Please select a payment gateway", snackbarOrToast());
        assertTrue(screen() instanceof PaymentFinalFragment);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    private void openPayFees() {
        loginAs(STUDENT);
        scrollTo(R.id.rv_dashboard, "Pay fees");
        openTile("Pay fees", PaymentPrimaryFragment.class);
    }

    /** From the dashboard: the activity fee and its pending line, up to the payment form. */
    private void openActivityFeeForm() {
        openPayFees();
        tapInRow("Activity fee", R.id.accFeeDetails);
        tap(R.id.acbViewDetails);
        waitForScreen(PaymentSecondaryFragment.class);
        waitForText("15/01/2027");
        tap(R.id.acbViewDetails);
        waitForScreen(PaymentFinalFragment.class);
    }

    /** From the first screen: the tuition fee, its pending lines, then the gateway, the terms accepted, Pay. */
    private void payTuitionWith(String gateway) {
        tapInRow("Tuition fee", R.id.accFeeDetails);
        tap(R.id.acbViewDetails);
        waitForScreen(PaymentSecondaryFragment.class);
        waitForText("Tuition fee term 3");
        tap(R.id.acbViewDetails);
        waitForScreen(PaymentFinalFragment.class);
        choose(R.id.spPaytype, gateway);
        view(R.id.accTermsAndCondition).performClick();
        tap(R.id.acbPay);
    }

    private String text(int id) {
        return ((android.widget.TextView) view(id)).getText().toString();
    }

    /** The text of a view in the list row that shows this text. */
    private String rowText(String rowText, int id) {
        // row finds the element holding the id, and the id's view is read inside it, so the same
        // id in other rows is never picked up.
        return ((android.widget.TextView) row(rowText, id).findViewById(id)).getText().toString();
    }

    private void tapInRow(String rowText, int id) {
        row(rowText, id).findViewById(id).performClick();
        // Idling the main looper lets the checkbox's click take effect before the next tap.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View row(String text, int id) {
        waitForText(text);
        View row = findText(text);
        // Climbs from the text's view through its parents until one contains the id. That ancestor
        // is the row, so the view found is the one beside this text.
        while (row.findViewById(id) == null) {
            row = (View) row.getParent();
        }
        return row;
    }

    /**
     * The gateway's screen the app started for a result: it runs, the user does what is given on
     * it, and its answer goes back to the app, as Android would hand it.
     */
    private <T extends Activity> T answerFromGateway(Class<T> type, Consumer<T> user) {
        // A one-element array lets the lambda below store the started intent, since a lambda may
        // only read effectively final locals.
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        // Polls until the app has launched something for a result; getNextStartedActivityForResult
        // takes each entry off Robolectric's list, so a launch is seen once.
        waitUntil(type.getSimpleName(), () -> (started[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // The launch must target this gateway class, or the wrong screen would be driven.
        assertEquals(type.getName(), started[0].intent.getComponent().getClassName());
        // setup takes the activity through create, start and resume with the app's own intent, so
        // its extras are the ones the app sent.
        T gateway = Robolectric.buildActivity(type, started[0].intent).setup().get();
        user.accept(gateway);
        // The answer is read only after the gateway finishes, when its result code and data are
        // final.
        waitUntil(type.getSimpleName() + " to finish", gateway::isFinishing);
        // receiveResult hands the code and data to the app's activity as Android would, and idling
        // then runs what the app does with them.
        shadowOf(activity).receiveResult(started[0].intent, shadowOf(gateway).getResultCode(), shadowOf(gateway).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
        return gateway;
    }

    private static boolean progressShowing() {
        // Dialogs shown earlier may still be listed, so isShowing is checked as well as the
        // SpotsDialog type.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof SpotsDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }
}
