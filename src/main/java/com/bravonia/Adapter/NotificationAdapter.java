/*
 * Shows stored notifications in a RecyclerView and turns taps on a row into navigation.
 * onBindViewHolder fills a row's title, message and date and attaches two listeners. The delete
 * button removes the record from the Notification_Table database table and from the list. A tap on
 * the row body picks a proceed method by the notification's event id. Each proceed method first
 * makes the notification's user the current user, moving the stored current-user flag between two
 * Login_Response_Table rows when they differ, and then pushes the matching screen on MainActivity.
 */
package com.bravonia.Adapter;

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

import com.raizlabs.android.dbflow.sql.language.Delete;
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
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.Notification_Table;
import com.bravonia.response.Notification_Table_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.ViewHolder> {
    /**
     * Host activity. It serves as the Context for toasts and for the login lookup, and as the
     * navigator whose fragment stack the proceed methods push onto.
     */
    MainActivity mActivity;
    /**
     * Backing rows. The constructor always replaces this initial empty list with the caller's
     * list, so a null argument makes getItemCount throw on the first layout.
     */
    List<Notification_Table> list = new ArrayList<>();

    /**
     * Keeps the caller's list object itself. Entries removed by the delete listener are therefore
     * also gone from the caller's list.
     */
    public NotificationAdapter(MainActivity mainActivity, List<Notification_Table> list) {
        this.list = list;
        this.mActivity = mainActivity;
    }

    /**
     * Every row uses the one row_notification layout, so the default type is returned and
     * onCreateViewHolder never looks at viewType.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in a new list reference and redraws every row. Later deletes and taps work on this new
     * list, and the previous list is no longer changed by the adapter.
     */
    public void addData(List<Notification_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view itself. The parent is
        // passed only so the layout's parameters are resolved against it.
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_notification, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // Any exception while filling the row, such as a null entry at this position, is printed.
        // The row then keeps whatever was set before the failure instead of crashing the bind
        // pass.
        try {
            // Each text is read straight from the stored record. The date string is shown exactly
            // as stored, with no reformatting.
            holder.tvTitle.setText(list.get(position).getMessageTitle());
            holder.tvMessage.setText(list.get(position).getMessage());
            holder.tvDate.setText(list.get(position).getCreatedDateTime());
            holder.delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The database delete runs first because the id is read through
                    // list.get(position). Removing the list entry before this would shift the next
                    // notification into that index and delete the wrong record. Every stored row
                    // whose NotificationId equals that id is removed.
                    new Delete().from(Notification_Table.class)
                            .where(Notification_Table_Table.NotificationId.eq(list.get(position).getNotificationId()))
                            .query();
                    // The list shrinks by one, and notifyDataSetChanged rebinds the visible rows
                    // so each gets new listeners holding its new position. With five rows,
                    // deleting index 2 moves the old index 3 to 2.
                    list.remove(position);
                    notifyDataSetChanged();
                }
            });

            // Taps on llMain use the position and list captured when this row was bound.
            holder.llMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null event id, user id or login user throws inside this try and is only
                    // printed, so the tap then does nothing.
                    try {
                        String eventId = list.get(position).getEventId();
                        String documentId = list.get(position).getDocumentId();
                        // The logged-in user is read once per tap and handed to the chosen proceed
                        // method, which compares its user id with the notification's.
                        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                        // Event ids are matched as exact strings. 14 goes to circulars, 15 to
                        // assignments, 44 to gallery, 16 to poll, 45 to activity, 48 to result
                        // sheet, 47 to results, 46 to homework and 13 to attendance. 49 goes to
                        // query, 52 and 53 to query queue, 54 to blog and 55 to news. An id with
                        // no branch, such as 50, matches nothing and the tap has no effect.
                        if (eventId.equals("14")) {
                            proceedCirculars(position, list, loginUser, documentId);
                        } else if (eventId.equals("15")) {
                            proceedAssignments(position, list, loginUser, documentId);
                        } else if (eventId.equals("44")) {
                            proceedGallery(position, list, loginUser, documentId);
                        } else if (eventId.equals("16")) {
                            proceedPoll(position, list, loginUser, documentId);
                        }else if (eventId.equals("45")) {
                            proceedActivity(position, list, loginUser, documentId);
                        }else if (eventId.equals("48")){
                            proceedResultsheet(position, list, loginUser, documentId);
                        }else if (eventId.equals("47")){
                            proceedResult(position, list, loginUser, documentId);
                        }else if (eventId.equals("46")){
                            proceedHomework(position, list, loginUser, documentId);
                        }else if (eventId.equals("13")){
                            proceedAttendance(position, list, loginUser, documentId);
                        }else if (eventId.equals("14")){
                            proceedAttendance(position, list, loginUser, documentId);
                        }else if (eventId.equals("49")){
                            proceedQuery(position, list, loginUser, documentId);
                        }else if (eventId.equals("52")){
                            proceedQueryQueue(position, list, loginUser, documentId);
                        }
                        else if (eventId.equals("53")){
                            proceedQueryQueue(position, list, loginUser, documentId);
                        }
                        else if (eventId.equals("54")){
                            proceedBlog(position, list, loginUser, documentId);
                        }
                        else if (eventId.equals("55")){
                            proceedNews(position, list, loginUser, documentId);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }


                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the attendance screen for the notification's user. If the notification's user id
     * differs from the logged-in one, the stored login row for that id becomes the current user
     * before navigating. When no such row is stored, a toast is shown and nothing else changes.
     */
    private void proceedAttendance(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            // The comparison ignores case, so ids that differ only in letter case count as the
            // same user and no switch happens.
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                // querySingle gives null when no stored login row has this user id, which leaves
                // proceed false and leads to the toast.
                if (otherUser != null) {
                    proceed = true;
                    // The old row is cleared and saved before the other row is flagged, so these
                    // two are never both flagged current at once. If a save throws, the catch
                    // below prints it and no screen is pushed.
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                // AttendanceFragment is created directly and receives no document id.
                mActivity.pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 54. It makes the same user check and switch as proceedAttendance, then
     * opens the blog detail for documentId.
     */
    private void proceedBlog(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                // The screen is pushed only after both login rows have been saved, so the switch
                // is already stored when the fragment is added.
                mActivity.pushFragmentDontIgnoreCurrent(BlogDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 55. It makes the same user check and switch as proceedAttendance, then
     * opens the news detail for documentId.
     */
    private void proceedNews(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(NewsDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 47. After the same user switch as proceedAttendance it opens the results
     * screen, whose factory takes no document id.
     */
    private void proceedResult(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 49. It switches the current user like proceedAttendance, then opens the
     * query detail for documentId.
     */
    private void proceedQuery(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(QueryDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shared by event ids 52 and 53, so both open the same query queue detail for documentId after
     * the usual user check and switch.
     */
    private void proceedQueryQueue(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(QueryQueueDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 46. It switches the current user like proceedAttendance, then opens the
     * homework detail for documentId.
     */
    private void proceedHomework(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                String inputPattern = "MMM dd yyyy hh:mma";
                String outputPattern = "dd/MM/yyyy";
                SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern);
                SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern);
                // Only documentId is handed to the homework detail; the notification's own date is
                // not passed.
                mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Makes the same user check and switch, then opens a results detail with an empty first
     * argument, documentId and the label Result.
     */
    private void proceedResults(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance("", documentId, "Result"), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 48. After the usual user check and switch it opens the result sheet
     * screen, which takes no document id.
     */
    private void proceedResultsheet(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 45. It switches the current user like proceedAttendance, then opens the
     * activity detail for documentId.
     */
    private void proceedActivity(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 44. It switches the current user like proceedAttendance, then opens the
     * gallery detail for documentId.
     */
    private void proceedGallery(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                // The gallery title is the notification message with surrounding spaces trimmed,
                // or the word Gallery when the message is null. For example, a message of "
                // Sports day " becomes "Sports day". The last two arguments are fixed at 0L and an
                // empty string.
                mActivity.pushFragmentDontIgnoreCurrent(FragmentGalleryDetail.newInstance(documentId,
                        list.get(position).getMessage() == null ? "Gallery" : list.get(position).getMessage().trim(), 0L, ""), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 16. It switches the current user like proceedAttendance, then opens the
     * poll detail for documentId.
     */
    private void proceedPoll(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 15. It switches the current user like proceedAttendance, then opens the
     * assignment detail for documentId.
     */
    private void proceedAssignments(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                mActivity.pushFragmentDontIgnoreCurrent(AssignmentDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Used for event id 14. It switches the current user like proceedAttendance, then opens the
     * circular detail for documentId.
     */
    private void proceedCirculars(int position, List<Notification_Table> list, Login_Response_Table loginUser, String documentId) {
        try {
            boolean proceed = false;
            if (!list.get(position).getUserId().equalsIgnoreCase(loginUser.getUserId())) {
                Login_Response_Table otherUser = new Select().
                        from(Login_Response_Table.class).
                        where(Login_Response_Table_Table.UserId.eq(list.get(position).getUserId())).querySingle();
                if (otherUser != null) {
                    proceed = true;
                    loginUser.setIsCurrentUser(false);
                    loginUser.save();
                    otherUser.setIsCurrentUser(true);
                    otherUser.save();
                }
            } else {
                proceed = true;
            }
            if (proceed) {
                // As in every proceed method, navigation happens only when proceed is true: either
                // the users already match, or the other user's stored row was found and flagged.
                mActivity.pushFragmentDontIgnoreCurrent(CircularDetailFragment.newInstance(documentId), 3);
            } else {
                Toast.makeText(mActivity, "Something went wrong", Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Counts whichever list is current, so it drops by one right after a delete and follows the
     * list that addData last set.
     */
    @Override
    public int getItemCount() {
        return list.size();
    }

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
            // Fills the @Bind fields from itemView through the generated binder. onBindViewHolder
            // relies on all five being set before it uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
