/*
 * Gson model of the school's channel reply: a status code, the key for YouTube Data API calls, and
 * the channel id to search under.
 */
package com.bravonia.response.youtube;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The school's YouTube channel and the API key to list its videos with.
 */
public class GetYoutubeChannelResponse {
    @SerializedName("StatusCode")
    @Expose
    public long statusCode;
    @SerializedName("YouTubeAPIKey")
    @Expose
    public String youTubeAPIKey;
    @SerializedName("YouTubeChannelId")
    @Expose
    public String youTubeChannelId;
}
