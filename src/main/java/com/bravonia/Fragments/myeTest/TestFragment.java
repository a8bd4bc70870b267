/*
 * Runs a timed multiple-choice test screen. It fetches questions and options from a web API, shows
 * one question at a time (as HTML in WebViews or as plain radio-button text, depending on isHtml)
 * and offers previous, next and skip buttons plus a horizontal strip of numbered circles for
 * jumping between questions. Data flows from getTestQuestion into QuestionsAdapter, which builds
 * tempAnswerList and its own questionList, two lists aligned by index. Binding the selected circle
 * calls setQuestion to render that question. Every move first records the current choice and
 * status at selectedQuestionPosition and only then moves that shared cursor. submitTest turns both
 * lists into summary and per-question markup strings and posts them.
 */
package com.bravonia.Fragments.myeTest;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatRadioButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.MyRadioGroup;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myeTest.SubmitTestResponse;
import com.bravonia.response.myeTest.TestQuestionResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Relies on mActivity and methods from BaseFragment for dialogs, navigation, progress and
 * snackbars.
 */
public class TestFragment extends BaseFragment {

    @Bind(R.id.rvDate)
    RecyclerView rvDate;
    @Bind(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @Bind(R.id.acbSave)
    AppCompatImageButton acbSave;
    @Bind(R.id.cvPrevious)
    CardView cvPrevious;
    @Bind(R.id.acbPrevious)
    AppCompatImageButton acbPrevious;
    @Bind(R.id.rgAnswer)
    RadioGroup rgAnswer;
    @Bind(R.id.acrbAnswer1)
    AppCompatRadioButton acrbAnswer1;
    @Bind(R.id.acrbAnswer2)
    AppCompatRadioButton acrbAnswer2;
    @Bind(R.id.acrbAnswer3)
    AppCompatRadioButton acrbAnswer3;
    @Bind(R.id.acrbAnswer4)
    AppCompatRadioButton acrbAnswer4;
    @Bind(R.id.cvSkip)
    CardView cvSkip;
    @Bind(R.id.acbSkip)
    AppCompatImageButton acbSkip;
    @Bind(R.id.actvTimeLeft)
    AppCompatTextView actvTimeLeft;
    @Bind(R.id.acibHelp)
    AppCompatImageButton acibHelp;
    @Bind(R.id.llTextQuestion)
    LinearLayout llTextQuestion;
    @Bind(R.id.llHtmlQuestion)
    LinearLayout llHtmlQuestion;
    @Bind(R.id.wvHtmlQuestion)
    WebView wvHtmlQuestion;
    @Bind(R.id.rgHtmlAnswer)
    MyRadioGroup rgHtmlAnswer;
    @Bind(R.id.acrbHtmlAnswer1)
    AppCompatRadioButton acrbHtmlAnswer1;
    @Bind(R.id.wvHtmlAnswer1)
    WebView wvHtmlAnswer1;
    @Bind(R.id.acrbHtmlAnswer2)
    AppCompatRadioButton acrbHtmlAnswer2;
    @Bind(R.id.wvHtmlAnswer2)
    WebView wvHtmlAnswer2;
    @Bind(R.id.acrbHtmlAnswer3)
    AppCompatRadioButton acrbHtmlAnswer3;
    @Bind(R.id.wvHtmlAnswer3)
    WebView wvHtmlAnswer3;
    @Bind(R.id.acrbHtmlAnswer4)
    AppCompatRadioButton acrbHtmlAnswer4;
    @Bind(R.id.wvHtmlAnswer4)
    WebView wvHtmlAnswer4;
    @Bind(R.id.cvParagraph)
    CardView cvParagraph;
    /**
     * Despite its name, this field is a WebView; setQuestion loads the paragraph HTML into it.
     */
    @Bind(R.id.wvParagraph)
    WebView actvParagraph;
    @Bind(R.id.cvSave)
    CardView cvSave;

    /**
     * Stays null until the questions arrive with statusCode 1; changeQuestion does nothing while
     * it is null.
     */
    QuestionsAdapter adapter;

    /**
     * questionId holds the id of the question on screen; setQuestion sets it and then uses it to
     * pick that question's options.
     */
    long testId, testParticipantId, questionId;
    String title;
    Animation blinkAnim;
    Login_Response_Table userBean;
    /**
     * Shared cursor into both tempAnswerList and adapter.questionList; changeQuestion moves it by
     * one, and tapping a circle sets it directly.
     */
    int selectedQuestionPosition = 0;
    CountDownTimer timer;
    long selectedAnswerId;
    /**
     * Holds one entry per question, in server order, and is rebuilt by the QuestionsAdapter
     * constructor; selectedOptionIndex is -1 until an answer is recorded.
     */
    ArrayList<QuestionManager> tempAnswerList = new ArrayList<>();
    public List<TestQuestionResponse.TestQuestionList> testQuestionList = null;
    public List<TestQuestionResponse.TestQuestionOptionList> testQuestionOptionList = null;
    /**
     * TAG_PREVIOUS, TAG_SKIP and TAG_NEXT only pick the branch in changeQuestion. The three larger
     * values are the status codes stored in both lists and sent as AnswerStatusId on submission.
     */
    final int TAG_PREVIOUS = 1, TAG_SKIP = 2, TAG_NEXT = 3, TAG_NOT_ATTEMPTED = 532,
            TAG_ATTEMPTED = 531, TAG_SKIPPED = 533;
    /**
     * Captured once, in onCreateView, and sent as StartTime.
     */
    String startTime = "";
    /**
     * Formats time of day only, on a 24-hour clock, for StartTime and EndTime.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm:ss");
    /**
     * Kept in a field so the timer's onFinish can dismiss it before showing the time-up prompt,
     * which keeps two modal dialogs from stacking.
     */
    AlertDialog cancelDialog;
    boolean isHtml = true;

    public TestFragment() {
    }

    /**
     * Must be called before the view is created, because onCreateView reads these values; after
     * recreation they come from the saved state instead.
     */
    public void setArguments(long testId, long testParticipantId, String title, boolean isHtml) {
        this.testId = testId;
        this.testParticipantId = testParticipantId;
        this.title = title;
        this.isHtml = isHtml;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only these four values survive recreation. The questions and answers are fetched again,
        // and the adapter constructor clears tempAnswerList, so recorded answers start over.
        if (savedInstanceState != null) {
            testId = savedInstanceState.getLong("testId");
            testParticipantId = savedInstanceState.getLong("testParticipantId");
            title = savedInstanceState.getString("title");
            isHtml = savedInstanceState.getBoolean("isHtml");
        }
        View view = inflater.inflate(R.layout.fragment_test_question, container, false);
        ButterKnife.bind(this, view);

        userBean = Common_Methods.getLoginUser(mActivity);
        setTitle(title);

        // Only the chosen container is made visible here; the other keeps the visibility the
        // layout gives it.
        if (isHtml)
            llHtmlQuestion.setVisibility(View.VISIBLE);
        else llTextQuestion.setVisibility(View.VISIBLE);

        startTime = sdf.format(new Date());
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));

        // The request completes later through its callback. The timer, which uses blinkAnim,
        // starts only after the help dialog's OK, so the animation built below exists by then.
        getTestQuestion();

        // Fades from fully transparent to opaque over 500 ms and reverses endlessly, so the time
        // text blinks.
        blinkAnim = new AlphaAnimation(0, 1);
        blinkAnim.setDuration(500);
        blinkAnim.setStartOffset(20);
        blinkAnim.setRepeatMode(Animation.REVERSE);
        blinkAnim.setRepeatCount(Animation.INFINITE);
        return view;
    }

    /**
     * Saves exactly the keys that onCreateView restores.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("testId", testId);
        outState.putLong("testParticipantId", testParticipantId);
        outState.putString("title", title);
        outState.putBoolean("isHtml", isHtml);
    }

    /**
     * Cancels the countdown so that no onTick or onFinish touches views or dialogs after the
     * fragment is destroyed.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    /**
     * testDuration is in minutes and is taken from the first option entry, so the option list must
     * not be empty; 30 minutes gives 30 × 1000 × 60 = 1,800,000 ms, ticking every 1000 ms.
     */
    void startTimer() {
        long time = testQuestionOptionList.get(0).testDuration * 1000L * 60L;
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The three parts are split with modulo. 1,800,000 ms shows as 00:30:00, and
                // 59,000 ms gives minutes 0 and seconds 59, so the text shows 00:00:59.
                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished) % 24;
                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60;
                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60;

                // Checked on every tick, so once less than a minute remains, the text stays red
                // and blinking until the countdown finishes.
                if (minutes < 1) {
                    actvTimeLeft.startAnimation(blinkAnim);
                    actvTimeLeft.setTextColor(getResources().getColor(R.color.red));
                }

                actvTimeLeft.setText(String.format("%02d:%02d:%02d", hours, minutes, seconds));
            }

            @Override
            public void onFinish() {
                if (blinkAnim != null) {
                    actvTimeLeft.clearAnimation();
                    actvTimeLeft.setText("00:00:00");
                }
                // Without isAutoFinishOnTime, the countdown just shows zero and the user can keep
                // answering. With it, the user must choose between Submit and Cancel.
                if (testQuestionOptionList.get(0).isAutoFinishOnTime) {
                    if (cancelDialog != null && cancelDialog.isShowing()) {
                        cancelDialog.dismiss();
                    }
                    getConfirmationOfAnsSubmission("Your time is up. Please either submit or cancel your test");
                }
            }
        };
        timer.start();
    }

    /**
     * Restores the toolbar title when the fragment is shown again after being hidden behind
     * another one.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(title);
        }
    }

    @OnClick(R.id.acibHelp)
    public void onHelpClicked(View view) {
        // Passing false shows the help again without starting a second countdown.
        showHelpDialog(false);
    }

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        changeQuestion(TAG_NEXT);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        changeQuestion(TAG_PREVIOUS);
    }

    @OnClick(R.id.acbSkip)
    public void onSkipClicked(View view) {
        changeQuestion(TAG_SKIP);
    }

    /**
     * Every branch first stores the current question's choice and status at the old position and
     * only then moves the cursor, because setStatus and updateTempList both write at
     * selectedQuestionPosition.
     */
    void changeQuestion(int tag) {
        if (adapter == null) return;
        boolean isAnswerSelected = isAnswerSelected();

        if (tag == TAG_PREVIOUS) {
            if (isAnswerSelected) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            // setQuestion disables Previous on the first question, so this normally cannot go
            // below zero.
            selectedQuestionPosition--;
            // Rebinding the strip is what redraws the question, because binding the newly selected
            // row calls setQuestion.
            adapter.notifyDataSetChanged();
        } else if (tag == TAG_SKIP) {
            // Clearing the radios means updateTempList records no new index, so any earlier choice
            // stays in selectedOptionIndex while the status becomes skipped. Skip is disabled on
            // the last question.
            if (isHtml) clearHtmlCheckOptions();
            else rgAnswer.clearCheck();
            updateTempList(TAG_SKIPPED);
            adapter.setStatus(TAG_SKIPPED);
            selectedQuestionPosition++;
            adapter.notifyDataSetChanged();
        } else {
            if (isAnswerSelected) {
                updateTempList(TAG_ATTEMPTED);
                adapter.setStatus(TAG_ATTEMPTED);
            } else {
                updateTempList(TAG_NOT_ATTEMPTED);
                adapter.setStatus(TAG_NOT_ATTEMPTED);
            }
            // The tag is a Boolean that setQuestion sets; it is true only on the last question,
            // where Save becomes the submit action.
            if (!(boolean) acbSave.getTag()) {
                selectedQuestionPosition++;
                adapter.notifyDataSetChanged();
            } else {
                mActivity.hideKeyboard();
                // Stops the countdown so it cannot fire the time-up prompt while the submit
                // confirmation is open.
                if (timer != null) timer.cancel();
                getConfirmationOfAnsSubmission(getString(R.string.alert_submitTestConfirmation));
            }
        }
    }

    /** Whether one of the shown question's options is checked. */
    boolean isAnswerSelected() {
        // The HTML and text answer sets are separate widgets, so the check looks only at the set
        // for the current mode.
        if (isHtml)
            return acrbHtmlAnswer1.isChecked() || acrbHtmlAnswer2.isChecked()
                    || acrbHtmlAnswer3.isChecked() || acrbHtmlAnswer4.isChecked();
        else return acrbAnswer1.isChecked() || acrbAnswer2.isChecked() ||
                acrbAnswer3.isChecked() || acrbAnswer4.isChecked();
    }

    /**
     * Unchecks the four HTML buttons one by one; the text mode does the same with
     * rgAnswer.clearCheck().
     */
    void clearHtmlCheckOptions() {
        acrbHtmlAnswer1.setChecked(false);
        acrbHtmlAnswer2.setChecked(false);
        acrbHtmlAnswer3.setChecked(false);
        acrbHtmlAnswer4.setChecked(false);
    }

    /**
     * Not cancelable, so the user must pick a button. Submit sends the answers, and Cancel pops
     * this fragment without sending anything.
     */
    void getConfirmationOfAnsSubmission(final String msg) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(msg)
                .setCancelable(false)
                .setPositiveButton("Submit", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitTest();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.getSupportFragmentManager().popBackStack();
                    }
                })
                .show();
    }

    /**
     * The negative button, labelled Cancel, leaves the test by popping the fragment; the positive
     * button, labelled Stay, only closes the dialog. The dialog is stored in cancelDialog so the
     * timer's onFinish can dismiss it.
     */
    public void getCancelConfirmation() {
        cancelDialog = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).create();
        cancelDialog.setMessage("Cancelling the test will discard your test and scoring. Are you sure want to cancel the test?");
        cancelDialog.setCancelable(false);
        cancelDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "Cancel",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        mActivity.getSupportFragmentManager().popBackStack();
                    }
                });

        cancelDialog.setButton(DialogInterface.BUTTON_POSITIVE, "Stay",
                new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        cancelDialog.show();
    }

    /**
     * The first checked button, in order, sets selectedOptionIndex to 0–3; with none checked the
     * stored index is left as it was. The status is then written in every case.
     */
    void updateTempList(int selectedOptionTag) {
        try {
            if (isHtml) {
                if (acrbHtmlAnswer1.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                else if (acrbHtmlAnswer2.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                else if (acrbHtmlAnswer3.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                else if (acrbHtmlAnswer4.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
            } else {
                if (acrbAnswer1.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 0;
                else if (acrbAnswer2.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 1;
                else if (acrbAnswer3.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 2;
                else if (acrbAnswer4.isChecked())
                    tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex = 3;
            }

            // Any exception, such as a position outside the list, is caught and ignored, and
            // nothing is recorded.
            tempAnswerList.get(selectedQuestionPosition).questionStatus = selectedOptionTag;
        } catch (Exception e) {

        }
    }

    /**
     * startTimer is true only from the first successful load, so the countdown begins when the
     * user closes the first help dialog.
     */
    void showHelpDialog(final boolean startTimer) {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setTitle("Test Help")
                .setView(R.layout.dialog_etest_help)
                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        if (startTimer) startTimer();
                    }
                })
                .show();
    }

    /**
     * Working state for one question. questionStatus holds one of the status tags, and
     * selectedOptionIndex is a position in optionList, or -1 for none.
     */
    class QuestionManager {
        long questionId;
        String question;
        int marks, questionParagraphId;
        long questionStatus;
        String questionParagraphDesc2;
        long selectedOptionIndex;
        List<Options> optionList = new ArrayList<>();

        /**
         * orderIndex is kept as a string and is written as-is into the submission for attempted
         * questions.
         */
        class Options {
            long optionId;
            String option, answerStatusId, orderIndex;
            boolean isKey;
        }
    }

    void getTestQuestion() {
        try {
            // When offline, only a snackbar is shown; the adapter stays null and the navigation
            // buttons do nothing.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                        .getTestQuestion(Long.parseLong(userBean.getOrgGroupId()), testId,
                                testParticipantId, "YOUR_TOKEN_KEY", Long.parseLong(userBean.getUserId()),
                                new Callback<TestQuestionResponse>() {
                                    @Override
                                    public void success(TestQuestionResponse testQuestionResponse, Response response) {
                                        methods.isProgressHide();
                                        // Any other status code hides the progress and leaves the
                                        // screen without questions.
                                        if (testQuestionResponse.statusCode == 1) {
                                            testQuestionList = testQuestionResponse.testQuestionList;
                                            testQuestionOptionList = testQuestionResponse.testQuestionOptionList;

                                            // The adapter constructor reads both lists, so they
                                            // must be assigned before it runs.
                                            adapter = new QuestionsAdapter();
                                            rvDate.setAdapter(adapter);

                                            showHelpDialog(true);
                                        }
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Also covers a parse failure of the organisation or user id before the request is
            // sent.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * questionList holds the strip label and the display status for each question, at the same
     * index as tempAnswerList; both are filled in the constructor.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

        ArrayList<QuestionStatus> questionList = new ArrayList<>();

        /**
         * For each question, the constructor scans the whole option list and keeps matching
         * options in server order. With 3 questions of 4 options each, all 12 options are scanned
         * three times.
         */
        public QuestionsAdapter() {
            tempAnswerList.clear();
            for (int d = 0; d < testQuestionList.size(); d++) {
                QuestionManager qManager = new QuestionManager();
                qManager.questionId = testQuestionList.get(d).questionId;
                qManager.question = testQuestionList.get(d).questionDescription;
                qManager.questionStatus = TAG_NOT_ATTEMPTED;
                qManager.selectedOptionIndex = -1;
                qManager.marks = (int) testQuestionList.get(d).marks;
                qManager.questionParagraphId = (int) testQuestionList.get(d).questionParagraphId;
                qManager.questionParagraphDesc2 = testQuestionList.get(d).
                        questionParagraphDescription2;
                List<QuestionManager.Options> optionList = new ArrayList<>();

                for (int e = 0; e < testQuestionOptionList.size(); e++) {
                    QuestionManager.Options options;
                    if (testQuestionList.get(d).questionId == testQuestionOptionList.get(e).questionId) {
                        // Options is an inner class and needs an enclosing instance, so a fresh
                        // QuestionManager serves only as that owner.
                        options = new QuestionManager().new Options();
                        options.optionId = testQuestionOptionList.get(e).questionOptionId;
                        options.option = testQuestionOptionList.get(e).choiceDescription;
                        options.answerStatusId = String.valueOf(testQuestionOptionList.get(e).
                                answerStatusId);
                        options.orderIndex = String.valueOf(testQuestionOptionList.get(e).orderIndex);
                        options.isKey = testQuestionOptionList.get(e).isKey;
                        optionList.add(options);
                    }
                }
                qManager.optionList = optionList;
                tempAnswerList.add(qManager);

                QuestionStatus qas = new QuestionStatus();
                qas.status = TAG_NOT_ATTEMPTED;
                // Labels are 1-based: d = 0 shows "1".
                qas.text = String.valueOf((d + 1));

                questionList.add(qas);
            }
        }

        /**
         * Writes at the current cursor, so callers must call it before moving
         * selectedQuestionPosition.
         */
        public void setStatus(int statusId) {
            questionList.get(selectedQuestionPosition).status = statusId;
        }

        /**
         * The counts are returned as strings because submitTest pastes them straight into the
         * summary.
         */
        public String getSkipQuestionsCount() {
            int count = 0;
            for (int a = 0; a < questionList.size(); a++) {
                if (questionList.get(a).status == TAG_SKIPPED) count++;
            }
            return "" + count;
        }

        public String getNotAttemptedQuestionsCount() {
            int count = 0;
            for (int a = 0; a < questionList.size(); a++) {
                if (questionList.get(a).status == TAG_NOT_ATTEMPTED) count++;
            }
            return "" + count;
        }

        /**
         * Adds marks for each attempted question whose chosen option isKey. With two attempted
         * 2-mark questions, one of them right, the result is "2". A question is marked attempted
         * only when a button is checked, so selectedOptionIndex is then 0–3.
         */
        public String getTotalScoredMarks() {
            int count = 0;
            for (int a = 0; a < questionList.size(); a++) {
                if (questionList.get(a).status == TAG_ATTEMPTED
                        && (tempAnswerList.get(a).optionList.get((int)
                        tempAnswerList.get(a).selectedOptionIndex).isKey))
                    count = count + tempAnswerList.get(a).marks;
            }
            return "" + count;
        }

        /**
         * Relies on radio position i matching optionList index i, which holds because setQuestion
         * and the constructor filter options in the same order.
         */
        public String getTotalRightQuestions() {
            int count = 0;
            for (int a = 0; a < questionList.size(); a++) {
                if (questionList.get(a).status == TAG_ATTEMPTED)
                    if (tempAnswerList.get(a).optionList.get((int)
                            tempAnswerList.get(a).selectedOptionIndex).isKey)
                        count++;
            }
            return "" + count;
        }

        /**
         * Attempted questions whose chosen option is not the key; together with
         * getTotalRightQuestions this covers every attempted question.
         */
        public String getTotalWrongQuestions() {
            int count = 0;
            for (int a = 0; a < questionList.size(); a++) {
                if (questionList.get(a).status == TAG_ATTEMPTED)
                    if (!(tempAnswerList.get(a).optionList.get((int)
                            tempAnswerList.get(a).selectedOptionIndex).isKey))
                        count++;
            }
            return "" + count;
        }

        class QuestionStatus {
            int status;
            String text;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvDate.setText(questionList.get(position).text);

            // The selected row is checked first, so its highlight wins over its status colour, and
            // binding it is what renders the question through setQuestion.
            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                setQuestion();
            } else if (questionList.get(position).status == TAG_NOT_ATTEMPTED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            } else if (questionList.get(position).status == TAG_ATTEMPTED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
            } else if (questionList.get(position).status == TAG_SKIPPED) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.color_payRandom5));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
            }

            // Like Previous and Save, a tap on a circle stores the current answer and status
            // before jumping; position is final and is read when the tap happens.
            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int status = isAnswerSelected() ? TAG_ATTEMPTED : TAG_NOT_ATTEMPTED;
                    updateTempList(status);
                    setStatus(status);
                    selectedQuestionPosition = position;
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return questionList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.cvDate)
            CardView cvDate;
            @Bind(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View inflate) {
                super(inflate);
                // Fills cvDate and actvDate through the matching binder before the holder is used.
                ButterKnife.bind(this, inflate);
            }
        }
    }

    void setQuestion() {
        // This keeps the strip from scrolling past its end near the last questions. With 10
        // questions, positions 7, 8 and 9 scroll to 9, and position 3 scrolls to 3.
        if (selectedQuestionPosition > tempAnswerList.size() - 4)
            rvDate.scrollToPosition(tempAnswerList.size() - 1);
        else rvDate.scrollToPosition(selectedQuestionPosition);

        if (isHtml)
            wvHtmlQuestion.loadDataWithBaseURL(null, tempAnswerList.get(selectedQuestionPosition).question,
                    "text/html; charset=utf-8", "UTF-8", null);
        else
            actvQuestion.setText(tempAnswerList.get(selectedQuestionPosition).question);

        questionId = tempAnswerList.get(selectedQuestionPosition).questionId;

        // On the last question Save shows the done icon and its tag becomes true, which
        // changeQuestion reads to offer submission.
        if (selectedQuestionPosition == tempAnswerList.size() - 1) {
            acbSave.setImageResource(R.drawable.ic_done_white_24dp);
            acbSave.setTag(new Boolean(true));
            cvSave.setBackgroundColor(getResources().getColor(R.color.ed));
        } else {
            acbSave.setImageResource(R.drawable.ic_next_white_24dp);
            acbSave.setTag(new Boolean(false));
            cvSave.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Previous is disabled on the first question, which keeps changeQuestion from moving the
        // cursor to -1.
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            acbPrevious.setEnabled(true);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        if (selectedQuestionPosition == tempAnswerList.size() - 1)
            acbSkip.setEnabled(false);
        else acbSkip.setEnabled(true);

        // The paragraph card appears only for questions whose paragraph id is positive.
        if (tempAnswerList.get(selectedQuestionPosition).questionParagraphId > 0) {
            cvParagraph.setVisibility(View.VISIBLE);
            actvParagraph.loadDataWithBaseURL(null, tempAnswerList.get(selectedQuestionPosition).
                            questionParagraphDesc2,
                    "text/html; charset=utf-8", "UTF-8", null);
        } else cvParagraph.setVisibility(View.GONE);

        selectedAnswerId = -1;
        List<TestQuestionResponse.TestQuestionOptionList> answerOptionList = new ArrayList<>();

        // This is the same filter and order the adapter constructor uses, so button i here matches
        // optionList entry i that scoring and submission read.
        for (int a = 0; a < testQuestionOptionList.size(); a++) {
            if (testQuestionOptionList.get(a).questionId == questionId) {
                answerOptionList.add(testQuestionOptionList.get(a));
            }
        }

        if (isHtml) {
            // Each option with a null description hides its button and view. Slots beyond the
            // option count are hidden as well. With no options, none of the HTML option views are
            // changed.
            if (answerOptionList.size() > 0) {
                rgHtmlAnswer.setVisibility(View.VISIBLE);
                if (answerOptionList.get(0).choiceDescription != null) {
                    acrbHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.setVisibility(View.VISIBLE);
                    wvHtmlAnswer1.loadDataWithBaseURL(null, answerOptionList.get(0).choiceDescription,
                            "text/html; charset=utf-8", "UTF-8", null);
                } else {
                    acrbHtmlAnswer1.setVisibility(View.GONE);
                    wvHtmlAnswer1.setVisibility(View.GONE);
                }
                if (answerOptionList.size() > 1) {
                    if (answerOptionList.get(1).choiceDescription != null) {
                        acrbHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.setVisibility(View.VISIBLE);
                        wvHtmlAnswer2.loadDataWithBaseURL(null, answerOptionList.get(1).choiceDescription,
                                "text/html; charset=utf-8", "UTF-8", null);
                    } else {
                        acrbHtmlAnswer2.setVisibility(View.GONE);
                        wvHtmlAnswer2.setVisibility(View.GONE);
                    }
                    if (answerOptionList.size() > 2) {
                        if (answerOptionList.get(2).choiceDescription != null) {
                            acrbHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.setVisibility(View.VISIBLE);
                            wvHtmlAnswer3.loadDataWithBaseURL(null, answerOptionList.get(2).choiceDescription,
                                    "text/html; charset=utf-8", "UTF-8", null);
                        } else {
                            acrbHtmlAnswer3.setVisibility(View.GONE);
                            wvHtmlAnswer3.setVisibility(View.GONE);
                        }
                        if (answerOptionList.size() > 3) {
                            if (answerOptionList.get(3).choiceDescription != null) {
                                acrbHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.setVisibility(View.VISIBLE);
                                wvHtmlAnswer4.loadDataWithBaseURL(null, answerOptionList.get(3).choiceDescription,
                                        "text/html; charset=utf-8", "UTF-8", null);
                            } else {
                                acrbHtmlAnswer4.setVisibility(View.GONE);
                                wvHtmlAnswer4.setVisibility(View.GONE);
                            }
                        } else {
                            acrbHtmlAnswer4.setVisibility(View.GONE);
                            wvHtmlAnswer4.setVisibility(View.GONE);
                        }
                    } else {
                        acrbHtmlAnswer3.setVisibility(View.GONE);
                        acrbHtmlAnswer4.setVisibility(View.GONE);
                        wvHtmlAnswer3.setVisibility(View.GONE);
                        wvHtmlAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbHtmlAnswer2.setVisibility(View.GONE);
                    acrbHtmlAnswer3.setVisibility(View.GONE);
                    acrbHtmlAnswer4.setVisibility(View.GONE);
                    wvHtmlAnswer2.setVisibility(View.GONE);
                    wvHtmlAnswer3.setVisibility(View.GONE);
                    wvHtmlAnswer4.setVisibility(View.GONE);
                }

                // Touching an option's WebView checks its button and unchecks the rest. Returning
                // false lets the WebView still handle the touch. These listeners are set again on
                // each call, replacing the previous ones.
                wvHtmlAnswer1.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer1.getId()) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                acrbHtmlAnswer1.setChecked(true);
                                acrbHtmlAnswer2.setChecked(false);
                                acrbHtmlAnswer3.setChecked(false);
                                acrbHtmlAnswer4.setChecked(false);
                            }
                        }
                        return false;
                    }
                });

                wvHtmlAnswer2.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer2.getId()) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                acrbHtmlAnswer1.setChecked(false);
                                acrbHtmlAnswer2.setChecked(true);
                                acrbHtmlAnswer3.setChecked(false);
                                acrbHtmlAnswer4.setChecked(false);
                            }
                        }
                        return false;
                    }
                });

                wvHtmlAnswer3.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer3.getId()) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                acrbHtmlAnswer1.setChecked(false);
                                acrbHtmlAnswer2.setChecked(false);
                                acrbHtmlAnswer3.setChecked(true);
                                acrbHtmlAnswer4.setChecked(false);
                            }
                        }
                        return false;
                    }
                });

                wvHtmlAnswer4.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (v.getId() == wvHtmlAnswer4.getId()) {
                            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                                acrbHtmlAnswer1.setChecked(false);
                                acrbHtmlAnswer2.setChecked(false);
                                acrbHtmlAnswer3.setChecked(false);
                                acrbHtmlAnswer4.setChecked(true);
                            }
                        }
                        return false;
                    }
                });

                // All buttons are cleared first, then the stored index is restored; -1 leaves them
                // all unchecked.
                clearHtmlCheckOptions();

                if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0)
                    acrbHtmlAnswer1.setChecked(true);
                else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1)
                    acrbHtmlAnswer2.setChecked(true);
                else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2)
                    acrbHtmlAnswer3.setChecked(true);
                else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3)
                    acrbHtmlAnswer4.setChecked(true);
            }
        } else {
            // This is the text-mode version of the same slot logic: a null description hides the
            // button, and so do slots beyond the option count.
            if (answerOptionList.size() > 0) {
                rgAnswer.setVisibility(View.VISIBLE);
                if (answerOptionList.get(0).choiceDescription != null) {
                    acrbAnswer1.setVisibility(View.VISIBLE);
                    acrbAnswer1.setText(answerOptionList.get(0).choiceDescription);
                } else acrbAnswer1.setVisibility(View.GONE);
                if (answerOptionList.size() > 1) {
                    if (answerOptionList.get(1).choiceDescription != null) {
                        acrbAnswer2.setVisibility(View.VISIBLE);
                        acrbAnswer2.setText(answerOptionList.get(1).choiceDescription);
                    } else acrbAnswer2.setVisibility(View.GONE);
                    if (answerOptionList.size() > 2) {
                        if (answerOptionList.get(2).choiceDescription != null) {
                            acrbAnswer3.setVisibility(View.VISIBLE);
                            acrbAnswer3.setText(answerOptionList.get(2).choiceDescription);
                        } else acrbAnswer3.setVisibility(View.GONE);
                        if (answerOptionList.size() > 3) {
                            if (answerOptionList.get(3).choiceDescription != null) {
                                acrbAnswer4.setVisibility(View.VISIBLE);
                                acrbAnswer4.setText(answerOptionList.get(3).choiceDescription);
                            } else acrbAnswer4.setVisibility(View.GONE);
                        } else acrbAnswer4.setVisibility(View.GONE);
                    } else {
                        acrbAnswer3.setVisibility(View.GONE);
                        acrbAnswer4.setVisibility(View.GONE);
                    }
                } else {
                    acrbAnswer2.setVisibility(View.GONE);
                    acrbAnswer3.setVisibility(View.GONE);
                    acrbAnswer4.setVisibility(View.GONE);
                }
            } else {
                acrbAnswer1.setVisibility(View.GONE);
                acrbAnswer2.setVisibility(View.GONE);
                acrbAnswer3.setVisibility(View.GONE);
                acrbAnswer4.setVisibility(View.GONE);
            }
            // Clears any check left over from the previous question before restoring this
            // question's stored index.
            rgAnswer.clearCheck();
            if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 0)
                acrbAnswer1.setChecked(true);
            else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 1)
                acrbAnswer2.setChecked(true);
            else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 2)
                acrbAnswer3.setChecked(true);
            else if (tempAnswerList.get(selectedQuestionPosition).selectedOptionIndex == 3)
                acrbAnswer4.setChecked(true);
        }
    }

    /**
     * Builds two markup strings, a one-row summary and one detail row per question, and posts them
     * with the test and participant ids.
     */
    void submitTest() {
        try {
            methods.isProgressShow(mActivity);
            String testSummaryDetails, quesOptionDetail;
            quesOptionDetail = "<Table>";
            // Total marks are read from the first question entry, so the question list must not be
            // empty.
            String totalMarks = "" + testQuestionList.get(0).totalMarks;
            String scoredMarks = adapter.getTotalScoredMarks();
            String totalQues = "" + adapter.getItemCount();
            String totalRightQues = adapter.getTotalRightQuestions();
            String totalWrongQues = adapter.getTotalWrongQuestions();
            String totalSkipped = adapter.getSkipQuestionsCount();
            String totalNotAttempted = adapter.getNotAttemptedQuestionsCount();

            String testDate = methods.convertDateFormat(testQuestionList.get(0).testDate);
            String endTime = sdf.format(new Date());
            // For example, 10 questions with 6 right, 2 wrong, 1 skipped and 1 not attempted give
            // RightQuestions='6' WrongQuestions='2' SkippQuestions='1' NotAttemptedQuestions='1'.
            testSummaryDetails = "<Table>" + "<QuestionDetail TestDate='" + testDate + "' StartTime='" + startTime
                    + "' EndTime='" + endTime + "' TestStatusId='545' TotalMarks='" + totalMarks + "' ScoredMarks='"
                    + scoredMarks + "' TotalQuestions='" + totalQues + "' RightQuestions='" + totalRightQues
                    + "' WrongQuestions='" + totalWrongQues + "' SkippQuestions='" + totalSkipped
                    + "' NotAttemptedQuestions='" + totalNotAttempted + "'/>" + "</Table>";

            // An attempted question sends its chosen option's id, its marks if that option isKey
            // (else 0), and its orderIndex. Any other question sends option 0, score 0 and its
            // status code. For example, question 42 not attempted gives QuestionOptionId='0'
            // ScoredMark='0' AnswerStatusId='532' OrderIndex='2'.
            for (int a = 0; a < tempAnswerList.size(); a++) {
                if (tempAnswerList.get(a).questionStatus == TAG_ATTEMPTED)
                    quesOptionDetail = quesOptionDetail + "<QuestionOptionDetail QuestionId='"
                            + tempAnswerList.get(a).questionId + "' QuestionOptionId='"
                            + tempAnswerList.get(a).optionList.get((int)
                            tempAnswerList.get(a).selectedOptionIndex).optionId + "' ScoredMark='"
                            + (tempAnswerList.get(a).optionList.get((int) tempAnswerList.get(a).
                            selectedOptionIndex).isKey ? tempAnswerList.get(a).marks : 0)
                            + "' AnswerStatusId='531' OrderIndex='" + tempAnswerList.get(a).
                            optionList.get((int) tempAnswerList.get(a).selectedOptionIndex).orderIndex + "' />";
                else {
                    int answerStatus, orderIndex;
                    if (tempAnswerList.get(a).questionStatus == TAG_NOT_ATTEMPTED) {
                        answerStatus = TAG_NOT_ATTEMPTED;
                        orderIndex = 2;
                    } else {
                        answerStatus = TAG_SKIPPED;
                        orderIndex = 3;
                    }
                    quesOptionDetail = quesOptionDetail + "<QuestionOptionDetail QuestionId='"
                            + tempAnswerList.get(a).questionId + "' QuestionOptionId='0'"
                            + " ScoredMark='0' AnswerStatusId='" + answerStatus + "' "
                            + "OrderIndex='" + orderIndex + "' />";
                }
            }
            quesOptionDetail = quesOptionDetail + "</Table>";

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                        .submitTest(Long.parseLong(userBean.getOrgGroupId()), testSummaryDetails,
                                quesOptionDetail, testId, testParticipantId,
                                "TokenKey", Long.parseLong(userBean.getUserId()),
                                new Callback<SubmitTestResponse>() {
                                    @Override
                                    public void success(final SubmitTestResponse testResponse, Response response) {
                                        methods.isProgressHide();

                                        String msg;
                                        if (testResponse.statusCode == 1)
                                            msg = "Test submitted successfully";
                                        else msg = testResponse.message;

                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(msg)
                                                .setPositiveButton("Ok", new DialogInterface.
                                                        OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        if (testResponse.statusCode == 1) {
                                                            if (testQuestionOptionList.get(0).isDisplayResultOnComplete) {
                                                                TestResultFragment resultFragment = new TestResultFragment();
                                                                resultFragment.setArguments(testId, title);
                                                                // The test fragment is popped first and the result
                                                                // fragment is pushed after it, so Back does not
                                                                // return to the finished test.
                                                                mActivity.getSupportFragmentManager().popBackStack();
                                                                mActivity.pushFragmentDontIgnoreCurrent(resultFragment, 3);
                                                            } else
                                                                mActivity.getSupportFragmentManager().popBackStack();
                                                        }
                                                    }
                                                })
                                                .show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } catch (Exception e) {
            // Catches failures while building the strings, such as an index error, as well as
            // parse failures on the ids.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    void setWVClickListener(WebView wv, RadioButton rb) {
    }
}
