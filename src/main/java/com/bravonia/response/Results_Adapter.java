/*
 * Maps the Results model to the SQLite table `Results` for DBFlow's ModelAdapter: it supplies the
 * table's creation and insert SQL, copies model fields into ContentValues or bound statement
 * arguments, and copies a cursor row back into a model. idVal is the integer primary key. The six
 * string columns always follow one order (UserId, ExamName, ResultId, ExamId, ExamTypeId,
 * BatchId), shared by both insert queries, the binding methods and Results_Table. A column added
 * or moved in one of these places must be added or moved in all of them.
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

public final class Results_Adapter extends ModelAdapter<Results> {
  /**
   * @param databaseDefinition The DB that holds this table.
   */
  public Results_Adapter(DatabaseHolder databaseDefinition) {
  }

  @Override
  public final Class<Results> getModelClass() {
    return Results.class;
  }

  @Override
  public final void updateAutoIncrement(Results model, Number id) {
    model.idVal = id.intValue();
  }

  @Override
  public final Number getAutoIncrementingId(Results model) {
    return model.idVal;
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final void bindToInsertValues(ContentValues values, Results model) {
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }

    if (model.getExamName() != null) {
      values.put("`ExamName`", model.getExamName());
    } else {
      values.putNull("`ExamName`");
    }

    if (model.getResultId() != null) {
      values.put("`ResultId`", model.getResultId());
    } else {
      values.putNull("`ResultId`");
    }

    if (model.getExamId() != null) {
      values.put("`ExamId`", model.getExamId());
    } else {
      values.putNull("`ExamId`");
    }

    if (model.getExamTypeId() != null) {
      values.put("`ExamTypeId`", model.getExamTypeId());
    } else {
      values.putNull("`ExamTypeId`");
    }

    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }

  }

  @Override
  public final void bindToContentValues(ContentValues values, Results model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Results model, int start) {
    if (model.getUserId() != null) {
      statement.bindString(1 + start, model.getUserId());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getExamName() != null) {
      statement.bindString(2 + start, model.getExamName());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getResultId() != null) {
      statement.bindString(3 + start, model.getResultId());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getExamId() != null) {
      statement.bindString(4 + start, model.getExamId());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getExamTypeId() != null) {
      statement.bindString(5 + start, model.getExamTypeId());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getBatchId() != null) {
      statement.bindString(6 + start, model.getBatchId());
    } else {
      statement.bindNull(6 + start);
    }

  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Results model) {
    statement.bindLong(1 , model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Results model) {
    int index_idVal = cursor.getColumnIndex("idVal");
    if(index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.idVal = cursor.getInt(index_idVal);
    } else {
      model.idVal = 0;
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_ExamName = cursor.getColumnIndex("ExamName");
    if(index_ExamName != -1 && !cursor.isNull(index_ExamName)) {
      model.setExamName(cursor.getString(index_ExamName));
    } else {
      model.setExamName(null);
    }
    int index_ResultId = cursor.getColumnIndex("ResultId");
    if(index_ResultId != -1 && !cursor.isNull(index_ResultId)) {
      model.setResultId(cursor.getString(index_ResultId));
    } else {
      model.setResultId(null);
    }
    int index_ExamId = cursor.getColumnIndex("ExamId");
    if(index_ExamId != -1 && !cursor.isNull(index_ExamId)) {
      model.setExamId(cursor.getString(index_ExamId));
    } else {
      model.setExamId(null);
    }
    int index_ExamTypeId = cursor.getColumnIndex("ExamTypeId");
    if(index_ExamTypeId != -1 && !cursor.isNull(index_ExamTypeId)) {
      model.setExamTypeId(cursor.getString(index_ExamTypeId));
    } else {
      model.setExamTypeId(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if(index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
  }

  @Override
  public final boolean exists(Results model) {
    return model.idVal > 0 && new Select(Method.count()).from(Results.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Results model) {
    // The primary key is idVal alone, so the clause is a single equality; exists builds its WHERE
    // from it.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Results_Table.idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Results`(`UserId`,`ExamName`,`ResultId`,`ExamId`,`ExamTypeId`,`BatchId`) VALUES (?,?,?,?,?,?)";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Results`(`idVal`,`UserId`,`ExamName`,`ResultId`,`ExamId`,`ExamTypeId`,`BatchId`) VALUES (?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `Results`(`idVal` INTEGER,`UserId` TEXT,`ExamName` TEXT,`ResultId` TEXT,`ExamId` TEXT,`ExamTypeId` TEXT,`BatchId` TEXT, PRIMARY KEY(`idVal`));";
  }

  @Override
  public final String getTableName() {
    return "`Results`";
  }

  @Override
  public final Results newInstance() {
    return new Results();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return Results_Table.getProperty(name);
  }
}
