/*
 * Maps NewsCommentList objects to and from the SQLite table `NewsCommentList` through DBFlow's
 * ModelAdapter. The three SQL strings at the end fix the schema and the column order. The bind
 * methods fill ContentValues or statement placeholders in that same order, and loadFromCursor
 * reads rows back by column name. The insert string leaves idVal out so SQLite picks it, and
 * updateAutoIncrement writes that key back into the model. exists and getPrimaryConditionClause
 * identify a row by idVal alone, and getProperty defers column lookups to NewsCommentList_Table.
 */
package com.bravonia.response;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class NewsCommentList_Adapter extends ModelAdapter<NewsCommentList> {

    
        public NewsCommentList_Adapter(com.raizlabs.android.dbflow.config.DatabaseHolder holder) {
        }
    

    @Override
    public final Class<NewsCommentList> getModelClass() {
        return NewsCommentList.class;
    }

    @Override
    public final String getTableName() {
        return "`NewsCommentList`";
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        // Names the column whose value SQLite supplies on insert. It must match the `idVal` column
        // that INSERT_STATEMENT omits. Because CREATION_QUERY declares idVal INTEGER with PRIMARY
        // KEY(`idVal`), SQLite treats it as the rowid and fills it when no value is given.
        return "idVal";
    }

    @Override
    public final void updateAutoIncrement(NewsCommentList model, Number id) {
                    // Narrows the Number reported after an insert to int, since the model holds
                    // idVal as an int; a key of 42L is stored as 42.
                    model.setIdVal(id.intValue());
                }

    @Override
    public final Number getAutoIncrementingId(NewsCommentList model) {
        return model.getIdVal();
    }

    @Override
    public final String getCreationQuery() {
        // The creation string uses CREATE TABLE IF NOT EXISTS, so running it against a database
        // that already has the table changes nothing.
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
    public final void bindToInsertValues(ContentValues values, NewsCommentList model) {
        // Each of the eight text columns is written, using putNull when the getter returns null,
        // so the ContentValues always carries the same key set. Keys are backtick-quoted to match
        // the quoted names in the SQL strings. idVal is left out here and added only by
        // bindToContentValues.
        if (model.getOrdId() != null) {
                values.put("`OrdId`", model.getOrdId());
            } else {
                values.putNull("`OrdId`");
            }

        if (model.getOrgGrpBatchId() != null) {
                values.put("`OrgGrpBatchId`", model.getOrgGrpBatchId());
            } else {
                values.putNull("`OrgGrpBatchId`");
            }

        if (model.getCommentCreatedUserName() != null) {
                values.put("`CommentCreatedUserName`", model.getCommentCreatedUserName());
            } else {
                values.putNull("`CommentCreatedUserName`");
            }

        if (model.getNewsId() != null) {
                values.put("`NewsId`", model.getNewsId());
            } else {
                values.putNull("`NewsId`");
            }

        if (model.getCommentCreatedDateTime() != null) {
                values.put("`CommentCreatedDateTime`", model.getCommentCreatedDateTime());
            } else {
                values.putNull("`CommentCreatedDateTime`");
            }

        if (model.getRemark() != null) {
                values.put("`Remark`", model.getRemark());
            } else {
                values.putNull("`Remark`");
            }

        if (model.getNewsCommentId() != null) {
                values.put("`NewsCommentId`", model.getNewsCommentId());
            } else {
                values.putNull("`NewsCommentId`");
            }

        if (model.getCommentCreatedUserId() != null) {
                values.put("`CommentCreatedUserId`", model.getCommentCreatedUserId());
            } else {
                values.putNull("`CommentCreatedUserId`");
            }

    }

    @Override
    public final void bindToContentValues(ContentValues values, NewsCommentList model) {
        // idVal goes in first as an int, then the shared helper adds the eight text columns,
        // giving nine keys in all.
        values.put("`idVal`", model.getIdVal());
        bindToInsertValues(values, model);
    }

    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, NewsCommentList model, int start) {
        // Placeholder positions are 1-based and shifted by start. With start 0 the eight values
        // fill INSERT_STATEMENT's slots 1 to 8; with start 1 they fill slots 2 to 9 of
        // COMPILING_INSERT_STATEMENT. The order of these blocks must match the column lists in
        // both strings, or values land in the wrong columns.
        if (model.getOrdId() != null) {
                statement.bindString(1 + start, model.getOrdId());
            } else {
                statement.bindNull(1 + start);
            }

        if (model.getOrgGrpBatchId() != null) {
                statement.bindString(2 + start, model.getOrgGrpBatchId());
            } else {
                statement.bindNull(2 + start);
            }

        if (model.getCommentCreatedUserName() != null) {
                statement.bindString(3 + start, model.getCommentCreatedUserName());
            } else {
                statement.bindNull(3 + start);
            }

        if (model.getNewsId() != null) {
                statement.bindString(4 + start, model.getNewsId());
            } else {
                statement.bindNull(4 + start);
            }

        if (model.getCommentCreatedDateTime() != null) {
                statement.bindString(5 + start, model.getCommentCreatedDateTime());
            } else {
                statement.bindNull(5 + start);
            }

        if (model.getRemark() != null) {
                statement.bindString(6 + start, model.getRemark());
            } else {
                statement.bindNull(6 + start);
            }

        if (model.getNewsCommentId() != null) {
                statement.bindString(7 + start, model.getNewsCommentId());
            } else {
                statement.bindNull(7 + start);
            }

        if (model.getCommentCreatedUserId() != null) {
                statement.bindString(8 + start, model.getCommentCreatedUserId());
            } else {
                statement.bindNull(8 + start);
            }

    }

    @Override
    public final void bindToStatement(DatabaseStatement statement, NewsCommentList model) {
        // Slot 1 of COMPILING_INSERT_STATEMENT is idVal, so the other columns are bound with start
        // 1: OrdId at 2 through CommentCreatedUserId at 9.
        statement.bindLong(1 , model.getIdVal());
        bindToInsertStatement(statement, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, NewsCommentList model) {
        // Columns are found by unquoted name, so a result set lacking a column gives index -1.
        // That case and an SQL NULL both reset the field, idVal to 0 and strings to null, so a
        // reused model never keeps values from an earlier row.
        int index = cursor.getColumnIndex("idVal");
            if (index != -1 && !cursor.isNull(index)) {
                model.setIdVal(cursor.getInt(index));
            } else {
                model.setIdVal(0);
            }

        index = cursor.getColumnIndex("OrdId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setOrdId(cursor.getString(index));
            } else {
                model.setOrdId(null);
            }

        index = cursor.getColumnIndex("OrgGrpBatchId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setOrgGrpBatchId(cursor.getString(index));
            } else {
                model.setOrgGrpBatchId(null);
            }

        index = cursor.getColumnIndex("CommentCreatedUserName");
            if (index != -1 && !cursor.isNull(index)) {
                model.setCommentCreatedUserName(cursor.getString(index));
            } else {
                model.setCommentCreatedUserName(null);
            }

        index = cursor.getColumnIndex("NewsId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setNewsId(cursor.getString(index));
            } else {
                model.setNewsId(null);
            }

        index = cursor.getColumnIndex("CommentCreatedDateTime");
            if (index != -1 && !cursor.isNull(index)) {
                model.setCommentCreatedDateTime(cursor.getString(index));
            } else {
                model.setCommentCreatedDateTime(null);
            }

        index = cursor.getColumnIndex("Remark");
            if (index != -1 && !cursor.isNull(index)) {
                model.setRemark(cursor.getString(index));
            } else {
                model.setRemark(null);
            }

        index = cursor.getColumnIndex("NewsCommentId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setNewsCommentId(cursor.getString(index));
            } else {
                model.setNewsCommentId(null);
            }

        index = cursor.getColumnIndex("CommentCreatedUserId");
            if (index != -1 && !cursor.isNull(index)) {
                model.setCommentCreatedUserId(cursor.getString(index));
            } else {
                model.setCommentCreatedUserId(null);
            }

    }

    @Override
    public final boolean exists(NewsCommentList model) {
        // A model whose idVal is 0 or below counts as absent without any query being run.
        // Otherwise a SELECT COUNT(*) filtered by idVal decides, so idVal 5 exists only if a row
        // with idVal = 5 is stored.
        return model.getIdVal() > 0 && new Select(Method.count())
            .from(NewsCommentList.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final com.raizlabs.android.dbflow.sql.language.ConditionGroup getPrimaryConditionClause(NewsCommentList model) {
        // The key is idVal alone, so the clause holds a single equality; DBFlow uses it to target
        // one row.
        com.raizlabs.android.dbflow.sql.language.ConditionGroup clause = com.raizlabs.android.dbflow.sql.language.ConditionGroup.clause();
        clause.and(NewsCommentList_Table.idVal.eq(model.getIdVal()));
        return clause;
    }

    @Override
    public final BaseProperty getProperty(String name) {
        // Delegates to NewsCommentList_Table, which throws IllegalArgumentException for any name
        // not in this table.
        return NewsCommentList_Table.getProperty(name);
    }

    @Override
    public final NewsCommentList newInstance() {
        // Gives DBFlow an empty model to fill through loadFromCursor.
        return new NewsCommentList();
    }


    /**
     * Create table
     */
    public static final String CREATION_QUERY = "CREATE TABLE IF NOT EXISTS `NewsCommentList`(`idVal` INTEGER,`OrdId` TEXT,`OrgGrpBatchId` TEXT,`CommentCreatedUserName` TEXT,`NewsId` TEXT,`CommentCreatedDateTime` TEXT,`Remark` TEXT,`NewsCommentId` TEXT,`CommentCreatedUserId` TEXT, PRIMARY KEY(`idVal`));";


    /**
     * Insert without the auto-incrementing idVal column.
     */
    public static final String INSERT_STATEMENT = "INSERT INTO `NewsCommentList`(`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`NewsId`,`CommentCreatedDateTime`,`Remark`,`NewsCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?)";

    /**
     * Insert including the idVal column.
     */
    public static final String COMPILING_INSERT_STATEMENT = "INSERT INTO `NewsCommentList`(`idVal`,`OrdId`,`OrgGrpBatchId`,`CommentCreatedUserName`,`NewsId`,`CommentCreatedDateTime`,`Remark`,`NewsCommentId`,`CommentCreatedUserId`) VALUES (?,?,?,?,?,?,?,?,?)";
}
