/*
 * Gson maps the JSON keys UserID and Message to these fields by their exact names, because no
 * SerializedName renames them.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;

/**
 * Reply to validating a login: the user's id, or null with a Message saying why not.
 */
public class Get_Login_Id_Response {
    @Expose
    private String UserID;

    @Expose
    private String Message;

    public String getUserID() {
        return UserID;
    }

    public void setUserID(String UserID) {
        this.UserID = UserID;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }
}
