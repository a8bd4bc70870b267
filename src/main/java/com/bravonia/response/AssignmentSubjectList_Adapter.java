/*
 * Maps AssignmentSubjectList objects to and from the `AssignmentSubjectList` table for DBFlow,
 * going through the model's getters and setters rather than its private fields. idVal is the
 * integer primary key. It is left out of the plain insert so the database assigns it, and
 * updateAutoIncrement writes it back. The other five columns are TEXT, and both the ContentValues
 * path and the statement path bind them in the fixed order SubjectId, OrderIndex, UserId, OrgId,
 * SubjectTitle.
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

public final class AssignmentSubjectList_Adapter extends ModelAdapter<AssignmentSubjectList> {
  public AssignmentSubjectList_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<AssignmentSubjectList> getModelClass() {
    return AssignmentSubjectList.class;
  }

  @Override
  public final String getTableName() {
    return "`AssignmentSubjectList`";
  }

  @Override
  public final void updateAutoIncrement(AssignmentSubjectList model, Number id) {
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(AssignmentSubjectList model) {
    return model.getIdVal();
  }

  /**
   * Lower-case idVal, matching the column and the model field; getProperty accepts only this
   * spelling, not IdVal.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCreationQuery() {
    // Column order here puts idVal third. Inserts use their own column lists and cursor reads go
    // by name, so this order need not match the binding order.
    return "CREATE TABLE IF NOT EXISTS `AssignmentSubjectList`(`SubjectId` TEXT,`OrderIndex` TEXT,`idVal` INTEGER,`UserId` TEXT,`OrgId` TEXT,`SubjectTitle` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Five placeholders, no idVal; bindToInsertStatement with start 0 fills slots 1 to 5.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `AssignmentSubjectList`(`SubjectId`,`OrderIndex`,`UserId`,`OrgId`,`SubjectTitle`) VALUES (?,?,?,?,?)";
  }

  /**
   * Six placeholders with idVal first; bindToStatement binds it at slot 1 and shifts the others to
   * slots 2 through 6.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `AssignmentSubjectList`(`idVal`,`SubjectId`,`OrderIndex`,`UserId`,`OrgId`,`SubjectTitle`) VALUES (?,?,?,?,?,?)";
  }

  /**
   * A null string becomes an explicit SQL NULL, so every non-key column is always present in the
   * values.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, AssignmentSubjectList model) {
    if (model.getSubjectId() != null) {
      values.put("`SubjectId`", model.getSubjectId());
    } else {
      values.putNull("`SubjectId`");
    }
    if (model.getOrderIndex() != null) {
      values.put("`OrderIndex`", model.getOrderIndex());
    } else {
      values.putNull("`OrderIndex`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
    if (model.getSubjectTitle() != null) {
      values.put("`SubjectTitle`", model.getSubjectTitle());
    } else {
      values.putNull("`SubjectTitle`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, AssignmentSubjectList model) {
    values.put("`idVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  /**
   * Positions run from start+1 to start+5. Example: start 1 puts SubjectId at slot 2 and
   * SubjectTitle at slot 6, after idVal.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, AssignmentSubjectList model,
      int start) {
    if (model.getSubjectId() != null) {
      statement.bindString(1 + start, model.getSubjectId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getOrderIndex() != null) {
      statement.bindString(2 + start, model.getOrderIndex());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(3 + start, model.getUserId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getOrgId() != null) {
      statement.bindString(4 + start, model.getOrgId());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getSubjectTitle() != null) {
      statement.bindString(5 + start, model.getSubjectTitle());
    } else {
      statement.bindNull(5 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, AssignmentSubjectList model) {
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Reads by column name, so idVal being third in the table does no harm. A missing column or SQL
   * NULL sets the field to null, or to 0 for idVal, leaving nothing from a previously loaded row.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, AssignmentSubjectList model) {
    int index = cursor.getColumnIndex("SubjectId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setSubjectId(cursor.getString(index));
    } else {
      model.setSubjectId(null);
    }
    index = cursor.getColumnIndex("OrderIndex");
    if (index != -1 && !cursor.isNull(index)) {
      model.setOrderIndex(cursor.getString(index));
    } else {
      model.setOrderIndex(null);
    }
    index = cursor.getColumnIndex("idVal");
    if (index != -1 && !cursor.isNull(index)) {
      model.setIdVal(cursor.getInt(index));
    } else {
      model.setIdVal(0);
    }
    index = cursor.getColumnIndex("UserId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setUserId(cursor.getString(index));
    } else {
      model.setUserId(null);
    }
    index = cursor.getColumnIndex("OrgId");
    if (index != -1 && !cursor.isNull(index)) {
      model.setOrgId(cursor.getString(index));
    } else {
      model.setOrgId(null);
    }
    index = cursor.getColumnIndex("SubjectTitle");
    if (index != -1 && !cursor.isNull(index)) {
      model.setSubjectTitle(cursor.getString(index));
    } else {
      model.setSubjectTitle(null);
    }
  }

  /**
   * An idVal of 0 or below means unsaved and returns false with no query; a positive one is
   * confirmed with a COUNT over the primary-key clause.
   */
  @Override
  public final boolean exists(AssignmentSubjectList model) {
    return model.getIdVal() > 0
    && new Select(Method.count())
    .from(AssignmentSubjectList.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Condition idVal = model.getIdVal(), built from the lower-case idVal property.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(AssignmentSubjectList model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(AssignmentSubjectList_Table.idVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return AssignmentSubjectList_Table.getProperty(columnName);
  }

  @Override
  public final AssignmentSubjectList newInstance() {
    return new AssignmentSubjectList();
  }
}
