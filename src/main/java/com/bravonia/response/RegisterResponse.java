/*
 * Carries the StatusCode string that Gson reads from JSON, marked @Expose so expose-filtered Gson
 * keeps it. toString prints it.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;

public class RegisterResponse {
    @Expose
    private String StatusCode;

    public String getStatusCode() {
        return StatusCode;
    }

    public void setStatusCode(String statusCode) {
        StatusCode = statusCode;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [StatusCode = "+StatusCode+"]";
    }
}
