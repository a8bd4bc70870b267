/*
 * Shows one day's homework for the logged-in user, keeping the chosen day only as the text of
 * tvDate in the displayFormat pattern, which every method parses back when it needs the day.
 * loadHomework converts that text to yyyy-MM-dd and, when online, fetches the day's list from the
 * web API, replaces the user's stored rows for that day and redraws through loadData, which
 * queries the local database; offline it goes straight to loadData. The next and previous buttons
 * shift the day with setNextDate and then reload, and the date picker writes its choice into
 * tvDate before reloading. onViewCreated binds the views and sets today's date before
 * onActivityCreated runs the first load, which needs both.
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
import com.bravonia.Adapter.HomeworkAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Homework_Table;
import com.bravonia.response.Homework_Table_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class HomeworkFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Built in onViewCreated over hwDataTable; loadData then hands it each new query result
     * through addData instead of recreating it.
     */
    HomeworkAdapter homeworkAdapter;
    @Bind(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.tvDate)
    TextView tvDate;
    @Bind(R.id.ibPrevious)
    ImageView ibPrevious;
    @Bind(R.id.ibNext)
    ImageView ibNext;
    List<Homework_Table> hwDataTable = new ArrayList<>();
    SimpleDateFormat slashFormat=new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Pattern of the text kept in tvDate; the day is parsed back with this same format, so any
     * other text there makes the parse throw and the action is skipped.
     */
    SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMM, yyyy");
    /**
     * Day format sent to the API and stored as WorkStartDate, so the local query compares strings
     * in this form.
     */
    SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;

    public HomeworkFragment() {
    }

    /**
     * Puts the two strings in the argument bundle under ARG_PARAM1 and ARG_PARAM2, where onCreate
     * reads them back into mParam1 and mParam2.
     */
    public static HomeworkFragment newInstance(String param1, String param2) {
        HomeworkFragment fragment = new HomeworkFragment();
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework, container, false);
    }

    /**
     * Opens a date picker preset to the day tvDate shows; picking a day writes it back into tvDate
     * and reloads. If the current text cannot be parsed, the exception is printed and no dialog
     * opens.
     */
    public void DateDialog() {
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, monthOfYear, dayOfMonth);
                    tvDate.setText(displayFormat.format(calendar.getTime()));
                    loadHomework();

                }
            };
            Calendar calendar = Calendar.getInstance();

            calendar.setTime(displayFormat.parse(tvDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar
                    .get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        // Must run before any bound field is used below; until then the view fields are null.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Homework", 2);
        mActivity.hideTitleBar(false);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        tvDate.setOnClickListener(this);
        tvDate.setText(displayFormat.format(new Date()));
        tvDate.setOnClickListener(this);
        ibNext.setOnClickListener(this);
        ibPrevious.setOnClickListener(this);
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // onActivityCreated runs after onViewCreated, so tvDate already holds today and the first
        // load has views to update.
        loadHomework();
    }

    /**
     * Reads the stored rows matching the login user's UserId and BatchId and a WorkStartDate equal
     * to date in yyyy-MM-dd form, then shows the list if there is at least one row and tvNoData
     * otherwise; a null result is treated like an empty one.
     */
    private void loadData(String date) {

        Login_Response_Table login=Common_Methods.getLoginUser(mActivity);
        hwDataTable = new Select().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(login.getUserId())).and(Homework_Table_Table.BatchId.eq(login.getBatchId())).and(Homework_Table_Table.WorkStartDate.eq(date)).queryList();

        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                rvHomeWork.setVisibility(View.VISIBLE);
                // homeworkAdapter is normally already set by onViewCreated, so new rows usually
                // arrive through addData.
                if (homeworkAdapter == null) {
                    homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    homeworkAdapter.addData(hwDataTable);
                }

            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rvHomeWork.setVisibility(View.GONE);
            }
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);

        }
    }

    public void loadHomework() {
        try {


            // The final copy is captured by the callback, which needs the requested day even if
            // tvDate changes meanwhile; a parse failure falls to the outer catch and nothing
            // loads.
            final String date = isoFormat.format((displayFormat.parse(tvDate.getText().toString())));
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);
                try {

                    final Login_Response_Table login= Common_Methods.getLoginUser(mActivity);

                    // The request carries batch id, day and user source id; results come back
                    // asynchronously to the callback.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getHomeworkList(login.getBatchId(), date, login.getUserSourceId(), new Callback<List<Homework_Table>>() {
                        @Override
                        public void success(List<Homework_Table> homework_tables, Response response) {

                            //delete previous home works
                            new Delete().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(login.getUserId())).and(Homework_Table_Table.WorkStartDate.eq(date)).query();


                            // After the delete above, each response item is saved as a new row, so
                            // fetching the same day twice replaces its rows instead of duplicating
                            // them.
                            for (int i = 0; i < homework_tables.size(); i++) {
                                try {
                                    Homework_Table data = new Homework_Table();
                                    // Read is reset to 0, and UserId and BatchId come from the
                                    // login rather than the response, which is what loadData
                                    // filters on.
                                    data.setRead(0);
                                    data.setAttachmentCount(homework_tables.get(i).getAttachmentCount());
                                    data.setClassWork(homework_tables.get(i).getClassWork());
                                    data.setClassworkId(homework_tables.get(i).getClassworkId());
                                    data.setHomeWork(homework_tables.get(i).getHomeWork());
                                    data.setSubjectName(homework_tables.get(i).getSubjectName());
                                    data.setTeacherName(homework_tables.get(i).getTeacherName());
                                    data.setUserId(login.getUserId());
                                    data.setBatchId(login.getBatchId());
                                    // WorkEndDate is stored trimmed, and a null or blank value
                                    // becomes an empty string.
                                    if (homework_tables.get(i).getWorkEndDate() != null) {
                                        if (!homework_tables.get(i).getWorkEndDate().trim().equalsIgnoreCase("")) {
                                            data.setWorkEndDate(homework_tables.get(i).getWorkEndDate().trim());
                                        } else {
                                            data.setWorkEndDate("");

                                        }
                                    } else {
                                        data.setWorkEndDate("");
                                    }
                                    // The requested day is stored as WorkStartDate so loadData's
                                    // equality match finds these rows.
                                    data.setWorkStartDate(date);
                                    data.save();

                                } catch (Exception e) {
                                    // A failing item is printed and skipped; the remaining items
                                    // are still saved.
                                    e.printStackTrace();
                                }
                            }
                            try {
                                // The user may have moved to another day while the request ran, so
                                // the list is redrawn only if tvDate still shows the requested
                                // day; tapping next before the reply arrives leaves its rows saved
                                // but not shown.
                                if (date.equals(isoFormat.format(displayFormat.parse(tvDate.getText().toString()))))
                                    loadData(date);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            methods.isProgressHide();

                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // Hands the Retrofit error to the activity; stored rows are not shown
                            // on this path.
                            mActivity.errorType(error);

                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }


            } else {
                // Without a connection the list comes only from rows saved by earlier fetches for
                // this day.
                loadData(date);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            switch (view.getId()) {
                case R.id.tvDate:
                    DateDialog();
                    break;

                case R.id.ibNext:
                    // setNextDate only changes tvDate, so each button reloads explicitly
                    // afterwards.
                    setNextDate(1);
                    loadHomework();

                    break;
                case R.id.ibPrevious:
                    setNextDate(0);
                    loadHomework();

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Moves tvDate one day forward when param is 1 and one day back for any other value;
     * Calendar.add carries across month and year ends, e.g. one day back from the first of a month
     * gives the last day of the previous month. An unparsable date is printed and tvDate is left
     * unchanged.
     */
    void setNextDate(int param) {
        try {
            Calendar cal = Calendar.getInstance();
            cal.setTime(displayFormat.parse(tvDate.getText().toString()));
            cal.add(Calendar.DAY_OF_MONTH, param == 1 ? 1 : -1);

            Date d = new Date(cal.getTimeInMillis());
            tvDate.setText(displayFormat.format(d));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the fragment is shown again, its title and title bar are restored; the list is not
        // reloaded.
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Homework", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
