/*
 * Runs the create/edit album screen from onActivityCreated. Online, it fetches organisations,
 * audience kinds and photos from the web API, saves organisations and photos to the local database
 * per user, and reads them back. Offline, it shows what the database already holds. albumKey() is
 * the single key used for database rows, API calls and uploads, and UniqueText, new on every
 * onCreate, ties this visit's uploads to the save. Dialogs edit orgList, ScopeSourceTypeId and
 * scopeList, and saveAlbum sends all three together. Picked photos come back through
 * onActivityResult, are compressed and uploaded by UploadFileAsync, and the grid is then fetched
 * again.
 */
package com.bravonia.Fragments.GalleryCreate;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.raizlabs.android.dbflow.sql.language.Delete;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.bravonia.BravoniaApplication;
import com.bravonia.Fragments.BaseFragment;
import com.bravonia.GalleryActivity;
import com.bravonia.R;
import com.bravonia.Utils.Common_Methods;
import com.bravonia.Utils.ConnectionUtil;
import com.bravonia.Utils.Methods;
import com.bravonia.api.WebApiClient;
import com.bravonia.response.CommonResponse;
import com.bravonia.response.CreateEditAlbumResponse;
import com.bravonia.response.GalaryAlbumDetail_Table;
import com.bravonia.response.GalaryAlbumDetail_Table_Table;
import com.bravonia.response.Login_Response_Table;
import com.bravonia.response.ScopeGalary_Table;
import com.bravonia.response.ScopeGalary_Table_Table;
import com.bravonia.response.gallery.GetSourceTypeListResponse;
import com.bravonia.response.gallery.PhotoCategoryScopeListResponse;

import id.zelory.compressor.Compressor;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Creates an album (no arguments) or edits one (newInstance): its name, the organisations and
 * the scope it is shown to, and its photos. Photos are uploaded as they are picked, under the
 * album id or, for a new album, under UniqueText until the album is saved. A long press selects
 * photos for delete; a tap opens them full screen.
 */
public class GalleryCreateSubMainFragment extends BaseFragment {

    @Bind(R.id.etAlbumName)
    EditText etAlbumName;
    @Bind(R.id.btnOrganisation)
    Button btnOrganisation;
    @Bind(R.id.btnScopeType)
    Button btnScopeType;
    @Bind(R.id.btnScope)
    Button btnScope;
    @Bind(R.id.rvPhotos)
    RecyclerView rvPhotos;
    @Bind(R.id.btnDeletePhotos)
    Button btnDeletePhotos;

    /**
     * "" for a new album. The photos of a new album are stored under "0".
     */
    String AlbumId = "";
    /**
     * Only the starting text of the name field; saveAlbum reads the field, not this value.
     */
    String AlbumName = "";
    /**
     * The chosen audience kind. 0 means none has been chosen, which saveAlbum rejects; only
     * selectScopeType changes it after onCreate.
     */
    long ScopeSourceTypeId = 0;
    /**
     * Set to a random UUID in every onCreate, so a recreated fragment starts a new upload batch
     * and loadPhotos then asks with the new value.
     */
    String UniqueText = "";
    Login_Response_Table user;

    /**
     * Database rows read back by loadOrganisationsFromDb. selectOrganisation edits these same
     * objects and saves each one.
     */
    List<ScopeGalary_Table> orgList = new ArrayList<>();
    List<GetSourceTypeListResponse.SourceTypeList> sourceTypeList = new ArrayList<>();
    /**
     * Held only in memory: ticks are lost if the fragment is recreated and cleared whenever the
     * audience kind changes.
     */
    List<PhotoCategoryScopeListResponse.PhotoCategoryScopeList> scopeList = new ArrayList<>();
    /**
     * Reassigned, never edited in place, by loadPhotosFromDb. PhotoAdapter reads this field
     * directly, so it must be reassigned before notifyDataSetChanged.
     */
    List<GalaryAlbumDetail_Table> photoList = new ArrayList<>();
    PhotoAdapter photoAdapter;
    /**
     * Shared by upload tasks: each onPreExecute puts a new dialog here, and onPostExecute
     * dismisses whatever the field holds.
     */
    ProgressDialog progressDialog;
    int deviceWidth = 0;

    public GalleryCreateSubMainFragment() {
    }

    /**
     * The arguments survive recreation and are read back in onCreate. A ScopeSourceTypeId of 0
     * leaves the audience kind unset.
     */
    public static GalleryCreateSubMainFragment newInstance(String AlbumId, String AlbumName, long ScopeSourceTypeId) {
        GalleryCreateSubMainFragment fragment = new GalleryCreateSubMainFragment();
        Bundle args = new Bundle();
        args.putString("AlbumId", AlbumId);
        args.putString("AlbumName", AlbumName);
        args.putLong("ScopeSourceTypeId", ScopeSourceTypeId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // The default also covers a null stored under the key, so AlbumId is never null
            // afterwards, which albumKey relies on.
            AlbumId = getArguments().getString("AlbumId", "");
            AlbumName = getArguments().getString("AlbumName", "");
            ScopeSourceTypeId = getArguments().getLong("ScopeSourceTypeId", 0);
        }
        UniqueText = UUID.randomUUID().toString();
    }

    /**
     * Example: AlbumId "" gives "0", and "57" gives "57". getScopeList parses the result as a
     * long, which is why a new album maps to "0" rather than "".
     */
    String albumKey() {
        return AlbumId.equalsIgnoreCase("") ? "0" : AlbumId;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_gallery_create_sub_main, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding must come first: every later database and API callback writes to these views.
        ButterKnife.bind(this, view);
        setTitle("Create Album");
        user = Common_Methods.getLoginUser(mActivity);
        deviceWidth = Methods.getWidth(mActivity);
        etAlbumName.setText(AlbumName);
        // Three columns, to match the third-of-width tiles PhotoAdapter.ViewHolder forces.
        rvPhotos.setLayoutManager(new GridLayoutManager(mActivity, 3));
        photoAdapter = new PhotoAdapter();
        rvPhotos.setAdapter(photoAdapter);
        // Hidden until a photo is selected. PhotoAdapter reads this visibility as its
        // selection-mode flag.
        btnDeletePhotos.setVisibility(View.GONE);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, so the views, user and adapter already exist. The three
        // requests are independent, and each fills its own button or list whenever it answers.
        if (ConnectionUtil.isInternetAvailable(mActivity)) {
            getOrganisations();
            getSourceTypes();
            loadPhotos();
        } else {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            // Offline, no audience kinds or entries are fetched, so scopeList stays empty and
            // saveAlbum rejects the form.
            loadOrganisationsFromDb();
            loadPhotosFromDb();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // Resets the title when this screen shows again after a screen pushed over it is
            // popped.
            setTitle("Create Album");
        }
    }

    /**
     * Organisations of the group, checked where the album is shown; stored per user.
     */
    void getOrganisations() {
        WebApiClient.getInstance(mActivity).getWebApi_gson().empGallaryScopeList(user.getOrgGroupId(), albumKey(),
                new Callback<List<ScopeGalary_Table>>() {
                    @Override
                    public void success(List<ScopeGalary_Table> scopes, Response response) {
                        // The answer replaces this user's stored organisations: old rows are
                        // deleted, the new ones saved with the user id, then read back so orgList
                        // holds rows whose ticks can be saved directly.
                        new Delete().from(ScopeGalary_Table.class)
                                .where(ScopeGalary_Table_Table.login_user_id.eq(user.getUserId())).query();
                        if (scopes != null) {
                            for (int i = 0; i < scopes.size(); i++) {
                                scopes.get(i).setLogin_user_id(user.getUserId());
                                scopes.get(i).save();
                            }
                        }
                        loadOrganisationsFromDb();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // On failure, orgList and the button keep what they had; errorType on the
                        // activity deals with the error.
                        mActivity.errorType(error);
                    }
                });
    }

    void loadOrganisationsFromDb() {
        orgList = new Select().from(ScopeGalary_Table.class)
                .where(ScopeGalary_Table_Table.login_user_id.eq(user.getUserId())).queryList();
        int count = 0;
        for (int i = 0; i < orgList.size(); i++) {
            if ("true".equalsIgnoreCase(orgList.get(i).getIsChecked()))
                count++;
        }
        // Example: no ticks leaves the button without text, 1 gives "1 item selected", and 3 gives
        // "3 items selected".
        btnOrganisation.setText(count == 0 ? null : count <= 1 ? count + " item selected" : count + " items selected");
    }

    @OnClick(R.id.btnOrganisation)
    void selectOrganisation() {
        // Nothing to choose until the organisations have loaded.
        if (orgList.size() == 0)
            return;
        String[] titles = new String[orgList.size()];
        boolean[] checked = new boolean[orgList.size()];
        for (int i = 0; i < orgList.size(); i++) {
            titles[i] = orgList.get(i).getOrgTitle();
            // IsChecked is stored as text; only "true", in any letter case, counts as ticked.
            checked[i] = "true".equalsIgnoreCase(orgList.get(i).getIsChecked());
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setMultiChoiceItems(titles, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                        // Each tick is saved to the database as it is made, not on Done. The
                        // dialog has no cancel, so changes cannot be undone from it.
                        orgList.get(i).setIsChecked(b ? "true" : "false");
                        orgList.get(i).save();
                    }
                })
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        loadOrganisationsFromDb();
                    }
                })
                .show();
    }

    /**
     * Kinds of audience (for example class or department); the album's own kind is preselected
     * and its entries are loaded.
     */
    void getSourceTypes() {
        // Long.parseLong throws NumberFormatException for an id that is not numeric, before any
        // request goes out.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getSourceTypeList(Long.parseLong(user.getOrgGroupId()),
                "YOUR_TOKEN_KEY", Long.parseLong(user.getUserId()), new Callback<GetSourceTypeListResponse>() {
                    @Override
                    public void success(GetSourceTypeListResponse sourceTypeResponse, Response response) {
                        if (sourceTypeResponse.statusCode == 1 && sourceTypeResponse.sourceTypeList != null) {
                            sourceTypeList = sourceTypeResponse.sourceTypeList;
                            for (int i = 0; i < sourceTypeList.size(); i++) {
                                // Only the kind whose id equals ScopeSourceTypeId is preselected
                                // and has its entries fetched. With no match, the button stays
                                // blank until the user picks a kind.
                                if (sourceTypeList.get(i).id == ScopeSourceTypeId) {
                                    btnScopeType.setText(sourceTypeList.get(i).title);
                                    getScopeList();
                                    break;
                                }
                            }
                        } else {
                            methods.showSnackbar(mActivity.rl_main, sourceTypeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        mActivity.errorType(error);
                    }
                });
    }

    @OnClick(R.id.btnScopeType)
    void selectScopeType() {
        if (sourceTypeList.size() == 0)
            return;
        String[] titles = new String[sourceTypeList.size()];
        // -1 leaves no item preselected when ScopeSourceTypeId matches no kind.
        int selected = -1;
        for (int i = 0; i < sourceTypeList.size(); i++) {
            titles[i] = sourceTypeList.get(i).title;
            if (sourceTypeList.get(i).id == ScopeSourceTypeId)
                selected = i;
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setSingleChoiceItems(titles, selected, null)
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        int position = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                        // Picking the kind already set changes nothing, so the ticks in scopeList
                        // are kept. A different kind clears the entries and their count before the
                        // new ones load.
                        if (position != -1 && sourceTypeList.get(position).id != ScopeSourceTypeId) {
                            ScopeSourceTypeId = sourceTypeList.get(position).id;
                            btnScopeType.setText(sourceTypeList.get(position).title);
                            scopeList = new ArrayList<>();
                            btnScope.setText(null);
                            getScopeList();
                        }
                    }
                })
                .show();
    }

    /**
     * Entries of the chosen kind in the user's organisation, checked where the album is shown.
     */
    void getScopeList() {
        // Checked here too, because selectScopeType calls this without the connection check done
        // at startup.
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        // The progress indicator is hidden again on both outcomes of the request.
        methods.isProgressShow(mActivity);
        // Long.parseLong(albumKey()) is why a new album must map to "0": parsing "" would throw
        // before the request is sent.
        WebApiClient.getInstance(mActivity).getWebApi_gson().getPhotoCategoryScopeList(true, Long.parseLong(user.getOrgGroupId()),
                Long.parseLong(user.getOrgId()), Long.parseLong(albumKey()), ScopeSourceTypeId, "YOUR_TOKEN_KEY",
                Long.parseLong(user.getUserId()), new Callback<PhotoCategoryScopeListResponse>() {
                    @Override
                    public void success(PhotoCategoryScopeListResponse scopeResponse, Response response) {
                        methods.isProgressHide();
                        if (scopeResponse.statusCode == 1 && scopeResponse.photoCategoryScopeList != null) {
                            // The server's list replaces any local ticks made for the previous
                            // list.
                            scopeList = scopeResponse.photoCategoryScopeList;
                            setScopeCount();
                        } else {
                            methods.showSnackbar(mActivity.rl_main, scopeResponse.message);
                        }
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    /**
     * Also serves as validation: saveAlbum calls it for the ticked count, and the scope button
     * text is refreshed as a side effect.
     */
    int setScopeCount() {
        int count = 0;
        for (int i = 0; i < scopeList.size(); i++) {
            if (scopeList.get(i).isChecked)
                count++;
        }
        btnScope.setText(count == 0 ? null : count <= 1 ? count + " item selected" : count + " items selected");
        return count;
    }

    @OnClick(R.id.btnScope)
    void selectScope() {
        // Empty until a kind is chosen and its entries have loaded.
        if (scopeList.size() == 0)
            return;
        String[] titles = new String[scopeList.size()];
        boolean[] checked = new boolean[scopeList.size()];
        for (int i = 0; i < scopeList.size(); i++) {
            titles[i] = scopeList.get(i).title;
            checked[i] = scopeList.get(i).isChecked;
        }
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(false)
                .setMultiChoiceItems(titles, checked, new DialogInterface.OnMultiChoiceClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i, boolean b) {
                        // Ticks change memory only; unlike organisations, they reach the server
                        // only through saveAlbum.
                        scopeList.get(i).isChecked = b;
                    }
                })
                .setPositiveButton("Done", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        dialog.dismiss();
                        setScopeCount();
                    }
                })
                .show();
    }

    /**
     * Photos of the album (and those uploaded here under UniqueText), stored per user and album
     * for GalleryActivity.
     */
    void loadPhotos() {
        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi_gson().getGalleryCreateDetailList(user.getOrgGroupId(), albumKey(), UniqueText,
                new Callback<List<GalaryAlbumDetail_Table>>() {
                    @Override
                    public void success(List<GalaryAlbumDetail_Table> photos, Response response) {
                        methods.isProgressHide();
                        // Rows for this user and album key are deleted before the new list is
                        // saved, so photos removed on the server disappear locally as well.
                        new Delete().from(GalaryAlbumDetail_Table.class)
                                .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(user.getUserId()))
                                .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(albumKey())).query();
                        if (photos != null) {
                            for (int i = 0; i < photos.size(); i++) {
                                // Saved under albumKey, the same key loadPhotosFromDb queries by,
                                // so a new album's photos sit under "0".
                                photos.get(i).setAlbumId(albumKey());
                                photos.get(i).setLogin_user_id(user.getUserId());
                                // Every reloaded photo starts unselected, so a reload after an
                                // upload or delete begins with nothing selected.
                                photos.get(i).setSelectedForDelete(false);
                                photos.get(i).save();
                            }
                        }
                        loadPhotosFromDb();
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        methods.isProgressHide();
                        mActivity.errorType(error);
                    }
                });
    }

    void loadPhotosFromDb() {
        photoList = new Select().from(GalaryAlbumDetail_Table.class)
                .where(GalaryAlbumDetail_Table_Table.login_user_id.eq(user.getUserId()))
                .and(GalaryAlbumDetail_Table_Table.AlbumId.eq(albumKey())).queryList();
        // Needed because photoList was just reassigned; the adapter keeps no copy of its own.
        photoAdapter.notifyDataSetChanged();
        // Rows are stored unselected and toggle never saves, so after any reload nothing is
        // selected and the delete button is hidden.
        setDeleteButton();
    }

    void setDeleteButton() {
        boolean anySelected = false;
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getSelectedForDelete())
                anySelected = true;
        }
        btnDeletePhotos.setVisibility(anySelected ? View.VISIBLE : View.GONE);
    }

    @OnClick(R.id.llAddPhoto)
    void selectPhotoOption() {
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setCancelable(true)
                .setMessage("Add Photos")
                .setNegativeButton("Gallery", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        selectImageFromGallery();
                    }
                })
                .setPositiveButton("Camera", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        // Request code 4 is the camera case of getImageLoadedToImageView.
                        startActivityForResult(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), 4);
                    }
                })
                .setNeutralButton("Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Only OK results with request code 1 or 4 are handled; a cancelled pick or any other
            // request code is ignored.
            if (resultCode == mActivity.RESULT_OK && (requestCode == 1 || requestCode == 4)) {
                // A null or empty path means nothing usable came back, and nothing is uploaded.
                String file = getImageLoadedToImageView(requestCode, resultCode, data);
                if (file != null && !file.equalsIgnoreCase("")) {
                    // The photo is compressed at quality 90, and the compressed file's path
                    // replaces the picked one for the upload.
                    file = new Compressor.Builder(mActivity).setQuality(90).build()
                            .compressToFile(new File(file)).getAbsolutePath();
                    // The connection check comes after compression, so while offline the photo is
                    // compressed and then dropped with a message.
                    if (ConnectionUtil.isInternetAvailable(mActivity)) {
                        new UploadFileAsync(file).execute();
                    } else {
                        methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                    }
                }
            }
        } catch (Exception e) {
            // A failure while reading, compressing or starting the upload is only printed; the
            // user sees nothing.
            e.printStackTrace();
        }
    }

    /**
     * Uploads one photo to /api/utility/uploadalbumphoto as multipart form data (OrgGroupId,
     * AlbumId, UniqueText, UserId, UploadedFile). StatusId "101" means stored; the grid is then
     * reloaded from the server.
     */
    private class UploadFileAsync extends AsyncTask<String, String, String> {
        String filePath;

        UploadFileAsync(String filePath) {
            this.filePath = filePath;
        }

        @Override
        protected void onPreExecute() {
            progressDialog = new ProgressDialog(mActivity);
            progressDialog.setIndeterminate(true);
            progressDialog.setMessage("Uploading file..");
            // Not cancelable: the dialog stays up until onPostExecute dismisses it.
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        protected String doInBackground(String... params) {
            String boundary = "*****";
            String crlf = "\r\n";
            try {
                File file = new File(filePath);
                // A file that has gone returns "Executed". That has no "==", so onPostExecute
                // shows it as a toast with that text.
                if (!file.exists()) {
                    return "Executed";
                }
                // The host URL depends on the current login user's org group id.
                String url = Common_Methods.getHostUrl(mActivity, Common_Methods.get_Current_LoginUser_orgGrpId(mActivity)) + "/api/utility/uploadalbumphoto";
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setDoInput(true);
                conn.setDoOutput(true);
                conn.setUseCaches(false);
                conn.setRequestMethod("POST");
                conn.setRequestProperty("Connection", "Keep-Alive");
                conn.setRequestProperty("ENCTYPE", "multipart/form-data");
                // The same boundary string separates every part below. Each part starts with two
                // dashes before it, and the body ends with two dashes after it.
                conn.setRequestProperty("Content-Type", "multipart/form-data;boundary=" + boundary);
                DataOutputStream dos = new DataOutputStream(conn.getOutputStream());
                // Each field becomes its own part: boundary line, a Content-Disposition naming the
                // field, a blank line, the value, and a line end. For a new album, the AlbumId
                // part carries 0.
                String[][] parts = {{"OrgGroupId", user.getOrgGroupId()}, {"AlbumId", albumKey()},
                        {"UniqueText", UniqueText}, {"UserId", user.getUserId()}};
                for (String[] part : parts) {
                    dos.writeBytes("--" + boundary + crlf);
                    dos.writeBytes("Content-Disposition: form-data; name=\"" + part[0] + "\"" + crlf);
                    dos.writeBytes(crlf);
                    dos.writeBytes(part[1]);
                    dos.writeBytes(crlf);
                }
                dos.writeBytes("--" + boundary + crlf);
                // The file part follows the fields and carries the compressed file's own name as
                // its filename.
                dos.writeBytes("Content-Disposition: form-data; name=\"UploadedFile\";filename=\"" + file.getName() + "\"" + crlf);
                dos.writeBytes(crlf);
                FileInputStream fileInputStream = new FileInputStream(file);
                byte[] bytes = new byte[64 * 1024];
                int byteread;
                // Copies the file 64 KB at a time until read returns -1 at end of stream.
                while ((byteread = fileInputStream.read(bytes)) > 0) {
                    dos.write(bytes, 0, byteread);
                }
                fileInputStream.close();
                dos.writeBytes(crlf);
                // The closing boundary, with its trailing dashes, tells the server the body is
                // complete.
                dos.writeBytes("--" + boundary + "--" + crlf);
                dos.flush();
                dos.close();
                // Only a 200 answer is read; any other code falls through to "Executed".
                if (conn.getResponseCode() == 200) {
                    StringBuilder sb = new StringBuilder();
                    BufferedReader reader = new BufferedReader(new InputStreamReader(conn.getInputStream()));
                    String line;
                    while ((line = reader.readLine()) != null) {
                        sb.append(line);
                    }
                    reader.close();
                    JSONObject jsonObject = new JSONObject(sb.toString());
                    if (jsonObject.has("StatusText")) {
                        // The answer is packed as "StatusId==StatusText", for example
                        // "101==<text>", for onPostExecute to split. An answer without StatusText
                        // also ends as "Executed".
                        return jsonObject.get("StatusId").toString() + "==" + jsonObject.get("StatusText").toString();
                    }
                }
                return "Executed";
            } catch (Exception ex) {
                ex.printStackTrace();
                // The exception's message becomes the result and is shown as a toast. If it is
                // null, onPostExecute just closes the dialog.
                return ex.getLocalizedMessage();
            }
        }

        @Override
        protected void onPostExecute(String result) {
            if (progressDialog != null && progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            if (result == null) {
                return;
            }
            // Trace: "101==…" fetches the grid again, "0==Too large" toasts "Too large", and
            // "Executed" or an exception message is toasted as it is.
            if (result.contains("==") && result.split("==")[0].equalsIgnoreCase("101")) {
                loadPhotos();
            } else if (result.contains("==")) {
                Toast.makeText(mActivity, result.split("==")[1], Toast.LENGTH_SHORT).show();
            } else {
                Toast.makeText(mActivity, result, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @OnClick(R.id.btnDeletePhotos)
    void deletePhotos() {
        // Each selected photo becomes one object with the album key, its FullFileName, its IsTemp
        // value and UniqueText, so all selected photos go in one request.
        final JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < photoList.size(); i++) {
            if (photoList.get(i).getSelectedForDelete()) {
                JsonObject job = new JsonObject();
                job.addProperty("AlbumId", albumKey());
                job.addProperty("FullFileName", photoList.get(i).getFullFileName());
                job.addProperty("IsTemp", photoList.get(i).getIsTemp());
                job.addProperty("OrgGroupId", user.getOrgGroupId());
                job.addProperty("UniqueText", UniqueText);
                jsonArray.add(job);
            }
        }
        // With nothing selected there is no dialog and no request.
        if (jsonArray.size() == 0)
            return;
        new AlertDialog.Builder(mActivity, R.style.AlertDialogTheme)
                .setMessage("Are you sure you want to delete the selected photos?")
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                })
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
                            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
                            return;
                        }
                        methods.isProgressShow(mActivity);
                        WebApiClient.getInstance(mActivity).getWebApi().getDeletePhoto(jsonArray, new Callback<CommonResponse>() {
                            @Override
                            public void success(CommonResponse commonResponse, Response response) {
                                methods.isProgressHide();
                                methods.showSnackbar(mActivity.rl_main, commonResponse.getStatusText());
                                // Only StatusId "1" fetches the photos again. Any other answer
                                // shows its text and leaves the selection as it was.
                                if ("1".equals(commonResponse.getStatusId())) {
                                    loadPhotos();
                                }
                            }

                            @Override
                            public void failure(RetrofitError error) {
                                methods.isProgressHide();
                                mActivity.errorType(error);
                            }
                        });
                    }
                })
                .show();
    }

    /**
     * Saves name, organisations and scope; photos uploaded under UniqueText join the album.
     */
    @OnClick(R.id.btnSave)
    void saveAlbum() {
        String name = etAlbumName.getText().toString().trim();
        // Required: a non-blank name, a chosen kind and at least one ticked entry. Organisations
        // are not checked here.
        if (name.length() == 0 || ScopeSourceTypeId == 0 || setScopeCount() == 0) {
            methods.showSnackbar(mActivity.rl_main, "Please Fill Required field");
            return;
        }
        if (!ConnectionUtil.isInternetAvailable(mActivity)) {
            methods.showSnackbar(mActivity.rl_main, "Please check your internet connection");
            return;
        }
        JsonObject object = new JsonObject();
        // A new album is sent with AlbumId "0", the same key its uploads were made under.
        object.addProperty("AlbumId", albumKey());
        object.addProperty("AlbumTitle", name);
        object.addProperty("BatchId", user.getBatchId());
        object.addProperty("OrgGroupId", user.getOrgGroupId());
        object.addProperty("OrgId", user.getOrgId());
        object.addProperty("SourceTypeId", ScopeSourceTypeId);
        object.addProperty("UniqueText", UniqueText);
        object.addProperty("UserId", user.getUserId());
        JsonArray orgArray = new JsonArray();
        // Every organisation and every entry is sent with its tick state, ticked or not.
        for (int i = 0; i < orgList.size(); i++) {
            JsonObject org = new JsonObject();
            org.addProperty("OrgId", orgList.get(i).getOrgId());
            org.addProperty("IsChecked", orgList.get(i).getIsChecked());
            orgArray.add(org);
        }
        object.add("OrgScope", orgArray);
        JsonArray scopeArray = new JsonArray();
        for (int i = 0; i < scopeList.size(); i++) {
            JsonObject scope = new JsonObject();
            scope.addProperty("Id", scopeList.get(i).id);
            scope.addProperty("IsChecked", scopeList.get(i).isChecked);
            scopeArray.add(scope);
        }
        object.add("Scope", scopeArray);

        methods.isProgressShow(mActivity);
        WebApiClient.getInstance(mActivity).getWebApi().getCreateEditAlbum1(object, new Callback<CreateEditAlbumResponse>() {
            @Override
            public void success(CreateEditAlbumResponse albumResponse, Response response) {
                methods.isProgressHide();
                methods.showSnackbar(mActivity.rl_main, albumResponse.getStatusText());
                // Only StatusId "1" closes the screen, after sending the local broadcast. Any
                // other answer keeps the form as filled so the user can retry.
                if ("1".equals(albumResponse.getStatusId())) {
                    methods.send_Loc_BroadCast("GalleryCreateMainFragment_Br", mActivity);
                    mActivity.onBackPressed();
                }
            }

            @Override
            public void failure(RetrofitError error) {
                methods.isProgressHide();
                mActivity.errorType(error);
            }
        });
    }

    /**
     * Square photo tiles, a third of the screen wide. While any photo is selected a tap toggles
     * selection; otherwise it opens the photos full screen.
     */
    class PhotoAdapter extends RecyclerView.Adapter<PhotoAdapter.ViewHolder> {

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(LayoutInflater.from(mActivity).inflate(R.layout.row_gallery_create_photo, parent, false));
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, final int position) {
            // Selection is stored on the photo objects themselves, so it lasts only until
            // loadPhotosFromDb replaces photoList.
            final GalaryAlbumDetail_Table photo = photoList.get(position);
            holder.ivPhoto.setImageURI(Uri.parse(photo.getFilePath() == null ? "" : photo.getFilePath().trim()));
            holder.ivSelected.setVisibility(photo.getSelectedForDelete() ? View.VISIBLE : View.GONE);
            holder.flPhoto.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The delete button's visibility is the selection-mode flag: while it shows, a
                    // tap toggles selection instead of opening the viewer.
                    if (btnDeletePhotos.getVisibility() == View.VISIBLE) {
                        toggle(photo);
                    } else {
                        Intent intent = new Intent(mActivity, GalleryActivity.class);
                        // ID is the album key, "0" for a new album, which matches the AlbumId the
                        // rows were stored under; POSITION is the tapped photo's index in
                        // photoList.
                        intent.putExtra("ID", albumKey());
                        intent.putExtra("POSITION", position);
                        intent.putExtra("FROM_WHERE", BravoniaApplication.GALLARY_CREATE_DETAIL_SCREEN);
                        startActivity(intent);
                    }
                }
            });
            holder.flPhoto.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    toggle(photo);
                    // Returning true consumes the long press, so no click follows it.
                    return true;
                }
            });
        }

        void toggle(GalaryAlbumDetail_Table photo) {
            photo.setSelectedForDelete(!photo.getSelectedForDelete());
            // All rows are rebound so the tick mark shows or hides. setDeleteButton then switches
            // modes when the first photo is selected or the last one cleared.
            notifyDataSetChanged();
            setDeleteButton();
        }

        @Override
        public int getItemCount() {
            return photoList.size();
        }

        class ViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.flPhoto)
            FrameLayout flPhoto;
            @Bind(R.id.ivPhoto)
            SimpleDraweeView ivPhoto;
            @Bind(R.id.ivSelected)
            ImageView ivSelected;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
                // Plain ViewGroup.LayoutParams are enough here. The tile is forced square at a
                // third of deviceWidth; for example, 720 gives 240 by 240.
                ViewGroup.LayoutParams layoutParams = flPhoto.getLayoutParams();
                layoutParams.width = deviceWidth / 3;
                layoutParams.height = deviceWidth / 3;
                flPhoto.setLayoutParams(layoutParams);
            }
        }
    }
}
