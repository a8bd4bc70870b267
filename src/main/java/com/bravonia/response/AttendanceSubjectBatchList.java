/*
 * Holds one subject batch record as a DBFlow BaseModel, with plain getters and setters over its
 * six fields.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class AttendanceSubjectBatchList extends BaseModel {
     private String BatchId,DivisionId,SubjectId;
    /**
     * IdVal is a primitive int, so an instance that was never set reports 0 rather than null.
     */
    private  int IdVal;
    @Expose
    private String SubjectBatchId,SubjectBatchTitle;

    public String getBatchId ()
    {
        return BatchId;
    }

    public void setBatchId (String BatchId)
    {
        this.BatchId = BatchId;
    }

    public String getDivisionId ()
    {
        return DivisionId;
    }

    public void setDivisionId (String DivisionId)
    {
        this.DivisionId = DivisionId;
    }

    public String getSubjectId ()
    {
        return SubjectId;
    }

    public void setSubjectId (String SubjectId)
    {
        this.SubjectId = SubjectId;
    }

    public int getIdVal ()
    {
        return IdVal;
    }

    public void setIdVal (int IdVal)
    {
        this.IdVal = IdVal;
    }

    public String getSubjectBatchId ()
    {
        return SubjectBatchId;
    }

    public void setSubjectBatchId (String SubjectBatchId)
    {
        this.SubjectBatchId = SubjectBatchId;
    }

    public String getSubjectBatchTitle ()
    {
        return SubjectBatchTitle;
    }

    public void setSubjectBatchTitle (String SubjectBatchTitle)
    {
        this.SubjectBatchTitle = SubjectBatchTitle;
    }

    @Override
    public String toString()
    {
        // Only the two exposed fields are printed; BatchId, DivisionId, SubjectId and IdVal are
        // left out.
        return "ClassPojo [SubjectBatchId = "+SubjectBatchId+", SubjectBatchTitle = "+SubjectBatchTitle+"]";
    }
}
