/*
 * Shows one photo album for the logged-in user as a three-column grid, plus a full-screen zoomable
 * pager that lives in the host activity. Both adapters display the same list of cached photo rows
 * held in `galleryData_tables`. After the activity is created, the fragment checks for a cached
 * album row for this user and batch. If none exists, `loadGalleryList` first refreshes the album
 * list and then calls `loadGallery`; otherwise `loadGallery` runs directly. `loadGallery` shows
 * cached photos at once, then, when online, replaces that album's cache with the server's copy and
 * shows it again. The remark button, title and pager visibility are shared activity views, so they
 * are set again whenever the fragment is shown and hidden when it is hidden or destroyed.
 */
package com.bravonia.Fragments.Gallery;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.GalleryDetailAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.GalleryData_Table;
import com.bravonia.response.GalleryData_Table_Table;
import com.bravonia.response.GalleryDetail_Table;
import com.bravonia.response.GalleryDetail_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import me.relex.photodraweeview.PhotoDraweeView;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentGalleryDetail extends BaseFragment implements View.OnClickListener{

    @Bind(R.id.rlGalleryDetail)
    RecyclerView rlGalleryDetail;
    @Bind(R.id.btnDwonloadAll)
    Button btnDwonloadAll;
    /**
     * The photo rows currently shown. Both adapters receive this list in `initComponent`.
     * `loadDataFromDb` later replaces it with a new list, which `setData` then passes to both
     * adapters.
     */
    List<GalleryDetail_Table> galleryData_tables = new ArrayList<>();
    private GridLayoutManager layoutManager;
    GalleryDetailAdapter galleryAdapter;
    DraweePagerAdapter draweePagerAdapter;
    String id,categoryName,remark;
    long scopeSourceTypeId;


    public FragmentGalleryDetail() {
        // Required empty public constructor
    }

    /**
     * The bundle keys written here ("Id", "title", "remark", "ScopeSourceTypeId") must match the
     * ones `onCreate` reads, or the fields stay at their defaults.
     */
    public static FragmentGalleryDetail newInstance(String id, String categoryName, long scopeSourceTypeId,String remark) {
        FragmentGalleryDetail fragment = new FragmentGalleryDetail();
        Bundle args = new Bundle();
        args.putString("Id", id);
        args.putString("title",categoryName);
        args.putString("remark",remark);
        args.putLong("ScopeSourceTypeId", scopeSourceTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            id = getArguments().getString("Id");
            categoryName = getArguments().getString("title");
            scopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId");
            remark = getArguments().getString("remark");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.gallery_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding has to happen before `initComponent` and the click-listener setup, because both
        // use the bound views.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        btnDwonloadAll.setOnClickListener(this);

        // An empty title is filled from the cached album row for this id and user. If no row is
        // found, or its name is also empty, the `"Gallery"` fallback below applies.
        if (categoryName.equals("")) {
            GalleryData_Table galleryDataTable = new Select().from(GalleryData_Table.class).where(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            if (galleryDataTable != null)
                categoryName = galleryDataTable.getCategoryName();
        }
        if (categoryName == null || categoryName.equals("")) {
            categoryName ="Gallery";
        }

        // The info button is shared with the activity, so it is shown only for a remark with
        // non-blank text. Its click opens a dialog titled with the category name that shows the
        // remark.
        if (remark != null && remark.trim().length() > 0) {
            mActivity.ib_detail.setVisibility(View.VISIBLE);
            mActivity.ib_detail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    new AlertDialog.Builder(mActivity)
                            .setTitle("Remarks of "+categoryName)
                            .setMessage(remark)
                            .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .show();
                }
            });

        } else {
            mActivity.ib_detail.setVisibility(View.GONE);
        }
        initComponent();
        setTitle();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Hides the shared info button so it does not stay visible on the screens that come after
        // this fragment.
        mActivity.ib_detail.setVisibility(View.GONE);
    }

    /**
     * This runs after `onViewCreated`, so the adapters already exist when loading starts. The
     * cached album row is looked up by id, batch and user. If it is missing, the album list is
     * refreshed first, and that refresh then leads into `loadGallery`.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        GalleryData_Table galleryData_table=new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.Id.eq(id))
                .and(GalleryData_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(GalleryData_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if(galleryData_table==null){
            loadGalleryList();
        }else {
            loadGallery();
        }
    }

    /**
     * Fetches albums newer than the newest cached one for this user and batch, then re-caches the
     * response. Offline, it only shows a snackbar and does not go on to `loadGallery`.
     */
    void loadGalleryList(){

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            List<GalleryData_Table> galleryDatas = new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login_response_table.getBatchId()))
                    .orderBy(GalleryData_Table_Table.Id, false)
                    .queryList();
            // Orders the rows by numeric id, descending, so index 0 holds the highest id. Example:
            // cached ids 3, 12 and 7 sort to 12, 7, 3, which gives a `lastId` of "12". With no
            // cached rows, `lastId` is "0".
            Collections.sort(galleryDatas, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table lhs, GalleryData_Table rhs) {
                    return Long.valueOf(rhs.getId()).compareTo(Long.valueOf(lhs.getId()));

                }
            });


            String lastId = (galleryDatas != null && galleryDatas.size() > 0) ? String.valueOf(galleryDatas.get(0).getId()) : "0";
            TeacherProfile teacherProfile= new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).
                            getUserId())).querySingle();
            // When the user source type is "95", the teacher profile's employee id is sent;
            // otherwise the login's academic id is sent. The batch id, the chosen id and the
            // source type are parsed with `Long.parseLong`, which throws `NumberFormatException`
            // on non-numeric text.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryListV2(login_response_table.getOrgGroupId(), login_response_table.getOrgId(), lastId, Long.parseLong(login_response_table.getBatchId()),
                    0L, Long.parseLong(login_response_table.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId() : login_response_table.getAcademicId()), Long.parseLong(login_response_table.getUserSourceTypeId()),
                    new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> galleryDetail_tables, Response response) {
                            if (response.getStatus() == 200) {

                                // Before the response is saved, every cached album row for this
                                // user is deleted, whatever its batch. Each saved row is then
                                // stamped with the current user and batch, so later lookups by
                                // user and batch find it.
                                new Delete().from(GalleryData_Table.class)
                                        .where(GalleryData_Table_Table.UserId.eq(login_response_table.getUserId()))
                                        .query();

                                for (int i = 0; i < galleryDetail_tables.size(); i++) {
                                    GalleryData_Table detail_table = new GalleryData_Table();
                                    detail_table.setCategoryName(galleryDetail_tables.get(i).getCategoryName());
                                    detail_table.setId(galleryDetail_tables.get(i).getId());
                                    detail_table.setPhotoByte(galleryDetail_tables.get(i).getPhotoByte());
                                    detail_table.setPhotoCount(galleryDetail_tables.get(i).getPhotoCount());
                                    detail_table.setPhotoPath(galleryDetail_tables.get(i).getPhotoPath());
                                    detail_table.setUserId(login_response_table.getUserId());
                                    detail_table.setScopeSourceTypeId(galleryDetail_tables.get(i).getScopeSourceTypeId());
                                    detail_table.setRemark(galleryDetail_tables.get(i).getRemark());
                                    detail_table.setBatchId(login_response_table.getBatchId());
                                    detail_table.save();
                                }
                            }
                            // This runs for any successful response, including non-200. The
                            // album's cached photos show, then its photos are fetched.
                            methods.isProgressHide();
                            loadGallery();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Sets up the grid with three columns and gives both adapters the current list. The pager
     * belongs to the activity, and its close button is routed to this fragment's `onClick`.
     */
    void initComponent() {
        rlGalleryDetail.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(getActivity(), 3);
        rlGalleryDetail.setLayoutManager(layoutManager);

        galleryAdapter = new GalleryDetailAdapter(mActivity, FragmentGalleryDetail.this, galleryData_tables, categoryName);
        rlGalleryDetail.setAdapter(galleryAdapter);

        draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
        mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
        mActivity.tv_close.setOnClickListener(this);
    }

    /**
     * If there is no logged-in user, the list is left unchanged. Otherwise the field is replaced
     * with this album's rows for the user and batch, ordered by id descending.
     */
    void loadDataFromDb() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        if (login_response_table != null) {
            galleryData_tables = new Select().from(GalleryDetail_Table.class).where(
                    GalleryDetail_Table_Table.UserId.eq(login_response_table.getUserId()))
                    .and(GalleryDetail_Table_Table.Id.eq(id))
                    .and(GalleryDetail_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                    .orderBy(GalleryDetail_Table_Table.Id, false)
                    .queryList();
        }
    }

    /**
     * Cached rows are shown before the request, so the screen is filled even when offline or while
     * the request runs. On success, the album's cached rows for this user are deleted, and each
     * returned photo is saved under this album id, user and batch. The cache is then read back and
     * shown again.
     */
    public void loadGallery() {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryDetailList(login_response_table.getOrgGroupId(), login_response_table.getOrgId(),id, new Callback<List<GalleryDetail_Table>>() {
                        @Override
                        public void success(List<GalleryDetail_Table> galleryDetail_tables, Response response) {
                            new Delete().from(GalleryDetail_Table.class)
                                    .where(GalleryDetail_Table_Table.UserId.eq(login_response_table.getUserId()))
                                    .and(GalleryDetail_Table_Table.Id.eq(id))
                                    .query();

                            for (int i = 0; i < galleryDetail_tables.size(); i++) {
                                GalleryDetail_Table detail_table = new GalleryDetail_Table();
                                detail_table.setPhotoByte(galleryDetail_tables.get(i).getPhotoByte());
                                detail_table.setPhotoName(galleryDetail_tables.get(i).getPhotoName());
                                detail_table.setPhotoPath(galleryDetail_tables.get(i).getPhotoPath());
                                detail_table.setId(id);
                                detail_table.setUserId(login_response_table.getUserId());
                                detail_table.setBatchId(login_response_table.getBatchId());
                                detail_table.save();
                            }
                            // Reads back from the database rather than using the response list, so
                            // the display matches what was stored, including the user and batch
                            // stamps.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
    }

    /**
     * The full-screen pager and its close button are always shown or hidden together.
     */
    public void GetVisibleViewPager(boolean GetVisibleViewPager)
    {
        if(GetVisibleViewPager) {
            mActivity.view_pager_full_screen.setVisibility(View.VISIBLE);
            mActivity.tv_close.setVisibility(View.VISIBLE);
        }
        else {
            mActivity.view_pager_full_screen.setVisibility(View.GONE);
            mActivity.tv_close.setVisibility(View.GONE);
        }
    }
    /**
     * The first call creates each adapter that is missing. Later calls pass the new list to the
     * existing adapters through `addData`. A null list leaves both adapters as they are.
     */
    private void setData() {

        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryDetailAdapter(mActivity, FragmentGalleryDetail.this, galleryData_tables, categoryName);
                rlGalleryDetail.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }

        if (galleryData_tables != null) {
            if (draweePagerAdapter== null) {
                draweePagerAdapter = new DraweePagerAdapter(galleryData_tables);
                mActivity.view_pager_full_screen.setAdapter(draweePagerAdapter);
            } else {
                draweePagerAdapter.addData(galleryData_tables);
            }
        }
    }

    public void setTitle() {

        mActivity.setTitle(categoryName,2);
        mActivity.hideTitleBar(false);

    }

    /**
     * Fragments swapped with hide and show do not go through `onViewCreated` again. So the title
     * and the remark-driven info button are restored here when the fragment becomes visible, and
     * the button is hidden when it does not.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            setTitle();
            if (remark != null && remark.trim().length() > 0) {
                mActivity.ib_detail.setVisibility(View.VISIBLE);
            } else {
                mActivity.ib_detail.setVisibility(View.GONE);
            }
        }else {
            mActivity.ib_detail.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_close:
                GetVisibleViewPager(false);
                break;
            case R.id.btnDwonloadAll:
                // Calls the adapter's `downloadFile` once for every photo whose path is non-empty.
                // `getPhotoPath` must not return null here, because `isEmpty` is called on it
                // directly.
                for (int i = 0; i < galleryData_tables.size(); i++) {
                    if (!galleryData_tables.get(i).getPhotoPath().isEmpty()) {
                        galleryAdapter.downloadFile();
                    }
                }
                break;

        }
    }


    /**
     * Full-screen pager over the same photo rows as the grid. Each page is a zoomable drawee view
     * loaded through Fresco.
     */
    public class DraweePagerAdapter extends PagerAdapter {

        List<GalleryDetail_Table> galleryData_tables=new ArrayList<>();
        public DraweePagerAdapter(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables=galleryData_tables;
        }

        @Override
        public int getCount() {
            return galleryData_tables.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Works because `instantiateItem` returns the page view itself as the key object.
            return view == object;
        }

        /**
         * Swaps in the new list reference and asks the pager to rebuild its pages for the new
         * count.
         */
        public void addData(List<GalleryDetail_Table> galleryData_tables) {
            this.galleryData_tables = galleryData_tables;
            notifyDataSetChanged();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final PhotoDraweeView photoDraweeView = new PhotoDraweeView(container.getContext());

            PipelineDraweeControllerBuilder controller = Fresco.newDraweeControllerBuilder();
            // A null path becomes an empty URI, and other paths are trimmed of surrounding
            // whitespace before parsing.
            controller.setUri(Uri.parse(galleryData_tables.get(position).getPhotoPath()==null?"":galleryData_tables.get(position).getPhotoPath().trim()));
            // Passing the view's current controller lets Fresco reuse it instead of building a new
            // one from scratch.
            controller.setOldController(photoDraweeView.getController());
            controller.setControllerListener(new BaseControllerListener<ImageInfo>() {

                @Override
                public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
                    super.onFinalImageSet(id, imageInfo, animatable);
                    if (imageInfo == null) {
                        return;
                    }
                    photoDraweeView.update(imageInfo.getWidth(), imageInfo.getHeight());
                }
            });
            photoDraweeView.setController(controller.build());
            try {
                // Each page fills the pager. Any exception from adding the view is printed, and
                // the view is still returned as the page key.
                container.addView(photoDraweeView, ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT);
            }catch (Exception e){
                e.printStackTrace();
            }
            return photoDraweeView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page view that `instantiateItem` returned, which the pager passes back
            // as `object`.
            container.removeView((View) object);
        }
    }

}
