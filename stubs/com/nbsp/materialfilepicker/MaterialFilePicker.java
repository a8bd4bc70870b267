// Stand-in for Material File Picker (com.nbsp, not served by any registry): the builder that starts a plain file-picking screen.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts FilePickerActivity for a result. The picked file's absolute path comes back in the
 * extra FilePickerActivity.RESULT_FILE_PATH ("result_file_path").
 */
public class MaterialFilePicker {

    private Activity activity;
    private int requestCode;
    private boolean showHidden;

    public MaterialFilePicker withActivity(Activity activity) {
        this.activity = activity;
        return this;
    }

    public MaterialFilePicker withRequestCode(int requestCode) {
        this.requestCode = requestCode;
        return this;
    }

    /**
     * Whether a name filter applies to folders too. The app sets no name filter, so every folder
     * and file is listed either way.
     */
    public MaterialFilePicker withFilterDirectories(boolean filterDirectories) {
        return this;
    }

    public MaterialFilePicker withHiddenFiles(boolean showHidden) {
        this.showHidden = showHidden;
        return this;
    }

    public void start() {
        if (activity == null) {
            throw new IllegalStateException("MaterialFilePicker needs withActivity before start");
        }
        Intent intent = new Intent(activity, FilePickerActivity.class);
        intent.putExtra(FilePickerActivity.ARG_SHOW_HIDDEN, showHidden);
        activity.startActivityForResult(intent, requestCode);
    }
}
