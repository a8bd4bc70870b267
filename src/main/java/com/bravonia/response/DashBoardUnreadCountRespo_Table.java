/*
 * Only Id and Count carry @Expose, so IdVal and UserId are local columns that a reply never
 * supplies. Count is kept as text, so any arithmetic needs a parse first.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

/**
 * The unread count of one dashboard tile (Id as in DashBoardResponse_Table), as the update-count
 * list returns it. UserId is set by the caller before saving.
 */
public class DashBoardUnreadCountRespo_Table extends BaseModel {
    /**
     * Stays 0 until an insert writes the generated id back; the adapter's exists treats 0 as not
     * yet stored.
     */
    private int IdVal;

    @Expose
    private String Id;

    @Expose
    private String Count;

    private String UserId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int IdVal) {
        this.IdVal = IdVal;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getCount() {
        return Count;
    }

    public void setCount(String Count) {
        this.Count = Count;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String UserId) {
        this.UserId = UserId;
    }
}
