/*
 * Collects the first step of a new circular (title, type, assignee, start date, remarks) and
 * uploads each picked attachment straight away under the static circularId that onCreate
 * generates. onCreateView fills both spinners from the server and puts a default date inside the
 * fromDate–toDate range, so setArguments must run first. A picked file arrives in
 * onActivityResult, goes through UploadFileAsync, and joins attachmentList only when the server
 * answers StatusId 101. Entries leave the list through deleteAttachment or through the
 * CircularPrimary_BR broadcast. onNextClicked checks the fields and passes a map plus a copy of
 * the list to AddCircularSecondaryFragment.
 */
package com.bravonia.Fragments.circular_new;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.circular_new.AssigneeListResponse;
import com.bravonia.response.circular_new.CircularTypeListResponse;
import com.bravonia.response.circular_new.DeleteCircularAttachmentResponse;

import id.zelory.compressor.Compressor;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * First step of adding a circular: title, type, assignee, start date, text and attachments.
 * Attachments are uploaded at once under the temporary circular id, which the next two steps use
 * for the scope and the final create. Next opens AddCircularSecondaryFragment.
 */
public class AddCircularPrimaryFragment extends BaseFragment {

    @Bind(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @Bind(R.id.acsCircularType)
    AppCompatSpinner acsCircularType;
    @Bind(R.id.acsAssignee)
    AppCompatSpinner acsAssignee;
    @Bind(R.id.acetDate)
    AppCompatEditText acetDate;
    @Bind(R.id.acetRemarks)
    AppCompatEditText acetRemarks;
    @Bind(R.id.rvAttachment)
    RecyclerView rvAttachment;

    /**
     * Temporary id of the circular being built, new for every visit of this screen. It is the
     * UniqueText of the uploads and the TempCircularId of the scope and the create request.
     */
    public static String circularId = "";

    /**
     * Batch range in yyyy-MM-dd; the start date is picked inside it.
     */
    String fromDate = "", toDate = "";
    /**
     * sdf is the form shown in acetDate and sent on as CircularStartingDate; sdf1 is the form of
     * fromDate and toDate, so the same day is parsed with one format and displayed with the other.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
    SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Replaced by the server list in getCircularTypeList. The spinner titles are added in the same
     * order, so spinner position i always means cirTypeList.get(i).
     */
    List<CircularTypeListResponse> cirTypeList = new ArrayList<>();
    /**
     * Replaced by the server list in getAssignee and kept in step with the acsAssignee titles by
     * position, as with cirTypeList.
     */
    List<AssigneeListResponse> assiList = new ArrayList<>();
    /**
     * Shared by the adapter, the upload callback, deleteAttachment and the broadcast receiver.
     * Every change on this screen is followed by notifyDataSetChanged.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    /**
     * Created in each upload's onPreExecute and dismissed in its onPostExecute.
     */
    ProgressDialog progressDialog;

    /**
     * One uploaded attachment: its file name and the local path (uri) it was uploaded from.
     */
    public static class AttachmentBean {
        /**
         * fileName is shown in the row and sent as FullFileName when deleting; uri is the local
         * path the row opens on tap.
         */
        String fileName, uri;
        /**
         * Set to true for every entry that an upload on this screen adds.
         */
        boolean isNew;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getUri() {
            return uri;
        }

        public void setUri(String uri) {
            this.uri = uri;
        }

        public boolean isNew() {
            return isNew;
        }

        public void setNew(boolean aNew) {
            isNew = aNew;
        }
    }

    /**
     * AddCircularTertiaryFragment removes an attachment from its own copy of the list and
     * broadcasts the position, so this list drops the same entry.
     */
    BroadcastReceiver CircularPrimary_BR = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing extra yields -1, and the range check drops it along with any position past
            // the end, so a broadcast for an entry already gone changes nothing.
            int position = intent.getIntExtra("AttachmentRemovalPosition", -1);
            if (position >= 0 && position < attachmentList.size()) {
                attachmentList.remove(position);
                // The receiver is registered in onCreate, before onCreateView builds the adapter,
                // so a broadcast can arrive while attachmentAdapter is still null.
                if (attachmentAdapter != null) {
                    attachmentAdapter.notifyDataSetChanged();
                }
            }
        }
    };

    public AddCircularPrimaryFragment() {
        // Required empty public constructor
    }

    /**
     * Batch start and end (yyyy-MM-dd) from CircularNewFragment.
     */
    public void setArguments(String fromDate, String toDate) {
        // Both values must be set before onCreateView. If they are left empty, parsing fails in
        // defaultDate, which then returns today, and in onDateClicked, which then opens the picker
        // with no bounds.
        this.fromDate = fromDate;
        this.toDate = toDate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Generated in onCreate, not onCreateView, so rebuilding the view keeps the same id and
        // the uploads already made under it.
        circularId = UUID.randomUUID().toString();
        // Registered for the whole life of the fragment, matching the unregister in onDestroy.
        // This keeps removal broadcasts arriving while the next steps are on top.
        methods.Reg_Loc_BroadCast(CircularPrimary_BR, mActivity, "CircularPrimary_BR");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A failure to unregister is only logged, so onDestroy always finishes.
        try {
            methods.UnReg_Loc_BroadCast(CircularPrimary_BR, mActivity);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_add_circular_primary, container, false);
        ButterKnife.bind(this, view);
        setHeader();

        // Input type 0 keeps the keyboard from opening, so the date changes only through
        // onDateClicked.
        acetDate.setInputType(0);
        // Example: with a batch that has already ended, the field shows the batch start in
        // dd/MM/yyyy, not today.
        acetDate.setText(sdf.format(defaultDate()));
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);

        // The lists load only when online. Offline, both spinners stay empty and onNextClicked
        // rejects because no position falls inside an empty list.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getCircularTypeList();
            getAssignee();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
        return view;
    }

    void setHeader() {
        // Called from onCreateView and again from onHiddenChanged, so the header is restored when
        // the fragment becomes visible without its view being rebuilt.
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing a hidden fragment does not call onCreateView, so the header has to be reapplied
        // here.
        if (!hidden) {
            setHeader();
        }
    }

    /**
     * Today when it lies in the batch, else the batch start.
     */
    Date defaultDate() {
        Date today = new Date();
        try {
            Date start = sdf1.parse(fromDate);
            Date end = sdf1.parse(toDate);
            // Today before the batch start or after the batch end yields the start. A parse
            // failure skips the check and falls through to today.
            if (today.before(start) || today.after(end)) {
                return start;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return today;
    }

    void getCircularTypeList() {
        // The org group id is sent as a long. A null list leaves the previous list and spinner as
        // they were.
        WebApiClient.getInstance2(mActivity).getWebApi_gson().getCircularTypeList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                new Callback<List<CircularTypeListResponse>>() {
                    @Override
                    public void success(List<CircularTypeListResponse> circularTypeList, Response response) {
                        if (circularTypeList != null) {
                            cirTypeList = circularTypeList;
                            ArrayList<String> titles = new ArrayList<>();
                            for (int i = 0; i < circularTypeList.size(); i++) {
                                // Titles are collected in list order so that spinner positions
                                // index cirTypeList directly.
                                titles.add(circularTypeList.get(i).title);
                            }
                            setSpinner(acsCircularType, titles);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    void getAssignee() {
        // No argument is sent, so the same assignee list comes back for every user. A null list
        // changes nothing.
        WebApiClient.getInstance2(mActivity).getWebApi_gson().getAsineeList(new Callback<List<AssigneeListResponse>>() {
            @Override
            public void success(List<AssigneeListResponse> assinList, Response response) {
                if (assinList != null) {
                    assiList = assinList;
                    ArrayList<String> titles = new ArrayList<>();
                    for (int i = 0; i < assinList.size(); i++) {
                        titles.add(assinList.get(i).title);
                    }
                    setSpinner(acsAssignee, titles);
                }
            }

            @Override
            public void failure(RetrofitError error) {
                mActivity.errorType(error);
            }
        });
    }

    void setSpinner(AppCompatSpinner spinner, ArrayList<String> titles) {
        // The same row layout is used for the closed spinner and its dropdown.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, titles);
        adapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        spinner.setAdapter(adapter);
    }

    /**
     * The picker is limited to the batch range.
     */
    @OnClick(R.id.acetDate)
    public void onDateClicked(View v) {
        try {
            Calendar calendar = Calendar.getInstance();
            // The picker opens on the date currently in the field. If that text does not parse as
            // dd/MM/yyyy, the outer catch logs the error and no dialog appears.
            calendar.setTime(sdf.parse(acetDate.getText().toString()));
            DatePickerDialog dialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar picked = Calendar.getInstance();
                    // monthOfYear is zero-based, as Calendar.set expects. The time of day from
                    // getInstance is dropped when only the date is formatted.
                    picked.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(sdf.format(picked.getTime()));
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
            try {
                // Bounds come from the batch range. If one parse fails, any bound not yet set
                // stays unset and the dialog still opens.
                dialog.getDatePicker().setMinDate(sdf1.parse(fromDate).getTime());
                dialog.getDatePicker().setMaxDate(sdf1.parse(toDate).getTime());
            } catch (Exception e) {
                e.printStackTrace();
            }
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.llAddAttachment)
    public void onAddAttachmentClicked(View v) {
        // Documents starts the file picker with request code 50, and Photos goes through
        // selectImageFromGallery. onActivityResult handles the results under codes 50 and 1.
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(true)
                .setMessage("Add Attachments")
                .setNegativeButton("Photos", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        selectImageFromGallery();
                    }
                })
                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        new MaterialFilePicker().withActivity(mActivity).withRequestCode(50)
                                .withFilterDirectories(false).withHiddenFiles(false).start();
                        dialog.dismiss();
                    }
                })
                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // A cancelled picker gives a result code other than RESULT_OK, so nothing is uploaded.
            if (resultCode == mActivity.RESULT_OK) {
                String file = "";
                if (requestCode == 1) {
                    file = getImageLoadedToImageView(requestCode, resultCode, data);
                } else if (requestCode == 50) {
                    // The extension check ignores case. Example: a picked path ending in .JPG is
                    // recompressed at quality 90 and the compressed copy's path is uploaded, while
                    // a .pdf path is uploaded as it is.
                    file = data.getStringExtra("result_file_path");
                    // Picked images are recompressed and the smaller copy is uploaded.
                    String lower = file.toLowerCase();
                    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                            || lower.endsWith(".webp") || lower.endsWith(".gif") || lower.endsWith(".bmp")) {
                        file = new Compressor.Builder(mActivity).setQuality(90).build()
                                .compressToFile(new File(file)).getAbsolutePath();
                    }
                }
                // A null or empty path from either picker means nothing was chosen, so no upload
                // starts.
                if (file != null && !file.equalsIgnoreCase("")) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        // Each picked file gets its own task, which captures the path for both the
                        // request and the list entry.
                        new UploadFileAsync(file).execute();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uploads one file to /api/communication/uploadcircularattachment as multipart form data
     * (OrgGroupId, UserId, UniqueText = circularId, UploadedFile). StatusId "101" means stored.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        /**
         * The local path that is uploaded and, on success, stored as both the entry's name source
         * and its uri.
         */
        String filePath;

        UploadFileAsync(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Uploading file..");
            // Not cancellable, so the user cannot leave the dialog while the request runs.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The boundary must match the value in the Content-Type header and every part
            // delimiter written below.
            String boundary = "*****";
            String crlf = "\r\n";
            try {
                File file = new File(filePath);
                if (!file.exists()) {
                    // A missing file returns "Executed", which onPostExecute shows as a toast
                    // without adding an entry.
                    return "Executed";
                }
                Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/communication/uploadcircularattachment";
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                // Three text parts are written in this order, then the file part. UniqueText ties
                // the upload to circularId, which the later steps send again.
                String[][] parts = {{"OrgGroupId", user.getOrgGroupId()}, {"UserId", user.getUserId()}, {"UniqueText", circularId}};
                for (String[] part : parts) {
                    // Each text part is a delimiter line, a Content-Disposition line, a blank
                    // line, the value, then CRLF.
                    dos.writeBytes("--" + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + part[0] + "\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(part[1]);
                    dos.writeBytes(crlf);
                }
                dos.writeBytes("--" + boundary + crlf);
                dos.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + crlf);
                dos.writeBytes(crlf);
                FileInputStream fileInputStream = new FileInputStream(file);
                // The file is streamed in 64 KB chunks, so it is never held in memory whole.
                byte[] bytes = new byte[64 * 1024];
                int byteread;
                // read returns -1 at the end of the file, which ends the loop.
                while ((byteread = fileInputStream.read(bytes)) > 0) {
                    dos.write(bytes, 0, byteread);
                }
                fileInputStream.close();
                // The CRLF ends the file bytes, and the delimiter followed by "--" closes the
                // multipart body.
                dos.writeBytes(crlf);
                dos.writeBytes("--" + boundary + "--" + crlf);
                dos.flush();
                dos.close();
                // Only a 200 response is read. Any other code falls through to "Executed".
                if (conn.getResponseCode() == 200) {
                    StringBuilder sb = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    // Lines are joined without newlines before JSON parsing. A body that is not
                    // JSON throws, and its message becomes the result.
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    if (jsonObject.has("StatusText")) {
                        // Example: a body with StatusId 101 yields "101==" plus the status text,
                        // which onPostExecute splits on "==".
                        return jsonObject.get("StatusId").toString() + "==" + jsonObject.get("StatusText").toString();
                    }
                }
                return "Executed";
            } catch (Exception ex) {
                ex.printStackTrace();
                // getLocalizedMessage can be null, which is why onPostExecute checks for null
                // first.
                return ex.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (result == null) {
                return;
            }
            // "101==X" adds an entry, "0==X" toasts X, and "Executed" or an exception message has
            // no "==" and is toasted whole.
            if (result.contains("==") && result.split("==")[0].equalsIgnoreCase("101")) {
                AttachmentBean attachment = new AttachmentBean();
                // The name is taken from the same path whose file name went into the multipart
                // filename, and deleteAttachment later sends it as FullFileName.
                attachment.setFileName(new File(filePath).getName());
                attachment.setUri(filePath);
                attachment.setNew(true);
                attachmentList.add(attachment);
                attachmentAdapter.notifyDataSetChanged();
            } else if (result.contains("==")) {
                Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Deletes an uploaded attachment on the server by name, as AddCircularTertiaryFragment does;
     * only statusCode 1 removes the row.
     */
    void deleteAttachment(final int position) {
        // Offline, the method returns before the progress indicator is shown.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        methods.isProgressShow(mActivity);
        JsonArray jarr = new JsonArray();
        JsonObject jobj = new JsonObject();
        // CircularId 0 together with UniqueText circularId addresses a file uploaded under the
        // temporary id, before any circular exists.
        jobj.addProperty("CircularId", 0);
        jobj.addProperty("FullFileName", attachmentList.get(position).getFileName());
        jobj.addProperty("OrgGroupId", Common_Methods.getLoginUser(mActivity).getOrgGroupId());
        jobj.addProperty("TokenKey", "YOUR_TOKEN_KEY");
        jobj.addProperty("UniqueText", circularId);
        jobj.addProperty("UserId", Common_Methods.getLoginUser(mActivity).getUserId());
        // The server expects an array, so the single request object is wrapped in one.
        jarr.add(jobj);
        WebApiClient.getInstance(mActivity).getWebApi_Header().deleteCircularAttachment(jarr, new Callback<DeleteCircularAttachmentResponse>() {
            @Override
            public void success(DeleteCircularAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                // Only statusCode 1 removes the row. Any other code leaves the list unchanged and
                // shows the server message.
                if (deleteResponse.statusCode == 1) {
                    attachmentList.remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(mActivity, deleteResponse.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Collects the values under the keys the next two steps read, and hands them a copy of the
     * attachment list (the third step removes from its copy and tells this screen by broadcast).
     */
    @OnClick(R.id.acbNext)
    public void onNextClicked(View v) {
        // Fields are trimmed, so whitespace-only input counts as empty.
        String title = acetTitle.getText().toString().trim();
        String remarks = acetRemarks.getText().toString().trim();
        String date = acetDate.getText().toString().trim();
        int typePosition = acsCircularType.getSelectedItemPosition();
        int assigneePosition = acsAssignee.getSelectedItemPosition();
        // The range checks also cover a spinner with no selection, which gives -1. Example: if the
        // assignee request failed, assiList is empty, every position is out of range, and the step
        // is rejected.
        if (title.length() == 0 || remarks.length() == 0 || date.length() == 0
                || typePosition < 0 || typePosition >= cirTypeList.size()
                || assigneePosition < 0 || assigneePosition >= assiList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please Fill Required field");
            return;
        }
        HashMap<String, Object> circularObj = new HashMap<>();
        circularObj.put("Title", title);
        circularObj.put("Remarks", remarks);
        // The date is passed on still in dd/MM/yyyy, as shown in the field.
        circularObj.put("CircularStartingDate", date);
        circularObj.put("CircularTypeName", cirTypeList.get(typePosition).title);
        // Names and ids are read from the lists at the selected positions, so each pair always
        // belongs to the same entry.
        circularObj.put("CircularTypeId", cirTypeList.get(typePosition).id);
        circularObj.put("Assignee", assiList.get(assigneePosition).title);
        circularObj.put("AssigneeId", assiList.get(assigneePosition).assigneeId);

        AddCircularSecondaryFragment fragment = new AddCircularSecondaryFragment();
        // The copy is taken at click time, so an upload that finishes later on this screen is not
        // in the next step's list.
        fragment.setArguments(circularObj, new ArrayList<>(attachmentList));
        mActivity.pushFragmentDontIgnoreCurrent(fragment, 3);
    }

    /**
     * Rows of attachmentList. Tapping opens the local file; the remove control deletes it on the
     * server after a confirmation.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows reuse the same layout as the behaviour attachment list.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            // position is captured at bind time, and both the remove and the open actions use it
            // to index attachmentList.
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                            .setTitle(R.string.alert_deleteAttachmentTitle)
                            .setMessage(R.string.alert_deleteAttachmentMsg)
                            .setPositiveButton(R.string.alert_btn_delete, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                    // The server delete runs only after the user confirms.
                                    deleteAttachment(position);
                                }
                            })
                            .setNegativeButton(R.string.alert_btn_abort, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
                }
            });
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // uri is a local path, so the file is opened through a file Uri with the
                        // MIME type that getMimeType derives from the path.
                        String path = attachmentList.get(position).uri;
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setDataAndType(Uri.fromFile(new File(path)), mActivity.getMimeType(path));
                        // NO_HISTORY keeps the viewer out of the back stack once the user leaves
                        // it.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                        mActivity.startActivity(Intent.createChooser(intent, "Open File"));
                    } catch (ActivityNotFoundException e) {
                        // Shown when no installed app can handle the file's type.
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                    }
                }
            });
        }

        @Override
        public int getItemCount() {
            // The count always follows attachmentList, and every change to the list is followed by
            // notifyDataSetChanged.
            return attachmentList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.cvAttachment)
            CardView cvAttachment;
            @Bind(R.id.actvAttachmentName)
            AppCompatTextView actvAttachmentName;
            @Bind(R.id.rlRemove)
            RelativeLayout rlRemove;

            public ViewHolder(View itemView) {
                super(itemView);
                // Binds the row's card, name and remove views declared above.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
