/*
 * Carries the reply to an advertisement configuration check as Gson maps it: a status code, a
 * message and one configuration value kept as a string.
 */
package com.bravonia.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckAdvertisementConfigurationResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("ConfigurationValue")
    @Expose
    public String configurationValue;

}
