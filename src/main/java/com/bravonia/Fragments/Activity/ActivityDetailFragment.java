/*
 * Shows one activity record (type, title, date range, remark and group flag) for the id passed to
 * newInstance, read from the local DBFlow table for the logged-in user. The id travels through the
 * fragment arguments into onCreate. onViewCreated binds the views with ButterKnife and sets the
 * title. onActivityCreated, which runs after that, either fills the views from the stored row or
 * calls loadAssignments. loadAssignments fetches the user's whole activity list over Retrofit,
 * replaces that user's stored rows and repeats the lookup, and shows a non-cancelable dialog that
 * backs out when the row is still missing.
 */
package com.bravonia.Fragments.Activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.ActivityResponse;
import com.bravonia.response.ActivityResponse_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ActivityDetailFragment extends BaseFragment {

    /**
     * Set only from the arguments in onCreate, so it stays null when the fragment has no
     * arguments.
     */
    private String ActivityId;

    /**
     * These fields, rlColor included, are filled by ButterKnife.bind in onViewCreated and are null
     * before that.
     */
    @Bind(R.id.tvStartDateTime)
    TextView tvStartDateTime;
    @Bind(R.id.tvType)
    TextView tvType;
    @Bind(R.id.tvCircularTitle)
    TextView tvCircularTitle;
    @Bind(R.id.tvEndDateTime)
    TextView tvEndDateTime;
    @Bind(R.id.tvDetails)
    TextView tvDetails;
    @Bind(R.id.tvGroupActivity)
    TextView tvGroupActivity;

    @Bind(R.id.llEndDate)
    LinearLayout llEndDate;

    public ActivityDetailFragment() {
        // Required empty public constructor
    }

    /**
     * Stores the id under the "ActivityId" key, which onCreate reads back. Passing it as an
     * argument keeps it when the system recreates the fragment through the empty constructor.
     */
    public static ActivityDetailFragment newInstance(String ActivityId) {
        ActivityDetailFragment fragment = new ActivityDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("ActivityId", ActivityId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ActivityId = getArguments().getString("ActivityId");
        }
    }

    /**
     * Holds the remark text and is visible only when the trimmed remark is non-empty.
     */
    @Bind(R.id.rlColor)
    RelativeLayout rlColor;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_activity_detail, container, false);

        return rootView;
    }

    /**
     * Queries the row again by ActivityId and the logged-in user's id and copies it into the
     * views. When no row matches, nothing changes. Callers reach it only after the views are
     * bound.
     */
    void setHeaderData() {
        ActivityResponse headerData = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (headerData != null) {
            // A null remark and a blank one both hide the remark block; for example "  " trims to
            // "" and takes the GONE branch.
            if (headerData.getRemark() != null) {
                if (!headerData.getRemark().trim().equalsIgnoreCase("")) {
                    rlColor.setVisibility(View.VISIBLE);
                    tvDetails.setText(headerData.getRemark().trim());
                } else {
                    rlColor.setVisibility(View.GONE);
                }
            } else {
                rlColor.setVisibility(View.GONE);
            }

            tvType.setText(headerData.getActivityType());

            SimpleDateFormat shownFormat = null;
            SimpleDateFormat getFormat = null;

            try {
                shownFormat = new SimpleDateFormat("dd/MM/yyyy");
                getFormat = new SimpleDateFormat("yyyy-MM-dd");
                // The start date is shown as the stored string, with only a prefix added.
                tvStartDateTime.setText("From Date: "+headerData.getFromDate());
            } catch (Exception e) {
                e.printStackTrace();
            }

            // An empty to-date hides the end-date row, and any other value is shown as stored.
            if (!headerData.getToDate().equalsIgnoreCase("")) {
                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText("To Date: "+headerData.getToDate());
            } else {
                llEndDate.setVisibility(View.GONE);
            }

            tvCircularTitle.setText(headerData.getTitle());
            // Any IsGroup value equal to "true" ignoring case, such as "TRUE", shows Yes; "false",
            // "" and everything else show No.
            tvGroupActivity.setText("Group Activity: " + (headerData.getIsGroup().equalsIgnoreCase("true") ? "Yes" : "No"));
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The local table is checked first, so the network is used only when this activity is not
        // already stored for the current user.
        ActivityResponse headerData = new Select().from(ActivityResponse.class)
                .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

        if (headerData != null) {
            setHeaderData();
        } else {
            loadAssignments();
        }
    }

    /**
     * Requests every activity for the logged-in user's batch, org, user source and source type,
     * with the progress indicator shown until either callback hides it. With no connection it only
     * shows a snackbar and leaves the views empty.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            final Login_Response_Table loginUserTable = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getActivity(
                    loginUserTable.getBatchId(),
                    loginUserTable.getOrgId(),
                    loginUserTable.getUserSourceId(),
                    loginUserTable.getUserSourceTypeId(), new Callback<List<ActivityResponse>>() {
                        @Override
                        public void success(List<ActivityResponse> list, Response response) {

                            // Deletes all of this user's stored rows before inserting, so the
                            // table mirrors the latest response instead of piling up duplicates.
                            // Other users' rows are left untouched.
                            new Delete().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(loginUserTable.getUserId())).query();
                            for (int i = 0; i < list.size(); i++) {
                                // Builds a fresh row from the listed fields and stamps it with the
                                // logged-in user's id, so the user-scoped queries can find it.
                                ActivityResponse activityResponse = new ActivityResponse();
                                activityResponse.setActivityType(list.get(i).getActivityType());
                                activityResponse.setIsGroup(list.get(i).getIsGroup());
                                activityResponse.setRemark(list.get(i).getRemark());
                                activityResponse.setUserId(loginUserTable.getUserId());
                                activityResponse.setTitle(list.get(i).getTitle());
                                activityResponse.setActivityId(list.get(i).getActivityId());
                                activityResponse.setFromDate(list.get(i).getFromDate());
                                activityResponse.setToDate(list.get(i).getToDate());
                                activityResponse.save();
                            }

                            // Repeats the lookup against the rows just saved; an id that is absent
                            // from the response means there is nothing to show.
                            ActivityResponse headerData = new Select().from(ActivityResponse.class)
                                    .where(ActivityResponse_Table.ActivityId.eq(ActivityId))
                                    .and(ActivityResponse_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                            if (headerData != null) {
                                setHeaderData();
                                methods.isProgressHide();
                            } else {
                                methods.isProgressHide();

                                // The dialog can't be cancelled, so the only way out is Ok, which
                                // dismisses it and leaves this screen through onBackPressed.
                                final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setMessage("No data available.")
                                        .setPositiveButton("Ok",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {

                                                        dialog.dismiss();
                                                        mActivity.onBackPressed();

                                                    }
                                                }).show();

                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Error reporting is left to the host activity's errorType.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, before onActivityCreated runs, makes the views ready for setHeaderData.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Activity", 2);

        mActivity.drawerdisable(true);
    }
}
