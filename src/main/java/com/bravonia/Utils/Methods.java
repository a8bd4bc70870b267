/*
 * Static and instance helpers for an Android app: input validation, pixel/dp conversion, progress
 * indicators, dialogs and snackbars, app-wide and local broadcasts, HTML rendering into views,
 * Retrofit error messages, relative-time text and saving a downloaded image to external storage.
 * The static fields activity and mProgressHUD are shared by every instance, while
 * spotProgressDialog belongs to one instance, so isProgressShow and isProgressHide must be called
 * on the same object. A download runs DownloadImage, then download_img, getConnection and
 * Create_Save_Bitmap. Error display runs handleError, then showSnackbar, then hideKeyboard, which
 * needs MainActivity.mActivity to be set.
 */
package com.bravonia.Utils;

import android.accounts.NetworkErrorException;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.design.widget.Snackbar;
import android.support.v4.content.LocalBroadcastManager;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bravonia.MainActivity;
import com.bravonia.R;

import dmax.dialog.SpotsDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit.RetrofitError;

public class Methods {
    /**
     * Context whose resources supply the snackbar text colour in showSnackbar.
     */
    Context con;
    /**
     * Static, so each call of the two-argument constructor replaces it for every instance.
     */
    public static Activity activity;
    /**
     * Static progress HUD shared by all callers; a new one is created only when none exists or the
     * current one is not showing.
     */
    public static ProgressHUD mProgressHUD;

    /**
     * Per-instance spinner dialog, created in the constructor when an activity is given, or later
     * on demand in isProgressShow.
     */
    AlertDialog spotProgressDialog;


    /**
     * Stores the context and overwrites the shared static activity; the spinner is built only for
     * a non-null activity, so isProgressShow must create it otherwise.
     */
    public Methods(Context applicationContext, Activity activity)
    {
        this.con = applicationContext;
        Methods.activity = activity;
        if(activity != null)
        {
             spotProgressDialog = new SpotsDialog(activity);
        }
    }

    /**
     * Leaves the static activity and the spinner dialog untouched.
     */
    public Methods(Context context) {
        this.con = context;
    }

    /**
     * Only null and "" are rejected; a whitespace-only string such as " " counts as valid.
     */
    public static boolean isValidString(String data)
    {
        if( data != null && !data.isEmpty() )
            return true;
        else
            return false;
    }

    /**
     * matches() requires the whole string to fit the platform email pattern, not just a substring
     * of it.
     */
    public static boolean isValidEmail(String email){
        if (Patterns.EMAIL_ADDRESS.matcher(email).matches())
            return true;
        else
            return false;
    }


    /**
     * The whole string must match the platform web URL pattern.
     */
    public static boolean isValidWebAddress(String url){
        if (Patterns.WEB_URL.matcher(url).matches())
            return true;
        else
            return false;
    }

    /**
     * Compares the trimmed length with len; with len 4, " ab " trims to "ab" and fails, while
     * "abcd" passes.
     */
    public static boolean isValidUniqueID(String value, int len){
        if(value.toString().trim().length()<len) {
            return false;
        }
        else {
            return true;
        }
    }

    /**
     * Requires at least len characters after trimming and at least one digit anywhere; with len 6,
     * "abcdef1" passes but "abcdefg" fails the digit check.
     */
    public static boolean isValidPassword(String value, int len){
        if(value.toString().trim().length()<len) {
            return false;
        } else {
            String data = value;
            String yourString = data;
            Pattern p = Pattern.compile("([0-9])");
            Matcher m = p.matcher(yourString);
            if (m.find()){
                return true;
            } else{
                return false;
            }
        }
    }

    /**
     * Case-sensitive equality; a null str2 gives false, but a null str throws.
     */
    public static boolean isStringMatch( String str , String str2)
    {
        if( str.equals( str2 ))
            return true;
        else
            return false;
    }
    /**
     * Ignores letter case, so "ABC" and "abc" match.
     */
    public static boolean isStringMatchWithoutCase( String str , String str2)
    {
        if( str.equalsIgnoreCase( str2 ))
            return true;
        else
            return false;
    }

    /**
     * Divides by xdpi/160 rather than the density scale; at xdpi 320 the factor is 2, so 10 px
     * becomes 5.
     */
    public static int pxToDp(Context con, int value)
    {
        DisplayMetrics dm = con.getResources().getDisplayMetrics();
        return Math.round(value / (dm.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    /**
     * Inverse of pxToDp using the same xdpi/160 factor; at xdpi 480, 10 becomes 30.
     */
    public static int dpToPx(Context con, int value)
    {
        DisplayMetrics displayMetrics= con.getResources().getDisplayMetrics();
        return Math.round(value * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
    }

    public String convertDateFormat(String currentDate) {
        String convertedDate = "";
        // An empty input skips parsing and returns "".
        if (currentDate.toString().length() > 0) {
            SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
            SimpleDateFormat df2 = new SimpleDateFormat("yyyy-MM-dd");
            try {
                // Parses as day/month/year and reformats as year-month-day; a parse failure leaves
                // the result as "".
                convertedDate = df2.format(sdf.parse(currentDate));
                System.out.println("new date format " + convertedDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
        return convertedDate;
    }

    public void isProgressShow(Context con)
    {
        try {
            // Covers instances built without an activity by creating the spinner from the context
            // passed here.
            if ( spotProgressDialog == null) {
                spotProgressDialog =new SpotsDialog(con);
            }
            if ( spotProgressDialog != null) {
                // The isShowing guard prevents a second show; cancelling is disabled, so in this
                // class only isProgressHide removes it.
                if (!spotProgressDialog.isShowing()) {
                    spotProgressDialog.show();
                    spotProgressDialog.setCancelable(false);
                    spotProgressDialog.setCanceledOnTouchOutside(false);
                }
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void isProgressShowMessage(Context mContext,String msg)
    {
        try {

            // Because the HUD is static, a HUD that is already showing keeps its old message;
            // ""+msg turns a null msg into the text "null".
            if( mProgressHUD == null ) {
                mProgressHUD = ProgressHUD.show(mContext, ""+msg, false, false, null);
            }

            else if (!mProgressHUD.isShowing()){
                mProgressHUD=ProgressHUD.show(mContext,""+msg, false, false, null);

            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

     /**
      * Same reuse rule as isProgressShowMessage but with no message and no try block, so
      * exceptions from ProgressHUD.show reach the caller.
      */
     public static void isProgressShowNoMessage(Context mContext)
     {
        if (mProgressHUD == null) {
            mProgressHUD = ProgressHUD.show(mContext, null, false, false, null);
        } else if (!mProgressHUD.isShowing()) {
            mProgressHUD = ProgressHUD.show(mContext, null, false, false, null);
        }
    }


    public static void sendBroadCast(String bNotifyRverview,Context c,String callfor)
    {
        try
        {
            // The caller's string becomes the intent action, which receivers must filter on; the
            // message travels under the extra key "GCM_MSG".
            Intent intent = new Intent(bNotifyRverview);
            intent.putExtra("GCM_MSG",callfor);        // Data you need to pass to activity
            c.sendBroadcast(intent);
        }
        catch ( Exception e)
        {   e.printStackTrace(); }

    }

    /**
     * Dismisses only this instance's spinner dialog, never the shared mProgressHUD.
     */
    public void isProgressHide()
    {
        try {
            if ( spotProgressDialog != null) {
                spotProgressDialog.dismiss();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }




    /*
button and links operation
 */

    public static void loadCentrifieddataCustomMethod(WebView wbView, String heading, String desc, String urlName1 , String desc1 , String urlName) {

        // Builds justified markup: the red heading and description, a blue underlined fixed link
        // labelled urlName1, then desc1 and urlName.
        String styledText = "<![CDATA[<body style=\"text-align:justify;background-color:white; \"><font size=\"2\"  color=\"red\">" + heading + "</font>" +
                "<font size=\"2\"  color=\"red\" style=\"text-decoration:new\"><br><br>" + desc + "&nbsp;</font>"+
                "<font size=\"2\"  color=\"blue\" style=\"text-decoration:underline\"><a href=\"https://stripe.com/\">" + urlName1 + "</a></font>"+

                "<font size=\"2\" color=\"red\">" + desc1 + "&nbsp;</font>"+
                "<font size=\"2\" color=\"blue\" style=\"text-decoration:underline\">" + urlName + "</font>"+
                "</body>]]>";

        // Html.fromHtml turns the markup into a Spanned and String.valueOf keeps only its text, so
        // the WebView receives the resolved text, not the tags.
        wbView.loadData(String.valueOf(Html.fromHtml(styledText)), "text/html", "utf-8");
    }


    public static void loadjustidata(TextView tview, String strvalnew) {

        // Wraps the caller's text in a justified body with a black size-2 font before the text is
        // set.
        String styledText = "<![CDATA[<body style=\"text-align:justify;background-color:white; \"><font size=\"2\"  color=\"black\">" +strvalnew+ "</font></body>]]>";
        // fromHtml runs twice. Entities such as "&lt;b&gt;" in strvalnew are decoded by the first
        // pass and then parsed as tags by the second.
        tview.setText(Html.fromHtml(String.valueOf(Html.fromHtml(styledText))));
    }

    public static void loadCentrifieddataCustom(WebView wbView, String strval, String strval2, String strval3) {
        // Three blocks: strval at font size 3, then strval2 and strval3 at size 1, each preceded
        // by two line breaks.
        String styledText = "<![CDATA[<body style=\"text-align:justify;background-color:white; \"><font size=\"3\"  color=\"black\">" + strval + "</font>" +
                "<font size=\"1\"  color=\"black\" style=\"text-decoration:new\"><br><br>" + strval2 + "&nbsp;</font>"+
                "<font size=\"1\"  color=\"black\" style=\"text-decoration:new\"><br><br>" + strval3 + "&nbsp;</font></body>]]>";

        wbView.loadData(String.valueOf(Html.fromHtml(styledText)), "text/html", "utf-8");
    }


    @SuppressWarnings("deprecation")
    public static int getWidth(Context con)
    {
        int width=0;
        try
        {

            WindowManager wm1 = (WindowManager) con.getSystemService(Context.WINDOW_SERVICE);
            // Pixel width of the default display; 0 is returned if the lookup throws.
            width = wm1.getDefaultDisplay().getWidth();
            System.out.println("Width is ::::>>>>>"+width);

        }catch (Exception e) {
            e.printStackTrace();
        }
        return width ;
    }

    public static void  Create_Save_Bitmap(Bitmap bm, String foldername, String filename) {
        FileOutputStream fOut = null;
        try{
            // Prepares the folder under the external storage root, returning without writing if
            // this step throws.
            File imagefoldr=new File(Environment.getExternalStorageDirectory(),foldername);
            if(!imagefoldr.exists()){
                imagefoldr.mkdir();
            }else{
                imagefoldr.delete();
                imagefoldr.mkdir();
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
            return;
        }
        // FileOutputStream replaces any existing file with the same name; errors while writing are
        // swallowed with no log.
        try  {String path=String.format(Environment.getExternalStorageDirectory()+"/"+foldername+"/"+filename);
            fOut = new FileOutputStream(path);
            if(fOut!=null)
            {bm.compress(Bitmap.CompressFormat.PNG, 100, fOut);
                fOut.close();}

        } catch (Exception e) { }
    }
    public void showSnackbar(View view, String message) {
        try {
            // Hides the soft keyboard first, so the bar is not covered by the keyboard.
            hideKeyboard();
            Snackbar snackbar = Snackbar.make(view, message, Snackbar.LENGTH_LONG);
            snackbar.setAction("Action", null).show();

            View snackbarView = snackbar.getView();
            // Assumes the snackbar view uses FrameLayout parameters; any ClassCastException is
            // caught below, after the snackbar has already been shown.
            FrameLayout.LayoutParams params =(FrameLayout.LayoutParams) snackbarView.getLayoutParams();
            params.gravity = Gravity.BOTTOM;
            snackbarView.setLayoutParams(params);

            // snackbar_text is the design library's id for the message view, restyled here to
            // centred 13sp white text.
            TextView textView = (TextView) snackbarView.findViewById(R.id.snackbar_text);
            textView.setGravity(Gravity.CENTER);
            textView.setTextSize(13);
            textView.setTextColor(con.getResources().getColor(R.color.white));
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    void hideKeyboard() {
        // Depends on the static MainActivity.mActivity; an exception here is caught by the try
        // block in showSnackbar.
        View currentFocus = MainActivity.mActivity.getCurrentFocus();
        if (currentFocus != null) {
            InputMethodManager imm = (InputMethodManager) MainActivity.mActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }


    /**
     * The result is built only from the epoch milliseconds; a null Long throws
     * NullPointerException on unboxing, which is caught and turns into null.
     */
    public Date DateFromMilliSeconds (Long imilliSeconds){
        try {
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeZone(TimeZone.getTimeZone("GMT"));
            mCalendar.getTime();
            return new Date(imilliSeconds);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

      /*
    Broadcast  Receiver
     */

    public void send_Loc_BroadCast(String broadcast,Context con){
        try{
            // LocalBroadcastManager delivers only inside this app's process, to receivers
            // registered through Reg_Loc_BroadCast with the same action string.
            Intent intent = new Intent(broadcast);
            LocalBroadcastManager.getInstance(con).sendBroadcast(intent);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void Reg_Loc_BroadCast(BroadcastReceiver _bad_internet_receiver,Activity con,String broadcast){
        try{
            // The filter matches only the exact action string passed in.
            LocalBroadcastManager.getInstance(con).registerReceiver(_bad_internet_receiver, new IntentFilter(broadcast.toString()));
       }catch (Exception e){
            e.printStackTrace();
        }
    }
    public void UnReg_Loc_BroadCast(BroadcastReceiver _bad_internet_receiver,Activity con){
        try{
            // Must receive the same receiver instance that was registered.
            LocalBroadcastManager.getInstance(con).unregisterReceiver(_bad_internet_receiver);

        }catch (Exception e){
            e.printStackTrace();
        }
    }




    public String getVersionCode(Activity activity){
        try{
            // Returns versionName, not the numeric version code; a lookup failure yields "".
            String version = activity.getPackageManager().getPackageInfo(activity.getPackageName(),0).versionName;
            System.out.println("Current Version Of Application >>>"+version);
            return version;
        }catch (Exception e){
            e.printStackTrace();
        }
        return "";
    }

    public void showAlertDialogGeneral( Activity activity , String header , String okButton, String cancelButton, String bodyMessage)
    {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity,R.style.AlertDialogTheme);

            // Title and cancel button are added only for non-empty strings, so passing null or ""
            // omits them.
            if (isValidString(header)) {
                alertDialog.setTitle(header);
            }
            if (isValidString(cancelButton)) {
                alertDialog.setNegativeButton(cancelButton,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
            }
            // Not cancelable, so the user has to press a button to close the dialog.
            alertDialog.setCancelable(false);
            alertDialog.setMessage(bodyMessage)
                    .setPositiveButton(okButton,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).show();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void showAlertDialogGeneralRedirect( Activity activity , String header , String okButton, String cancelButton, String bodyMessage)
    {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);

            if (isValidString(header)) {
                alertDialog.setTitle(header);
            }
            // With no cancel button and cancelling disabled, the positive button is the only exit
            // and it opens the store.
            alertDialog.setCancelable(false);
            alertDialog.setMessage(bodyMessage)
                    .setPositiveButton(okButton,
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    getRedirectToPlayStore( activity );
                                }
                            }).show();
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public void getRedirectToPlayStore(Activity activity)
    {
        final String appPackageName = activity.getPackageName();
        try {
            // Tries the store app's market scheme first and falls back to the store's web page
            // when no activity can handle it.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }

    public void loadHtmlToWebview(String name , WebView wv )
    {
        try {
            // Loads a bundled asset from the html folder; the transparent background lets the
            // layout behind the WebView show through.
            wv.loadUrl("file:///android_asset/html/" + name);
            wv.setBackgroundColor(0x00000000);
            WebSettings settings = wv.getSettings();
            settings.setDefaultTextEncodingName("utf-8");
            settings.setJavaScriptEnabled(true);
            settings.setJavaScriptCanOpenWindowsAutomatically(true);
            // The two file-URL access setters exist only from API 16, hence the version check.
            if (Build.VERSION.SDK_INT >= 16) {
                settings.setAllowFileAccessFromFileURLs(false);
                settings.setAllowUniversalAccessFromFileURLs(false);
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    }
    public String handleError(View root, RetrofitError error) {
        // Returned unchanged for a null error, and also for a body whose RestError has no message.
        String strErrorMsg = "Server is not responding.";
        if (error != null) {
            try {
                // Without a body, the error's own message is returned, or else the connection
                // text.
                if (error.getBody() == null) {
                    if (error.getMessage() != null) {
                        strErrorMsg = error.getMessage();
                        showSnackbar(root, strErrorMsg);
                    } else {
                        strErrorMsg = "To slow or bad internet connection. Please check internet connection.";
                        showSnackbar(root, error.getMessage());
                    }
                } else {
                    // With a body, it is parsed as RestError and its message replaces the default.
                    RestError restError = (RestError) error.getBodyAs(RestError.class);
                    if (restError.message != null) {
                        strErrorMsg =  restError.message;
                        showSnackbar(root, restError.message);
                    } else {
                        // The snackbar says "Request failed." while the returned string stays
                        // "Server is not responding.".
                        showSnackbar(root, "Request failed.");
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Any exception raised above falls back to the network text for
                // NetworkErrorException and to the default text otherwise, and both are shown.
                if (e instanceof NetworkErrorException) {
                    System.out.println("ERROR NETWORK_ERROR == " + "To slow or bad internet connection. Please check internet connection.");
                    strErrorMsg = "To slow or bad internet connection. Please check internet connection.";
                    showSnackbar(root, strErrorMsg);
                } else {
                    System.out.println("ERROR UNKNOWN_ERROR == " + "Server is not responding.");
                    strErrorMsg = "Server is not responding.";
                    showSnackbar(root, strErrorMsg);
                }
            }
        }
        return strErrorMsg;
    }

    public  String printDifference(Date startDate, Date endDate) {

        String strdiff = "";
        try
        {
            // A null start or end date returns "".
            if( startDate == null)
            {
                return strdiff;
            }
            else if( endDate == null)
            {
                return strdiff ;
            }
            else if ( startDate != null && endDate != null) {

                //milliseconds
                long different = endDate.getTime() - startDate.getTime();
                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;
                // The unit values cascade: for 90,061,000 ms, days = 1, the remainder 3,661,000
                // gives 1 hour, then 61,000 gives 1 minute and 1,000 gives 1 second.
                long elapsedDays = different / daysInMilli;
                different = different % daysInMilli;
                long elapsedHours = different / hoursInMilli;
                different = different % hoursInMilli;
                long elapsedMinutes = different / minutesInMilli;
                different = different % minutesInMilli;
                long elapsedSeconds = different / secondsInMilli;

                strdiff = "";

                // Only the largest non-zero unit is used, so the example above yields "1 Day  ago"
                // with two spaces; gaps under one second and negative gaps return "".
                if( elapsedDays > 0 )
                {
                    if( elapsedDays == 1)
                    {
                        strdiff = "" + elapsedDays + " Day ";
                    }
                    else
                    {
                        strdiff = "" + elapsedDays + " Days ";
                    }
                    strdiff = strdiff + " ago";
                }
                else if( elapsedHours > 0 )
                {
                    if ( elapsedHours == 1)
                    {
                        strdiff = "" + elapsedHours + " Hr ";
                    }
                    else
                    {
                        strdiff = "" + elapsedHours + " Hrs ";
                    }
                    strdiff = strdiff + " ago";
                }
                else if( elapsedMinutes > 0 )
                {
                    if (elapsedMinutes == 1)
                    {
                        strdiff = "" + elapsedMinutes + " Min ";
                    }
                    else
                    {
                        strdiff = "" + elapsedMinutes + " Mins ";
                    }
                    strdiff = strdiff + " ago";
                }
                else if( elapsedSeconds > 0 )
                {
                    if( elapsedSeconds == 1)
                    {
                        strdiff = "" + elapsedSeconds + " Sec ";
                    }
                    else
                    {
                        strdiff = "" + elapsedSeconds + " Secs ";
                    }
                    strdiff = strdiff + " ago";
                }

            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        return strdiff;
    }



    /**
     * Inner, non-static task, so it is created from a Methods instance, and it downloads from the
     * URL given to its constructor; execute() arguments are ignored.
     */
    public class DownloadImage extends AsyncTask<String, Void, String> {
        //asynch task to download  image
        String image_url = "";

        public DownloadImage(String url) {
            this.image_url = url;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs the whole download and save off the UI thread; the empty return value is not
            // used.
            download_img(image_url);
            return "";
        }

        @Override
        protected void onPostExecute(String json) {
        }
    }

    public void download_img(String u_r_l) {
        try {
            // Opens one connection and requests its stream without reading it; failures here are
            // only logged, and decoding uses the stream from getConnection.
            try {
                Log.i("URL", u_r_l);
                URL url = new URL(u_r_l);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                urlConnection.connect();
                urlConnection.getInputStream();
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }

            InputStream input = getConnection(u_r_l);
            // If the stream is null or cannot be decoded, bit is null and the save step ends in
            // Create_Save_Bitmap's silent catch with nothing written.
            Bitmap bit = BitmapFactory.decodeStream(input);
            if (bit == null) {
                System.out.println("Your image is null>>>>>>>");
            }

            // A fixed folder and file name, so each download replaces the previous image.
            Create_Save_Bitmap(bit, "AIRSTYLZ","profile_img.png");

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public InputStream getConnection(String url) {
        InputStream is = null;
        try {
            URL urlx = new URL(url);
            HttpURLConnection conn = (HttpURLConnection) urlx.openConnection();
            // Five-second read timeout, plus fixed language, agent and referer headers sent with
            // the request.
            conn.setReadTimeout(5000 );
            conn.addRequestProperty("Accept-Language", "en-US,en;q=0.8" );
            conn.addRequestProperty("User-Agent", "Mozilla" );
            conn.addRequestProperty("Referer", "google.com" );
            System.out.println("Request URL ... " + url);
            boolean redirect = false ;
            // normally, 3xx is redirect
            int status = conn.getResponseCode();
            // Only 302, 301 and 303 start the redirect path; other non-OK codes go straight to
            // getInputStream.
            if( status != HttpURLConnection. HTTP_OK) {
                if( status == HttpURLConnection. HTTP_MOVED_TEMP || status == HttpURLConnection. HTTP_MOVED_PERM || status == HttpURLConnection. HTTP_SEE_OTHER)
                    redirect = true ;
            }
            System.out.println("Response Code ... " + status);
            if( redirect) {
                // get redirect url from "location" header field
                String newUrl = conn.getHeaderField("Location" );
                // get the cookie if need, for login
                String cookies = conn.getHeaderField("Set-Cookie" );
                // open the new connnection again
                conn = (HttpURLConnection) new URL(newUrl).openConnection();
                // The Set-Cookie value from the first response is sent back as Cookie to the new
                // location; only one redirect hop is followed.
                conn.setRequestProperty("Cookie" , cookies);
                conn.addRequestProperty("Accept-Language", "en-US,en;q=0.8" );
                conn.addRequestProperty("User-Agent", "Mozilla" );
                conn.addRequestProperty("Referer", "google.com" );
                System.out.println("Redirect to URL : " + newUrl);
            }
            is = conn.getInputStream();
        } catch( Exception e) {
            e.printStackTrace();
        }
        // Null whenever any step above throws, so callers receive null instead of an exception.
        return is;
    }
}
