/*
 * Carries a status id and status text as Gson-exposed fields, with a toString that prints both.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;

public class CommonResponse {
  @Expose
    private String StatusId;
  @Expose    
    private String StatusText;

    public String getStatusId ()
    {
        return StatusId;
    }

    public void setStatusId (String StatusId)
    {
        this.StatusId = StatusId;
    }

    public String getStatusText ()
    {
        return StatusText;
    }

    public void setStatusText (String StatusText)
    {
        this.StatusText = StatusText;
    }

    @Override
    public String toString()
    {
        // Null fields print as the text null.
        return "ClassPojo [StatusId = "+StatusId+", StatusText = "+StatusText+"]";
    }
}
