/*
 * Holds one gallery photo entry, with nine fields marked @Expose for Gson and a BaseModel parent
 * from DBFlow. Most values are kept as strings, PhotoCount included, and only ScopeSourceTypeId is
 * numeric, stored as a long. idVal is package-private, not exposed, and separate from the string
 * Id.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalleryData_Table extends BaseModel {

    public GalleryData_Table() {}

    @Expose
    private String UserId;

    @Expose
    private String PhotoByte;

    /**
     * A String, so any numeric use of the count needs parsing by the caller.
     */
    @Expose
    private String PhotoCount;

    @Expose
    private String Id;

    @Expose
    private String PhotoPath;

    /**
     * A primitive long, so when no value is set it reads as 0, never null.
     */
    @Expose
    private long ScopeSourceTypeId;

    @Expose
    private String Remark;

    @Expose
    private String CategoryName;

    @Expose
    private String BatchId;

    /**
     * Package-private and not exposed, so a Gson instance limited to exposed fields neither reads
     * nor writes it; it starts at 0.
     */
    int idVal;

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public int getIdVal() {
        return idVal;
    }

    public void setIdVal(int idVal) {
        this.idVal = idVal;
    }

    public String getCategoryName() {
        return CategoryName;
    }

    public void setCategoryName(String categoryName) {
        CategoryName = categoryName;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String photoByte) {
        PhotoByte = photoByte;
    }

    public String getPhotoCount() {
        return PhotoCount;
    }

    public void setPhotoCount(String photoCount) {
        PhotoCount = photoCount;
    }

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }


    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public long getScopeSourceTypeId() {
        return ScopeSourceTypeId;
    }

    public void setScopeSourceTypeId(long scopeSourceTypeId) {
        ScopeSourceTypeId = scopeSourceTypeId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String remark) {
        Remark = remark;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Starts with idVal and then lists every exposed field, quoting the string values and leaving
     * ScopeSourceTypeId and idVal unquoted.
     */
    @Override
    public String toString() {
        return "GalleryData_Table{" + "idVal=" + idVal + ", CategoryName='" + CategoryName + '\''
                + ", UserId='" + UserId + '\'' + ", PhotoByte='" + PhotoByte + '\'' + ", PhotoCount='" + PhotoCount + '\''
                + ", Id='" + Id + '\'' + ", PhotoPath='" + PhotoPath + '\'' + ", ScopeSourceTypeId=" + ScopeSourceTypeId
                + ", Remark='" + Remark + '\'' + ", BatchId='" + BatchId + '\'' + '}';
    }

}
