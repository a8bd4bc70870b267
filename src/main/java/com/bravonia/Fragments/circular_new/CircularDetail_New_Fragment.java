/*
 * Shows one circular's details. onCreateView fills the header text from circularBean; when online
 * it requests the circular's scope entries and attachments from the web API, and each successful
 * response replaces the locally stored rows for that circular and reloads them into a list.
 * Offline, the stored rows are shown directly. ScopeAdapter and AttachmentAdapter read the shared
 * scopeList and attachmentList fields, which the load methods replace before creating a fresh
 * adapter. Tapping an attachment opens a local copy under external storage if one exists, or
 * starts BackTask to download it there, with progress shown in a notification.
 */
package com.bravonia.Fragments.circular_new;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.circular_new.Circular_New_Table;
import com.bravonia.response.circular_new.Circular_New_Table_Table;
import com.bravonia.response.circular_new.EmployeeCircularAttachmentList_Table;
import com.bravonia.response.circular_new.EmployeeCircularAttachmentList_Table_Table;
import com.bravonia.response.circular_new.GetCircularScopeList_Table;
import com.bravonia.response.circular_new.GetCircularScopeList_Table_Table;
import com.bravonia.response.circular_new.GetCircularScopeResponse;
import com.bravonia.response.circular_new.GetEmployeeCircularAttachmentListResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * mActivity and methods are inherited rather than declared here; every title change, progress
 * indicator, snackbar and toast goes through them.
 */
public class CircularDetail_New_Fragment extends BaseFragment {

    @Bind(R.id.actvTitle)
    AppCompatTextView actvTitle;
    @Bind(R.id.actvRemarks)
    AppCompatTextView actvRemarks;
    @Bind(R.id.actvDate)
    AppCompatTextView actvDate;
    @Bind(R.id.actvCircularType)
    AppCompatTextView actvCircularType;
    @Bind(R.id.actvAssignee)
    AppCompatTextView actvAssignee;
    @Bind(R.id.actvAttachment)
    AppCompatTextView actvAttachment;
    @Bind(R.id.rvAttachment)
    RecyclerView rvAttachment;
    @Bind(R.id.rvSelectedList)
    RecyclerView rvSelectedList;
    @Bind(R.id.actvNoCircularAdded)
    AppCompatTextView actvNoCircularAdded;
    @Bind(R.id.cvScope)
    CardView cvScope;
    /**
     * Must be set before the view is created, or read back in onCreate. onCreateView and every
     * request and query read it without a null check.
     */
    Circular_New_Table circularBean;
    /**
     * Both lists start empty, so getItemCount returns 0 until a load method replaces them with the
     * list queried from the database.
     */
    List<GetCircularScopeList_Table> scopeList = new ArrayList<>();
    List<EmployeeCircularAttachmentList_Table> attachmentList = new ArrayList<>();
    /**
     * A new adapter is created on each load rather than notified of changes.
     */
    ScopeAdapter adapter;
    AttachmentAdapter attachmentAdapter;

    /**
     * This overload only stores the bean and does not touch the fragment's Bundle;
     * onSaveInstanceState keeps the circular's id, and onCreate reads the stored row back.
     */
    public void setArguments(Circular_New_Table circularBean) {
        this.circularBean = circularBean;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs only on recreation: the bean is re-read from the local table by the saved id and
        // the logged-in user's id. querySingle gives null when no row matches.
        if (savedInstanceState != null) {
            circularBean = new Select().from(Circular_New_Table.class)
                    .where(Circular_New_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId()))
                    .and(Circular_New_Table_Table.circularId.eq(savedInstanceState.getLong("circularId"))).querySingle();
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Only the id is saved; onCreate restores the remaining values from the stored row.
        outState.putLong("circularId", circularBean.getCircularId());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_circular_detail__new, container, false);
        // Binding has to come before any @Bind field is used below.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_circularDetail), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        rvSelectedList.setLayoutManager(new LinearLayoutManager(mActivity));
        // Turning off nested scrolling makes the lists move with their parent instead of scrolling
        // on their own.
        rvAttachment.setNestedScrollingEnabled(false);
        rvSelectedList.setNestedScrollingEnabled(false);

        actvTitle.setText(circularBean.getTitle());
        actvRemarks.setText(circularBean.getRemark());
        actvDate.setText(circularBean.getStartDate());
        actvCircularType.setText(circularBean.getCircularTypeTitle());
        actvAssignee.setText(circularBean.getAssignee());

        // Online, both requests start together and each refreshes its own list on success.
        // Offline, the rows saved by the last successful requests for this circular are shown
        // instead.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularScope();
            getEmployeeAttachmentList();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            loadCircularScope();
            loadAttachment();
        }

        mActivity.ib_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mActivity.onBackPressed();
            }
        });

        return view;
    }

    /**
     * With at least one stored row the scope card is shown and a new adapter over that list is
     * set; with none, the whole card is hidden. For example, 3 stored rows make cvScope visible
     * with 3 items.
     */
    void loadCircularScope() {
        List<GetCircularScopeList_Table> list = new Select().from(GetCircularScopeList_Table.class).where
                (GetCircularScopeList_Table_Table.CircularId.eq(circularBean.getCircularId())).queryList();
        if (list != null && list.size() > 0) {
            scopeList = list;
            cvScope.setVisibility(View.VISIBLE);
            adapter = new ScopeAdapter();
            rvSelectedList.setAdapter(adapter);
        } else {
            cvScope.setVisibility(View.GONE);
        }
    }

    /**
     * The attachment heading and list are shown or hidden together, depending on whether this
     * circular has any stored attachment rows.
     */
    void loadAttachment() {
        List<EmployeeCircularAttachmentList_Table> list = new Select().from(EmployeeCircularAttachmentList_Table.class)
                .where(EmployeeCircularAttachmentList_Table_Table.CircularId.eq(circularBean.getCircularId())).queryList();
        if (list != null && list.size() > 0) {
            attachmentList = list;
            rvAttachment.setVisibility(View.VISIBLE);
            actvAttachment.setVisibility(View.VISIBLE);
            attachmentAdapter = new AttachmentAdapter();
            rvAttachment.setAdapter(attachmentAdapter);
        } else {
            rvAttachment.setVisibility(View.GONE);
            actvAttachment.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the progress indicator, then requests the attachment list. The circular id is passed
     * in two argument positions, and the logged-in user's org group id and user id are parsed to
     * long. A non-numeric id makes parseLong throw before the request is sent; that exception is
     * caught below and only printed.
     */
    void getEmployeeAttachmentList() {
        try {
            methods.isProgressShow(getActivity());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getEmployeeCircularAttachmentList(
                    circularBean.getCircularId(),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    "YOUR_API_PASSWORD",
                    circularBean.getCircularId(),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<GetEmployeeCircularAttachmentListResponse>() {

                        @Override
                        public void success(GetEmployeeCircularAttachmentListResponse getEmployeeCircularAttachmentListResponse, Response response) {
                            methods.isProgressHide();
                            // Stored rows for this circular are deleted on every successful
                            // response before the status is checked, so a status other than 1
                            // leaves no attachment rows stored for it.
                            SQLite.delete(EmployeeCircularAttachmentList_Table.class).where(EmployeeCircularAttachmentList_Table_Table.CircularId
                                    .eq(circularBean.getCircularId())).execute();
                            if (getEmployeeCircularAttachmentListResponse.statusCode == 1) {

                                if (getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size() > 0) {
                                    // Each server item becomes a new row tagged with this
                                    // circular's id; the row's own file details are copied across
                                    // unchanged.
                                    for (int i = 0; i < getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.size(); i++) {
                                        EmployeeCircularAttachmentList_Table table = new EmployeeCircularAttachmentList_Table();
                                        table.setFileExtension(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileExtension);
                                        table.setFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileName);
                                        table.setFilePath(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).filePath);
                                        table.setFileSize(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fileSize);
                                        table.setFullFileName(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).fullFileName);
                                        table.setIsTemp(getEmployeeCircularAttachmentListResponse.employeeCircularAttachmentList.get(i).isTemp);
                                        table.setCircularId(circularBean.getCircularId());
                                        table.save();
                                    }
                                }
                                // Runs even when the server returned zero items, which hides the
                                // attachment section.
                                loadAttachment();
                            } else {
                                // For a status other than 1, only the server message is shown and
                                // the list is not reloaded.
                                methods.showSnackbar(mActivity.rl_main, getEmployeeCircularAttachmentListResponse.message);
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            // The activity decides how to report the Retrofit error.
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Follows the same request, delete and save pattern as getEmployeeAttachmentList. Here the
     * circular id is sent as a string, after a false flag and the org group id.
     */
    void getCircularScope() {
        try {
            methods.isProgressShow(getActivity());
            long userId = Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId());
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCircularScope(false,
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                    String.valueOf(circularBean.getCircularId()),
                    "YOUR_API_PASSWORD",
                    userId,
                    new Callback<GetCircularScopeResponse>() {

                        @Override
                        public void success(GetCircularScopeResponse getCircularScopeResponse, Response response) {
                            methods.isProgressHide();
                            // As with attachments, the old scope rows for this circular are
                            // removed before the status is checked.
                            SQLite.delete(GetCircularScopeList_Table.class).where(GetCircularScopeList_Table_Table.CircularId
                                    .eq(circularBean.getCircularId())).execute();
                            if (getCircularScopeResponse.statusCode == 1) {

                                if (getCircularScopeResponse.getCircularScopeList.size() > 0) {
                                    for (int i = 0; i < getCircularScopeResponse.getCircularScopeList.size(); i++) {
                                        GetCircularScopeList_Table table = new GetCircularScopeList_Table();
                                        table.setTempCircularId(getCircularScopeResponse.getCircularScopeList.get(i).tempCircularId);
                                        // The source id and source type id are stored as strings.
                                        table.setSourceId(String.valueOf(getCircularScopeResponse.getCircularScopeList.get(i).sourceId));
                                        table.setSource(getCircularScopeResponse.getCircularScopeList.get(i).source);
                                        table.setSourceTypeId(String.valueOf(getCircularScopeResponse.getCircularScopeList.get(i).sourceTypeId));
                                        table.setSourceType(getCircularScopeResponse.getCircularScopeList.get(i).sourceType);
                                        table.setClassDepartment(getCircularScopeResponse.getCircularScopeList.get(i).classDepartment);
                                        table.setCode(getCircularScopeResponse.getCircularScopeList.get(i).code);
                                        table.setRollNo(getCircularScopeResponse.getCircularScopeList.get(i).rollNo);
                                        table.setOrgName(getCircularScopeResponse.getCircularScopeList.get(i).orgName);
                                        table.setCircularId(circularBean.getCircularId());
                                        table.save();
                                    }
                                    // The scope card is reloaded only inside the non-empty branch.
                                    loadCircularScope();
                                }
                            } else {
                                methods.showSnackbar(mActivity.rl_main, getCircularScopeResponse.message);
                            }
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
    }

    /**
     * Read-only list of scopeList. Each row shows the source and its type.
     */
    class ScopeAdapter extends RecyclerView.Adapter<ScopeAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_add_circular_tertiary, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            holder.actvTitle.setText(scopeList.get(position).getSource());
            // The row layout has a remove control, which is always hidden here because scope
            // entries can't be edited on this screen.
            holder.rlRemove.setVisibility(View.GONE);
            holder.actvType.setText(scopeList.get(position).getSourceType());
        }

        @Override
        public int getItemCount() {
            return scopeList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvTitle)
            AppCompatTextView actvTitle;
            @Bind(R.id.actvType)
            AppCompatTextView actvType;
            @Bind(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * storeDir is shared by all rows. Each bind and each download rewrites it, so it holds the
     * path from whichever call ran last.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        String storeDir = "";

        @Override
        public AttachmentAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_circular_detail, parent, false));
        }

        @Override
        public void onBindViewHolder(final AttachmentAdapter.ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFullFileName());
            holder.actvSize.setText(attachmentList.get(position).getFileSize());

            // Built as <external storage>/Bravonia/<userId>/Circular/<circularId>. For example,
            // user 12 and circular 45 give .../Bravonia/12/Circular/45.
            storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia" + File.separator +
                    Common_Methods.getLoginUser(mActivity).getUserId() + File.separator + "Circular" + File.separator
                    + circularBean.getCircularId();
            // The local name is the server path after its last '/'; for example,
            // "uploads/a/notice.pdf" gives "notice.pdf". With no '/', lastIndexOf returns -1 and
            // the whole path is used.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;

            // The icon shows whether a local copy already exists: view when it does, download when
            // it does not.
            if (new File(filePath).exists()) {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
            } else {
                holder.ivDownloadOrView.setImageResource(R.drawable.ic_file_download_black_24dp);
            }

            // The card and the button do the same thing. position is captured when the row is
            // bound.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    // The icon switches to the view image right away, before any download started
                    // here has finished.
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });

            holder.ivDownloadOrView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    downloadOrViewAttachment(position);
                    holder.ivDownloadOrView.setImageResource(R.drawable.ic_view_attachment);
                }
            });
        }

        /**
         * Creates the four directory levels one by one, because mkdir makes only the last level of
         * a path. It then opens the file if it already exists there, and otherwise downloads it
         * into that directory.
         */
        void downloadOrViewAttachment(int position) {
            storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia";
            File file = new File(storeDir);
            if (!file.exists())
                file.mkdir();
            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
            file = new File(storeDir);
            if (!file.exists())
                file.mkdir();
            storeDir = storeDir + File.separator + "Circular";
            file = new File(storeDir);
            if (!file.exists())
                file.mkdir();
            storeDir = storeDir + File.separator + circularBean.getCircularId();
            file = new File(storeDir);
            if (!file.exists())
                file.mkdir();


            // Uses the same name rule as onBindViewHolder, so the icon check and this lookup look
            // for the same file.
            String fileName = attachmentList.get(position).getFilePath().substring(attachmentList.get(position).getFilePath().lastIndexOf("/") + 1);
            String filePath = storeDir + "/" + fileName;
            File f = new File(filePath);
            if (f.exists()) {
                try {
                    Intent intent = new Intent();
                    intent.setAction(android.content.Intent.ACTION_VIEW);
                    // The MIME type comes from the server path's name, and Uri.fromFile points the
                    // viewer at the local copy.
                    intent.setDataAndType(Uri.fromFile(f), mActivity.getMimeType(attachmentList.get(position).getFilePath()));
                    mActivity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            } else {
                // The server path is passed both to the constructor, where it is used for the MIME
                // type, and to execute, where doInBackground reads it as the URL.
                new BackTask(fileName, attachmentList.get(position).getFilePath(), storeDir).execute(attachmentList.get(position).getFilePath());
            }
        }

        @Override
        public int getItemCount() {
            return attachmentList.size();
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
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one file on a background thread into filePath/fileName. It returns a status string
     * that onPostExecute turns into a message: "1" saved, "0" non-200 response, "-1" directory
     * still missing, "-2" any other failure.
     */
    class BackTask extends AsyncTask<String, String, String> {

        String fileName = "", fileUrl = "", filePath = "";
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;

        public BackTask(String fileName, String fileUrl, String filePath) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Circular Attachment")
                    .setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the final file name in a viewer, so the intent points
            // at the name the .part file is renamed to.
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(filePath + "/" + fileName)), mActivity.getMimeType(fileUrl));
            // Request code 0 and flags 0 are used.
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(contentIntent);

            Toast.makeText(mActivity, "Downloading Circular Attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... voids) {
            try {
                // Only spaces are encoded, as %20, so a path containing spaces still forms a
                // usable URL; other characters are sent unchanged.
                URL url = new URL(voids[0].replaceAll(" ", "%20"));
                // Make sure the target directory exists
                File file = new File(filePath);
                try {
                    if (!file.exists()) {
                        file.mkdir();
                    }
                    // Checked again after mkdir, because mkdir fails when a parent directory is
                    // missing.
                    if (file.exists()) {
                        HttpURLConnection c = (HttpURLConnection) url.openConnection();
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");
                        if (c.getResponseCode() == 200) {
                            InputStream in = c.getInputStream();
                            // Data is written to a .part file and renamed only after the whole
                            // body has been written. An interrupted download therefore never
                            // leaves a file under the final name, which the adapter would treat as
                            // complete.
                            File partFile = new File(filePath + "/" + fileName + ".part");
                            FileOutputStream fos = new FileOutputStream(partFile);

                            int lenghtOfFile = c.getContentLength();
                            byte[] buffer = new byte[1024];
                            long total = 0;
                            int len;
                            while ((len = in.read(buffer)) != -1) {
                                total += len;
                                // Content length is unknown (-1) or zero for some responses
                                if (lenghtOfFile > 0) {
                                    // The percentage is the number of bytes read so far out of the
                                    // total; for example, 51200 of 102400 bytes gives 50.
                                    publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                }
                                fos.write(buffer, 0, len);
                            }
                            in.close();
                            fos.flush();
                            fos.close();
                            // If the rename fails, the data stays in the .part file and the result
                            // is the general failure code.
                            if (!partFile.renameTo(new File(filePath + "/" + fileName))) {
                                return "-2";
                            }
                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Every download posts under notification id 0, so two downloads running at once share
            // one notification.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            // On success the notification stays, with its progress bar removed by the zero
            // maximum. Every other result cancels the notification.
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
