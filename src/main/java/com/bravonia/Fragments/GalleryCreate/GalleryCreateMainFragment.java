/*
 * Shows the logged-in user's gallery albums in a two-column grid, first from the local database
 * and then refreshed from the web API. onActivityCreated and the broadcast receiver both call
 * loadGallery. loadGallery fills galleryData_tables from rows matching the user's UserId and
 * BatchId and feeds the adapter. It then fetches the server list, rewrites the cached rows and
 * reloads. The floating button pushes GalleryCreateSubMainFragment, and the title is reapplied
 * whenever the fragment is shown again.
 */
package com.bravonia.Fragments.GalleryCreate;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.GalleryCreateAdapter;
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
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class GalleryCreateMainFragment extends BaseFragment implements View.OnClickListener {

    @Bind(R.id.rv_gallery)
    RecyclerView rv_gallery;
    @Bind(R.id.fbtn_create_gallery)
    FloatingActionButton fb_create_query;
    private GridLayoutManager layoutManager;
    /**
     * Starts empty so initComponent can build the adapter before anything is read; loadDataFromDb
     * later replaces this reference with a new list instead of filling it.
     */
    List<GalleryData_Table> galleryData_tables = new ArrayList<>();
    GalleryCreateAdapter galleryAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Paired with the unregister call in onDestroy; between the two, every delivery of this
        // broadcast reruns loadGallery.
        methods.Reg_Loc_BroadCast(GalleryCreateMainFragment_Br, mActivity, "GalleryCreateMainFragment_Br");

    }

    BroadcastReceiver GalleryCreateMainFragment_Br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadGallery();

        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.gallery_create_main_fragment, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
        setTitle();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated has bound rv_gallery and built the adapter, which setData
        // relies on.
        loadGallery();
    }

    void initComponent() {
        fb_create_query.setOnClickListener(this);
        rv_gallery.setHasFixedSize(true);
        // Two columns: items fill left to right, so the third item starts the second row.
        layoutManager = new GridLayoutManager(mActivity, 2);
        rv_gallery.setLayoutManager(layoutManager);
        galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
        rv_gallery.setAdapter(galleryAdapter);
    }

    void loadDataFromDb() {
        // Both filters come from the stored login, so a different user or batch sees a different
        // set of cached albums.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        galleryData_tables = new Select().from(GalleryData_Table.class)
                .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId()))
                .queryList();
    }

    public void loadGallery() {
        loadDataFromDb();
        setData();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

            // Any cached row for this user and batch triggers a delete that filters on UserId
            // only, so rows for every batch of this user are removed before the request is sent.
            if (new Select().from(GalleryData_Table.class)
                    .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                    .and(GalleryData_Table_Table.BatchId.eq(login.getBatchId()))
                    .querySingle() != null) {
                new Delete().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId
                        .eq(login.getUserId())).query();
            }

            // The profile is used below only when the user source type id is "95".
            TeacherProfile teacherProfile = (TeacherProfile) new Select().from(TeacherProfile.class)
                    .where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();


            // Source type "95" sends the teacher profile's EmployeeId and any other type sends the
            // login's AcademicId. That id, the batch id and the source type id all go through
            // Long.parseLong, which throws NumberFormatException on non-numeric text.
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getGalleryList(login.getOrgGroupId(),
                    login.getOrgId(),
                    "0",
                    Long.parseLong(login.getBatchId()),
                    0L, Long.parseLong(login.getUserSourceTypeId().equals("95") ?
                            teacherProfile.getEmployeeId() : login.getAcademicId()),
                    Long.parseLong(login.getUserSourceTypeId()),
                    new Callback<List<GalleryData_Table>>() {
                        @Override
                        public void success(List<GalleryData_Table> getGalleryData_Table, Response response) {
                            // An empty server list skips the rewrite, so whatever is still cached
                            // stays in place.
                            if (getGalleryData_Table.size() > 0) {
                                new Delete().from(GalleryData_Table.class)
                                        .where(GalleryData_Table_Table.UserId.eq(login.getUserId()))
                                        .query();
                                for (int i = 0; i < getGalleryData_Table.size(); i++) {
                                    // Each row is a fresh copy stamped with the login's UserId and
                                    // BatchId, the columns loadDataFromDb filters on; without them
                                    // the saved albums would not be read back.
                                    GalleryData_Table galleryData_table = new GalleryData_Table();
                                    galleryData_table.setCategoryName(getGalleryData_Table.get(i).getCategoryName());
                                    galleryData_table.setId(getGalleryData_Table.get(i).getId());
                                    galleryData_table.setPhotoByte(getGalleryData_Table.get(i).getPhotoByte());
                                    galleryData_table.setPhotoCount(getGalleryData_Table.get(i).getPhotoCount());
                                    galleryData_table.setPhotoPath(getGalleryData_Table.get(i).getPhotoPath());
                                    galleryData_table.setUserId(login.getUserId());
                                    galleryData_table.setScopeSourceTypeId(getGalleryData_Table.get(i).getScopeSourceTypeId());
                                    galleryData_table.setBatchId(login.getBatchId());
                                    galleryData_table.save();
                                }
                            }
                            // Re-reads from the database rather than using the response, so the
                            // grid shows exactly what was saved.
                            loadDataFromDb();
                            setData();
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // Hides progress before handing the error to the activity; the list
                            // set at the start of loadGallery stays on screen.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline, only the cached rows loaded above are shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    private void setData() {
        // Once initComponent has run the adapter already exists, so this normally hands the list
        // to addData; the creation branch covers a null adapter.
        if (galleryData_tables != null) {
            if (galleryAdapter == null) {
                galleryAdapter = new GalleryCreateAdapter(mActivity, galleryData_tables);
                rv_gallery.setAdapter(galleryAdapter);
            } else {
                galleryAdapter.addData(galleryData_tables);
            }
        }
    }

    public void setTitle() {
        mActivity.setTitle("Create Album", 2);
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title whenever the fragment is shown again, such as after the
        // fragment pushed in onClick is popped.
        if (!hidden) {
            setTitle();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.fbtn_create_gallery) {
            mActivity.pushFragmentDontIgnoreCurrent(new GalleryCreateSubMainFragment(), 3);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped so that an exception here is only logged and does not interrupt
        // destruction.
        try {
            methods.UnReg_Loc_BroadCast(GalleryCreateMainFragment_Br, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
