/*
 * One source entry read from JSON: a SourceId with its title, plus the id and title of the
 * source's type. Missing numeric keys leave the ids at 0.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DepartmentListResponse {

    @SerializedName("SourceId")
    @Expose
    public long sourceId;
    @SerializedName("SourceTitle")
    @Expose
    public String sourceTitle;
    @SerializedName("SourceTypeId")
    @Expose
    public long sourceTypeId;
    @SerializedName("SourceTypeTitle")
    @Expose
    public String sourceTypeTitle;

}
