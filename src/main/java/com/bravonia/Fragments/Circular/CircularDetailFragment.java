/*
 * Shows one circular's details and its attachments, reading from the local DBFlow tables and
 * refreshing them from the web API when a connection is available. The circular id comes from the
 * fragment arguments. onViewCreated binds the list and inflates a separate header view.
 * onActivityCreated then picks the path: a cached circular goes to the header plus either a
 * network or a local attachment load, while a missing one sends control to loadCirculars to sync
 * the circular list first. The attachment paths finish with setHeaderData, which marks the
 * circular read, and loadCircularAttachmentsFromDb, which rebuilds the adapter from the database
 * with the header on top.
 */
package com.bravonia.Fragments.Circular;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerView;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.CircularAttachmentAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.HexValidator;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.AssignmentAttachments_Table_Table;
import com.bravonia.response.CircularAttachments_Table;
import com.bravonia.response.CircularAttachments_Table_Table;
import com.bravonia.response.CircularData_Table;
import com.bravonia.response.CircularData_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CircularDetailFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "circularid";
    private static final String ARG_PARAM2 = "param2";
    CircularAttachmentAdapter circularAttachmentAdapter;
    /**
     * Backing list handed to each new CircularAttachmentAdapter; loadCircularAttachmentsFromDb
     * clears and refills it from the database before building the adapter, so it holds only the
     * current circular's rows for this user.
     */
    List<CircularAttachments_Table> circularAttachments_tableList = new ArrayList<>();
    @Bind(R.id.rvCircular)
    MjolnirRecyclerView rvCircular;
    /**
     * These views live inside the separately inflated header layout, not the fragment layout;
     * onViewCreated looks them up from header, setHeaderData fills them, and the header reaches
     * the screen through the adapter's addHeader.
     */
    AppCompatTextView tvCircularType;
    LinearLayout header;
    AppCompatTextView tvCircularTitle, tvDateTime, tvCreatedBy, tvDetails;
    RelativeLayout rlColor;
    /**
     * Set from the "CircularId" argument in onCreate and used as the key for every circular and
     * attachment query here.
     */
    private String circularid;
    private RecyclerView.LayoutManager layoutManager;

    /**
     * Stores the id under "CircularId", the only key onCreate reads it back from.
     */
    public static CircularDetailFragment newInstance(String strCircularId) {
        CircularDetailFragment fragment = new CircularDetailFragment();
        Bundle args = new Bundle();
        args.putString("CircularId", strCircularId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments circularid stays null.
        if (getArguments() != null) {
            circularid = getArguments().getString("CircularId");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular_detail, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the bound list and the header views already exist; the list
        // stays hidden until setHeaderData finds the circular and makes it visible.
        rvCircular.setVisibility(View.GONE);
        // Looks up the cached circular by id, the logged-in user's batch id (which must parse as a
        // long) and user id; null means the circular is not stored locally yet.
        CircularData_Table circularData_table = new Select().from(CircularData_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (circularData_table != null) {
            setHeaderData();
            // A null or "0" count means no attachments; any other value is parsed, e.g. "2" gives
            // 2 and leads to an attachment load, while "0" goes straight to an empty adapter.
            int attachmentCount = (circularData_table.getAttachmentCount() == null || circularData_table
                    .getAttachmentCount().trim().equalsIgnoreCase("0")) ? 0 : Integer
                    .parseInt(circularData_table.getAttachmentCount());
            if (attachmentCount > 0) {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // setHeaderData has already run, and loadCircularAttachments runs it again
                    // together with the list once the request ends.
                    loadCircularAttachments();
                } else {
                    // Offline: shows whatever attachments are cached and warns about the
                    // connection.
                    loadCircularAttachmentsFromDb();
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                }
            } else {
                // No attachments: the adapter gets the still-empty list, so only the header row is
                // shown.
                circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
                rvCircular.setAdapter(circularAttachmentAdapter);
                circularAttachmentAdapter.addHeader(header, true);
            }
        } else {
            // The circular is not cached, so the circular list is synced first and the lookup is
            // retried in the callback.
            loadCirculars();
        }
    }


    /**
     * Syncs the user's circulars from the server and then reopens the requested circular. It sends
     * the highest cached circular id, or "0" when nothing is cached, to getCircularList, and a "0"
     * request replaces the cached rows. Offline it only shows a snackbar.
     */
    private void loadCirculars() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            List<CircularData_Table> list_circular = new Select().from(CircularData_Table.class)
                    .where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                    .queryList();
            // Sorts by circular id descending, because the comparator compares the second item's
            // id with the first; cached ids 5, 12 and 9 become 12, 9, 5, so index 0 holds 12.
            // Long.valueOf must accept every id.
            Collections.sort(list_circular, new Comparator<CircularData_Table>() {
                @Override
                public int compare(CircularData_Table circularData_table1, CircularData_Table circularData_table2) {
                    Long id1 = Long.valueOf(circularData_table2.getCircularId());
                    Long id2 = Long.valueOf(circularData_table1.getCircularId());
                    return id1.compareTo(id2);
                }
            });
            // Highest cached id as a string, or "0" for an empty table; with the example above it
            // is "12".
            final String circularIDVal = list_circular != null && list_circular.size() > 0 ? String.valueOf(list_circular.get(0).getCircularId()) : "0";
            WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularList(login.getOrgGroupBatchId(), circularIDVal,
                    login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<CircularData_Table>>() {
                        @Override
                        public void success(List<CircularData_Table> circularData_tables, Response response) {
                            methods.isProgressHide();
                            // For a "0" request, rows for this user and batch are cleared first,
                            // so the table afterwards holds just the response.
                            if (circularIDVal.equals("0")) {
                                new Delete().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                        .and(CircularData_Table_Table.batchId.eq(Long.parseLong(login.getBatchId()))).query();
                            }
                            // Copies each returned circular into a new row tied to the logged-in
                            // user and batch and marked unread (read = 0), then saves it.
                            for (int i = 0; i < circularData_tables.size(); i++) {
                                CircularData_Table data_table = new CircularData_Table();
                                data_table.setUserId(login.getUserId());
                                data_table.setCircularId(circularData_tables.get(i).getCircularId());
                                data_table.setCreatedUserName(circularData_tables.get(i).getCreatedUserName());
                                data_table.setHighlightColor(circularData_tables.get(i).getHighlightColor());
                                data_table.setRemark(circularData_tables.get(i).getRemark());
                                data_table.setStartDate(circularData_tables.get(i).getStartDate());
                                data_table.setTitle(circularData_tables.get(i).getTitle());
                                data_table.setAttachmentCount(circularData_tables.get(i).getAttachmentCount());
                                data_table.setCircularType(circularData_tables.get(i).getCircularType());
                                data_table.setBatchId(Long.parseLong(login.getBatchId()));
                                data_table.setRead(0);
                                data_table.save();
                            }
                            // Repeats the lookup of the requested circular now that the returned
                            // rows are stored.
                            CircularData_Table data_table = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid))
                                    .and(CircularData_Table_Table.batchId.eq(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())))
                                    .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                            if (data_table != null) {
                                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                    loadCircularAttachments();
                                } else {
                                    setHeaderData();
                                    loadCircularAttachmentsFromDb();
                                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                }
                            } else {
                                // Still absent after syncing: a dialog that cannot be cancelled
                                // tells the user, and its OK button leaves this screen through
                                // onBackPressed.
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setCancelable(false);
                                builder.setMessage("No data available.")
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
                            // Hides the progress indicator before handing the error to the
                            // activity, so it does not stay up after a failed request.
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } else {
            // Offline with no cached circular: only the snackbar appears and the list stays
            // hidden.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Makes the list visible, then fills the header from the cached circular and marks it read
     * (read = 1) with update(). Unlike the other lookups it does not filter by batch id. Text
     * fields are trimmed and nulls shown as empty, except the circular type, which is shown
     * untrimmed.
     */
    private void setHeaderData() {
        rvCircular.setVisibility(View.VISIBLE);
        CircularData_Table data_table = new Select().from(CircularData_Table.class).where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        if (data_table != null) {
            data_table.setRead(1);
            data_table.update();
            tvDetails.setText(data_table.getRemark() != null ? data_table.getRemark().trim() : "");
            tvCreatedBy.setText(data_table.getCreatedUserName() != null ? data_table.getCreatedUserName().trim() : "");
            tvDateTime.setText(data_table.getStartDate() != null ? data_table.getStartDate().trim() : "");
            tvCircularTitle.setText(data_table.getTitle() != null ? data_table.getTitle().trim() : "");
            tvCircularType.setText(data_table.getCircularType() !=null ? data_table.getCircularType():"");
            // The stored colour is trimmed and given a leading "#" if missing, e.g. "ff0000"
            // becomes "#ff0000"; it is applied only when HexValidator accepts it, and a null,
            // blank or rejected value leaves the colour bar transparent. Any exception here is
            // only printed.
            try {
                String strColor = data_table.getHighlightColor();
                if (strColor != null) {
                    if (strColor.trim().length() > 0) {
                        strColor = strColor.trim();
                        if (!strColor.startsWith("#")) {
                            strColor = "#" + strColor;
                        }
                        HexValidator colorValidator = new HexValidator();
                        if (colorValidator.validate(strColor)) {
                            rlColor.setBackgroundColor(Color.parseColor(strColor));
                        } else {
                            rlColor.setBackgroundColor(Color.TRANSPARENT);
                        }
                    } else {
                        rlColor.setBackgroundColor(Color.TRANSPARENT);
                    }
                } else {
                    rlColor.setBackgroundColor(Color.TRANSPARENT);
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        } else {
            // No cached row for this id and user: the header stays empty and a toast is shown.
            Toast.makeText(mActivity, "Invalid circular id", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Rebuilds the attachment list from the database for this circular and user, creating a fresh
     * adapter each time and re-adding the header so it stays at the top. Callers run setHeaderData
     * first so the header is filled before it is attached.
     */
    private void loadCircularAttachmentsFromDb() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        if (circularAttachments_tableList != null) {
            circularAttachments_tableList.clear();
        }
        circularAttachments_tableList.addAll(new Select().from(CircularAttachments_Table.class)
                .where(CircularData_Table_Table.CircularId.eq(circularid))
                .and(CircularAttachments_Table_Table.UserId.eq(login.getUserId())).queryList());
        circularAttachmentAdapter = new CircularAttachmentAdapter(mActivity, circularAttachments_tableList, circularid);
        rvCircular.setAdapter(circularAttachmentAdapter);
        circularAttachmentAdapter.addHeader(header, true);
    }

    /**
     * Fetches the circular's attachments from the server, reconciles the local table with the
     * response, then shows the result from the database. Success and failure both end in
     * setHeaderData and loadCircularAttachmentsFromDb, so cached rows are shown even when the
     * request fails.
     */
    private void loadCircularAttachments() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity.getApplicationContext());
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(getActivity()).getWebApi_gson().getCircularAttachmentListv2(login.getOrgGroupId(), circularid,
                new Callback<List<CircularAttachments_Table>>() {
                    @Override
                    public void success(List<CircularAttachments_Table> circularAttachments_tables, Response response) {
                        try {
                            List<String> list = new ArrayList<String>();
                            for (int i = 0; i < circularAttachments_tables.size(); i++) {
                                list.add(circularAttachments_tables.get(i).getFileName());
                            }
                            // Deletes local attachments of this circular and user whose file name
                            // is not in the response; with a.pdf and b.pdf stored and only b.pdf
                            // returned, a.pdf is removed.
                            new Delete().from(CircularAttachments_Table.class)
                                    .where(CircularData_Table_Table.CircularId.eq(circularid))
                                    .and(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                                    .and(CircularAttachments_Table_Table.FileName.notIn(list)).query();
                            // If the stored attachment count differs from the number returned,
                            // e.g. "3" stored and 2 returned, the count is saved as "2" and a
                            // local "BR_Cir" broadcast notifies in-process receivers registered
                            // for that action. An exception in this block is printed and the
                            // upsert below still runs.
                            CircularData_Table data_table = new Select().from(CircularData_Table.class)
                                    .where(CircularData_Table_Table.CircularId.eq(circularid))
                                    .and(CircularData_Table_Table.UserId.eq(login.getUserId()))
                                    .querySingle();
                            if (data_table != null) {
                                if (!data_table.getAttachmentCount().equalsIgnoreCase("" + circularAttachments_tables.size())) {
                                    data_table.setAttachmentCount("" + circularAttachments_tables.size());
                                    data_table.save();
                                    LocalBroadcastManager.getInstance(mActivity).sendBroadcast(new Intent("BR_Cir"));
                                }
                            }
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                        // Upserts each returned attachment keyed by user, file name and circular
                        // id: an existing row gets its name and path updated and keeps its
                        // download path, while a new row starts with an empty download path.
                        for (int i = 0; i < circularAttachments_tables.size(); i++) {
                            CircularAttachments_Table circularAttachments_table = new Select().from(CircularAttachments_Table.class)
                                    .where(CircularAttachments_Table_Table.UserId.eq(login.getUserId()))
                                    .and(AssignmentAttachments_Table_Table.FileName.eq(circularAttachments_tables.get(i).getFileName()))
                                    .and(CircularAttachments_Table_Table.CircularId.eq(circularid))
                                    .querySingle();
                            if (circularAttachments_table != null) {
                                circularAttachments_table.setFileName(circularAttachments_tables.get(i).getFileName());
                                circularAttachments_table.setFilePath(circularAttachments_tables.get(i).getFilePath());
                                circularAttachments_table.save();
                            } else {
                                if (circularAttachments_table == null) {
                                    circularAttachments_table = new CircularAttachments_Table();
                                    circularAttachments_table.setUserId(login.getUserId());
                                    circularAttachments_table.setCircularId(circularid);
                                    circularAttachments_table.setFileName(circularAttachments_tables.get(i).getFileName());
                                    String strPath = circularAttachments_tables.get(i).getFilePath();
                                    strPath = strPath.replace(" ", "%20");
                                    circularAttachments_table.setFilePath(circularAttachments_tables.get(i).getFilePath());
                                    circularAttachments_table.setDownloadPath("");
                                    circularAttachments_table.save();
                                }
                            }
                        }
                        // Reloads from the database after the writes so the list matches the
                        // reconciled table; the progress indicator is hidden last.
                        setHeaderData();
                        loadCircularAttachmentsFromDb();
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the cached header and attachments are still shown before the
                        // error goes to the activity.
                        setHeaderData();
                        loadCircularAttachmentsFromDb();
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }


    /**
     * Runs before onActivityCreated, which depends on everything set up here. The header is
     * inflated without a parent so it can be handed to the adapter as its header row rather than
     * placed in the fragment layout.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        header = (LinearLayout) inflater.inflate(R.layout.circular_detail_header, null);
        tvCircularType = (AppCompatTextView) header.findViewById(R.id.tvCircularType);
        tvCircularTitle = (AppCompatTextView) header.findViewById(R.id.tvQueryTitle);
        tvDateTime = (AppCompatTextView) header.findViewById(R.id.tvDateTime);
        tvCreatedBy = (AppCompatTextView) header.findViewById(R.id.tvCreatedBy);
        tvDetails = (AppCompatTextView) header.findViewById(R.id.tvDetails);
        rlColor = (RelativeLayout) header.findViewById(R.id.rlColor);
        mActivity.setTitle("Circular", 2);
        mActivity.drawerdisable(true);
        // The vertical layout manager is set once here; later loads only replace the adapter.
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvCircular.setLayoutManager(layoutManager);
    }

}
