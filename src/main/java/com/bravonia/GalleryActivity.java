/*
 * Shows images full screen in a swipeable pager. onCreate reads the intent extras, then takes one
 * of two paths: it wraps the single local file named by tempURI in an album-detail record, or it
 * queries the local database for the logged-in user's records and picks the table by FROM_WHERE.
 * The chosen list goes to one of two inner pager adapters, which is created on first use and given
 * new lists afterwards, and the pager then jumps to POSITION. Each page is a zoomable Fresco view
 * that learns the image size once the image loads. The isTemp field is shared: the album adapter
 * reads it each time it builds a page.
 */
package com.bravonia;

import android.content.Intent;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.GalaryAlbumDetail_Table;
import com.bravonia.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.response.GalleryDetail_Table;
import com.bravonia.response.GalleryDetail_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

public class GalleryActivity extends CommonActivity implements View.OnClickListener {
    @Bind(R.id.tv_close)
    public TextView tv_close;
    @Bind(R.id.view_pager_full_screen)
    public ViewPager view_pager_full_screen;
    /**
     * Created lazily by setData and reused on later calls, so the pager keeps one adapter for
     * gallery records.
     */
    DraweePagerAdapter draweePagerAdapter;
    DraweePagerAdapterCreateGallary draweePagerAdapterCreateGallary;
    List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();
    List<GalaryAlbumDetail_Table> galleryData_tables_create = new ArrayList<>();
    /**
     * Filled from the intent extras, and the empty defaults stay when an extra is absent. As a
     * result isTemp matches only when the caller sends the string true, in any letter case.
     */
    String id = "", isTemp = "", tempUri = "";
    /**
     * Index of the page to show first; it is 0 when the caller sends none.
     */
    int position = 0;
    String from_where = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title-bar feature must be requested before setContentView, or the framework rejects
        // it; the fullscreen flag hides the status bar for the viewer.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_gallery);
        // Binding needs the content view to exist, so it follows setContentView; tv_close is
        // non-null only after this call.
        ButterKnife.bind(this);
        tv_close.setOnClickListener(this);
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("ID")) {
                id = intent.getStringExtra("ID");
            }
            if (intent.hasExtra("POSITION")) {
                position = intent.getIntExtra("POSITION", 0);
            }
            if (intent.hasExtra("FROM_WHERE")) {
                from_where = intent.getStringExtra("FROM_WHERE");
            }
            if (intent.hasExtra("isTemp")) {
                isTemp = intent.getStringExtra("isTemp");
            }
            if (intent.hasExtra("tempURI")) {
                tempUri = intent.getStringExtra("tempURI");
            }
        }
        // Temporary path: build a one-item list from tempURI instead of reading the database. For
        // /sdcard/pics/a.jpg the extension is .jpg with the dot included, and both names are
        // a.jpg. tempURI must contain a dot, because lastIndexOf returns -1 otherwise and
        // substring(-1) throws.
        if (isTemp.equalsIgnoreCase("true")) {
            galleryData_tables_create = new ArrayList<>();
            GalaryAlbumDetail_Table tempTablle = new GalaryAlbumDetail_Table();
            tempTablle.setAlbumId("");
            tempTablle.setFileExtension(tempUri.substring(tempUri.lastIndexOf(".")));
            tempTablle.setFileName(tempUri.substring(tempUri.lastIndexOf("/") + 1));
            tempTablle.setFileSize("");
            tempTablle.setFullFileName(tempUri.substring(tempUri.lastIndexOf("/") + 1));
            tempTablle.setFilePath(tempUri);
            tempTablle.setIsTemp(String.valueOf(true));
            // Tags the record with the logged-in user's id, the same key that loadDataFromDb
            // filters on.
            tempTablle.setLogin_user_id(Common_Methods.getLoginUser(this).getUserId());
            tempTablle.setSelectedForDelete(false);
            tempTablle.setSelectedLongPressed(false);
            galleryData_tables_create.add(tempTablle);
            setData_Create_Gallary();
        } else {
            loadDataFromDb(id, from_where);
        }
    }

    /**
     * Shows the gallery records. The first call creates the adapter and attaches it to the pager,
     * and later calls swap in the current list. setCurrentItem runs after the adapter is in place
     * so the pager has pages to move to; ViewPager clamps a position past the end to the last
     * page.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (draweePagerAdapter == null) {
                draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
                view_pager_full_screen.setAdapter(draweePagerAdapter);
            } else {
                draweePagerAdapter.addData(galleryData_tables);
            }
            view_pager_full_screen.setCurrentItem(position);
        }
    }

    /**
     * Same create-or-reuse step for the album-detail list, with its own adapter replacing whatever
     * the pager held.
     */
    private void setData_Create_Gallary() {
        if (galleryData_tables != null) {
            if (draweePagerAdapterCreateGallary == null) {
                draweePagerAdapterCreateGallary = new DraweePagerAdapterCreateGallary(galleryData_tables_create);
                view_pager_full_screen.setAdapter(draweePagerAdapterCreateGallary);
            } else {
                draweePagerAdapterCreateGallary.addData(galleryData_tables_create);
            }
            view_pager_full_screen.setCurrentItem(position);
        }
    }

    /**
     * Reads the logged-in user's rows whose album id (album screen) or id (any other source)
     * equals the given id, then hands them to the matching setter. fromWhere is compared exactly,
     * so any other value, including the empty default, selects the gallery table.
     */
    void loadDataFromDb(String id, String fromWhere) {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(GalleryActivity.this);
        if (fromWhere.equals(BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN)) {
            galleryData_tables_create = new Select().from(GalaryAlbumDetail_Table.class).where(GalaryAlbumDetail_Table_Table.login_user_id.eq(loginUser.getUserId())).and(GalaryAlbumDetail_Table_Table.AlbumId.eq(id)).orderBy(GalaryAlbumDetail_Table_Table.AlbumId, false).queryList();
            setData_Create_Gallary();
        } else {
            galleryData_tables = new Select().from(GalleryDetail_Table.class).where(GalleryDetail_Table_Table.UserId.eq(loginUser.getUserId())).and(GalleryDetail_Table_Table.Id.eq(id)).orderBy(GalleryDetail_Table_Table.Id, false).queryList();
            setData();
        }
    }

    @Override
    public void onClick(View v) {
        // Only the close label is given this listener, so a click here closes the viewer.
        switch (v.getId()) {
            case R.id.tv_close:
                finish();
                break;
        }
    }

    /**
     * Pager adapter over gallery records, with one page per record, building each page on demand
     * from the record's photo path.
     */
    public class DraweePagerAdapter extends PagerAdapter {
        List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();

        public DraweePagerAdapter(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Replaces the list reference rather than copying the list, then refreshes the count.
         * getItemPosition is not overridden, so pages already built keep their current images.
         */
        public void addData(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // A fresh view is made for each page; pages are not recycled, and destroyItem only
            // detaches them.
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null photo path becomes an empty string, and surrounding spaces are trimmed before
            // parsing.
            controller.setUri(Uri.parse(galleryData_tables.get(position).getPhotoPath() == null ? "" : galleryData_tables.get(position).getPhotoPath().trim()));
            controller.setOldController(photoDraweeView.getController());
            // The zoomable view needs the decoded image's width and height to scale it. The
            // listener passes them once the final image arrives and does nothing if no image info
            // came back.
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(
                        String id,
                        @Nullable ImageInfo imageInfo,
                        @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            // A failed addView is only logged; the view is still returned, so the pager keeps a
            // key for this position.
            try {
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }

    /**
     * Pager adapter over album-detail records. It differs from the gallery adapter only in how it
     * turns a file path into a URI, which depends on the activity's isTemp field.
     */
    public class DraweePagerAdapterCreateGallary extends PagerAdapter {
        List<GalaryAlbumDetail_Table> galleryData_Create_tables = new ArrayList<>();

        public DraweePagerAdapterCreateGallary(List<GalaryAlbumDetail_Table> galleryData_Create_tables) {
            this.galleryData_Create_tables = galleryData_Create_tables;
        }

        @Override
        public int getCount() {
            return galleryData_Create_tables.size();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        /**
         * Swaps in the new list and refreshes the count; as with the gallery adapter, pages
         * already built are kept.
         */
        public void addData(List<GalaryAlbumDetail_Table> galleryData_tables) {
            this.galleryData_Create_tables = galleryData_tables;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());
            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();

            // a temporary image is a local file, otherwise the path is a URI
            if (isTemp.equalsIgnoreCase("true")) {
                // This branch trims the path without a null check, so a temporary record must
                // carry a file path; onCreate sets it from tempURI.
                controller.setUri(Uri.fromFile(new File(galleryData_Create_tables.get(position).getFilePath().trim())));
            } else {
                controller.setUri(Uri.parse(galleryData_Create_tables.get(position).getFilePath() == null ? "" : galleryData_Create_tables.get(position).getFilePath().trim()));
            }
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {
                @Override
                public void onFinalImageSet(
                        String id,
                        @Nullable ImageInfo imageInfo,
                        @Nullable Animatable anim) {
                    super.onFinalImageSet(id, imageInfo, anim);
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
