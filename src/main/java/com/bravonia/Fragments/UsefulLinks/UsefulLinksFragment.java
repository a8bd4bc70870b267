/*
 * Shows the logged-in organisation's useful links in a list, read from the local database and
 * refreshed from the server. onViewCreated binds the views and sets an adapter over the
 * still-empty hwDataTable. onActivityCreated then shows the cached rows through loadData and calls
 * loadCirculars, which on success replaces that organisation's saved rows with the server list and
 * runs loadData again. The search button runs SearchList, which filters hwDataTable by the name
 * and category fields into hwDataTableSearch and puts a new adapter on the list.
 */
package com.bravonia.Fragments.UsefulLinks;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.UsefulLinksAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.UsefulLinks;
import com.bravonia.response.UsefulLinks_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class UsefulLinksFragment extends BaseFragment {
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    @Bind(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Rows for the login's OrgId, newest idVal first. loadData replaces this reference with each
     * query result, so it is not the list object the first adapter was built with.
     */
    List<UsefulLinks> hwDataTable = new ArrayList<>();
    /**
     * Holds the matches from the latest search. It is cleared and refilled on every run instead of
     * being recreated.
     */
    List<UsefulLinks> hwDataTableSearch = new ArrayList<>();
    UsefulLinksAdapter activityAdapter;

    private RecyclerView.LayoutManager layoutManager;

    @Bind(R.id.etName)
    EditText etName;
    @Bind(R.id.etCat)
    EditText etCat;
    @Bind(R.id.rlSearch)
    RelativeLayout rlSearch;

    public static UsefulLinksFragment newInstance() {
        UsefulLinksFragment fragment = new UsefulLinksFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_useful_link, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        //set title and title menu icons
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Links", 2);
        mActivity.hideTitleBar(false);

        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter is set before any data arrives, so activityAdapter is non-null by the time
        // loadData runs, and loadData passes its rows to this adapter through addData.
        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This runs after onViewCreated, so the views and adapter already exist. Cached rows
        // appear at once, before the server request finishes or if it never succeeds.
        loadData();//load offline data from local DB
        loadCirculars();
    }

    @OnClick(R.id.acibSearch)
    public void onSearchClicked(View view) {
        mActivity.hideKeyboard();
        // A new task is created on each click because an AsyncTask instance can only be executed
        // once.
        new SearchList().execute();
    }

    //load local data from DB
    private void loadData() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // With no logged-in user, nothing is queried and the list keeps whatever it showed before.
        if (login != null) {
            hwDataTable = new Select().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(login.getOrgId())).queryList();
            if (hwDataTable != null && hwDataTable.size() > 0) {
                // Comparing o2 to o1 sorts in descending order. For example, idVal 3, 10 and 7 end
                // up as 10, 7, 3.
                Collections.sort(hwDataTable, new Comparator<UsefulLinks>() {
                    @Override
                    public int compare(UsefulLinks o1, UsefulLinks o2) {
                        return Long.valueOf(o2.getIdVal()).compareTo(Long.valueOf(o1.getIdVal()));
                    }
                });
            }
            // Both an empty result and a null result show the no-data text and hide the list.
            if (hwDataTable != null) {
                if (hwDataTable.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    if (activityAdapter == null) {
                        activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
                        rv_circular.setAdapter(activityAdapter);
                    } else {
                        // The existing adapter is given the freshly queried list instead of being
                        // replaced.
                        activityAdapter.addData(hwDataTable);
                    }
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    //Load useful links from server
    public void loadCirculars() {
        try {
            // When offline, only the snackbar is shown, and the rows loadData already displayed
            // stay in place.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    // An exception thrown while the request is being set up is only printed.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getUsefulLinks(login.getOrgId(), new Callback<List<UsefulLinks>>() {
                        @Override
                        public void success(List<UsefulLinks> list, Response response) {
                            //Delete this organisation's previously saved links from DB table
                            new Delete().from(UsefulLinks.class).where(UsefulLinks_Table.OrgId.eq(login.getOrgId())).query();
                            //Now Insert server fetched links into DB
                            for (int i = 0; i < list.size(); i++) {
                                // Each server item is stamped with the login's OrgId before
                                // saving, so loadData's OrgId filter finds it. The earlier delete
                                // removes links the server no longer returns.
                                list.get(i).setOrgId(login.getOrgId());
                                list.get(i).save();
                            }
                            // The view is refilled from the database rather than from list
                            // directly, so it gets the same OrgId filter and newest-first sort as
                            // the offline path.
                            loadData();//load links from local DB table
                            methods.isProgressHide();
                        }
    
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // On failure the database is left untouched, and the cached rows stay
                            // on screen.
                            mActivity.errorType(error);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The title and title bar settings from onViewCreated are applied again each time the
        // fragment becomes visible.
        if (!hidden) {
            mActivity.setTitle("Useful Links", 2);
            mActivity.hideTitleBar(false);
        }
    }

    class SearchList extends AsyncTask<String, Void, String> {
        /**
         * The field texts are captured in onPreExecute on the UI thread, so doInBackground never
         * reads the views.
         */
        int nameLen = 0, catLen = 0;
        String nameTxt = "";
        String catTxt = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            // Input is trimmed and lowercased to match the lowercased title and tag. For example,
            // "  News " becomes "news" with length 4.
            nameLen = etName.getText().toString().trim().length();
            nameTxt = etName.getText().toString().trim().toLowerCase();
            catTxt = etCat.getText().toString().trim().toLowerCase();
            catLen = etCat.getText().toString().trim().length();
        }

        @Override
        protected String doInBackground(String... params) {
            // Filtering reads hwDataTable on the worker thread and writes only hwDataTableSearch.
            // The UI is not touched until onPostExecute.
            hwDataTableSearch.clear();
            for (int i = 0; i < hwDataTable.size(); i++) {
                // With both fields filled, a row matches if either test passes. For example, name
                // "bank" and category "tax" keep a row titled "Bank portal" tagged "misc".
                if (nameLen > 0 && catLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt) || hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                } else if (nameLen > 0) {
                    if (hwDataTable.get(i).getTitle().toLowerCase().contains(nameTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                } else if (catLen > 0) {
                    if (hwDataTable.get(i).getLinkTag().toLowerCase().contains(catTxt)) {
                        hwDataTableSearch.add(hwDataTable.get(i));
                    }
                }
            }
            return null;
        }


        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // If there are matches, a fresh adapter over hwDataTableSearch replaces the one
            // showing the full list.
            if (hwDataTableSearch.size() > 0) {
                activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);
                rv_circular.setAdapter(activityAdapter);
                tvNoData.setVisibility(hwDataTableSearch.size() == 0 ? View.VISIBLE : View.GONE);
                rv_circular.setVisibility(hwDataTableSearch.size() == 0 ? View.GONE : View.VISIBLE);
            } else {
                // If search text was given but nothing matched, an empty adapter is set and the
                // no-data text is shown.
                if (catLen > 0 || nameLen > 0) {
                    activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTableSearch);
                    rv_circular.setAdapter(activityAdapter);
                    tvNoData.setVisibility(hwDataTableSearch.size() == 0 ? View.VISIBLE : View.GONE);
                    rv_circular.setVisibility(hwDataTableSearch.size() == 0 ? View.GONE : View.VISIBLE);
                } else {
                    // If both fields are empty, the full hwDataTable is shown again, which clears
                    // an earlier search.
                    activityAdapter = new UsefulLinksAdapter(mActivity, hwDataTable);
                    rv_circular.setAdapter(activityAdapter);
                    tvNoData.setVisibility(hwDataTable.size() == 0 ? View.VISIBLE : View.GONE);
                    rv_circular.setVisibility(hwDataTable.size() == 0 ? View.GONE : View.VISIBLE);
                }
            }
            // The progress indicator opened in onPreExecute is closed after whichever branch ran.
            methods.isProgressHide();
        }
    }
}
