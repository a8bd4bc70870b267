/*
 * Hosts the drawer, the title bar and the fragment container, and decides which fragment stack to
 * show at start-up. The choice comes from notification extras, from a restored fragment
 * identifier, or falls back to the splash screen. It also refreshes local DBFlow tables from
 * Retrofit web calls: dashboard items, VTS vendors, the bus-tracking URL, ad configuration and ad
 * vendors. It then draws a Google or rotating custom banner from what was stored. The static
 * mActivity, set in onCreate and onRestart, is how callbacks and other classes reach the live
 * instance through getInstance. onCreate must bind views and build the helper objects before
 * initComponent routes the first screen.
 */
package com.bravonia;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.view.GravityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatImageView;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.Update;
import com.raizlabs.android.dbflow.sql.language.Where;
import com.bravonia.DB.BRAVONIA_DB;
import com.bravonia.Fragments.AboutUsFragment;
import com.bravonia.Fragments.Activity.ActivityDetailFragment;
import com.bravonia.Fragments.Activity.ActivityFragment;
import com.bravonia.Fragments.Assignment.AssignmentDetailFragment;
import com.bravonia.Fragments.Assignment.AssignmentFragment;
import com.bravonia.Fragments.Assignment.EmpAssignmentFragment;
import com.bravonia.Fragments.Attendance.AttendanceFragment;
import com.bravonia.Fragments.Attendance.CreateAttendanceFragment;
import com.bravonia.Fragments.BatchFragment;
import com.bravonia.Fragments.Behaviour.BehaviourViewFragment;
import com.bravonia.Fragments.Birthday.BirthdayFragment;
import com.bravonia.Fragments.Blog.BlogCommentListFragment;
import com.bravonia.Fragments.Blog.BlogDetailFragment;
import com.bravonia.Fragments.Blog.BlogListFragment;
import com.bravonia.Fragments.Calendar.Calender_fragment;
import com.bravonia.Fragments.Circular.CircularDetailFragment;
import com.bravonia.Fragments.Circular.CircularFragment;
import com.bravonia.Fragments.DashBoard.DashBoardFragment;
import com.bravonia.Fragments.Fees.FeesFragment;
import com.bravonia.Fragments.Gallery.FragmentGallery;
import com.bravonia.Fragments.Gallery.FragmentGalleryDetail;
import com.bravonia.Fragments.GalleryCreate.GalleryCreateMainFragment;
import com.bravonia.Fragments.GalleryCreate.GalleryCreateSubMainFragment;
import com.bravonia.Fragments.Login.ChangePasswordFragment;
import com.bravonia.Fragments.Login.MainRegisterFragment;
import com.bravonia.Fragments.Login.MyProfileFragment_Student;
import com.bravonia.Fragments.Login.MyProfileFragment_Teacher;
import com.bravonia.Fragments.ManageAccountFragment;
import com.bravonia.Fragments.MyClass.MyClassFragment;
import com.bravonia.Fragments.MyEvents.MyEventDetailFragment;
import com.bravonia.Fragments.MyEvents.MyEventsListFragment;
import com.bravonia.Fragments.News.NewsCommentListFragment;
import com.bravonia.Fragments.News.NewsDetailFragment;
import com.bravonia.Fragments.News.NewsListFragment;
import com.bravonia.Fragments.NotificationFragment;
import com.bravonia.Fragments.Poll.PollDetailFragment;
import com.bravonia.Fragments.Poll.PollsFragment;
import com.bravonia.Fragments.Query.QueryDetailFragment;
import com.bravonia.Fragments.Query.QueryListFragment;
import com.bravonia.Fragments.QueryQueue.QueryQueueDetailFragment;
import com.bravonia.Fragments.QueryQueue.QueryQueueListFragment;
import com.bravonia.Fragments.ResultSheet.ResultsheetFragment;
import com.bravonia.Fragments.Results.ResultsDetailFragment;
import com.bravonia.Fragments.Results.ResultsFragment;
import com.bravonia.Fragments.SplashFragment;
import com.bravonia.Fragments.Staff.StaffFragment;
import com.bravonia.Fragments.UsefulInfo.UsefulInfoFragment;
import com.bravonia.Fragments.UsefulLinks.UsefulLinksFragment;
import com.bravonia.Fragments.VTS.VTSFragment;
import com.bravonia.Fragments.homework.EmpHomeworkFragment;
import com.bravonia.Fragments.homework.HomeworkDetailFragment;
import com.bravonia.Fragments.homework.HomeworkFragment;
import com.bravonia.Fragments.myeTest.TestFragment;
import com.bravonia.Fragments.payment.PaymentPrimaryFragment;
import com.bravonia.Fragments.payment.PaymentReceiptFragment;
import com.bravonia.GCM.RegistrationIntentService;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.DashBoardResponse_Table;
import com.bravonia.response.DashBoardResponse_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.bravonia.response.RegisterResponse;
import com.bravonia.response.TeacherProfile;
import com.bravonia.response.TeacherProfile_Table;
import com.bravonia.response.UserProfileResponse_Table;
import com.bravonia.response.UserProfileResponse_Table_Table;
import com.bravonia.response.advertisement.AdVendorList_Table;
import com.bravonia.response.advertisement.CheckAdvertisementConfigurationResponse;
import com.bravonia.response.advertisement.GetAdVenderResponse;
import com.bravonia.response.advertisement.GetAdvertisementKeyResponse;
import com.bravonia.response.vts.GetTrackMyBusResponse;
import com.bravonia.response.vts.GetVtsVenderResponse;
import com.bravonia.response.vts.TrackMyBus_Table;
import com.bravonia.response.vts.TrackMyBus_Table_Table;
import com.bravonia.response.vts.VtsVender_Table;
import com.bravonia.response.vts.VtsVender_Table_Table;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Receives drawer menu selections through onNavigationItemSelected and taps on the drawer and back
 * buttons through onClick. Fragment switching goes through pushFragmentIgnoreCurrent,
 * pushFragmentDontIgnoreCurrent and clearBackStack, which this class inherits from CommonActivity
 * rather than declaring them itself.
 */
public class MainActivity extends CommonActivity implements NavigationView.OnNavigationItemSelectedListener, View.OnClickListener {

    // Declaration of Variables, Objects and Object Arrays

    public static String GCM_REGISTRATION_TOKEN = "GCM_REGISTRATION_TOKEN";

    /**
     * Guards the private registerReceiver so the local registration receiver is registered at most
     * once per instance. onDestroy checks it before unregistering, because the receiver is only
     * created when the device was online in onCreate.
     */
    private boolean isReceiverRegistered;
    /**
     * Built in GCMReceiver and stays null when onCreate ran offline; isReceiverRegistered tells
     * onDestroy whether there is anything to unregister.
     */
    private BroadcastReceiver mRegistrationBroadcastReceiver;
    private static final String TAG = "TAG";
    /**
     * Request code passed to the Play services error dialog in checkPlayServices.
     */
    private static final int PLAY_SERVICES_RESOLUTION_REQUEST = 9000;
    /**
     * Static flag that is true between onResume and onPause and forced false again in onDestroy.
     * Being static, it reflects whichever instance changed it last.
     */
    public static boolean isInForeGroundActivity;

    /**
     * These ButterKnife-bound views are null until ButterKnife.bind(this) runs in onCreate after
     * setContentView. Any method that touches them must run after that point.
     */
    @Bind(R.id.rl_title)                            RelativeLayout              rl_title;
    @Bind(R.id.ib_back)                             public ImageButton          ib_back;
    @Bind(R.id.ib_drawer)                           ImageButton                 ib_drawer;
    @Bind(R.id.ib_clearAll)                         public ImageButton          ib_clearAll;
    @Bind(R.id.ib_detail)                           public ImageButton          ib_detail;
    @Bind(R.id.tv_title)                            TextView                    tv_title;
    @Bind(R.id.tv_close)                            public TextView             tv_close;
    /**
     * Main content panel. The drawer listeners slide it sideways, and the network methods use it
     * as the anchor for "check your internet connection" snackbars.
     */
    @Bind(R.id.rl_main)                             public RelativeLayout       rl_main;
    @Bind(R.id.drawer_layout)                       DrawerLayout                drawer;
    @Bind(R.id.nav_view)                            public NavigationView       navigationView;
    @Bind(R.id.view_pager_full_screen)              public ViewPager            view_pager_full_screen;
    /**
     * Copy of the onCreate bundle kept so checkMessageType, reached through initComponent, can
     * rebuild the fragment stack. checkMessageType sets it back to null after one restore.
     * initComponent skips clearBackStack only while it is non-null.
     */
    Bundle savedInstanceState;

    @Bind(R.id.ivBanner)
    AppCompatImageView ivBanner;
    @Bind(R.id.flBanner)
    FrameLayout flBanner;
    /**
     * Created only by the Custom branch of initAd when at least one vendor banner exists. onResume
     * and onPause start and stop the rotation only when both the handler and the runnable are set.
     */
    Handler bannerHandler;
    Runnable bannerRunnable;
    @Bind(R.id.llAdMain)
    LinearLayout llAdMain;

    /**
     * Both helpers are created in onCreate before initComponent. Routing a notification can lead
     * through updateData into methods.isProgressShow and the ad callbacks, so they must exist
     * first.
     */
    public Common_Methods common_methods;
    public Methods methods;
    /**
     * Last horizontal offset applied by the pre-API-11 animation path in drawerlistener. Each
     * zero-length TranslateAnimation starts from where the previous one ended.
     */
    private float lastTranslate = 0.0f;
    /**
     * Static handle to the most recently created or restarted instance. It is read by getInstance,
     * errorType, the Retrofit callbacks and the ad code. It is null until the first onCreate.
     */
    public static MainActivity mActivity;
    AdView mAdView;

    public static boolean isCustomAd, isGoogleAd;
    /**
     * Returns the static mActivity, so callers get null before any instance is created and the
     * newest instance after a recreation.
     */
    public static MainActivity getInstance() {
       return mActivity;
    }

    /**
     * Header text view captured in setUserData. It stays null until setUserData has run, which is
     * why setBatchNameToDrawer checks it before writing.
     */
    TextView tvBatchName;

    public String getMimeType(String path) {
        String extension = MimeTypeMap.getFileExtensionFromUrl(path);
        String mimeType = null;
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        if (mimeType == null) {
            if (path.toLowerCase().endsWith(".txt")) {
                mimeType = "text/plain";
            } else if (path.toLowerCase().endsWith(".pdf")) {
                mimeType = "application/pdf";
            } else if (path.toLowerCase().endsWith(".csv")) {
                mimeType = "text/csv";
            } else if (path.toLowerCase().endsWith(".jpg")) {
                mimeType = "image/*";
            } else if (path.toLowerCase().endsWith(".jpeg")) {
                mimeType = "image/*";
            } else if (path.toLowerCase().endsWith(".png")) {
                mimeType = "image/*";
            }
        }
        return mimeType;
    }

    /**
     * Receiver registered in onCreate with the system broadcast mechanism for the action
     * "MainActivity_br_Noti_alert" and unregistered in onDestroy. It shows the GCM_MSG extra in an
     * alert with a single OK button. An intent that is null or has no GCM_MSG extra is ignored.
     */
    BroadcastReceiver MainActivity_br_Noti_alert = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent arg1) {
            if (arg1 != null) {
                if (arg1.hasExtra("GCM_MSG")) {
                    String msg = arg1.getStringExtra("GCM_MSG");
                    common_methods.showAlertDialog_GCM(MainActivity.this, null, getString(R.string.ok),
                            null, msg);
                }
            }
        }
    };

    @SuppressWarnings("deprecation")
    @Override
    protected void onRestart() {
        super.onRestart();
        mActivity = this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the fragment currently attached to the content container. If nothing is attached,
        // the result is null, every instanceof test fails, and -1 is saved.
        Fragment visibleFragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
        int FragIdentifier = -1;
        if (visibleFragment instanceof DashBoardFragment) {
            FragIdentifier = 0;
        } else if (visibleFragment instanceof Calender_fragment) {
            FragIdentifier = 1;
        } else if (visibleFragment instanceof CircularFragment) {
            FragIdentifier = 2;
        } else if (visibleFragment instanceof FragmentGallery) {
            FragIdentifier = 3;
        } else if (visibleFragment instanceof AssignmentFragment) {
            FragIdentifier = 4;
        } else if (visibleFragment instanceof EmpAssignmentFragment) {
            FragIdentifier = 5;
        } else if (visibleFragment instanceof QueryListFragment) {
            FragIdentifier = 6;
        } else if (visibleFragment instanceof ResultsheetFragment) {
            FragIdentifier = 7;
        } else if (visibleFragment instanceof ActivityFragment) {
            FragIdentifier = 8;
        } else if (visibleFragment instanceof AttendanceFragment) {
            FragIdentifier = 9;
        } else if (visibleFragment instanceof HomeworkFragment) {
            FragIdentifier = 10;
        } else if (visibleFragment instanceof EmpHomeworkFragment) {
            FragIdentifier = 11;
        } else if (visibleFragment instanceof ResultsFragment) {
            FragIdentifier = 12;
        } else if (visibleFragment instanceof FeesFragment) {
            FragIdentifier = 13;
        } else if (visibleFragment instanceof PollsFragment) {
            FragIdentifier = 14;
        } else if (visibleFragment instanceof GalleryCreateMainFragment) {
            FragIdentifier = 15;
        } else if (visibleFragment instanceof VTSFragment) {
            FragIdentifier = 16;
        } else if (visibleFragment instanceof CreateAttendanceFragment) {
            FragIdentifier = 17;
        } else if (visibleFragment instanceof QueryQueueListFragment) {
            FragIdentifier = 18;
        } else if (visibleFragment instanceof BlogListFragment) {
            FragIdentifier = 19;
        } else if (visibleFragment instanceof NewsListFragment) {
            FragIdentifier = 20;
        } else if (visibleFragment instanceof MyClassFragment) {
            FragIdentifier = 21;
        } else if (visibleFragment instanceof BirthdayFragment) {
            FragIdentifier = 22;
        } else if (visibleFragment instanceof MyEventsListFragment) {
            FragIdentifier = 23;
        } else if (visibleFragment instanceof StaffFragment) {
            FragIdentifier = 24;
        } else if (visibleFragment instanceof UsefulLinksFragment) {
            FragIdentifier = 25;
        } else if (visibleFragment instanceof UsefulInfoFragment) {
            FragIdentifier = 26;
        } else if (visibleFragment instanceof BehaviourViewFragment) {
            FragIdentifier = 27;
        } else if (visibleFragment instanceof CircularDetailFragment) {
            FragIdentifier = 28;
        } else if (visibleFragment instanceof QueryQueueDetailFragment) {
            FragIdentifier = 29;
        } else if (visibleFragment instanceof AssignmentDetailFragment) {
            FragIdentifier = 30;
        } else if (visibleFragment instanceof BlogDetailFragment) {
            FragIdentifier = 31;
        } else if (visibleFragment instanceof BlogCommentListFragment) {
            FragIdentifier = 32;
        } else if (visibleFragment instanceof NewsDetailFragment) {
            FragIdentifier = 33;
        } else if (visibleFragment instanceof NewsCommentListFragment) {
            FragIdentifier = 34;
        } else if (visibleFragment instanceof GalleryCreateSubMainFragment) {
            FragIdentifier = 35;
        } else if (visibleFragment instanceof FragmentGalleryDetail) {
            FragIdentifier = 36;
        } else if (visibleFragment instanceof MyEventDetailFragment) {
            FragIdentifier = 37;
        } else if (visibleFragment instanceof PollDetailFragment) {
            FragIdentifier = 38;
        } else if (visibleFragment instanceof ActivityDetailFragment) {
            FragIdentifier = 39;
        } else if (visibleFragment instanceof HomeworkDetailFragment) {
            FragIdentifier = 40;
        } else if (visibleFragment instanceof ManageAccountFragment) {
            FragIdentifier = 42;
        } else if (visibleFragment instanceof MainRegisterFragment) {
            FragIdentifier = 43;
        } else if (visibleFragment instanceof MyProfileFragment_Student) {
            FragIdentifier = 44;
        } else if (visibleFragment instanceof MyProfileFragment_Teacher) {
            FragIdentifier = 45;
        } else if (visibleFragment instanceof ChangePasswordFragment) {
            FragIdentifier = 46;
        } else if (visibleFragment instanceof NotificationFragment) {
            FragIdentifier = 47;
        } else if (visibleFragment instanceof AboutUsFragment) {
            FragIdentifier = 48;
        } else if (visibleFragment instanceof BehaviourViewFragment) {
            FragIdentifier = 49;
        }
        // The key must match the getInt call in checkMessageType. There, a missing key reads as 0,
        // which restores only the dashboard.
        outState.putInt("FragIdentifier", FragIdentifier);
    }


    @SuppressWarnings("deprecation")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Order matters here: the layout is set before ButterKnife binds, mActivity is set before
        // anything that calls getInstance, and the helpers are built before initComponent triggers
        // routing and possible network calls.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        this.savedInstanceState = savedInstanceState;

        mActivity = this;

        /// Add change color status bar for Material Design
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
        }

        /// Reset the current user once per app version
        PackageInfo pinfo;
        // Stays 0 if the package lookup fails, so the one-time reset below is then tracked under
        // the key "Ver0".
        int versionNumber = 0;
        try {
            pinfo = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionNumber = pinfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
		SharedPreferences app_getPrefs_Ver = getSharedPreferences("VER", Context.MODE_PRIVATE);
        // One flag per versionCode in the private "VER" preferences. Example: the first launch of
        // versionCode 12 finds "Ver12" missing, reads false, clears the flag and writes
        // "Ver12"=true. Every later launch of 12 skips the block, while a launch of 13 runs it
        // again once.
        boolean isCleared_App_FirstTime = app_getPrefs_Ver.getBoolean("Ver" + versionNumber, false);
        if (isCleared_App_FirstTime == false) {
            /// Clear Data Here One Time
            try {
                // Marks every login row that is currently flagged as the current user as not
                // current. Any exception is printed and swallowed, so the version flag below is
                // still written and the reset is not retried.
                Where<Login_Response_Table> where_V = new Update<Login_Response_Table>(Login_Response_Table.class)
                        .set(Login_Response_Table_Table.IsCurrentUser.eq(false))
                        .where(Login_Response_Table_Table.IsCurrentUser.is(true));
                if (where_V != null) {
                    where_V.query();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // commit writes synchronously, so the flag is stored before the rest of start-up
            // continues.
            app_getPrefs_Ver.edit().putBoolean("Ver" + versionNumber, true).commit();
        }


        // Context-level registration; it must be matched by the unregisterReceiver in onDestroy,
        // which is unconditional, so this line must keep running on every onCreate.
        registerReceiver(MainActivity_br_Noti_alert, new IntentFilter("MainActivity_br_Noti_alert"));
        ButterKnife.bind(this);
        // The drawer is widened to 87% of the screen width. Example: on a 1080 px wide screen,
        // 0.13 × 1080 = 140.4, leaving 939.6, which the int cast below truncates to 939 px.
        float scrren_wid = this.getResources().getDisplayMetrics().widthPixels;
        float drawer_wid = 0.13f * scrren_wid;
        float drawer_new_width = scrren_wid - drawer_wid;

        // The cast holds because nav_view is laid out as a direct child of the DrawerLayout, so
        // its params are DrawerLayout params.
        DrawerLayout.LayoutParams layoutParams = (DrawerLayout.LayoutParams) navigationView.getLayoutParams();
        layoutParams.width = (int) drawer_new_width;
        navigationView.setLayoutParams(layoutParams);

        common_methods = new Common_Methods(MainActivity.this);
        methods = new Methods(getApplicationContext(), MainActivity.this);

        // The launching intent's extras decide the first screen. A notification tap supplies keys
        // such as SourceTypeId and EventId, while a normal launch has none and reaches the restore
        // or splash path.
        initComponent(getIntent().getExtras());

        // Push registration is started only when online at creation. An offline start neither
        // builds the registration receiver nor launches the registration service for this
        // instance.
        if (ConnectionUtil.isInternetAvailable(this)) {
            GCMReceiver();
        }
    }

    /**
     * Reads the ad type stored on the current login row and builds the banner. "Google" shows an
     * AdView using the stored key. "Custom" rotates stored vendor banners. Any other value, such
     * as "None", hides the container. It is called from the ad-configuration callbacks after they
     * have written adType, the key or the vendor list, so it always works from what is in the
     * database. Any exception, including a missing login row, is printed and swallowed.
     */
    public void initAd() {
        try {
            final Login_Response_Table table = Common_Methods.getLoginUser(mActivity);
            // equalsIgnoreCase matches the values written by checkAdvertiseConfiguration
            // ("Google", "Custom", "None") regardless of letter case. A null adType throws and
            // lands in the catch.
            if (table.getAdType().equalsIgnoreCase("Google")) {
                flBanner.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.GONE);
                if (ConnectionUtil.isInternetAvailable(mActivity)) {
                    // A fresh AdView is created for each call, sized as a standard banner and
                    // given the key that getAdvertisementKey saved as googleAdKey.
                    mAdView = new AdView(this);
                    mAdView.setAdSize(AdSize.BANNER);
                    mAdView.setAdUnitId(table.getGoogleAdKey());
                    /// Add Request To Load Ads
                    AdRequest adRequest = new AdRequest.Builder().addTestDevice(AdRequest.DEVICE_ID_EMULATOR).build();

                    if (mAdView.getAdSize() != null || mAdView.getAdUnitId() != null) {
                        mAdView.loadAd(adRequest);
                    }
                    // The view is added to flBanner even when loadAd was skipped, so the container
                    // still holds the AdView.
                    flBanner.addView(mAdView);
                } else {
                    flBanner.setVisibility(View.GONE);
                }
            } else if (table.getAdType().equalsIgnoreCase("Custom")) {
                flBanner.setVisibility(View.VISIBLE);
                ivBanner.setVisibility(View.VISIBLE);
                // Loads every stored vendor row, not only the current user's, and shuffles them
                // with a nanoTime-seeded Random. The display order therefore differs on each call.
                final List<AdVendorList_Table> cusAdList = new Select().from(AdVendorList_Table.class).queryList();
                Collections.shuffle(cusAdList, new Random(System.nanoTime()));
                if (cusAdList.size() > 0) {
                    bannerHandler = new Handler();
                    // Rotation step that shows the banner at bannerCounter and advances it. Once
                    // the counter reaches the list size, it resets to 0 and shows the first banner
                    // again. It then reposts itself every 30000 ms, that is 30 seconds. Example
                    // with 3 banners: index 0 shows at once, index 1 after 30 s, index 2 after 60
                    // s, and at 90 s the counter equals 3 and wraps back to index 0.
                    bannerRunnable = new Runnable() {
                        @Override
                        public void run() {
                            if (bannerCounter < cusAdList.size()) {
                                Bitmap bitmap = common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner());
                                setCustomBanner(bitmap, cusAdList.get(bannerCounter).getAdUrl());
                                bannerCounter++;
                            } else {
                                bannerCounter = 0;
                                Bitmap bitmap = common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner());
                                setCustomBanner(bitmap, cusAdList.get(bannerCounter).getAdUrl());
                            }
                            // Reposting from inside run keeps the loop alive until onPause removes
                            // the callbacks. onResume then posts it again.
                            bannerHandler.postDelayed(bannerRunnable, 30000);
                        }
                    };
                    // The first banner is shown immediately rather than after the first 30 s
                    // delay, and the counter is advanced so the first scheduled tick shows the
                    // next banner.
                    Bitmap bitmap = common_methods.StringToBitMap(cusAdList.get(bannerCounter).getAdBanner());
                    setCustomBanner(bitmap, cusAdList.get(bannerCounter).getAdUrl());
                    bannerCounter++;
                    bannerHandler.postDelayed(bannerRunnable, 30000);
                } else {
                    flBanner.setVisibility(View.GONE);
                }
            } else {
                flBanner.setVisibility(View.GONE);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Index of the next custom banner to show. As an instance field, it keeps its value across
     * initAd calls instead of restarting at 0.
     */
    int bannerCounter = 0;

    /**
     * Shows the decoded banner and makes a tap open its URL with ACTION_VIEW, but only while
     * online, so offline taps do nothing. When decoding returns null, both the previous image and
     * the previous click target stay in place.
     */
    void setCustomBanner(Bitmap bitmap, final String url) {
        if (bitmap != null) {
            ivBanner.setImageBitmap(bitmap);
            ivBanner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        startActivity(i);
                    }
                }
            });
        }
    }

    /**
     * Only hides the banner container. The AdView and the rotation runnable stay as they are, and
     * they are paused or removed in onPause and destroyed in onDestroy.
     */
    public void destroyAd() {
        flBanner.setVisibility(View.GONE);
    }

    /**
     * Picks the first screen. Non-null extras are treated as a notification payload and take
     * priority even when a saved state exists. Otherwise a saved "FragIdentifier" rebuilds the
     * stack once. With neither, the splash fragment is shown.
     */
    private void checkMessageType(Bundle data) {
        if (data != null) {
            Login_Response_Table tableLogin = Common_Methods.getLoginUser(this);
            if (tableLogin != null) {
                String tableCurrentUserId = tableLogin.getUserId();
                // A login row with an empty user id is treated like having no user: the stack is
                // cleared and the splash fragment starts over.
                if (tableCurrentUserId.equalsIgnoreCase("")) {
                    clearBackStack();
                    Fragment fragment = new SplashFragment();
                    pushFragmentIgnoreCurrent(fragment, 0);
                } else {
                    List<Login_Response_Table> tableList = null;
                    List<TeacherProfile> teacherProfiles = null;
                    List<UserProfileResponse_Table> userProfileResponseTables = null;
                    // Date and EventId default to empty strings so the equals comparisons below
                    // never run on null. DocumentId and SourceId may still be null and are passed
                    // on as they are.
                    String Date = "";
                    if (data.containsKey("Date")) {
                        Date = data.getString("Date", "");
                    }

                    String EventId = "";
                    if (data.getString("EventId") != null) {
                        EventId = data.getString("EventId");
                    }
                    String DocumentId = data.getString("DocumentId");
                    String SourceTypeId = data.getString("SourceTypeId");
                    String SourceId = data.getString("SourceId");
                    // Without a SourceTypeId, the recipient cannot be worked out, so routing falls
                    // back to the splash fragment.
                    if (SourceTypeId == null) {
                        clearBackStack();
                        Fragment fragment = new SplashFragment();
                        pushFragmentIgnoreCurrent(fragment, 0);
                    } else {
                        List<String> usersArr = new ArrayList<>();

                        // The SourceTypeId decides which stored column the SourceId is matched
                        // against: OrgId, AcademicId or UserSourceId on login rows, ClassId,
                        // DivisionId or DepartmentId on user profiles, and DepartmentId on teacher
                        // profiles as well for "2017". Any other code leaves every list null.
                        // usersArr then stays empty and the splash fragment is shown.
                        switch (SourceTypeId) {
                            case "2021":
                                tableList = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.OrgId.eq(SourceId)).queryList();
                                break;
                            case "2016":
                                userProfileResponseTables = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.ClassId.eq(SourceId)).queryList();
                                break;
                            case "2005":
                                userProfileResponseTables = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.DivisionId.eq(SourceId)).queryList();
                                break;
                            case "2001":
                                tableList = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.AcademicId.eq(SourceId)).queryList();
                                break;
                            case "2003":
                                tableList = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(SourceId)).queryList();
                                break;
                            case "95":
                                tableList = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(SourceId)).queryList();
                                break;
                            case "20996":
                                tableList = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserSourceId.eq(SourceId)).queryList();
                                break;
                            case "2017":
                                teacherProfiles = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.DepartmentId.eq(SourceId)).queryList();
                                userProfileResponseTables = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.DepartmentId.eq(SourceId)).queryList();
                                break;
                            default:
                                break;
                        }
                        // User ids from all queried tables go into one list. Duplicates are
                        // harmless, because the list is only used with contains and get(0).
                        if (tableList != null && tableList.size() > 0) {
                            for (int i = 0; i < tableList.size(); i++) {
                                usersArr.add(tableList.get(i).getUserId());
                            }
                        }

                        if (teacherProfiles != null && teacherProfiles.size() > 0) {
                            for (int i = 0; i < teacherProfiles.size(); i++) {
                                usersArr.add(teacherProfiles.get(i).getUserId());
                            }
                        }
                        if (userProfileResponseTables != null && userProfileResponseTables.size() > 0) {
                            for (int i = 0; i < userProfileResponseTables.size(); i++) {
                                usersArr.add(userProfileResponseTables.get(i).getUserId());
                            }
                        }

                        if (usersArr.size() > 0) {

                            // Switch to the first matching account if the current one is not a recipient
                            if (!usersArr.contains(tableCurrentUserId)) {
                                Login_Response_Table loginResponseTable = Common_Methods.getLoginUser(mActivity);
                                loginResponseTable.setIsCurrentUser(false);
                                loginResponseTable.save();
                                Login_Response_Table loginResponseTable1 = new Select().from(Login_Response_Table.class).where(Login_Response_Table_Table.UserId.eq(usersArr.get(0))).querySingle();
                                loginResponseTable1.setIsCurrentUser(true);
                                loginResponseTable1.save();
                            }
                            System.out.println("MainActivity==data>>>>>>" + data);
                            System.out.println("MainActivity.checkMessageType==" + EventId + "==" + DocumentId);
                            // The EventId chooses the screen, and DocumentId is passed to the
                            // detail fragments. Event "44" uses the Message extra as the gallery
                            // title or "Gallery" when it is absent. "46" also passes the Date
                            // extra. "66" resets to the dashboard and refreshes the ad vendors,
                            // VTS vendor and bus URL through updateData(true). An unmatched
                            // EventId opens the splash fragment. On the onCreate path,
                            // getInstance() already returns this activity, because mActivity was
                            // set before initComponent.
                            if (EventId.equals("14")) {
                                CircularDetailFragment circularDetailFragment = CircularDetailFragment.newInstance(DocumentId);
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(circularDetailFragment, 0);
                            } else if (EventId.equals("15")) {
                                AssignmentDetailFragment assignmentDetailFragment = AssignmentDetailFragment.newInstance(DocumentId);
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(assignmentDetailFragment, 0);
                            } else if (EventId.equals("44")) {
                                String message = "";
                                if (data.getString("Message") == null) {
                                    message = "Gallery";
                                } else {
                                    message = data.getString("Message");
                                }
                                FragmentGalleryDetail fragmentGalleryDetail = FragmentGalleryDetail.newInstance(DocumentId, message, 0L, "");
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(fragmentGalleryDetail, 0);
                            } else if (EventId.equals("16")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(PollDetailFragment.newInstance(DocumentId), 0);
                            } else if (EventId.equals("45")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(ActivityDetailFragment.newInstance(DocumentId), 0);
                            } else if (EventId.equals("48")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(ResultsheetFragment.newInstance(), 0);
                            } else if (EventId.equals("47")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(ResultsDetailFragment.newInstance("", DocumentId, "Result"), 0);
                            } else if (EventId.equals("46")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(HomeworkDetailFragment.newInstance(DocumentId, Date), 0);
                            } else if (EventId.equals("13")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 0);
                            } else if (EventId.equals("14")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(new AttendanceFragment(), 0);
                            } else if (EventId.equals("49")) {
                                QueryDetailFragment queryDetailFragment = QueryDetailFragment.newInstance(DocumentId);
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(queryDetailFragment, 0);
                            } else if (EventId.equals("20996")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(new VTSFragment(), 0);
                            } else if (EventId.equals("52")) {
                                QueryQueueDetailFragment queryQueueDetailFragment = QueryQueueDetailFragment.newInstance(DocumentId);
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(queryQueueDetailFragment, 0);
                            } else if (EventId.equals("53")) {
                                QueryQueueDetailFragment queryQueueDetailFragment = QueryQueueDetailFragment.newInstance(DocumentId);
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(queryQueueDetailFragment, 0);
                            } else if (EventId.equals("54")) {
                                BlogDetailFragment blogDetailFragment = BlogDetailFragment.newInstance(DocumentId);
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(blogDetailFragment, 0);
                            } else if (EventId.equals("55")) {
                                NewsDetailFragment newsDetailFragment = NewsDetailFragment.newInstance(DocumentId);
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(newsDetailFragment, 0);
                            } else if (EventId.equals("6")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(ResultsFragment.newInstance(), 0);
                            } else if (EventId.equals("19")) {
                                MainActivity.getInstance().pushFragmentDontIgnoreCurrent(BehaviourViewFragment.newInstance(), 0);
                            } else if (EventId.equals("66")) {
                                clearBackStack();
                                Fragment fragment = new DashBoardFragment();
                                pushFragmentDontIgnoreCurrent(fragment, 0);
                                updateData(true);
                            } else {
                                Fragment fragment = new SplashFragment();
                                pushFragmentIgnoreCurrent(fragment, 0);
                            }
                        } else {
                            // Recipients were looked up but none matched any stored account, so
                            // the notification is not opened and the splash fragment is shown
                            // instead.
                            Fragment fragment = new SplashFragment();
                            pushFragmentIgnoreCurrent(fragment, 0);
                        }

                    }

                }
            } else {
                Fragment fragment = new SplashFragment();
                pushFragmentIgnoreCurrent(fragment, 0);
            }

        } else if (savedInstanceState != null) {
            // Restore path: the dashboard is always pushed first as the base. List screens go on
            // top of it, and detail screens go on top of their list. A detail id is read back from
            // a named preference such as "CircularId" or "BlogId", so the restored detail shows
            // whatever id was last stored under that key.
            int FragIdentifier = savedInstanceState.getInt("FragIdentifier");
            pushFragmentDontIgnoreCurrent(new DashBoardFragment(), 0);
            if (FragIdentifier == 1) {
                Fragment fragment = new Calender_fragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 2) {
                Fragment fragment = CircularFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 3) {
                Fragment fragment = new FragmentGallery();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 4) {
                Fragment fragment = AssignmentFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 5) {
                Fragment fragment = EmpAssignmentFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 6) {
                Fragment fragment = new QueryListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 7) {
                Fragment fragment = ResultsheetFragment.newInstance();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 8) {
                Fragment fragment = ActivityFragment.newInstance();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 9) {
                Fragment fragment = new AttendanceFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 10) {
                Fragment fragment = HomeworkFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 11) {
                Fragment fragment = EmpHomeworkFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 12) {
                Fragment fragment = ResultsFragment.newInstance();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 13) {
                Fragment fragment = FeesFragment.newInstance();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 14) {
                Fragment fragment = PollsFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 16) {
                Fragment fragment = new VTSFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 17) {
                Fragment fragment = new CreateAttendanceFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 18) {
                Fragment fragment = new QueryQueueListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 19) {
                Fragment fragment = new BlogListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 20) {
                Fragment fragment = new NewsListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 21) {
                Fragment fragment = new MyClassFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 22) {
                Fragment fragment = new BirthdayFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 23) {
                Fragment fragment = new MyEventsListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 24) {
                Fragment fragment = new StaffFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 25) {
                Fragment fragment = new UsefulLinksFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 26) {
                Fragment fragment = new UsefulInfoFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 27) {
                Fragment fragment = new BehaviourViewFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
            } else if (FragIdentifier == 28) {
                // Restores the circular list with the last stored circular detail above it. Each
                // two-level branch below follows the same pattern with its own preference key.
                String CircularId = MyPreferences.getPref(this, "CircularId");
                CircularFragment fragment = CircularFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
                CircularDetailFragment circularDetailFragment = CircularDetailFragment.newInstance(CircularId);
                pushFragmentDontIgnoreCurrent(circularDetailFragment, 3);
            } else if (FragIdentifier == 29) {
                String QueryId = MyPreferences.getPref(this, "QueryId");
                Fragment fragment = new QueryQueueListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
                QueryQueueDetailFragment circularDetailFragment = QueryQueueDetailFragment.newInstance(QueryId);
                pushFragmentDontIgnoreCurrent(circularDetailFragment, 3);
            } else if (FragIdentifier == 30) {
                String AssignmentId = MyPreferences.getPref(this, "AssignmentId");
                Fragment fragment = AssignmentFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
                AssignmentDetailFragment fragmentDetail = AssignmentDetailFragment.newInstance(AssignmentId);
                pushFragmentDontIgnoreCurrent(fragmentDetail, 3);
            } else if (FragIdentifier == 31) {
                String BlogId = MyPreferences.getPref(this, "BlogId");
                Fragment fragment = new BlogListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
                BlogDetailFragment blogDetailFragment = BlogDetailFragment.newInstance(BlogId);
                pushFragmentDontIgnoreCurrent(blogDetailFragment, 3);
            } else if (FragIdentifier == 32) {
                String BlogId = MyPreferences.getPref(this, "BlogId");
                Fragment fragment = new BlogListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
                BlogDetailFragment blogDetailFragment = BlogDetailFragment.newInstance(BlogId);
                pushFragmentDontIgnoreCurrent(blogDetailFragment, 3);
                BlogCommentListFragment blogCommentListFragment = BlogCommentListFragment.newInstance(BlogId);
                // The comment list is pushed with the other push variant, on top of the blog list
                // and the blog detail, rebuilding a three-level stack from the single "BlogId"
                // preference.
                pushFragmentIgnoreCurrent(blogCommentListFragment, 3);
            } else if (FragIdentifier == 33) {
                String NewsId = MyPreferences.getPref(this, "NewsId");
                Fragment fragment = new NewsListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
                NewsDetailFragment newsDetailFragment = NewsDetailFragment.newInstance(NewsId);
                pushFragmentDontIgnoreCurrent(newsDetailFragment, 3);
            } else if (FragIdentifier == 34) {
                String NewsId = MyPreferences.getPref(this, "NewsId");
                Fragment fragment = new NewsListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
                NewsDetailFragment newsDetailFragment = NewsDetailFragment.newInstance(NewsId);
                pushFragmentDontIgnoreCurrent(newsDetailFragment, 3);
                NewsCommentListFragment newsCommentListFragment = NewsCommentListFragment.newInstance(NewsId);
                pushFragmentIgnoreCurrent(newsCommentListFragment, 3);
            } else if (FragIdentifier == 36) {
                // The album id and album name both come from preferences; the extra arguments 0L
                // and "" match the ones used when a gallery notification is opened.
                String AlbumId = MyPreferences.getPref(this, "AlbumId");
                String AlbumName = MyPreferences.getPref(this, "AlbumName");
                Fragment fragment = new FragmentGallery();
                pushFragmentDontIgnoreCurrent(fragment, 3);
                FragmentGalleryDetail deatil = FragmentGalleryDetail.newInstance(AlbumId, AlbumName, 0L, "");
                pushFragmentDontIgnoreCurrent(deatil, 3);
            } else if (FragIdentifier == 37) {
                String EventScheduleId = MyPreferences.getPref(this, "EventScheduleId");
                Fragment fragment = new MyEventsListFragment();
                pushFragmentDontIgnoreCurrent(fragment, 3);
                MyEventDetailFragment eventDetailFragment = MyEventDetailFragment.newInstance(EventScheduleId);
                pushFragmentDontIgnoreCurrent(eventDetailFragment, 3);
            } else if (FragIdentifier == 38) {
                String PollId = MyPreferences.getPref(this, "PollId");
                PollsFragment pollsFragment = PollsFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(pollsFragment, 3);
                PollDetailFragment pollDetailFragment = PollDetailFragment.newInstance(PollId);
                pushFragmentDontIgnoreCurrent(pollDetailFragment, 3);
            } else if (FragIdentifier == 39) {


                String ActivityId = MyPreferences.getPref(this, "ActivityId");
                ActivityFragment activityFragment = ActivityFragment.newInstance();
                pushFragmentDontIgnoreCurrent(activityFragment, 3);
                ActivityDetailFragment detailFragment = ActivityDetailFragment.newInstance(ActivityId);
                pushFragmentDontIgnoreCurrent(detailFragment, 3);
            } else if (FragIdentifier == 40) {
                String ClassworkId = MyPreferences.getPref(this, "ClassworkId");
                Fragment fragment = HomeworkFragment.newInstance("", "");
                pushFragmentDontIgnoreCurrent(fragment, 3);
                HomeworkDetailFragment deatil = HomeworkDetailFragment.newInstance(ClassworkId);
                pushFragmentDontIgnoreCurrent(deatil, 3);
            } else if (FragIdentifier == 41) {
                // Rebuilds the results detail from three stored values: "ExamId", "ResultId" and
                // "ExamName".
                String ExamId = MyPreferences.getPref(this, "ExamId");
                String ResultId = MyPreferences.getPref(this, "ResultId");
                String ExamName = MyPreferences.getPref(this, "ExamName");
                Fragment fragment = ResultsFragment.newInstance();
                pushFragmentDontIgnoreCurrent(fragment, 3);
                Fragment deatil = ResultsDetailFragment.newInstance(ExamId, ResultId, ExamName);
                pushFragmentDontIgnoreCurrent(deatil, 3);
            } else if (FragIdentifier == 42) {
                // Account, profile, notification and about screens are restored as a fresh stack
                // of their own, after clearBackStack, like the matching drawer items do.
                clearBackStack();
                Fragment fragment = ManageAccountFragment.newInstance();
                pushFragmentIgnoreCurrent(fragment, 0);
            } else if (FragIdentifier == 43) {
                clearBackStack();
                Fragment fragment = ManageAccountFragment.newInstance();
                pushFragmentIgnoreCurrent(fragment, 0);
                Fragment fragment1 = new MainRegisterFragment();
                pushFragmentIgnoreCurrent(fragment1, 3);
            } else if (FragIdentifier == 44) {
                clearBackStack();
                Fragment fragment = new MyProfileFragment_Student();
                pushFragmentIgnoreCurrent(fragment, 0);
            } else if (FragIdentifier == 45) {
                clearBackStack();
                Fragment fragment = new MyProfileFragment_Teacher();
                pushFragmentIgnoreCurrent(fragment, 0);
            } else if (FragIdentifier == 46) {
                clearBackStack();
                // The profile beneath the password screen depends on the user source type: "2003"
                // gives the student profile and "95" the teacher profile. Any other type gets only
                // the change-password screen on top.
                if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003")) {
                    Fragment fragment = new MyProfileFragment_Student();
                    pushFragmentIgnoreCurrent(fragment, 0);
                } else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95")) {
                    Fragment fragment = new MyProfileFragment_Teacher();
                    pushFragmentIgnoreCurrent(fragment, 0);
                }
                pushFragmentDontIgnoreCurrent(new ChangePasswordFragment(), 3);
            } else if (FragIdentifier == 47) {
                clearBackStack();
                Fragment fragment = NotificationFragment.newInstance();
                pushFragmentIgnoreCurrent(fragment, 0);
            } else if (FragIdentifier == 48) {
                clearBackStack();
                Fragment fragment = new AboutUsFragment();
                pushFragmentIgnoreCurrent(fragment, 0);
            } else if (FragIdentifier == 49) {
                clearBackStack();
                Fragment fragment = new BehaviourViewFragment();
                pushFragmentIgnoreCurrent(fragment, 0);
            }
            // Assigns the field, since no local of that name exists here. Later initComponent
            // calls then clear the back stack instead of restoring a second time.
            savedInstanceState = null;
        } else {
            // Ordinary cold start with no extras and no saved state.
            Fragment fragment = new SplashFragment();
            pushFragmentIgnoreCurrent(fragment, 0);
        }
    }

    /**
     * Wires the drawer and the title-bar buttons, then routes the first screen. The back stack is
     * cleared only on a fresh start, so a restore keeps the fragments the system recreated. The
     * drawer is unlocked by default, and setTitle later locks it for screens that show a back
     * arrow.
     */
    public void initComponent(Bundle extras) {

        if (savedInstanceState == null) {
            clearBackStack();
        }

        navigationView.setNavigationItemSelectedListener(this);
        drawerlistener();
        // A null tint list makes the navigation menu show its icons in their own colours instead
        // of one tint.
        navigationView.setItemIconTintList(null);

        ib_drawer.setOnClickListener(this);
        ib_back.setOnClickListener(this);
        drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);

        checkMessageType(extras);
    }

    /**
     * Turns a Retrofit error into an alert. NETWORK covers connection and IO failures, HTTP covers
     * non-2xx responses (its stack trace is also printed), and CONVERSION covers bodies that could
     * not be parsed. Anything else shows the error's localized message. The dialogs are built on
     * the static mActivity, so they appear on the newest instance.
     */
    public void errorType(RetrofitError error) {
        if (error.getKind() == RetrofitError.Kind.NETWORK) {
            new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity,
                    "Network Error", "OK", null, "Please check your internet connection");
        } else if (error.getKind() == RetrofitError.Kind.HTTP) {
            new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity,
                    "Server Problem", "OK", null, "Server is not reponding correctly right now.");
            error.printStackTrace();
        } else if (error.getKind() == RetrofitError.Kind.CONVERSION) {
            new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity,
                    "Error", "OK", null, "Something went wrong here. Please contact admin.");

        } else {
            new Methods(mActivity.getApplicationContext(), mActivity).showAlertDialogGeneral(mActivity,
                    "Error", "OK", null, error.getLocalizedMessage());
        }
    }

    /**
     * Asks the server to drop a push token for a user. On success, the TokenToRemove preference is
     * cleared. On failure, the pair is appended as "UserId==Token", joined to earlier pairs with
     * "==>". Example: an empty preference becomes "5==abc", and a second failure gives
     * "5==abc==>9==def". When offline, nothing is sent and nothing is recorded.
     */
    public void unRegister_GCM(final Context context, final String UserId, final String Token) {
        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson().get_Login_User_UnRegister(UserId, Token, new retrofit.Callback<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse registerResponse, retrofit.client.Response response) {
                        MyPreferences.setPrefClear(context, MyPreferences.TokenToRemove, "");
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        String tokenToRemove = MyPreferences.getPref(context, MyPreferences.TokenToRemove);
                        if (tokenToRemove.equalsIgnoreCase("")) {
                            tokenToRemove = "";
                        } else {
                            tokenToRemove = tokenToRemove + "==>";
                        }
                        MyPreferences.setPref(context, MyPreferences.TokenToRemove, tokenToRemove + UserId + "==" + Token);
                        MainActivity.getInstance().errorType(error);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Updates the batch line in the drawer header. Before setUserData has captured the view, the
     * call does nothing.
     */
    public void setBatchNameToDrawer(String batchName) {
        if(tvBatchName !=null)
        {
            tvBatchName.setText(batchName);
        }
    }

    /**
     * Fills the drawer header from the current account. It first sets the cropped default avatar.
     * A "2003" source type then reads the student profile row, including its batch name. Every
     * other type reads the teacher profile and takes the batch name from a per-user preference
     * keyed by UserId, hiding the line when that key is absent. A stored photo replaces the avatar
     * only when it is non-empty and decodes to a bitmap. A missing profile row throws and is
     * swallowed by the outer catch, leaving the header partly filled.
     */
    public void setUserData() {
        try {

            View headerView = navigationView.getHeaderView(0);
            TextView tv_user_name = (TextView) headerView.findViewById(R.id.tv_user_name);
            TextView tv_class_name = (TextView) headerView.findViewById(R.id.tv_class_name);
            TextView tv_id_no = (TextView) headerView.findViewById(R.id.tv_id_no);
            TextView tvOrgName = (TextView) headerView.findViewById(R.id.tvOrgName);
            tvBatchName = (TextView) headerView.findViewById(R.id.tvBatchName);
            SimpleDraweeView imageView = (SimpleDraweeView) headerView.findViewById(R.id.iv_profile);
            // Clears the previous account's picture first, so a failed default decode does not
            // leave the old photo showing.
            imageView.setImageBitmap(null);
            try {

                Bitmap src = BitmapFactory.decodeResource(getResources(), R.drawable.icon_user_default);
                Bitmap b = common_methods.getCroppedBitmap(src);
                imageView.setImageBitmap(b);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
            if (Common_Methods.getLoginUser(getApplicationContext()).getUserSourceTypeId().equalsIgnoreCase("2003")) {
                UserProfileResponse_Table UserProfileBean = new Select().from(UserProfileResponse_Table.class).where(UserProfileResponse_Table_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();

                tv_user_name.setText(UserProfileBean.getFirstName());
                tv_class_name.setVisibility(View.GONE);
                tv_id_no.setText(mActivity.getResources().getString(R.string.id_no) + " : " + UserProfileBean.getCode());
                tvOrgName.setText(UserProfileBean.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                tvBatchName.setText(UserProfileBean.getBatchName());
                try {

                    String value = "";
                    if (UserProfileBean.getStudentPhoto() == null) {
                        value = "";
                    } else {
                        value = UserProfileBean.getStudentPhoto();
                    }
                    if (value.toString().length() > 0) {
                        Bitmap photo = common_methods.StringToBitMap(value);
                        if (photo != null) {
                            imageView.setImageBitmap(photo);
                        }

                    }
                } catch (Exception ex) {
                    ex.printStackTrace();

                }
            } else {
                String UserId = Common_Methods.getLoginUser(mActivity).getUserId();
                TeacherProfile obj = new Select().from(TeacherProfile.class).where(TeacherProfile_Table.UserId.eq(UserId)).querySingle();
                tv_user_name.setText(obj.getEmployeeName());
                tv_class_name.setVisibility(View.GONE);
                tv_id_no.setText("Code :  " + obj.getEmployeeCode());
                tvOrgName.setText(obj.getOrgTitle());
                tvBatchName.setVisibility(View.VISIBLE);
                SharedPreferences prefs = getSharedPreferences("BravoniaBatchPref", Context.MODE_PRIVATE);
                if(prefs.contains(UserId))
                {
                    tvBatchName.setText(prefs.getString(UserId,""));
                }else
                {
                    tvBatchName.setVisibility(View.GONE);
                }

                try {

                    String value = "";
                    if (obj.getEmployeePhoto() == null) {
                        value = "";
                    } else {
                        value = obj.getEmployeePhoto();
                    }
                    if (value.toString().length() > 0) {
                        Bitmap photo = common_methods.StringToBitMap(value);
                        if (photo != null) {
                            imageView.setImageBitmap(photo);
                        }
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * true hides the whole title bar and false shows it; the drawer lock mode is not touched here.
     */
    public void hideTitleBar(boolean value) {
        if (value) {
            rl_title.setVisibility(View.GONE);
        } else {
            rl_title.setVisibility(View.VISIBLE);
        }

    }

    /**
     * A null or empty title keeps the current text. BackFlag 1 shows the drawer button and unlocks
     * the drawer. BackFlag 2 shows the back arrow and locks the drawer closed. Any other value
     * leaves the buttons and lock as they were. The clear-all button is always hidden here, so the
     * three-argument overload has to reapply it afterwards.
     */
    public void setTitle(String Title, int BackFlag) {
        if (Title != null && Title.toString().length() > 0) {
            tv_title.setText(Title);
        }
        if (BackFlag == 1) {
            ib_drawer.setVisibility(View.VISIBLE);
            ib_back.setVisibility(View.GONE);
            drawerdisable(false);
        } else if (BackFlag == 2) {
            ib_back.setVisibility(View.VISIBLE);
            ib_drawer.setVisibility(View.GONE);
            drawerdisable(true);
        }
        ib_clearAll.setVisibility(View.GONE);
    }

    /**
     * Calls the two-argument form first, because that one always hides clear-all, and then sets
     * clear-all from the flag.
     */
    public void setTitle(String Title, int BackFlag, boolean showClearAll) {
        setTitle(Title, BackFlag);
        ib_clearAll.setVisibility(showClearAll ? View.VISIBLE : View.GONE);

    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.nav_home:
                clearBackStack();
                pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                break;
            case R.id.nav_batch:
                pushFragmentIgnoreCurrent(new BatchFragment(), 0);
                break;
            case R.id.nav_myprofile:
                clearBackStack();
                if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("2003")) {
                    Fragment fragment = new MyProfileFragment_Student();
                    pushFragmentIgnoreCurrent(fragment, 0);
                } else if (Common_Methods.getLoginUser(this).getUserSourceTypeId().equals("95")) {
                    Fragment fragment = new MyProfileFragment_Teacher();
                    pushFragmentIgnoreCurrent(fragment, 0);
                }
                break;
            case R.id.nav_manage_account:
                clearBackStack();
                pushFragmentIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
                break;
            case R.id.nav_notifications:
                clearBackStack();
                pushFragmentIgnoreCurrent(NotificationFragment.newInstance(), 0);
                break;
            case R.id.nav_about_us:
                clearBackStack();
                pushFragmentIgnoreCurrent(new AboutUsFragment(), 0);
                break;
            case R.id.nav_logout:
                logout();
                break;
            case R.id.nav_update_data:
                updateData(false);
            default:
                break;
        }

        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }

    /**
     * Online, it shows progress and asks the server to unregister the stored push token. Every
     * callback outcome, success or any error kind, ends in forceLogout, so server trouble never
     * blocks signing out locally. Offline, it only shows a dialog and the user stays signed in.
     */
    public void logout() {
        try {
            if (ConnectionUtil.isInternetAvailable(this)) {
                final Methods methods = new Methods(getApplicationContext(), this);
                methods.isProgressShow(this);
                WebApiClient.getInstance(this).getWebApi_gson().get_Login_User_UnRegister(Common_Methods.getLoginUser(this).getUserId(), MyPreferences.getPref(this, GCM_REGISTRATION_TOKEN), new retrofit.Callback<RegisterResponse>() {
                    @Override
                    public void success(RegisterResponse registerResponse, retrofit.client.Response response) {
                        methods.isProgressHide();
                        forceLogout();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        if (error.getKind() == RetrofitError.Kind.NETWORK) {
                            forceLogout();
                        } else if (error.getKind() == RetrofitError.Kind.HTTP) {
                            forceLogout();
                        } else if (error.getKind() == RetrofitError.Kind.CONVERSION) {
                            forceLogout();
                        } else {
                            forceLogout();
                        }
                    }
                });
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
                builder.setMessage("You are currently offline. An internet connection is required to logout.");
                builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Local sign-out. It first clears the notification-id preferences named "NOTIFICATION_ID"
     * followed by user id and batch id (user "12", batch "3" gives "NOTIFICATION_ID123") and
     * truncates that user's tables. These steps read the current login row, so they run before
     * getLogOut. Failures there are swallowed so logout still completes. If other accounts remain,
     * the last one in the list becomes current, the header is refreshed, and Manage Account opens.
     * Otherwise a new MainActivity starts without extras, which leads to the splash screen, and
     * this one finishes.
     */
    void forceLogout() {
        try {
            //clear notification_id
            SharedPreferences preferences1 = getSharedPreferences(
                    "NOTIFICATION_ID"+ Common_Methods
                    .getLoginUser(mActivity).getUserId()+Common_Methods
                    .getLoginUser(mActivity).getBatchId(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor1 = preferences1.edit();
            editor1.clear();
            editor1.commit();


            BRAVONIA_DB.truncateAllTable(this, Common_Methods
                    .getLoginUser(this).getUserId());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Common_Methods.getLogOut(this);
        clearBackStack();
        List<Login_Response_Table> tableList = Common_Methods.getAllLoginUser(mActivity);
        if (tableList != null && tableList.size() > 0) {
            new Update<Login_Response_Table>(Login_Response_Table.class).set(Login_Response_Table_Table.IsCurrentUser.eq(true))
                    .where(Login_Response_Table_Table.UserId.eq(tableList.get(tableList.size() - 1).getUserId())).query();
            setUserData();
            // Menu position 2 is checked directly by index, so reordering the drawer menu changes
            // which item appears selected here.
            navigationView.getMenu().getItem(2).setChecked(true);
            pushFragmentDontIgnoreCurrent(ManageAccountFragment.newInstance(), 0);
        } else {
            Intent i = new Intent(this, MainActivity.class);
            startActivity(i);
            finish();
        }

    }

    /**
     * true refreshes only the custom ad vendor list, which then redraws the banner. false re-reads
     * the ad configuration, which chains into the key or vendor fetch, and also reloads the
     * dashboard items. Both paths refresh the VTS vendor list and the bus-tracking URL. All of
     * these use the login row that is current at call time.
     */
    void updateData(boolean isAdUpdate) {
        if(isAdUpdate){
            getAdVender(Common_Methods.getLoginUser(this));
        }else {
            checkAdvertiseConfiguration(Common_Methods.getLoginUser(this));
            getDashBoardApi(this, Common_Methods.getLoginUser(this).getUserId());
        }
        getVTSVender();
        getTrackMyBus();
    }

    /**
     * Shared by getVTSVender and getTrackMyBus. Each sets it when called, and their callbacks read
     * it when the response arrives, so both use the login row read by the most recent call.
     */
    Login_Response_Table userBean;

    /**
     * Fetches the VTS vendors for the current user and org group; the ids are parsed from the
     * stored strings into longs. On statusCode 1, the old rows for that user and org group are
     * deleted and one row is saved per returned vendor name. Any other status leaves the stored
     * rows untouched. Progress is hidden in both callbacks. Offline, only a snackbar is shown.
     */
    void getVTSVender() {
        userBean = Common_Methods.getLoginUser(this);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(this);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getVTSVender(Long.parseLong(userBean.getOrgGroupId()),
                    "YOUR_HEADER_USERNAME", Long.parseLong(userBean.getUserId())
                    , new retrofit.Callback<GetVtsVenderResponse>() {
                        @Override
                        public void success(GetVtsVenderResponse getVtsVenderResponse1, Response response) {
                            methods.isProgressHide();
                            if (getVtsVenderResponse1.statusCode == 1) {
                                new Delete().from(VtsVender_Table.class).where(VtsVender_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(VtsVender_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId()))).query();
                                for (int i = 0; i < getVtsVenderResponse1.vTSVendorList.size(); i++) {
                                    VtsVender_Table table = new VtsVender_Table();
                                    table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                    table.setUserId(Long.parseLong(userBean.getUserId()));
                                    table.setVTSVendorName(getVtsVenderResponse1.vTSVendorList.get(i).vTSVendorName);
                                    table.save();
                                }
                            }
                        }


                        @Override
                        public void failure(RetrofitError error) {
                            errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Fetches the bus-tracking entry using four ids taken from the current login row. On
     * statusCode 1, rows matching all four ids are deleted first. Only the first returned entry's
     * VTSUrl is saved. A null or empty list therefore leaves no stored URL for that user.
     */
    void getTrackMyBus() {
        userBean = Common_Methods.getLoginUser(this);
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.isProgressShow(this);
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getTrackMyBus(Long.parseLong(userBean.getOrgGroupBatchId()),
                    Long.parseLong(userBean.getOrgGroupId()), Long.parseLong(userBean.getUserSourceId()),
                    "YOUR_HEADER_USERNAME", Long.parseLong(userBean.getUserId())
                    , new retrofit.Callback<GetTrackMyBusResponse>() {
                        @Override
                        public void success(GetTrackMyBusResponse getTrackMyBusResponse1, Response response) {
                            methods.isProgressHide();
                            if (getTrackMyBusResponse1.statusCode == 1) {
                                new Delete().from(TrackMyBus_Table.class).where(TrackMyBus_Table_Table.UserId.eq(Long.parseLong(userBean.getUserId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupId.eq(Long.parseLong(userBean.getOrgGroupId())))
                                        .and(TrackMyBus_Table_Table.OrgGroupBatchId.eq(Long.parseLong(userBean.getOrgGroupBatchId())))
                                        .and(TrackMyBus_Table_Table.SourceId.eq(Long.parseLong(userBean.getUserSourceId())))
                                        .query();
                                if(getTrackMyBusResponse1.trackMyBusList!=null) {
                                    if (getTrackMyBusResponse1.trackMyBusList.size() > 0) {
                                        TrackMyBus_Table table = new TrackMyBus_Table();
                                        table.setOrgGroupBatchId(Long.parseLong(userBean.getOrgGroupBatchId()));
                                        table.setOrgGroupId(Long.parseLong(userBean.getOrgGroupId()));
                                        table.setSourceId(Long.parseLong(userBean.getUserSourceId()));
                                        table.setUserId(Long.parseLong(userBean.getUserId()));
                                        table.setVTSUrl(getTrackMyBusResponse1.trackMyBusList.get(0).vTSUrl);
                                        table.save();
                                    }
                                }
                            }
                        }


                        @Override
                        public void failure(RetrofitError error) {
                            errorType(error);
                            methods.isProgressHide();
                        }
                    });
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Reads the org group's ad setting and stores it as adType on whichever row is current, not on
     * the passed table, which only supplies the ids. The stored value is written before the
     * follow-up call, because initAd reads it from the database. "Google" fetches the ad key,
     * "Custom" fetches vendors, and any other value stores "None" and redraws straight away, which
     * hides the banner. A non-1 status shows the server message in a dialog and changes nothing.
     */
    void checkAdvertiseConfiguration(final Login_Response_Table table){
        try{
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().checkAdvertisementConfiguration(Long.parseLong(table.getOrgGroupId()),
                    "YOUR_HEADER_USERNAME", Long.parseLong(table.getUserId()),
                    new retrofit.Callback<CheckAdvertisementConfigurationResponse>() {
                        @Override
                        public void success(CheckAdvertisementConfigurationResponse checkAdvertisementConfigurationResponse, Response response) {
                            if (checkAdvertisementConfigurationResponse.statusCode == 1) {
                                if (checkAdvertisementConfigurationResponse.configurationValue.equalsIgnoreCase("Google")) {
                                    new Update<Login_Response_Table>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("Google"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    getAdvertisementKey(table);
                                } else if (checkAdvertisementConfigurationResponse.configurationValue.equalsIgnoreCase("Custom")) {
                                    new Update<Login_Response_Table>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("Custom"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    getAdVender(table);
                                } else {
                                    new Update<Login_Response_Table>(Login_Response_Table.class).set(Login_Response_Table_Table.adType.eq("None"))
                                            .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                                    initAd();
                                }
                            } else {
                                AlertDialog.Builder alertdialogBuilder = new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme);
                                alertdialogBuilder.setMessage(checkAdvertisementConfigurationResponse.message)
                                        .setPositiveButton("Ok",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(
                                                            DialogInterface dialog, int whichButton) {
                                                        dialog.dismiss();
                                                    }
                                                }).show();
                            }
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            errorType(error);
                        }
                    });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * On statusCode 1, saves androidAdvertisementKey as googleAdKey on the current login row.
     * initAd runs whatever the status, so a failed lookup redraws with any key stored earlier.
     * Transport errors only reach errorType and do not redraw.
     */
    void getAdvertisementKey(final Login_Response_Table table){
        try{
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdvertisementKey(Long.parseLong(table.getOrgGroupId()),
                    "YOUR_HEADER_USERNAME", Long.parseLong(table.getUserId()),
                    new retrofit.Callback<GetAdvertisementKeyResponse>() {
                        @Override
                        public void success(GetAdvertisementKeyResponse getAdvertisementKeyResponse, Response response) {
                            if(getAdvertisementKeyResponse.statusCode==1){
                                new Update<Login_Response_Table>(Login_Response_Table.class).set(Login_Response_Table_Table.googleAdKey.eq(getAdvertisementKeyResponse.androidAdvertisementKey))
                                        .where(Login_Response_Table_Table.IsCurrentUser.is(true)).query();
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {
                            errorType(error);
                        }
                    });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    /**
     * On statusCode 1, deletes every stored vendor row, for all users, and saves the new list
     * tagged with the passed user's id. initAd runs afterwards whatever the status, so the banner
     * always reflects what is stored. The progress hide here matches the progress shown by
     * getVTSVender, which updateData starts in the same pass.
     */
    void getAdVender(final Login_Response_Table table) {
        try {
            WebApiClient.getInstance2(mActivity).getWebApi_gson_With_Header().getAdVender(Long.parseLong(table.getOrgGroupId()),
                    "YOUR_HEADER_USERNAME", Long.parseLong(table.getUserId()),
                    new retrofit.Callback<GetAdVenderResponse>() {
                        @Override
                        public void success(GetAdVenderResponse getAdVenderResponse, Response response) {
                            methods.isProgressHide();
                            if (getAdVenderResponse.statusCode == 1) {
                                new Delete().from(AdVendorList_Table.class).query();
                                for (int i = 0; i < getAdVenderResponse.adVendorList.size(); i++) {
                                    AdVendorList_Table dataBean = new AdVendorList_Table();
                                    dataBean.setAdBanner(getAdVenderResponse.adVendorList.get(i).adBanner);
                                    dataBean.setAdId(getAdVenderResponse.adVendorList.get(i).id);
                                    dataBean.setAdUrl(getAdVenderResponse.adVendorList.get(i).adUrl);
                                    dataBean.setCode(getAdVenderResponse.adVendorList.get(i).code);
                                    dataBean.setIsObsolete(getAdVenderResponse.adVendorList.get(i).isObsolete);
                                    dataBean.setOrgGroupId(getAdVenderResponse.adVendorList.get(i).orgGroupId);
                                    dataBean.setTitle(getAdVenderResponse.adVendorList.get(i).title);
                                    dataBean.setUserId(table.getUserId());
                                    dataBean.save();
                                }
                            }
                            initAd();
                        }

                        @Override
                        public void failure(RetrofitError error) {

                            errorType(error);
                        }
                    });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Downloads the dashboard items for userId, then replaces the stored rows of whichever user is
     * current when the response arrives. Each row's Unique_Id joins item id and user id, for
     * example item 5 and user 12 give "5_12", so accounts do not overwrite each other's items.
     * Afterwards a local broadcast, "DashBoardFragment_Br_Noti_Update", tells listeners to reload.
     * Offline, only a snackbar is shown.
     */
    public void getDashBoardApi(final Context context, final String userId) {

        try {
            if (ConnectionUtil.isInternetAvailable(context)) {
                WebApiClient.getInstance(context).getWebApi_gson().get_DashBoard_Api(userId, "0", new retrofit.Callback<List<DashBoardResponse_Table>>() {
                    @Override
                    public void success(List<DashBoardResponse_Table> DashboardBeanList, retrofit.client.Response response) {
                        try {

                            String currentUserId = Common_Methods.getLoginUser(mActivity).getUserId();
                            new Delete().from(DashBoardResponse_Table.class).where(DashBoardResponse_Table_Table.Current_UserId.eq(currentUserId)).query();
                            DashBoardResponse_Table DashboardBean = null;
                            for (int i = 0; i < DashboardBeanList.size(); i++) {
                                DashboardBean = new DashBoardResponse_Table();
                                DashboardBean.setId(DashboardBeanList.get(i).getId());
                                DashboardBean.setIsCreate(DashboardBeanList.get(i).getIsCreate());
                                DashboardBean.setIsMore(DashboardBeanList.get(i).getIsMore());
                                DashboardBean.setTitle(DashboardBeanList.get(i).getTitle());
                                DashboardBean.setCurrent_UserId(currentUserId);
                                DashboardBean.setUnique_Id(DashboardBeanList.get(i).getId() + "_" + currentUserId);
                                DashboardBean.save();
                            }
                            new Methods(getApplicationContext()).send_Loc_BroadCast("DashBoardFragment_Br_Noti_Update", getApplicationContext());
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        MainActivity.getInstance().errorType(error);
                    }
                });
            } else {
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * true locks the drawer closed, so a swipe cannot open it while a back arrow is shown. false
     * unlocks it again. setTitle is the caller that flips it with the title-bar buttons.
     */
    public void drawerdisable(boolean disable) {

        try {
            if (disable) {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            } else {
                drawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Adds a further drawer listener alongside the one installed by drawerlistener. It shifts
     * rl_main by offset times the drawer's own width and raises the drawer above it. Each call
     * adds one more listener.
     */
    public void slideMainView() {
        drawer.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                rl_main.setTranslationX(slideOffset * drawerView.getWidth());
                drawer.bringChildToFront(drawerView);
                drawer.requestLayout();
            }

            public void onDrawerOpened(View drawerView) {
            }

            public void onDrawerClosed(View drawerView) {
            }

            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Slides the content panel along with the drawer. The shift is navigationView width ×
     * slideOffset, so a 939 px drawer at offset 0.5 moves rl_main by 469.5 px. From API 11,
     * setTranslationX is used. Older versions use a zero-length TranslateAnimation with fillAfter
     * to hold the position, starting from lastTranslate. setDrawerListener replaces any listener
     * set the same way.
     */
    private void drawerlistener() {
        try {
            drawer.setDrawerListener(new DrawerLayout.DrawerListener() {
                @SuppressLint("NewApi")
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {
                    try {
                        float moveFactor = (navigationView.getWidth() * slideOffset);
                        if (Build.VERSION.SDK_INT >= 11) {
                            rl_main.setTranslationX(moveFactor);
                        } else {
                            TranslateAnimation anim = new TranslateAnimation(lastTranslate, moveFactor, 0.0f, 0.0f);
                            anim.setDuration(0);
                            anim.setFillAfter(true);
                            rl_main.startAnimation(anim);
                            lastTranslate = moveFactor;
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                }

                @Override
                public void onDrawerOpened(View drawerView) {

                }

                @Override
                public void onDrawerClosed(View drawerView) {
                }

                @Override
                public void onDrawerStateChanged(int newState) {
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        try {
            switch (v.getId()) {
                case R.id.ib_back:
                    onBackPressed();
                    break;
                case R.id.ib_drawer:
                    if (drawer.isDrawerOpen(Gravity.LEFT)) {
                        drawer.closeDrawer(Gravity.RIGHT);
                    } else {
                        drawer.openDrawer(Gravity.LEFT);
                    }
                    break;

            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        hideKeyboard();
        DrawerLayout drawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            Fragment visibleFragment = getSupportFragmentManager().findFragmentById(R.id.rl_content_frame);
            if (visibleFragment instanceof PaymentReceiptFragment) {
                openReceiptFragment();
            } else if (visibleFragment instanceof PaymentPrimaryFragment) {
                clearBackStack();
                hideReceiptDialog();
                pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);

            } else if (visibleFragment instanceof TestFragment) {
                ((TestFragment) visibleFragment).getCancelConfirmation();
            } else if (ib_drawer.getVisibility() == View.VISIBLE) {
                if (visibleFragment instanceof DashBoardFragment) {
                    super.onBackPressed();
                    // Set after the default back handling on the dashboard, so the
                    // application-level flag is true once the dashboard has been left this way.
                    BravoniaApplication.isLoginFirstTime = true;
                } else {
                    clearBackStack();
                    pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
                }
            } else if (getSupportFragmentManager().getBackStackEntryCount() == 0 && ib_back.getVisibility() == View.VISIBLE) {
                clearBackStack();
                pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
            } else {
                super.onBackPressed();
            }
        }
    }

    /**
     * Stores IsFromPayment = true in the private preferences; commit writes synchronously, so a
     * fragment created right after reads the new value.
     */
    void hideReceiptDialog() {
        SharedPreferences preferences = getSharedPreferences("BravoniaPref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("IsFromPayment", true);
        editor.commit();
    }

    /**
     * Rebuilds the stack as dashboard with the payment screen on top and marks IsFromPayment
     * first, so backing out of a receipt lands on the payment screen rather than the receipt.
     */
    public void openReceiptFragment() {
        clearBackStack();
        hideReceiptDialog();
        pushFragmentIgnoreCurrent(new DashBoardFragment(), 0);
        MainActivity.getInstance().pushFragmentDontIgnoreCurrent(new PaymentPrimaryFragment(), 3);

    }

    /**
     * Calls the superclass back handling three times, bypassing the routing in the overridden
     * onBackPressed. Each call pops one back-stack entry, or finishes the activity once the stack
     * is empty.
     */
    public void popBackToCircularListFragment() {
        for (int i = 1; i <= 3; i++) {
            super.onBackPressed();
        }
    }


    /**
     * Builds the local receiver for "registrationComplete", registers it at most once, and starts
     * the registration service only when Play services are usable. When checkPlayServices fails,
     * no registration is started.
     */
    public void GCMReceiver() {
        // Register the receiver and Broadcast
        mRegistrationBroadcastReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
                // The sentTokenToServer flag is read from the default shared preferences and
                // defaults to false when it was never written.
                boolean sentToken = sharedPreferences.getBoolean("sentTokenToServer", false);

            }
        };
        registerReceiver();
        if (checkPlayServices()) {
            // Start IntentService to register this application with GCM.
            Intent intent = new Intent(this, RegistrationIntentService.class);
            startService(intent);
        }

    }

    /**
     * Private no-argument overload that works through LocalBroadcastManager, separate from the
     * Context registerReceiver(receiver, filter) used in onCreate. Local broadcasts stay inside
     * the app process.
     */
    private void registerReceiver() {
        if (!isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).
                    registerReceiver(mRegistrationBroadcastReceiver, new IntentFilter("registrationComplete"));
            isReceiverRegistered = true;
        }
    }

    /**
     * Returns true only when Play services report SUCCESS. A user-resolvable problem shows the
     * library's error dialog with request code 9000. An unresolvable one logs and finishes the
     * activity. Both failure paths return false.
     */
    public boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, PLAY_SERVICES_RESOLUTION_REQUEST)
                        .show();
            } else {
                Log.i(TAG, "This device is not supported.");
                finish();
            }
            return false;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isInForeGroundActivity = true;
        if (mAdView != null) {
            mAdView.resume();
        }
        if (bannerHandler != null && bannerRunnable != null) {
            bannerHandler.postDelayed(bannerRunnable, 30000);
        }
    }

    @Override
    protected void onPause() {
        if (mAdView != null) {
            mAdView.pause();
        }
        super.onPause();
        isInForeGroundActivity = false;
        if (bannerHandler != null && bannerRunnable != null) {
            bannerHandler.removeCallbacks(bannerRunnable);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        isInForeGroundActivity = false;
        BravoniaApplication.isLoginFirstTime = true;
        unregisterReceiver(MainActivity_br_Noti_alert);
        if (isReceiverRegistered) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
            isReceiverRegistered = false;
        }
        if (mAdView != null) {
            mAdView.destroy();
        }

    }

}
