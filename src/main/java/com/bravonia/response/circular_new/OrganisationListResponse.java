/*
 * Gson target for a single organisation entry, read from a source id and title and the id and
 * title of its source type.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrganisationListResponse {
    @SerializedName("SourceId")
    @Expose
    public long sourceId;
    @SerializedName("SourceTypeId")
    @Expose
    public long sourceTypeId;
    @SerializedName("SourceTypeTitle")
    @Expose
    public String sourceTypeTitle;
    @SerializedName("SourceTitle")
    @Expose
    public String sourceTitle;
}
