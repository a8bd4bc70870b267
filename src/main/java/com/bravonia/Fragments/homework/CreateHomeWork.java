/*
 * Reads one class, division, subject and day from its arguments, fills the form from the locally
 * stored classwork row and, for a saved classwork, replaces the stored attachment rows with the
 * server's list before listing them. Attachment rows go into llAttFiles both from that table and
 * after each successful upload. Removing a saved attachment only queues it in delAttachments;
 * submit sends those deletions first and saves the classwork when they are accepted, while a file
 * uploaded on this screen is deleted at once. A successful save or delete closes the screen and
 * reloads EmpHomeworkFragment beneath it.
 */
package com.bravonia.Fragments.homework;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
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
import com.bravonia.api.WebApiClient;
import com.bravonia.response.EmpClassAttachmentList;
import com.bravonia.response.EmpClassAttachmentList_Table;
import com.bravonia.response.EmpClassworkList;
import com.bravonia.response.EmpClassworkList_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.homework.CreateClassworkResponse;
import com.bravonia.response.homework.DeleteClassworkAttachmentResponse;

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
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates, edits or deletes the classwork and homework of one class, division and subject on one
 * day, with attachments. A ClassworkId of "0" means nothing is saved yet for that slot.
 */
public class CreateHomeWork extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onViewCreated and stay null before it, so
     * every method that touches them runs from onActivityCreated onward.
     */
    @Bind(R.id.tvSubject)
    TextView tvSubject;
    @Bind(R.id.tvClassDiv)
    TextView tvClassDiv;
    @Bind(R.id.tvWorkDate)
    TextView tvWorkDate;
    @Bind(R.id.etClasswork)
    EditText etClasswork;
    @Bind(R.id.etHomework)
    EditText etHomework;
    @Bind(R.id.llEndDate)
    LinearLayout llEndDate;
    @Bind(R.id.tvEndDate)
    TextView tvEndDate;
    @Bind(R.id.llAttachment)
    LinearLayout llAttachment;
    @Bind(R.id.llAttFiles)
    LinearLayout llAttFiles;
    @Bind(R.id.btn_submit)
    Button btn_submit;
    @Bind(R.id.btn_delete)
    Button btn_delete;

    /**
     * Request code handed to MaterialFilePicker; onActivityResult uses it to tell a picked
     * document from request code 1, which is passed to getImageLoadedToImageView.
     */
    private static final int PICKFILE_RESULT_CODE = 50;
    /**
     * Slot keys read from the arguments in onCreate; they stay "" when the fragment has no
     * arguments.
     */
    String ClassId = "";
    String WorkStartDate = "";
    /**
     * "" or "0" means unsaved, as tested by isSaved; any other value is sent to the server as the
     * classwork to update.
     */
    String ClassworkId = "";
    String DivisionId = "";
    String SubjectId = "";
    /**
     * OrgId and EmployeeId are set in onActivityCreated; every local attachment query is scoped by
     * ClassworkId plus EmployeeId.
     */
    String OrgId = "";
    String EmployeeId = "";
    /**
     * Ties this screen's uploads to the save request, so new files join the classwork it creates.
     */
    String UniqueText = "";
    /**
     * Used only for the file upload spinner; every other request uses methods.isProgressShow and
     * isProgressHide.
     */
    ProgressDialog progressDialog = null;
    /**
     * Saved attachments marked removed but not yet deleted on the server; emptied only after
     * deleteAttachments receives status "101" for the batch.
     */
    ArrayList<DeleteAttachmentRequest> delAttachments = new ArrayList<>();
    /**
     * sdf1 is shown on screen, sdf2 is sent to and stored from the server.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * Every end date passes through both: it is shown with sdf1 and converted with sdf2 before
     * sending, so the two patterns must keep describing the same day.
     */
    SimpleDateFormat sdf2 = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * All five values travel in the arguments bundle so they survive fragment recreation; pass
     * ClassworkId "0" to open an empty slot.
     */
    public static CreateHomeWork newInstance(String ClassId, String WorkStartDate, String ClassworkId, String DivisionId, String SubjectId) {
        CreateHomeWork fragment = new CreateHomeWork();
        Bundle args = new Bundle();
        args.putString("ClassId", ClassId);
        args.putString("WorkStartDate", WorkStartDate);
        args.putString("ClassworkId", ClassworkId);
        args.putString("DivisionId", DivisionId);
        args.putString("SubjectId", SubjectId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            ClassId = getArguments().getString("ClassId");
            WorkStartDate = getArguments().getString("WorkStartDate");
            ClassworkId = getArguments().getString("ClassworkId");
            DivisionId = getArguments().getString("DivisionId");
            SubjectId = getArguments().getString("SubjectId");
        }
        // A new random value on every onCreate, so each instance of the screen carries its own key
        // for uploads, per-file deletes and the save.
        UniqueText = UUID.randomUUID().toString();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_homework, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must precede any use of the view fields, which first happens in
        // onActivityCreated.
        ButterKnife.bind(this, view);
        setTitle("Create Homework");
    }

    boolean isSaved() {
        // Examples: "0" gives false, "" gives false, and "57" gives true.
        return !ClassworkId.equalsIgnoreCase("") && !ClassworkId.equalsIgnoreCase("0");
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The login user and its teacher profile supply EmployeeId and OrgId, which the attachment
        // queries and all server calls below need.
        Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
        TeacherProfile teacherProfile = new Select().from(TeacherProfile.class)
                .where(TeacherProfile_Table.UserId.eq(user.getUserId())).querySingle();
        EmployeeId = teacherProfile.getEmployeeId();
        OrgId = user.getOrgId();

        // The form is filled from the row EmpHomeworkFragment stored for this slot and day.
        EmpClassworkList classwork = new Select().from(EmpClassworkList.class)
                .where(EmpClassworkList_Table.UserId.eq(user.getUserId()))
                .and(EmpClassworkList_Table.WorkStartDate.eq(WorkStartDate))
                .and(EmpClassworkList_Table.ClassId.eq(ClassId))
                .and(EmpClassworkList_Table.DivisionId.eq(DivisionId))
                .and(EmpClassworkList_Table.SubjectId.eq(SubjectId)).querySingle();
        // Without a stored row the subject, class and text fields keep their layout defaults.
        if (classwork != null) {
            tvSubject.setText(classwork.getSubjectName());
            tvClassDiv.setText(classwork.getClassDivisionName());
            etClasswork.setText(classwork.getClassWork());
            etHomework.setText(classwork.getHomeWork());
            // The stored end date is put in as text; DateDialog and addUpdateClasswork later parse
            // it with sdf1, so it must read as dd/MM/yyyy for either of them to succeed.
            tvEndDate.setText(classwork.getHomeWorkEndDate());
        }
        try {
            // WorkStartDate arrives as yyyy-MM-dd and is shown as dd/MM/yyyy; if it does not
            // parse, the exception is logged and tvWorkDate keeps its layout text.
            tvWorkDate.setText(sdf1.format(sdf2.parse(WorkStartDate)));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only a saved classwork can have attachments on the server, so only then are they fetched
        // and the delete button shown.
        if (isSaved()) {
            btn_delete.setVisibility(View.VISIBLE);
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                WebApiClient.getInstance(mActivity).getWebApi_gson().getEmpClassWorkAttachmentList(ClassworkId, OrgId, UniqueText,
                        user.getOrgGroupId(), new Callback<List<EmpClassAttachmentList>>() {
                            @Override
                            public void success(List<EmpClassAttachmentList> attachmentLists, Response response) {
                                try {
                                    // The stored attachments of this classwork are replaced by
                                    // the server list.
                                    new Delete().from(EmpClassAttachmentList.class)
                                            .where(EmpClassAttachmentList_Table.ClassworkId.eq(ClassworkId))
                                            .and(EmpClassAttachmentList_Table.EmployeeId.eq(EmployeeId)).query();
                                    // Each returned row is stamped with this slot's keys and
                                    // EmployeeId so the ClassworkId and EmployeeId query in
                                    // getAttachments finds it; DownloadFile is reset to "" before
                                    // saving.
                                    for (int i = 0; i < attachmentLists.size(); i++) {
                                        EmpClassAttachmentList attachment = attachmentLists.get(i);
                                        attachment.setClassworkId(ClassworkId);
                                        attachment.setDivisionId(DivisionId);
                                        attachment.setSubjectId(SubjectId);
                                        attachment.setEmployeeId(EmployeeId);
                                        attachment.setDownloadFile("");
                                        attachment.save();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                // Runs after the try block, so whatever rows reached the table are
                                // listed even if the replace threw partway.
                                getAttachments();
                                methods.isProgressHide();
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                // On failure only the spinner is hidden and the error is handed to
                                // the activity.
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
            } else {
                // Offline, the rows saved by an earlier fetch are listed instead.
                getAttachments();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } else {
            // An unsaved slot lists no attachments here; rows appear only after uploads.
            btn_delete.setVisibility(View.GONE);
        }
    }

    /**
     * One row per stored attachment of this classwork.
     */
    void getAttachments() {
        // Rows are appended without clearing llAttFiles, so each call adds one row per stored
        // attachment on top of any already shown.
        List<EmpClassAttachmentList> attachmentList = new Select().from(EmpClassAttachmentList.class)
                .where(EmpClassAttachmentList_Table.ClassworkId.eq(ClassworkId))
                .and(EmpClassAttachmentList_Table.EmployeeId.eq(EmployeeId)).queryList();
        if (attachmentList != null) {
            for (int i = 0; i < attachmentList.size(); i++) {
                // FilePath becomes the row's fileUrl; a non-empty value makes the row open the
                // file on tap and makes removal a queued deletion.
                addAttachmentRow(attachmentList.get(i).getFullFileName(), attachmentList.get(i).getFilePath());
            }
        }
    }

    @OnClick(R.id.llEndDate)
    public void DateDialog() {
        try {
            // monthOfYear is zero-based like Calendar.MONTH, so it goes into Calendar.set
            // unchanged; the chosen day is written back as dd/MM/yyyy.
            DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                    Calendar newDate = Calendar.getInstance();
                    newDate.set(year, monthOfYear, dayOfMonth);
                    tvEndDate.setText(sdf1.format(newDate.getTime()));
                }
            };
            // The picker opens on the current end date, or on today when none is set; if the text
            // does not parse, the exception skips show() and no dialog appears.
            Calendar calendar = Calendar.getInstance();
            if (!tvEndDate.getText().toString().equalsIgnoreCase(""))
                calendar.setTime(sdf1.parse(tvEndDate.getText().toString()));
            new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Classwork or homework must be written, and homework needs its end date.
     */
    public boolean validatefield() {
        String classwork = etClasswork.getText().toString().trim();
        String homework = etHomework.getText().toString().trim();
        // Trimmed text counts, so spaces alone are empty. Examples: classwork filled and homework
        // empty gives true with no end date; homework filled with no end date gives false; both
        // empty gives false.
        return (classwork.length() > 0 || homework.length() > 0)
                && (homework.length() == 0 || tvEndDate.getText().toString().trim().length() > 0);
    }

    /**
     * Attachments marked removed are deleted first; the save follows only when that delete is
     * accepted.
     */
    @OnClick(R.id.btn_submit)
    void createHomeWork() {
        // Validation and connectivity come before queued deletions, so nothing is sent when either
        // check fails.
        if (!validatefield()) {
            methods.showSnackbar(mActivity.rl_main, "Please Fill Required field");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        if (delAttachments.size() > 0) {
            // All queued removals go in one request, each with the saved ClassworkId and an empty
            // UniqueText; deleteAttachments is called with a null del so that status "101"
            // continues with addUpdateClasswork.
            JsonArray jsonArray = new JsonArray();
            for (int i = 0; i < delAttachments.size(); i++) {
                JsonObject job = new JsonObject();
                job.addProperty("ClassworkId", ClassworkId);
                job.addProperty("UniqueText", "");
                job.addProperty("FullFileName", delAttachments.get(i).FullFileName);
                job.addProperty("OrgId", OrgId);
                jsonArray.add(job);
            }
            deleteAttachments(jsonArray, null);
        } else {
            addUpdateClasswork();
        }
    }

    /**
     * Creates when unsaved (ClassworkId "0") and updates otherwise, always sending UniqueText so
     * files uploaded here join the classwork. The end date is converted from sdf1 to sdf2 form, or
     * sent as "" when blank; if it does not parse, the exception is caught before any request is
     * made, the spinner is hidden and nothing is saved.
     */
    private void addUpdateClasswork() {
        try {
            methods.isProgressShow(mActivity);
            Login_Response_Table user = Common_Methods.getLoginUser(mActivity);
            String endDate = tvEndDate.getText().toString().trim();
            WebApiClient.getInstance(mActivity).getWebApi_gson().createClasswork(user.getBatchId(), user.getOrgGroupId(),
                    ClassId, WorkStartDate, etClasswork.getText().toString().trim(), isSaved() ? ClassworkId : "0",
                    DivisionId, EmployeeId, endDate.equalsIgnoreCase("") ? "" : sdf2.format(sdf1.parse(endDate)),
                    etHomework.getText().toString().trim(), OrgId, SubjectId, UniqueText, user.getUserId(),
                    new Callback<CreateClassworkResponse>() {
                        @Override
                        public void success(final CreateClassworkResponse createClassworkResponse, Response response) {
                            methods.isProgressHide();
                            // The server's status text is always shown; the screen closes only for
                            // statusId "1" and otherwise stays open with the entered text for
                            // another try.
                            new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                    .setCancelable(false)
                                    .setMessage(createClassworkResponse.statusText)
                                    .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                        public void onClick(DialogInterface dialog, int id) {
                                            dialog.dismiss();
                                            if ("1".equalsIgnoreCase(createClassworkResponse.statusId)) {
                                                backToList();
                                            }
                                        }
                                    })
                                    .show();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        } catch (Exception e) {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Closes this screen and reloads the day list shown under it.
     */
    void backToList() {
        // After the back press the fragment now in rl_content_frame is looked up, and it is
        // reloaded only if it is an EmpHomeworkFragment; any other fragment is left as it is.
        mActivity.onBackPressed();
        Fragment fragment = mActivity.getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        if (fragment instanceof EmpHomeworkFragment) {
            ((EmpHomeworkFragment) fragment).loadHomework();
        }
    }

    @OnClick(R.id.btn_delete)
    void deleteClassWork() {
        // Nothing is sent unless the user answers Yes; connectivity is checked only after that
        // answer.
        new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setMessage("Are you sure you want to delete this Homework?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            return;
                        }
                        methods.isProgressShow(mActivity);
                        // The reply is read as a raw JsonObject by key; a missing StatusText shows
                        // an empty message and a missing StatusId keeps the screen open.
                        WebApiClient.getInstance(mActivity).getWebApi_gson().deleteClasswork(ClassworkId, OrgId,
                                Common_Methods.getLoginUser(mActivity).getOrgGroupId(), new Callback<JsonObject>() {
                                    @Override
                                    public void success(final JsonObject jsonObject, Response response) {
                                        methods.isProgressHide();
                                        new android.app.AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                                .setCancelable(false)
                                                .setMessage(jsonObject.has("StatusText") ? jsonObject.get("StatusText").getAsString() : "")
                                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.dismiss();
                                                        // "1" and "11" both mean deleted.
                                                        if (jsonObject.has("StatusId") &&
                                                                (jsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") ||
                                                                        jsonObject.get("StatusId").getAsString().equalsIgnoreCase("11"))) {
                                                            backToList();
                                                        }
                                                    }
                                                })
                                                .show();
                                    }

                                    @Override
                                    public void failure(RetrofitError error) {
                                        methods.isProgressHide();
                                        mActivity.errorType(error);
                                    }
                                });
                    }
                })
                .show();
    }

    /**
     * del is null for the queued deletions sent by submit, which then saves on status "101". A
     * del for a file uploaded here takes its row away on "101".
     */
    private void deleteAttachments(final JsonArray jsonArray, final DeleteAttachmentRequest del) {
        // On "101" the file names in jsonArray are collected and the local rows matching
        // ClassworkId, EmployeeId and those names are deleted before the caller-specific step
        // runs.
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().deleteAttachemnt(jsonArray, new Callback<DeleteClassworkAttachmentResponse>() {
            @Override
            public void success(DeleteClassworkAttachmentResponse deleteResponse, Response response) {
                methods.isProgressHide();
                if ("101".equalsIgnoreCase(deleteResponse.statusId)) {
                    List<String> names = new ArrayList<>();
                    for (int k = 0; k < jsonArray.size(); k++) {
                        // The names come from the request itself, so local rows match exactly the
                        // files that were sent.
                        names.add(jsonArray.get(k).getAsJsonObject().get("FullFileName").getAsString());
                    }
                    new Delete().from(EmpClassAttachmentList.class)
                            .where(EmpClassAttachmentList_Table.ClassworkId.eq(ClassworkId))
                            .and(EmpClassAttachmentList_Table.EmployeeId.eq(EmployeeId))
                            .and(EmpClassAttachmentList_Table.FullFileName.in(names)).query();
                    if (del == null) {
                        delAttachments.clear();
                        addUpdateClasswork();
                    } else {
                        // findViewWithTag checks llAttFiles' children depth first and the row is
                        // tested before its inner rlA22, which carries the same tag, so the whole
                        // row is removed.
                        llAttFiles.removeView(llAttFiles.findViewWithTag(del));
                    }
                } else {
                    // Any other status shows its text; delAttachments is left as it is, so the
                    // next submit sends the same removals again.
                    Toast.makeText(mActivity, "" + deleteResponse.statusText, Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    @OnClick(R.id.llAttachment)
    void selectAttachmentOption() {
        // Photos calls selectImageFromGallery and Documents starts MaterialFilePicker with
        // PICKFILE_RESULT_CODE; both results are handled in onActivityResult, which uploads the
        // chosen file.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Cancelled picks are ignored; request code 1 yields the path from
            // getImageLoadedToImageView, and a document's path comes from the "result_file_path"
            // extra.
            if (resultCode == MainActivity.RESULT_OK) {
                String file = "";
                if (requestCode == 1) {
                    file = getImageLoadedToImageView(requestCode, resultCode, data);
                } else if (requestCode == PICKFILE_RESULT_CODE) {
                    file = data.getStringExtra("result_file_path");
                    // Picked images are recompressed and the smaller copy is uploaded.
                    String lower = file.toLowerCase();
                    // The check works on the lowercased path, so "Scan.JPG" matches and
                    // "notes.pdf" is uploaded as picked; a compressed image's new path replaces
                    // the original, so its file name is what the row shows.
                    if (lower.endsWith(".jpg") || lower.endsWith(".jpeg") || lower.endsWith(".png")
                            || lower.endsWith(".webp") || lower.endsWith(".gif") || lower.endsWith(".bmp")) {
                        file = new Compressor.Builder(mActivity).setQuality(90).build()
                                .compressToFile(new File(file)).getAbsolutePath();
                    }
                }
                // A null or empty path is skipped without a message; any exception on the way,
                // such as a null data intent, is caught and logged.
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
     * Adds one attachment row. fileUrl is the server path of a saved attachment and "" for a file
     * uploaded on this screen; the row's tag carries both for the delete handler.
     */
    void addAttachmentRow(String fullFileName, final String fileUrl) {
        // The first row makes the list visible. The same del object becomes the tag of the row and
        // of its delete area, which is how deleteAttachments later finds the row to remove.
        llAttFiles.setVisibility(View.VISIBLE);
        LayoutInflater vi = (LayoutInflater) mActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent, so the row takes the layout params addView gives it.
        RelativeLayout rowView = (RelativeLayout) vi.inflate(R.layout.row_attachment_create_homework, null);
        TextView tvAttachmentName = (TextView) rowView.findViewById(R.id.tvAttachmentName);
        final TextView tvRemoved = (TextView) rowView.findViewById(R.id.tvRemoved);
        RelativeLayout rlA22 = (RelativeLayout) rowView.findViewById(R.id.rlA22);
        tvRemoved.setVisibility(View.GONE);
        tvAttachmentName.setText(fullFileName);

        final DeleteAttachmentRequest del = new DeleteAttachmentRequest();
        del.FullFileName = fullFileName;
        del.FileUrl = fileUrl;
        rowView.setTag(del);
        rlA22.setTag(del);

        rowView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows for files uploaded on this screen have an empty FileUrl and do nothing on
                // tap.
                if (!del.FileUrl.equalsIgnoreCase("")) {
                    openOrDownloadFile(del.FileUrl, "Employee Classwork");
                }
            }
        });
        rlA22.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Once tvRemoved is showing, the row is already queued and further taps on its
                // delete area are ignored.
                if (tvRemoved.getVisibility() != View.GONE) {
                    return;
                }
                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                        .setCancelable(true)
                        .setMessage("Are you sure you want to delete this attachment?")
                        .setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                            }
                        })
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                dialog.dismiss();
                                // A file uploaded here is deleted at once; a saved one is only
                                // marked and deleted on submit.
                                if (del.FileUrl.equalsIgnoreCase("")) {
                                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                                        JsonArray jsonArray = new JsonArray();
                                        JsonObject job = new JsonObject();
                                        // The file is named by this screen's UniqueText and its
                                        // FullFileName, with ClassworkId "0".
                                        job.addProperty("ClassworkId", "0");
                                        job.addProperty("UniqueText", UniqueText);
                                        job.addProperty("FullFileName", del.FullFileName);
                                        job.addProperty("OrgId", OrgId);
                                        jsonArray.add(job);
                                        deleteAttachments(jsonArray, del);
                                    } else {
                                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                                    }
                                } else {
                                    tvRemoved.setVisibility(View.VISIBLE);
                                    // Removing before adding keeps at most one entry per row;
                                    // DeleteAttachmentRequest has no equals, so remove matches
                                    // this exact object.
                                    delAttachments.remove(del);
                                    delAttachments.add(del);
                                }
                            }
                        })
                        .show();
            }
        });
        llAttFiles.addView(rowView);
    }

    void showProgress() {
        // Each call creates a new dialog and keeps only the latest in progressDialog; it cannot be
        // cancelled, so it stays until endProgress runs in onPostExecute.
        progressDialog = new ProgressDialog(mActivity);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor("#FFD4D9D0")));
        progressDialog.setIndeterminate(true);
        progressDialog.setMessage("Uploading file..");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    /**
     * Safe to call when no upload dialog exists or it is already closed.
     */
    void endProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * Uploads one file as multipart form data (OrgId, ClassworkId, UniqueText, UploadedFile). The
     * server answers {"StatusId","StatusText"}; "101" means stored, and the row is added.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        /**
         * Set once by the constructor; doInBackground ignores its params and uploads this path.
         */
        String filePath;

        UploadFileAsync(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            showProgress();
        }

        @Override
        protected String doInBackground(String... params) {
            // The fixed boundary separates the parts; every header line ends with CRLF as
            // multipart form data requires.
            String boundary = "*****";
            String lineEnd = "\r\n";
            try {
                File file = new File(filePath);
                if (!file.exists()) {
                    // A vanished file returns "Executed" without any request, which onPostExecute
                    // shows as a toast.
                    return "Executed";
                }
                // The endpoint is the host for the current user's org group plus a fixed path.
                String urlToConnect = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/academicdetail/uploadclassworkattachmentv2";
                HttpURLConnection conn = (HttpURLConnection) new URL(urlToConnect).openConnection();
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                DataOutputStream outputStream = new DataOutputStream(conn.getOutputStream());
                // Three text parts precede the file; ClassworkId is "0" until the classwork is
                // saved, while UniqueText is always sent.
                String[][] parts = {{"OrgId", OrgId}, {"ClassworkId", isSaved() ? ClassworkId : "0"}, {"UniqueText", UniqueText}};
                for (String[] part : parts) {
                    outputStream.writeBytes("--" + boundary + lineEnd);
                    outputStream.writeBytes("Content-Disposition: form-data; name=\"" + part[0] + "\"" + lineEnd);
                    outputStream.writeBytes(lineEnd);
                    outputStream.writeBytes(part[1]);
                    outputStream.writeBytes(lineEnd);
                }
                outputStream.writeBytes("--" + boundary + lineEnd);
                outputStream.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + lineEnd);
                outputStream.writeBytes(lineEnd);
                FileInputStream fileInputStream = new FileInputStream(file);
                // The file is copied in 64 KB chunks until read returns -1 at end of file.
                byte[] buffer = new byte[64 * 1024];
                int bytesRead;
                while ((bytesRead = fileInputStream.read(buffer)) > 0) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                fileInputStream.close();
                outputStream.writeBytes(lineEnd);
                // The closing boundary has a trailing "--", which ends the body.
                outputStream.writeBytes("--" + boundary + "--" + lineEnd);
                outputStream.flush();
                outputStream.close();

                // Only a 200 reply is read; it is joined into one string and parsed as JSON. A
                // non-200 reply or one without StatusText returns "Executed".
                if (conn.getResponseCode() == 200) {
                    StringBuilder body = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        body.append(line);
                    }
                    reader.close();
                    JSONObject responseJson = new JSONObject(body.toString());
                    if (responseJson.has("StatusText")) {
                        // The two values are joined as "StatusId==StatusText", for example
                        // "101==Uploaded", for onPostExecute to split.
                        return responseJson.get("StatusId").toString() + "==" + responseJson.get("StatusText").toString();
                    }
                }
                return "Executed";
            } catch (Exception ex) {
                ex.printStackTrace();
                // An exception ends the task with its message, which may be null; onPostExecute
                // then returns without a toast.
                return ex.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            endProgress();
            if (result == null) {
                return;
            }
            // Examples: "101==Uploaded" adds a row, "0==Error" shows the toast "Error", and
            // "Executed" or an exception message is shown as it is.
            if (result.contains("==") && result.split("==")[0].equalsIgnoreCase("101")) {
                // The row gets the uploaded file's name and an empty FileUrl, which marks it as
                // uploaded on this screen for the delete handler.
                addAttachmentRow(new File(filePath).getName(), "");
            } else if (result.contains("==")) {
                Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * FileUrl is "" for a file uploaded on this screen and the server path for a saved one.
     */
    class DeleteAttachmentRequest {
        /**
         * The class has no equals, so list removal and findViewWithTag compare by identity and
         * only the object made in addAttachmentRow matches its row.
         */
        String FileUrl;
        String FullFileName;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Restores this screen's title when it becomes visible again after being hidden behind
        // another fragment.
        if (!hidden) {
            setTitle("Create Homework");
        }
    }
}
