/*
 * Shows result sheets in a RecyclerView and, on tap, marks a sheet read and then either opens its
 * local copy or downloads it. onBindViewHolder sets each row's title and read shading and attaches
 * a click handler. The handler updates the database row, builds the per-user, per-sheet folder in
 * storeDir, then calls downloadFile. downloadFile opens the saved file when the stored download
 * path still exists; otherwise it starts a BackTask, which reads storeDir from the adapter when it
 * runs, streams the URL into the file, records the path in the database and reports progress
 * through a notification keyed by the sheet's idVal.
 */
package com.bravonia.Adapter;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.support.v4.app.NotificationCompat;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.MainActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.response.ResultSheets;
import com.bravonia.response.ResultSheets_Table;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class ResultSheetAdapter extends RecyclerView.Adapter<ResultSheetAdapter.ViewHolder> {
    public boolean isGrid = false;
    MainActivity mActivity;

    List<ResultSheets> list = new ArrayList<>();
    /**
     * Target folder for downloads. The constructor sets a default under the app name, but each tap
     * rebuilds it, and both downloadFile and BackTask read whatever value the last tap left.
     */
    String storeDir = "";


    public ResultSheetAdapter(MainActivity mActivity, List<ResultSheets> list) {
        this.list = list;
        this.mActivity = mActivity;
        this.storeDir = Environment.getExternalStorageDirectory() + File.separator + mActivity.getString(R.string.app_name) + File.separator;
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Keeps the given list reference rather than copying it, and redraws every row.
     */
    public void addData(List<ResultSheets> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_resultsheet, parent, false);
        ViewHolder vh = new ViewHolder(v);
        return vh;
    }

    /**
     * Opens or fetches one sheet. fileName is joined to storeDir, so storeDir must already point
     * at the sheet's folder, as onClick arranges. The database row is matched on both Id and the
     * raw fileUrl. A non-empty download path that still exists on disk is opened with ACTION_VIEW;
     * otherwise the file is downloaded when a connection is available, and a snackbar is shown
     * when it is not.
     */
    public void downloadFile(String fileUrl, String fileName, String Id, int idValN) {
        final String fileName1 = storeDir + File.separator + fileName;
        ResultSheets content = new Select().from(ResultSheets.class).where(ResultSheets_Table.Id.eq(Id)).and(ResultSheets_Table.FilePath.eq(fileUrl)).querySingle();

        String filePath = "";
        if (content != null) {
            filePath = content.getDownloadPath();
        }
        // A missing row leaves filePath empty, and a path whose file has been deleted also falls
        // through to a fresh download.
        if (filePath != null && !filePath.equalsIgnoreCase("") && new File(filePath).exists()) {
            try {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setDataAndType(Uri.fromFile(new File(filePath)),
                        mActivity.getMimeType(fileUrl));
                mActivity.startActivity(intent);
            } catch (ActivityNotFoundException anfe) {
                anfe.printStackTrace();
                Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            if (ConnectionUtil.isInternetAvailable(mActivity)) {
                // fileUrl reaches the task twice: as a constructor field used for the
                // notification's MIME type, and as the execute parameter that is actually
                // downloaded.
                new BackTask(fileName1, fileUrl, Id, idValN).execute(fileUrl);
            } else {
                new Methods(mActivity.getApplicationContext(), mActivity).showSnackbar(mActivity.rl_main, "Please check your internet connection");
            }
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            // Only the first row gets a 20-pixel top margin, leaving space above the list.
            if (position == 0) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) holder.cardView.getLayoutParams();
                layoutParams.topMargin = 20;
                holder.cardView.setLayoutParams(layoutParams);
            }

            // Unread sheets (read flag other than 1) are shaded light grey; read ones are white.
            int colorCode = list.get(position).getRead() == 1 ? Color.WHITE : Color.parseColor("#E0E0E0");

            holder.llAttachment.setBackgroundColor(colorCode);

            holder.tvAttachmentName.setText(list.get(position).getTitle().trim());

            holder.llAttachment.setOnClickListener(new View.OnClickListener() {
                public void onClick(View paramView) {
                    // Whitens the row before the database write, so the tap gives visible feedback
                    // straight away.
                    holder.llAttachment.setBackgroundColor(Color.WHITE);
                    // Reloads the sheet from the database by Id and the logged-in user's id, so
                    // the read flag is checked against stored state rather than the in-memory list
                    // item.
                    ResultSheets ca = new Select().from(ResultSheets.class).where(ResultSheets_Table.Id.eq(list.get(position).getId())).and(ResultSheets_Table.UserId.eq(Common_Methods.getLoginUser(mActivity).getUserId())).querySingle();
                    if (ca.getRead() == 0) {
                        ca.setRead(1);
                        // On the first open the stored download path is cleared, so downloadFile
                        // cannot reuse an older file and downloads afresh; later taps keep the
                        // path and open the saved copy.
                        ca.setDownloadPath("");
                        ca.save();
                        // Puts the saved row back into the list so later binds see read = 1.
                        list.set(position, ca);
                        notifyDataSetChanged();
                    }

                    // Rebuilt from the storage root on every tap, so repeated taps do not nest
                    // folders. mkdir makes one level at a time, which is why each level is created
                    // in order: Bravonia, user id, "Result Sheet", sheet id.
                    storeDir = Environment.getExternalStorageDirectory() + File.separator + "Bravonia";
                    File directory = new File(storeDir);
                    if (!directory.exists()) {
                        directory.mkdir();
                    }

                    storeDir = storeDir + File.separator + Common_Methods.getLoginUser(mActivity).getUserId();
                    directory = new File(storeDir);
                    if (!directory.exists()) {
                        directory.mkdir();
                    }

                    storeDir = storeDir + File.separator + "Result Sheet";
                    directory = new File(storeDir);
                    if (!directory.exists()) {
                        directory.mkdir();
                    }

                    storeDir = storeDir + File.separator + list.get(position).getId();
                    directory = new File(storeDir);
                    if (!directory.exists()) {
                        directory.mkdir();
                    }

                    // The sheet id serves as both the file name and the database Id, so a sheet is
                    // saved as storeDir plus the id. For example, id 42 for user 7 gives a path
                    // ending in Bravonia/7/Result Sheet/42/42.
                    downloadFile(list.get(position).getFilePath(), list.get(position).getId(), list.get(position).getId(), list.get(position).getIdVal());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return list.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tvAttachmentName)
        TextView tvAttachmentName;
        @Bind(R.id.llAttachment)
        RelativeLayout llAttachment;
        @Bind(R.id.cardView)
        CardView cardView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }

    /**
     * Downloads one sheet off the main thread and reports it through a notification whose id is
     * idVal, so each sheet has its own notification and the later cancel or final update hits the
     * same one. The result strings are "1" for success, "0" for a non-OK HTTP status, "-1" for a
     * folder that could not be created, and "-2" for any exception.
     */
    private class BackTask extends AsyncTask<String, String, String> {
        String fileName = "";
        String fileUrl = "";
        String Id = "";
        int idVal = 0;
        private NotificationManager mNotifyManager;
        private NotificationCompat.Builder mBuilder;

        public BackTask(String fileName, String fileUrl, String Id, int idVal) {
            this.fileName = fileName;
            this.idVal = idVal;
            this.fileUrl = fileUrl;
            this.Id = Id;
        }

        /**
         * Runs on the main thread before the download: builds the notification, shows the
         * activity's progress indicator and shows a toast.
         */
        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            mNotifyManager = (NotificationManager) mActivity.getSystemService(Context.NOTIFICATION_SERVICE);
            mBuilder = new NotificationCompat.Builder(mActivity);
            mBuilder.setContentTitle(mActivity.getString(R.string.app_name))
                    .setContentText("Downloading Result Sheet")
                    .setAutoCancel(false)
                    .setSmallIcon(Common_Methods.getNotificationIcon());

            mActivity.methods.isProgressShow(mActivity);

            // Tapping the notification views the target file with the MIME type from fileUrl. The
            // intent is built now, although the file only exists once the download succeeds.
            Intent intentNoti = new Intent();
            intentNoti.setAction(Intent.ACTION_VIEW);
            intentNoti.setDataAndType(Uri.fromFile(new File(fileName)),
                    mActivity.getMimeType(fileUrl));
            PendingIntent contentIntentNoti = PendingIntent.getActivity(mActivity, 0, intentNoti, 0);
            mBuilder.setContentIntent(contentIntentNoti);

            Toast.makeText(mActivity, "Downloading Result Sheet", Toast.LENGTH_SHORT).show();

        }

        @Override
        protected String doInBackground(String... sUrl) {
            try {
                // Spaces are encoded only for the HTTP request; the database lookup below uses the
                // unencoded sUrl[0] so that it matches the stored FilePath.
                URL url = new URL(sUrl[0].replaceAll(" ", "%20"));
                try {
                    // storeDir is read here on the background thread, so it reflects the adapter's
                    // value at the time the task runs.
                    File directory = new File(storeDir);
                    if (!directory.exists()) {
                        directory.mkdir();
                    }
                    // Checked again because mkdir can fail, for example when a parent folder is
                    // missing; that case returns "-1".
                    if (directory.exists()) {
                        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                        connection.setRequestProperty("User-Agent", "Mozilla/5.0 ( compatible ) ");
                        connection.setRequestProperty("Accept", "*/*");

                        // Any status other than 200 returns "0" without creating the file.
                        if (connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                            // download the file
                            InputStream input = connection.getInputStream();
                            FileOutputStream output = new FileOutputStream(fileName);

                            // this will be useful so that you can show a typical 0-100% progress bar
                            int fileLength = connection.getContentLength();

                            byte data[] = new byte[1024];
                            long total = 0;
                            int count;
                            // Copies in 1024-byte chunks and publishes the cumulative percentage
                            // after each one; for example, 512 of 2048 bytes gives 25.
                            while ((count = input.read(data)) != -1) {
                                total += count;
                                // publishing the progress....
                                publishProgress("" + (int) (total * 100 / fileLength));

                                output.write(data, 0, count);
                            }

                            input.close();
                            output.flush();
                            output.close();

                            // Every row with this Id and raw URL gets the new path, so the next
                            // tap's downloadFile finds the file and opens it instead of
                            // downloading again.
                            List<ResultSheets> content = new Select().from(ResultSheets.class).where(ResultSheets_Table.Id.eq(Id)).and(ResultSheets_Table.FilePath.eq(String.valueOf(sUrl[0]))).queryList();

                            if (content != null && content.size() > 0) {
                                for (int i = 0; i < content.size(); i++) {
                                    content.get(i).setDownloadPath(fileName.trim());
                                    content.get(i).update();
                                }
                            }

                            return "1";// "1" means success
                        } else
                            return "0";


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
            }

            return "-2";
        }

        @Override
        protected void onProgressUpdate(String... progress) {
            // Progress arrives from doInBackground as a decimal string and is shown as a
            // determinate bar out of 100.
            mBuilder.setProgress(100, Integer.parseInt(progress[0]), false);
            mNotifyManager.notify(idVal, mBuilder.build());

        }

        @Override
        protected void onPostExecute(String result) {
            mActivity.methods.isProgressHide();
            if (result.equalsIgnoreCase("1")) {
                mBuilder.setContentText("Download successful");
                mBuilder.setProgress(0, 0, false);
                mNotifyManager.notify(idVal, mBuilder.build());
                Toast.makeText(mActivity, "Download successful", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("0")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Requested file is not available", Toast.LENGTH_LONG).show();
            } else if (result.equalsIgnoreCase("-1")) {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Can not create file", Toast.LENGTH_LONG).show();
            } else {
                mNotifyManager.cancel(idVal);
                Toast.makeText(mActivity, "Please try again", Toast.LENGTH_LONG).show();
            }
        }

    }

}
