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
 * Maps Homework_Table to SQLite. Column order in the query strings below must match the bind
 * positions in bindToInsertStatement and bindToStatement. Adding a column means changing every
 * bind, loadFromCursor, both INSERT strings and the CREATE string together.
 */
public final class Homework_Table_Adapter
        extends ModelAdapter<Homework_Table> {

    public Homework_Table_Adapter(DatabaseHolder holder) {
    }

    /**
     * Returns the model class that this Adapter allows CRUD
     */
    @Override
    public final Class<Homework_Table> getModelClass() {
        return Homework_Table.class;
    }

    /**
     * Updates the auto-incrementing column, if it exists.
     */
    @Override
    public final void updateAutoIncrement(Homework_Table model, Number id) {
        // intValue keeps only the low 32 bits of the row id, because idVal is an int.
        model.idVal = id.intValue();
    }

    /**
     * Returns the auto-incrementing column's value
     */
    @Override
    public final Number getAutoIncrementingId(Homework_Table model) {
        return model.idVal;
    }

    /**
     * Binds the values of a {@link Homework_Table} to a {@link ContentValues} for insertion into the DB.
     *
     * @param values The {@link ContentValues} to bind to
     * @param model  The {@link Homework_Table} to retrieve data from
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Homework_Table model) {
        // Read is a primitive, so it is always written and has no null case. idVal is left out
        // here so that an insert lets SQLite assign it.
        values.put("`Read`", model.Read);
        // A null field is written as SQL NULL. loadFromCursor turns NULL back into null, so null
        // survives a round trip.
        if (model.getUserId() != null) {
            values.put("`UserId`", model.getUserId());
        } else {
            values.putNull("`UserId`");
        }
        if (model.getTeacherName() != null) {
            values.put("`TeacherName`", model.getTeacherName());
        } else {
            values.putNull("`TeacherName`");
        }
        if (model.getSubjectName() != null) {
            values.put("`SubjectName`", model.getSubjectName());
        } else {
            values.putNull("`SubjectName`");
        }
        if (model.getClassWork() != null) {
            values.put("`ClassWork`", model.getClassWork());
        } else {
            values.putNull("`ClassWork`");
        }
        if (model.getHomeWork() != null) {
            values.put("`HomeWork`", model.getHomeWork());
        } else {
            values.putNull("`HomeWork`");
        }
        if (model.getClassworkId() != null) {
            values.put("`ClassworkId`", model.getClassworkId());
        } else {
            values.putNull("`ClassworkId`");
        }
        if (model.getWorkEndDate() != null) {
            values.put("`WorkEndDate`", model.getWorkEndDate());
        } else {
            values.putNull("`WorkEndDate`");
        }
        if (model.getWorkStartDate() != null) {
            values.put("`WorkStartDate`", model.getWorkStartDate());
        } else {
            values.putNull("`WorkStartDate`");
        }
        if (model.getAttachmentCount() != null) {
            values.put("`AttachmentCount`", model.getAttachmentCount());
        } else {
            values.putNull("`AttachmentCount`");
        }
        if (model.getBatchId() != null) {
            values.put("`BatchId`", model.getBatchId());
        } else {
            values.putNull("`BatchId`");
        }
    }

    /**
     * Binds the values of a {@link Homework_Table} to a {@link ContentValues} for updating an existing row in the DB.
     *
     * @param values The {@link ContentValues} to bind to
     * @param model  The {@link Homework_Table} to retrieve data from
     */
    @Override
    public final void bindToContentValues(ContentValues values, Homework_Table model) {
        // Unlike the insert values, this set includes the key, so the row can be matched and
        // updated.
        values.put("`idVal`", model.idVal);

        bindToInsertValues(values, model);
    }

    /**
     * Binds the values of a {@link Homework_Table} to {@link DatabaseStatement}
     *
     * @param sqLiteStatement The {@link DatabaseStatement} to bind to
     * @param model           The {@link Homework_Table} to retrieve data from
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, Homework_Table model, int start) {
        // Positions follow getInsertStatementQuery, shifted by start. With start 0, Read binds to
        // ?1 and BatchId to ?11. With start 1, Read binds to ?2 and BatchId to ?12.
        sqLiteStatement.bindLong(1 + start, model.Read);
        if (model.getUserId() != null) {
            sqLiteStatement.bindString(2 + start, model.getUserId());
        } else {
            sqLiteStatement.bindNull(2 + start);
        }
        if (model.getTeacherName() != null) {
            sqLiteStatement.bindString(3 + start, model.getTeacherName());
        } else {
            sqLiteStatement.bindNull(3 + start);
        }
        if (model.getSubjectName() != null) {
            sqLiteStatement.bindString(4 + start, model.getSubjectName());
        } else {
            sqLiteStatement.bindNull(4 + start);
        }
        if (model.getClassWork() != null) {
            sqLiteStatement.bindString(5 + start, model.getClassWork());
        } else {
            sqLiteStatement.bindNull(5 + start);
        }
        if (model.getHomeWork() != null) {
            sqLiteStatement.bindString(6 + start, model.getHomeWork());
        } else {
            sqLiteStatement.bindNull(6 + start);
        }
        if (model.getClassworkId() != null) {
            sqLiteStatement.bindString(7 + start, model.getClassworkId());
        } else {
            sqLiteStatement.bindNull(7 + start);
        }

        if (model.getWorkEndDate() != null) {
            sqLiteStatement.bindString(8 + start, model.getWorkEndDate());
        } else {
            sqLiteStatement.bindNull(8 + start);
        }

        if (model.getWorkStartDate() != null) {
            sqLiteStatement.bindString(9 + start, model.getWorkStartDate());
        } else {
            sqLiteStatement.bindNull(9 + start);
        }
        if (model.getAttachmentCount() != null) {
            sqLiteStatement.bindString(10 + start, model.getAttachmentCount());
        } else {
            sqLiteStatement.bindNull(10 + start);
        }
        if (model.getBatchId() != null) {
            sqLiteStatement.bindString(11 + start, model.getBatchId());
        } else {
            sqLiteStatement.bindNull(11 + start);
        }
    }

    /**
     * Binds the values of a {@link Homework_Table} to {@link DatabaseStatement}
     *
     * @param sqLiteStatement The {@link DatabaseStatement} to bind to
     * @param model           The {@link Homework_Table} to retrieve data from
     */
    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, Homework_Table model) {
        // idVal is the first placeholder in getCompiledStatementQuery, so the remaining columns
        // are bound from offset 1.
        sqLiteStatement.bindLong(1 , model.idVal);
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    /**
     * Loads the values of a {@link Cursor} object into its corresponding {@link Homework_Table}
     *
     * @param cursor The {@link Cursor} to load from
     * @param model  The {@link Homework_Table} to load data into
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Homework_Table model) {
        // getColumnIndex returns -1 when the projection lacks the column. A missing or NULL column
        // resets the field to 0 or null instead of keeping its earlier value.
        int index_idVal = cursor.getColumnIndex("idVal");
        if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
            model.idVal = cursor.getInt(index_idVal);
        } else {
            model.idVal = 0;
        }
        int index_Read = cursor.getColumnIndex("Read");
        if (index_Read != -1 && !cursor.isNull(index_Read)) {
            model.Read = cursor.getInt(index_Read);
        } else {
            model.Read = 0;
        }
        int index_UserId = cursor.getColumnIndex("UserId");
        if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
            model.setUserId(cursor.getString(index_UserId));
        } else {
            model.setUserId(null);
        }
        int index_TeacherName = cursor.getColumnIndex("TeacherName");
        if (index_TeacherName != -1 && !cursor.isNull(index_TeacherName)) {
            model.setTeacherName(cursor.getString(index_TeacherName));
        } else {
            model.setTeacherName(null);
        }
        int index_SubjectName = cursor.getColumnIndex("SubjectName");
        if (index_SubjectName != -1 && !cursor.isNull(index_SubjectName)) {
            model.setSubjectName(cursor.getString(index_SubjectName));
        } else {
            model.setSubjectName(null);
        }
        int index_ClassWork = cursor.getColumnIndex("ClassWork");
        if (index_ClassWork != -1 && !cursor.isNull(index_ClassWork)) {
            model.setClassWork(cursor.getString(index_ClassWork));
        } else {
            model.setClassWork(null);
        }
        int index_HomeWork = cursor.getColumnIndex("HomeWork");
        if (index_HomeWork != -1 && !cursor.isNull(index_HomeWork)) {
            model.setHomeWork(cursor.getString(index_HomeWork));
        } else {
            model.setHomeWork(null);
        }
        int index_ClassworkId = cursor.getColumnIndex("ClassworkId");
        if (index_ClassworkId != -1 && !cursor.isNull(index_ClassworkId)) {
            model.setClassworkId(cursor.getString(index_ClassworkId));
        } else {
            model.setClassworkId(null);
        }
        int index_WorkEndDate = cursor.getColumnIndex("WorkEndDate");
        if (index_WorkEndDate != -1 && !cursor.isNull(index_WorkEndDate)) {
            model.setWorkEndDate(cursor.getString(index_WorkEndDate));
        } else {
            model.setWorkEndDate(null);
        }
        int index_WorkStartDate = cursor.getColumnIndex("WorkStartDate");
        if (index_WorkStartDate != -1 && !cursor.isNull(index_WorkStartDate)) {
            model.setWorkStartDate(cursor.getString(index_WorkStartDate));
        } else {
            model.setWorkStartDate(null);
        }

        int index_AttachmentId = cursor.getColumnIndex("AttachmentCount");
        if (index_AttachmentId != -1 && !cursor.isNull(index_AttachmentId)) {
            model.setAttachmentCount(cursor.getString(index_AttachmentId));
        } else {
            model.setAttachmentCount(null);
        }

        int index_BatchId = cursor.getColumnIndex("BatchId");
        if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
            model.setBatchId(cursor.getString(index_BatchId));
        } else {
            model.setBatchId(null);
        }
    }

    /**
     * Returns true whether the model exists in the database.
     * Note that this is done via a primary key.
     */
    @Override
    public final boolean exists(Homework_Table model) {
        // A model with idVal 0 or below short-circuits to false without querying. Otherwise it
        // exists only if a row with the same idVal is counted.
        return model.idVal > 0 && new Select(Method.count())
                .from(Homework_Table.class).where(getPrimaryConditionClause(model))
                .count() > 0L;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Homework_Table model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The primary key is idVal alone.
        clause.and(Homework_Table_Table.idVal.eq(model.idVal));
        return clause;
    }

    /**
     * Returns the name of the table in the DB that this Adapter corresponds to
     */
    @Override
    public final String getTableName() {
        return "`Homework_Table`";
    }

    /**
     * Creates an new instance of this adapter's model
     */
    @Override
    public final Homework_Table newInstance() {
        return new Homework_Table();
    }

    /**
     * Returns the property for the column name specified
     */
    @Override
    public final BaseProperty getProperty(String columnName) {
        return Homework_Table_Table.getProperty(columnName);
    }

    /**
     * Returns the name of the auto-incrementing column
     */
    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    /**
     * Returns the creation CREATE TABLE string query (a formatted statement that contains the generated typed columns).
     */
    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an already-created table unchanged, so a table built from an
        // earlier column list keeps that list. An INTEGER column as the only primary key lets
        // SQLite assign it on insert.
        return "CREATE TABLE IF NOT EXISTS `Homework_Table`(`idVal` INTEGER,`Read` INTEGER,`UserId` TEXT,`TeacherName` TEXT,`SubjectName` TEXT,`ClassWork` TEXT,`HomeWork` TEXT,`ClassworkId` TEXT,`WorkEndDate` TEXT,`WorkStartDate` TEXT,`AttachmentCount` TEXT,`BatchId` TEXT, PRIMARY KEY(`idVal`));";
    }

    /**
     * Returns the insert INSERT_TABLE string query (a formatted statement that contains the generated typed columns).
     */
    @Override
    public final String getInsertStatementQuery() {
        // There is no idVal placeholder, so SQLite picks the key. The 11 placeholders match
        // bindToInsertStatement with start 0.
        return "INSERT INTO `Homework_Table`(`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Returns the compiled statement query
     */
    @Override
    public final String getCompiledStatementQuery() {
        // There are 12 placeholders, with idVal first, matching bindToStatement.
        return "INSERT INTO `Homework_Table`(`idVal`,`Read`,`UserId`,`TeacherName`,`SubjectName`,`ClassWork`,`HomeWork`,`ClassworkId`,`WorkEndDate`,`WorkStartDate`,`AttachmentCount`,`BatchId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }
}
