/*
 * Lists videos from an organisation's YouTube channel and opens a player activity when one is
 * tapped. onCreateView binds the views and configures the activity's title bar and drawer. Only
 * when internet is available does it start getYoutubeChannelId, which asks the app server for a
 * channel id and API key using ids from the logged-in user. On status 1 it stores both and chains
 * into getYoutubeVideo, which queries YouTube and hands the items to VideoAdapter; the row click
 * passes the video id and the stored key to YoutubePlayerActivity. Any request failure, non-1
 * status or empty list shows llNoDataFound and hides rvVideo.
 */
package com.bravonia.Fragments.video;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.YoutubePlayerActivity;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.youtube.GetYoutubeChannelResponse;
import com.bravonia.response.youtube.YoutubeGetDataResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class VideoFragment extends BaseFragment {
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Bind(R.id.rvVideo)
    RecyclerView rvVideo;

    VideoAdapter videoAdapter;
    /**
     * Both start empty and are filled only by a successful channel lookup. Row clicks read
     * youtubeApiKey, so the player receives a key only after that lookup has stored it.
     */
    String channelId = "", youtubeApiKey = "";

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootview = inflater.inflate(R.layout.fragment_video, container, false);
        ButterKnife.bind(this, rootview);
        // The layout manager is set up front, while the adapter is attached later, only after
        // videos arrive.
        rvVideo.setLayoutManager(new LinearLayoutManager(mActivity));
        mActivity.setTitle(getString(R.string.header_myVideo), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // With no connection no request is made and neither view's visibility changes; only a
        // snackbar tells the user.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getYoutubeChannelId();
        else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        return rootview;
    }

    //get youtube channel id from server
    void getYoutubeChannelId() {
        // The try catches failures raised while the request is being built, such as a
        // NumberFormatException when a user id string is not numeric. Errors inside success or
        // failure run later and are not caught here.
        try {
            methods.isProgressShow(mActivity);
            // The org group id, org id and user id are each read from the logged-in user and
            // parsed to long before the call. The Callback receives the result asynchronously.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getYoutubeChannelId(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetYoutubeChannelResponse>() {
                @Override
                public void success(GetYoutubeChannelResponse getYoutubeChannelResponse, Response response) {
                    // The progress indicator is hidden first, because getYoutubeVideo shows it
                    // again when the lookup chains on.
                    methods.isProgressHide();
                    //statuscode==1 means we found channel id on server
                    if (getYoutubeChannelResponse.statusCode == 1) {
                        llNoDataFound.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);
                        // Stored in the fields so the row click handler can pass the key;
                        // getYoutubeVideo's parameters of the same names shadow these fields.
                        youtubeApiKey = getYoutubeChannelResponse.youTubeAPIKey;
                        channelId = getYoutubeChannelResponse.youTubeChannelId;
                        getYoutubeVideo(getYoutubeChannelResponse.youTubeAPIKey, getYoutubeChannelResponse.youTubeChannelId);
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }

    //call youtube api to get video
    void getYoutubeVideo(String youtubeApiKey, String channelId) {
        try {
            methods.isProgressShow(mActivity);
            // Each returned item must carry snippet.thumbnails.high.url, snippet.title and
            // id.videoId, because the adapter and its click handler read all three.
            WebApiClient.getYoutubeInstance(mActivity).getWebApiForGetMethod().getYoutubeVideos(youtubeApiKey, channelId, "snippet,id", "date", 20, new Callback<YoutubeGetDataResponse>() {
                @Override
                public void success(YoutubeGetDataResponse youtubeGetDataResponse, Response response) {
                    // Any item count above zero shows the list; zero items show the no-data layout
                    // instead. Here progress is hidden after the views change, whereas failure
                    // hides it first.
                    if (youtubeGetDataResponse.items.size() > 0) {
                        llNoDataFound.setVisibility(View.GONE);
                        rvVideo.setVisibility(View.VISIBLE);
                        // Each successful response creates a new adapter that replaces any earlier
                        // one.
                        videoAdapter = new VideoAdapter(youtubeGetDataResponse.items);
                        rvVideo.setAdapter(videoAdapter);
                    } else {
                        llNoDataFound.setVisibility(View.VISIBLE);
                        rvVideo.setVisibility(View.GONE);
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    llNoDataFound.setVisibility(View.VISIBLE);
                    rvVideo.setVisibility(View.GONE);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            llNoDataFound.setVisibility(View.VISIBLE);
            rvVideo.setVisibility(View.GONE);
        }
    }


    //Adapter
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.ViewHolder> {

        /**
         * Holds the response's item list by reference; adapter positions index it directly.
         */
        List<YoutubeGetDataResponse.Item> videoList;

        public VideoAdapter(List<YoutubeGetDataResponse.Item> videoList) {
            this.videoList = videoList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_video_list, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // The high-resolution thumbnail URL is parsed into a Uri, which SimpleDraweeView loads
            // and displays.
            Uri uri = Uri.parse(videoList.get(position).snippet.thumbnails.high.url);
            holder.ivThumbnail.setImageURI(uri);
            holder.actvTitle.setText(videoList.get(position).snippet.title);
            holder.cvVideo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // videoId is read at click time using the position captured when the row was
                    // bound. youtubeApiKey here is the fragment field set by the channel lookup.
                    mActivity.startActivity(new Intent(mActivity, YoutubePlayerActivity.class)
                            .putExtra("VideoId", videoList.get(position).id.videoId)
                            .putExtra("YoutubeApiKey", youtubeApiKey)
                    );
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count is the number of items YouTube returned.
            return videoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.cvVideo)
            CardView cvVideo;

            @Bind(R.id.ivThumbnail)
            SimpleDraweeView ivThumbnail;

            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                // ButterKnife.bind fills the three @Bind fields from this row's views.
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
