/*
 * Holds a Gson-parsed reply giving a status code, a message and separate advertisement keys for
 * Android and iOS, read from AndroidAdvertisementKey and iOSAdvertisementKey.
 */
package com.bravonia.response.advertisement;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetAdvertisementKeyResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("AndroidAdvertisementKey")
    @Expose
    public String androidAdvertisementKey;
    @SerializedName("iOSAdvertisementKey")
    @Expose
    public String iOSAdvertisementKey;

}
