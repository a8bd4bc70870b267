/*
 * Shows the logged-in participant's results for one test as a list, with a no-data panel as
 * fallback. The caller sets the test id and title through the two-argument setArguments before the
 * fragment is shown; onSaveInstanceState stores them and onCreate restores them after recreation.
 * Once the view exists, onViewCreated binds views, sets the title, reads the login user and calls
 * getResult, which requests results using the user's ids and the test id. On success with a
 * non-empty list, the rows are stored in testParticipantResultList and a new ResultAdapter reads
 * them; every other outcome shows the no-data panel.
 */
package com.bravonia.Fragments.myeTest;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myeTest.TestParticipantResultResponse;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class TestResultFragment extends BaseFragment {

    @Bind(R.id.rvResult)
    RecyclerView rvResult;

    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    ResultAdapter resultAdapter;
    /**
     * Shared with ResultAdapter, which reads it for the item count and every row. It stays null
     * until a successful response with at least one row arrives.
     */
    public List<TestParticipantResultResponse.TestParticipantResultList> testParticipantResultList = null;

    long testId;
    String title;
    /**
     * Set in onViewCreated before getResult, which parses its id strings to longs for the request.
     */
    Login_Response_Table userBean;

    /**
     * This plain setter is separate from the Bundle-based Fragment.setArguments. The values are
     * kept in savedInstanceState so they survive recreation.
     */
    public void setArguments(long testId, String title) {
        this.testId = testId;
        this.title = title;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved bundle, the values given through setArguments are kept. The key check
        // skips restoring when the bundle lacks them.
        if (savedInstanceState != null && savedInstanceState.containsKey("testId")) {
            testId = savedInstanceState.getLong("testId");
            title = savedInstanceState.getString("title");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("testId", testId);
        outState.putString("title", title);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_test_result, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run before getResult, since getResult and its callback change the visibility of
        // rvResult and llNoDataFound.
        ButterKnife.bind(this, view);

        // A RecyclerView lays out nothing without a layout manager, so this is set before the
        // success callback attaches an adapter.
        rvResult.setLayoutManager(new LinearLayoutManager(mActivity));

        setTitle(title);
        userBean = Common_Methods.getLoginUser(mActivity);
        // Runs on every view creation, so coming back to this fragment requests the results again.
        getResult();
    }

    /**
     * Ends in a visibility choice on every handled path: the list only for status 1 with at least
     * one row, and the no-data panel when offline, on failure, on an empty list or on a thrown
     * exception.
     */
    void getResult() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                // Long.parseLong throws NumberFormatException on a null or non-numeric id. The
                // catch below then hides the progress indicator and shows the no-data panel.
                WebApiClient.getInstance2(mActivity)
                        .getWebApi_gson_With_Header()
                        .getTestParticipantResult(Long.parseLong(userBean.getBatchId()),
                                Long.parseLong(userBean.getOrgGroupId()),
                                Long.parseLong(userBean.getUserSourceId()),
                                Long.parseLong(userBean.getUserSourceTypeId()),
                                testId,
                                "API_SECRET_PLACEHOLDER",
                                Long.parseLong(userBean.getUserId()),
                                new Callback<TestParticipantResultResponse>() {
                                    @Override
                                    public void success(TestParticipantResultResponse model, Response response) {
                                        // Hidden before the status is checked, so the indicator
                                        // closes whatever the outcome.
                                        methods.isProgressHide();
                                        // Only statusCode 1 counts as success; any other value
                                        // shows the no-data panel without a message.
                                        if (model.statusCode == 1) {
                                            if (model.testParticipantResultList.size() > 0) {
                                                testParticipantResultList = model.testParticipantResultList;
                                                makeListVisibility(true);
                                                // A new adapter is attached for each successful
                                                // response, after the list field is assigned, so
                                                // getItemCount sees the new rows.
                                                rvResult.setAdapter(new ResultAdapter());
                                            } else {
                                                makeListVisibility(false);
                                            }
                                        } else {
                                            makeListVisibility(false);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        mActivity.errorType(error);
                                        methods.isProgressHide();
                                        makeListVisibility(false);
                                    }
                                });

            } else {
                // No request is made offline; the message appears on the activity's rl_main view.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                makeListVisibility(false);
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
            makeListVisibility(false);
        }
    }

    /**
     * Keeps exactly one of the two views visible: true shows the list and false shows the no-data
     * panel.
     */
    void makeListVisibility(boolean isVisible) {
        if (isVisible) {
            llNoDataFound.setVisibility(View.GONE);
            rvResult.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvResult.setVisibility(View.GONE);
        }
    }

    /**
     * An inner class, so it reads the fragment's testParticipantResultList, title and mActivity
     * directly. The list is non-null whenever this adapter is attached, because it is only
     * attached after the list is set.
     */
    class ResultAdapter extends RecyclerView.Adapter<ResultAdapter.ViewHolder> {
        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_test_result,
                    parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvName.setText(testParticipantResultList.get(position).studentName);
            holder.actvCode.setText(testParticipantResultList.get(position).code);
            holder.actvClass.setText(testParticipantResultList.get(position).className);
            // Appending "" turns the value into a String, so the setText(CharSequence) overload is
            // used.
            holder.actvRollNo.setText(testParticipantResultList.get(position).rollNo + "");
            // Uses the third and first space-separated words of title as test and subject. With
            // fewer than three words the test text is left empty. For
            // example, "Maths Weekly Quiz" gives test "Quiz" and subject "Maths".
            String[] titleWords = title.split(" ");
            holder.actvTest.setText(titleWords.length > 2 ? titleWords[2] : "");
            holder.actvSubject.setText(titleWords[0]);
            holder.actvTotalQuestions.setText(testParticipantResultList.get(position).totalQuestions + "");
            // attempted = total minus not attempted and skipped
            int attemptedQuestions=(int) (testParticipantResultList.get(position).totalQuestions -
                    (testParticipantResultList.get(position).notAttemptedQuestions+
                            testParticipantResultList.get(position).skippQuestion));
            holder.actvAttemptedQuestions.setText(attemptedQuestions+"");

            holder.actvNotAttemptedQuestions.setText(testParticipantResultList.get(position).notAttemptedQuestions + "");
            holder.actvSkippedQuestions.setText(testParticipantResultList.get(position).skippQuestion + "");
            holder.actvRightQuestions.setText(testParticipantResultList.get(position).rightQuestions + "");
            holder.actvWrongQuestions.setText(testParticipantResultList.get(position).wrongQuestions + "");
            holder.actvTotalMarks.setText(testParticipantResultList.get(position).totalMarks + "");
            holder.actvScoredMarks.setText(testParticipantResultList.get(position).scoredMarks + "");
        }

        @Override
        public int getItemCount() {
            return testParticipantResultList.size();
        }

        /**
         * The constructor binds all fourteen row fields to itemView, so they are ready before
         * onBindViewHolder fills them.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvName)
            AppCompatTextView actvName;

            @Bind(R.id.actvCode)
            AppCompatTextView actvCode;

            @Bind(R.id.actvClass)
            AppCompatTextView actvClass;

            @Bind(R.id.actvRollNo)
            AppCompatTextView actvRollNo;

            @Bind(R.id.actvTest)
            AppCompatTextView actvTest;

            @Bind(R.id.actvSubject)
            AppCompatTextView actvSubject;

            @Bind(R.id.actvTotalQuestions)
            AppCompatTextView actvTotalQuestions;

            @Bind(R.id.actvAttemptedQuestions)
            AppCompatTextView actvAttemptedQuestions;

            @Bind(R.id.actvNotAttemptedQuestions)
            AppCompatTextView actvNotAttemptedQuestions;

            @Bind(R.id.actvSkippedQuestions)
            AppCompatTextView actvSkippedQuestions;

            @Bind(R.id.actvRightQuestions)
            AppCompatTextView actvRightQuestions;

            @Bind(R.id.actvWrongQuestions)
            AppCompatTextView actvWrongQuestions;

            @Bind(R.id.actvTotalMarks)
            AppCompatTextView actvTotalMarks;

            @Bind(R.id.actvScoredMarks)
            AppCompatTextView actvScoredMarks;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
