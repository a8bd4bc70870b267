// Stand-in for Material File Picker's picking screen (com.nbsp, not served by any registry): a plain list of folders and files.
package com.nbsp.materialfilepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Lists the folder it is in, folders first, then files, by name, starting at external storage.
 * Tapping a folder opens it; tapping a file finishes with its path; Back goes up a folder, and
 * from the starting folder cancels.
 */
public class FilePickerActivity extends Activity {

    public static final String RESULT_FILE_PATH = "result_file_path";
    public static final String ARG_SHOW_HIDDEN = "arg_show_hidden";

    private File root;
    private File current;
    private boolean showHidden;
    private final List<File> entries = new ArrayList<>();
    private ArrayAdapter<String> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showHidden = getIntent().getBooleanExtra(ARG_SHOW_HIDDEN, false);
        root = Environment.getExternalStorageDirectory();
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        ListView list = new ListView(this);
        list.setAdapter(adapter);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                File picked = entries.get(position);
                if (picked.isDirectory()) {
                    show(picked);
                } else {
                    setResult(RESULT_OK, new Intent().putExtra(RESULT_FILE_PATH, picked.getAbsolutePath()));
                    finish();
                }
            }
        });
        setContentView(list);
        show(root);
    }

    private void show(File folder) {
        current = folder;
        setTitle(folder.getAbsolutePath());
        entries.clear();
        File[] files = folder.listFiles();
        if (files != null) {
            for (File file : files) {
                if (showHidden || !file.isHidden()) {
                    entries.add(file);
                }
            }
        }
        Collections.sort(entries, new Comparator<File>() {
            @Override
            public int compare(File a, File b) {
                if (a.isDirectory() != b.isDirectory()) {
                    return a.isDirectory() ? -1 : 1;
                }
                return a.getName().compareToIgnoreCase(b.getName());
            }
        });
        adapter.clear();
        for (File file : entries) {
            adapter.add(file.isDirectory() ? file.getName() + File.separator : file.getName());
        }
    }

    @Override
    public void onBackPressed() {
        if (!current.equals(root) && current.getParentFile() != null) {
            show(current.getParentFile());
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }
}
