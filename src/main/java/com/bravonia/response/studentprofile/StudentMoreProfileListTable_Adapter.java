/*
 * Maps StudentMoreProfileListTable objects to the SQLite table of the same name through DBFlow's
 * ModelAdapter contract. idVal is an auto-increment primary key: first inserts omit it so SQLite
 * assigns it, updateAutoIncrement copies the new id back into the model, and updates and full
 * saves bind it to target the existing row. loadFromCursor turns query rows back into models.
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
public final class StudentMoreProfileListTable_Adapter extends ModelAdapter<StudentMoreProfileListTable> {
    /**
     * Creates an instance of adapter for {@link StudentMoreProfileListTable}
     *
     * @param databaseDefinition The database this table belongs to
     */
    public StudentMoreProfileListTable_Adapter(DatabaseHolder databaseDefinition) {

    }

    @Override
    public final Class<StudentMoreProfileListTable> getModelClass() {
        return StudentMoreProfileListTable.class;
    }

    @Override
    public final String getTableName() {
        return "`StudentMoreProfileListTable`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Tells DBFlow that idVal is generated, which is why the insert binders below skip it.
        return "idVal";
    }

    @Override
    public final String getCreationQuery() {
        // The column order idVal, displayTitle, userId, displayValue sets the placeholder order
        // used by every binder.
        return "CREATE TABLE IF NOT EXISTS `StudentMoreProfileListTable`(`idVal` INTEGER,`displayTitle` TEXT,`userId` TEXT,"
                + "`displayValue` TEXT, PRIMARY KEY(`idVal`));";
    }

    @Override
    public final void bindToInsertValues(ContentValues contentValues, StudentMoreProfileListTable model) {

        // idVal is not bound here so the database can generate it; each null text field is stored
        // as SQL NULL.
        if (model.getDisplayTitle() != null) {
            contentValues.put("`displayTitle`", model.getDisplayTitle());
        } else {
            contentValues.putNull("`displayTitle`");
        }

        if (model.getUserId() != null) {
            contentValues.put("`userId`", model.getUserId());
        } else {
            contentValues.putNull("`userId`");
        }

        if (model.getDisplayValue() != null) {
            contentValues.put("`displayValue`", model.getDisplayValue());
        } else {
            contentValues.putNull("`displayValue`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues contentValues, StudentMoreProfileListTable model) {
        // Puts the existing key first so an update can find the row by idVal.
        contentValues.put("`idVal`", model.getIdVal());
        bindToInsertValues(contentValues, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, StudentMoreProfileListTable model, int start) {

        // Binds displayTitle, userId and displayValue at start+1 to start+3; start 0 fits the
        // three-placeholder insert query.
        if (model.getDisplayTitle() != null) {
            statement.bindString(1 + start, model.getDisplayTitle());
        } else {
            statement.bindNull(1 + start);
        }

        if (model.getUserId() != null) {
            statement.bindString(2 + start, model.getUserId());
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
    public final void bindToStatement(DatabaseStatement statement, StudentMoreProfileListTable model) {
        // idVal takes position 1 and the call shifts the others to 2, 3 and 4, matching
        // getCompiledStatementQuery.
        statement.bindLong(1, model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void updateAutoIncrement(StudentMoreProfileListTable model, Number id) {
        // Called with the row id after insert; intValue keeps only the low 32 bits of the number.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(StudentMoreProfileListTable model) {
        return model.getIdVal();
    }

    @Override
    public final boolean exists(StudentMoreProfileListTable model) {
        // An idVal of 0 or less marks an unsaved model and returns false with no query; otherwise
        // a COUNT on idVal decides. For example, idVal 7 is reported stored only if a row with
        // idVal 7 is found.
        return model.getIdVal() > 0 && new Select(Method.count()).from(StudentMoreProfileListTable.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final void loadFromCursor(Cursor cursor, StudentMoreProfileListTable model) {
        // Each column that is absent (index -1) or NULL resets its field to 0 or null, so every
        // field is written on each load.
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

        int index_userId = cursor.getColumnIndex("userId");
        if (index_userId != -1 && !cursor.isNull(index_userId)) {
            model.setUserId(cursor.getString(index_userId));
        } else {
            model.setUserId(null);
        }

        int index_displayValue = cursor.getColumnIndex("displayValue");
        if (index_displayValue != -1 && !cursor.isNull(index_displayValue)) {
            model.setDisplayValue(cursor.getString(index_displayValue));
        } else {
            model.setDisplayValue(null);
        }
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(StudentMoreProfileListTable model) {
        ConditionGroup clause = ConditionGroup.clause();
        // idVal alone identifies a row; userId is not part of the key.
        clause.and(StudentMoreProfileListTable_Table.idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final StudentMoreProfileListTable newInstance() {
        return new StudentMoreProfileListTable();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return StudentMoreProfileListTable_Table.getProperty(name);
    }

    @Override
    public final String getInsertStatementQuery() {
        // Insert without idVal: three placeholders for the case where the database generates the
        // key.
        return "INSERT INTO `StudentMoreProfileListTable`(`displayTitle`,`userId`,`displayValue`)"
                + " VALUES (?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Full insert with idVal: four placeholders, filled by bindToStatement.
        return "INSERT INTO `StudentMoreProfileListTable`(`idVal`,`displayTitle`,`userId`,"
                + "`displayValue`) VALUES (?,?,?,?)";
    }
}
