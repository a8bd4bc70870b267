/*
 * Maps MyStaff objects to and from rows of the `MyStaff` SQLite table for DBFlow. On the write
 * path, bindToContentValues and bindToStatement add the IdVal key first and then delegate to the
 * insert variants, which bind the fifteen text columns. On the read path, loadFromCursor sets
 * every field from a cursor row. exists and getPrimaryConditionClause find a row by IdVal alone.
 * The column order in the query strings must stay in step with the bind positions in
 * bindToInsertStatement and bindToStatement.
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

/**
 * Each method is an override called by DBFlow, so the column names here must match MyStaff_Table
 * and the SQL strings below.
 */
public final class MyStaff_Adapter extends ModelAdapter<MyStaff> {
  public MyStaff_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<MyStaff> getModelClass() {
    return MyStaff.class;
  }

  @Override
  public final void updateAutoIncrement(MyStaff model, Number id) {
    // Narrows the Number to int because IdVal is held as an int.
    model.setIdVal(id.intValue());
  }

  @Override
  public final Number getAutoIncrementingId(MyStaff model) {
    return model.getIdVal();
  }

  @Override
  public final void bindToInsertValues(ContentValues values,
      MyStaff model) {
    // A non-null value is put under its quoted column name. A null becomes an explicit NULL rather
    // than a missing key, so an update clears the column instead of leaving the old value.
    if (model.getSubjects() != null) {
      values.put("`Subjects`", model.getSubjects());
    } else {
      values.putNull("`Subjects`");
    }

    if (model.getName() != null) {
      values.put("`Name`", model.getName());
    } else {
      values.putNull("`Name`");
    }

    if (model.getDateOfJoining() != null) {
      values.put("`DateOfJoining`", model.getDateOfJoining());
    } else {
      values.putNull("`DateOfJoining`");
    }

    if (model.getGroupName() != null) {
      values.put("`GroupName`", model.getGroupName());
    } else {
      values.putNull("`GroupName`");
    }

    if (model.getEmailId() != null) {
      values.put("`EmailId`", model.getEmailId());
    } else {
      values.putNull("`EmailId`");
    }

    if (model.getDepartmentName() != null) {
      values.put("`DepartmentName`", model.getDepartmentName());
    } else {
      values.putNull("`DepartmentName`");
    }

    if (model.getEmployeePhoto() != null) {
      values.put("`EmployeePhoto`", model.getEmployeePhoto());
    } else {
      values.putNull("`EmployeePhoto`");
    }

    if (model.getEmployeeId() != null) {
      values.put("`EmployeeId`", model.getEmployeeId());
    } else {
      values.putNull("`EmployeeId`");
    }

    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }

    if (model.getDepartmentId() != null) {
      values.put("`DepartmentId`", model.getDepartmentId());
    } else {
      values.putNull("`DepartmentId`");
    }

    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }

    if (model.getEmployeeGroupId() != null) {
      values.put("`EmployeeGroupId`", model.getEmployeeGroupId());
    } else {
      values.putNull("`EmployeeGroupId`");
    }

    if (model.getUserSourceId() != null) {
      values.put("`UserSourceId`", model.getUserSourceId());
    } else {
      values.putNull("`UserSourceId`");
    }

    if (model.getUserSourceTypeId() != null) {
      values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    } else {
      values.putNull("`UserSourceTypeId`");
    }

    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
  }

  /**
   * IdVal is added only here, not in bindToInsertValues, so an insert leaves it out and SQLite
   * assigns the key. Being a primitive int, it is always put, including 0.
   */
  @Override
  public final void bindToContentValues(ContentValues values,
      MyStaff model) {
    values.put("`IdVal`", model.getIdVal());
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      MyStaff model, int start) {
    // Positions run from start + 1 to start + 15 in the same order as the columns of
    // getInsertStatementQuery. With start 0, Subjects fills placeholder 1 and UserId fills 15.
    if (model.getSubjects() != null) {
      statement.bindString(start + 1, model.getSubjects());
    } else {
      statement.bindNull(start + 1);
    }

    if (model.getName() != null) {
      statement.bindString(start + 2, model.getName());
    } else {
      statement.bindNull(start + 2);
    }

    if (model.getDateOfJoining() != null) {
      statement.bindString(start + 3, model.getDateOfJoining());
    } else {
      statement.bindNull(start + 3);
    }

    if (model.getGroupName() != null) {
      statement.bindString(start + 4, model.getGroupName());
    } else {
      statement.bindNull(start + 4);
    }

    if (model.getEmailId() != null) {
      statement.bindString(start + 5, model.getEmailId());
    } else {
      statement.bindNull(start + 5);
    }

    if (model.getDepartmentName() != null) {
      statement.bindString(start + 6, model.getDepartmentName());
    } else {
      statement.bindNull(start + 6);
    }

    if (model.getEmployeePhoto() != null) {
      statement.bindString(start + 7, model.getEmployeePhoto());
    } else {
      statement.bindNull(start + 7);
    }

    if (model.getEmployeeId() != null) {
      statement.bindString(start + 8, model.getEmployeeId());
    } else {
      statement.bindNull(start + 8);
    }

    if (model.getBatchId() != null) {
      statement.bindString(start + 9, model.getBatchId());
    } else {
      statement.bindNull(start + 9);
    }

    if (model.getDepartmentId() != null) {
      statement.bindString(start + 10, model.getDepartmentId());
    } else {
      statement.bindNull(start + 10);
    }

    if (model.getOrgId() != null) {
      statement.bindString(start + 11, model.getOrgId());
    } else {
      statement.bindNull(start + 11);
    }

    if (model.getEmployeeGroupId() != null) {
      statement.bindString(start + 12, model.getEmployeeGroupId());
    } else {
      statement.bindNull(start + 12);
    }

    if (model.getUserSourceId() != null) {
      statement.bindString(start + 13, model.getUserSourceId());
    } else {
      statement.bindNull(start + 13);
    }

    if (model.getUserSourceTypeId() != null) {
      statement.bindString(start + 14, model.getUserSourceTypeId());
    } else {
      statement.bindNull(start + 14);
    }

    if (model.getUserId() != null) {
      statement.bindString(start + 15, model.getUserId());
    } else {
      statement.bindNull(start + 15);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement,
      MyStaff model) {
    // IdVal takes placeholder 1 and start is 1, so the fifteen text columns shift to placeholders
    // 2 through 16. For example, Subjects lands at 1 + 1 = 2, matching the sixteen-column order of
    // getCompiledStatementQuery.
    statement.bindLong(1, model.getIdVal());
    bindToInsertStatement(statement, model, 1);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, MyStaff model) {
    // getColumnIndex returns -1 when the cursor's projection lacks the column. A missing column
    // and an SQL NULL both set the field to null, so a partial projection overwrites earlier
    // values rather than keeping them.
    int index_Subjects = cursor.getColumnIndex("Subjects");
    if (index_Subjects != -1 && !cursor.isNull(index_Subjects)) {
      model.setSubjects(cursor.getString(index_Subjects));
    } else {
      model.setSubjects(null);
    }

    int index_Name = cursor.getColumnIndex("Name");
    if (index_Name != -1 && !cursor.isNull(index_Name)) {
      model.setName(cursor.getString(index_Name));
    } else {
      model.setName(null);
    }

    int index_DateOfJoining = cursor.getColumnIndex("DateOfJoining");
    if (index_DateOfJoining != -1 && !cursor.isNull(index_DateOfJoining)) {
      model.setDateOfJoining(cursor.getString(index_DateOfJoining));
    } else {
      model.setDateOfJoining(null);
    }

    int index_GroupName = cursor.getColumnIndex("GroupName");
    if (index_GroupName != -1 && !cursor.isNull(index_GroupName)) {
      model.setGroupName(cursor.getString(index_GroupName));
    } else {
      model.setGroupName(null);
    }

    int index_EmailId = cursor.getColumnIndex("EmailId");
    if (index_EmailId != -1 && !cursor.isNull(index_EmailId)) {
      model.setEmailId(cursor.getString(index_EmailId));
    } else {
      model.setEmailId(null);
    }

    int index_DepartmentName = cursor.getColumnIndex("DepartmentName");
    if (index_DepartmentName != -1 && !cursor.isNull(index_DepartmentName)) {
      model.setDepartmentName(cursor.getString(index_DepartmentName));
    } else {
      model.setDepartmentName(null);
    }

    int index_EmployeePhoto = cursor.getColumnIndex("EmployeePhoto");
    if (index_EmployeePhoto != -1 && !cursor.isNull(index_EmployeePhoto)) {
      model.setEmployeePhoto(cursor.getString(index_EmployeePhoto));
    } else {
      model.setEmployeePhoto(null);
    }

    int index_EmployeeId = cursor.getColumnIndex("EmployeeId");
    if (index_EmployeeId != -1 && !cursor.isNull(index_EmployeeId)) {
      model.setEmployeeId(cursor.getString(index_EmployeeId));
    } else {
      model.setEmployeeId(null);
    }

    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }

    int index_DepartmentId = cursor.getColumnIndex("DepartmentId");
    if (index_DepartmentId != -1 && !cursor.isNull(index_DepartmentId)) {
      model.setDepartmentId(cursor.getString(index_DepartmentId));
    } else {
      model.setDepartmentId(null);
    }

    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }

    int index_EmployeeGroupId = cursor.getColumnIndex("EmployeeGroupId");
    if (index_EmployeeGroupId != -1 && !cursor.isNull(index_EmployeeGroupId)) {
      model.setEmployeeGroupId(cursor.getString(index_EmployeeGroupId));
    } else {
      model.setEmployeeGroupId(null);
    }

    int index_UserSourceId = cursor.getColumnIndex("UserSourceId");
    if (index_UserSourceId != -1 && !cursor.isNull(index_UserSourceId)) {
      model.setUserSourceId(cursor.getString(index_UserSourceId));
    } else {
      model.setUserSourceId(null);
    }

    int index_UserSourceTypeId = cursor.getColumnIndex("UserSourceTypeId");
    if (index_UserSourceTypeId != -1 && !cursor.isNull(index_UserSourceTypeId)) {
      model.setUserSourceTypeId(cursor.getString(index_UserSourceTypeId));
    } else {
      model.setUserSourceTypeId(null);
    }

    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }

    // A missing or NULL IdVal falls back to 0, which exists treats as not stored.
    int index_IdVal = cursor.getColumnIndex("IdVal");
    if (index_IdVal != -1 && !cursor.isNull(index_IdVal)) {
      model.setIdVal(cursor.getInt(index_IdVal));
    } else {
      model.setIdVal(0);
    }
  }

  @Override
  public final boolean exists(MyStaff model) {
    // The && short-circuits, so an IdVal of 0 or below returns false without touching the
    // database. Otherwise it runs a COUNT with IdVal equal to the model's id; for id 7 this counts
    // rows where IdVal = 7 and returns true if any match.
    return model.getIdVal() > 0 && new Select(Method.count()).from(MyStaff.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(MyStaff model) {
    ConditionGroup clause = ConditionGroup.clause();
    // IdVal is the only key column, so this single equality identifies the row for update, delete
    // and exists.
    clause.and(MyStaff_Table.IdVal.eq(model.getIdVal()));
    return clause;
  }

  @Override
  public final MyStaff newInstance() {
    return new MyStaff();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    return MyStaff_Table.getProperty(name);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    // Names the column that receives the generated id passed to updateAutoIncrement.
    return "IdVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Lists IdVal first, as the first of sixteen placeholders, matching bindToStatement.
    return "INSERT INTO `MyStaff`(`IdVal`,`Subjects`,`Name`,`DateOfJoining`,`GroupName`,`EmailId`,`DepartmentName`,`EmployeePhoto`,`EmployeeId`,`BatchId`,`DepartmentId`,`OrgId`,`EmployeeGroupId`,`UserSourceId`,`UserSourceTypeId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // In SQLite, an INTEGER column declared as the sole PRIMARY KEY aliases the rowid, which is
    // what lets inserts omit IdVal. The table lists IdVal last, but binding goes by the named
    // columns of each INSERT, so table order does not affect it.
    return "CREATE TABLE IF NOT EXISTS `MyStaff`(`Subjects` TEXT,`Name` TEXT,`DateOfJoining` TEXT,`GroupName` TEXT,`EmailId` TEXT,`DepartmentName` TEXT,`EmployeePhoto` TEXT,`EmployeeId` TEXT,`BatchId` TEXT,`DepartmentId` TEXT,`OrgId` TEXT,`EmployeeGroupId` TEXT,`UserSourceId` TEXT,`UserSourceTypeId` TEXT,`UserId` TEXT,`IdVal` INTEGER, PRIMARY KEY(`IdVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Has fifteen placeholders with no IdVal, filled by bindToInsertStatement with start 0.
    return "INSERT INTO `MyStaff`(`Subjects`,`Name`,`DateOfJoining`,`GroupName`,`EmailId`,`DepartmentName`,`EmployeePhoto`,`EmployeeId`,`BatchId`,`DepartmentId`,`OrgId`,`EmployeeGroupId`,`UserSourceId`,`UserSourceTypeId`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Backticks quote the name the same way as the column keys in the ContentValues.
    return "`MyStaff`";
  }
}
