/*
 * Shows one useful-info entry from the local database, with its title in a text view and its HTML
 * detail in a WebView. The entry id arrives through the "uid" argument set by newInstance and is
 * read in onCreate. onViewCreated binds the views and sets the activity's title bar.
 * onActivityCreated then looks the entry up by the logged-in user's organisation and that id, and
 * fills both views.
 */
package com.bravonia.Fragments.UsefulInfo;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.UsefulInfo;
import com.bravonia.response.UsefulInfo_Table;

public class UsefulInfoDetailFragment extends BaseFragment {
    @Bind(R.id.tvTitle)
    TextView tvTitle;
    @Bind(R.id.webView)
    WebView webView;
    int usefulInfoId;

    public UsefulInfoDetailFragment() {

    }

    public static UsefulInfoDetailFragment newInstance(int uid) {
        UsefulInfoDetailFragment fragment = new UsefulInfoDetailFragment();
        Bundle args = new Bundle();
        args.putInt("uid", uid);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // When the bundle has no "uid" entry, the id becomes 0.
            usefulInfoId = getArguments().get("uid")!=null?getArguments().getInt("uid"):0;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_useful_info_detail, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        mActivity.drawerdisable(true);
        mActivity.setTitle("Useful Info", 2);
        mActivity.hideTitleBar(false);
    }



    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Login_Response_Table login = Common_Methods.getLoginUser(mActivity);
        // querySingle returns the one row matching both the organisation and the id; the cast
        // matches the UsefulInfo table being queried.
        UsefulInfo homeWork = (UsefulInfo) new Select()
                .from(UsefulInfo.class)
                .where(UsefulInfo_Table.OrgId.eq(login.getOrgId()))
                .and(UsefulInfo_Table.IdVal.eq(usefulInfoId))
                .querySingle();
        tvTitle.setText(homeWork.getTitle());

        // Turns on JavaScript and pinch zoom for the stored HTML, and hides the on-screen zoom
        // buttons while keeping gesture zoom.
        webView.getSettings().setJavaScriptEnabled(true);

        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setBuiltInZoomControls(true);
        webView.getSettings().setDisplayZoomControls(false);
        // Loads the stored detail as an HTML string in UTF-8, with no base URL and no history URL.
        webView.loadDataWithBaseURL(null, homeWork.getDetail(), "text/html", "UTF-8", null);
    }

    /**
     * Restores the title and title bar when the fragment is shown again after being hidden,
     * because onViewCreated does not run again on a hide and show.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mActivity.setTitle("Useful Info", 2);
            mActivity.hideTitleBar(false);
        }
    }
}
