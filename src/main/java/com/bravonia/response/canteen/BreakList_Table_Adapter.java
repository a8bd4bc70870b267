/*
 * DBFlow model adapter that maps BreakList_Table objects to and from the BreakList_Table SQLite
 * table. It supplies the create and insert SQL, binds a model's fields to statements or
 * ContentValues in column order, and rebuilds a model from a cursor. It also builds the IdVal
 * primary-key condition that exists uses. IdVal is the auto-increment key: getInsertStatementQuery
 * leaves it out so the database assigns it, and updateAutoIncrement copies the new id back into
 * the model.
 */
package com.bravonia.response.canteen;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class BreakList_Table_Adapter extends ModelAdapter<BreakList_Table> {
    public BreakList_Table_Adapter(DatabaseHolder databaseHolder) {
    }

    public final Class<BreakList_Table> getModelClass() {
        return BreakList_Table.class;
    }

    /**
     * Stores the id the database assigned on insert so the model matches its row. The number is
     * narrowed to int because IdVal is an int.
     */
    public final void updateAutoIncrement(BreakList_Table table, Number number) {
        table.setIdVal(number.intValue());
    }

    public final Number getAutoIncrementingId(BreakList_Table table) {
        return table.getIdVal();
    }

    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    public final BreakList_Table newInstance() {
        return new BreakList_Table();
    }

    public final String getTableName() {
        return "`BreakList_Table`";
    }

    /**
     * IdVal is an INTEGER primary key, which SQLite makes an alias of the rowid, so an insert that
     * omits it gets a fresh id. IF NOT EXISTS makes repeated creation a no-op.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `BreakList_Table`(`IdVal` INTEGER,`BreakId` INTEGER,`BreakTitle` TEXT,`CanteenId` INTEGER,`OrgGroupId` INTEGER,`UserId` INTEGER, PRIMARY KEY(`IdVal`));";
    }

    /**
     * Binds the five non-key columns at positions start+1 to start+5 in the order of the insert
     * queries. For example, start is 0 for getInsertStatementQuery, giving positions 1 to 5. When
     * bindToStatement has already put IdVal at position 1, start is 1, giving positions 2 to 6.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, BreakList_Table table, int start) {
        statement.bindLong(1 + start, table.getBreakId());
        // A null title is bound as SQL NULL instead of being passed to bindString.
        if (table.getBreakTitle() != null) {
            statement.bindString(2 + start, table.getBreakTitle());
        } else {
            statement.bindNull(2 + start);
        }

        statement.bindLong(3 + start, table.getCanteenId());
        statement.bindLong(4 + start, table.getOrgGroupId());
        statement.bindLong(5 + start, table.getUserId());
    }

    /**
     * Full-row ContentValues that include IdVal, for writes that must name the key;
     * bindToInsertValues adds the other five columns.
     */
    public final void bindToContentValues(ContentValues values, BreakList_Table table) {
        values.put("`IdVal`", table.getIdVal());
        this.bindToInsertValues(values, table);
    }

    /**
     * Fills all six placeholders of getCompiledStatementQuery: IdVal at 1, then the remaining
     * columns at 2 to 6 through an offset of 1.
     */
    public final void bindToStatement(DatabaseStatement statement, BreakList_Table table) {
        statement.bindLong(1, table.getIdVal());
        this.bindToInsertStatement(statement, table, 1);
    }

    /**
     * ContentValues for an insert that lets the database assign IdVal. Keys are backtick-quoted
     * exactly as in the SQL.
     */
    public final void bindToInsertValues(ContentValues values, BreakList_Table table) {
        values.put("`BreakId`", table.getBreakId());
        if (table.getBreakTitle() != null) {
            values.put("`BreakTitle`", table.getBreakTitle());
        } else {
            values.putNull("`BreakTitle`");
        }

        values.put("`CanteenId`", table.getCanteenId());
        values.put("`OrgGroupId`", table.getOrgGroupId());
        values.put("`UserId`", table.getUserId());
    }

    /**
     * A model with IdVal of 0 or below counts as unsaved without a query, thanks to the
     * short-circuit. Otherwise it exists only if a COUNT over rows with its IdVal is above zero.
     */
    public final boolean exists(BreakList_Table table) {
        return table.getIdVal() > 0 && (new Select(Method.count())).from(BreakList_Table.class).where(this.getPrimaryConditionClause(table)).count() > 0L;
    }

    /**
     * Identity rests on IdVal alone, so two rows with the same BreakId are still separate records.
     */
    public final ConditionGroup getPrimaryConditionClause(BreakList_Table table) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(BreakList_Table_Table.IdVal.eq(table.getIdVal()));
        return clause;
    }

    /**
     * Column order must match the positions bound in bindToStatement.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `BreakList_Table`(`IdVal`,`BreakId`,`BreakTitle`,`CanteenId`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?,?)";
    }

    /**
     * Omits IdVal; its five placeholders line up with bindToInsertStatement called with start 0.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `BreakList_Table`(`BreakId`,`BreakTitle`,`CanteenId`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?)";
    }

    /**
     * Looks each column up by name, so a cursor whose projection leaves out columns still loads. A
     * missing or NULL column resets the field to 0 or null instead of keeping the model's earlier
     * value.
     */
    public final void loadFromCursor(Cursor cursor, BreakList_Table table) {
        int columnIndex = cursor.getColumnIndex("IdVal");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setIdVal(cursor.getInt(columnIndex));
        } else {
            table.setIdVal(0);
        }

        columnIndex = cursor.getColumnIndex("BreakId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setBreakId(cursor.getLong(columnIndex));
        } else {
            table.setBreakId(0L);
        }

        columnIndex = cursor.getColumnIndex("BreakTitle");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setBreakTitle(cursor.getString(columnIndex));
        } else {
            table.setBreakTitle(null);
        }

        columnIndex = cursor.getColumnIndex("CanteenId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setCanteenId(cursor.getLong(columnIndex));
        } else {
            table.setCanteenId(0L);
        }

        columnIndex = cursor.getColumnIndex("OrgGroupId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setOrgGroupId(cursor.getLong(columnIndex));
        } else {
            table.setOrgGroupId(0L);
        }

        columnIndex = cursor.getColumnIndex("UserId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setUserId(cursor.getLong(columnIndex));
        } else {
            table.setUserId(0L);
        }

    }

    /**
     * Delegates to the column registry, which throws for a name that is not one of this table's
     * columns.
     */
    public final BaseProperty getProperty(String columnName) {
        return BreakList_Table_Table.getProperty(columnName);
    }
}
