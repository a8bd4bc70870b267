/*
 * Shows one image full screen, or a no-image message when no URL is supplied. onCreate sets up the
 * window and reads the URL from the ImageUrl intent extra. onResume then chooses which view is
 * visible and loads the image with Glide, so the fields must be bound before the first resume. The
 * close view just goes back.
 */
package com.bravonia.Fragments.lostAndFound;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.AppCompatTextView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bravonia.R;
import com.bravonia.Utils.Methods;

public class FullImageViewActivity extends AppCompatActivity {

    @Bind(R.id.ivFullImage)
    AppCompatImageView ivFullImage ;
    @Bind(R.id.actvNoImage)
    AppCompatTextView actvNoImage ;

    String url="";
    int deviceWidth=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or the framework throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_full_image_view);

        deviceWidth=Methods.getWidth(FullImageViewActivity.this);

        ButterKnife.bind(this);

        if(getIntent().hasExtra("ImageUrl")){
            url = getIntent().getStringExtra("ImageUrl");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Null and the empty default both mean no image. The empty default covers a missing extra,
        // and null covers an extra that is present but holds no string.
        if(url==null ||url.equals("")){
            actvNoImage.setVisibility(View.VISIBLE);
            ivFullImage.setVisibility(View.GONE);
        }else{
            actvNoImage.setVisibility(View.GONE);
            ivFullImage.setVisibility(View.VISIBLE);

            Glide.with(FullImageViewActivity.this)
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ivFullImage) ;

        }
    }

    @OnClick(R.id.tv_close)
    public void onCloseClicked(View view){
        onBackPressed();

    }

}// End of FullImageViewActivity class
