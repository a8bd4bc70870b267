/*
 * Shows the schedule rows of one exam as a vertical list, read from the local DBFlow table, or an
 * empty-state panel when none are stored. The caller supplies the title and exam id through
 * setArguments before the fragment is shown. onCreateView then binds the views, sets the title and
 * runs getDataFromDB, which chooses between list and panel and hands the rows to the inner
 * adapter. Title and exam id survive recreation through the saved-state bundle. No network call
 * happens here, because the rows are written by ExamListFragment when it caches the schedule.
 */
package com.bravonia.Fragments.examschedule;

import android.os.Bundle;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.exam_schedule.MyExamScheduleDetailTable;
import com.bravonia.response.exam_schedule.MyExamScheduleDetailTable_Table;

import java.util.ArrayList;
import java.util.List;

public class ExamDetailFragment extends BaseFragment {


    @Bind(R.id.rvexamDetail)
    RecyclerView rvexamDetail;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * title and examId are plain fields rather than fragment arguments, so only
     * onSaveInstanceState keeps them across recreation; examId stays 0 if setArguments was never
     * called.
     */
    String title;
    int examId;
    Login_Response_Table userBean;

    public ExamDetailFragment() {

    }

    /**
     * Overloads the framework's Bundle-based setArguments with a different signature and only
     * stores fields, so it has to be called before onCreateView, which reads them.
     */
    public void setArguments(String title, int examId) {
        this.title = title;
        this.examId = examId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // After recreation the fields are back at their defaults, so the values written in
        // onSaveInstanceState must be read back before setTitle and the query use them.
        if (savedInstanceState != null) {
            title = savedInstanceState.getString("title");
            examId = savedInstanceState.getInt("examId");
        }
        View view = inflater.inflate(R.layout.fragment_exam_detail, container, false);
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);


        rvexamDetail.setLayoutManager(new LinearLayoutManager(mActivity));
        setTitle(title);
        getDataFromDB();
        return view;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("title", title);
        outState.putInt("examId", examId);
    }


    /**
     * Selects every detail row whose examId matches, with no ordering clause. The list is shown
     * only when at least one row exists; otherwise the list is hidden and llNoDataFound is shown.
     * A new adapter is set on each call.
     */
    void getDataFromDB() {
        List<MyExamScheduleDetailTable> examScheduleDetailLists = new ArrayList<MyExamScheduleDetailTable>();
        examScheduleDetailLists = new Select()
                .from(MyExamScheduleDetailTable.class)
                .where(MyExamScheduleDetailTable_Table.examId.eq(examId))
                .queryList();
        if (examScheduleDetailLists.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rvexamDetail.setVisibility(View.VISIBLE);
            rvexamDetail.setAdapter(new ExamDetailAdaptor(examScheduleDetailLists));
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvexamDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Keeps the list reference it is given and indexes into it by adapter position for every bound
     * row.
     */
    class ExamDetailAdaptor extends RecyclerView.Adapter<ExamDetailAdaptor.ViewHolder> {
        List<MyExamScheduleDetailTable> examScheduleDetailLists;

        ExamDetailAdaptor(List<MyExamScheduleDetailTable> examScheduleDetailLists) {
            this.examScheduleDetailLists = examScheduleDetailLists;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(mActivity).inflate(R.layout.row_exam_detail, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvExamSubject.setText(examScheduleDetailLists.get(position).getSubject());
            holder.actvExamDate.setText(examScheduleDetailLists.get(position).getExamDate());
            holder.actvExamTime.setText(examScheduleDetailLists.get(position).getExamTime());

            // The topic row is shown only when a non-blank topic exists
            if (examScheduleDetailLists.get(position).getExamTopic() != null)
                if (examScheduleDetailLists.get(position).getExamTopic().trim().length() > 0) {
                    // Visibility is set in every branch because holders are recycled: a row
                    // without a topic has to hide a panel that a previous row made visible.
                    holder.llExamTopic.setVisibility(View.VISIBLE);
                    holder.actvExamTopic.setText(examScheduleDetailLists.get(position).getExamTopic());
                } else
                    holder.llExamTopic.setVisibility(View.GONE);
            else
                holder.llExamTopic.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount() {
            return examScheduleDetailLists.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvExamSubject)
            AppCompatTextView actvExamSubject;
            @Bind(R.id.actvExamDate)
            AppCompatTextView actvExamDate;
            @Bind(R.id.actvExamTime)
            AppCompatTextView actvExamTime;
            @Bind(R.id.llExamTopic)
            LinearLayout llExamTopic;
            @Bind(R.id.actvExamTopic)
            AppCompatTextView actvExamTopic;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


}
