/*
 * Shows the leave applications returned by the leave listing service in a RecyclerView, with a
 * filter dialog that changes what is fetched. onCreateView, and each return from hidden, calls
 * callWs. callWs takes the date range and ids from the preferences, or seeds them with the current
 * month, then calls getMyLeaveList. The search button loads the leave types through callLeaveType
 * if they are not loaded yet, then opens openFilterDialog. The dialog's spinners write statusId
 * and leaveTypeId straight into the fragment fields, and its Apply button saves them and fetches
 * again. Tapping a row pushes a detail fragment for that entry.
 */
package com.bravonia.Fragments.leaveListing;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.LeaveType;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myTask.GetEmployeeSearchResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Lists leave applications for a date range, filtered by leave type, status, employee code and
 * employee name. The date range, status and leave type are kept in the "BravoniaPref"
 * preferences, so showing the screen again repeats the last search. onDestroy clears them.
 */
public class LeaveListingFragment extends BaseFragment {

    /**
     * Set by ButterKnife in onCreateView; after each successful response exactly one of
     * llNoDataFound and rvLeaveList is visible.
     */
    @Bind(R.id.llNoDataFound) LinearLayout llNoDataFound;
    @Bind(R.id.rvLeaveList) RecyclerView rvLeaveList;
    @Bind(R.id.fabSearch) FloatingActionButton fabSearch;
    MyLeaveListAdapter adapter;
    Animation fab_open;
    Login_Response_Table userBean;
    boolean isFabOpen = false;
    /**
     * Filter ids sent with every listing request; 0 is what the "- All -" spinner entries produce,
     * and statusId starts at 549, the value the status spinner gives for "Pending".
     */
    long leaveTypeId = 0, statusId = 549;
    /**
     * Filled by callLeaveType; the leave type spinner lists these in the same order, shifted down
     * by one because position 0 is "- All -".
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Sent with the listing request; Apply copies them from the dialog, and a non-empty result
     * resets both to empty strings.
     */
    String employeeCode = "", employeeName = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_listing, container, false);
        // Binding has to come before any use of the bound fields, including the RecyclerView setup
        // below.
        ButterKnife.bind(this, view);
        setTitle(R.string.header_leaveListing);
        // userBean supplies the org, batch, user and group-batch ids that getMyLeaveList parses to
        // long for every request.
        userBean = Common_Methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);
        callWs();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if(!hidden) {
            setTitle(R.string.header_leaveListing);
            callWs();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Emptying FromDate makes callWs on the next instance take its current-month default
        // branch and rewrite all four keys.
        SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", 0).edit();
        editor.putString("FromDate", "");
        editor.putString("ToDate", "");
        editor.putLong("StatusIdOfLeave", 0L);
        editor.putLong("LeaveTypeIdOfLeave", 0L);
        editor.commit();
    }

    /**
     * Picks the date range and filter ids for a fetch. An empty saved FromDate is the only trigger
     * for the default branch; otherwise the saved values replace the fields, so a filter applied
     * in the dialog is repeated until onDestroy clears it.
     */
    void callWs() {
        String fromDate = "", toDate = "";
        Calendar calfromDate = Calendar.getInstance();
        Calendar caltoDate = Calendar.getInstance();
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("BravoniaPref", 0);
        if(sharedPreferences.getString("FromDate", "").equals("")) {
            // No saved filter yet: default to the current month
            caltoDate.set(Calendar.DATE, caltoDate.getActualMaximum(Calendar.DAY_OF_MONTH));
            // calfromDate keeps the current month and only its day changes, to the month's first
            // day; with caltoDate on the last day, a 30-day month gives day 1 to day 30.
            calfromDate.set(Calendar.DATE, caltoDate.getActualMinimum(Calendar.DAY_OF_MONTH));
            fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(calfromDate.getTime());
            toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(caltoDate.getTime());

            // Seeding the preferences sends later calls to the else branch with the same range;
            // the ids written are whatever the fields hold, 549 and 0 on a fresh instance.
            SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", 0).edit();
            editor.putString("FromDate", fromDate);
            editor.putString("ToDate", toDate);
            editor.putLong("StatusIdOfLeave", statusId);
            editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
            editor.commit();
        } else {
            fromDate = sharedPreferences.getString("FromDate", "");
            toDate = sharedPreferences.getString("ToDate", "");
            // A missing key reads as 0, the same value the "- All -" entries produce.
            statusId = sharedPreferences.getLong("StatusIdOfLeave", 0L);
            leaveTypeId = sharedPreferences.getLong("LeaveTypeIdOfLeave", 0L);
        }

        // employeeCode and employeeName are not stored, so they are sent as the fields hold them
        // now.
        getMyLeaveList(fromDate, toDate);
    }

    @OnClick(R.id.fabSearch)
    public void onMenuClicked(View v) {
        if(leaveTypeList.size() > 0)
            openFilterDialog();
        else
            callLeaveType();
    }

    /**
     * Loads the organisation's leave types, sending the org id as the login user's string. The
     * dialog opens only when the service answers 200 with at least one type. An empty list or
     * another status just hides the progress and leaves leaveTypeList empty, so the next click
     * asks again.
     */
    void callLeaveType() {
        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                @Override
                public void success(List<LeaveType> leaveTypes, Response response) {
                    methods.isProgressHide();
                    if(response.getStatus() == 200) {
                        if(leaveTypes.size() > 0) {
                            // The response list replaces the field; the spinner is rebuilt from it
                            // each time the dialog opens.
                            leaveTypeList = leaveTypes;
                            openFilterDialog();
                        }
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
    }

    /**
     * Builds a new dialog on every call, so its fields start from fixed defaults (current month,
     * "Pending", all leave types) rather than from the saved filter.
     */
    void openFilterDialog() {
        final Dialog dialog = new Dialog(mActivity);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_leave_listing, null);
        dialog.setContentView(view);
        // The window attributes are changed after setContentView so that the dialog spans the
        // screen width and wraps its content height.
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        dialog.getWindow().setAttributes(layoutParams);

        final AppCompatSpinner acsLeaveType = view.findViewById(R.id.acsLeaveType);
        final AppCompatSpinner acsStatus = view.findViewById(R.id.acsStatus);

        // Position 0 is "- All -", so the leave type at index i of leaveTypeList sits at spinner
        // position i+1.
        ArrayList leaveTypeArrayList = new ArrayList();
        leaveTypeArrayList.add("- All -");
        for(int i=0; i<leaveTypeList.size(); i++) {
            leaveTypeArrayList.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        ArrayAdapter arrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, leaveTypeArrayList);
        arrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(arrayAdapter);

        ArrayList statusArrayList = new ArrayList();
        statusArrayList.add("- All -");
        statusArrayList.add("Pending");
        statusArrayList.add("Approved");
        statusArrayList.add("Rejected");
        ArrayAdapter stausArrayAdapter = new ArrayAdapter(mActivity, R.layout.row_paytype_spinner, statusArrayList);
        stausArrayAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(stausArrayAdapter);
        // Once the spinner reports this initial selection to its listener, statusId becomes 549,
        // replacing any status applied earlier.
        acsStatus.setSelection(1);

        final AppCompatEditText acetFromDate = view.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = view.findViewById(R.id.acetToDate);
        final AppCompatEditText acetEmployeeCode = view.findViewById(R.id.acetEmployeeCode);
        final AppCompatEditText acetEmployeeName = view.findViewById(R.id.acetEmployeeName);
        // TYPE_NULL keeps the keyboard from opening, so the dates change only through
        // openDatePicker when a field is clicked.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);
        Calendar calfromDate = Calendar.getInstance();
        Calendar caltoDate = Calendar.getInstance();
        // The variable names are crossed: calfromDate holds the month's last day and caltoDate its
        // first, and each is written to the opposite field, so From shows the first day and To the
        // last.
        calfromDate.set(Calendar.DATE, calfromDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        caltoDate.set(Calendar.DATE, calfromDate.getActualMinimum(Calendar.DAY_OF_MONTH));
        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(caltoDate.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(calfromDate.getTime()));

        AppCompatButton acbAbort = view.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = view.findViewById(R.id.acbApplyCriteria);
        AppCompatImageButton acibSearchId = view.findViewById(R.id.acibSearchId);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 gives 0, and position p gives the id of leaveTypeList entry p-1,
                // parsed from its string; a non-numeric id throws NumberFormatException here.
                if(position == 0)
                    leaveTypeId = 0L;
                else
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position-1).getLeaveTypeId());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps position to status id: 0 "- All -" gives 0, 1 "Pending" 549, 2 "Approved"
                // 550, 3 "Rejected" 551; this must stay in step with the order of statusArrayList.
                if(position == 0) {
                    statusId = 0L;
                } else if(position == 1) {
                    statusId = 549L;
                } else if(position == 2) {
                    statusId = 550L;
                } else if(position == 3) {
                    statusId = 551L;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        acibSearchId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A blank code is ignored; a non-blank one is looked up, and the name found is
                // written into the name field.
                if(acetEmployeeCode.getText().toString().trim().length() > 0) {
                    getEmployeeSearch(acetEmployeeCode.getText().toString().trim(), acetEmployeeName);
                }
            }
        });

        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A parse failure jumps to the catch before the preferences are written, so the
                // saved filter stays as it was.
                try {
                    String fromDate = acetFromDate.getText().toString().trim();
                    String toDate = acetToDate.getText().toString().trim();
                    // Dates are read with SDF_DD_SLASH_MM_SLASH_YYYY, the format the fields were
                    // filled with, and rewritten with SDF_YYYY_HYPHEN_MM_HYPHEN_DD, the format
                    // callWs stores and sends.
                    Date date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);
                    date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);
                    // This replaces any userSourceId that getEmployeeSearch put into employeeCode
                    // with the text in the code field.
                    employeeCode = acetEmployeeCode.getText().toString().trim();
                    employeeName = acetEmployeeName.getText().toString().trim();

                    // Saving the range and ids here lets callWs repeat this filter when the screen
                    // is shown again.
                    SharedPreferences.Editor editor = mActivity.getSharedPreferences("BravoniaPref", 0).edit();
                    editor.putString("FromDate", fromDate);
                    editor.putString("ToDate", toDate);
                    editor.putLong("StatusIdOfLeave", statusId);
                    editor.putLong("LeaveTypeIdOfLeave", leaveTypeId);
                    editor.commit();

                    // The dialog is dismissed before the fetch so that only the progress indicator
                    // is on screen while it runs.
                    dialog.dismiss();
                    getMyLeaveList(fromDate, toDate);
                } catch (Exception e) {
                    dialog.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, e.getMessage() + "", Toast.LENGTH_SHORT).show();
                }
            }
        });

        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        acetFromDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetFromDate);
            }
        });

        acetToDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openDatePicker(acetToDate);
            }
        });

        dialog.show();
    }

    /**
     * Looks up one employee by code in the user's organisation. The parameter employeeCode shadows
     * the field, so the field is set through LeaveListingFragment.this. On a 200 response the name
     * field is filled and locked. When the service returns no name, an alert says that no detail
     * exists for the code.
     */
    void getEmployeeSearch(String employeeCode, AppCompatEditText acetEmployeeName) {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                JsonObject object = new JsonObject();
                // OrgId is sent as a number, so a non-numeric org id throws here, and the outer
                // catch only prints it.
                object.addProperty("OrgId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()));
                object.addProperty("UserIdNo", employeeCode);
                WebApiClient.getInstance(mActivity).getWebApi_gson_object().getEmployeeInfo(object, new Callback<GetEmployeeSearchResponse>() {
                    @Override
                    public void success(GetEmployeeSearchResponse getEmployeeSearchResponse, Response response) {
                        methods.isProgressHide();
                        if (response.getStatus() == 200) {
                            String result = "";
                            result += "Employee Name : "+getEmployeeSearchResponse.name+"\nUser Id : "+getEmployeeSearchResponse.userSourceId;
                            acetEmployeeName.setText(getEmployeeSearchResponse.name);
                            // Disabling keeps the looked-up name from being edited before Apply
                            // reads it.
                            acetEmployeeName.setEnabled(false);
                            LeaveListingFragment.this.employeeCode = getEmployeeSearchResponse.userSourceId+"";
                            if (getEmployeeSearchResponse.name == null) {
                                result = "No detail available with this id : " + employeeCode;
                                common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", result, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }, null);
                            }
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the leave list for the range, using the current filter fields and the user's ids
     * from userBean, each id string parsed to long. A status other than 200, or an empty list,
     * shows llNoDataFound; a non-empty list gets a new adapter.
     */
    void getMyLeaveList(String fromDate, String toDate) {
        try {
            if(ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getLeaveListing(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getUserSourceId()), leaveTypeId, fromDate, toDate, Long.parseLong(userBean.getOrgGroupBatchId()), employeeCode, employeeName, statusId,
                        new Callback<List<LeaveListResponse>>() {
                            @Override
                            public void success(List<LeaveListResponse> leaveListResponses, Response response) {
                                if(response.getStatus() == 200) {
                                    if(leaveListResponses.size() > 0) {
                                        // After a non-empty result these in-memory values are set
                                        // and the employee filters emptied. callWs later reloads
                                        // statusId and leaveTypeId from the preferences, but
                                        // employeeCode and employeeName stay empty.
                                        statusId = 549L;
                                        leaveTypeId = 549L;
                                        employeeCode = employeeName = "";
                                        rvLeaveList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        // Each fetch installs a new adapter instead of updating
                                        // the list of the old one.
                                        adapter = new MyLeaveListAdapter(leaveListResponses);
                                        rvLeaveList.setAdapter(adapter);
                                    } else {
                                        rvLeaveList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }
                                } else {
                                    rvLeaveList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                                // Progress is hidden after the views are switched, on every
                                // success path.
                                methods.isProgressHide();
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
            e.printStackTrace();
        }
    }

    /**
     * Shows one card per LeaveListResponse; it keeps the list passed to its constructor by
     * reference.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> lists) {
            listResponseList = lists;
        }

        @Override
        public MyLeaveListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_leave_listing, parent, false));
        }

        public void delete(int index) {
            listResponseList.remove(index);
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(MyLeaveListAdapter.ViewHolder holder, final int position) {
            holder.actvEmployeeName.setText(listResponseList.get(position).getEmployeeName());
            holder.actvEmployeeCode.setText(listResponseList.get(position).getEmployeeCode());
            holder.actvFromDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());
            if(listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.r1));
                holder.actvStatusTitle.setTextColor(getResources().getColor(R.color.r1));
            } else if(listResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.actvStatusTitle.setTextColor(getResources().getColor(R.color.ed));
            } else if(listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.actvStatusTitle.setTextColor(getResources().getColor(R.color.color_red400));
            }
            holder.actvStatus.setText(listResponseList.get(position).getStatus());
            // The listener is replaced on every bind, so a recycled card opens the entry at the
            // position it was last bound to.
            holder.cvLeaveInfo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LeaveListingDetailFragment leaveListingDetailFragment = new LeaveListingDetailFragment();
                    leaveListingDetailFragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(leaveListingDetailFragment, 3);
                }
            });
        }

        @Override
        public int getItemCount() {
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.cvLeaveInfo) CardView cvLeaveInfo;
            @Bind(R.id.actvEmployeeName) AppCompatTextView actvEmployeeName;
            @Bind(R.id.actvStatus) AppCompatTextView actvStatus;
            @Bind(R.id.actvEmployeeCode) AppCompatTextView actvEmployeeCode;
            @Bind(R.id.actvFromDate) AppCompatTextView actvFromDate;
            @Bind(R.id.actvToDate) AppCompatTextView actvToDate;
            @Bind(R.id.actvStatusTitle) AppCompatTextView actvStatusTitle;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the @Bind fields through the holder's view binder; the fields are usable
                // only after this call.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
