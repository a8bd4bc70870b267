/*
 * Shows assignment attachments in a recycler list and, on a tap, either opens a local copy or
 * downloads the file. ThisViewHolder hides rows whose assignment id is "-1", and its click handler
 * builds the target folder in storeDir before calling downloadFile. downloadFile checks that the
 * target stays inside that folder and reads any saved download path from the local database. It
 * then opens the saved file or starts a BackTask, which writes the stream to disk, shows progress
 * in a notification and records the path. storeDir is shared by all of these, so a tap must set it
 * before downloadFile and the task read it.
 */
package com.bravonia.Adapter;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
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
import com.bravonia.response.AssignmentAttachments_Table;
import com.bravonia.response.AssignmentAttachments_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class AssignmentAttachmentAdapter extends MjolnirRecyclerAdapter<AssignmentAttachments_Table> {

    /**
     * Hosting activity. It supplies strings, the notification service, getMimeType and rl_main for
     * the snackbar, and it starts the viewer activities.
     */
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Rows that bind reads by position. addData keeps this pointing at the same list as the
     * inherited items field, so the positions line up.
     */
    List<AssignmentAttachments_Table> list = new ArrayList<>();
    /**
     * Folder that downloads go into. The constructor gives it an app-name path, but every row tap
     * replaces it with the Bravonia/user/Assignment/id path, and downloadFile and BackTask read
     * whatever value it holds when they run.
     */
    String storeDir = "";

    public AssignmentAttachmentAdapter(MainActivity mActivity, List<AssignmentAttachments_Table> list) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        this.storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
    }

    /**
     * Points both list and the inherited items at the new list without copying it, then redraws
     * every row.
     */
    public void addData(List<AssignmentAttachments_Table> walletHistoryResponses) {
        this.list = walletHistoryResponses;
        items = walletHistoryResponses;
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<AssignmentAttachments_Table> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(
                R.layout.row_attachment, parent, false);
        return new ThisViewHolder(v);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    class ThisViewHolder extends MjolnirViewHolder<AssignmentAttachments_Table> {

        @Bind(R.id.tvAttachmentName)
        TextView tvAttachmentName;

        @Bind(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ThisViewHolder.this, itemView);
        }

        @Override
        protected void bind(AssignmentAttachments_Table assignmentAttachments_table, final int position, List<Object> payloads) {
            try {
                // Rows whose id equals "-1", ignoring case, are hidden with GONE so they take no
                // space. The else branch must set VISIBLE again because holders are reused.
                if (list.get(position).getAssignmentId().equalsIgnoreCase("-1")) {
                    llAttachment.setVisibility(View.GONE);
                } else {
                    llAttachment.setVisibility(View.VISIBLE);

                    tvAttachmentName.setText(list.get(position).getFileName().trim());

                    llAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Each folder level is created on its own because mkdir makes only the
                            // last segment, so the parent must already exist. Starting again from
                            // the root on every tap keeps segments from earlier taps from piling
                            // up. Example: Bravonia/42/Assignment/7.
                            storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia";
                            File folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            storeDir = storeDir + File.separator + "Assignment";
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            storeDir = storeDir + File.separator + list.get(position).getAssignmentId();
                            folder = new File(storeDir);
                            if (!folder.exists()) {
                                folder.mkdir();
                            }

                            // storeDir now ends in the assignment folder, and downloadFile joins
                            // the file name onto it. idVal becomes the download's notification id.
                            downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getAssignmentId(), list.get(position).getIdVal());
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Example: storeDir .../Bravonia/42/Assignment/7 with fileName a.pdf gives
     * .../Bravonia/42/Assignment/7/a.pdf. A name that resolves outside the folder stops here with
     * a toast, before any database or network work.
     */
    public void downloadFile(String fileUrl, String fileName, String AssignmentId, int idVal) {
        String fileNameAfter = storeDir + File.separator + fileName;
        if (!isInsideFolder(storeDir, fileNameAfter)) {
            Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            return;
        }

        String DownloadPath = "";
        // Finds one stored row with the same assignment id and file URL. If it has a download
        // path, that path points at an earlier download.
        AssignmentAttachments_Table attachments_table = (AssignmentAttachments_Table) new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId)).and(AssignmentAttachments_Table_Table.FilePath.eq(fileUrl)).querySingle();
        if (attachments_table != null) {
            DownloadPath = attachments_table.getDownloadPath();
        }

        // Open an already downloaded copy instead of downloading again
        if (DownloadPath != null && !DownloadPath.equalsIgnoreCase("") && new File(DownloadPath).exists()) {
            try {
                Intent i = new Intent();
                i.setAction(Intent.ACTION_VIEW);
                // The MIME type comes from the URL, not from the local path.
                // ActivityNotFoundException means no installed app handles that type.
                i.setDataAndType(Uri.fromFile(new File(DownloadPath)), mActivity.getMimeType(fileUrl));
                mActivity.startActivity(i);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // A download starts only when online. The task receives the full target path, the URL,
            // the assignment id and the notification id.
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                new BackTask(fileNameAfter, fileUrl, AssignmentId, idVal).execute(new String[]{fileUrl});
            } else {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Resolves both paths with getCanonicalPath, which removes . and .. segments and symbolic
     * links, and checks that the file starts with the folder plus a separator. Example: folder
     * .../7 and path .../7/../8/a.pdf resolve to .../8/a.pdf, which lacks the prefix .../7/, so
     * the result is false. The added separator also stops .../70/a.pdf from passing for .../7. An
     * IOException counts as outside.
     */
    private boolean isInsideFolder(String folder, String path) {
        try {
            String base = new File(folder).getCanonicalPath() + File.separator;
            return new File(path).getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Downloads one attachment off the UI thread. doInBackground returns "1" when the file is
     * saved, "0" for a non-OK HTTP status, "-1" when storeDir cannot be made and "-2" for any
     * exception. onPostExecute turns each code into a message.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "";
        String AssignmentId = "";
        /**
         * Notification id. Progress updates and the final message reuse it, so each one replaces
         * the previous notification for this download.
         */
        int idVal = 0;
        Methods methods;

        public BackTask(String fileName, String fileUrl, String AssignmentId, int idVal) {
            this.fileName = fileName;
            this.idVal = idVal;
            this.fileUrl = fileUrl;
            this.AssignmentId = AssignmentId;
            methods = new Methods(mActivity, mActivity);
        }

        NotificationCompat.Builder mBuilder;
        NotificationManager mNotifyManager;


        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            methods.isProgressShow(mActivity);
            mNotifyManager =
                    (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading assignment attachment")
                    .setAutoCancel(true)
                    .setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // Tapping the notification opens the target path with a viewer chosen by the URL's
            // MIME type. The intent is built before the file exists.
            Intent i = new Intent();
            i.setAction(Intent.ACTION_VIEW);
            i.setDataAndType(Uri.fromFile(new File(fileName)), mActivity.getMimeType(fileUrl));
            PendingIntent intentPending = PendingIntent.getActivity(mActivity, 0, i, 0);
            mBuilder.setContentIntent(intentPending);

            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... aurl) {
            try {
                // Spaces are encoded as %20 only for the connection. The database query below uses
                // the unencoded aurl[0], so it still matches the stored FilePath.
                URL url = new URL((aurl[0].replaceAll(" ", "%20")));
                try {
                    File file = new File(storeDir);
                    if (!file.exists()) {
                        file.mkdir();
                    }

                    if (file.exists()) {
                        HttpURLConnection c = (HttpURLConnection) url.openConnection();
                        c.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        c.setRequestProperty("Accept", "*/*");
                        // Only an HTTP 200 status leads to a file being written. Any other status
                        // returns "0".
                        if (c.getResponseCode() == HttpURLConnection.HTTP_OK) {

                            InputStream in = c.getInputStream();
                            FileOutputStream out = new FileOutputStream(fileName);
                            long lenghtOfFile = c.getContentLength();
                            byte[] buffer = new byte[1024];
                            long total = 0;
                            int len1 = 0;
                            while ((len1 = in.read(buffer)) != -1) {

                                total += len1;
                                // Progress is the percent of Content-Length read so far. Example:
                                // 512 of 2048 bytes gives (512*100)/2048 = 25. Because total is a
                                // long, total*100 does not overflow int on large files.
                                publishProgress("" + (int) ((total * 100) / lenghtOfFile)); //publish integer
                                out.write(buffer, 0, len1);
                            }

                            in.close();
                            out.flush();
                            out.close();
                            // Once the file is closed, every stored row with this assignment id
                            // and URL gets the local path. downloadFile later uses that path to
                            // open the file without downloading it again.
                            List<AssignmentAttachments_Table> list = new Select().from(AssignmentAttachments_Table.class).where(AssignmentAttachments_Table_Table.AssignmentId.eq(AssignmentId)).and(AssignmentAttachments_Table_Table.FilePath.eq(aurl[0])).queryList();
                            if (list != null && list.size() > 0) {
                                for (int i = 0; i < list.size(); i++) {
                                    list.get(i).setDownloadPath(fileName.trim());
                                    list.get(i).update();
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
                    return "-2";
                }

            } catch (Exception e) {
                e.printStackTrace();
                return "-2";
            }

        }

        protected void onProgressUpdate(String... progress) {
            // Progress arrives as a percent string, so the maximum is 100. Notifying with idVal
            // updates the same notification in place.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String unused) {
            methods.isProgressHide();

            if (unused.equalsIgnoreCase("1")) {
                // Removes the progress bar
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (unused.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }

    }
}
