/*
 * Exposes one typed Property per TeacherProfile column, so queries can name columns without raw
 * strings. It also resolves a column name back to its Property for the adapter's getProperty. The
 * adapter's primary-key clause uses the UserId property here.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

/**
 * This is generated code. Please do not modify. Table class to simplify writing queries for the associated {@link
 * TeacherProfile}
 */
public final class TeacherProfile_Table {


    /**
     * Each Property pairs the model class with the exact column name; a name that drifts from the
     * CREATE TABLE text would produce queries against a column that does not exist.
     */
    public static final Property<String> EmployeeDepartment = new Property<String>(TeacherProfile.class, "EmployeeDepartment");
    /**
     * Declaration order follows the INSERT column order, though lookups here go by name, not
     * position.
     */
    public static final Property<String> OrgTitle = new Property<String>(TeacherProfile.class, "OrgTitle");
    public static final Property<String> DateOfBirth = new Property<String>(TeacherProfile.class, "DateOfBirth");
    public static final Property<String> DepartmentId = new Property<String>(TeacherProfile.class, "DepartmentId");
    public static final Property<String> PresentAddress = new Property<String>(TeacherProfile.class, "PresentAddress");
    public static final Property<String> BloodGroup = new Property<String>(TeacherProfile.class, "BloodGroup");
    public static final Property<String> EmployeeDesignation = new Property<String>(TeacherProfile.class, "EmployeeDesignation");
    public static final Property<String> Gender = new Property<String>(TeacherProfile.class, "Gender");
    public static final Property<String> PresentContactNo = new Property<String>(TeacherProfile.class, "PresentContactNo");
    public static final Property<String> PersonalEmail = new Property<String>(TeacherProfile.class, "PersonalEmail");
    public static final Property<String> EmployeeCode = new Property<String>(TeacherProfile.class, "EmployeeCode");
    public static final Property<String> EmployeeName = new Property<String>(TeacherProfile.class, "EmployeeName");
    public static final Property<String> EmployeePhoto = new Property<String>(TeacherProfile.class, "EmployeePhoto");
    /**
     * Only this property feeds the key condition in
     * TeacherProfile_Adapter.getPrimaryConditionClause.
     */
    public static final Property<String> UserId = new Property<String>(TeacherProfile.class, "UserId");
    public static final Property<String> EmployeeId = new Property<String>(TeacherProfile.class, "EmployeeId");


    public static BaseProperty getProperty(String columnName) {
        // quoteIfNeeded adds backticks when the name lacks them, so both UserId and `UserId` reach
        // the same case. Matching is case-sensitive, so userid does not match.
        switch (QueryBuilder.quoteIfNeeded(columnName)) {
            case "`EmployeeDepartment`":
                return EmployeeDepartment;
            case "`OrgTitle`":
                return OrgTitle;
            case "`DateOfBirth`":
                return DateOfBirth;
            case "`DepartmentId`":
                return DepartmentId;
            case "`PresentAddress`":
                return PresentAddress;
            case "`BloodGroup`":
                return BloodGroup;
            case "`EmployeeDesignation`":
                return EmployeeDesignation;
            case "`Gender`":
                return Gender;
            case "`PresentContactNo`":
                return PresentContactNo;
            case "`PersonalEmail`":
                return PersonalEmail;
            case "`EmployeeCode`":
                return EmployeeCode;
            case "`EmployeeName`":
                return EmployeeName;
            case "`EmployeePhoto`":
                return EmployeePhoto;
            case "`UserId`":
                return UserId;
            case "`EmployeeId`":
                return EmployeeId;
            // Any name outside the fifteen columns, including a column of another table, ends here
            // with IllegalArgumentException rather than null.
            default:
                throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
        }
    }
}
