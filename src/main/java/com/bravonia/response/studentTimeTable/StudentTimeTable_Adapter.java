/*
 * Maps StudentTimeTable objects to and from the StudentTimeTable SQLite table through DBFlow's
 * ModelAdapter contract. lectId is a plain primary key that the caller supplies, not a generated
 * one, so every insert path writes all three columns. DBFlow calls the binding methods to fill
 * ContentValues or prepared statements, loadFromCursor to build objects from query rows, and
 * getPrimaryConditionClause for lookups, updates and exists checks.
 */
package com.bravonia.response.studentTimeTable;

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
public final class StudentTimeTable_Adapter extends ModelAdapter<StudentTimeTable> {
    /**
     * Creates an instance of adapter for {@link StudentTimeTable}
     *
     * @param databaseDefinition The database this table belongs to
     */
    public StudentTimeTable_Adapter(DatabaseHolder databaseDefinition) {

    }

    @Override
    public final Class<StudentTimeTable> getModelClass() {
        return StudentTimeTable.class;
    }

    @Override
    public final String getTableName() {
        return "`StudentTimeTable`";
    }

    @Override
    public final String getCreationQuery() {
        // The column order here, lectId, lectName, userId, is the order the insert queries and
        // bindToInsertStatement use for their placeholders.
        return "CREATE TABLE IF NOT EXISTS `StudentTimeTable`(`lectId` INTEGER,`lectName` TEXT,`userId` TEXT,"
                + " PRIMARY KEY(`lectId`));";
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, StudentTimeTable model) {
        // The key is written on inserts too, since no auto-increment column is declared; a null in
        // either text field is stored as SQL NULL rather than skipped.
        contentValues.put("`lectId`", model.getLectId());
        if (model.getLectName() != null) {
            contentValues.put("`lectName`", model.getLectName());
        } else {
            contentValues.putNull("`lectName`");
        }

        if (model.getUserId() != null) {
            contentValues.put("`userId`", model.getUserId());
        } else {
            contentValues.putNull("`userId`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, StudentTimeTable model) {
        // With a caller-supplied key, the insert and update value sets are the same.
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, StudentTimeTable model, int start) {
        // Placeholders are offset by start; with start 0, lectId, lectName and userId land on 1, 2
        // and 3, matching the three question marks of the insert query.
        statement.bindLong(1 + start, model.getLectId());
        if (model.getLectName() != null) {
            statement.bindString(2 + start, model.getLectName());
        } else {
            statement.bindNull(2 + start);
        }

        if (model.getUserId() != null) {
            statement.bindString(3 + start, model.getUserId());
        } else {
            statement.bindNull(3 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, StudentTimeTable model) {
        bindToInsertStatement(statement, model, 0);
    }

    @Override
    public final boolean exists(StudentTimeTable model) {
        // Runs a COUNT with WHERE lectId equal to the model's key, and any count above zero means
        // the row is stored. No zero-key check comes first, so lectId 0 is looked up like any
        // other value.
        return new Select(Method.count()).from(StudentTimeTable.class).where(getPrimaryConditionClause(model))
                .count() > 0;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, StudentTimeTable model) {
        // A column missing from the cursor (index -1) or holding NULL resets the field, to 0 for
        // lectId and null for the strings, so a reused model never keeps stale values.
        int index_lectId = cursor.getColumnIndex("lectId");
        if (index_lectId != -1 && !cursor.isNull(index_lectId)) {
            model.setLectId(cursor.getInt(index_lectId));
        } else {
            model.setLectId(0);
        }

        int index_lectName = cursor.getColumnIndex("lectName");
        if (index_lectName != -1 && !cursor.isNull(index_lectName)) {
            model.setLectName(cursor.getString(index_lectName));
        } else {
            model.setLectName(null);
        }

        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.setUserId(cursor.getString(index_userId));
        } else {
            model.setUserId(null);
        }
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(StudentTimeTable model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Rows are identified by lectId alone.
        clause.and(StudentTimeTable_Table.lectId.eq(model.getLectId()));
        return clause;
    }

    @Override
    public final StudentTimeTable newInstance() {
        return new StudentTimeTable();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return StudentTimeTable_Table.getProperty(name);
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `StudentTimeTable`(`lectId`,`lectName`,`userId`) VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Same text as getInsertStatementQuery because the key is bound explicitly in both cases.
        return "INSERT INTO `StudentTimeTable`(`lectId`,`lectName`,`userId`) VALUES (?,?,?)";
    }
}
