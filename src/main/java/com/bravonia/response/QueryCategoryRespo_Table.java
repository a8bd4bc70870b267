/*
 * Model for one query category row, holding its id, its title and the logged-in user id; it
 * extends BaseModel so that QueryCategoryRespo_Table_Adapter can persist it.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryCategoryRespo_Table extends BaseModel{

    @Expose
    private String QueryCategoryId;

    @Expose
    private String Title;

    private String Login_UserId;

    public String getQueryCategoryId ()
    {
        return QueryCategoryId;
    }

    public void setQueryCategoryId (String QueryCategoryId)
    {
        this.QueryCategoryId = QueryCategoryId;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    @Override
    public String toString()
    {
        // Returns only Title, so a category without a title yields null.
        return Title;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
