package com.bravonia.Fragments.DashBoard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.BravoniaApplication;
import com.bravonia.Fragments.Activity.ActivityFragment;
import com.bravonia.Fragments.Alert.AlertFragment;
import com.bravonia.Fragments.Assignment.AssignmentFragment;
import com.bravonia.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.Fragments.Attendance.AttendanceFragment;
import com.bravonia.Fragments.Attendance.CreateAttendanceFragment;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.Fragments.Birthday.BirthdayFragment;
import com.bravonia.Fragments.Blog.BlogListFragment;
import com.bravonia.Fragments.Calendar.Calender_fragment;
import com.bravonia.Fragments.Circular.CircularFragment;
import com.bravonia.Fragments.Fees.FeesFragment;
import com.bravonia.Fragments.Gallery.FragmentGallery;
import com.bravonia.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.Fragments.Login.MoreStudentInfoListFragment;
import com.bravonia.Fragments.MyClass.MyClassFragment;
import com.bravonia.Fragments.MyEvents.MyEventsListFragment;
import com.bravonia.Fragments.News.NewsListFragment;
import com.bravonia.Fragments.Poll.PollsFragment;
import com.bravonia.Fragments.Query.QueryListFragment;
import com.bravonia.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.Fragments.Results.ResultsFragment;
import com.bravonia.Fragments.Staff.StaffFragment;
import com.bravonia.Fragments.UsefulInfo.UsefulInfoFragment;
import com.bravonia.Fragments.UsefulLinks.UsefulLinksFragment;
import com.bravonia.Fragments.VTS.VTSFragment;
import com.bravonia.Fragments.assignTask.AssignTaskFragment;
import com.bravonia.Fragments.assignTask.AssignedTaskListStudentFragment;
import com.bravonia.Fragments.canteen.CanteenSearchListFragment;
import com.bravonia.Fragments.circular_new.CircularNewFragment;
import com.bravonia.Fragments.createBehavior.CreateBehaviorListFragment;
import com.bravonia.Fragments.emp_timetable.EmployeeTimeTableFragment;
import com.bravonia.Fragments.examschedule.ExamListFragment;
import com.bravonia.Fragments.feedback.FeedbackListFragment;
import com.bravonia.Fragments.homework.EmpHomeworkFragment;
import com.bravonia.Fragments.homework.HomeworkFragment;
import com.bravonia.Fragments.leaveListing.LeaveListingFragment;
import com.bravonia.Fragments.lostAndFound.LostAndFoundListFragment;
import com.bravonia.Fragments.mis.MISListFragment;
import com.bravonia.Fragments.myLeaves.MyLeaveListFragment;
import com.bravonia.Fragments.myPaySlip.MyPaySlipFragment;
import com.bravonia.Fragments.myRouteInfo.MyRoutInfoFragment;
import com.bravonia.Fragments.myeTest.AvailableETestListingFragment;
import com.bravonia.Fragments.payment.PaymentPrimaryFragment;
import com.bravonia.Fragments.stu_timetable.StudentTimeTableFragment;
import com.bravonia.Fragments.takeAttendance.SubjectWiseAttendanceFragment;
import com.bravonia.Fragments.teacherDashbroad.TeacherDashBroad;
import com.bravonia.Fragments.video.VideoFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.ActivityResponse;
import com.bravonia.response.ActivityResponse_Table;
import com.bravonia.response.AssignmentList_Table;
import com.bravonia.response.AssignmentList_Table_Table;
import com.bravonia.response.Behaviour_Table;
import com.bravonia.response.Behaviour_Table_Table;
import com.bravonia.response.BlogList;
import com.bravonia.response.BlogList_Table;
import com.bravonia.response.CheckVersion;
import com.bravonia.response.CircularData_Table;
import com.bravonia.response.CircularData_Table_Table;
import com.bravonia.response.DashBoardResponse_Table;
import com.bravonia.response.DashBoardResponse_Table_Table;
import com.bravonia.response.DashBoardUnreadCountRespo_Table;
import com.bravonia.response.DashBoardUnreadCountRespo_Table_Table;
import com.bravonia.response.GalleryData_Table;
import com.bravonia.response.GalleryData_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.NewsList;
import com.bravonia.response.NewsList_Table;
import com.bravonia.response.PollList;
import com.bravonia.response.PollList_Table;
import com.bravonia.response.QueryCommentRemarkList_Table;
import com.bravonia.response.QueryCommentRemarkList_Table_Table;
import com.bravonia.response.Results;
import com.bravonia.response.Results_Table;
import com.bravonia.response.myTask.AssignTaskToMeTable;
import com.bravonia.response.myTask.AssignTaskToMeTable_Table;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The home screen: a tile for each dashboard entry the server gives the current user, with its
 * unread count, opening its screen by the entry's id. Once per start of the activity it also
 * checks the app version and sets up the banner ad.
 */
public class DashBoardFragment extends BaseFragment {

    @Bind(R.id.rv_dashboard)
    RecyclerView rv_dashboard;
    @Bind(R.id.tvNoData)
    TextView tvNoData;

    List<DashBoardResponse_Table> dashBoardList = new ArrayList<>();
    /**
     * Unread count by tile id.
     */
    HashMap<String, String> unreadCounts = new HashMap<>();
    DashBoardAdapter dashBoardAdapter;

    /**
     * MainActivity sends "DashBoardFragment_Br_Noti_Update" after it has saved new tiles; the
     * tiles are reread and their counts fetched again.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            loadDataFromDb();
            setData();
            loadUnreadCount();
        }
    };

    public DashBoardFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(mActivity).registerReceiver(broadcastReceiver,
                new IntentFilter("DashBoardFragment_Br_Noti_Update"));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(mActivity).unregisterReceiver(broadcastReceiver);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_dashboard, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        setHeader();
        rv_dashboard.setLayoutManager(new GridLayoutManager(mActivity, 3));
        dashBoardAdapter = new DashBoardAdapter();
        rv_dashboard.setAdapter(dashBoardAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // MainActivity sets the flag again when the dashboard is left with back and when the
        // activity is destroyed, so each new activity checks the version and sets up its ad once.
        if (BravoniaApplication.isLoginFirstTime) {
            BravoniaApplication.isLoginFirstTime = false;
            checkVersion();
            mActivity.initAd();
        }
        loadDataFromDb();
        if (dashBoardList.size() > 0) {
            setData();
            loadUnreadCount();
        } else {
            // Right after a login the user has no stored tiles yet. MainActivity saves them and
            // sends the broadcast that fills the screen.
            mActivity.getDashBoardApi(mActivity, Common_Methods.getLoginUser(mActivity).getUserId());
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Back from a screen: items may have been read there.
        if (!hidden) {
            setHeader();
            loadDataFromDb();
            setData();
            loadUnreadCount();
        }
    }

    void setHeader() {
        mActivity.setTitle("Dashboard", 1);
        mActivity.hideTitleBar(false);
    }

    void loadDataFromDb() {
        String userId = Common_Methods.getLoginUser(mActivity).getUserId();
        dashBoardList = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(userId)).queryList();
        unreadCounts.clear();
        List<DashBoardUnreadCountRespo_Table> counts = new Select().from(DashBoardUnreadCountRespo_Table.class)
                .where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userId)).queryList();
        for (int i = 0; i < counts.size(); i++) {
            unreadCounts.put(counts.get(i).getId(), counts.get(i).getCount());
        }
    }

    void setData() {
        dashBoardAdapter.notifyDataSetChanged();
        if (dashBoardList.size() > 0) {
            rv_dashboard.setVisibility(View.VISIBLE);
            tvNoData.setVisibility(View.GONE);
        } else {
            rv_dashboard.setVisibility(View.GONE);
            tvNoData.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Asks the server for the version of the app in the store; a newer one can only be taken
     * from the store.
     */
    void checkVersion() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().get_Check_Version(1, Long.parseLong(login.getOrgGroupId()),
                    String.valueOf(BravoniaApplication.version_code), new Callback<CheckVersion>() {
                        @Override
                        public void success(CheckVersion checkVersion, Response response) {
                            if (checkVersion != null && "true".equalsIgnoreCase(checkVersion.getIsUpdate())) {
                                methods.showAlertDialogGeneralRedirect(mActivity, getString(R.string.app_name), "Update", null,
                                        "A new version of the app is available. Please update it to continue.");
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            mActivity.errorType(error);
                        }
                    });
        }
    }

    /**
     * Sends, for each kind of item, the newest id stored for this user; the server counts what
     * is newer on the tile the kind belongs to. Without a connection the stored counts stay.
     */
    void loadUnreadCount() {
        final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        final String userId = login.getUserId();
        // The tiles broadcast of a login can come after a logout: then nobody's counts are fetched.
        if (ConnectionUtil.isInternetAvailable(mActivity) && !userId.isEmpty()) {

            long activityId = 0;
            for (ActivityResponse row : new Select().from(ActivityResponse.class).where(ActivityResponse_Table.UserId.eq(userId)).queryList()) {
                activityId = newest(activityId, row.getActivityId());
            }
            long assignTaskId = 0;
            for (AssignTaskToMeTable row : new Select().from(AssignTaskToMeTable.class).where(AssignTaskToMeTable_Table.userId.eq(Long.parseLong(userId))).queryList()) {
                assignTaskId = newest(assignTaskId, String.valueOf(row.getAssignTaskId()));
            }
            long assignmentId = 0;
            for (AssignmentList_Table row : new Select().from(AssignmentList_Table.class).where(AssignmentList_Table_Table.UserId.eq(userId)).queryList()) {
                assignmentId = newest(assignmentId, row.getAssignmentId());
            }
            long behaviourId = 0;
            for (Behaviour_Table row : new Select().from(Behaviour_Table.class).where(Behaviour_Table_Table.Login_UserId.eq(userId)).queryList()) {
                behaviourId = newest(behaviourId, row.getBehaviourId());
            }
            long blogId = 0;
            for (BlogList row : new Select().from(BlogList.class).where(BlogList_Table.UserId.eq(userId)).queryList()) {
                blogId = newest(blogId, row.getBlogId());
            }
            long circularId = 0;
            for (CircularData_Table row : new Select().from(CircularData_Table.class).where(CircularData_Table_Table.UserId.eq(userId)).queryList()) {
                circularId = newest(circularId, row.getCircularId());
            }
            long newsId = 0;
            for (NewsList row : new Select().from(NewsList.class).where(NewsList_Table.UserId.eq(userId)).queryList()) {
                newsId = newest(newsId, row.getNewsId());
            }
            long photoCategoryId = 0;
            for (GalleryData_Table row : new Select().from(GalleryData_Table.class).where(GalleryData_Table_Table.UserId.eq(userId)).queryList()) {
                photoCategoryId = newest(photoCategoryId, row.getId());
            }
            long pollId = 0;
            for (PollList row : new Select().from(PollList.class).where(PollList_Table.UserId.eq(userId)).queryList()) {
                pollId = newest(pollId, row.getPollId());
            }
            long queryCommentId = 0;
            for (QueryCommentRemarkList_Table row : new Select().from(QueryCommentRemarkList_Table.class).where(QueryCommentRemarkList_Table_Table.Login_UserId.eq(userId)).queryList()) {
                queryCommentId = newest(queryCommentId, row.getQueryCommentId());
            }
            long resultId = 0;
            for (Results row : new Select().from(Results.class).where(Results_Table.UserId.eq(userId)).queryList()) {
                resultId = newest(resultId, row.getResultId());
            }

            WebApiClient.getInstance(mActivity).getWebApi_gson().get_DashBoard_Unread_Count(login.getBatchId(), login.getOrgGroupBatchId(), login.getOrgId(),
                    "" + activityId, "" + assignTaskId, "" + assignmentId, "" + behaviourId, "" + blogId, "" + circularId,
                    "" + newsId, "" + photoCategoryId, "" + pollId, "" + queryCommentId, "" + resultId,
                    userId, login.getUserSourceId(), login.getUserSourceTypeId(),
                    new Callback<List<DashBoardUnreadCountRespo_Table>>() {
                        @Override
                        public void success(List<DashBoardUnreadCountRespo_Table> counts, Response response) {
                            new Delete().from(DashBoardUnreadCountRespo_Table.class)
                                    .where(DashBoardUnreadCountRespo_Table_Table.UserId.eq(userId)).query();
                            if (counts != null) {
                                for (int i = 0; i < counts.size(); i++) {
                                    DashBoardUnreadCountRespo_Table row = new DashBoardUnreadCountRespo_Table();
                                    row.setId(counts.get(i).getId());
                                    row.setCount(counts.get(i).getCount());
                                    row.setUserId(userId);
                                    row.save();
                                }
                            }
                            if (isAdded()) {
                                loadDataFromDb();
                                setData();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            // The stored counts stay on the tiles.
                            error.printStackTrace();
                        }
                    });
        }
    }

    long newest(long newestId, String id) {
        try {
            return Math.max(newestId, Long.parseLong(id));
        } catch (Exception e) {
            return newestId;
        }
    }

    /**
     * One screen for each tile id (the ids of the push notifications and of the permission checks
     * among them).
     */
    void openScreen(String id) {
        Fragment fragment = null;
        switch (id) {
            case "6":
                fragment = ResultsFragment.newInstance();
                break;
            case "13":
                fragment = new AttendanceFragment();
                break;
            case "14":
                fragment = CircularFragment.newInstance("", "");
                break;
            case "15":
                fragment = AssignmentFragment.newInstance("", "");
                break;
            case "16":
                fragment = PollsFragment.newInstance("", "");
                break;
            case "19":
                fragment = BehaviourViewFragment.newInstance();
                break;
            case "44":
                fragment = new FragmentGallery();
                break;
            case "45":
                fragment = ActivityFragment.newInstance();
                break;
            case "46":
                fragment = HomeworkFragment.newInstance("", "");
                break;
            case "48":
                fragment = ResultsheetFragment.newInstance();
                break;
            case "49":
                fragment = new QueryListFragment();
                break;
            case "52":
                fragment = new QueryQueueListFragment();
                break;
            case "54":
                fragment = new BlogListFragment();
                break;
            case "55":
                fragment = new NewsListFragment();
                break;
            case "20996":
                fragment = new VTSFragment();
                break;
            case "30363":
                fragment = new MoreStudentInfoListFragment();
                break;
            case "101":
                fragment = new Calender_fragment();
                break;
            case "102":
                fragment = new MyEventsListFragment();
                break;
            case "103":
                fragment = FeesFragment.newInstance();
                break;
            case "104":
                fragment = new PaymentPrimaryFragment();
                break;
            case "105":
                fragment = new ExamListFragment();
                break;
            case "106":
                fragment = new StudentTimeTableFragment();
                break;
            case "107":
                fragment = new AvailableETestListingFragment();
                break;
            case "108":
                fragment = new MyClassFragment();
                break;
            case "109":
                fragment = new FeedbackListFragment();
                break;
            case "110":
                fragment = new UsefulInfoFragment();
                break;
            case "111":
                fragment = new UsefulLinksFragment();
                break;
            case "112":
                fragment = new BirthdayFragment();
                break;
            case "113":
                fragment = new StaffFragment();
                break;
            case "114":
                fragment = new VideoFragment();
                break;
            case "115":
                openMyPediaApp();
                break;
            case "116":
                fragment = new CanteenSearchListFragment();
                break;
            case "117":
                fragment = new MyRoutInfoFragment();
                break;
            case "118":
                fragment = new LostAndFoundListFragment();
                break;
            case "201":
                fragment = new AlertFragment();
                break;
            case "202":
                fragment = new CircularNewFragment();
                break;
            case "203":
            case "20171":
                // A student's tasks are only those assigned to them; staff also assign tasks.
                fragment = Common_Methods.getLoginUser(mActivity).getUserSourceTypeId().equals("2003")
                        ? new AssignedTaskListStudentFragment() : new AssignTaskFragment();
                break;
            case "204":
                fragment = new CreateAttendanceFragment();
                break;
            case "205":
                fragment = new SubjectWiseAttendanceFragment();
                break;
            case "206":
                fragment = new TeacherDashBroad();
                break;
            case "207":
                fragment = EmpAssignmentFragment.newInstance("", "");
                break;
            case "208":
                fragment = EmpHomeworkFragment.newInstance("", "");
                break;
            case "209":
                fragment = new CreateBehaviorListFragment();
                break;
            case "210":
                fragment = new GalleryCreateMainFragment();
                break;
            case "211":
                fragment = new MyLeaveListFragment();
                break;
            case "212":
                fragment = new LeaveListingFragment();
                break;
            case "213":
                fragment = new MyPaySlipFragment();
                break;
            case "214":
                fragment = new EmployeeTimeTableFragment();
                break;
            case "215":
                fragment = new MISListFragment();
                break;
            default:
                break;
        }
        if (fragment != null) {
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
    }

    class DashBoardAdapter extends RecyclerView.Adapter<DashBoardAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_dashboard, parent, false);
            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            final DashBoardResponse_Table tile = dashBoardList.get(position);
            holder.tvTitle.setText(tile.getTitle());
            String count = unreadCounts.get(tile.getId());
            if (count != null && newest(0, count) > 0) {
                holder.tvCount.setText(count);
                holder.tvCount.setVisibility(View.VISIBLE);
            } else {
                holder.tvCount.setVisibility(View.GONE);
            }
            holder.llTile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openScreen(tile.getId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return dashBoardList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            LinearLayout llTile;
            TextView tvTitle;
            TextView tvCount;

            public ViewHolder(View itemView) {
                super(itemView);
                llTile = (LinearLayout) itemView.findViewById(R.id.llTile);
                tvTitle = (TextView) itemView.findViewById(R.id.tvTitle);
                tvCount = (TextView) itemView.findViewById(R.id.tvCount);
            }
        }
    }
}
