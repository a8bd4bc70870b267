/*
 * Maps the organization model to and from a SQLite table of three TEXT columns, DisplayTitle,
 * OrderIndex and Id, with Id as primary key. Writes bind all three values, either into
 * ContentValues or by position into a prepared insert. Reads copy cursor columns by name into a
 * caller-supplied model. Column references and the key condition come from
 * Get_Organization_List_Response_Table_Table, so names must agree across that class, the query
 * strings and the bind order here.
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

public final class Get_Organization_List_Response_Table_Adapter extends ModelAdapter<Get_Organization_List_Response_Table> {

    /**
     * Creates an Adapter with a {@link DatabaseHolder}
     *
     * @param holder
     */
    public Get_Organization_List_Response_Table_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<Get_Organization_List_Response_Table> getModelClass() {
        return Get_Organization_List_Response_Table.class;
    }

    /**
     * Each null field, Id included, is written as explicit SQL NULL, so every insert names all
     * three columns.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Get_Organization_List_Response_Table model) {
        if (model.getDisplayTitle() != null) {
            values.put("`DisplayTitle`", model.getDisplayTitle());
        } else {
            values.putNull("`DisplayTitle`");
        }

        if (model.getOrderIndex() != null) {
            values.put("`OrderIndex`", model.getOrderIndex());
        } else {
            values.putNull("`OrderIndex`");
        }

        if (model.getId() != null) {
            values.put("`Id`", model.getId());
        } else {
            values.putNull("`Id`");
        }
    }

    /**
     * Uses the same values as an insert, since no column is assigned by the database.
     */
    @Override
    public final void bindToContentValues(ContentValues values, Get_Organization_List_Response_Table model) {
        bindToInsertValues(values, model);
    }

    /**
     * Positions 1 to 3 match the insert query's column list: DisplayTitle, OrderIndex, Id. With
     * start 0, Id binds to 3. Changing this order without changing the query string would swap
     * titles, order indexes and ids.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model, int start) {
        if (model.getDisplayTitle() != null) {
            statement.bindString(1 + start, model.getDisplayTitle());
        } else {
            statement.bindNull(1 + start);
        }

        if (model.getOrderIndex() != null) {
            statement.bindString(2 + start, model.getOrderIndex());
        } else {
            statement.bindNull(2 + start);
        }

        if (model.getId() != null) {
            statement.bindString(3 + start, model.getId());
        } else {
            statement.bindNull(3 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Get_Organization_List_Response_Table model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * A missing column (index -1) and SQL NULL both give null, so a cursor from a narrower SELECT
     * clears the other fields of a reused model.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Get_Organization_List_Response_Table model) {
        int indexDisplayTitle = cursor.getColumnIndex("DisplayTitle");
        if (indexDisplayTitle != -1 && !cursor.isNull(indexDisplayTitle)) {
            model.setDisplayTitle(cursor.getString(indexDisplayTitle));
        } else {
            model.setDisplayTitle(null);
        }

        int indexOrderIndex = cursor.getColumnIndex("OrderIndex");
        if (indexOrderIndex != -1 && !cursor.isNull(indexOrderIndex)) {
            model.setOrderIndex(cursor.getString(indexOrderIndex));
        } else {
            model.setOrderIndex(null);
        }

        int indexId = cursor.getColumnIndex("Id");
        if (indexId != -1 && !cursor.isNull(indexId)) {
            model.setId(cursor.getString(indexId));
        } else {
            model.setId(null);
        }
    }

    /**
     * Counts rows whose Id equals the model's Id. Any match counts, whatever the title or order
     * index holds.
     */
    @Override
    public final boolean exists(Get_Organization_List_Response_Table model) {
        return new Select(Method.count()).from(Get_Organization_List_Response_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Get_Organization_List_Response_Table model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Get_Organization_List_Response_Table_Table.Id.eq(model.getId()));
        return clause;
    }

    @Override
    public final Get_Organization_List_Response_Table newInstance() {
        return new Get_Organization_List_Response_Table();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return Get_Organization_List_Response_Table_Table.getProperty(name);
    }

    /**
     * Identical to the insert query, because the key comes from the model and no database-assigned
     * column needs adding.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Get_Organization_List_Response_Table`(`DisplayTitle`,`OrderIndex`,`Id`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IF NOT EXISTS makes repeated creation harmless, but a table that already exists keeps
        // its old layout.
        return "CREATE TABLE IF NOT EXISTS `Get_Organization_List_Response_Table`(`DisplayTitle` TEXT,`OrderIndex` TEXT,`Id` TEXT, PRIMARY KEY(`Id`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Get_Organization_List_Response_Table`(`DisplayTitle`,`OrderIndex`,`Id`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`Get_Organization_List_Response_Table`";
    }
}
