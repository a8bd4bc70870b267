/*
 * Gson model of just the parts of a search reply that are read. There is no @SerializedName here,
 * so the field names must equal the API's JSON keys exactly, and every other key is ignored.
 */
package com.bravonia.response.youtube;

import com.google.gson.annotations.Expose;

import java.util.List;

/**
 * A page of the YouTube Data API's search list: each item's id holds the videoId, its snippet the
 * title and thumbnails.
 */
public class YoutubeGetDataResponse {
    @Expose
    public List<Item> items = null;

    public class Item {
        @Expose
        public Id id;
        @Expose
        public Snippet snippet;
    }

    public class Id {
        @Expose
        public String videoId;
    }

    public class Snippet {
        @Expose
        public String title;
        @Expose
        public Thumbnails thumbnails;
    }

    /**
     * Only the high size is mapped; other thumbnail sizes in the reply are dropped.
     */
    public class Thumbnails {
        @Expose
        public Thumbnail high;
    }

    public class Thumbnail {
        @Expose
        public String url;
    }
}
