/*
 * Acts as the starting screen. It saves the host URL, unregisters the push tokens queued in
 * preferences, and after three seconds routes by the stored login. onCreate saves the URL.
 * onActivityCreated hides the title bar and drawer, works through the removal list, and then
 * starts the delayed login check. That check clears the back stack before pushing the school logo
 * screen, the dashboard, or the registration screen.
 */
package com.bravonia.Fragments;

import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.Fragments.Login.MainRegisterFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.Login_Response_Table;

public class SplashFragment extends BaseFragment
{

    public SplashFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs on every creation, so this host URL is saved again each time the fragment is
        // created.
        Common_Methods.saveHostUrl(mActivity, "https://portal.example");

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.splash_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
        String dataTokenToRemove = MyPreferences.getPref(mActivity.getApplicationContext(), MyPreferences.TokenToRemove);
        // The stored value lists entries joined by "==>", each entry being two parts joined by
        // "==". For example, "a==b==>c==d" gives unRegister_GCM(ctx, "a", "b") and then
        // unRegister_GCM(ctx, "c", "d"). The split on "==>" has to come first, because "==" also
        // matches inside that separator.
        if (!dataTokenToRemove.equalsIgnoreCase(""))
        {
            String[] dataSetToRemove = dataTokenToRemove.split("==>");
            for (int i = 0; i < dataSetToRemove.length; i++)
            {
                String dataToRemove = dataSetToRemove[i];
                String[] token = dataToRemove.split("==");
                mActivity.unRegister_GCM(mActivity.getApplicationContext(), token[0], token[1]);
            }
        }
        initComponent();
    }

    public void initComponent()
    {
        proceedCheckLogin();
    }

    /**
     * Only saves the other host URL, after 100 ms on a new Handler.
     */
    public void callMainRegisterScreen()
    {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                Common_Methods.saveHostUrl(mActivity, "https://test.portal.example");
            }

        }, 100);
    }

    /**
     * After 3000 ms, a stored user with a non-empty id counts as logged in. A logged-in user with
     * a non-blank school logo goes to SchoolLogoFragment, which shows the dashboard itself later.
     * A logged-in user with a null or blank logo goes straight to the dashboard, and the user data
     * is set here. Everyone else goes to MainRegisterFragment.
     */
    private void proceedCheckLogin()
    {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                Login_Response_Table loginUser = Common_Methods.getLoginUser(mActivity);
                boolean isLogin = false;
                // Because of the short-circuit, getUserId is never called when loginUser is null.
                if (loginUser != null && loginUser.getUserId().toString().length() > 0)
                    isLogin = true;
                if (isLogin)
                {
                    String schoolLogo = loginUser.getSchoolLogo();
                    if (schoolLogo != null)
                    {
                        if (!schoolLogo.trim().equalsIgnoreCase(""))
                        {
                            mActivity.clearBackStack();
                            mActivity.pushFragmentIgnoreCurrent(new SchoolLogoFragment(),0);
                        }
                        else
                        {
                            mActivity.clearBackStack();
                            mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                            mActivity.setUserData();
                        }
                    }
                    else
                    {
                        mActivity.clearBackStack();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                        mActivity.setUserData();
                    }

                }
                else {

                    mActivity.clearBackStack();
                    mActivity.pushFragmentIgnoreCurrent(new MainRegisterFragment(), 0);
                }
            }

        }, 3000);
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Keeps the title bar hidden whenever this fragment's hidden state changes.
        mActivity.hideTitleBar(true);
    }
}
