/*
 * Maps NewsList objects to and from the SQLite table `NewsList` through DBFlow's ModelAdapter. The
 * SQL strings at the end define ten columns, idVal followed by nine text columns, and every bind
 * and load method below walks them in that order. The short insert leaves idVal to SQLite, and
 * updateAutoIncrement copies the assigned key back. The full insert binds idVal explicitly through
 * bindToStatement. Row identity is idVal alone, and getProperty defers column lookups to
 * NewsList_Table.
 */
package com.bravonia.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class NewsList_Adapter extends ModelAdapter<NewsList> {

    
        public NewsList_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder) {
        }
    

    @Override
    public final Class<NewsList> getModelClass() {
        return NewsList.class;
    }

    @Override
    public final String getTableName() {
        return "`NewsList`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Must name the column INSERT_STATEMENT leaves out. The table declares idVal INTEGER with
        // PRIMARY KEY(`idVal`), which SQLite treats as the rowid, so omitting it makes SQLite
        // assign the next key.
        return "idVal";
    }

    @Override
    public final void updateAutoIncrement(NewsList model, Number id) {
                    // Narrows the reported key to int to fit the model's int field; 7L becomes 7.
                    model.setIdVal(id.intValue());
                }

    @Override
    public final Number getAutoIncrementingId(NewsList model) {
        return model.getIdVal();
    }

    @Override
    public final String getCreationQuery() {
        // CREATE TABLE IF NOT EXISTS leaves an existing `NewsList` table untouched.
        return CREATION_QUERY;
    }

    @Override
    public final String getInsertStatementQuery() {
        return INSERT_STATEMENT;
    }

    @Override
    public final String getCompiledStatementQuery() {
        return COMPILING_INSERT_STATEMENT;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, NewsList model) {
        // Writes all nine text columns under backtick-quoted keys. A null getter result becomes an
        // explicit putNull rather than a missing key, so every call yields the same nine keys.
        // idVal is excluded and added only by bindToContentValues.
        if (model.getOrgGroupBatchId() != null) {
                values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
            } else {
                values.putNull("`OrgGroupBatchId`");
            }

        if (model.getOrgId() != null) {
                values.put("`OrgId`", model.getOrgId());
            } else {
                values.putNull("`OrgId`");
            }

        if (model.getTotalNewsComment() != null) {
                values.put("`TotalNewsComment`", model.getTotalNewsComment());
            } else {
                values.putNull("`TotalNewsComment`");
            }

        if (model.getNewsRemark() != null) {
                values.put("`NewsRemark`", model.getNewsRemark());
            } else {
                values.putNull("`NewsRemark`");
            }

        if (model.getNewsId() != null) {
                values.put("`NewsId`", model.getNewsId());
            } else {
                values.putNull("`NewsId`");
            }

        if (model.getNewsCreatedDateTime() != null) {
                values.put("`NewsCreatedDateTime`", model.getNewsCreatedDateTime());
            } else {
                values.putNull("`NewsCreatedDateTime`");
            }

        if (model.getNewsCreatedUserName() != null) {
                values.put("`NewsCreatedUserName`", model.getNewsCreatedUserName());
            } else {
                values.putNull("`NewsCreatedUserName`");
            }

        if (model.getTitle() != null) {
                values.put("`Title`", model.getTitle());
            } else {
                values.putNull("`Title`");
            }

        if (model.getUserId() != null) {
                values.put("`UserId`", model.getUserId());
            } else {
                values.putNull("`UserId`");
            }

    }

    @Override
    public final void bindToContentValues(ContentValues values, NewsList model) {
        // Adds idVal first and then reuses the text-column helper, for ten keys in total.
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NewsList model, int start) {
        // Slots are 1-based and offset by start. Start 0 fills INSERT_STATEMENT's nine
        // placeholders, OrgGroupBatchId at 1 through UserId at 9. Start 1 moves them to 2 through
        // 10 for COMPILING_INSERT_STATEMENT. Reordering these blocks without changing both SQL
        // column lists would write values into the wrong columns.
        if (model.getOrgGroupBatchId() != null) {
                statement.bindString(1 + start, model.getOrgGroupBatchId());
            } else {
                statement.bindNull(1 + start);
            }

        if (model.getOrgId() != null) {
                statement.bindString(2 + start, model.getOrgId());
            } else {
                statement.bindNull(2 + start);
            }

        if (model.getTotalNewsComment() != null) {
                statement.bindString(3 + start, model.getTotalNewsComment());
            } else {
                statement.bindNull(3 + start);
            }

        if (model.getNewsRemark() != null) {
                statement.bindString(4 + start, model.getNewsRemark());
            } else {
                statement.bindNull(4 + start);
            }

        if (model.getNewsId() != null) {
                statement.bindString(5 + start, model.getNewsId());
            } else {
                statement.bindNull(5 + start);
            }

        if (model.getNewsCreatedDateTime() != null) {
                statement.bindString(6 + start, model.getNewsCreatedDateTime());
            } else {
                statement.bindNull(6 + start);
            }

        if (model.getNewsCreatedUserName() != null) {
                statement.bindString(7 + start, model.getNewsCreatedUserName());
            } else {
                statement.bindNull(7 + start);
            }

        if (model.getTitle() != null) {
                statement.bindString(8 + start, model.getTitle());
            } else {
                statement.bindNull(8 + start);
            }

        if (model.getUserId() != null) {
                statement.bindString(9 + start, model.getUserId());
            } else {
                statement.bindNull(9 + start);
            }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, NewsList model) {
        // idVal occupies slot 1 of the ten-slot statement, so the text columns follow from start
        // 1: OrgGroupBatchId at 2 and UserId at 10.
        statement.bindLong(1 , model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NewsList model) {
        // getColumnIndex returns -1 when the result set lacks the column. Both that case and an
        // SQL NULL overwrite the field with 0 or null, so a reused model object holds nothing from
        // a previous row.
        int index = cursor.getColumnIndex("idVal");
            if (index != -1 && !cursor.isNull(index)) {
                model.setIdVal(cursor.getInt(index));
            } else {
                model.setIdVal(0);
            }

        index = cursor.getColumnIndex("OrgGroupBatchId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setOrgGroupBatchId(cursor.getString(index));
            } else {
                model.setOrgGroupBatchId(null);
            }

        index = cursor.getColumnIndex("OrgId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setOrgId(cursor.getString(index));
            } else {
                model.setOrgId(null);
            }

        index = cursor.getColumnIndex("TotalNewsComment");
            if (index != -1 && !cursor.isNull(index)) {
                model.setTotalNewsComment(cursor.getString(index));
            } else {
                model.setTotalNewsComment(null);
            }

        index = cursor.getColumnIndex("NewsRemark");
            if (index != -1 && !cursor.isNull(index)) {
                model.setNewsRemark(cursor.getString(index));
            } else {
                model.setNewsRemark(null);
            }

        index = cursor.getColumnIndex("NewsId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setNewsId(cursor.getString(index));
            } else {
                model.setNewsId(null);
            }

        index = cursor.getColumnIndex("NewsCreatedDateTime");
            if (index != -1 && !cursor.isNull(index)) {
                model.setNewsCreatedDateTime(cursor.getString(index));
            } else {
                model.setNewsCreatedDateTime(null);
            }

        index = cursor.getColumnIndex("NewsCreatedUserName");
            if (index != -1 && !cursor.isNull(index)) {
                model.setNewsCreatedUserName(cursor.getString(index));
            } else {
                model.setNewsCreatedUserName(null);
            }

        index = cursor.getColumnIndex("Title");
            if (index != -1 && !cursor.isNull(index)) {
                model.setTitle(cursor.getString(index));
            } else {
                model.setTitle(null);
            }

        index = cursor.getColumnIndex("UserId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setUserId(cursor.getString(index));
            } else {
                model.setUserId(null);
            }

    }

    @Override
    public final boolean exists(NewsList model) {
        // Returns false at once for idVal 0 or negative, without touching the database. Otherwise
        // it counts rows matching idVal, so a model with idVal 3 exists only when a row with idVal
        // 3 is stored.
        return model.getIdVal() > 0 && new Select(Method.count())
            .from(NewsList.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(NewsList model) {
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        // One equality on idVal is the whole key, the same condition exists counts against.
        clause.and(NewsList_Table.idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // Resolves through NewsList_Table, which throws IllegalArgumentException for a name it
        // does not list.
        return NewsList_Table.getProperty(name);
    }

    @Override
    public final NewsList newInstance() {
        // Supplies a blank NewsList for DBFlow to populate through loadFromCursor.
        return new NewsList();
    }


    /**
     * Create table
     */
    public static final String CREATION_QUERY = "CREATE TABLE IF NOT EXISTS `NewsList`(`idVal` INTEGER,`OrgGroupBatchId` TEXT,`OrgId` TEXT,`TotalNewsComment` TEXT,`NewsRemark` TEXT,`NewsId` TEXT,`NewsCreatedDateTime` TEXT,`NewsCreatedUserName` TEXT,`Title` TEXT,`UserId` TEXT, PRIMARY KEY(`idVal`));";


    /**
     * Insert without the auto-incrementing idVal column.
     */
    public static final String INSERT_STATEMENT = "INSERT INTO `NewsList`(`OrgGroupBatchId`,`OrgId`,`TotalNewsComment`,`NewsRemark`,`NewsId`,`NewsCreatedDateTime`,`NewsCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?)";

    /**
     * Insert including the idVal column.
     */
    public static final String COMPILING_INSERT_STATEMENT = "INSERT INTO `NewsList`(`idVal`,`OrgGroupBatchId`,`OrgId`,`TotalNewsComment`,`NewsRemark`,`NewsId`,`NewsCreatedDateTime`,`NewsCreatedUserName`,`Title`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?)";
}
