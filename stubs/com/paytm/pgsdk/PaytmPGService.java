// Stand-in for the Paytm payment SDK's PaytmPGService (not served by any registry; a billing service is not rebuilt): every payment ends cancelled, unpaid.
package com.paytm.pgsdk;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.Map;

/**
 * Takes the order, shows no payment page, and answers on the main thread: the transaction is
 * cancelled and nothing is paid. Only a test may switch the answer to paid.
 */
public class PaytmPGService {

    private static final PaytmPGService PRODUCTION = new PaytmPGService();

    private static boolean answerPaid;

    private PaytmOrder order;

    public static PaytmPGService getProductionService() {
        return PRODUCTION;
    }

    /**
     * For tests only: with true, later transactions answer paid (STATUS TXN_SUCCESS).
     */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    /**
     * The certificate is not used here; the app passes none.
     */
    public synchronized void initialize(PaytmOrder order, Object certificate) {
        this.order = order;
    }

    /**
     * The two flags set how the gateway's page looks and what it sends on; no page is shown here.
     */
    public synchronized void startPaymentTransaction(Context context, boolean option1, boolean option2,
                                                     final PaytmPaymentTransactionCallback callback) {
        Map<String, String> params = order == null
                ? Collections.<String, String>emptyMap() : order.getParams();
        final boolean paid = answerPaid;
        final Bundle response = new Bundle();
        response.putString("ORDERID", params.get("ORDER_ID"));
        response.putString("MID", params.get("MID"));
        response.putString("TXNAMOUNT", params.get("TXN_AMOUNT"));
        if (paid) {
            response.putString("STATUS", "TXN_SUCCESS");
            response.putString("RESPMSG", "Txn Success");
            // TXNID, BANKNAME and PAYMENTMODE are fixed test values, not ones a bank returns.
            response.putString("TXNID", "TEST" + System.currentTimeMillis());
            response.putString("BANKNAME", "Test Bank");
            response.putString("PAYMENTMODE", "NB");
        } else {
            response.putString("STATUS", "TXN_FAILURE");
            response.putString("RESPMSG", "Transaction cancelled");
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (paid) {
                    callback.onTransactionResponse(response);
                } else {
                    callback.onTransactionCancel("Transaction cancelled", response);
                }
            }
        });
    }
}
