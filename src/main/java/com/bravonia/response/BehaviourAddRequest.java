/*
 * Carries the values for adding one behaviour entry as eleven mutable String fields, each with a
 * getter and setter. Nothing is computed, converted or checked. Every field starts as null because
 * only the implicit no-argument constructor exists. Each setter stores its argument as given, null
 * included, so callers must fill every value they need before handing the object on.
 */
package com.bravonia.response;

public class BehaviourAddRequest {
    /**
     * The date is kept as raw text. No format is parsed or enforced here, so whatever string the
     * caller supplies is what travels on.
     */
    private String BehaviourDate;

    /**
     * Held as a String rather than a boolean, so any text, including null, can be stored; this
     * class does not interpret it.
     */
    private String IsMultiIdNo;

    private String BehaviourId;

    private String IdNo;

    private String OrgId;

    private String BehaviourTitle;

    private String BehaviourRemark;

    private String BehaviourTypeId;

    private String UserId;

    private String OrgGroupId;

    private String BatchId;

    public String getBehaviourDate() {
        return BehaviourDate;
    }

    public void setBehaviourDate(String behaviourDate) {
        BehaviourDate = behaviourDate;
    }

    public String getIsMultiIdNo() {
        return IsMultiIdNo;
    }

    public void setIsMultiIdNo(String isMultiIdNo) {
        IsMultiIdNo = isMultiIdNo;
    }

    public String getBehaviourId() {
        return BehaviourId;
    }

    public void setBehaviourId(String behaviourId) {
        BehaviourId = behaviourId;
    }

    public String getIdNo() {
        return IdNo;
    }

    public void setIdNo(String idNo) {
        IdNo = idNo;
    }

    public String getOrgId() {
        return OrgId;
    }

    public void setOrgId(String orgId) {
        OrgId = orgId;
    }

    public String getBehaviourTitle() {
        return BehaviourTitle;
    }

    public void setBehaviourTitle(String behaviourTitle) {
        BehaviourTitle = behaviourTitle;
    }

    public String getBehaviourRemark() {
        return BehaviourRemark;
    }

    public void setBehaviourRemark(String behaviourRemark) {
        BehaviourRemark = behaviourRemark;
    }

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String behaviourTypeId) {
        BehaviourTypeId = behaviourTypeId;
    }

    public String getUserId() {
        return UserId;
    }

    public void setUserId(String userId) {
        UserId = userId;
    }

    public String getOrgGroupId() {
        return OrgGroupId;
    }

    public void setOrgGroupId(String orgGroupId) {
        OrgGroupId = orgGroupId;
    }

    public String getBatchId() {
        return BatchId;
    }

    public void setBatchId(String batchId) {
        BatchId = batchId;
    }
}
