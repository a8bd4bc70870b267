/*
 * Gson model of the gateway configuration reply: a status code, a message, and a list whose
 * entries carry only an Id. The list is null when it is absent.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GatewayConfigureResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("GatewayConfigurationList")
    @Expose
    public List<GatewayConfigurationList> gatewayConfigurationList = null;

    public class GatewayConfigurationList {
        @SerializedName("Id")
        @Expose
        public long id;
    }
}
