/*
 * Shows the logged-in student's extra profile sections as a list. On view creation it posts the
 * user's ids to the student-info web call. On success a background task replaces that user's
 * cached section and detail rows in the local database, then the list is rebuilt from that cache.
 * When offline, or when the request fails, it shows the empty-state view and falls back to
 * whatever is already cached. Tapping a section opens a detail fragment that receives the
 * section's title and id.
 */
package com.bravonia.Fragments.Login;

import android.annotation.SuppressLint;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.studentprofile.StudentMoreProfileDetailTable;
import com.bravonia.response.studentprofile.StudentMoreProfileDetailTable_Table;
import com.bravonia.response.studentprofile.StudentMoreProfileListTable;
import com.bravonia.response.studentprofile.StudentMoreProfileListTable_Table;
import com.bravonia.response.studentprofile.StudentMoreProfileResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MoreStudentInfoListFragment extends BaseFragment {

    @Bind(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @Bind(R.id.rv_stumorelist) RecyclerView rv_stumorelist;

    /**
     * Logged-in user loaded in onCreateView; its ids feed both the request body and every cache
     * query, so it must be set before getStudentMoreDetail runs.
     */
    Login_Response_Table userBean;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_myprofile_more_info_fragment__student, container, false);
        // Binding has to come before the fetch, because the offline branch and the callbacks
        // change the visibility of both bound views.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_moreStuInfo);
        getStudentMoreDetail();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not rerun onCreateView, so the header title is set again
        // here whenever the fragment becomes visible.
        if (!hidden) {
            setTitle(R.string.header_moreStuInfo);
        }
    }

    /**
     * StudentId is taken from the user's source id, not from the user id, which is sent separately
     * as UserId.
     */
    JsonObject getJsonCall(){
        JsonObject object = new JsonObject();
        object.addProperty("BatchId", userBean.getBatchId());
        object.addProperty("OrgGroupId", userBean.getOrgGroupId());
        object.addProperty("OrgId", userBean.getOrgId());
        object.addProperty("StudentId", userBean.getUserSourceId());
        object.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        object.addProperty("UserId", userBean.getUserId());
        return object;
    }
    public void getStudentMoreDetail(){
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // This spinner is hidden in success before the AsyncTask shows its own, or in failure.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_Header().getStudentInfo(getJsonCall(),
                    new Callback<JsonObject>() {
                        @Override
                        @SuppressLint("StaticFieldLeak")
                        public void success(JsonObject jsonObject, Response response) {
                            // Round-trips through the JSON string so Gson can map the untyped
                            // response into the typed profile response.
                            final StudentMoreProfileResponse stuRes = new Gson().fromJson(jsonObject.toString(), StudentMoreProfileResponse.class);
                            methods.isProgressHide();
                            // Replace this user's cached profile sections with the fetched ones
                            new AsyncTask<Void, Void, Void>() {
                                @Override
                                protected void onPreExecute() {
                                    super.onPreExecute();
                                    methods.isProgressShow(mActivity);
                                }

                                @Override
                                protected Void doInBackground(Void... voids) {
                                    // The user's sections are deleted whatever the statusCode is,
                                    // so a response other than 1 leaves no cached sections and the
                                    // list falls to the empty view.
                                    new Delete().from(StudentMoreProfileListTable.class)
                                            .where(StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).query();
                                    if (stuRes.statusCode == 1) {
                                        if (stuRes.configurationList.size() > 0) {
                                            // One section row is stored per configuration entry.
                                            // For example, 2 sections with 3 and 1 details give 2
                                            // section rows and 4 detail rows.
                                            for (int i = 0; i < stuRes.configurationList.size(); i++) {
                                                StudentMoreProfileListTable table = new StudentMoreProfileListTable();
                                                table.setDisplayTitle(stuRes.configurationList.get(i).displayTitle);
                                                table.setUserId(userBean.getUserId());
                                                // Detail rows are tied to their section through
                                                // table.getIdVal(), which is read only after save().
                                                table.save();
                                                // Clears any details already stored under this
                                                // section's idVal, so the section ends up with only
                                                // the details inserted below.
                                                new Delete().from(StudentMoreProfileDetailTable.class).
                                                        where(StudentMoreProfileDetailTable_Table.idVal.eq(table.getIdVal())).query();

                                                for (int j = 0; j < stuRes.configurationList.get(i).studentProfileDetailsList.size(); j++) {
                                                    StudentMoreProfileDetailTable detailsTable = new StudentMoreProfileDetailTable();
                                                    detailsTable.setIdVal(table.getIdVal());
                                                    detailsTable.setDisplayTitle(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayTitle);
                                                    detailsTable.setDisplayValue(stuRes.configurationList.get(i).studentProfileDetailsList.get(j).displayValue);
                                                    detailsTable.save();
                                                }
                                            }
                                        }
                                    }
                                    return null;
                                }

                                @Override
                                protected void onPostExecute(Void aVoid) {
                                    super.onPostExecute(aVoid);
                                    methods.isProgressHide();
                                    // onPostExecute runs on the main thread after all writes are
                                    // done, so the list is rebuilt from the fresh cache here.
                                    getDataFromDB();
                                }
                            }.execute();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                            methods.isProgressHide();
                            rv_stumorelist.setVisibility(View.GONE);
                            llNoDataFound.setVisibility(View.VISIBLE);

                            // getDataFromDB switches the list back to visible if cached rows
                            // exist, overriding the empty view set just above.
                            getDataFromDB();
                        }
                    });
        }else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
            rv_stumorelist.setVisibility(View.GONE);
            llNoDataFound.setVisibility(View.VISIBLE);
            // Offline gets the same fallback: cached sections are shown if any, otherwise the
            // empty view stays.
            getDataFromDB();
        }
    }

    /**
     * Reads the current user's section rows. A non-empty result makes the list visible and
     * attaches a new layout manager and adapter on every call; an empty result shows the empty
     * view instead.
     */
    void getDataFromDB(){
        List<StudentMoreProfileListTable> configurationList = new ArrayList<>();
        configurationList =  new Select().from(StudentMoreProfileListTable.class).where
                (StudentMoreProfileListTable_Table.userId.eq(userBean.getUserId())).queryList();
        if(configurationList.size() > 0) {
            rv_stumorelist.setVisibility(View.VISIBLE);
            llNoDataFound.setVisibility(View.GONE);
            rv_stumorelist.setLayoutManager(new LinearLayoutManager(mActivity));
            rv_stumorelist.setAdapter(new StuMoreProfileAdaptor(configurationList));
        }
        else {
           llNoDataFound.setVisibility(View.VISIBLE);
            rv_stumorelist.setVisibility(View.GONE);
        }
    }

    /**
     * Renders each cached section row as a clickable title, backed by the list handed over from
     * getDataFromDB.
     */
    class StuMoreProfileAdaptor extends RecyclerView.Adapter<StuMoreProfileAdaptor.ViewHolder> {
        List<StudentMoreProfileListTable> configurationLists;
        public StuMoreProfileAdaptor(List<StudentMoreProfileListTable> configurationLists) {
            this.configurationLists = configurationLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_stumoreprofile_list,parent,false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvconfigName.setText(configurationLists.get(position).getDisplayTitle());

            // The listener is replaced on every bind and uses the position captured at bind time
            // to pick the row.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MoreStudentInfoDetailFragment fragment = new MoreStudentInfoDetailFragment();
                    // Passes the section title and the idVal that keys the section's detail rows
                    // in the cache.
                    fragment.setArguments(configurationLists.get(position).getDisplayTitle(), configurationLists.get(position).getIdVal());
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The row count equals the number of sections queried for the user, so an empty query
            // is never handed to this adapter.
            return configurationLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvconfigName) AppCompatTextView actvconfigName;
            @Bind(R.id.llClass) LinearLayout llClass;
            public ViewHolder(View itemView) {
                super(itemView);
                // Fills actvconfigName and llClass from the row view; they are used in
                // onBindViewHolder.
                ButterKnife.bind(this, itemView);

            }
        }
    }
}
