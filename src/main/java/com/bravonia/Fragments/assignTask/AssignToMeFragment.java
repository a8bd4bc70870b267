/*
 * Shows the tasks assigned to the logged-in user, filtered by pending, completed or closed state,
 * and lets the user mark a task as completed. When online, callWs asks the server for its date
 * time, then fetches the user's tasks, replaces the local AssignTaskToMeTable rows with them and
 * reloads the list from the database. When offline it reads the local rows straight away.
 * currentStatus is shared by the loading methods and the adapter, which reads it at bind time to
 * choose each row's status label. Completing a task posts to the server and, on success, runs the
 * same fetch chain again so the list refreshes.
 */
package com.bravonia.Fragments.assignTask;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.response.myTask.AssignTaskToMeResponse;
import com.bravonia.response.myTask.AssignTaskToMeTable;
import com.bravonia.response.myTask.AssignTaskToMeTable_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AssignToMeFragment extends BaseFragment {
    @Bind(R.id.rvToMe)
    RecyclerView rvToMe;
    @Bind(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    /**
     * Replaced by a new adapter on every loadToMeTasks call.
     */
    TaskToMeAdapter toMeAdapter;
    /**
     * Sent as the sync date time argument of the task request, and it starts as null.
     */
    String syncDateTime = null;
    /**
     * The last filter asked for. callWs and loadToMeTasks set it, getToMeTasks reloads with it
     * after saving, and the adapter reads it for the row labels.
     */
    int currentStatus;

    /**
     * Filter codes for callWs and loadToMeTasks. Pending and default select the same rows, while
     * completed and closed differ in which of the two flags must be "true".
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    public AssignToMeFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_to_me, container, false);
        ButterKnife.bind(this, view);

        // The layout manager is set before callWs because the offline path attaches the adapter
        // right away.
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
       // Pending is the filter shown when the view is first created.
       callWs(STATUS_PENDING);
        return view;
    }

    /**
     * Records the filter first, so a later async reload in getToMeTasks uses it. When offline, the
     * list only holds what the last successful fetch saved.
     */
    public void callWs(int status){
        currentStatus=status;
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadToMeTasks(status);
        }
    }

    /**
     * The date time request only gates the task fetch: the returned body is checked for being
     * non-empty and is not stored.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String s, Response response) {
                        // Only a 200 status with a non-empty body goes on to the fetch. Any other
                        // success leaves the current list as it is.
                        if (response.getStatus() == 200) {
                            if (s != null && !s.equalsIgnoreCase("")) {
                                getToMeTasks();
                            }
                        }
                    }

                    // A failed date time request still goes on to fetch the tasks, after the
                    // activity reports the error.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        getToMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // If the request cannot be started, the progress indicator is hidden and the task
            // fetch is tried anyway.
            ex.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }

    /**
     * Downloads the user's assigned tasks, rewrites the local table and then shows the list
     * through loadToMeTasks.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // The organisation and user source ids are parsed from the stored login. A value
                // that is not a number throws here, and the catch below then shows the no-record
                // text.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksToMe(Long.parseLong(userBean.getOrgId()),syncDateTime, Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<AssignTaskToMeResponse>>() {
                    @Override
                    public void success(List<AssignTaskToMeResponse> assignTaskToMeResponses, Response response) {
                        if (response.getStatus() == 200) {
                            // Every row of the table is deleted before the new tasks are saved, so
                            // a response with zero tasks leaves the local table empty.
                            SQLite.delete(AssignTaskToMeTable.class).execute();
                            if (assignTaskToMeResponses.size() > 0) {
                                actvNoRecordForToMe.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);
                                for (int i = 0; i < assignTaskToMeResponses.size(); i++) {
                                    // the assigner is stored in the assignedTo columns
                                    AssignTaskToMeTable table = new AssignTaskToMeTable();
                                    table.setAssignedToCode(assignTaskToMeResponses.get(i).assignedByCode);
                                    table.setAssignedToName(assignTaskToMeResponses.get(i).assignedByName);
                                    table.setAssignedToSourceId(assignTaskToMeResponses.get(i).assignedBySourceId);
                                    table.setAssignedToSourceTypeId(assignTaskToMeResponses.get(i).assignedBySourceTypeId);
                                    table.setAssignTaskId(assignTaskToMeResponses.get(i).assignTaskId);
                                    // The three flags are stored as text built by string
                                    // concatenation, which is why the queries in loadToMeTasks
                                    // compare them with the strings "true" and "false".
                                    table.setClosed(assignTaskToMeResponses.get(i).isClosed+"");
                                    table.setCompleted(assignTaskToMeResponses.get(i).isCompleted+"");
                                    table.setDeleted(assignTaskToMeResponses.get(i).isDeleted+"");
                                    table.setDueDate(assignTaskToMeResponses.get(i).dueDate);
                                    table.setStartDate(assignTaskToMeResponses.get(i).startDate);
                                    // The organisation and user ids come from the login, not from
                                    // the response, so the userId filter in loadToMeTasks matches
                                    // every saved row.
                                    table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    table.setOrgId(Long.parseLong(userBean.getOrgId()));
                                    table.setRemark(assignTaskToMeResponses.get(i).remark);
                                    table.setUserId(Long.parseLong(userBean.getUserId()));
                                    table.save();
                                }
                                // The reload uses currentStatus, the filter set by the callWs call
                                // that started this chain.
                                loadToMeTasks(currentStatus);
                            } else{
                                // An empty list skips loadToMeTasks and shows the no-record text
                                // directly.
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        }else{
                            // A status other than 200 is treated as having no records, and the
                            // table has already been cleared at this point.
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        // On failure the no-record text is shown, but the rows from the last fetch
                        // stay in the table for offline use.
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Any exception while starting the request, such as a bad id, ends with the no-record
            // state.
            ex.printStackTrace();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the current user's rows for the given filter and shows them in a fresh adapter. For
     * example, status 2 selects rows with completed "true", closed "false" and deleted "false". A
     * status other than 1 to 4 matches no branch, so the list stays empty and the no-record text
     * shows.
     */
    public void loadToMeTasks(int status) {
        currentStatus=status;
        final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);

        List<AssignTaskToMeTable> taskList=new ArrayList<>();
        // The default and pending branches use the same conditions.
        if(status==STATUS_DEFAULT) {
            taskList = new Select().from(AssignTaskToMeTable.class).
                    where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).
                    and(AssignTaskToMeTable_Table.completed.eq("false")).
                    and(AssignTaskToMeTable_Table.closed.eq("false")).and
                    (AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        }else if(status==STATUS_CLOSED){
            // Closed rows must also have completed "false", so a task that is both closed and
            // completed appears under neither filter.
            taskList = new Select().from(AssignTaskToMeTable.class).
                    where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).
                    and(AssignTaskToMeTable_Table.closed.eq("true")).
                    and(AssignTaskToMeTable_Table.completed.eq("false")).and
                    (AssignTaskToMeTable_Table.deleted.eq("false")).queryList();

        }else if(status==STATUS_COMPLETED){
            taskList = new Select().from(AssignTaskToMeTable.class).
                    where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).
                    and(AssignTaskToMeTable_Table.completed.eq("true")).
                    and(AssignTaskToMeTable_Table.closed.eq("false")).and
                    (AssignTaskToMeTable_Table.deleted.eq("false")).queryList();

        }else if(status==STATUS_PENDING){
            taskList = new Select().from(AssignTaskToMeTable.class).
                    where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).
                    and(AssignTaskToMeTable_Table.completed.eq("false")).
                    and(AssignTaskToMeTable_Table.closed.eq("false")).and
                    (AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        }

        // The adapter keeps this list itself, so each reload swaps in a new adapter instead of
        // updating the old one.
        toMeAdapter = new TaskToMeAdapter(taskList);
        rvToMe.setAdapter(toMeAdapter);
        // Empty results swap the list for the no-record text, in the same way as the fetch path.
        if (taskList.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Reports the given task as completed for the logged-in user and refreshes the list if the
     * server accepts it.
     */
    void taskIsCompleted(long assignTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The progress indicator is shown here and hidden on success, on failure and on an
                // exception, so no path leaves it visible.
                methods.isProgressShow(mActivity);
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                // The completion flag is always sent as true, because the UI only calls this after
                // the user confirms checking the box.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().assignedTaskIsCompleted(assignTaskId, true, Long.parseLong(loginUser.getUserId()), new Callback<AssignTaskIsCompletedResponse>() {
                    @Override
                    public void success(AssignTaskIsCompletedResponse isCompletedResponse, Response response) {
                        methods.isProgressHide();
                        // A statusId of "1" re-runs the date time and fetch chain so the row moves
                        // to its new filter. Any other statusId shows the server's statusText in a
                        // dialog, and the row stays as it is.
                        if (isCompletedResponse.statusId.equals("1")) {
                            getServerDateTime();
                        } else {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).
                                    setMessage(isCompletedResponse.statusText).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure the checkbox stays checked until the list is rebuilt.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Binds the task rows to row_assigned_task_student views and sends checkbox confirmations to
     * taskIsCompleted.
     */
    class TaskToMeAdapter extends RecyclerView.Adapter<TaskToMeAdapter.ViewHolder> {
        List<AssignTaskToMeTable> taskList;

        public TaskToMeAdapter(List<AssignTaskToMeTable> taskList) {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            // A row with assignedToSourceId 0 is hidden but still counted by getItemCount, so it
            // holds a position without visible content.
            if (taskList.get(position).getAssignedToSourceId() != 0) {
                holder.llMain.setVisibility(View.VISIBLE);
                holder.actvRemarks.setText("Remark : " + taskList.get(position).getRemark());
                // Both dates go into the start date view, and the separate due date view is
                // hidden.
                holder.actvStartDate.setText("Start Date : " + taskList.get(position).getStartDate() + ", Due Date : " + taskList.get(position).getDueDate());
                holder.actvDueDate.setVisibility(View.GONE);
                holder.actvAssigneTo.setText("Assigned By : " + taskList.get(position).getAssignedToName());
                // The completed flag is text, so the row is checked only when it equals "true".
                holder.accbIsCompleted.setChecked(taskList.get(position).getCompleted().equals("true"));

                // A completed task's box is disabled so it cannot be unchecked.
                if (taskList.get(position).getCompleted().equals("true")) {
                    holder.accbIsCompleted.setEnabled(false);
                }
                // The label follows the list-wide filter, not the row's own flags. With the
                // default filter no branch matches, and the label keeps whatever the holder last
                // showed.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Status : Pending");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Status : Completed");
                    // Completed and closed rows hide the checkbox, so it can only be used from the
                    // pending and default lists.
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Status : Closed");
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom6));
                }

                holder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        // Only checking the box asks for confirmation, and unchecking does
                        // nothing.
                        if (b) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_taskCompletionConfirmationMsg).setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // The position is the one captured when the row was bound.
                                    taskIsCompleted(taskList.get(position).getAssignTaskId());
                                }
                            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i) {
                                    dialogInterface.dismiss();
                                    // Unchecking calls this listener again with false, which does
                                    // nothing, so no second dialog opens.
                                    holder.accbIsCompleted.setChecked(false);
                                }
                            }).show();
                        }
                    }
                });
            } else {
                holder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            // Counts all rows, including the hidden ones with source id 0.
            return taskList.size();
        }

        /**
         * Holds one row's views, which the ViewHolder binder fills by id.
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
            @Bind(R.id.accbIsCompleted)
            AppCompatCheckBox accbIsCompleted;
            @Bind(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding in the constructor means each field is set before the adapter first
                // binds the holder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
