/*
 * Holds one behaviour type record as plain string fields and extends DBFlow's BaseModel so that
 * BehaviourType_Table_Adapter can save it as a row of BehaviourType_Table. The four @Expose fields
 * are the ones Gson maps when it is set to honour that annotation. The login user id carries no
 * annotation and is set through its setter before saving.
 */
package com.bravonia.response;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class BehaviourType_Table extends BaseModel {

    @Expose
    private String BehaviourIndicatorTitle;

    @Expose
    private String BehaviourIndicatorId;

    /**
     * The adapter's primary key, so exists() and its where clause match a row by this value alone.
     */
    @Expose
    private String BehaviourTypeId;

    @Expose
    private String BehaviourTypeTitle;

    private String Login_user_id;


    public String getLogin_user_id() {
        return Login_user_id;
    }

    public void setLogin_user_id(String login_user_id) {
        Login_user_id = login_user_id;
    }


    public String getBehaviourIndicatorTitle() {
        return BehaviourIndicatorTitle;
    }

    public void setBehaviourIndicatorTitle(String behaviourIndicatorTitle) {
        BehaviourIndicatorTitle = behaviourIndicatorTitle;
    }

    public String getBehaviourIndicatorId() {
        return BehaviourIndicatorId;
    }

    public void setBehaviourIndicatorId(String behaviourIndicatorId) {
        BehaviourIndicatorId = behaviourIndicatorId;
    }

    public String getBehaviourTypeId() {
        return BehaviourTypeId;
    }

    public void setBehaviourTypeId(String behaviourTypeId) {
        BehaviourTypeId = behaviourTypeId;
    }

    public String getBehaviourTypeTitle() {
        return BehaviourTypeTitle;
    }

    public void setBehaviourTypeTitle(String behaviourTypeTitle) {
        BehaviourTypeTitle = behaviourTypeTitle;
    }

    @Override
    public String toString() {
        // String concatenation turns an unset title into the text "null" instead of throwing.
        return ""+BehaviourTypeTitle;
    }
}
