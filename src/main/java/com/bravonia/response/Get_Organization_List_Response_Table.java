/*
 * Model for one organization entry: a display title, an order index and an id, all kept as
 * strings.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class Get_Organization_List_Response_Table extends BaseModel {

    @Expose
    private String DisplayTitle;

    /**
     * Stored as TEXT, so ordering on it in the database is by text: "10" sorts before "9".
     */
    @Expose
    private String OrderIndex;

    @Expose
    private String Id;

    public String getDisplayTitle() {
        return DisplayTitle;
    }

    public void setDisplayTitle(String display_title) {
        this.DisplayTitle = display_title;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String orderIndex) {
        OrderIndex = orderIndex;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }
}
