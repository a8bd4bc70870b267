/*
 * Drives the second step of adding a circular. It first asks the server for the user's circular
 * permissions. It then loads organisations, departments, classes, divisions and students into
 * cascading spinners, or class-divisions and then students for a circular admin, and shows the
 * entries under the current choice as a checklist. The nested SelectedOrgAdapter tracks the
 * checked rows, with row 0 standing for "All", and turns them into JSON scope entries. Next
 * validates these entries, creates them, and then opens the tertiary screen with the circular map
 * and attachments received through setArguments. The fetched lists, the chosen ids and the
 * isAutomatic and isAll flags are shared between the callbacks and decide which response may
 * replace the checklist.
 */
package com.bravonia.Fragments.circular_new;

import android.os.Bundle;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.AppCompatSpinner;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.bravonia.Utils.DividerItemDecoration;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.circular_new.CircularPermissionResponse;
import com.bravonia.response.circular_new.CreateCircularsScopeResponse;
import com.bravonia.response.circular_new.DepartmentListResponse;
import com.bravonia.response.circular_new.GetClassDivisionListResponse;
import com.bravonia.response.circular_new.GetClassListResponse;
import com.bravonia.response.circular_new.GetDivisionListResponse;
import com.bravonia.response.circular_new.OrganisationListResponse;
import com.bravonia.response.circular_new.StudentListResponse;
import com.bravonia.response.circular_new.ValidateCircularsScopeResponse;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class AddCircularSecondaryFragment extends BaseFragment {
    @Bind(R.id.acsOrganisation)
    AppCompatSpinner acsOrganisation;
    @Bind(R.id.acsDepartment)
    AppCompatSpinner acsDepartment;
    @Bind(R.id.acsClass)
    AppCompatSpinner acsClass;
    @Bind(R.id.acsDivision)
    AppCompatSpinner acsDivision;
    @Bind(R.id.rvOrganisation)
    RecyclerView rvOrganisation;
    @Bind(R.id.acbNext)
    AppCompatButton acbNext;
    @Bind(R.id.llMain)
    LinearLayout llMain;
    @Bind(R.id.llNoDataFound)
    LinearLayout llNoDataFound;
    @Bind(R.id.actvNoAuthorize)
    AppCompatTextView actvNotAuthorise;
    @Bind(R.id.cvDepartment)
    CardView cvDepartment;
    @Bind(R.id.cvClass)
    CardView cvClass;
    @Bind(R.id.cvDivision)
    CardView cvDivision;
    @Bind(R.id.actvOrganisationLabel)
    AppCompatTextView actvOrganisationLabel;

    /**
     * Hold the latest fetched entries for each level. Row i of the matching spinner or checklist
     * maps to entry i-1, because row 0 is the added "All".
     */
    List<OrganisationListResponse> organisationList;
    List<DepartmentListResponse> departmentList;
    List<GetClassListResponse> classList;
    List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList;
    List<GetDivisionListResponse> divisionList;
    List<StudentListResponse.StudentList> studentsList;
    /**
     * Circular data from the first step. It is read for "Assignee" in onCreateView and handed
     * unchanged to the tertiary screen.
     */
    HashMap<String, Object> circularObj;
    ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList;

    /**
     * Ids of the current spinner choices, sent with the next child-list request. A pick of "All"
     * sets them back to 0.
     */
    long orgSourceId = 0, departmentId = 0, classId = 0, divId = 0;
    /**
     * The checklist currently shown in rvOrganisation, rebuilt on every refill. It stays null
     * until the first list has arrived, so Next does nothing before then.
     */
    SelectedOrgAdapter adapter;

    /**
     * When true, the next list response may refill the checklist. Each refill clears it, and each
     * non-"All" spinner pick sets it again just before fetching, so only the children of a fresh
     * pick replace the checklist.
     */
    boolean isAutomatic = true;
    /**
     * Each flag is set once its spinner has a non-"All" pick. The "All" handlers of department,
     * class and division rebuild the checklist and reset the lower spinners only when their flag
     * was set. This stops the spinner's first position-0 report after setAdapter from overwriting
     * the list just shown.
     */
    boolean isAllOrganisation=false,isAllDepartment=false,isAllClass=false,isAllDivision=false;

    public AddCircularSecondaryFragment() {
        // Required empty public constructor
    }

    /**
     * A plain method rather than a Bundle. It must be called before onCreateView, which reads
     * circularObj, and its values are later passed on to the tertiary screen.
     */
    public void setArguments(HashMap<String, Object> circularObj, ArrayList<AddCircularPrimaryFragment.AttachmentBean> attachmentList) {
        this.circularObj = circularObj;
        this.attachmentList = attachmentList;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_add_circular_secondary, container, false);
        // Fields must be bound before the setup below touches rvOrganisation and the spinners.
        ButterKnife.bind(this, view);
        mActivity.setTitle(getString(R.string.header_addCircular), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);
        rvOrganisation.setLayoutManager(new LinearLayoutManager(mActivity));
        rvOrganisation.setNestedScrollingEnabled(false);
        rvOrganisation.addItemDecoration(new DividerItemDecoration(mActivity));
        // The permission response decides which list is loaded and which cards are shown.
        getCircularPermission();

        // department, class and division selection is disabled for employee circulars
        if (circularObj != null && circularObj.get("Assignee").toString().equalsIgnoreCase("employee")) {
            acsDepartment.setEnabled(false);
            acsClass.setEnabled(false);
            acsDivision.setEnabled(false);
        } else {
            acsDepartment.setEnabled(true);
            acsClass.setEnabled(true);
            acsDivision.setEnabled(true);
        }
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Coming back into view sets isAutomatic again, so the reloaded top-level list refills the
        // checklist.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_addCircular), 2);
            mActivity.hideTitleBar(false);
            isAutomatic = true;
            getCircularPermission();
        }
    }

    @OnClick(R.id.acbNext)
    public void onNextClicked(View view) {
        if (adapter != null) {
            // Sends only the rows checked in the checklist currently shown. With nothing checked,
            // an empty array goes to validation.
            validateCircularScope(adapter.getSelectedList());
        }
    }

    /*
    Validates the selected scope; on success the scope is created.
     */
    void validateCircularScope(JsonArray requestArray) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_Header().validateCircularScope(requestArray, new Callback<ValidateCircularsScopeResponse>() {
                    @Override
                    public void success(ValidateCircularsScopeResponse validateCircularsScopeResponse, Response response) {
                        methods.isProgressHide();
                        // statusCode 1 means the scope passed validation, and the same array is
                        // then sent for creation. Any other status shows the server's message and
                        // stays on this screen.
                        if (validateCircularsScopeResponse.statusCode == 1) {
                            createCircularScope(requestArray);
                        } else {
                            methods.showSnackbar(mActivity.rl_main, validateCircularsScopeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On a network or HTTP error the activity reports it, and the progress
                        // indicator is still hidden.
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            // An exception while starting the request, for example a parse failure, is only
            // printed, and the screen stays as it is.
            e.printStackTrace();
        }
    }

    /*
    Marks every entry as not obsolete, creates the scope and opens the next screen on success.
     */
    void createCircularScope(JsonArray array) {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // Each JsonObject is changed in place, so the entries that were validated without
                // IsObsolete are now sent with IsObsolete false.
                for (int i = 0; i < array.size(); i++) {
                    JsonObject object = (JsonObject) array.get(i);
                    object.addProperty("IsObsolete", false);
                }
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_Header().createCircularScope(array, new Callback<CreateCircularsScopeResponse>() {
                    @Override
                    public void success(CreateCircularsScopeResponse response, Response response2) {
                        methods.isProgressHide();
                        if (response.statusCode == 1) {
                            // The next screen opens only after creation succeeds.
                            openAddCircularTertiaryFragment();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, response.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.acbView)
    public void onViewClicked(View view) {
        // View opens the tertiary screen directly, without validating or creating the scope.
        openAddCircularTertiaryFragment();
    }

    /*
    Opens the screen listing the circular scope.
     */
    void openAddCircularTertiaryFragment() {
        AddCircularTertiaryFragment addCircularTertiaryFragment = new AddCircularTertiaryFragment();
        // The tertiary screen receives the same circular map and attachment list that this screen
        // received.
        addCircularTertiaryFragment.setArguments(circularObj, attachmentList);
        mActivity.pushFragmentDontIgnoreCurrent(addCircularTertiaryFragment, 3);
    }

    /**
     * Reads allowCreate and circularAdminExecute for the logged-in user. With allowCreate, the
     * department, class and division cards are shown and organisations are loaded. With only the
     * admin flag, those cards are hidden and class-divisions are loaded instead. With neither
     * flag, or a status other than 1, llMain is hidden and the not-authorised text is shown. The
     * progress indicator is hidden after the chosen branch runs.
     */
    void getCircularPermission() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getCircularPermission(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<CircularPermissionResponse>() {
                    @Override
                    public void success(CircularPermissionResponse circularPermissionResponse, Response response) {
                        if (circularPermissionResponse.statusCode == 1) {
                            if (circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);

                                cvDepartment.setVisibility(View.VISIBLE);
                                cvClass.setVisibility(View.VISIBLE);
                                cvDivision.setVisibility(View.VISIBLE);
                                actvOrganisationLabel.setText(R.string.actv_organisation);
                                getOrganisationList();
                            }
                            // circular admin only: class-division list
                            else if (circularPermissionResponse.circularAdminExecute && !circularPermissionResponse.allowCreate) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);

                                cvDepartment.setVisibility(View.GONE);
                                cvClass.setVisibility(View.GONE);
                                cvDivision.setVisibility(View.GONE);
                                actvOrganisationLabel.setText(R.string.actv_classDivision);
                                getClassDivisionList();
                            } else if (!circularPermissionResponse.allowCreate && !circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.GONE);
                                actvNotAuthorise.setVisibility(View.VISIBLE);
                            } else if (circularPermissionResponse.allowCreate) {

                                cvDepartment.setVisibility(View.VISIBLE);
                                cvClass.setVisibility(View.VISIBLE);
                                cvDivision.setVisibility(View.VISIBLE);
                                actvOrganisationLabel.setText(R.string.actv_organisation);
                                getOrganisationList();
                            } else if (circularPermissionResponse.circularAdminExecute) {
                                llMain.setVisibility(View.VISIBLE);
                                actvNotAuthorise.setVisibility(View.GONE);

                                cvDepartment.setVisibility(View.GONE);
                                cvClass.setVisibility(View.GONE);
                                cvDivision.setVisibility(View.GONE);
                                actvOrganisationLabel.setText(R.string.actv_classDivision);
                                getClassDivisionList();
                            } else {
                                llMain.setVisibility(View.GONE);
                                actvNotAuthorise.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // Any status other than 1 is treated like having no permission.
                            llMain.setVisibility(View.GONE);
                            actvNotAuthorise.setVisibility(View.VISIBLE);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    Class Division list for only circular admin user
     */
    void getClassDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // Sends the org group, org, user and user-source ids of the logged-in user.
                // Long.parseLong throws on a non-numeric id, and the outer catch only prints that.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getDivisionList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId()), "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()), new Callback<GetClassDivisionListResponse>() {
                    @Override
                    public void success(GetClassDivisionListResponse classDivisionListResponse, Response response) {
                        if (classDivisionListResponse.statusCode == 1) {
                            // "All" comes first, so class-division entry k becomes spinner and
                            // checklist row k+1.
                            ArrayList<String> tempList = new ArrayList<>();
                            tempList.add("All");

                            classDivisionList = classDivisionListResponse.classDivisionList;
                            for (int i = 0; i < classDivisionListResponse.classDivisionList.size(); i++) {
                                tempList.add(classDivisionListResponse.classDivisionList.get(i).sourceTitle);
                            }
                            // Refills the checklist on every success, with no isAutomatic check
                            // unlike the other lists.
                            getRecyclerViewFilled(tempList, "All Class - Division");
                            getClassDivisionSelected(classDivisionListResponse.classDivisionList, tempList);
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void getClassDivisionSelected(List<GetClassDivisionListResponse.ClassDivisionList> classDivisionList, ArrayList<String> tempList) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        // The organisation spinner is reused for class-divisions, replacing any adapter and
        // listener it had before.
        acsOrganisation.setAdapter(dataAdapter);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 shows the full class-division checklist again. Any other position
                // picks that class-division and loads its students, so row 2 uses entry 1.
                if (position == 0) {
                    getRecyclerViewFilled(tempList, "All Class - Division");
                } else {
                    divId = classDivisionList.get(position - 1).sourceId;
                    // Set before fetching, so the student response is allowed to replace the
                    // checklist.
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }


    /*
    List of organisations
     */
    void getOrganisationList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getOrganisationList(Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<List<OrganisationListResponse>>() {
                    @Override
                    public void success(final List<OrganisationListResponse> organisationListResponses, Response response) {
                        // The lists are filled only for HTTP 200 with a non-null body. Otherwise
                        // only the progress indicator is hidden.
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (organisationListResponses != null) {
                                organisationList = organisationListResponses;
                                tempList.add("All");
                                for (int i = 0; i < organisationListResponses.size(); i++) {
                                    tempList.add(organisationListResponses.get(i).sourceTitle);
                                }
                                // The organisation checklist is shown only when a fresh load asked
                                // for it, for example on first display or when coming back into
                                // view.
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Organisation");
                                }
                                // The spinner is rebuilt on every success, even when the checklist
                                // is not.
                                getOrganisationSelected(organisationListResponses, tempList);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getOrganisationSelected(List<OrganisationListResponse> orgList, ArrayList<String> tempList) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsOrganisation.setAdapter(dataAdapter);
        acsOrganisation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // "All" clears the org id and every isAll flag, shows the whole organisation
                // checklist, and resets the lower spinners to a single "All" row with a null list.
                // Their handlers never read that null list, because position 0 is their only row.
                if (position == 0) {
                    orgSourceId = 0;
                    isAutomatic=false;
                    isAllDivision=isAllClass=isAllDepartment=false;
                    getRecyclerViewFilled(tempList, "All Organisation");
                    // This new local list shadows the parameter only from here on, so the refill
                    // above still used the organisation rows.
                    ArrayList<String> tempList=new ArrayList<>();
                    tempList.add("All");
                    getDeparmentSelected(null,tempList);
                    getClassSelected(null,tempList);
                    getDivisionSelected(null,tempList);
                } else {
                    // Row k maps to organisation entry k-1, so row 1 selects the first
                    // organisation.
                    orgSourceId = orgList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getDepartmentList();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*
    Department list of the selected organisation
     */
    void getDepartmentList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // orgSourceId must already hold the picked organisation. The request is sent
                // without the header used by the permission call.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getDepartmentList(orgSourceId, new Callback<List<DepartmentListResponse>>() {
                    @Override
                    public void success(final List<DepartmentListResponse> departmentListResponse, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (departmentListResponse != null) {
                                tempList.add("All");
                                departmentList = departmentListResponse;
                                for (int i = 0; i < departmentListResponse.size(); i++) {
                                    tempList.add(departmentListResponse.get(i).sourceTitle);
                                }
                                // True only after a department fetch triggered by a fresh
                                // organisation pick, so the department rows then replace the
                                // checklist.
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Department");
                                }
                                // The listener captures this response list, which the non-"All"
                                // branch below indexes.
                                getDeparmentSelected(departmentListResponse, tempList);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void getDeparmentSelected(final List<DepartmentListResponse> deptList, ArrayList<String> tempList) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDepartment.setAdapter(dataAdapter);
        acsDepartment.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // Skipped on the spinner's automatic first report of position 0, which leaves
                    // the department checklist that was just filled in place.
                    if(isAllDepartment){
                        isAllDepartment=false;
                        isAllClass=false;
                        isAllDivision=false;
                        departmentId = 0;
                        getRecyclerViewFilled(tempList, "All Department");
                        ArrayList<String> tempList=new ArrayList<>();
                        tempList.add("All");
                        getClassSelected(null,tempList);
                        getDivisionSelected(null,tempList);
                    }
                    // Cleared even when nothing was rebuilt, so a class list that is still on its
                    // way will not replace the checklist.
                    isAutomatic = false;
                } else {
                    isAllDepartment = true;
                    // Row k maps to department entry k-1, and the class list is then fetched for
                    // that id.
                    departmentId = deptList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getClassList();
                }


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*
    Class list of the selected department
     */
    void getClassList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getClassList(departmentId, new Callback<List<GetClassListResponse>>() {
                    @Override
                    public void success(final List<GetClassListResponse> classListResponse, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (classListResponse != null) {
                                tempList.add("All");
                                classList = classListResponse;
                                for (int i = 0; i < classListResponse.size(); i++) {
                                    tempList.add(classListResponse.get(i).sourceTitle);
                                }
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Class");
                                }
                                getClassSelected(classListResponse, tempList);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    void getClassSelected(final List<GetClassListResponse> classList, ArrayList<String> tempList) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsClass.setAdapter(dataAdapter);
        acsClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // The class id is cleared on every "All" report, but the checklist and the
                    // division spinner are reset only after an earlier real pick.
                    classId = 0;
                    if(isAllClass) {
                        isAllClass=false;
                        isAllDivision=false;
                        getRecyclerViewFilled(tempList, "All Class");
                        // Shadows the parameter from here on, so the refill above used the class
                        // rows.
                        ArrayList<String> tempList=new ArrayList<>();
                        tempList.add("All");
                        getDivisionSelected(null,tempList);
                    }
                    isAutomatic = false;
                } else {
                    isAllClass = true;
                    // Row k maps to class entry k-1, and the divisions of that class are fetched
                    // next.
                    classId = classList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getDivisionList();
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /*
    Division list of the selected class
     */
    void getDivisionList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // classId holds the class just picked in the class spinner.
                WebApiClient.getInstance2(mActivity).getWebApi_gson().getDivisionList(classId, new Callback<List<GetDivisionListResponse>>() {
                    @Override
                    public void success(final List<GetDivisionListResponse> divisionListResponse, Response response) {
                        if (response.getStatus() == 200) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (divisionListResponse != null) {
                                tempList.add("All");
                                divisionList = divisionListResponse;
                                for (int i = 0; i < divisionListResponse.size(); i++) {
                                    tempList.add(divisionListResponse.get(i).sourceTitle);
                                }
                                // The division rows replace the checklist only after a fresh class
                                // pick.
                                if (isAutomatic) {
                                    getRecyclerViewFilled(tempList, "All Division");
                                }
                                getDivisionSelected(divisionListResponse, tempList);
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /*
    Recycler list for selecting organisations, departments, classes or divisions
     */
    void getRecyclerViewFilled(ArrayList<String> tempList, String from) {
        // Each call builds a fresh adapter, so all earlier check marks are lost. It also clears
        // isAutomatic, so later responses need a new pick before they can refill, and switches the
        // empty-state view.
        adapter = new SelectedOrgAdapter(tempList, from);
        rvOrganisation.setAdapter(adapter);
        isAutomatic = false;
        checkVisibilityForNoDataFound(tempList);
    }

    void getDivisionSelected(final List<GetDivisionListResponse> divList, ArrayList<String> tempList) {
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity, R.layout.row_paytype_spinner, tempList);
        dataAdapter.setDropDownViewResource(R.layout.row_paytype_spinner);
        acsDivision.setAdapter(dataAdapter);
        acsDivision.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                if (position == 0) {
                    // The division id is cleared on every "All" report. The division checklist is
                    // rebuilt only if a real division had been picked before.
                    divId = 0;
                    if(isAllDivision){
                        isAllDivision=false;
                        getRecyclerViewFilled(tempList, "All Division");
                    }
                    isAutomatic = false;
                } else {
                    isAllDivision = true;
                    // Row k maps to division entry k-1, and its students are then loaded into the
                    // checklist.
                    divId = divList.get(position - 1).sourceId;
                    isAutomatic = true;
                    getStudentsList();
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * tempList always starts with "All", so a size of 1 means the server sent no entries. ["All"]
     * shows llNoDataFound, while ["All", "A"] shows the list.
     */
    void checkVisibilityForNoDataFound(ArrayList<String> tempList) {
        if (tempList.size() > 1) {
            llNoDataFound.setVisibility(View.GONE);
            rvOrganisation.setVisibility(View.VISIBLE);
        } else {
            llNoDataFound.setVisibility(View.VISIBLE);
            rvOrganisation.setVisibility(View.GONE);
        }
    }

    void getStudentsList() {
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                methods.isProgressShow(getActivity());
                // divId holds either the picked division or the picked class-division, depending
                // on which spinner set it.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getStudentList(divId, Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_TOKEN_KEY", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()), new Callback<StudentListResponse>() {
                    @Override
                    public void success(StudentListResponse studentListResponse, Response response) {
                        if (studentListResponse.statusCode == 1) {
                            ArrayList<String> tempList = new ArrayList<>();
                            if (studentListResponse.studentList != null) {
                                tempList.add("All");
                                // Stored even when the checklist is not refilled, and later read
                                // by getSelectedList for "StudentList" rows.
                                studentsList = studentListResponse.studentList;
                                for (int i = 0; i < studentsList.size(); i++) {
                                    tempList.add(studentsList.get(i).sourceTitle);
                                }

                                if (isAutomatic) {
                                    adapter = new SelectedOrgAdapter(tempList, "StudentList");
                                    rvOrganisation.setAdapter(adapter);
                                    isAutomatic = false;
                                    // Judged on the student count instead of the tempList size.
                                    // Zero students still shows the empty view.
                                    if (studentsList.size() > 0) {
                                        llNoDataFound.setVisibility(View.GONE);
                                        rvOrganisation.setVisibility(View.VISIBLE);
                                    } else {
                                        llNoDataFound.setVisibility(View.VISIBLE);
                                        rvOrganisation.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                        methods.isProgressHide();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                        methods.isProgressHide();
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checklist adapter in which row 0 means "All" and the other rows are the fetched entries in
     * order. A fresh instance is built for every list shown, and it keeps its check marks until it
     * is replaced.
     */
    class SelectedOrgAdapter extends RecyclerView.Adapter<SelectedOrgAdapter.ViewHolder> {
        List<String> list;
        /**
         * One flag per row. Row 0 is kept true exactly when every other row is checked.
         */
        boolean[] isSelected;
        /**
         * The "All ..." key of the list. It picks both the text shown in row 0 and the backing
         * list that getSelectedList reads.
         */
        String from = "";

        public SelectedOrgAdapter(List<String> list, String from) {
            this.list = list;
            this.from = from;
            isSelected = new boolean[list.size()];
            for (int i = 0; i < isSelected.length; i++) {
                isSelected[i] = false;
            }
        }

        /**
         * Builds one JSON object for each checked entry, holding OrgGroupId, SourceId,
         * SourceTypeId, TempCircularId, TokenKey and UserId. SourceId and SourceTypeId come from
         * the backing list chosen by from.
         */
        public JsonArray getSelectedList() {
            JsonArray array = new JsonArray();
            // When row 0 is set, every row is set too, so walking i over 0 to length-2 reads each
            // backing entry once. With 3 entries the array has length 4, and entries 0, 1 and 2
            // are sent.
            if (isSelected[0]) {
                for (int i = 0; i < isSelected.length - 1; i++) {
                    if (isSelected[i]) {
                        // A failure while building one entry is printed, and only that entry is
                        // left out of the array.
                        try{
                            JsonObject object = new JsonObject();
                            object.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                object.addProperty("SourceId", organisationList.get(i).sourceId);
                                object.addProperty("SourceTypeId", organisationList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                object.addProperty("SourceId", departmentList.get(i).sourceId);
                                object.addProperty("SourceTypeId", departmentList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                object.addProperty("SourceId", divisionList.get(i).sourceId);
                                object.addProperty("SourceTypeId", divisionList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                object.addProperty("SourceId", classList.get(i).sourceId);
                                object.addProperty("SourceTypeId", classList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                object.addProperty("SourceId", studentsList.get(i).sourceId);
                                object.addProperty("SourceTypeId", studentsList.get(i).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                object.addProperty("SourceId", classDivisionList.get(i).sourceId);
                                object.addProperty("SourceTypeId", classDivisionList.get(i).sourceTypeId);
                            }
                            // Every entry carries the draft circular id held statically by the
                            // first-step fragment.
                            object.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            object.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            object.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            array.add(object);
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            } else {
                // Row 0 is clear here, so it is skipped, and row i maps to backing entry i-1. With
                // rows 1 and 3 checked, entries 0 and 2 are sent.
                for (int i = 0; i < isSelected.length; i++) {
                    if (isSelected[i]) {
                        try {
                            JsonObject object = new JsonObject();
                            object.addProperty("OrgGroupId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()));
                            if (from.equalsIgnoreCase("All Organisation")) {
                                object.addProperty("SourceId", organisationList.get(i - 1).sourceId);
                                object.addProperty("SourceTypeId", organisationList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Department")) {
                                object.addProperty("SourceId", departmentList.get(i - 1).sourceId);
                                object.addProperty("SourceTypeId", departmentList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Division")) {
                                object.addProperty("SourceId", divisionList.get(i - 1).sourceId);
                                object.addProperty("SourceTypeId", divisionList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class")) {
                                object.addProperty("SourceId", classList.get(i - 1).sourceId);
                                object.addProperty("SourceTypeId", classList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("StudentList")) {
                                object.addProperty("SourceId", studentsList.get(i - 1).sourceId);
                                object.addProperty("SourceTypeId", studentsList.get(i - 1).sourceTypeId);
                            } else if (from.equalsIgnoreCase("All Class - Division")) {
                                object.addProperty("SourceId", classDivisionList.get(i - 1).sourceId);
                                object.addProperty("SourceTypeId", classDivisionList.get(i - 1).sourceTypeId);
                            }
                            object.addProperty("TempCircularId", AddCircularPrimaryFragment.circularId);
                            object.addProperty("TokenKey", "YOUR_TOKEN_KEY");
                            object.addProperty("UserId", Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()));
                            array.add(object);
                        }catch (Exception e){e.printStackTrace();}
                    }
                }
            }
            return array;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_selected_org, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Row 0 gets a fixed label for each list in place of its "All" text. The student list
            // shows "All Student".
            holder.accbOrg.setText(list.get(position));
            if (position == 0) {
                if (from.equalsIgnoreCase("All Organisation")) {
                    holder.accbOrg.setText("All Organisation");
                } else if (from.equalsIgnoreCase("All Department")) {
                    holder.accbOrg.setText("All Department");
                } else if (from.equalsIgnoreCase("All Class")) {
                    holder.accbOrg.setText("All Class");
                } else if (from.equalsIgnoreCase("All Division")) {
                    holder.accbOrg.setText("All Division");
                } else if (from.equalsIgnoreCase("All Class - Division")) {
                    holder.accbOrg.setText("All Class - Division");
                } else if (from.equalsIgnoreCase("StudentList")) {
                    holder.accbOrg.setText("All Student");
                }
            }
            // The last row hides its separator.
            if (position == getItemCount() - 1) {
                holder.viewSeprator.setVisibility(View.GONE);
            } else {
                holder.viewSeprator.setVisibility(View.VISIBLE);
            }
            // The checkbox state is set on every bind because recycled holders keep the state of
            // the row they showed before.
            if (isSelected[position]) {
                holder.accbOrg.setChecked(true);
            } else {
                holder.accbOrg.setChecked(false);
            }

            // position is captured when the row is bound. notifyDataSetChanged below rebinds every
            // row, so each listener uses the current position.
            holder.accbOrg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    isSelected[position] = !isSelected[position];
                    // Toggling "All" copies its new state to every row.
                    if (position == 0) {
                        for (int i = 0; i < isSelected.length; i++) {
                            if (isSelected[0]) {
                                isSelected[i] = true;
                            } else {
                                isSelected[i] = false;
                            }
                        }
                    } else {
                        // Unchecking or checking any other row first clears "All".
                        // checkIfAllSelected then sets it again if every other row is checked, for
                        // example when rows A and B of [All, A, B] are both checked.
                        isSelected[0] = false;
                    }
                    checkIfAllSelected();
                    notifyDataSetChanged();
                }
            });
        }

        /**
         * Starts at row 1. With only the "All" row there is nothing unchecked to find, so row 0
         * becomes true.
         */
        void checkIfAllSelected() {
            boolean isAllSelected = true;
            for (int i = 1; i < isSelected.length; i++) {
                if (!isSelected[i]) {
                    isAllSelected = false;
                    break;
                }
            }
            isSelected[0] = isAllSelected;
        }

        @Override
        public int getItemCount() {
            // Counts the "All" row too, so the count is the number of fetched entries plus one.
            return list.size();
        }

        /**
         * Holds one row's checkbox and separator, bound from the row layout in the constructor.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.accbOrg)
            AppCompatCheckBox accbOrg;
            @Bind(R.id.viewSeprator)
            View viewSeprator;
            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }
    }

}
