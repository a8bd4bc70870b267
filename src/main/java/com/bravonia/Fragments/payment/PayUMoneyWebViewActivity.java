// Stand-in for the PayUMoney payment page, which can't be had here: it posts the payment form to the gateway and always answers "not paid".
package com.bravonia.Fragments.payment;

import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.bravonia.CommonActivity;

import java.net.URLEncoder;

/**
 * Started by PaymentFinalFragment.takePaymentPayUMoney with request code 3. The fragment reads
 * the "PayUResp" extra; anything but "PayUSuccess" opens the receipt as not paid. This activity
 * never answers "PayUSuccess", and it sends no hash, so the gateway cannot take a payment that
 * the app would not record.
 */
public class PayUMoneyWebViewActivity extends CommonActivity {

    /**
     * Gateway endpoint that onCreate posts the payment form to.
     */
    static final String GATEWAY_URL = "https://secure.payu.in/_payment";

    WebView webview;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is the whole screen; it is built in code, so no layout inflation is
        // involved.
        webview = new WebView(this);
        setContentView(webview);
        webview.getSettings().setJavaScriptEnabled(true);
        // Any load error on the gateway page ends the activity as a failure, so the caller still
        // gets a result instead of a blank page.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                finishNotPaid("PayUFailure");
            }
        });

        Intent intent = getIntent();
        try {
            // Each field is form-encoded, so spaces or '&' in a value cannot break the body; for
            // example the name "A B" is sent as firstname=A+B. Absent extras become empty values
            // through value().
            String postData = "key=" + URLEncoder.encode(value(intent, "PayuMerchantKey"), "UTF-8")
                    + "&txnid=" + URLEncoder.encode(value(intent, "PayuTransactionId"), "UTF-8")
                    + "&amount=" + URLEncoder.encode(value(intent, "Amount"), "UTF-8")
                    + "&productinfo=" + URLEncoder.encode("Fees", "UTF-8")
                    + "&firstname=" + URLEncoder.encode(value(intent, "PayuName"), "UTF-8")
                    + "&email=" + URLEncoder.encode(value(intent, "PayuEmail"), "UTF-8")
                    + "&phone=" + URLEncoder.encode(value(intent, "PayuPhone"), "UTF-8");
            webview.postUrl(GATEWAY_URL, postData.getBytes("UTF-8"));
        } catch (Exception e) {
            // URLEncoder.encode and getBytes declare UnsupportedEncodingException; any exception
            // here ends the activity as a failure before anything is posted.
            e.printStackTrace();
            finishNotPaid("PayUFailure");
        }
    }

    /**
     * Returns the string extra for key, or "" when it is absent, so URLEncoder.encode is never
     * handed null.
     */
    String value(Intent intent, String key) {
        String value = intent.getStringExtra(key);
        return value == null ? "" : value;
    }

    /**
     * Leaving the page cancels the payment.
     */
    @Override
    public void onBackPressed() {
        finishNotPaid("PayUCancel");
    }

    /**
     * Every exit in this class ends here: the load-error, exception and back paths all return
     * RESULT_CANCELED with their own code in the "PayUResp" extra, then close the activity.
     */
    void finishNotPaid(String payUResp) {
        Intent data = new Intent();
        data.putExtra("PayUResp", payUResp);
        setResult(RESULT_CANCELED, data);
        finish();
    }
}
