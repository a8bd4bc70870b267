// Stand-in for the Atom mobile payment SDK's PayActivity (not served by any registry; a billing service is not rebuilt): every payment ends cancelled, unpaid.
package com.atom.mobilepaymentsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/**
 * Started for a result with the payment's extras. It shows no payment page and finishes at once:
 * the answer is RESULT_CANCELED with the extra "status" and no bank response, so nothing is paid.
 * Only a test may switch the answer to paid: RESULT_OK with the bank's response in
 * "responseKeyArray" and "responseValueArray" and f_code "success_00".
 */
public class PayActivity extends Activity {

    private static boolean answerPaid;

    /**
     * For tests only: with true, later payments answer paid.
     */
    public static void answerPaidForTests(boolean paid) {
        answerPaid = paid;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        Intent answer = new Intent();
        if (answerPaid) {
            String txnId = request.getStringExtra("txnid");
            String discriminator = request.hasExtra("discriminator")
                    ? request.getStringExtra("discriminator") : request.getStringExtra("cardtype");
            answer.putExtra("status", "Transaction Successful");
            answer.putExtra("responseKeyArray", new String[]{
                    "f_code", "mer_txn", "amt", "bank_name", "CardNumber", "discriminator"});
            answer.putExtra("responseValueArray", new String[]{
                    "success_00", txnId, request.getStringExtra("amt"), "Test Bank", "", discriminator});
            setResult(RESULT_OK, answer);
        } else {
            answer.putExtra("status", "Transaction cancelled");
            setResult(RESULT_CANCELED, answer);
        }
        finish();
    }
}
