/*
 * About screen: it inflates its layout, binds the version label and privacy-policy row through the
 * view binder, sets the activity title and shows the title bar. Tapping the privacy row opens the
 * policy page in whatever app handles a web link. The title is set both when the activity is
 * created and whenever the fragment is shown again after being hidden.
 */
package com.bravonia.Fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bravonia.R;

public class AboutUsFragment extends BaseFragment {
    @Bind(R.id.tvAppVersion)
    TextView tvAppVersion;

    @Bind(R.id.llPrivacyPolicy)
    LinearLayout llPrivacyPolicy;


    public AboutUsFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_about_us, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding here, before onActivityCreated runs, is what lets that method use tvAppVersion
        // and llPrivacyPolicy.
        ButterKnife.bind(this, view);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only the change back to visible resets the title, so returning to this fragment restores
        // its own title.
        if (!hidden) {
            mActivity.setTitle("About Us", 1);
            mActivity.hideTitleBar(false);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mActivity.setTitle("About Us", 1);
        mActivity.hideTitleBar(false);
        // The version is a fixed string in code, not read from the installed package.
        tvAppVersion.setText("Version: " + "2.0.23");

        llPrivacyPolicy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse("http://www.school-portal.example/home/privacy-and-cookies"));
                    startActivity(i);
                }catch (Exception e){
                    e.printStackTrace();
                    Toast.makeText(mActivity, "No application found in your device to view privacy policy", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }
}
