/*
 * Holds one subject entry and is persisted through AttendanceSubjectList_Adapter, which stores all
 * eight fields as columns. SubjectId, OrderIndex and SubjectTitle carry @Expose for Gson. IdVal,
 * OrgId, ClassId, UserSourceId and UserSourceTypeId carry no Gson annotation and are set through
 * their setters.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceSubjectList extends BaseModel
{
    /**
     * Primary key column. The adapter's exists returns false without a query while it is 0 or
     * less, so a fresh object counts as unsaved.
     */
    private int IdVal;

    private String OrgId,ClassId,UserSourceId,UserSourceTypeId;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }


    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getClassId() {
        return ClassId;
    }

    public void setClassId(String classId) {
        ClassId = classId;
    }

    public String getUserSourceId() {
        return UserSourceId;
    }

    public void setUserSourceId(String userSourceId) {
        UserSourceId = userSourceId;
    }

    public String getUserSourceTypeId() {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId(String userSourceTypeId) {
        UserSourceTypeId = userSourceTypeId;
    }

    @Expose
    private String SubjectId ;

    @Expose
    private String OrderIndex;

    @Expose
    private String SubjectTitle;

    public String getSubjectId() {
        return SubjectId;
    }

    public void setSubjectId(String SubjectId) {
        this.SubjectId = SubjectId;
    }

    public String getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(String OrderIndex) {
        this.OrderIndex = OrderIndex;
    }

    public String getSubjectTitle() {
        return SubjectTitle;
    }

    public void setSubjectTitle(String SubjectTitle) {
        this.SubjectTitle = SubjectTitle;
    }

    @Override
    public String toString()
    {
        return "ClassPojo [SubjectId = "+SubjectId+", OrderIndex = "+OrderIndex+", SubjectTitle = "+SubjectTitle+"]";
    }


}
