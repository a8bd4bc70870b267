/*
 * Shows the detail of one exam result: per-subject rows from ResultsDetailAdapter, wrapped in
 * Bookends so that a footer with total, obtained marks, grade, rank, status, percentage and
 * percentile sits under the list. The arguments supply the exam id, result id and title;
 * onViewCreated binds the views and builds the adapter and footer, and onActivityCreated then
 * picks a load path. If a Results row for this result and user is already stored, loadCirculars
 * requests the details directly; otherwise loadResults first downloads the result list to learn
 * the exam id and then continues into loadCirculars. Both network paths replace rows in the local
 * DBFlow tables and then call loadData, which reads the stored ResultsDetail rows back and fills
 * the list and footer, so the screen renders only from the database. rlMain stays hidden until
 * loadData finds at least one row.
 */
package com.bravonia.Fragments.Results;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.tumblr.bookends.Bookends;
import com.bravonia.Adapter.ResultsDetailAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Results;
import com.bravonia.response.ResultsDetail;
import com.bravonia.response.ResultsDetail_Table;
import com.bravonia.response.Results_Table;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * A simple {@link Fragment} subclass.
 */
public class ResultsDetailFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These start as empty strings and are replaced by the argument values in onCreate and
     * onViewCreated; Bundle.getString yields null there for a missing key.
     */
    public String examId = "", resultId = "", title = "";
    /**
     * Bundle keys written by newInstance and read back in onCreate and onViewCreated.
     */
    public static String EXAMID = "ExamId", RESULTID = "ResultId";
    public static String TITLE = "title";
    private RecyclerView.LayoutManager layoutManager;
    ResultsDetailAdapter activityAdapter;
    @Bind(R.id.rlSubObtained)
    RelativeLayout rlSubObtained;
    @Bind(R.id.rlSub)
    RelativeLayout rlSub;
    @Bind(R.id.rlSubGrade)
    RelativeLayout rlSubGrade;
    @Bind(R.id.rlSubTotal)
    RelativeLayout rlSubTotal;
    @Bind(R.id.rlMain)
    RelativeLayout rlMain;

    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;

    /**
     * Handed to the adapter at construction while still empty; loadData later reassigns this field
     * with a new query result and passes that list to addData, rather than filling the list the
     * adapter was built with.
     */
    List<ResultsDetail> hwDataTable = new ArrayList<>();
    View footerView;
    RelativeLayout rlStatus;
    RelativeLayout rlRank;
    RelativeLayout rlPercentage;
    RelativeLayout rlPercentile;
    RelativeLayout rlObtained;
    RelativeLayout rlTotal;
    RelativeLayout rlTotalGrade;
    LinearLayout llResult;
    TextView tvTotal;
    TextView tvPercentage;
    TextView tvPercentile;
    TextView tvRank;
    TextView tvStatus;
    TextView tvObtained;
    TextView tvGrade;
    /**
     * Wraps activityAdapter so that footerView is appended after its rows; this wrapper, not
     * activityAdapter, is the adapter the RecyclerView gets.
     */
    private Bookends<ResultsDetailAdapter> mBookends;

    public ResultsDetailFragment() {
    }

    /**
     * Stores the three values in the arguments bundle, which Android keeps across fragment
     * recreation, instead of setting the fields directly.
     */
    public static ResultsDetailFragment newInstance(String examId, String resultId, String titl) {
        ResultsDetailFragment fragment = new ResultsDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(EXAMID, examId);
        bundle.putString(RESULTID, resultId);
        bundle.putString(TITLE, titl);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the fields keep their empty-string defaults.
        if (getArguments() != null) {
            examId = getArguments().getString(EXAMID);
            resultId = getArguments().getString(RESULTID);
            System.out.println("resultId = [" + resultId + "]");
            title = getArguments().getString(TITLE);
            System.out.println("title = [" + title + "]");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_result_detail, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Reads the arguments again before title is passed to setTitle below, so the bar shows the
        // bundle's title.
        if (getArguments() != null) {
            examId = getArguments().getString(EXAMID);
            resultId = getArguments().getString(RESULTID);
            System.out.println("resultId = [" + resultId + "]");
            title = getArguments().getString(TITLE);
            System.out.println("title = [" + title + "]");
        }

        // Fills the @Bind fields through the ViewBinder; rlMain and rv_circular are null until
        // this runs.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle(title, 2);
        mActivity.hideTitleBar(false);
        // Hidden until loadData finds stored detail rows for this result.
        rlMain.setVisibility(View.GONE);

        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts out empty; rows arrive later through addData in loadData.
        activityAdapter = new ResultsDetailAdapter(mActivity, hwDataTable);
        mBookends = new Bookends<>(activityAdapter);

        // Inflated with rv_circular as the parent but not attached, so the layout params suit the
        // RecyclerView while Bookends places the view.
        footerView = LayoutInflater.from(mActivity).inflate(R.layout.result_detail_footer, rv_circular, false);
        rlStatus = (RelativeLayout) footerView.findViewById(R.id.rlStatus);
        rlRank = (RelativeLayout) footerView.findViewById(R.id.rlRank);
        rlPercentage = (RelativeLayout) footerView.findViewById(R.id.rlPercentage);
        rlPercentile = (RelativeLayout) footerView.findViewById(R.id.rlPercentile);
        rlObtained = (RelativeLayout) footerView.findViewById(R.id.rlObtained);
        rlTotal = (RelativeLayout) footerView.findViewById(R.id.rlTotal);
        rlTotalGrade = (RelativeLayout) footerView.findViewById(R.id.rlTotalGrade);
        llResult = (LinearLayout) footerView.findViewById(R.id.llResult);
        tvTotal = (TextView) footerView.findViewById(R.id.tvTotal);
        tvRank = (TextView) footerView.findViewById(R.id.tvRank);
        tvStatus = (TextView) footerView.findViewById(R.id.tvStatus);
        tvObtained = (TextView) footerView.findViewById(R.id.tvObtained);
        tvGrade = (TextView) footerView.findViewById(R.id.tvGrade);
        tvPercentage = (TextView) footerView.findViewById(R.id.tvPercentage);
        tvPercentile = (TextView) footerView.findViewById(R.id.tvPercentile);
        // The footer is registered on the wrapper, which then becomes the RecyclerView's adapter.
        mBookends.addFooter(footerView);
        rv_circular.setAdapter(mBookends);
    }

    /**
     * A stored Results row for this result and user means the detail request can go ahead at once.
     * Without one, the result list is fetched first to find the exam id and exam type id that
     * loadCirculars needs.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        Results resultsDetail = new Select().from(Results.class).
                where(Results_Table.ResultId.eq(resultId)).
                and(Results_Table.UserId.eq(login.getUserId())).
                querySingle();
        if (resultsDetail != null) {
            loadCirculars();
        } else {
            loadResults();
        }
    }

    /**
     * Reads stored ResultsDetail rows matching the user, examId and resultId. Every footer value
     * and visibility flag is taken from the first row only. Flags are compared with "true"
     * ignoring case: for example, IsRank "TRUE" shows the rank row, while "false" or any other
     * text hides it.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // With no logged-in user nothing is queried, and rlMain stays hidden.
        if (login != null) {
            hwDataTable = new Select().from(ResultsDetail.class).
                    where(ResultsDetail_Table.UserId.eq(login.getUserId())).
                    and(ResultsDetail_Table.ExamId.eq(examId)).
                    and(ResultsDetail_Table.ResultsId.eq(resultId)).
                    queryList();

            // An empty query leaves the adapter and footer untouched and rlMain hidden.
            if (hwDataTable != null && hwDataTable.size() > 0) {
                activityAdapter.addData(hwDataTable);
                rlPercentage.setVisibility(hwDataTable.get(0).getIsPercentage().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                rlPercentile.setVisibility(hwDataTable.get(0).getIsPercentile().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                rlStatus.setVisibility(hwDataTable.get(0).getIsResultStatus().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                rlRank.setVisibility(hwDataTable.get(0).getIsRank().equalsIgnoreCase("true") ? View.VISIBLE : View.GONE);
                // When IsDisplayTotalMark is not "true", both total and obtained show "-" in place
                // of the numbers; the grade likewise depends on IsResultGrade.
                tvTotal.setText(hwDataTable.get(0).getIsDisplayTotalMark().equalsIgnoreCase("true") ? hwDataTable.get(0).getTotalMarks() : "-");
                tvObtained.setText(hwDataTable.get(0).getIsDisplayTotalMark().equalsIgnoreCase("true") ? hwDataTable.get(0).getTotalObtain() : "-");
                tvGrade.setText(hwDataTable.get(0).getIsResultGrade().equalsIgnoreCase("true") ? hwDataTable.get(0).getResultGrade() : "-");
                // Status, rank, percentage and percentile texts are always set; only the
                // visibility of their rows depends on the flags above.
                tvStatus.setText("Status : " + hwDataTable.get(0).getResultStatus());
                tvRank.setText("Rank : " + hwDataTable.get(0).getRank());
                tvPercentage.setText("Percentage : " + hwDataTable.get(0).getPercentage());
                tvPercentile.setText("Percentile : " + hwDataTable.get(0).getPercentile());
                rlMain.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Fetches the user's full result list for their batch and source id, replaces that user's
     * stored Results rows with it, and then looks up resultId to learn its exam id. Without a
     * network connection it only shows a snackbar and loads nothing.
     */
    public void loadResults() {
        try {
            boolean isInternetPresent = ConnectionUtil.isInternetAvailable(getActivity());
            if (isInternetPresent) {
                // Shown here; each branch of the callback hides it.
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getResults(login.getBatchId(), login.getUserSourceId(), new Callback<List<Results>>() {
                        @Override
                        public void success(List<Results> getDetail, Response response) {
                            // Removes all of this user's Results rows before saving the new list,
                            // so results the server no longer returns are dropped.
                            new Delete().from(Results.class)
                                    .where(Results_Table.UserId.eq(login.getUserId()))
                                    .query();
                            for (int i = 0; i < getDetail.size(); i++) {
                                Results user = new Results();
                                user.setUserId(login.getUserId());
                                user.setExamName(getDetail.get(i).getExamName());
                                user.setExamId(getDetail.get(i).getExamId());
                                user.setExamTypeId(getDetail.get(i).getExamTypeId());
                                user.setResultId(getDetail.get(i).getResultId());
                                // The exam name of the entry matching this result replaces the
                                // text on the title bar.
                                if (resultId.equalsIgnoreCase(getDetail.get(i).getResultId()))
                                    mActivity.setTitle(getDetail.get(i).getExamName(), 2);
                                user.save();
                            }
                            Results results = new Select().from(Results.class)
                                    .where(Results_Table.ResultId.eq(resultId))
                                    .and(Results_Table.UserId.eq(login.getUserId()))
                                    .querySingle();
                            // examId is taken from the stored row before loadData and
                            // loadCirculars, both of which filter on it. loadData first shows any
                            // details already stored, and loadCirculars then refreshes them.
                            if (results != null) {
                                examId = results.getExamId();
                                loadData();
                                methods.isProgressHide();
                                loadCirculars();
                            } else {
                                methods.isProgressHide();
                                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                                builder.setCancelable(false);
                                builder.setMessage("No data available.")
                                        .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                mActivity.onBackPressed();
                                            }
                                        }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests per-subject details for the stored Results row matching the user, resultId and
     * examId, replaces the matching ResultsDetail rows, and renders them through loadData. A
     * request failure, no network, or an exception while building the request each fall back to
     * loadData, so rows stored on an earlier visit are still shown.
     */
    public void loadCirculars() {
        try {
            boolean isInternetPresent = ConnectionUtil.isInternetAvailable(getActivity());
            if (isInternetPresent) {
                methods.isProgressShow(mActivity);
                try {
                    final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);

                    // The request below reads this row; if none matches, dereferencing it throws,
                    // and the catch below falls back to loadData.
                    Results results = new Select().from(Results.class)
                            .where(Results_Table.UserId.eq(login.getUserId()))
                            .and(Results_Table.ResultId.eq(resultId))
                            .and(Results_Table.ExamId.eq(examId))
                            .querySingle();

                    // Sends the user source, academic and batch ids from the login row together
                    // with the stored row's exam type, exam and result ids.
                    WebApiClient.getInstance(getActivity()).getWebApi_gson().getResultsDetailV2(login.getUserSourceId(), login.getAcademicId()
                            , login.getBatchId(), results.getExamTypeId(), results.getExamId(), results.getResultId(), new Callback<List<ResultsDetail>>() {
                        @Override
                        public void success(List<ResultsDetail> getDetail, Response response) {
                            // The delete is limited to this user, exam and result, so stored
                            // details of other results stay in place.
                            new Delete().from(ResultsDetail.class)
                                    .where(ResultsDetail_Table.UserId.eq(login.getUserId()))
                                    .and(ResultsDetail_Table.ExamId.eq(examId))
                                    .and(ResultsDetail_Table.ResultsId.eq(resultId))
                                    .query();


                            for (int i = 0; i < getDetail.size(); i++) {
                                ResultsDetail resultsDetail = new ResultsDetail();
                                resultsDetail.setUserId(login.getUserId());
                                resultsDetail.setExamName(getDetail.get(i).getExamName());
                                resultsDetail.setRank(getDetail.get(i).getRank());
                                resultsDetail.setResultStatus(getDetail.get(i).getResultStatus());
                                // examId and resultId come from the fragment fields, not from the
                                // server rows, so the saved rows match the filter loadData uses.
                                resultsDetail.setExamId(examId);
                                resultsDetail.setResultsId(resultId);
                                resultsDetail.setMaximum(getDetail.get(i).getMaximum());
                                resultsDetail.setObtain(getDetail.get(i).getObtain());
                                resultsDetail.setPercentage(getDetail.get(i).getPercentage());
                                resultsDetail.setPercentile(getDetail.get(i).getPercentile());
                                resultsDetail.setResultGrade(getDetail.get(i).getResultGrade());
                                resultsDetail.setSubjectCode(getDetail.get(i).getSubjectCode());
                                resultsDetail.setSubjectGrade(getDetail.get(i).getSubjectGrade());
                                resultsDetail.setTotalMarks(getDetail.get(i).getTotalMarks());
                                resultsDetail.setTotalObtain(getDetail.get(i).getTotalObtain());
                                // The Is* display flags are copied as text; loadData compares them
                                // with "true".
                                resultsDetail.setIsDisplayTotalMark(getDetail.get(i).getIsDisplayTotalMark());
                                resultsDetail.setIsPercentage(getDetail.get(i).getIsPercentage());
                                resultsDetail.setIsPercentile(getDetail.get(i).getIsPercentile());
                                resultsDetail.setIsResultGrade(getDetail.get(i).getIsResultGrade());
                                resultsDetail.setIsResultStatus(getDetail.get(i).getIsResultStatus());
                                resultsDetail.setIsSubjectGrade(getDetail.get(i).getIsSubjectGrade());
                                resultsDetail.setIsSubjectMark(getDetail.get(i).getIsSubjectMark());
                                resultsDetail.setIsRank(getDetail.get(i).getIsRank());
                                resultsDetail.save();
                            }
                            // The fresh rows are rendered before the progress indicator is hidden.
                            loadData();
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // After the error is reported, stored rows are still shown.
                            loadData();
                        }
                    });

                } catch (Exception e) {
                    e.printStackTrace();
                    // An exception before the request is sent still renders whatever is stored.
                    loadData();
                }
            } else {
                // Offline: stored rows are rendered first, then the snackbar appears.
                loadData();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When the fragment becomes visible again (hidden is false), the title and title bar settings
     * first made in onViewCreated are applied again.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(title, 2);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onClick(View v) {
    }
}
