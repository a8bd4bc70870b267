/*
 * Maps AttendanceSubjectList objects to and from the `AttendanceSubjectList` SQLite table: seven
 * text columns plus the integer key IdVal. Values go out either as ContentValues or as bindings on
 * prepared statements numbered to match the column lists of getInsertStatementQuery and
 * getCompiledStatementQuery. Values come back in loadFromCursor. IdVal is left out of plain
 * inserts and can be written back with updateAutoIncrement. exists and getPrimaryConditionClause
 * identify a row by IdVal only. getProperty resolves names through AttendanceSubjectList_Table.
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
 * This is generated code. Please do not modify. Methods in the adapter may be overwritten.
 */
public final class AttendanceSubjectList_Adapter extends ModelAdapter<AttendanceSubjectList>
{

    /**
     * Constructor for this adapter.
     *
     * @param databaseHolder The holder class that holds onto the database.
     */
    public AttendanceSubjectList_Adapter(DatabaseHolder databaseHolder)
    {

    }

    @Override
    public final Class<AttendanceSubjectList> getModelClass()
    {
        return AttendanceSubjectList.class;
    }

    @Override
    public final String getTableName()
    {
        return "`AttendanceSubjectList`";
    }

    /**
     * The Number is cut to int, so keys beyond Integer.MAX_VALUE wrap to negative values that
     * exists then treats as unsaved.
     */
    @Override
    public final void updateAutoIncrement(AttendanceSubjectList model, Number id)
    { 
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AttendanceSubjectList model)
    {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName()
    {
        return "IdVal";
    }

    /**
     * IdVal as INTEGER PRIMARY KEY aliases SQLite's rowid, which is assigned when an insert omits
     * it. Because of IF NOT EXISTS, an already created table keeps its old columns even if this
     * list changes.
     */
    @Override
    public final String getCreationQuery()
    {
        return "CREATE TABLE IF NOT EXISTS `AttendanceSubjectList`(`SubjectId` TEXT"
            + ",`OrderIndex` TEXT,`SubjectTitle` TEXT,`OrgId` TEXT,`ClassId` TEXT,`UserSourceId` TEXT"
            + ",`UserSourceTypeId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
    }

    /**
     * Covers the seven text columns only. Null fields are stored as explicit NULLs, so writing
     * these values replaces an old value with NULL instead of leaving it untouched.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AttendanceSubjectList model)
    { 
        if (model.getSubjectId() != null)
        {
            values.put("`SubjectId`", model.getSubjectId());
        }
        else
        {
            values.putNull("`SubjectId`");
        }
        if (model.getOrderIndex() != null)
        {
            values.put("`OrderIndex`", model.getOrderIndex());
        }
        else
        {
            values.putNull("`OrderIndex`");
        }
        if (model.getSubjectTitle() != null)
        {
            values.put("`SubjectTitle`", model.getSubjectTitle());
        }
        else
        {
            values.putNull("`SubjectTitle`");
        }
        if (model.getOrgId() != null)
        {
            values.put("`OrgId`", model.getOrgId());
        }
        else
        {
            values.putNull("`OrgId`");
        }
        if (model.getClassId() != null)
        {
            values.put("`ClassId`", model.getClassId());
        }
        else
        {
            values.putNull("`ClassId`");
        }
        if (model.getUserSourceId() != null)
        {
            values.put("`UserSourceId`", model.getUserSourceId());
        }
        else
        {
            values.putNull("`UserSourceId`");
        }
        if (model.getUserSourceTypeId() != null)
        {
            values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
        }
        else
        {
            values.putNull("`UserSourceTypeId`");
        }
    }

    /**
     * IdVal goes in before the text columns, for writes that must carry the key.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, AttendanceSubjectList model)
    { 
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    /**
     * Each slot is position plus start. Start 0 fills the seven ? of getInsertStatementQuery.
     * Start 1 fills slots 2 to 8 of getCompiledStatementQuery. Reordering these calls without the
     * query strings would shift values into the wrong columns.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, AttendanceSubjectList model, int start)
    { 
        if (model.getSubjectId() != null)
        {
            sqLiteStatement.bindString(1 + start, model.getSubjectId());
        }
        else
        {
            sqLiteStatement.bindNull(1 + start);
        }
        if (model.getOrderIndex() != null)
        {
            sqLiteStatement.bindString(2 + start, model.getOrderIndex());
        }
        else
        {
            sqLiteStatement.bindNull(2 + start);
        }
        if (model.getSubjectTitle() != null)
        {
            sqLiteStatement.bindString(3 + start, model.getSubjectTitle());
        }
        else
        {
            sqLiteStatement.bindNull(3 + start);
        }
        if (model.getOrgId() != null)
        {
            sqLiteStatement.bindString(4 + start, model.getOrgId());
        }
        else
        {
            sqLiteStatement.bindNull(4 + start);
        }
        if (model.getClassId() != null)
        {
            sqLiteStatement.bindString(5 + start, model.getClassId());
        }
        else
        {
            sqLiteStatement.bindNull(5 + start);
        }
        if (model.getUserSourceId() != null)
        {
            sqLiteStatement.bindString(6 + start, model.getUserSourceId());
        }
        else
        {
            sqLiteStatement.bindNull(6 + start);
        }
        if (model.getUserSourceTypeId() != null)
        {
            sqLiteStatement.bindString(7 + start, model.getUserSourceTypeId());
        }
        else
        {
            sqLiteStatement.bindNull(7 + start);
        }
    }

    /**
     * IdVal takes slot 1 and the other fields move up by one, so UserSourceTypeId ends at 7 + 1 =
     * 8, the last placeholder.
     */
    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, AttendanceSubjectList model)
    { 
        sqLiteStatement.bindLong(1, model.getIdVal());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    /**
     * Looks up each column by bare name. A column the cursor lacks gives -1 and is treated like
     * NULL, so the String field is set to null and IdVal to 0. Previous values in the model are
     * therefore never kept.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, AttendanceSubjectList model)
    { 
        int index_SubjectId = cursor.getColumnIndex("SubjectId");
        if(index_SubjectId != -1 && !cursor.isNull(index_SubjectId))
        { 
            model.setSubjectId(cursor.getString(index_SubjectId));
        }
        else
        {
            model.setSubjectId(null);
        }
        int index_OrderIndex = cursor.getColumnIndex("OrderIndex");
        if(index_OrderIndex != -1 && !cursor.isNull(index_OrderIndex))
        { 
            model.setOrderIndex(cursor.getString(index_OrderIndex));
        }
        else
        {
            model.setOrderIndex(null);
        }
        int index_SubjectTitle = cursor.getColumnIndex("SubjectTitle");
        if(index_SubjectTitle != -1 && !cursor.isNull(index_SubjectTitle))
        { 
            model.setSubjectTitle(cursor.getString(index_SubjectTitle));
        }
        else
        {
            model.setSubjectTitle(null);
        }
        int index_OrgId = cursor.getColumnIndex("OrgId");
        if(index_OrgId != -1 && !cursor.isNull(index_OrgId))
        { 
            model.setOrgId(cursor.getString(index_OrgId));
        }
        else
        {
            model.setOrgId(null);
        }
        int index_ClassId = cursor.getColumnIndex("ClassId");
        if(index_ClassId != -1 && !cursor.isNull(index_ClassId))
        { 
            model.setClassId(cursor.getString(index_ClassId));
        }
        else
        {
            model.setClassId(null);
        }
        int index_UserSourceId = cursor.getColumnIndex("UserSourceId");
        if(index_UserSourceId != -1 && !cursor.isNull(index_UserSourceId))
        { 
            model.setUserSourceId(cursor.getString(index_UserSourceId));
        }
        else
        {
            model.setUserSourceId(null);
        }
        int index_UserSourceTypeId = cursor.getColumnIndex("UserSourceTypeId");
        if(index_UserSourceTypeId != -1 && !cursor.isNull(index_UserSourceTypeId))
        { 
            model.setUserSourceTypeId(cursor.getString(index_UserSourceTypeId));
        }
        else
        {
            model.setUserSourceTypeId(null);
        }
        int index_IdVal = cursor.getColumnIndex("IdVal");
        if(index_IdVal != -1 && !cursor.isNull(index_IdVal))
        { 
            model.setIdVal(cursor.getInt(index_IdVal));
        }
        else
        {
            model.setIdVal(0);
        }
    }

    /**
     * IdVal of 0 or below answers false with no database access. A positive value runs a COUNT
     * over rows with the same IdVal and answers true when it is above 0.
     */
    @Override
    public final boolean exists(AttendanceSubjectList model)
    {
        return model.getIdVal() > 0
        && new Select(Method.count())
        .from(AttendanceSubjectList.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    /**
     * Key condition is IdVal equality alone. Two rows with identical text columns but different
     * IdVal are different rows.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(AttendanceSubjectList model)
    {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(AttendanceSubjectList_Table.IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * Seven columns in the same order as bindToInsertStatement's slots 1 to 7 when start is 0.
     */
    @Override
    public final String getInsertStatementQuery()
    {
        return "INSERT INTO `AttendanceSubjectList`(`SubjectId`,`OrderIndex`,`SubjectTitle`,`OrgId`,`ClassId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?)";
    }

    /**
     * Eight placeholders: IdVal, then the seven text columns bound by bindToStatement.
     */
    @Override
    public final String getCompiledStatementQuery()
    {
        return "INSERT INTO `AttendanceSubjectList`(`IdVal`,`SubjectId`,`OrderIndex`,`SubjectTitle`,`OrgId`,`ClassId`,`UserSourceId`,`UserSourceTypeId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final AttendanceSubjectList newInstance()
    {
        return new AttendanceSubjectList();
    }

    /**
     * An unknown name makes AttendanceSubjectList_Table throw IllegalArgumentException.
     */
    @Override
    public final BaseProperty getProperty(String name)
    {
        return AttendanceSubjectList_Table.getProperty(name);
    }
}
