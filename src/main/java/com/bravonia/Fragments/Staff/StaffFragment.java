/*
 * Lists staff under teaching and non-teaching tabs, filtered by a chosen department.
 * onActivityCreated builds two tabs and a pager of StaffListFragment pages, then loadCirculars
 * fetches and caches the organisation's departments. loadDept turns the cache into parallel arrays
 * headed by an "All" entry and calls loadStaffList. loadStaffList fetches and caches staff for the
 * selected department and then calls broadcast, which sends a local broadcast named after the
 * selected tab with the department id. The shared fields deptId, deptTitle and selectedDepId link
 * the department picker, the fetch and the broadcast.
 */
package com.bravonia.Fragments.Staff;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.DepartmentList;
import com.bravonia.response.DepartmentList_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.MyStaff;
import com.bravonia.response.MyStaff_Table;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Use the {@link StaffFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class StaffFragment extends BaseFragment implements View.OnClickListener {


    @Bind(R.id.tab_layout)
    TabLayout tabLayout;

    @Bind(R.id.rlDept)
    RelativeLayout rlDept;

    @Bind(R.id.tvDept)
    TextView tvDept;


    @Bind(R.id.pager)
    ViewPager viewPager;

    ViewPagerAdapter viewPagerAdapter;

    private RecyclerView.LayoutManager layoutManager;
    /**
     * Created in onViewCreated, so loadCirculars and loadStaffList, which show it, must run after
     * that point.
     */
    AlertDialog spotProgressDialog;

    public StaffFragment() {
        // Required empty public constructor
    }

    public static StaffFragment newInstance() {
        StaffFragment fragment = new StaffFragment();

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_staff, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        spotProgressDialog = new SpotsDialog(mActivity);
        // Not cancelable, so the user cannot dismiss it while a request runs; only the callbacks
        // close it.
        spotProgressDialog.setCancelable(false);
        spotProgressDialog.setCanceledOnTouchOutside(false);
        mActivity.setTitle("My Staff", 2);
        mActivity.drawerdisable(true);
        mActivity.hideTitleBar(false);
        rlDept.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Tab order matters: position 0 must be teaching, because broadcast maps position 0 to
        // "teaching" and anything else to "non-teaching".
        tabLayout.addTab(tabLayout.newTab().setText("Teaching"));
        tabLayout.addTab(tabLayout.newTab().setText("Non Teaching"));
        tabLayout.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        try {
            // Pages are added in the same order as the tabs, since the pager and the tab layout
            // are kept in step by position alone.
            viewPagerAdapter.addFragment(StaffListFragment.newInstance("teaching", ""), "Teaching");
            viewPagerAdapter.addFragment(StaffListFragment.newInstance("non-teaching", ""), "Non Teaching");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        viewPager.setAdapter(viewPagerAdapter);
        // Swiping moves the tab indicator through this listener, and tapping a tab moves the pager
        // through the listener below.
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // broadcast derives its action from getSelectedTabPosition, so each selection
                // re-sends the current department for the selected tab.
                broadcast();
                viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }
        });
        // Starts the chain department fetch, then loadDept, then loadStaffList; staff are not
        // loaded directly here.
        loadCirculars();
        viewPager.setCurrentItem(0);
    }

    @Override
    public void onClick(View v) {

        try {
            switch (v.getId()) {
                case R.id.rlDept:
                    // deptTitle stays null until loadDept has found at least one cached
                    // department, so tapping the row does nothing before then.
                    if (deptTitle != null) {
                        // Preselects the current index, or 0 ("All") if none is chosen yet. Item
                        // taps only move the check mark because the item listener is null; the
                        // choice takes effect on Done.
                        new android.support.v7.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setCancelable(false)
                                .setSingleChoiceItems(deptTitle, selectedDepId != -1 ? selectedDepId : 0, null)
                                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        try {
                                            // A result of -1 means nothing is checked. For
                                            // example, picking the third entry sets the label to
                                            // deptTitle[2] and selectedDepId to 2, and
                                            // loadStaffList then sends deptId[2].
                                            int selectedPosition = ((android.support.v7.app.AlertDialog) dialog).getListView().getCheckedItemPosition();
                                            if (selectedPosition != -1) {
                                                tvDept.setText(deptTitle[selectedPosition]);
                                                selectedDepId = selectedPosition;
                                                loadStaffList();
                                            }
                                        } catch (Exception ex) {
                                            ex.printStackTrace();
                                        }
                                    }
                                }).show();
                    }
                    break;
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * selectedDepId is an index into deptId and deptTitle, not a department id. It is -1 until
     * loadDept or the picker sets it.
     */
    int selectedDepId = -1;
    /**
     * deptId and deptTitle are parallel: the same index gives a department's id and its display
     * title.
     */
    String[] deptId = null;
    String[] deptTitle = null;

    /**
     * Reads cached departments for the login's org. With cached Math and Science, deptTitle
     * becomes ["All", "Math", "Science"] and deptId becomes ["0", Math's id, Science's id]; index
     * 0 is selected and staff are loaded.
     */
    private void loadDept() {

        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);


        List<DepartmentList> departmentLists = new Select().from(DepartmentList.class).where(DepartmentList_Table.OrgId.eq(login.getOrgId())).queryList();

        // If nothing is cached, the arrays keep their earlier values and no staff load starts; on
        // a first run deptId stays null and broadcast sends nothing.
        if (departmentLists.size() > 0) {

            DepartmentList list = new DepartmentList();
            list.setSourceId("0");
            list.setSourceTitle("All");
            departmentLists.add(0, list);
            deptId = new String[departmentLists.size()];
            deptTitle = new String[departmentLists.size()];
            for (int i = 0; i < departmentLists.size(); i++) {
                deptId[i] = departmentLists.get(i).getSourceId();
                deptTitle[i] = departmentLists.get(i).getSourceTitle();
            }
            tvDept.setText(deptTitle[0]);
            selectedDepId = 0;
            loadStaffList();
        }
    }

    /**
     * When online, fetches the org's departments and replaces the cached ones. Both success and
     * failure end in loadDept, so a failed request falls back to the cache. When offline, it goes
     * straight to loadDept and shows a snackbar.
     */
    public void loadCirculars() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                spotProgressDialog.show();

                try {

                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(mActivity).getWebApi_gson().getDepartmentList(login.getOrgId(), new Callback<List<DepartmentList>>() {

                        @Override
                        public void success(List<DepartmentList> departmentLists, Response response) {
                            new Delete().from(DepartmentList.class).where(DepartmentList_Table.OrgId.eq(login.getOrgId())).query();
                            for (int i = 0; i < departmentLists.size(); i++) {

                                // Setting OrgId before saving is what lets loadDept's OrgId filter
                                // find these rows.
                                departmentLists.get(i).setOrgId(login.getOrgId());
                                departmentLists.get(i).save();
                            }
                            spotProgressDialog.dismiss();
                            loadDept();
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            spotProgressDialog.dismiss();
                            mActivity.errorType(error);
                            loadDept();
                        }
                    });

                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                loadDept();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Depends on deptId being filled and selectedDepId being a valid index. If it is not, the
     * index access throws inside the inner try, which dismisses the progress dialog and prints the
     * error.
     */
    public void loadStaffList() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                spotProgressDialog.show();

                try {

                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(mActivity).getWebApi_gson().getMyStaffList(login.getBatchId(), login.getOrgId(), deptId[selectedDepId], "", login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<List<MyStaff>>() {

                        @Override
                        public void success(List<MyStaff> departmentLists, Response response) {
                            // The delete matches the same six keys that are stamped on each saved
                            // row below. Only the cached staff for this department, org, batch,
                            // user source, source type and user are replaced.
                            new Delete().from(MyStaff.class).where(MyStaff_Table.DepartmentId.eq(deptId[selectedDepId])).
                                    and(MyStaff_Table.OrgId.eq(login.getOrgId())).
                                    and(MyStaff_Table.BatchId.eq(login.getBatchId())).
                                    and(MyStaff_Table.UserSourceId.eq(login.getUserSourceId())).
                                    and(MyStaff_Table.UserSourceTypeId.eq(login.getUserSourceTypeId())).and(MyStaff_Table.UserId.eq(login.getUserId())).query();
                            for (int i = 0; i < departmentLists.size(); i++) {

                                departmentLists.get(i).setOrgId(login.getOrgId());
                                departmentLists.get(i).setBatchId(login.getBatchId());
                                departmentLists.get(i).setUserSourceId(login.getUserSourceId());
                                departmentLists.get(i).setDepartmentId(deptId[selectedDepId]);
                                departmentLists.get(i).setUserSourceTypeId(login.getUserSourceTypeId());
                                departmentLists.get(i).setUserId(login.getUserId());
                                departmentLists.get(i).save();
                            }
                            // A broadcast follows every completed request, on success after saving
                            // and on failure as well.
                            broadcast();
                            spotProgressDialog.dismiss();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            broadcast();
                            spotProgressDialog.dismiss();
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception ex) {
                    spotProgressDialog.dismiss();
                    ex.printStackTrace();
                }
            } else {
                // When offline, the broadcast is posted on a Handler to run 500 ms later instead
                // of immediately.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        broadcast();
                    }
                }, 500);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Sends nothing while deptId is null or the activity is null. The action and the typeOfUser
     * extra are "teaching" for tab 0 and "non-teaching" otherwise. For example, tab 1 with index 0
     * sends action "non-teaching" with DeptId "0".
     */
    private void broadcast() {
        if (deptId != null && mActivity != null) {
            Intent intent = new Intent(tabLayout.getSelectedTabPosition() == 0 ? "teaching" : "non-teaching");
            intent.putExtra("DeptId", deptId[selectedDepId]);
            intent.putExtra("typeOfUser", tabLayout.getSelectedTabPosition() == 0 ? "teaching" : "non-teaching");
            // LocalBroadcastManager delivers only to receivers registered inside this app process.
            LocalBroadcastManager.getInstance(mActivity).sendBroadcast(intent);
        }
    }


    /**
     * Reapplies the title and title bar state from onViewCreated when the fragment is shown again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Staff", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Pages and their titles are kept in two lists indexed by position. addFragment appends to
     * both, so the page at position i always has title i.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating a new page for each request.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            return mFragmentList.size();
        }

        public void addFragment(Fragment fragment, String title) {
            mFragmentList.add(fragment);
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return mFragmentTitleList.get(position);
        }
    }
}
