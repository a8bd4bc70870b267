/*
 * Lists homework attachments and, on tap, either opens a local copy or downloads the file. A row
 * click builds a per-user, per-classwork folder under external storage into the shared storeDir
 * field, then calls downloadFile. downloadFile opens the file with a view intent when the database
 * records a download path that still exists. Otherwise it checks that the target stays inside
 * storeDir and that the network is available, then starts BackTask. BackTask streams the URL to
 * disk with a progress notification, writes the local path into the matching attachment records,
 * and reports the outcome with a toast.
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
import com.bravonia.response.HomeworkAttachments_Table;
import com.bravonia.response.HomeworkAttachments_Table_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class HomeworkAttachmentAdapter extends MjolnirRecyclerAdapter<HomeworkAttachments_Table> {
    /**
     * Kept the same as the base adapter's items, because addData sets both, so bind's lookups by
     * position read the records the base adapter holds.
     */
    List<HomeworkAttachments_Table> list = new ArrayList<>();
    MainActivity mActivity;
    public boolean isGrid = false;
    /**
     * Target folder for downloads. Each row click replaces the constructor's value before calling
     * downloadFile, and BackTask reads the field again when it checks the folder.
     */
    String storeDir = "";

    /**
     * The base adapter gets the application context, while the activity itself is kept for
     * dialogs, toasts and starting intents.
     */
    public HomeworkAttachmentAdapter(MainActivity mActivity, List<HomeworkAttachments_Table> list) {
        super(mActivity.getApplicationContext(), list);
        this.list = list;
        this.mActivity = mActivity;
        storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
    }

    /**
     * Points both the local list and the base adapter's items at the new list, then redraws every
     * row.
     */
    public void addData(List<HomeworkAttachments_Table> list) {
        this.list = list;
        items = list;
        notifyDataSetChanged();
    }

    @Override
    protected MjolnirViewHolder<HomeworkAttachments_Table> onCreateItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_attachment, parent, false);
        return new ThisViewHolder(view);
    }

    /**
     * url is both the remote address and the key matched against FilePath. AssignmentId is the
     * classwork id, and idVal becomes the notification id.
     */
    public void downloadFile(String url, String downloadFile, String AssignmentId, int idVal) {
        // For example, storeDir ".../Bravonia/42/Homework/7" with file "a.pdf" gives
        // ".../Bravonia/42/Homework/7/a.pdf".
        String downloadedFile = storeDir + File.separator + downloadFile;

        // Finds the stored attachment for this classwork and URL. When there is none, querySingle
        // gives null and downloadPath stays empty.
        HomeworkAttachments_Table homeworkAttachments_tables = new Select().from(HomeworkAttachments_Table.class)
                .where(HomeworkAttachments_Table_Table.ClassworkId.eq(AssignmentId))
                .and(HomeworkAttachments_Table_Table.FilePath.eq(url)).querySingle();

        String downloadPath = "";

        if (homeworkAttachments_tables != null) {
            downloadPath = homeworkAttachments_tables.getDownloadPath();
        }

        // A recorded path is reused only if the file is still on disk, so a deleted copy falls
        // through to a fresh download.
        if (downloadPath != null && !downloadPath.equalsIgnoreCase("") && (new File(downloadPath)).exists()) {
            try {
                Intent localIntent = new Intent();
                localIntent.setAction("android.intent.action.VIEW");
                // The type comes from the activity's getMimeType applied to the URL, not to the
                // local path.
                localIntent.setDataAndType(Uri.fromFile(new File(downloadPath)), mActivity.getMimeType(url));
                mActivity.startActivity(localIntent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // This check works on canonical paths, so a file name such as "../x.pdf" resolves
            // outside storeDir and is refused before any network request.
            if (!isInsideDir(storeDir, new File(downloadedFile))) {
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
                return;
            }
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // The URL reaches BackTask twice. The constructor keeps it for the notification's
                // MIME type, and execute hands it to doInBackground for the request and the record
                // update.
                new BackTask(downloadedFile, url, AssignmentId, idVal).execute(url);
            } else {
                Methods methods = new Methods(mActivity.getApplicationContext(), mActivity);
                // With no connection, nothing is written or queued; only a snackbar is shown on
                // the activity's main layout.
                methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    /**
     * Returns true only when the file's canonical path starts with the base's canonical path plus
     * a separator. For base ".../7", the file ".../70/a" fails, as does the base itself. An
     * IOException during resolution counts as outside.
     */
    private boolean isInsideDir(String baseDir, File file) {
        try {
            String basePath = new File(baseDir).getCanonicalPath();
            String filePath = file.getCanonicalPath();
            return filePath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Both overloads pass straight to the base adapter with no change.
     */
    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onBindViewHolder(MjolnirViewHolder holder, int position, List<Object> payloads) {
        super.onBindViewHolder(holder, position, payloads);
    }

    /**
     * Binds by position against this adapter's list rather than the item argument, so list and
     * items must stay in step.
     */
    public class ThisViewHolder extends MjolnirViewHolder<HomeworkAttachments_Table> {
        @Bind(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @Bind(R.id.llAttachment)
        LinearLayout llAttachment;

        public ThisViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        protected void bind(HomeworkAttachments_Table item, final int position, List<Object> payloads) {
            try {
                // A classwork id of "-1" hides the whole row and sets no click listener.
                if (list.get(position).getClassworkId().equalsIgnoreCase("-1")) {
                    llAttachment.setVisibility(View.GONE);
                } else {
                    llAttachment.setVisibility(View.VISIBLE);
                    tvAttachmentName.setText(list.get(position).getFileName().trim());
                    // The listener captures position at bind time and uses it to read the record
                    // when clicked.
                    llAttachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Check BRAVONIA directory
                            storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia";
                            (new File(storeDir)).mkdir();

                            // Check USERID directory
                            storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                            (new File(storeDir)).mkdir();

                            // Check Homework directory
                            storeDir = storeDir + File.separator + "Homework";
                            (new File(storeDir)).mkdir();

                            // Check Assignment directory
                            storeDir = storeDir + File.separator + list.get(position).getClassworkId();
                            (new File(storeDir)).mkdir();

                            // This call runs after the folders exist, so storeDir now ends in the
                            // user id, "Homework" and the classwork id. mkdir on a folder that
                            // already exists just returns false.
                            downloadFile(list.get(position).getFilePath(), list.get(position).getFileName(), list.get(position).getClassworkId(), list.get(position).getIdVal());
                        }
                    });
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Downloads one file off the UI thread and returns a status string. "1" means saved, "0" a
     * non-200 response, "-1" the folder could not be found, and "-2" an exception.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        /**
         * fileName holds the full local target path, not just the name.
         */
        String fileName = "", fileUrl = "", AssignmentId = "";
        NotificationManager mNotifyManager;
        NotificationCompat.Builder mBuilder;
        int idVal = 0;
        Methods methods;

        public BackTask(String downloadedFile, String url, String AssignmentId, int idVal) {
            fileName = downloadedFile;
            this.idVal = idVal;
            fileUrl = url;
            this.AssignmentId = AssignmentId;
            methods = new Methods(mActivity, mActivity);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress shown here is hidden in onPostExecute, whatever the result.
            methods.isProgressShow(mActivity);

            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading homework attachment").setAutoCancel(true).setSmallIcon(Common_Methods.getNotificationIcon());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                mBuilder.setColor(mActivity.getResources().getColor(R.color.red));
            }

            // The notification's tap intent views the local path with a type taken from the URL.
            // It is attached here, before the file has been written.
            Intent intent = new Intent();
            intent.setAction(android.content.Intent.ACTION_VIEW);
            intent.setDataAndType(Uri.fromFile(new File(fileName)), mActivity.getMimeType(fileUrl));
            // Request code 0 and no flags are passed to PendingIntent.getActivity.
            PendingIntent pendingIntent = PendingIntent.getActivity(mActivity, 0, intent, 0);
            mBuilder.setContentIntent(pendingIntent);

            Toast.makeText(mActivity, "Downloading attachment", Toast.LENGTH_SHORT).show();
        }

        @Override
        protected String doInBackground(String... urlPath) {
            try {
                // Spaces become %20 before the URL is parsed; other characters are left as they
                // are. A URL that cannot be parsed goes to the outer catch.
                URL url = new URL((urlPath[0]).replaceAll(" ", "%20"));
                try {
                    // mkdir creates only the last folder level, so a missing parent leaves dir
                    // absent and the method returns "-1".
                    File dir = new File(storeDir);
                    if (!dir.exists()) {
                        dir.mkdir();
                    }

                    if (dir.exists()) {
                        HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                        urlConnection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        urlConnection.setRequestProperty("Accept", "*/*");

                        // Only status 200 writes a file; any other status returns "0" without
                        // touching the disk.
                        if (urlConnection.getResponseCode() == 200) {
                            InputStream in = urlConnection.getInputStream();
                            FileOutputStream out = new FileOutputStream(fileName);
                            long total = 0;
                            int totalLen = urlConnection.getContentLength();
                            int bufferSize = 1024;
                            int read_bytes = 0;
                            byte[] buffer = new byte[bufferSize];
                            while ((read_bytes = in.read(buffer)) != -1) {
                                total += read_bytes;
                                // Percent is total times 100 divided by the reported length. For
                                // example, 51200 of 204800 bytes gives 25. total is a long, so the
                                // product does not overflow for files above about 21 MB.
                                publishProgress("" + (int) ((total * 100) / totalLen));
                                out.write(buffer, 0, read_bytes);
                            }

                            // The streams are closed only on this path; an exception while reading
                            // skips these calls.
                            in.close();
                            out.flush();
                            out.close();

                            // Store the local path of the downloaded file
                            List<HomeworkAttachments_Table> homeworkAttachments_tables = new Select().from(HomeworkAttachments_Table.class)
                                    .where(HomeworkAttachments_Table_Table.ClassworkId.eq(AssignmentId))
                                    .and(HomeworkAttachments_Table_Table.FilePath.eq(urlPath[0])).queryList();
                            // Every record for this classwork and the unencoded URL gets the local
                            // path, which is the key downloadFile queries to open the file next
                            // time.
                            if (homeworkAttachments_tables != null && homeworkAttachments_tables.size() > 0) {
                                for (int index = 0; index < homeworkAttachments_tables.size(); index++) {
                                    HomeworkAttachments_Table homeworkAttachments_table = homeworkAttachments_tables.get(index);
                                    homeworkAttachments_table.setDownloadPath(fileName.trim());
                                    homeworkAttachments_table.update();
                                }
                            }

                            return "1";
                        } else {
                            return "0";
                        }
                    } else {
                        // Logs the folder that could not be found and reports "-1", which
                        // onPostExecute turns into the "Can not create file" toast.
                        Log.e("Error", "Not found: " + storeDir);
                        return "-1";
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    return "-2";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Reached when the URL fails to parse, giving the same "-2" as failures inside the
            // inner try.
            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Each progress string is an integer percent. Each update reposts the notification
            // under idVal, so downloads with different idVal values keep separate notifications.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());
        }

        @Override
        protected void onPostExecute(String unused) {
            methods.isProgressHide();
            // On success, setProgress(0, 0, false) removes the bar and the notification stays with
            // its view intent. Every other result cancels the notification and shows a toast that
            // matches the status.
            if (unused.equalsIgnoreCase("1")) {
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
