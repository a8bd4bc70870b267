/*
 * Maps Login_Response_Table objects to and from a SQLite table of 16 columns, fourteen TEXT and
 * two INTEGER flags. Inserts bind values by position into the statement from
 * getInsertStatementQuery, so the order in bindToInsertStatement must follow that column list.
 * Updates go through ContentValues keyed by quoted column name. Reads go the other way in
 * loadFromCursor, looking each column up by name. exists and getPrimaryConditionClause pick out a
 * row by UserId alone.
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

public final class Login_Response_Table_Adapter extends ModelAdapter<Login_Response_Table> {
  public Login_Response_Table_Adapter(DatabaseHolder holder) {
  }

  /**
   * Returns the enclosing {@link Class}.
   */
  @Override
  public final Class<Login_Response_Table> getModelClass() {
    return Login_Response_Table.class;
  }

  /**
   * Binds the model's fields to the {@link ContentValues}. Note that all fields in the model should be
   * present in the {@link ContentValues}, if not, assign a null {@link Object} value.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, Login_Response_Table model) {
    // Each string column gets its value or an explicit null, so all 16 keys are present; a key
    // left out would leave that column unchanged on update instead of clearing it.
    if (model.getUserSourceTypeId() != null) {
      values.put("`UserSourceTypeId`", model.getUserSourceTypeId());
    } else {
      values.putNull("`UserSourceTypeId`");
    }
    if (model.getUserSourceId() != null) {
      values.put("`UserSourceId`", model.getUserSourceId());
    } else {
      values.putNull("`UserSourceId`");
    }
    if (model.getUserIdNo() != null) {
      values.put("`UserIdNo`", model.getUserIdNo());
    } else {
      values.putNull("`UserIdNo`");
    }
    if (model.getBatchFromDate() != null) {
      values.put("`BatchFromDate`", model.getBatchFromDate());
    } else {
      values.putNull("`BatchFromDate`");
    }
    if (model.getBatchToDate() != null) {
      values.put("`BatchToDate`", model.getBatchToDate());
    } else {
      values.putNull("`BatchToDate`");
    }
    if (model.getOrgId() != null) {
      values.put("`OrgId`", model.getOrgId());
    } else {
      values.putNull("`OrgId`");
    }
    if (model.getOrgGroupBatchId() != null) {
      values.put("`OrgGroupBatchId`", model.getOrgGroupBatchId());
    } else {
      values.putNull("`OrgGroupBatchId`");
    }
    if (model.getAcademicId() != null) {
      values.put("`AcademicId`", model.getAcademicId());
    } else {
      values.putNull("`AcademicId`");
    }
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    if (model.getOrgGroupId() != null) {
      values.put("`OrgGroupId`", model.getOrgGroupId());
    } else {
      values.putNull("`OrgGroupId`");
    }
    if (model.getSchoolLogo() != null) {
      values.put("`SchoolLogo`", model.getSchoolLogo());
    } else {
      values.putNull("`SchoolLogo`");
    }
    if (model.getBatchId() != null) {
      values.put("`BatchId`", model.getBatchId());
    } else {
      values.putNull("`BatchId`");
    }
    // Booleans become 1 or 0 to fit the INTEGER columns; loadFromCursor turns them back by testing
    // for 1.
    values.put("`IsCurrentUser`", model.getIsCurrentUser() ? 1 : 0);
    values.put("`IsLogout`", model.getIsLogout() ? 1 : 0);
    if (model.getAdType() != null) {
      values.put("`adType`", model.getAdType());
    } else {
      values.putNull("`adType`");
    }
    if (model.getGoogleAdKey() != null) {
      values.put("`googleAdKey`", model.getGoogleAdKey());
    } else {
      values.putNull("`googleAdKey`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, Login_Response_Table model) {
    // Updates reuse the insert mapping, so the same 16 backtick-quoted keys are written in both
    // cases.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, Login_Response_Table model,
      int start) {
    // Parameter numbers are column positions shifted by start: with start 0, UserSourceTypeId
    // binds to 1 and googleAdKey to 16; with start 3 they become 4 and 19. Null strings are bound
    // as SQL NULL rather than skipped, so no placeholder is left unset.
    if (model.getUserSourceTypeId() != null) {
      statement.bindString(1 + start, model.getUserSourceTypeId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getUserSourceId() != null) {
      statement.bindString(2 + start, model.getUserSourceId());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getUserIdNo() != null) {
      statement.bindString(3 + start, model.getUserIdNo());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getBatchFromDate() != null) {
      statement.bindString(4 + start, model.getBatchFromDate());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getBatchToDate() != null) {
      statement.bindString(5 + start, model.getBatchToDate());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getOrgId() != null) {
      statement.bindString(6 + start, model.getOrgId());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getOrgGroupBatchId() != null) {
      statement.bindString(7 + start, model.getOrgGroupBatchId());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getAcademicId() != null) {
      statement.bindString(8 + start, model.getAcademicId());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getUserId() != null) {
      statement.bindString(9 + start, model.getUserId());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getOrgGroupId() != null) {
      statement.bindString(10 + start, model.getOrgGroupId());
    } else {
      statement.bindNull(10 + start);
    }
    if (model.getSchoolLogo() != null) {
      statement.bindString(11 + start, model.getSchoolLogo());
    } else {
      statement.bindNull(11 + start);
    }
    if (model.getBatchId() != null) {
      statement.bindString(12 + start, model.getBatchId());
    } else {
      statement.bindNull(12 + start);
    }
    // Flags 13 and 14 are bound as longs 1L or 0L, matching the ContentValues form.
    statement.bindLong(13 + start, model.getIsCurrentUser() ? 1L : 0L);
    statement.bindLong(14 + start, model.getIsLogout() ? 1L : 0L);
    if (model.getAdType() != null) {
      statement.bindString(15 + start, model.getAdType());
    } else {
      statement.bindNull(15 + start);
    }
    if (model.getGoogleAdKey() != null) {
      statement.bindString(16 + start, model.getGoogleAdKey());
    } else {
      statement.bindNull(16 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, Login_Response_Table model) {
    // A plain statement has no leading parameters, so it uses start 0.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, Login_Response_Table model) {
    // getColumnIndex gives -1 when the cursor lacks the column, for example after a select of only
    // some columns; that case and a NULL value both set the field to null, so nothing is kept from
    // the model's earlier state.
    int index_UserSourceTypeId = cursor.getColumnIndex("UserSourceTypeId");
    if (index_UserSourceTypeId != -1 && !cursor.isNull(index_UserSourceTypeId)) {
      model.setUserSourceTypeId(cursor.getString(index_UserSourceTypeId));
    } else {
      model.setUserSourceTypeId(null);
    }
    int index_UserSourceId = cursor.getColumnIndex("UserSourceId");
    if (index_UserSourceId != -1 && !cursor.isNull(index_UserSourceId)) {
      model.setUserSourceId(cursor.getString(index_UserSourceId));
    } else {
      model.setUserSourceId(null);
    }
    int index_UserIdNo = cursor.getColumnIndex("UserIdNo");
    if (index_UserIdNo != -1 && !cursor.isNull(index_UserIdNo)) {
      model.setUserIdNo(cursor.getString(index_UserIdNo));
    } else {
      model.setUserIdNo(null);
    }
    int index_BatchFromDate = cursor.getColumnIndex("BatchFromDate");
    if (index_BatchFromDate != -1 && !cursor.isNull(index_BatchFromDate)) {
      model.setBatchFromDate(cursor.getString(index_BatchFromDate));
    } else {
      model.setBatchFromDate(null);
    }
    int index_BatchToDate = cursor.getColumnIndex("BatchToDate");
    if (index_BatchToDate != -1 && !cursor.isNull(index_BatchToDate)) {
      model.setBatchToDate(cursor.getString(index_BatchToDate));
    } else {
      model.setBatchToDate(null);
    }
    int index_OrgId = cursor.getColumnIndex("OrgId");
    if (index_OrgId != -1 && !cursor.isNull(index_OrgId)) {
      model.setOrgId(cursor.getString(index_OrgId));
    } else {
      model.setOrgId(null);
    }
    int index_OrgGroupBatchId = cursor.getColumnIndex("OrgGroupBatchId");
    if (index_OrgGroupBatchId != -1 && !cursor.isNull(index_OrgGroupBatchId)) {
      model.setOrgGroupBatchId(cursor.getString(index_OrgGroupBatchId));
    } else {
      model.setOrgGroupBatchId(null);
    }
    int index_AcademicId = cursor.getColumnIndex("AcademicId");
    if (index_AcademicId != -1 && !cursor.isNull(index_AcademicId)) {
      model.setAcademicId(cursor.getString(index_AcademicId));
    } else {
      model.setAcademicId(null);
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_OrgGroupId = cursor.getColumnIndex("OrgGroupId");
    if (index_OrgGroupId != -1 && !cursor.isNull(index_OrgGroupId)) {
      model.setOrgGroupId(cursor.getString(index_OrgGroupId));
    } else {
      model.setOrgGroupId(null);
    }
    int index_SchoolLogo = cursor.getColumnIndex("SchoolLogo");
    if (index_SchoolLogo != -1 && !cursor.isNull(index_SchoolLogo)) {
      model.setSchoolLogo(cursor.getString(index_SchoolLogo));
    } else {
      model.setSchoolLogo(null);
    }
    int index_BatchId = cursor.getColumnIndex("BatchId");
    if (index_BatchId != -1 && !cursor.isNull(index_BatchId)) {
      model.setBatchId(cursor.getString(index_BatchId));
    } else {
      model.setBatchId(null);
    }
    int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
    if (index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
      // Only a stored 1 reads as true: 0, 2 or any other integer gives false.
      model.setIsCurrentUser(cursor.getInt(index_IsCurrentUser) == 1);
    } else {
      // A missing or NULL flag column gives false.
      model.setIsCurrentUser(false);
    }
    int index_IsLogout = cursor.getColumnIndex("IsLogout");
    if (index_IsLogout != -1 && !cursor.isNull(index_IsLogout)) {
      model.setIsLogout(cursor.getInt(index_IsLogout) == 1);
    } else {
      model.setIsLogout(false);
    }
    int index_adType = cursor.getColumnIndex("adType");
    if (index_adType != -1 && !cursor.isNull(index_adType)) {
      model.setAdType(cursor.getString(index_adType));
    } else {
      model.setAdType(null);
    }
    int index_googleAdKey = cursor.getColumnIndex("googleAdKey");
    if (index_googleAdKey != -1 && !cursor.isNull(index_googleAdKey)) {
      model.setGoogleAdKey(cursor.getString(index_googleAdKey));
    } else {
      model.setGoogleAdKey(null);
    }
  }

  @Override
  public final boolean exists(Login_Response_Table model) {
    // Counts rows whose UserId equals the model's and reports true when the count is 1 or more.
    return new Select(Method.count())
    .from(Login_Response_Table.class).where(getPrimaryConditionClause(model)).count() > 0L;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(Login_Response_Table model) {
    // The clause holds one condition on UserId, matching PRIMARY KEY(`UserId`) in the creation
    // query; if a model's UserId is changed, lookups search for the new value.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Login_Response_Table_Table.UserId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final Login_Response_Table newInstance() {
    return new Login_Response_Table();
  }

  @Override
  public final BaseProperty getProperty(String name) {
    // Name lookup goes to Login_Response_Table_Table, which quotes the name if needed and throws
    // IllegalArgumentException for unknown columns.
    return Login_Response_Table_Table.getProperty(name);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Placeholder n here is filled by bindToInsertStatement at n + start, so UserId, ninth in the
    // list, must stay bound at 9 + start.
    return "INSERT INTO `Login_Response_Table`(`UserSourceTypeId`,`UserSourceId`,`UserIdNo`,`BatchFromDate`,`BatchToDate`,`OrgId`,`OrgGroupBatchId`,`AcademicId`,`UserId`,`OrgGroupId`,`SchoolLogo`,`BatchId`,`IsCurrentUser`,`IsLogout`,`adType`,`googleAdKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // UserId is the only key column, and each column other than the INTEGER flags IsCurrentUser
    // and IsLogout is TEXT; IF NOT EXISTS lets this run again on a database that already has the
    // table.
    return "CREATE TABLE IF NOT EXISTS `Login_Response_Table`(`UserSourceTypeId` TEXT,`UserSourceId` TEXT,`UserIdNo` TEXT,`BatchFromDate` TEXT,`BatchToDate` TEXT,`OrgId` TEXT,`OrgGroupBatchId` TEXT,`AcademicId` TEXT,`UserId` TEXT,`OrgGroupId` TEXT,`SchoolLogo` TEXT,`BatchId` TEXT,`IsCurrentUser` INTEGER,`IsLogout` INTEGER,`adType` TEXT,`googleAdKey` TEXT, PRIMARY KEY(`UserId`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `Login_Response_Table`(`UserSourceTypeId`,`UserSourceId`,`UserIdNo`,`BatchFromDate`,`BatchToDate`,`OrgId`,`OrgGroupBatchId`,`AcademicId`,`UserId`,`OrgGroupId`,`SchoolLogo`,`BatchId`,`IsCurrentUser`,`IsLogout`,`adType`,`googleAdKey`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // The name is returned with backticks, the same quoting used for the column names above.
    return "`Login_Response_Table`";
  }
}
