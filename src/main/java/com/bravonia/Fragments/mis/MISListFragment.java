/*
 * Lists the MIS reports the logged-in user may open and opens a detail screen for the tapped one.
 * onCreateView sets up the toolbar and a vertical RecyclerView, then requests the permission list
 * for the user's org group. The success callback stores the list in a field that the inner adapter
 * reads for its count, titles and click targets. It then switches between the list and a no-data
 * layout and attaches a new adapter. Tapping a title creates a MISDetailFragment, passes it the
 * item's id through setArguments, and hands it to the activity.
 */
package com.bravonia.Fragments.mis;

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

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.mis.GetMisPermissionResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISListFragment extends BaseFragment {

    @Bind(R.id.rvMis)
    RecyclerView rvMis;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * A new adapter is created for each successful response, after the list field is set, because
     * getItemCount reads that field.
     */
    MisAdapter adapter;
    /**
     * Shared by checkForNoData and MisAdapter; it must be assigned before either runs, since both
     * call size() on it.
     */
    List<GetMisPermissionResponse.MISDashboardPermissionList> mISDashboardPermissionList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View myInflatedView = inflater.inflate(R.layout.fragment_mislist, container, false);
        ButterKnife.bind(this, myInflatedView);

        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // A LinearLayoutManager with its default vertical orientation; without a layout manager
        // the RecyclerView lays out no rows.
        rvMis.setLayoutManager(new LinearLayoutManager(mActivity));

        getMisDashboardPermission();

        return myInflatedView;
    }

    void getMisDashboardPermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Long.parseLong on the org group and user ids can throw before the call is made;
                // the outer catch then hides the progress shown just above.
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMisDashboardPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_APP_ID", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetMisPermissionResponse>() {
                    @Override
                    public void success(GetMisPermissionResponse getMisPermissionResponse, Response response) {
                        try {
                            // The list is stored first so that checkForNoData and the new adapter
                            // both see this response's data.
                            mISDashboardPermissionList = getMisPermissionResponse.mISDashboardPermissionList;
                            checkForNoData();
                            adapter = new MisAdapter();
                            rvMis.setAdapter(adapter);
                            // Progress is hidden only after the adapter is attached; an exception
                            // in any step above goes to the catch, which hides it as well.
                            methods.isProgressHide();
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            methods.isProgressHide();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            methods.isProgressHide();
            ex.printStackTrace();
        }
    }

    /**
     * Shows the list when it has at least one item and the no-data layout otherwise; for example,
     * an empty list has size 0, so rvMis is hidden and llNoDataFound is shown.
     */
    void checkForNoData() {
        if (mISDashboardPermissionList.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rvMis.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvMis.setVisibility(View.GONE);
        }
    }

    class MisAdapter extends RecyclerView.Adapter<MisAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against the parent with attachToRoot false, so the row gets the parent's
            // layout params while RecyclerView adds the view itself.
            View v = LayoutInflater.from(mActivity).inflate(R.layout.row_mis_list, parent, false);
            ViewHolder vh = new ViewHolder(v);
            return vh;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvMisTitle.setText(mISDashboardPermissionList.get(position).title);
            holder.actvMisTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MISDetailFragment misDetailFragment = new MISDetailFragment();
                    misDetailFragment.setArguments(mISDashboardPermissionList.get(position).id);
                    mActivity.pushFragmentDontIgnoreCurrent(misDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            // Reads the current list size, so it depends on the list field having been set before
            // the adapter is attached.
            return mISDashboardPermissionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.actvMisTitle)
            AppCompatTextView actvMisTitle;

            /**
             * Binding in the constructor finds the title view once per holder, so onBindViewHolder
             * only sets the text and the listener.
             */
            public ViewHolder(View v) {
                super(v);
                ButterKnife.bind(this, v);
            }
        }
    }
}
