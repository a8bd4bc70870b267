/*
 * Shows the logged-in user's gallery entries for their batch as a two-column grid, backed by a
 * local database cache that is refreshed from the server. Once the view is bound, initComponent
 * builds the grid and adapter. Once the activity exists, loadGallery shows the cached rows at once
 * and then, if online, requests entries newer than the highest stored id. Returned rows are
 * written to the cache, after which loadDataFromDb re-reads and sorts it and setData hands the
 * result to the adapter through the shared galleryData_tables field.
 */
package com.bravonia.Fragments.Gallery;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.GalleryAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.GalleryData_Table;
import com.bravonia.response.GalleryData_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class FragmentGallery extends BaseFragment {
    /**
     * Filled by ButterKnife.bind in onViewCreated and null before that, so nothing may touch it
     * earlier.
     */
    @Bind(R.id.rv_gallery)
    RecyclerView rv_gallery;
    GalleryAdapter galleryAdapter;
    private GridLayoutManager layoutManager;
    /**
     * Holds the rows last read from the cache; loadDataFromDb replaces this reference instead of
     * filling the list, so new rows reach the adapter only through setData.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fragmentallery, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before initComponent, which dereferences rv_gallery.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
        setTitle();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the grid and adapter already exist when loadGallery calls
        // setData.
        loadGallery();
    }

    void initComponent() {
        rv_gallery.setHasFixedSize(true);
        layoutManager = new GridLayoutManager(mActivity, 2);
        rv_gallery.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
        rv_gallery.setAdapter(galleryAdapter);
    }

    /**
     * Reads every cached row matching the login's UserId and BatchId into galleryData_tables,
     * sorted by id descending; an empty result is left as is.
     */
    void loadDataFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        galleryData_tables = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.UserId.eq(login.getUserId())).
                        and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).queryList();
        if (galleryData_tables != null && galleryData_tables.size() > 0) {
            // newest (highest id) first
            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table galleryData_table, GalleryData_Table t1) {
                    // Comparing t1 against the first argument reverses natural order: for ids 3
                    // and 7 this compares 7 with 3, which is positive, so 7 sorts first.
                    return Long.valueOf(t1.getId()).compareTo(Long.valueOf(galleryData_table.getId()));
                }
            });
        }
    }

    /**
     * Cached rows are shown before any network call so the screen is filled even offline; with a
     * connection, a progress indicator is shown and then hidden in both callbacks.
     */
    public void loadGallery() {
        loadDataFromDb();//load data from DB for first time
        setData();//set for first time
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // A local list, separate from the field, used only to find the newest cached id for
            // the request.
            List<GalleryData_Table> galleryData_tables = new Select().from(GalleryData_Table.class).
                    where(GalleryData_Table_Table.UserId.eq(login.getUserId())).
                    and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).
                    orderBy(GalleryData_Table_Table.Id, false).queryList();

            Collections.sort(galleryData_tables, new Comparator<GalleryData_Table>() {
                @Override
                public int compare(GalleryData_Table galleryData_table, GalleryData_Table t1) {
                    return Long.valueOf(t1.getId()).compareTo(Long.valueOf(galleryData_table.getId()));
                }
            });
            // highest stored id is sent so the server can return newer entries
            String Timestamp = galleryData_tables != null && galleryData_tables.size() > 0 ? String.valueOf(galleryData_tables.get(0).getId()) : "0";
            // Always sent as 0 here.
            long ipUserId = 0;
            // Only read in the request below, when the user source type id is "95".
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).
                    where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
            WebApiClient.getInstance(getActivity()).
                    getWebApi_gson().
                    getGalleryListV2(login.getOrgGroupId(), login.getOrgId(), Timestamp,
                            Long.parseLong(login.getBatchId()),
                            ipUserId,
                            Long.parseLong(login.getUserSourceTypeId().equals("95") ? teacherProfile.getEmployeeId() : login.getAcademicId()),
                            Long.parseLong(login.getUserSourceTypeId()),
                            new retrofit.Callback<List<GalleryData_Table>>() {
                                @Override
                                public void success(List<GalleryData_Table> galleryVOList, Response response) {
                                    if (response.getStatus() == 200) {
                                        // Only a 200 response replaces rows, and each delete
                                        // matches one returned id for this user and batch, so
                                        // older cached rows are kept.
                                        for (int i = 0; i < galleryVOList.size(); i++) {
                                            // Deleting any row with this id, user and batch before
                                            // saving keeps one cached row per id when the server
                                            // resends an entry.
                                            new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(login.getUserId())).
                                                    and(GalleryData_Table_Table.BatchId.eq(login.getBatchId())).
                                                    and(GalleryData_Table_Table.Id.eq(galleryVOList.get(i).getId())).query();
                                            GalleryData_Table galleryData_table = new GalleryData_Table();
                                            galleryData_table.setCategoryName(galleryVOList.get(i).getCategoryName());
                                            galleryData_table.setId(galleryVOList.get(i).getId());
                                            galleryData_table.setPhotoByte(galleryVOList.get(i).getPhotoByte());
                                            galleryData_table.setPhotoCount(galleryVOList.get(i).getPhotoCount());
                                            galleryData_table.setPhotoPath(galleryVOList.get(i).getPhotoPath());
                                            // UserId and BatchId come from the login, not the
                                            // response, so saved rows match the filter in
                                            // loadDataFromDb.
                                            galleryData_table.setUserId(login.getUserId());
                                            galleryData_table.setScopeSourceTypeId(galleryVOList.get(i).getScopeSourceTypeId());
                                            galleryData_table.setRemark(galleryVOList.get(i).getRemark());
                                            galleryData_table.setBatchId(login.getBatchId());
                                            galleryData_table.save();
                                        }
                                    }
                                    // Runs for every successful callback, including non-200
                                    // statuses, so the list is refreshed from the cache either
                                    // way.
                                    loadDataFromDb();//load updated data
                                    setData();// set updated data
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the cached data set earlier stays on screen; only
                                    // the progress indicator is hidden and the error is passed to
                                    // the activity.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else {
            // Offline, only the cached rows from the first setData are shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Hands the current list to the adapter, creating and attaching one if none exists yet; a null
     * list is ignored.
     */
    private void setData() {
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryAdapter(mActivity, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
    }

    /**
     * Called from onViewCreated and again from onHiddenChanged whenever the fragment is shown.
     */
    public void setTitle() {
        mActivity.setTitle("Gallery", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle();
        }
    }
}
