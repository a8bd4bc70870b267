/*
 * Shows staff rows from the local DBFlow database in a vertical list, filtered by the logged-in
 * user's organisation, batch and user id, plus a department id and a teaching or non-teaching
 * group. The department id and user type come from the fragment arguments set by newInstance.
 * onAttach registers a local broadcast receiver whose action is the user type string, and a
 * broadcast carrying new DeptId and typeOfUser extras replaces both values and reloads.
 * onViewCreated binds the views and installs an adapter over an empty list, and then loadData,
 * first run from onActivityCreated, either swaps in a new adapter or shows the no-data text.
 */
package com.bravonia.Fragments.Staff;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.StaffListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.MyStaff;
import com.bravonia.response.MyStaff_Table;

import java.util.ArrayList;
import java.util.List;

public class StaffListFragment extends BaseFragment {

    /**
     * Argument keys: ARG_PARAM1 holds the user type, which is also the broadcast action listened
     * for, and ARG_PARAM2 holds the department id.
     */
    private static final String ARG_PARAM1 = "typeOfUser";
    private static final String ARG_PARAM2 = "DeptId";
    StaffListAdapter homeworkAdapter;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    /**
     * Starts empty so initComponent can build an adapter before any query runs; loadData replaces
     * this list object rather than filling it.
     */
    List<MyStaff> hwDataTable = new ArrayList<>();
    @Bind(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    private RecyclerView.LayoutManager layoutManager;
    private String typeOfUser;
    private String DeptId;

    /**
     * Receives local broadcasts whose action equals typeOfUser as it was at attach time; the
     * extras DeptId and typeOfUser overwrite both fields before the list is reloaded with them.
     */
    BroadcastReceiver br=new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            DeptId = intent.getExtras().getString("DeptId");
            typeOfUser = intent.getExtras().getString("typeOfUser");
            loadData();
        }
    };
    public StaffListFragment() {

    }
    /**
     * param1 is the user type, later compared to "teaching" ignoring case, and param2 is the
     * department id; keeping them in the arguments bundle lets them survive fragment recreation.
     */
    public static StaffListFragment newInstance(String param1, String param2) {
        StaffListFragment fragment = new StaffListFragment();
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
            typeOfUser = getArguments().getString(ARG_PARAM1);//Teaching or Non teaching
            DeptId=getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    /**
     * Sets up a vertical linear layout and an adapter over the current list, so the RecyclerView
     * already has an adapter before loadData runs.
     */
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayout.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);

        homeworkAdapter = new StaffListAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Reads the arguments again because onAttach runs before onCreate, and the receiver's
        // IntentFilter needs typeOfUser right now.
        typeOfUser = getArguments().getString(ARG_PARAM1);
        DeptId=getArguments().getString(ARG_PARAM2);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br,new IntentFilter(typeOfUser));
    }
    @Override
    public void onDetach() {
        super.onDetach();
        // Unregisters the same receiver instance that onAttach registered, so broadcasts stop
        // reaching this fragment once it leaves its activity.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
       // Runs after onViewCreated has bound rvHomeWork and tvNoData, which loadData needs.
       loadData();
    }

    /**
     * Queries the MyStaff rows that match all five filters, sorted by IdVal ascending. A
     * typeOfUser of "teaching" in any letter case maps to the group "Teaching", and any other
     * value, for example "nonteaching", maps to "Non Teaching".
     */
    private void loadData() {
        Login_Response_Table login= Common_Methods.getLoginUser(mActivity);

        hwDataTable=new Select().from(MyStaff.class)
                .where(MyStaff_Table.OrgId.eq(login.getOrgId()))
                .and(MyStaff_Table.BatchId.eq(login.getBatchId()))
                .and(MyStaff_Table.DepartmentId.eq(DeptId))
                .and(MyStaff_Table.UserId.eq(login.getUserId()))
                .and(MyStaff_Table.GroupName.eq(typeOfUser.equalsIgnoreCase("teaching")?"Teaching":"Non Teaching"))
                .orderBy(MyStaff_Table.IdVal,true)
                .queryList();
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                // Builds a new adapter on each load instead of updating the old one, so the list
                // shows exactly this query's rows.
                homeworkAdapter = new StaffListAdapter(mActivity, hwDataTable);
                rvHomeWork.setAdapter(homeworkAdapter);
                rvHomeWork.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                rvHomeWork.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rvHomeWork.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }
}
