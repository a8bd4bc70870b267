/*
 * Shows the results of a leave search as a vertical list. newInstance stores a LeaveSearchRequest
 * in the fragment arguments, and onCreate reads it back into a field. onViewCreated binds the
 * views, sets up the recycler and passes that request to get_Leave_Search. setAdapter fills the
 * list from a list of LeaveListResponse and shows the "no data" text only when that list is empty.
 */
package com.bravonia.Fragments.myLeaves;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Adapter.LeaveSearchListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.LeaveSearchRequest;

import java.util.List;

public class LeaveListFragment_Old extends BaseFragment {
    @Bind(R.id.rv_leave_list)
    RecyclerView rv_leave_list;
    LinearLayoutManager layoutManager = null;
    LeaveSearchRequest leaveSearchRequest = null;
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String Leave_Request = "Leave_Request";
    @Bind(R.id.tv_no_data_found)
    TextView tv_no_data_found;

    private String mParam1;
    private String mParam2;

    /**
     * The request travels as a Parcelable under the Leave_Request key rather than through a
     * constructor, so it is restored from the arguments when the system re-creates the fragment.
     */
    public static LeaveListFragment_Old newInstance(LeaveSearchRequest leaveSearchRequest) {
        LeaveListFragment_Old fragment = new LeaveListFragment_Old();
        Bundle args = new Bundle();
        args.putParcelable(Leave_Request, leaveSearchRequest);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The framework re-creates fragments through this no-argument constructor and then restores
     * the arguments, which is why state goes through newInstance.
     */
    public LeaveListFragment_Old() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The key check leaves leaveSearchRequest null when the fragment was built without
            // newInstance, and that null is then passed on to get_Leave_Search.
            if (getArguments().containsKey(Leave_Request))
                leaveSearchRequest = getArguments().getParcelable(Leave_Request);

        }
    }



    public void setHeader() {
        mActivity.setTitle("My Leaves", 2);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come before any use of rv_leave_list or tv_no_data_found below, because
        // those fields are null until ButterKnife fills them.
        ButterKnife.bind(this, view);
        setHeader();
        // The recycler's own size does not depend on its contents, which lets RecyclerView skip
        // relayout when items change.
        rv_leave_list.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(),
                LinearLayoutManager.VERTICAL, false);
        rv_leave_list.setLayoutManager(layoutManager);

        // This runs after the layout manager is attached, so any adapter set from here onward has
        // a layout to render into.
        get_Leave_Search(leaveSearchRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_list, container, false);
    }

    public void get_Leave_Search(LeaveSearchRequest leaveSearchRequest) {
    }

    /**
     * Each call builds a new adapter that replaces the previous one. The list must be non-null
     * because size() is called on it: 0 items makes the text visible and 3 items hides it with
     * GONE.
     */
    public void setAdapter(List<LeaveListResponse> lstleaveListResponse){
        LeaveSearchListAdapter adapter = new LeaveSearchListAdapter(mActivity, lstleaveListResponse);
        rv_leave_list.setAdapter(adapter);
        if (lstleaveListResponse.size() == 0) {
            tv_no_data_found.setVisibility(View.VISIBLE);
        }
        else
            tv_no_data_found.setVisibility(View.GONE);
    }
}
