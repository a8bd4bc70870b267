/*
 * Shows the pending fees for the chosen collection groups and hands them on to the final payment
 * step. The caller sets group ids, batch id, receipt book id, group names and currency code
 * through setArgumnents before the view is built. onCreateView shows the currency code and, when
 * online, calls getFeeDetails. Its success callback replaces feeList, decides whether the per-fee
 * card is shown and runs calculateTotalAmount. onNextClicked turns feeList and the three totals
 * into arguments for PaymentFinalFragment, so the button uses whatever the last successful
 * response left.
 */
package com.bravonia.Fragments.payment;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.payment.StudentCollectionFeeDetailListResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentSecondaryFragment extends BaseFragment {


    @Bind(R.id.actvTotalPendingAmount)
    AppCompatTextView actvTotalPendingAmount;
    @Bind(R.id.actvTotalPendingAmountCurrencyCode)
    AppCompatTextView actvTotalPendingAmountCurrencyCode;
    @Bind(R.id.cvFees)
    CardView cvFees;
    @Bind(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;
    @Bind(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;
    @Bind(R.id.actvTotalLateFeeAmountCurrencyCode)
    AppCompatTextView actvTotalLateFeeAmountCurrencyCode;
    @Bind(R.id.actvLateFeeAmount)
    AppCompatTextView actvLateFeeAmount;
    @Bind(R.id.actvTotalAmountCurrencyCode)
    AppCompatTextView actvTotalAmountCurrencyCode;
    @Bind(R.id.actvTotalAmount)
    AppCompatTextView actvTotalAmount;
    long receiptBookId;
    String collectionGroupIds = "", batchId = "", collectionGroupNames = "";
    /**
     * annualAmount ends as the pending total plus the late fee, while the other two keep those
     * parts separately; all stay 0 until a response with statusCode 1 arrives.
     */
    double annualAmount = 0, totalOfPendingAmountOnly = 0, totalOfLateFeeAmoundOnly = 0;
    String currencyCode = "";

    /**
     * Stores plain fields, and nothing here is saved in onSaveInstanceState, so these values must
     * be set on every new instance before it is shown. batchId must hold a number for
     * getFeeDetails to parse.
     */
    public void setArgumnents(String collectionGroupIds, String batchId, long receiptBookId, String collectionGroupNames, String currencyCode) {
        this.collectionGroupIds = collectionGroupIds;
        this.batchId = batchId;
        this.receiptBookId = receiptBookId;
        this.collectionGroupNames = collectionGroupNames;
        this.currencyCode = currencyCode;
    }

    List<StudentCollectionFeeDetailListResponse.StudentCollectionGroupFeeDetailsOutList> feeList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_payment_secondary, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        actvTotalPendingAmountCurrencyCode.setText(currencyCode);
        actvTotalLateFeeAmountCurrencyCode.setText(currencyCode);
        actvTotalAmountCurrencyCode.setText(currencyCode);
        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        // Offline, nothing is fetched, so feeList stays empty and the totals stay 0.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getFeeDetails();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    @OnClick(R.id.acbViewDetails)
    public void onNextClicked(View view) {
        PaymentFinalFragment frag = new PaymentFinalFragment();
        // One object per fee, holding its FeeSetupId and pendingAmount with no late charge.
        // Example: fees of 1000 and 500 give two objects with Amount 1000 and 500; an empty
        // feeList gives an empty array.
        JSONArray jsonArray = null;
        try {
            jsonArray = new JSONArray();
            for (int i = 0; i < feeList.size(); i++) {
                JSONObject obj = new JSONObject();
                obj.put("FeeSetupId", feeList.get(i).feeSetupId);
                obj.put("Amount", feeList.get(i).pendingAmount);
                jsonArray.put(obj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // annualAmount goes on as a string, so 1550.0 becomes "1550.0"; the pending and late-fee
        // totals go as doubles.
        frag.setArguments("" + annualAmount, totalOfPendingAmountOnly, totalOfLateFeeAmoundOnly, receiptBookId, jsonArray, collectionGroupNames, batchId);
        mActivity.pushFragmentDontIgnoreCurrent(frag, 3);
    }


    /**
     * Sums pendingAmount over every fee, then adds the lateCharge of the first fee, once. Example:
     * pending amounts 1000 and 500 with a first lateCharge of 50 give totalOfPendingAmountOnly
     * 1500, totalOfLateFeeAmoundOnly 50 and annualAmount 1550, and the pending total shows as
     * "1500.0".
     */
    void calculateTotalAmount() {
        // The three totals are reset only on this branch. With an empty list they keep their
        // earlier values, the two text views show "0", and actvTotalAmount is not written.
        if (feeList.size() > 0) {
            totalOfPendingAmountOnly = 0;
            totalOfLateFeeAmoundOnly = 0;
            annualAmount = 0;
            for (int i = 0; i < feeList.size(); i++) {
                annualAmount = annualAmount + feeList.get(i).pendingAmount;
                totalOfPendingAmountOnly = totalOfPendingAmountOnly + feeList.get(i).pendingAmount;
            }
            actvTotalPendingAmount.setText("" + annualAmount);
            totalOfLateFeeAmoundOnly = totalOfLateFeeAmoundOnly + feeList.get(0).lateCharge;
            annualAmount = annualAmount + feeList.get(0).lateCharge;
            actvLateFeeAmount.setText("" + feeList.get(0).lateCharge);
            actvTotalAmount.setText("" + annualAmount);
        } else {
            actvTotalPendingAmount.setText("0");
            actvLateFeeAmount.setText("0");
        }
    }

    /**
     * Reads feeList directly each time, so it reflects whichever list the field holds;
     * getFeeDetails sets a new adapter after replacing the list.
     */
    class FeeDetailAdapter extends RecyclerView.Adapter<FeeDetailAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_payment_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvName.setText(feeList.get(position).feeName);
            holder.actvLastDate.setText(feeList.get(position).endDate);
            holder.actvPendingAmount.setText("" + feeList.get(position).pendingAmount);
            holder.actvPendingAmountCurrencyCode.setText(currencyCode);
        }

        @Override
        public int getItemCount() {
            return feeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {

            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvLastDate)
            AppCompatTextView actvLastDate;
            @Bind(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;
            @Bind(R.id.actvLateFee)
            AppCompatTextView actvLateFee;
            @Bind(R.id.actvSubTotalAmount)
            AppCompatTextView actvSubTotalAmount;
            @Bind(R.id.actvPendingAmountCurrencyCode)
            AppCompatTextView actvPendingAmountCurrencyCode;
            @Bind(R.id.actvLateFeeCurrencyCode)
            AppCompatTextView actvLateFeeCurrencyCode;
            @Bind(R.id.actvTotalAmountCurrencyCode)
            AppCompatTextView actvTotalAmountCurrencyCode;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }


    void getFeeDetails() {
        try {
            methods.isProgressShow(mActivity);
            // Long.parseLong throws on an empty or non-numeric batch id or user field. The catch
            // below then hides the progress indicator, and no request is sent.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getFeeDetails(Long.parseLong(batchId), collectionGroupIds, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<StudentCollectionFeeDetailListResponse>() {
                @Override
                public void success(StudentCollectionFeeDetailListResponse feeDetailListResponse, Response response) {
                    // Any other statusCode leaves feeList and the totals unchanged, and only hides
                    // the progress indicator.
                    if (feeDetailListResponse.statusCode == 1) {
                        feeList.clear();
                        // feeList now refers to the response's own list, which the adapter, the
                        // totals and the button all read from then on.
                        feeList = feeDetailListResponse.studentCollectionGroupFeeDetailsOutList;
                        if (feeList.size() == 0) {
                            cvFees.setVisibility(View.GONE);
                        } else if (feeDetailListResponse.isFeewithDetail) {
                            cvFees.setVisibility(View.VISIBLE);
                            rvFeeDetails.setAdapter(new FeeDetailAdapter());
                        } else {
                            cvFees.setVisibility(View.GONE);
                        }
                        calculateTotalAmount();
                    }
                    methods.isProgressHide();
                }

                @Override
                public void failure(RetrofitError error) {
                    // Progress is hidden before the host activity handles the Retrofit error.
                    methods.isProgressHide();
                    mActivity.errorType(error);
                }
            });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }
}
