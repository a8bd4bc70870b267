/*
 * Drives the first payment screen as a chain of dependent lookups. On creation it requests the
 * batch list and the default currency. Choosing a batch requests its receipt books, and choosing a
 * receipt book requests the student's collection groups, which are shown as checkable rows.
 * Checking a row shows the View Details button, which passes the chosen ids and names to
 * PaymentSecondaryFragment. The steps share state through the fields select_batch_id,
 * selectedReceiptBookId, collectionGroupIds, collectionGroupNames and currencyCode. Each request
 * reads the fields set by the step before it.
 */
package com.bravonia.Fragments.payment;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.bravonia.Utils.DividerItemDecoration;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.payment.BatchListForPaymentResponse;
import com.bravonia.response.payment.GetDefaultCurrencyResponse;
import com.bravonia.response.payment.ReceiptBookListResponse;
import com.bravonia.response.payment.StudentCollectionGroupListResponse;

import dmax.dialog.SpotsDialog;

import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class PaymentPrimaryFragment extends BaseFragment {


    @Bind(R.id.spBatch)
    AppCompatSpinner spBatch;

    @Bind(R.id.spReceiptBook)
    AppCompatSpinner spReceiptBook;

    @Bind(R.id.rvFeeDetails)
    RecyclerView rvFeeDetails;

    @Bind(R.id.actvNoPendingFees)
    AppCompatTextView actvNoPendingFees;

    @Bind(R.id.acbViewDetails)
    AppCompatButton acbViewDetails;


    /**
     * Stays null until a non-empty collection group response arrives. The only code that makes the
     * View Details button visible is this adapter's visibleViewDetailButton.
     */
    FeeDetailsAdapter feeDetailsAdapter;

    /**
     * Shared by the three list requests: each shows it before calling and dismisses it in success,
     * in failure and in its catch block. The currency request does not use it.
     */
    AlertDialog spotProgressDialog;

    /**
     * Holds the chosen batch id as a decimal string, or an empty string when the placeholder is
     * chosen. The receipt book and collection group requests parse it with Long.parseLong, so it
     * must be numeric before either of them runs.
     */
    String select_batch_id = "";

    /**
     * Comma-joined ids of the checked rows, with no spaces, rebuilt just before navigation. For
     * example, checked ids 5 and 8 give "5,8".
     */
    String collectionGroupIds = "";

    String collectionGroupNames = "";

    /**
     * 0 means no receipt book is chosen. Otherwise it holds the id sent with the collection group
     * request and passed on to the next screen.
     */
    long selectedReceiptBookId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.fragment_payment_primary, container, false);
        // Binding has to follow inflation and come before rvFeeDetails is configured, because the
        // fields are null until ButterKnife fills them.
        ButterKnife.bind(this, rootView);
        mActivity.setTitle(getString(R.string.header_payment), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // The dialog is created before any request, because getBatchList calls show on it straight
        // away.
        spotProgressDialog = new SpotsDialog(mActivity);
        rvFeeDetails.setLayoutManager(new LinearLayoutManager(mActivity));
        rvFeeDetails.addItemDecoration(new DividerItemDecoration(mActivity));
        // Both requests run only when a connection is available. Otherwise only a snackbar appears
        // and the batch spinner stays empty.
        if (ConnectionUtil.isInternetAvailable(mActivity))
        {
            getBatchList();
            getDefaultCurrencySetting();
        }
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        mActivity.ib_back.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                mActivity.onBackPressed();

            }
        });


        return rootView;
    }

    /*Spinner getBatchList*/
    void getBatchList()
    {
        try
        {
            spotProgressDialog.show();
            // The ids are read from the stored login user and parsed as long. A parse failure is
            // caught below, which also dismisses the dialog.
            WebApiClient.getInstance(mActivity).getWebApi_gson().getBatchListForPayment(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()),


                    "YOUR_API_PASSWORD",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<BatchListForPaymentResponse>()
                    {
                        @Override
                        public void success(BatchListForPaymentResponse batchListForPaymentResponse, Response response)
                        {
                            spotProgressDialog.dismiss();
                            // Only statusCode 1 fills the spinner. Any other status just closes
                            // the dialog and leaves the spinner as it was.
                            if (batchListForPaymentResponse.statusCode == 1)
                            {
                                ArrayList<String> arrayList_batch_name = new ArrayList<>();

                                if (batchListForPaymentResponse != null)
                                {

                                    // The placeholder at index 0 shifts every spinner position one
                                    // above its batchOutList index. For example, batches [A, B]
                                    // give ["- Select -", A, B], and position 2 means B.
                                    arrayList_batch_name.add("- Select -");
                                    for (int i = 0; i < batchListForPaymentResponse.batchOutList.size(); i++)
                                    {
                                        arrayList_batch_name.add(batchListForPaymentResponse.batchOutList.get(i).title);
                                    }

                                    getBatch_Selected(arrayList_batch_name, batchListForPaymentResponse.batchOutList);


                                }
                            }

                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            spotProgressDialog.dismiss();
                            // Transport and HTTP errors are reported through the activity's
                            // errorType handler.
                            mActivity.errorType(error);
                        }
                    });
        }
        catch (Exception e)
        {
            spotProgressDialog.dismiss();
            e.printStackTrace();
        }

    }

    /*Spinner getReceiptBookList*/
    void getReceiptBookList()
    {
        try
        {
            spotProgressDialog.show();
            // Unlike the other requests, this one uses WebApiClient.getInstance2. The batch id
            // comes from select_batch_id, set by the batch spinner just before this call.
            WebApiClient.getInstance2(mActivity).getWebApi_gson().getReceiptBookList(
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(select_batch_id),
                    Integer.parseInt(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),


                    "YOUR_API_PASSWORD",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<ReceiptBookListResponse>()
                    {
                        @Override
                        public void success(ReceiptBookListResponse batchListForPaymentResponse, Response response)
                        {
                            spotProgressDialog.dismiss();
                            if (batchListForPaymentResponse.statusCode == 1)
                            {
                                ArrayList<String> arrayList_batch_name = new ArrayList<>();

                                if (batchListForPaymentResponse != null)
                                {

                                    // Same layout as the batch list: a placeholder first, then the
                                    // titles in response order, so position n maps to
                                    // receiptBookList index n - 1.
                                    arrayList_batch_name.add("- Select -");
                                    for (int i = 0; i < batchListForPaymentResponse.receiptBookList.size(); i++)
                                    {
                                        arrayList_batch_name.add(batchListForPaymentResponse.receiptBookList.get(i).title);
                                    }

                                    getReceiptBook_Selected(arrayList_batch_name, batchListForPaymentResponse.receiptBookList);


                                }
                            }

                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            spotProgressDialog.dismiss();
                            mActivity.errorType(error);
                        }
                    });
        }
        catch (Exception e)
        {
            spotProgressDialog.dismiss();
            e.printStackTrace();
        }

    }

    /*Spinner getStudentColletionGroupList*/
    void getStudentCollectionGroupList()
    {
        try
        {
            spotProgressDialog.show();
            // All four ids are parsed after the dialog is shown, so a bad value is caught below
            // and the dialog is dismissed.
            long academicId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getAcademicId());
            long batchId = Long.parseLong(select_batch_id);
            long orgGroupId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId());
            long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson().getStudentColletionGroupList(academicId, batchId, selectedReceiptBookId, orgGroupId,
                            userId, "YOUR_API_PASSWORD", new Callback<StudentCollectionGroupListResponse>()
                            {
                                @Override
                                public void success(StudentCollectionGroupListResponse studentCollectionGroupListResponse, Response response)
                                {
                                    spotProgressDialog.dismiss();
                                    if (studentCollectionGroupListResponse.statusCode == 1)
                                    {
                                        // A non-empty list gets a fresh adapter, so all checkbox
                                        // selections reset whenever the groups are reloaded. An
                                        // empty list shows the no-pending-fees message instead.
                                        // Any status other than 1 leaves the list and the message
                                        // as they were.
                                        if (studentCollectionGroupListResponse.studentCollectionGroupList.size() > 0)
                                        {
                                            actvNoPendingFees.setVisibility(View.GONE);
                                            rvFeeDetails.setVisibility(View.VISIBLE);
                                            feeDetailsAdapter = new FeeDetailsAdapter(studentCollectionGroupListResponse.studentCollectionGroupList);
                                            rvFeeDetails.setAdapter(feeDetailsAdapter);

                                        }
                                        else
                                        {
                                            actvNoPendingFees.setVisibility(View.VISIBLE);
                                            rvFeeDetails.setVisibility(View.GONE);
                                        }

                                    }

                                }

                                @Override
                                public void failure(RetrofitError error)
                                {
                                    spotProgressDialog.dismiss();
                                    mActivity.errorType(error);
                                }
                            });
        }
        catch (Exception e)
        {
            spotProgressDialog.dismiss();
            e.printStackTrace();
        }

    }

    /*Used for building the Batch Spinner*/
    void getBatch_Selected(final ArrayList<String> arrayList_batch_name, final List<BatchListForPaymentResponse.BatchOutList> batchOutList)
    {
        try
        {
            // select_batch_id briefly holds the prompt text, which serves as the spinner prompt.
            // The item listener overwrites it when a batch is chosen.
            select_batch_id = getString(R.string.select_batch);
            spBatch.setPrompt(select_batch_id);
            mActivity.hideKeyboard();
            ArrayAdapter<String> dataAdapter_batch = new ArrayAdapter<String>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            dataAdapter_batch.setDropDownViewResource(R.layout.spinner_rows);
            spBatch.setAdapter(dataAdapter_batch);

            // Preselects the batch whose id, turned into a string, equals the logged-in user's
            // batch id. The i + 1 skips the placeholder: a match at index 0 selects position 1.
            // With no match the placeholder stays selected.
            String loginUserBatchId = Common_Methods.getLoginUser(mActivity).getBatchId();

            for (int i = 0; i < batchOutList.size(); i++)
            {
                if ((batchOutList.get(i).id + "").equals(loginUserBatchId))
                {
                    spBatch.setSelection(i + 1);
                    break;
                }
            }

            spBatch.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
                {

                    // Positions run from 0 to batchOutList.size(), so checking size >= position
                    // keeps position - 1 a valid index in the else branch.
                    if (arrayList_batch_name.get(position).length() > 0 && batchOutList != null && batchOutList.size() >= position)
                    {
                        if (position == 0)
                        {
                            // Choosing the placeholder clears the batch, hides the list and resets
                            // the receipt book spinner to a single placeholder entry, so no
                            // receipt book from the old batch stays on screen.
                            select_batch_id = "";
                            rvFeeDetails.setVisibility(View.GONE);
                            actvNoPendingFees.setVisibility(View.VISIBLE);
                            ArrayList<String> dum = new ArrayList<>();
                            dum.add("- Select -");
                            ArrayAdapter<String> dataAdapter_dum = new ArrayAdapter<String>(mActivity, R.layout.spinner_dropdown_item_profile, dum);
                            dataAdapter_dum.setDropDownViewResource(R.layout.spinner_rows);
                            spReceiptBook.setAdapter(dataAdapter_dum);
                            spReceiptBook.setSelection(0);
                        }
                        else
                        {
                            // The position - 1 step undoes the placeholder offset. The id is
                            // stored as a string and then used to load this batch's receipt books.
                            select_batch_id = batchOutList.get(position - 1).id + "";
                            getReceiptBookList();
                        }
                        // Any batch change hides View Details, because the checked fees belonged
                        // to the earlier selection.
                        acbViewDetails.setVisibility(View.GONE);


                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView)
                {

                }

            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /*Used for building the ReceiptBook Spinner*/
    void getReceiptBook_Selected(final ArrayList<String> tempList, final List<ReceiptBookListResponse.BatchOutList> list)
    {
        try
        {
            ArrayAdapter<String> dataAdapter_batch = new ArrayAdapter<String>(mActivity, R.layout.spinner_dropdown_item_profile, tempList);
            dataAdapter_batch.setDropDownViewResource(R.layout.spinner_rows);
            spReceiptBook.setAdapter(dataAdapter_batch);
            // Selects the first real receipt book when there is one, so its fee groups load
            // without a tap. For example, ["- Select -", "Book A"] has size 2 and selects position
            // 1. A list with only the placeholder stays at 0.
            if (tempList.size() > 1)
                spReceiptBook.setSelection(1);
            else
                spReceiptBook.setSelection(0);

            spReceiptBook.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parentView, View selectedItemView, int position, long id)
                {

                    // Same bounds rule as the batch spinner: position may equal list.size()
                    // because index position - 1 is what gets read.
                    if (tempList.get(position).length() > 0 && list != null && list.size() >= position)
                    {
                        if (position == 0)
                        {
                            // 0 marks that no receipt book is chosen, and the fee list is hidden
                            // behind the no-pending-fees message.
                            selectedReceiptBookId = 0;
                            rvFeeDetails.setVisibility(View.GONE);
                            actvNoPendingFees.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            selectedReceiptBookId = list.get(position - 1).id;
                            getStudentCollectionGroupList();
                        }
                        // Hidden for every receipt book change, since the fee rows and their check
                        // state are about to be replaced or cleared.
                        acbViewDetails.setVisibility(View.GONE);


                    }

                }

                @Override
                public void onNothingSelected(AdapterView<?> parentView)
                {

                }

            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

    }

    /**
     * Shows one checkable row per collection group. isSelected runs parallel to the list, so entry
     * i holds the check state of row i.
     */
    class FeeDetailsAdapter extends RecyclerView.Adapter<FeeDetailsAdapter.ViewHolder>
    {
        List<StudentCollectionGroupListResponse.StudentCollectionGroupList> studentCollectionGroupList;

        boolean[] isSelected;

        public FeeDetailsAdapter(List<StudentCollectionGroupListResponse.StudentCollectionGroupList> studentCollectionGroupList)
        {
            this.studentCollectionGroupList = studentCollectionGroupList;
            // The array is sized once from the list, so the list must not change size while this
            // adapter is in use.
            isSelected = new boolean[this.studentCollectionGroupList.size()];
            for (int i = 0; i < isSelected.length; i++)
                isSelected[i] = false;

        }


        /**
         * Returns true as soon as any row is checked, and false for an empty list.
         */
        public boolean isOrganisationSelected()
        {
            for (int i = 0; i < isSelected.length; i++)
                if (isSelected[i])
                    return true;

            return false;
        }

        /**
         * Writes the outer collectionGroupIds field instead of returning a value, rebuilding it
         * from scratch in row order. Rows 0 and 2 checked with ids 5 and 8 give "5,8". With
         * nothing checked it leaves an empty string.
         */
        public void getCollectionGroupIds()
        {
            collectionGroupIds = "";
            for (int i = 0; i < isSelected.length; i++)
                if (isSelected[i])
                {
                    if (collectionGroupIds.length() == 0)
                        collectionGroupIds += studentCollectionGroupList.get(i).collectionGroupId + "";
                    else
                        collectionGroupIds += "," + studentCollectionGroupList.get(i).collectionGroupId;
                }
        }

        /**
         * Builds collectionGroupNames the same way and in the same row order, so the nth name
         * matches the nth id.
         */
        public void getCollectionGroupNames()
        {
            collectionGroupNames = "";
            for (int i = 0; i < isSelected.length; i++)
                if (isSelected[i])
                {
                    if (collectionGroupNames.length() == 0)
                        collectionGroupNames += studentCollectionGroupList.get(i).collectionGroupName + "";
                    else
                        collectionGroupNames += "," + studentCollectionGroupList.get(i).collectionGroupName;
                }
        }

        @Override
        public FeeDetailsAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new FeeDetailsAdapter.ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_fee_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final FeeDetailsAdapter.ViewHolder holder, final int position)
        {
            holder.actvCollectionGroupName.setText(studentCollectionGroupList.get(position).collectionGroupName);
            // The label is followed by a space and the raw pendingAmount value.
            holder.actvPendingAmount.setText(getString(R.string.actv_pendingAmount)+" "+studentCollectionGroupList.get(position).pendingAmount);

            // The check state is reapplied on every bind from the array, not kept in the view, so
            // recycled rows show the right state.
            holder.accFeeDetails.setChecked(isSelected[position]);

            holder.accFeeDetails.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // Toggles the flag first, then updates the button and rebinds all rows so
                    // every checkbox matches the array.
                    isSelected[position] = !isSelected[position];
                    visibleViewDetailButton();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Shows View Details exactly when at least one row is checked, and hides it otherwise.
         */
        void visibleViewDetailButton()
        {
            boolean isValid = false;
            for (int i = 0; i < isSelected.length; i++)
            {
                if (isSelected[i])
                {
                    isValid = true;
                    break;
                }
            }
            if (isValid)
                acbViewDetails.setVisibility(View.VISIBLE);
            else
                acbViewDetails.setVisibility(View.GONE);

        }

        @Override
        public int getItemCount()
        {
            return studentCollectionGroupList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
        {
            @Bind(R.id.actvCollectionGroupName)
            AppCompatTextView actvCollectionGroupName;

            @Bind(R.id.actvPendingAmount)
            AppCompatTextView actvPendingAmount;

            @Bind(R.id.accFeeDetails)
            AppCompatCheckBox accFeeDetails;


            public ViewHolder(View itemView)
            {
                super(itemView);

                // Fills the three row fields from the inflated row view. This must happen in the
                // constructor, before onBindViewHolder reads them.
                ButterKnife.bind(this, itemView);

            }
        }
    }

    @OnClick(R.id.acbViewDetails)
    public void onViewDetailClicked(View view)
    {
        // Moves on only when at least one fee group is checked. The two builder calls refresh the
        // shared fields that the next line passes along.
        if (feeDetailsAdapter.isOrganisationSelected())
        {
            /*Fetching the collectionGroupIds*/
            feeDetailsAdapter.getCollectionGroupIds();
            feeDetailsAdapter.getCollectionGroupNames();
            PaymentSecondaryFragment fragment = new PaymentSecondaryFragment();
            // currencyCode is still empty here if the currency request has not yet succeeded.
            fragment.setArgumnents(collectionGroupIds, select_batch_id, selectedReceiptBookId, collectionGroupNames, currencyCode);
            mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
        }
        else
            methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidFeeSelection));
    }


    @Override
    public void onHiddenChanged(boolean hidden)
    {
        super.onHiddenChanged(hidden);
        // Runs when this fragment is shown again, and restores the title and title bar that
        // another screen may have changed.
        if (!hidden)
        {
            mActivity.setTitle(getString(R.string.header_payment), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * Filled only by a currency response with statusCode 1. Otherwise it stays empty.
     */
    String currencyCode = "";

    /*Getting the Default Currency Code*/
    void getDefaultCurrencySetting()
    {
        try
        {
            // Runs at the same time as the batch list request, without the progress dialog, so a
            // slow reply does not block the spinners. Failures still go through errorType.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header()
                    .getDefaultCurrencySetting(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            "YOUR_API_PASSWORD", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<GetDefaultCurrencyResponse>()
                            {
                                @Override
                                public void success(GetDefaultCurrencyResponse getDefaultCurrencyResponse, Response response)
                                {
                                    if (getDefaultCurrencyResponse.statusCode == 1)
                                    {
                                        currencyCode = getDefaultCurrencyResponse.currencyCode;
                                    }

                                }

                                @Override
                                public void failure(RetrofitError error)
                                {
                                    mActivity.errorType(error);

                                }
                            });
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }


    }
}
