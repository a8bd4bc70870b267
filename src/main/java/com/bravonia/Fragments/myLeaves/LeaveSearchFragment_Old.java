/*
 * Builds a leave search form and, on search, opens the results list with a LeaveSearchRequest.
 * Once the view is bound, initComponent sets the title, refreshes leave types from the web API
 * into the local DBFlow table and reloads them for the logged-in organisation, and fills the fixed
 * status list. The leave type and status buttons open single-choice dialogs over these lists and
 * keep the chosen id in a string field. The date buttons store dates only as dd/MM/yyyy text.
 * setSearch combines those values with ids from the stored login, and the clear button resets all
 * of them.
 */
package com.bravonia.Fragments.myLeaves;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.LeaveSearchRequest;
import com.bravonia.response.LeaveStatus;
import com.bravonia.response.LeaveType;
import com.bravonia.response.LeaveType_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveSearchFragment_Old extends BaseFragment implements View.OnClickListener {
    /**
     * One format is used both to write a picked date into a button and to parse it back when the
     * picker reopens, so the button text is the only stored form of each date.
     */
    SimpleDateFormat sdf0 = new SimpleDateFormat("dd/MM/yyyy");
    @Bind(R.id.btnFromDate)
    Button btnFromDate;
    @Bind(R.id.btnToDate)
    Button btnToDate;

    @Bind(R.id.btnLeaveType)
    Button btnLeaveType;

    @Bind(R.id.btn_search)
    Button btn_search;

    @Bind(R.id.btn_clear)
    Button btn_clear;

    @Bind(R.id.btnStatus)
    Button btnStatus;

    @Bind(R.id.fbtn_create_leave)
    FloatingActionButton fbtn_create_leave;

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    /**
     * Stays empty until callLeaveType succeeds and loadLeaveType replaces it with the rows cached
     * for the current organisation.
     */
    List<LeaveType> listLeaveType = new ArrayList<>();
    List<LeaveStatus> listLeaveStatus = new ArrayList<>();

    /**
     * Holds the selected status id. An empty string means nothing is chosen, and it is sent as is
     * in the search request. LeaveTypeVal below follows the same rule for the leave type.
     */
    String Leave_status_Value = "";


    String LeaveTypeVal = "";
    String LeavePeriodVal = "";

    public LeaveSearchFragment_Old() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_leave_search, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound first because initComponent attaches a listener to btn_clear.
        ButterKnife.bind(this, view);
        initComponent();

    }

    public void initComponent() {

        setHeader();
        // The fetch is asynchronous, so listLeaveType can still be empty if the user opens the
        // leave type dialog before the response arrives.
        callLeaveType();

        listLeaveStatus = new LeaveStatus().getLeaveStatus();

        btn_clear.setOnClickListener(this);
    }


    @OnClick({R.id.btnFromDate, R.id.btnToDate})
    public void DateDialog(final Button btn) {

        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year,
                                      int monthOfYear, int dayOfMonth) {

                    Calendar cal2 = Calendar.getInstance();
                    // Calendar months are 0-based, as the picker's monthOfYear is, so day 5 of
                    // month index 2 is written by sdf0 as 05/03 followed by the year.
                    cal2.set(year, monthOfYear, dayOfMonth);

                    btn.setText(sdf0.format(cal2.getTime()));


                }
            };
            Calendar myCalendar = Calendar.getInstance();
            // If the button text does not parse as dd/MM/yyyy, the exception goes to the outer
            // catch and no picker is shown.
            if (!btn.getText().toString().equalsIgnoreCase(""))
                myCalendar.setTime(sdf0.parse(btn.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, myCalendar
                    .get(Calendar.YEAR), myCalendar.get(Calendar.MONTH),
                    myCalendar.get(Calendar.DAY_OF_MONTH)).show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reads the cached leave types for the logged-in organisation from the local table, filtered
     * on the OrgId stamped on each row in callLeaveType.
     */
    void loadLeaveType() {
        String OrgId = common_methods.getLoginUser(mActivity).getOrgId();
        listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).queryList();
        System.out.println("listLeaveType==" + listLeaveType);
    }

    /**
     * When online it shows progress, fetches the organisation's leave types, replaces the cached
     * rows and reloads the list. When offline it only shows a snackbar and does not read the
     * cache, so listLeaveType keeps its current contents.
     */
    void callLeaveType() {
        final String OrgId = common_methods.getLoginUser(mActivity).getOrgId();
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            mActivity.showProgressDialog();
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(common_methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> listLeavetypeMaster, Response response) {

                    System.out.println("LeaveCreateFragment_Old.success==" + listLeavetypeMaster);

                    // Old rows for this organisation are deleted before saving, so types the
                    // server no longer returns disappear. A null response therefore leaves the
                    // cache empty for this organisation.
                    new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();


                    if (listLeavetypeMaster != null) {
                        for (int i = 0; i < listLeavetypeMaster.size(); i++) {
                            LeaveType lt = listLeavetypeMaster.get(i);
                            // The response rows get OrgId set here so that both the delete above
                            // and loadLeaveType can find them by organisation.
                            lt.setOrgId(OrgId);
                            lt.save();
                        }
                    }
                    loadLeaveType();
                    mActivity.hideProgressDialog();
                }

                @Override
                public void failure(RetrofitError error) {
                    // The progress dialog is hidden on failure too, before the error is reported,
                    // so the screen does not stay blocked.
                    mActivity.hideProgressDialog();
                    mActivity.errorType(error);
                }
            });

        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @OnClick(R.id.fbtn_create_leave)
    void callCreateLeave() {
        // The create screen is pushed on top of this fragment, which keeps the form and its
        // selections for when the user comes back.
        mActivity.pushFragmentDontIgnoreCurrent(new LeaveCreateFragment_Old(), 3);
    }

    @OnClick(R.id.btnLeaveType)
    void setClassList() {
        // Stays -1 (no preselection) unless the stored LeaveTypeVal matches an id
        // case-insensitively. With ids A, B, C and LeaveTypeVal "b", the dialog opens with index 1
        // checked.
        int selected = -1;
        try {
            if (listLeaveType != null) {
                // Ids and titles go into parallel arrays by index, so dialog position i maps back
                // to listLeaveType.get(i).
                String[] choose = new String[listLeaveType.size()];
                String[] choose1 = new String[listLeaveType.size()];
                for (int i = 0; i < listLeaveType.size(); i++) {
                    choose[i] = listLeaveType.get(i).getLeaveTypeId();
                    choose1[i] = listLeaveType.get(i).getLeaveTypeTitle();

                    if (!LeaveTypeVal.equalsIgnoreCase("") && LeaveTypeVal.equalsIgnoreCase(choose[i]))
                        selected = i;
                }

                // With an empty list no dialog appears. The toast below runs only when the list is
                // null.
                if (choose != null && choose.length > 0) {
                    new AlertDialog.Builder(mActivity)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Type")
                            .setSingleChoiceItems(choose1, selected, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    try {
                                        // getCheckedItemPosition returns -1 when nothing is
                                        // checked, and that case leaves both the id and the button
                                        // text unchanged.
                                        int selectedPos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                                        if (selectedPos != -1) {
                                            LeaveTypeVal = listLeaveType.get(selectedPos).getLeaveTypeId();
                                            btnLeaveType.setText(listLeaveType.get(selectedPos).getLeaveTypeTitle());

                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else
                Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @OnClick(R.id.btnStatus)
    void setBtnLeaveStatus() {
        int selected = -1;
        try {
            if (listLeaveStatus != null) {
                String[] choose = new String[listLeaveStatus.size()];
                String[] choose1 = new String[listLeaveStatus.size()];
                for (int i = 0; i < listLeaveStatus.size(); i++) {
                    choose[i] = listLeaveStatus.get(i).getLeave_status_id();
                    choose1[i] = listLeaveStatus.get(i).getLeave_status_name();

                    if (!Leave_status_Value.equalsIgnoreCase("") && Leave_status_Value.equalsIgnoreCase(choose[i]))
                        selected = i;
                }
                if (choose != null && choose.length > 0) {
                    new AlertDialog.Builder(mActivity)
                            .setCancelable(false)
                            .setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            })
                            .setTitle("Leave Status")
                            .setSingleChoiceItems(choose1, selected, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {

                                }
                            })
                            .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();

                                    try {
                                        int selectedPos = ((AlertDialog) dialog).getListView().getCheckedItemPosition();

                                        if (selectedPos != -1) {
                                            Leave_status_Value = listLeaveStatus.get(selectedPos).getLeave_status_id();
                                            btnStatus.setText(listLeaveStatus.get(selectedPos).getLeave_status_name());
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }).show();
                }
            } else
                Toast.makeText(mActivity, "No results found for leave status.", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.btn_search)
    void setSearch() {

        // Organisation, batch and user ids come from the stored login. Type, status and dates come
        // from the form.
        Login_Response_Table lrt = common_methods.getLoginUser(mActivity);
        LeaveSearchRequest leaveSearchRequest = new LeaveSearchRequest();
        leaveSearchRequest.setOrgId(lrt.getOrgId());
        leaveSearchRequest.setBatchId(lrt.getBatchId());
        leaveSearchRequest.setUserSourceId(lrt.getUserSourceId());
        leaveSearchRequest.setLeaveTypeId(LeaveTypeVal);
        leaveSearchRequest.setStatusId(Leave_status_Value);
        // The dates are read from the button text in dd/MM/yyyy form and passed through
        // convertDateFormat before being sent.
        leaveSearchRequest.setFromDate(methods.convertDateFormat(btnFromDate.getText().toString()));
        leaveSearchRequest.setToDate(methods.convertDateFormat(btnToDate.getText().toString()));

        // The request goes through newInstance's arguments, and the search form stays underneath
        // so the user can go back and change criteria.
        mActivity.pushFragmentDontIgnoreCurrent(LeaveListFragment_Old.newInstance(leaveSearchRequest), 3);
    }


    public void setHeader() {
        setTitle();
    }

    /**
     * Applied on first setup and again from onHiddenChanged, because fragments pushed on top
     * change the shared activity title.
     */
    private void setTitle() {
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        mActivity.setTitle(mActivity.getResources().getString(R.string.my_leave_title), 2);
    }

    @Override
    public void onHiddenChanged(boolean isHidden) {
        super.onHiddenChanged(isHidden);
        // Runs when this fragment becomes visible again after a fragment pushed over it is popped,
        // which restores this screen's title.
        if (!isHidden)
            setTitle();
    }

    @Override
    public void onClick(View view) {
        // Only btn_clear is routed here. Clearing the ids as well as the texts makes the next
        // search send empty type, status and dates.
        if (view.getId() == R.id.btn_clear) {
            btnFromDate.setText("");
            btnToDate.setText("");
            LeaveTypeVal = "";
            Leave_status_Value = "";
            btnLeaveType.setText("");
            btnStatus.setText("");


        }
    }
}
