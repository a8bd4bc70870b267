/*
 * Plain field holder stored as one row of GetCircularScopeList_Table through DBFlow's BaseModel.
 * GetCircularScopeList_Table_Adapter reads and writes every field through these getters and
 * setters, and the @Expose marks decide which fields take part when Gson is set to require that
 * annotation.
 */
package com.bravonia.response.circular_new;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class GetCircularScopeList_Table extends BaseModel {

    @Expose
    private long CircularId;
    private int IdVal;
    @Expose
    private String TempCircularId;
    @Expose
    private String SourceId;
    @Expose
    private String Source;
    @Expose
    private String SourceTypeId;
    @Expose
    private String SourceType;
    @Expose
    private String ClassDepartment;
    @Expose
    private String Code;
    /**
     * RollNo and CircularId are primitive longs, so an unset value is 0 rather than null, and the
     * adapter binds them without null checks.
     */
    @Expose
    private long RollNo;
    @Expose
    private String OrgName;

    public int getIdVal() {
        return IdVal;
    }

    public void setIdVal(int idVal) {
        IdVal = idVal;
    }

    public String getTempCircularId() {
        return TempCircularId;
    }

    public void setTempCircularId(String tempCircularId) {
        TempCircularId = tempCircularId;
    }

    public String getSourceId() {
        return SourceId;
    }

    public void setSourceId(String sourceId) {
        SourceId = sourceId;
    }

    public String getSource() {
        return Source;
    }

    public void setSource(String source) {
        Source = source;
    }

    public String getSourceTypeId() {
        return SourceTypeId;
    }

    public void setSourceTypeId(String sourceTypeId) {
        SourceTypeId = sourceTypeId;
    }

    public String getSourceType() {
        return SourceType;
    }

    public void setSourceType(String sourceType) {
        SourceType = sourceType;
    }

    public String getClassDepartment() {
        return ClassDepartment;
    }

    public void setClassDepartment(String classDepartment) {
        ClassDepartment = classDepartment;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }

    public long getRollNo() {
        return RollNo;
    }

    public void setRollNo(long rollNo) {
        RollNo = rollNo;
    }

    public String getOrgName() {
        return OrgName;
    }

    public void setOrgName(String orgName) {
        OrgName = orgName;
    }

    public long getCircularId() {
        return CircularId;
    }

    public void setCircularId(long circularId) {
        CircularId = circularId;
    }

    @Override
    public String toString() {
        // Lists IdVal first and CircularId last, unlike the declaration order; null strings appear
        // as 'null' inside quotes.
        return "GetCircularScopeList_Table{" +
                "IdVal=" + IdVal +
                ", TempCircularId='" + TempCircularId + '\'' +
                ", SourceId='" + SourceId + '\'' +
                ", Source='" + Source + '\'' +
                ", SourceTypeId='" + SourceTypeId + '\'' +
                ", SourceType='" + SourceType + '\'' +
                ", ClassDepartment='" + ClassDepartment + '\'' +
                ", Code='" + Code + '\'' +
                ", RollNo=" + RollNo +
                ", OrgName='" + OrgName + '\'' +
                ", CircularId=" + CircularId +
                '}';
    }
}
