/*
 * Holds one advertisement vendor row as a DBFlow model. AdVendorList_Table_Adapter copies each
 * field to and from SQLite columns, and AdVendorList_Table_Table names those columns for queries.
 * IdVal is the local row key and is kept apart from AdId; the other members are plain accessors
 * over the stored values.
 */
package com.bravonia.response.advertisement;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AdVendorList_Table extends BaseModel {

    /**
     * Package-private because the adapter in this package reads and writes it directly. The
     * adapter treats it as the auto-increment key, and 0 means the row was never stored, since
     * exists() needs it above zero.
     */
    int IdVal;
    @Expose
    private long AdId;
    @Expose
    private String code;
    @Expose
    private String title;
    @Expose
    private String adBanner;
    @Expose
    private String adUrl;
    @Expose
    private long orgGroupId;
    @Expose
    private boolean isObsolete;
    @Expose
    private String userId;



    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        this.IdVal = idVal;
    }
    public long getAdId() {
        return AdId;
    }

    public void setAdId(long adId) {
        AdId = adId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAdBanner() {
        return adBanner;
    }

    public void setAdBanner(String adBanner) {
        this.adBanner = adBanner;
    }

    public String getAdUrl() {
        return adUrl;
    }

    public void setAdUrl(String adUrl) {
        this.adUrl = adUrl;
    }

    public long getOrgGroupId() {
        return orgGroupId;
    }

    public void setOrgGroupId(long orgGroupId) {
        this.orgGroupId = orgGroupId;
    }

    /**
     * Two accessor pairs, getIsObsolete/setIsObsolete and isObsolete/setObsolete, read and write
     * the same field; the adapter uses the first pair.
     */
    public boolean getIsObsolete() {
        return isObsolete;
    }

    public void setIsObsolete(boolean isObsolete) {
        this.isObsolete = isObsolete;
    }
    public boolean isObsolete() {
        return isObsolete;
    }

    public void setObsolete(boolean obsolete) {
        isObsolete = obsolete;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        return "AdVendorList_Table{" +
                "IdVal=" + IdVal +
                ", AdId=" + AdId +
                ", code='" + code + '\'' +
                ", title='" + title + '\'' +
                ", adBanner='" + adBanner + '\'' +
                ", adUrl='" + adUrl + '\'' +
                ", orgGroupId='" + orgGroupId + '\'' +
                ", isObsolete=" + isObsolete +
                ", userId=" + userId +
                '}';
    }
}
