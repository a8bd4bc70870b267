/*
 * Shows the student register for one class or attendance group, subject, period and date. The user
 * marks presence, chooses which students to submit, and the chosen rows are posted as subject-wise
 * attendance. setArguments must fill the context before the view is created, because onCreateView
 * renders the header from those fields and immediately fetches the register. The fetched list goes
 * into StudentListAdapter, which keeps presence and selection arrays indexed by row. The header's
 * select-all and present-all controls push changes into the adapter, and row clicks push back up
 * through setAllPresent and setAllSelected. A successful create reply pops the fragment off the
 * back stack once its dialog is confirmed.
 */
package com.bravonia.Fragments.takeAttendance;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.attandence.CreateSubjectWiseAttendanceResponse;
import com.bravonia.response.attandence.SubjectwiseAttendanceRegisterList;

import java.text.SimpleDateFormat;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class SubWiseAttenScndryFragment extends BaseFragment {

    /**
     * These fields are filled by ButterKnife.bind in onCreateView and are null before it runs.
     */
    @Bind(R.id.llStudentList)
    LinearLayout llStudentList;
    @Bind(R.id.rvStudentList)
    RecyclerView rvStudentList;
    @Bind(R.id.accbSelectAll)
    AppCompatCheckBox accbSelectAll;
    @Bind(R.id.accbPresentAll)
    AppCompatCheckBox accbPresentAll;
    @Bind(R.id.actvNoStudentFound)
    AppCompatTextView actvNoStudentFound;
    @Bind(R.id.cvCreate)
    CardView cvCreate;
    @Bind(R.id.actvStatus)
    AppCompatTextView actvStatus;
    @Bind(R.id.actvClass)
    AppCompatTextView actvClass;
    @Bind(R.id.actvDate)
    AppCompatTextView actvDate;
    @Bind(R.id.actvAttType)
    AppCompatTextView actvAttType;
    @Bind(R.id.actvSubject)
    AppCompatTextView actvSubject;
    @Bind(R.id.actvPeriodNumber)
    AppCompatTextView actvPeriodNumber;
    @Bind(R.id.actvCount)
    AppCompatTextView actvCount;


    /**
     * Context supplied through setArguments. attendanceDate may arrive as dd/MM/yyyy or
     * yyyy-MM-dd. The fetch rewrites it in place to yyyy-MM-dd, and the create request sends
     * whatever value it holds at that point.
     */
    String attendanceDate, className, divisionAttGroupName;
    String subjectName, periodName;
    /**
     * These ids are sent unchanged in both the fetch and the create request.
     */
    long attendanceGroupId;
    long classid, divisionId, periodNo, subjectId;

    /**
     * Chooses the header layout. In group-wise mode the group gets its own line and the total
     * count is set on fetch; otherwise the group or division name is appended to the class line.
     */
    boolean isAttendanceGroupWise = false;

    /**
     * Null until a register fetch returns at least one student. Every click handler checks it
     * first, so clicks before then do nothing.
     */
    StudentListAdapter adapter;

    /**
     * A plain setter that overloads the platform method name. Nothing goes into a Bundle; the
     * values live only in these fields, and the method must be called before onCreateView.
     */
    public void setArguments(String attendanceDate, long attendanceGroupId, long classid, long divisionId, long periodNo, long subjectId, boolean isAttendanceGroupWise, String className, String divisionAttGroupName, String subjectName, String periodName) {
        this.attendanceDate = attendanceDate;
        this.attendanceGroupId = attendanceGroupId;
        this.classid = classid;
        this.divisionId = divisionId;
        this.periodNo = periodNo;
        this.subjectId = subjectId;
        this.isAttendanceGroupWise = isAttendanceGroupWise;
        this.className = className;
        this.divisionAttGroupName = divisionAttGroupName;
        this.subjectName = subjectName;
        this.periodName = periodName;
    }

    /**
     * Views are bound first because the header setText calls below use the bound fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_sub_wise_atten_scndry, container, false);
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        // Example with class "5", group "A", subject "Maths" and period "2". Group-wise mode shows
        // "Class: 5" and a separate "Attendance Group: A"; otherwise the header reads "Class: 5 -
        // A" and the group line is hidden. Note that actvAttType holds the subject and actvSubject
        // holds the period number.
        if (isAttendanceGroupWise) {
            actvClass.setText("Class: " + className);
            actvDate.setText(attendanceDate);
            actvAttType.setText("Subject: " + subjectName);
            actvSubject.setText("Period No.: " + periodName);
            actvPeriodNumber.setText("Attendance Group: " + divisionAttGroupName);
            actvPeriodNumber.setVisibility(View.VISIBLE);
        } else {
            actvClass.setText("Class: " + className + " - " + divisionAttGroupName);
            actvDate.setText(attendanceDate);
            actvAttType.setText("Subject: " + subjectName);
            actvSubject.setText("Period No.: " + periodName);
            actvPeriodNumber.setVisibility(View.GONE);
        }
        // The layout manager is set before the fetch so the adapter can be attached as soon as the
        // reply arrives.
        rvStudentList.setLayoutManager(new LinearLayoutManager(mActivity));
        getSubjectWiseAttendanceRegister();
        return view;
    }

    /**
     * When the fragment is shown again after being hidden, this restores the title and title bar.
     * The drawer state is not reapplied here.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_subjectWiseAttendance), 2);
            mActivity.hideTitleBar(false);
        }
    }

    /**
     * The click has already toggled the checkbox, so its current state is the new target. Checked
     * marks every row present; unchecked marks every row absent.
     */
    @OnClick(R.id.accbPresentAll)
    public void onPresentAllCheckboxClicked(View view) {
        if (adapter != null) {
            if (accbPresentAll.isChecked())
                adapter.presentAllOrNot(true);
            else
                adapter.presentAllOrNot(false);
        }
    }

    /**
     * Tapping the label flips the checkbox by hand and then applies the same bulk change, so
     * tapping the text and tapping the box end in the same state.
     */
    @OnClick(R.id.actvPresent)
    public void onPresentAllTextViewClicked(View view) {
        if (adapter != null) {
            if (accbPresentAll.isChecked()) {
                accbPresentAll.setChecked(false);
                adapter.presentAllOrNot(false);
            } else {
                accbPresentAll.setChecked(true);
                adapter.presentAllOrNot(true);
            }
        }
    }

    /**
     * Changes only the selection array; presence is left as it was.
     */
    @OnClick(R.id.accbSelectAll)
    public void onSelectAllCheckboxClicked(View view) {
        if (adapter != null) {
            if (accbSelectAll.isChecked())
                adapter.selectAllOrNot(true);
            else
                adapter.selectAllOrNot(false);
        }
    }

    /**
     * Requires at least one selected row. The JSON array is built here only to count it and is
     * built again inside createSubjectWiseAttendanceRegister.
     */
    @OnClick(R.id.cvCreate)
    public void onCreateClicked(View view) {
        if (adapter != null) {
            if (adapter.getSelectedStudents().size() > 0)
                createSubjectWiseAttendanceRegister();
            else
                methods.showSnackbar(mActivity.rl_main, getString(R.string.alert_invalidStudentSelection));
        }
    }

    /**
     * Steps run in order: connectivity check, progress shown, date normalised, then the request.
     * Any exception, such as a parse failure on the date or on a login id, lands in the catch,
     * which hides progress and shows the no-student message.
     */
    void getSubjectWiseAttendanceRegister() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(mActivity);
                SimpleDateFormat sourceFormat = new SimpleDateFormat("dd/MM/yyyy");
                SimpleDateFormat destinationFormat = new SimpleDateFormat("yyyy-MM-dd");
                // Only slash-separated text is converted. A value already in dash form passes
                // through untouched, so a second fetch does not parse it again.
                if (attendanceDate.contains("/"))
                    attendanceDate = destinationFormat.format(sourceFormat.parse(attendanceDate));
                // The batch, org group, org and user ids come from the stored login as strings and
                // are parsed to long. A non-numeric value throws into the outer catch.
                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header()
                        .getSubjectWiseAttendanceRegister(attendanceDate, attendanceGroupId, Long.parseLong(loginUser.getBatchId()), classid, divisionId, Long.parseLong(loginUser.getOrgGroupId()), Long.parseLong(loginUser.getOrgId()), periodNo, subjectId, "API_KEY_PLACEHOLDER", Long.parseLong(loginUser.getUserId()), new Callback<SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse>() {
                            @Override
                            public void success(SubjectwiseAttendanceRegisterList.SubjectWiseAttendenceRegisterResponse subjectWiseAttendenceRegisterResponse, Response response) {
                                methods.isProgressHide();
                                // Only status code 1 updates the screen. Any other code hides the
                                // progress indicator and leaves the earlier labels and list as
                                // they were.
                                if (subjectWiseAttendenceRegisterResponse.statusCode == 1) {
                                    // The note is rendered as HTML in actvStatus; an empty note
                                    // hides that view instead.
                                    if (subjectWiseAttendenceRegisterResponse.note.equals("")) {
                                        actvStatus.setVisibility(View.GONE);
                                    } else {
                                        actvStatus.setVisibility(View.VISIBLE);
                                        actvStatus.setText(Html.fromHtml(subjectWiseAttendenceRegisterResponse.note));
                                    }
                                    if (subjectWiseAttendenceRegisterResponse.subjectwiseAttendanceRegisterList.size() > 0) {
                                        llStudentList.setVisibility(View.VISIBLE);
                                        actvNoStudentFound.setVisibility(View.GONE);
                                        // Each successful fetch builds a new adapter. Selection
                                        // resets to none, and presence resets to the values the
                                        // server returned.
                                        adapter = new StudentListAdapter(subjectWiseAttendenceRegisterResponse.subjectwiseAttendanceRegisterList);
                                        // Group-wise mode sets the count here. onBindViewHolder
                                        // also sets it in both modes once rows are drawn.
                                        if (isAttendanceGroupWise)
                                            actvCount.setText("Total Student : " + subjectWiseAttendenceRegisterResponse.subjectwiseAttendanceRegisterList.size());
                                        // The present-all box starts checked only if every
                                        // returned row is present. An empty list never reaches
                                        // this line.
                                        setAllPresent(subjectWiseAttendenceRegisterResponse.subjectwiseAttendanceRegisterList);
                                        rvStudentList.setAdapter(adapter);
                                    } else {
                                        llStudentList.setVisibility(View.GONE);
                                        actvNoStudentFound.setVisibility(View.VISIBLE);
                                    }
                                }
                            }

                            // The error is reported through errorType, and the list is replaced by
                            // the no-student message. Any adapter from an earlier fetch stays
                            // assigned.
                            @Override
                            public void failure(RetrofitError error) {
                                mActivity.errorType(error);
                                methods.isProgressHide();
                                llStudentList.setVisibility(View.GONE);
                                actvNoStudentFound.setVisibility(View.VISIBLE);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                llStudentList.setVisibility(View.GONE);
                actvNoStudentFound.setVisibility(View.VISIBLE);
            }
        } catch(Exception e){
            methods.isProgressHide();
            e.printStackTrace();
            llStudentList.setVisibility(View.GONE);
            actvNoStudentFound.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Stops at the first absent row. It runs on load and after each row presence toggle, so the
     * header box follows the rows. An empty list leaves the box checked.
     */
    void setAllPresent(List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList) {
        boolean isAllPresent = true;
        for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
            if (!subjectwiseAttendanceRegisterList.get(i).isPresent) {
                isAllPresent = false;
                break;
            }
        }
        accbPresentAll.setChecked(isAllPresent);
    }

    /**
     * Same rule for selection: any unselected row unchecks select-all, and an empty array leaves
     * it checked.
     */
    void setAllSelected(boolean[] isSelected) {
        boolean isAllSelected = true;
        for (int i = 0; i < isSelected.length; i++) {
            if (!isSelected[i]) {
                isAllSelected = false;
                break;
            }
        }
        accbSelectAll.setChecked(isAllSelected);
    }

    /**
     * Builds the JSON body by hand. AttendanceTypeId is sent as the constant 5 and SubjectBatchId
     * as 0, while the other ids come from the fields and the stored login. This request uses the
     * getInstance/getWebApi client, whereas the fetch uses getInstance2 with headers.
     */
    void createSubjectWiseAttendanceRegister() {
        try {

            Login_Response_Table loginUser;

            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                loginUser = Common_Methods.getLoginUser(mActivity);
                methods.isProgressShow(mActivity);
                JsonObject object = new JsonObject();
                object.addProperty("AttendanceDate", attendanceDate);
                object.addProperty("AttendanceTypeId", 5);
                object.addProperty("BatchId", Long.parseLong(loginUser.getBatchId()));
                object.addProperty("ClassId", classid);
                object.addProperty("DivisionId", divisionId);
                object.addProperty("AttendanceGroupId", attendanceGroupId);
                object.addProperty("IsAttendanceGroupwise", isAttendanceGroupWise);
                object.addProperty("OrgGroupId", Long.parseLong(loginUser.getOrgGroupId()));
                object.addProperty("OrgId", Long.parseLong(loginUser.getOrgId()));
                object.addProperty("PeriodNo", periodNo);
                // Example with three rows, where rows two and three are selected and row two is
                // absent. Presence becomes [{AcademicId: id2, IsPresent: false}, {AcademicId: id3,
                // IsPresent: true}], and row one is left out whatever its presence.
                object.add("Presence", adapter.getSelectedStudents());
                object.addProperty("SubjectBatchId", 0);
                object.addProperty("SubjectId", subjectId);
                object.addProperty("UserId", Long.parseLong(loginUser.getUserId()));
                WebApiClient.getInstance(mActivity).getWebApi().createSubjectWiseAttendanceRegister(object,
                        new Callback<CreateSubjectWiseAttendanceResponse>() {
                            @Override
                            public void success(final CreateSubjectWiseAttendanceResponse regRes,
                                                Response response) {
                                methods.isProgressHide();
                                new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                                        .setMessage(regRes.statusText)
                                        .setPositiveButton("Ok",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog,
                                                                        int id) {
                                                        if (regRes.statusId
                                                                .equals("1")) {
                                                            mActivity.getSupportFragmentManager()
                                                                    .popBackStack();
                                                        }
                                                    }
                                                }).show();
                            }

                            @Override
                            public void failure(RetrofitError err) {
                                methods.isProgressHide();
                                mActivity.errorType(err);
                            }
                        });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch(Exception e){
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * The isPresent array mirrors each list item's isPresent flag, and every presence change
     * writes both. That keeps onBindViewHolder, which reads the array, consistent with
     * getSelectedStudents, which reads the items. Selection exists only in isSelected.
     */
    class StudentListAdapter extends RecyclerView.Adapter<StudentListAdapter.ViewHolder> {

        List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList;
        boolean[] isPresent;
        boolean[] isSelected;

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.actvName)
            AppCompatTextView actvName;
            @Bind(R.id.actvRollno)
            AppCompatTextView actvRollno;
            @Bind(R.id.accbIsPresent)
            AppCompatCheckBox accbIsPresent;
            @Bind(R.id.accbSelect)
            AppCompatCheckBox accbSelect;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

        /**
         * Both arrays are sized to the list once. The list reference is kept as-is, so presence
         * changes write straight into the response objects.
         */
        public StudentListAdapter(List<SubjectwiseAttendanceRegisterList> subjectwiseAttendanceRegisterList) {
            this.subjectwiseAttendanceRegisterList = subjectwiseAttendanceRegisterList;
            isPresent = new boolean[subjectwiseAttendanceRegisterList.size()];
            isSelected = new boolean[subjectwiseAttendanceRegisterList.size()];
            for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
                isPresent[i] = subjectwiseAttendanceRegisterList.get(i).isPresent;
                isSelected[i] = false;
            }
        }

        /**
         * The parameter shadows the field, so this. names the array.
         */
        public void selectAllOrNot(boolean isSelected) {
            for (int i = 0; i < this.isSelected.length; i++)
                this.isSelected[i] = isSelected;
            notifyDataSetChanged();
        }

        public void presentAllOrNot(boolean isPresent) {
            for (int i = 0; i < this.isPresent.length; i++) {
                this.isPresent[i] = isPresent;
                subjectwiseAttendanceRegisterList.get(i).isPresent = isPresent;
            }
            notifyDataSetChanged();
        }

        /**
         * Presence is read from the list items, not from the array. The per-row catch logs the
         * error and skips only that row, so one failing row does not drop the rest.
         */
        public JsonArray getSelectedStudents() {
            JsonArray jsonArray = new JsonArray();

            for (int i = 0; i < subjectwiseAttendanceRegisterList.size(); i++) {
                JsonObject object = new JsonObject();
                try{
                    if (this.isSelected[i]) {
                        object.addProperty("AcademicId", subjectwiseAttendanceRegisterList.get(i).academicId);
                        object.addProperty("IsPresent", subjectwiseAttendanceRegisterList.get(i).isPresent);

                        jsonArray.add(object);
                    }
                }catch (Exception e)
                {
                    e.printStackTrace();
                }
            }
            return jsonArray;
        }

        @Override
        public StudentListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(mActivity).inflate(R.layout.row_sub_att_regi_list, parent, false);
            return new StudentListAdapter.ViewHolder(itemView);
        }

        /**
         * Every toggle ends with notifyDataSetChanged, which rebinds all rows. Each row's
         * listeners are therefore recreated with its current position.
         */
        @Override
        public void onBindViewHolder(StudentListAdapter.ViewHolder holder, final int position) {
            holder.actvName.setText(subjectwiseAttendanceRegisterList.get(position).name);
            holder.actvRollno.setText("Roll No. : " + subjectwiseAttendanceRegisterList.get(position).rollNo + ", ID No. : " + subjectwiseAttendanceRegisterList.get(position).iDNo);
            holder.accbIsPresent.setChecked(isPresent[position]);
            // Refreshes the header count on every row bind; the list size, and so the value, is
            // the same each time.
            actvCount.setText("Total Student : " + subjectwiseAttendanceRegisterList.size());
            holder.accbSelect.setChecked(isSelected[position]);
            holder.accbIsPresent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Example: a present row is clicked, so both the array entry and the item
                    // become false. The header box is then recomputed and unchecks, because one
                    // row is now absent.
                    isPresent[position] = !isPresent[position];
                    subjectwiseAttendanceRegisterList.get(position).isPresent = isPresent[position];
                    setAllPresent(subjectwiseAttendanceRegisterList);
                    notifyDataSetChanged();
                }
            });
            holder.accbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isSelected[position] = !isSelected[position];
                    setAllSelected(isSelected);
                    notifyDataSetChanged();
                }
            });
        }

        @Override
        public int getItemCount() {
            return subjectwiseAttendanceRegisterList.size();
        }
    }
}
