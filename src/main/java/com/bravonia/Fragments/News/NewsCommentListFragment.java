/*
 * Shows the comments for one news item and lets the user post new ones. newInstance puts the news
 * id in the arguments bundle, and onCreate reads it back. onViewCreated binds the views and
 * attaches an empty adapter. onActivityCreated first shows comments cached in the local database
 * through loadData, then refreshes them from the server through loadBlogComments. A refresh
 * deletes the cached rows for the current batch, organisation and news id, saves the downloaded
 * ones and redraws from the database, so the list always renders from the cache; posting a comment
 * triggers the same refresh on success.
 */
package com.bravonia.Fragments.News;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Adapter.NewsCommentListAdapter;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.NewsCommentList;
import com.bravonia.response.NewsCommentList_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsCommentListFragment extends BaseFragment {
	@Bind(R.id.btnComments)
	Button btnComments;
	@Bind(R.id.tvNoData)
	TextView tvNoData;
	@Bind(R.id.rv_circular)
	RecyclerView rv_circular;
	NewsCommentListAdapter activityAdapter;
	/**
	 * Holds the rows currently shown. loadData replaces it with a fresh query result, and the
	 * adapter built in onViewCreated is swapped for a new one whenever rows arrive.
	 */
	List<NewsCommentList> hwDataTable = new ArrayList<>();
	private RecyclerView.LayoutManager layoutManager;
	/**
	 * Stays empty until onCreate copies the "NewsId" argument. It filters both the cached rows and
	 * the server requests.
	 */
	String NewsId = "";

	public NewsCommentListFragment() {

	}

	/**
	 * The id goes into the arguments bundle rather than a field so that it survives the system
	 * recreating the fragment through the empty constructor.
	 */
	public static NewsCommentListFragment newInstance(String NewsId) {
		NewsCommentListFragment fragment = new NewsCommentListFragment();
		Bundle args = new Bundle();
		args.putString("NewsId", NewsId);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View rootView = inflater.inflate(R.layout.fragment_circular, container, false);
		return rootView;
	}

	/**
	 * Builds a fresh untitled dialog on every click, with a transparent window background so only
	 * the layout itself shows. Tapping outside the dialog or pressing Cancel dismisses it without
	 * sending anything.
	 */
	@OnClick(R.id.btnComments)
	public void showDialogue() {
		try {
			final Dialog add_comment_dialog = new Dialog(mActivity);
			add_comment_dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
			add_comment_dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
			add_comment_dialog.setContentView(R.layout.dialog_add_comment);
			add_comment_dialog.setCanceledOnTouchOutside(true);

			final EditText edt_comment = (EditText) add_comment_dialog.findViewById(R.id.edt_comment);
			Button btn_add_comment = (Button) add_comment_dialog.findViewById(R.id.btn_add_comment);
			Button btn_cancel = (Button) add_comment_dialog.findViewById(R.id.btn_cancel);

			btn_add_comment.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					// Empty text shows a snackbar and keeps the dialog open. Otherwise the dialog
					// closes only when a connection is available, so when offline the typed text
					// stays in place for a retry.
					if (edt_comment.getText().toString().length() > 0) {
						if (ConnectionUtil.isInternetAvailable(getActivity())) {
							add_comment_dialog.dismiss();
							addComment(edt_comment.getText().toString().trim());
						} else {
							methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Please check your internet connection");
						}
					} else {
						methods.showSnackbar(mActivity.rl_main, "Please enter your message");
					}
				}
			});

			btn_cancel.setOnClickListener(new View.OnClickListener() {
				public void onClick(View view) {
					add_comment_dialog.dismiss();
				}
			});

			add_comment_dialog.show();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null && getArguments().containsKey("NewsId")) {
			NewsId = getArguments().getString("NewsId");
		}
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Views must be bound here, because loadData, called later from onActivityCreated, touches
		// tvNoData and rv_circular.
		ButterKnife.bind(this, view);
		view.setBackgroundColor(getResources().getColor(R.color.lighter_gray1));
		btnComments.setVisibility(View.VISIBLE);
		mActivity.drawerdisable(true);
		mActivity.setTitle("News", 2);
		mActivity.hideTitleBar(false);

		// use this setting to improve performance if you know that changes
		// in content do not change the layout size of the RecyclerView
		rv_circular.setHasFixedSize(true);

		// use a linear layout manager
		layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
		rv_circular.setLayoutManager(layoutManager);


		// Starts with the still-empty list so the RecyclerView has an adapter before any rows are
		// loaded.
		activityAdapter = new NewsCommentListAdapter(mActivity, hwDataTable);
		rv_circular.setAdapter(activityAdapter);
	}

	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// The order matters: cached comments are shown at once, and the network refresh overwrites
		// them when it returns.
		loadData();
		loadBlogComments();
	}

	/**
	 * Posts commentName for the current news id, using the logged-in user's group id and user id.
	 * A reply whose StatusId is "1" (a case-insensitive string comparison) reloads the whole list.
	 * Any other status shows StatusText if present, or a generic message if not. A reply with no
	 * StatusId shows a toast. Failures go to the activity's errorType. Both callbacks hide the
	 * progress indicator first.
	 */
	public void addComment(String commentName) {
		try {
			methods.isProgressShow(mActivity);
			try {
				final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
				WebApiClient.getInstance(getActivity()).
						getWebApi_gson().createNewsComment(login.getOrgGroupId(), NewsId,
						commentName, login.getUserId(), new Callback<JsonObject>() {
							@Override
							public void success(JsonObject object, Response response) {
								methods.isProgressHide();
								if (object.has("StatusId")) {
									if (object.get("StatusId").getAsString().equalsIgnoreCase("1")) {
										loadBlogComments();
									} else {
										if (object.has("StatusText")) {
											methods.showAlertDialogGeneral(mActivity, null, "OK", null, object.get("StatusText").getAsString());
										} else {
											methods.showAlertDialogGeneral(mActivity, null, "OK", null, "Sorry. Could not complete your request.");
										}
									}
								} else {
									Toast.makeText(mActivity, "Improper server response.",
											Toast.LENGTH_SHORT).show();
								}
							}

							@Override
							public void failure(RetrofitError e) {
								methods.isProgressHide();
								mActivity.errorType(e);
							}
						});
			} catch (Exception e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void loadData() {
		Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
		// Fetches the cached comments for this login's batch, organisation and news id, ordered by
		// idVal.
		hwDataTable = new Select().from(NewsCommentList.class)
				.where(NewsCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId()))
				.and(NewsCommentList_Table.OrdId.eq(login.getOrgId()))
				.and(NewsCommentList_Table.NewsId.eq(NewsId))
				.orderBy(NewsCommentList_Table.idVal, true).queryList();

		// Re-sorts the rows in ascending order of comment id, compared as numbers, so the highest
		// id ends up last.
		Collections.sort(hwDataTable, new Comparator<NewsCommentList>() {
			@Override
			public int compare(NewsCommentList t1, NewsCommentList t2) {
				return Long.valueOf(t1.getNewsCommentId()).compareTo(Long.valueOf(t2.getNewsCommentId()));
			}
		});
		if (hwDataTable != null) {
			if (hwDataTable.size() > 0) {
				tvNoData.setVisibility(View.GONE);
				rv_circular.setVisibility(View.VISIBLE);
				// A new adapter is built on each load rather than updating the old one. The list
				// then jumps to the last row; with 5 comments, for example, that is position 4.
				activityAdapter = new NewsCommentListAdapter(mActivity, hwDataTable);
				rv_circular.setAdapter(activityAdapter);
				rv_circular.scrollToPosition(hwDataTable.size()-1);
			} else {
				// With no rows, the empty-state label replaces the list.
				tvNoData.setVisibility(View.VISIBLE);
				rv_circular.setVisibility(View.GONE);
			}
		} else {
			tvNoData.setVisibility(View.VISIBLE);
			rv_circular.setVisibility(View.GONE);
		}
	}

	//loadComment
	public void loadBlogComments() {
		try {
			if (ConnectionUtil.isInternetAvailable(getActivity())) {
				methods.isProgressShow(mActivity);
				try {
					final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
					WebApiClient.getInstance(getActivity()).
							getWebApi_gson().newsCommentList(login.getOrgGroupBatchId(), login.getOrgId(), NewsId, new Callback<List<NewsCommentList>>() {
						@Override
						public void success(List<NewsCommentList> hwDataTables, Response response) {
							// Clears only this scope's cached comments before saving, so rows no
							// longer returned by the server disappear while other news items'
							// comments are kept.
							new Delete().from(NewsCommentList.class).where(NewsCommentList_Table.OrgGrpBatchId.eq(login.getOrgGroupBatchId()))
									.and(NewsCommentList_Table.OrdId.eq(login.getOrgId()))
									.and(NewsCommentList_Table.NewsId.eq(NewsId)).query();

							// Sets the batch and organisation keys from the login before saving
							// each row, so that the filter in loadData matches these rows.
							for (int i = 0; i < hwDataTables.size(); i++) {
								hwDataTables.get(i).setOrgGrpBatchId(login.getOrgGroupBatchId());
								hwDataTables.get(i).setOrdId(login.getOrgId());
								hwDataTables.get(i).save();
							}
							// Redraws from the database rather than from hwDataTables directly, so
							// the cache stays the single source for the list.
							loadData();
							methods.isProgressHide();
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
			} else {
				methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}


	/**
	 * When the fragment becomes visible again, it restores its title and title bar, which another
	 * fragment may have changed while it was hidden.
	 */
	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			mActivity.setTitle("News", 2);
			mActivity.hideTitleBar(false);
		}
	}
}
