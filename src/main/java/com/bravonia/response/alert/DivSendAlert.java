/*
 * Gson-mapped reply to sending an alert, holding a message text and an integer status code.
 */
package com.bravonia.response.alert;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DivSendAlert {
	@Expose
	@SerializedName("Message")
	public String message;
	@Expose
	@SerializedName("StatusCode")
	public int statusCode;

}
