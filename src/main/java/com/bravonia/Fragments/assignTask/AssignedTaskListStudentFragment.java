/*
 * Shows the tasks assigned to the logged-in user as pending, completed or closed lists, chosen
 * from a floating menu. When online, getServerDateTime runs first, and its success or failure
 * leads to getToMeTasks, which replaces every locally stored AssignTaskToMeTable row with the
 * server's list and then shows the pending filter. Offline, the stored rows are shown straight
 * away. loadToMeTasks queries the local table for one status, rebuilds the adapter and records the
 * status in currentStatus, which TaskAdapter reads when labelling rows. Ticking a row's checkbox,
 * after confirmation, reports completion through taskIsCompleted and, on success, repeats the
 * whole refresh.
 */
package com.bravonia.Fragments.assignTask;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.response.myTask.AssignTaskToMeResponse;
import com.bravonia.response.myTask.AssignTaskToMeTable;
import com.bravonia.response.myTask.AssignTaskToMeTable_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods come from BaseFragment and supply the title bar, drawer lock, progress
 * dialog, snackbar and error handling used throughout.
 */
public class AssignedTaskListStudentFragment extends BaseFragment
{
    //region Variables

    @Bind(R.id.rvToMe)
    RecyclerView rvToMe;
    @Bind(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @Bind(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @Bind(R.id.llPending)
    LinearLayout llPending;
    @Bind(R.id.llCompleted)
    LinearLayout llCompleted;
    @Bind(R.id.llClosed)
    LinearLayout llClosed;
    @Bind(R.id.fabMenu)
    FloatingActionButton fabMenu;
    @Bind(R.id.llBlure)
    LinearLayout llBlure;

    /**
     * A new instance replaces this one on every loadToMeTasks call; it is never updated in place.
     */
    TaskAdapter toMeAdapter;

    /**
     * Sent as the sync time argument of every getAssignedTasksToMe request.
     */
    String syncDateTime = null;

    /**
     * Status codes passed to loadToMeTasks and kept in currentStatus.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;


    /**
     * Starts at 0, which matches no status constant, until the first loadToMeTasks; for any value
     * other than pending, completed or closed the adapter leaves the status text and checkbox as
     * laid out.
     */
    int currentStatus = 0;
    /**
     * Loaded once in onCreateView and replayed each time the menu opens.
     */
    Animation fab_open;
    /**
     * animateFAB flips this flag, so every open or close must go through that method to keep it in
     * step with the menu's visibility.
     */
    boolean isFabOpen = false;

    //endregion

    //region Main Methods

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // Views must be bound before rvToMe gets its layout manager and before any load, since
        // both touch bound fields.
        View v = inflater.inflate(R.layout.fragment_assigned_task_student_list, container, false);
        ButterKnife.bind(this, v);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);

        // Online, the refresh reaches loadToMeTasks(STATUS_PENDING) only if the server returns at
        // least one task; offline, the last saved rows are shown at once as pending.
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            getServerDateTime();
        }
        else
        {
            loadToMeTasks(STATUS_PENDING);
        }
        return v;
    }


    //endregion

    //region Common Methods
    void animateFAB()
    {

        // Closing hides the menu and llBlure and makes the three filter rows unclickable, so taps
        // cannot reach them while hidden; opening reverses each step and plays the slide-in
        // animation.
        if (isFabOpen)
        {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            isFabOpen = false;
        }
        else
        {
            llMenuMain.setVisibility(View.VISIBLE);
            // The animation starts after the menu is made visible so that it plays on screen.
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            isFabOpen = true;
        }
    }

    //endregion

    //region Listeners
    @OnClick(R.id.llBlure)
    @SuppressWarnings("unused")
    public void onBlureClicked(View view)
    {
        // llBlure is visible only while the menu is open, so tapping it always closes the menu.
        animateFAB();
    }

    @OnClick(R.id.llPending)
    @SuppressWarnings("unused")
    public void onPendingClicked(View view)
    {
        // The filter rows are clickable only while the menu is open, so animateFAB closes it here.
        // loadToMeTasks then sets currentStatus before the new adapter binds rows. The FAB takes
        // the same colour that pending rows use for their status text.
        animateFAB();
        loadToMeTasks(STATUS_PENDING);
        fabMenu.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom9)));
    }

    @OnClick(R.id.llCompleted)
    @SuppressWarnings("unused")
    public void onCompletedClicked(View view)
    {
        // Same steps for completed; R.color.ed matches the completed status colour set in
        // onBindViewHolder.
        animateFAB();
        loadToMeTasks(STATUS_COMPLETED);
        fabMenu.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.ed)));
    }

    @OnClick(R.id.llClosed)
    @SuppressWarnings("unused")
    public void onClosedClicked(View view)
    {
        // Same steps for closed; color_payRandom6 matches the closed status colour set in
        // onBindViewHolder.
        animateFAB();
        loadToMeTasks(STATUS_CLOSED);
        fabMenu.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom6)));
    }

    @OnClick(R.id.fabMenu)
    @SuppressWarnings("unused")
    public void onFabMenuClicked(View view)
    {
        // animateFAB toggles, so a second tap on the FAB closes the menu it opened.
        animateFAB();
    }

    //endregion

    //region Overriden Methods

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        // The hidden flag is not checked, so the title bar, drawer lock and title are reset and a
        // network refresh starts on every visibility change, hiding included.
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        getServerDateTime();
    }

    //endregion

    //region Service Calling

    void getServerDateTime()
    {
        // The returned string serves only as a gate. A 200 response with a non-empty body
        // continues to getToMeTasks, and a null or empty body stops the chain. A network failure
        // or any thrown exception still goes on to getToMeTasks.
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                // Every callback path hides this progress before getToMeTasks shows its own.
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>()
                {
                    @Override
                    public void success(String s, Response response)
                    {
                        methods.isProgressHide();
                        // With any other status nothing is fetched and the list on screen stays as
                        // it was.
                        if (response.getStatus() == 200)
                        {
                            if (s != null && !s.equalsIgnoreCase(""))
                            {
                                getToMeTasks();
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                    }
                });
            }
            else
            {
                // Offline, only a snackbar appears and the current list is left unchanged.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            // An exception while setting up the call still falls through to the task fetch.
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
        }
    }

    void getToMeTasks()
    {
        // Requests tasks using the logged-in user's org id, user source id and source type id. On
        // a 200 response the stored tasks are replaced by the response, so the local table mirrors
        // the latest result.
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                // Long.parseLong throws NumberFormatException if any of these ids is null or not
                // numeric; the catch below then shows the empty state.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksToMe(Long.parseLong(userBean.getOrgId()), syncDateTime, Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<AssignTaskToMeResponse>>()
                {
                    @Override
                    public void success(List<AssignTaskToMeResponse> assignTaskToMeResponses, Response response)
                    {
                        methods.isProgressHide();
                        if (response.getStatus() == 200)
                        {
                            // The delete has no condition and runs before the size check, so even
                            // an empty response removes every stored row, leaving nothing for the
                            // offline path to show.
                            SQLite.delete(AssignTaskToMeTable.class).execute();
                            if (assignTaskToMeResponses.size() > 0)
                            {
                                for (int i = 0; i < assignTaskToMeResponses.size(); i++)
                                {
                                    // The assigner's details are kept in the AssignedTo columns
                                    AssignTaskToMeTable assignTaskToMeTable = new AssignTaskToMeTable();
                                    assignTaskToMeTable.setAssignedToCode(assignTaskToMeResponses.get(i).assignedByCode);
                                    assignTaskToMeTable.setAssignedToName(assignTaskToMeResponses.get(i).assignedByName);
                                    assignTaskToMeTable.setAssignedToSourceId(assignTaskToMeResponses.get(i).assignedBySourceId);
                                    assignTaskToMeTable.setAssignedToSourceTypeId(assignTaskToMeResponses.get(i).assignedBySourceTypeId);
                                    assignTaskToMeTable.setAssignTaskId(assignTaskToMeResponses.get(i).assignTaskId);
                                    // The three flags are stored as their string form;
                                    // loadToMeTasks compares against "true" and "false", so a
                                    // value whose text is anything else matches no filter.
                                    assignTaskToMeTable.setClosed(assignTaskToMeResponses.get(i).isClosed + "");
                                    assignTaskToMeTable.setCompleted(assignTaskToMeResponses.get(i).isCompleted + "");
                                    assignTaskToMeTable.setDeleted(assignTaskToMeResponses.get(i).isDeleted + "");
                                    assignTaskToMeTable.setDueDate(assignTaskToMeResponses.get(i).dueDate);
                                    assignTaskToMeTable.setStartDate(assignTaskToMeResponses.get(i).startDate);
                                    // The org group, org and user ids come from the logged-in
                                    // user, not from the response; userId is the column
                                    // loadToMeTasks filters on.
                                    assignTaskToMeTable.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    assignTaskToMeTable.setOrgId(Long.parseLong(userBean.getOrgId()));
                                    assignTaskToMeTable.setRemark(assignTaskToMeResponses.get(i).remark);
                                    assignTaskToMeTable.setUserId(Long.parseLong(userBean.getUserId()));
                                    // Each row is saved separately, one write per task.
                                    assignTaskToMeTable.save();
                                }
                                // After a refresh the list always returns to the pending filter,
                                // whichever filter was chosen before.
                                loadToMeTasks(STATUS_PENDING);
                            }
                            else
                            {
                                // The empty state is shown without replacing the adapter, so the
                                // earlier rows stay attached behind the hidden RecyclerView.
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        // The stored rows were not touched on failure, yet the no-record text is
                        // shown.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    void loadToMeTasks(int status)
    {
        // Reads only the local table, never the network; currentStatus is set first so the new
        // adapter labels rows for this status.
        currentStatus = status;
        final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        List<AssignTaskToMeTable> tables = new ArrayList<>();
        // Every branch filters on the logged-in userId and on flag strings. Pending needs
        // completed and closed both "false", completed needs completed "true", and closed needs
        // closed "true". A status that matches no branch keeps the empty list and shows the
        // no-record text.
        if (status == STATUS_DEFAULT)
        {
            tables = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("false")).and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        }
        else if (status == STATUS_CLOSED)
        {
            // A task stored with completed and closed both "true" appears under the closed and
            // completed filters and never under pending.
            tables = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.closed.eq("true")).and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        }
        else if (status == STATUS_COMPLETED)
        {
            tables = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("true")).and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        }
        else if (status == STATUS_PENDING)
        {
            tables = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("false")).and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        }
        // A new adapter is attached even when the list is empty, replacing the previous rows.
        toMeAdapter = new TaskAdapter(tables);
        rvToMe.setAdapter(toMeAdapter);

        if (tables.size() > 0)
        {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        }
        else
        {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }


    void taskIsCompleted(long assignedTaskId)
    {
        // Sends completion as true for one task with the logged-in user's id. A statusId of "1"
        // starts a full refresh through getServerDateTime, which ends on the pending filter built
        // from the server's new data. Any other statusId shows the server's statusText in a
        // dialog.
        try
        {
            if (ConnectionUtil.isInternetAvailable(mActivity))
            {
                methods.isProgressShow(mActivity);
                Login_Response_Table userTable = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().assignedTaskIsCompleted(assignedTaskId, true, Long.parseLong(userTable.getUserId()), new Callback<AssignTaskIsCompletedResponse>()
                {
                    @Override
                    public void success(AssignTaskIsCompletedResponse assignTaskIsCompletedResponse, Response response)
                    {
                        methods.isProgressHide();
                        // statusId is compared as text, so only exactly "1" counts as success.
                        if (assignTaskIsCompletedResponse.statusId.equals("1"))
                        {
                            getServerDateTime();
                        }
                        else
                        {
                            // The dialog's only button dismisses it; the list is not reloaded.
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(assignTaskIsCompletedResponse.statusText).setPositiveButton("Ok", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int deInt)
                                {
                                    dialogInterface.dismiss();
                                }
                            }).show();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error)
                    {
                        // On failure only the error handler runs and the list is not reloaded.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            }
            else
            {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    //endregion

    //region Adapter and ViewHolder

    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder>
    {
        /**
         * The list from loadToMeTasks is kept as given and never changed here, so showing another
         * filter needs a new adapter.
         */
        List<AssignTaskToMeTable> taskList;

        public TaskAdapter(List<AssignTaskToMeTable> taskList)
        {
            this.taskList = taskList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
        {
            // Each row inflates row_assigned_task_student, whose views ViewHolder binds in its
            // constructor.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task_student, viewGroup, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder viewHolder, final int position)
        {
            // A row whose AssignedToSourceId is 0 stays in the list but has its llMain hidden, so
            // it still counts in getItemCount.
            if (taskList.get(position).getAssignedToSourceId() != 0)
            {
                viewHolder.llMain.setVisibility(View.VISIBLE);
                viewHolder.actvRemarks.setText("Remark :" + taskList.get(position).getRemark());
                // Both dates go into actvStartDate as a single line, "Start Date : X, Due Date :
                // Y", which is why actvDueDate is hidden.
                viewHolder.actvStartDate.setText("Start Date : " + taskList.get(position).getStartDate() + ", Due Date : " + taskList.get(position).getDueDate());
                viewHolder.actvDueDate.setVisibility(View.GONE);
                viewHolder.actvAssigneTo.setText("Assigned By " + taskList.get(position).getAssignedToName());
                // The label comes from currentStatus for the whole list, not from the row's own
                // flags. The checkbox is hidden for completed and closed and left as laid out for
                // pending.
                if (currentStatus == STATUS_PENDING)
                {
                    viewHolder.actvStatus.setText("Status : Pending");
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                }
                else if (currentStatus == STATUS_COMPLETED)
                {
                    viewHolder.actvStatus.setText("Status : Completed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                }
                else if (currentStatus == STATUS_CLOSED)
                {
                    viewHolder.actvStatus.setText("Status : Closed");
                    viewHolder.accbIsCompleted.setVisibility(View.GONE);
                    viewHolder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom6));
                }

                // A new listener replaces the old one on every bind and captures this bind's
                // position and holder. Only a change to checked opens the confirmation; unticking
                // does nothing.
                viewHolder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked)
                    {
                        if (checked)
                        {
                            new android.support.v7.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_taskCompletionConfirmationMsg).setPositiveButton("Complete", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    dialogInterface.dismiss();
                                    // taskIsCompleted makes the network call; the box stays ticked
                                    // while it runs.
                                    taskIsCompleted(taskList.get(position).getAssignTaskId());
                                }
                            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener()
                            {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i)
                                {
                                    dialogInterface.dismiss();
                                    // Setting the box to unchecked calls this listener again with
                                    // false, which it ignores, so cancelling does not reopen the
                                    // dialog.
                                    viewHolder.accbIsCompleted.setChecked(false);
                                }
                            }).show();
                        }
                    }
                });
            }
            else
            {
                viewHolder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount()
        {
            // Counts every row, including those hidden because their source id is 0.
            return taskList.size();
        }

        /**
         * ButterKnife.bind in the constructor fills these fields, so they are usable as soon as
         * the holder exists.
         */
        class ViewHolder extends RecyclerView.ViewHolder
        {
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

            public ViewHolder(View itemView)
            {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    //endregion
}
