/*
 * Shows the details of one leave request and the files attached to it. The record comes in through
 * setArguments or, after recreation, from the state saved by onSaveInstanceState. onCreateView
 * binds the views, writes the record's fields into them, shows or hides the time rows, colors the
 * status card and then calls getAttachmentList. When that request returns a non-empty list, it
 * installs an AttachmentEditAdapter. Each row of that adapter picks a view or download icon by
 * whether the file exists in local storage, and passes clicks to openOrDownloadFile.
 */
package com.bravonia.Fragments.myLeaves;

import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.LeaveAttachmentResponse;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyLeaveDetailFragment extends BaseFragment {
    /**
     * Logged-in user, read in onCreateView; its org group id is sent with the attachment request,
     * so it must be set before getAttachmentList runs.
     */
    Login_Response_Table userBean;
    /**
     * The leave record being shown; every text field and both visibility decisions read from it.
     */
    LeaveListResponse leaveBean;
    @Bind(R.id.actvFromDate)
            AppCompatTextView actvFromDate;
    @Bind(R.id.actvToDate)
            AppCompatTextView actvToDate;
    @Bind(R.id.actvNoOfLeave)
            AppCompatTextView actvNoOfLeave;
    @Bind(R.id.actvReportDate)
            AppCompatTextView actvReportDate;
    @Bind(R.id.actvLeaveType)
            AppCompatTextView actvLeaveType;
    @Bind(R.id.actvLeaveReason)
            AppCompatTextView actvLeaveReason;
    @Bind(R.id.cvStatus)
            CardView cvStatus;
    @Bind(R.id.actvStatus)
            AppCompatTextView actvStatus;
    @Bind(R.id.rvAttachment)
            RecyclerView rvAttachment;
    @Bind(R.id.llFromTime)
            LinearLayout llFromTime;
    @Bind(R.id.actvFromTime)
            AppCompatTextView actvFromTime;
    @Bind(R.id.llToTime)
            LinearLayout llToTime;
    @Bind(R.id.actvToTime)
            AppCompatTextView actvToTime;
    @Bind(R.id.actvAttachmentTitle)
            AppCompatTextView actvAttachmentTitle;
    /**
     * Saves the record under the key "leaveBean", the same key onCreateView reads back, so a
     * recreated fragment can show it without setArguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("leaveBean", leaveBean);
    }

    /**
     * Overload that stores the record directly rather than in a Bundle; onSaveInstanceState keeps
     * it for recreation.
     */
    public void setArguments(LeaveListResponse circularBean) {

        this.leaveBean=circularBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_leave_detail, container, false);
        // Binding must come before any field use below, since the view fields stay null until
        // then.
        ButterKnife.bind(this, view);
        userBean= Common_Methods.getLoginUser(mActivity);
        // The layout manager is set here, while the adapter is attached only later, in the success
        // callback.
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // A record passed through setArguments wins over saved state; saved state is read only
        // when no record was set. Either way leaveBean must be non-null by the next line.
        if (leaveBean == null && savedInstanceState != null) {
            leaveBean = savedInstanceState.getParcelable("leaveBean");
        }

        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());
        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());
        // Time rows are shown only for leave periods 2 and 3
        if (leaveBean.getLeavePeriodId().equals("2")
                ||leaveBean.getLeavePeriodId().equals("3")){
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        }else {
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }
        // Status is compared ignoring case, so "Approved" and "APPROVED" both get the approved
        // color; any other status leaves the card's color as the layout set it.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")){
            cvStatus.setCardBackgroundColor(getResources().getColor(R.color.r1));
        }else if (leaveBean.getStatus().equalsIgnoreCase("approved")){
            cvStatus.setCardBackgroundColor(getResources().getColor(R.color.ed));
        }else if (leaveBean.getStatus().equalsIgnoreCase("rejected")){
            cvStatus.setCardBackgroundColor(getResources().getColor(R.color.color_red400));
        }
        // Runs last, after userBean and leaveBean are both in place, since the request reads both.
        getAttachmentList();
        return view;
    }

    /**
     * Fetches the attachments of the shown leave. Offline, no request is made and a snackbar is
     * shown; online, a progress indicator is shown and then hidden by whichever callback fires.
     */
    void getAttachmentList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            // The leave id is turned into a string by concatenating it with an empty string, and
            // the third argument is sent empty.
            WebApiClient.getInstance(mActivity).getWebApi_gson().employeeLeaveAttachmentList(
                    userBean.getOrgGroupId(),
                    ""+ leaveBean.getLeaveId(),
                    "",
                    new Callback<List<LeaveAttachmentResponse>>() {
                        @Override
                        public void success(List<LeaveAttachmentResponse> mAttachmentList, Response response) {

                            try {

                                methods.isProgressHide();

                                // An empty list leaves the list and its title as the layout set
                                // them; the adapter keeps the returned list object itself rather
                                // than a copy.
                                if (mAttachmentList.size() > 0) {
                                    rvAttachment.setVisibility(View.VISIBLE);
                                    actvAttachmentTitle.setVisibility(View.VISIBLE);
                                    AttachmentEditAdapter attachmentAdapter = new AttachmentEditAdapter(mAttachmentList);
                                    rvAttachment.setAdapter(attachmentAdapter);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }

                        @Override
                        public void failure(RetrofitError error) {

                            methods.isProgressHide();
                            // Handling of the failed request's error is left to the activity's
                            // errorType.
                            mActivity.errorType(error);
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
    /**
     * Adapter over the attachment list; the row count is the list size, and each row shows a
     * file's full name and size.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {


        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> attachmentList) {
            this.leaveAttachmentResponseList = attachmentList;
        }

        /**
         * Removes one item from the shared list and refreshes all rows. Since click handlers
         * capture their position when a row is bound, the full refresh rebinds them with current
         * positions.
         */
        public void delete(int position) {
            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false);
            ViewHolder viewHolder = new ViewHolder(view);
            return viewHolder;
        }

        @Override
        public void onBindViewHolder(final ViewHolder holder, final int position) {

            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());
            String folder_main = "Bravonia";
            String sub_folder = "Leave";
            // Example: for user id 42 and file a.pdf the checked file is <external
            // storage>/Bravonia/42/Leave/a.pdf.
            String path = Environment.getExternalStorageDirectory()
                    + File.separator + folder_main
                    + File.separator + Common_Methods.getLoginUser(mActivity).getUserId()
                    + File.separator + sub_folder;
            // The local check uses getFullFileName, while a click passes getFilePath to
            // openOrDownloadFile; the icon reflects only whether the local copy exists.
            String localPath = path + "/" + leaveAttachmentResponseList.get(position).getFullFileName();
            File file = new File(localPath);
            // Checked on every bind, so a file that appears later changes the icon at the next
            // rebind.
            if (file.exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }
            // Card and icon clicks behave the same. Both pass the attachment's file path with the
            // folder name "Leave", which matches sub_folder above, then switch the icon to view
            // without waiting for the outcome.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(),"Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(),"Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

        }

        @Override
        public int getItemCount() {
            return leaveAttachmentResponseList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @Bind(R.id.actvSize)
            AppCompatTextView actvSize;
            @Bind(R.id.rlDownload)
            RelativeLayout rlDownload;
            @Bind(R.id.cvAttachment)
            CardView cvAttachment;
            @Bind(R.id.ivDownloadOrView)
            AppCompatImageButton ivDownloadOrView;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binding through ButterKnife fills the five view fields from the row, so they are
                // usable as soon as the constructor returns.
                ButterKnife.bind(this, itemView);

            }

        }
    }

}
