/*
 * DBFlow model adapter that maps CanteenList_Table objects to and from the CanteenList_Table
 * SQLite table. It gives the create and insert SQL, binds fields to statements or ContentValues in
 * column order, and rebuilds a model from a cursor. It also builds the IdVal key condition that
 * exists relies on. Inserts through getInsertStatementQuery omit IdVal so the database assigns it,
 * and updateAutoIncrement writes that id back into the model.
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

public final class CanteenList_Table_Adapter extends ModelAdapter<CanteenList_Table> {
    public CanteenList_Table_Adapter(DatabaseHolder databaseHolder) {
    }

    public final Class<CanteenList_Table> getModelClass() {
        return CanteenList_Table.class;
    }

    /**
     * Copies the id the database assigned on insert into the model, narrowed to int to fit IdVal.
     */
    public final void updateAutoIncrement(CanteenList_Table table, Number number) {
        table.setIdVal(number.intValue());
    }

    public final Number getAutoIncrementingId(CanteenList_Table table) {
        return table.getIdVal();
    }

    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    public final CanteenList_Table newInstance() {
        return new CanteenList_Table();
    }

    public final String getTableName() {
        return "`CanteenList_Table`";
    }

    /**
     * The INTEGER primary key on IdVal acts as SQLite's rowid, so an insert without it receives a
     * new id. IF NOT EXISTS lets creation run more than once.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `CanteenList_Table`(`IdVal` INTEGER,`CanteenId` INTEGER,`canteenTitle` TEXT,`OrgGroupId` INTEGER,`UserId` INTEGER, PRIMARY KEY(`IdVal`));";
    }

    /**
     * Binds the four non-key columns at start+1 to start+4. With start 0 they fill
     * getInsertStatementQuery's positions 1 to 4; with start 1, after IdVal, they fill positions 2
     * to 5.
     */
    public final void bindToInsertStatement(DatabaseStatement statement, CanteenList_Table table, int start) {
        statement.bindLong(1 + start, table.getCanteenId());
        // A null title becomes SQL NULL rather than reaching bindString.
        if (table.getCanteenTitle() != null) {
            statement.bindString(2 + start, table.getCanteenTitle());
        } else {
            statement.bindNull(2 + start);
        }

        statement.bindLong(3 + start, table.getOrgGroupId());
        statement.bindLong(4 + start, table.getUserId());
    }

    /**
     * Row values that include IdVal, for writes that must address the key; bindToInsertValues
     * supplies the other four columns.
     */
    public final void bindToContentValues(ContentValues values, CanteenList_Table table) {
        values.put("`IdVal`", table.getIdVal());
        this.bindToInsertValues(values, table);
    }

    /**
     * Fills the five placeholders of getCompiledStatementQuery, with IdVal first and the rest
     * shifted by one.
     */
    public final void bindToStatement(DatabaseStatement statement, CanteenList_Table table) {
        statement.bindLong(1, table.getIdVal());
        this.bindToInsertStatement(statement, table, 1);
    }

    /**
     * Values for an insert where the database picks IdVal. The backtick-quoted keys must match the
     * column spellings in the SQL.
     */
    public final void bindToInsertValues(ContentValues values, CanteenList_Table table) {
        values.put("`CanteenId`", table.getCanteenId());
        if (table.getCanteenTitle() != null) {
            values.put("`canteenTitle`", table.getCanteenTitle());
        } else {
            values.putNull("`canteenTitle`");
        }

        values.put("`OrgGroupId`", table.getOrgGroupId());
        values.put("`UserId`", table.getUserId());
    }

    /**
     * IdVal of 0 or less is taken as unsaved without touching the database. A positive IdVal
     * exists only if a COUNT over matching rows is above zero.
     */
    public final boolean exists(CanteenList_Table table) {
        return table.getIdVal() > 0 && (new Select(Method.count())).from(CanteenList_Table.class).where(this.getPrimaryConditionClause(table)).count() > 0L;
    }

    /**
     * Matches on IdVal only, so rows sharing a CanteenId remain distinct records.
     */
    public final ConditionGroup getPrimaryConditionClause(CanteenList_Table table) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(CanteenList_Table_Table.IdVal.eq(table.getIdVal()));
        return clause;
    }

    /**
     * Column order must match bindToStatement's positions 1 to 5.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `CanteenList_Table`(`IdVal`,`CanteenId`,`canteenTitle`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?,?)";
    }

    /**
     * Leaves IdVal out; its four placeholders match bindToInsertStatement with start 0.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `CanteenList_Table`(`CanteenId`,`canteenTitle`,`OrgGroupId`,`UserId`) VALUES (?,?,?,?)";
    }

    /**
     * Reads columns by name, so a narrower cursor projection still works. Absent or NULL columns
     * reset the field to 0 or null instead of leaving an older value in place.
     */
    public final void loadFromCursor(Cursor cursor, CanteenList_Table table) {
        int columnIndex = cursor.getColumnIndex("IdVal");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setIdVal(cursor.getInt(columnIndex));
        } else {
            table.setIdVal(0);
        }

        columnIndex = cursor.getColumnIndex("CanteenId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setCanteenId(cursor.getLong(columnIndex));
        } else {
            table.setCanteenId(0L);
        }

        columnIndex = cursor.getColumnIndex("canteenTitle");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            table.setCanteenTitle(cursor.getString(columnIndex));
        } else {
            table.setCanteenTitle(null);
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
     * Delegates to the column registry, which throws on names this table lacks.
     */
    public final BaseProperty getProperty(String columnName) {
        return CanteenList_Table_Table.getProperty(columnName);
    }
}
