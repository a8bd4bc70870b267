/*
 * A DBFlow model whose Id, IsCreate, IsMore and Title are marked @Expose for Gson, while
 * Current_UserId and Unique_Id are set locally through their setters.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class DashBoardResponse_Table extends BaseModel {


    private String Current_UserId;

    @Expose
    private String Id;

    /**
     * IsCreate and IsMore are kept as Strings rather than booleans, so their values are stored as
     * received.
     */
    @Expose
    private String IsCreate;

    @Expose
    private String IsMore;

    @Expose
    private String Title;

    private String Unique_Id;

    public String getUnique_Id() {
        return Unique_Id;
    }

    public void setUnique_Id(String Unique_Id) {
        this.Unique_Id = Unique_Id;
    }

    public String getCurrent_UserId() {
        return Current_UserId;
    }

    public void setCurrent_UserId(String Current_UserId) {
        this.Current_UserId = Current_UserId;
    }

    public String getIsMore() {
        return IsMore;
    }

    public void setIsMore(String IsMore) {
        this.IsMore = IsMore;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public String getIsCreate() {
        return IsCreate;
    }

    public void setIsCreate(String IsCreate) {
        this.IsCreate = IsCreate;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String Title) {
        this.Title = Title;
    }

    @Override
    public String toString()
    {
        // Leaves out Current_UserId and Unique_Id.
        return "ClassPojo [IsMore = "+IsMore+", Id = "+Id+", IsCreate = "+IsCreate+", Title = "+Title+"]";
    }
}
