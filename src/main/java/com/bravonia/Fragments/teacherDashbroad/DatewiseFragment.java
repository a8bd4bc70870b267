/*
 * Shows, for the logged-in teacher, the class divisions that have date-wise attendance this month,
 * and opens a division's detail on tap. onCreateView binds the views, loads the login user and
 * starts getDatewiseAttendance. That method reads the teacher profile from the local database and
 * calls the web API. Its callback then either fills the list through MyDatewiseAdaptor or shows
 * the no-data layout. userBean must be set before the fetch, since every request id except the
 * employee id comes from it. Each division row hands its name and its date-wise list to
 * DatewiseDetailFragment.
 */
package com.bravonia.Fragments.teacherDashbroad;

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
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.datewisestrength.DatewiseResponse;
import com.bravonia.response.datewisestrength.DatewiseResponse.AttendanceClassDivisionList;

import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the class divisions with date-wise attendance for the current month. Tapping a division
 * opens DatewiseDetailFragment for it.
 */
public class DatewiseFragment extends BaseFragment {
    @Bind(R.id.rv_datewise)
    RecyclerView rv_datewise;

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * The logged-in user, read once in onCreateView; its user, batch and org-group ids feed the
     * request.
     */
    Login_Response_Table userBean;

    public DatewiseFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_datewise, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_datewise);
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_datewise.setLayoutManager(new LinearLayoutManager(mActivity));
        getDatewiseAttendance();
        return view;
    }

    /**
     * onCreateView does not run again when a hidden fragment is shown, so the title is restored
     * here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_datewise);
        }
    }

    /**
     * Only one of three outcomes shows the list: online with a non-empty result. When offline or
     * when the request fails, the list is hidden, and in both callback paths the progress
     * indicator is dismissed.
     */
    public void getDatewiseAttendance() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // Needs a TeacherProfile row whose UserId matches the logged-in user; its employee id
            // is the first request parameter.
            TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userBean.getUserId())).querySingle();
            // Calendar.MONTH counts from 0, the API from 1.
            long month = Calendar.getInstance().get(Calendar.MONTH) + 1;

            // The ids are stored as strings and parsed as longs, so each must be a decimal number;
            // a value like "12a" throws NumberFormatException before the request is sent. The
            // month goes without a year, so in March the request carries 3.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().datewiseattendancestrengthList(Long.parseLong(profile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), month, Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "TokenKey", new Callback<DatewiseResponse>() {
                @Override
                public void success(DatewiseResponse datewiseResponse, Response response) {
                    methods.isProgressHide();
                    List<AttendanceClassDivisionList> list = datewiseResponse.attendanceClassDivisionList;
                    // A null list and an empty one are handled alike: both show the no-data layout
                    // instead of an empty list.
                    if (list != null && list.size() > 0) {
                        rv_datewise.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        rv_datewise.setAdapter(new MyDatewiseAdaptor(list));
                    } else {
                        rv_datewise.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Only the list is hidden here; llNoDataFound keeps whatever visibility it
                    // had.
                    mActivity.errorType(error);
                    rv_datewise.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_datewise.setVisibility(View.GONE);
        }
    }

    /**
     * One row per class division, in response order.
     */
    class MyDatewiseAdaptor extends RecyclerView.Adapter<MyDatewiseAdaptor.ViewHolder> {

        /**
         * Stores the list reference it is given; rows index it directly by position.
         */
        List<AttendanceClassDivisionList> classDivList;

        public MyDatewiseAdaptor(List<AttendanceClassDivisionList> classDivList) {
            this.classDivList = classDivList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_datewise_list, parent, false);
            return new ViewHolder(view);
        }

        /**
         * The click listener reads the list at the position captured at bind time; this holds
         * because this code never changes the list after the adapter is made.
         */
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvDivision.setText(classDivList.get(position).classDivision);
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The division name is both the detail's title and the key it picks its rows by.
                    DatewiseDetailFragment fragment = new DatewiseDetailFragment();
                    fragment.setArguments(classDivList.get(position).classDivision, classDivList.get(position).datewiseAttendanceStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return classDivList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvDivision;
            LinearLayout llClass;

            /**
             * Looks the row views up once per holder, so binding only sets text and the click
             * listener.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                actvDivision = (AppCompatTextView) itemView.findViewById(R.id.actvDivision);
                llClass = (LinearLayout) itemView.findViewById(R.id.llClass);
            }
        }
    }
}
