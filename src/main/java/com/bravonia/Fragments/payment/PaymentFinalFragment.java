/*
 * Runs the final fee-payment screen: it shows the amount, prefills contact details from the local
 * database, loads the pay-mode and gateway lists, and on Pay drives a chain of asynchronous web
 * calls. addOnlineFee, an optional validatePerviousPayment, createPaymentTransaction,
 * getGatewayConfiguration and gatewayProductReceiptBookMapping lead to one of four gateway
 * launchers chosen by paymentId. Results return through onActivityResult or the Paytm callback and
 * end in updatePaymentTransaction, updateTransactionStatus and createFeeReceipt, then
 * openReceiptFragment with 1 for success or 0 for failure. Steps pass state through fields, so
 * each field must be set by an earlier step before a later step reads it.
 */
package com.bravonia.Fragments.payment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.atom.mobilepaymentsdk.PayActivity;
import com.google.gson.JsonObject;
import com.paytm.pgsdk.PaytmOrder;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.PaytmPaymentTransactionCallback;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.Utils.SpinnerCustomized;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.UpdateTransactionRequestResponse;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;
import com.bravonia.response.payment.AddOnlineFeeResponse;
import com.bravonia.response.payment.Checksum;
import com.bravonia.response.payment.CreateFeeReceiptResponse;
import com.bravonia.response.payment.CreatePaymentTransactionResponse;
import com.bravonia.response.payment.GatewayConfigureResponse;
import com.bravonia.response.payment.GatewayProductionMappingResponse;
import com.bravonia.response.payment.GetGateWayListResponse;
import com.bravonia.response.payment.OnlinePayTypeListResponse;
import com.bravonia.response.payment.PaymentConditionResponse;
import com.bravonia.response.payment.Paytm;
import com.bravonia.response.payment.UpdatePaymentTransactionResponse;
import com.bravonia.response.payment.UpdateTransactionStatusResponse;
import com.bravonia.response.payment.ValidatePreviousPaymentResponse;
import com.bravonia.utility.ServiceUtility;

import java.io.UnsupportedEncodingException;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;

public class PaymentFinalFragment extends BaseFragment {

    /**
     * Sent unchanged as the key argument of every WebApiClient call in this class.
     */
    private static final String API_KEY = "YOUR_API_KEY";
    /**
     * Passed to WebViewActivity as cancel_url and repeated in the request string that
     * takePaymentCCAvenue records.
     */
    private static final String CCA_CANCEL_URL = "http://203.0.113.10/merchant/ccavResponseHandler.jsp";

    /**
     * These fields are filled by the generated view binder during onCreateView and are only usable
     * between that bind and the binder's unbind.
     */
    @Bind(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalAmount;
    @Bind(R.id.spPaytype)
    SpinnerCustomized spPaytype;
    @Bind(R.id.etPersonName)
    EditText etPersonName;
    @Bind(R.id.etEmail)
    EditText etEmail;
    @Bind(R.id.etMobile)
    EditText etMobile;
    @Bind(R.id.accTermsAndCondition)
    AppCompatCheckBox accTermsAndCondition;
    @Bind(R.id.actvStaticTerms)
    AppCompatTextView actvStaticTerms;
    @Bind(R.id.spPaymode)
    SpinnerCustomized spPaymode;
    /**
     * Made visible only while the selected gateway has paymentGatewayId 1, the gateway whose
     * takePayment reads the spPaymode selection.
     */
    @Bind(R.id.rl_sp_query_cat)
    RelativeLayout rl_sp_query_cat;

    /**
     * amount arrives as text through setArguments; addOnlineFee and createPaymentTransaction parse
     * it with Double.parseDouble, and the gateway launchers pass the text on as is. batchId is
     * parsed to a long only in addOnlineFee.
     */
    String amount, batchId;
    /**
     * The pending part and the late-fee part of the total, sent as separate values to
     * addOnlineFee.
     */
    double totalOfPendingAmountOnly = 0, totalOfLateFeeAmountOnly = 0;
    /**
     * receiptBookId comes from setArguments; transactionId is set by createPaymentTransaction and
     * then serves as the transaction or order id for every gateway; gatewayconid is set by the
     * gateway spinner and sent to gatewayProductReceiptBookMapping.
     */
    long receiptBookId = 0, gatewayConfigurationId = 0, transactionId = 0, gatewayconid;
    /**
     * Boxed so that null can mean no gateway selected yet; addOnlineFee checks for null before any
     * numeric comparison. Values 1, 2 and 3 choose takePayment, generateCheckSum and
     * takePaymentPayUMoney; any other value chooses takePaymentCCAvenue.
     */
    Long paymentId;
    /**
     * Fee detail rows sent to addOnlineFee; validatePerviousPayment reads a FeeSetupId string from
     * every row.
     */
    JSONArray jsonOnlineFeeDetailxmlArray;
    /**
     * Set in onCreateView; its ids are parsed with Long.parseLong for each web call, so a
     * non-numeric id throws inside the surrounding try and the call is not sent.
     */
    Login_Response_Table userBean;
    /**
     * Id of the online fee record returned by addOnlineFee, later reused by
     * createPaymentTransaction and createFeeReceipt.
     */
    long feeId;
    /**
     * collectionGroupNames goes to the receipt screen; the four policy texts stay empty until
     * getPaymentCondition succeeds and are shown in the terms dialog.
     */
    String collectionGroupNames = "", privacyPolicy = "", termsCondition = "", paymentPolicy = "", disclaimer = "";
    /**
     * mid and merchantKey are taken from the mapping response for gateway 2 and reused by
     * getPostResponseChecksum; bankName, paymentMode and possibly mid are overwritten from a
     * successful Paytm response.
     */
    String mid = "", merchantKey = "", bankName = "", paymentMode = "";
    /**
     * jsonPaymentResponseObj is rebuilt by each gateway's result handling and read by
     * updateTransactionStatus for its bank_name key; paytmRes holds the Paytm response that
     * getPaytmTxnStatus checks against the server status.
     */
    JSONObject jsonPaymentResponseObj, paytmRes;

    /**
     * Must be called before the view is created, because onCreateView shows amount and the pay
     * chain reads every value stored here.
     */
    public void setArguments(String amt, double totalOfPendingAmountOnly, double totalOfLateFeeAmountOnly,
                             long receiptBookId, JSONArray jsonOnlineFeeDetailxmlArray, String collectionGroupNames, String batchId) {
        this.amount = amt;
        this.totalOfPendingAmountOnly = totalOfPendingAmountOnly;
        this.totalOfLateFeeAmountOnly = totalOfLateFeeAmountOnly;
        this.receiptBookId = receiptBookId;
        this.jsonOnlineFeeDetailxmlArray = jsonOnlineFeeDetailxmlArray;
        this.collectionGroupNames = collectionGroupNames;
        this.batchId = batchId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_payment_final, container, false);
        // Binding must come before any field use below, since every bound field is null until
        // then.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_payment),2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The login record supplies the user and organisation ids used by every later call.
        userBean = Common_Methods.getLoginUser(mActivity);

        actvTotalAmount.setText("" + amount);
        // The device IPv4 address from getLocalIpAddress is placed between the two static strings;
        // when none is found the text shows null there.
        actvStaticTerms.setText((getString(R.string.actv_paymentStaticText1) + " " + getLocalIpAddress() +
                " " + getString(R.string.actv_paymentStaticText2)));

        // For source type "95" (compared ignoring case) the contact fields come from the
        // TeacherProfile row of the logged-in user, otherwise from the UserProfileResponse_Table
        // row; querySingle must find a row, or the setText calls throw.
        if (userBean.getUserSourceTypeId().equalsIgnoreCase("95")){
            TeacherProfile profile = (TeacherProfile) new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            etPersonName.setText(profile.getEmployeeName());
            etEmail.setText(profile.getPersonalEmail());
            etMobile.setText(profile.getPresentContactNo());
        }else {
            UserProfileResponse_Table profileResponse_table = (UserProfileResponse_Table) new Select()
                    .from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            etPersonName.setText(profileResponse_table.getFirstName());
            etEmail.setText(profileResponse_table.getParentEmail());
            etMobile.setText(profileResponse_table.getParentContactNo());
        }


        // Both list requests start together and fill their spinners independently; without a
        // connection only the snackbar appears, the spinners stay empty and paymentId stays null.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getOnlinePayList();
            getonlinePaymentType();
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        return view;
    }

    /**
     * Walks every network interface and its addresses in enumeration order and returns the first
     * address that is IPv4 and not loopback, so loopback and IPv6-only entries are passed over.
     * Returns null when nothing matches or the enumeration throws.
     */
    public String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    // Every address examined is printed to standard output, including ones that
                    // are skipped.
                    System.out.println("ip1--:" + inetAddress);
                    System.out.println("ip2--:" + inetAddress.getHostAddress());

                    // for getting IPV4 format
                    if (!inetAddress.isLoopbackAddress() && inetAddress
                            instanceof Inet4Address) {

                        String ip = inetAddress.getHostAddress().toString();
                        System.out.println("ip---::" + ip);
                        return ip;
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("IP Address", ex.toString());
        }
        return null;
    }


    @OnClick(R.id.actvTermsAndCondition)
    public void onTermsAndConditionClicked(View v) {
        // The dialog shows whatever policy texts getPaymentCondition has stored so far.
        openTermsAndConditionDialog();
    }

    @OnClick(R.id.acbPay)
    public void onPayClicked(View v) {
        // Validation runs before the connectivity check, so nothing is sent while any form field
        // is invalid or the terms box is unticked.
        if (isValidData()) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                addOnlineFee();
            } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * First step of the pay chain: records the online fee on the server and, on success, keeps its
     * id in feeId and continues according to the selected gateway. The progress indicator shown
     * here stays up through the following calls until a terminal branch hides it.
     */
    void addOnlineFee() {
        try {
            methods.isProgressShow(mActivity);
            // amount, batchId and the userBean ids are parsed before the request is sent; a parse
            // failure lands in the catch below, which hides the progress indicator.
            WebApiClient.getInstance(mActivity).getWebApi_gson().addOnlineFee(totalOfPendingAmountOnly, Double.parseDouble(amount), jsonOnlineFeeDetailxmlArray,
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getOrgId()), totalOfLateFeeAmountOnly, receiptBookId, API_KEY,
                    Long.parseLong(userBean.getUserId()), Long.parseLong(userBean.getAcademicId()), Long.parseLong(userBean.getUserSourceId()),
                    Long.parseLong(batchId), new Callback<AddOnlineFeeResponse>() {
                        @Override
                        public void success(AddOnlineFeeResponse profileResponse, retrofit.client.Response response) {
                            // statusCode 1 continues the chain; -101 shows the server's
                            // validateMessage; any other code shows its message.
                            if (profileResponse.statusCode == 1) {
                                feeId = profileResponse.id;
                                // The null check must come first, since the comparisons below
                                // unbox paymentId.
                                if (paymentId == null) {
                                    methods.isProgressHide();
                                    methods.showSnackbar(mActivity.rl_main, "Please select a payment gateway");
                                } else if (paymentId == 1) {
                                    validatePerviousPayment();
                                } else {
                                    createPaymentTransaction(feeId);
                                }

                            } else if (profileResponse.statusCode == -101) {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", profileResponse.validateMessage);
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", profileResponse.message);
                            }


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Error display is delegated to the host activity's errorType.
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Checks with the server whether the selected fees were paid before, then always continues to
     * createPaymentTransaction unless the user cancels the warning dialog. The FeeSetupId of each
     * fee row is joined with commas, so rows with ids 5 and 9 give "5,9"; a single row gives just
     * its id with no comma.
     */
    void validatePerviousPayment() {
        try {
            String Ids = "";
            for (int i = 0; i < jsonOnlineFeeDetailxmlArray.length(); i++) {
                JSONObject jsonObject = jsonOnlineFeeDetailxmlArray.getJSONObject(i);
                if (i == 0) {
                    Ids = Ids + jsonObject.getString("FeeSetupId");
                } else {
                    Ids = Ids + "," + jsonObject.getString("FeeSetupId");
                }
            }

            // The profile row supplies the code sent with the check; a missing row throws into the
            // catch below, which still continues the payment.
            UserProfileResponse_Table profileResponse_table = (UserProfileResponse_Table) new Select()
                    .from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();

            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().validatePreviousPayment(Long.parseLong(userBean.getAcademicId())
                    , Ids, Long.parseLong(userBean.getOrgGroupId()), receiptBookId, API_KEY, profileResponse_table.getCode(),
                    Long.parseLong(userBean.getUserId()), new Callback<ValidatePreviousPaymentResponse>() {
                        @Override
                        public void success(ValidatePreviousPaymentResponse profileResponse, retrofit.client.Response response) {
                            // This call signals success with 200, unlike the other calls here,
                            // which use 1.
                            if (profileResponse.statusCode == 200) {
                                // A non-blank validateMessage asks the user to confirm: Pay
                                // continues to createPaymentTransaction, Cancel ends the chain
                                // with the progress already hidden.
                                if (profileResponse.validateMessage != null && profileResponse.validateMessage.trim().length() > 0) {
                                    methods.isProgressHide();
                                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                            .setMessage(profileResponse.validateMessage)
                                            .setPositiveButton("Pay", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                    createPaymentTransaction(feeId);
                                                }
                                            })
                                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                                @Override
                                                public void onClick(DialogInterface dialog, int which) {
                                                    dialog.dismiss();
                                                }
                                            })
                                            .show();
                                } else createPaymentTransaction(feeId);
                            } else {
                                // Any other status lets the payment go ahead.
                                methods.isProgressHide();
                                createPaymentTransaction(feeId);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // A failed check still proceeds to createPaymentTransaction after the
                            // error is shown.
                            createPaymentTransaction(feeId);
                        }
                    }
            );
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
            // An exception, such as a row without FeeSetupId, also falls through to
            // createPaymentTransaction.
            createPaymentTransaction(feeId);
        }
    }

    /**
     * Creates the payment transaction for the fee onlFeeId; the literal numeric arguments are sent
     * as they stand. On statusCode 1 the returned id becomes transactionId, which every later
     * gateway step uses, and the chain continues to getGatewayConfiguration.
     */
    void createPaymentTransaction(long onlFeeId) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().createPaymentTransaction(1, 1, Long.parseLong(userBean.getOrgGroupId())
                    , Long.parseLong(userBean.getOrgId()), Double.parseDouble(amount), Long.parseLong(userBean.getAcademicId()),
                    2001, API_KEY, onlFeeId, 2024, 1, Long.parseLong(userBean.getUserId()), new Callback<CreatePaymentTransactionResponse>() {
                        @Override
                        public void success(CreatePaymentTransactionResponse paymentTransactionResponse, retrofit.client.Response response) {
                            if (paymentTransactionResponse.statusCode == 1) {
                                transactionId = paymentTransactionResponse.id;
                                getGatewayConfiguration();
                            } else {
                                methods.isProgressHide();
                                // The chain ends here with the server message and the progress
                                // hidden.
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", paymentTransactionResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }


    /**
     * Loads the gateway configurations for the organisation group; the first entry's id is stored
     * and the chain goes on to gatewayProductReceiptBookMapping. An empty or missing list shows
     * the alert_unauthorizeToPay text and stops.
     */
    void getGatewayConfiguration() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayConfiguration(Long.parseLong(userBean.getOrgGroupId()), API_KEY,
                    Long.parseLong(userBean.getUserId()), new Callback<GatewayConfigureResponse>() {
                        @Override
                        public void success(GatewayConfigureResponse configureResponse, retrofit.client.Response response) {
                            if (configureResponse.statusCode == 1) {
                                if (configureResponse.gatewayConfigurationList != null && configureResponse.gatewayConfigurationList.size() > 0) {
                                    gatewayConfigurationId = configureResponse.gatewayConfigurationList.get(0).id;
                                    // The response object is handed on, though the mapping request
                                    // itself uses gatewayconid from the spinner.
                                    gatewayProductReceiptBookMapping(configureResponse);
                                } else {
                                    methods.isProgressHide();
                                    new Common_Methods(mActivity)
                                            .showAlertDialog_GCM(mActivity, "", "", "", getString(R.string.alert_unauthorizeToPay));
                                }
                            } else {
                                methods.isProgressHide();
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", configureResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Returns the UTF-8 bytes of Code encoded with Base64.DEFAULT, which adds a trailing line
     * break; for example "AB" becomes "QUI=" followed by a newline. A null Code throws
     * NullPointerException, which only the caller's catch handles.
     */
    String getUserIdNoEncoded64Utf8(String Code) {
        byte[] data = new byte[0];
        try {
            data = Code.getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return Base64.encodeToString(data, Base64.DEFAULT);
    }

    /**
     * Launches PayActivity (request code 1) with the credentials from the mapping response,
     * amount, transactionId as txnid, the user's code and the form's contact details. The
     * transaction type follows the spPaymode position: 0 gives "NB" with an empty bank id, 1 gives
     * "CC", and any other position gives "DC" with the card extras. The same values are recorded
     * through updateTransactionRequest before the activity starts.
     */
    void takePayment(String merchantId, String loginId, String productId, String reqHashKey, String respHashKey) {
        try {

            Intent mIntent = new Intent(mActivity, PayActivity.class);
            mIntent.putExtra("merchantId", merchantId);
            mIntent.putExtra("txnscamt", "0");
            mIntent.putExtra("loginid", merchantId);
            mIntent.putExtra("password", loginId);
            mIntent.putExtra("prodid", productId);
            mIntent.putExtra("txncurr", "INR");//Transaction Currency

            // The client code is the user's number in Base64, so it carries the line break that
            // getUserIdNoEncoded64Utf8 appends.
            String Code = getUserIdNoEncoded64Utf8(userBean.getUserIdNo());

            mIntent.putExtra("clientcode", Code);
            mIntent.putExtra("custacc", "100000036600");

            mIntent.putExtra("amt", amount);
            mIntent.putExtra("txnid", (transactionId + ""));

            // The pattern uses hh, the 12-hour clock, with no AM/PM marker.
            SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy hh:mm:ss");
            String dateNow = formatter.format(new Date(System.currentTimeMillis()));

            mIntent.putExtra("date", dateNow);//dd/MM/yyyy hh:mm:ss"

            mIntent.putExtra("signature_request", reqHashKey);
            mIntent.putExtra("signature_response", respHashKey);

            String returnUrl = "https://payment.atomtech.in/mobilesdk/param";
            mIntent.putExtra("ru", returnUrl);

            // below are the UDF parameters set from merchant system
            mIntent.putExtra("customerName", etPersonName.getText().toString().trim());
            mIntent.putExtra("customerEmailID", etEmail.getText().toString().trim());
            mIntent.putExtra("customerMobileNo", etMobile.getText().toString().trim());
            mIntent.putExtra("billingAddress", "");
            mIntent.putExtra("optionalUdf9", "");

            mIntent.putExtra("mprod", "0");

            String ttype = null;
            // The position mapping depends on the order in which getOnlinePayList filled the
            // spinner, since only the index is read.
            if (spPaymode.getSelectedItemPosition() == 0) {
                // for Netbanking **** PARAMETERS ****
                mIntent.putExtra("bankid", "");
                mIntent.putExtra("discriminator", "NB");
                ttype = "NB";

            } else {
                // for DEBITCARD/CREDITCARD **** PARAMETERS ****
                mIntent.putExtra("channelid", "INT");

                if (spPaymode.getSelectedItemPosition() == 1) {
                    mIntent.putExtra("cardtype", "CC");
                    ttype = "CC";
                } else {
                    mIntent.putExtra("cardtype", "DC");
                    ttype = "DC";
                }

                mIntent.putExtra("cardAssociate", "VISA");
                mIntent.putExtra("surcharge", "YES");
            }

            /// for ---  request parameters ----
            String rUrl = "1-" + returnUrl;
            String url = rUrl + "?login=" + merchantId
                    + "&pass=" + loginId
                    + "&ttype=" + ttype
                    + "&prodid=" + productId
                    + "&amt=" + amount
                    + "&txncurr=" + "INR"
                    + "&txnscamt=" + "0"
                    + "&clientcode=" + Code
                    + "&txnid=" + transactionId
                    + "&custacc=" + "100000036600"
                    + "&date=" + dateNow
                    + "&udf1=" + etPersonName.getText().toString().trim()
                    + "&udf2=" + etEmail.getText().toString().trim()
                    + "&udf3=" + etMobile.getText().toString().trim()
                    + "&udf3=" + etMobile.getText().toString().trim()
                    + "&ru=" + returnUrl;
            // Recording is fire-and-forget: its result is ignored and a failure there does not
            // stop the payment activity from starting.
            updateTransactionRequest(url);
            // Request code 1 selects the first branch of onActivityResult.
            startActivityForResult(mIntent, 1);

        } catch (Exception ex) {
            ex.printStackTrace();
            // Any exception while building the intent shows a toast; the progress indicator was
            // already hidden by the mapping callback.
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Handles results from the activity-based gateways by request code: 1 from PayActivity, 2 from
     * WebViewActivity, 3 from PayUMoneyWebViewActivity. A success goes on to
     * updatePaymentTransaction; most failures open the receipt screen with type 0. A null result
     * for request code 1 does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (data != null) {
                String msg = data.getStringExtra("status");// status message(for both successfull/unsuccessfull cases)

                // The two arrays are paired by index, so value i belongs to key i; a value array
                // shorter than the key array throws into the catch below.
                String[] myStringArray = data.getStringArrayExtra("responseKeyArray"); //all keys
                String[] myResponseArray = data.getStringArrayExtra("responseValueArray"); //all values

                try {
                    jsonPaymentResponseObj = new JSONObject();
                    if (myStringArray != null && myResponseArray != null) {
                        for (int i = 0; i < myStringArray.length; i++) {
                            jsonPaymentResponseObj.put(myStringArray[i], myResponseArray[i]);
                            System.out.println(" " + i + " resKey : " + myStringArray[i] + " resValue : " + myResponseArray[i]);
                        }
                        Log.i("Bravonia", jsonPaymentResponseObj.toString());

                        // Success needs at least one key and an f_code equal to success_00
                        // ignoring case; a missing f_code throws JSONException, which the outer
                        // catch turns into a failure receipt.
                        if (myStringArray.length > 0 && jsonPaymentResponseObj.getString("f_code").equalsIgnoreCase("success_00")) {
                            // this is a success transaction

                            try {
                                // mer_txn is sent both as the merchant transaction text and,
                                // parsed to a long, as the payment transaction id, so a
                                // non-numeric value throws here.
                                updatePaymentTransaction(jsonPaymentResponseObj.getString("bank_name"), transactionId, jsonPaymentResponseObj.getString("CardNumber"),
                                        jsonPaymentResponseObj.getString("mer_txn"), Long.parseLong(jsonPaymentResponseObj.getString("mer_txn")),
                                        jsonPaymentResponseObj.getString("discriminator"), jsonPaymentResponseObj.toString());
                            } catch (Exception e) {
                                // An exception here only prints the trace; no receipt screen is
                                // opened and the user stays on this screen.
                                e.printStackTrace();
                            }

                        } else {
                            // failed transaction
                            openReceiptFragment(0);
                        }

                    } else {
                        // failed transaction
                        Toast.makeText(mActivity, msg, Toast.LENGTH_LONG).show();
                        // Missing arrays mean the gateway returned no data; the status text is
                        // shown before the failure receipt.
                        openReceiptFragment(0);
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                    openReceiptFragment(0);
                }
            }
        } else if (requestCode == 2) {
            if (data != null) {
                try {
                    // The html extra is converted to plain text and read line by line as key=value
                    // pairs; only the named keys are kept, and bank details are stored under
                    // bank_name so updateTransactionStatus can find them.
                    if (data.hasExtra("html")) {
                        String html = data.getStringExtra("html");
                        String htmlAsString = Html.fromHtml(html).toString();
                        String[] orderStatus = htmlAsString.split("\n");
                        jsonPaymentResponseObj = new JSONObject();
                        String order_status = "";
                        for (int i = 0; i < orderStatus.length; i++) {
                            // The else-if order decides which key claims a line, so a line
                            // containing tracking_id is never checked for the later keys.
                            if (orderStatus[i].contains("tracking_id")) {
                                // The value is whatever follows the first "=", trimmed; a matching
                                // line without "=" throws ArrayIndexOutOfBoundsException and ends
                                // in a failure receipt.
                                String temp = orderStatus[i].split("=")[1].trim();
                                jsonPaymentResponseObj.put("tracking_id", temp);

                            } else if (orderStatus[i].contains("card_name")) {
                                String temp = orderStatus[i].split("=")[1].trim();
                                Log.e("card_name", temp);
                                jsonPaymentResponseObj.put("bank_name", temp);

                            } else if (orderStatus[i].contains("order_id")) {
                                String temp = orderStatus[i].split("=")[1].trim();
                                jsonPaymentResponseObj.put("order_id", temp);
                                Log.e("oder_iddd", temp);
                            }
                            else if (orderStatus[i].contains("payment_mode")) {
                                String temp = orderStatus[i].split("=")[1].trim();
                                jsonPaymentResponseObj.put("payment_mode", temp);

                            } else if (orderStatus[i].contains("order_status")) {
                                // For example the line order_status=Success yields Success, the
                                // only value treated as paid.
                                order_status = orderStatus[i].split("=")[1].trim();
                                jsonPaymentResponseObj.put("order_status", order_status);
                            } else if (orderStatus[i].contains("bank_ref_no")) {
                                String temp = orderStatus[i].split("=")[1].trim();
                                jsonPaymentResponseObj.put("bank_ref_no", temp);
                            }
                        }

                        // The comparison is case-sensitive; bank_ref_no and order_id must have
                        // been found, or getString throws and the catch shows the failure receipt.
                        if (order_status.equals("Success")) {
                            // transaction success
                            updatePaymentTransaction("ccavenue", transactionId, jsonPaymentResponseObj.getString("bank_ref_no"),
                                    jsonPaymentResponseObj.getString("order_id"), transactionId, "nb", html);
                        } else {
                            openReceiptFragment(0);
                        }

                    } else
                        openReceiptFragment(0);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    openReceiptFragment(0);
                }
            } else openReceiptFragment(0);
        } else if (requestCode == 3) {
            if (data != null) {
                // The PayUResp extra must be present and equal PayUSuccess for the payment to
                // count.
                if (data.getStringExtra("PayUResp").equals("PayUSuccess")) {
                    // The response object is built from transactionId with an empty bank_name, so
                    // that updateTransactionStatus finds the key it reads.
                    jsonPaymentResponseObj = new JSONObject();
                    try {
                        jsonPaymentResponseObj.put("tracking_id", transactionId + "");
                        jsonPaymentResponseObj.put("bank_name", "");

                        jsonPaymentResponseObj.put("order_id", transactionId + "");
                        jsonPaymentResponseObj.put("payment_mode", "nb");

                        jsonPaymentResponseObj.put("order_status", "Success");
                        jsonPaymentResponseObj.put("bank_ref_no", "");


                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The gateway's raw PayUPaymentResponse text is sent along as the stored
                    // response.
                    updatePaymentTransaction("PayUMoney", transactionId, "PayUMoney",
                            transactionId + "", transactionId, "nb", data.getStringExtra("PayUPaymentResponse"));
                } else openReceiptFragment(0);
            } else openReceiptFragment(0);
        }
    }


    /**
     * Fetches the gateway credentials mapped to the selected configuration and receipt book, then
     * hands them to the launcher for paymentId. Any response hides the progress indicator first; a
     * null gatewayURL shows an unavailability dialog titled with the organisation name instead.
     */
    void gatewayProductReceiptBookMapping(final GatewayConfigureResponse obj) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().gatewayProductReceiptBookMapping(gatewayconid, Long.parseLong(userBean.getOrgGroupId()),
                    receiptBookId, API_KEY, Long.parseLong(userBean.getUserId()),
                    new Callback<GatewayProductionMappingResponse>() {
                        @Override
                        public void success(GatewayProductionMappingResponse responseApi, retrofit.client.Response response) {
                            methods.isProgressHide();

                            if (responseApi.gatewayURL != null) {
                                // paymentId cannot be null here, because addOnlineFee stops when
                                // it is null and the spinner only ever assigns a value.
                                if (paymentId == 1) {
                                    takePayment(responseApi.loginId, responseApi.loginPassword, responseApi.productId,
                                            responseApi.atomReqHashKey, responseApi.atomRespHashKey);
                                } else if (paymentId == 2) {
                                    // Kept in fields because getPostResponseChecksum needs them
                                    // after the Paytm SDK returns.
                                    mid = responseApi.paytmMID;
                                    merchantKey = responseApi.paytmMerchantKey;
                                    generateCheckSum(responseApi.paytmMID, responseApi.paytmIndustryTypeId, responseApi.paytmMerchantKey);
                                } else if (paymentId == 3) {
                                    takePaymentPayUMoney(responseApi.payUMoneyMERCHANTID, responseApi.payUMoneyMERCHANTKEY,
                                            responseApi.payUMoneySALT);
                                }
                                else {
                                    takePaymentCCAvenue(responseApi.cCAvenueAccessCode, responseApi.cCAvenueMerchantID,
                                            responseApi.cCAvenueWhitelistURL, responseApi.cCAvenueWorkingKey, responseApi.cCAvenueRequest, responseApi.cCAvenueSubAccountId);
                                }
                            } else {
                                // The profile row supplies only the dialog title; a missing row
                                // throws inside the callback.
                                UserProfileResponse_Table profileResponse_table = (UserProfileResponse_Table) new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                                new android.support.v7.app.AlertDialog.Builder(mActivity)
                                        .setTitle(profileResponse_table.getOrgTitle())
                                        .setMessage("Payment Gateway is not available now. Please contect to your System Administrator")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }


    /**
     * Launches WebViewActivity (request code 2) with the access code, merchant id, amount, URLs
     * built from the mapping response and billing details from the form and the local profile. The
     * redirect URL gets the working key as a query parameter, and the RSA key URL is the whitelist
     * base URL plus a fixed path.
     */
    void takePaymentCCAvenue(
            String AccessCode, String merchantId, String rUrl,
            String workingKey, String RequestUrl, String SubAccountID) {
        try {

            Intent mIntent = new Intent(mActivity, WebViewActivity.class);
            mIntent.putExtra("access_code", AccessCode);//Access code
            mIntent.putExtra("merchant_id", merchantId);//Merchant Id
            // A fresh random order id is drawn on each call, independent of transactionId; the
            // same value goes into the extras and into the recorded request.
            Integer ran = ServiceUtility.randInt(0, 9999999);
            mIntent.putExtra("order_id", ran.toString());//Order Id

            mIntent.putExtra("amount", amount);//transaction Amount
            mIntent.putExtra("currency", "INR");//Transaction Currency
            mIntent.putExtra("cancel_url", CCA_CANCEL_URL);
            mIntent.putExtra("redirect_url", RequestUrl + "?workingKey=" + workingKey);
            String rsaUrl = rUrl + "/Integration/CCAvenue/GetRSA.aspx";
            mIntent.putExtra("rsa_key_url", rsaUrl);

            // below are the UDF parameters set from merchant system
            UserProfileResponse_Table profileResponse_table = (UserProfileResponse_Table) new Select()
                    .from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            //Name, Email, Phone, Address
            mIntent.putExtra("billing_name", etPersonName.getText().toString().trim());
            mIntent.putExtra("billing_address", profileResponse_table.getPresentAddress());
            mIntent.putExtra("billing_tel", etMobile.getText().toString().trim());
            mIntent.putExtra("billing_email", etEmail.getText().toString().trim());

            //City, State, Country, Zip
            mIntent.putExtra("billing_city", profileResponse_table.getCity());
            mIntent.putExtra("billing_state", profileResponse_table.getState());
            String[] arr = getResources().getStringArray(R.array.arr_country);
            String country = "";
            // The profile country is matched against the app's country list ignoring case and
            // replaced by the list's spelling, so "india" would become "India" if the list holds
            // that entry; without a match the profile value is sent unchanged.
            for (int i = 0; i < arr.length; i++) {
                if (arr[i].equalsIgnoreCase(profileResponse_table.getCountry())) {
                    country = arr[i];
                    break;
                }
            }
            mIntent.putExtra("orderBillCountry", country.equals("") ? profileResponse_table.getCountry() : country);
            mIntent.putExtra("billing_zip", profileResponse_table.getPinCode());

            // The sub-account extra is added only when the mapping response supplies one.
            if(SubAccountID!=null){
                mIntent.putExtra("sub_account_id", SubAccountID);
            }

            // Recorded only for the transaction log, with the "1-" prefix used by the other
            // launchers; a null SubAccountID appears there as the text null.
            String url = "1-" + rsaUrl + "?command=initiateTransaction&tid=" + transactionId + "&merchant_id=" + merchantId + "&order_id=" + ran.toString()
                    + "&amount=" + amount + "&currency=" + "INR" + "&redirect_url=" + rUrl + "&cancel_url=" + CCA_CANCEL_URL
                    + "&billing_name=" + etPersonName.getText().toString().trim() + "&billing_address=" + profileResponse_table.getPresentAddress()
                    + "&billing_city=" + profileResponse_table.getCity() + "&billing_state=" + profileResponse_table.getState()
                    + "&billing_zip=" + profileResponse_table.getPinCode()
                    + "&billing_country=" + profileResponse_table.getCountry()
                    + "&billing_tel=" + etMobile.getText().toString().trim()
                    + "&billing_email=" + etEmail.getText().toString().trim()
                    + "&sub_account_id=" + SubAccountID;

            updateTransactionRequest(url);
            // Request code 2 selects the HTML-parsing branch of onActivityResult.
            startActivityForResult(mIntent, 2);

        } catch (Exception ex) {
            ex.printStackTrace();
            Toast.makeText(mActivity, "Something went wrong with payment details. Please try again later.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Launches PayUMoneyWebViewActivity (request code 3) with the form's contact details, the
     * three credential values from the mapping response, transactionId and amount. The merchantKey
     * parameter hides the field of the same name, so this method never changes the field.
     */
    void takePaymentPayUMoney(String merchantKey, String Key, String salt) {
        Intent payu = new Intent(mActivity, PayUMoneyWebViewActivity.class);
        payu.putExtra("PayuName", etPersonName.getText().toString().trim());
        payu.putExtra("PayuEmail", etEmail.getText().toString().trim());
        payu.putExtra("PayuPhone", etMobile.getText().toString().trim());
        payu.putExtra("PayuMerchnatId", merchantKey);
        payu.putExtra("PayuMerchantKey", Key);
        payu.putExtra("PayuSalt", salt);
        payu.putExtra("PayuTransactionId", transactionId + "");
        payu.putExtra("Amount", amount);
        startActivityForResult(payu, 3);
    }


    /**
     * Builds the Paytm order from the mapping values, amount, transactionId and the profile code,
     * asks the server for its checksum and, on statusCode 1, starts the SDK payment. A failed
     * request only shows a toast and leaves the user on this screen.
     */
    void generateCheckSum(String mid, String industryTypeId, final String paytmMKey) {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The callback URL carries transactionId as the order id, the same id the order itself
            // uses.
            String CALLBACK_URL = "https://securegw.paytm.in/theia/paytmCallback?ORDER_ID=" + transactionId;
            UserProfileResponse_Table profileResponse_table = (UserProfileResponse_Table) new Select()
                    .from(UserProfileResponse_Table.class)
                    .where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .querySingle();
            final Paytm paytm = new Paytm(
                    mid,
                    "WAP",
                    amount,
                    "APPSTAGING",
                    CALLBACK_URL,
                    industryTypeId,
                    transactionId + "",
                    profileResponse_table.getCode()
            );

            // The indicator hidden by the mapping callback is shown again for the checksum
            // request.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance1(mActivity).getWebApi_gson_With_Header().getChecksum(paytm.getCallBackUrl(), paytm.getChannelId(),
                    paytm.getCustId(), paytm.getIndustryTypeId(), paytmMKey, paytm.getmId(), paytm.getOrderId(), Long.parseLong(common_methods.getLoginUser(mActivity).getOrgGroupId()),
                    paytm.getTxnAmount(), API_KEY, Long.parseLong(common_methods.getLoginUser(mActivity).getUserId()), paytm.getWebsite(),
                    new Callback<Checksum>() {
                        @Override
                        public void success(Checksum checksum, retrofit.client.Response response) {
                            methods.isProgressHide();
                            if (checksum.statusCode == 1) {
                                initializePaytmPayment(checksum.checkSum, paytm);
                            } else {
                                new AlertDialog.Builder(mActivity)
                                        .setMessage(checksum.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            Toast.makeText(mActivity, error.getMessage() + "", Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Passes the order fields and checksum to the production PaytmPGService, records the request
     * and starts the SDK flow. On a TXN_SUCCESS response it keeps the bank, MID and payment mode
     * and continues to getPostResponseChecksum; every error or cancel callback shows a toast and
     * opens the failure receipt.
     */
    private void initializePaytmPayment(String checksumHash, final Paytm paytm) {
        PaytmPGService Service = PaytmPGService.getProductionService();
        Map<String, String> paramMap = new HashMap<String, String>();
        paramMap.put("MID", paytm.getmId());
        paramMap.put("ORDER_ID", paytm.getOrderId());

        paramMap.put("CUST_ID", paytm.getCustId());
        paramMap.put("CHANNEL_ID", paytm.getChannelId());
        paramMap.put("TXN_AMOUNT", paytm.getTxnAmount());
        paramMap.put("WEBSITE", paytm.getWebsite());
        paramMap.put("CALLBACK_URL", paytm.getCallBackUrl());
        paramMap.put("CHECKSUMHASH", checksumHash);

        paramMap.put("INDUSTRY_TYPE_ID", paytm.getIndustryTypeId());

        // The recorded string adds email and mobile from the form, which the order map sent to the
        // SDK does not contain.
        String url = "1-MID=" + paytm.getmId() +
                "&CHANNEL_ID=" + paytm.getChannelId() + "&INDUSTRY_TYPE_ID=" + paytm.getIndustryTypeId() +
                "&WEBSITE=" + paytm.getWebsite() + "&EMAIL=" + etEmail.getText().toString().trim() +
                "&MOBILE_NO=" + etMobile.getText().toString().trim() + "&CUST_ID=" + paytm.getCustId() +
                "&ORDER_ID=" + paytm.getOrderId() + "&TXN_AMOUNT=" + amount + "&CALLBACK_URL=" + paytm.getCallBackUrl();

        updateTransactionRequest(url);

        // The order must be initialized before startPaymentTransaction is called.
        Service.initialize(new PaytmOrder(paramMap), null);
        Service.startPaymentTransaction(mActivity, true, true, new PaytmPaymentTransactionCallback() {
            @Override
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            public void onTransactionResponse(Bundle inResponse) {
                // The response is kept in paytmRes so getPaytmTxnStatus can compare its STATUS and
                // TXNAMOUNT with the server's answer.
                paytmRes = getPaytmResponseJson(inResponse);
                com.paytm.pgsdk.Log.i("JP", "Paytm Response :--->>> " + inResponse.toString());
                try {
                    // Any status other than TXN_SUCCESS leaves the screen as it is, with no
                    // receipt and no record update.
                    if (paytmRes.has("STATUS") && paytmRes.getString("STATUS").equals("TXN_SUCCESS")) {
                        if (paytmRes.has("BANKNAME"))
                            bankName = paytmRes.getString("BANKNAME");
                        if (paytmRes.has("MID"))
                            mid = paytmRes.getString("MID");
                        if (paytmRes.has("PAYMENTMODE"))
                            paymentMode = paytmRes.getString("PAYMENTMODE");

                        // The object is rebuilt holding only bank_name, the key
                        // updateTransactionStatus reads when creating the receipt.
                        jsonPaymentResponseObj = new JSONObject();
                        jsonPaymentResponseObj.put("bank_name", bankName);

                        getPostResponseChecksum();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            public void networkNotAvailable() {// If network is not
                // available, then this
                // method gets called.
                Toast.makeText(mActivity, "Network error", Toast.LENGTH_LONG).show();

                openReceiptFragment(0);
            }

            public void clientAuthenticationFailed(String inErrorMessage) {
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();


                openReceiptFragment(0);
            }

            @Override
            public void someUIErrorOccurred(String inErrorMessage) {
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();


                openReceiptFragment(0);
            }

            @Override
            public void onErrorLoadingWebPage(int iniErrorCode, String inErrorMessage, String inFailingUrl) {
                Toast.makeText(mActivity, inErrorMessage, Toast.LENGTH_LONG).show();


                openReceiptFragment(0);
            }

            @Override
            public void onBackPressedCancelTransaction() {
                Toast.makeText(mActivity, "Back Pressed", Toast.LENGTH_LONG).show();


                openReceiptFragment(0);
            }

            @Override
            public void onTransactionCancel(String inErrorMessage, Bundle inResponse) {
                Toast.makeText(mActivity, inErrorMessage + " " + inResponse.toString(), Toast.LENGTH_LONG).show();
                openReceiptFragment(0);
            }
        });
    }

    /**
     * Requests a checksum for the status query over transactionId, mid and merchantKey; on
     * statusCode 1 it calls getPaytmTxnStatus, otherwise it shows the message and opens the
     * failure receipt. A network failure only shows a toast.
     */
    void getPostResponseChecksum() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance1(mActivity).getWebApi_gson_With_Header().getPostResponseChecksum(transactionId + "", true, String.valueOf(mid),
                    merchantKey,
                    new Callback<Checksum>() {
                        @Override
                        public void success(Checksum checksum, retrofit.client.Response response) {
                            methods.isProgressHide();

                            if (checksum.statusCode == 1) {
                                getPaytmTxnStatus(checksum.checkSum);
                            } else {
                                new AlertDialog.Builder(mActivity)
                                        .setMessage(checksum.message)
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();

                                openReceiptFragment(0);
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            Toast.makeText(mActivity, error.getMessage() + "", Toast.LENGTH_SHORT).show();
                            error.printStackTrace();
                        }
                    });
        } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Asks the Paytm status service for the order and accepts the payment only when both the
     * status and the amount equal what the SDK reported. A match goes on to
     * updatePaymentTransaction with the stored bank name and payment mode; a mismatch opens the
     * failure receipt.
     */
    @SuppressLint("StaticFieldLeak")
    void getPaytmTxnStatus(final String checkSum){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)){
                methods.isProgressShow(mActivity);

                // ORDERID is transactionId, the order id used when the payment was started.
                JSONObject obj = new JSONObject();
                obj.put("MID", mid);
                obj.put("ORDERID", transactionId);
                obj.put("CHECKSUMHASH", checkSum);

                WebApiClient.getPaytmInstance(mActivity).getWebApiForGetMethod().getTxnStatus(obj.toString(),new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject obj, retrofit.client.Response response) {
                        methods.isProgressHide();
                        Log.i("JP", "Paytm Status :--->>> " + obj.toString());
                        try {

                            // A response without STATUS ends the flow silently, as does any
                            // exception in this block.
                            if (obj.has("STATUS")) {
                                // strip the JSON quotes around the values before comparing
                                String status_res = obj.get("STATUS").toString();
                                // For example the JSON text "TXN_SUCCESS" with its quotes becomes
                                // TXN_SUCCESS.
                                status_res = status_res.substring(1, status_res.length() - 1);
                                if (status_res.equals(paytmRes.getString("STATUS"))) {
                                    // Amounts are compared as text, so "100.00" matches only
                                    // "100.00" and not "100.0"; a missing TXNAMOUNT becomes the
                                    // text null, which trims to ul and never matches.
                                    String amount_res = String.valueOf(obj.get("TXNAMOUNT"));
                                    amount_res = amount_res.substring(1, amount_res.length() - 1);
                                    if (paytmRes.getString("TXNAMOUNT").equals(amount_res)) {
                                        updatePaymentTransaction(bankName, transactionId, "",
                                                transactionId + "", transactionId, paymentMode, paytmRes.toString());
                                    } else openReceiptFragment(0);
                                } else openReceiptFragment(0);
                            }
                        } catch (Exception ef) {
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });

            } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
        }
    }


    //method to generate json object from response Bundle
    @RequiresApi(api = Build.VERSION_CODES.KITKAT)
    JSONObject getPaytmResponseJson(Bundle myBundle) {
        // Each bundle value is converted with JSONObject.wrap, which needs API 19, hence the
        // annotation; a key whose value cannot be stored is skipped, so the result may hold fewer
        // keys than the bundle.
        JSONObject json = new JSONObject();
        for (String key : myBundle.keySet()) { //iterating bundle
            try {
                //inserting key attribute
                json.put(key, JSONObject.wrap(myBundle.get(key)));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Stores the request text against transactionId on the server; the success result is ignored
     * and only a failure is reported through errorType, so the caller goes on either way.
     */
    void updateTransactionRequest(String req) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .updateTransactionRequest(Long.parseLong(userBean.getOrgGroupId()), transactionId, API_KEY,
                            req, Long.parseLong(userBean.getUserId()),
                            new Callback<UpdateTransactionRequestResponse>() {
                                @Override
                                public void success(UpdateTransactionRequestResponse updateTransactionRequestResponse, retrofit.client.Response response) {
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    mActivity.errorType(error);
                                }
                            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends the gateway's result to the server and moves the transaction status on: 2 when the
     * update returns statusCode 1, otherwise 3 with the server message shown. Only the 2 path
     * leads on to a fee receipt; the progress indicator is hidden by updateTransactionStatus or by
     * the failure branch here.
     */
    void updatePaymentTransaction(String bankTxnId, long Id, String cardNumber,
                                  String merchantTxnId, final long paymentTxId, String discriminator, String Resp) {
        try {

            WebApiClient.getInstance(mActivity).getWebApi_gson().updatePaymentTransaction(bankTxnId, Id,
                    cardNumber, merchantTxnId, Long.parseLong(userBean.getOrgGroupId()), paymentTxId,
                    discriminator, API_KEY, Resp, Long.parseLong(userBean.getUserId()),
                    new Callback<UpdatePaymentTransactionResponse>() {
                        @Override
                        public void success(UpdatePaymentTransactionResponse response, retrofit.client.Response response2) {
                            if (response.statusCode == 1) {
                                updateTransactionStatus(paymentTxId, 2);
                            } else {
                                updateTransactionStatus(paymentTxId, 3);
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", response.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Sets the transaction status and hides the progress indicator. Only txStatId 2 with
     * statusCode 1 goes on to createFeeReceipt, taking bank_name from jsonPaymentResponseObj and
     * paymentId as the gateway id; a missing bank_name throws JSONException, which is printed and
     * no receipt is created.
     */
    void updateTransactionStatus(final long paymentTxId, final long txStatId) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().updateTransactionStatus(
                    Long.parseLong(userBean.getOrgGroupId()), paymentTxId, API_KEY,
                    txStatId, Long.parseLong(userBean.getUserId()), new Callback<UpdateTransactionStatusResponse>() {
                        @Override
                        public void success(UpdateTransactionStatusResponse response, retrofit.client.Response response2) {
                            methods.isProgressHide();
                            if (response.statusCode == 1) {
                                try {
                                    if (txStatId == 2) {
                                        createFeeReceipt(jsonPaymentResponseObj.getString("bank_name"),
                                                paymentId, paymentTxId, 4);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            } else {
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", response.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Creates the fee receipt for feeId and the paid transaction; the batch id sent is the login
     * record's OrgGroupBatchId, not the batchId field. Only statusCode 1 opens the success
     * receipt; any other outcome leaves the user on this screen.
     */
    void createFeeReceipt(String bankTxnId, long payGId, long payTxnId, long recRecptStatusID) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().createFeeReceipt(bankTxnId, Long.parseLong(userBean.getOrgGroupBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), payGId, payTxnId, API_KEY,
                    feeId, Long.parseLong(userBean.getUserId()), new Callback<CreateFeeReceiptResponse>() {
                        @Override
                        public void success(CreateFeeReceiptResponse feeReceiptResponse, retrofit.client.Response response) {
                            if (feeReceiptResponse.statusCode == 1) {
                                openReceiptFragment(1);
                            } else
                                new Common_Methods(mActivity).showAlertDialog_GCM(mActivity, "", "", "", feeReceiptResponse.message);
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * type 1 is passed only after createFeeReceipt succeeds; every failure path passes 0. The
     * receipt shows amount, the collection group names and transactionId as text.
     */
    void openReceiptFragment(int type) {
        PaymentReceiptFragment mFragment = new PaymentReceiptFragment();
        mFragment.setArguments(amount, collectionGroupNames, transactionId + "", type);
        mActivity.pushFragmentDontIgnoreCurrent(mFragment, 3);
    }

    /**
     * Checks name, email, mobile and the terms box in that order and shows only the first failure;
     * for example a filled name with an invalid email shows the email message only. A mobile
     * number passes if it is non-blank after trimming.
     */
    boolean isValidData() {
        if (etPersonName.getText().toString().trim().length() > 0) {
            if (Methods.isValidEmail(etEmail.getText().toString().trim())) {
                if (etMobile.getText().toString().trim().length() > 0) {
                    if (accTermsAndCondition.isChecked()) return true;
                    else
                        methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_acceptTerms));
                } else
                    methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidMobile));
            } else methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidEmail));
        } else
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidPersonName));
        return false;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Title and title bar are restored only when the fragment becomes visible again.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_payment),2);
            mActivity.hideTitleBar(false);
        }
    }

    void openTermsAndConditionDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        @SuppressLint("InflateParams")
        View mView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_terms_condition, null);
        builder.setView(mView);

        AppCompatTextView actvTerms = (AppCompatTextView) mView.findViewById(R.id.actvTerms);
        AppCompatTextView actvPrivacyPolicy = (AppCompatTextView) mView.findViewById(R.id.actvPrivacyPolicy);
        AppCompatTextView actvPaymentPolicy = (AppCompatTextView) mView.findViewById(R.id.actvPaymentPolicy);
        AppCompatTextView actvDisclaimer = (AppCompatTextView) mView.findViewById(R.id.actvDisclaimer);

        // Each text is parsed as HTML, so markup from the server is rendered rather than shown as
        // tags.
        actvTerms.setText(Html.fromHtml(termsCondition));
        actvPrivacyPolicy.setText(Html.fromHtml(privacyPolicy));
        actvPaymentPolicy.setText(Html.fromHtml(paymentPolicy));
        actvDisclaimer.setText(Html.fromHtml(disclaimer));

        builder.setPositiveButton("Accept", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Accepting in the dialog ticks the same checkbox that isValidData requires.
                accTermsAndCondition.setChecked(true);
                dialog.dismiss();
            }
        });
        builder.show();
    }


    /**
     * Loads the four policy texts for the given gateway; it runs on every gateway selection and
     * overwrites the texts only on statusCode 1, so a failed load keeps the previous gateway's
     * texts.
     */
    void getPaymentCondition(Long payID) {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPaymentCondition(Long.parseLong(userBean.getOrgGroupId()),
                    payID, API_KEY, Long.parseLong(userBean.getUserId()), new Callback<PaymentConditionResponse>() {
                        @Override
                        public void success(PaymentConditionResponse paymentConditionResponse, retrofit.client.Response response) {
                            if (paymentConditionResponse.statusCode == 1) {
                                termsCondition = paymentConditionResponse.termsCondition;
                                privacyPolicy = paymentConditionResponse.privacyPolicy;
                                paymentPolicy = paymentConditionResponse.paymentPolicy;
                                disclaimer = paymentConditionResponse.disclaimer;
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Loads the gateway list and fills the gateway spinner with its titles, keeping the list so
     * that spinner positions map to the same indexes in it.
     */
    void getonlinePaymentType() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getGatewayList(Long.parseLong(userBean.getOrgGroupId()),
                    Long.parseLong(userBean.getUserId()),
                    API_KEY, new Callback<GetGateWayListResponse>() {
                        @Override
                        public void success(GetGateWayListResponse getGateWayListResponse, retrofit.client.Response response) {
                            if (getGateWayListResponse.statusCode == 1) {
                                ArrayList<String> tempPayList = new ArrayList<>();
                                for (int j = 0; j < getGateWayListResponse.gatewayList.size(); j++) {
                                    tempPayList.add(getGateWayListResponse.gatewayList.get(j).title);
                                }
                                getPayTypeSelected(tempPayList, getGateWayListResponse.gatewayList);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Spinner position i refers to gatewayList entry i, since the titles were added in list order.
     * Choosing an item sets gatewayconid and paymentId, starts loading that gateway's policy texts
     * and shows the pay-mode row only for gateway id 1.
     */
    void getPayTypeSelected(final ArrayList<String> tempPayList, final List<GetGateWayListResponse.GatewayList> gatewayList) {
        try {
            mActivity.hideKeyboard();

            ArrayAdapter aa = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, tempPayList);
            aa.setDropDownViewResource(R.layout.row_paytype_spinner);
            spPaytype.setAdapter(aa);

            spPaytype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                           long id) {

                    if (gatewayList.get(position).paymentGatewayId == 1) {
                        rl_sp_query_cat.setVisibility(View.VISIBLE);
                    } else {
                        rl_sp_query_cat.setVisibility(View.GONE);
                    }

                    // An empty title leaves the previous gatewayconid and paymentId unchanged and
                    // loads no policy texts.
                    if (tempPayList.get(position).length() > 0 && gatewayList != null && gatewayList.size() >= position) {
                        gatewayconid = gatewayList.get(position).gatewayConfigurationId;
                        paymentId = gatewayList.get(position).paymentGatewayId;
                        Log.e("payment id", paymentId.toString());
                        Log.v("pid", paymentId.toString());
                        getPaymentCondition(paymentId);
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            // The explicit selection is skipped when the list is empty or its first title equals
            // the select_batch string.
            if (tempPayList.size() > 0 && !tempPayList.get(0).equalsIgnoreCase(getString(R.string.select_batch)))
                spPaytype.setSelection(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Loads the list of pay modes and fills spPaymode with their titles in server order;
     * takePayment reads only the selected index of this spinner.
     */
    void getOnlinePayList() {
        try {
            WebApiClient.getInstance(mActivity).getWebApi_gson().getPayTypeList(Long.parseLong(userBean.getOrgGroupId()),
                    API_KEY, Long.parseLong(userBean.getUserId()), new Callback<OnlinePayTypeListResponse>() {
                        @Override
                        public void success(OnlinePayTypeListResponse onlinePayTypeListResponse, retrofit.client.Response response) {
                            if (onlinePayTypeListResponse.statusCode == 1) {
                                ArrayList<String> tempPayList = new ArrayList<>();
                                for (int j = 0; j < onlinePayTypeListResponse.onlinePayTypeListOutList.size(); j++) {
                                    tempPayList.add(onlinePayTypeListResponse.onlinePayTypeListOutList.get(j).title);
                                }
                                getPayModeSelected(tempPayList, onlinePayTypeListResponse.onlinePayTypeListOutList);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The listener does nothing; the choice is read later through getSelectedItemPosition when
     * payment starts, and the adapter starts at position 0, which takePayment treats as net
     * banking.
     */
    void getPayModeSelected(final ArrayList<String> tempPayList, final List<OnlinePayTypeListResponse.OnlinePayTypeListOutList> gatewayList) {
        try {
            mActivity.hideKeyboard();

            ArrayAdapter aa = new ArrayAdapter(getActivity(), R.layout.row_paytype_spinner, tempPayList);
            aa.setDropDownViewResource(R.layout.row_paytype_spinner);
            spPaymode.setAdapter(aa);
            spPaymode.setSelection(0);

            spPaymode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int position,
                                           long id) {
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            if (tempPayList.size() > 0 && !tempPayList.get(0).equalsIgnoreCase(getString(R.string.select_batch)))
                spPaytype.setSelection(0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
