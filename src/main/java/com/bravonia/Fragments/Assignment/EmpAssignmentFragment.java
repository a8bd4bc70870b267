/*
 * Lists the assignments for one day for the logged-in employee; the day is chosen with previous
 * and next buttons or a date picker, and a button opens CreateAssignment. The text of tvDate, in
 * "dd MMM, yyyy" form, is the only record of the selected day: every navigation step rewrites it,
 * and loadCirculars parses it back. When online, loadCirculars requests that day in "yyyy-MM-dd"
 * form, replaces this user's stored rows for the day and redisplays them through loadData. When
 * offline it shows only the stored rows, which are matched on an AssignedDate in "dd/MM/yyyy"
 * form.
 */
package com.bravonia.Fragments.Assignment;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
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
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.EmpAssignmentAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.EmployeeAssignmentList;
import com.bravonia.response.EmployeeAssignmentList_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class EmpAssignmentFragment extends BaseFragment implements View.OnClickListener
{
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private RecyclerView.LayoutManager layoutManager;

    /**
     * Holds the rows currently shown, and loadData reassigns it on each query. It starts empty so
     * that onViewCreated can create the adapter before any data arrives.
     */
    List<EmployeeAssignmentList> hwDataTable = new ArrayList<>();

    private String mParam1;
    private String mParam2;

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

    EmpAssignmentAdapter homeworkAdapter;

    @Bind(R.id.fb_add)
    FloatingActionButton fb_add;

    public EmpAssignmentFragment() {}

    public static EmpAssignmentFragment newInstance(String param1, String param2) {
        EmpAssignmentFragment fragment = new EmpAssignmentFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens CreateAssignment with two empty strings as its arguments through
     * pushFragmentDontIgnoreCurrent.
     */
    @OnClick (R.id.fb_add)
    void addClicked()
    {
        mActivity.pushFragmentDontIgnoreCurrent(CreateAssignment.newInstance("",""), 3);
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        if (getArguments() != null)
        {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_homework, container, false);
        return view;
    }

    /**
     * Opens a date picker set to the day currently in tvDate. Picking a date writes it back to
     * tvDate and reloads. If tvDate cannot be parsed, the exception is caught and printed and no
     * dialog appears.
     */
    public void DateDialog()
    {
        try
        {
            DatePickerDialog.OnDateSetListener listener = new DatePickerDialog.OnDateSetListener()
            {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth)
                {
                    Calendar myCalendar = Calendar.getInstance();
                    // Calendar months are 0-based, which matches the monthOfYear the picker
                    // passes, so no adjustment is needed. The time of day stays at the current
                    // time, and sdf0 drops it when formatting.
                    myCalendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(sdf0.format(myCalendar.getTime()));
                    loadCirculars();
                }
            };

            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf0.parse(tvDate.getText().toString()));

            DatePickerDialog contactDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, listener, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
            contactDialog.show();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Create Assignment", 2);
        mActivity.hideTitleBar(false);
        fb_add.setVisibility(View.VISIBLE);

        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);

        // tvDate must be filled here, before onActivityCreated calls loadCirculars, because
        // loadCirculars parses this text. An empty field would make that parse throw, and nothing
        // would load.
        tvDate.setText(sdf0.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);

        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);

        // The adapter is created with the initial empty list, and loadData later gives it each
        // day's rows through addData.
        homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);

        loadCirculars();
    }

    /**
     * Expects the date in dd/MM/yyyy, the form in which AssignedDate is queried. When rows exist,
     * the list is shown and the adapter receives them. When the day has none, only the visibility
     * changes: the adapter keeps its previous rows, but the list is hidden.
     */
    private void loadData(String date)
    {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

        hwDataTable = new Select()
                .from(EmployeeAssignmentList.class)
                .where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId()))
                .and(EmployeeAssignmentList_Table.AssignedDate.eq(date))
                .queryList();

        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {

                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);

                if (homeworkAdapter == null)
                {
                    homeworkAdapter = new EmpAssignmentAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                }
                else
                    homeworkAdapter.addData(hwDataTable);
            }
            else {
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        }
        else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);
        }
    }

    /**
     * sdf1 (dd/MM/yyyy) is used for AssignedDate in the database, sdf0 (dd MMM, yyyy) for the text
     * of tvDate, and sdf2 (yyyy-MM-dd) for the web request. A day shown in tvDate is therefore
     * sent to the server in sdf2 form and looked up in the database in sdf1 form.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd MMM, yyyy");
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Converts the tvDate text to yyyy-MM-dd first. If that parse fails, the outer catch prints
     * the error and nothing else happens, not even the offline snackbar.
     */
    public void loadCirculars()
    {
        try {
            final String date = sdf2.format(sdf0.parse(tvDate.getText().toString()));

            if (ConnectionUtil.isInternetAvailable(getActivity()))
            {
                // Progress is hidden in both callbacks. In success it is hidden after the inner
                // try, so a parse error inside that try still hides it.
                methods.isProgressShow(mActivity);
                try
                {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // Requests the day's list for the batch, organisation, date and user. The date
                    // is held in a final variable, so the callback knows which day this request
                    // was for even if tvDate changes in the meantime.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().empAssignmentList(login.getBatchId(), login.getOrgId(), date, login.getUserId(), new Callback<List<EmployeeAssignmentList>>()
                    {
                        @Override
                        public void success(List<EmployeeAssignmentList> homeworkDatas, Response response)
                        {
                            try {

                                // Deletes this user's stored rows for the day before saving, so
                                // rows the server no longer returns for that day are dropped. The
                                // server's objects are then saved as received, with only UserId
                                // overwritten.
                                new Delete().from(EmployeeAssignmentList.class)
                                        .where(EmployeeAssignmentList_Table.UserId.eq(login.getUserId()))
                                        .and(EmployeeAssignmentList_Table.AssignedDate.eq(sdf1.format(sdf2.parse(date))))
                                        .query();

                                for (int i = 0; i < homeworkDatas.size(); i++)
                                {
                                    // Each save has its own try, so one failing row is printed and
                                    // skipped while the remaining rows are still saved.
                                    try {
                                        EmployeeAssignmentList cTable = homeworkDatas.get(i);
                                        cTable.setUserId(login.getUserId());
                                        cTable.save();
                                    } catch (Exception ex) {
                                        ex.printStackTrace();
                                    }
                                }

                                // Rows are shown only if the header still displays this request's day.
                                if (date.equals(sdf2.format(sdf0.parse(tvDate.getText().toString()))))
                                    loadData(sdf1.format(sdf2.parse(date)));
                            }
                            catch (Exception ex)
                            {
                                ex.printStackTrace();
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
            else {
                // Offline, shows only the stored rows for the day and then warns with a snackbar.
                loadData(sdf1.format(sdf2.parse(date)));
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    /**
     * Previous and next shift tvDate by one day and reload immediately. Tapping the date opens the
     * picker, which reloads only after a date is picked.
     */
    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ibNext:
                    setNextDate(1);
                    loadCirculars();
                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadCirculars();
                    break;
                case R.id.tvDate:
                    DateDialog();
                    break;
            }
        } catch(Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * Any value other than 1 moves back one day, so onClick passes 0 for previous. Calendar.add
     * carries across month and year ends, so stepping forward from the last day of a year gives
     * the first day of the next year.
     */
    void setNextDate(int next)
    {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(sdf0.parse(tvDate.getText().toString()));

            cal.add(Calendar.DATE,(next == 1) ? 1 : -1);

            Date newDate = new Date(cal.getTimeInMillis());

            tvDate.setText(sdf0.format(newDate));
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Restores the title and title bar when the fragment is shown again; the list is not
        // reloaded here.
        if (hidden == false)
        {
            mActivity.setTitle("Create Assignment", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
