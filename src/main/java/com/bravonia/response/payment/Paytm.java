/*
 * Holds one order's Paytm parameters, all as strings, each set once by the constructor and never
 * changed. The eight constructor arguments are positional and share one type, so swapping two of
 * them still compiles without complaint. Getters return values exactly as given, null included;
 * getmId mirrors the field name mId.
 */
package com.bravonia.response.payment;

/**
 * The parameters of one Paytm order, sent to the server for its checksum and then to Paytm.
 */
public class Paytm {
    private final String mId;
    private final String channelId;
    /**
     * Kept as text, so its number format is whatever the caller passes in.
     */
    private final String txnAmount;
    private final String website;
    private final String callBackUrl;
    private final String industryTypeId;
    private final String orderId;
    /**
     * Every field is final, so a changed order needs a new object.
     */
    private final String custId;

    public Paytm(String mId, String channelId, String txnAmount, String website, String callBackUrl,
                 String industryTypeId, String orderId, String custId) {
        this.mId = mId;
        this.channelId = channelId;
        this.txnAmount = txnAmount;
        this.website = website;
        this.callBackUrl = callBackUrl;
        this.industryTypeId = industryTypeId;
        this.orderId = orderId;
        this.custId = custId;
    }

    public String getmId() {
        return mId;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getTxnAmount() {
        return txnAmount;
    }

    public String getWebsite() {
        return website;
    }

    public String getCallBackUrl() {
        return callBackUrl;
    }

    public String getIndustryTypeId() {
        return industryTypeId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCustId() {
        return custId;
    }
}
