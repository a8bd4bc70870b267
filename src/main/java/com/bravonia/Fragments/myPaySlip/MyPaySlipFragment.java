/*
 * Lists an employee's pay slips by year and downloads the chosen slip to external storage.
 * onCreateView binds the views and, when online, calls getYears. Its callback fills the year
 * spinner through getYearSelected. The spinner's listener stores payrollYearId and calls
 * getPayrollPaySlip, which puts a SlipAdapter into a three-column grid. Tapping a card builds a
 * user, year and month folder path, then either offers the existing file or starts a BackTask.
 * BackTask streams the file to disk, shows progress in a notification and returns a code that
 * onPostExecute turns into a toast.
 */
package com.bravonia.Fragments.myPaySlip;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.AppCompatImageButton;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.Fragments.BaseFragment;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.SpinnerCustomized;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.myPaySlip.GetEmployeeRollYearListResponse;
import com.bravonia.response.myPaySlip.GetPayrollSlipResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

public class MyPaySlipFragment extends BaseFragment
{

    @Bind(R.id.spYear)
    SpinnerCustomized spYear;

    @Bind(R.id.rvPaySlip)
    RecyclerView rvPaySlip;

    @Bind(R.id.actvNoDataFound)
    AppCompatTextView actvNoDataFound;

    @Bind(R.id.llMainData)
    LinearLayout llMainData;

    @Bind(R.id.actvNoYearFound)
    AppCompatTextView actvNoYearFound;

    @Bind(R.id.wvViewSlip)
    WebView wvViewSlip;

    @Bind(R.id.acibClosePdf)
    AppCompatImageButton acibClosePdf;

    /**
     * Replaced by a new SlipAdapter each time a slip list loads with status 1; null until the
     * first load.
     */
    SlipAdapter adapter;

    /**
     * Holds twelve colour resource ids. Each new SlipAdapter shuffles the list, and each card
     * picks its colour by position modulo the list size.
     */
    ArrayList<Integer> colorList = new ArrayList<>();

    /**
     * Written by the spinner listener just before getPayrollPaySlip reads it. It stays 0 until a
     * year is selected.
     */
    long payrollYearId = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_my_pay_slip, container, false);

        // Must run before any bound field is used; the setLayoutManager call below would fail on a
        // null rvPaySlip otherwise.
        ButterKnife.bind(this, view);

        mActivity.setTitle(getString(R.string.header_myPaySlip), 2);

        mActivity.hideTitleBar(false);

        mActivity.drawerdisable(true);

        rvPaySlip.setLayoutManager(new GridLayoutManager(mActivity, 3));

        colorList.add(R.color.color_payRandom1);
        colorList.add(R.color.color_payRandom2);
        colorList.add(R.color.color_payRandom3);
        colorList.add(R.color.color_payRandom4);
        colorList.add(R.color.color_payRandom5);
        colorList.add(R.color.color_payRandom6);
        colorList.add(R.color.color_payRandom7);
        colorList.add(R.color.color_payRandom8);
        colorList.add(R.color.color_payRandom9);
        colorList.add(R.color.color_payRandom10);
        colorList.add(R.color.color_payRandom11);
        colorList.add(R.color.color_payRandom12);

        // The load chain only starts when a connection is found. Otherwise only a snackbar appears
        // and nothing retries from this fragment.
        if (ConnectionUtil.isInternetAvailable(mActivity))
            getYears();
        else
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");

        return view;
    }

    /**
     * Requests the payroll years for the logged-in user and shows either the main content or the
     * no-year message.
     */
    void getYears()
    {
        try
        {
            // Every path hides the progress again: success, failure, or an exception thrown while
            // building the request.
            methods.isProgressShow(mActivity);
            // The user ids are stored as strings and parsed with Long.parseLong. A non-numeric id
            // throws here and the catch below hides the progress. The try only covers building and
            // sending the request; the callbacks run later, outside it.
            WebApiClient.getInstance(mActivity).getWebApi_gson_With_Header().getEmployeeRollYear(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()), "YOUR_API_PASSWORD",
                    Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                    new Callback<GetEmployeeRollYearListResponse>()
                    {
                        @Override
                        public void success(GetEmployeeRollYearListResponse returnResponse, Response response)
                        {
                            // Only statusCode 1 is treated as success. Any other code hides the
                            // main content and shows the no-year message.
                            if (returnResponse.statusCode == 1)
                            {
                                ArrayList<String> list = new ArrayList<>();

                                // Labels are collected in list order, so spinner position i
                                // corresponds to employeePayrollYearOutList item i.
                                for (int i = 0; i < returnResponse.employeePayrollYearOutList.size(); i++)
                                    list.add(returnResponse.employeePayrollYearOutList.get(i).payrollYear);

                                // The spinner is filled even when the list is empty; visibility is
                                // decided separately afterwards.
                                getYearSelected(list, returnResponse.employeePayrollYearOutList);

                                if (list.size() > 0)
                                {
                                    llMainData.setVisibility(View.VISIBLE);
                                    actvNoYearFound.setVisibility(View.GONE);
                                }
                                else
                                {
                                    llMainData.setVisibility(View.GONE);
                                    actvNoYearFound.setVisibility(View.VISIBLE);
                                }
                            }
                            else
                            {
                                llMainData.setVisibility(View.GONE);
                                actvNoYearFound.setVisibility(View.VISIBLE);
                            }
                            methods.isProgressHide();
                        }

                        @Override
                        public void failure(RetrofitError error)
                        {
                            methods.isProgressHide();
                            mActivity.errorType(error);
                        }
                    });
        }
        catch (Exception e)
        {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Connects the year labels to the spinner. The parameter named List carries the matching year
     * records, which supply payrollYearId for a selected position.
     */
    void getYearSelected(ArrayList<String> arrayList_batch_name, final List<GetEmployeeRollYearListResponse.EmployeePayrollYearOutList> List)
    {
        try
        {
            mActivity.hideKeyboard();

            ArrayAdapter<String> adapterSemester = new ArrayAdapter<>(getActivity(), R.layout.spinner_dropdown_item_profile, arrayList_batch_name);
            // Sets the dropdown rows to a different layout from the closed spinner's item layout.
            adapterSemester.setDropDownViewResource(R.layout.spinner_rows);
            spYear.setAdapter(adapterSemester);
            spYear.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener()
            {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id)
                {

                    // Skips blank labels and a null List. Otherwise it copies the year id first
                    // and then loads the slips, because getPayrollPaySlip reads the field rather
                    // than taking a parameter.
                    if (arrayList_batch_name.get(position)
                            .length() > 0 && List != null && List.size() >= position)
                    {
                        payrollYearId = List.get(position).payrollYearId;
                        getPayrollPaySlip();
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent)
                {

                }
            });
            // Selects the first entry only when a list exists and its text is not the select_batch
            // string, so the first real year is chosen by default.
            if (arrayList_batch_name.size() > 0)
            {
                if (!arrayList_batch_name.get(0)
                        .equalsIgnoreCase(getString(R.string.select_batch)))
                {
                    spYear.setSelection(0);
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Loads the pay slips for the year in payrollYearId, using the same login ids and error
     * handling as getYears.
     */
    void getPayrollPaySlip()
    {
        try
        {
            methods.isProgressShow(mActivity);
            WebApiClient.getInstance(mActivity)
                    .getWebApi_gson_With_Header()
                    .getPayRollSlip(Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserSourceId()),
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getOrgGroupId()),
                            payrollYearId,
                            "YOUR_API_PASSWORD",
                            Long.parseLong(Common_Methods.getLoginUser(mActivity).getUserId()),
                            new Callback<GetPayrollSlipResponse>()
                            {
                                @Override
                                public void success(GetPayrollSlipResponse returnResponse, Response response)
                                {
                                    // When statusCode is not 1, the previous adapter and its cards
                                    // stay on screen.
                                    if (returnResponse.statusCode == 1)
                                    {
                                        adapter = new SlipAdapter(returnResponse.payrollPaySlipOutList);
                                        rvPaySlip.setAdapter(adapter);
                                    }
                                    methods.isProgressHide();
                                }

                                @Override
                                public void failure(RetrofitError error)
                                {
                                    methods.isProgressHide();
                                    mActivity.errorType(error);
                                }
                            });
        }
        catch (Exception e)
        {
            methods.isProgressHide();
            e.printStackTrace();
        }
    }

    /**
     * Shows one card per slip and handles the download or view flow for the tapped card.
     */
    class SlipAdapter extends RecyclerView.Adapter<SlipAdapter.ViewHolder>
    {
        List<GetPayrollSlipResponse.PayrollPaySlipOutList> payrollPaySlipOutList;
        String storeDir = "";

        public SlipAdapter(List<GetPayrollSlipResponse.PayrollPaySlipOutList> list)
        {
            // Keeps the given list and shuffles the fragment-wide colorList, so the card colours
            // change order each time a year is loaded.
            this.payrollPaySlipOutList = list;
            //shuffle array
            Collections.shuffle(colorList, new Random(System.nanoTime()));
            storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_pay_slip, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position)
        {
            // With twelve colours, position 14 takes index 14 % 12 = 2 of the shuffled list.
            holder.actvMonthAlias.setBackgroundColor(getResources().getColor(colorList.get(position % colorList.size())));
            // Shows the first three letters of the month title, for example "September" becomes
            // "Sep".
            holder.actvMonthAlias.setText(payrollPaySlipOutList.get(position).monthTitle.substring(0, 3));
            holder.actvMonth.setText(payrollPaySlipOutList.get(position).salaryYear + "");
            // A new listener is set on every bind, and it captures this position for the slip
            // lookups below.
            holder.cvMain.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    // Rebuilds the path from the storage root on every tap, so earlier taps don't
                    // leave extra segments. Each level gets its own mkdir because mkdir creates
                    // only the last folder of a path.
                    storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia";
                    File f = new File(storeDir);
                    if (!f.exists())
                        f.mkdir();

                    // Adds the user id, which keeps each user's slips in a separate folder.
                    storeDir += File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    f = new File(storeDir);
                    if (!f.exists())
                        f.mkdir();

                    storeDir += File.separator + "PaySlip";
                    f = new File(storeDir);
                    if (!f.exists())
                        f.mkdir();

                    // Adds the slip's salaryYear as a folder name.
                    storeDir += File.separator + payrollPaySlipOutList.get(position).salaryYear;
                    f = new File(storeDir);
                    if (!f.exists())
                        f.mkdir();

                    // month folder is named by its number
                    if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("january"))
                        storeDir += File.separator + "1";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("february"))
                        storeDir += File.separator + "2";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("march"))
                        storeDir += File.separator + "3";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("april"))
                        storeDir += File.separator + "4";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("may"))
                        storeDir += File.separator + "5";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("june"))
                        storeDir += File.separator + "6";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("july"))
                        storeDir += File.separator + "7";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("august"))
                        storeDir += File.separator + "8";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("september"))
                        storeDir += File.separator + "9";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("october"))
                        storeDir += File.separator + "10";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("november"))
                        storeDir += File.separator + "11";
                    else if (payrollPaySlipOutList.get(position).monthTitle.equalsIgnoreCase("december"))
                        storeDir += File.separator + "12";

                    // The chain above maps a month name to its number, for example "March" to "3".
                    // A title matching none of the twelve adds no month folder, so this repeats
                    // the check on the year folder.
                    f = new File(storeDir);
                    if (!f.exists())
                        f.mkdir();

                    // Takes the text after the last "/" of the URL, for example
                    // ".../slips/jan.pdf" gives "jan.pdf".
                    final String fileName = payrollPaySlipOutList.get(position).downloadURL.substring(payrollPaySlipOutList.get(position).downloadURL.lastIndexOf("/") + 1);

                    String fullPath = storeDir + "/" + fileName;
                    File file = new File(fullPath);
                    // An existing file means a finished download, because BackTask writes a .part
                    // file and only renames it when complete. In that case the user chooses
                    // between downloading again and viewing; otherwise the download starts at
                    // once.
                    if (file.exists())
                    {
                        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme).setMessage(R.string.alert_paySlipDownload)
                                .setPositiveButton("Download Again", new DialogInterface.OnClickListener()
                                {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which)
                                    {
                                        dialog.dismiss();
                                        // Reads the storeDir field when the button is tapped, and
                                        // passes the URL both to the constructor and as the
                                        // execute argument.
                                        new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir).execute(payrollPaySlipOutList.get(position).downloadURL);
                                    }
                                }).setNegativeButton("View", new DialogInterface.OnClickListener()
                        {
                            @Override
                            public void onClick(DialogInterface dialog, int which)
                            {
                                dialog.dismiss();
                                try
                                {
                                    Intent target = new Intent();
                                    target.setAction(Intent.ACTION_VIEW);
                                    // Opens the local file with a MIME type that
                                    // mActivity.getMimeType derives from the download URL.
                                    target.setDataAndType(Uri.fromFile(file), mActivity.getMimeType(payrollPaySlipOutList.get(position).downloadURL));
                                    mActivity.startActivity(target);
                                }
                                catch (ActivityNotFoundException e)
                                {
                                    e.printStackTrace();
                                    // Reached when no installed app handles ACTION_VIEW for this
                                    // file type.
                                    Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }).show();
                    }
                    else
                        new BackTask(fileName, payrollPaySlipOutList.get(position).downloadURL, storeDir).execute(payrollPaySlipOutList.get(position).downloadURL);
                }
            });
        }

        @Override
        public int getItemCount()
        {
            // One card per slip; a null list would throw here.
            return payrollPaySlipOutList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder
        {

            @Bind(R.id.actvMonthAlias)
            AppCompatTextView actvMonthAlias;

            @Bind(R.id.cvMain)
            CardView cvMain;

            @Bind(R.id.actvMonth)
            AppCompatTextView actvMonth;

            public ViewHolder(View itemView)
            {
                super(itemView);
                // Binding happens in the constructor, so the three fields are ready before
                // onBindViewHolder uses them.
                ButterKnife.bind(this, itemView);
            }
        }
    }

    /**
     * Downloads one slip off the main thread. It receives the URL as its parameter, reports
     * progress as percent strings and returns a status code string.
     */
    class BackTask extends AsyncTask<String, String, String>
    {
        /**
         * filePath is the target folder, not the file; the file path is always filePath + "/" +
         * fileName.
         */
        String fileName = "", fileUrl = "", filePath = "";

        NotificationManager mNotifyManager;

        NotificationCompat.Builder mBuilder;

        public BackTask(String fileName, String fileUrl, String storeDir)
        {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.filePath = storeDir;
        }

        @Override
        protected void onPreExecute()
        {
            super.onPreExecute();
            methods.isProgressShow(mActivity);

            // The notification is built before the download starts, so progress updates only
            // change it.
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading Pay Slip").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());

            // The accent colour is applied only on API 21 and above.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));

            // Tapping the notification opens the final file path, which exists only after the
            // rename in doInBackground succeeds.
            Intent target = new Intent();
            target.setAction(Intent.ACTION_VIEW);
            target.setDataAndType(Uri.fromFile(new File(filePath + "/" + fileName)), mActivity.getMimeType(fileUrl));
            PendingIntent intent = PendingIntent.getActivity(mActivity, 0, target, 0);
            mBuilder.setContentIntent(intent);

            Toast.makeText(mActivity, "Downloading Pay Slip", Toast.LENGTH_SHORT).show();
        }

        // returns "1" on success, "0" if the file is unavailable, "-1" if the folder is missing, "-2" on error
        @Override
        protected String doInBackground(String... url)
        {
            try
            {
                // Spaces in the URL are encoded, for example "a b.pdf" becomes "a%20b.pdf". A
                // malformed URL throws here and the outer catch returns "-2".
                URL u = new URL(url[0].replaceAll(" ", "%20"));
                try
                {
                    File f = new File(filePath);
                    if (!f.exists())
                        f.mkdir();

                    // Checks again after mkdir; if the folder still doesn't exist, the result is
                    // "-1".
                    if (f.exists())
                    {
                        HttpURLConnection urlConnection = (HttpURLConnection) u.openConnection();

                        // These request headers are sent with every download.
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");
                        int responseCode = urlConnection.getResponseCode();
                        // Any response other than 200 returns "0" without writing anything.
                        if (responseCode == HttpURLConnection.HTTP_OK)
                        {
                            InputStream fis = urlConnection.getInputStream();
                            // Writing to a .part file keeps an unfinished download from appearing
                            // under the final name, which the card tap treats as a complete file.
                            File partFile = new File(filePath + "/" + fileName + ".part");
                            FileOutputStream fos = new FileOutputStream(partFile);

                            int fileLength = urlConnection.getContentLength();

                            byte[] buffer = new byte[1024];
                            int byteCount;
                            long total = 0;
                            while ((byteCount = fis.read(buffer)) != -1)
                            {
                                total += byteCount;
                                // Progress is bytes read times 100 divided by the content length,
                                // for example 512 of 2048 bytes gives 25. total is a long so the
                                // multiplication doesn't overflow on large files.
                                publishProgress("" + (int) ((total * 100) / fileLength));
                                fos.write(buffer, 0, byteCount);
                            }

                            fis.close();
                            fos.flush();
                            fos.close();
                            // A failed rename is reported as the general error "-2", and the .part
                            // file stays on disk.
                            if (!partFile.renameTo(new File(filePath + "/" + fileName)))
                                return "-2";

                            return "1";
                        }
                        else
                            return "0";
                    }
                    else
                    {
                        Log.e("Error", "Not found: " + filePath);
                        return "-1";
                    }
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    // Catches I/O failures during the connection and the copy; the outer catch
                    // covers URL construction.
                    return "-2";
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
                return "-2";
            }
        }

        @Override
        protected void onProgressUpdate(String... values)
        {
            // Always uses notification id 0, so each update replaces the same notification instead
            // of adding a new one.
            mBuilder.setProgress(100, Integer.parseInt(values[0]), false);
            mNotifyManager.notify(0, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String result)
        {
            methods.isProgressHide();
            // The result codes are the strings returned by doInBackground and are compared as
            // text.
            if (result.equalsIgnoreCase("1"))
            {
                mBuilder.setContentText("Download successful");
                // A maximum and a progress of 0 remove the bar and leave the success text on the
                // notification.
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(0, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            }
            else if (result.equalsIgnoreCase("0"))
            {
                // Each failure code removes the progress notification and shows its own toast.
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            }
            else if (result.equalsIgnoreCase("-1"))
            {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            }
            else
            {
                mNotifyManager.cancel(0);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }

    /**
     * Hides the web view and its close button. The generated binder calls this through a
     * debouncing listener on acibClosePdf.
     */
    @OnClick(R.id.acibClosePdf)
    public void onClosePdfClicked(View view)
    {
        wvViewSlip.setVisibility(View.GONE);
        acibClosePdf.setVisibility(View.GONE);
    }
}
