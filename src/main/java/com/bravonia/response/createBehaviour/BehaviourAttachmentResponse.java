/*
 * Gson target for a behaviour record's attachment list: a status code and a message, plus, for
 * each file, its path, name, full name, extension, size and a temporary flag.
 */
package com.bravonia.response.createBehaviour;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BehaviourAttachmentResponse {
    /**
     * Null when the reply has no BehaviourAttachmentList key.
     */
    @SerializedName("BehaviourAttachmentList")
    @Expose
    public List<BehaviourAttachmentList> behaviourAttachmentList = null;
    @SerializedName("Message")
    @Expose
    public String message;
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;

    public class BehaviourAttachmentList {
        @SerializedName("FilePath")
        @Expose
        public String filePath;
        @SerializedName("FileName")
        @Expose
        public String fileName;
        @SerializedName("FullFileName")
        @Expose
        public String fullFileName;
        @SerializedName("FileExtension")
        @Expose
        public String fileExtension;
        /**
         * Kept as the raw string from the reply; nothing here parses it into a number.
         */
        @SerializedName("FileSize")
        @Expose
        public String fileSize;
        @SerializedName("IsTemp")
        @Expose
        public String isTemp;
    }
}
