/*
 * Holds one gallery album file record that serves two roles: it is a Gson model through its
 * @Expose fields, and a DBFlow row through its BaseModel parent. The six exposed string fields
 * carry the file's path, size, extension, names and temp flag as text. AlbumId, login_user_id and
 * selectedForDelete are not exposed, so a Gson instance limited to exposed fields skips them, yet
 * the companion adapter still writes all three to the table. selectedLongPressed lives only on the
 * in-memory object.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GalaryAlbumDetail_Table extends BaseModel {

    public GalaryAlbumDetail_Table() {}

    @Expose private String FilePath;

    @Expose private String FileSize;

    @Expose private String FileExtension;

    @Expose private String FileName;

    /**
     * Kept as a String rather than a boolean, and stored as is in a TEXT column.
     */
    @Expose private String IsTemp;

    @Expose private String FullFileName;

    /**
     * Persisted as INTEGER 1 or 0, and only a stored 1 reads back as true.
     */
    private boolean selectedForDelete = false;

    /**
     * Never written to or read from the table, so it exists only on the live object and is false
     * on a fresh instance.
     */
    private boolean selectedLongPressed;

    private String AlbumId;

    /**
     * Not exposed to Gson, but stored in its own column by the adapter.
     */
    private String login_user_id;

    public boolean getSelectedLongPressed() {
        return selectedLongPressed;
    }

    public void setSelectedLongPressed(boolean selectedLongPressed) {
        this.selectedLongPressed = selectedLongPressed;
    }

    public boolean getSelectedForDelete() {
        return selectedForDelete;
    }

    public void setSelectedForDelete(boolean selectedForDelete) {
        this.selectedForDelete = selectedForDelete;
    }

    public String getAlbumId() {
        return AlbumId;
    }

    public void setAlbumId(String albumId) {
        AlbumId = albumId;
    }

    public String getLogin_user_id() {
        return login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        this.login_user_id = login_user_id;
    }

    public String getFileSize ()
    {
        return FileSize;
    }
    public void setFileSize (String FileSize)
    {
        this.FileSize = FileSize;
    }

    public String getFileExtension ()
    {
        return FileExtension;
    }

    public void setFileExtension (String FileExtension)
    {
        this.FileExtension = FileExtension;
    }

    public String getFileName ()
    {
        return FileName;
    }

    public void setFileName (String FileName)
    {
        this.FileName = FileName;
    }

    public String getIsTemp ()
    {
        return IsTemp;
    }

    public void setIsTemp (String IsTemp)
    {
        this.IsTemp = IsTemp;
    }

    public String getFilePath ()
    {
        return FilePath;
    }

    public void setFilePath (String FilePath)
    {
        this.FilePath = FilePath;
    }

    public String getFullFileName ()
    {
        return FullFileName;
    }

    public void setFullFileName (String FullFileName)
    {
        this.FullFileName = FullFileName;
    }

    /**
     * Prints only the six exposed fields, leaving out AlbumId, the user id and both selection
     * flags.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [FileSize = "+FileSize+", FileExtension = "+FileExtension+", FileName = "+FileName+", IsTemp = "+IsTemp+", FilePath = "+FilePath+", FullFileName = "+FullFileName+"]";
    }
}
