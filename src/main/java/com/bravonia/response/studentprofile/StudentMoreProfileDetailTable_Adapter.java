/*
 * Maps StudentMoreProfileDetailTable objects to the SQLite table of the same name through DBFlow's
 * ModelAdapter contract. val is an auto-increment primary key: insert paths leave it out so SQLite
 * assigns it, DBFlow then passes the new row id to updateAutoIncrement, and later saves or updates
 * include val so the existing row is targeted. The binding methods share one placeholder layout,
 * and loadFromCursor rebuilds objects from query rows.
 */
package com.bravonia.response.studentprofile;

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
public final class StudentMoreProfileDetailTable_Adapter extends ModelAdapter<StudentMoreProfileDetailTable> {
    /**
     * Creates an instance of adapter for {@link StudentMoreProfileDetailTable}
     *
     * @param databaseDefinition The database this table belongs to
     */
    public StudentMoreProfileDetailTable_Adapter(DatabaseHolder databaseDefinition) {

    }

    @Override
    public final Class<StudentMoreProfileDetailTable> getModelClass() {
        return StudentMoreProfileDetailTable.class;
    }

    @Override
    public final String getTableName() {
        return "`StudentMoreProfileDetailTable`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Names the column DBFlow treats as generated, which decides the split between the insert
        // and full binding methods below.
        return "val";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileDetailTable`(`val` INTEGER,`idVal` INTEGER,`displayTitle` TEXT,`displayValue` TEXT,"
                + " PRIMARY KEY(`val`));";
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues,
                                         StudentMoreProfileDetailTable model) {
        // val is left out here so the database generates it; a null in either text field becomes
        // SQL NULL.
        contentValues.put("`idVal`", model.getIdVal());
        if (model.getDisplayTitle() != null) {
            contentValues.put("`displayTitle`", model.getDisplayTitle());
        } else {
            contentValues.putNull("`displayTitle`");
        }

        if (model.getDisplayValue() != null) {
            contentValues.put("`displayValue`", model.getDisplayValue());
        } else {
            contentValues.putNull("`displayValue`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues,
                                          StudentMoreProfileDetailTable model) {
        // Adds the existing key ahead of the other columns for updates, where the row must be
        // matched by val.
        contentValues.put("`val`", model.getVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement,
                                            StudentMoreProfileDetailTable model, int start) {
        // Positions are start+1 to start+3. With start 0 this fills the three placeholders of
        // getInsertStatementQuery; with start 1, as bindToStatement passes, idVal goes to 2,
        // displayTitle to 3 and displayValue to 4.
        statement.bindLong(1 + start, model.getIdVal());
        if (model.getDisplayTitle() != null) {
            statement.bindString(2 + start, model.getDisplayTitle());
        } else {
            statement.bindNull(2 + start);
        }

        if (model.getDisplayValue() != null) {
            statement.bindString(3 + start, model.getDisplayValue());
        } else {
            statement.bindNull(3 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement,
                                      StudentMoreProfileDetailTable model) {
        // Binds val at position 1, then shifts the rest by one to fit the four-placeholder
        // compiled query.
        statement.bindLong(1, model.getVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void updateAutoIncrement(StudentMoreProfileDetailTable model, Number id) {
        // Stores the row id SQLite generated after an insert; intValue keeps only the low 32 bits
        // of a long id.
        model.setVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(StudentMoreProfileDetailTable model) {
        return model.getVal();
    }

    @Override
    public final boolean exists(StudentMoreProfileDetailTable model) {
        // A val of 0 or below means the object was never saved, so false is returned without a
        // query; otherwise it counts rows with that val.
        return model.getVal() > 0 && new Select(Method.count())
                .from(StudentMoreProfileDetailTable.class)
                .where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, StudentMoreProfileDetailTable model) {
        // Missing (index -1) or NULL columns reset their fields to 0 or null, so every field is
        // overwritten on each load.
        int index_val = cursor.getColumnIndex("val");
        if (index_val != -1 && !cursor.isNull(index_val)) {
            model.setVal(cursor.getInt(index_val));
        } else {
            model.setVal(0);
        }

        int index_idVal = cursor.getColumnIndex("idVal");
        if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
            model.setIdVal(cursor.getInt(index_idVal));
        } else {
            model.setIdVal(0);
        }

        int index_displayTitle = cursor.getColumnIndex("displayTitle");
        if (index_displayTitle != -1 && !cursor.isNull(index_displayTitle)) {
            model.setDisplayTitle(cursor.getString(index_displayTitle));
        } else {
            model.setDisplayTitle(null);
        }

        int index_displayValue = cursor.getColumnIndex("displayValue");
        if (index_displayValue != -1 && !cursor.isNull(index_displayValue)) {
            model.setDisplayValue(cursor.getString(index_displayValue));
        } else {
            model.setDisplayValue(null);
        }
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(StudentMoreProfileDetailTable model) {
        ConditionGroup clause = ConditionGroup.clause();
        // Matches on val only; idVal is an ordinary column here, not part of the key.
        clause.and(StudentMoreProfileDetailTable_Table.val.eq(model.getVal()));
        return clause;
    }

    @Override
    public final StudentMoreProfileDetailTable newInstance() {
        return new StudentMoreProfileDetailTable();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return StudentMoreProfileDetailTable_Table.getProperty(name);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Three placeholders and no val, for first inserts.
        return "INSERT INTO `StudentMoreProfileDetailTable`(`idVal`,`displayTitle`,`displayValue`) "
                + "VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Four placeholders including val, filled by bindToStatement.
        return "INSERT INTO `StudentMoreProfileDetailTable`(`val`,`idVal`,`displayTitle`,`displayValue`) "
                + "VALUES (?,?,?,?)";
    }
}
