/*
 * A search form for leave records that collects filters and hands them to a listing screen. After
 * the view is created, it fetches the organisation's leave types from the web API, replaces the
 * locally cached rows with them and reloads listLeaveType from the database, while leave statuses
 * come from LeaveStatus. The type and status pickers keep the chosen id in a field and show its
 * title on the button, and the date buttons hold dd/MM/yyyy text. The search icon looks an
 * employee up by id number to fill the name and UserSourceId, and any edit to the id field clears
 * both. setSearch packs every filter into a LeaveSearchRequest and pushes
 * LeaveListingFragment_Old.
 */
package com.bravonia.Fragments.leaveListing;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.EmployeeInfo_Response;
import com.bravonia.response.LeaveSearchRequest;
import com.bravonia.response.LeaveStatus;
import com.bravonia.response.LeaveType;
import com.bravonia.response.LeaveType_Table;
import com.bravonia.response.Login_Response_Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class LeaveListingSearchFragment_Old extends BaseFragment implements View.OnClickListener {

	private static final String ARG_PARAM1 = "param1";
	private static final String ARG_PARAM2 = "param2";
	@Bind(R.id.btn_clear)
	Button btn_clear;
	@Bind(R.id.btn_search)
	Button btn_search;
	@Bind(R.id.btnFromDate)
	Button btnFromDate;
	@Bind(R.id.btnToDate)
	Button btnToDate;
	@Bind(R.id.btnLeaveType)
	Button btnLeaveType;
	@Bind(R.id.btnStatus)
	Button btnStatus;
	@Bind(R.id.edt_name)
	EditText edt_name;
	@Bind(R.id.edt_id_no)
	EditText edt_id_no;
	@Bind(R.id.iv_search)
	ImageView iv_search;
	private String mParam1;
	private String mParam2;
	/**
	 * Logged-in user, set in initComponent and read by onClick for the organisation id.
	 */
	Login_Response_Table login_response_table = null;
	/**
	 * Empty until callLeaveType succeeds and loadLeaveType reads the cache, so the type picker has
	 * nothing to show before then.
	 */
	List<LeaveType> listLeaveType = new ArrayList<>();
	/**
	 * Id of the chosen leave status; an empty string means no status filter.
	 */
	String Leave_status_Value = "";
	/**
	 * One format is used both to write the picked date and to parse it back in DateDialog, so the
	 * button text round-trips between the two.
	 */
	SimpleDateFormat sdf0 = new SimpleDateFormat("dd/MM/yyyy");
	List<LeaveStatus> listLeaveStatus = new ArrayList<>();
	String ReasonTypeVal = "";
	String LeaveTypeVal = "";
	String LeavePeriodVal = "";
	/**
	 * Id returned by the employee lookup; the id-field watcher resets it to empty, so a search
	 * carries it only if the id text is unchanged since the lookup.
	 */
	String UserSourceId = "";

	public static LeaveListingSearchFragment_Old newInstance(String param1,
															 String param2) {
		// The two strings travel in the arguments Bundle, which is read back in onCreate and
		// outlives recreation of the fragment.
		LeaveListingSearchFragment_Old fragment = new LeaveListingSearchFragment_Old();
		Bundle args = new Bundle();
		args.putString(ARG_PARAM1, param1);
		args.putString(ARG_PARAM2, param2);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			mParam1 = getArguments().getString(ARG_PARAM1);
			mParam2 = getArguments().getString(ARG_PARAM2);
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View view = inflater.inflate(R.layout.fragment_leave_search2, container, false);
		return view;
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

		// Views must be bound before initComponent, which attaches listeners to them.
		initComponent();
		setTitle();
		// The fetch is asynchronous, so listLeaveType is filled later from the callback.
		callLeaveType();
		listLeaveStatus = new LeaveStatus().getLeaveStatus();
	}


	void callLeaveType() {
		// OrgId is captured here so the callback deletes and tags rows for the organisation
		// current at request time.
		final String OrgId = common_methods.getLoginUser(mActivity).getOrgId();
		if (ConnectionUtil.isInternetAvailable(getActivity())) {
			mActivity.showProgressDialog();
			WebApiClient.getInstance(mActivity).getWebApi_gson().getLeavetypeMaster(Common_Methods.getLoginUser(mActivity).getOrgId(), new Callback<List<LeaveType>>() {
				@Override
				public void success(List<LeaveType> leaveTypelist, retrofit.client.Response response) {
					System.out.println("LeaveCreateFragment.success==" + leaveTypelist);
					// Replace the cached leave types of this organisation
					new Delete().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(OrgId)).query();

					// A null list leaves the organisation with no cached types after the delete
					// above.
					if (leaveTypelist != null) {
						for (int i = 0; i < leaveTypelist.size(); i++) {
							LeaveType leaveType = leaveTypelist.get(i);
							leaveType.setOrgId(OrgId);
							leaveType.save();
						}
					}

					// Reloading from the database makes listLeaveType hold the saved rows for this
					// organisation, not the raw response.
					loadLeaveType();
					mActivity.hideProgressDialog();
				}

				@Override
				public void failure(RetrofitError retrofitError) {
					mActivity.hideProgressDialog();
					mActivity.errorType(retrofitError);
					mActivity.hideProgressDialog();
				}
			});
		} else {
			// Offline there is no fetch and no reload, so the picker keeps whatever listLeaveType
			// already held.
			methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
		}
	}

	void loadLeaveType() {
		String orgId = common_methods.getLoginUser(mActivity).getOrgId();
		listLeaveType = new Select().from(LeaveType.class).where(LeaveType_Table.OrgId.eq(orgId)).queryList();
		System.out.println("listLeaveType==" + listLeaveType);
	}

	public void initComponent() {
		login_response_table = common_methods.getLoginUser(mActivity);

		// The search icon goes through this class's onClick rather than an @OnClick binding.
		iv_search.setOnClickListener(this);

		edt_id_no.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
			}

			@Override
			public void afterTextChanged(Editable s) {
				// Also fires on programmatic setText, so clearAllData and a failed lookup both
				// reset the name and UserSourceId through here.
				edt_name.setText("");
				UserSourceId = "";
			}
		});
	}

	@OnClick(R.id.btn_clear)
	public void clearAllData() {
		// Clearing the id text fires the watcher, which also empties UserSourceId.
		edt_id_no.setText("");
		edt_name.setText("");

		btnFromDate.setText("");
		btnToDate.setText("");
		btnLeaveType.setText("");
		Leave_status_Value = "";
		btnStatus.setText("");
		LeaveTypeVal = "";

	}

	@OnClick(R.id.btn_search)
	void setSearch() {
		Login_Response_Table loginUser = common_methods.getLoginUser(mActivity);
		LeaveSearchRequest leaveSearchRequest = new LeaveSearchRequest();

		leaveSearchRequest.setOrgId(loginUser.getOrgId());
		leaveSearchRequest.setBatchId(loginUser.getBatchId());
		// Empty unless a lookup succeeded and the id field was not edited afterwards.
		leaveSearchRequest.setUserSourceId(UserSourceId);
		leaveSearchRequest.setLeaveTypeId(LeaveTypeVal);
		leaveSearchRequest.setStatusId(Leave_status_Value);
		leaveSearchRequest.setFromDate(methods.convertDateFormat(btnFromDate.getText().toString()));
		leaveSearchRequest.setToDate(methods.convertDateFormat(btnToDate.getText().toString()));
		leaveSearchRequest.setEmployeeCode(edt_id_no.getText().toString());
		leaveSearchRequest.setEmployeeName(edt_name.getText().toString());

		// The request goes to the listing fragment through its factory; this form stays
		// underneath.
		mActivity.pushFragmentDontIgnoreCurrent(LeaveListingFragment_Old.newInstance(leaveSearchRequest), 3);
	}


	/**
	 * Looks up an employee by id_no within OrgId and, on success, fills the name field and
	 * UserSourceId.
	 */
	public void get_Student_Search(final Context context, String OrgId, final String id_no, final String schoolOrgId) {
		try {
			if (ConnectionUtil.isInternetAvailable(context)) {
				methods.isProgressShow(getActivity());
				WebApiClient.getInstance(context).getWebApi_gson().getEmployeeInfoSearch(OrgId, id_no, new Callback<EmployeeInfo_Response>() {
					@Override
					public void success(EmployeeInfo_Response employeeInfo_response, Response response) {
						methods.isProgressHide();

						// Only HTTP 200 is handled; any other status hides the progress and leaves
						// the fields unchanged.
						if (response.getStatus() == 200) {
							String string = "Student Name : " + employeeInfo_response.getName();
							// Set before the null check; in the else branch, clearing edt_id_no
							// fires the watcher, which resets UserSourceId to empty again.
							UserSourceId = employeeInfo_response.getUserSourceId();

							if (employeeInfo_response.getName() != null && employeeInfo_response.getUserSourceId() != null) {
								edt_name.setText(employeeInfo_response.getName());
							} else {
								String msg = "No detail available with this id : " + id_no;
								edt_id_no.setText("");
								common_methods.showAlertDialog(mActivity, "Employee Detail", "OK", "", msg, new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog, int which) {
										dialog.dismiss();
									}
								}, null);
							}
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


	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.iv_search:
				// The organisation id is passed both as OrgId and as schoolOrgId.
				get_Student_Search(mActivity, login_response_table.getOrgId(), edt_id_no.getText().toString(), login_response_table.getOrgId());
				break;
		}
	}

	@OnClick({R.id.btnToDate, R.id.btnFromDate})
	public void DateDialog(final Button btn) {
		try {
			// Writes the picked day back into the same button that opened the dialog.
			DatePickerDialog.OnDateSetListener date = new DatePickerDialog.OnDateSetListener() {
				@Override
				public void onDateSet(DatePicker view, int year, int month, int day) {

					Calendar mycal = Calendar.getInstance();
					// The month from the picker is zero-based, matching Calendar, so it passes
					// through unchanged.
					mycal.set(year, month, day);

					btn.setText(sdf0.format(mycal.getTime()));
				}
			};
			Calendar mycal = Calendar.getInstance();
			// Empty text opens the picker at today; otherwise it opens on the shown date, and an
			// unparsable text is caught, so no dialog appears.
			if (!btn.getText().toString().equalsIgnoreCase("")) {
				mycal.setTime(sdf0.parse(btn.getText().toString()));
			}
			new DatePickerDialog(mActivity, R.style.AlertDialogTheme, date, mycal.get(Calendar.YEAR), mycal.get(Calendar.MONTH), mycal.get(Calendar.DAY_OF_MONTH)).show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.btnLeaveType)
	void setClassList() {
		try {
			// str holds ids, str1 the titles shown, and i1 the index to preselect, where -1 means
			// none.
			String str[] = null, str1[] = null;
			int i1 = -1;
			if (listLeaveType != null) {
				str = new String[listLeaveType.size()];
				str1 = new String[listLeaveType.size()];

				for (int i = 0; i < listLeaveType.size(); i++) {
					str[i] = listLeaveType.get(i).getLeaveTypeId();
					str1[i] = listLeaveType.get(i).getLeaveTypeTitle();

					// Preselects the previously chosen id, compared without case; if several rows
					// match, the last one wins.
					if (!LeaveTypeVal.equalsIgnoreCase("")) {
						if (LeaveTypeVal.equalsIgnoreCase(str[i])) {
							i1 = i;
						}
					}
				}
			}

			// str is null only when listLeaveType is null; an empty list shows neither a dialog
			// nor the toast.
			if (str != null) {
				if (str.length > 0) {
					new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
							.setCancelable(false)
							.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})

							.setTitle("Leave Type")
							.setSingleChoiceItems(str1, i1, new DialogInterface.OnClickListener() {
								// Taps only move the check mark; the choice is read when Done is
								// pressed.
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							})
							.setPositiveButton("Done", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.dismiss();
									try {
										// The position is -1 when nothing is checked, and the
										// earlier selection then stays.
										int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
										if (selectedPosition != -1) {
											LeaveTypeVal = listLeaveType.get(selectedPosition).getLeaveTypeId();
											btnLeaveType.setText(listLeaveType.get(selectedPosition).getLeaveTypeTitle());
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}).show();
				}
			} else {
				Toast.makeText(mActivity, "No results found for leave type.", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@OnClick(R.id.btnStatus)
	void setBtnLeaveStatus() {
		try {
			// Same pattern as setClassList, applied to the statuses from LeaveStatus.
			String str[] = null, str1[] = null;
			int i1 = -1;
			if (listLeaveStatus != null) {
				str = new String[listLeaveStatus.size()];
				str1 = new String[listLeaveStatus.size()];

				for (int i = 0; i < listLeaveStatus.size(); i++) {
					str[i] = listLeaveStatus.get(i).getLeave_status_id();
					str1[i] = listLeaveStatus.get(i).getLeave_status_name();
					if (!Leave_status_Value.equalsIgnoreCase("")) {
						if (Leave_status_Value.equalsIgnoreCase(str[i])) {
							i1 = i;
						}
					}
				}
			}

			if (str != null) {
				if (str.length > 0) {
					new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
							.setCancelable(false)
							.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {
									dialog.dismiss();
								}
							})

							.setTitle("Leave Status")
							.setSingleChoiceItems(str1, i1, new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog, int which) {

								}
							})
							.setPositiveButton("Done", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									dialog.dismiss();
									try {
										int selectedPosition = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
										if (selectedPosition != -1) {
											// Stores the status id for the request while the
											// button shows the status name.
											Leave_status_Value = listLeaveStatus.get(selectedPosition).getLeave_status_id();
											btnStatus.setText(listLeaveStatus.get(selectedPosition).getLeave_status_name());
										}
									} catch (Exception e) {
										e.printStackTrace();
									}
								}
							}).show();
				}
			} else {
				Toast.makeText(mActivity, "No results found for leave status.", Toast.LENGTH_LONG).show();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		// Reapplies the title bar state each time the fragment is shown or hidden.
		setTitle();
	}

	private void setTitle() {
		mActivity.hideTitleBar(false);
		mActivity.drawerdisable(true);
		mActivity.setTitle(getString(R.string.leave_listing), 2);
	}

	public interface OnFragmentInteractionListener {
		public void onFragmentInteraction(Uri uri);
	}


}
