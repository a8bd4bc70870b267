/*
 * Maps homework attachments to a SQLite table with an INTEGER primary key column IdVal and five
 * TEXT columns. The insert query leaves IdVal out so SQLite can assign it, and updateAutoIncrement
 * then stores the new id on the model. The compiled query and the update ContentValues carry IdVal
 * as well. Reads copy each column by name from a cursor, and exists and the key clause both match
 * on IdVal. Bind positions must stay in line with the column lists in the query strings.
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

public final class HomeworkAttachments_Table_Adapter extends ModelAdapter<HomeworkAttachments_Table> {

    /**
     * Creates an Adapter with a {@link DatabaseHolder}
     *
     * @param holder
     */
    public HomeworkAttachments_Table_Adapter(DatabaseHolder holder) {
    }

    @Override
    public final Class<HomeworkAttachments_Table> getModelClass() {
        return HomeworkAttachments_Table.class;
    }

    /**
     * intValue keeps only the low 32 bits, so a row id above 2147483647 would not round-trip into
     * the int field.
     */
    @Override
    public final void updateAutoIncrement(HomeworkAttachments_Table model, Number id) {
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(HomeworkAttachments_Table model) {
        return model.IdVal;
    }

    /**
     * Writes UserId, DownloadPath, ClassworkId, FileName and FilePath, which is not the model's
     * field order. ContentValues match by name, but the statement binders below must follow the
     * query order. A null field becomes SQL NULL.
     */
    @Override
    public final void bindToInsertValues(ContentValues values, HomeworkAttachments_Table model) {
        if (model.getUserId() != null) {
            values.put("`UserId`", model.getUserId());
        } else {
            values.putNull("`UserId`");
        }

        if (model.getDownloadPath() != null) {
            values.put("`DownloadPath`", model.getDownloadPath());
        } else {
            values.putNull("`DownloadPath`");
        }

        if (model.getClassworkId() != null) {
            values.put("`ClassworkId`", model.getClassworkId());
        } else {
            values.putNull("`ClassworkId`");
        }

        if (model.getFileName() != null) {
            values.put("`FileName`", model.getFileName());
        } else {
            values.putNull("`FileName`");
        }

        if (model.getFilePath() != null) {
            values.put("`FilePath`", model.getFilePath());
        } else {
            values.putNull("`FilePath`");
        }
    }

    /**
     * Adds IdVal ahead of the other values so an update carries the stored row's key.
     * bindToInsertValues leaves it out, so inserts get a fresh id.
     */
    @Override
    public final void bindToContentValues(ContentValues values, HomeworkAttachments_Table model) {
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    /**
     * With start 0 this fills the five placeholders of the insert query, from UserId at 1 through
     * FilePath at 5.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement statement, HomeworkAttachments_Table model, int start) {
        if (model.getUserId() != null) {
            statement.bindString(1 + start, model.getUserId());
        } else {
            statement.bindNull(1 + start);
        }

        if (model.getDownloadPath() != null) {
            statement.bindString(2 + start, model.getDownloadPath());
        } else {
            statement.bindNull(2 + start);
        }

        if (model.getClassworkId() != null) {
            statement.bindString(3 + start, model.getClassworkId());
        } else {
            statement.bindNull(3 + start);
        }

        if (model.getFileName() != null) {
            statement.bindString(4 + start, model.getFileName());
        } else {
            statement.bindNull(4 + start);
        }

        if (model.getFilePath() != null) {
            statement.bindString(5 + start, model.getFilePath());
        } else {
            statement.bindNull(5 + start);
        }
    }

    /**
     * For the six-placeholder compiled query, IdVal takes position 1, and start 1 moves UserId to
     * 2 and FilePath to 6.
     */
    @Override
    public final void bindToStatement(DatabaseStatement statement, HomeworkAttachments_Table model) {
        statement.bindLong(1, model.IdVal);
        bindToInsertStatement(statement, model, 1);
    }

    /**
     * A missing or NULL IdVal becomes 0, which exists() treats as not stored. A missing text
     * column becomes null.
     */
    @Override
    public final void loadFromCursor(Cursor cursor, HomeworkAttachments_Table model) {
        int indexIdVal = cursor.getColumnIndex("IdVal");
        if (indexIdVal != -1 && !cursor.isNull(indexIdVal)) {
            model.IdVal = cursor.getInt(indexIdVal);
        } else {
            model.IdVal = 0;
        }

        int indexUserId = cursor.getColumnIndex("UserId");
        if (indexUserId != -1 && !cursor.isNull(indexUserId)) {
            model.setUserId(cursor.getString(indexUserId));
        } else {
            model.setUserId(null);
        }

        int indexDownloadPath = cursor.getColumnIndex("DownloadPath");
        if (indexDownloadPath != -1 && !cursor.isNull(indexDownloadPath)) {
            model.setDownloadPath(cursor.getString(indexDownloadPath));
        } else {
            model.setDownloadPath(null);
        }

        int indexClassworkId = cursor.getColumnIndex("ClassworkId");
        if (indexClassworkId != -1 && !cursor.isNull(indexClassworkId)) {
            model.setClassworkId(cursor.getString(indexClassworkId));
        } else {
            model.setClassworkId(null);
        }

        int indexFileName = cursor.getColumnIndex("FileName");
        if (indexFileName != -1 && !cursor.isNull(indexFileName)) {
            model.setFileName(cursor.getString(indexFileName));
        } else {
            model.setFileName(null);
        }

        int indexFilePath = cursor.getColumnIndex("FilePath");
        if (indexFilePath != -1 && !cursor.isNull(indexFilePath)) {
            model.setFilePath(cursor.getString(indexFilePath));
        } else {
            model.setFilePath(null);
        }
    }

    /**
     * The IdVal > 0 test short-circuits, so a new model with IdVal 0 reports false without running
     * the COUNT query.
     */
    @Override
    public final boolean exists(HomeworkAttachments_Table model) {
        return model.IdVal > 0 && new Select(Method.count()).from(HomeworkAttachments_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(HomeworkAttachments_Table model) {
        ConditionGroup clause = ConditionGroup.clause();
        clause.and(HomeworkAttachments_Table_Table.IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final HomeworkAttachments_Table newInstance() {
        return new HomeworkAttachments_Table();
    }

    @Override
    public final BaseProperty getProperty(String name) {
        return HomeworkAttachments_Table_Table.getProperty(name);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * Lists six columns with IdVal first, matching the positions bindToStatement binds.
     */
    @Override
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `HomeworkAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IdVal is declared INTEGER and is the sole primary key, so SQLite uses it as the row id.
        // An insert that omits it receives the next id.
        return "CREATE TABLE IF NOT EXISTS `HomeworkAttachments_Table`(`IdVal` INTEGER,`UserId` TEXT,`DownloadPath` TEXT,`ClassworkId` TEXT,`FileName` TEXT,`FilePath` TEXT, PRIMARY KEY(`IdVal`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `HomeworkAttachments_Table`(`UserId`,`DownloadPath`,`ClassworkId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`HomeworkAttachments_Table`";
    }
}
