/*
 * Shows one month's attendance for a teacher: a list of per-date present, absent and total counts
 * fetched from the server, plus a summary row of totals and a present percentage. The caller
 * passes a month name and a list of day entries through setArg before the view is created. The
 * name becomes the month number sent with the request, and the list feeds only the summary row.
 * onCreateView binds the views and starts the network request, whose callback fills the
 * RecyclerView through MyMonthAdaptor, and onViewCreated then computes the totals from the stored
 * list.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.datewisestrength.DatewiseResponse;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class DateMonthList extends BaseFragment {

    @Bind(R.id.rvmonthList)
    RecyclerView rvmonthList;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.actvGD)
    AppCompatTextView actvGD;
    @Bind(R.id.actvGP)
    AppCompatTextView actvGP;
    @Bind(R.id.actvGA)
    AppCompatTextView actvGA;
    @Bind(R.id.actvGT)
    AppCompatTextView actvGT;
    @Bind(R.id.llPercentage)
    LinearLayout llPercentage;
    @Bind(R.id.actvPertot_tot)
    AppCompatTextView actvPertot_tot;

    /**
     * Day entries given through setArg; they are used only for the summary totals, while the rows
     * come from the server response.
     */
    List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;
    Login_Response_Table userBean;
    /**
     * Calendar month from 1 to 12 sent to the server; it stays 0 if setArg was never called.
     */
    long monthNumber = 0;
    String title;

    /**
     * Must be called before the view is created, since onCreateView reads title and the month
     * number. A title that is not a month name in the default locale throws ParseException,
     * leaving title and catList set but monthNumber unchanged.
     */
    public void setArg(String title, List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) throws ParseException {
        this.title = title;
        this.catList = catList;

        Date date = new SimpleDateFormat("MMMM").parse(title);
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.MONTH counts from 0, so the +1 gives 1 to 12; for example "March" gives 2 and
        // then 3.
        monthNumber = cal.get(Calendar.MONTH)+1;

        Log.e("monthnumber", String.valueOf(monthNumber));
    }

    public DateMonthList() {
        // Required empty constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_date_month_list, container, false);
        ButterKnife.bind(this, view);
        // The login user supplies the batch, organisation group and user ids for the request.
        userBean = Common_Methods.getLoginUser(mActivity);
        methods = new Methods(mActivity);
        setTitle(title);
        rvmonthList.setLayoutManager(new LinearLayoutManager(mActivity));

        // Starts the request during view creation; its callback touches rvmonthList, so the views
        // must already be bound above.
        getAttendanceMonthList();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        // Called here so the summary fields are already bound; it works only from catList and does
        // not depend on the network result.
        getPercentage();

    }

    int totPresent = 0;
    int totAbsent = 0;
    int totTotal = 0;
    double total_present_count_per = 0;

    /**
     * Uses catList set by setArg; an empty or missing list gives zero totals.
     */
    public void getPercentage() {
        // Start from zero so a recreated view does not add the list twice
        totPresent = 0;
        totAbsent = 0;
        totTotal = 0;
        for (int k = 0; catList != null && k < catList.size(); k++) {
            totPresent = totPresent + catList.get(k).present;
            totAbsent = totAbsent + catList.get(k).absent;
            totTotal = totTotal + catList.get(k).total;
        }
        // Guards the division: with no present or absent counts, the percentage text keeps
        // whatever it already shows. For example, present 18 and absent 2 give 18 / 20 * 100 =
        // 90.00%; the per-day total plays no part in the percentage.
        if ((totPresent + totAbsent) > 0) {
            total_present_count_per = ((double) totPresent / ((double) totPresent + (double) totAbsent)) * 100;

            if (total_present_count_per > 0) {
                actvPertot_tot.setText(String.format("%.2f", total_present_count_per) + "%");
            } else {
                // Reached when every entry has zero present but some have absent counts.
                actvPertot_tot.setText("0.00%");
            }
        }

        actvGD.setText("Total");
        actvGP.setText("" + totPresent);
        actvGA.setText("" + totAbsent);
        actvGT.setText("" + totTotal);
    }

    public void getAttendanceMonthList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Looks up the stored teacher profile whose UserId matches the login user, to get the
            // employee id for the request.
            TeacherProfile teacherProfile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

            // Every id is a string parsed with Long.parseLong, which throws NumberFormatException
            // on a non-numeric value before any request goes out. The response arrives in the
            // callback, after this method has returned.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getMonthwiseList(Long.parseLong(teacherProfile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), monthNumber , Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "YOUR_API_TOKEN", new Callback<DatewiseResponse>() {
                @Override
                public void success(DatewiseResponse doc_response, Response response) {
                    if (doc_response.attendanceClassDivisionList != null && !doc_response.attendanceClassDivisionList.isEmpty()) {
                        rvmonthList.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        // Only the first class-division entry is shown; with none, the no-data
                        // view is shown.
                        MyMonthAdaptor adaptor = new MyMonthAdaptor(doc_response.attendanceClassDivisionList.get(0).datewiseAttendanceStrengthList);
                        rvmonthList.setAdapter(adaptor);
                    } else {
                        rvmonthList.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }

                    // Progress is hidden on both branches of success and also in failure, pairing
                    // with the show call above.
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // On failure the list is hidden while the no-data view keeps its previous
                    // visibility; the activity handles the error itself.
                    rvmonthList.setVisibility(View.GONE);
                }
            });
        } else {
            // When offline, no request is made and the progress indicator is never shown.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rvmonthList.setVisibility(View.GONE);
        }
    }

    /**
     * Shows one row per day entry of the first class-division in the response. The list is held as
     * given, so getItemCount and onBindViewHolder read it directly.
     */
    class MyMonthAdaptor extends RecyclerView.Adapter<MyMonthAdaptor.ViewHolder> {
        List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList;

        public MyMonthAdaptor(List<DatewiseResponse.AttendanceClassDivisionList.DatewiseAttendanceStrengthList> catList) {
            this.catList = catList;
        }

        @Override
        public MyMonthAdaptor.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_month_list, parent, false);
            return new MyMonthAdaptor.ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(MyMonthAdaptor.ViewHolder holder, int position) {

            // Counts are joined to an empty string so that setText receives text; passing the int
            // directly would be treated as a resource id.
            holder.actvLDate.setText(catList.get(position).attendanceDate);
            holder.actvLp.setText("" + catList.get(position).present);
            holder.actvLA.setText("" + catList.get(position).absent);
            holder.actvLTot.setText("" + catList.get(position).total);
        }

        @Override
        public int getItemCount() {
            // The row count equals the list size; an empty day list shows no rows even though the
            // no-data view stays hidden.
            return catList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvLDate)
            AppCompatTextView actvLDate;
            @Bind(R.id.actvLp)
            AppCompatTextView actvLp;
            @Bind(R.id.actvLA)
            AppCompatTextView actvLA;
            @Bind(R.id.actvLTot)
            AppCompatTextView actvLTot;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the row's four text views through the matching row binder so
                // onBindViewHolder can set them.
                ButterKnife.bind(this, itemView);
            }
        }

    }

}
