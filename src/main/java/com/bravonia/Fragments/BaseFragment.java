/*
 * Base class for screens that share the hosting activity, helper objects and date-format
 * instances. It also holds helpers for date and time pickers, batch date-range checks, opening or
 * downloading files, turning picked or captured images into file paths and writing batch
 * preferences. onCreate fetches the activity from MainActivity.getInstance() and builds methods
 * and common_methods from it; onViewCreated and onResume repeat this when mActivity is still null.
 * Helpers that use mActivity must run after that setup. Image results flow from
 * startActivityForResult request codes through getImageLoadedToImageView to getPath or
 * getPathFromBitmap.
 */
package com.bravonia.Fragments;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.AppCompatEditText;
import android.util.Log;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.DownloadFile;
import com.bravonia.Utils.Methods;
import com.bravonia.Utils.MyPreferences;
import com.bravonia.response.Batch_List_Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class BaseFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    /**
     * Set from the static MainActivity.getInstance() rather than getActivity(); subclasses call
     * its methods directly, so it must be non-null before any helper that uses it runs.
     */
    public MainActivity mActivity;
    public Methods methods;
    public Common_Methods common_methods = null;

    /**
     * These formats use the default locale and time zone, and since SimpleDateFormat keeps parse
     * state in the instance, each one should only be used from one thread.
     */
    public final SimpleDateFormat SDF_YYYY_HYPHEN_MM_HYPHEN_DD = new SimpleDateFormat("yyyy-MM-dd");
    public final SimpleDateFormat SDF_DD_SLASH_MM_SLASH_YYYY = new SimpleDateFormat("dd/MM/yyyy");
    public final SimpleDateFormat HH_COLON_MM_COLON_AMPM = new SimpleDateFormat("hh:mm a");
    DateFormat df_dd_slash_mm_slash_yyyy = new SimpleDateFormat("dd/MM/yyyy");
    /**
     * The batch range checks parse the date part of the batch from and to values with this format.
     */
    protected DateFormat df_yyyy_hyphen_MM_hyphen_dd = new SimpleDateFormat("yyyy-MM-dd");

    public BaseFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both helper objects are built from this activity; if getInstance() returns null here,
        // onViewCreated and onResume try again.
        mActivity = MainActivity.getInstance();
        methods = new Methods(mActivity, mActivity);
        common_methods = new Common_Methods(mActivity);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Repeats the onCreate setup only when it left mActivity null, so an existing activity and
        // its helpers are not replaced.
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mActivity == null) {
            mActivity = MainActivity.getInstance();
            methods = new Methods(mActivity, mActivity);
            common_methods = new Common_Methods(mActivity);
        }
    }

    /**
     * Shows a date dialog seeded from the field's dd/MM/yyyy text, or from today when the field is
     * empty, and writes the chosen date back in the same format. If the existing text does not
     * parse, the exception is caught and no dialog appears.
     */
    public void openDatePicker(final AppCompatEditText acetDate) {
        try {
            DatePickerDialog.OnDateSetListener dobDate = new DatePickerDialog.OnDateSetListener() {

                @Override
                public void onDateSet(DatePicker view, int year, int monthOfYear,
                                      int dayOfMonth) {
                    Calendar cl = Calendar.getInstance();
                    // The dialog's month is zero-based, as is Calendar's, so it passes straight
                    // through: picking the fifth day of the third month gives monthOfYear 2 and
                    // the text 05/03/ followed by the year.
                    cl.set(year, monthOfYear, dayOfMonth);
                    acetDate.setText(SDF_DD_SLASH_MM_SLASH_YYYY.format(cl.getTime()));
                }
            };

            Calendar calendar = Calendar.getInstance();
            if (acetDate.getText().toString().length() > 0) {
                calendar.setTime(SDF_DD_SLASH_MM_SLASH_YYYY.parse(acetDate.getText().toString()));
            } else {
                Date date_pre = new Date(System.currentTimeMillis());
                calendar.setTime(date_pre);
            }

            DatePickerDialog datePickerDialog = new DatePickerDialog(mActivity, R.style.AlertDialogTheme, dobDate, calendar.get(Calendar.YEAR), calendar
                    .get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            datePickerDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Seeds the dialog from the field's hh:mm a text, or from the current time when the field is
     * empty; parsing only sets the time of day, which is all that is read. Any failure, including
     * unparsable text, is swallowed and no dialog shows.
     */
    public void openTimePicker(final AppCompatEditText acetTime) {
        try {
            Calendar calendar = Calendar.getInstance();
            if (acetTime.getText().toString().length() > 0) {
                calendar.setTime(HH_COLON_MM_COLON_AMPM.parse(acetTime.getText().toString().trim()));

            }
            // HOUR_OF_DAY gives 0 to 23, so the text 02:30 PM seeds hour 14 and minute 30. The
            // final false argument opens the dialog in 12-hour mode.
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);

            // Create a new instance of TimePickerDialog and show it
            new TimePickerDialog(mActivity, R.style.AlertDialogTheme, new TimePickerDialog.OnTimeSetListener() {
                @Override
                public void onTimeSet(TimePicker view, int hourOfDay,
                                      int minute) {
                    Calendar.getInstance();
                    try {
                        // Builds an unpadded string such as 14:5, which the HH:mm parser still
                        // accepts, so the field shows 02:05 PM with the AM/PM marker of the
                        // default locale.
                        acetTime.setText(convert24HrTo12HrTime(hourOfDay + ":" + minute));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

            }, hour, minute, false).show();
        } catch (Exception _e) {
        }
    }


    /**
     * Both overloads call drawerdisable(true), pass 2 as setTitle's second argument
     * (AboutUsFragment passes 1) and show the title bar. This one resolves a string resource
     * first.
     */
    public void setTitle(int stringid) {
        mActivity.drawerdisable(true);
        mActivity.setTitle(getString(stringid), 2);
        mActivity.hideTitleBar(false);
    }

    public void setTitle(String stringid) {
        mActivity.drawerdisable(true);
        mActivity.setTitle(stringid, 2);
        mActivity.hideTitleBar(false);
    }

    /**
     * Parses an HH:mm string and reformats it as hh:mm a, so 9:07 gives 09:07 AM in an English
     * locale. Input that does not parse returns an empty string instead of throwing.
     */
    public String convert24HrTo12HrTime(String longTime) {
        try {
            SimpleDateFormat _24HourSDF = new SimpleDateFormat("HH:mm");
            SimpleDateFormat _12HourSDF = new SimpleDateFormat("hh:mm a");
            String shrt = _12HourSDF.format(_24HourSDF.parse(longTime));
            return shrt;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Looks for the file at external storage/Bravonia/<user id>/<apiName>/<name>, where the name
     * is the URL text after the last slash, or the whole URL when it has none. An existing file is
     * opened with a view intent; otherwise a DownloadFile task is started.
     */
    public void openOrDownloadFile(String fileUrl, String apiName) {
        String rootPath = Environment.getExternalStorageDirectory()
                + File.separator + "Bravonia";
        File rootFileDR = new File(rootPath);
        // mkdir creates only one level, so each directory is made in order from the root down; a
        // missing parent would make the next mkdir fail.
        if (!rootFileDR.exists()) {
            rootFileDR.mkdir();
        }
        // Files are grouped first by the user id from Common_Methods.getLoginUser, then by
        // apiName.
        rootPath = rootPath + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
        File userFileDir = new File(rootPath);
        if (!userFileDir.exists()) {
            userFileDir.mkdir();
        }
        rootPath = rootPath + File.separator + apiName;
        File userFileName = new File(rootPath);
        if (!userFileName.exists()) {
            userFileName.mkdir();
        }
        String filename = fileUrl.substring(fileUrl.lastIndexOf("/") + 1);
        String urlPath;
        urlPath = rootPath + "/" + filename;
        File fileExists = new File(urlPath);
        if (fileExists.exists()) {
            try {
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                // The MIME type comes from the full URL through mActivity.getMimeType, and the
                // local file is passed as a file Uri.
                intent.setDataAndType(Uri.fromFile(fileExists), mActivity.getMimeType(fileUrl));
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Only reached when no file exists at urlPath; DownloadFile receives the file name,
            // the URL and the directory built above.
            new DownloadFile(mActivity, filename, fileUrl, rootPath).execute(fileUrl);
        }
    }

    /**
     * Saves the bitmap as a new media store image through getImageUri, then reads that entry's
     * file path back through getRealPathFromURI, so each call adds another entry.
     */
    public String getPathFromBitmap(Bitmap object) {
        Uri tempUri = getImageUri(getActivity(), object);

        // CALL THIS METHOD TO GET THE ACTUAL PATH
        File finalFile = new File(getRealPathFromURI(tempUri));
        String path = finalFile.getAbsolutePath();

        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        object.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        return path;
    }

    public Uri getImageUri(Context inContext, Bitmap inImage) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        inImage.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
        // insertImage stores the bitmap in the media store under the title Title with no
        // description, and returns the new entry's content URI as a string.
        String path = MediaStore.Images.Media.insertImage(inContext.getContentResolver(), inImage, "Title", null);
        return Uri.parse(path);
    }


    /**
     * Reads the DATA column of the first row for the URI, which holds the file path for media
     * store images; it expects the query to return a row.
     */
    public String getRealPathFromURI(Uri contentUri) {
        Cursor cursor = getActivity().getContentResolver().query(contentUri, null, null, null, null);
        cursor.moveToFirst();
        int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
        String path = cursor.getString(idx);
        cursor.close();
        return path;
    }

    /**
     * Shows a notice with a single Ok button that only dismisses it. It appears only when the
     * value stored under MainActivity.GCM_REGISTRATION_TOKEN equals the empty string; any other
     * stored value shows nothing.
     */
    public void getEmptyTokenDialog() {
        String token = MyPreferences.getPref(mActivity, MainActivity.GCM_REGISTRATION_TOKEN);
        if (token.equals("")) {
            new AlertDialog.Builder(mActivity)
                    .setMessage("It seems that you don't have Google Play Service install or updated in your device or some security protocol restrict to use it. Please update the Google Play Servie or allow it from your security protocol and reinstall the app to get proper notification.")
                    .setPositiveButton("Ok", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    }).show();
        }
    }

    /**
     * Only the text before the first T of each batch date is parsed as yyyy-MM-dd, which gives
     * midnight at the start of that day. curDate must lie strictly between the two: a time equal
     * to the start, or at or after midnight of the end day, counts as outside. Inside returns
     * curDate's zero-based month (January is 0), outside returns the batch start month, and a
     * parse failure or null field returns -1.
     */
    public int getValidMonth(Date curDate, Batch_List_Response curBatch) {
        try {
            Calendar startselectDate = Calendar.getInstance();
            Calendar endselectDate = Calendar.getInstance();
            Calendar curSelectedDate = Calendar.getInstance();
            curSelectedDate.add(Calendar.MONTH, 1);
            int curMonth = curSelectedDate.get(Calendar.MONTH);
            String sd = curBatch.getFromDate().split("T")[0];
            Log.e("sd", sd);
            String ed = curBatch.getToDate().split("T")[0];
            Log.e("ed", ed);
            Date startDate = (Date) df_yyyy_hyphen_MM_hyphen_dd.parse(sd);
            Date endDate = (Date) df_yyyy_hyphen_MM_hyphen_dd.parse(ed);
            startselectDate.setTime(startDate);
            endselectDate.setTime(endDate);
            curSelectedDate.setTime(curDate);

            if (startselectDate.before(curSelectedDate) && endselectDate.after(curSelectedDate))
                return curSelectedDate.get(Calendar.MONTH);
            else
                return startselectDate.get(Calendar.MONTH);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Same strict range test as getValidMonth, but it returns -1 both when curDate falls outside
     * the batch and when the batch dates fail to parse.
     */
    public int getValidMonthOfCurBatch(Date curDate, Batch_List_Response curBatch) {
        try {
            Calendar startselectDate = Calendar.getInstance();
            Calendar endselectDate = Calendar.getInstance();
            Calendar curSelectedDate = Calendar.getInstance();
            curSelectedDate.add(Calendar.MONTH, 1);
            int curMonth = curSelectedDate.get(Calendar.MONTH);
            String sd = curBatch.getFromDate().split("T")[0];
            Log.e("sd", sd);
            String ed = curBatch.getToDate().split("T")[0];
            Log.e("ed", ed);
            Date startDate = (Date) df_yyyy_hyphen_MM_hyphen_dd.parse(sd);
            Date endDate = (Date) df_yyyy_hyphen_MM_hyphen_dd.parse(ed);
            startselectDate.setTime(startDate);
            endselectDate.setTime(endDate);
            curSelectedDate.setTime(curDate);

            if (startselectDate.before(curSelectedDate) && endselectDate.after(curSelectedDate))
                return curSelectedDate.get(Calendar.MONTH);
            else
               return -1;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * Year form of getValidMonth: it returns curDate's year when curDate is strictly inside the
     * batch, otherwise the year of the batch start date, and -1 on a parse failure.
     */
    public int getValidYear(Date curDate, Batch_List_Response curBatch) {
        try {
            Calendar startselectDate = Calendar.getInstance();
            Calendar endselectDate = Calendar.getInstance();
            Calendar curSelectedDate = Calendar.getInstance();
            curSelectedDate.add(Calendar.MONTH, 1);
            int curMonth = curSelectedDate.get(Calendar.MONTH);
            String sd = curBatch.getFromDate().split("T")[0];
            Log.e("sd", sd);
            String ed = curBatch.getToDate().split("T")[0];
            Log.e("ed", ed);
            Date startDate = (Date) df_yyyy_hyphen_MM_hyphen_dd.parse(sd);
            Date endDate = (Date) df_yyyy_hyphen_MM_hyphen_dd.parse(ed);
            startselectDate.setTime(startDate);
            endselectDate.setTime(endDate);
            curSelectedDate.setTime(curDate);

            if (startselectDate.before(curSelectedDate) && endselectDate.after(curSelectedDate))
                return curSelectedDate.get(Calendar.YEAR);
            else
                return startselectDate.get(Calendar.YEAR);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return -1;
    }

    /**
     * True only when curDate lies strictly between midnight of the from date and midnight of the
     * to date; a parse failure leaves it false.
     */
    public boolean isValidDateAccToBatch(Date curDate, Batch_List_Response curBatch) {
        boolean isValid = false;
        try {
            Calendar startselectDate = Calendar.getInstance();
            Calendar endselectDate = Calendar.getInstance();
            Calendar curSelectedDate = Calendar.getInstance();
            curSelectedDate.add(Calendar.MONTH, 1);
            int curMonth = curSelectedDate.get(Calendar.MONTH);
            String sd = curBatch.getFromDate().split("T")[0];
            Log.e("sd", sd);
            String ed = curBatch.getToDate().split("T")[0];
            Log.e("ed", ed);
            Date startDate = (Date) df_yyyy_hyphen_MM_hyphen_dd.parse(sd);
            Date endDate = (Date) df_yyyy_hyphen_MM_hyphen_dd.parse(ed);
            startselectDate.setTime(startDate);
            endselectDate.setTime(endDate);
            curSelectedDate.setTime(curDate);
            if (startselectDate.before(curSelectedDate) && endselectDate.after(curSelectedDate))
                isValid = true;
            else
                isValid = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isValid;
    }

    /**
     * Launches another installed app by its fixed package name. When that app is absent
     * getLaunchIntentForPackage returns null and nothing happens; the toast appears only if
     * starting the activity throws.
     */
    public void openMyPediaApp() {
        try {
            Intent mIntent = mActivity.getPackageManager().getLaunchIntentForPackage("com.pearson.android.pulse.mypedia");
            if (mIntent != null) {
                startActivity(mIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(mActivity, "Please install MyPedia Integrated Learing app in your device and try again.", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Turns an activity result into an image file path. Code 1 matches selectImageFromGallery and
     * reads the picked URI through getPath; code 4 passes the bitmap in the data extra to
     * getPathFromBitmap. A result other than RESULT_OK, any other request code or any exception
     * gives an empty string, and getPath can give null when the intent carries no URI.
     */
    public String getImageLoadedToImageView(int requestCode, int resultCode, Intent data) {

        String picturePath = "";
        try {
            if (mActivity.RESULT_OK == resultCode) {
                // 1: picked from gallery, 4: taken with the camera
                if (requestCode == 1) {
                    picturePath = getPath(data.getData());
                } else if (requestCode == 4) {
                    picturePath = getPathFromBitmap((Bitmap) data.getExtras().get("data"));
                } else {
                    Log.i("JP", "Selected Image Path :--->>> " + picturePath);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return picturePath;
    }

    /**
     * Returns null for a null URI and the DATA column of the first row when the content resolver
     * answers the query. It falls back to the URI's own path only when the query returns no
     * cursor.
     */
    public String getPath(Uri uri) {
        if (uri == null) {
            return null;
        }
        // try to retrieve the image from the media store first
        // this will only work for images selected from gallery
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = mActivity.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String path = cursor.getString(column_index);
            cursor.close();
            return path;
        }
        // this is our fallback here
        return uri.getPath();
    }

    public void selectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK,
                android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Request code 1 is the one getImageLoadedToImageView treats as a gallery pick; the result
        // comes back to this fragment's onActivityResult.
        startActivityForResult(intent, 1);
    }

    public void setBatchPref(String key, String value) {
        // All batch values share the private "BravoniaBatchPref" file. commit writes
        // synchronously before returning.
        SharedPreferences settings = mActivity.getSharedPreferences("BravoniaBatchPref", MainActivity.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        // Writing a key that already exists replaces its value.
        editor.putString(key, value);

        // Commit the edits!
        editor.commit();
    }

}
