/*
 * Shows every stored account that is not logged out. loadData gathers those users' ids from the
 * login table, looks up their teacher and student profiles, and merges both into one list of name,
 * photo and user id for the adapter. The add button opens the registration screen, and the header
 * is reapplied whenever the fragment is shown or hidden.
 */
package com.bravonia.Fragments;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.ManageAccountsAdapter;
import com.bravonia.Fragments.Login.MainRegisterFragment;
import com.bravonia.R;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.ManageAccData;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class ManageAccountFragment extends BaseFragment {

    private RecyclerView.LayoutManager layoutManager;
    List<UserProfileResponse_Table> list = new ArrayList<>();
    List<TeacherProfile> listT = new ArrayList<>();
    /**
     * Rows passed to the adapter, rebuilt from list and listT on each loadData call.
     */
    List<ManageAccData> listA = new ArrayList<>();
    ManageAccountsAdapter mAdapter;
    @Bind(R.id.rv_accounts)
    RecyclerView rv_accounts;
    @Bind(R.id.btnAddAcc)
    Button btnAddAcc;

    public static ManageAccountFragment newInstance() {
        return new ManageAccountFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_manage_account, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, before setHeader and the list setup, gives the fields values; loadData
        // later depends on rv_accounts being bound.
        ButterKnife.bind(this, view);
        setHeader();
        rv_accounts.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_accounts.setLayoutManager(layoutManager);
        btnAddAcc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the registration screen; the meaning of the mode argument lies in the
                // activity.
                mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 3);
            }
        });
    }

    /**
     * Shows the title bar with the fixed title "Manage Accounts".
     */
    public void setHeader() {
        mActivity.hideTitleBar(false);
        mActivity.setTitle("Manage Accounts",1);
    }

    /**
     * Collects the user ids of login rows with IsLogout false, skipping "0", and queries both
     * profile tables with those ids. It then rebuilds listA with teachers first, then students,
     * and sets a fresh adapter that receives this fragment. A user with both kinds of profile
     * appears twice.
     */
    public void loadData() {
        List<Login_Response_Table> logList = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
        List<String> userIds = new ArrayList<>();
        for (Login_Response_Table response_table : logList) {
            if (!response_table.getUserId().equals("0")) {
                userIds.add(response_table.getUserId());
            }
        }
        list = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.in(userIds)).queryList();
        listT = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.in(userIds)).queryList();
        // Clearing first keeps repeated calls from duplicating rows.
        listA.clear();
        for (int j = 0; j < listT.size(); j++) {
            try {
                ManageAccData data = new ManageAccData();
                data.setName(listT.get(j).getEmployeeName());
                data.setPhoto(listT.get(j).getEmployeePhoto());
                data.setUserId(listT.get(j).getUserId());
                listA.add(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        for (int i = 0; i < list.size(); i++) {
            try {
                ManageAccData data = new ManageAccData();
                data.setName(list.get(i).getFirstName());
                data.setPhoto(list.get(i).getStudentPhoto());
                data.setUserId(list.get(i).getUserId());
                listA.add(data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        mAdapter = new ManageAccountsAdapter(mActivity, listA, this);
        rv_accounts.setAdapter(mAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so rv_accounts is already bound and has its layout manager.
        loadData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Runs on both hide and show; only the header is refreshed, and the list is rebuilt only
        // in onActivityCreated.
        setHeader();
    }
}
