/*
 * Maps AttendanceSubjectBatchList objects to and from rows of the `AttendanceSubjectBatchList`
 * SQLite table through DBFlow's ModelAdapter hooks. Writes go one of two ways: through
 * ContentValues, or through prepared statements whose placeholder numbers follow the column order
 * of getInsertStatementQuery and getCompiledStatementQuery. Reads go through loadFromCursor. IdVal
 * is the integer primary key: the insert-only forms leave it out, and updateAutoIncrement writes a
 * given id back into the model. exists and getPrimaryConditionClause both match on IdVal alone,
 * and column lookups by name go to AttendanceSubjectBatchList_Table.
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
public final class AttendanceSubjectBatchList_Adapter extends ModelAdapter<AttendanceSubjectBatchList>
{

    /**
     * Constructor for this adapter.
     *
     * @param databaseHolder The holder class that holds onto the database.
     */
    public AttendanceSubjectBatchList_Adapter(DatabaseHolder databaseHolder)
    {

    }

    @Override
    public final Class<AttendanceSubjectBatchList> getModelClass()
    {
        return AttendanceSubjectBatchList.class;
    }

    @Override
    public final String getTableName()
    {
        return "`AttendanceSubjectBatchList`";
    }

    /**
     * Narrows the id with intValue, so a long above Integer.MAX_VALUE wraps, for example
     * 2147483648 becomes -2147483648.
     */
    @Override
    public final void updateAutoIncrement(AttendanceSubjectBatchList model, Number id)
    { 
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(AttendanceSubjectBatchList model)
    {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName()
    {
        return "IdVal";
    }

    /**
     * `IdVal` INTEGER PRIMARY KEY makes it SQLite's rowid alias, so an insert that omits it gets a
     * fresh key. IF NOT EXISTS turns a repeat call into a no-op, which also means column changes
     * here never reach a table that already exists.
     */
    @Override
    public final String getCreationQuery()
    {
        return "CREATE TABLE IF NOT EXISTS `AttendanceSubjectBatchList`(`SubjectBatchId` TEXT"
            + ",`SubjectBatchTitle` TEXT,`BatchId` TEXT,`DivisionId` TEXT,`SubjectId` TEXT"
            + ",`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
    }

    /**
     * Writes the five text columns but never IdVal. A null getter becomes an explicit SQL NULL
     * rather than a missing key, so an update built from these values clears that column instead
     * of keeping its old value.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, AttendanceSubjectBatchList model)
    { 
        if (model.getSubjectBatchId() != null)
        {
            values.put("`SubjectBatchId`", model.getSubjectBatchId());
        }
        else
        {
            values.putNull("`SubjectBatchId`");
        }
        if (model.getSubjectBatchTitle() != null)
        {
            values.put("`SubjectBatchTitle`", model.getSubjectBatchTitle());
        }
        else
        {
            values.putNull("`SubjectBatchTitle`");
        }
        if (model.getBatchId() != null)
        {
            values.put("`BatchId`", model.getBatchId());
        }
        else
        {
            values.putNull("`BatchId`");
        }
        if (model.getDivisionId() != null)
        {
            values.put("`DivisionId`", model.getDivisionId());
        }
        else
        {
            values.putNull("`DivisionId`");
        }
        if (model.getSubjectId() != null)
        {
            values.put("`SubjectId`", model.getSubjectId());
        }
        else
        {
            values.putNull("`SubjectId`");
        }
    }

    /**
     * Puts IdVal first, then the same five text columns, for writes where the key itself must be
     * stored.
     */
    @Override
    public final void bindToContentValues(ContentValues contentValues, AttendanceSubjectBatchList model)
    { 
        contentValues.put("`IdVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    /**
     * Placeholder number is the field's position plus start. With start 0 they fill the five ? of
     * getInsertStatementQuery. With start 1 they fill slots 2 to 6 of getCompiledStatementQuery,
     * after IdVal. The order here must match both column lists.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement sqLiteStatement, AttendanceSubjectBatchList model, int start)
    { 
        if (model.getSubjectBatchId() != null)
        {
            sqLiteStatement.bindString(1 + start, model.getSubjectBatchId());
        }
        else
        {
            sqLiteStatement.bindNull(1 + start);
        }
        if (model.getSubjectBatchTitle() != null)
        {
            sqLiteStatement.bindString(2 + start, model.getSubjectBatchTitle());
        }
        else
        {
            sqLiteStatement.bindNull(2 + start);
        }
        if (model.getBatchId() != null)
        {
            sqLiteStatement.bindString(3 + start, model.getBatchId());
        }
        else
        {
            sqLiteStatement.bindNull(3 + start);
        }
        if (model.getDivisionId() != null)
        {
            sqLiteStatement.bindString(4 + start, model.getDivisionId());
        }
        else
        {
            sqLiteStatement.bindNull(4 + start);
        }
        if (model.getSubjectId() != null)
        {
            sqLiteStatement.bindString(5 + start, model.getSubjectId());
        }
        else
        {
            sqLiteStatement.bindNull(5 + start);
        }
    }

    /**
     * Slot 1 takes IdVal and the rest shift by one, so SubjectId lands at 5 + 1 = 6, the last ? of
     * the compiled query.
     */
    @Override
    public final void bindToStatement(DatabaseStatement sqLiteStatement, AttendanceSubjectBatchList model)
    { 
        sqLiteStatement.bindLong(1, model.getIdVal());
        bindToInsertStatement(sqLiteStatement, model, 1);
    }

    /**
     * Columns are found by unquoted name. getColumnIndex gives -1 when the cursor lacks a column,
     * so a partial projection does not throw. Every field is overwritten: missing or NULL text
     * columns become null, and a missing IdVal becomes 0.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, AttendanceSubjectBatchList model)
    { 
        int index_SubjectBatchId = cursor.getColumnIndex("SubjectBatchId");
        if(index_SubjectBatchId != -1 && !cursor.isNull(index_SubjectBatchId))
        { 
            model.setSubjectBatchId(cursor.getString(index_SubjectBatchId));
        }
        else
        {
            model.setSubjectBatchId(null);
        }
        int index_SubjectBatchTitle = cursor.getColumnIndex("SubjectBatchTitle");
        if(index_SubjectBatchTitle != -1 && !cursor.isNull(index_SubjectBatchTitle))
        { 
            model.setSubjectBatchTitle(cursor.getString(index_SubjectBatchTitle));
        }
        else
        {
            model.setSubjectBatchTitle(null);
        }
        int index_BatchId = cursor.getColumnIndex("BatchId");
        if(index_BatchId != -1 && !cursor.isNull(index_BatchId))
        { 
            model.setBatchId(cursor.getString(index_BatchId));
        }
        else
        {
            model.setBatchId(null);
        }
        int index_DivisionId = cursor.getColumnIndex("DivisionId");
        if(index_DivisionId != -1 && !cursor.isNull(index_DivisionId))
        { 
            model.setDivisionId(cursor.getString(index_DivisionId));
        }
        else
        {
            model.setDivisionId(null);
        }
        int index_SubjectId = cursor.getColumnIndex("SubjectId");
        if(index_SubjectId != -1 && !cursor.isNull(index_SubjectId))
        { 
            model.setSubjectId(cursor.getString(index_SubjectId));
        }
        else
        {
            model.setSubjectId(null);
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
     * Short-circuits: an IdVal of 0 or less returns false without querying. Otherwise it counts
     * rows whose IdVal equals the model's, so 7 is true only if a row with IdVal 7 is stored.
     */
    @Override
    public final boolean exists(AttendanceSubjectBatchList model)
    {
        return model.getIdVal() > 0
        && new Select(Method.count())
        .from(AttendanceSubjectBatchList.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    /**
     * The key clause holds a single IdVal equality condition. Nothing else in the model takes part
     * in identity.
     */
    @Override
    public final ConditionGroup getPrimaryConditionClause(AttendanceSubjectBatchList model)
    {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(AttendanceSubjectBatchList_Table.IdVal.eq(model.getIdVal()));
        return clause;
    }

    /**
     * Five columns and five placeholders, in the same order bindToInsertStatement uses with start
     * 0.
     */
    @Override
    public final String getInsertStatementQuery()
    {
        return "INSERT INTO `AttendanceSubjectBatchList`(`SubjectBatchId`,`SubjectBatchTitle`,`BatchId`,`DivisionId`,`SubjectId`) VALUES (?,?,?,?,?)";
    }

    /**
     * Six placeholders: IdVal first, then the five columns that bindToStatement binds from slot 2.
     */
    @Override
    public final String getCompiledStatementQuery()
    {
        return "INSERT INTO `AttendanceSubjectBatchList`(`IdVal`,`SubjectBatchId`,`SubjectBatchTitle`,`BatchId`,`DivisionId`,`SubjectId`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final AttendanceSubjectBatchList newInstance()
    {
        return new AttendanceSubjectBatchList();
    }

    /**
     * Names that are not one of this table's six columns make the table class throw
     * IllegalArgumentException.
     */
    @Override
    public final BaseProperty getProperty(String name)
    {
        return AttendanceSubjectBatchList_Table.getProperty(name);
    }
}
