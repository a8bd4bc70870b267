/*
 * Shows one leave request in detail and lets the viewer approve or reject it. onCreateView binds
 * the views and takes the request from setArguments, or from saved state after recreation. It
 * fills the text fields and uses the status to pick the badge color and which remark and decision
 * views are visible, then starts loading attachments. Both buttons go through
 * setApprovedOrRejected, which posts the decision and, when the server reports success, updates
 * leaveBean and the same views in place. An inner adapter lists the attachments, and each row
 * opens or downloads its file.
 */
package com.bravonia.Fragments.leaveListing;

import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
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
import butterknife.OnClick;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.ApproveRejectedRequestResponse;
import com.bravonia.response.LeaveAttachmentResponse;
import com.bravonia.response.LeaveListResponse;
import com.bravonia.response.Login_Response_Table;

import java.io.File;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * leaveBean must be supplied through setArguments, or be restorable from saved state, before
 * onCreateView runs, because onCreateView reads it without a null check.
 */
public class LeaveListingDetailFragment extends BaseFragment {

    /**
     * The request on screen. Every method reads it, and a successful decision changes its status,
     * status id and remark, so a later onSaveInstanceState saves the updated values.
     */
    LeaveListResponse leaveBean;

    /**
     * The logged-in user, loaded in onCreateView. Its batch id and org id go into the decision
     * request, and its org group id goes into the attachment request.
     */
    Login_Response_Table userBean;

    // Status codes sent to the approve/reject request
    final long STATUS_APPROVED = 550;
    final long STATUS_REJECTED = 551;

    /**
     * The view fields below are assigned by the binder during ButterKnife.bind and cleared by its
     * unbind, so they are null before onCreateView.
     */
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
    @Bind(R.id.actvEmployeeCode)
    AppCompatTextView actvEmployeeCode;
    @Bind(R.id.actvEmployeeName)
    AppCompatTextView actvEmployeeName;
    /**
     * Editable remark sent with a decision. After a successful decision its text moves to
     * actvLeaveRemark and the editor is emptied.
     */
    @Bind(R.id.acetLeaveRemark)
    AppCompatEditText acetLeaveRemark;
    @Bind(R.id.cvLeaveRemark)
    CardView cvLeaveRemark;
    @Bind(R.id.llLeaveRemark)
    LinearLayout llLeaveRemark;
    @Bind(R.id.actvLeaveRemark)
    AppCompatTextView actvLeaveRemark;
    /**
     * cvApproved and cvRejected are set opposite to each other. After approval only cvRejected
     * shows, after rejection only cvApproved shows, and a pending request leaves both as the
     * layout defines them.
     */
    @Bind(R.id.cvApproved)
    CardView cvApproved;
    @Bind(R.id.cvRejected)
    CardView cvRejected;

    /**
     * Saves leaveBean under the key "leaveBean", the same key onCreateView reads back when
     * setArguments was not called after recreation.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable("leaveBean", leaveBean);
    }

    /**
     * Stores the bean directly rather than in a Bundle; onSaveInstanceState keeps it for
     * recreation.
     */
    public void setArguments(LeaveListResponse leaveBean) {
        this.leaveBean = leaveBean;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_leave_list_detail_new, container, false);
        // Binding must happen before any field below is used; rvAttachment gets a vertical linear
        // layout before an adapter can be set on it.
        ButterKnife.bind(this, view);
        userBean = Common_Methods.getLoginUser(mActivity);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        // A fragment that the system recreates has no leaveBean from setArguments, so the bean is
        // restored from the bundle. A bean set directly takes precedence over the saved one.
        if (leaveBean == null && savedInstanceState != null) {
            leaveBean = savedInstanceState.getParcelable("leaveBean");
        }

        actvEmployeeCode.setText(leaveBean.getEmployeeCode());
        actvEmployeeName.setText(leaveBean.getEmployeeName());
        actvFromDate.setText(leaveBean.getFromDate());
        actvToDate.setText(leaveBean.getToDate());
        actvNoOfLeave.setText(leaveBean.getNoOfLeave());



        actvReportDate.setText(leaveBean.getReportDate());
        actvLeaveType.setText(leaveBean.getLeaveType());
        actvLeaveReason.setText(leaveBean.getLeaveReason());
        actvStatus.setText(leaveBean.getStatus());
        actvFromTime.setText(leaveBean.getFromTime());
        actvToTime.setText(leaveBean.getToTime());

        // The time rows are shown only for leave period ids "2" and "3". Any other id, for example
        // "1", hides both rows.
        if (leaveBean.getLeavePeriodId().equals("2") || leaveBean.getLeavePeriodId().equals("3")) {
            llFromTime.setVisibility(View.VISIBLE);
            llToTime.setVisibility(View.VISIBLE);
        } else {
            llFromTime.setVisibility(View.GONE);
            llToTime.setVisibility(View.GONE);
        }

        // The status is matched ignoring case, so "PENDING" and "Pending" both take this branch.
        // Pending shows the remark editor and hides the remark text. Approved or rejected shows
        // the stored remark and leaves only the opposite decision card visible. Any other status
        // leaves all of these views as the layout defines them.
        if (leaveBean.getStatus().equalsIgnoreCase("pending")) {

            cvStatus.setCardBackgroundColor(getResources().getColor(R.color.r1));
            cvLeaveRemark.setVisibility(View.VISIBLE);
            llLeaveRemark.setVisibility(View.GONE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("approved")) {
            cvStatus.setCardBackgroundColor(getResources().getColor(R.color.ed));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
            cvApproved.setVisibility(View.GONE);
            cvRejected.setVisibility(View.VISIBLE);
        } else if (leaveBean.getStatus().equalsIgnoreCase("rejected")) {

            cvStatus.setCardBackgroundColor(getResources().getColor(R.color.color_red400));
            llLeaveRemark.setVisibility(View.VISIBLE);
            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
            cvApproved.setVisibility(View.VISIBLE);
            cvRejected.setVisibility(View.GONE);

        }

        // Runs after the fields are filled. rvAttachment and its title are made visible only when
        // the call returns at least one item.
        getAttachmentList();
        return view;
    }

    /**
     * Both click handlers ignore the view they receive; the binder's debounced listeners call
     * them.
     */
    @OnClick(R.id.acbApproved)
    public void onApprovedClicked(View view) {
        setApprovedOrRejected(STATUS_APPROVED);
    }

    @OnClick(R.id.acbAbort)
    public void onAbortClicked(View view) {
        setApprovedOrRejected(STATUS_REJECTED);
    }

    /**
     * Sends the decision using values from userBean, leaveBean and the remark box. Text ids and
     * the leave count are parsed to numbers first; for example, a leave id "120" becomes 120L and
     * a count "1.5" becomes 1.5. A value that does not parse throws NumberFormatException out of
     * this method. Both dates pass through methods.convertDateFormat. With no connection, only a
     * snackbar is shown.
     */
    void setApprovedOrRejected(final long approvedOrRejectedCode) {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .leaveApprovedReject(Long.parseLong(userBean.getBatchId()),methods.convertDateFormat(leaveBean.getFromDate()), Long.parseLong(leaveBean.getLeaveId())
                            , acetLeaveRemark.getText().toString().trim(), leaveBean.getLeaveType(), Long.parseLong(leaveBean.getLeaveTypeId()), Double.parseDouble(leaveBean.getNoOfLeave()), Long.parseLong(userBean.getOrgId()), approvedOrRejectedCode,methods.convertDateFormat(leaveBean.getToDate()),
                            Long.parseLong("" + leaveBean.getEmployeeId()), new Callback<ApproveRejectedRequestResponse>() {
                                @Override
                                public void success(ApproveRejectedRequestResponse approveResponse, Response response) {
                                    // The screen changes only when the HTTP status is 200 and
                                    // statusId is "1". A 200 with any other statusId leaves
                                    // leaveBean unchanged but still shows statusText in a dialog.
                                    // Any other HTTP status shows statusText in a snackbar.
                                    if (response.getStatus() == 200) {

                                        if (approveResponse.getStatusId().equals("1")) {

                                            // Mirrors the approved and rejected branches of
                                            // onCreateView, so the screen matches a freshly opened
                                            // request with the new status. The status id is stored
                                            // as text, for example "550" for an approval.
                                            if (approvedOrRejectedCode == STATUS_APPROVED) {

                                                leaveBean.setStatus("Approved");
                                                leaveBean.setStatusId("" + approvedOrRejectedCode);
                                                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.ed));
                                                cvApproved.setVisibility(View.GONE);
                                                cvRejected.setVisibility(View.VISIBLE);
                                            } else {

                                                leaveBean.setStatus("Rejected");

                                                leaveBean.setStatusId("" + approvedOrRejectedCode);
                                                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.color_red400));
                                                cvApproved.setVisibility(View.VISIBLE);
                                                cvRejected.setVisibility(View.GONE);

                                            }

                                            // Moves the submitted remark into the read-only
                                            // display and empties the editor, so the next decision
                                            // starts from a blank remark.
                                            leaveBean.setLeaveRemark(acetLeaveRemark.getText().toString());
                                            actvLeaveRemark.setText(leaveBean.getLeaveRemark());
                                            acetLeaveRemark.setText("");
                                            actvStatus.setText(leaveBean.getStatus());
                                        }

                                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setMessage(approveResponse.getStatusText())
                                                .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int which) {
                                                        dialog.dismiss();

                                                    }
                                                })

                                                .show();
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, approveResponse.getStatusText());
                                    }
                                    // Reached on both the 200 path and the other path. The failure
                                    // callback hides the progress indicator too, so every response
                                    // clears it.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // A failed call leaves leaveBean and every view unchanged;
                                    // errorType receives the RetrofitError, and its message is
                                    // then shown in a snackbar.
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                    methods.showSnackbar(mActivity.rl_main, error.getMessage());
                                }
                            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Requests the attachments for leaveBean's leave id within the user's org group. The leave id
     * is concatenated with "" so that it is passed as a String.
     */
    void getAttachmentList() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {

            methods.isProgressShow(mActivity);

            WebApiClient.getInstance(mActivity).getWebApi_gson()
                    .employeeLeaveAttachmentList(userBean.getOrgGroupId(), "" + leaveBean.getLeaveId(), "",
                            new Callback<List<LeaveAttachmentResponse>>() {
                                @Override
                                public void success(List<LeaveAttachmentResponse> attachmentResponses, Response response) {
                                    // The progress indicator is hidden first so it clears even if
                                    // building the list throws. Any such exception is printed and
                                    // not rethrown.
                                    try {
                                        methods.isProgressHide();
                                        // An empty list changes nothing, so the list and its title
                                        // stay as the layout left them.
                                        if (attachmentResponses.size() > 0) {
                                            rvAttachment.setVisibility(View.VISIBLE);
                                            actvAttachmentTitle.setVisibility(View.VISIBLE);
                                            AttachmentEditAdapter adapter = new AttachmentEditAdapter(attachmentResponses);
                                            rvAttachment.setAdapter(adapter);
                                        }

                                    } catch (Exception ex) {
                                        ex.printStackTrace();

                                    }
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        } else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
    }

    /**
     * Keeps the list it is given without copying it, so delete removes items from that same list
     * object.
     */
    class AttachmentEditAdapter extends RecyclerView.Adapter<AttachmentEditAdapter.ViewHolder> {


        List<LeaveAttachmentResponse> leaveAttachmentResponseList;

        public AttachmentEditAdapter(List<LeaveAttachmentResponse> attachmentResponses) {
            this.leaveAttachmentResponseList = attachmentResponses;
        }

        /**
         * Removes the item at that index and redraws every row. An index outside 0..size-1 throws
         * IndexOutOfBoundsException from List.remove.
         */
        public void delete(int position) {
            leaveAttachmentResponseList.remove(position);
            notifyDataSetChanged();
        }

        @Override
        public AttachmentEditAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // attachToRoot is false because RecyclerView adds the row view to the parent itself.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final AttachmentEditAdapter.ViewHolder holder, final int position) {


            holder.actvAttachmentName.setText(leaveAttachmentResponseList.get(position).getFullFileName());
            holder.actvSize.setText(leaveAttachmentResponseList.get(position).getFileSize());

            // Files are looked up under external storage at Bravonia/<userId>/Leave. For example,
            // user 42 and file a.pdf give .../Bravonia/42/Leave/a.pdf.
            String leaveDirectory = Environment.getExternalStorageDirectory() +
                    File.separator + "Bravonia" + File.separator
                    + Common_Methods.getLoginUser(mActivity).getUserId()
                    + File.separator + "Leave";

            // Joins with "/" here but with File.separator above; on Android both are the same
            // character.
            String attachmentPath = leaveDirectory + "/" + leaveAttachmentResponseList.get(position).getFullFileName();

            if (new File(attachmentPath).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The card and the icon do the same thing: they pass the server file path and the
            // folder name "Leave" to openOrDownloadFile, then switch the icon to the view icon.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openOrDownloadFile(leaveAttachmentResponseList.get(position).getFilePath(), "Leave");
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);

                }
            });
        }

        @Override
        public int getItemCount() {
            // Counts the list given to the constructor, less any items removed by delete.
            return leaveAttachmentResponseList.size();
        }

        /**
         * Its fields are set by ButterKnife.bind in the constructor, so they are ready as soon as
         * onCreateViewHolder returns the holder.
         */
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
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
