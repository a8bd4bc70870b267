/*
 * Gson model of a student's collection groups. Each entry has an id, a name and a pending amount
 * as a double. The list is null, not empty, when the reply carries none.
 */
package com.bravonia.response.payment;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentCollectionGroupListResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("StudentCollectionGroupList")
    @Expose
    public List<StudentCollectionGroupList> studentCollectionGroupList = null;

    public class StudentCollectionGroupList {
        @SerializedName("CollectionGroupId")
        @Expose
        public long collectionGroupId;
        @SerializedName("CollectionGroupName")
        @Expose
        public String collectionGroupName;
        @SerializedName("PendingAmount")
        @Expose
        public double pendingAmount;
    }
}
