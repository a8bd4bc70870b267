/*
 * A storable gallery detail record. Extending BaseModel lets GalleryDetail_Table_Adapter save and
 * load it: the adapter writes idVal directly and reaches the six text fields through their getters
 * and setters. The @Expose fields are the ones Gson maps when it is set to honour that annotation.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalleryDetail_Table extends BaseModel {

    int idVal;

    @Expose
    private String PhotoPath;

    @Expose
    private String Id;

    @Expose
    private String UserId;

    @Expose
    private String PhotoName;

    @Expose
    private String PhotoByte;

    @Expose
    private String BatchId;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        Id = id;
    }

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

    public String getPhotoName() {
        return PhotoName;
    }

    public void setPhotoName(String photoName) {
        PhotoName = photoName;
    }

    public String getPhotoByte() {
        return PhotoByte;
    }

    public void setPhotoByte(String photoByte) {
        PhotoByte = photoByte;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }

    /**
     * Prints every field, with the whole PhotoByte text included.
     */
    @Override
    public String toString() {
        return "GalleryDetail_Table{" +
                "idVal=" + idVal +
                ", PhotoPath='" + PhotoPath + '\'' +
                ", Id='" + Id + '\'' +
                ", UserId='" + UserId + '\'' +
                ", PhotoName='" + PhotoName + '\'' +
                ", PhotoByte='" + PhotoByte + '\'' +
                ", BatchId='" + BatchId + '\'' +
                '}';
    }
}
