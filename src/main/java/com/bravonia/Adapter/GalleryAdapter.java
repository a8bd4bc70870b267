/*
 * A RecyclerView adapter that shows gallery albums as square tiles, each half of deviceWidth on a
 * side, with the album's category name and a Fresco image. Images are decoded at the tile size to
 * limit memory use. Tapping a tile saves the album id and name to preferences, then opens
 * FragmentGalleryDetail through the activity. The adapter reads deviceWidth once in its
 * constructor, and every holder uses it to size its tile.
 */
package com.bravonia.Adapter;

import android.net.Uri;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.bravonia.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.GalleryData_Table;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.ViewHolder> {
    List<GalleryData_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Set by the constructor before any holder exists. The inner ViewHolder constructor reads it
     * to size each tile.
     */
    int deviceWidth = 0;

    public GalleryAdapter(MainActivity mActivity, List<GalleryData_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
        deviceWidth = Methods.getWidth(mActivity);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<GalleryData_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // A null category name shows as an empty title, and any other name is trimmed.
            holder.tvTitle.setText(list.get(position).getCategoryName()==null?"":list.get(position).getCategoryName().trim());
            Uri uri = Uri.parse(list.get(position).getPhotoPath()==null?"":list.get(position).getPhotoPath().trim());
            holder.ivGallery.setImageURI(uri);
            // Resizing decodes the image at the tile size. With deviceWidth 1080, both the request
            // and the tile are 540 by 540.
            ImageRequest imageRequest =
                    ImageRequestBuilder
                            .newBuilderWithSource(uri)
                            .setResizeOptions(
                                    new ResizeOptions(deviceWidth/2, deviceWidth/2))
                            .build();

            // Passing the holder's current controller lets Fresco reuse it when a recycled row is
            // bound again.
            DraweeController draweeController =
                    Fresco.newDraweeControllerBuilder()
                            .setOldController(holder.ivGallery.getController())
                            .setImageRequest(imageRequest)
                            .build();
            holder.ivGallery.setController(draweeController);
            // Each bind replaces the listener and captures this binding's position. addData's full
            // refresh rebinds rows, so positions stay current after the list is swapped.
            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Stores the album id and trimmed name under "AlbumId" and "AlbumName"
                        // before pushing the detail fragment, which receives the same values plus
                        // the scope source type id and the remark.
                        MyPreferences.setPref(mActivity, "AlbumId", list.get(position).getId());
                        MyPreferences.setPref(mActivity, "AlbumName", list.get(position).getCategoryName()==null?"":list.get(position).getCategoryName().trim());
                        mActivity.pushFragmentIgnoreCurrent(FragmentGalleryDetail.newInstance(list.get(position).getId(), list.get(position).getCategoryName()==null?"":list.get(position).getCategoryName().trim(), list.get(position).getScopeSourceTypeId(), list.get(position).getRemark()), 3);
                    } catch (Exception e) {
                        ThrowableExtension.printStackTrace(e);
                    }
                }
            });
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvTitle)
        TextView tvTitle;
        @Bind(R.id.ivGallery)
        SimpleDraweeView ivGallery;
        @Bind(R.id.rlMain)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast needs rlMain's layout params to be GridLayoutManager params. Otherwise
            // holder creation throws a ClassCastException, which no catch here handles.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
            lp.width = deviceWidth/2;
            lp.height = deviceWidth/2;
            rlMain.setLayoutParams(lp);
        }
    }
}
