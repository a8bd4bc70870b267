/*
 * Maps the host-URL model to and from one SQLite table with three columns: apihosturl and
 * OrgGroupId as text, and IsCurrentUser as a 0/1 integer, keyed by OrgGroupId. Writes go either
 * through ContentValues or through a prepared insert whose three placeholders are bound by
 * position. Reads copy cursor columns by name into a model the caller supplies. Column references
 * and the key condition come from Get_Host_URL_Response_Table_Table, so the names here, in the
 * query strings and in that class must stay in step.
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

public final class Get_Host_URL_Response_Table_Adapter extends ModelAdapter<Get_Host_URL_Response_Table> {

    /**
     * Creates an Adapter with a {@link DatabaseHolder}
     *
     * @param holder
     */
    public Get_Host_URL_Response_Table_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<Get_Host_URL_Response_Table> getModelClass() {
        return Get_Host_URL_Response_Table.class;
    }

    /**
     * A null string is written as SQL NULL rather than skipped, so every insert names all three
     * columns. The boolean flag is never null: it becomes 1 for true and 0 for false.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, Get_Host_URL_Response_Table model) {
        if (model.getApihosturl() != null) {
            values.put("`apihosturl`", model.getApihosturl());
        } else {
            values.putNull("`apihosturl`");
        }

        if (model.getOrgGroupId() != null) {
            values.put("`OrgGroupId`", model.getOrgGroupId());
        } else {
            values.putNull("`OrgGroupId`");
        }

        values.put("`IsCurrentUser`", model.getIsCurrentUser() ? 1 : 0);
    }

    /**
     * Updates use the same value set as inserts, because no column here is assigned by the
     * database.
     */
    @Override
    public final void bindToContentValues(ContentValues values, Get_Host_URL_Response_Table model) {
        bindToInsertValues(values, model);
    }

    /**
     * Positions 1, 2 and 3 follow the column order of the insert query, and start shifts them all.
     * With start 0, apihosturl binds to 1 and IsCurrentUser to 3. Reordering only one side would
     * store values in the wrong columns.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model, int start) {
        if (model.getApihosturl() != null) {
            statement.bindString(1 + start, model.getApihosturl());
        } else {
            statement.bindNull(1 + start);
        }

        if (model.getOrgGroupId() != null) {
            statement.bindString(2 + start, model.getOrgGroupId());
        } else {
            statement.bindNull(2 + start);
        }

        statement.bindLong(3 + start, model.getIsCurrentUser() ? 1 : 0);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, Get_Host_URL_Response_Table model) {
        bindToInsertStatement(statement, model, 0);
    }

    /**
     * A column absent from the cursor (index -1) is handled like SQL NULL. A narrower projection
     * therefore resets the missing fields to null or false instead of leaving their old values.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, Get_Host_URL_Response_Table model) {
        int indexapihosturl = cursor.getColumnIndex("apihosturl");
        if (indexapihosturl != -1 && !cursor.isNull(indexapihosturl)) {
            model.setApihosturl(cursor.getString(indexapihosturl));
        } else {
            model.setApihosturl(null);
        }

        int indexOrgGroupId = cursor.getColumnIndex("OrgGroupId");
        if (indexOrgGroupId != -1 && !cursor.isNull(indexOrgGroupId)) {
            model.setOrgGroupId(cursor.getString(indexOrgGroupId));
        } else {
            model.setOrgGroupId(null);
        }

        int indexIsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
        if (indexIsCurrentUser != -1 && !cursor.isNull(indexIsCurrentUser)) {
            // Only a stored 1 reads back as true; a 2 or any other number gives false.
            model.setIsCurrentUser(cursor.getInt(indexIsCurrentUser) == 1);
        } else {
            model.setIsCurrentUser(false);
        }
    }

    /**
     * Runs a COUNT query filtered by the key clause, so a model exists when any row shares its
     * OrgGroupId, whatever the other columns hold.
     */
    @Override
    public final boolean exists(Get_Host_URL_Response_Table model) {
        return new Select(Method.count()).from(Get_Host_URL_Response_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(Get_Host_URL_Response_Table model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(Get_Host_URL_Response_Table_Table.OrgGroupId.eq(model.getOrgGroupId()));
        return clause;
    }

    @Override
    public final Get_Host_URL_Response_Table newInstance() {
        return new Get_Host_URL_Response_Table();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return Get_Host_URL_Response_Table_Table.getProperty(name);
    }

    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `Get_Host_URL_Response_Table`(`apihosturl`,`OrgGroupId`,`IsCurrentUser`) VALUES (?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `Get_Host_URL_Response_Table`(`apihosturl` TEXT,`OrgGroupId` TEXT,`IsCurrentUser` INTEGER, PRIMARY KEY(`OrgGroupId`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `Get_Host_URL_Response_Table`(`apihosturl`,`OrgGroupId`,`IsCurrentUser`) VALUES (?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`Get_Host_URL_Response_Table`";
    }
}
