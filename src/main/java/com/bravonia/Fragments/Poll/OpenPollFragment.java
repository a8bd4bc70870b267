/*
 * Lists the open polls stored locally for the logged-in user, newest first. After onViewCreated
 * binds the views and attaches an adapter over an empty list, onActivityCreated calls loadData to
 * fill it. A local broadcast receiver registered in onAttach and removed in onDetach reruns
 * loadData on each OpenPoll broadcast, so the screen is re-read from the database whenever that
 * action is sent. Rows come only from the PollList table; nothing here contacts the server.
 */
package com.bravonia.Fragments.Poll;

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
import com.bravonia.Adapter.PollListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.PollList;
import com.bravonia.response.PollList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class OpenPollFragment extends BaseFragment {

    /**
     * Keys for the arguments Bundle, shared by newInstance and onCreate.
     */
    private static final String ARG_PARAM1 = "date";
    private static final String ARG_PARAM2 = "param2";

    PollListAdapter homeworkAdapter;
    List<PollList> hwDataTable = new ArrayList<>();
    @Bind(R.id.rvHomeWork)
    RecyclerView rvHomeWork;
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    private RecyclerView.LayoutManager layoutManager;

    private String mParam1;
    private String mParam2;

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment OpenPollFragment.
     */
    public static OpenPollFragment newInstance(String param1, String param2) {
        // Storing the values as arguments keeps them available when the fragment is rebuilt
        // through its empty constructor.
        OpenPollFragment fragment = new OpenPollFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    public OpenPollFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If no arguments were set, mParam1 and mParam2 remain null.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_homework_list, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        // Must follow ButterKnife.bind, because initComponent configures rvHomeWork.
        initComponent();
    }

    public void initComponent() {
        rvHomeWork.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rvHomeWork.setLayoutManager(layoutManager);
        // Creating the adapter here means later loadData calls see it as non-null and go through
        // addData.
        homeworkAdapter = new PollListAdapter(mActivity, hwDataTable);
        rvHomeWork.setAdapter(homeworkAdapter);
    }

    /**
     * The same receiver object is registered in onAttach and unregistered in onDetach; a different
     * instance would not be removed.
     */
    BroadcastReceiver br = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadData();
        }
    };

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers for the OpenPoll action, which ClosedPollFragment also listens for, so one
        // broadcast reloads both lists.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver((br),
                new IntentFilter("OpenPoll")
        );
    }

    @Override
    public void onDetach() {
        super.onDetach();
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver((br));
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        loadData();
    }

    private void loadData() {
        Login_Response_Table login_response_table = Common_Methods.getLoginUser(mActivity);
        // Rows for this user and batch with IsOpen true, that is, polls still open.
        hwDataTable = new Select()
                .from(PollList.class).where(PollList_Table.UserId.eq(login_response_table.getUserId()))
                .and(PollList_Table.BatchId.eq(login_response_table.getBatchId()))
                .and(PollList_Table.IsOpen.eq(true))
                .queryList();
        // Descending PollId: ids 2, 11, 5 are shown as 11, 5, 2.
        Collections.sort(hwDataTable, new Comparator<PollList>() {
            @Override
            public int compare(PollList s1, PollList s2) {
                return Long.valueOf(s2.getPollId()).compareTo(Long.valueOf(s1.getPollId()));
            }
        });
        if (hwDataTable != null) {
            if (hwDataTable.size() > 0) {
                if(homeworkAdapter == null){
                    homeworkAdapter = new PollListAdapter(mActivity, hwDataTable);
                    rvHomeWork.setAdapter(homeworkAdapter);
                } else {
                    // Because the adapter is already in place, the new rows go to it through
                    // addData instead of a new adapter.
                    homeworkAdapter.addData(hwDataTable);
                }
                rvHomeWork.setVisibility(View.VISIBLE);
                tvNoData.setVisibility(View.GONE);
            } else {
                // No matching rows: the list is hidden and the no-data text shown.
                rvHomeWork.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
            }
        } else {
            rvHomeWork.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

}
