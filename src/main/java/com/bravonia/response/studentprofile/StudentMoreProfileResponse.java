/*
 * Gson maps a profile reply onto these fields: a message, a status code and a list of
 * configuration groups, each with its own display title and a list of title-value pairs.
 */
package com.bravonia.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StudentMoreProfileResponse {
@SerializedName("Message")

@Expose
public String message;

@SerializedName("StatusCode")

@Expose
public int statusCode;

@SerializedName("ConfigurationList")

@Expose
public List<ConfigurationList> configurationList = null;

public class ConfigurationList {

    @SerializedName("DisplayTitle")

    @Expose
    public String displayTitle;

    @SerializedName("StudentProfileDetailsList")

    @Expose
    public List<StudentProfileDetailsList> studentProfileDetailsList = null;

    public class StudentProfileDetailsList {

        @SerializedName("DisplayTitle")

        @Expose
        public String displayTitle;

        @SerializedName("DisplayValue")

        @Expose
        public String displayValue;


    }

}

}
