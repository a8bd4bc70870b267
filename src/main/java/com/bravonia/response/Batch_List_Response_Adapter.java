/*
 * Maps Batch_List_Response objects to and from an SQLite table for DBFlow. There are ten text
 * columns, an integer flag active and the integer primary key IdVal. The bind methods fill
 * ContentValues or prepared statements in one fixed column order, loadFromCursor rebuilds the
 * object from a row, and exists and getPrimaryConditionClause find a row by IdVal alone. The
 * insert statement leaves IdVal out so SQLite assigns it and updateAutoIncrement copies it back.
 * The compiled statement carries IdVal as placeholder 1, so adding a field means updating the bind
 * order, the cursor reads and all three query strings together.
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
public final class Batch_List_Response_Adapter extends ModelAdapter<Batch_List_Response> {

    /**
     * Constructor for a {@link ModelAdapter}
     *
     * @param databaseHolder
     */
    public Batch_List_Response_Adapter(DatabaseHolder databaseHolder) {
    }

    @Override
    public final Class<Batch_List_Response> getModelClass() {
        return Batch_List_Response.class;
    }

    @Override
    public final void updateAutoIncrement(Batch_List_Response modale, Number id) {
        // The row id is narrowed to int with intValue, so a value above Integer.MAX_VALUE would
        // wrap.
        modale.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(Batch_List_Response modale) {
        return modale.getIdVal();
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, Batch_List_Response modale) {
        // Each text field is put either as its value or as an explicit NULL, so every column
        // appears in the values and a null field clears the stored column.
        if (modale.getToDate() != null) {
            contentValues.put("`ToDate`", modale.getToDate());
        } else {
            contentValues.putNull("`ToDate`");
        }

        if (modale.getOrderIndex() != null) {
            contentValues.put("`OrderIndex`", modale.getOrderIndex());
        } else {
            contentValues.putNull("`OrderIndex`");
        }

        if (modale.getIsObsolete() != null) {
            contentValues.put("`IsObsolete`", modale.getIsObsolete());
        } else {
            contentValues.putNull("`IsObsolete`");
        }

        if (modale.getOrgGroupBatchId() != null) {
            contentValues.put("`OrgGroupBatchId`", modale.getOrgGroupBatchId());
        } else {
            contentValues.putNull("`OrgGroupBatchId`");
        }

        if (modale.getFromDate() != null) {
            contentValues.put("`FromDate`", modale.getFromDate());
        } else {
            contentValues.putNull("`FromDate`");
        }

        if (modale.getId() != null) {
            contentValues.put("`Id`", modale.getId());
        } else {
            contentValues.putNull("`Id`");
        }

        if (modale.getCode() != null) {
            contentValues.put("`Code`", modale.getCode());
        } else {
            contentValues.putNull("`Code`");
        }

        if (modale.getTitle() != null) {
            contentValues.put("`Title`", modale.getTitle());
        } else {
            contentValues.putNull("`Title`");
        }

        if (modale.getIsHistory() != null) {
            contentValues.put("`IsHistory`", modale.getIsHistory());
        } else {
            contentValues.putNull("`IsHistory`");
        }

        if (modale.getUserId() != null) {
            contentValues.put("`userId`", modale.getUserId());
        } else {
            contentValues.putNull("`userId`");
        }
        // The boolean is stored as 1 or 0 because the column type is INTEGER.
        contentValues.put("`active`", modale.getActive() ? 1 : 0);
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, Batch_List_Response modale) {
        // IdVal is added only here, so values from bindToInsertValues alone leave the key to the
        // database.
        contentValues.put("`IdVal`", modale.getIdVal());
        bindToInsertValues(contentValues, modale);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, Batch_List_Response modale, int start) {
        // Positions are offset by start. With start 0 the eleven fields fill 1 to 11 of
        // getInsertStatementQuery. With start 1 they fill 2 to 12 of getCompiledStatementQuery,
        // for example ToDate at 2 and active at 12.
        if (modale.getToDate() != null) {
            databaseStatement.bindString(1 + start, modale.getToDate());
        } else {
            databaseStatement.bindNull(1 + start);
        }

        if (modale.getOrderIndex() != null) {
            databaseStatement.bindString(2 + start, modale.getOrderIndex());
        } else {
            databaseStatement.bindNull(2 + start);
        }

        if (modale.getIsObsolete() != null) {
            databaseStatement.bindString(3 + start, modale.getIsObsolete());
        } else {
            databaseStatement.bindNull(3 + start);
        }

        if (modale.getOrgGroupBatchId() != null) {
            databaseStatement.bindString(4 + start, modale.getOrgGroupBatchId());
        } else {
            databaseStatement.bindNull(4 + start);
        }

        if (modale.getFromDate() != null) {
            databaseStatement.bindString(5 + start, modale.getFromDate());
        } else {
            databaseStatement.bindNull(5 + start);
        }

        if (modale.getId() != null) {
            databaseStatement.bindString(6 + start, modale.getId());
        } else {
            databaseStatement.bindNull(6 + start);
        }

        if (modale.getCode() != null) {
            databaseStatement.bindString(7 + start, modale.getCode());
        } else {
            databaseStatement.bindNull(7 + start);
        }

        if (modale.getTitle() != null) {
            databaseStatement.bindString(8 + start, modale.getTitle());
        } else {
            databaseStatement.bindNull(8 + start);
        }

        if (modale.getIsHistory() != null) {
            databaseStatement.bindString(9 + start, modale.getIsHistory());
        } else {
            databaseStatement.bindNull(9 + start);
        }

        if (modale.getUserId() != null) {
            databaseStatement.bindString(10 + start, modale.getUserId());
        } else {
            databaseStatement.bindNull(10 + start);
        }
        // active is bound last and as a long of 1 or 0, matching its place at the end of both
        // column lists.
        databaseStatement.bindLong(11 + start, modale.getActive() ? 1L : 0L);
    }

    @Override
    public final void bindToStatement(DatabaseStatement databaseStatement, Batch_List_Response modale) {
        // IdVal is placeholder 1 of the compiled statement, and the offset of 1 shifts the
        // remaining eleven fields after it.
        databaseStatement.bindLong(1, modale.getIdVal());
        bindToInsertStatement(databaseStatement, modale, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, Batch_List_Response modale) {

        // A column absent from the cursor (index -1) or holding SQL NULL resets the field to its
        // empty value, 0 here and null for the strings, so a reused model keeps nothing from an
        // earlier row.
        int index_IdVal = cursor.getColumnIndex("IdVal");
        if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
            modale.setIdVal(cursor.getInt(index_IdVal));
        } else {
            modale.setIdVal(0);
        }

        int index_ToDate = cursor.getColumnIndex("ToDate");
        if (index_ToDate != -1 && !cursor.isNull(index_ToDate)) {
            modale.setToDate(cursor.getString(index_ToDate));
        } else {
            modale.setToDate(null);
        }

        int index_OrderIndex = cursor.getColumnIndex("OrderIndex");
        if (index_OrderIndex != -1 && !cursor.isNull(index_OrderIndex)) {
            modale.setOrderIndex(cursor.getString(index_OrderIndex));
        } else {
            modale.setOrderIndex(null);
        }

        int index_IsObsolete = cursor.getColumnIndex("IsObsolete");
        if (index_IsObsolete != -1 && !cursor.isNull(index_IsObsolete)) {
            modale.setIsObsolete(cursor.getString(index_IsObsolete));
        } else {
            modale.setIsObsolete(null);
        }

        int index_OrgGroupBatchId = cursor.getColumnIndex("OrgGroupBatchId");
        if (index_OrgGroupBatchId != -1 && !cursor.isNull(index_OrgGroupBatchId)) {
            modale.setOrgGroupBatchId(cursor.getString(index_OrgGroupBatchId));
        } else {
            modale.setOrgGroupBatchId(null);
        }

        int index_FromDate = cursor.getColumnIndex("FromDate");
        if (index_FromDate != -1 && !cursor.isNull(index_FromDate)) {
            modale.setFromDate(cursor.getString(index_FromDate));
        } else {
            modale.setFromDate(null);
        }

        int index_Id = cursor.getColumnIndex("Id");
        if (index_Id != -1 && !cursor.isNull(index_Id)) {
            modale.setId(cursor.getString(index_Id));
        } else {
            modale.setId(null);
        }

        int index_Code = cursor.getColumnIndex("Code");
        if (index_Code != -1 && !cursor.isNull(index_Code)) {
            modale.setCode(cursor.getString(index_Code));
        } else {
            modale.setCode(null);
        }

        int index_Title = cursor.getColumnIndex("Title");
        if (index_Title != -1 && !cursor.isNull(index_Title)) {
            modale.setTitle(cursor.getString(index_Title));
        } else {
            modale.setTitle(null);
        }

        int index_IsHistory = cursor.getColumnIndex("IsHistory");
        if (index_IsHistory != -1 && !cursor.isNull(index_IsHistory)) {
            modale.setIsHistory(cursor.getString(index_IsHistory));
        } else {
            modale.setIsHistory(null);
        }

        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            modale.setUserId(cursor.getString(index_userId));
        } else {
            modale.setUserId(null);
        }

        int index_active = cursor.getColumnIndex("active");
        if (index_active != -1 && !cursor.isNull(index_active)) {
            // Only the stored value 1 reads as true, so any other integer such as 2 loads as
            // false.
            modale.setActive(cursor.getInt(index_active) == 1);
        } else {
            modale.setActive(false);
        }
    }

    @Override
    public final boolean exists(Batch_List_Response modale) {
        // A key of 0 or less returns false without querying. Otherwise the method counts rows with
        // this IdVal, for example 12 gives COUNT(*) WHERE IdVal = 12, and a count above 0 means
        // the row exists.
        return modale.getIdVal() > 0 && new Select(Method.count()).from(Batch_List_Response.class).where(getPrimaryConditionClause(modale)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Batch_List_Response modale) {
        ConditionGroup clause = ConditionGroup.clause();
        // The key is the sole condition, so every lookup built from this clause targets at most
        // one row.
        clause.and(Batch_List_Response_Table.IdVal.eq(modale.getIdVal()));
        return clause;
    }

    @Override
    public final Batch_List_Response newInstance() {
        return new Batch_List_Response();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // An unrecognised column name makes Batch_List_Response_Table throw
        // IllegalArgumentException.
        return Batch_List_Response_Table.getProperty(name);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Twelve placeholders, with IdVal first. This is the order bindToStatement fills.
        return "INSERT INTO `Batch_List_Response`(`IdVal`,`ToDate`,`OrderIndex`,`IsObsolete`,`OrgGroupBatchId`,`FromDate`,`Id`,`Code`,`Title`,`IsHistory`,`userId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS leaves an existing table untouched, so column changes here do not reach a
        // table that is already there.
        return "CREATE TABLE IF NOT EXISTS `Batch_List_Response`(`IdVal` INTEGER,`ToDate` TEXT,`OrderIndex` TEXT,`IsObsolete` TEXT,`OrgGroupBatchId` TEXT,`FromDate` TEXT,`Id` TEXT,`Code` TEXT,`Title` TEXT,`IsHistory` TEXT,`userId` TEXT,`active` INTEGER, PRIMARY KEY(`IdVal`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Eleven placeholders without IdVal, in the order bindToInsertStatement fills with start
        // 0.
        return "INSERT INTO `Batch_List_Response`(`ToDate`,`OrderIndex`,`IsObsolete`,`OrgGroupBatchId`,`FromDate`,`Id`,`Code`,`Title`,`IsHistory`,`userId`,`active`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`Batch_List_Response`";
    }
}
