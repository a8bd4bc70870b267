/*
 * Gson model of the payment gateways to offer. Each entry has a title, a number telling the
 * gateway kind, and a configuration id.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetGateWayListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("GatewayList")
    @Expose
    public List<GatewayList> gatewayList = null;

    /**
     * paymentGatewayId: 1 Atom, 2 Paytm, 3 PayUMoney, any other CCAvenue.
     */
    public class GatewayList {
        @SerializedName("Title")
        @Expose
        public String title;
        @SerializedName("PaymentGatewayId")
        @Expose
        public long paymentGatewayId;
        /**
         * A value of its own, separate from paymentGatewayId; a missing key reads as 0.
         */
        @SerializedName("GatewayConfigurationId")
        @Expose
        public long gatewayConfigurationId;
    }
}
