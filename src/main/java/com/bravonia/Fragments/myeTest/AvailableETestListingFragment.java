/*
 * Shows the signed-in user's e-tests, fetched from the web API with ids taken from the stored
 * login record. A successful reply is kept in availableTestsList and first shown filtered to the
 * assign status. A floating button opens a small menu that switches the filter between assign and
 * completed. Tapping a row opens either the test screen or the result screen. isFabOpen and the
 * stored list are shared by the click handlers, the filter and the network callback.
 */
package com.bravonia.Fragments.myeTest;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myeTest.AvailableTestResponse;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AvailableETestListingFragment extends BaseFragment {

    @Bind(R.id.rveTestList)
    RecyclerView rveTestList;

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;

    @Bind(R.id.llBlure)
    LinearLayout llBlure;

    @Bind(R.id.llMenuMain)
    LinearLayout llMenuMain;


    @Bind(R.id.llAssign)
    LinearLayout llAssign;

    @Bind(R.id.actvAssign)
    AppCompatTextView actvAssign;

    @Bind(R.id.llCompleted)
    LinearLayout llCompleted;

    @Bind(R.id.actvCompleted)
    AppCompatTextView actvCompleted;

    @Bind(R.id.fabMenu)
    FloatingActionButton fabMenu;


    /**
     * Loaded in onCreateView. Only fab_open is started, when the menu opens.
     */
    Animation fab_close;
    Animation fab_open;
    /**
     * Only animateFAB flips this, so every path that opens or closes the menu goes through it to
     * keep the flag and the visible state in step.
     */
    boolean isFabOpen = false;

    //Temp filter flag to check assign or completed
    final int FILTER_ASSIGN = 543;
    /**
     * These values are compared with testStatusId.
     */
    final int FILTER_COMPLETED = 545;


    /**
     * Read once in onCreateView, before the first request, because getAvailableTestList parses its
     * id strings.
     */
    Login_Response_Table userBean;

    /**
     * Stays null until the first successful non-empty reply. Later empty or failed replies leave
     * the last list in place.
     */
    public List<AvailableTestResponse.AvailableTestsList> availableTestsList = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_available_etest_listing, container, false);
        // Must run before rveTestList is used on the next line, since the binder assigns that
        // field.
        ButterKnife.bind(this, view);
        rveTestList.setLayoutManager(new LinearLayoutManager(mActivity));
        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(R.string.header_myeTest);

        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        fab_close = AnimationUtils.loadAnimation(mActivity, R.anim.slide_out_bottom);

        // The first load shows the progress loader. Refreshes from onHiddenChanged do not.
        getAvailableTestList(true);
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_myeTest);
            // Refreshes silently whenever the fragment is shown again. A successful reply resets
            // the view to the assign filter even if completed was chosen before.
            getAvailableTestList(false);
        }
    }


    /**
     * Opening shows the menu with the slide-in animation, enables both options and shows the
     * overlay so a tap outside closes the menu. Closing hides the menu at once; INVISIBLE keeps
     * its layout space.
     */
    void animateFAB() {

        if (isFabOpen) {

            llMenuMain.setVisibility(View.INVISIBLE);
            llAssign.setClickable(false);
            llCompleted.setClickable(false);
            llBlure.setVisibility(View.GONE);

            isFabOpen = false;

        } else {

            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);
            llAssign.setClickable(true);
            llCompleted.setClickable(true);
            llBlure.setVisibility(View.VISIBLE);

            isFabOpen = true;

        }
    }

    @OnClick(R.id.llBlure)
    public void onBlureClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.fabMenu)
    public void onFabMenuClicked(View view) {
        animateFAB();
    }

    @OnClick(R.id.llAssign)
    public void onFilterClicked(View view) {
        // The menu closes before the list is rebuilt. The same order is used for the completed
        // option.
        animateFAB();
        filterList(FILTER_ASSIGN);
    }

    @OnClick(R.id.llCompleted)
    public void onCompletedClicked(View view) {
        animateFAB();
        filterList(FILTER_COMPLETED);
    }


    /**
     * Example: stored statuses 543, 545, 543 with FILTER_ASSIGN give two rows and a new adapter;
     * with FILTER_COMPLETED they give one row. If nothing matches, only the no-data panel shows,
     * and the old adapter stays on the hidden list.
     */
    void filterList(int filterType) {
        List<AvailableTestResponse.AvailableTestsList> tempList = new ArrayList<>();
        if (availableTestsList != null && availableTestsList.size() > 0) {
            for (int i = 0; i < availableTestsList.size(); i++) {
                if (availableTestsList.get(i).testStatusId == filterType) {
                    tempList.add(availableTestsList.get(i));
                }
            }
            if (tempList.size() > 0) {
                makeListVisibility(true);
                rveTestList.setAdapter(new TestAdapter(tempList));
            } else {
                makeListVisibility(false);
            }
        } else {
            makeListVisibility(false);
        }
    }

    /**
     * showLoader controls both showing and hiding the progress indicator, so each exit path hides
     * it only when it was shown.
     */
    void getAvailableTestList(final boolean showLoader) {
        try {
            // When offline, no request is sent; the user gets a snackbar and the no-data panel.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                if (showLoader)
                    methods.isProgressShow(mActivity);

                // Long.parseLong throws NumberFormatException on a null or non-numeric id. That is
                // caught below and shown as no data.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAvailableTests(
                        Long.parseLong(userBean.getBatchId()),
                        Long.parseLong(userBean.getOrgGroupId()),
                        "YOUR_SECRET_KEY", Long.parseLong(userBean.getUserId()),
                        Long.parseLong(userBean.getUserSourceId()),
                        Long.parseLong(userBean.getUserSourceTypeId()),
                        new Callback<AvailableTestResponse>() {

                            @Override
                            public void success(AvailableTestResponse response, Response response1) {
                                if (showLoader)
                                    methods.isProgressHide();
                                // Only status code 1 counts as a good reply. Any other code shows
                                // the no-data panel and keeps the previously stored list.
                                if (response.statusCode == 1L) {
                                    if (response.availableTestsList.size() > 0) {
                                        availableTestsList = response.availableTestsList;
                                        filterList(FILTER_ASSIGN);
                                    }else {
                                        makeListVisibility(false);
                                    }
                                } else {
                                    makeListVisibility(false);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // The activity handles the error first, then the loader is hidden
                                // and the list is replaced by the no-data panel.
                                mActivity.errorType(error);
                                if (showLoader)
                                    methods.isProgressHide();
                                makeListVisibility(false);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main,
                        "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception e) {
            if (showLoader)
                methods.isProgressHide();
            e.printStackTrace();
            makeListVisibility(false);
        }
    }


    /**
     * Exactly one of the list and the no-data panel is visible after each call.
     */
    void makeListVisibility(boolean isData) {
        if (isData) {
            llNoDataFound.setVisibility(View.GONE);
            rveTestList.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rveTestList.setVisibility(View.GONE);
        }
    }


    /**
     * Shows whatever list it is given. filterList builds a new adapter on each filter change
     * instead of updating this one.
     */
    class TestAdapter extends RecyclerView.Adapter<TestAdapter.ViewHolder> {
        List<AvailableTestResponse.AvailableTestsList> tempList;

        public TestAdapter(List<AvailableTestResponse.AvailableTestsList> tempList) {
            this.tempList = tempList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflated against parent without attaching it, because RecyclerView attaches the row
            // itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_available_etest, parent, false));
        }

        @SuppressLint("ResourceAsColor")
        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {

            holder.actvSubName.setText(tempList.get(position).subjectName);
            holder.actvTest.setText(tempList.get(position).test);
            // totalMarks is appended to a fixed label, for example 50 becomes "Total Marks : 50".
            holder.actvTotalMarks.setText("Total Marks : " + tempList.get(position).totalMarks);
            holder.actvStatus.setText(tempList.get(position).testStatus);

            // A recycled row keeps its previous status colour when testStatusId is neither
            // FILTER_COMPLETED nor FILTER_ASSIGN.
            if (tempList.get(position).testStatusId == FILTER_COMPLETED) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_payRandom9)); //completed text color change
            } else if (tempList.get(position).testStatusId == FILTER_ASSIGN) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
            }

            // The listener is replaced on every bind and reads the position captured at bind time.
            holder.cvTest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only FILTER_ASSIGN opens the test screen. Every other status opens the result screen.
                    if (tempList.get(position).testStatusId == FILTER_ASSIGN) { //Assign = open Start exam fragment
                        TestFragment testFragment = new TestFragment();
                        // The title passed on joins subject and test with " - ", so "Maths" and
                        // "Unit 1" become "Maths - Unit 1".
                        testFragment.setArguments(tempList.get(position).testId,
                                tempList.get(position).testParticipantId, tempList.get(position).subjectName + " - " +
                                        tempList.get(position).test,
                                tempList.get(position).isHtml);
                        mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);

                    } else { //Completed = open Result Fragment
                        TestResultFragment testFragment = new TestResultFragment();
                        testFragment.setArguments(tempList.get(position).testId, tempList.get(position).subjectName +
                                " - " + tempList.get(position).test);
                        mActivity.pushFragmentDontIgnoreCurrent(testFragment, 3);
                    }
                }
            });

        }

        @Override
        public int getItemCount() {
            return tempList.size();
        }

        /**
         * Its five fields are filled by the matching generated binder when the constructor calls
         * ButterKnife.bind.
         */
        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.cvTest)
            CardView cvTest;

            @Bind(R.id.actvSubName)
            AppCompatTextView actvSubName;

            @Bind(R.id.actvTest)
            AppCompatTextView actvTest;

            @Bind(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;

            @Bind(R.id.actvStatus)
            AppCompatTextView actvStatus;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.bind(this, view);
            }
        }
    }


}
