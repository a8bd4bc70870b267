// Stand-in for the Paytm payment SDK's transaction callback (not served by any registry; a billing service is not rebuilt).
package com.paytm.pgsdk;

import android.os.Bundle;

/**
 * Told how a payment ended. onTransactionResponse gets the gateway's answer fields (STATUS,
 * ORDERID, TXNID, TXNAMOUNT, MID, BANKNAME, PAYMENTMODE, RESPMSG...).
 */
public interface PaytmPaymentTransactionCallback {

    void onTransactionResponse(Bundle inResponse);

    void networkNotAvailable();

    void clientAuthenticationFailed(String inErrorMessage);

    void someUIErrorOccurred(String inErrorMessage);

    void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl);

    void onBackPressedCancelTransaction();

    void onTransactionCancel(String inErrorMessage, Bundle inResponse);
}
