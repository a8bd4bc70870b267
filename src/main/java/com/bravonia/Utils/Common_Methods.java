/*
 * Gathers static helpers used across screens. The login helpers read and update
 * Login_Response_Table rows through DBFlow, where the row marked IsCurrentUser is the current
 * account and logging out clears that mark. getHostUrl merges the bravonia.server setting, the
 * per-group host table and the saved preference into one base address. Date helpers format and
 * parse the app's dd/MM/yyyy dates and turn them into day counts. Image helpers decode Base64
 * pictures and crop them to circles, and the dialog helpers build non-cancelable alerts on the
 * app's theme.
 */
package com.bravonia.Utils;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.support.v7.app.AlertDialog;
import android.util.Base64;

import com.bravonia.R;
import com.bravonia.response.Get_Host_URL_Response_Table;
import com.bravonia.response.Get_Host_URL_Response_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.Login_Response_Table_Table;
import com.raizlabs.android.dbflow.sql.language.Select;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * Helpers shared by the screens: the logged-in users, the server host, dates, images and alert
 * dialogs. Most are static and are also called through an instance.
 */
public class Common_Methods {

    /**
     * Preference key of the host saved by saveHostUrl.
     */
    public static final String HOST_URL = "HostUrl";

    /**
     * Java system property naming the server (host:port) that replaces every address the app
     * would reach.
     */
    public static final String SERVER_SETTING = "bravonia.server";

    Context context;

    public Common_Methods(Context context) {
        this.context = context;
    }

    /**
     * The row marked IsCurrentUser. With none, an unsaved row whose UserId is "", which callers
     * read as "nobody is logged in".
     */
    public static Login_Response_Table getLoginUser(Context context) {
        Login_Response_Table user = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.is(true)).querySingle();
        // querySingle gives null when no row matches. Returning a placeholder instead lets callers
        // read getUserId() without a null check, and the placeholder is never saved here.
        if (user == null) {
            user = new Login_Response_Table();
            user.setUserId("");
        }
        return user;
    }

    /**
     * Every account still logged in on this device, current or not.
     */
    public static List<Login_Response_Table> getAllLoginUser(Context context) {
        return new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsLogout.eq(false)).queryList();
    }

    /**
     * Logs the current account out: it is no longer current and no longer counts among the
     * logged-in accounts. Nothing happens when its row is already gone.
     */
    public static void getLogOut(Context context) {
        Login_Response_Table user = new Select().from(Login_Response_Table.class)
                .where(Login_Response_Table_Table.IsCurrentUser.is(true)).querySingle();
        // Both flags change together, so the row drops out of getLoginUser and getAllLoginUser at
        // once. The row itself is kept.
        if (user != null) {
            user.setIsCurrentUser(false);
            user.setIsLogout(true);
            user.save();
        }
    }

    public static String get_Current_LoginUser_orgGrpId(Context context) {
        // This goes through getLoginUser, so with nobody logged in it returns the placeholder
        // row's group id.
        return getLoginUser(context).getOrgGroupId();
    }

    public static void saveHostUrl(Context context, String url) {
        // getHostUrl reads this back as its last fallback, and WebApiClient.getInstance1 reads it
        // too.
        MyPreferences.setPref(context, HOST_URL, url);
    }

    /**
     * The host stored for the organisation group by the registration screen, else the host saved
     * by saveHostUrl. With the bravonia.server setting, http://&lt;setting&gt; instead.
     */
    public static String getHostUrl(Context context, String orgGrpId) {
        String server = System.getProperty(SERVER_SETTING);
        if (server != null && server.length() > 0) {
            return "http://" + server;
        }
        // A null group skips the table and goes straight to the saved host. A row with an empty
        // host also falls through to it.
        if (orgGrpId != null) {
            Get_Host_URL_Response_Table host = new Select().from(Get_Host_URL_Response_Table.class)
                    .where(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(orgGrpId)).querySingle();
            if (host != null && host.getApihosturl() != null && host.getApihosturl().length() > 0) {
                return host.getApihosturl();
            }
        }
        // Gives "" when nothing was ever saved, since MyPreferences.getPref returns that for
        // missing keys.
        return MyPreferences.getPref(context, HOST_URL);
    }

    /**
     * Small icon of the app's notifications.
     */
    public static int getNotificationIcon() {
        return R.drawable.ic_notification;
    }

    /**
     * Today's day of the month, two digits as in "dd/MM/yyyy".
     */
    public static String getCurrentDay() {
        return new SimpleDateFormat("dd").format(Calendar.getInstance().getTime());
    }

    /**
     * Today's day of the month, moved back to the month's last day where the given month
     * (0-based) is shorter, so "day/month/year" stays inside that month.
     */
    public static String getCurrentDay(int month, int year) {
        Calendar calendar = Calendar.getInstance();
        int today = calendar.get(Calendar.DAY_OF_MONTH);
        // Setting day 1 keeps the calendar from rolling into the next month before the maximum is
        // read. For example, on the 31st, month 1 (February) of 2023 has a maximum of 28, so
        // min(31, 28) gives "28", while April gives "30".
        calendar.set(year, month, 1);
        int day = Math.min(today, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        // Locale.US keeps the digits ASCII whatever the device locale, and %02d pads 5 to "05".
        return String.format(Locale.US, "%02d", day);
    }

    /**
     * 1 for January.
     */
    public static int getCurrentMonth() {
        // Calendar.MONTH counts from 0, hence the +1.
        return Calendar.getInstance().get(Calendar.MONTH) + 1;
    }

    public static int getCurrentYear() {
        return Calendar.getInstance().get(Calendar.YEAR);
    }

    /**
     * Today as "dd/MM/yyyy".
     */
    public static String getCurrentDate() {
        return new SimpleDateFormat("dd/MM/yyyy").format(Calendar.getInstance().getTime());
    }

    /**
     * The month number (1 for January) of a calendar title such as "Mar 2024", the "MMM yyyy"
     * form the calendar shows; "" when the title does not parse.
     */
    public static String getMonth(String title) {
        try {
            Calendar calendar = Calendar.getInstance();
            // parse throws on a title not in "MMM yyyy" form, and the catch below handles it. For
            // example, "Mar 2024" sets MONTH to 2, so "3" is returned.
            calendar.setTime(new SimpleDateFormat("MMM yyyy").parse(title));
            return "" + (calendar.get(Calendar.MONTH) + 1);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Milliseconds of a "dd/MM/yyyy" date at midnight; 0 when it does not parse, an empty date
     * included.
     */
    public static long getDatefromString(String date) {
        try {
            // Midnight here is in the device's time zone, so the milliseconds depend on that zone.
            return new SimpleDateFormat("dd/MM/yyyy").parse(date).getTime();
        } catch (ParseException e) {
            return 0;
        }
    }

    /**
     * Whole days from startDate to endDate, negative when the end is before the start. 999999
     * when either date is missing (0).
     */
    public static long printDifference(long startDate, long endDate) {
        // A date of 0, which is what getDatefromString returns for an unparsable date, gives the
        // 999999 marker instead of a span counted from 1970.
        if (startDate == 0 || endDate == 0) {
            return 999999;
        }
        // Dividing as a double and rounding absorbs a daylight-saving hour. For example, 1 to 4
        // March across a change is 71 hours, or 2.96 days, which rounds to 3, where plain long
        // division would give 2.
        return Math.round((endDate - startDate) / (24 * 60 * 60 * 1000.0));
    }

    /**
     * Decodes a Base64 image; null when the text is not one.
     */
    public static Bitmap StringToBitMap(String encodedString) {
        try {
            // Base64.decode throws IllegalArgumentException on malformed text, which the catch
            // handles. decodeByteArray itself returns null for bytes that are not an image.
            byte[] encodeByte = Base64.decode(encodedString, Base64.DEFAULT);
            return BitmapFactory.decodeByteArray(encodeByte, 0, encodeByte.length);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The bitmap cut to the largest centred circle; the corners are transparent.
     */
    public static Bitmap getCroppedBitmap(Bitmap bitmap) {
        // ARGB_8888 gives the output an alpha channel, which the transparent corners need.
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        Rect rect = new Rect(0, 0, bitmap.getWidth(), bitmap.getHeight());
        paint.setAntiAlias(true);
        canvas.drawARGB(0, 0, 0, 0);
        // The circle is drawn first as a mask, and SRC_IN then keeps the picture's pixels only
        // where that circle is opaque. For example, a 200x100 bitmap gets a circle of radius 50
        // centred at (100, 50).
        canvas.drawCircle(bitmap.getWidth() / 2f, bitmap.getHeight() / 2f,
                Math.min(bitmap.getWidth(), bitmap.getHeight()) / 2f, paint);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // The same rect serves as source and destination, so the picture is neither moved nor
        // scaled.
        canvas.drawBitmap(bitmap, rect, rect, paint);
        return output;
    }

    /**
     * Removes one trailing character when it is character; "http://a/" with '/' gives
     * "http://a".
     */
    public static String lastCharacterRemoveMethod(String str, char character) {
        // Only one character goes, so "a//" with '/' gives "a/". Null and "" come back unchanged.
        if (str != null && str.length() > 0 && str.charAt(str.length() - 1) == character) {
            return str.substring(0, str.length() - 1);
        }
        return str;
    }

    /**
     * The first address of this device that is not a loopback one, IPv4 or IPv6 as asked; ""
     * when there is none.
     */
    public static String getIPAddress(boolean useIPv4) {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    // The == compares the address family with what was asked: useIPv4 true keeps
                    // only IPv4 addresses, false only IPv6 ones. Interfaces and addresses are
                    // tried in the order the system lists them.
                    if (!address.isLoopbackAddress() && (address instanceof Inet4Address) == useIPv4) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This is also reached when enumeration throws, so callers never get null.
        return "";
    }

    /**
     * Title and cancel button are added only when their texts are non-empty. Back and outside
     * touches do not close it.
     */
    public void showAlertDialog(Activity activity, String header, String okButton, String cancelButton, String bodyMessage,
                                DialogInterface.OnClickListener okListener, DialogInterface.OnClickListener cancelListener) {
        try {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(activity, R.style.AlertDialogTheme);
            if (Methods.isValidString(header)) {
                alertDialog.setTitle(header);
            }
            if (Methods.isValidString(cancelButton)) {
                alertDialog.setNegativeButton(cancelButton, cancelListener);
            }
            // Set before show, because the builder applies it only when the dialog is created.
            alertDialog.setCancelable(false);
            alertDialog.setMessage(bodyMessage).setPositiveButton(okButton, okListener).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a pushed or server message. Without an ok text the button reads "OK", so the dialog
     * can always be closed.
     */
    public void showAlertDialog_GCM(Activity activity, String header, String okButton, String cancelButton, String bodyMessage) {
        // The cancel listener is null, so a cancel button, when its text is given, just closes the
        // dialog.
        showAlertDialog(activity, header, Methods.isValidString(okButton) ? okButton : "OK", cancelButton, bodyMessage,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }, null);
    }
}
