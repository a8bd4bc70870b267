/*
 * Hosts a two-page pager of task lists, one for tasks assigned to the user and one for tasks the
 * user assigned, plus a floating-button menu that filters the visible page by status. The button,
 * the overlay and each menu item all go through animateFAB, which flips between the open and
 * closed menu. The status items then pass 1, 2 or 3 to whichever child fragment curTab points at,
 * and createTab rebuilds the pager whenever the fragment is shown after being hidden.
 */
package com.bravonia.Fragments.assignTask;

import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.DashBoardResponse_Table;
import com.bravonia.response.DashBoardResponse_Table_Table;

import java.util.ArrayList;
import java.util.List;

public class AssignTaskFragment extends BaseFragment {

    @Bind(R.id.tbAssign)
    TabLayout tbAssign;
    @Bind(R.id.vpAssign)
    ViewPager vpAssign;
    @Bind(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @Bind(R.id.llPending)
    LinearLayout llPending;
    @Bind(R.id.llCompleted)
    LinearLayout llCompleted;
    @Bind(R.id.llClosed)
    LinearLayout llClosed;
    @Bind(R.id.llAddTask)
    LinearLayout llAddTask;
    @Bind(R.id.fabCreateTask)
    FloatingActionButton fabCreateTask;
    @Bind(R.id.llBlure)
    LinearLayout llBlure;
    /**
     * True while llMenuMain and the llBlure overlay are shown; it starts false, so the first press
     * of the button opens the menu.
     */
    boolean isFabOpen = false;
    /**
     * Loaded once in onCreateView and replayed each time the menu opens.
     */
    Animation fab_open;
    /**
     * Index of the selected pager page. createTab and onPageSelected update it, and the menu handlers read
     * 0 as the "to me" list.
     */
    int curTab = 0;

    /**
     * Status codes the menu handlers pass to loadToMeTasks and loadByMeTasks.
     */
    final int STATUS_PENDING = 1;
    final int STATUS_COMPLETED = 2;
    final int STATUS_CLOSED = 3;
    final int STATUS_DEFAULT = 4;
    /**
     * Replaced with new instances on every createTab call, so the menu handlers reach the pair
     * held by the current adapter.
     */
    AssignToMeFragment assignToMeFragment;
    AssignByMeFragment assignByMeFragment;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_assign_task, container, false);
        // Binding must come before any use of tbAssign, vpAssign or llAddTask below, because those
        // fields are null until ButterKnife fills them.
        ButterKnife.bind(this, view);

        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_toMe));
        tbAssign.addTab(tbAssign.newTab().setText(R.string.actv_byMe));
        tbAssign.setTabGravity(TabLayout.GRAVITY_FILL);
        createTab();
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);


        // The add-task option is shown only when the user's dashboard has the entry with id "20171"
        List<DashBoardResponse_Table> dashBoard = new Select().from(DashBoardResponse_Table.class)
                .where(DashBoardResponse_Table_Table.Current_UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .queryList();
        // Stops at the first match; if no entry matches, llAddTask keeps the visibility it has in
        // the layout.
        for (int i=0;i<dashBoard.size();i++) {
            if (dashBoard.get(i).getId().equals("20171")) {
                llAddTask.setVisibility(View.VISIBLE);
                break;
            }
        }
        return view;
    }


    @OnClick(R.id.fabCreateTask)
    public void onCreateTaskClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAddTask)
    public void onAddTaskClicked(View view) {
        animateFAB();
        // The menu is closed before the new fragment is pushed, so it is not left open behind it.
        mActivity.pushFragmentDontIgnoreCurrent(new CreateTaskFragment(), 3);
    }

    @OnClick(R.id.llClosed)
    public void onClosedClicked(View view) {
        animateFAB();
        // Example: after the user swipes to the second page, onPageSelected has set curTab to 1,
        // so this becomes assignByMeFragment.loadByMeTasks(3); any value other than 0 goes to the
        // by-me list.
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_CLOSED);
        else assignByMeFragment.loadByMeTasks(STATUS_CLOSED);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_COMPLETED);
        else assignByMeFragment.loadByMeTasks(STATUS_COMPLETED);
    }

    @OnClick(R.id.llPending)
    public void onPendingClicked(View view) {
        animateFAB();
        if (curTab == 0)
            assignToMeFragment.loadToMeTasks(STATUS_PENDING);
        else assignByMeFragment.loadByMeTasks(STATUS_PENDING);
    }

    /**
     * Closing hides llMenuMain but keeps its space (INVISIBLE), removes the overlay entirely
     * (GONE) and makes the four items unclickable; opening reverses each step and plays fab_open
     * on the menu.
     */
    void animateFAB() {
        if (isFabOpen) {
            llMenuMain.setVisibility(View.INVISIBLE);
            llBlure.setVisibility(View.GONE);
            llPending.setClickable(false);
            llCompleted.setClickable(false);
            llClosed.setClickable(false);
            llAddTask.setClickable(false);

            isFabOpen = false;
        } else {
            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llBlure.setVisibility(View.VISIBLE);
            llPending.setClickable(true);
            llCompleted.setClickable(true);
            llClosed.setClickable(true);
            llAddTask.setClickable(true);

            isFabOpen = true;
        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change to shown rebuilds the pager; hiding leaves the current pages and curTab
        // as they are.
        if (!hidden) {
            createTab();

        }
    }

    void createTab() {
        setTitle(R.string.header_assignTask);
        // A new adapter on the child fragment manager is built on every call, so each rebuild
        // gives the pager fresh child fragments.
        ViewPagerAdapter adapter = new ViewPagerAdapter(getChildFragmentManager());
        tbAssign.setupWithViewPager(vpAssign);
        assignToMeFragment = new AssignToMeFragment();
        assignByMeFragment = new AssignByMeFragment();
        try {
            adapter.addFragment(assignToMeFragment, getString(R.string.actv_toMe));
            adapter.addFragment(assignByMeFragment, getString(R.string.actv_byMe));
        } catch (Exception e) {
            e.printStackTrace();
        }
        vpAssign.setAdapter(adapter);
        // Read after setAdapter so curTab matches the page the pager shows; later page changes
        // arrive through onPageSelected.
        curTab = vpAssign.getCurrentItem();
        vpAssign.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                curTab = position;

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Keeps fragments and titles in two parallel lists; addFragment appends to both, so one index
     * yields a page and its title, and getItem hands back the stored instance instead of creating
     * one.
     */
    class ViewPagerAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragmentList = new ArrayList<>();
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public ViewPagerAdapter(FragmentManager manager) {
            super(manager);
        }

        @Override
        public Fragment getItem(int position) {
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
