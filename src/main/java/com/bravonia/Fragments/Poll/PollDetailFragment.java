/*
 * Shows one poll to the logged-in user, either as a voting form or as a results breakdown. It
 * renders from locally cached PollList and PollDetail rows and refreshes them from the web API.
 * Once the views are bound, a cached poll is rendered at once and its answers are reloaded; an
 * uncached poll triggers a fetch of the user's whole poll list first. setHeaderData is the single
 * renderer, and it rebuilds the dynamic area on every call. Submitting posts the chosen answer,
 * stores the reply on the cached poll and reloads the answers, so the next render shows results.
 */
package com.bravonia.Fragments.Poll;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.PollDetail;
import com.bravonia.response.PollDetail_Table;
import com.bravonia.response.PollList;
import com.bravonia.response.PollList_Table;

import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PollDetailFragment extends BaseFragment {
    /**
     * PollId comes from the fragment arguments and keys every cache query and API call here.
     * PollAnswerId is only set when Submit is pressed, from the checked radio button's tag.
     */
    private String PollId,PollAnswerId;
    /**
     * These four views are filled by the view binder in onViewCreated, and they must be bound
     * before setHeaderData first touches them.
     */
    @Bind(R.id.tvStartDateTime)
    TextView tvStartDateTime;
    @Bind(R.id.tvCircularTitle)
    TextView tvCircularTitle;

    @Bind(R.id.llMain)
    LinearLayout llMain;
    @Bind(R.id.tvDetails)
    TextView tvDetails;

    /**
     * Stores the id under the "PollId" key that onCreate reads back, so the id comes back with the
     * arguments if the fragment is recreated.
     */
    public static PollDetailFragment newInstance(String PollId) {
        PollDetailFragment fragment = new PollDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString("PollId",PollId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * If no arguments were set, PollId stays null.
     */
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            PollId = getArguments().getString("PollId");
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is not attached to container here; the views are bound later, in onViewCreated.
        return inflater.inflate(R.layout.fragment_poll_detail, container, false);
    }

    /**
     * Does nothing when no cached poll matches the poll id, the login batch and the user.
     * Otherwise it fills the header and rebuilds the answer area. It runs again after every answer
     * refresh, so it first removes the views it added on earlier calls.
     */
    void setHeaderData(){
        PollList pollList=new Select().from(PollList.class)
                .where(PollList_Table.PollId.eq(PollId))
                .and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                .and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                .querySingle();
        if (pollList!=null){
            // The remark only replaces the details text when it is non-blank, so an empty or
            // whitespace-only remark leaves the layout's own text.
            if (pollList.getPollRemark()!=null && !pollList.getPollRemark().trim().equalsIgnoreCase(""))
                tvDetails.setText(pollList.getPollRemark().trim());
            try {
                tvStartDateTime.setText(pollList.getPollCreatedDateTime());

            }catch (Exception e){
                e.printStackTrace();
            }
            tvCircularTitle.setText(pollList.getPollTitle());

            //check if answered or not
            if (pollList.getPollResultUserId().equalsIgnoreCase("0") && pollList.getIsOpen()) {

                //get poll answers
                final List<PollDetail> listPollDetails=new Select().from(PollDetail.class)
                        .where(PollDetail_Table.PollId.eq(PollId))
                        .and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .queryList();

                //set answers
                if (llMain.findViewWithTag("RG")!=null)llMain.removeView(llMain.findViewWithTag("RG"));
                // Together with the line above and the two below, this removes each tagged view
                // left by an earlier render, so repeated calls don't stack forms or result lists.
                // findViewWithTag returns a single match, so one view per tag is removed.
                if (llMain.findViewWithTag("et")!=null)llMain.removeView(llMain.findViewWithTag("et"));
                if (llMain.findViewWithTag("ll")!=null)llMain.removeView(llMain.findViewWithTag("ll"));
                if (llMain.findViewWithTag("submit")!=null)llMain.removeView(llMain.findViewWithTag("submit"));
                // With no cached answers nothing is added, and the area stays empty until
                // loadPollAnswers saves rows and calls this method again.
                if (listPollDetails!=null && listPollDetails.size()>0) {
                    // One radio button per cached answer, kept in list order.
                    final RadioButton rdbtn[] = new RadioButton[listPollDetails.size()];
                    final RadioGroup rg = new RadioGroup(mActivity);
                    // The text field is always created, but it is only configured and tagged when
                    // some answer has id "0". The tag check after the loop decides whether it is
                    // added.
                    final EditText et=new EditText(mActivity);
                    // Inflated with no parent; the whole submit layout is added to llMain after
                    // the group and the optional text field.
                    View view_btn=mActivity.getLayoutInflater().inflate(R.layout.submit_btn,null);
                    final Button btn=(Button)view_btn.findViewById(R.id.btn_submit);

                    // These tags are what the next call to this method searches for when it
                    // removes the old form.
                    view_btn.setTag("submit");
                    rg.setTag("RG");
                    rg.setOrientation(RadioGroup.VERTICAL);

                    for (int cou = 0; cou < listPollDetails.size(); cou++) {
                        rdbtn[cou] = new RadioButton(mActivity);
                        rdbtn[cou].setText(listPollDetails.get(cou).getPollAnswer());
                        rdbtn[cou].setTextColor(Color.BLACK);
                        rdbtn[cou].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        rdbtn[cou].setTag(listPollDetails.get(cou).getPollAnswerId());
                        // Button ids are the list indices 0..n-1. The group reports the checked
                        // id, and findViewById on the group maps it back to the button whose tag
                        // holds the answer id.
                        rdbtn[cou].setId(cou);
                        rg.addView(rdbtn[cou]);
                        // The answer whose id is "0" gets the free-text field placed below the
                        // group.
                        if (listPollDetails.get(cou).getPollAnswerId().equalsIgnoreCase("0")) {
                            // Converts 40dp to pixels for the field height. densityDpi 480 gives
                            // scale 3.0 and a height of round(40 × 3.0) = 120 px; at 160 dpi the
                            // height is 40 px.
                            final float scale = mActivity.getResources().getDisplayMetrics().densityDpi / 160f;
                            int margin= Math.round(40 * scale);
                            LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, margin);
                            lp.setMargins(5,5,5,5);
                            et.setLayoutParams(lp);
                            et.setSingleLine(true);
                            //edit text for answer
                            et.setHint("Type your answer here");
                            et.setGravity(Gravity.CENTER_VERTICAL);
                            et.setBackgroundResource(R.drawable.border);
                            et.setTag("et");
                        }
                    }
                    llMain.addView(rg);
                    // The "et" tag is only present when an answer with id "0" exists. The field
                    // starts hidden, and the check listener shows it.
                    if (et.getTag()!=null && et.getTag().toString().equalsIgnoreCase("et")){
                        et.setVisibility(View.GONE);
                        et.setPadding(15,0,0,0);
                        et.setTextColor(Color.BLACK);
                        et.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        llMain.addView(et);
                    }
                    //submit button
                    btn.setText("Submit");
                    // The handler uses the group and text field captured in this render, so each
                    // rebuilt button submits only its own form.
                    btn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            try {
                                // Progress is shown before the request. Both callbacks and the
                                // catch below hide it again.
                                methods.isProgressShow(mActivity);
                                final Login_Response_Table login=Common_Methods.getLoginUser(mActivity);

                                // If no button is checked, the id is -1 and the group lookup finds
                                // no button. Reading its tag then throws, so the catch hides the
                                // progress and no request is sent.
                                int selectedId = rg.getCheckedRadioButtonId();
                                RadioButton rb = (RadioButton) rg.findViewById(selectedId);

                                // The tag set on each radio button is the answer id sent to the
                                // server.
                                PollAnswerId = rb.getTag().toString();


                                //call to server and add answer id to db
                                WebApiClient.getInstance(getActivity())
                                        .getWebApi_gson()
                                        .getPollAddAnswer(
                                                PollId,
                                                PollAnswerId,
                                                login.getOrgGroupId(),
                                                et.getText().toString().trim(),
                                                login.getUserId(),

                                                new Callback<String>() {
                                                    @Override
                                                    public void success(String s, Response response) {
                                                        methods.isProgressHide();
                                                        // A null or "0" reply leaves the cache as it was and
                                                        // shows no message. Any other reply is stored as the
                                                        // poll's result user id.
                                                        if (s!=null && !s.toString().trim().equalsIgnoreCase("0")) {
                                                            PollList pollList1=new Select().from(PollList.class)
                                                                    .where(PollList_Table.PollId.eq(PollId))
                                                                    .and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId()))
                                                                    .and(PollList_Table.UserId.eq(login.getUserId()))
                                                                    .querySingle();
                                                            // The reply is saved before loadPollAnswers
                                                            // re-renders, so setHeaderData then sees a result id
                                                            // other than "0" and switches to the vote counts.
                                                            pollList1.setPollResultUserId(s);
                                                            pollList1.save();
                                                            loadPollAnswers();
                                                            methods.showSnackbar(mActivity.rl_main, "Your answer is successfully submitted");
                                                        }
                                                    }

                                                    @Override
                                                    public void failure(RetrofitError error) {
                                                        methods.isProgressHide();
                                                        // Reporting the request error is left to the host
                                                        // activity.
                                                        mActivity.errorType(error);
                                                    }
                                                });

                            }catch (Exception e){
                                methods.isProgressHide();
                                e.printStackTrace();
                            }
                        }
                    });
                    // Added after the group and the optional text field, so the button sits below
                    // them in llMain.
                    llMain.addView(view_btn);
                    //enable disable edit text based on selection of item
                    rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener()
                    {  @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId)
                    {
                        View radioButton = rg.findViewById(checkedId);

                        // Choosing the answer tagged "0" reveals the text field, and choosing any
                        // other answer hides it again. Its text is kept and is still sent on
                        // submit.
                        if (radioButton.getTag().toString().equalsIgnoreCase("0")){
                            if (et.getVisibility()== View.GONE){
                                et.setVisibility(View.VISIBLE);
                            }
                        }
                        else {
                            // The field is only hidden when it is attached to llMain, which
                            // happens only when an answer with id "0" exists.
                            if (llMain.findViewWithTag("et")!=null)
                                if (et.getVisibility()== View.VISIBLE) {
                                    et.setVisibility(View.GONE);
                                }
                        }
                    }
                    });
                }

            }else {
                //show voters and progress
                final List<PollDetail> listPollDetails = new Select().from(PollDetail.class)
                        .where(PollDetail_Table.PollId.eq(PollId))
                        .and(PollDetail_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                        .queryList();

                // Same cleanup as in the voting branch. After a submit, this removes the radio
                // group, the text field and the Submit button before the results are drawn.
                if (llMain.findViewWithTag("RG")!=null)llMain.removeView(llMain.findViewWithTag("RG"));
                if (llMain.findViewWithTag("ll")!=null)llMain.removeView(llMain.findViewWithTag("ll"));
                if (llMain.findViewWithTag("et")!=null)llMain.removeView(llMain.findViewWithTag("et"));
                if (llMain.findViewWithTag("submit")!=null)llMain.removeView(llMain.findViewWithTag("submit"));
                if (listPollDetails!=null &&  listPollDetails.size()>0) {
                    // All result rows go into one vertical container tagged "ll", so the next
                    // render can remove them in a single step.
                    LinearLayout ll=new LinearLayout(mActivity);
                    ll.setOrientation(LinearLayout.VERTICAL);
                    ll.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT));
                    ll.setTag("ll");
                    final ProgressBar mProgress[] = new ProgressBar[listPollDetails.size()];
                    final TextView tv[] = new TextView[listPollDetails.size()];


                    for (int i = 0; i < listPollDetails.size(); i++) {
                        // The horizontal style gives a determinate bar that can show a percentage,
                        // rather than a spinner.
                        mProgress[i] = new ProgressBar(mActivity, null,
                                android.R.attr.progressBarStyleHorizontal);
                        tv[i] = new TextView(mActivity);
                        tv[i].setTextColor(Color.BLACK);
                        tv[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                        // Builds text such as "Yes  66.7%   (2 Votes)". The plural is only used
                        // when the count parses above 1, so both 0 and 1 read "Vote)". The count
                        // must therefore be an integer string.
                        tv[i].setText(listPollDetails.get(i).getPollAnswer() + "  " + listPollDetails.get(i).getPercentagePollAnswerVote() + "%   (" + listPollDetails.get(i).getTotalPollAnswerVote() + ((Integer.parseInt(listPollDetails.get(i).getTotalPollAnswerVote()) > 1) ? " Votes)" : " Vote)"));

                        mProgress[i].setMax(100);
                        // The percentage string is rounded to the nearest whole number against a
                        // maximum of 100, so "66.7" becomes 67 and "33.3" becomes 33.
                        mProgress[i].setProgress(Integer.parseInt(String.valueOf(Math.round(Float.parseFloat(listPollDetails.get(i).getPercentagePollAnswerVote())))));

                        // Disabled, so the bar only displays the value.
                        mProgress[i].setEnabled(false);

                        ll.addView(tv[i]);
                        ll.addView(mProgress[i]);
                    }
                    llMain.addView(ll);
                }

            }
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        //check in db
        PollList poll=new Select().from(PollList.class).where(PollList_Table.PollId.eq(PollId)).and(PollList_Table.BatchId.eq(Common_Methods.getLoginUser(mActivity).getBatchId())).and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
        // A cached poll is rendered at once from local rows and then refreshed from the server.
        // Without one, the poll list is fetched first, and that fetch then renders the poll and
        // loads its answers. Android calls onViewCreated before this method, so the views are
        // already bound.
        if (poll!=null){

            setHeaderData();

            //get poll from server
            loadPollAnswers();

        }else {
            //get assignments from server
            loadAssignments();
        }

    }

    /**
     * Fetches the answer options and vote figures for PollId, replaces this user's cached rows for
     * the poll, then re-renders. Offline, it only shows a snackbar, and the view keeps whatever
     * the cache produced.
     */
    private void loadPollAnswers() {
        if (ConnectionUtil.isInternetAvailable(getActivity())){
            methods.isProgressShow(mActivity);
            final Login_Response_Table login=Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity())
                    .getWebApi_gson()
                    .getPollListAnswer(
                            PollId,
                            new Callback<List<PollDetail>>() {
                                @Override
                                public void success(final List<PollDetail> s, Response response) {

                                    //clear the db
                                    new Delete().from(PollDetail.class).where(PollDetail_Table.UserId.eq(login.getUserId())).and(PollDetail_Table.PollId.eq(PollId)).query();

                                    // The rows for this user and poll were deleted just before
                                    // this loop, so stale answers are not merged with the reply.
                                    // Each record is saved in its own try, so a failure skips only
                                    // that row.
                                    for(int cnt=0;cnt<s.size();cnt++){
                                        try {
                                            //add single record
                                            PollDetail detail=new PollDetail();
                                            detail.setPercentagePollAnswerVote(s.get(cnt).getPercentagePollAnswerVote());
                                            detail.setPollId(PollId);
                                            detail.setPollAnswer(s.get(cnt).getPollAnswer());
                                            detail.setTotalPollAnswerVote(s.get(cnt).getTotalPollAnswerVote());
                                            // The user id is stamped on each row because
                                            // setHeaderData selects details by poll id and user
                                            // id.
                                            detail.setUserId(login.getUserId());
                                            detail.setPollAnswerId(s.get(cnt).getPollAnswerId());
                                            detail.setBatchId(login.getBatchId());
                                            detail.save();
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                    //data retrieved
                                    //create view in runtime

                                    setHeaderData();
                                    // Rendering happens after all rows are saved, and only then is
                                    // the progress hidden.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        }else {
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }
    }

    /**
     * Used when the poll is not cached. It loads the user's poll list for their group batch, user
     * id and source type, rewrites the local PollList rows, then looks up the requested poll
     * again.
     */
    private void loadAssignments() {
        if(ConnectionUtil.isInternetAvailable(getActivity())){
            methods.isProgressShow(mActivity);
            final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
            WebApiClient.getInstance(getActivity())
                    .getWebApi_gson()
                    .getPollList(
                            login.getOrgGroupBatchId(),
                            login.getUserId(),
                            login.getUserSourceTypeId(),

                            new Callback<List<PollList>>() {
                                @Override
                                public void success(List<PollList> s, Response response) {

                                    //all polls must be cleared and new ones added
                                    new Delete().from(PollList.class).where(PollList_Table.UserId.eq(login.getUserId())).query();

                                    // The delete just before this loop removes every cached poll
                                    // of this user, whatever its batch, so polls missing from the
                                    // reply are dropped. Each new row is stamped with the user's
                                    // current batch id.
                                    for(int cnt=0;cnt<s.size();cnt++){
                                        try {
                                            //add single record
                                            PollList pollList=new PollList();
                                            pollList.setIsOpen(s.get(cnt).getIsOpen());
                                            pollList.setPollCreatedDateTime(s.get(cnt).getPollCreatedDateTime());
                                            pollList.setPollId(s.get(cnt).getPollId());
                                            pollList.setPollRemark(s.get(cnt).getPollRemark());
                                            pollList.setPollResultUserId(s.get(cnt).getPollResultUserId());
                                            pollList.setPollTitle(s.get(cnt).getPollTitle());
                                            pollList.setUserId(login.getUserId());
                                            pollList.setBatchId(login.getBatchId());
                                            pollList.setTotalPollVote(s.get(cnt).getTotalPollVote());
                                            pollList.save();

                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                    }
                                    //retrieve the poll and show message if poll details not available
                                    PollList pollList1=new Select().from(PollList.class)
                                            .where(PollList_Table.PollId.eq(PollId))
                                            .and(PollList_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                                            .querySingle();
                                    // If the poll is in the new list, it is rendered and its
                                    // answers are loaded. The progress hidden here is shown again
                                    // by loadPollAnswers while the answers load.
                                    if(pollList1!=null) {
                                        setHeaderData();
                                        methods.isProgressHide();
                                        loadPollAnswers();
                                    }else{
                                        // Otherwise a dialog that cannot be cancelled reports that
                                        // no data is available. Its Ok button dismisses it and
                                        // goes back, leaving this screen.
                                        methods.isProgressHide();
                                        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
                                        alertDialogBuilder.setCancelable(false);
                                        // set dialog message
                                        alertDialogBuilder
                                                .setMessage("No data available.")
                                                .setPositiveButton("Ok",new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,int id) {
                                                        dialog.dismiss();
                                                        mActivity.onBackPressed();
                                                    }
                                                });
                                        AlertDialog alertDialog = alertDialogBuilder.create();
                                        // show it
                                        alertDialog.show();
                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }

                            }
                    );
        }else{
            // Offline, nothing is fetched, and the screen stays without poll content.
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }

    }

    /**
     * The binding done here must happen before onActivityCreated calls setHeaderData, which writes
     * to the bound views.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bind view
        ButterKnife.bind(this, view);
        mActivity.setTitle("Poll",2);
        mActivity.drawerdisable(true);
    }

}
