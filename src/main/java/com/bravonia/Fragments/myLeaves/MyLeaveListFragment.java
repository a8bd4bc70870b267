/*
 * Shows the signed-in user's leave requests in a list fetched from a web API. The date range
 * defaults to the current calendar month, and a floating menu opens either a create-leave screen
 * or a filter dialog. onCreateView and onHiddenChanged both run callWs, which builds the month
 * range and calls getMyLeaveList. The filter dialog stores leaveTypeId and statusId in fields and
 * passes its own dates to that same method, so the chosen filters also apply to later month
 * refreshes. Rows are drawn by the inner adapter, and pending rows can be deleted through
 * deleteLeave, which removes the row by position on success.
 */
package com.bravonia.Fragments.myLeaves;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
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
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.daimajia.swipe.SwipeLayout;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.LeaveType;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.myLeave.DeleteLeaveResponse;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyLeaveListFragment extends BaseFragment {


    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.rvLeaveList)
    RecyclerView rvLeaveList;
    @Bind(R.id.llBlure)
    LinearLayout llBlure;
    @Bind(R.id.llMenuMain)
    LinearLayout llMenuMain;
    @Bind(R.id.llAddLeave)
    LinearLayout llAddLeave;
    @Bind(R.id.llSearch)
    LinearLayout llSearch;
    @Bind(R.id.fabMenu)
    FloatingActionButton fabMenu;
    /**
     * Loaded in onCreateView and replayed on llMenuMain each time animateFAB opens the menu.
     */
    Animation fab_open;
    /**
     * Tracks whether the menu and its overlay are showing; only animateFAB flips it.
     */
    boolean isFabOpen = false;

    /**
     * Read once in onCreateView. getMyLeaveList parses its org, batch and source ids to long on
     * every request, and deleteLeave parses its org group id.
     */
    Login_Response_Table userBean;


    /**
     * Replaced by a new adapter on each non-empty successful fetch; it stays null until the first
     * such fetch.
     */
    MyLeaveListAdapter adapter;
    /**
     * Cache of leave types from callLeaveType. Entry i appears at spinner position i + 1, because
     * position 0 is the "- All -" entry.
     */
    List<LeaveType> leaveTypeList = new ArrayList<>();
    /**
     * Sent with every list request; 0 is the value stored when "- All -" is chosen.
     */
    long leaveTypeId = 0;
    /**
     * Sent with every list request; 0 is the value stored when "- All -" is chosen.
     */
    long statusId = 0;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_my_leave_list, container, false);
        // Fills the @Bind fields and hooks up the menu click handlers; every line below reads
        // those fields, so this must come first.
        ButterKnife.bind(this, v);

        setTitle(R.string.header_myLeave);
        // Must be set before callWs, because getMyLeaveList reads its ids.
        userBean = common_methods.getLoginUser(mActivity);
        rvLeaveList.setLayoutManager(new LinearLayoutManager(mActivity));
        fab_open = AnimationUtils.loadAnimation(mActivity, R.anim.slide_in_bottom);


        callWs();

        return v;
    }

    /**
     * Runs when the fragment is hidden and when it is shown again; each call resets the title and
     * refetches the current month with whatever filters are stored.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setTitle(R.string.header_myLeave);
        callWs();
    }

    /**
     * Builds the current month's range by moving two copies of now to the month's last and first
     * day, keeping the time of day. In a 30-day month on day 17, toCalender becomes day 30 and
     * fromCalender day 1. Both dates are formatted with SDF_YYYY_HYPHEN_MM_HYPHEN_DD before the
     * list request.
     */
    void callWs() {
        Calendar toCalender = Calendar.getInstance();
        Calendar fromCalender = Calendar.getInstance();
        toCalender.set(Calendar.DAY_OF_MONTH, toCalender.getActualMaximum(Calendar.DAY_OF_MONTH));
        fromCalender.set(Calendar.DAY_OF_MONTH, toCalender.getActualMinimum(Calendar.DAY_OF_MONTH));
        String fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(fromCalender.getTime());
        String toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(toCalender.getTime());
        getMyLeaveList(fromDate, toDate);
    }

    /**
     * Toggles the menu. Opening shows llMenuMain with the slide animation, makes llAddLeave and
     * llSearch clickable and shows the llBlure overlay, whose tap calls back into this method.
     * Closing undoes each of those steps.
     */
    void animateFAB() {

        if (isFabOpen) {

            llMenuMain.setVisibility(View.INVISIBLE);

            llAddLeave.setClickable(false);
            llSearch.setClickable(false);
            llBlure.setVisibility(View.GONE);


            isFabOpen = false;

        } else {

            llMenuMain.setVisibility(View.VISIBLE);
            llMenuMain.startAnimation(fab_open);

            llAddLeave.setClickable(true);
            llSearch.setClickable(true);

            llBlure.setVisibility(View.VISIBLE);

            isFabOpen = true;


        }


    }

    @OnClick({R.id.fabMenu, R.id.llBlure})
    public void onMenuClicked(View v) {
        animateFAB();
    }

    /**
     * Called from the open menu, so animateFAB closes it first. The dialog opens at once when
     * leave types are already cached; otherwise it opens after callLeaveType fetches them.
     */
    @OnClick(R.id.llSearch)
    public void onSearchClicked(View v) {
        animateFAB();
        if (leaveTypeList.size() > 0) {
            openFilterDialog();
        } else {
            callLeaveType();
        }
    }

    @OnClick(R.id.llAddLeave)
    public void onAddLeaveClicked(View v) {
        // Closes the menu before leaving, so the overlay is gone when the user returns. Unlike
        // edit, no row is passed to CreateMyLeaveFragment.
        animateFAB();
        mActivity.pushFragmentDontIgnoreCurrent(new CreateMyLeaveFragment(), 3);
    }


    /**
     * Fetches the organisation's leave types for the filter spinner. Progress is hidden on both
     * the success and failure paths. A 200 response with a non-empty list is cached and opens the
     * dialog; an empty list leaves the cache empty, so the next search tries again.
     */
    void callLeaveType() {
        common_methods.getLoginUser(mActivity).getOrgId();

        if (ConnectionUtil.isInternetAvailable(getActivity())) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson()
                    .getLeavetypeMaster(common_methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
                        @Override
                        public void success(List<LeaveType> response_leaveTypes, Response response) {


                            methods.isProgressHide();
                            if (response.getStatus() == 200) {
                                if (response_leaveTypes.size() > 0) {
                                    leaveTypeList = response_leaveTypes;
                                    openFilterDialog();
                                }
                            }
                        }

                        @Override
                        public void failure(RetrofitError retrofitError) {
                            methods.isProgressHide();
                            mActivity.errorType(retrofitError);
                        }
                    });

        } else {
            // Offline: no request is made and the dialog does not open.
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Builds a new filter dialog on each call: a leave-type spinner, a status spinner and two date
     * fields that start on the current month. Spinner choices are written to leaveTypeId and
     * statusId as soon as they are selected. Apply converts the dates and calls getMyLeaveList
     * with those stored ids.
     */
    void openFilterDialog() {
        final Dialog dialogInterface = new Dialog(mActivity);
        View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_search_my_leave, null);
        dialogInterface.setContentView(dialogView);

        // Stretches the dialog window to full width with a height that fits its content.
        WindowManager.LayoutParams lp = dialogInterface.getWindow().getAttributes();
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;

        dialogInterface.getWindow().setAttributes(lp);

        AppCompatSpinner acsLeaveType = (AppCompatSpinner) dialogView.findViewById(R.id.acsLeaveType);
        AppCompatSpinner acsStatus = (AppCompatSpinner) dialogView.findViewById(R.id.acsStatus);
        ArrayList<String> leaveTypes = new ArrayList<>();
        // Position 0 stands for no leave-type filter; the leave-type listener below relies on this
        // offset.
        leaveTypes.add("- All -");
        for (int i = 0; i < leaveTypeList.size(); i++) {
            leaveTypes.add(leaveTypeList.get(i).getLeaveTypeTitle());
        }
        ArrayAdapter<String> paytypeadap = new ArrayAdapter<String>(mActivity,
                R.layout.row_paytype_spinner, leaveTypes);
        paytypeadap.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsLeaveType.setAdapter(paytypeadap);


        ArrayList<String> status = new ArrayList<>();
        status.add("- All -");
        status.add("Pending");
        status.add("Approved");
        status.add("Rejected");

        ArrayAdapter<String> statusAdap = new ArrayAdapter<String>(mActivity,
                R.layout.row_paytype_spinner, status);
        statusAdap.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsStatus.setAdapter(statusAdap);

        final AppCompatEditText acetFromDate = (AppCompatEditText) dialogView.findViewById(R.id.acetFromDate);
        final AppCompatEditText acetToDate = (AppCompatEditText) dialogView.findViewById(R.id.acetToDate);

        // TYPE_NULL stops the soft keyboard from opening, so the dates are set through
        // openDatePicker when a field is tapped.
        acetFromDate.setInputType(InputType.TYPE_NULL);
        acetToDate.setInputType(InputType.TYPE_NULL);

        // Same month range as callWs, but shown in SDF_DD_SLASH_MM_SLASH_YYYY form, which Apply
        // parses back.
        Calendar toCalender = Calendar.getInstance();
        Calendar fromCalender = Calendar.getInstance();
        toCalender.set(Calendar.DAY_OF_MONTH, toCalender.getActualMaximum(Calendar.DAY_OF_MONTH));
        fromCalender.set(Calendar.DAY_OF_MONTH, toCalender.getActualMinimum(Calendar.DAY_OF_MONTH));

        acetFromDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(fromCalender.getTime()));
        acetToDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(toCalender.getTime()));

        AppCompatButton acbAbort = (AppCompatButton) dialogView.findViewById(R.id.acbAbort);
        AppCompatButton acbApplyCriteria = (AppCompatButton) dialogView.findViewById(R.id.acbApplyCriteria);

        acsLeaveType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                if (position == 0) {
                    leaveTypeId = 0;
                } else {
                    // Shifts by one to skip "- All -": position 2 reads leaveTypeList.get(1). The
                    // id arrives as a string and is parsed to long.
                    leaveTypeId = Long.parseLong(leaveTypeList.get(position - 1).getLeaveTypeId());
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        acsStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // server-side status ids for pending, approved and rejected
                if (position == 0) {
                    // Position 0 is the "- All -" entry and maps to 0.
                    statusId = 0;
                } else if (position == 1) {
                    statusId = 549;
                } else if (position == 2) {
                    statusId = 550;
                } else if (position == 3) {
                    statusId = 551;
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Reads both fields, parses each from the display format and reformats it for the API. If
        // either field fails to parse, the catch dismisses the dialog and toasts the exception
        // message, and no fetch is made.
        acbApplyCriteria.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Date date;
                    String fromDate;
                    String toDate;

                    fromDate = acetFromDate.getText().toString().trim();
                    toDate = acetToDate.getText().toString().trim();

                    date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(fromDate);
                    fromDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);

                    date = SDF_DD_SLASH_MM_SLASH_YYYY.parse(toDate);
                    toDate = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(date);
                    // The dialog closes before the request starts, so the progress indicator from
                    // getMyLeaveList is not shown behind it.
                    dialogInterface.dismiss();
                    getMyLeaveList(fromDate, toDate);

                } catch (Exception e) {
                    dialogInterface.dismiss();
                    e.printStackTrace();
                    Toast.makeText(mActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Closes without fetching. Leave type and status were already stored when they were
        // selected, so the next refresh still uses them.
        acbAbort.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogInterface.dismiss();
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

        dialogInterface.show();


    }

    /**
     * Requests the user's leaves for the given range and the stored leaveTypeId and statusId. Each
     * id from userBean is parsed to long inside the try, so a parse failure only prints a stack
     * trace and sends no request. The callbacks run later, outside this try.
     */
    void getMyLeaveList(String fromDate, String toDate) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .getSearchEmployee(Long.parseLong(userBean.getOrgId()), Long.parseLong(userBean.getBatchId()), Long.parseLong(userBean.getUserSourceId()), leaveTypeId, fromDate, toDate, statusId, new Callback<List<LeaveListResponse>>() {
                            @Override
                            public void success(List<LeaveListResponse> response_getMyLeaveList, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    // A non-empty result replaces the whole adapter. An empty
                                    // list, a non-200 status and a failure all hide the list and
                                    // show llNoDataFound.
                                    if (response_getMyLeaveList.size() > 0) {
                                        rvLeaveList.setVisibility(View.VISIBLE);
                                        llNoDataFound.setVisibility(View.GONE);
                                        adapter = new MyLeaveListAdapter(response_getMyLeaveList);
                                        rvLeaveList.setAdapter(adapter);
                                    } else {
                                        rvLeaveList.setVisibility(View.GONE);
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                    }

                                } else {
                                    rvLeaveList.setVisibility(View.GONE);
                                    llNoDataFound.setVisibility(View.VISIBLE);
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                methods.isProgressHide();
                                mActivity.errorType(retrofitError);
                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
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
     * Deletes one leave on the server. position is the row's index in the adapter's list, and
     * leaveId identifies the leave on the server.
     */
    void deleteLeave(final int position, long leaveId) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);

                WebApiClient.getInstance(mActivity)
                        .getWebApi_gson()
                        .deleteLeave(leaveId, Long.parseLong(userBean.getOrgGroupId()), new Callback<DeleteLeaveResponse>() {
                            @Override
                            public void success(DeleteLeaveResponse response_deleteLeave, Response response) {
                                methods.isProgressHide();
                                if (response.getStatus() == 200) {
                                    // A statusId of "1" in the response body is treated as
                                    // success, and the row is removed locally. Any other value
                                    // shows the server's statusText instead.
                                    if (response_deleteLeave.statusId.equals("1")) {
                                        adapter.delete(position);
                                        // The empty-state view is re-evaluated after removal, so
                                        // deleting the last row shows llNoDataFound.
                                        if (adapter.getItemCount() > 0) {
                                            rvLeaveList.setVisibility(View.VISIBLE);
                                            llNoDataFound.setVisibility(View.GONE);
                                        } else {
                                            rvLeaveList.setVisibility(View.GONE);
                                            llNoDataFound.setVisibility(View.VISIBLE);
                                        }

                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, response_deleteLeave.statusText);
                                    }

                                } else {

                                    methods.showSnackbar(mActivity.rl_main, response_deleteLeave.statusText);
                                }
                            }

                            @Override
                            public void failure(RetrofitError retrofitError) {
                                methods.isProgressHide();
                                mActivity.errorType(retrofitError);
                                // A failed delete hides the whole list and shows the empty state.
                                rvLeaveList.setVisibility(View.GONE);
                                llNoDataFound.setVisibility(View.VISIBLE);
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
     * Renders LeaveListResponse items as swipeable rows. It holds the list it was given, so delete
     * changes that same list.
     */
    class MyLeaveListAdapter extends RecyclerView.Adapter<MyLeaveListAdapter.ViewHolder> {
        List<LeaveListResponse> listResponseList;

        public MyLeaveListAdapter(List<LeaveListResponse> listResponseList) {
            this.listResponseList = listResponseList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_my_leave_list, parent, false));
        }

        /**
         * notifyDataSetChanged rebinds every visible row, which replaces the listeners holding old
         * positions. For example, after removing row 1, the row that was at 2 is rebound as 1 and
         * its delete button then targets index 1.
         */
        public void delete(int position) {
            listResponseList.remove(position);
            notifyDataSetChanged();
        }

        /**
         * Fills one row. Each listener captures this call's position and reads listResponseList at
         * that index when tapped.
         */
        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {
            holder.actvDate.setText(listResponseList.get(position).getFromDate());
            holder.actvToDate.setText(listResponseList.get(position).getToDate());
            holder.actvNoOfLeave.setText(listResponseList.get(position).getNoOfLeave());

            // Status is matched case-insensitively; each of "pending", "approved" and "rejected"
            // colours both the status text and its title.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.r1));
                holder.actvStatusTitle.setTextColor(getResources().getColor(R.color.r1));
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("approved")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.ed));
                holder.actvStatusTitle.setTextColor(getResources().getColor(R.color.ed));
            } else if (listResponseList.get(position).getStatus().equalsIgnoreCase("rejected")) {
                holder.actvStatus.setTextColor(getResources().getColor(R.color.color_red400));
                holder.actvStatusTitle.setTextColor(getResources().getColor(R.color.color_red400));
            }

            holder.actvStatus.setText(listResponseList.get(position).getStatus());
            // Only pending rows expose the delete area; other statuses show actvNotAuthorize in
            // its place.
            if (listResponseList.get(position).getStatus().equalsIgnoreCase("pending")) {
                holder.llDelete.setVisibility(View.VISIBLE);
                holder.actvNotAuthorize.setVisibility(View.GONE);
            } else {
                holder.llDelete.setVisibility(View.GONE);
                holder.actvNotAuthorize.setVisibility(View.VISIBLE);
            }

            holder.llUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the detail screen, passing this row's LeaveListResponse as its
                    // arguments.
                    MyLeaveDetailFragment fragment = new MyLeaveDetailFragment();
                    fragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment,3);
                }
            });

            holder.acbDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closes the swipe layout first, so the row is not left open behind the
                    // confirmation dialog.
                    holder.slDetail.close();
                    new AlertDialog.Builder(mActivity,R.style.AlertDialogTheme).setMessage(R.string.alert_deleteLeave)
                            .setPositiveButton(R.string.acb_delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The leave id is parsed from this row's string id; the
                                    // request only goes out after the user confirms.
                                    deleteLeave(position, Long.parseLong(listResponseList.get(position).getLeaveId()));
                                }
                            }).setNegativeButton(R.string.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show();
                }
            });

            holder.acbEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    holder.slDetail.close();
                    // Editing reuses CreateMyLeaveFragment, passing the row's data; the add button
                    // passes nothing.
                    CreateMyLeaveFragment fragment = new CreateMyLeaveFragment();
                    fragment.setArguments(listResponseList.get(position));
                    mActivity.pushFragmentDontIgnoreCurrent(fragment,3);

                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the held list, so it drops by one after each delete.
            return listResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvDate)
            AppCompatTextView actvDate;
            @Bind(R.id.actvNoOfLeave)
            AppCompatTextView actvNoOfLeave;
            @Bind(R.id.actvStatus)
            AppCompatTextView actvStatus;
            @Bind(R.id.acbEdit)
            AppCompatButton acbEdit;
            @Bind(R.id.acbDelete)
            AppCompatButton acbDelete;
            @Bind(R.id.actvNotAuthorize)
            AppCompatTextView actvNotAuthorize;
            @Bind(R.id.llDelete)
            LinearLayout llDelete;
            @Bind(R.id.cvLeaveInfo)
            CardView cvLeaveInfo;
            @Bind(R.id.llUser)
            LinearLayout llUser;
            @Bind(R.id.slDetail)
            SwipeLayout slDetail;
            @Bind(R.id.actvStatusTitle)
            AppCompatTextView actvStatusTitle;
            @Bind(R.id.actvToDate)
            AppCompatTextView actvToDate;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
