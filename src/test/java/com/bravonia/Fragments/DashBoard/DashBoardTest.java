/*
 * Checks the dashboard shown after login. The tiles and unread counts come from the server for
 * each user. Every tile on the student's and the teacher's dashboards opens its own screen, and
 * back returns to the dashboard. The learning-app tile starts another app instead of a screen. The
 * drawer's update action fetches tiles, banners and bus data again into the local database. The
 * helpers scroll the tile list as a user would, walk title and screen pairs, and read a tile's
 * unread badge.
 */
package com.bravonia.Fragments.DashBoard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.bravonia.AppTest;
import com.bravonia.Fragments.Activity.ActivityFragment;
import com.bravonia.Fragments.Alert.AlertFragment;
import com.bravonia.Fragments.Assignment.AssignmentFragment;
import com.bravonia.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.Fragments.Attendance.AttendanceFragment;
import com.bravonia.Fragments.Attendance.CreateAttendanceFragment;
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
import com.bravonia.response.advertisement.AdVendorList_Table;
import com.bravonia.response.vts.TrackMyBus_Table;
import com.bravonia.response.vts.VtsVender_Table;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.raizlabs.android.dbflow.sql.language.Select;

import org.junit.Test;

public class DashBoardTest extends AppTest {

    @Test
    public void theDashboardShowsTheTilesAndUnreadCountsTheServerGivesTheUser() {
        loginAs(STUDENT);
        RecyclerView tiles = (RecyclerView) view(R.id.rv_dashboard);
        // 34 is the number of tiles the seeded server grants the student, and waiting also covers
        // tiles still loading after login.
        waitUntil("the student's tiles", () -> tiles.getAdapter().getItemCount() == 34);
        // Three circulars of the batch and the student's class and two news items of the batch are unread.
        waitUntil("the unread counts", () -> "3".equals(count("Circulars")));
        assertNull(count("Attendance"));
        showTile("News");
        assertEquals("2", count("News"));
    }

    @Test
    public void eachTileOfTheStudentsDashboardOpensItsScreen() {
        loginAs(STUDENT);
        // Titles and fragment classes alternate, and each pair is opened in turn with a return to
        // the dashboard between them. A tile that opens the wrong screen fails at its own pair.
        openEachTile("Results", ResultsFragment.class, "Attendance", AttendanceFragment.class,
                "Circulars", CircularFragment.class, "Assignment", AssignmentFragment.class,
                "Polls", PollsFragment.class, "Behaviour", BehaviourViewFragment.class,
                "Gallery", FragmentGallery.class, "Activity", ActivityFragment.class,
                "Homework", HomeworkFragment.class, "Result sheet", ResultsheetFragment.class,
                "Query", QueryListFragment.class, "Blog", BlogListFragment.class,
                "News", NewsListFragment.class, "Tasks", AssignedTaskListStudentFragment.class,
                "Bus tracking", VTSFragment.class,
                "More student info", MoreStudentInfoListFragment.class, "Calendar", Calender_fragment.class,
                "My events", MyEventsListFragment.class, "Fees", FeesFragment.class,
                "Pay fees", PaymentPrimaryFragment.class, "Exam schedule", ExamListFragment.class,
                "Timetable", StudentTimeTableFragment.class, "Online test", AvailableETestListingFragment.class,
                "My class", MyClassFragment.class, "Feedback", FeedbackListFragment.class,
                "Useful info", UsefulInfoFragment.class, "Useful links", UsefulLinksFragment.class,
                "Birthdays", BirthdayFragment.class, "Staff", StaffFragment.class,
                "Videos", VideoFragment.class, "Canteen", CanteenSearchListFragment.class,
                "Route", MyRoutInfoFragment.class, "Lost and found", LostAndFoundListFragment.class);

        // The learning app tile starts the learning app when the device has it.
        String learningApp = "com.pearson.android.pulse.mypedia";
        // The package manager shadow is given a launcher activity for the other app's package, so
        // the tile's lookup finds something to start.
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = learningApp;
        launcher.activityInfo.name = learningApp + ".Start";
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(learningApp), launcher);
        showTile("Learning app");
        tapText("Learning app");
        // The started intent names the other app's package and the dashboard stays on screen, so
        // that tile opened none of this app's screens.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(learningApp, started.getComponent().getPackageName());
        assertTrue(screen() instanceof DashBoardFragment);
    }

    @Test
    public void eachTileOfTheTeachersDashboardOpensItsScreen() {
        loginAs(TEACHER);
        // Two titles open AssignTaskFragment, so both of those pairs expect the same class.
        openEachTile("Query queue", QueryQueueListFragment.class, "Alert", AlertFragment.class,
                "Circular", CircularNewFragment.class, "Tasks", AssignTaskFragment.class,
                "Add task", AssignTaskFragment.class, "Attendance", CreateAttendanceFragment.class,
                "Subject attendance", SubjectWiseAttendanceFragment.class, "Strength", TeacherDashBroad.class,
                "Assignment", EmpAssignmentFragment.class, "Homework", EmpHomeworkFragment.class,
                "Behaviour", CreateBehaviorListFragment.class, "Album", GalleryCreateMainFragment.class,
                "My leave", MyLeaveListFragment.class, "Leave approval", LeaveListingFragment.class,
                "Pay slip", MyPaySlipFragment.class, "Timetable", EmployeeTimeTableFragment.class,
                "MIS", MISListFragment.class);
    }

    @Test
    public void updateDataRefreshesTheAdsTheTilesAndTheBusData() {
        loginAs(STUDENT);
        RecyclerView tiles = (RecyclerView) view(R.id.rv_dashboard);
        waitUntil("the student's tiles", () -> tiles.getAdapter().getItemCount() == 34);
        // The first sync stored two banners in the local table.
        assertEquals(2, new Select().from(AdVendorList_Table.class).queryList().size());
        // The school takes the results tile from the student and adds a banner.
        synchronized (server.store()) {
            // Removing tile 6 from user 501's list takes away the Results tile, so the tile count
            // drops from 34 to 33 and that title disappears.
            server.store().find("users", "Id", 501).getAsJsonArray("Tiles").remove(new JsonPrimitive(6));
            // The new banner is a copy of banner 1 with its Id removed and its title changed,
            // added as a further row so the table grows from two to three.
            JsonObject banner = server.store().find("adVendors", "Id", 1).deepCopy();
            banner.remove("Id");
            server.store().add("adVendors", server.store().update(banner, "Title", "Sports day"));
        }

        tapDrawerItem(R.id.nav_update_data);
        // The tiles, banners and bus rows are each waited for separately, with no assumption about
        // which arrives first.
        waitUntil("the new tiles", () -> tiles.getAdapter().getItemCount() == 33);
        assertNull(findText("Results"));
        waitUntil("the new banners", () -> new Select().from(AdVendorList_Table.class).queryList().size() == 3);
        waitUntil("the bus data", () -> new Select().from(TrackMyBus_Table.class).querySingle() != null);
        // The vendor and tracking rows are read back from the local database to confirm the update
        // stored the student's user, source and batch ids.
        VtsVender_Table vendor = new Select().from(VtsVender_Table.class).querySingle();
        assertEquals("Sahaj", vendor.getVTSVendorName());
        assertEquals(501, vendor.getUserId());
        TrackMyBus_Table bus = new Select().from(TrackMyBus_Table.class).querySingle();
        assertEquals(3001, bus.getSourceId());
        assertEquals(102, bus.getOrgGroupBatchId());
        // The expected tracking address is built from the running server's own address and the
        // student's source id.
        assertEquals("http://" + server.address() + "/webservice?token=BravoniaSchoolLiveTracking&studentid=3001", bus.getVTSUrl());
    }

    /** Taps each tile (title, then the screen it opens) and goes back to the dashboard after each. */
    @SuppressWarnings("unchecked")
    private void openEachTile(Object... titlesAndScreens) {
        // Steps by two, so the arguments must come in title and screen pairs.
        for (int i = 0; i < titlesAndScreens.length; i += 2) {
            String title = (String) titlesAndScreens[i];
            showTile(title);
            openTile(title, (Class<? extends Fragment>) titlesAndScreens[i + 1]);
            // Idling the looper completes the back navigation, so the next showTile starts from
            // the dashboard.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            waitForScreen(DashBoardFragment.class);
        }
    }

    /** Scrolls the dashboard, as a user does, until the tile with this title shows. */
    private void showTile(String title) {
        waitForScreen(DashBoardFragment.class);
        // If no tile has this title after scrolling, the assertion below fails and names the
        // missing title.
        scrollTo(R.id.rv_dashboard, title);
        assertTrue("no tile " + title, findText(title) != null);
    }

    /** The unread count shown on a tile, or null when it shows none. */
    private String count(String title) {
        // The tvCount badge is found through the title's parent. A badge that is not VISIBLE gives
        // null rather than its text.
        TextView count = (TextView) ((View) findText(title).getParent()).findViewById(R.id.tvCount);
        return count.getVisibility() == View.VISIBLE ? count.getText().toString() : null;
    }
}
