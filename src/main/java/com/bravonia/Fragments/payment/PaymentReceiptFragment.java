/*
 * Shows the outcome of one payment. The caller passes amount, group name, transaction id and
 * status through setArguments before the view is built. onCreateView then picks a green success
 * card or a red failure card from status and builds the message text. The four values are written
 * to the saved state and read back on recreation, so a recreated fragment shows the same text. The
 * host activity's back button is pointed at the receipt screen.
 */
package com.bravonia.Fragments.payment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;

public class PaymentReceiptFragment extends BaseFragment {


    @Bind(R.id.actvMessage)
    AppCompatTextView actvMessage;
    @Bind(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @Bind(R.id.cvMessage)
    CardView cvMessage;
    String amount = "", groupName = "", transactionId = "";
    /**
     * Only 1 counts as success; the default -1, and any other value, takes the failure branch.
     */
    int status = -1;

    private static final String KEY_AMOUNT = "receipt_amount";
    private static final String KEY_GROUP_NAME = "receipt_group_name";
    private static final String KEY_TRANSACTION_ID = "receipt_transaction_id";
    private static final String KEY_STATUS = "receipt_status";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads back the same keys onSaveInstanceState writes, so the two methods must keep their
        // keys in step; on recreation these values replace whatever setArguments stored.
        if (savedInstanceState != null) {
            amount = savedInstanceState.getString(KEY_AMOUNT);
            groupName = savedInstanceState.getString(KEY_GROUP_NAME);
            transactionId = savedInstanceState.getString(KEY_TRANSACTION_ID);
            status = savedInstanceState.getInt(KEY_STATUS, -1);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString(KEY_AMOUNT, amount);
        outState.putString(KEY_GROUP_NAME, groupName);
        outState.putString(KEY_TRANSACTION_ID, transactionId);
        outState.putInt(KEY_STATUS, status);
    }

    /**
     * An overload that takes plain values instead of Fragment's Bundle form. It must run before
     * onCreateView, which reads the fields only once, when building the text.
     */
    public void setArguments(String amount, String groupName, String transactionId, int status) {
        this.amount = amount;
        this.groupName = groupName;
        this.transactionId = transactionId;
        this.status = status;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payment_receipt, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Example: amount "500" and group "Term 1" give a success message starting "Your payment
        // of Rs.500 for Term 1 successful."
        if (status == 1) {
            actvTitle.setText(getString(R.string.actv_paymentSuccess));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightGreenAlpha));
            actvMessage.setText("Your payment of Rs." + amount + " for " + groupName + " successful. Your Transaction ID : " + transactionId + "\n" + "Your Receipt has been generated! If for any reason, the payment receipt details are not displayed on your screen after you have made payments, Please Contact school office with transaction id.");
        } else {
            actvTitle.setText(getString(R.string.actv_paymentFailure));
            cvMessage.setCardBackgroundColor(getResources().getColor(R.color.color_lightRedAlpha));
            actvMessage.setText("Your payment of Rs." + amount + " for " + groupName + " failed. Please try again or contact bank for issue.");
        }
        // Replaces any listener already on the shared back button each time this view is created,
        // so back leads to openReceiptFragment while this screen is showing.
        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.openReceiptFragment();
            }
        });
        return view;
    }

}
