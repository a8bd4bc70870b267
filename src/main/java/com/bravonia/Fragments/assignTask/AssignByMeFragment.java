/*
 * Shows the tasks the logged-in user has assigned to others, one status filter at a time, and lets
 * the user delete or edit them. When online, callWs goes through getServerDateTime to
 * getByMeTasks, which replaces the local AssignTaskByMeTable rows with the server's list and then
 * calls loadByMeTasks; offline, callWs reads the local table directly. loadByMeTasks queries rows
 * by user and status flags and installs a fresh TaskAdapter. currentStatus is shared state: each
 * entry point sets it, and both the refresh chain and the adapter's status label read it. A delete
 * with statusId "1" restarts the same online refresh chain.
 */
package com.bravonia.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myTask.AssignTaskByMeTable;
import com.bravonia.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.response.myTask.AssignTaskResponse;
import com.bravonia.response.myTask.AssignTaskToMeTable;
import com.bravonia.response.myTask.DeleteAssignedTaskResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignByMeFragment extends BaseFragment {
    /**
     * Replaced by a new instance on every loadByMeTasks call rather than updated in place.
     */
    TaskAdapter byMeAdapter;

    @Bind(R.id.rvToMe)
    RecyclerView rvByMe;

    @Bind(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordIAssigned;

    /**
     * Sent as the sync parameter of the task request; nothing in this class assigns it, so the
     * request carries null.
     */
    String syncDateTime = null;
    /**
     * Status filter last requested through callWs or loadByMeTasks; read again when the server
     * refresh finishes and by TaskAdapter to choose the status label.
     */
    int currentStatus;

    /**
     * Status codes accepted by callWs and loadByMeTasks; any other value matches no query branch,
     * so loadByMeTasks shows the no-record text.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        ButterKnife.bind(this, view);

        // The layout manager has to be in place before loadByMeTasks attaches an adapter, or the
        // RecyclerView lays out no rows.
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));

        actvNoRecordIAssigned.setText(R.string.actv_noRecordAssignedByMe);

        // Opens on the pending filter; when online, the list appears only after two network calls
        // have finished.
        callWs(STATUS_PENDING);

        return view;
    }


    /**
     * Records the status first so that the asynchronous getByMeTasks callback reloads with it;
     * online the server copy is refreshed, offline the last saved rows are shown as they are.
     */
    public void callWs(int currentStatus) {
        this.currentStatus = currentStatus;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadByMeTasks(currentStatus);
        }
    }


    /**
     * Rebuilds the list from the local table only, with no network access. Every branch filters by
     * the logged-in user's id and excludes deleted rows. The flags are stored as the strings
     * "true" and "false", so they are compared as text. A non-numeric user id makes Long.parseLong
     * throw here, outside any try block.
     */
    public void loadByMeTasks(int currentStatus) {
        this.currentStatus = currentStatus;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        List<AssignTaskByMeTable> assignedByMeList = new ArrayList<>();

        // STATUS_DEFAULT and STATUS_PENDING use the same condition, all three flags "false". The
        // closed and completed filters each require the other flag to be "false", so a row with
        // both set to "true" matches no filter.
        if (currentStatus == STATUS_DEFAULT) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .queryList();
        } else if (currentStatus == STATUS_CLOSED) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.closed.eq("true"))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        } else if (currentStatus == STATUS_COMPLETED) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("true"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();

        } else if (currentStatus == STATUS_PENDING) {
            assignedByMeList = new Select().from(AssignTaskByMeTable.class)
                    .where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId())))
                    .and(AssignTaskByMeTable_Table.completed.eq("false"))
                    .and(AssignTaskByMeTable_Table.closed.eq("false"))
                    .and(AssignTaskByMeTable_Table.deleted.eq("false"))
                    .queryList();
        }

        // All rows come from assignedByMeList; isByMe true is what lets the delete button call
        // deleteTasks.
        byMeAdapter = new TaskAdapter(null, assignedByMeList, true);
        rvByMe.setAdapter(byMeAdapter);


        // An empty result hides the list and shows the no-record text; the adapter is still
        // attached, with zero items.
        if (assignedByMeList.size() > 0) {
            actvNoRecordIAssigned.setVisibility(View.GONE);
            rvByMe.setVisibility(View.VISIBLE);

        } else {

            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);

        }

    }


    /**
     * First step of the online refresh. The server time string is only checked for being non-empty
     * and is not stored; it only decides whether getByMeTasks runs. On a non-200 status or an
     * empty body nothing further happens, so the list keeps its current content. On failure or an
     * exception the task list is still requested.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                // Each network step shows its own progress indicator and hides it in its
                // callbacks, so a refresh shows it twice in sequence.
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson().
                        getServerDateTime(new Callback<String>() {
                            @Override
                            public void success(String ss, Response response) {
                                methods.isProgressHide();

                                if (response.getStatus() == 200) {
                                    if (ss != null && !ss.equalsIgnoreCase("")) {

                                        getByMeTasks();
                                    }
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                // The error is reported but the refresh continues; getByMeTasks
                                // checks connectivity again on its own.
                                getByMeTasks();
                            }
                        });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();

        }
    }

    /**
     * Fetches the tasks the user assigned within their organization, mirrors them into the local
     * table, then reloads the view through loadByMeTasks so the current status filter applies. The
     * org and user ids are parsed from the login record; a non-numeric value throws inside the try
     * block and ends in the no-record state.
     */
    void getByMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

                WebApiClient.getInstance2(mActivity).getWebApi_gson().
                        getAssignedTasksByMe(
                                Long.parseLong(userBean.getOrgId()),
                                syncDateTime,
                                Long.parseLong(userBean.getUserId()),
                                new Callback<List<AssignTaskResponse>>() {
                                    @Override
                                    public void success(List<AssignTaskResponse> assignTask_response, Response response) {
                                        methods.isProgressHide();
                                        if (response.getStatus() == 200) {
                                            // The delete has no where clause, so rows of every
                                            // user are removed and the table then holds only this
                                            // response. This also runs when the response is empty,
                                            // which leaves the table empty.
                                            SQLite.delete(AssignTaskByMeTable.class).execute();

                                            if (assignTask_response.size() > 0) {
                                                // These visibility settings are provisional;
                                                // loadByMeTasks below sets them again from the
                                                // filtered rows, which may be empty for the current
                                                // status.
                                                actvNoRecordIAssigned.setVisibility(View.GONE);

                                                rvByMe.setVisibility(View.VISIBLE);

                                                for (int i = 0; i < assignTask_response.size(); i++) {
                                                    AssignTaskByMeTable assignTaskByMeTable = new AssignTaskByMeTable();

                                                    assignTaskByMeTable.setAssignedToCode(assignTask_response.get(i).assignedToCode);
                                                    assignTaskByMeTable.setAssignedToName(assignTask_response.get(i).assignedToName);

                                                    assignTaskByMeTable.setAssignedToSourceId(assignTask_response.get(i).assignedToSourceId);
                                                    assignTaskByMeTable.setAssignedToSourceTypeId(assignTask_response.get(i).assignedToSourceTypeId);

                                                    assignTaskByMeTable.setAssignTaskId(assignTask_response.get(i).assignTaskId);

                                                    // The flags are turned into text by string
                                                    // concatenation; loadByMeTasks and the edit click
                                                    // compare them against the exact strings "true" and
                                                    // "false".
                                                    assignTaskByMeTable.setClosed(assignTask_response.get(i).isClosed + "");
                                                    assignTaskByMeTable.setCompleted(assignTask_response.get(i).isCompleted + "");
                                                    assignTaskByMeTable.setDeleted(assignTask_response.get(i).isDeleted + "");

                                                    assignTaskByMeTable.setDueDate(assignTask_response.get(i).dueDate);
                                                    assignTaskByMeTable.setStartDate(assignTask_response.get(i).startDate);
                                                    // Org group, org and user ids come from the login
                                                    // record, not from the response; userId is the
                                                    // column loadByMeTasks filters on.
                                                    assignTaskByMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                                    assignTaskByMeTable.setOrgId(Long.parseLong(userBean.getOrgId()));
                                                    assignTaskByMeTable.setRemark(assignTask_response.get(i).remark);

                                                    assignTaskByMeTable.setUserId(Long.parseLong(userBean.getUserId()));

                                                    assignTaskByMeTable.save();

                                                }

                                                loadByMeTasks(currentStatus);
                                            } else {
                                                // With an empty response the adapter is not
                                                // replaced, so its old rows remain while the
                                                // RecyclerView is hidden.
                                                actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                                rvByMe.setVisibility(View.GONE);

                                            }

                                        } else {
                                            // The local table is left untouched on a non-200
                                            // reply; only the views switch to the no-record state.
                                            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                            rvByMe.setVisibility(View.GONE);

                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        // Saved rows stay in the table but are hidden until
                                        // loadByMeTasks runs again.
                                        actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                        rvByMe.setVisibility(View.GONE);
                                    }
                                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);


        }
    }


    /**
     * Asks the server to delete one assignment, identified by mAssignTaskId and scoped by the
     * login user's org and user ids. A statusId of "1" triggers the full online refresh starting
     * at getServerDateTime; any other statusId leaves the list as it is. On failure or an
     * exception the list is reloaded through getByMeTasks, which skips the server-time step.
     */
    void deleteTasks(long mAssignTaskId) {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {

                methods.isProgressShow(mActivity);
                Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);


                // The body carries the three ids as JSON numbers under these exact keys.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("AssignTaskId", mAssignTaskId);
                jsonObject.addProperty("OrgId", Long.parseLong(userBean.getOrgId()));
                jsonObject.addProperty("UserId", Long.parseLong(userBean.getUserId()));

                WebApiClient.getInstance2(mActivity).getWebApi_gson_object().deleteAssignedTask(jsonObject, new Callback<DeleteAssignedTaskResponse>() {

                    @Override
                    public void success(DeleteAssignedTaskResponse assignTaskResponse_delete, Response response) {
                        methods.isProgressHide();

                        if (assignTaskResponse_delete.statusId.equals("1")) {
                            getServerDateTime();
                        }


                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getByMeTasks();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            getByMeTasks();

        }
    }


    /**
     * Binds AssignTaskByMeTable rows to row_assigned_task views, each with a delete and an edit
     * button. It reads the fragment's currentStatus and calls back into the fragment's deleteTasks
     * and mActivity.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        List<AssignTaskToMeTable> taskList;
        List<AssignTaskByMeTable> assignedByMeList;
        /**
         * The delete dialog calls deleteTasks only when this is true; loadByMeTasks passes true.
         */
        boolean isByMe;

        public TaskAdapter(List<AssignTaskToMeTable> taskList, List<AssignTaskByMeTable> assignedByMeList, boolean isByMe) {
            this.taskList = taskList;
            this.assignedByMeList = assignedByMeList;
            this.isByMe = isByMe;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, parent, false));
        }

        /**
         * Fills one row from the list item at position. The click handlers capture position when
         * the row is bound and look the item up again in assignedByMeList when clicked.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            // rows without an assignee are hidden
            if (assignedByMeList.get(position).getAssignedToSourceId() != 0) {
                holder.llMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText("Remark : " + assignedByMeList.get(position).getRemark());
                // Start and due dates share one text view, so the separate due-date view is
                // hidden.
                holder.actvStartDate.setText("Start Date : " + assignedByMeList.get(position).getStartDate() + ", Due Date : "
                        + assignedByMeList.get(position).getDueDate());
                holder.actvDueDate.setVisibility(View.GONE);
                holder.actvAssigneTo.setText("Assigned To : " + assignedByMeList.get(position).getAssignedToName());
                // The label comes from the fragment-wide currentStatus, not from the row's own
                // flags, which matches because loadByMeTasks lists only rows of that status. For
                // STATUS_DEFAULT no branch runs, so the text and color stay as they were on that
                // view, for example from a recycled row.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Status : Pending");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));

                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Status : Completed");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));

                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Status : Closed");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom6));
                }

                holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletion goes through a confirmation dialog; Cancel only dismisses it.
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_deleteTaskNote).
                                setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        if (isByMe) {
                                            deleteTasks(assignedByMeList.get(position).getAssignTaskId());
                                        }

                                    }
                                }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).show();
                    }
                });

                holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        CreateTaskFragment dtCent;
                        dtCent = new CreateTaskFragment();
                        // Opens CreateTaskFragment with the row's values, led by the argument
                        // true, and turns the stored flag strings back into booleans; any text
                        // other than "true" is read as false.
                        dtCent.setArguments(true, assignedByMeList.get(position).getAssignedToName(),
                                assignedByMeList.get(position).getAssignedToCode(),
                                assignedByMeList.get(position).getAssignedToSourceId(),
                                assignedByMeList.get(position).getAssignedToSourceTypeId(),
                                assignedByMeList.get(position).getAssignTaskId(),
                                assignedByMeList.get(position).getStartDate(),
                                assignedByMeList.get(position).getDueDate(),
                                assignedByMeList.get(position).getRemark(),
                                (assignedByMeList.get(position).getClosed().equals("true") ? true : false),
                                (assignedByMeList.get(position).getCompleted().equals("true") ? true : false)
                        );
                        mActivity.pushFragmentDontIgnoreCurrent(dtCent, 3);

                    }
                });
            } else {
                holder.llMain.setVisibility(View.GONE);
            }
        }


        @Override
        public int getItemCount() {
            // Counts every row, including those hidden for a zero assignee id, so hidden rows
            // still take up a position.
            return assignedByMeList.size();
        }

        /**
         * Holds one row's views; the constructor binds them once, and onBindViewHolder only
         * changes their contents.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.llMain)
            LinearLayout llMain;

            @Bind(R.id.actvRemarks)
            AppCompatTextView actvRemarks;

            @Bind(R.id.actvStartDate)
            AppCompatTextView actvStartDate;

            @Bind(R.id.actvDueDate)
            AppCompatTextView actvDueDate;

            @Bind(R.id.actvAssigneTo)
            AppCompatTextView actvAssigneTo;

            @Bind(R.id.acbDelete)
            AppCompatButton acbDelete;

            @Bind(R.id.acbEdit)
            AppCompatButton acbEdit;

            @Bind(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);


            }
        }
    }
}
