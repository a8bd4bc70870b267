/*
 * Shows a teacher dashboard as a vertical list of three report names and opens a detail fragment
 * for the tapped row. onCreateView loads the logged-in user and a Methods helper, then inflates
 * the layout. onViewCreated binds the recycler view, sets the header and calls initViews, which
 * fills dataList and attaches the inner adapter. The adapter reads the same list the fragment
 * filled, and each row's click maps its position to GenderwiseDetail, CategorywiseDetail or
 * DatewiseFragment, pushed through the hosting activity with the value 3.
 */
package com.bravonia.Fragments.teacherDashbroad;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.Methods;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;

public class TeacherDashBroad extends BaseFragment {
    @Bind(R.id.rv_teacherDashbroad)
    RecyclerView rv_teacherDashbroad;

    TeacherDashbroadAdaptor adaptor;
    /**
     * Row labels in display order; the adapter shares this list object, so reordering it also
     * changes which detail screen each row opens.
     */
    ArrayList<String> dataList = new ArrayList<>();
    Login_Response_Table userBean;

    Methods methods;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        userBean = Common_Methods.getLoginUser(mActivity);
        methods =new Methods(mActivity);
        return inflater.inflate(R.layout.fragment_teacher_dash_broad, container, false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public void onViewCreated(View root, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(root, savedInstanceState);
        // Binding has to come before initViews, because rv_teacherDashbroad stays null until this
        // call fills it.
        ButterKnife.bind(this, root);
        setTitle(R.string.header_teacherdashBroad);
        initViews();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The header is set again whenever the fragment is shown after being hidden, since another
        // screen may have changed the title meanwhile.
        if (!hidden) {
            setTitle(R.string.header_teacherdashBroad);
        }
    }

    public void initViews(){
        dataList.add("Genderwise Strength");
        dataList.add("Categorywise Strength");
        dataList.add("Datewise Attendance Strength");
        rv_teacherDashbroad.setLayoutManager(new LinearLayoutManager(mActivity));
        rv_teacherDashbroad.setHasFixedSize(true);
        // The adapter gets a reference to dataList rather than a copy, so later changes to the
        // list reach the adapter.
        adaptor = new TeacherDashbroadAdaptor(dataList);
        rv_teacherDashbroad.setAdapter(adaptor);
    }

    public class TeacherDashbroadAdaptor extends RecyclerView.Adapter<TeacherDashbroadAdaptor.ViewHolder> {
        ArrayList<String> dataList;

        public TeacherDashbroadAdaptor(ArrayList<String> dataList) {
            this.dataList = dataList;
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            AppCompatTextView actvListName;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // actvListName has no @Bind annotation, so it is looked up directly by id here.
                actvListName = (AppCompatTextView) itemView.findViewById(R.id.actvListName);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Passing the parent with attach set to false gives the row its layout params from the
            // RecyclerView without adding it yet, because the RecyclerView attaches it itself.
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_dashbroad_teacher, viewGroup, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvListName.setText(dataList.get(position));
            holder.actvListName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Position 0 is Genderwise Strength and position 1 is Categorywise Strength.
                    // Any other position, here 2 (Datewise Attendance Strength), falls to the else
                    // branch.
                    if(position== 0){
                        GenderwiseDetail fragment = new GenderwiseDetail();
                        mActivity.pushFragmentDontIgnoreCurrent(fragment,3);

                    }else if(position==1){
                        CategorywiseDetail fragment = new CategorywiseDetail();
                        mActivity.pushFragmentDontIgnoreCurrent(fragment,3);

                    }else{
                        DatewiseFragment fragment = new DatewiseFragment();
                        mActivity.pushFragmentDontIgnoreCurrent(fragment,3);

                    }
                }
            });

}

        @Override
        public int getItemCount() {
            // The row count is the length of the shared list, which initViews sets to three.
            return dataList.size();
        }
    }
}
