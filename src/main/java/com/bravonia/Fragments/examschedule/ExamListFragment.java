/*
 * Lists the logged-in user's exams and opens a detail screen for the tapped one. On view creation,
 * getexamNameList fetches the schedule through Retrofit when a connection exists and rewrites the
 * local DBFlow cache on success. On success, failure or offline alike, it ends by calling
 * getDataFromDB, which shows whatever the cache now holds for this user. The inner adapter turns
 * each cached exam into a row; a tap pushes ExamDetailFragment with that exam's name and id. That
 * fragment then reads the detail rows this class stored.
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

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.exam_schedule.ExamListResponse;
import com.bravonia.response.exam_schedule.MyExamScheduleDetailTable;
import com.bravonia.response.exam_schedule.MyExamScheduleDetailTable_Table;
import com.bravonia.response.exam_schedule.MyExamScheduleListTable;
import com.bravonia.response.exam_schedule.MyExamScheduleListTable_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class ExamListFragment extends BaseFragment {

    @Bind(R.id.rv_examList)
    RecyclerView rv_examList;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    /**
     * The logged-in user's ids scope the request, the cache delete and the cache query, so
     * userBean has to be set before getexamNameList or getDataFromDB run.
     */
    Login_Response_Table userBean;

    public ExamListFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_exam_list, container, false);
        ButterKnife.bind(this, view);
        rv_examList.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_examList.setHasFixedSize(true);
        setTitle(R.string.header_exam_schedule);
        // Has to come before getexamNameList, which dereferences userBean straight away.
        userBean = Common_Methods.getLoginUser(mActivity);
        getexamNameList();
        return view;
    }

    /**
     * Runs on both hide and show; setting the title here puts the exam schedule header back
     * whenever the fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_exam_schedule);
    }


    public void getexamNameList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The academic, group and user ids are stored as strings on the user bean and parsed
            // to long here, so a non-numeric value throws NumberFormatException before any request
            // is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().
                    getExamList(Long.parseLong(userBean.getAcademicId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "SCHOOL_GROUP_CODE_PLACEHOLDER", new Callback<ExamListResponse>() {
                        @Override
                        public void success(ExamListResponse response, Response response2) {
                            methods.isProgressHide();
                            // Only statusCode 1 touches the cache; any other code leaves it as it
                            // was, and getDataFromDB below shows the previous data.
                            if (response.statusCode == 1) {
                                // Replace this user's cached exam schedule with the fresh response
                                new Delete().from(MyExamScheduleListTable.class)
                                        .where(MyExamScheduleListTable_Table.userId.eq(userBean.getUserId()))
                                        .query();
                                // If the server returns an empty list, this user is left with no
                                // cached exams after the delete above, so getDataFromDB shows the
                                // empty panel.
                                if (response.studentExamScheduleList.size() > 0) {

                                    MyExamScheduleListTable examScheduleListTable = null;
                                    for (int i = 0; i < response.studentExamScheduleList.size(); i++) {
                                        examScheduleListTable = new MyExamScheduleListTable();
                                        examScheduleListTable.setExamId(response.studentExamScheduleList.get(i).examId);
                                        examScheduleListTable.setExamName(response.studentExamScheduleList.get(i).examName);
                                        examScheduleListTable.setUserId(userBean.getUserId());
                                        examScheduleListTable.save();
                                        // The exam's old detail rows are removed by examId before
                                        // the new ones are inserted, so a repeated fetch does not
                                        // pile up duplicate rows.
                                        new Delete().from(MyExamScheduleDetailTable.class)
                                                .where(MyExamScheduleDetailTable_Table.examId.eq(examScheduleListTable.getExamId()))
                                                .query();
                                        // Each detail row is linked to its exam only by examId.
                                        // For example, an exam with three subjects yields three
                                        // rows sharing that examId, and ExamDetailFragment later
                                        // selects exactly those rows.
                                        for (int j = 0; j < response.studentExamScheduleList.get(i).examScheduleDetailList.size(); j++) {
                                            MyExamScheduleDetailTable examScheduleDetailTable = new MyExamScheduleDetailTable();
                                            examScheduleDetailTable.setExamDate(response.studentExamScheduleList.get(i).examScheduleDetailList.get(j).examDate);
                                            examScheduleDetailTable.setExamId(examScheduleListTable.getExamId());
                                            examScheduleDetailTable.setExamTime(response.studentExamScheduleList.get(i).examScheduleDetailList.get(j).examTime);
                                            examScheduleDetailTable.setSubject(response.studentExamScheduleList.get(i).examScheduleDetailList.get(j).subject);
                                            examScheduleDetailTable.setExamTopic(response.studentExamScheduleList.get(i).examScheduleDetailList.get(j).examTopic);
                                            examScheduleDetailTable.save();
                                        }
                                    }
                                }
                            }
                            // Sits outside the status check, so the screen refreshes from the
                            // cache whatever status code came back.
                            getDataFromDB();


                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The error goes to the activity's handler, and the cached list is
                            // still shown, so a network failure falls back to the last saved
                            // schedule.
                            mActivity.errorType(error);
                            getDataFromDB();
                        }
                    });
        } else {
            // Offline, no request is made: the snackbar warns the user and the cached schedule is
            // displayed.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getDataFromDB();
        }
    }

    /**
     * Reads this user's exams from the cache without ordering and toggles between the list and
     * llNoDataFound; each call replaces the adapter with a new one.
     */
    void getDataFromDB() {
        List<MyExamScheduleListTable> examScheduleListTable = new ArrayList<MyExamScheduleListTable>();
        examScheduleListTable = new Select()
                .from(MyExamScheduleListTable.class)
                .where(MyExamScheduleListTable_Table.userId.eq(userBean.getUserId()))
                .queryList();
        if (examScheduleListTable.size() > 0) {
            llNoDataFound.setVisibility(View.GONE);
            rv_examList.setVisibility(View.VISIBLE);
            rv_examList.setAdapter(new MyExamSchedule(examScheduleListTable));
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rv_examList.setVisibility(View.GONE);
        }
    }

    /**
     * Adapter over the cached exam rows; each row shows the exam name and opens that exam's
     * details on tap.
     */
    class MyExamSchedule extends RecyclerView.Adapter<MyExamSchedule.ViewHolder> {
        List<MyExamScheduleListTable> list;

        public MyExamSchedule(List<MyExamScheduleListTable> list) {
            this.list = list;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View convertView = LayoutInflater.from(mActivity).inflate(R.layout.row_exam_list, parent, false);
            ViewHolder viewHolder = new ViewHolder(convertView);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvexamName.setText(list.get(position).getExamName());
            // A new listener is set on every bind and replaces the previous row's listener, so a
            // recycled holder opens the exam it currently shows.
            holder.llExam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ExamDetailFragment examDetailFragment = new ExamDetailFragment();
                    // Name and id go through the custom setArguments: the name becomes the detail
                    // screen's title, and the id filters MyExamScheduleDetailTable there.
                    examDetailFragment.setArguments(list.get(position).getExamName(), list.get(position).getExamId());
                    mActivity.pushFragmentDontIgnoreCurrent(examDetailFragment, 3);
                }
            });
        }


        @Override
        public int getItemCount() {
            return list.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvexamName)
            AppCompatTextView actvexamName;
            @Bind(R.id.llExam)
            LinearLayout llExam;

            /**
             * bind fills both fields from itemView before the adapter touches them.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                actvexamName = (AppCompatTextView) itemView.findViewById(R.id.actvexamName);
            }
        }
    }
}
