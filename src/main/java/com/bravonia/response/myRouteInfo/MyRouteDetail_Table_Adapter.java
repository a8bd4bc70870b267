/*
 * Maps MyRouteDetail_Table objects to and from the SQLite table of the same name for DBFlow.
 * Writes take one of two parallel paths: prepared statements (bindToStatement,
 * bindToInsertStatement) or ContentValues (bindToContentValues, bindToInsertValues). In each path
 * the full-row variant adds idVal and then hands off to its insert-only twin. Reads use
 * loadFromCursor, while exists and getPrimaryConditionClause find a row by idVal through the
 * properties in MyRouteDetail_Table_Table. The column order in the two INSERT queries must match
 * the bind positions used below.
 */
package com.bravonia.response.myRouteInfo;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class MyRouteDetail_Table_Adapter extends ModelAdapter<MyRouteDetail_Table> {
    /**
     * The holder argument is ignored and no state is kept.
     */
    public MyRouteDetail_Table_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<MyRouteDetail_Table> getModelClass() {
        return MyRouteDetail_Table.class;
    }

    @Override
    public final String getTableName() {
        return "`MyRouteDetail_Table`";
    }

    @Override
    public final String getCreationQuery() {
        // Declaring idVal as the single INTEGER primary key makes it an alias of the SQLite rowid,
        // so an insert that omits it gets a new id.
        return "CREATE TABLE IF NOT EXISTS `MyRouteDetail_Table`(`idVal` INTEGER,`BusRouteId` INTEGER,`OrgGroupBatchId` INTEGER,`OrgGroupId` INTEGER,`UserId` INTEGER,`DropTime` TEXT,`Name` TEXT,`PickupTime` TEXT, PRIMARY KEY(`idVal`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        // Leaves out idVal so the database assigns it; bindToInsertStatement with start 0 fills
        // these seven placeholders at positions 1 to 7.
        return "INSERT INTO `MyRouteDetail_Table`(`BusRouteId`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`DropTime`,`Name`,`PickupTime`) VALUES (?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Full-row form with eight placeholders, filled by bindToStatement: idVal at 1, then
        // BusRouteId at 2 through PickupTime at 8.
        return "INSERT INTO `MyRouteDetail_Table`(`idVal`,`BusRouteId`,`OrgGroupBatchId`,`OrgGroupId`,`UserId`,`DropTime`,`Name`,`PickupTime`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void updateAutoIncrement(MyRouteDetail_Table model, Number id) {
        // Stores the id the database returned after an insert; intValue narrows it to fit the int
        // field.
        model.setIdVal(id.intValue());
    }

    @Override
    public final Number getAutoIncrementingId(MyRouteDetail_Table model) {
        return model.getIdVal();
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "idVal";
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, MyRouteDetail_Table model, int start) {
        // Positions are offsets from start, so one method serves both queries: start 0 binds
        // BusRouteId at 1 and PickupTime at 7, while start 1 shifts them to 2 and 8, behind idVal.
        statement.bindLong(start + 1, model.getBusRouteId());
        statement.bindLong(start + 2, model.getOrgGroupBatchId());
        statement.bindLong(start + 3, model.getOrgGroupId());
        statement.bindLong(start + 4, model.getUserId());
        // A null string field binds SQL NULL rather than calling bindString with null.
        if (model.getDropTime() != null) {
            statement.bindString(start + 5, model.getDropTime());
        } else {
            statement.bindNull(start + 5);
        }
        if (model.getName() != null) {
            statement.bindString(start + 6, model.getName());
        } else {
            statement.bindNull(start + 6);
        }
        if (model.getPickupTime() != null) {
            statement.bindString(start + 7, model.getPickupTime());
        } else {
            statement.bindNull(start + 7);
        }
    }

    @Override
    public final void bindToInsertValues(ContentValues values, MyRouteDetail_Table model) {
        // Keys keep the same backtick quoting as the queries; idVal is left to
        // bindToContentValues.
        values.put("`BusRouteId`", Long.valueOf(model.getBusRouteId()));
        values.put("`OrgGroupBatchId`", Long.valueOf(model.getOrgGroupBatchId()));
        values.put("`OrgGroupId`", Long.valueOf(model.getOrgGroupId()));
        values.put("`UserId`", Long.valueOf(model.getUserId()));
        if (model.getDropTime() != null) {
            values.put("`DropTime`", model.getDropTime());
        } else {
            values.putNull("`DropTime`");
        }
        if (model.getName() != null) {
            values.put("`Name`", model.getName());
        } else {
            values.putNull("`Name`");
        }
        if (model.getPickupTime() != null) {
            values.put("`PickupTime`", model.getPickupTime());
        } else {
            values.putNull("`PickupTime`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, MyRouteDetail_Table model) {
        // Puts the key in first, then adds the shared insert columns, giving the full eight-column
        // row.
        values.put("`idVal`", Integer.valueOf(model.getIdVal()));
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, MyRouteDetail_Table model) {
        // The key takes position 1, and passing start 1 makes the insert binder fill positions 2
        // to 8, matching getCompiledStatementQuery.
        statement.bindLong(1, (long) model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, MyRouteDetail_Table model) {
        // Each column is looked up by name, so cursor column order does not matter. A column
        // missing from the cursor (index -1) or holding NULL resets the field to 0 for numbers or
        // to null for strings, so a reused model keeps no stale values.
        int index_idVal = cursor.getColumnIndex("idVal");
        if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
            model.setIdVal(cursor.getInt(index_idVal));
        } else {
            model.setIdVal(0);
        }
        int index_BusRouteId = cursor.getColumnIndex("BusRouteId");
        if (index_BusRouteId != -1 && !cursor.isNull(index_BusRouteId)) {
            model.setBusRouteId(cursor.getLong(index_BusRouteId));
        } else {
            model.setBusRouteId(0);
        }
        int index_OrgGroupBatchId = cursor.getColumnIndex("OrgGroupBatchId");
        if (index_OrgGroupBatchId != -1 && !cursor.isNull(index_OrgGroupBatchId)) {
            model.setOrgGroupBatchId(cursor.getLong(index_OrgGroupBatchId));
        } else {
            model.setOrgGroupBatchId(0);
        }
        int index_OrgGroupId = cursor.getColumnIndex("OrgGroupId");
        if (index_OrgGroupId != -1 && !cursor.isNull(index_OrgGroupId)) {
            model.setOrgGroupId(cursor.getLong(index_OrgGroupId));
        } else {
            model.setOrgGroupId(0);
        }
        int index_UserId = cursor.getColumnIndex("UserId");
        if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
            model.setUserId(cursor.getLong(index_UserId));
        } else {
            model.setUserId(0);
        }
        int index_DropTime = cursor.getColumnIndex("DropTime");
        if (index_DropTime != -1 && !cursor.isNull(index_DropTime)) {
            model.setDropTime(cursor.getString(index_DropTime));
        } else {
            model.setDropTime(null);
        }
        int index_Name = cursor.getColumnIndex("Name");
        if (index_Name != -1 && !cursor.isNull(index_Name)) {
            model.setName(cursor.getString(index_Name));
        } else {
            model.setName(null);
        }
        int index_PickupTime = cursor.getColumnIndex("PickupTime");
        if (index_PickupTime != -1 && !cursor.isNull(index_PickupTime)) {
            model.setPickupTime(cursor.getString(index_PickupTime));
        } else {
            model.setPickupTime(null);
        }
    }

    @Override
    public final boolean exists(MyRouteDetail_Table model) {
        // A model with idVal 0 or below was never stored, so it counts as absent without running
        // the COUNT query; otherwise it exists when at least one row has that idVal.
        return model.getIdVal() > 0 && new Select(Method.count()).from(MyRouteDetail_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(MyRouteDetail_Table model) {
        // Matches on idVal alone, the only primary key column.
        return ConditionGroup.clause().and(MyRouteDetail_Table_Table.idVal.eq(model.getIdVal()));
    }

    @Override
    public final MyRouteDetail_Table newInstance() {
        return new MyRouteDetail_Table();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        // Hands off to the column table, which throws for an unknown name.
        return MyRouteDetail_Table_Table.getProperty(columnName);
    }
}
