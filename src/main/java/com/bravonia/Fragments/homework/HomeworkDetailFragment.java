/*
 * Shows one homework entry (homework and classwork text, teacher, dates, subject) as a header row
 * above a list of that entry's attachments. onViewCreated builds the header views and the list
 * layout before onActivityCreated runs, and onActivityCreated then looks the entry up in the local
 * DBFlow cache by id, batch and user. If the row is missing, loadAssignments fetches that day's
 * homework list, rewrites the cache and repeats the lookup. Once the row exists, setHeaderData
 * fills the header and marks it read, and loadAttachmets syncs the attachment table with the
 * server before loadAttachmentsFromDb rebuilds the list. The list is always filled from the
 * database, not from a network reply.
 */
package com.bravonia.Fragments.homework;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.HomeworkAttachmentAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.HomeworkAttachments_Table;
import com.bravonia.response.HomeworkAttachments_Table_Table;
import com.bravonia.response.Homework_Table;
import com.bravonia.response.Homework_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The header is a separately inflated layout passed to the attachment adapter, so its views are
 * looked up by hand instead of through ButterKnife.
 */
public class HomeworkDetailFragment extends BaseFragment {

    /**
     * Key of the homework row; an empty string when the arguments lack it, in which case no cached
     * row will match it.
     */
    private String ClassworkId;
    @Bind(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    /**
     * Replaced by a new adapter on every loadAttachmentsFromDb call, not updated in place.
     */
    HomeworkAttachmentAdapter circularAttachmentAdapter;
    private RecyclerView.LayoutManager layoutManager;
    LinearLayout header, llEndDate;
    /**
     * Header views, set only in onViewCreated; setHeaderData needs them non-null, which the
     * lifecycle order guarantees.
     */
    TextView tvStartDateTime, tvCircularTitle, tvEndDateTime, tvCreatedBy, tvDetails, tvClassworkDetails;
    CardView cardView, cvClasswork;
    /**
     * Backing list handed to the adapter; it is cleared and refilled from the database, so it
     * never holds stale server objects.
     */
    List<HomeworkAttachments_Table> circularAttachments_tableList = new ArrayList<>();
    /**
     * Day whose homework list is requested, in dd/MM/yyyy form; empty means today.
     */
    String date = "";

    /**
     * Without a date, loadAssignments requests today's list if the entry is not already cached.
     */
    public static HomeworkDetailFragment newInstance(String ClassworkId) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", ClassworkId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The date must be dd/MM/yyyy, because loadAssignments parses it with that pattern before
     * sending it as yyyy-MM-dd.
     */
    public static HomeworkDetailFragment newInstance(String ClassworkId, String date) {
        HomeworkDetailFragment fragment = new HomeworkDetailFragment();
        Bundle args = new Bundle();
        args.putString("ClassworkId", ClassworkId);
        args.putString("Date", date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassworkId = getArguments().getString("ClassworkId", "");
            // A missing key and an absent bundle both leave date as "", which loadAssignments
            // treats as today.
            date = getArguments().containsKey("Date") ? getArguments().getString("Date", "") : "";
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_detail, container, false);
    }

    /**
     * Queries the cached row itself, so it can be called again after a sync to pick up changes; it
     * does nothing when the row is absent.
     */
    void setHeaderData() {
        // onActivityCreated hides the list until a row is known to exist; this reveals it.
        rvCircular.setVisibility(View.VISIBLE);
        Homework_Table table = new Select().from(Homework_Table.class)
                .where(Homework_Table_Table.ClassworkId.eq(ClassworkId))
                .and(Homework_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (table != null) {
            // The read flag is written back at once; rows stored by loadAssignments start at 0, so
            // opening the detail is what marks an entry read.
            table.setRead(1);
            table.update();
            cardView.setVisibility(View.VISIBLE);
            if (table.getHomeWork() != null) {
                // Each card is shown only for non-blank text, so whitespace-only homework hides
                // the card rather than showing an empty box.
                if (!table.getHomeWork().trim().equalsIgnoreCase("")) {
                    String message = table.getHomeWork().trim();
                    tvDetails.setText(message);
                } else {
                    cardView.setVisibility(View.GONE);
                }
            } else {
                cardView.setVisibility(View.GONE);
            }

            cvClasswork.setVisibility(View.VISIBLE);
            if (table.getClassWork() != null) {
                if (!table.getClassWork().trim().equalsIgnoreCase("")) {
                    String message = table.getClassWork().trim();
                    tvClassworkDetails.setText(message);
                } else {
                    cvClasswork.setVisibility(View.GONE);
                }
            } else {
                cvClasswork.setVisibility(View.GONE);
            }

            tvCreatedBy.setText("Assigned by: " + table.getTeacherName());
            // The stored start date is yyyy-MM-dd and is shown as dd/MM/yyyy; if parsing fails,
            // the exception is logged and the label keeps whatever text it had.
            try {
                SimpleDateFormat sdfFrom = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat sdfTo = new SimpleDateFormat("yyyy-MM-dd");
                tvStartDateTime.setText("Assigned Date: " + sdfFrom.format(sdfTo.parse(table.getWorkStartDate())));
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The end date is shown as stored, with no reformatting; loadAssignments stores "" for
            // a null or blank value, which is what hides the row here.
            if (!table.getWorkEndDate().equalsIgnoreCase("")) {
                llEndDate.setVisibility(View.VISIBLE);
                tvEndDateTime.setText("Due Date: " + table.getWorkEndDate());
            } else {
                llEndDate.setVisibility(View.GONE);
            }
            tvCircularTitle.setText(table.getSubjectName());
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Same lookup as setHeaderData, used here only to choose between the cached path and a
        // network fetch.
        Homework_Table table = new Select().from(Homework_Table.class)
                .where(Homework_Table_Table.ClassworkId.eq(ClassworkId))
                .and(Homework_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        rvCircular.setVisibility(View.GONE);
        if (table != null) {
            setHeaderData();
            // Offline, the cached attachments are still shown, with a snackbar explaining that
            // they may be out of date.
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                loadAttachmets();
            } else {
                loadAttachmentsFromDb();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            // No cached row for this id, batch and user, so the day's list is downloaded first.
            loadAssignments();
        }
    }

    /**
     * Downloads the homework list for one day, replaces that day's cached rows for the user, then
     * retries the detail lookup; offline, it only shows a snackbar.
     */
    private void loadAssignments() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            try {
                methods.isProgressShow(mActivity);
                Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat form = new SimpleDateFormat("dd/MM/yyyy");
                // For example, "" becomes today's date in yyyy-MM-dd, and a dd/MM/yyyy argument is
                // reparsed into yyyy-MM-dd; a parse error is caught by the outer catch and shown
                // as a snackbar.
                final String data = date.equalsIgnoreCase("") ? sdf.format(new Date()) : sdf.format(form.parse(date));
                WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkList(login.getBatchId(), data, login.getUserSourceId(), new Callback<List<Homework_Table>>() {
                    @Override
                    public void success(List<Homework_Table> journals, Response response) {
                        // The delete matches on WorkStartDate equal to the request date, which
                        // works because every row saved below stores that same date; refetching a
                        // day therefore resets all its read flags to 0.
                        new Delete().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(login.getUserId())).and(Homework_Table_Table.WorkStartDate.eq(data)).query();
                        methods.isProgressHide();
                        // Each row is saved on its own, so one bad element is logged and skipped
                        // without losing the rest.
                        for (int i = 0; i < journals.size(); i++) {
                            try {
                                Homework_Table student_table = new Homework_Table();
                                student_table.setRead(0);
                                student_table.setAttachmentCount(journals.get(i).getAttachmentCount());
                                student_table.setClassWork(journals.get(i).getClassWork());
                                student_table.setClassworkId(journals.get(i).getClassworkId());
                                student_table.setHomeWork(journals.get(i).getHomeWork());
                                student_table.setSubjectName(journals.get(i).getSubjectName());
                                student_table.setTeacherName(journals.get(i).getTeacherName());
                                // User and batch come from the login, not the reply, so the later
                                // lookup by id, batch and user can find these rows.
                                student_table.setUserId(login.getUserId());
                                student_table.setBatchId(login.getBatchId());
                                // Null and blank end dates are both normalised to "" for
                                // setHeaderData's check.
                                if (journals.get(i).getWorkEndDate() != null) {
                                    if (!journals.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                        student_table.setWorkEndDate(journals.get(i).getWorkEndDate().trim());
                                    } else {
                                        student_table.setWorkEndDate("");
                                    }
                                } else {
                                    student_table.setWorkEndDate("");
                                }
                                student_table.setWorkStartDate(data);
                                student_table.save();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                        // Repeats the lookup against the freshly stored rows; the id may still be
                        // absent if the server's list for that day does not include it.
                        Homework_Table table = new Select().from(Homework_Table.class)
                                .where(Homework_Table_Table.ClassworkId.eq(ClassworkId))
                                .and(Homework_Table_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                .querySingle();
                        if (table != null) {
                            setHeaderData();
                            // Connectivity is checked again because the state may have changed
                            // while the request was running.
                            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                                loadAttachmets();
                            } else {
                                loadAttachmentsFromDb();
                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            }
                        } else {
                            // The dialog cannot be cancelled, so the only way out is Ok, which
                            // closes it and leaves the screen.
                            AlertDialog.Builder builder1 = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                            builder1.setCancelable(false);
                            builder1.setMessage("No data available.")
                                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                            mActivity.onBackPressed();
                                        }
                                    }).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Error handling is left to the activity; the progress indicator is hidden
                        // first so it does not stay on screen.
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
                methods.showSnackbar(mActivity.rl_main, e.getLocalizedMessage());
            }
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Syncs the attachment cache with the server for this entry, then redraws the header and the
     * list from the database; the progress shown here is hidden in both callbacks.
     */
    private void loadAttachmets() {
        methods.isProgressShow(mActivity);
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkAttachmentList(login.getOrgId(), login.getOrgGroupId(), ClassworkId, new Callback<List<HomeworkAttachments_Table>>() {
            @Override
            public void success(List<HomeworkAttachments_Table> journals, Response response) {
                try {
                    // File names act as the attachment identity: both the stale-row delete and the
                    // upsert below match on them.
                    List<String> list = new ArrayList<>();
                    for (int i = 0; i < journals.size(); i++) {
                        list.add(journals.get(i).getFileName());
                    }

                    // Drop cached attachments the server no longer returns
                    new Delete().from(HomeworkAttachments_Table.class)
                            .where(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                            .and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .and(HomeworkAttachments_Table_Table.FileName.notIn(list)).query();

                    // This lookup filters by id and user but not batch, unlike the header query.
                    Homework_Table table = new Select().from(Homework_Table.class)
                            .where(Homework_Table_Table.ClassworkId.eq(ClassworkId))
                            .and(Homework_Table_Table.UserId.eq(login.getUserId()))
                            .querySingle();
                    // The count is stored as a string and rewritten only when it differs, for
                    // example a stored "2" against a reply of 3 elements becomes "3".
                    if (table != null && !table.getAttachmentCount().equalsIgnoreCase(journals.size() + "")) {
                        table.setAttachmentCount(journals.size() + "");
                        table.save();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Upsert keyed on user, file name and id; new rows start with an empty download
                // path, while existing rows keep theirs and only the name and path are refreshed.
                for (int i = 0; i < journals.size(); i++) {
                    try {
                        HomeworkAttachments_Table student_table = new Select().from(HomeworkAttachments_Table.class)
                                .where(HomeworkAttachments_Table_Table.UserId.eq(login.getUserId()))
                                .and(HomeworkAttachments_Table_Table.FileName.eq(journals.get(i).getFileName()))
                                .and(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                                .querySingle();
                        if (student_table == null) {
                            student_table = new HomeworkAttachments_Table();
                            student_table.setDownloadPath("");
                            student_table.setClassworkId(ClassworkId);
                            student_table.setFileName(journals.get(i).getFileName());
                            student_table.setFilePath(journals.get(i).getFilePath());
                            student_table.setUserId(login.getUserId());
                            student_table.save();
                        } else {
                            student_table.setFileName(journals.get(i).getFileName());
                            student_table.setFilePath(journals.get(i).getFilePath());
                            student_table.save();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Header is redrawn so a changed attachment count or read flag is reflected after
                // the sync.
                setHeaderData();
                loadAttachmentsFromDb();
                methods.isProgressHide();
            }

            @Override
            public void failure(RetrofitError error) {
                // On failure the list still falls back to whatever attachments are cached.
                loadAttachmentsFromDb();
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Rebuilds the list from the cache for this id and user; it does not touch the network, so it
     * is the common final step of the online and offline paths.
     */
    private void loadAttachmentsFromDb() {
        // The list is created at field initialisation and never reassigned, so the null check
        // always passes.
        if (circularAttachments_tableList != null)
            circularAttachments_tableList.clear();
        circularAttachments_tableList.addAll(new Select().from(HomeworkAttachments_Table.class)
                .where(HomeworkAttachments_Table_Table.ClassworkId.eq(ClassworkId))
                .and(HomeworkAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList());

        circularAttachmentAdapter = new HomeworkAttachmentAdapter(mActivity, circularAttachments_tableList);
        rvCircular.setAdapter(circularAttachmentAdapter);
        // The header is attached after the adapter is set, so it shows above the attachment rows
        // even when there are none.
        circularAttachmentAdapter.addHeader(header, true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills rvCircular through the generated view binder; this must run before the list view
        // is used below.
        ButterKnife.bind(this, view);
        LayoutInflater mInflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with no parent, so it stays detached until the adapter adds it as the list
        // header.
        header = (LinearLayout) mInflater.inflate(R.layout.homework_detail_header, null);
        tvStartDateTime = (TextView) header.findViewById(R.id.tvStartDateTime);
        tvCircularTitle = (TextView) header.findViewById(R.id.tvCircularTitle);
        tvEndDateTime = (TextView) header.findViewById(R.id.tvEndDateTime);
        tvCreatedBy = (TextView) header.findViewById(R.id.tvCreatedBy);
        cardView = (CardView) header.findViewById(R.id.cardView);
        cvClasswork = (CardView) header.findViewById(R.id.cvClasswork);
        tvDetails = (TextView) header.findViewById(R.id.tvDetails);
        tvClassworkDetails = (TextView) header.findViewById(R.id.tvClassworkDetails);
        llEndDate = (LinearLayout) header.findViewById(R.id.llEndDate);
        mActivity.setTitle("Homework", 2);
        mActivity.drawerdisable(true);
        // A vertical linear layout, so the header and the attachments stack in a single column.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);
    }
}
