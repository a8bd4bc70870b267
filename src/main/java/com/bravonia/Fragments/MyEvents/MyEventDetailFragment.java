/*
 * Shows one cached event for the logged-in user and lets them enroll in it or unenroll from it.
 * The schedule id arrives through the fragment arguments and is read in onCreate. Views are bound
 * in onViewCreated, which must run before onActivityCreated reads the local database row and fills
 * those views. The enrollment flags on that row decide which controls are shown. Enroll and
 * unenroll send a web request, and when the server answers with StatusId "1" they show a dialog
 * and then return to a fresh events list.
 */
package com.bravonia.Fragments.MyEvents;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.MyEventList;
import com.bravonia.response.MyEventList_Table;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyEventDetailFragment extends BaseFragment {

    /**
     * Bundle key for the schedule id; newInstance writes it and onCreate reads it back.
     */
    public static String EventId = "EventId";
    @Bind(R.id.tvEventTitle)
    TextView tvEventTitle;
    @Bind(R.id.tvFromDateTime)
    TextView tvFromDateTime;
    @Bind(R.id.tvToDateTime)
    TextView tvToDateTime;
    @Bind(R.id.tvHoliday)
    TextView tvHoliday;
    @Bind(R.id.tvRemark)
    TextView tvRemark;
    @Bind(R.id.tvEnrollRemark)
    TextView tvEnrollRemark;
    @Bind(R.id.ibUpDown1)
    ImageButton ibUpDown1;
    @Bind(R.id.ibUpDown2)
    ImageButton ibUpDown2;
    @Bind(R.id.btnEnroll)
    Button btnEnroll;
    @Bind(R.id.btnUnEnroll)
    Button btnUnEnroll;
    @Bind(R.id.cardViewER)
    CardView cardViewER;
    @Bind(R.id.etEER)
    EditText etEER;

    /**
     * Stays empty when the fragment has no arguments, and is used both in the database lookup and
     * in the enroll request.
     */
    String EventScheduleId = "";

    public MyEventDetailFragment() {
        // Required empty public constructor
    }


    /**
     * The id goes into the arguments rather than a field because the framework restores arguments
     * when it recreates the fragment through the empty constructor.
     */
    public static MyEventDetailFragment newInstance(String EventScheduleId) {
        MyEventDetailFragment fragment = new MyEventDetailFragment();
        Bundle args = new Bundle();
        args.putString(EventId, EventScheduleId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            EventScheduleId = getArguments().getString(EventId, "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.frahment_my_event_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Inject all annotated view fields
        ButterKnife.bind(this, view);
        // These activity calls repeat in onHiddenChanged, so both places must change together.
        mActivity.drawerdisable(true);
        mActivity.setTitle("My Events", 2);
        mActivity.hideTitleBar(false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        final Login_Response_Table login=Common_Methods.getLoginUser(mActivity);
        // The row must match every login field and the schedule id. querySingle returns the first
        // matching row.
        final MyEventList table = new Select().from(MyEventList.class)
                .where(MyEventList_Table.BatchId.eq(login.getBatchId()))
                .and(MyEventList_Table.UserSourceId.eq(login.getUserSourceId()))
                .and(MyEventList_Table.UserSourceTypeId.eq(login.getUserSourceTypeId()))
                .and(MyEventList_Table.OrgId.eq(login.getOrgId())).and(MyEventList_Table.UserId.eq(login.getUserId())).and(MyEventList_Table.EventScheduleId.eq(EventScheduleId)).querySingle();
        // Enroll shows only when enrollment is open and EventEnrollmentId is "0", meaning not yet
        // enrolled. For example, IsEnrollment "True" with id "0" shows Enroll and hides the card
        // and Unenroll, while id "57" reverses that. If IsEnrollment is anything other than
        // "true", ignoring case, all three stay hidden.
        btnEnroll.setVisibility(table.getIsEnrollment().equalsIgnoreCase("true") && table.getEventEnrollmentId().equalsIgnoreCase("0")?View.VISIBLE:View.GONE);
        cardViewER.setVisibility(table.getIsEnrollment().equalsIgnoreCase("true") && !table.getEventEnrollmentId().equalsIgnoreCase("0")?View.VISIBLE:View.GONE);
        // Copies the state computed just above, so the remark box appears only while enrolling is
        // possible; this line must stay after the btnEnroll line.
        etEER.setVisibility(btnEnroll.getVisibility());
        btnUnEnroll.setVisibility(table.getIsEnrollment().equalsIgnoreCase("true") && !table.getEventEnrollmentId().equalsIgnoreCase("0")?View.VISIBLE:View.GONE);
       tvEnrollRemark.setText(table.getEventEnrollmentRemark().isEmpty()?"":table.getEventEnrollmentRemark());
        tvRemark.setText(table.getRemark().isEmpty()?"":table.getRemark());
        // The holiday flag is compared as text, ignoring case, and shown as "Yes" or "No".
        tvHoliday.setText(table.getIsHoliday().toString().equalsIgnoreCase("true")?"Yes":"No");
        tvEventTitle.setText(table.getTitle().toString().trim());
        tvFromDateTime.setText("From Date: " + table.getFromDate().toString().trim());
        tvToDateTime.setText("To Date: " + table.getToDate().toString().trim());
        ibUpDown1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The icon is chosen from the visibility before the toggle. A hidden remark is
                // about to open, so it gets the up arrow; this is why the image is set before the
                // visibility flips.
                ibUpDown1.setImageResource((tvRemark.getVisibility() == View.GONE) ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
                tvRemark.setVisibility((tvRemark.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });
        ibUpDown2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                 // Same toggle as the first arrow, applied to the enrollment remark.
                 ibUpDown2.setImageResource((tvEnrollRemark.getVisibility() == View.GONE) ? android.R.drawable.arrow_up_float : android.R.drawable.arrow_down_float);
                tvEnrollRemark.setVisibility((tvEnrollRemark.getVisibility() == View.VISIBLE) ? View.GONE : View.VISIBLE);
            }
        });
btnEnroll.setOnClickListener(new View.OnClickListener() {
    @Override
    public void onClick(View view) {
        if (ConnectionUtil.isInternetAvailable(getActivity())){
            methods.isProgressShow(mActivity);
            // Sends the schedule id, the trimmed remark text and the login identifiers. Retrofit
            // delivers this callback on the main thread, so it can touch views and dialogs
            // directly.
            WebApiClient.getInstance(mActivity).getWebApi_gson().eventEnrollment(EventScheduleId, login.getOrgId(), etEER.getText().toString().trim(), login.getUserId(), login.getUserSourceId(), login.getUserSourceTypeId(), new Callback<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject, Response response) {
                    methods.isProgressHide();
                    // Only a StatusId of "1" counts as success. Any other status just hides the
                    // progress indicator and shows no message.
                    if(jsonObject!=null && jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")){
                        android.app.AlertDialog.Builder alertDialogBuilder=new android.app.AlertDialog.Builder(mActivity);
                        alertDialogBuilder.setCancelable(false);
                        // Uses the server's StatusText when it is present, otherwise a fixed text.
                        // The dialog cannot be cancelled, so OK is the only way out.
                        alertDialogBuilder.setMessage(jsonObject.has("StatusText")?jsonObject.get("StatusText").getAsString():"You are enrolled").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int i) {
                                dialog.dismiss();
                                // Clearing the back stack before pushing a new list fragment makes
                                // the list reload and show the changed enrollment.
                                mActivity.clearBackStack();
                                mActivity.pushFragmentDontIgnoreCurrent(new MyEventsListFragment(),2);
                            }
                        }).show();
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    methods.isProgressHide();
                    // Error reporting is handed to the activity after the progress indicator is
                    // hidden.
                    mActivity.errorType(error);
                }
            });
        }else {
            // With no connection no request is sent, and the screen stays as it is.
            methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
        }

    }
});
        btnUnEnroll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectionUtil.isInternetAvailable(getActivity())){
                    methods.isProgressShow(mActivity);
                    // Unenrolling identifies the enrollment by the EventEnrollmentId stored on the
                    // cached row, not by the schedule id.
                    WebApiClient.getInstance(mActivity).getWebApi_gson().eventUnEnrollment(table.getEventEnrollmentId(), login.getOrgId(), new Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, Response response) {
                            methods.isProgressHide();
                            if(jsonObject!=null && jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")){
                                android.app.AlertDialog.Builder alertDialogBuilder=new android.app.AlertDialog.Builder(mActivity);
                                alertDialogBuilder.setCancelable(false);
                                alertDialogBuilder.setMessage(jsonObject.has("StatusText")?jsonObject.get("StatusText").getAsString():"You are unenrolled").setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int i) {
                                        dialog.dismiss();
                                        mActivity.clearBackStack();
                                        mActivity.pushFragmentDontIgnoreCurrent(new MyEventsListFragment(),2);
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
                }else {
                    methods.showSnackbar(mActivity.rl_main,"Please check your internet connection");
                }

            }
        });

    }

    /**
     * Restores the title and title bar when this fragment is shown again after another fragment
     * had hidden it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("My Events", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
