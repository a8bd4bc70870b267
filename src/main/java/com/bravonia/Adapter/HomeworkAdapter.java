/*
 * Shows homework records as clickable cards in a RecyclerView. onCreateViewHolder inflates the row
 * layout, and the ViewHolder constructor binds its views. onBindViewHolder then fills the subject,
 * teacher, optional due date, read colour and attachment pin from the record at that position. A
 * card click reloads that record for the logged-in user, marks it read and saves it if it was
 * unread, stores its id in preferences and opens the detail fragment.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.Homework_Table;
import com.bravonia.response.Homework_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class HomeworkAdapter extends RecyclerView.Adapter<HomeworkAdapter.ViewHolder> {
    /**
     * This is the caller's list held by reference, because the constructor and addData assign it
     * directly. Later changes the caller makes to that list appear after the next
     * notifyDataSetChanged.
     */
    List<Homework_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public HomeworkAdapter(MainActivity mActivity, List<Homework_Table> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    /**
     * Keeps the default view type for every position, so one row layout serves all items.
     */
    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the whole list and redraws every row, without item-level change notifications.
     */
    public void addData(List<Homework_Table> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public HomeworkAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself. The parent is
        // still passed so the row's layout params are resolved against it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_homework, parent, false);
        return new HomeworkAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HomeworkAdapter.ViewHolder holder, final int position) {
        // Any exception while filling the row, such as a null field or a count string that does
        // not parse, is only printed. The row then keeps whatever values were already set on its
        // views.
        try {
            holder.hwSubject.setText(list.get(position).getSubjectName().trim());
            holder.tvTeacherName.setText(list.get(position).getTeacherName().trim());
            // A blank or whitespace-only end date hides the due-date line. Otherwise the trimmed
            // date is shown after the "Due Date: " prefix.
            if (!list.get(position).getWorkEndDate().trim().equalsIgnoreCase("")) {
                holder.llDateTime.setVisibility(View.VISIBLE);
                holder.tvDateTime.setText("Due Date: " + list.get(position).getWorkEndDate().trim());
            } else {
                holder.llDateTime.setVisibility(View.GONE);
            }

            // A read value of 1 gives a white card; any other value, 0 included, gives the
            // greyed-out colour.
            if (list.get(position).getRead() == 1)
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.white));
            else
                holder.cardView.setCardBackgroundColor(mActivity.getResources().getColor(R.color.greyed_out));

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Looks up the stored row by classwork id and the logged-in user's id, so the
                    // read flag is checked and saved on the database record rather than on the
                    // list copy.
                    Homework_Table homework = new Select().from(Homework_Table.class)
                            .where(Homework_Table_Table.ClassworkId.eq(list.get(position).getClassworkId()))
                            .and(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                            .querySingle();
                    // Only unread records are written. The saved record replaces the list entry,
                    // and the full redraw turns that card white.
                    if (homework.getRead() == 0) {
                        homework.setRead(1);
                        homework.save();
                        list.set(position, homework);
                        notifyDataSetChanged();
                    }
                    // The id is written to preferences before the detail fragment for the same id
                    // is pushed.
                    MyPreferences.setPref(mActivity, "ClassworkId", list.get(position).getClassworkId());
                    mActivity.pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(list.get(position).getClassworkId()), 3);
                }
            });

            // The count stays 0, which hides the pin, when the string is null, blank or exactly
            // "0". For example, "3" parses to 3 and shows the pin.
            int attachmentCount = 0;
            if (list.get(position).getAttachmentCount() != null && list.get(position).getAttachmentCount() != null &&
                    list.get(position).getAttachmentCount().trim().length() > 0 && !list.get(position).getAttachmentCount().trim().equalsIgnoreCase("0")) {
                attachmentCount = Integer.parseInt(list.get(position).getAttachmentCount());
            }
            if (attachmentCount > 0) {
                holder.rlPin.setVisibility(View.VISIBLE);
            } else {
                holder.rlPin.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Holds one row's views. ButterKnife.bind in the constructor fills the annotated fields, so
     * they are set before onBindViewHolder uses them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.hwSubject)
        TextView hwSubject;
        @Bind(R.id.tvDateTime)
        TextView tvDateTime;
        @Bind(R.id.tvTeacherName)
        TextView tvTeacherName;
        @Bind(R.id.cardView)
        CardView cardView;
        @Bind(R.id.rlPin)
        RelativeLayout rlPin;
        @Bind(R.id.llDateTime)
        LinearLayout llDateTime;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
