/*
 * Shows the logged-in user's school logo for three seconds, then clears the back stack and shows
 * the dashboard. onViewCreated binds the logo view and hides the title bar and drawer.
 * onActivityCreated loads the logo URL through Fresco when one is stored and schedules the switch
 * on the fragment's Handler. If anything before the post throws, the catch block makes the same
 * switch right away instead of after the delay.
 */
package com.bravonia.Fragments;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.request.ImageRequest;
import com.facebook.imagepipeline.request.ImageRequestBuilder;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.response.Login_Response_Table;

public class SchoolLogoFragment  extends BaseFragment {

    /**
     * Bound to the looper of the thread that creates the fragment; it runs the delayed switch to
     * the dashboard.
     */
    Handler handler=new Handler();

    @Bind(R.id.ivSchoolLogo)
    SimpleDraweeView ivSchoolLogo;

    public SchoolLogoFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.school_logo, container, false);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this,view);
        mActivity.hideTitleBar(true);
        mActivity.drawerdisable(true);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        try{

            Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
            String schoolLogo = loginResponseTable.getSchoolLogo();
            // A null or blank logo leaves the view empty but still goes on to schedule the switch.
            if (schoolLogo != null && !schoolLogo.trim().equalsIgnoreCase("")) {
                ImageRequest imageRequest =ImageRequestBuilder.newBuilderWithSource(Uri.parse(schoolLogo.trim())).build();
                PipelineDraweeController controller = (PipelineDraweeController) Fresco.newDraweeControllerBuilder()
                        .setImageRequest(imageRequest)
                        .setOldController(ivSchoolLogo.getController())
                        .build();
                ivSchoolLogo.setController(controller);
            }

            // After 3000 ms this clears the back stack, pushes the dashboard and sets the host's
            // user data. Any exception inside is only printed, so a failure leaves the logo on
            // screen.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    try{
                        mActivity.clearBackStack();
                        mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                        mActivity.setUserData();

                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }
            },3000);

        }catch (Exception e){
            e.printStackTrace();
            mActivity.clearBackStack();
            mActivity.pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            mActivity.setUserData();
        }

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }


    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Hides the title bar again each time this fragment is hidden or shown.
        mActivity.hideTitleBar(true);
    }
}
