/*
 * Maps UserProfileResponse_Table objects to and from one SQLite table through DBFlow's
 * ModelAdapter. bindToInsertValues fills ContentValues, bindToInsertStatement binds 23 positional
 * parameters to the insert query, and loadFromCursor copies a result row back into a model. The
 * column order in getCreationQuery, the two insert query strings and the bind indices must all
 * agree, because statement binding is by position. The plain content-values and statement variants
 * delegate to the insert variants, so every path uses one mapping. Rows are identified by the
 * UserId column alone, and column-name lookups go through UserProfileResponse_Table_Table.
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
 * Stateless adapter: every method works only from its arguments and fixed query strings, so one
 * instance can serve any number of models.
 */
public final class UserProfileResponse_Table_Adapter extends ModelAdapter<UserProfileResponse_Table> {
  /**
   * The holder argument is neither stored nor read, and nothing else is initialised here.
   */
  public UserProfileResponse_Table_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<UserProfileResponse_Table> getModelClass() {
    return UserProfileResponse_Table.class;
  }

  @Override
  public final void bindToInsertValues(ContentValues values, UserProfileResponse_Table model) {
    if (model.getPresentAddress() != null) {
      values.put("`PresentAddress`", model.getPresentAddress());
    } else {
      values.putNull("`PresentAddress`");
    }

    if (model.getOrgTitle() != null) {
      values.put("`OrgTitle`", model.getOrgTitle());
    } else {
      values.putNull("`OrgTitle`");
    }

    if (model.getParentEmail() != null) {
      values.put("`ParentEmail`", model.getParentEmail());
    } else {
      values.putNull("`ParentEmail`");
    }

    if (model.getDepartmentId() != null) {
      values.put("`DepartmentId`", model.getDepartmentId());
    } else {
      values.putNull("`DepartmentId`");
    }

    if (model.getClassId() != null) {
      values.put("`ClassId`", model.getClassId());
    } else {
      values.putNull("`ClassId`");
    }

    if (model.getDivisionId() != null) {
      values.put("`DivisionId`", model.getDivisionId());
    } else {
      values.putNull("`DivisionId`");
    }

    if (model.getRollNo() != null) {
      values.put("`RollNo`", model.getRollNo());
    } else {
      values.putNull("`RollNo`");
    }

    if (model.getCode() != null) {
      values.put("`Code`", model.getCode());
    } else {
      values.putNull("`Code`");
    }

    if (model.getClassDiv() != null) {
      values.put("`ClassDiv`", model.getClassDiv());
    } else {
      values.putNull("`ClassDiv`");
    }

    if (model.getParentContactNo() != null) {
      values.put("`ParentContactNo`", model.getParentContactNo());
    } else {
      values.putNull("`ParentContactNo`");
    }

    if (model.getDateOfBirth() != null) {
      values.put("`DateOfBirth`", model.getDateOfBirth());
    } else {
      values.putNull("`DateOfBirth`");
    }

    if (model.getStudentPhoto() != null) {
      values.put("`StudentPhoto`", model.getStudentPhoto());
    } else {
      values.putNull("`StudentPhoto`");
    }

    if (model.getBloodGroup() != null) {
      values.put("`BloodGroup`", model.getBloodGroup());
    } else {
      values.putNull("`BloodGroup`");
    }

    if (model.getImage() != null) {
      values.put("`Image`", model.getImage());
    } else {
      values.putNull("`Image`");
    }

    if (model.getGender() != null) {
      values.put("`Gender`", model.getGender());
    } else {
      values.putNull("`Gender`");
    }

    if (model.getFirstName() != null) {
      values.put("`FirstName`", model.getFirstName());
    } else {
      values.putNull("`FirstName`");
    }

    if (model.getBatchName() != null) {
      values.put("`BatchName`", model.getBatchName());
    } else {
      values.putNull("`BatchName`");
    }

    // IsCurrentUser has no null branch and is stored as the integer 1 or 0; loadFromCursor turns
    // it back into a boolean by comparing with 1.
    values.put("`IsCurrentUser`", model.getIsCurrentUser() ? 1 : 0);
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }

    if (model.getCity() != null) {
      values.put("`City`", model.getCity());
    } else {
      values.putNull("`City`");
    }

    if (model.getState() != null) {
      values.put("`State`", model.getState());
    } else {
      values.putNull("`State`");
    }

    if (model.getCountry() != null) {
      values.put("`Country`", model.getCountry());
    } else {
      values.putNull("`Country`");
    }

    if (model.getPinCode() != null) {
      values.put("`PinCode`", model.getPinCode());
    } else {
      values.putNull("`PinCode`");
    }
  }

  @Override
  public final void bindToContentValues(ContentValues values, UserProfileResponse_Table model) {
    // Reuses the insert mapping, so the plain content-values path writes the same 23 columns under
    // the same keys.
    bindToInsertValues(values, model);
  }

  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      UserProfileResponse_Table model, int start) {
    if (model.getPresentAddress() != null) {
      statement.bindString(1 + start, model.getPresentAddress());
    } else {
      statement.bindNull(1 + start);
    }

    if (model.getOrgTitle() != null) {
      statement.bindString(2 + start, model.getOrgTitle());
    } else {
      statement.bindNull(2 + start);
    }

    if (model.getParentEmail() != null) {
      statement.bindString(3 + start, model.getParentEmail());
    } else {
      statement.bindNull(3 + start);
    }

    if (model.getDepartmentId() != null) {
      statement.bindString(4 + start, model.getDepartmentId());
    } else {
      statement.bindNull(4 + start);
    }

    if (model.getClassId() != null) {
      statement.bindString(5 + start, model.getClassId());
    } else {
      statement.bindNull(5 + start);
    }

    if (model.getDivisionId() != null) {
      statement.bindString(6 + start, model.getDivisionId());
    } else {
      statement.bindNull(6 + start);
    }

    if (model.getRollNo() != null) {
      statement.bindString(7 + start, model.getRollNo());
    } else {
      statement.bindNull(7 + start);
    }

    if (model.getCode() != null) {
      statement.bindString(8 + start, model.getCode());
    } else {
      statement.bindNull(8 + start);
    }

    if (model.getClassDiv() != null) {
      statement.bindString(9 + start, model.getClassDiv());
    } else {
      statement.bindNull(9 + start);
    }

    if (model.getParentContactNo() != null) {
      statement.bindString(10 + start, model.getParentContactNo());
    } else {
      statement.bindNull(10 + start);
    }

    if (model.getDateOfBirth() != null) {
      statement.bindString(11 + start, model.getDateOfBirth());
    } else {
      statement.bindNull(11 + start);
    }

    if (model.getStudentPhoto() != null) {
      statement.bindString(12 + start, model.getStudentPhoto());
    } else {
      statement.bindNull(12 + start);
    }

    if (model.getBloodGroup() != null) {
      statement.bindString(13 + start, model.getBloodGroup());
    } else {
      statement.bindNull(13 + start);
    }

    if (model.getImage() != null) {
      statement.bindString(14 + start, model.getImage());
    } else {
      statement.bindNull(14 + start);
    }

    if (model.getGender() != null) {
      statement.bindString(15 + start, model.getGender());
    } else {
      statement.bindNull(15 + start);
    }

    if (model.getFirstName() != null) {
      statement.bindString(16 + start, model.getFirstName());
    } else {
      statement.bindNull(16 + start);
    }

    if (model.getBatchName() != null) {
      statement.bindString(17 + start, model.getBatchName());
    } else {
      statement.bindNull(17 + start);
    }

    // Position 18 is IsCurrentUser, the 18th column in the insert list; it is bound as a long 1 or
    // 0, never as null.
    statement.bindLong(18 + start, model.getIsCurrentUser() ? 1L : 0L);
    if (model.getUserId() != null) {
      statement.bindString(19 + start, model.getUserId());
    } else {
      statement.bindNull(19 + start);
    }

    if (model.getCity() != null) {
      statement.bindString(20 + start, model.getCity());
    } else {
      statement.bindNull(20 + start);
    }

    if (model.getState() != null) {
      statement.bindString(21 + start, model.getState());
    } else {
      statement.bindNull(21 + start);
    }

    if (model.getCountry() != null) {
      statement.bindString(22 + start, model.getCountry());
    } else {
      statement.bindNull(22 + start);
    }

    if (model.getPinCode() != null) {
      statement.bindString(23 + start, model.getPinCode());
    } else {
      statement.bindNull(23 + start);
    }
  }

  @Override
  public final void bindToStatement(DatabaseStatement statement, UserProfileResponse_Table model) {
    // Offset 0 makes the 23 binds fill exactly the placeholders ?1 to ?23 of a single-row insert
    // statement.
    bindToInsertStatement(statement, model, 0);
  }

  @Override
  public final void loadFromCursor(Cursor cursor, UserProfileResponse_Table model) {
    int index_PresentAddress = cursor.getColumnIndex("PresentAddress");
    if(index_PresentAddress != -1 && !cursor.isNull(index_PresentAddress)) {
      model.setPresentAddress(cursor.getString(index_PresentAddress));
    } else {
      model.setPresentAddress(null);
    }

    int index_OrgTitle = cursor.getColumnIndex("OrgTitle");
    if(index_OrgTitle != -1 && !cursor.isNull(index_OrgTitle)) {
      model.setOrgTitle(cursor.getString(index_OrgTitle));
    } else {
      model.setOrgTitle(null);
    }

    int index_ParentEmail = cursor.getColumnIndex("ParentEmail");
    if(index_ParentEmail != -1 && !cursor.isNull(index_ParentEmail)) {
      model.setParentEmail(cursor.getString(index_ParentEmail));
    } else {
      model.setParentEmail(null);
    }

    int index_DepartmentId = cursor.getColumnIndex("DepartmentId");
    if(index_DepartmentId != -1 && !cursor.isNull(index_DepartmentId)) {
      model.setDepartmentId(cursor.getString(index_DepartmentId));
    } else {
      model.setDepartmentId(null);
    }

    int index_ClassId = cursor.getColumnIndex("ClassId");
    if(index_ClassId != -1 && !cursor.isNull(index_ClassId)) {
      model.setClassId(cursor.getString(index_ClassId));
    } else {
      model.setClassId(null);
    }

    int index_DivisionId = cursor.getColumnIndex("DivisionId");
    if(index_DivisionId != -1 && !cursor.isNull(index_DivisionId)) {
      model.setDivisionId(cursor.getString(index_DivisionId));
    } else {
      model.setDivisionId(null);
    }

    int index_RollNo = cursor.getColumnIndex("RollNo");
    if(index_RollNo != -1 && !cursor.isNull(index_RollNo)) {
      model.setRollNo(cursor.getString(index_RollNo));
    } else {
      model.setRollNo(null);
    }

    int index_Code = cursor.getColumnIndex("Code");
    if(index_Code != -1 && !cursor.isNull(index_Code)) {
      model.setCode(cursor.getString(index_Code));
    } else {
      model.setCode(null);
    }

    int index_ClassDiv = cursor.getColumnIndex("ClassDiv");
    if(index_ClassDiv != -1 && !cursor.isNull(index_ClassDiv)) {
      model.setClassDiv(cursor.getString(index_ClassDiv));
    } else {
      model.setClassDiv(null);
    }

    int index_ParentContactNo = cursor.getColumnIndex("ParentContactNo");
    if(index_ParentContactNo != -1 && !cursor.isNull(index_ParentContactNo)) {
      model.setParentContactNo(cursor.getString(index_ParentContactNo));
    } else {
      model.setParentContactNo(null);
    }

    int index_DateOfBirth = cursor.getColumnIndex("DateOfBirth");
    if(index_DateOfBirth != -1 && !cursor.isNull(index_DateOfBirth)) {
      model.setDateOfBirth(cursor.getString(index_DateOfBirth));
    } else {
      model.setDateOfBirth(null);
    }

    int index_StudentPhoto = cursor.getColumnIndex("StudentPhoto");
    if(index_StudentPhoto != -1 && !cursor.isNull(index_StudentPhoto)) {
      model.setStudentPhoto(cursor.getString(index_StudentPhoto));
    } else {
      model.setStudentPhoto(null);
    }

    int index_BloodGroup = cursor.getColumnIndex("BloodGroup");
    if(index_BloodGroup != -1 && !cursor.isNull(index_BloodGroup)) {
      model.setBloodGroup(cursor.getString(index_BloodGroup));
    } else {
      model.setBloodGroup(null);
    }

    int index_Image = cursor.getColumnIndex("Image");
    if(index_Image != -1 && !cursor.isNull(index_Image)) {
      model.setImage(cursor.getString(index_Image));
    } else {
      model.setImage(null);
    }

    int index_Gender = cursor.getColumnIndex("Gender");
    if(index_Gender != -1 && !cursor.isNull(index_Gender)) {
      model.setGender(cursor.getString(index_Gender));
    } else {
      model.setGender(null);
    }

    int index_FirstName = cursor.getColumnIndex("FirstName");
    if(index_FirstName != -1 && !cursor.isNull(index_FirstName)) {
      model.setFirstName(cursor.getString(index_FirstName));
    } else {
      model.setFirstName(null);
    }

    int index_BatchName = cursor.getColumnIndex("BatchName");
    if(index_BatchName != -1 && !cursor.isNull(index_BatchName)) {
      model.setBatchName(cursor.getString(index_BatchName));
    } else {
      model.setBatchName(null);
    }

    int index_IsCurrentUser = cursor.getColumnIndex("IsCurrentUser");
    if(index_IsCurrentUser != -1 && !cursor.isNull(index_IsCurrentUser)) {
      // Only a stored 1 reads as true; 0, any other integer such as 2, a NULL or a missing column
      // all give false.
      model.setIsCurrentUser(cursor.getInt(index_IsCurrentUser) == 1);
    } else {
      model.setIsCurrentUser(false);
    }

    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }

    int index_City = cursor.getColumnIndex("City");
    if(index_City != -1 && !cursor.isNull(index_City)) {
      model.setCity(cursor.getString(index_City));
    } else {
      model.setCity(null);
    }

    int index_State = cursor.getColumnIndex("State");
    if(index_State != -1 && !cursor.isNull(index_State)) {
      model.setState(cursor.getString(index_State));
    } else {
      model.setState(null);
    }

    int index_Country = cursor.getColumnIndex("Country");
    if(index_Country != -1 && !cursor.isNull(index_Country)) {
      model.setCountry(cursor.getString(index_Country));
    } else {
      model.setCountry(null);
    }

    int index_PinCode = cursor.getColumnIndex("PinCode");
    if(index_PinCode != -1 && !cursor.isNull(index_PinCode)) {
      model.setPinCode(cursor.getString(index_PinCode));
    } else {
      model.setPinCode(null);
    }
  }

  @Override
  public final boolean exists(UserProfileResponse_Table model) {
    // Runs a COUNT query filtered by the primary-key clause, so the result says whether a row with
    // this model's UserId is stored; any count above zero gives true.
    return new Select(Method.count()).from(UserProfileResponse_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  @Override
  public final ConditionGroup getPrimaryConditionClause(UserProfileResponse_Table model) {
    // UserId is the only column in the table's PRIMARY KEY, so this single equality is enough to
    // pick out one row.
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(UserProfileResponse_Table_Table.UserId.eq(model.getUserId()));
    return clause;
  }

  @Override
  public final UserProfileResponse_Table newInstance() {
    // Gives DBFlow a blank model that loadFromCursor then fills; it relies on
    // UserProfileResponse_Table having a no-argument constructor.
    return new UserProfileResponse_Table();
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    // Delegates to the table class, which throws IllegalArgumentException for any name it does not
    // recognise.
    return UserProfileResponse_Table_Table.getProperty(columnName);
  }

  @Override
  public final String getCompiledStatementQuery() {
    // Identical to getInsertStatementQuery: 23 placeholders in the order used by
    // bindToInsertStatement.
    return "INSERT INTO `UserProfileResponse_Table`(`PresentAddress`,`OrgTitle`,`ParentEmail`,`DepartmentId`,`ClassId`,`DivisionId`,`RollNo`,`Code`,`ClassDiv`,`ParentContactNo`,`DateOfBirth`,`StudentPhoto`,`BloodGroup`,`Image`,`Gender`,`FirstName`,`BatchName`,`IsCurrentUser`,`UserId`,`City`,`State`,`Country`,`PinCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // Every column is TEXT except IsCurrentUser, which is INTEGER to hold the 1 or 0 written by
    // the bind methods. PRIMARY KEY on UserId means a plain INSERT of a second row with an
    // existing UserId breaks the key constraint. SQLite permits NULL in a primary key column that
    // is not INTEGER and not declared NOT NULL, so this declaration alone does not reject a null
    // UserId.
    return "CREATE TABLE IF NOT EXISTS `UserProfileResponse_Table`(`PresentAddress` TEXT,`OrgTitle` TEXT,`ParentEmail` TEXT,`DepartmentId` TEXT,`ClassId` TEXT,`DivisionId` TEXT,`RollNo` TEXT,`Code` TEXT,`ClassDiv` TEXT,`ParentContactNo` TEXT,`DateOfBirth` TEXT,`StudentPhoto` TEXT,`BloodGroup` TEXT,`Image` TEXT,`Gender` TEXT,`FirstName` TEXT,`BatchName` TEXT,`IsCurrentUser` INTEGER,`UserId` TEXT,`City` TEXT,`State` TEXT,`Country` TEXT,`PinCode` TEXT, PRIMARY KEY(`UserId`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `UserProfileResponse_Table`(`PresentAddress`,`OrgTitle`,`ParentEmail`,`DepartmentId`,`ClassId`,`DivisionId`,`RollNo`,`Code`,`ClassDiv`,`ParentContactNo`,`DateOfBirth`,`StudentPhoto`,`BloodGroup`,`Image`,`Gender`,`FirstName`,`BatchName`,`IsCurrentUser`,`UserId`,`City`,`State`,`Country`,`PinCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    // Returned with backticks, matching the quoting used in the creation and insert queries.
    return "`UserProfileResponse_Table`";
  }
}
