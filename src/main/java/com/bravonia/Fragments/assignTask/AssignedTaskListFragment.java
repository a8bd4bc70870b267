/*
 * Shows two task lists for the logged-in user, tasks assigned to them and tasks they assigned,
 * each cached in its own local table and filtered by status. When online, getServerDateTime starts
 * a refresh that calls getToMeTasks and getByMeTasks; each replaces its table with the server rows
 * and then loads the pending rows into its list. When offline, the cached rows load directly. A
 * floating menu toggled by animateFAB switches both lists between pending, completed and closed.
 * Both load methods write currentStatus, which both adapters read to label rows. Completing or
 * deleting a task calls the server and reruns the refresh on a success status.
 */
package com.bravonia.Fragments.assignTask;

import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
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

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.DashBoardResponse_Table;
import com.bravonia.response.DashBoardResponse_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myTask.AssignTaskByMeTable;
import com.bravonia.response.myTask.AssignTaskByMeTable_Table;
import com.bravonia.response.myTask.AssignTaskIsCompletedResponse;
import com.bravonia.response.myTask.AssignTaskResponse;
import com.bravonia.response.myTask.AssignTaskToMeResponse;
import com.bravonia.response.myTask.AssignTaskToMeTable;
import com.bravonia.response.myTask.AssignTaskToMeTable_Table;
import com.bravonia.response.myTask.DeleteAssignedTaskResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;

public class AssignedTaskListFragment extends BaseFragment {
    @Bind(R.id.rvToMe)
    RecyclerView rvToMe;
    @Bind(R.id.actvNoRecordForToMe)
    AppCompatTextView actvNoRecordForToMe;
    @Bind(R.id.rvByMe)
    RecyclerView rvByMe;
    @Bind(R.id.actvNoRecordIAssigned)
    AppCompatTextView actvNoRecordIAssigned;
    @Bind(R.id.llMenuMain)
    LinearLayout llMenuMain;
    /**
     * Both adapters are rebuilt on every load call, so these fields hold whatever adapter the last
     * load put into each list.
     */
    TaskToMeAdapter toMeAdapter;
    TaskAdapter byMeAdapter;
    /**
     * Nothing in this class assigns this field, so both list fetches send null as the sync time.
     */
    String syncDateTime = null;
    @Bind(R.id.llPending)
    LinearLayout llPending;
    @Bind(R.id.llCompleted)
    LinearLayout llCompleted;
    @Bind(R.id.llClosed)
    LinearLayout llClosed;
    @Bind(R.id.llAddTask)
    LinearLayout llAddTask;
    @Bind(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @Bind(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * Slide-in animation played on the menu each time animateFAB opens it. It is loaded in
     * onCreateView, so animateFAB must not run before that.
     */
    Animation fab_open;
    /**
     * Tracks whether the floating menu is open. It starts false, so the first animateFAB call
     * opens the menu.
     */
    boolean isFabOpen = false;
    /**
     * STATUS_DEFAULT selects exactly the same rows as STATUS_PENDING in both load methods. Neither
     * adapter has a label branch for it, so rows bound under it keep whatever status text their
     * view already had.
     */
    final int STATUS_PENDING = 1, STATUS_COMPLETED = 2, STATUS_CLOSED = 3, STATUS_DEFAULT = 4;
    /**
     * Written by loadToMeTasks and loadByMeTasks and read by both adapters each time a row is
     * bound, not when the adapter is built. The menu handlers load both lists with the same
     * status, so the two lists agree. Each server refresh sets it back to STATUS_PENDING.
     */
    int currentStatus;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_assigned_task_list, container, false);
        // Binding must come before any of the view fields below are used; it fills them and wires
        // the menu clicks to the handlers in this class.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Each list gets its own vertical layout manager, because a RecyclerView lays out nothing
        // without one.
        rvToMe.setLayoutManager(new LinearLayoutManager(mActivity));
        rvByMe.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        rvToMe.setNestedScrollingEnabled(false);
        rvByMe.setNestedScrollingEnabled(false);

        //CHECK USER PERMISSION FOR ADD ASSIGN TASK
        List<DashBoardResponse_Table> dashBoarddata = new Select().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).queryList();
        for (int i = 0; i < dashBoarddata.size(); i++) {
            if (dashBoarddata.get(i).getId().equals("20171")) {
                llAddTask.setVisibility(View.VISIBLE);
                break;
            }
        }
        // Online, both lists are filled only after the server replies, through getServerDateTime
        // and the fetch methods, and the cache is not read on this path. Offline, the cached rows
        // for the pending status load at once.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getServerDateTime();
        } else {
            loadToMeTasks(STATUS_PENDING);
            loadByMeTasks(STATUS_PENDING);
        }
        return view;
    }

    /**
     * Called both when the fragment is hidden and when it is shown again. Each call restores the
     * title bar state and starts a full server refresh.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(R.string.header_assignTask), 2);
        getServerDateTime();
    }

    /**
     * The floating button itself only opens or closes the status menu.
     */
    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    /**
     * Closes the menu, gives the button a tint that no status uses, and opens the task form with
     * no arguments. The edit button in TaskAdapter opens the same fragment with the row's values.
     */
    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        animateFAB();
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom3)));
        mActivity.pushFragmentDontIgnoreCurrent(new CreateTaskFragment(), 3);
    }

    /**
     * Each status handler closes the menu, reloads both lists from the local tables with that
     * status, and tints the button with the colour the adapters use for that status label. Closed
     * uses color_payRandom6, completed uses ed and pending uses color_payRandom9.
     */
    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        loadByMeTasks(STATUS_CLOSED);
        loadToMeTasks(STATUS_CLOSED);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom6)));
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        loadByMeTasks(STATUS_COMPLETED);
        loadToMeTasks(STATUS_COMPLETED);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.ed)));
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        loadByMeTasks(STATUS_PENDING);
        loadToMeTasks(STATUS_PENDING);
        fabCreateTask.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.color_payRandom9)));
    }

    /**
     * Toggles the status menu and the overlay behind it. Closing makes the menu INVISIBLE, so it
     * keeps its space, removes the overlay, and turns off clicks on the four items so hidden items
     * cannot take taps. Opening reverses each step and plays the slide-in animation. Every menu
     * handler calls this first, so choosing an item also closes the menu.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);
            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);
            isFabOpen = true;
        }
    }

    /**
     * The overlay is only visible while the menu is open, so tapping it closes the menu.
     */
    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    /**
     * Entry point of every refresh. The returned date is only checked for being non-empty and is
     * not kept. With HTTP 200 and a non-empty date both lists are fetched; a 200 with an empty or
     * null date fetches nothing and leaves the lists as they were. Offline, this only shows a
     * snackbar.
     */
    void getServerDateTime() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getServerDateTime(new Callback<String>() {
                    @Override
                    public void success(String sDate, retrofit.client.Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            if (sDate != null && !sDate.equalsIgnoreCase("")) {
                                getToMeTasks();
                                getByMeTasks();
                            }
                        }
                    }

                    // A failed date call still fetches both lists, and each of those fetches shows
                    // its own progress and checks the connection again.
                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                        getByMeTasks();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // The request runs asynchronously, so this catch covers only failures while building
            // or starting it, not errors thrown inside the callbacks.
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
            getByMeTasks();
        }
    }

    /**
     * Fetches the tasks assigned to the user, identified by organisation, source id and source
     * type id, all parsed from the login record as longs. A non-numeric id throws before the
     * request starts and lands in the catch below, which shows the no-record text.
     */
    void getToMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksToMe(Long.parseLong(userBean.getOrgId()), syncDateTime, Long.parseLong(userBean.getUserSourceId()), Long.parseLong(userBean.getUserSourceTypeId()), new Callback<List<AssignTaskToMeResponse>>() {
                    @Override
                    public void success(List<AssignTaskToMeResponse> assignedToMeList, retrofit.client.Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // On HTTP 200 the table is emptied before the new rows are saved; with
                            // no condition given, this removes rows for every user. On any other
                            // status or on a failure, the old rows stay.
                            SQLite.delete(AssignTaskToMeTable.class).execute();
                            // An empty reply leaves the table empty and shows the no-record text
                            // without calling loadToMeTasks, so currentStatus and the list's
                            // adapter are unchanged.
                            if (assignedToMeList.size() > 0) {
                                actvNoRecordForToMe.setVisibility(View.GONE);
                                rvToMe.setVisibility(View.VISIBLE);

                                for (int i = 0; i < assignedToMeList.size(); i++) {
                                    AssignTaskToMeTable assignedToMeObj = new AssignTaskToMeTable();
                                    // The response's assignedBy fields are stored in the table's
                                    // assignedTo columns, so in this table those columns hold who
                                    // gave the task. TaskToMeAdapter labels them "Assigned By".
                                    assignedToMeObj.setAssignedToCode(assignedToMeList.get(i).assignedByCode);
                                    assignedToMeObj.setAssignedToName(assignedToMeList.get(i).assignedByName);
                                    assignedToMeObj.setAssignedToSourceId(assignedToMeList.get(i).assignedBySourceId);
                                    assignedToMeObj.setAssignedToSourceTypeId(assignedToMeList.get(i).assignedBySourceTypeId);
                                    assignedToMeObj.setAssignTaskId(assignedToMeList.get(i).assignTaskId);
                                    // Each flag is turned into text by appending an empty string.
                                    // The load queries match only "true" or "false", so a row
                                    // whose flag text is anything else appears in no status view.
                                    assignedToMeObj.setClosed(assignedToMeList.get(i).isClosed + "");
                                    assignedToMeObj.setCompleted(assignedToMeList.get(i).isCompleted + "");
                                    assignedToMeObj.setDeleted(assignedToMeList.get(i).isDeleted + "");
                                    assignedToMeObj.setDueDate(assignedToMeList.get(i).dueDate);
                                    assignedToMeObj.setStartDate(assignedToMeList.get(i).startDate);
                                    // The organisation group, organisation and user ids come from
                                    // the login record, not from the response; the user id is what
                                    // loadToMeTasks filters on.
                                    assignedToMeObj.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    assignedToMeObj.setOrgId(Long.parseLong(userBean.getOrgId()));
                                    assignedToMeObj.setRemark(assignedToMeList.get(i).remark);
                                    assignedToMeObj.setUserId(Long.parseLong(userBean.getUserId()));
                                    assignedToMeObj.save();
                                }
                                // After a refresh this list always shows pending tasks, even if
                                // another status was selected before.
                                loadToMeTasks(STATUS_PENDING);
                            } else {
                                actvNoRecordForToMe.setVisibility(View.VISIBLE);
                                rvToMe.setVisibility(View.GONE);
                            }
                        } else {
                            actvNoRecordForToMe.setVisibility(View.VISIBLE);
                            rvToMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        actvNoRecordForToMe.setVisibility(View.VISIBLE);
                        rvToMe.setVisibility(View.GONE);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }

    /**
     * Reads the user's rows from the local table for one status and replaces the list's adapter.
     * Pending means not completed, not closed and not deleted. Completed ignores the closed flag
     * and closed ignores the completed flag, so a row with both set to "true" appears under both
     * but not under pending. Deleted rows never appear, and an unknown status leaves the list
     * empty with the no-record text shown.
     */
    void loadToMeTasks(int status) {
        // Set before the adapter is created, so its rows bind with this status label.
        currentStatus = status;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        List<AssignTaskToMeTable> taskList = new ArrayList<>();
        if (status == STATUS_DEFAULT) {
            taskList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("false")).and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_CLOSED) {
            taskList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.closed.eq("true")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_COMPLETED) {
            taskList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("true")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_PENDING) {
            taskList = new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskToMeTable_Table.completed.eq("false")).and(AssignTaskToMeTable_Table.closed.eq("false")).and(AssignTaskToMeTable_Table.deleted.eq("false")).queryList();
        }

        toMeAdapter = new TaskToMeAdapter(taskList);
        rvToMe.setAdapter(toMeAdapter);
        if (taskList.size() > 0) {
            actvNoRecordForToMe.setVisibility(View.GONE);
            rvToMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordForToMe.setVisibility(View.VISIBLE);
            rvToMe.setVisibility(View.GONE);
        }
    }


    /**
     * Same flow as getToMeTasks but for tasks the user assigned. The request sends the user id
     * instead of the source ids, and the response's assignedTo fields map straight to the matching
     * columns.
     */
    void getByMeTasks() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                final Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getAssignedTasksByMe(Long.parseLong(userBean.getOrgId()), syncDateTime, Long.parseLong(userBean.getUserId()), new Callback<List<AssignTaskResponse>>() {
                    @Override
                    public void success(List<AssignTaskResponse> assignedByMeList, retrofit.client.Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            // On HTTP 200 the whole table is cleared, for every user, before
                            // saving. An empty reply then shows the no-record text without
                            // reloading the list.
                            SQLite.delete(AssignTaskByMeTable.class).execute();
                            if (assignedByMeList.size() > 0) {
                                actvNoRecordIAssigned.setVisibility(View.GONE);
                                rvByMe.setVisibility(View.VISIBLE);

                                for (int i = 0; i < assignedByMeList.size(); i++) {
                                    AssignTaskByMeTable assignedToMeObj = new AssignTaskByMeTable();
                                    assignedToMeObj.setAssignedToCode(assignedByMeList.get(i).assignedToCode);
                                    assignedToMeObj.setAssignedToName(assignedByMeList.get(i).assignedToName);
                                    assignedToMeObj.setAssignedToSourceId(assignedByMeList.get(i).assignedToSourceId);
                                    assignedToMeObj.setAssignedToSourceTypeId(assignedByMeList.get(i).assignedToSourceTypeId);
                                    assignedToMeObj.setAssignTaskId(assignedByMeList.get(i).assignTaskId);
                                    assignedToMeObj.setClosed(assignedByMeList.get(i).isClosed + "");
                                    assignedToMeObj.setCompleted(assignedByMeList.get(i).isCompleted + "");
                                    assignedToMeObj.setDeleted(assignedByMeList.get(i).isDeleted + "");
                                    assignedToMeObj.setDueDate(assignedByMeList.get(i).dueDate);
                                    assignedToMeObj.setStartDate(assignedByMeList.get(i).startDate);
                                    assignedToMeObj.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    assignedToMeObj.setOrgId(Long.parseLong(userBean.getOrgId()));
                                    assignedToMeObj.setRemark(assignedByMeList.get(i).remark);
                                    assignedToMeObj.setUserId(Long.parseLong(userBean.getUserId()));
                                    assignedToMeObj.save();
                                }
                                // As with the to-me refresh, this switches the list back to
                                // pending and also writes currentStatus.
                                loadByMeTasks(STATUS_PENDING);
                            } else {
                                actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                                rvByMe.setVisibility(View.GONE);
                            }
                        } else {
                            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
                            rvByMe.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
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
     * Applies the same status filters as loadToMeTasks to the assigned-by-me table. Pending
     * excludes completed, closed and deleted rows; completed and closed each ignore the other
     * flag; deleted rows are never shown.
     */
    void loadByMeTasks(int status) {
        currentStatus = status;
        Login_Response_Table userBean = Common_Methods.getLoginUser(mActivity);
        List<AssignTaskByMeTable> taskList = new ArrayList<>();
        if (status == STATUS_DEFAULT) {
            taskList = new Select().from(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskByMeTable_Table.closed.eq("false")).and(AssignTaskByMeTable_Table.deleted.eq("false")).and(AssignTaskByMeTable_Table.completed.eq("false")).queryList();
        } else if (status == STATUS_CLOSED) {
            taskList = new Select().from(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskByMeTable_Table.closed.eq("true")).and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_COMPLETED) {
            taskList = new Select().from(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskByMeTable_Table.completed.eq("true")).and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        } else if (status == STATUS_PENDING) {
            taskList = new Select().from(AssignTaskByMeTable.class).where(AssignTaskByMeTable_Table.userId.eq(Long.parseLong(userBean.getUserId()))).and(AssignTaskByMeTable_Table.closed.eq("false")).and(AssignTaskByMeTable_Table.completed.eq("false")).and(AssignTaskByMeTable_Table.deleted.eq("false")).queryList();
        }
        // Passing null for the first list works because TaskAdapter reads only the assigned-by-me
        // list; isByMe set to true lets its delete confirmation call deleteTasks.
        byMeAdapter = new TaskAdapter(null, taskList, true);
        rvByMe.setAdapter(byMeAdapter);
        if (taskList.size() > 0) {
            actvNoRecordIAssigned.setVisibility(View.GONE);
            rvByMe.setVisibility(View.VISIBLE);
        } else {
            actvNoRecordIAssigned.setVisibility(View.VISIBLE);
            rvByMe.setVisibility(View.GONE);
        }
    }


    /**
     * Adapter for the assigned-by-me list. Binding, the row count and the edit values all read
     * assignedByMeList, so that list must not be null. isByMe decides whether a confirmed delete
     * actually calls deleteTasks.
     */
    class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.ViewHolder> {
        List<AssignTaskToMeTable> taskList;
        List<AssignTaskByMeTable> assignedByMeList;
        boolean isByMe = false;

        public TaskAdapter(List<AssignTaskToMeTable> taskList, List<AssignTaskByMeTable> assignedByMeList, boolean isByMe) {
            this.taskList = taskList;
            this.assignedByMeList = assignedByMeList;
            this.isByMe = isByMe;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_assigned_task, parent, false));
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            // Rows whose assignee source id is 0 are collapsed by hiding llMain, but getItemCount
            // still counts them, so they keep a position and show nothing. For other rows, the
            // start and due dates share one text view and the separate due-date view is hidden.
            if (assignedByMeList.get(position).getAssignedToSourceId() != 0) {
                holder.llMain.setVisibility(View.VISIBLE);

                holder.actvRemarks.setText("Remark : " + assignedByMeList.get(position).getRemark());
                holder.actvStartDate.setText("Start Date : " + assignedByMeList.get(position).getStartDate() + ", Due Date : " + assignedByMeList.get(position).getDueDate());
                holder.actvDueDate.setVisibility(View.GONE);
                holder.actvAssigneTo.setText("Assigned To : " + assignedByMeList.get(position).getAssignedToName());

                // The label comes from currentStatus, not from the row's own flags. For example,
                // after onCompletedClicked every row reads "Status : Completed" in the ed colour.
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

                // Listeners are set on every bind, replacing those from the holder's previous row,
                // and they capture this bind's position. Delete only runs after the user confirms
                // in the dialog.
                holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                .setMessage(R.string.alert_deleteTaskNote).setPositiveButton("Delete", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                // With isByMe false the dialog just closes and nothing is deleted.
                                if (isByMe)
                                    deleteTasks(assignedByMeList.get(position).getAssignTaskId());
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
                    public void onClick(View view) {
                        // Opens the task form with true as its first argument plus the row's
                        // fields. The stored "true"/"false" text is turned back into booleans for
                        // the closed and completed flags.
                        CreateTaskFragment createTaskFragment = new CreateTaskFragment();
                        createTaskFragment.setArguments(true, assignedByMeList.get(position).getAssignedToName(), assignedByMeList.get(position).getAssignedToCode(), assignedByMeList.get(position).getAssignedToSourceId(), assignedByMeList.get(position).getAssignedToSourceTypeId(), assignedByMeList.get(position).getAssignTaskId(), assignedByMeList.get(position).getStartDate(), assignedByMeList.get(position).getDueDate(), assignedByMeList.get(position).getRemark(), assignedByMeList.get(position).getClosed().equals("true"), assignedByMeList.get(position).getCompleted().equals("true"));
                        mActivity.pushFragmentDontIgnoreCurrent(createTaskFragment, 3);
                    }
                });
            } else {
                holder.llMain.setVisibility(View.GONE);
            }
        }

        @Override
        public int getItemCount() {
            return assignedByMeList.size();
        }

        /**
         * The constructor binds the holder once, and onBindViewHolder then only updates the
         * contents and listeners of these fields.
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

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Adapter for the tasks assigned to the user. Its row layout has a completion checkbox in
     * place of delete and edit buttons.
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

            // As in TaskAdapter, a row whose stored source id is 0 is hidden but still counted.
            // Because getToMeTasks stores the assigner in these columns, the id checked here is
            // the assigner's.
            if (taskList.get(position).getAssignedToSourceId() != 0) {
                holder.llMain.setVisibility(View.VISIBLE);

                holder.actvRemarks.setText("Remark : " + taskList.get(position).getRemark());
                holder.actvStartDate.setText("Start Date : " + taskList.get(position).getStartDate() + ", Due Date : " + taskList.get(position).getDueDate());
                holder.actvDueDate.setVisibility(View.GONE);
                holder.actvAssigneTo.setText("Assigned By : " + taskList.get(position).getAssignedToName());
                // The checkbox mirrors the stored completed flag and is disabled once the task is
                // complete, so a finished task cannot be unticked here.
                holder.accbIsCompleted.setChecked(taskList.get(position).getCompleted().equals("true"));
                if (taskList.get(position).getCompleted().equals("true")) {
                    holder.accbIsCompleted.setEnabled(false);
                }

                // The label follows currentStatus; under completed and closed the checkbox is also
                // hidden.
                if (currentStatus == STATUS_PENDING) {
                    holder.actvStatus.setText("Status : Pending");
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9));
                } else if (currentStatus == STATUS_COMPLETED) {
                    holder.actvStatus.setText("Status : Completed");
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                } else if (currentStatus == STATUS_CLOSED) {
                    holder.actvStatus.setText("Status : Closed");
                    holder.accbIsCompleted.setVisibility(View.GONE);
                    holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom6));
                }

                // Only a change to checked opens the confirmation. Complete sends the completion
                // for this row's task. Cancel unticks the box, which fires this listener again
                // with false and so does nothing more.
                holder.accbIsCompleted.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(R.string.alert_taskCompletionConfirmationMsg).setPositiveButton("Complete", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    taskIsCompleted(taskList.get(position).getAssignTaskId());
                                }
                            }).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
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
            return taskList.size();
        }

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
            @Bind(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @Bind(R.id.accbIsCompleted)
            AppCompatCheckBox accbIsCompleted;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Marks one task completed on the server, sending the task id, true and the user id. The code
     * treats statusId "1" as success and then reruns the whole refresh. Any other statusId shows
     * the server's statusText in a dialog and reloads nothing, and a network failure only reports
     * the error.
     */
    void taskIsCompleted(long assignedTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson().assignedTaskIsCompleted(assignedTaskId, true, Long.parseLong(loginBean.getUserId()), new Callback<AssignTaskIsCompletedResponse>() {
                    @Override
                    public void success(AssignTaskIsCompletedResponse response, retrofit.client.Response response2) {
                        methods.isProgressHide();
                        if (!response.statusId.equals("1")) {
                            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setMessage(response.statusText).setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                        } else {
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Deletes one assigned task by posting a JSON body with AssignTaskId, OrgId and UserId, the
     * last two parsed from the login record as longs. With statusId "1" the whole refresh runs
     * again, and any other statusId ends with only the progress hidden. On failure, both lists are
     * fetched straight away without the date check.
     */
    void deleteTasks(long assignTaskId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                Login_Response_Table loginBean = Common_Methods.getLoginUser(mActivity);
                JsonObject jsObj = new JsonObject();
                jsObj.addProperty("AssignTaskId", assignTaskId);
                jsObj.addProperty("OrgId", Long.parseLong(loginBean.getOrgId()));
                jsObj.addProperty("UserId", Long.parseLong(loginBean.getUserId()));

                WebApiClient.getInstance2(mActivity).getWebApi_gson_object().deleteAssignedTask(jsObj, new Callback<DeleteAssignedTaskResponse>() {
                    @Override
                    public void success(DeleteAssignedTaskResponse response, retrofit.client.Response response2) {
                        methods.isProgressHide();
                        if (response.statusId.equals("1")) {
                            getServerDateTime();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                        getToMeTasks();
                        getByMeTasks();
                    }
                });

            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // Reached when building or starting the request throws, for example on a non-numeric
            // organisation id. Both lists are still fetched afterwards.
            e.printStackTrace();
            methods.isProgressHide();
            getToMeTasks();
            getByMeTasks();
        }
    }
}
