/*
 * Maps AttendanceTypeList objects to and from an SQLite table for DBFlow. The bind methods write
 * the three text columns and the integer key IdVal into ContentValues or prepared statements, and
 * loadFromCursor reads them back by column name. exists and getPrimaryConditionClause find a row
 * by IdVal alone. The insert statement leaves IdVal out so the INTEGER primary key is assigned by
 * SQLite, and updateAutoIncrement stores that id in the model. The compiled statement includes
 * IdVal as its first placeholder, so the column order in every query string must match the bind
 * indexes.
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
 * This is generated code. Please do not modify
 */
public final class AttendanceTypeList_Adapter extends ModelAdapter<AttendanceTypeList> {

    /**
     * Constructor for a {@link ModelAdapter}
     *
     * @param databaseHolder
     */
    public AttendanceTypeList_Adapter(DatabaseHolder databaseHolder) {
    }

    @Override
    public final Class<AttendanceTypeList> getModelClass() {
        return AttendanceTypeList.class;
    }

    @Override
    public final void updateAutoIncrement(AttendanceTypeList modale, Number id) {
        // The new id arrives as a Number and is narrowed with intValue, so a row id above
        // Integer.MAX_VALUE would wrap to a different int.
        modale.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AttendanceTypeList modale) {
        return modale.getIdVal();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, AttendanceTypeList modale) {
        // Each text field is written either as its value or as an explicit NULL, so all three
        // columns are always present in the values and a null field clears the stored column.
        if (modale.getAttendanceType() != null) {
            contentValues.put("`AttendanceType`", modale.getAttendanceType());
        } else {
            contentValues.putNull("`AttendanceType`");
        }

        if (modale.getAttendanceTypeId() != null) {
            contentValues.put("`AttendanceTypeId`", modale.getAttendanceTypeId());
        } else {
            contentValues.putNull("`AttendanceTypeId`");
        }

        if (modale.getOrgId() != null) {
            contentValues.put("`OrgId`", modale.getOrgId());
        } else {
            contentValues.putNull("`OrgId`");
        }

    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, AttendanceTypeList modale) {
        // IdVal is added only here and not in bindToInsertValues, so values built by
        // bindToInsertValues alone let the database choose the key.
        contentValues.put("`IdVal`", modale.getIdVal());
        bindToInsertValues(contentValues, modale);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, AttendanceTypeList modale, int start) {
        // Placeholder positions are shifted by start. With start 0 the fields fill 1, 2 and 3 of
        // getInsertStatementQuery. With start 1 they fill 2, 3 and 4 of getCompiledStatementQuery,
        // after IdVal at 1.
        if (modale.getAttendanceType() != null) {
            databaseStatement.bindString(1 + start, modale.getAttendanceType());
        } else {
            databaseStatement.bindNull(1 + start);
        }

        if (modale.getAttendanceTypeId() != null) {
            databaseStatement.bindString(2 + start, modale.getAttendanceTypeId());
        } else {
            databaseStatement.bindNull(2 + start);
        }

        if (modale.getOrgId() != null) {
            databaseStatement.bindString(3 + start, modale.getOrgId());
        } else {
            databaseStatement.bindNull(3 + start);
        }

    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, AttendanceTypeList modale) {
        // IdVal takes placeholder 1, matching the column list
        // `IdVal`,`AttendanceType`,`AttendanceTypeId`,`OrgId`. The offset of 1 then moves the text
        // fields past it.
        databaseStatement.bindLong(1, modale.getIdVal());
        bindToInsertStatement(databaseStatement, modale, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, AttendanceTypeList modale) {

        // getColumnIndex gives -1 when the cursor lacks the column, for example a query selecting
        // only some columns. That case and SQL NULL both set the field to null, so a reused model
        // keeps no stale value.
        int index_AttendanceType = cursor.getColumnIndex("AttendanceType");
        if (index_AttendanceType != -1 && !cursor.isNull(index_AttendanceType)) {
            modale.setAttendanceType(cursor.getString(index_AttendanceType));
        } else {
            modale.setAttendanceType(null);
        }

        int index_AttendanceTypeId = cursor.getColumnIndex("AttendanceTypeId");
        if (index_AttendanceTypeId != -1 && !cursor.isNull(index_AttendanceTypeId)) {
            modale.setAttendanceTypeId(cursor.getString(index_AttendanceTypeId));
        } else {
            modale.setAttendanceTypeId(null);
        }

        int index_OrgId = cursor.getColumnIndex("OrgId");
        if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
            modale.setOrgId(cursor.getString(index_OrgId));
        } else {
            modale.setOrgId(null);
        }

        int index_IdVal = cursor.getColumnIndex("IdVal");
        if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
            modale.setIdVal(cursor.getInt(index_IdVal));
        } else {
            // A missing or NULL key becomes 0, which exists() treats as an unsaved model.
            modale.setIdVal(0);
        }
    }

    @Override
    public final boolean exists(AttendanceTypeList modale) {
        // Evaluation short-circuits: a key of 0 or less returns false without any query. Otherwise
        // the method counts rows matching the key, for example IdVal 5 gives COUNT(*) WHERE IdVal
        // = 5, and any count above 0 means the row exists.
        return modale.getIdVal() > 0 && new Select(Method.count()).from(AttendanceTypeList.class).where(getPrimaryConditionClause(modale)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(AttendanceTypeList modale) {
        ConditionGroup clause = ConditionGroup.clause();
        // The key is the only condition, so every lookup built from this clause targets at most
        // one row.
        clause.and(AttendanceTypeList_Table.IdVal.eq(modale.getIdVal()));
        return clause;
    }

    @Override
    public final AttendanceTypeList newInstance() {
        return new AttendanceTypeList();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // An unknown column name makes the table class throw IllegalArgumentException.
        return AttendanceTypeList_Table.getProperty(name);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `AttendanceTypeList`(`IdVal`,`AttendanceType`,`AttendanceTypeId`,`OrgId`) VALUES (?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless, but it also means a column change here
        // does not alter a table that already exists.
        return "CREATE TABLE IF NOT EXISTS `AttendanceTypeList`(`AttendanceType` TEXT,`AttendanceTypeId` TEXT,`OrgId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AttendanceTypeList`(`AttendanceType`,`AttendanceTypeId`,`OrgId`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`AttendanceTypeList`";
    }
}
