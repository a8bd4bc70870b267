/*
 * Shows the logged-in user's fees as a list of cards, first from the local database and then
 * refreshed from the server. When the activity is ready, loadData reads the user's cached Fees
 * rows, sorts them by due date, and either hands them to the adapter or shows a no-data message.
 * loadFees then, if online, fetches the list, replaces the user's cached rows with it and calls
 * loadData again. After each load the feesDataTableList field and the adapter's list refer to the
 * same List object. FeesAdapter turns each Fees into a row and picks which dates, amounts and
 * status colours to show from its string values.
 */
package com.bravonia.Fragments.Fees;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.bravonia.response.Fees;
import com.bravonia.response.Fees_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class FeesFragment extends BaseFragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    @Bind(R.id.tvNoData)
    TextView tvNoData;
    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;
    FeesAdapter activityAdapter;
    /**
     * Starts empty so the adapter built in onViewCreated has a list to count; loadData later
     * replaces this reference with the query result.
     */
    List<Fees> feesDataTableList = new ArrayList<Fees>();
    private RecyclerView.LayoutManager layoutManager;

    public static FeesFragment newInstance() {
        FeesFragment fragment = new FeesFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_circular, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Fee", 2);
        mActivity.hideTitleBar(false);
        // The list's size does not depend on its contents, which lets the RecyclerView skip
        // relayout of itself when rows change.
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Built with the still-empty list, so the branch in loadData that creates an adapter is
        // not taken in the normal lifecycle; addData is.
        activityAdapter = new FeesAdapter(mActivity, feesDataTableList);
        rv_circular.setAdapter(activityAdapter);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Cached rows are shown first, so the screen is filled even when loadFees finds no
        // connection.
        loadData();
        loadFees();
    }


    /**
     * Does nothing when no user is logged in, leaving whatever the list and the no-data view
     * already show.
     */
    private void loadData() {
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        if (login != null) {
            // Only rows whose UserId matches the current login are read; the idVal descending
            // order is replaced by the end-date sort that follows.
            feesDataTableList = new Select().from(Fees.class).where(Fees_Table.UserId.eq(login.getUserId())).orderBy(Fees_Table.idVal, false).queryList();
            if (feesDataTableList != null) {
                // Sorts ascending by end date parsed with sdf as day/month/year. A row whose end
                // date is null or not in that form compares equal to the other row, so it keeps no
                // defined place in the order.
                Collections.sort(feesDataTableList, new Comparator<Fees>() {
                    @Override
                    public int compare(Fees n1, Fees n2) {
                        try {
                            return sdf.parse(n1.getEndDate()).compareTo(sdf.parse(n2.getEndDate()));
                        } catch (ParseException | NullPointerException e) {
                            e.printStackTrace();
                        }
                        return 0;
                    }

                });
                // An empty result hides the list and shows tvNoData, so a user with no fees sees
                // the message rather than a blank list.
                if (feesDataTableList.size() > 0) {
                    tvNoData.setVisibility(View.GONE);
                    rv_circular.setVisibility(View.VISIBLE);
                    if (activityAdapter == null) {
                        activityAdapter = new FeesAdapter(mActivity, feesDataTableList);
                        rv_circular.setAdapter(activityAdapter);
                    } else {
                        // Passes the newly queried list; the adapter swaps its reference and
                        // redraws every row.
                        activityAdapter.addData(feesDataTableList);
                    }
                } else {
                    tvNoData.setVisibility(View.VISIBLE);
                    rv_circular.setVisibility(View.GONE);
                }
            } else {
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows a progress indicator before the request; each callback hides it, so a request that
     * reaches neither callback would leave it showing.
     */
    public void loadFees() {
        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {

                methods.isProgressShow(mActivity);

                try {
                    Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
                    WebApiClient.getInstance(getActivity()).getWebApi_gson()
                            .getFees(login.getBatchId(), login.getUserSourceId(), new Callback<List<Fees>>() {
                                @Override
                                public void success(List<Fees> fees, Response response2) {
                                    // The user's cached rows are deleted before the new ones are
                                    // saved, so the server's list replaces the cache rather than
                                    // merging with it. An empty response leaves the user with no
                                    // rows and loadData then shows tvNoData.
                                    new Delete().from(Fees.class).where(Fees_Table.UserId.eq(login.getUserId())).query();
                                    for (int index = 0; index < fees.size(); ++index) {
                                        // A fresh Fees is built for each item so that UserId can
                                        // be set to the logged-in user, which is the column
                                        // loadData filters on.
                                        Fees fee = new Fees();
                                        fee.setUserId(login.getUserId());
                                        fee.setFeeName(fees.get(index).getFeeName());
                                        fee.setAmount(fees.get(index).getAmount());
                                        fee.setEndDate(fees.get(index).getEndDate());
                                        fee.setPendingAmount(fees.get(index).getPendingAmount());
                                        fee.setStartDate(fees.get(index).getStartDate());
                                        fee.setStatus(fees.get(index).getStatus());
                                        fee.setFeeDuration(fees.get(index).getFeeDuration());
                                        fee.save();
                                    }
                                    // Rereads from the database rather than using the response
                                    // directly, so the shown rows are exactly what was saved and
                                    // sorted by end date.
                                    loadData();
                                    methods.isProgressHide();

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
                // Offline, no request is made and the cached rows loaded earlier stay on screen.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses end dates in day/month/year form for the sort in loadData; it is an instance field,
     * so it is ready before onActivityCreated calls loadData.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");

    /**
     * When the fragment is shown again after being hidden, the activity's title and title bar are
     * restored to this screen's settings; the data is not reloaded.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Fee", 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Keeps a reference to the list it is given, not a copy, so later changes to that list show
     * only after a notify call.
     */
    class FeesAdapter extends RecyclerView.Adapter<FeesAdapter.ViewHolder> {
        List<Fees> list = new ArrayList<Fees>();
        public boolean isGrid = false;
        com.bravonia.MainActivity mActivity;

        public FeesAdapter(com.bravonia.MainActivity activity, List<Fees> feesDataTable_lst) {
            this.list = feesDataTable_lst;
            this.mActivity = activity;
        }

        /**
         * Defers to the base class, so all rows share one view type and one layout.
         */
        public int getItemViewType(int position) {
            return super.getItemViewType(position);
        }

        /**
         * Replaces the whole list and calls notifyDataSetChanged, so every visible row is rebound.
         */
        public void addData(List<Fees> feesDataTables) {
            this.list = feesDataTables;
            notifyDataSetChanged();
        }

        @Override
        public FeesAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = null;

            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.row_fees, parent, false);
            return new FeesAdapter.ViewHolder(itemView);
        }

        /**
         * A null name, start date, amount or status throws here. The catch logs it and skips the rest of
         * this row, so views not yet set keep what the recycled holder showed before.
         */
        @Override
        public void onBindViewHolder(final FeesAdapter.ViewHolder holder, int position) {
            try {
                // An empty start date hides the From section; the same-date check below can then
                // set it again.
                if (list.get(position).getStartDate().equalsIgnoreCase(""))
                    holder.llFrom.setVisibility(View.GONE);
                else holder.llFrom.setVisibility(View.VISIBLE);
                // A null or empty end date hides the To section. Any "Due Date: null" text set
                // below then stays out of sight.
                if (list.get(position).getEndDate() == null || list.get(position).getEndDate().equalsIgnoreCase(""))
                    holder.llTo.setVisibility(View.GONE);
                else holder.llTo.setVisibility(View.VISIBLE);
                holder.tvTitle.setText(list.get(position).getFeeName().trim());
                // Equal start and end dates, ignoring case, show only the due date. Two identical
                // date strings hide the From section, while two different dates show both.
                if (list.get(position).getStartDate().equalsIgnoreCase(list.get(position).getEndDate())) {
                    holder.llFrom.setVisibility(View.GONE);
                    holder.tvToDateTime.setText("Due Date: " + list.get(position).getEndDate());
                } else {
                    holder.llFrom.setVisibility(View.VISIBLE);
                    holder.tvFromDateTime.setText("Start Date: " + list.get(position).getStartDate());
                    holder.tvToDateTime.setText("Due Date: " + list.get(position).getEndDate());
                }
                // The regex removes a trailing dot and any zeros after it, so "1500.00" shows as
                // "Rs.1500" and "1500.0" as "Rs.1500", while "1500.50" is left as it is.
                holder.tvTotalAmount.setText("Total Amount: Rs." + list.get(position).getAmount().replaceAll("\\.0*$", ""));
                holder.tvFeesStatus.setText(list.get(position).getStatus());
                if (list.get(position).getFeeDuration() != null && list.get(position).getFeeDuration().length() > 0) {
                    holder.tvFeeDuration.setVisibility(View.VISIBLE);
                    holder.tvFeeDuration.setText("Fee Duration: " + list.get(position).getFeeDuration());
                } else {
                    holder.tvFeeDuration.setVisibility(View.GONE);
                }
                // Matching is case-sensitive and exact. Any other status turns the text gray and
                // clears ivFeeStatus.
                switch (list.get(position).getStatus()) {
                    case "Paid":
                        holder.ivFeeStatus.setImageResource(R.drawable.paid);
                        holder.tvFeesStatus.setTextColor(Color.parseColor("#2E7D32"));
                        break;
                    case "Unpaid":
                        holder.ivFeeStatus.setImageResource(R.drawable.unpaid);
                        holder.tvFeesStatus.setTextColor(Color.parseColor("#d50000"));
                        break;
                    case "To Pay":
                        holder.ivFeeStatus.setImageResource(R.drawable.topay);
                        holder.tvFeesStatus.setTextColor(Color.parseColor("#EF6C00"));
                        break;
                    default:
                        holder.ivFeeStatus.setImageDrawable(null);
                        holder.tvFeesStatus.setTextColor(Color.GRAY);
                        break;
                }
                // The row is hidden only when the pending amount is null or, after trimming,
                // exactly "0.00". A value of "0" passes this test and shows as "Pending Amount:
                // Rs.0".
                if (list.get(position).getPendingAmount() != null) {
                    if (!list.get(position).getPendingAmount().trim().equalsIgnoreCase("0.00")) {
                        holder.tvPendingAmount.setVisibility(View.VISIBLE);
                        holder.tvPendingAmount.setText("Pending Amount: Rs." + list.get(position).getPendingAmount().replaceAll("\\.0*$", ""));
                    } else {
                        holder.tvPendingAmount.setVisibility(View.GONE);
                    }
                } else {
                    holder.tvPendingAmount.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public int getItemCount() {
            // The count comes from whichever list was last passed in through the constructor or
            // addData.
            return list.size();
        }


        /**
         * Holds one fee card's views, which are looked up once per inflated row and reused as rows
         * scroll.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.tvTitle)
            TextView tvTitle;
            @Bind(R.id.tvFromDateTime)
            TextView tvFromDateTime;
            @Bind(R.id.tvFeesStatus)
            TextView tvFeesStatus;
            @Bind(R.id.tvPendingAmount)
            TextView tvPendingAmount;
            @Bind(R.id.tvTotalAmount)
            TextView tvTotalAmount;
            @Bind(R.id.tvToDateTime)
            TextView tvToDateTime;
            @Bind(R.id.ivFeeStatus)
            ImageView ivFeeStatus;
            @Bind(R.id.llMain)
            LinearLayout llMain;
            @Bind(R.id.llTo)
            LinearLayout llTo;
            @Bind(R.id.llFrom)
            LinearLayout llFrom;
            @Bind(R.id.cardView)
            CardView cardView;
            @Bind(R.id.tvFeeDuration)
            TextView tvFeeDuration;

            public ViewHolder(View itemView) {
                super(itemView);
                // Fills the @Bind fields from this row's view tree before onBindViewHolder can
                // reach them.
                butterknife.ButterKnife.bind(this, itemView);

            }
        }
    }


}
