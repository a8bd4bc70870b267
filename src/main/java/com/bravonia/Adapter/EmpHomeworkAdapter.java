/*
 * Lists a staff member's classwork entries in a RecyclerView, one card per EmpClassworkList item
 * with subject, organisation title and class-division name. Each card shows whether that homework
 * is already created. A tap builds a CreateHomeWork fragment from the item's class id, start date,
 * classwork id, division id and subject id, and pushes it through MainActivity. addData swaps in a
 * new list reference and redraws all rows.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.homework.CreateHomeWork;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.EmpClassworkList;

import java.util.ArrayList;
import java.util.List;

public class EmpHomeworkAdapter extends RecyclerView.Adapter<EmpHomeworkAdapter.ViewHolder> {
    List<EmpClassworkList> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;

    public EmpHomeworkAdapter(MainActivity mContext, List<EmpClassworkList> list) {
        this.list = list;
        this.mActivity = mContext;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    public void addData(List<EmpClassworkList> List) {
        this.list = List;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = null;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Same row layout as EmpAssignmentAdapter, so the ViewHolder binds matching ids.
        itemView = inflater.inflate(R.layout.row_homework_emp, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        try {

            // Each text is trimmed, so a null field throws and the catch below leaves the rest of
            // the row unset.
            holder.hwSubject.setText(list.get(position).getSubjectName().trim());
            holder.tvOrgName.setText(list.get(position).getOrgTitle().trim());
            holder.tvDivName.setText(list.get(position).getClassDivisionName().trim());

            holder.cardView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Arguments are read at tap time from the position captured during binding.
                    CreateHomeWork fm = CreateHomeWork.newInstance(list.get(position).getClassId(), list.get(position).getWorkStartDate(),
                            list.get(position).getClassworkId(),
                            list.get(position).getDivisionId(),
                            list.get(position).getSubjectId());

                    mActivity.pushFragmentDontIgnoreCurrent(fm, 3);
                }
            });


            // A classwork id of "0" is shown as not yet created, with an unchecked box and
            // "Create"; any other id, for example "57", gives a checked box and "Created".
            if (list.get(position).getClassworkId().equalsIgnoreCase("0")) {
                holder.iv_pin.setImageResource(android.R.drawable.checkbox_off_background);
                holder.tvCreate.setText("Create");


            } else {
                holder.iv_pin.setImageResource(android.R.drawable.checkbox_on_background);
                holder.tvCreate.setText("Created");
            }
        } catch (Exception e) {
            // A failing row is only logged; other rows still bind.
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // Row count follows the current list; replace the list through addData so the count and
        // the drawn rows stay in sync.
        return list.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.hwSubject)
        TextView hwSubject;

        @Bind(R.id.tvDivName)
        TextView tvDivName;

        @Bind(R.id.tvOrgName)
        TextView tvOrgName;

        @Bind(R.id.tvCreate)
        TextView tvCreate;

        @Bind(R.id.cardView)
        CardView cardView;

        @Bind(R.id.iv_pin)
        ImageView iv_pin;

        public ViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

        }
    }






}
