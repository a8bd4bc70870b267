/*
 * Plays one YouTube video full screen by loading an embed iframe into a WebView. onCreate hides
 * the title and status bar, sets the layout, binds wvVideo and reads the video id from the intent,
 * then loadVideoInWebView sizes the iframe to the screen in dp and loads it. onPause and onResume
 * pause and resume the WebView through reflection, ignoring any failure.
 */
package com.bravonia;

import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.Bind;
import butterknife.ButterKnife;

import java.lang.reflect.InvocationTargetException;

public class YoutubePlayerActivity extends CommonActivity {

    String videoId = "";
    String youtubeApiKey = "";

    @Bind(R.id.wvVideo)
    WebView wvVideo;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, so these calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_youtube_player);

        ButterKnife.bind(this);

        // Without a VideoId extra the id stays empty and the embed URL ends at the bare embed
        // path.
        if (getIntent().hasExtra("VideoId")) {
            videoId = getIntent().getStringExtra("VideoId");
            youtubeApiKey = getIntent().getStringExtra("YoutubeApiKey");
        }
        loadVideoInWebView();
    }


    // Video To WebView Code...
    float convertPixelsToDp(float px) {
        // Divides by density relative to 160 dpi: 1080 px on a 480 dpi screen gives 1080 / 3 = 360
        // dp.
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        float dp = px / (metrics.densityDpi / 160f);
        return dp;
    }


    void loadVideoInWebView() {

        DisplayMetrics displayMetrics = new android.util.DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float height = convertPixelsToDp(displayMetrics.heightPixels);
        float width = convertPixelsToDp(displayMetrics.widthPixels);

        String html;
        // Sizes are written as floats, such as width=360.0, so the iframe spans the whole display
        // measured in dp.
        html = "<html><body><iframe width=" + width + " height=" + height + " src=\"https://www.youtube.com/embed/" + videoId + "\" frameborder=\"0\" allowfullscreen alloautoplay></iframe></body></html>";

        // webview settings
        wvVideo.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false lets the WebView load each navigated URL itself instead of
                // handing it to another app.
                return false;
            }
        });
        wvVideo.getSettings().setJavaScriptEnabled(true);
        wvVideo.loadData(html, "text/html", "utf-8");
    }


    //----------[Stop video when activity pauses]----------
    @Override
    public void onPause() {
        super.onPause();

        try {
            // Each reflection failure is caught and ignored, so a failed WebView pause never
            // interrupts the activity's own pause.
            Class.forName("android.webkit.WebView")
                    .getMethod("onPause", (Class[]) null)
                    .invoke(wvVideo, (Object[]) null);
        } catch (ClassNotFoundException cnfe) {
        } catch (NoSuchMethodException nsme) {
        } catch (InvocationTargetException ite) {
        } catch (IllegalAccessException iae) {
        }
    }

    //----------[Resume video when activity resumes]----------
    @Override
    public void onResume() {
        super.onResume();

        try {
            // WebView.onResume is called by reflection, mirroring onPause.
            Class.forName("android.webkit.WebView")
                    .getMethod("onResume", (Class[]) null)
                    .invoke(wvVideo, (Object[]) null);
        } catch (ClassNotFoundException cnfe) {
        } catch (NoSuchMethodException nsme) {
        } catch (InvocationTargetException ite) {
        } catch (IllegalAccessException iae) {
        }
    }
}
