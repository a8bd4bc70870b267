/*
 * Loads and submits the attendance register for one selection of date, attendance type, class,
 * division, subject, subject batch and repeat count, passed as string fragment arguments. onCreate
 * reads that selection, onViewCreated binds views and attaches an adapter over an empty list, and
 * onActivityCreated adds the login user's ids, fills the header labels from local lookup tables
 * and calls loadStudentRegisterList. That method fetches the register when online, replaces the
 * cached DBFlow rows for the same selection and redisplays them through loadData, which is also
 * the offline path. updateRegister posts every student's presence, and on an accepted status saves
 * the selection and returns to CreateAttendanceFragment.
 */
package com.bravonia.Fragments.Attendance;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.MakeAttendanceAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.AttendanceClassList;
import com.bravonia.response.AttendanceClassList_Table;
import com.bravonia.response.AttendanceDivisionList;
import com.bravonia.response.AttendanceDivisionList_Table;
import com.bravonia.response.AttendanceStudentRegisterList;
import com.bravonia.response.AttendanceStudentRegisterList_Table;
import com.bravonia.response.AttendanceSubjectList;
import com.bravonia.response.AttendanceSubjectList_Table;
import com.bravonia.response.AttendanceTypeList;
import com.bravonia.response.AttendanceTypeList_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MakeAttendanceFragment extends BaseFragment {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    @Bind(R.id.rv_circular)
    RecyclerView rv_circular;

    @Bind(R.id.tvDate)
    TextView tvDate;

    @Bind(R.id.tvClass)
    TextView tvClass;

    @Bind(R.id.tvSubject)
    TextView tvSubject;

    @Bind(R.id.tvAttType)
    TextView tvAttType;

    @Bind(R.id.tvNoData)
    TextView tvNoData;

    @Bind(R.id.btn_submit)
    Button btn_submit;

    /**
     * sdf2 parses AttendanceDate in yyyy-MM-dd form and sdf1 reformats it for tvDate, so the date
     * is shown day first as dd/MM/yyyy.
     */
    SimpleDateFormat sdf1 = new SimpleDateFormat("dd/MM/yyyy"), sdf2 = new SimpleDateFormat("yyyy-MM-dd");
    private RecyclerView.LayoutManager layoutManager;
    MakeAttendanceAdapter makeAttendanceAdapter;
    /**
     * Holds the register currently on screen; loadData replaces it with each query result, and
     * updateRegister reads IsPresent and AcademicId from whatever items it holds when submit is
     * pressed.
     */
    List<AttendanceStudentRegisterList> attendanceStudentRegisterLists = new ArrayList<>();

    /**
     * Together these strings form the selection key used in the request, the cache delete and the
     * cache select. Most come from the arguments, while onActivityCreated sets UserId, OrgId,
     * OrgGroupId and BatchId from the login record, replacing any BatchId argument.
     */
    String AttendanceDate = "", AttendanceTypeId = "", BatchId = "", UserId = "", Presence = "", ClassId = "",
            SubjectId = "", DivisionId = "", OrgGroupId = "", OrgId = "", RepeatCount = "", SubjectBatchId = "";

    public MakeAttendanceFragment() {
    }

    public static MakeAttendanceFragment newInstance() {
        return new MakeAttendanceFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments every selection field keeps its initial empty value, and each missing
        // key does the same.
        if (getArguments() != null) {
            AttendanceDate = getArguments().getString("AttendanceDate", "");
            AttendanceTypeId = getArguments().getString("AttendanceTypeId", "");
            BatchId = getArguments().getString("BatchId", "");
            ClassId = getArguments().getString("ClassId", "");
            DivisionId = getArguments().getString("DivisionId", "");
            SubjectBatchId = getArguments().getString("SubjectBatchId", "");
            SubjectId = getArguments().getString("SubjectId", "");
            RepeatCount = getArguments().getString("RepeatCount", "");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View mView = inflater.inflate(R.layout.make_attendance, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Binding must happen before the RecyclerView setup below and before onActivityCreated
        // writes to the labels.
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Take Attendance", 2);
        mActivity.hideTitleBar(false);
        rv_circular.setHasFixedSize(true);
        layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_circular.setLayoutManager(layoutManager);
        // Attaching an adapter over the empty list gives the RecyclerView an adapter before any
        // data arrives; loadData later passes new rows to this same adapter through addData.
        makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists);
        rv_circular.setAdapter(makeAttendanceAdapter);

    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);

        // Runs after onViewCreated, so the bound views exist. The ids read here must be set before
        // loadStudentRegisterList, because they go into both the request and the cache filter.
        Login_Response_Table login_response_tables = common_methods.getLoginUser(mActivity);
        BatchId = login_response_tables.getBatchId();
        UserId = login_response_tables.getUserId();
        OrgId = login_response_tables.getOrgId();
        OrgGroupId = login_response_tables.getOrgGroupId();

        AttendanceSubjectList attendanceSubjectList = new Select().from(AttendanceSubjectList.class).where(AttendanceSubjectList_Table.SubjectId.eq(SubjectId)).querySingle();

        try {
            // If AttendanceDate is not in yyyy-MM-dd form, parse throws, the error is only logged
            // and tvDate keeps its layout text.
            tvDate.setText(sdf1.format(sdf2.parse(AttendanceDate)));
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }

        AttendanceClassList attendanceClassList = new Select().from(AttendanceClassList.class).where(AttendanceClassList_Table.ClassId.eq(ClassId)).querySingle();
        AttendanceDivisionList attendanceDivisionList = new Select().from(AttendanceDivisionList.class).where(AttendanceDivisionList_Table.DivisionId.eq(DivisionId)).querySingle();

        // The class label is set only when both the class and the division rows are found, as
        // class title, a dash, then division title.
        if (attendanceClassList != null && attendanceDivisionList != null) {
            tvClass.setText(attendanceClassList.getClassTitle() + " - " + attendanceDivisionList.getDivisionTitle());
        }

        AttendanceTypeList attendanceTypeList = new Select().from(AttendanceTypeList.class).where(AttendanceTypeList_Table.AttendanceTypeId.eq(AttendanceTypeId)).querySingle();
        // An unknown attendance type leaves tvAttType unchanged.
        if (attendanceTypeList != null) {
            tvAttType.setText(attendanceTypeList.getAttendanceType());
        }
        loadStudentRegisterList();
    }

    // show the stored register from the DB
    private void loadData() {

        // Filters on the same ten fields as the delete in loadStudentRegisterList, so after a
        // fetch it returns the rows just saved for this selection, ordered by IdVal ascending;
        // offline it returns whatever was cached earlier for the selection.
        attendanceStudentRegisterLists = new Select().from(AttendanceStudentRegisterList.class).where(AttendanceStudentRegisterList_Table.UserId.eq(UserId))
                .and(AttendanceStudentRegisterList_Table.AttendanceDate.eq(AttendanceDate)).and(AttendanceStudentRegisterList_Table.RepeatCount.eq(RepeatCount))
                .and(AttendanceStudentRegisterList_Table.AttendanceTypeId.eq(AttendanceTypeId)).and(AttendanceStudentRegisterList_Table.BatchId.eq(BatchId)).and(AttendanceStudentRegisterList_Table.ClassId.eq(ClassId))
                .and(AttendanceStudentRegisterList_Table.DivisionId.eq(DivisionId)).and(AttendanceStudentRegisterList_Table.OrgId.eq(OrgId)).and(AttendanceStudentRegisterList_Table.SubjectBatchId.eq(SubjectBatchId))
                .and(AttendanceStudentRegisterList_Table.SubjectId.eq(SubjectId)).orderBy(AttendanceStudentRegisterList_Table.IdVal, true).queryList();
        if (attendanceStudentRegisterLists != null) {
            // The count is shown even when it is zero, because the label is set before the size
            // check.
            tvSubject.setText("Total Student : " + attendanceStudentRegisterLists.size());
            if (attendanceStudentRegisterLists.size() > 0) {
                tvNoData.setVisibility(View.GONE);
                btn_submit.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.VISIBLE);
                // The adapter created in onViewCreated normally exists, so new rows go through
                // addData; a new adapter is built only if that field is null.
                if (makeAttendanceAdapter == null) {
                    makeAttendanceAdapter = new MakeAttendanceAdapter(mActivity, attendanceStudentRegisterLists);
                    rv_circular.setAdapter(makeAttendanceAdapter);
                } else {
                    makeAttendanceAdapter.addData(attendanceStudentRegisterLists);
                }
            } else {
                // Hiding the submit button when the register is empty keeps an empty Presence
                // array from being posted.
                btn_submit.setVisibility(View.GONE);
                tvNoData.setVisibility(View.VISIBLE);
                rv_circular.setVisibility(View.GONE);
            }

        } else {
            // A null result is handled like an empty one, except that the count label is not
            // updated.
            tvNoData.setVisibility(View.VISIBLE);
            btn_submit.setVisibility(View.GONE);
            rv_circular.setVisibility(View.GONE);
        }
    }

    /**
     * Online, it shows a progress indicator and requests the register for the current selection,
     * then caches and displays it on success. Offline, or when starting the request throws, it
     * shows the cached register through loadData; a failed request shows only the error.
     */
    public void loadStudentRegisterList() {

        try {
            if (ConnectionUtil.isInternetAvailable(getActivity())) {
                methods.isProgressShow(mActivity);
                try {
                    WebApiClient.getInstance(mActivity).getWebApi_gson().studentRegisterList(AttendanceDate, AttendanceTypeId, BatchId, ClassId, DivisionId, OrgId, RepeatCount, SubjectId, SubjectBatchId,
                            new Callback<List<AttendanceStudentRegisterList>>() {
                                @Override
                                public void success(List<AttendanceStudentRegisterList> resp_studentList, Response response) {

                                    try {
                                        // Removing earlier cached rows for exactly this selection
                                        // first keeps the saves below from leaving stale or
                                        // duplicate students; if the delete throws it is only
                                        // logged and the new rows are still saved.
                                        new Delete().from(AttendanceStudentRegisterList.class).where(AttendanceStudentRegisterList_Table.UserId.eq(UserId))
                                                .and(AttendanceStudentRegisterList_Table.AttendanceDate.eq(AttendanceDate)).and(AttendanceStudentRegisterList_Table.RepeatCount.eq(RepeatCount))
                                                .and(AttendanceStudentRegisterList_Table.AttendanceTypeId.eq(AttendanceTypeId)).and(AttendanceStudentRegisterList_Table.BatchId.eq(BatchId))
                                                .and(AttendanceStudentRegisterList_Table.ClassId.eq(ClassId)).and(AttendanceStudentRegisterList_Table.DivisionId.eq(DivisionId))
                                                .and(AttendanceStudentRegisterList_Table.OrgId.eq(OrgId)).and(AttendanceStudentRegisterList_Table.SubjectBatchId.eq(SubjectBatchId))
                                                .and(AttendanceStudentRegisterList_Table.SubjectId.eq(SubjectId)).query();
                                    } catch (Exception e) {
                                        ThrowableExtension.printStackTrace(e);
                                    }
                                    // Each returned row is stamped with the local selection fields
                                    // before save, so its stored key matches what loadData filters
                                    // on, whatever the server sent in those fields.
                                    for (int i = 0; i < resp_studentList.size(); i++) {
                                        AttendanceStudentRegisterList attendanceStudentRegisterList = resp_studentList.get(i);
                                        attendanceStudentRegisterList.setSubjectBatchId(SubjectBatchId);
                                        attendanceStudentRegisterList.setAttendanceDate(AttendanceDate);
                                        attendanceStudentRegisterList.setClassId(ClassId);
                                        attendanceStudentRegisterList.setSubjectId(SubjectId);
                                        attendanceStudentRegisterList.setDivisionId(DivisionId);
                                        attendanceStudentRegisterList.setAttendanceTypeId(AttendanceTypeId);
                                        attendanceStudentRegisterList.setBatchId(BatchId);
                                        attendanceStudentRegisterList.setOrgId(OrgId);
                                        attendanceStudentRegisterList.setRepeatCount(RepeatCount);
                                        attendanceStudentRegisterList.setUserId(UserId);
                                        attendanceStudentRegisterList.save();
                                    }

                                    if (resp_studentList != null && resp_studentList.size() > 0) {
                                        // Only the first row is checked: when its IsDeleted text
                                        // is true in any letter case, an alert says attendance is
                                        // already taken, but the register is still loaded and the
                                        // submit button still shows.
                                        if (resp_studentList.get(0).getIsDeleted().equalsIgnoreCase("true")) {
                                            methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Attendance is already taken");
                                        }
                                    }


                                    // show the stored register from the DB
                                    loadData();
                                    // Progress is hidden only after loadData has refreshed the
                                    // list.
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error) {
                                    // On failure the cached register is not shown; the activity's
                                    // errorType receives the RetrofitError.
                                    methods.isProgressHide();

                                    mActivity.errorType(error);
                                }
                            });
                } catch (Exception ex) {
                    // When the call throws before a callback can run, the cached register is shown
                    // instead.
                    methods.isProgressHide();
                    loadData();
                    ThrowableExtension.printStackTrace(ex);
                }

            } else {
                // Offline, the cached register for this selection is shown along with a connection
                // warning.
                loadData();
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            // Any other exception, including one from the connectivity check, is logged and
            // nothing is displayed.
            ThrowableExtension.printStackTrace(ex);
        }

    }

    /**
     * Sends the register as one JSON object holding the selection fields, UserId and OrgGroupId,
     * plus a Presence array with one IsPresent and AcademicId pair per student, in list order. For
     * example, three students on screen produce a Presence array of three objects. Offline nothing
     * is sent or queued; the user only sees a snackbar.
     */
    @OnClick({R.id.btn_submit})
    void updateRegister() {

        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(mActivity);
            JsonObject obj = new JsonObject();
            obj.addProperty("AttendanceDate", AttendanceDate);
            obj.addProperty("AttendanceTypeId", AttendanceTypeId);
            obj.addProperty("BatchId", BatchId);
            obj.addProperty("ClassId", ClassId);
            obj.addProperty("DivisionId", DivisionId);
            obj.addProperty("OrgId", OrgId);
            obj.addProperty("RepeatCount", RepeatCount);
            obj.addProperty("SubjectId", SubjectId);
            obj.addProperty("UserId", UserId);
            obj.addProperty("OrgGroupId", OrgGroupId);

            JsonArray jsonArray = new JsonArray();

            for (int i = 0; i < attendanceStudentRegisterLists.size(); i++) {
                JsonObject obj_studentDetail = new JsonObject();

                obj_studentDetail.addProperty("IsPresent", attendanceStudentRegisterLists.get(i).getIsPresent());
                obj_studentDetail.addProperty("AcademicId", attendanceStudentRegisterLists.get(i).getAcademicId());
                jsonArray.add(obj_studentDetail);
            }
            obj.add("Presence", jsonArray);

            WebApiClient.getInstance(mActivity).getWebApi().createStudentRegister(obj, new retrofit.Callback<JsonObject>() {
                @Override
                public void success(JsonObject jsonObject, Response response) {
                    methods.isProgressHide();
                    try {
                        // The dialog cannot be cancelled, so the success handling runs only
                        // through its OK button. A response without StatusText throws here, which
                        // is only logged, and no dialog appears.
                        AlertDialog.Builder alert = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                        final JsonObject finalJsonObject = jsonObject;
                        alert.setCancelable(false);
                        alert.setMessage(jsonObject.get("StatusText").getAsString())
                                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int id) {
                                        dialog.dismiss();
                                        // Only StatusId 1 or 11 counts as accepted; any other
                                        // status just closes the dialog and leaves the user on
                                        // this screen. On acceptance the selection is saved with a
                                        // synchronous commit to a preferences file named by
                                        // joining OrgGroupId, OrgId and UserId, so each user in
                                        // each organisation gets its own file.
                                        if (finalJsonObject.has("StatusId") && (finalJsonObject.get("StatusId").getAsString().equalsIgnoreCase("1") || finalJsonObject.get("StatusId").getAsString().equalsIgnoreCase("11"))) {

                                            // keep this selection for the next attendance
                                            mActivity.getSharedPreferences(OrgGroupId + OrgId + UserId, Context.MODE_PRIVATE).edit()
                                                    .putString("AttendanceTypeId", AttendanceTypeId)
                                                    .putString("BatchId", BatchId)
                                                    .putString("ClassId", ClassId)
                                                    .putString("DivisionId", DivisionId)
                                                    .putString("RepeatCount", RepeatCount)
                                                    .putString("SubjectId", SubjectId)
                                                    .putString("SubjectBatchId", SubjectBatchId)
                                                    .commit();
                                            // Clearing the back stack before pushing
                                            // CreateAttendanceFragment means Back cannot return to
                                            // this already submitted register.
                                            mActivity.clearBackStack();
                                            mActivity.pushFragmentDontIgnoreCurrent(new CreateAttendanceFragment(), 0);
                                        }
                                    }
                                }).show();
                    } catch (Exception ex) {
                        ThrowableExtension.printStackTrace(ex);
                    }
                }

                @Override
                public void failure(RetrofitError error) {
                    // The register stays on screen after a failed submit, so the user can press
                    // submit again.
                    methods.isProgressHide();

                    mActivity.errorType(error);

                }
            });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Becoming visible again restores only the title bar; the register is not fetched or
        // reloaded.
        if (!hidden) {
            mActivity.setTitle("Take Attendance", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
