/*
 * Lets the logged-in employee create or edit an assignment: title, remark, start and due dates,
 * one subject, a set of scope entries and file attachments. onActivityCreated resolves EmployeeId
 * and OrgId, fills the form from the stored row when editing, then chains attachment list →
 * subject list → scope list fetches, each replacing its DBFlow cache and reloading the in-memory
 * lists. Picked files come back in onActivityResult and are uploaded one at a time by
 * UploadFileAsync, which also draws one row per attachment; tapping an existing row downloads it
 * through BackTask into storeDir and opens it. Submit first sends the server attachments marked
 * for removal and only after that succeeds posts the assignment JSON. AssignmentId (empty means
 * new, sent as "0"), UniqueText and the IsChecked flags in asgScope are shared by all of these
 * steps.
 */
package com.bravonia.Fragments.Assignment;

import android.app.DatePickerDialog;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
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
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.AssignmentSubjectList;
import com.bravonia.response.AssignmentSubjectList_Table;
import com.bravonia.response.EmpAsgAttachmentList;
import com.bravonia.response.EmpAsgAttachmentList_Table;
import com.bravonia.response.EmpAsgScopeList;
import com.bravonia.response.EmpAsgScopeList_Table;
import com.bravonia.response.EmpClassAttachmentList_Table;
import com.bravonia.response.EmployeeAssignmentList;
import com.bravonia.response.EmployeeAssignmentList_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;

import id.zelory.compressor.Compressor;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;

public class CreateAssignment  extends BaseFragment {

    @Bind(R.id.tvEndDate)
    TextView tvEndDate;
    @Bind(R.id.tvStartDate)
    TextView tvStartDate;
    @Bind(R.id.etAsgTitle)
    EditText etAsgTitle;
    @Bind(R.id.etAsgRemark)
    EditText etAsgRemark;
    @Bind(R.id.llEndDate)
    LinearLayout llEndDate;
    @Bind(R.id.llStartDate)
    LinearLayout llStartDate;
    @Bind(R.id.llAttachment)
    LinearLayout llAttachment;
    @Bind(R.id.llAttFiles)
    LinearLayout llAttFiles;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.btn_delete)
    Button btn_delete;

    /**
     * Stored assignment row matched by id, assigned date and user; only set, and read, in
     * onActivityCreated when editing.
     */
    EmployeeAssignmentList empClassworkList;
    /**
     * Request code handed to the document picker and matched in onActivityResult; gallery results
     * arrive under code 1 instead.
     */
    private static final int PICKFILE_RESULT_CODE = 50;
    ArrayList<String> selectedPhotos = new ArrayList<>();
    ArrayList<String> selectedDocs = new ArrayList<>();
    /**
     * Path of the most recently picked file, replaced by the compressed copy's path for images.
     */
    String strImageFile = "";
    /**
     * Existing server attachments the user marked as removed; createHomeWork sends them in one
     * delete request before saving the assignment.
     */
    ArrayList<DeleteAttachmentRequest> delAttachments = new ArrayList<>();
    /**
     * Display format used on both date labels and by the date pickers; day/month/year text on
     * screen.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * API date format; addUpdateAssignment parses a label with sdf1 and re-formats it with sdf2,
     * turning day/month/year into year-month-day.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set from the login user in onActivityCreated and sent with subject, scope and upload
     * requests.
     */
    String OrgId = "";
    /**
     * Read from the TeacherProfile row in onActivityCreated; used as a filter on every cached
     * scope and attachment query.
     */
    String EmployeeId = "";
    /**
     * Empty string means a new assignment; wherever it is sent to the API or used as a cache key
     * for scope it is replaced by "0" when empty.
     */
    String AssignmentId = "";
    /**
     * Non-empty for an existing assignment; it locks the start date picker and helps select the
     * stored row.
     */
    String AssignedDate = "";
    /**
     * Fresh random UUID each time onCreate runs; sent with every upload, the single-file delete
     * and the create request, so all of them carry the same value for this fragment instance.
     */
    String UniqueText = "";
    /**
     * Stays empty until a subject is chosen or loaded from the stored row; validatefield refuses
     * to submit while it is empty.
     */
    String SubjectId = "";
    /**
     * Upload spinner; created by showProgress and closed by endProgress around each file upload.
     */
    ProgressDialog progressDialog = null;
    @Bind(R.id.btnSubject)
    Button btnSubject;
    @Bind(R.id.btnScope)
    Button btnScope;
    /**
     * Both values are read back in onCreate. An empty AssignmentId is treated as a new assignment,
     * and a non-empty AssignedDate disables the start-date picker.
     */
    public static CreateAssignment newInstance(String AssignmentId, String AssignedDate) {
        CreateAssignment recentAssignmentListFrag = new CreateAssignment();
        Bundle args = new Bundle();
        args.putString("AssignmentId", AssignmentId);
        args.putString("AssignedDate", AssignedDate);
        recentAssignmentListFrag.setArguments(args);
        return recentAssignmentListFrag;
    }

    /**
     * Inflates without attaching to container; the fragment manager adds the returned view itself.
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.create_assignment, container, false);
    }

    /**
     * Filled by getSubjects; its order (OrderIndex ascending) is the order shown in the subject
     * dialog.
     */
    List<AssignmentSubjectList> asgSubject = new ArrayList<>();
    /**
     * Filled by getScope. Each row keeps its IsChecked flag as the string "true" or "false",
     * toggled in place by the scope dialog and sent back as-is on submit.
     */
    List<EmpAsgScopeList> asgScope = new ArrayList<>();
    List<EmpAsgScopeList> selScope = new ArrayList<>();
    /**
     * Replaces asgSubject with the cached subjects of the current user and OrgId, sorted by
     * OrderIndex ascending.
     */
    void getSubjects() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        asgSubject =
                new Select().from(AssignmentSubjectList.class).
                        where(AssignmentSubjectList_Table.UserId.eq(user.getUserId())).
                        and(AssignmentSubjectList_Table.OrgId.eq(OrgId)).
                        orderBy(AssignmentSubjectList_Table.OrderIndex, true).queryList();
    }

    /**
     * Online, fetches subjects for OrgId, replaces the user's cached rows, reloads asgSubject and
     * then starts the scope fetch. Offline, it shows a snackbar and loads cached subjects only;
     * the scope list is not fetched or reloaded in that branch.
     */
    void getSubjectListFromApi() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentSubjectList(
                    OrgId, new retrofit.Callback<List<AssignmentSubjectList>>() {
                        @Override
                        public void success(List<AssignmentSubjectList> subjectLists, retrofit.client.Response response) {
                            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                            methods.isProgressHide();
                            // Old rows are deleted before saving so subjects the server no longer
                            // returns leave the cache.
                            new Delete().from(AssignmentSubjectList.class).
                                    where(AssignmentSubjectList_Table.UserId.eq(user.getUserId())).
                                    and(AssignmentSubjectList_Table.OrgId.eq(OrgId)).query();
                            // A null list leaves the cache empty after the delete, so getSubjects
                            // then yields no subjects and the dialog stays closed.
                            if (subjectLists != null) {
                                for (int i = 0; i < subjectLists.size(); i++) {
                                    subjectLists.get(i).setUserId(user.getUserId());
                                    subjectLists.get(i).setOrgId(user.getOrgId());
                                    subjectLists.get(i).save();
                                }
                            }
                            // Reload first, then chain the scope request, so subjects are in
                            // memory before the scope step runs.
                            getSubjects();
                            getScopeListFromApi();
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
            );
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            getSubjects();
        }
    }
    /**
     * Shows one radio row per cached subject and pre-checks the row whose id equals SubjectId
     * ignoring case; with SubjectId empty or unmatched, the index stays -1 and nothing is checked.
     * For example, if SubjectId matches the third subject, index 2 starts checked. An empty list
     * shows no dialog.
     */
    @OnClick(R.id.btnSubject)
    void selectSubject() {
        int selectedSubject = -1;
        String[] subjects = null;
        if (asgSubject != null) {
            subjects = new String[asgSubject.size()];
            for (int i = 0; i < asgSubject.size(); i++) {
                subjects[i] = asgSubject.get(i).getSubjectTitle();
                if (!SubjectId.equalsIgnoreCase("") && SubjectId.equalsIgnoreCase(asgSubject.get(i).getSubjectId()))
                        selectedSubject= i;
            }
        }
        if (subjects != null && subjects.length > 0) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                    .setCancelable(false)
                    .setSingleChoiceItems(subjects, selectedSubject,
                            null)
                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        // The choice is applied only here, by reading the list view's checked
                        // position after Done; there is no item listener.
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            try {
                                AlertDialog alert = (AlertDialog) dialog;
                                int position = alert.getListView().getCheckedItemPosition();
                                // -1 means nothing was checked, so SubjectId and the button label
                                // keep their previous values.
                                if (position != -1) {
                                    SubjectId = asgSubject.get(position).getSubjectId();
                                    btnSubject.setText(asgSubject.get(position).getSubjectTitle());
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    })
                    .show();
        }
    }

    /**
     * Loads cached scope rows for the org, the assignment ("0" when new) and EmployeeId, then
     * shows the count of checked rows on btnScope.
     */
    void getScope() {
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        asgScope =
                new Select().from(EmpAsgScopeList.class).
                        where(EmpAsgScopeList_Table.OrgId.eq(user.getOrgId())).
                        and(EmpAsgScopeList_Table.AssignmentId.eq(AssignmentId.equalsIgnoreCase("")?"0":AssignmentId)).
                        and(EmpAsgScopeList_Table.EmployeeId.eq(EmployeeId)).queryList();
        int scpCount = 0;
        for (int i = 0; i < asgScope.size(); i++) {
            if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true"))
                scpCount += 1;
        }
        // Worked values: 0 checked sets null text, 1 gives "1 item selected", 3 gives "3 items
        // selected".
        btnScope.setText(scpCount == 0 ? null :
                scpCount <= 1 ?
                        scpCount + " item selected" : scpCount + " items selected");
    }

    /**
     * Same replace-then-reload pattern as the subject fetch. Each saved row is stamped with
     * EmployeeId, the org and the "0"-mapped assignment id, so getScope's query finds exactly
     * these rows.
     */
    void getScopeListFromApi() {
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity).getWebApi_gson().empAssignmentScopeList(OrgId, AssignmentId.equalsIgnoreCase("")?"0":AssignmentId,
                    new retrofit.Callback<List<EmpAsgScopeList>>() {
                        @Override
                        public void success(List<EmpAsgScopeList> scopeLists, retrofit.client.Response response) {
                            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                            methods.isProgressHide();
                            new Delete().from(EmpAsgScopeList.class).
                                    where(EmpAsgScopeList_Table.OrgId.eq(user.getOrgId())).
                                    and(EmpAsgScopeList_Table.AssignmentId.eq(AssignmentId.equalsIgnoreCase("")?"0":AssignmentId)).
                                    and(EmpAsgScopeList_Table.EmployeeId.eq(EmployeeId)).query();
                            // Null from the server leaves the cache empty after the delete, so
                            // getScope shows no selection.
                            if (scopeLists != null) {
                                for (int i = 0; i < scopeLists.size(); i++) {
                                    scopeLists.get(i).setEmployeeId(EmployeeId);
                                    scopeLists.get(i).setOrgId(user.getOrgId());
                                    scopeLists.get(i).setAssignmentId(AssignmentId.equalsIgnoreCase("")?"0":AssignmentId);
                                    scopeLists.get(i).save();
                                }
                            }
                            getScope();
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
            );
        } else {
            // Offline, the dialog opens on whatever asgScope already holds; when that list is
            // empty, selectScope shows nothing.
            methods.isProgressHide();
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            selectScope();
        }
    }
    /**
     * Multi-choice dialog over asgScope. The dialog cannot be cancelled, and each tick or untick
     * writes straight into the matching row, so changes apply at once in memory without a database
     * save. Done recounts the ticks and updates btnScope with the same wording as getScope.
     */
    @OnClick(R.id.btnScope)
    void selectScope() {
        String[] titles = null;
        boolean[] tempSelScope = null;
        if (asgScope != null) {
            titles = new String[asgScope.size()];
            tempSelScope = new boolean[asgScope.size()];
            for (int i = 0; i < asgScope.size(); i++) {
                titles[i] = asgScope.get(i).getSourceTitle();
                // The initial check state comes from the string flag, compared ignoring case.
                tempSelScope[i] = asgScope.get(i).getIsChecked().equalsIgnoreCase("true") ? true : false;
            }
        }
        if (titles != null && titles.length > 0) {
            new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                    .setCancelable(false)
                    .setMultiChoiceItems(titles, tempSelScope,
                            new DialogInterface.OnMultiChoiceClickListener() {
                                @Override
                                public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                                    // Index i lines up with asgScope because titles were built
                                    // from it in the same order.
                                    asgScope.get(i).setIsChecked(b?"true":"false");
                                }
                            })
                    .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                            int scpCount = 0;
                            for (int i = 0; i < asgScope.size(); i++) {
                                if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true"))
                                    scpCount += 1;
                            }
                            btnScope.setText(scpCount == 0 ? null :
                                    scpCount <= 1 ?
                                            scpCount + " item selected" : scpCount + " items selected");
                        }
                    })
                    .show();
            
        }
    }
    /**
     * Opens a local copy when the cached row's DownloadFile path still exists on disk; otherwise,
     * when online, downloads fileURL into storeDir/fileName with BackTask. storeDir must already
     * have been built by the row click, because fileNameToOpen is derived from it.
     */
    public void downloadFile(String fileURL, String fileName, String EmployeeId, DeleteAttachmentRequest del) {
        String fileNameToOpen = storeDir + File.separator + fileName;
        // The lookup matches on employee and server FilePath only, not on the assignment id.
        EmpAsgAttachmentList attachmentList = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).and(EmpAsgAttachmentList_Table.FilePath.eq(fileURL)).querySingle();
        String downloadPath = "";
        if (attachmentList != null)
            downloadPath = attachmentList.getDownloadFile();
        // A recorded path whose file was deleted falls through to a fresh download.
        if (downloadPath != null && !downloadPath.equalsIgnoreCase("") && new File(downloadPath).exists()) {
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(downloadPath)), mActivity.getMimeType(fileURL));
                // NO_HISTORY keeps the viewer activity out of the back stack once the user leaves
                // it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent chooser = Intent.createChooser(intent, "Open File");
                mActivity.startActivity(chooser);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Rejects names that would resolve outside storeDir, such as one starting with
                // "../"; no download starts in that case.
                if (!isInsideFolder(storeDir, fileNameToOpen)) {
                    Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                    return;
                }
                // del travels with the task so BackTask can record the local path on the row's
                // request object.
                new BackTask(fileNameToOpen, fileURL, del).execute(new String[]{fileURL});
            } else
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }
    /**
     * Compares canonical paths. The base gets a trailing separator so a sibling folder sharing a
     * prefix is not accepted. For folder /s/A, /s/A/f.pdf passes, while /s/AB/f.pdf fails because
     * it does not start with "/s/A/". The length test rejects a path equal to the folder itself.
     */
    private boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder + File.separator).getCanonicalPath();
            if (!base.endsWith(File.separator))
                base += File.separator;
            String target = new File(path).getCanonicalPath();
            return target.startsWith(base) && target.length() > base.length();
        } catch (IOException e) {
            // If canonicalizing fails, the path is treated as outside and the caller refuses to
            // download.
            e.printStackTrace();
            return false;
        }
    }
    /**
     * Reads the arguments set by newInstance and draws a new UniqueText; a recreated fragment
     * therefore gets a different value.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without arguments, AssignmentId and AssignedDate keep their "" defaults, so the screen
        // behaves as a new assignment.
        if (getArguments() != null) {
            AssignmentId = getArguments().getString("AssignmentId");
            AssignedDate = getArguments().getString("AssignedDate");
        }
        UniqueText = UUID.randomUUID().toString();
    }
    /**
     * Asks for confirmation, then, if online, deletes the assignment on the server and shows the
     * server's StatusText in a dialog that cannot be dismissed by tapping outside. StatusId "1" or
     * "11" closes this screen and reloads the list fragment found in the content frame; any other
     * status only shows the message.
     */
    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        alert.setCancelable(false);
        alert.setMessage("Are you sure you want to delete this Assignment?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (ConnectionUtil.isInternetAvailable(mActivity)) {
                            methods.isProgressShow(mActivity);
                            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
                            WebApiClient.getInstance(mActivity).getWebApi_gson().deleteAssignment(
                                    AssignmentId, user.getOrgId(), new retrofit.Callback<JsonObject>() {
                                        @Override
                                        public void success(JsonObject jsonObject, retrofit.client.Response response) {
                                            android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                            alert.setCancelable(false);
                                            // The response is expected to carry StatusText; its
                                            // text is shown as returned.
                                            alert.setMessage(jsonObject.get("StatusText").getAsString())
                                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            dialog.dismiss();
                                                            if (jsonObject.has("StatusId") &&
                                                                    (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") ||
                                                                            jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                                                // The list reload is requested after the back step,
                                                                // on whatever fragment then sits in
                                                                // rl_content_frame.
                                                                mActivity.onBackPressed();
                                                                EmpAssignmentFragment empAssignmentFragment = (EmpAssignmentFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
                                                                if (empAssignmentFragment != null) {
                                                                    empAssignmentFragment.loadCirculars();
                                                                }
                                                            }
                                                        }
                                                    })
                                                    .show();
                                            methods.isProgressHide();
                                        }

                                        @Override
                                        public void failure(RetrofitError error) {
                                            methods.isProgressHide();
                                            mActivity.errorType(error);
                                        }
                                    }
                            );
                        } else {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                        }
                    }
                })
                .show();
    }
    /**
     * Builds a new non-cancelable spinner each call and overwrites the previous reference;
     * UploadFileAsync calls it only when it has a file to send.
     */
    void showProgress() {
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }
    /**
     * Does nothing when no dialog exists or it is already closed, so calling it after a row-only
     * task has no effect.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.hide();
            progressDialog.dismiss();
        }
    }
    /**
     * True only when both date labels, the remark and the title are non-blank after trimming, at
     * least one scope row is ticked and a subject is chosen. For example, a filled form with no
     * scope ticked returns false and the submit shows the required-field snackbar.
     */
    public boolean validatefield() {
       return (tvStartDate.getText().toString().trim().length() > 0 &&
                tvEndDate.getText().toString().trim().length() > 0 &&
                etAsgRemark.getText().toString().trim().length() > 0 &&
                etAsgTitle.getText().toString().trim().length() > 0
                && isScopeSelected() && !SubjectId.equals(""));
    }
    /**
     * Stops at the first row whose flag is "true" ignoring case; an empty asgScope yields false.
     */
    public boolean isScopeSelected() {
        for (int i = 0; i < asgScope.size(); i++) {
            if (asgScope.get(i).getIsChecked().equalsIgnoreCase("true"))
                return true;
        }
        return false;
    }
    /**
     * Runs the submit in two stages. If existing attachments were marked removed, they are deleted
     * first with del null, and deleteAttachments moves on to addUpdateAssignment only when that
     * delete succeeds. With nothing marked, it saves at once. Offline or invalid input only shows
     * a snackbar.
     */
    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        if (validatefield()) {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                try {
                    Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                    //OrgId,AssignmentId,UniqueText,FullFileName
                    if (delAttachments.size() > 0) {
                        // Builds one delete entry per marked attachment.
                        JsonArray jsonArray = new JsonArray();
                        for (int i = 0; i < delAttachments.size(); i++) {
                            JsonObject job = new JsonObject();
                            job.addProperty("AssignmentId", delAttachments.get(i).getAssignmentId());
                            // These are server attachments identified by assignment id and file
                            // name, so UniqueText is sent empty.
                            job.addProperty("UniqueText", "");
                            job.addProperty("FullFileName", delAttachments.get(i).getFullFileName());
                            job.addProperty("OrgId", delAttachments.get(i).getOrgId());
                            jsonArray.add(job);
                        }
                        deleteAttachments(jsonArray, null);
                    } else {
                        addUpdateAssignment();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please Fill Required field");
        }
    }
    /**
     * Posts the whole assignment as one JSON object; the progress indicator is hidden in either
     * callback. A date label that sdf1 cannot parse throws before the request is sent, and the
     * outer catch only logs it.
     */
    private void addUpdateAssignment() {
        try {
            methods.isProgressShow(mActivity);
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            //AssignedDate,AssignmentId,BatchId,DueDate,OrgGroupId,OrgId,Remark,Title,UserId
            JsonObject object = new JsonObject();
            // Example: a start label of day/month/year text is parsed by sdf1 and written as
            // year-month-day by sdf2; a blank label is sent as "".
            object.addProperty("AssignedDate", tvStartDate.getText().toString().trim().equalsIgnoreCase("") ? "" : sdf2.format(sdf1.parse(tvStartDate.getText().toString())));
            // A new assignment is sent with id "0".
            object.addProperty("AssignmentId", AssignmentId.equalsIgnoreCase("") ? "0" : AssignmentId);
            object.addProperty("BatchId", user.getBatchId());
            object.addProperty("DueDate", tvEndDate.getText().toString().trim().equalsIgnoreCase("") ? "" : sdf2.format(sdf1.parse(tvEndDate.getText().toString())));
            object.addProperty("OrgGroupId", user.getOrgGroupId());
            object.addProperty("OrgId", user.getOrgId());
            object.addProperty("Remark", etAsgRemark.getText().toString().trim());
            object.addProperty("SubjectId", SubjectId);
            object.addProperty("Title", etAsgTitle.getText().toString().trim());
            object.addProperty("UserId", user.getUserId());
            object.addProperty("UniqueText", UniqueText);

            // Every scope row is sent with its current flag, unticked ones included, so the
            // request carries the full tick state.
            JsonArray scopeArray = new JsonArray();
            for (int i = 0; i < asgScope.size(); i++) {
                JsonObject sObj = new JsonObject();
                sObj.addProperty("SourceId", asgScope.get(i).getSourceId());
                sObj.addProperty("SourceTypeId", asgScope.get(i).getSourceTypeId());
                sObj.addProperty("IsChecked", asgScope.get(i).getIsChecked());
                scopeArray.add(sObj);
            }
            object.add("Scope", scopeArray);


            WebApiClient.getInstance(mActivity).getWebApi().createAssignment(
                    object, new retrofit.Callback<JsonObject>() {
                        @Override
                        public void success(JsonObject jsonObject, retrofit.client.Response response) {

                            methods.isProgressHide();
                            try {
                                // Without StatusText nothing is shown and the screen stays open.
                                if (jsonObject.has("StatusText")) {
                                    android.app.AlertDialog.Builder alert = new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                    alert.setCancelable(false);
                                    alert.setMessage(jsonObject.get("StatusText").getAsString())
                                            .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                public void onClick(DialogInterface dialog, int id) {
                                                    dialog.dismiss();
                                                    // Only StatusId "1" closes the screen here; the
                                                    // delete flow also accepts "11".
                                                    if (jsonObject.has("StatusId") &&
                                                            jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1")) {
                                                        mActivity.onBackPressed();
                                                        EmpAssignmentFragment empAssignmentFragment = (EmpAssignmentFragment) mActivity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
                                                        if (empAssignmentFragment != null) {
                                                            empAssignmentFragment.loadCirculars();
                                                        }
                                                    }
                                                }
                                            })
                                            .show();
                                }
                            }
                            catch (Exception ex){
                                ex.printStackTrace();
                            }
                        }
                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    }
            );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Two modes. With files, it uploads them, but only while online. With an empty list and a
     * cached attachment, it only draws that attachment's row, so no connection check is made. Each
     * call starts one UploadFileAsync, which chains itself over any remaining files.
     */
    void addMoreAttachments(ArrayList<String> Files, EmpAsgAttachmentList attachmentList) {
        try {
            if (Files.size() > 0)
            {
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    new UploadFileAsync(Files, attachmentList).execute();
                } else
                    methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            } else {
                new UploadFileAsync(Files, attachmentList).execute();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * del null means the batch of marked server attachments sent from createHomeWork. A non-null
     * del is one just-uploaded file removed from its row. On StatusId "101" the matching cached
     * rows are deleted locally. Then the batch moves on to saving the assignment, while a single
     * file has its row removed from llAttFiles.
     */
    private void deleteAttachments(JsonArray jsonArray, DeleteAttachmentRequest del) {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().deleteAsgAttachemnt(jsonArray,
                new Callback<JsonObject>() {
                    @Override
                    public void success(JsonObject jsonObject, retrofit.client.Response response) {
                        methods.isProgressHide();
                        String tempStatus = "";
                        // Only "101" counts as success; any other value leaves the cache untouched
                        // and tempStatus empty.
                        if (jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("101")) {
                            tempStatus = jsonObject.get("StatusId").getAsString();
                            List<String> selIds = new ArrayList<>();
                            // The file names come from the request array, since the response does
                            // not list what was removed.
                            for (int k = 0; k < jsonArray.size(); k++) {
                                selIds.add(jsonArray.get(k).getAsJsonObject().get("FullFileName").getAsString());
                            }
                            new Delete().from(EmpAsgAttachmentList.class).
                                    where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId))
                                    .and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId))
                                    .and(EmpClassAttachmentList_Table.FullFileName.in(selIds))
                                    .query();
                        }
                        // For a batch, a failed delete drops to the else branch, shows the server
                        // text and does not save the assignment.
                        if (del == null && !tempStatus.equals("") && tempStatus.equalsIgnoreCase("101")) {
                            addUpdateAssignment();
                        } else {
                            try {
                                // The toast shows only for non-success; success has no message
                                // here.
                                if (!tempStatus.equalsIgnoreCase("101") && jsonObject.has("StatusText"))
                                    Toast.makeText(mActivity, "" + jsonObject.get("StatusText").getAsString(), Toast.LENGTH_SHORT).show();
                                if (jsonObject.has("StatusId") && jsonObject.get("StatusId").getAsString().equalsIgnoreCase("101")) {
                                    // Only rows of just-uploaded files (empty FileUrl) are removed
                                    // here. findViewWithTag matches by equals, and
                                    // DeleteAttachmentRequest keeps Object identity, so it finds
                                    // the row holding this exact request.
                                    if (del.getFileUrl().equalsIgnoreCase(""))
                                        llAttFiles.removeView(llAttFiles.findViewWithTag(del));
                                }
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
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
     * Opens a date picker on the end date, starting from the current label or today when blank,
     * and writes the chosen day back in sdf1 format. If the label cannot be parsed, the catch only
     * logs it and no picker appears.
     */
    @OnClick(R.id.llEndDate)
    public void DateDialog(){
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    // The picker's month is zero-based, as Calendar.set expects; the time of day
                    // left by getInstance is dropped when formatting.
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    tvEndDate.setText(sdf1.format(newDate.getTime()));
                }
            };
            Calendar calendar = Calendar.getInstance();
            if(!tvEndDate.getText().toString().equalsIgnoreCase(""))
                calendar.setTime(sdf1.parse(tvEndDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme,date, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Same flow for the start date. onActivityCreated disables llStartDate for an existing
     * assignment, so this runs only for new ones.
     */
    @OnClick(R.id.llStartDate)
    public void startDateDialog(){
        try {
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    tvStartDate.setText(sdf1.format(newDate.getTime()));
                }
            };
            Calendar calendar = Calendar.getInstance();
            // A blank label leaves the picker on today.
            if(!tvStartDate.getText().toString().equalsIgnoreCase(""))
                calendar.setTime(sdf1.parse(tvStartDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme,date, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH)).show();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }
    /**
     * Offers three choices: Photos goes to the gallery picker, Documents opens MaterialFilePicker
     * with PICKFILE_RESULT_CODE, and Cancel closes. The results are handled in onActivityResult.
     */
    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
        alert.setCancelable(true);
        alert.setNegativeButton("Photos", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
                selectImageFromGallery();
            }
        });
        alert.setMessage("Add Attachments")
                .setPositiveButton("Documents", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // The picker is started on the activity, so its result is delivered
                        // through the activity with PICKFILE_RESULT_CODE.
                        new MaterialFilePicker()
                                .withActivity(mActivity)
                                .withRequestCode(PICKFILE_RESULT_CODE)
                                .withFilterDirectories(false)
                                .withHiddenFiles(false)
                                .start();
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

    /**
     * Only RESULT_OK results are handled. Each result yields one file path, which is passed to
     * addMoreAttachments and uploaded at once. Exceptions from reading or compressing are only
     * logged, and nothing is uploaded.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ArrayList<String> Files = new ArrayList<>();
        try {
            if (resultCode == MainActivity.RESULT_OK) {
                switch (requestCode) {
                    // Path of the gallery image resolved by getImageLoadedToImageView.
                    case 1:
                        // image picked from the gallery
                        strImageFile = getImageLoadedToImageView(requestCode, resultCode, data);
                        Files.add(strImageFile);
                        addMoreAttachments(Files, null);
                        break;
                    case PICKFILE_RESULT_CODE:
                        strImageFile = data.getStringExtra("result_file_path");
                        // The path is lowercased before each match, so any mix of case is covered
                        // by the lowercase suffixes; for example, SCAN.JPG becomes scan.jpg and
                        // matches ".jpg".
                        if (strImageFile.toLowerCase().endsWith(".jpg")
                                || strImageFile.endsWith(".JPG")
                                || strImageFile.toLowerCase().endsWith(".jpeg")
                                || strImageFile.toLowerCase().endsWith(".JPEG")
                                || strImageFile.toLowerCase().endsWith(".webp")
                                || strImageFile.toLowerCase().endsWith(".webp")
                                || strImageFile.toLowerCase().endsWith(".png")
                                || strImageFile.toLowerCase().endsWith(".PNG")
                                || strImageFile.toLowerCase().endsWith(".gif")
                                || strImageFile.toLowerCase().endsWith(".GIF")
                                || strImageFile.toLowerCase().endsWith(".bmp")
                                || strImageFile.toLowerCase().endsWith(".BMP")
                                ) {
                            // Images are compressed at quality 90, and the compressed file's path
                            // replaces strImageFile, so that copy is what gets uploaded.
                            File compressedImageFile = new Compressor.Builder(mActivity).setQuality(90)
                                    .build()
                                    .compressToFile(new File(strImageFile));
                            strImageFile = compressedImageFile.getAbsolutePath();
                        }

                        // Non-image documents are uploaded unchanged.
                        Files.add(strImageFile);
                        addMoreAttachments(Files, null);
                        break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binding happens here, before onActivityCreated reads and writes the bound views. The title,
     * drawer and title-bar settings are applied again in onResume.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Assigns every @Bind field and click handler; nothing below may use those fields before
        // this call.
        ButterKnife.bind(this, view);
        try {
            mActivity.drawerdisable(true);
            mActivity.setTitle("Create Assignment", 2);
            mActivity.hideTitleBar(false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reapplies the screen title, disabled drawer and visible title bar whenever the fragment
     * resumes, for example after returning from the file picker.
     */
    @Override
    public void onResume() {
        super.onResume();
        try {
            mActivity.drawerdisable(true);
            mActivity.setTitle("Create Assignment", 2);
            mActivity.hideTitleBar(false);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves EmployeeId and OrgId, then for an existing assignment (both id and date present)
     * fills the form from the cached row. The stored AssignedDate and DueDate are shown as-is, and
     * addUpdateAssignment later parses them with sdf1, so they must be in dd/MM/yyyy form for a
     * save to succeed.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        // The teacher profile row of the logged-in user supplies EmployeeId, which keys the scope
        // and attachment caches.
        TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(user.getUserId())).querySingle();
        EmployeeId = teacherProfile.getEmployeeId();
        OrgId = user.getOrgId();
        // Both arguments must be non-empty to select the stored row; otherwise the form starts
        // blank.
        if (!AssignmentId.equalsIgnoreCase("") && !AssignedDate.equalsIgnoreCase("")) {
            empClassworkList = new Select().from(EmployeeAssignmentList.class)
                    .where(EmployeeAssignmentList_Table.AssignmentId.eq(AssignmentId))
                    .and(EmployeeAssignmentList_Table.AssignedDate.eq(AssignedDate))
                    .and(EmployeeAssignmentList_Table.UserId.eq(user.getUserId())).querySingle();
            if (empClassworkList != null) {
                etAsgRemark.setText(empClassworkList.getRemark());
                etAsgTitle.setText(empClassworkList.getTitle());
                btnSubject.setText(empClassworkList.getSubjectTitle());
                try {
                    tvStartDate.setText((empClassworkList.getAssignedDate()));
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                SubjectId = empClassworkList.getSubjectId();
                tvEndDate.setText(empClassworkList.getDueDate());
            }
        }
        // A new assignment gets today's date in sdf1 format and an editable start date; an
        // existing one keeps its stored date and the picker is disabled.
        if (AssignedDate.equalsIgnoreCase("")) {
            Calendar newDate = Calendar.getInstance();
            tvStartDate.setText(sdf1.format(newDate.getTime()));
            llStartDate.setEnabled(true);
            tvStartDate.setEnabled(true);
        } else {
            llStartDate.setEnabled(false);
            tvStartDate.setEnabled(false);
        }
        // Editing shows the delete button. Online, it fetches the attachment list and then starts
        // the subject and scope chain. Offline, it draws cached attachments only and does not load
        // subjects or scope. A new assignment goes straight to the subject fetch.
        if (!AssignmentId.equalsIgnoreCase("")) {
            btn_delete.setVisibility(View.VISIBLE);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                // Inside this branch AssignmentId is non-empty, so the third argument is always
                // UniqueText.
                WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpAsgAttachmentList(AssignmentId, OrgId, AssignmentId.equalsIgnoreCase("") ? "" : UniqueText,
                        new retrofit.Callback<List<EmpAsgAttachmentList>>() {
                            @Override
                            public void success(List<EmpAsgAttachmentList> attachmentLists, retrofit.client.Response response) {
                                try {
                                    // Names returned by the server; cached rows for this
                                    // assignment and employee whose FullFileName is not among them
                                    // are deleted next.
                                    List<String> docNames = new ArrayList<String>();
                                    for (int i = 0; i < attachmentLists.size(); i++) {
                                        docNames.add(attachmentLists.get(i).getFullFileName());
                                    }
                                    new Delete().from(EmpAsgAttachmentList.class)
                                            .where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId))
                                            .and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId))
                                            .and(EmpAsgAttachmentList_Table.FullFileName.notIn(docNames)).query();

                                    // Merges each server attachment into the cache, matched on
                                    // FilePath, FileName, assignment and employee. New rows start
                                    // with an empty DownloadFile, so they must be downloaded
                                    // before they can be opened.
                                    for (int i = 0; i < attachmentLists.size(); i++) {
                                        EmpAsgAttachmentList attachmentList = new Select().from(EmpAsgAttachmentList.class)
                                                .where(EmpAsgAttachmentList_Table.FilePath.eq(attachmentLists.get(i).getFilePath()))
                                                .and(EmpAsgAttachmentList_Table.FileName.eq(attachmentLists.get(i).getFileName()))
                                                .and(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId))
                                                .and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).querySingle();
                                        if (attachmentList == null) {
                                            attachmentList = new EmpAsgAttachmentList();
                                            attachmentList.setDownloadFile("");
                                            attachmentList.setFullFileName(attachmentLists.get(i).getFullFileName());
                                            attachmentList.setFilePath(attachmentLists.get(i).getFilePath());
                                            attachmentList.setAssignmentId(AssignmentId);
                                            attachmentList.setEmployeeId(EmployeeId);
                                            attachmentList.setFileExtension(attachmentLists.get(i).getFileExtension());
                                            attachmentList.setFileName(attachmentLists.get(i).getFileName());
                                            attachmentList.setFileSize(attachmentLists.get(i).getFileSize());
                                            attachmentList.setIsTemp(attachmentLists.get(i).getIsTemp());
                                        } else {
                                            // An existing row keeps its DownloadFile, so a copy
                                            // downloaded earlier is still found by downloadFile;
                                            // only path and full name are refreshed.
                                            attachmentList.setFilePath(attachmentLists.get(i).getFilePath());
                                            attachmentList.setFullFileName(attachmentLists.get(i).getFullFileName());
                                        }
                                        attachmentList.save();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Draws the attachment rows from the refreshed cache, then starts
                                // the subject and scope fetches.
                                getAttachments();
                                getSubjectListFromApi();
                                methods.isProgressHide();
                            }
                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        }
                );
            } else {
                // Offline edit: rows come from the cache alone, so they may be out of date.
                getAttachments();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else
            getSubjectListFromApi();
    }

    /**
     * Draws one row per cached attachment of this assignment and employee by starting a row-only
     * UploadFileAsync for each; nothing is uploaded. Errors are only logged.
     */
    void getAttachments() {
        try {
            List<EmpAsgAttachmentList> attachmentList = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId)).and(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).queryList();
            if (attachmentList != null) {
                for (int i = 0; i < attachmentList.size(); i++) {
                    // An empty file list makes the task build the row from the cached attachment
                    // and skip the upload.
                    addMoreAttachments( new ArrayList<>(), attachmentList.get(i));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * One task per attachment row. In upload mode it sends Files[0] as multipart form data, adds
     * the row only when the server answers StatusId "101", then removes that path and starts a new
     * task on the same list for the next file, so uploads run one after another. In row-only mode,
     * with no file and a cached attachment, it skips the network and adds the row directly.
     */
    private class UploadFileAsync extends android.os.AsyncTask<String, String, String> {
        HttpURLConnection conn = null;
        String filePath = null;
        EmpAsgAttachmentList attachment = null;
        ArrayList<String> Files = new ArrayList<>();
        /**
         * Files is shared with the next task in the chain rather than copied, so removing the head
         * in onPostExecute advances the whole queue.
         */
        public UploadFileAsync(ArrayList<String> Files, EmpAsgAttachmentList attachmentList) {
            this.Files = Files;
            this.attachment = attachmentList;
        }

        /**
         * Built in onPreExecute on the UI thread and added to llAttFiles in onPostExecute only on
         * success.
         */
        RelativeLayout rowView = null;

        @Override
        protected void onPreExecute() {
            // The spinner and filePath are set only in upload mode; in row-only mode filePath
            // stays null.
            if (Files.size() > 0) {
                showProgress();
                filePath = Files.get(0);
            }
            // llAttFiles is made visible before any row exists.
            llAttFiles.setVisibility(View.VISIBLE);
            LayoutInflater vi = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            rowView = (RelativeLayout) vi.inflate(R.layout.row_attachment_create_homework, null);
            TextView tvAttachmentName = (TextView) rowView.findViewById(R.id.tvAttachmentName);
            final TextView tvRemoved = (TextView) rowView.findViewById(R.id.tvRemoved);
            tvRemoved.setVisibility(View.GONE);
            RelativeLayout rlA22 = (RelativeLayout) rowView.findViewById(R.id.rlA22);
            // Request object carried by the row. For a cached attachment, FileUrl is its server
            // path and FilePath its downloaded copy. For a new upload, FilePath is the local file
            // and FileUrl is empty, which later marks it as removable on the server at once.
            final DeleteAttachmentRequest del = new DeleteAttachmentRequest();
            // Row-only mode is recognized by a null filePath together with an attachment; the same
            // test in doInBackground returns "C0".
            if (filePath == null && attachment != null) {
                del.setAssignmentId(AssignmentId);
                del.setFullFileName(this.attachment.getFullFileName());
                del.setOrgId(OrgId);
                del.setUniqueText(UniqueText);
                del.setFilePath(attachment.getDownloadFile());
                del.setFileUrl(attachment.getFilePath());
                tvAttachmentName.setText(this.attachment.getFullFileName());
            } else {
                File tempFile = new File(filePath);
                tvAttachmentName.setText(tempFile.getName());
                del.setAssignmentId(AssignmentId);
                del.setFullFileName(tempFile.getName());
                del.setOrgId(OrgId);
                del.setUniqueText(UniqueText);
                del.setFilePath(filePath);
                del.setFileUrl("");
            }
            // The same request is set on the row and on rlA22, so both click handlers read it back
            // through v.getTag().
            rowView.setTag(del);
            rlA22.setTag(del);
            // Tapping a row for a cached attachment rebuilds storeDir and then downloads or opens
            // the file via downloadFile.
            rowView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();
                        // storeDir is rebuilt only when the tag is present and the row came from a
                        // cached attachment.
                        if (del != null && attachment != null) {
                            // storeDir is rebuilt from scratch on every tap, so segments never
                            // pile up. mkdir creates one level only, so each level is created in
                            // turn. The result is <external storage>/Bravonia/<UserId>/Employee
                            // Assignment/<AssignmentId>.
                            storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia";
                            File myNewFolder = new File(storeDir);
                            if (!myNewFolder.exists()) {
                                myNewFolder.mkdir();
                            }
                            storeDir += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                            myNewFolder = new File(storeDir);
                            if (!myNewFolder.exists()) {
                                myNewFolder.mkdir();
                            }
                            storeDir += File.separator + "Employee Assignment";
                            myNewFolder = new File(storeDir);
                            if (!myNewFolder.exists()) {
                                myNewFolder.mkdir();
                            }
                            storeDir += File.separator + attachment.getAssignmentId();
                            myNewFolder = new File(storeDir);
                            if (!myNewFolder.exists()) {
                                myNewFolder.mkdir();
                            }
                        }
                        // Passes the row's request so BackTask can record the downloaded path on
                        // it.
                        downloadFile(attachment.getFilePath(), attachment.getFullFileName(), EmployeeId, del);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                        Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // The remove control. New uploads (empty FileUrl) are deleted on the server at once
            // and their row disappears on success. Existing attachments are only marked: the
            // "removed" label is shown and the request is queued in delAttachments for
            // createHomeWork.
            rlA22.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    // Once a row shows the removed label, further taps on its remove control are
                    // ignored.
                    if (tvRemoved.getVisibility() == View.GONE) {
                        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        alert.setCancelable(true);
                        alert.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        });
                        alert.setMessage("Are you sure you want to delete this attachment?")
                                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int id) {
                                        DeleteAttachmentRequest del = (DeleteAttachmentRequest) v.getTag();
                                        // An empty FileUrl identifies a file uploaded in this
                                        // session rather than one that came from the server list.
                                        if (del.getFileUrl().equalsIgnoreCase("")) {
                                            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                                JsonArray jsonArray = new JsonArray();
                                                JsonObject job = new JsonObject();
                                                job.addProperty("OrgId", del.getOrgId());
                                                // This branch runs only when FileUrl is empty, so
                                                // AssignmentId here is always "0" and the file is
                                                // identified by UniqueText and name.
                                                job.addProperty("AssignmentId", del.getFileUrl().equalsIgnoreCase("") ? "0" : del.getAssignmentId());
                                                job.addProperty("UniqueText", del.getUniqueText());
                                                job.addProperty("FullFileName", del.getFullFileName());
                                                jsonArray.add(job);
                                                deleteAttachments(jsonArray, del);
                                            } else {
                                                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                            }
                                        } else {
                                            // Existing attachments stay visible, marked as
                                            // removed, until the assignment is submitted.
                                            tvRemoved.setVisibility(View.VISIBLE);
                                            // Removing before adding keeps at most one queue entry
                                            // for the same request object.
                                            delAttachments.remove(del);
                                            delAttachments.add(del);
                                        }
                                        dialog.dismiss();
                                    }
                                })
                                .show();
                    }
                }
            });
        }
        /**
         * Results: "C0" for row-only mode; "Executed" when the file is gone or the server gives no
         * StatusText; "StatusId==StatusText" from a 200 reply; otherwise an exception's message.
         * For example, a reply with StatusId 101 and text T returns "101==T".
         */
        @Override
        protected String doInBackground(String... params) {
            // No network is used in row-only mode.
            if (filePath == null && attachment != null)
                return "C0";
            // The read buffer is capped at 5 × 1024 × 1024 = 5,242,880 bytes and sized to the
            // smaller of that cap and the bytes available. A 200 KB file is read in one pass; a 12
            // MB file takes three reads of 5, 5 and 2 MB.
            int bufferSize = 5 * 1024 * 1024;
            int maxBufferSize = 5 * 1024 * 1024;
            byte[] buffer;
            FileInputStream fileInputStream = null;
            String lineEnd = "\r\n";
            String twoHyphens = "--";
            // Parts are separated by "--*****" lines, and the body ends with "--*****--".
            String boundary = "*****";
            InputStream is = null;
            DataOutputStream outputStream = null;
            try {
                File file = new File(filePath);
                // A missing file returns "Executed", which onPostExecute shows as a toast and adds
                // no row for.
                if (!file.exists()) {
                    return "Executed";
                }
                // The upload endpoint is built from the host configured for the current login
                // user's org group.
                String urlToConnect = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/communication/uploadassignmentattachment";
                fileInputStream = null;
                try {
                    fileInputStream = new FileInputStream(file);
                    URL url = new URL(urlToConnect);
                    conn = (HttpURLConnection) url.openConnection();
                    conn.setDoInput(true);
                    conn.setDoOutput(true);
                    conn.setUseCaches(false);
                    conn.setRequestMethod("POST");
                    conn.setRequestProperty("Connection", "Keep-Alive");
                    conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                    conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                    outputStream = new DataOutputStream(conn.getOutputStream());
                    // Text fields OrgId, AssignmentId and UniqueText go first, each as its own
                    // form-data part, followed by the file part named UploadedFile.
                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"OrgId\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(OrgId);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"AssignmentId\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(AssignmentId);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"UniqueText\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(UniqueText);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);

                    outputStream.writeBytes(twoHyphens + boundary + lineEnd);
                    // The file part's filename is the local file's name; for a compressed image
                    // that is the compressed copy's name.
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    // An empty file gives a zero-length buffer, so the first read returns 0 and no
                    // bytes are copied.
                    bufferSize = Math.min(fileInputStream.available(), maxBufferSize);
                    buffer = new byte[bufferSize];

                    int bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    while (bytesRead > 0) {
                        outputStream.write(buffer, 0, bytesRead);
                        int bytesAvailable = fileInputStream.available();
                        bytesRead = fileInputStream.read(buffer, 0, bufferSize);
                    }
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(twoHyphens + boundary + twoHyphens + lineEnd);
                    // Reading the response code completes the request before the body is read.
                    int serverResponseCode = conn.getResponseCode();
                    String serverResponseMessage = conn.getResponseMessage();

                    StringBuffer response = new StringBuffer();
                    String strLine;
                    try {
                        BufferedReader rd;
                        is = new BufferedInputStream(conn.getInputStream());
                        // If reading the body fails, for example because the server returned an
                        // error status, strLine becomes null.
                        rd = new BufferedReader(new InputStreamReader(is));
                        while ((strLine = rd.readLine()) != null) {
                            response.append(strLine);
                        }
                        strLine = response.toString();
                    } catch (Exception ex) {
                        Log.i("ErrorTag", "Error reading InputStream");
                        strLine = null;
                    } finally {
                        if (is != null) {
                            try {
                                is.close();
                            } catch (Exception ex) {
                                Log.i("ErrorTag", "Error closing InputStream");
                            }
                        }
                    }
                    fileInputStream.close();
                    outputStream.flush();
                    outputStream.close();
                    outputStream = null;
                    // Only a 200 reply is parsed; its StatusId and StatusText are joined with "=="
                    // for onPostExecute to split.
                    if (serverResponseCode == 200) {
                        JSONObject responseString = new JSONObject(strLine);
                        if (responseString.has("StatusText")) {
                            return responseString.get("StatusId").toString() + "==" + responseString.get("StatusText").toString();
                        }
                    }
                    // A 200 reply without StatusText, or any non-200 code, returns "Executed".
                    return "Executed";
                } catch (Exception ex) {
                    ex.printStackTrace();
                    // Network or JSON failures return the exception message, which onPostExecute
                    // shows as a toast.
                    return ex.getLocalizedMessage();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
                return ex.getLocalizedMessage();
            }
        }

        /**
         * Closes the spinner and handles the result: "C0" adds the row; "101==T" adds the row
         * without a toast; another "S==T" toasts T; any other text is toasted as-is. It then drops
         * the finished path and, if more paths remain, starts the next upload.
         */
        @Override
        protected void onPostExecute(String result) {
            endProgress();
            try {
                if (result.equalsIgnoreCase("C0")) {
                    llAttFiles.addView(rowView);
                } else {
                    if (result != null) {
                        if (result.contains("==") && rowView != null) {
                            String status = result.split("==")[0];
                            if (status.equalsIgnoreCase("101")) {
                                llAttFiles.addView(rowView);
                            }
                        }
                        // Success is silent; a failure status shows the server's text.
                        if (result.contains("==") && (!result.split("==")[0].equalsIgnoreCase("101")))
                            Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
                        else if (!result.contains("=="))
                            Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            // Example: with three queued paths, each task removes one and starts the next, so
            // three uploads run one after another.
            if (Files.size() > 0) {
                Files.remove(0);
                if (Files.size() > 0)
                    new UploadFileAsync(Files, attachment).execute();
            }
        }

        /**
         * Would replace the spinner text with the first value; doInBackground publishes no
         * progress.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            progressDialog.setMessage(values[0]);
        }
    }
    /**
     * Identifies one attachment row for delete and download calls. It has no equals override, so
     * delAttachments.remove and findViewWithTag match the exact instance stored on the row.
     */
    class DeleteAttachmentRequest {
        String FileUrl;
        String FilePath;
        String AssignmentId;
        String FullFileName;
        String OrgId;
        String UniqueText;
        public String getFileUrl() {
            return FileUrl;
        }
        public void setFileUrl(String FileUrl) {
            this.FileUrl = FileUrl;
        }
        public String getFilePath() {
            return FilePath;
        }
        public void setFilePath(String FilePath) {
            this.FilePath = FilePath;
        }
        public String getAssignmentId() {
            return AssignmentId;
        }
        public void setAssignmentId(String AssignmentId) {
            this.AssignmentId = AssignmentId;
        }
        public String getFullFileName() {
            return FullFileName;
        }
        public void setFullFileName(String FullFileName) {
            this.FullFileName = FullFileName;
        }
        public String getOrgId() {
            return OrgId;
        }
        public void setOrgId(String OrgId) {
            this.OrgId = OrgId;
        }
        public String getUniqueText() {
            return UniqueText;
        }
        public void setUniqueText(String UniqueText) {
            this.UniqueText = UniqueText;
        }
    }

    /**
     * Download folder for the tapped attachment. It stays "" until a cached-attachment row is
     * tapped, which rebuilds it under external storage before downloadFile and BackTask read it.
     */
    String storeDir = "";
    /**
     * Downloads one attachment URL to the full local path fileName. It shows progress in a
     * notification and saves that path as DownloadFile on the matching cache rows, so the next tap
     * opens the local copy. It returns "1" on success, "0" for a non-OK HTTP status, "-1" when
     * storeDir is missing and "-2" on an exception.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "";
        int idVal = 0;
        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;
        DeleteAttachmentRequest del;

        /**
         * fileName is the full target path already checked by isInsideFolder.
         */
        public BackTask(String fileName, String fileUrl, DeleteAttachmentRequest del) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.del = del;
            // A random id from 0 to 9999 gives each download its own notification; two downloads
            // can still draw the same id.
            Random r = new Random();
            int i1 = r.nextInt(10000);
            idVal = i1;
        }

        /**
         * Shows the blocking progress indicator and prepares a notification whose tap opens the
         * downloaded file with the MIME type derived from the URL.
         */
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Assignment attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            // The intent points at the target path before the file exists, so tapping the
            // notification is useful only after the download finishes.
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(fileName)), mActivity.getMimeType(fileUrl));
            PendingIntent pending = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(pending);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        /**
         * Runs off the UI thread. Each chunk publishes a whole percentage, and the database rows
         * are updated only after the file is fully written.
         */
        @Override
        protected String doInBackground(String... arg0) {
            try {
                // Spaces are encoded only for the request, so "My File.pdf" is fetched as
                // "My%20File.pdf". The cache lookup below still uses the raw URL, matching the
                // stored FilePath.
                String path = arg0[0].replaceAll(" ", "%20");
                URL u = new URL(path);
                int result = 0;
                try {
                    // Creates only the last folder level; the parent levels come from the row
                    // click.
                    File myNewFolder = new File(storeDir);
                    if (!myNewFolder.exists()) {
                        myNewFolder.mkdir();
                    }
                    File myFile = new File(storeDir);
                    if (myFile.exists()) {
                        HttpURLConnection c = (HttpURLConnection) u.openConnection();
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");
                        // Any status other than 200 writes no file and returns "0".
                        if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            InputStream in = c.getInputStream();
                            final FileOutputStream fos = new FileOutputStream(fileName);
                            // Get file Length
                            int lenghtOfFile = c.getContentLength();
                            //create buffer
                            byte data[] = new byte[1024];
                            long total = 0;
                            int count;
                            while ((count = in.read(data)) != -1) {
                                total += count;
                                // Percent is computed in long arithmetic from total and the
                                // content length; for example, 512 KB of a 2 MB file publishes 25.
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                fos.write(data, 0, count);
                            }
                            in.close();
                            fos.flush();
                            fos.close();
                            // Rows are matched on employee, raw URL and assignment id. Each one
                            // gets the local path, and del records it too.
                            List<EmpAsgAttachmentList> attachmentLists = new Select().from(EmpAsgAttachmentList.class).where(EmpAsgAttachmentList_Table.EmployeeId.eq(EmployeeId)).and(EmpAsgAttachmentList_Table.FilePath.eq(arg0[0])).and(EmpAsgAttachmentList_Table.AssignmentId.eq(AssignmentId)).queryList();
                            if (attachmentLists != null && attachmentLists.size() > 0) {
                                for (int i = 0; i < attachmentLists.size(); i++) {
                                    attachmentLists.get(i).setDownloadFile(fileName.trim());
                                    del.setFilePath(fileName.trim());
                                    attachmentLists.get(i).save();
                                }
                            }
                            result = 1;
                        } else
                            result = 0;
                    } else {
                        Log.e("Error", "Not found: " + storeDir);
                        result = -1;
                    }
                    // "1" means written and recorded; "0" means the server refused; "-1" means the
                    // folder could not be found after mkdir.
                    return "" + result;

                } catch (Exception e) {
                    e.printStackTrace();
                    // Any I/O or database failure is reported as "-2", which onPostExecute shows
                    // as "Please try again".
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        /**
         * Sets the notification bar to the published percentage out of 100 and reposts it under
         * the same id.
         */
        @Override
        protected void onProgressUpdate(String... values) {
            mBuilder.setProgress(100, Integer.parseInt(values[0].split("==")[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        /**
         * Hides the progress indicator. On "1" it finishes the notification and keeps it; every
         * other result cancels it and shows a message for its code.
         */
        @Override
        protected void onPostExecute(String result) {
            methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
