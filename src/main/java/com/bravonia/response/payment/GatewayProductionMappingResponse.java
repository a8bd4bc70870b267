/*
 * Gson model of one flat reply that holds the settings of several gateways side by side. Only the
 * group for the gateway in use matters, and any key the reply leaves out reads as null. The reply
 * carries no StatusCode, so a caller judges it from the fields alone. Field names such as
 * cCAvenueAccessCode come from the JSON keys, which reach them only through @SerializedName.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The merchant settings of the chosen gateway: Atom, Paytm, PayUMoney or CCAvenue. gatewayURL is
 * null when no gateway is mapped.
 */
public class GatewayProductionMappingResponse {
    @SerializedName("GatewayURL")
    @Expose
    public String gatewayURL;
    @SerializedName("LoginId")
    @Expose
    public String loginId;
    @SerializedName("LoginPassword")
    @Expose
    public String loginPassword;
    @SerializedName("ProductId")
    @Expose
    public String productId;
    /**
     * Atom gets two separate keys, one for the request (AtomReqHashKey) and one for the reply
     * (AtomRespHashKey).
     */
    @SerializedName("AtomReqHashKey")
    @Expose
    public String atomReqHashKey;
    @SerializedName("AtomRespHashKey")
    @Expose
    public String atomRespHashKey;
    /**
     * The Paytm group: merchant id, industry type and merchant key.
     */
    @SerializedName("PaytmMID")
    @Expose
    public String paytmMID;
    @SerializedName("PaytmIndustryTypeId")
    @Expose
    public String paytmIndustryTypeId;
    @SerializedName("PaytmMerchantKey")
    @Expose
    public String paytmMerchantKey;
    @SerializedName("PayUMoneyMERCHANTID")
    @Expose
    public String payUMoneyMERCHANTID;
    @SerializedName("PayUMoneyMERCHANTKEY")
    @Expose
    public String payUMoneyMERCHANTKEY;
    @SerializedName("PayUMoneySALT")
    @Expose
    public String payUMoneySALT;
    /**
     * The CCAvenue group runs through CCAvenueSubAccountId.
     */
    @SerializedName("CCAvenueAccessCode")
    @Expose
    public String cCAvenueAccessCode;
    @SerializedName("CCAvenueMerchantID")
    @Expose
    public String cCAvenueMerchantID;
    @SerializedName("CCAvenueWhitelistURL")
    @Expose
    public String cCAvenueWhitelistURL;
    @SerializedName("CCAvenueWorkingKey")
    @Expose
    public String cCAvenueWorkingKey;
    @SerializedName("CCAvenueRequest")
    @Expose
    public String cCAvenueRequest;
    @SerializedName("CCAvenueSubAccountId")
    @Expose
    public String cCAvenueSubAccountId;
}
