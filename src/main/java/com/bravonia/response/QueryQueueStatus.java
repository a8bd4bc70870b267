/*
 * Carries the single Result string that Gson reads from JSON, marked @Expose so expose-filtered
 * Gson keeps it. toString prints it.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;

public class QueryQueueStatus {
    @Expose
    private String Result;
    public String getResult ()
    {
        return Result;
    }
    public void setResult (String Result){
        this.Result = Result;
    }
    @Override
    public String toString()
    {
        return "ClassPojo [Result = "+Result+"]";
    }
}
