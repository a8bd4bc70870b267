/*
 * Runs a download as an AsyncTask. onPreExecute shows MainActivity's progress dialog on the main
 * thread, and doInBackground streams the response into the target file on a worker thread.
 * onPostExecute then hides the dialog and either shows a failure toast or hands the file to a
 * viewer app with an ACTION_VIEW intent.
 */
package com.bravonia.Utils;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import com.bravonia.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Downloads fileUrl into rootPath/filename behind the activity's progress dialog, then opens the
 * file as BaseFragment.openOrDownloadFile opens one already there. The URL given to execute is
 * the one fetched.
 */
public class DownloadFile extends AsyncTask<String, Void, File> {

    MainActivity mActivity;
    String filename, fileUrl, rootPath;

    public DownloadFile(MainActivity activity, String filename, String fileUrl, String rootPath) {
        this.mActivity = activity;
        this.filename = filename;
        this.fileUrl = fileUrl;
        this.rootPath = rootPath;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mActivity.showProgressDialog();
    }

    /**
     * Returns null when the download fails; a partly written file is deleted.
     */
    @Override
    protected File doInBackground(String... params) {
        // A file already at this path is overwritten.
        File file = new File(rootPath, filename);
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(params[0]).openConnection();
            // Any status other than 200 counts as a failure, and nothing is written.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return null;
            }
            InputStream input = connection.getInputStream();
            OutputStream output = new FileOutputStream(file);
            byte[] buffer = new byte[8192];
            int count;
            // Copies in 8 KB chunks until read returns -1 at the end of the stream.
            while ((count = input.read(buffer)) != -1) {
                output.write(buffer, 0, count);
            }
            output.close();
            input.close();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        super.onPostExecute(file);
        // The dialog is hidden before either outcome, so it never stays up.
        mActivity.hideProgressDialog();
        if (file == null) {
            Toast.makeText(mActivity, "Unable to download this file", Toast.LENGTH_LONG).show();
            return;
        }
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            // MainActivity.getMimeType works out the type from fileUrl, not from the fetched
            // response.
            intent.setDataAndType(Uri.fromFile(file), mActivity.getMimeType(fileUrl));
            mActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
            // startActivity throws this when no installed app handles the type.
            Toast.makeText(mActivity, "No application found to open this file", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
