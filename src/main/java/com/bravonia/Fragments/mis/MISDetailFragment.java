/*
 * Shows one MIS report as HTML in a WebView. The caller sets the task id before the fragment is
 * shown, and onCreateView restores it from saved state when there is any. onCreateView then sets
 * up the toolbar and the WebView and requests the fee receipt amount for that task and today's
 * date, using the logged-in user's ids. On a success with statusCode 1, the returned HTML is
 * wrapped in a page that links a stylesheet from the app assets and loaded into the WebView, whose
 * client shows a progress indicator while pages load. onSaveInstanceState writes the task id so a
 * recreated fragment keeps it.
 */
package com.bravonia.Fragments.mis;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.mis.GetFeeReceiptAmountResponse;

import java.text.SimpleDateFormat;
import java.util.Calendar;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MISDetailFragment extends BaseFragment {

    @Bind(R.id.wvMIS)
    WebView wvMIS;
    /**
     * Id of the report picked in the list, sent as the task argument of the request; it stays 0
     * until setArguments or restored state sets it.
     */
    long taskId;

    public void setArguments() {

    }

    /**
     * The id lives in this field, not in a Bundle; onSaveInstanceState keeps it for recreation.
     */
    public void setArguments(long taskId) {
        this.taskId = taskId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment recreated by the system starts with taskId 0, so the value saved in
        // onSaveInstanceState is the only way the id survives recreation.
        if (savedInstanceState != null) {
            taskId = savedInstanceState.getLong("taskId");
        }
        View myInflatedView = inflater.inflate(R.layout.fragment_misdetail, container, false);
        ButterKnife.bind(this, myInflatedView);

        mActivity.setTitle(getString(R.string.header_mis), 2);
        mActivity.hideTitleBar(false);
        mActivity.drawerdisable(true);

        // The custom client keeps followed links inside this WebView and ties the progress
        // indicator to page loading.
        wvMIS.setWebViewClient(new MyBrowser());
        wvMIS.setHorizontalScrollBarEnabled(true);
        wvMIS.setVerticalScrollBarEnabled(true);
        wvMIS.getSettings().setLoadsImagesAutomatically(true);
        wvMIS.getSettings().setJavaScriptEnabled(true);
        wvMIS.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // The request is sent only after ButterKnife has bound wvMIS, because the success callback
        // writes into it.
        getFeeReceiptAmount();
        return myInflatedView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putLong("taskId", taskId);
    }

    void getFeeReceiptAmount(){
        try {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                Calendar calendar = Calendar.getInstance();
                // The date uses the yyyy-MM-dd pattern (four-digit year, two-digit month and day)
                // in the device's default time zone.
                String date = new SimpleDateFormat("yyyy-MM-dd").format(calendar.getTime());
                methods.isProgressShow(getActivity());

                // Each user id string goes through Long.parseLong; a non-numeric value throws
                // before any request is sent, and the catch below hides the progress shown just
                // above.
                WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getFeeReceiptAmount(Long.parseLong(Common_Methods.getLoginUser(mActivity).getBatchId())
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupBatchId())
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId())
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgId())
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId())
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceTypeId())
                        , taskId
                        , date
                        , "YOUR_APP_ID"
                        , Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId())
                        , new Callback<GetFeeReceiptAmountResponse>() {
                            @Override
                            public void success(GetFeeReceiptAmountResponse getFeeReceiptAmountResponse, Response response) {
                                methods.isProgressHide();
                                // Only statusCode 1 renders anything; any other code hides the
                                // progress and leaves the WebView as it was.
                                if (getFeeReceiptAmountResponse.statusCode == 1) {
                                    StringBuilder html = new StringBuilder();
                                    html.append("<HTML><HEAD><LINK href=\"bootstrap.min.css\" type=\"text/css\" " + "rel=\"stylesheet\"/></HEAD><body>"
                                            + getFeeReceiptAmountResponse.hTMLString + "</body></HTML>");
                                    wvMIS.loadDataWithBaseURL("file:///android_asset/", "" + html, "text/html", "UTF-8", "");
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
        } catch (Exception ex) {
            ex.printStackTrace();
            methods.isProgressHide();
        }
    }

    /**
     * Shows the progress indicator when any page starts and hides it when the page finishes, so
     * both the built HTML and followed links display progress until rendered.
     */
    private class MyBrowser extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
            methods.isProgressShow(mActivity);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            methods.isProgressHide();
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {

            // Loading the URL in this same view and returning true keeps every link inside the
            // WebView instead of passing it to another app.
            view.loadUrl(url);
            return true;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // onCreateView runs only when the view is built, so the title and title bar settings are
        // applied again each time the fragment becomes visible.
        if (!hidden) {
            mActivity.setTitle(getString(R.string.header_mis), 2);
            mActivity.hideTitleBar(false);
        }
    }
}
