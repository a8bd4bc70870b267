/*
 * Shows one category's birthdays for one day key, read from the local BirthdayResponse cache. The
 * user type and dd/MM/ key arrive as arguments. A receiver, registered under the user-type action
 * from onAttach to onDetach, takes new values from BirthdayFragment's broadcasts and reruns
 * loadData. loadData queries by the logged-in org and batch, the day prefix and the category, then
 * shows either the list or the no-data text.
 */
package com.bravonia.Fragments.Birthday;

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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.BirthdayListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.BirthdayResponse;
import com.bravonia.response.BirthdayResponse_Table;
import com.bravonia.response.Login_Response_Table;

import java.util.ArrayList;
import java.util.List;

public class BirthdayListFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "typeOfUser";
    private static final String ARG_PARAM2 = "dateofbirth";
    @Bind(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    List<BirthdayResponse> hwDataTable = new ArrayList<>();
    RecyclerView.LayoutManager layoutManager;
    private String typeOfUser;
    private String dateofbirth;
    /**
     * Overwrites both filters from the extras before reloading. A missing extra becomes "": for
     * the date, that makes the LIKE pattern "%", which matches every day, and for the type it
     * selects Employee.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            dateofbirth = intent.getExtras().getString("dateofbirth", "");
            typeOfUser = intent.getExtras().getString("typeOfUser", "");
            loadData();

        }
    };

    BirthdayListAdapter homeworkAdapter;

    public BirthdayListFragment() {
        // Required empty public constructor
    }

    public static BirthdayListFragment newInstance(String Utype, String date) {
        BirthdayListFragment fragment = new BirthdayListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, Utype);
        args.putString(ARG_PARAM2, date);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            typeOfUser = getArguments().getString(ARG_PARAM1);
            dateofbirth = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View reportmain = inflater.inflate(R.layout.fragment_homework_list, container, false);
        return reportmain;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();

    }

    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // Attaches an adapter over the initially empty list, so the RecyclerView has one before
        // loadData runs; loadData later swaps in a new adapter rather than updating this one.
        homeworkAdapter = new BirthdayListAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are read here because onAttach runs before onCreate and the receiver's filter
        // needs typeOfUser. Its value is "student" or "employee", the same strings
        // BirthdayFragment uses as broadcast actions.
        typeOfUser = getArguments().getString(ARG_PARAM1);
        dateofbirth = getArguments().getString(ARG_PARAM2);

        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(br, new IntentFilter(typeOfUser));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Pairs with the registration in onAttach, so a detached page stops reloading on
        // broadcasts.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The first load uses the argument values; later loads use values from broadcasts.
        loadData();


    }

    private void loadData() {
        Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
        // With no logged-in user, nothing is queried and the views keep their previous state.
        if (loginUser != null) {
            // CategoryName is "Student" when typeOfUser equals "student" ignoring case, and
            // "Employee" for any other value. Rows come back in ascending idVal order. With
            // dateofbirth "05/03/", the pattern "05/03/%" matches that day in any year.
            hwDataTable = new Select().from(BirthdayResponse.class).where(BirthdayResponse_Table.OrgId.eq(loginUser.getOrgId())).and(BirthdayResponse_Table.BatchId.eq(loginUser.getBatchId())).and(BirthdayResponse_Table.DateOfBirth.like(dateofbirth + "%")).and(BirthdayResponse_Table.CategoryName.eq(typeOfUser.equalsIgnoreCase("student") ? "Student" : "Employee")).orderBy(BirthdayResponse_Table.idVal, true).queryList();

            if (hwDataTable != null) {
                // An empty result hides the list and shows tvNoData, while a non-empty one gets a
                // fresh adapter over the new list.
                if (hwDataTable.size() > 0) {
                    homeworkAdapter = new BirthdayListAdapter(mActivity, hwDataTable);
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

}
