/*
 * Lists the login user's stored homework for a day that arrives by local broadcast. onAttach
 * registers br for the action HomeWorkClassWork and onDetach unregisters it; each broadcast takes
 * the day from its date extra, stores it in mParam1 and queries the local database through
 * loadData. The date from the arguments is kept in mParam1 but is never queried by itself, so the
 * list stays empty until a broadcast arrives. onViewCreated binds the views, and initComponent
 * gives the list an empty adapter for loadData to fill.
 */
package com.bravonia.Fragments.homework;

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
import com.bravonia.Adapter.HomeworkAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Homework_Table;
import com.bravonia.response.Homework_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class HomeworkListFragment extends BaseFragment {
    /**
     * This argument key shares its name with the broadcast's date extra, and both end up in
     * mParam1.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    HomeworkAdapter homeworkAdapter;
    List<Homework_Table> hwDataTable = new ArrayList<>();
    private String mParam1;
    private String mParam2;
    private RecyclerView.LayoutManager layoutManager;
    /**
     * Runs on each local broadcast matching the filter registered in onAttach; a later date
     * overwrites mParam1 and the list is redrawn for that day.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            mParam1 = intent.getExtras().getString("date");

            loadData(mParam1);

        }
    };

    public HomeworkListFragment() {
    }

    public static HomeworkListFragment newInstance(String param1, String param2) {
        HomeworkListFragment fragment = new HomeworkListFragment();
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
        return inflater.inflate(R.layout.fragment_homework_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        initComponent();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registering in onAttach and unregistering in onDetach ties delivery to the attached
        // lifetime and pairs each registration with one removal.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(br, new IntentFilter("HomeWorkClassWork"));
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(br);
    }

    /**
     * Sets a vertical linear layout and an adapter over the empty hwDataTable, so tvNoData and the
     * list keep their layout visibility until loadData runs.
     */
    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Keeps only the login user's rows with non-empty HomeWork for the given WorkStartDate.
     * Visibility follows the result size, and null counts as empty.
     */
    private void loadData(String date) {
        // BatchId is not part of the match, so this user's rows for the day show whichever batch
        // they were saved under; the result replaces hwDataTable.
        hwDataTable = new Select().from(Homework_Table.class).where(Homework_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).and(Homework_Table_Table.HomeWork.notEq("")).and(Homework_Table_Table.WorkStartDate.eq(date)).queryList();

        if (hwDataTable != null) {
            // The adapter is null only if initComponent has not run; otherwise the rows go through
            // addData.
            if (homeworkAdapter == null) {
                homeworkAdapter = new HomeworkAdapter(mActivity, hwDataTable);
                rvHomeWork.setAdapter(homeworkAdapter);
            } else {
                homeworkAdapter.addData(hwDataTable);
            }
            // Visibility is set after the adapter update: zero rows shows tvNoData and hides the
            // list, and three rows does the reverse.
            tvNoData.setVisibility(hwDataTable.size() == 0 ? View.VISIBLE : View.GONE);
            rvHomeWork.setVisibility(hwDataTable.size() == 0 ? View.GONE : View.VISIBLE);
        } else {
            tvNoData.setVisibility(View.VISIBLE);
            rvHomeWork.setVisibility(View.GONE);

        }
    }

}
