/*
 * Shows an album's photos as a three-column grid of Fresco-loaded squares and saves them to
 * external storage in the background. The adapter holds the row list handed in by the fragment,
 * which addData replaces wholesale, and the screen width measured once at construction. A third of
 * that width sets both each tile's size in the ViewHolder and the size each image is decoded at. A
 * tap hands the photo's id and position to GalleryActivity. downloadFile copies the list into a
 * DownloadTask, and that task's count picks the toast shown afterwards on the main thread.
 */
package com.bravonia.Adapter;

import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.common.ResizeOptions;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bravonia.BravoniaApplication;
import com.bravonia.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.GalleryActivity;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.response.GalleryDetail_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows an album's photos as square tiles, three to a row. Tapping a photo opens it full screen
 * in GalleryActivity; downloadFile saves the album's photos to the device.
 */
public class GalleryDetailAdapter extends RecyclerView.Adapter<GalleryDetailAdapter.ViewHolder> {
    /**
     * The caller's list object is kept as passed, not copied, so getItemCount and binding always
     * read whatever that object holds now.
     */
    List<GalleryDetail_Table> list = new ArrayList<>();
    MainActivity mActivity;
    FragmentGalleryDetail fragment;
    String categoryName;
    /**
     * Read once from Methods.getWidth. A third of it sizes each tile and each decoded image; for
     * example, 1080 gives 360 by 360, and 1081 also gives 360 because of integer division.
     */
    int deviceWidth = 0;

    public GalleryDetailAdapter(MainActivity mActivity, FragmentGalleryDetail fragment, List<GalleryDetail_Table> list, String categoryName) {
        this.mActivity = mActivity;
        this.fragment = fragment;
        this.list = list;
        this.categoryName = categoryName;
        deviceWidth = Methods.getWidth(mActivity);
    }

    /**
     * Swaps in the new list reference rather than merging, then rebinds every row through
     * notifyDataSetChanged.
     */
    public void addData(List<GalleryDetail_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_gallery_detail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // A null path becomes an empty Uri, so the request is still built instead of trim()
            // being called on null. Spaces around the path are dropped first.
            Uri uri = Uri.parse(list.get(position).getPhotoPath() == null ? "" : list.get(position).getPhotoPath().trim());
            // The resize options ask Fresco to decode near tile size, so a large photo is held in
            // memory at about a third of the screen width rather than at full size.
            ImageRequest imageRequest = ImageRequestBuilder.newBuilderWithSource(uri)
                    .setResizeOptions(new ResizeOptions(deviceWidth / 3, deviceWidth / 3))
                    .build();
            // Passing the recycled holder's current controller lets Fresco reuse it instead of
            // building a fresh one on every bind.
            DraweeController draweeController = Fresco.newDraweeControllerBuilder()
                    .setOldController(holder.ivGallery.getController())
                    .setImageRequest(imageRequest)
                    .build();
            holder.ivGallery.setController(draweeController);
            holder.rlMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // GalleryActivity reads the album's photos for this user in the same order and
                    // opens the pager at this position.
                    Intent intent = new Intent(mActivity, GalleryActivity.class);
                    intent.putExtra("ID", list.get(position).getId());
                    intent.putExtra("POSITION", position);
                    intent.putExtra("FROM_WHERE", BravoniaApplication.GALLARY_DETAIL_SCREEN);
                    mActivity.startActivity(intent);
                }
            });
        } catch (Exception e) {
            // If anything above throws, the holder keeps its previous controller and click
            // listener. The error is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Saves the album's photos under Bravonia/<user id>/Gallery/<album name>. Photos already
     * saved there are skipped, so calling it again only fetches what is missing.
     */
    public void downloadFile() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // Example: a user id of 42 and a categoryName of Trips give <external
            // root>/Bravonia/42/Gallery/Trips. categoryName is used as is, so a separator inside
            // it nests further folders.
            String storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia"
                    + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                    + File.separator + "Gallery" + File.separator + categoryName;
            // The task gets its own copy, so changes to the adapter's list while the download runs
            // do not alter the loop over photos.
            new DownloadTask(storeDir, new ArrayList<>(list)).execute();
        } else {
            // Nothing is queued while offline; the caller has to call downloadFile again later.
            mActivity.methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.ivGallery)
        SimpleDraweeView ivGallery;
        @Bind(R.id.rlMain)
        RelativeLayout rlMain;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The cast assumes the row sits in a GridLayoutManager. Each tile is then forced
            // square at a third of deviceWidth, whatever size the row layout declares.
            GridLayoutManager.LayoutParams lp = (GridLayoutManager.LayoutParams) rlMain.getLayoutParams();
            lp.width = deviceWidth / 3;
            lp.height = deviceWidth / 3;
            rlMain.setLayoutParams(lp);
        }
    }

    /**
     * Result: the number of photos saved, or -1 when one of them could not be saved.
     */
    private class DownloadTask extends AsyncTask<Void, Void, Integer> {
        String storeDir;
        List<GalleryDetail_Table> photos;

        DownloadTask(String storeDir, List<GalleryDetail_Table> photos) {
            this.storeDir = storeDir;
            this.photos = photos;
        }

        @Override
        protected Integer doInBackground(Void... params) {
            int saved = 0;
            try {
                File directory = new File(storeDir);
                // mkdirs creates any missing parent folders too. If the folder still cannot exist,
                // opening the .part file throws and the task returns -1.
                directory.mkdirs();
                for (int i = 0; i < photos.size(); i++) {
                    String path = photos.get(i).getPhotoPath() == null ? "" : photos.get(i).getPhotoPath().trim();
                    // Rows with no path are skipped and not counted, so they count toward neither
                    // success nor failure.
                    if (path.isEmpty()) {
                        continue;
                    }
                    String name = photos.get(i).getPhotoName();
                    if (name == null || name.trim().isEmpty()) {
                        // With no name, the file takes the last segment of the URL; for example,
                        // …/a/b.jpg gives b.jpg. A path with no slash keeps the whole string,
                        // because lastIndexOf returns -1 and substring then starts at 0.
                        name = path.substring(path.lastIndexOf("/") + 1);
                    }
                    File file = new File(directory, name.trim());
                    // Only a finished download is ever renamed to this name, so an existing file
                    // means the photo is done. It is skipped and not counted again.
                    if (file.exists()) {
                        continue;
                    }
                    // Only spaces are percent-encoded here; every other character of the path is
                    // passed to URL unchanged.
                    HttpURLConnection connection = (HttpURLConnection) new URL(path.replaceAll(" ", "%20")).openConnection();
                    // Any answer other than 200 stops the whole run at once with -1. Photos saved
                    // before it stay on disk and are skipped on the next call.
                    if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                        return -1;
                    }
                    InputStream input = connection.getInputStream();
                    // Bytes go to name.part first and are renamed only after the stream ends. An
                    // interrupted download therefore never leaves a partial file under the final
                    // name, where the exists check would count it as done.
                    File part = new File(directory, name.trim() + ".part");
                    FileOutputStream output = new FileOutputStream(part);
                    byte data[] = new byte[1024];
                    int count;
                    while ((count = input.read(data)) != -1) {
                        output.write(data, 0, count);
                    }
                    input.close();
                    output.close();
                    if (!part.renameTo(file)) {
                        return -1;
                    }
                    saved++;
                }
            } catch (Exception e) {
                e.printStackTrace();
                return -1;
            }
            // Returns 0 when every row was skipped, either for lacking a path or for already being
            // saved.
            return saved;
        }

        @Override
        protected void onPostExecute(Integer result) {
            // A result of 0, meaning nothing new was saved, shows no toast at all.
            if (result > 0) {
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result < 0) {
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
