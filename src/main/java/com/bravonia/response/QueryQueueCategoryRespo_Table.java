/*
 * Holds one query category (its id, display title and login user id) as a DBFlow BaseModel that
 * QueryQueueCategoryRespo_Table_Adapter writes to, and reads from, a SQLite table keyed by the id.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class QueryQueueCategoryRespo_Table extends BaseModel {
    private String Login_UserId;
    @Expose
    private String QueryCategoryId;
    @Expose
    public String QueryCategoryTitle;

    public String getQueryCategoryId() {
        return QueryCategoryId;
    }

    public void setQueryCategoryId(String queryCategoryId) {
        QueryCategoryId = queryCategoryId;
    }

    public String getQueryCategoryTitle() {
        return QueryCategoryTitle;
    }

    public void setQueryCategoryTitle(String queryCategoryTitle) {
        QueryCategoryTitle = queryCategoryTitle;
    }

    /**
     * Returns only the title, so text built from this object shows the title alone, or null when
     * it is unset.
     */
    @Override
    public String toString() {
        return QueryCategoryTitle;
    }

    public String getLogin_UserId() {
        return Login_UserId;
    }

    public void setLogin_UserId(String login_UserId) {
        Login_UserId = login_UserId;
    }
}
