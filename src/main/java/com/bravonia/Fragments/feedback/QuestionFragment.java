/*
 * Shows a feedback form one question at a time. It fetches questions, answer options and
 * answer-type groups, lists one numbered circle per question in a horizontal row, and shows the
 * selected question with either a dropdown or a text field. Every move through the circles, Next
 * or Previous first saves the current input with updateTempList, then changes
 * selectedQuestionPosition and refreshes the list; binding the selected row calls setQuestion. On
 * the last question the button becomes Submit, which asks for confirmation and posts all stored
 * answers as one JSON array.
 */
package com.bravonia.Fragments.feedback;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.feedback.CreateMyFeedbackResponse;
import com.bravonia.response.feedback.FeedbackDetailResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class QuestionFragment extends BaseFragment {

    @Bind(R.id.rvDate)
    RecyclerView rvDate;
    @Bind(R.id.actvQuestion)
    AppCompatTextView actvQuestion;
    @Bind(R.id.acsAnswer)
    AppCompatSpinner acsAnswer;
    @Bind(R.id.tilAnswer)
    TextInputLayout tilAnswer;
    @Bind(R.id.acetAnswer)
    AppCompatEditText acetAnswer;
    @Bind(R.id.acbSave)
    AppCompatButton acbSave;
    @Bind(R.id.cvPrevious)
    CardView cvPrevious;
    @Bind(R.id.acbPrevious)
    AppCompatButton acbPrevious;

    /**
     * The two ids sent with both server calls. They come from setArguments, or from the saved
     * bundle after the fragment is recreated.
     */
    long feedbackId, feedbackForId;

    Login_Response_Table userBean;

    QuestionsAdapter adapter;

    /**
     * Must be called before the view is created, because onCreateView sends the detail request
     * with these values straight away.
     */
    public void setArguments(long feedbackId, long feedbackForId) {
        this.feedbackId = feedbackId;
        this.feedbackForId = feedbackForId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Restoring here replaces whatever setArguments gave the fresh instance. The keys match
        // the ones written in onSaveInstanceState.
        if (savedInstanceState != null) {
            feedbackId = savedInstanceState.getLong("feedbackId");
            feedbackForId = savedInstanceState.getLong("feedbackForId");
        }
        View rootView = inflater.inflate(R.layout.fragment_question, container, false);
        ButterKnife.bind(this, rootView);

        // userBean must be loaded before getFeedbackDetail runs, because that method reads its
        // ids. The horizontal layout manager puts the question numbers in one scrolling row.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvDate.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        getFeedbackDetail();
        return rootView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("feedbackId", feedbackId);
        outState.putLong("feedbackForId", feedbackForId);
    }

    /**
     * Index into both feedbackDetailList and tempAnswerList. setQuestion runs when the row at this
     * index is bound and the index differs from the one last shown.
     */
    int selectedQuestionPosition = 0;
    /**
     * -1 matches no row, so the first bind after a new adapter shows the question at
     * selectedQuestionPosition. The adapter constructor also resets this value to -1.
     */
    int shownQuestionPosition = -1;

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View view) {
        changeQuestion(false);
    }

    @OnClick(R.id.acbPrevious)
    public void onPreviousClicked(View view) {
        changeQuestion(true);
    }

    void changeQuestion(boolean _isShowPreviousQuestion) {
        // Does nothing until the detail request has succeeded and created the adapter.
        if (adapter == null) return;
        // The current answer is saved before the index moves, because setQuestion clears the
        // inputs for the next question. Previous depends on the button being disabled at index 0,
        // which setQuestion handles.
        updateTempList();
        if (_isShowPreviousQuestion) {
            selectedQuestionPosition--;
            adapter.notifyDataSetChanged();
        } else {
            // Next and Submit are told apart by the button's label, which setQuestion sets. For
            // example, with 5 questions at index 3 the label reads Next and the index becomes 4;
            // at index 4 the label reads Submit, so the confirmation opens instead.
            if (acbSave.getText().toString().equals(getString(R.string.acb_nextWithArrow))) {
                selectedQuestionPosition++;
                adapter.notifyDataSetChanged();
            } else {
                mActivity.hideKeyboard();
                getConfirmationOfFeedback();
            }
        }
    }

    /**
     * Only the positive button sends the answers. Cancel leaves tempAnswerList and the current
     * question unchanged, so the user can keep editing.
     */
    void getConfirmationOfFeedback() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage(R.string.alert_feedbackSavingConfirmation)
                .setPositiveButton("Save", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        createMyFeedback();
                    }
                })
                .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Copies the visible input into the slot at the current index: the trimmed field text, the
     * chosen option id (-1 if nothing was picked since setQuestion) and the question id, all as
     * strings. A non-empty question id marks the slot as visited. Any exception is swallowed, so
     * navigation still goes ahead.
     */
    void updateTempList() {

        try {
            tempAnswerList.get(selectedQuestionPosition).feedbackAnswerDescription = acetAnswer.getText().toString().trim();
            tempAnswerList.get(selectedQuestionPosition).feedbackAnswerTypeDetailId = selectedAnswerId + "";
            tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId = feedbackTemplateQuestionId + "";
        } catch (Exception e) {
        }

    }

    /**
     * Replaced in full by the server's lists on success. Until then they are empty, and
     * getItemCount reports no rows.
     */
    public List<FeedbackDetailResponse.FeedbackDetailList> feedbackDetailList = new ArrayList<>();
    public List<FeedbackDetailResponse.FeedBackAnswerGroupMasterList> feedBackAnswerGroupMasterList = new ArrayList<>();
    public List<FeedbackDetailResponse.FeedbackAnswerTypeDetailList> feedbackAnswerTypeDetailList = new ArrayList<>();

    /**
     * Nothing is requested when offline; a snackbar is shown instead. A parse failure, such as a
     * non-numeric id in userBean, lands in the catch, which hides the progress indicator.
     */
    void getFeedbackDetail() {

        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // If the user's source type is "95", the request sends the user source id with 95.
                // Otherwise it sends the academic id with 2001.
                String _sourceId = userBean.getUserSourceTypeId().equals("95") ? userBean.getUserSourceId() : userBean.getAcademicId();
                WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getFeedbackDetail(feedbackForId,
                        feedbackId, Long.parseLong(userBean.getOrgGroupBatchId()), Long.parseLong(userBean.getOrgGroupId()),
                        Long.parseLong(_sourceId), userBean.getUserSourceTypeId().equals("95") ? 95L : 2001L, "YOUR_TOKEN_KEY",
                        Long.parseLong(userBean.getUserId()), new Callback<FeedbackDetailResponse>() {
                            @Override
                            public void success(FeedbackDetailResponse feedbackDetailResponse, Response response) {
                                methods.isProgressHide();
                                // Only status 1 builds the adapter; any other status just hides
                                // the progress indicator. Creating the adapter also resets the
                                // stored answers and the shown position.
                                if (feedbackDetailResponse.statusCode == 1) {
                                    feedbackDetailList = feedbackDetailResponse.feedbackDetailList;
                                    feedbackAnswerTypeDetailList = feedbackDetailResponse.feedbackAnswerTypeDetailList;
                                    feedBackAnswerGroupMasterList = feedbackDetailResponse.feedBackAnswerGroupMasterList;
                                    adapter = new QuestionsAdapter();
                                    rvDate.setAdapter(adapter);
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * One row per question. The row at selectedQuestionPosition is highlighted, and binding that
     * row is what loads the question into the form.
     */
    class QuestionsAdapter extends RecyclerView.Adapter<QuestionsAdapter.ViewHolder> {

        /**
         * Creates one empty answer slot per question, so tempAnswerList indexes line up with
         * feedbackDetailList. An empty question id marks a slot that was never visited.
         */
        public QuestionsAdapter() {
            shownQuestionPosition = -1;
            tempAnswerList.clear();
            for (int i = 0; i < feedbackDetailList.size(); i++) {
                FeedbackQuestionResponseXml responseXml = new FeedbackQuestionResponseXml();
                responseXml.feedbackTemplateQuestionId = "";
                responseXml.feedbackAnswerTypeDetailId = "";
                responseXml.feedbackAnswerDescription = "";
                tempAnswerList.add(responseXml);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_date_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Circles are numbered from 1, so position 0 shows "1".
            holder.actvDate.setText((position + 1) + "");
            if (selectedQuestionPosition == position) {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.white));
                // This guard means that re-binding the same selected row, for example on a scroll
                // or a refresh without an index change, does not reset the inputs.
                if (shownQuestionPosition != selectedQuestionPosition) {
                    shownQuestionPosition = selectedQuestionPosition;
                    setQuestion();
                }
            } else {
                holder.cvDate.setCardBackgroundColor(getResources().getColor(android.R.color.white));
                holder.actvDate.setTextColor(getResources().getColor(android.R.color.black));
            }
            // Tapping a circle saves the current input first, then selects that row; the refresh
            // rebinds it and shows its question.
            holder.cvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    updateTempList();
                    selectedQuestionPosition = position;
                    notifyDataSetChanged();
                }
            });

        }

        @Override
        public int getItemCount() {
            return feedbackDetailList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.cvDate)
            CardView cvDate;
            @Bind(R.id.actvDate)
            AppCompatTextView actvDate;

            public ViewHolder(View itemView) {
                super(itemView);
                butterknife.ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * The current question's template id and the chosen option id, both read by updateTempList.
     * setQuestion sets the first and resets the second to -1.
     */
    long feedbackTemplateQuestionId;
    long selectedAnswerId;

    /**
     * Fills in the question text, labels the save button Submit on the last index and disables
     * Previous on the first. It then clears the inputs and picks the input type by answer group:
     * group 1 gets the spinner, every other group gets the text field. For a visited slot, the
     * stored answer is restored afterwards.
     */
    void setQuestion() {
        rvDate.scrollToPosition(selectedQuestionPosition);

        actvQuestion.setText(feedbackDetailList.get(selectedQuestionPosition).question);
        feedbackTemplateQuestionId = feedbackDetailList.get(selectedQuestionPosition).feedbackTemplateQuestionId;
        // Example: with 3 questions, index 2 shows "Submit", and indexes 0 and 1 show the Next
        // label that changeQuestion compares against.
        if (selectedQuestionPosition == (feedbackDetailList.size() - 1)) {
            acbSave.setText("Submit");
            acbSave.setBackgroundColor(getResources().getColor(R.color.ed));
        } else {
            acbSave.setText(getString(R.string.acb_nextWithArrow));
            acbSave.setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
        if (selectedQuestionPosition == 0) {
            acbPrevious.setEnabled(false);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimary));
        } else {
            acbPrevious.setEnabled(true);
            cvPrevious.setCardBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }

        // Clearing first means an unvisited question shows an empty field and no chosen option.
        selectedAnswerId = -1;
        acetAnswer.getText().clear();
        long feedbackAnswerTypeId = feedbackDetailList.get(selectedQuestionPosition).feedbackAnswerTypeId;
        long answerTypeGroup = getAnswerType(feedbackAnswerTypeId);
        if (answerTypeGroup == 1) {
            acsAnswer.setVisibility(View.VISIBLE);
            acetAnswer.setVisibility(View.GONE);

            // The options are the details whose answer type id matches the question's. Spinner row
            // 0 is the "-Select-" placeholder, so spinner position p maps to answerList index p-1.
            List<FeedbackDetailResponse.FeedbackAnswerTypeDetailList> answerList = new ArrayList<>();
            ArrayList<String> answerNames = new ArrayList<>();
            answerNames.add("-Select-");
            for (int i = 0; i < feedbackAnswerTypeDetailList.size(); i++) {
                if (feedbackAnswerTypeDetailList.get(i).feedbackAnswerTypeId == feedbackAnswerTypeId)
                    answerList.add(feedbackAnswerTypeDetailList.get(i));
            }

            for (int i = 0; i < answerList.size(); i++) {
                answerNames.add(answerList.get(i).title);
            }

            ArrayAdapter arrayAdapter = new ArrayAdapter<>(mActivity, R.layout.row_paytype_spinner, answerNames);
            arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
            acsAnswer.setAdapter(arrayAdapter);
            // Restores the choice only for a visited slot. The outer loop stops after its first
            // pass, so the inner search runs at most once. Example: if stored id "7" is at
            // answerList index 2, spinner row 3 is selected.
            if(!tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId.equals("")){
                for (int i = 0; i < feedbackAnswerTypeDetailList.size(); i++) {
                    String feedbackAnswerTypeDetailId = tempAnswerList.get(selectedQuestionPosition).feedbackAnswerTypeDetailId;
                    for (int j = 0; j < answerList.size(); j++) {
                        FeedbackDetailResponse.FeedbackAnswerTypeDetailList list = answerList.get(j);
                        if (feedbackAnswerTypeDetailId.equals(list.id + "")) {
                            acsAnswer.setSelection(j+1);
                            break;
                        }
                    }
                    break;
                }
            }

            // Choosing the placeholder at position 0 leaves selectedAnswerId unchanged.
            acsAnswer.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    if (position != 0)
                        selectedAnswerId = answerList.get(position - 1).id;
                }
                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
        } else {
            acsAnswer.setVisibility(View.GONE);
            acetAnswer.setVisibility(View.VISIBLE);
            // For a visited slot, the saved description is put back. Group 3 gets text input.
            // Every other group, including 0 when the type is unknown, gets numeric input.
            if(!tempAnswerList.get(selectedQuestionPosition).feedbackTemplateQuestionId.equals("")){
                acetAnswer.setText(tempAnswerList.get(selectedQuestionPosition).feedbackAnswerDescription);
            }
            if (answerTypeGroup == 3)
                acetAnswer.setInputType(InputType.TYPE_CLASS_TEXT);
            else
                acetAnswer.setInputType(InputType.TYPE_CLASS_NUMBER);
        }
    }

    /**
     * A linear search that maps an answer type id to its group id. It returns 0 when no entry
     * matches.
     */
    long getAnswerType(long _id) {
        for (int i = 0; i < feedBackAnswerGroupMasterList.size(); i++) {
            if (feedBackAnswerGroupMasterList.get(i).feedbackAnswerTypeId == _id) {
                return feedBackAnswerGroupMasterList.get(i).feedBackAnswerGroupMasterId;
            }
        }
        return 0;
    }

    /**
     * Holds one entry per question, in the same order as feedbackDetailList. updateTempList writes
     * to it; setQuestion and createMyFeedback read from it.
     */
    ArrayList<FeedbackQuestionResponseXml> tempAnswerList = new ArrayList<>();

    /**
     * Each answer is kept as the strings that are placed into the submitted JSON.
     */
    class FeedbackQuestionResponseXml {
        public String feedbackTemplateQuestionId;
        public String feedbackAnswerTypeDetailId;
        public String feedbackAnswerDescription;
    }

    void createMyFeedback() {
        try {
            // The array is built before connectivity is checked, with one object per slot. A slot
            // that was never visited sends empty strings.
            JSONArray jsonArray = new JSONArray();
            for (int i = 0; i < tempAnswerList.size(); i++) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("FeedbackAnswerDescription", tempAnswerList.get(i).feedbackAnswerDescription);
                // A detail id is sent only when the description is empty, which is the spinner
                // case. Example: description "" with detail id "7" sends "7"; description "12"
                // sends "". A spinner question that was visited but left on the placeholder sends
                // "-1".
                jsonObject.put("FeedbackAnswerTypeDetailId", tempAnswerList.get(i).feedbackAnswerDescription.equals("") ?
                        tempAnswerList.get(i).feedbackAnswerTypeDetailId : "");
                jsonObject.put("FeedbackTemplateQuestionId", tempAnswerList.get(i).feedbackTemplateQuestionId);
                jsonArray.put(jsonObject);
            }

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                String _sourceId = userBean.getUserSourceTypeId().equals("95") ? userBean.getUserSourceId() : userBean.getAcademicId();
                // Uses the second client instance and, unlike the detail request, sends no batch
                // id.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                        .createMyFeedback(feedbackForId, feedbackId, jsonArray,
                                Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(_sourceId),
                                userBean.getUserSourceTypeId().equals("95") ? 95L : 2001L, "TokenKey",
                                Long.parseLong(userBean.getUserId()), new Callback<CreateMyFeedbackResponse>() {
                                    @Override
                                    public void success(CreateMyFeedbackResponse feedbackResponse, Response response) {
                                        methods.isProgressHide();
                                        // With status 1, the fixed success message appears and Ok
                                        // pops this fragment off the back stack. Otherwise the
                                        // server's message appears and the form stays open.
                                        String _msg = feedbackResponse.statusCode == 1 ?
                                                getString(R.string.alert_feedbackSavedSuccessfully) : feedbackResponse.message;
                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(_msg)
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    @Override
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();
                                                        if (feedbackResponse.statusCode == 1)
                                                            mActivity.getSupportFragmentManager().popBackStack();
                                                    }
                                                }).show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
