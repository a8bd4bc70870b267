/*
 * Gson data holder with a single @Expose string, IsUpdate, which is kept as raw text, so callers
 * interpret its value themselves.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;

public class CheckVersion {

@Expose
    private String IsUpdate;

    public String getIsUpdate ()
    {
        return IsUpdate;
    }

    public void setIsUpdate (String isUpdate)
    {
        IsUpdate = isUpdate;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [IsUpdate = "+IsUpdate+"]";
    }

}
