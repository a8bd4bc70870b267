/*
 * Shows one exam's subject results as a table with four text columns per row: subject code,
 * maximum mark, obtained mark and grade. The list is supplied at construction or through addData,
 * and onBindViewHolder fills each column from the ResultsDetail item.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.response.ResultsDetail;

import java.util.ArrayList;
import java.util.List;

public class ResultsDetailAdapter extends RecyclerView.Adapter<ResultsDetailAdapter.ViewHolder> {
    public boolean isGrid = false;
    MainActivity mActivity;


    List<ResultsDetail> list = new ArrayList<>();

    public ResultsDetailAdapter(MainActivity mActivity, List<ResultsDetail> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void addData(List<ResultsDetail> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_results_detail, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            holder.tv1.setText(list.get(position).getSubjectCode().trim());
            // The mark columns depend on the IsSubjectMark string and the grade column on
            // IsSubjectGrade. Each column shows its value only when the flag equals "true" in any
            // letter case, and "-" otherwise; for example, "TRUE" shows the maximum but "1" shows
            // "-".
            holder.tv2.setText(list.get(position).getIsSubjectMark().equalsIgnoreCase("true") ? list.get(position).getMaximum().trim() : "-");
            holder.tv3.setText(list.get(position).getIsSubjectMark().equalsIgnoreCase("true") ? list.get(position).getObtain().trim() : "-");
            holder.tv4.setText(list.get(position).getIsSubjectGrade().equalsIgnoreCase("true") ? list.get(position).getSubjectGrade().trim() : "-");


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv1)
        TextView tv1;
        @Bind(R.id.tv2)
        TextView tv2;
        @Bind(R.id.tv3)
        TextView tv3;
        @Bind(R.id.tv4)
        TextView tv4;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

}
