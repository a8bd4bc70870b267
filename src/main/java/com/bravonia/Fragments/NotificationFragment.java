/*
 * Shows the signed-in user's notifications for the current batch, keeps them in the local DBFlow
 * table and opens a matching screen when a row is tapped. onActivityCreated sets up the list,
 * registers a local broadcast receiver, shows stored rows through LoadNotifications and then calls
 * loadNotifications. That call fetches rows newer than a saved marker, stores them, reloads the
 * list and advances the marker. The field circularDataTable and the adapter's list become one
 * object once addData passes it over, so removals through the adapter or DeleteAll show in both.
 * Taps are routed by eventId, and each proceed method first makes the row's owner the current
 * login.
 */
package com.bravonia.Fragments;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.SQLiteType;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.Fragments.Attendance.AttendanceFragment;
import com.bravonia.Fragments.Blog.BlogDetailFragment;
import com.bravonia.Fragments.Circular.CircularDetailFragment;
import com.bravonia.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.Fragments.News.NewsDetailFragment;
import com.bravonia.Fragments.Poll.PollDetailFragment;
import com.bravonia.Fragments.Query.QueryDetailFragment;
import com.bravonia.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.Fragments.Results.ResultsDetailFragment;
import com.bravonia.Fragments.Results.ResultsFragment;
import com.bravonia.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Batch_List_Response;
import com.bravonia.response.Batch_List_Response_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.Notification_Table;
import com.bravonia.response.Notification_Table_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Uses mActivity and methods from BaseFragment. mActivity is passed to the adapter as a
 * MainActivity and supplies the title bar, the clear-all button, the snackbar root and error
 * handling used here.
 */
public class NotificationFragment extends BaseFragment {

    /**
     * Vertical and not reversed, so rows appear in list order, which LoadNotifications sorts
     * newest NotificationId first.
     */
    private RecyclerView.LayoutManager layoutManager;
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    /**
     * Created in initComponent. LoadNotifications hands it new lists through addData, and
     * DeleteAll only notifies it, so it must exist before a clear-all runs.
     */
    NotificationAdapter notificationAdapter;
    /**
     * Each LoadNotifications run replaces this list rather than refilling it. DeleteAll and the
     * row delete button change whichever list is current, which is also the adapter's list once
     * addData has passed it over.
     */
    List<Notification_Table> circularDataTable = new ArrayList<>();
    @Bind(R.id.tvNoData)
    TextView tvNoData;

    /**
     * Takes no arguments and sets no bundle; everything shown comes from the stored login and the
     * database.
     */
    public static NotificationFragment newInstance() {
        NotificationFragment fragment = new NotificationFragment();
        return fragment;
    }

    /**
     * Fetches rows newer than the saved marker for this user and batch, stores them, then reloads
     * the list and advances the marker. When offline it only shows a snackbar. Any exception
     * before the request, such as a missing stored login, is printed, and no request is made.
     */
    private void loadNotifications() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                // The marker lives in a preferences file named per user and batch, so another
                // login or batch reads its own marker. For example, user "7" in batch "3" uses the
                // file "NOTIFICATION_ID73".
                SharedPreferences prefs = mActivity.getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE);
                // With no saved marker the default "0" is sent. The same string is parsed as a
                // long later, when the marker is advanced.
                final String notification_id = prefs.getString("NOTIFICATION_ID", "0");
                // Progress is shown only on the online path. Success hides it in onPostExecute
                // after saving; failure hides it right after errorType.
                methods.isProgressShow(mActivity);
                // The request carries the login's user id, source type id and source id plus the
                // saved marker. Retrofit calls exactly one of success or failure.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getNotificationsList("1", login.getUserId(),
                        login.getUserSourceTypeId(), login.getUserSourceId(), notification_id,
                        new Callback<List<Notification_Table>>() {
                            // The anonymous AsyncTask holds a reference to the fragment; the lint
                            // check for that is silenced here.
                            @SuppressLint("StaticFieldLeak")
                            @Override
                            public void success(final List<Notification_Table> notificationTableList, Response response) {
                                // Saving runs off the main thread. The reload and the marker
                                // update wait for onPostExecute, so they see the rows that were
                                // just saved.
                                new AsyncTask<Void, Void, Void>() {
                                    @Override
                                    protected Void doInBackground(Void... voids) {
                                        // A null or empty reply saves nothing, but onPostExecute
                                        // still hides progress and starts a reload.
                                        if (notificationTableList != null && notificationTableList.size() > 0) {
                                            for (int i = 0; i < notificationTableList.size(); i++) {
                                                // Each reply row is copied into a new entity. User
                                                // and batch come from the login, not the reply, so
                                                // LoadNotifications, which filters by both, finds
                                                // these rows.
                                                Notification_Table table = new Notification_Table();
                                                table.setUserId(login.getUserId());
                                                table.setCreatedDateTime(notificationTableList.get(i).getCreatedDateTime());
                                                table.setDocumentId(notificationTableList.get(i).getDocumentId());
                                                table.setEventId(notificationTableList.get(i).getEventId());
                                                table.setMessage(notificationTableList.get(i).getMessage());
                                                table.setMessageTitle(notificationTableList.get(i).getMessageTitle());
                                                table.setNotificationId(notificationTableList.get(i).getNotificationId());
                                                table.setBatchId(login.getBatchId());
                                                table.save();
                                            }
                                        }
                                        return null;
                                    }

                                    @Override
                                    protected void onPostExecute(Void aVoid) {
                                        super.onPostExecute(aVoid);
                                        // Hidden before the try, so progress goes away even when
                                        // the marker update throws.
                                        methods.isProgressHide();
                                        try {
                                            // This is the highest NotificationId stored for this
                                            // user and batch after the save. It becomes the marker
                                            // sent on the next fetch unless the saved marker is
                                            // higher (the newest rows were deleted), so deleted rows
                                            // are not fetched again. If no row exists, the marker
                                            // write below throws and the catch leaves the saved id
                                            // unchanged.
                                            Notification_Table notification_table = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(login.getUserId())).and(Notification_Table_Table.BatchId.eq(login.getBatchId())).orderBy(Method.cast(Notification_Table_Table.NotificationId).as(SQLiteType.INTEGER), false).querySingle();
                                            // The reload starts before the marker is written. It
                                            // reads only the database, not the preferences, so
                                            // this order does not change what it shows.
                                            new LoadNotifications().execute();
                                            // This uses getActivity() rather than mActivity. If
                                            // the fragment has been detached by now, this returns
                                            // null and the catch skips the marker write.
                                            SharedPreferences  prefs = getActivity().getSharedPreferences("NOTIFICATION_ID" + login.getUserId() + login.getBatchId(), Context.MODE_PRIVATE);
                                            SharedPreferences.Editor editor = prefs.edit();
                                            // Both ids are parsed as longs, so the maximum is
                                            // numeric. A non-numeric saved or stored id throws,
                                            // and the old marker stays.
                                            editor.putString("NOTIFICATION_ID", String.valueOf(Math.max(Long.parseLong(notification_id), Long.parseLong(notification_table.getNotificationId()))));
                                            editor.commit();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }.execute();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // Passes the error to mActivity.errorType. Nothing is saved, and
                                // the marker is unchanged.
                                mActivity.errorType(error);
                                methods.isProgressHide();
                            }
                        });
            } else {
                // No request is made and no progress is shown; the list keeps whatever
                // LoadNotifications showed from storage.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain the rv_circular and tvNoData ids, because binding in
        // onViewCreated fails without them.
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run first: initComponent, the title code and both AsyncTasks use rv_circular and
        // tvNoData, which stay null until this bind.
        ButterKnife.bind(this, view);
        // This query has no user or batch filter and only tests whether any row exists. It picks
        // the three-argument setTitle when one does, so the sort order has no effect here.
        Notification_Table notification_table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
        if (notification_table != null) {
            mActivity.setTitle("Notifications", 1, true);
        } else {
            mActivity.setTitle("Notifications", 1);
        }
        getEmptyTokenDialog();
        mActivity.hideTitleBar(false);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs when a hidden fragment is shown again. It repeats the title choice from
        // onViewCreated but does not reload the list; reloads come from the broadcast receiver and
        // the fetch.
        if (!hidden) {
            Notification_Table notification_table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
            if (notification_table != null) {
                mActivity.setTitle("Notifications", 1, true);
            } else {
                mActivity.setTitle("Notifications", 1);
            }
            mActivity.hideTitleBar(false);
        }
    }

    public void initComponent() {
        // Tells RecyclerView that its own size does not depend on adapter content, so data changes
        // need no relayout of the list's bounds.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // The adapter starts with whatever list the field holds now, which is empty on first
        // creation. Nothing shows until LoadNotifications finishes.
        notificationAdapter = new NotificationAdapter(mActivity, circularDataTable);
        rv_circular.setAdapter(notificationAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // Order matters. initComponent creates the adapter before any load task reaches it. The
        // receiver is registered before loading, so a broadcast during the fetch also triggers a
        // reload. Stored rows are shown before the network fetch adds new ones.
        super.onActivityCreated(savedInstanceState);
        initComponent();
        // The clear-all button belongs to the activity, so each call here replaces its listener.
        // Deletion happens only after the user confirms in the dialog.
        mActivity.ib_clearAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(
                        mActivity);
                builder.setMessage("Are you sure you want to remove all notifications?");
                builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog closes by itself after the button press; the delete work runs
                        // in DeleteAll.
                        new DeleteAll().execute();
                    }
                });
                builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alert = builder.create();
                alert.show();
            }
        });
        // Any local broadcast with action "NOTIFICATION" starts a fresh LoadNotifications. The
        // matching unregister is in onDestroy.
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(brnoti, new IntentFilter("NOTIFICATION"));
        // Stored rows appear at once. loadNotifications then runs LoadNotifications again after
        // saving fetched rows, so the list is read twice on start when online.
        new LoadNotifications().execute();
        loadNotifications();
    }

    /**
     * Reads this user's stored rows for the current batch off the main thread and shows them, or
     * shows the no-data text when there are none. Runs at start, after each successful fetch and
     * on each broadcast.
     */
    class LoadNotifications extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // A new empty list replaces the field on the main thread before the query; the adapter
            // keeps the rows it shows until onPostExecute. If there is no login, the list stays
            // empty and the no-data text is shown.
            circularDataTable = new ArrayList<>();
        }

        @Override
        protected String doInBackground(String... params) {
            // The login is read on the background thread. A null login skips the query, so the
            // empty list from onPreExecute is what onPostExecute sees.
            Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
            // The query sorts NotificationId cast to INTEGER, highest first, so "10" comes before
            // "9"; sorting the raw text would put "9" first.
            if (table != null) {
                // queryList returns a new list. That list replaces the field rather than filling
                // the empty one.
                circularDataTable = new Select().from(Notification_Table.class).where(Notification_Table_Table.UserId.eq(table.getUserId())).and(Notification_Table_Table.BatchId.eq(table.getBatchId())).orderBy(Method.cast(Notification_Table_Table.NotificationId).as(SQLiteType.INTEGER), false).queryList();
            }
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            // The null check covers a query that returned null. With rows, the recycler is shown
            // and the no-data text is hidden.
            if (circularDataTable != null && circularDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rv_circular.setVisibility(View.VISIBLE);
                if (notificationAdapter != null) {
                    // addData swaps the adapter's list for this one and redraws, so from now on
                    // the adapter and the field share one list.
                    notificationAdapter.addData(circularDataTable);
                } else {
                    // Reached only when notificationAdapter is null, that is, when initComponent
                    // has not created it.
                    notificationAdapter = new NotificationAdapter(mActivity, circularDataTable);
                    rv_circular.setAdapter(notificationAdapter);
                }
                try {
                    // The same whole-table existence check as in onViewCreated. Any exception is
                    // printed, and the title stays as it was.
                    Notification_Table notification_table = new Select().from(Notification_Table.class).orderBy(Notification_Table_Table.NotificationId, false).querySingle();
                    if (notification_table != null) {
                        mActivity.setTitle("Notifications", 1, true);
                    } else {
                        mActivity.setTitle("Notifications", 1);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // With no rows the adapter keeps its previous list, but the recycler is hidden, so
                // only the no-data text shows.
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Deletes every stored notification row, with no user or batch filter, then empties the shown
     * list and switches to the no-data state. The saved fetch marker in preferences is left as it
     * is.
     */
    class DeleteAll extends AsyncTask<String, Void, String> {

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            new Delete().from(Notification_Table.class).query();
            // Clears the current field list in place. When addData last gave the adapter this same
            // list, the adapter's rows are gone too, and the notify in onPostExecute redraws it
            // empty.
            circularDataTable.clear();
            return null;
        }

        @Override
        protected void onPostExecute(String s) {
            // Runs on the main thread after the clear. It needs notificationAdapter, which
            // initComponent creates.
            notificationAdapter.notifyDataSetChanged();
            // This class never sets the clear-all button visible itself; the button stays hidden
            // until something outside this code shows it.
            mActivity.ib_clearAll.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
            rv_circular.setVisibility(View.GONE);
            super.onPostExecute(s);
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Kept in a field so the same instance can be unregistered in onDestroy. Each broadcast starts
     * a new LoadNotifications and ignores the intent's extras.
     */
    BroadcastReceiver brnoti = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            new LoadNotifications().execute();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters the receiver registered in onActivityCreated, so mActivity must still be set
        // when this runs.
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(brnoti);
    }

    /**
     * Shows the rows of the list it was last given and handles the delete button and the row tap.
     * That list is the fragment's list object when it comes through the constructor or addData, so
     * removals here change circularDataTable too.
     */
    class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
        List<Notification_Table> list = new ArrayList<>();
        /**
         * Hides the fragment's mActivity with the MainActivity passed in. Tap handling and every
         * proceed method use this one.
         */
        MainActivity mActivity;

        public NotificationAdapter(MainActivity activity, List<Notification_Table> list) {
            this.list = list;
            this.mActivity = activity;
        }

        @Override
        public int getItemViewType(int position) {
            // Always returns the default type, so every row is inflated from row_notification.
            return super.getItemViewType(position);
        }

        @Override
        public int getItemCount() {
            return list.size();
        }

        /**
         * Replaces rather than appends. The adapter keeps list_temp itself, not a copy, and
         * redraws every row.
         */
        public void addData(List<Notification_Table> list_temp) {
            this.list = list_temp;
            notifyDataSetChanged();
        }

        @Override
        public NotificationAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because RecyclerView attaches the row itself.
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_notification, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(NotificationAdapter.ViewHolder holder, int position) {
            try {
                holder.tvTitle.setText(list.get(position).getMessageTitle());
                holder.tvMessage.setText(list.get(position).getMessage());
                holder.tvDate.setText(list.get(position).getCreatedDateTime());
                holder.delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deletes every stored row with this NotificationId, whatever its user or
                        // batch, then removes the item from the list it shares with the fragment.
                        new Delete().from(Notification_Table.class).where(Notification_Table_Table.NotificationId.eq(list.get(position).getNotificationId())).query();
                        list.remove(position);
                        // notifyDataSetChanged rebinds every visible row, so each gets listeners
                        // with its new position. For example, after position 2 is removed, the row
                        // that was at 3 is rebound as 2.
                        notifyDataSetChanged();
                    }
                });
                holder.llMain.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        try {
                            // Read before the date check. A null eventId throws at equals below,
                            // and the outer catch prints it without any toast.
                            String eventId = list.get(position).getEventId();
                            String documentID = (list.get(position).getDocumentId());
                            Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
                            // Looks up the active batch for the login's user id. querySingle gives
                            // null when none is active, and that null is passed to the date check.
                            Batch_List_Response batch_list_response = new Select().from(Batch_List_Response.class)
                                    .where(Batch_List_Response_Table.userId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).
                                            and(Batch_List_Response_Table.active.eq(true)).querySingle();
                            Date date = null;
                            // The pattern expects day/month/year, 12-hour time and an AM/PM
                            // marker. The created text is lowercased before parsing, and a parse
                            // error leaves date null, which is still passed on.
                            SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy hh:mm a", Locale.ENGLISH);
                            try {
                                date = dateFormat.parse(list.get(position).getCreatedDateTime().toLowerCase());//you will get date object here
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }
                            // isValidDateAccToBatch decides from the date and the batch whether
                            // the row can be opened. Only then is the eventId matched, and an
                            // eventId that matches no branch does nothing.
                            if (isValidDateAccToBatch(date, batch_list_response)) {
                                // eventId is compared as a string. Each branch passes the same
                                // position, list, login and documentID to one proceed method.
                                if (eventId.equals("14")) {
                                    //Circulars
                                    proceedCirculars(position, list, table, documentID);
                                } else if (eventId.equals("15")) {
                                    //Assignment
                                    proceedAssignments(position, list, table, documentID);
                                } else if (eventId.equals("44")) {
                                    //Gallery
                                    proceedGallery(position, list, table, documentID);
                                } else if (eventId.equals("16")) {
                                    //Polls
                                    proceedPoll(position, list, table, documentID);
                                } else if (eventId.equals("45")) {
                                    //Activities
                                    proceedActivity(position, list, table, documentID);
                                } else if (eventId.equals("48")) {
                                    //Resultsheet
                                    proceedResultsheet(position, list, table, documentID);
                                } else if (eventId.equals("47")) {
                                    //Exams
                                    proceedResult(position, list, table, documentID);
                                } else if (eventId.equals("46")) {
                                    //Homework
                                    proceedHomework(position, list, table, documentID);
                                } else if (eventId.equals("13")) {
                                    //Attendance
                                    proceedAttendance(position, list, table, documentID);
                                } else if (eventId.equals("14")) {
                                    //Attendance
                                    proceedAttendance(position, list, table, documentID);
                                } else if (eventId.equals("49")) {
                                    //Query
                                    proceedQuery(position, list, table, documentID);
                                } else if (eventId.equals("52")) {
                                    //Query
                                    proceedQueryQueue(position, list, table, documentID);
                                } else if (eventId.equals("53")) {
                                    //Query
                                    proceedQueryQueue(position, list, table, documentID);
                                } else if (eventId.equals("54")) {
                                    //Blog
                                    proceedBlog(position, list, table, documentID);
                                } else if (eventId.equals("55")) {
                                    //NEws
                                    proceedNews(position, list, table, documentID);
                                }
                            } else {
                                // Shown whenever the date check rejects the row; no screen is
                                // opened.
                                Toast.makeText(mActivity, "Data not found!", Toast.LENGTH_SHORT).show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * The constructor binds all five views once per inflated row. Holders are reused, so
         * onBindViewHolder resets the text and listeners on each bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.tvTitle)
            TextView tvTitle;
            @Bind(R.id.tvMessage)
            TextView tvMessage;
            @Bind(R.id.tvDate)
            TextView tvDate;
            @Bind(R.id.llMain)
            LinearLayout llMain;
            @Bind(R.id.delete)
            Button delete;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Makes the row's owner the current login when it differs from the signed-in user, then
         * opens AttendanceFragment without using documentID. The user ids are compared ignoring
         * case, so "abc" and "ABC" count as the same user and no switch happens.
         */
        private void proceedAttendance(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                // When the owner differs, the open can go ahead only if a stored login exists for
                // the row's UserId.
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        // Both logins are saved with swapped isCurrentUser flags before the push,
                        // so the new screen opens after the switch is stored.
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
                } else {
                    // Reached only when no stored login matches the row's UserId. No flags change
                    // in that case.
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                // A null UserId on the row or the login throws at equalsIgnoreCase and ends here
                // without a toast.
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens BlogDetailFragment for documentID.
         */
        private void proceedBlog(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens NewsDetailFragment for documentID.
         */
        private void proceedNews(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens ResultsFragment from newInstance();
         * documentID is not used.
         */
        private void proceedResult(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens QueryDetailFragment for documentID.
         */
        private void proceedQuery(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Two eventId branches lead here. Same owner switch as proceedAttendance, then opens
         * QueryQueueDetailFragment for documentID.
         */
        private void proceedQueryQueue(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens HomeworkDetailFragment for
         * documentID.
         */
        private void proceedHomework(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        private void proceedResults(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance("", documentID, "Result"), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens ResultsheetFragment from
         * newInstance(); documentID is not used.
         */
        private void proceedResultsheet(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens ActivityDetailFragment for
         * documentID.
         */
        private void proceedActivity(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens FragmentGalleryDetail for documentID.
         */
        private void proceedGallery(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    // The second argument is the row's message, trimmed, or "Gallery" when the
                    // message is null. 0L and "" are passed as they stand.
                    mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(documentID, list.get(position).getMessage() == null ? "Gallery" : list.get(position).getMessage().trim(), 0L, ""), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens PollDetailFragment for documentID.
         */
        private void proceedPoll(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens AssignmentDetailFragment for
         * documentID.
         */
        private void proceedAssignments(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Same owner switch as proceedAttendance, then opens CircularDetailFragment for
         * documentID.
         */
        private void proceedCirculars(int position, List<Notification_Table> list, Login_Response_Table table, String documentID) {
            try {
                boolean shouldProceed = true;
                if (!list.get(position).getUserId().equalsIgnoreCase(table.getUserId())) {
                    shouldProceed = false;
                    Login_Response_Table table1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                    if (table1 != null) {
                        table.setIsCurrentUser(false);
                        table.save();

                        table1.setIsCurrentUser(true);
                        table1.save();
                        shouldProceed = true;
                    }
                }
                //pushFragmentDontIgnoreCurrent
                if (shouldProceed) {
                    mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(documentID), 3);
                } else {
                    Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
