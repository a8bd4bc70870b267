/*
 * DBFlow model holding a display title and value for a userId. StudentMoreProfileListTable_Adapter
 * reads and writes it through the getters and setters and sets idVal from the generated row id
 * after insert. @Expose marks every field for Gson when it serializes exposed fields only.
 */
package com.bravonia.response.studentprofile;

import com.google.gson.annotations.Expose;
import com.raizlabs.android.dbflow.structure.BaseModel;

public class StudentMoreProfileListTable extends BaseModel {

@Expose
private int idVal;

@Expose
private String displayTitle;
@Expose
private String userId;

@Expose
private String displayValue;

public String getDisplayValue() {
    return displayValue;
}

public void setDisplayValue(String displayValue) {
    this.displayValue = displayValue;
}

public int getIdVal() {
    return idVal;
}

public void setIdVal(int idVal) {
    this.idVal = idVal;
}

public String getDisplayTitle() {
    return displayTitle;
}

public void setDisplayTitle(String displayTitle) {
    this.displayTitle = displayTitle;
}

public String getUserId() {
    return userId;
}

public void setUserId(String userId) {
    this.userId = userId;
}

@Override
public String toString() {
    // Prints idVal, displayTitle and userId; displayValue is not included.
    return "StudentMoreProfileListTable{" +
            "idVal=" + idVal +
            ", displayTitle='" + displayTitle + '\'' +
            ", userId='" + userId + '\'' +
            '}';
}
}
