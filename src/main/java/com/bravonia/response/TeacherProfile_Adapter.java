/*
 * Maps TeacherProfile objects to and from the TeacherProfile SQLite table for DBFlow. Writes take
 * one of two paths: bindToInsertValues fills a ContentValues map keyed by quoted column names,
 * while bindToInsertStatement binds the same fifteen fields by position into the prepared INSERT,
 * whose column list fixes that order. Reads go through loadFromCursor, which looks columns up by
 * name. Row identity rests on UserId alone through getPrimaryConditionClause, which exists uses to
 * count matching rows. The column lists in the INSERT, the CREATE TABLE, both bind methods and
 * loadFromCursor must stay in step with TeacherProfile's fields.
 */
package com.bravonia.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

/**
 * This is generated code. Please do not modify. This
 * is the adapter for the {@link TeacherProfile} table.
 */
public final class TeacherProfile_Adapter extends ModelAdapter<TeacherProfile> {

    /**
     * Takes the database holder but keeps nothing from it; every method works only from its
     * arguments and the static TeacherProfile_Table properties.
     */
    public TeacherProfile_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<TeacherProfile> getModelClass() {
        // Lets DBFlow tie this adapter to the model type it reads and writes.
        return TeacherProfile.class;
    }

    @Override
    public final String getTableName() {
        // Returned with backticks so the name can be placed straight into SQL text.
        return "`TeacherProfile`";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Column order here sets the placeholder positions: EmployeeDepartment is ?1 and
        // EmployeeId is ?15, matching the indexes in bindToInsertStatement. Adding or moving a
        // column therefore means changing both.
        return "INSERT INTO `TeacherProfile`(`EmployeeDepartment`,`OrgTitle`,`DateOfBirth`,`DepartmentId`,`PresentAddress`,`BloodGroup`,`EmployeeDesignation`,`Gender`,`PresentContactNo`,`PersonalEmail`,`EmployeeCode`,`EmployeeName`,`EmployeePhoto`,`UserId`,`EmployeeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same text as the insert query, so compiled statements bind with the same fifteen
        // positions.
        return "INSERT INTO `TeacherProfile`(`EmployeeDepartment`,`OrgTitle`,`DateOfBirth`,`DepartmentId`,`PresentAddress`,`BloodGroup`,`EmployeeDesignation`,`Gender`,`PresentContactNo`,`PersonalEmail`,`EmployeeCode`,`EmployeeName`,`EmployeePhoto`,`UserId`,`EmployeeId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bindToInsertValues(ContentValues values, TeacherProfile model) {
        // Each column gets an entry even when the getter returns null. putNull then writes SQL
        // NULL, so an update built from these values clears an old value instead of leaving it in
        // place. The keys carry backticks to match the quoted column names.
        if (model.getEmployeeDepartment() != null) {
            values.put("`EmployeeDepartment`", model.getEmployeeDepartment());
        } else {
            values.putNull("`EmployeeDepartment`");
        }
        // The same null check repeats for each of the fifteen getters; each quoted key must match
        // the column name in getCreationQuery exactly.
        if (model.getOrgTitle() != null) {
            values.put("`OrgTitle`", model.getOrgTitle());
        } else {
            values.putNull("`OrgTitle`");
        }
        if (model.getDateOfBirth() != null) {
            values.put("`DateOfBirth`", model.getDateOfBirth());
        } else {
            values.putNull("`DateOfBirth`");
        }
        if (model.getDepartmentId() != null) {
            values.put("`DepartmentId`", model.getDepartmentId());
        } else {
            values.putNull("`DepartmentId`");
        }
        if (model.getPresentAddress() != null) {
            values.put("`PresentAddress`", model.getPresentAddress());
        } else {
            values.putNull("`PresentAddress`");
        }
        if (model.getBloodGroup() != null) {
            values.put("`BloodGroup`", model.getBloodGroup());
        } else {
            values.putNull("`BloodGroup`");
        }
        if (model.getEmployeeDesignation() != null) {
            values.put("`EmployeeDesignation`", model.getEmployeeDesignation());
        } else {
            values.putNull("`EmployeeDesignation`");
        }
        if (model.getGender() != null) {
            values.put("`Gender`", model.getGender());
        } else {
            values.putNull("`Gender`");
        }
        if (model.getPresentContactNo() != null) {
            values.put("`PresentContactNo`", model.getPresentContactNo());
        } else {
            values.putNull("`PresentContactNo`");
        }
        if (model.getPersonalEmail() != null) {
            values.put("`PersonalEmail`", model.getPersonalEmail());
        } else {
            values.putNull("`PersonalEmail`");
        }
        if (model.getEmployeeCode() != null) {
            values.put("`EmployeeCode`", model.getEmployeeCode());
        } else {
            values.putNull("`EmployeeCode`");
        }
        if (model.getEmployeeName() != null) {
            values.put("`EmployeeName`", model.getEmployeeName());
        } else {
            values.putNull("`EmployeeName`");
        }
        if (model.getEmployeePhoto() != null) {
            values.put("`EmployeePhoto`", model.getEmployeePhoto());
        } else {
            values.putNull("`EmployeePhoto`");
        }
        if (model.getUserId() != null) {
            values.put("`UserId`", model.getUserId());
        } else {
            values.putNull("`UserId`");
        }
        if (model.getEmployeeId() != null) {
            values.put("`EmployeeId`", model.getEmployeeId());
        } else {
            values.putNull("`EmployeeId`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, TeacherProfile model) {
        // Updates reuse the insert mapping, so the UserId key column is written back along with
        // the other fourteen.
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, TeacherProfile model, int start) {
        // Parameter slots are one-based and shifted by start. With start 0, EmployeeDepartment
        // binds to 1 and EmployeeId to 15; with start 3, the same fields land on 4 and 18, leaving
        // slots 1 to 3 for other parameters.
        if (model.getEmployeeDepartment() != null) {
            statement.bindString(1  + start, model.getEmployeeDepartment());
        } else {
            // Null fields are bound as NULL rather than skipped, so each of the fifteen positions
            // receives a value on every call.
            statement.bindNull(1  + start);

        }
        if (model.getOrgTitle() != null) {
            statement.bindString(2  + start, model.getOrgTitle());
        } else {
            statement.bindNull(2  + start);

        }
        if (model.getDateOfBirth() != null) {
            statement.bindString(3  + start, model.getDateOfBirth());
        } else {
            statement.bindNull(3  + start);

        }
        if (model.getDepartmentId() != null) {
            statement.bindString(4  + start, model.getDepartmentId());
        } else {
            statement.bindNull(4  + start);

        }
        if (model.getPresentAddress() != null) {
            statement.bindString(5  + start, model.getPresentAddress());
        } else {
            statement.bindNull(5  + start);

        }
        if (model.getBloodGroup() != null) {
            statement.bindString(6  + start, model.getBloodGroup());
        } else {
            statement.bindNull(6  + start);

        }
        if (model.getEmployeeDesignation() != null) {
            statement.bindString(7  + start, model.getEmployeeDesignation());
        } else {
            statement.bindNull(7  + start);

        }
        if (model.getGender() != null) {
            statement.bindString(8  + start, model.getGender());
        } else {
            statement.bindNull(8  + start);

        }
        if (model.getPresentContactNo() != null) {
            statement.bindString(9  + start, model.getPresentContactNo());
        } else {
            statement.bindNull(9  + start);

        }
        if (model.getPersonalEmail() != null) {
            statement.bindString(10  + start, model.getPersonalEmail());
        } else {
            statement.bindNull(10  + start);

        }
        if (model.getEmployeeCode() != null) {
            statement.bindString(11  + start, model.getEmployeeCode());
        } else {
            statement.bindNull(11  + start);

        }
        if (model.getEmployeeName() != null) {
            statement.bindString(12  + start, model.getEmployeeName());
        } else {
            statement.bindNull(12  + start);

        }
        if (model.getEmployeePhoto() != null) {
            statement.bindString(13  + start, model.getEmployeePhoto());
        } else {
            statement.bindNull(13  + start);

        }
        if (model.getUserId() != null) {
            statement.bindString(14  + start, model.getUserId());
        } else {
            statement.bindNull(14  + start);

        }
        // Position 15 + start is the last slot; an index above it has no matching ? mark in the
        // insert query.
        if (model.getEmployeeId() != null) {
            statement.bindString(15  + start, model.getEmployeeId());
        } else {
            statement.bindNull(15  + start);

        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, TeacherProfile model) {
        // Plain statements have no leading parameters, so binding starts at offset 0 and uses
        // positions 1 to 15.
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final boolean exists(TeacherProfile model) {
        // Runs SELECT COUNT(*) with the UserId condition; any count above zero means a row with
        // this key is already stored. Each call costs one query.
        return new Select(Method.count()).from(TeacherProfile.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(TeacherProfile model) {
        // Starts an empty condition group and adds a single equality, so the key is just UserId; a
        // multi-column key would need more and() calls here and in the PRIMARY KEY clause.
        ConditionGroup clause = ConditionGroup.clause();
        // eq takes the model's current UserId value, so the condition reflects whatever that field
        // holds at the moment of the call.
        clause.and(TeacherProfile_Table.UserId.eq(model.getUserId()));
        return clause;
    }

    @Override
    public final TeacherProfile newInstance() {
        // Relies on TeacherProfile's public no-argument constructor; loadFromCursor then fills the
        // new object.
        return new TeacherProfile();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // Delegates name lookup to the table class, which throws IllegalArgumentException for an
        // unknown column.
        return TeacherProfile_Table.getProperty(name);
    }

    @Override
    public final String getCreationQuery() {
        // Every column is TEXT, with UserId as primary key. Because IF NOT EXISTS makes this a
        // no-op once the table exists, edits to this text do not alter an existing table.
        return "CREATE TABLE IF NOT EXISTS `TeacherProfile`(`EmployeeDepartment` TEXT,`OrgTitle` TEXT,`DateOfBirth` TEXT,`DepartmentId` TEXT,`PresentAddress` TEXT,`BloodGroup` TEXT,`EmployeeDesignation` TEXT,`Gender` TEXT,`PresentContactNo` TEXT,`PersonalEmail` TEXT,`EmployeeCode` TEXT,`EmployeeName` TEXT,`EmployeePhoto` TEXT,`UserId` TEXT,`EmployeeId` TEXT, PRIMARY KEY(`UserId`));";
    }

    @Override
    public final void loadFromCursor(Cursor cursor, TeacherProfile model) {

        // getColumnIndex returns -1 when the cursor lacks the column, as with a narrower
        // projection. That case and a stored NULL both set the field to null, so a reused model
        // does not keep this field's value from an earlier row.
        int col__EmployeeDepartment_index = cursor.getColumnIndex("EmployeeDepartment");
        // Both checks are needed, because isNull on index -1 would ask for an invalid column
        // position.
        if(col__EmployeeDepartment_index != -1 && !cursor.isNull(col__EmployeeDepartment_index)) {
            // Extracts the actual value
            model.setEmployeeDepartment(cursor.getString(col__EmployeeDepartment_index));
        } else {
            model.setEmployeeDepartment(null);
        }
        int col__OrgTitle_index = cursor.getColumnIndex("OrgTitle");
        if(col__OrgTitle_index != -1 && !cursor.isNull(col__OrgTitle_index)) {
            // Extracts the actual value
            model.setOrgTitle(cursor.getString(col__OrgTitle_index));
        } else {
            model.setOrgTitle(null);
        }
        int col__DateOfBirth_index = cursor.getColumnIndex("DateOfBirth");
        if(col__DateOfBirth_index != -1 && !cursor.isNull(col__DateOfBirth_index)) {
            // Extracts the actual value
            model.setDateOfBirth(cursor.getString(col__DateOfBirth_index));
        } else {
            model.setDateOfBirth(null);
        }
        int col__DepartmentId_index = cursor.getColumnIndex("DepartmentId");
        if(col__DepartmentId_index != -1 && !cursor.isNull(col__DepartmentId_index)) {
            // Extracts the actual value
            model.setDepartmentId(cursor.getString(col__DepartmentId_index));
        } else {
            model.setDepartmentId(null);
        }
        int col__PresentAddress_index = cursor.getColumnIndex("PresentAddress");
        if(col__PresentAddress_index != -1 && !cursor.isNull(col__PresentAddress_index)) {
            // Extracts the actual value
            model.setPresentAddress(cursor.getString(col__PresentAddress_index));
        } else {
            model.setPresentAddress(null);
        }
        int col__BloodGroup_index = cursor.getColumnIndex("BloodGroup");
        if(col__BloodGroup_index != -1 && !cursor.isNull(col__BloodGroup_index)) {
            // Extracts the actual value
            model.setBloodGroup(cursor.getString(col__BloodGroup_index));
        } else {
            model.setBloodGroup(null);
        }
        int col__EmployeeDesignation_index = cursor.getColumnIndex("EmployeeDesignation");
        if(col__EmployeeDesignation_index != -1 && !cursor.isNull(col__EmployeeDesignation_index)) {
            // Extracts the actual value
            model.setEmployeeDesignation(cursor.getString(col__EmployeeDesignation_index));
        } else {
            model.setEmployeeDesignation(null);
        }
        int col__Gender_index = cursor.getColumnIndex("Gender");
        if(col__Gender_index != -1 && !cursor.isNull(col__Gender_index)) {
            // Extracts the actual value
            model.setGender(cursor.getString(col__Gender_index));
        } else {
            model.setGender(null);
        }
        int col__PresentContactNo_index = cursor.getColumnIndex("PresentContactNo");
        if(col__PresentContactNo_index != -1 && !cursor.isNull(col__PresentContactNo_index)) {
            // Extracts the actual value
            model.setPresentContactNo(cursor.getString(col__PresentContactNo_index));
        } else {
            model.setPresentContactNo(null);
        }
        int col__PersonalEmail_index = cursor.getColumnIndex("PersonalEmail");
        if(col__PersonalEmail_index != -1 && !cursor.isNull(col__PersonalEmail_index)) {
            // Extracts the actual value
            model.setPersonalEmail(cursor.getString(col__PersonalEmail_index));
        } else {
            model.setPersonalEmail(null);
        }
        int col__EmployeeCode_index = cursor.getColumnIndex("EmployeeCode");
        if(col__EmployeeCode_index != -1 && !cursor.isNull(col__EmployeeCode_index)) {
            // Extracts the actual value
            model.setEmployeeCode(cursor.getString(col__EmployeeCode_index));
        } else {
            model.setEmployeeCode(null);
        }
        int col__EmployeeName_index = cursor.getColumnIndex("EmployeeName");
        if(col__EmployeeName_index != -1 && !cursor.isNull(col__EmployeeName_index)) {
            // Extracts the actual value
            model.setEmployeeName(cursor.getString(col__EmployeeName_index));
        } else {
            model.setEmployeeName(null);
        }
        int col__EmployeePhoto_index = cursor.getColumnIndex("EmployeePhoto");
        if(col__EmployeePhoto_index != -1 && !cursor.isNull(col__EmployeePhoto_index)) {
            // Extracts the actual value
            model.setEmployeePhoto(cursor.getString(col__EmployeePhoto_index));
        } else {
            model.setEmployeePhoto(null);
        }
        // Columns are looked up by their unquoted names, unlike the backticked keys used when
        // writing ContentValues.
        int col__UserId_index = cursor.getColumnIndex("UserId");
        if(col__UserId_index != -1 && !cursor.isNull(col__UserId_index)) {
            // Extracts the actual value
            model.setUserId(cursor.getString(col__UserId_index));
        } else {
            model.setUserId(null);
        }
        int col__EmployeeId_index = cursor.getColumnIndex("EmployeeId");
        if(col__EmployeeId_index != -1 && !cursor.isNull(col__EmployeeId_index)) {
            // Extracts the actual value
            model.setEmployeeId(cursor.getString(col__EmployeeId_index));
        } else {
            // All fifteen fields are assigned on every call, in the same order as the table's
            // columns.
            model.setEmployeeId(null);
        }
    }
}
