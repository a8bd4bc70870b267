/*
 * Shows the male, female and total strength of each class division for the logged-in teacher.
 * onCreateView binds the views, reads the login user and calls getGenderWiseStrength. That method
 * looks up the teacher profile in the local database and sends one request, and its callback
 * either fills MyGenderWiseAdaptor or shows the no-data layout. The flow and the screen states
 * match the date-wise screen, but this request carries no month, and rows are display only, with
 * no click handling.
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
import com.bravonia.response.genderwisestrength.GenderwiseStrengthResponse;
import com.bravonia.response.genderwisestrength.GenderwiseStrengthResponse.GenderwiseStrengthOutList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists the class divisions with their male, female and total strength.
 */
public class GenderwiseDetail extends BaseFragment {
    @Bind(R.id.rv_genderwise)
    RecyclerView rv_genderwise;

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    /**
     * Read once in onCreateView; supplies the batch, org-group and user ids of the request.
     */
    Login_Response_Table userBean;

    public GenderwiseDetail() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_genderwise_detail, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_genderwise);
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_genderwise.setLayoutManager(new LinearLayoutManager(mActivity));
        getGenderWiseStrength();
        return view;
    }

    /**
     * Runs when the fragment is shown again after being hidden; onCreateView does not run then, so
     * the title is set here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_genderwise);
        }
    }

    /**
     * Online with a non-empty result is the only case that shows the list. Offline and failed
     * requests hide it, and the progress indicator is hidden in both callback paths.
     */
    public void getGenderWiseStrength() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // querySingle picks the profile whose UserId equals the login user's id; the request
            // needs its employee id.
            TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(userBean.getUserId())).querySingle();

            // Every id must parse as a decimal long, or Long.parseLong throws before the request
            // starts.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().genderwisestrengthList(Long.parseLong(profile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserId()), "API_SECRET_PLACEHOLDER", new Callback<GenderwiseStrengthResponse>() {
                @Override
                public void success(GenderwiseStrengthResponse genderwiseStrengthResponse, Response response) {
                    methods.isProgressHide();
                    List<GenderwiseStrengthOutList> list = genderwiseStrengthResponse.genderwiseStrengthList;
                    // Null and empty lists both fall through to the no-data layout.
                    if (list != null && list.size() > 0) {
                        rv_genderwise.setVisibility(View.VISIBLE);
                        llNoDataFound.setVisibility(View.GONE);
                        rv_genderwise.setAdapter(new MyGenderWiseAdaptor(list));
                    } else {
                        rv_genderwise.setVisibility(View.GONE);
                        llNoDataFound.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    mActivity.errorType(error);
                    // On failure the no-data layout is left as it was.
                    rv_genderwise.setVisibility(View.GONE);
                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_genderwise.setVisibility(View.GONE);
        }
    }

    /**
     * One row per class division, in response order.
     */
    class MyGenderWiseAdaptor extends RecyclerView.Adapter<MyGenderWiseAdaptor.ViewHolder> {

        /**
         * Read by position in onBindViewHolder; its size is the row count.
         */
        List<GenderwiseStrengthOutList> genderList;

        public MyGenderWiseAdaptor(List<GenderwiseStrengthOutList> genderList) {
            this.genderList = genderList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_genderwise_list, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvDivision.setText(genderList.get(position).classDivision);
            // Prefixing "" turns each count into text, so a male count of 12 shows as "12".
            holder.actvMale.setText("" + genderList.get(position).male);
            holder.actvFemale.setText("" + genderList.get(position).female);
            holder.actvTotal.setText("" + genderList.get(position).total);
        }

        @Override
        public int getItemCount() {
            return genderList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvDivision;
            AppCompatTextView actvMale;
            AppCompatTextView actvFemale;
            AppCompatTextView actvTotal;

            /**
             * Finds the four text views once per holder; binding then only sets their text.
             */
            public ViewHolder(View itemView) {
                super(itemView);
                actvDivision = (AppCompatTextView) itemView.findViewById(R.id.actvDivision);
                actvMale = (AppCompatTextView) itemView.findViewById(R.id.actvMale);
                actvFemale = (AppCompatTextView) itemView.findViewById(R.id.actvFemale);
                actvTotal = (AppCompatTextView) itemView.findViewById(R.id.actvTotal);
            }
        }
    }
}
