/*
 * Shows the logged-in teacher's classwork rows for one day. The text of tvDate is the only record
 * of the shown day: the date dialog and the arrow buttons rewrite it, and loadHomework parses it
 * back. Online, loadHomework fetches that day from the server, replaces the stored rows for that
 * day and has loadData read them back into the adapter. Offline, only rows saved by earlier
 * fetches appear. onViewCreated must set tvDate and build the adapter before onActivityCreated
 * starts the first load.
 */
package com.bravonia.Fragments.homework;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.EmpHomeworkAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.EmpClassworkList;
import com.bravonia.response.EmpClassworkList_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Teacher's classwork and homework for one day: one row per class, division and subject the
 * teacher has that day. The arrows and the date text pick the day, and a row opens CreateHomeWork.
 */
public class EmpHomeworkFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Bind(R.id.ibPrevious)
    ImageView ibPrevious;
    @Bind(R.id.ibNext)
    ImageView ibNext;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.rvHomeWork)
    RecyclerView rvHomeWork;

    EmpHomeworkAdapter homeworkAdapter;
    /**
     * The adapter is built over this list in onViewCreated; loadData later assigns each query
     * result here and hands it to the adapter's addData.
     */
    List<EmpClassworkList> hwDataTable = new ArrayList<>();

    /**
     * displayFormat is the text of tvDate. isoFormat is sent to the server and stored as
     * WorkStartDate, which CreateHomeWork receives and sends back as the classwork date.
     */
    SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");

    private String mParam1;
    private String mParam2;

    public EmpHomeworkFragment() {
    }

    /**
     * The two arguments are read back into mParam1 and mParam2 in onCreate.
     */
    public static EmpHomeworkFragment newInstance(String param1, String param2) {
        EmpHomeworkFragment fragment = new EmpHomeworkFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_emp_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Fills the @Bind fields through the ViewBinder; every later use of tvDate, the arrows or
        // the list depends on this running first.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Homework", 2);
        mActivity.hideTitleBar(false);

        // Set before onActivityCreated, whose loadHomework parses this text.
        tvDate.setText(displayFormat.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);

        // The layout manager and the adapter must be attached here, because loadData calls
        // homeworkAdapter.addData and would fail on a null adapter.
        rvHomeWork.setHasFixedSize(true);
        rvHomeWork.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        homeworkAdapter = new EmpHomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so tvDate already holds today's text and the adapter exists
        // when the first load parses and fills them.
        loadHomework();
    }

    /**
     * Opens a picker set to the shown day; choosing a day rewrites tvDate and reloads. If tvDate
     * cannot be parsed, the exception is caught and no dialog opens.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar calendar = Calendar.getInstance();
                    // Calendar.getInstance keeps the current time of day and only the date fields
                    // are replaced; monthOfYear is zero-based, as Calendar.set expects.
                    calendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(displayFormat.format(calendar.getTime()));
                    loadHomework();
                }
            };
            Calendar cal = Calendar.getInstance();
            // Seeds the dialog from the shown day, so Calendar.MONTH, which is zero-based, is
            // passed straight through to the zero-based picker month.
            cal.setTime(displayFormat.parse(tvDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, cal.get(Calendar.YEAR),
                    cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rows stored for this user on the given ISO day, in the order the server sent them.
     */
    private void loadData(String date) {
        // Filters on both UserId and WorkStartDate, the two fields the success callback sets on
        // each row before saving, so only this user's rows for this day match.
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.UserId.eq(login.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(date))
                .queryList();

        if (hwDataTable != null && hwDataTable.size() > 0) {
            tvNoData.setVisibility(View.GONE);
            rvHomeWork.setVisibility(View.VISIBLE);
            homeworkAdapter.addData(hwDataTable);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    /**
     * Online, the server list for the shown day replaces the stored rows of that day, then the
     * table is read back. Offline, the stored rows are shown.
     */
    public void loadHomework() {
        try {
            // The display text is parsed and reformatted as year-month-day. This string is the key
            // for the request, for the delete, for every saved row and for the final read.
            final String date = isoFormat.format(displayFormat.parse(tvDate.getText().toString()));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                        .where(TeacherProfile_Table.UserId.eq(login.getUserId())).querySingle();
                // Every path that follows hides the spinner again: success hides it after its try
                // block, and failure hides it first.
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(getActivity()).getWebApi_gson().getEmpClassWorkList(date,
                        teacherProfile.getEmployeeId(), login.getOrgGroupId(), new Callback<List<EmpClassworkList>>() {
                            @Override
                            public void success(List<EmpClassworkList> classworkLists, Response response) {
                                try {
                                    // Clears this user's rows for the day before saving, so rows
                                    // the server no longer returns do not stay in the table next
                                    // to the new ones.
                                    new Delete().from(EmpClassworkList.class)
                                            .where(EmpClassworkList_Table.UserId.eq(login.getUserId()))
                                            .and(EmpClassworkList_Table.WorkStartDate.eq(date))
                                            .query();
                                    for (int i = 0; i < classworkLists.size(); i++) {
                                        // Each row has its own try, so one failed save does not
                                        // stop the remaining rows from being stored.
                                        try {
                                            EmpClassworkList row = classworkLists.get(i);
                                            // The server rows are tagged with the user and the
                                            // requested day, which are exactly the values loadData
                                            // filters on.
                                            row.setUserId(login.getUserId());
                                            row.setWorkStartDate(date);
                                            row.save();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                    // The user may change the day while the request is pending.
                                    // For example, if next is tapped after the request goes out,
                                    // tvDate no longer matches date, so the rows are stored but
                                    // the list is not redrawn with the wrong day.
                                    if (date.equals(isoFormat.format(displayFormat.parse(tvDate.getText().toString()))))
                                        loadData(date);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure the stored rows are left untouched, the list keeps
                                // what it showed, and the error goes to the activity's errorType.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // With no connection, rows saved by an earlier online load of this day are shown;
                // if none were saved, tvNoData appears.
                loadData(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The arrows change tvDate before calling loadHomework, because loadHomework takes the day
        // from that text.
        switch (view.getId()) {
            case R.id.tvDate:
                DateDialog();
                break;
            case R.id.ibNext:
                setNextDate(1);
                loadHomework();
                break;
            case R.id.ibPrevious:
                setNextDate(0);
                loadHomework();
                break;
        }
    }

    /**
     * 1 moves the shown day forward, any other value back.
     */
    void setNextDate(int next) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(displayFormat.parse(tvDate.getText().toString()));
            // Calendar.add on DATE carries across month and year ends, so stepping back from the
            // first day of a month gives the last day of the previous month.
            cal.add(Calendar.DATE, next == 1 ? 1 : -1);
            tvDate.setText(displayFormat.format(cal.getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hiding and showing a fragment does not rerun onViewCreated, so the title and the title
        // bar are set again each time it becomes visible.
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
