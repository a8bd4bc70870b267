/*
 * Holds one gallery album record with an id, title, photo path and user id. All four fields are
 * exposed to Gson and are stored by DBFlow through the BaseModel parent, and the companion adapter
 * uses AlbumId as the table key.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalleryAlbumCreate_Table extends BaseModel {

    public GalleryAlbumCreate_Table() {}

    /**
     * Primary key of the stored row, so records sharing an id end up as one row.
     */
    @Expose
    private String AlbumId;

    @Expose
    private String AlbumTitle;

    @Expose
    private String PhotoPath;

    @Expose
    private String UserId;

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public String getAlbumTitle() {
        return AlbumTitle;
    }

    public void setAlbumTitle(String albumTitle) {
        AlbumTitle = albumTitle;
    }

    public String getPhotoPath() {
        return PhotoPath;
    }

    public void setPhotoPath(String photoPath) {
        PhotoPath = photoPath;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    /**
     * UserId is not included in this text.
     */
    @Override
    public String toString() {
        return "ClassPojo [AlbumId = " + AlbumId + ", AlbumTitle = " + AlbumTitle + ", PhotoPath = " + PhotoPath + "]";
    }
}
