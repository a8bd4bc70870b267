/*
 * Describes one event entry both as a Gson-mapped object and as a row of the MyEventList table in
 * BRAVONIA_DB. DBFlow reads the @Table, @Column and @PrimaryKey annotations to build its adapter,
 * and BaseModel supplies the save, update and delete calls that go through it. Every field carries
 * @Expose, so a Gson built with excludeFieldsWithoutExposeAnnotation still reads and writes them
 * under their field names. Apart from the int key, each value, including the dates and the Is
 * values, is kept as the raw String received, with no parsing or checks in the getters and
 * setters.
 */
package com.bravonia.response;

import com.bravonia.DB.BRAVONIA_DB;
import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.annotation.Column;
import com.raizlabs.android.dbflow.annotation.PrimaryKey;
import com.raizlabs.android.dbflow.annotation.Table;
import com.raizlabs.android.dbflow.structure.BaseModel;

@Table(database = BRAVONIA_DB.class, name = "MyEventList")
public class MyEventList extends BaseModel{

    /**
     * Autoincrement primary key; unlike the other columns it is an int, so it holds 0 rather than
     * null when absent from JSON or not yet assigned.
     */
    @Expose
    @PrimaryKey(autoincrement = true)
    @Column(name = "IdVal")
    private int IdVal;

    @Expose
    @Column(name = "OrgId")
    private String OrgId;

    @Expose
    @Column(name = "BatchId")
    private String BatchId;

    @Expose
    @Column(name = "UserSourceId")
    private String UserSourceId;

    @Expose
    @Column(name = "UserSourceTypeId")
    private String UserSourceTypeId;

    @Expose
    @Column(name = "EventEnrollmentRemark")
    private String EventEnrollmentRemark;

    /**
     * Dates are stored as text exactly as given, so any ordering or range query on FromDate and
     * ToDate compares strings. That only matches date order if every value uses one fixed-width
     * format.
     */
    @Expose
    @Column(name = "ToDate")
    private String ToDate;

    @Expose
    @Column(name = "EventEnrollmentId")
    private String EventEnrollmentId;

    @Expose
    @Column(name = "FromDate")
    private String FromDate;

    /**
     * This flag is held as a String, not a boolean, so callers must compare its text, and it is
     * null when the source omits it.
     */
    @Expose
    @Column(name = "IsEnrollment")
    private String IsEnrollment;

    @Expose
    @Column(name = "Remark")
    private String Remark;

    @Expose
    @Column(name = "IsHoliday")
    private String IsHoliday;

    @Expose
    @Column(name = "Title")
    private String Title;

    @Expose
    @Column(name = "UserId")
    private String UserId;

    @Expose
    @Column(name = "EventScheduleId")
    private String EventScheduleId;

    public String getUserId ()
    {
        return UserId;
    }
    public void setUserId (String UserId)
    {
        this.UserId = UserId;
    }

    public int getIdVal ()
    {
        return IdVal;
    }

    public void setIdVal (int IdVal)
    {
        this.IdVal = IdVal;
    }

    public String getBatchId ()
    {
        return BatchId;
    }

    public void setBatchId (String BatchId)
    {
        this.BatchId = BatchId;
    }

    public String getOrgId ()
    {
        return OrgId;
    }

    public void setOrgId (String OrgId)
    {
        this.OrgId = OrgId;
    }

    public String getUserSourceId ()
    {
        return UserSourceId;
    }

    public void setUserSourceId (String UserSourceId)
    {
        this.UserSourceId = UserSourceId;
    }

    public String getUserSourceTypeId ()
    {
        return UserSourceTypeId;
    }

    public void setUserSourceTypeId (String UserSourceTypeId)
    {
        this.UserSourceTypeId = UserSourceTypeId;
    }

    public String getEventEnrollmentRemark ()
    {
        return EventEnrollmentRemark;
    }

    public void setEventEnrollmentRemark (String EventEnrollmentRemark)
    {
        this.EventEnrollmentRemark = EventEnrollmentRemark;
    }

    public String getToDate ()
    {
        return ToDate;
    }

    public void setToDate (String ToDate)
    {
        this.ToDate = ToDate;
    }

    public String getEventEnrollmentId ()
    {
        return EventEnrollmentId;
    }

    public void setEventEnrollmentId (String EventEnrollmentId)
    {
        this.EventEnrollmentId = EventEnrollmentId;
    }

    public String getFromDate ()
    {
        return FromDate;
    }

    public void setFromDate (String FromDate)
    {
        this.FromDate = FromDate;
    }

    public String getIsEnrollment ()
    {
        return IsEnrollment;
    }

    public void setIsEnrollment (String IsEnrollment)
    {
        this.IsEnrollment = IsEnrollment;
    }

    public String getRemark ()
    {
        return Remark;
    }

    public void setRemark (String Remark)
    {
        this.Remark = Remark;
    }

    public String getIsHoliday ()
    {
        return IsHoliday;
    }

    public void setIsHoliday (String IsHoliday)
    {
        this.IsHoliday = IsHoliday;
    }

    public String getTitle ()
    {
        return Title;
    }

    public void setTitle (String Title)
    {
        this.Title = Title;
    }

    public String getEventScheduleId ()
    {
        return EventScheduleId;
    }

    public void setEventScheduleId (String EventScheduleId)
    {
        this.EventScheduleId = EventScheduleId;
    }

    /**
     * Lists only the event fields; IdVal, OrgId, BatchId, UserSourceId, UserSourceTypeId and
     * UserId are left out, so two entries that differ only in those print the same.
     */
    @Override
    public String toString()
    {
        return "ClassPojo [EventEnrollmentRemark = "+EventEnrollmentRemark+", ToDate = "+ToDate+", EventEnrollmentId = "+EventEnrollmentId+", FromDate = "+FromDate+", IsEnrollment = "+IsEnrollment+", Remark = "+Remark+", IsHoliday = "+IsHoliday+", Title = "+Title+", EventScheduleId = "+EventScheduleId+"]";
    }
}
