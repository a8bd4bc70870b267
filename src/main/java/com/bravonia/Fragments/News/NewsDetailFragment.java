/*
 * Shows one news item from the local database and falls back to downloading news when that item is
 * not cached. onCreate reads the id from the arguments, onViewCreated binds the views and sets the
 * header, and onActivityCreated calls setData. If the item is missing, loadCirculars fetches news
 * after the highest cached id and saves every returned item. It calls setData again only when the
 * wanted id arrived, so the fallback cannot repeat in a loop. The comments button pushes a
 * NewsCommentListFragment for the same id.
 */
package com.bravonia.Fragments.News;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.AppCompatTextView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.SQLite;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.NewsList;
import com.bravonia.response.NewsList_Table;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class NewsDetailFragment extends BaseFragment implements View.OnClickListener {


	@Bind(R.id.tvQueryTitle)
	AppCompatTextView tvQueryTitle;
	@Bind(R.id.webView)
	WebView webView;
	@Bind(R.id.tvStatus)
	AppCompatTextView tvStatus;
	@Bind(R.id.tvDateTime)
	AppCompatTextView tvDateTime;

	@Bind(R.id.btnComments)
	AppCompatButton btnComments;
	/**
	 * Stays empty until onCreate copies the "NewsId" argument. It is used for the database lookup,
	 * the found check and the comment screen.
	 */
	String NewsId = "";

	public NewsDetailFragment() {
		// Required empty public constructor
	}


	public static NewsDetailFragment newInstance(String NewsId) {
		NewsDetailFragment fragment = new NewsDetailFragment();
		Bundle args = new Bundle();
		args.putString("NewsId", NewsId);
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (getArguments() != null && getArguments().containsKey("NewsId")) {
			NewsId = getArguments().getString("NewsId");
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_blog_detail, container, false);
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		ButterKnife.bind(this, view);

		setHeader();
		initcomponent();
	}

	public void setHeader() {
		mActivity.drawerdisable(true);
		mActivity.setTitle("News", 2);
	}

	public void initcomponent() {
		btnComments.setOnClickListener(this);
	}


	@Override
	public void onActivityCreated(@Nullable Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		setData(NewsId);
	}

	/**
	 * Runs only when a connection is available. Otherwise it shows a snackbar and leaves the view
	 * as it is.
	 */
	public void loadCirculars() {
		try {
			if (ConnectionUtil.isInternetAvailable(getActivity())) {
				methods.isProgressShow(mActivity);
				try {
					final Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
					// Selects only the NewsId column of this user's cached news, which is all the
					// sort and lastId need.
					List<NewsList> newsLists = SQLite.select(NewsList_Table.NewsId).from(NewsList.class)
							.where(NewsList_Table.OrgGroupBatchId.eq(login.getOrgGroupBatchId()))
							.and(NewsList_Table.OrgId.eq(login.getOrgId())).and(NewsList_Table.UserId.eq(login.getUserId())).queryList();

					// Sorts in descending numeric order, treating a null id as 0, so the first
					// element holds the highest id. For example, ids 3, 12 and 7 sort to 12, 7, 3.
					Collections.sort(newsLists, new Comparator<NewsList>() {
						@Override
						public int compare(NewsList t1, NewsList t2) {
							return (Long.valueOf((t2.getNewsId() == null ? "0" : t2.getNewsId())).compareTo(Long.valueOf((t1.getNewsId() == null ? "0" : t1.getNewsId()))));
						}
					});

					// lastId stays "0" when nothing is cached. Otherwise it is the highest cached
					// id, for example "12", and it is passed to newsList.
					String lastId = "0";
					if (newsLists != null && newsLists.size() > 0) {
						lastId = String.valueOf(newsLists.get(0).getNewsId());
					}
					WebApiClient.getInstance(getActivity()).
							getWebApi_gson().newsList(
							login.getOrgGroupBatchId(), login.getOrgId(), lastId,
							new Callback<List<NewsList>>() {
								@Override
								public void success(List<NewsList> list, Response response) {
									// Each returned item gets the login's batch, organisation and
									// user so the filters in setData and above match it, and is
									// then saved. found records whether the requested id was among
									// the items, comparing ids as strings.
									boolean found = false;
									for (int i = 0; i < list.size(); i++) {
										list.get(i).setOrgGroupBatchId(login.getOrgGroupBatchId());
										list.get(i).setOrgId(login.getOrgId());
										list.get(i).setUserId(login.getUserId());
										list.get(i).save();
										if (String.valueOf(list.get(i).getNewsId()).equals(NewsId)) {
											found = true;
										}
									}
									if (found) {
										setData(NewsId);
									}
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
	 * Reads only the title, date, author name and remark for the id, within the current user's
	 * batch and organisation. querySingle gives null when no row matches, and that leads to
	 * loadCirculars.
	 */
	public void setData(String newsId) {
		Login_Response_Table login_response_table = common_methods.getLoginUser(mActivity);
		NewsList newsList = SQLite.select(NewsList_Table.Title, NewsList_Table.NewsCreatedDateTime, NewsList_Table.NewsCreatedUserName, NewsList_Table.NewsRemark).from(NewsList.class).where(NewsList_Table.NewsId.eq(newsId))
				.and(NewsList_Table.OrgId.eq(login_response_table.getOrgId()))
				.and(NewsList_Table.OrgGroupBatchId.eq(login_response_table.getOrgGroupBatchId()))
				.and(NewsList_Table.UserId.eq(login_response_table.getUserId())).querySingle();
		if (newsList != null) {
			tvQueryTitle.setText(newsList.getTitle());
			webView.getSettings().setJavaScriptEnabled(true);
			webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
			webView.getSettings().setSupportZoom(true);
			webView.getSettings().setBuiltInZoomControls(true);
			webView.getSettings().setDisplayZoomControls(false);
			// Renders the remark as HTML with no base URL. JavaScript and pinch zoom are enabled,
			// and the on-screen zoom buttons are hidden.
			webView.loadDataWithBaseURL(null, newsList.getNewsRemark(), "text/html", "UTF-8", null);
			tvStatus.setText("Created By: " + newsList.getNewsCreatedUserName());
			tvDateTime.setText(newsList.getNewsCreatedDateTime());
		} else {
			loadCirculars();
		}
	}


	@Override
	public void onHiddenChanged(boolean hidden) {
		super.onHiddenChanged(hidden);
		if (!hidden) {
			setHeader();
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.btnComments:
				// Opens the comment list for this same news id.
				mActivity.pushFragmentIgnoreCurrent(NewsCommentListFragment.newInstance(NewsId), 3);
				break;
		}
	}
}
