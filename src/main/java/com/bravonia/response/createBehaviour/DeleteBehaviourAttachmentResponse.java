/*
 * Gson target for the reply to deleting a behaviour attachment, holding only a status code and a
 * message.
 */
package com.bravonia.response.createBehaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DeleteBehaviourAttachmentResponse {
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
}
