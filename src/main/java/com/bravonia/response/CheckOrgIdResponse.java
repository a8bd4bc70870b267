/*
 * Gson data holder with a single @Expose string, IsValid, which is kept as text rather than a
 * boolean; toString prints it.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;

public class CheckOrgIdResponse {

    @Expose
    private String IsValid;

    public String getIsValid ()
    {
        return IsValid;
    }

    public void setIsValid (String IsValid)
    {
        this.IsValid = IsValid;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [IsValid = "+IsValid+"]";
    }

}
