/*
 * Creates a behaviour record or, when setArguments passed one in before the view was built, edits
 * it: the fields are filled, the ID number is locked and the saved attachments are loaded.
 * Behaviour types are refreshed from the server into the local DBFlow table for the logged-in user
 * and always read back from that table, so the spinner still fills offline from the last stored
 * list. Picked files are uploaded at once by UploadFileAsync under a fresh UniqueText and listed
 * with isNew true. onSaveClicked sends the fields, the record id and UniqueText in one
 * addBehaviour call.
 */
package com.bravonia.Fragments.createBehavior;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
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
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.nbsp.materialfilepicker.MaterialFilePicker;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.BehaviourAddResponse;
import com.bravonia.response.BehaviourSearchList_Table;
import com.bravonia.response.BehaviourType_Table;
import com.bravonia.response.BehaviourType_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.createBehaviour.BehaviourAttachmentResponse;
import com.bravonia.response.createBehaviour.DeleteBehaviourAttachmentResponse;

import id.zelory.compressor.Compressor;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Adds a behaviour record for one or more students (ID numbers separated by commas), or edits the
 * record handed in through setArguments. Attachments are uploaded as they are picked and tied to
 * the record by UniqueText.
 */
public class CreateBehaviourAddFragment extends BaseFragment {

    @Bind(R.id.acetIdNo)
    AppCompatEditText acetIdNo;
    @Bind(R.id.acsType)
    AppCompatSpinner acsType;
    @Bind(R.id.acetTitle)
    AppCompatEditText acetTitle;
    @Bind(R.id.acetRemark)
    AppCompatEditText acetRemark;
    @Bind(R.id.acetDate)
    AppCompatEditText acetDate;
    @Bind(R.id.rvAttachment)
    RecyclerView rvAttachment;

    /**
     * The record being edited; null when adding.
     */
    BehaviourSearchList_Table behaviourBean;
    /**
     * Read in onCreateView. The type table filter, the uploads, the deletes and the save all take
     * the org and user ids from it.
     */
    Login_Response_Table userBean;
    /**
     * Reloaded from the local table in setTypes, with spinner titles added in the same order, so a
     * spinner position indexes this list.
     */
    List<BehaviourType_Table> typeList = new ArrayList<>();
    /**
     * Holds saved attachments from getAttachments and uploads made here. The isNew flag of each
     * entry tells them apart.
     */
    ArrayList<AttachmentBean> attachmentList = new ArrayList<>();
    AttachmentAdapter attachmentAdapter;
    /**
     * Regenerated in onCreateView. The uploads, the attachment list request, the deletes of new
     * entries and the save all send it.
     */
    String UniqueText = "";
    ProgressDialog progressDialog;

    /**
     * One attachment row. uri is the local path of a file uploaded here (isNew) or the server path
     * of a saved one.
     */
    class AttachmentBean {
        String fileName, uri;
        /**
         * Decides how a row opens, either as a local file or through openOrDownloadFile, and which
         * keys the delete request carries.
         */
        boolean isNew;

        public String getFileName() {
            return fileName;
        }

        public String getUri() {
            return uri;
        }

        public boolean isNew() {
            return isNew;
        }
    }

    public CreateBehaviourAddFragment() {
    }

    /**
     * Opens the screen on an existing record. Must be called before the view is created.
     */
    public void setArguments(BehaviourSearchList_Table behaviourBean) {
        this.behaviourBean = behaviourBean;
    }

    String getBehaviourId() {
        // "0" marks a record that does not exist yet. getAttachments parses this value with
        // Long.parseLong, so an edited record's id must be numeric.
        return behaviourBean == null ? "0" : behaviourBean.getBehaviourId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_create_behaviour_add, container, false);
        ButterKnife.bind(this, view);
        setTitle(R.string.header_behavior);
        userBean = Common_Methods.getLoginUser(mActivity);
        // A new key for each view; attachments uploaded after this point are tied to it.
        UniqueText = UUID.randomUUID().toString();

        // The date is set only through the picker.
        acetDate.setInputType(0);
        rvAttachment.setLayoutManager(new LinearLayoutManager(mActivity));
        attachmentAdapter = new AttachmentAdapter();
        rvAttachment.setAdapter(attachmentAdapter);

        if (behaviourBean != null) {
            acetIdNo.setText(behaviourBean.getIdNo());
            // The ID number cannot be changed when editing.
            acetIdNo.setEnabled(false);
            acetTitle.setText(behaviourBean.getBehaviourTitle());
            acetRemark.setText(behaviourBean.getBehaviourRemark());
            // The record's date is shown as stored. onSaveClicked parses the field as dd/MM/yyyy,
            // and text in another form throws there, so no save request is sent.
            acetDate.setText(behaviourBean.getBehaviourDate());
            getAttachments();
        } else {
            // When adding, the field starts at today in dd/MM/yyyy.
            acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(new java.util.Date()));
        }
        // Runs after behaviourBean has been applied, so setTypes can preselect the record's type.
        getTypeList();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            setTitle(R.string.header_behavior);
        }
    }

    @OnClick(R.id.acetDate)
    public void onDateClicked(View v) {
        openDatePicker(acetDate);
    }

    /**
     * Refreshes the stored behaviour types of this user from the server, then fills the spinner.
     */
    void getTypeList() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            // The progress indicator is shown only when a request is actually made.
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().getBehaviourTypeList(userBean.getOrgGroupId(),
                    new Callback<List<BehaviourType_Table>>() {
                        @Override
                        public void success(List<BehaviourType_Table> list, Response response) {
                            methods.isProgressHide();
                            // Only this user's stored types are deleted before the new ones are
                            // saved, so types dropped on the server disappear locally and other
                            // users' rows stay.
                            new Delete().from(BehaviourType_Table.class)
                                    .where(BehaviourType_Table_Table.Login_user_id.eq(userBean.getUserId())).query();
                            // A null list leaves this user with no stored types, so the spinner is
                            // empty and onSaveClicked rejects.
                            if (list != null) {
                                for (int i = 0; i < list.size(); i++) {
                                    // Each row is tagged with the user id so that the query in
                                    // setTypes finds it.
                                    list.get(i).setLogin_user_id(userBean.getUserId());
                                    list.get(i).save();
                                }
                            }
                            setTypes();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                            // On failure, the types stored by an earlier refresh are shown
                            // instead.
                            setTypes();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, the spinner still fills from the local table.
            setTypes();
        }
    }

    void setTypes() {
        // Example: stored types A, B and C while editing a record whose type id equals B's gives
        // selected = 1. With no match, or when adding, the first entry is selected.
        typeList = new Select().from(BehaviourType_Table.class)
                .where(BehaviourType_Table_Table.Login_user_id.eq(userBean.getUserId())).queryList();
        ArrayList<String> titles = new ArrayList<>();
        int selected = 0;
        for (int i = 0; i < typeList.size(); i++) {
            titles.add(typeList.get(i).getBehaviourTypeTitle());
            if (behaviourBean != null && typeList.get(i).getBehaviourTypeId().equals(behaviourBean.getBehaviourTypeId())) {
                selected = i;
            }
        }
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, titles);
        typeAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsType.setAdapter(typeAdapter);
        acsType.setSelection(selected);
    }

    /**
     * Attachments already saved with the record, plus any uploaded here under UniqueText.
     */
    void getAttachments() {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // Record id, org and user are sent as longs. Entries come back with isNew false, so taps
        // go through openOrDownloadFile and deletes use the record id.
        WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getBehaviourAttachmentList(Long.parseLong(getBehaviourId()),
                Long.parseLong(userBean.getOrgGroupId()), "API_KEY_PLACEHOLDER", UniqueText, Long.parseLong(userBean.getUserId()),
                new Callback<BehaviourAttachmentResponse>() {
                    @Override
                    public void success(BehaviourAttachmentResponse bean, Response response) {
                        // Any statusCode other than 1, or a null list, leaves attachmentList
                        // unchanged.
                        if (bean.statusCode == 1 && bean.behaviourAttachmentList != null) {
                            for (int i = 0; i < bean.behaviourAttachmentList.size(); i++) {
                                AttachmentBean attachment = new AttachmentBean();
                                attachment.fileName = bean.behaviourAttachmentList.get(i).fullFileName;
                                attachment.uri = bean.behaviourAttachmentList.get(i).filePath;
                                attachment.isNew = false;
                                attachmentList.add(attachment);
                            }
                            attachmentAdapter.notifyDataSetChanged();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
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
                    // The extension check ignores case. Example: a path ending in .PNG is
                    // recompressed at quality 90 before upload, while a .docx path is sent as it
                    // is.
                    file = data.getStringExtra("result_file_path");
                    // Picked images are recompressed and the smaller copy is uploaded.
                    String lower = file.toLowerCase();
                    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                            || lower.endsWith(".webp") || lower.endsWith(".gif") || lower.endsWith(".bmp")) {
                        file = new Compressor.Builder(mActivity).setQuality(90).build()
                                .compressToFile(new File(file)).getAbsolutePath();
                    }
                }
                // A null or empty path means nothing was chosen, so no upload starts.
                if (file != null && !file.equalsIgnoreCase("")) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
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
     * Uploads one file to /api/communication/uploadbehaviourattachment as multipart form data
     * (OrgGroupId, BehaviourId, UniqueText, UserId, UploadedFile). StatusId "101" means stored.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        String filePath;

        UploadFileAsync(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            // Not cancellable, so the screen stays blocked until onPostExecute dismisses the
            // dialog.
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Uploading file..");
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            // The boundary must match the Content-Type header and every delimiter written below.
            String boundary = "*****";
            String crlf = "\r\n";
            try {
                File file = new File(filePath);
                if (!file.exists()) {
                    // A missing file returns "Executed", which onPostExecute toasts without adding
                    // an entry.
                    return "Executed";
                }
                String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/communication/uploadbehaviourattachment";
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                // BehaviourId is "0" when adding, so the upload is linked only through UniqueText.
                // When editing it also carries the record id.
                String[][] parts = {{"OrgGroupId", userBean.getOrgGroupId()}, {"BehaviourId", getBehaviourId()},
                        {"UniqueText", UniqueText}, {"UserId", userBean.getUserId()}};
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
                // Streams the file in 64 KB chunks until read returns -1.
                byte[] bytes = new byte[64 * 1024];
                int byteread;
                while ((byteread = fileInputStream.read(bytes)) > 0) {
                    dos.write(bytes, 0, byteread);
                }
                fileInputStream.close();
                // The CRLF ends the file bytes, and the delimiter followed by "--" closes the
                // body.
                dos.writeBytes(crlf);
                dos.writeBytes("--" + boundary + "--" + crlf);
                dos.flush();
                dos.close();
                // Only a 200 response is parsed. Other codes fall through to "Executed".
                if (conn.getResponseCode() == 200) {
                    StringBuilder sb = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    if (jsonObject.has("StatusText")) {
                        // The result is encoded as "StatusId==StatusText" for onPostExecute to
                        // split. A body that is not JSON throws, and its message is returned
                        // instead.
                        return jsonObject.get("StatusId").toString() + "==" + jsonObject.get("StatusText").toString();
                    }
                }
                return "Executed";
            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            // getLocalizedMessage can return null, so a null result is ignored here.
            if (result == null) {
                return;
            }
            // "101==X" adds a new entry, "0==X" toasts X, and any result without "==" is toasted
            // whole.
            if (result.contains("==") && result.split("==")[0].equalsIgnoreCase("101")) {
                AttachmentBean attachment = new AttachmentBean();
                // The name is taken from the same path whose file name was sent as the multipart
                // filename, so a later delete can send it as FullFileName.
                attachment.fileName = new File(filePath).getName();
                attachment.uri = filePath;
                attachment.isNew = true;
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
     * Deletes one attachment on the server; the row goes only when statusCode is 1. An attachment
     * uploaded here is named by UniqueText with BehaviourId 0.
     */
    void deleteAttachment(final int position) {
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The entry is read before the request is built so that its isNew flag can choose the
        // keys.
        AttachmentBean attachment = attachmentList.get(position);
        JsonArray jarr = new JsonArray();
        JsonObject jobj = new JsonObject();
        // Example: a saved file of record 42 is sent with BehaviourId "42" and UniqueText "". A
        // file uploaded here is sent with BehaviourId "0" and the current UniqueText.
        jobj.addProperty("BehaviourId", attachment.isNew ? "0" : getBehaviourId());
        jobj.addProperty("FullFileName", attachment.fileName);
        jobj.addProperty("OrgGroupId", userBean.getOrgGroupId());
        jobj.addProperty("TokenKey", "API_KEY_PLACEHOLDER");
        jobj.addProperty("UniqueText", attachment.isNew ? UniqueText : "");
        jobj.addProperty("UserId", userBean.getUserId());
        jarr.add(jobj);
        // The progress indicator is shown only after the offline check has passed.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_Header().deleteBehaviourAttachemnt(jarr, new Callback<DeleteBehaviourAttachmentResponse>() {
            @Override
            public void success(DeleteBehaviourAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                // Only statusCode 1 removes the row. Otherwise the row stays and the server
                // message is shown.
                if (deleteResponse.statusCode == 1) {
                    attachmentList.remove(position);
                    attachmentAdapter.notifyDataSetChanged();
                } else {
                    // The concatenation hands the toast a String even when message is null.
                    Toast.makeText(mActivity, "" + deleteResponse.message, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    @OnClick(R.id.acbSave)
    public void onSaveClicked(View v) {
        String idNo = acetIdNo.getText().toString().trim();
        String title = acetTitle.getText().toString().trim();
        String remark = acetRemark.getText().toString().trim();
        String date = acetDate.getText().toString().trim();
        int typePosition = acsType.getSelectedItemPosition();
        // Fields are trimmed, so whitespace-only input is rejected. A type position outside
        // typeList, including -1 for an empty spinner, is rejected too.
        if (idNo.length() == 0 || title.length() == 0 || remark.length() == 0 || date.length() == 0
                || typePosition < 0 || typePosition >= typeList.size()) {
            methods.showSnackbar(mActivity.rl_main, "Please Fill Required field");
            return;
        }
        // Checked after validation, so a form with missing fields reports that first.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        try {
            // The displayed dd/MM/yyyy text is converted to yyyy-MM-dd for the request. A parse
            // failure jumps to the catch before any progress is shown.
            String dateWs = SDF_YYYY_HYPHEN_MM_HYPHEN_DD.format(SDF_DD_SLASH_MM_SLASH_YYYY.parse(date));
            methods.isProgressShow(mActivity);
            // The second argument is "true" when idNo contains a comma. Example: "12,15" sends
            // "true" and "12" sends "false".
            WebApiClient.getInstance(mActivity).getWebApi_gson().addBehaviour(idNo, String.valueOf(idNo.contains(",")),
                    getBehaviourId(), typeList.get(typePosition).getBehaviourTypeId(), title, remark, dateWs,
                    userBean.getUserId(), userBean.getOrgGroupId(), userBean.getOrgId(), userBean.getBatchId(), UniqueText,
                    new Callback<BehaviourAddResponse>() {
                        @Override
                        public void success(BehaviourAddResponse behaviourAddResponse, Response response) {
                            methods.isProgressHide();
                            // StatusId is compared as the string "1". Any other value keeps the
                            // screen open and shows the status text.
                            if ("1".equals(behaviourAddResponse.getStatusId())) {
                                Toast.makeText(mActivity, "" + behaviourAddResponse.getStatusText(), Toast.LENGTH_SHORT).show();
                                // CreateBehaviorListFragment reloads when it is shown again.
                                mActivity.onBackPressed();
                            } else {
                                methods.showSnackbar(mActivity.rl_main, behaviourAddResponse.getStatusText());
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            // Hiding is safe to reach here even though the progress was never shown, since the
            // parse failure comes first.
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Rows of attachmentList. Tapping opens the file; the remove control deletes it after a
     * confirmation.
     */
    class AttachmentAdapter extends RecyclerView.Adapter<AttachmentAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Rows reuse the circular attachment row layout, which has the same three ids.
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_attachment_create_circular, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            holder.actvAttachmentName.setText(attachmentList.get(position).getFileName());
            // position is captured at bind time and indexes attachmentList for both the open and
            // the remove actions.
            holder.cvAttachment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AttachmentBean attachment = attachmentList.get(position);
                    // A new entry's uri is a local path and is opened directly. A saved entry's
                    // uri is a server path and goes to openOrDownloadFile with "Behaviour".
                    if (attachment.isNew()) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW);
                            intent.setDataAndType(Uri.fromFile(new File(attachment.getUri())), mActivity.getMimeType(attachment.getUri()));
                            // NO_HISTORY keeps the viewer out of the back stack once the user
                            // leaves it.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                            mActivity.startActivity(Intent.createChooser(intent, "Open File"));
                        } catch (ActivityNotFoundException e) {
                            // Shown when no installed app can handle the file's type.
                            Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        openOrDownloadFile(attachment.getUri(), "Behaviour");
                    }
                }
            });
            holder.rlRemove.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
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
                // Binds the card, name and remove views through the matching ViewHolder binder.
                ButterKnife.bind(this, itemView);
            }
        }
    }
}
