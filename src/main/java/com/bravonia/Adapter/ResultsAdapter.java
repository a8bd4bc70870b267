/*
 * Lists exams in a RecyclerView and opens the detail screen for the tapped one. Rows reuse the
 * result-sheet layout with the rlA22 part hidden and show the exam name. On tap, the adapter
 * stores the exam id, result id and name in preferences, then pushes a ResultsDetailFragment built
 * from the same three values.
 */
package com.bravonia.Adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.Results.ResultsDetailFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.Results;

import java.util.ArrayList;
import java.util.List;

public class ResultsAdapter extends RecyclerView.Adapter<ResultsAdapter.ViewHolder> {
    public boolean isGrid = false;
    MainActivity mActivity;


    List<Results> list = new ArrayList<>();

    public ResultsAdapter(MainActivity mActivity, List<Results> list) {
        this.list = list;
        this.mActivity = mActivity;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Swaps in the given list reference and redraws all rows.
     */
    public void addData(List<Results> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates the same layout as ResultSheetAdapter, so every id bound by this holder, rlA22
        // included, must exist in row_resultsheet.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_resultsheet, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }


    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Only the first row gets the extra 20-pixel top margin.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                layoutParams.topMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);
            }

            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramView) {

                    // Preferences are written before the fragment is pushed, so anything reading
                    // ExamId, ResultId or ExamName afterwards sees the tapped exam.
                    MyPreferences.setPref(mActivity, "ExamId", list.get(position).getExamId());
                    MyPreferences.setPref(mActivity, "ResultId", list.get(position).getResultId());
                    MyPreferences.setPref(mActivity, "ExamName", list.get(position).getExamName());

                    mActivity.pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance(list.get(position).getExamId(), list.get(position).getResultId(), list.get(position).getExamName()), 3);
                }
            });

            holder.tvAttachmentName.setText(list.get(position).getExamName().trim());


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @Bind(R.id.rlA22)
        RelativeLayout rlA22;
        @Bind(R.id.llAttachment)
        RelativeLayout llAttachment;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Hides rlA22 once per holder. Binding never shows it again, so it stays hidden when
            // the holder is recycled.
            rlA22.setVisibility(View.GONE);
        }

    }

}
