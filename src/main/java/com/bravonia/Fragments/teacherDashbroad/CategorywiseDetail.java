/*
 * Lists the class divisions for the signed-in teacher with their category-wise strength, and opens
 * a detail screen for a tapped division. onCreateView binds the views, reads the logged-in user
 * and calls getCategoryWiseAttendance. When a connection is available, that method looks up the
 * teacher's profile in the local DBFlow table and requests the strength list from the web API with
 * the employee, batch, organisation group and user ids. On success the list is shown through
 * MyCategoryWiseAdaptor; on failure or with no connection the list is hidden. Tapping a row hands
 * that division's name and category rows to a new CategoryDetailFragment and pushes it.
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
import com.bravonia.response.categorywisestrength.CategorywiseStrengthResponse;
import com.bravonia.response.categorywisestrength.CategorywiseStrengthResponse.ClassDivisionList;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class CategorywiseDetail extends BaseFragment {
    @Bind(R.id.rv_categorywise)
    RecyclerView rv_categorywise;

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    public CategorywiseDetail() {

    }
    /**
     * Logged-in user read once in onCreateView; supplies the batch, organisation group and user
     * ids for the request.
     */
    Login_Response_Table userBean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_categorywise_detail, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_categorywise);
        userBean = Common_Methods.getLoginUser(mActivity);
        rv_categorywise.setLayoutManager(new LinearLayoutManager(mActivity));
        // The layout manager must be set before the request so the adapter attached in the
        // callback can lay out rows.
        getCategoryWiseAttendance();

        return view;
    }

    /**
     * Sets the header again whenever the hidden state changes, so the title is restored when this
     * fragment becomes visible again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_categorywise);
    }

    public void getCategoryWiseAttendance() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator shown here is hidden in both the success and the failure
            // callback.
            methods.isProgressShow(mActivity);
                    // Fetches the teacher profile row whose UserId matches the logged-in user;
                    // querySingle yields at most one row, whose employee id becomes the first
                    // request argument.
                    TeacherProfile profile = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

                    // Each id is held as a string and parsed to long here; a non-numeric id throws
                    // NumberFormatException before any request is sent.
                    WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().categorywisestrengthList(Long.parseLong(profile.getEmployeeId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getOrgGroupId()),Long.parseLong(userBean.getUserId()), "API_SECRET_PLACEHOLDER", new Callback<CategorywiseStrengthResponse>() {
                        @Override
                        public void success(CategorywiseStrengthResponse categorywiseStrengthResponse, Response response) {
                            // A success shows the list and hides the empty-state layout, undoing
                            // any earlier failure state; a new adapter is built for each response.
                            rv_categorywise.setVisibility(View.VISIBLE);
                            llNoDataFound.setVisibility(View.GONE);
                            MyCategoryWiseAdaptor adaptor=new MyCategoryWiseAdaptor(categorywiseStrengthResponse.classDivisionList);
                            rv_categorywise.setAdapter(adaptor);
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // The list is hidden after the host activity has been handed the
                            // error.
                            rv_categorywise.setVisibility(View.GONE);
                        }
                    });

                }

         else {
           // Without a connection no request is made; a snackbar on the activity's main layout
           // reports it and the list is hidden.
           methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            rv_categorywise.setVisibility(View.GONE);
        }
    }
    /**
     * Adapter over the divisions from one response; each row shows a division name and opens that
     * division's detail when tapped.
     */
    class MyCategoryWiseAdaptor extends  RecyclerView.Adapter<MyCategoryWiseAdaptor.ViewHolder>
    {

        List<ClassDivisionList> classDivList;
        boolean[] isExpand;
        public MyCategoryWiseAdaptor(List<ClassDivisionList> classDivList)
        {
            this.classDivList=classDivList;
            // One flag per division, sized from the list at construction and all set to false.
            isExpand=new boolean[classDivList.size()];
            for(int i=0;i<isExpand.length;i++)
            {
                isExpand[i]=false;
            }
        }
        @Override
        public ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
            View view= LayoutInflater.from(mActivity).inflate(R.layout.row_category_list,parent,false);
            return new ViewHolder(view);
        }
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvDivision.setText(classDivList.get(position).classDivision);
            // A new listener is set on every bind, replacing the one from the row's previous
            // position; it captures position, so it opens the division bound here.
            holder.llClass.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CategoryDetailFragment fragment=new CategoryDetailFragment();
                    // The detail fragment receives the division name as title and that division's
                    // row list by reference before it is pushed, so its data is in place when its
                    // view is created.
                    fragment.setArguments(classDivList.get(position).classDivision,classDivList.get(position).categorywiseStrengthList);
                    mActivity.pushFragmentDontIgnoreCurrent(fragment,3);
                }
            });
        }



        @Override
        public int getItemCount() {
            return classDivList.size();
        }
        class ViewHolder extends  RecyclerView.ViewHolder
        {
            @Bind(R.id.actvDivision)
            AppCompatTextView actvDivision;
            @Bind(R.id.llClass)
            LinearLayout llClass;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this,itemView);
            }
        }
    }

}
