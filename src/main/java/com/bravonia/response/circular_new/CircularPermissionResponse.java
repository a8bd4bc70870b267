/*
 * Gson model of a permission reply: two boolean flags, AllowCreate and CircularAdminExecute, plus
 * a message and a status code. Keys missing from the JSON leave both flags false.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CircularPermissionResponse {

    @SerializedName("AllowCreate")
    @Expose
    public boolean allowCreate;
    @SerializedName("CircularAdminExecute")
    @Expose
    public boolean circularAdminExecute;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

}
