/*
 * Shows one assignment's details and its attachments, keeping a local DBFlow cache in step with a
 * web API. The work follows the fragment lifecycle: onCreate reads the id, onViewCreated binds the
 * list and builds a detached header view, and onActivityCreated, which runs after both, chooses
 * between cached data and the network. If the assignment row is cached, the header is filled and
 * attachments are synced online or read from the cache offline; otherwise the assignment list is
 * fetched first and the lookup is retried. Paths that find the assignment end in setHeaderData and
 * loadAttachmentsFromDb, which fill the shared header and rebuild the adapter from the database.
 */
package com.bravonia.Fragments.Assignment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.AssignmentAttachmentAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.AssignmentAttachments_Table;
import com.bravonia.response.AssignmentAttachments_Table_Table;
import com.bravonia.response.AssignmentList_Table;
import com.bravonia.response.AssignmentList_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignmentDetailFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "circularid";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    /**
     * These views belong to the separately inflated header layout, not the fragment layout; they
     * are looked up in onViewCreated and stay null until then.
     */
    TextView tvSubject, tvCreatedBy, tvDetails, tvStartDateTime, tvEndDateTime, tvCircularTitle;
    LinearLayout header;
    AssignmentAttachmentAdapter circularAttachmentAdapter;
    /**
     * Assignment id read from the "CircularId" argument; every query and API call below filters on
     * it, and it stays null when the fragment has no arguments.
     */
    private String circularid;
    private RecyclerView.LayoutManager layoutManager;

    public AssignmentDetailFragment() {
        // Required empty public constructor
    }

    public static AssignmentDetailFragment newInstance(String circularId) {
        AssignmentDetailFragment fragment = new AssignmentDetailFragment();
        Bundle args = new Bundle();
        // Stored under "CircularId", the same key onCreate reads back.
        args.putString("CircularId", circularId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            circularid = getArguments().getString("CircularId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_assignment_detail, container, false);
        return v;
    }

    /**
     * Shows the list, reloads the assignment row for the current id, batch and login user, marks
     * it read (1) and persists it with update, then copies its fields into the header views. It
     * needs onViewCreated to have run, because the header views are created there; a missing row
     * only gives a toast and leaves the header text unchanged.
     */
    void setHeaderData() {
        rvCircular.setVisibility(View.VISIBLE);
        AssignmentList_Table result = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.AssignmentId.eq(circularid)).and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (result != null) {
            result.setRead(1);
            result.update();
            tvSubject.setText(result.getSubjectName());
            tvDetails.setText(result.getRemark());
            tvCreatedBy.setText("Assigned by: " + result.getCreatedUserName());
            tvStartDateTime.setText("Start Date: " + result.getStartDate());
            tvEndDateTime.setText("End Date: " + result.getEndDate());
            tvCircularTitle.setText(result.getTitle());
        } else {
            Toast.makeText(mActivity, "Invalid assignment id", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cache lookup for the same assignment, batch and user, deciding whether the list must be
        // fetched before anything can be shown.
        AssignmentList_Table result = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
                .and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        // Kept hidden until setHeaderData finds the row; when the row is missing it stays hidden
        // while loadAssignments runs.
        rvCircular.setVisibility(View.GONE);
        if (result != null) {
            // The header is filled before attachments load, so it shows even when the attachment
            // call fails or the device is offline.
            setHeaderData();
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                loadAttachmets();
            } else {
                loadAttachmentsFromDb();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else
            loadAssignments();

    }

    /**
     * @method loadAssignments
     * @about api for List of assignment
     */

    private void loadAssignments() {
        // Without a connection nothing is fetched and only a snackbar appears, so the list stays
        // hidden and the header empty.
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            // Cached assignments for this user and batch, used only to find the largest id already
            // stored.
            List<AssignmentList_Table> commonLists = new Select().from(AssignmentList_Table.class)
                    .where(AssignmentList_Table_Table.UserId.eq(login.getUserId())).and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).queryList();
            // Sorts by id descending, comparing the ids as Long values, so the first element holds
            // the largest id.
            Collections.sort(commonLists, new Comparator<AssignmentList_Table>() {
                @Override
                public int compare(AssignmentList_Table lhs, AssignmentList_Table rhs) {
                    return Long.valueOf(rhs.getAssignmentId()).compareTo(Long.valueOf(lhs.getAssignmentId()));
                }
            });
            // Example: cached ids 12, 40 and 7 sort to 40, 12, 7, so "40" is sent; an empty cache
            // sends "0".
            final String circularIDVal = commonLists != null && commonLists.size() > 0 ? String.valueOf(commonLists.get(0).getAssignmentId()) : "0";
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentList(login.getBatchId(), circularIDVal, login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<AssignmentList_Table>>() {
                @Override
                public void success(List<AssignmentList_Table> circularList_tables, Response response) {
                    methods.isProgressHide();
                    // The "0" marker means nothing was cached for this batch, so all of the user's
                    // rows, in every batch, are removed before the response is saved.
                    if (circularIDVal.equals("0"))
                        new Delete().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(login.getUserId())).query();
                    for (int i = 0; i < circularList_tables.size(); i++) {
                        // Each returned item is copied into a fresh row tagged with the login user
                        // and batch, with read set to 0 until the assignment is opened in
                        // setHeaderData.
                        AssignmentList_Table circularList_table1 = new AssignmentList_Table();
                        circularList_table1.setUserId(login.getUserId());
                        circularList_table1.setAssignmentId(circularList_tables.get(i).getAssignmentId());
                        circularList_table1.setTitle(circularList_tables.get(i).getTitle());
                        circularList_table1.setCreatedUserName(circularList_tables.get(i).getCreatedUserName());
                        circularList_table1.setEndDate(circularList_tables.get(i).getEndDate());
                        circularList_table1.setRemark(circularList_tables.get(i).getRemark());
                        circularList_table1.setStartDate(circularList_tables.get(i).getStartDate());
                        circularList_table1.setSubjectName(circularList_tables.get(i).getSubjectName());
                        circularList_table1.setAttachmentCount(circularList_tables.get(i).getAttachmentCount());
                        circularList_table1.setBatchId(login.getBatchId());
                        circularList_table1.setRead(0);
                        circularList_table1.save();
                    }
                    // Repeats the onActivityCreated lookup against the newly saved rows.
                    AssignmentList_Table result = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.AssignmentId.eq(circularid))
                            .and(AssignmentList_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                            .and(AssignmentList_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    if (result != null) {
                        if (ConnectionUtil.isInternetAvailable(getActivity())) {
                            // loadAttachmets calls setHeaderData itself once either callback runs,
                            // so the header is not filled here.
                            loadAttachmets();
                        } else {
                            setHeaderData();
                            loadAttachmentsFromDb();
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    } else{
                        // The dialog cannot be cancelled, so its Ok button is the only way out,
                        // and it leaves the screen through onBackPressed.
                        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme);
                        builder.setCancelable(false);
                        builder.setMessage("No data available.")
                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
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
                    // After a failure the list stays hidden and the header is not filled.
                    mActivity.errorType(error);
                }
            });

        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * @method loadAttachmets
     * @about api for show specific assignment attacments list by assignment id
     */

    private void loadAttachmets() {
        // Progress is hidden again at the end of both callbacks.
        methods.isProgressShow(mActivity);
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getAssignmentAttachmentListv2(login.getOrgId(), circularid, new Callback<List<AssignmentAttachments_Table>>() {
            @Override
            public void success(List<AssignmentAttachments_Table> attachments_tables, Response response) {
                try {
                    // File names returned by the server, used to prune cache rows that are no
                    // longer present.
                    List<String> tmp = new ArrayList<>();
                    for (int i = 0; i < attachments_tables.size(); i++) {
                        tmp.add(attachments_tables.get(i).getFileName());
                    }
                    // Drops cached attachments of this assignment and user whose file name the
                    // server no longer returns; for example, cached a.pdf and c.pdf against a
                    // response of a.pdf and b.pdf removes c.pdf.
                    new Delete().from(AssignmentAttachments_Table.class).where(AssignmentList_Table_Table.AssignmentId.eq(circularid)).and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .and(AssignmentAttachments_Table_Table.FileName.notIn(tmp)).query();

                    AssignmentList_Table result = new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.AssignmentId.eq(circularid)).and(AssignmentAttachments_Table_Table.UserId.eq(login.getUserId())).querySingle();
                    // The count is kept as text, so it is compared as a string: a stored "3"
                    // against 2 returned attachments becomes "2". The BR_Ass broadcast is sent
                    // only when the count changed, so local receivers hear of the update.
                    if (result != null && !result.getAttachmentCount().equalsIgnoreCase("" + attachments_tables.size())) {
                        result.setAttachmentCount("" + attachments_tables.size());
                        result.save();
                        LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Ass"));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                for (int i = 0; i < attachments_tables.size(); i++) {
                    try {
                        // Upsert keyed by user, file name and assignment id, so a repeated
                        // response updates rows instead of duplicating them.
                        AssignmentAttachments_Table result = new Select().from(AssignmentAttachments_Table.class)
                                .where(AssignmentAttachments_Table_Table.UserId.eq(login.getUserId()))
                                .and(AssignmentAttachments_Table_Table.FileName.eq(attachments_tables.get(i).getFileName())).and(AssignmentAttachments_Table_Table.AssignmentId.eq(circularid)).querySingle();
                        if (result == null) {
                            AssignmentAttachments_Table attachments_table = new AssignmentAttachments_Table();
                            // New rows start with an empty download path; existing rows keep
                            // theirs, because the else branch overwrites only the name and path.
                            attachments_table.setDownloadPath("");
                            attachments_table.setAssignmentId(circularid);
                            attachments_table.setFileName(attachments_tables.get(i).getFileName());
                            attachments_table.setFilePath(attachments_tables.get(i).getFilePath());
                            attachments_table.setUserId(login.getUserId());
                            attachments_table.save();
                        } else {
                            result.setFileName(attachments_tables.get(i).getFileName());
                            result.setFilePath(attachments_tables.get(i).getFilePath());
                            result.save();
                        }

                    } catch (Exception e) {
                        // Each item has its own try, so one failing save does not stop the rest.
                        e.printStackTrace();
                    }
                }
                // Header and list are refreshed only after the cache is written, so the list
                // reflects the server's response.
                setHeaderData();
                loadAttachmentsFromDb();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
                // On failure the fragment falls back to the cached row and cached attachments.
                setHeaderData();
                loadAttachmentsFromDb();
            }
        });
    }

    /**
     * Refills the shared list in place from the cache for this assignment and login user, then
     * builds a fresh adapter over it on every call and re-adds the detached header view, so the
     * header sits above the attachments in each new adapter.
     */
    private void loadAttachmentsFromDb() {
        if (circularAttachments_tableList != null) {
            circularAttachments_tableList.clear();
        }
        circularAttachments_tableList.addAll(new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(circularid))
                .and(AssignmentAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList());
        circularAttachmentAdapter = new AssignmentAttachmentAdapter(mActivity, circularAttachments_tableList);
        rvCircular.setAdapter(circularAttachmentAdapter);
        circularAttachmentAdapter.addHeader(header, true);
    }

    /**
     * The list object itself is kept across calls; loadAttachmentsFromDb clears and refills it,
     * and each adapter is built over it.
     */
    List<AssignmentAttachments_Table> circularAttachments_tableList = new ArrayList<>();

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binds rvCircular here; onActivityCreated and the callbacks use it after this point.
        ButterKnife.bind(this, view);
        mActivity.setTitle("Assignment", 2);
        mActivity.drawerdisable(true);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent so it can be handed to the adapter as a header row instead of
        // sitting in the fragment layout.
        header = (LinearLayout) inflater.inflate(R.layout.assignment_detail_header, null);
        tvStartDateTime = (TextView) header.findViewById(R.id.tvStartDateTime);
        tvSubject = (TextView) header.findViewById(R.id.tvSubject);
        tvCircularTitle = (TextView) header.findViewById(R.id.tvQueryTitle);
        tvEndDateTime = (TextView) header.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = (TextView) header.findViewById(R.id.tvCreatedBy);
        tvDetails = (TextView) header.findViewById(R.id.tvDetails);
        // A vertical, non-reversed layout, so the header appears at the top followed by the
        // attachments.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);
    }

}
