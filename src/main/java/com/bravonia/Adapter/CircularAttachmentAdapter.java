/*
 * Shows a circular's attachments as rows and, when a row is tapped, either opens an earlier
 * download or fetches the file into external storage. A tap rebuilds storeDir as a folder for this
 * user and this circular, then calls downloadFile. downloadFile checks that the target path stays
 * inside that folder and looks up the attachment's saved DownloadPath in the database. If that
 * file still exists, it is opened through a chooser. Otherwise, when the device is online,
 * BackTask downloads it in the background, shows percent progress in a notification keyed by
 * idVal, and writes the saved path back to the matching database rows.
 */
package com.bravonia.Adapter;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.AppCompatTextView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import co.infinum.mjolnirrecyclerview.MjolnirRecyclerAdapter;
import co.infinum.mjolnirrecyclerview.MjolnirViewHolder;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.response.CircularAttachments_Table;
import com.bravonia.response.CircularAttachments_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * CircularAttachmentAdapter
 * </p>
 * This adapter displays the attachments of a circular and downloads or opens them on click.
 */

public class CircularAttachmentAdapter extends MjolnirRecyclerAdapter<CircularAttachments_Table> {

    public boolean isGrid = false;
    /**
     * Destination folder, shared by the row click handler, downloadFile and BackTask. Each row tap
     * overwrites it, and BackTask reads it when it runs rather than keeping its own copy.
     */
    String storeDir                  = "";
    /**
     * Rows are bound by position from this list, not from the model the base adapter hands to
     * bind.
     */
    List<CircularAttachments_Table> list = new ArrayList<>();
    MainActivity         mActivity;
    /**
     * BackTask uses this value, not the circular id of the tapped row, to find the database rows
     * it updates.
     */
    String circularId="";
    public CircularAttachmentAdapter(MainActivity mActivity, List<CircularAttachments_Table> list,String circularId) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        this.circularId = circularId;
        // Starting folder, named after the app. The first row tap replaces it with the
        // Bravonia/user/Circular/circular path.
        storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
    }

    /**
     * Replaces this field's list, and the base adapter's that counts the rows, by reference and
     * redraws every row; bind reads rows from this field.
     */
    public void addData(List<CircularAttachments_Table> list) {
        this.list = list;
        items = list;
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<CircularAttachments_Table> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false);
        return new ThisViewHolder(view);
    }

    /**
     * url is both the database FilePath key and the download source, and fileName is joined onto
     * storeDir. For example, storeDir .../Bravonia/7/Circular/12 and fileName "a.pdf" give
     * .../Bravonia/7/Circular/12/a.pdf.
     */
    public void downloadFile(String url, String fileName, String circId,int idVal) {
        String downloadPath = storeDir + File.separator + fileName;
        // A name such as "../x.pdf" resolves outside storeDir, so it is refused with a toast
        // before any lookup or download happens.
        if (fileName == null || !isInsideDir(new File(storeDir), new File(downloadPath))) {
            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            return;
        }
        // querySingle gives one matching row or null. Only that row's DownloadPath decides whether
        // a local copy is opened.
        CircularAttachments_Table table = new Select().from(CircularAttachments_Table.class).where
                (CircularAttachments_Table_Table.CircularId.eq(circId))
                .and(CircularAttachments_Table_Table.FilePath.eq(url)).querySingle();
        String filePath = "";
        if (table != null) {
            filePath = table.getDownloadPath();
        }
        // Already downloaded: open the local copy instead of downloading again
        if (filePath != null && !filePath.equalsIgnoreCase("") && new File(filePath).exists()) {
            try {
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(filePath)), mActivity.getMimeType(url));
                // NO_HISTORY keeps the viewer out of the back stack once the user leaves it.
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                Intent j = Intent.createChooser(intent, "Open File");
                mActivity.startActivity(j);
            } catch (android.content.ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file.", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {

            // The full downloadPath, not the bare name, is passed as BackTask's fileName, so
            // BackTask writes straight to that path.
            if (ConnectionUtil.isInternetAvailable(mActivity))
                new BackTask(downloadPath, url,idVal).execute(url);
            else
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
        }
    }

    /**
     * Compares canonical paths, which resolve "." and "..". For example, dir /s/a and file
     * /s/a/../b give /s/b, which does not start with "/s/a/", so the result is false. The
     * separator is appended first so that a sibling such as /s/ab does not match /s/a. An
     * IOException during resolution counts as outside.
     */
    private static boolean isInsideDir(File dir, File file) {
        try {
            String dirPath = dir.getCanonicalPath();
            if (!dirPath.endsWith(File.separator)) {
                dirPath = dirPath + File.separator;
            }
            return file.getCanonicalPath().startsWith(dirPath);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Inner class, so bind and its click handler read the adapter's list, storeDir and mActivity
     * directly.
     */
    public class ThisViewHolder extends MjolnirViewHolder<CircularAttachments_Table> {
        @Bind(R.id.tvAttachmentName)
        AppCompatTextView tvAttachmentName;
        @Bind(R.id.llAttachment)
        LinearLayout      llAttachment;

        public ThisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bind(CircularAttachments_Table model, final int position, List<Object> payloads) {
            // A null file name makes trim throw; the exception is printed and binding of the list
            // carries on.
            try {
                tvAttachmentName.setText(list.get(position).getFileName().trim());
                llAttachment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.println("ThisViewHolder.onClick");
                        // Builds <external storage>/Bravonia/<user id>/Circular/<circular id>, creating each level
                        storeDir = Environment.getExternalStorageDirectory()+ File.separator + "Bravonia" ;
                        File    folder   = new File(storeDir);
                        if (!folder.exists()) {
                            // mkdir creates only the last path level, which is why each parent
                            // folder is created before its child.
                            folder.mkdir();
                        }
                        storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();

                        folder = new File(storeDir);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        storeDir = storeDir + File.separator + "Circular";

                        folder = new File(storeDir);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        storeDir = storeDir + File.separator + list.get(position).getCircularId();

                        folder = new File(storeDir);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        // Every argument comes from the same row, and idVal becomes the
                        // notification id for this download.
                        downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getCircularId(),list.get(position).getIdVal());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Downloads one attachment off the UI thread. fileName holds the full destination path and
     * idVal the notification id, so downloads with different idVal values keep separate
     * notifications.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        NotificationManager mNotifyManager;
        Methods methods;
        NotificationCompat.Builder mBuilder;
        String fileName = "";
        String fileUrl  = "";
        int idVal = 0;

        public BackTask(String fileName, String fileUrl, int idVal) {
            this.fileName = fileName;
            this.fileUrl = fileUrl;
            this.idVal = idVal;
            methods = new Methods(mActivity, mActivity);

        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator shown here is hidden in onPostExecute for every result code.
            methods.isProgressShow(mActivity);
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name)).setContentText("Downloading circular attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= 21) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the destination path with the MIME type guessed from
            // the URL. The intent is built before the file exists.
            final Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(fileName)), mActivity.getMimeType(fileUrl));
            PendingIntent contentIntent = PendingIntent.getActivity(mActivity, 0,
                    intent, 0);
            mBuilder.setContentIntent(contentIntent);
            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... url) {
            try {
                URL url1 = null;
                try {

                    // Only spaces are encoded, so "my file.pdf" becomes "my%20file.pdf".
                    url1 = new URL(url[0].replaceAll(" ", "%20"));
                    // The folder is created again in case it was removed between the tap and this
                    // task running.
                    File folder = new File(storeDir);
                    if (!folder.exists()) {
                        folder.mkdir();
                    }

                    if (folder.exists()) {
                        HttpURLConnection c = (HttpURLConnection) url1.openConnection();
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");

                        // Any other status, such as 404, returns "0" before a local file is
                        // opened.
                        if (c.getResponseCode() == 200) {

                            InputStream fis = c.getInputStream();
                            OutputStream fos = new FileOutputStream(fileName);
                            byte[] buf = new byte[1024];
                            int bytesRead = 0;

                            long total = 0;
                            int lenghtOfFile = c.getContentLength();
                            while ((bytesRead = fis.read(buf)) != -1) {
                                total += bytesRead;
                                // The percentage travels as text. For example, 512 of 2048 bytes
                                // gives "25", which onProgressUpdate parses back.
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile));
                                fos.write(buf, 0, bytesRead);
                            }

                            fis.close();
                            fos.flush();
                            fos.close();

                            // Remember where the file was saved so later clicks open it directly
                            List<CircularAttachments_Table> listLocal = new Select().from(CircularAttachments_Table.class).where
                                    (CircularAttachments_Table_Table
                                            .CircularId.eq(circularId))
                                    .and(CircularAttachments_Table_Table.FilePath.eq(url[0])).queryList();
                            // Every row with this circular id and URL receives the path, so
                            // duplicate rows all open the same local file later.
                            if (listLocal != null && listLocal.size() > 0) {
                                for (int i = 0; i < listLocal.size(); i++) {
                                    listLocal.get(i).setDownloadPath(fileName.trim());
                                    listLocal.get(i).update();
                                }
                            }

                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        Log.e("Error", "Not found: " + storeDir);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // The text holds no "==", so split returns it whole and "25" sets the bar to 25 of
            // 100.
            mBuilder.setProgress(100, Integer.parseInt(progress[0].split("==")[0]), false);

            // Reusing idVal replaces the same notification instead of posting a new one on each
            // update.
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String code) {
            methods.isProgressHide();
            if (code.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                // Removes the progress bar
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());

                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (code.equalsIgnoreCase("0")) {
                // Any outcome other than success removes the progress notification entirely.
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file not available", Toast.LENGTH_LONG).show();
            } else if (code.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }
    }
}
