/*
 * Maps ResultsDetail objects to and from the `ResultsDetail` table for DBFlow: one integer key
 * column, idVal, and twenty-three text columns, read and written through the model's getters and
 * setters. Writes take one of two forms: ContentValues, through bindToInsertValues and
 * bindToContentValues, or positional arguments of a prepared statement, through
 * bindToInsertStatement and bindToStatement. Each write path must list its columns in the same
 * order as its SQL string, getInsertStatementQuery or getCompiledStatementQuery. Reads go through
 * loadFromCursor, and key lookups through getPrimaryConditionClause, which uses the column
 * properties of ResultsDetail_Table.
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
 * Every column except idVal is stored as TEXT and bound with bindString, so values that look
 * numeric, such as Rank, Percentage or TotalMarks, stay strings both on the way in and on the way
 * out.
 */
public final class ResultsDetail_Adapter extends ModelAdapter<ResultsDetail> {

  /**
   * Creates an instance of adapter for {@link ResultsDetail}
   */
  public ResultsDetail_Adapter(DatabaseHolder databaseHolder) {
  }

  @Override
  public final Class<ResultsDetail> getModelClass() {
    return ResultsDetail.class;
  }

  /**
   * Receives the row id the database assigned after an insert; intValue narrows it to int, keeping
   * only the low 32 bits of a larger value.
   */
  @Override
  public final void updateAutoIncrement(ResultsDetail model, Number id) {
    model.idVal = id.intValue();
  }

  /**
   * This is the value exists() tests: 0 or less is reported as absent without any query.
   */
  @Override
  public final Number getAutoIncrementingId(ResultsDetail model) {
    return model.idVal;
  }

  /**
   * Unquoted, unlike the backticked names used in every SQL string below.
   */
  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  /**
   * Returned with backticks, the same form the insert and create strings use.
   */
  @Override
  public final String getTableName() {
    return "`ResultsDetail`";
  }

  /**
   * Fills only the twenty-three text columns and leaves idVal out, so an insert through these
   * values lets the database assign the key, which INTEGER PRIMARY KEY allows in SQLite.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, ResultsDetail model) {
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      // putNull keeps the key present with an SQL NULL, so an update through these values clears
      // the column instead of leaving its old value untouched.
      values.putNull("`UserId`");
    }
    if (model.getExamId() != null) {
      values.put("`ExamId`", model.getExamId());
    } else {
      values.putNull("`ExamId`");
    }
    if (model.getResultsId() != null) {
      values.put("`ResultsId`", model.getResultsId());
    } else {
      values.putNull("`ResultsId`");
    }
    if (model.getRank() != null) {
      values.put("`Rank`", model.getRank());
    } else {
      values.putNull("`Rank`");
    }
    if (model.getIsRank() != null) {
      values.put("`IsRank`", model.getIsRank());
    } else {
      values.putNull("`IsRank`");
    }
    if (model.getResultStatus() != null) {
      values.put("`ResultStatus`", model.getResultStatus());
    } else {
      values.putNull("`ResultStatus`");
    }
    if (model.getPercentage() != null) {
      values.put("`Percentage`", model.getPercentage());
    } else {
      values.putNull("`Percentage`");
    }
    if (model.getIsPercentage() != null) {
      values.put("`IsPercentage`", model.getIsPercentage());
    } else {
      values.putNull("`IsPercentage`");
    }
    if (model.getIsPercentile() != null) {
      values.put("`IsPercentile`", model.getIsPercentile());
    } else {
      values.putNull("`IsPercentile`");
    }
    if (model.getIsResultGrade() != null) {
      values.put("`IsResultGrade`", model.getIsResultGrade());
    } else {
      values.putNull("`IsResultGrade`");
    }
    if (model.getIsResultStatus() != null) {
      values.put("`IsResultStatus`", model.getIsResultStatus());
    } else {
      values.putNull("`IsResultStatus`");
    }
    if (model.getIsSubjectMark() != null) {
      values.put("`IsSubjectMark`", model.getIsSubjectMark());
    } else {
      values.putNull("`IsSubjectMark`");
    }
    if (model.getIsSubjectGrade() != null) {
      values.put("`IsSubjectGrade`", model.getIsSubjectGrade());
    } else {
      values.putNull("`IsSubjectGrade`");
    }
    if (model.getIsDisplayTotalMark() != null) {
      values.put("`IsDisplayTotalMark`", model.getIsDisplayTotalMark());
    } else {
      values.putNull("`IsDisplayTotalMark`");
    }
    if (model.getTotalObtain() != null) {
      values.put("`TotalObtain`", model.getTotalObtain());
    } else {
      values.putNull("`TotalObtain`");
    }
    if (model.getTotalMarks() != null) {
      values.put("`TotalMarks`", model.getTotalMarks());
    } else {
      values.putNull("`TotalMarks`");
    }
    if (model.getMaximum() != null) {
      values.put("`Maximum`", model.getMaximum());
    } else {
      values.putNull("`Maximum`");
    }
    if (model.getExamName() != null) {
      values.put("`ExamName`", model.getExamName());
    } else {
      values.putNull("`ExamName`");
    }
    if (model.getResultGrade() != null) {
      values.put("`ResultGrade`", model.getResultGrade());
    } else {
      values.putNull("`ResultGrade`");
    }
    if (model.getObtain() != null) {
      values.put("`Obtain`", model.getObtain());
    } else {
      values.putNull("`Obtain`");
    }
    if (model.getSubjectGrade() != null) {
      values.put("`SubjectGrade`", model.getSubjectGrade());
    } else {
      values.putNull("`SubjectGrade`");
    }
    if (model.getPercentile() != null) {
      values.put("`Percentile`", model.getPercentile());
    } else {
      values.putNull("`Percentile`");
    }
    if (model.getSubjectCode() != null) {
      values.put("`SubjectCode`", model.getSubjectCode());
    } else {
      values.putNull("`SubjectCode`");
    }
  }

  /**
   * Full-row form: it writes the key first, then the same twenty-three columns as an insert.
   */
  @Override
  public final void bindToContentValues(ContentValues values, ResultsDetail model) {
    values.put("`idVal`", model.idVal);
    // Reuses the insert binding for the text columns, so the two ContentValues paths cannot
    // diverge on those columns.
    bindToInsertValues(values, model);
  }

  /**
   * Binds the text columns to positions start + 1 through start + 23, in exactly the column order
   * of getInsertStatementQuery. With start = 0, UserId lands on placeholder 1 and SubjectCode on
   * 23. Moving any branch here without changing both SQL strings to match would send values into
   * the wrong columns.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement, ResultsDetail model,
      int start) {
    if (model.getUserId() != null) {
      statement.bindString(1 + start, model.getUserId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getExamId() != null) {
      statement.bindString(2 + start, model.getExamId());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getResultsId() != null) {
      statement.bindString(3 + start, model.getResultsId());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getRank() != null) {
      statement.bindString(4 + start, model.getRank());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getIsRank() != null) {
      statement.bindString(5 + start, model.getIsRank());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getResultStatus() != null) {
      statement.bindString(6 + start, model.getResultStatus());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getPercentage() != null) {
      statement.bindString(7 + start, model.getPercentage());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getIsPercentage() != null) {
      statement.bindString(8 + start, model.getIsPercentage());
    } else {
      statement.bindNull(8 + start);
    }
    if (model.getIsPercentile() != null) {
      statement.bindString(9 + start, model.getIsPercentile());
    } else {
      statement.bindNull(9 + start);
    }
    if (model.getIsResultGrade() != null) {
      statement.bindString(10 + start, model.getIsResultGrade());
    } else {
      statement.bindNull(10 + start);
    }
    if (model.getIsResultStatus() != null) {
      statement.bindString(11 + start, model.getIsResultStatus());
    } else {
      statement.bindNull(11 + start);
    }
    if (model.getIsSubjectMark() != null) {
      statement.bindString(12 + start, model.getIsSubjectMark());
    } else {
      statement.bindNull(12 + start);
    }
    if (model.getIsSubjectGrade() != null) {
      statement.bindString(13 + start, model.getIsSubjectGrade());
    } else {
      statement.bindNull(13 + start);
    }
    if (model.getIsDisplayTotalMark() != null) {
      statement.bindString(14 + start, model.getIsDisplayTotalMark());
    } else {
      statement.bindNull(14 + start);
    }
    if (model.getTotalObtain() != null) {
      statement.bindString(15 + start, model.getTotalObtain());
    } else {
      statement.bindNull(15 + start);
    }
    if (model.getTotalMarks() != null) {
      statement.bindString(16 + start, model.getTotalMarks());
    } else {
      statement.bindNull(16 + start);
    }
    if (model.getMaximum() != null) {
      statement.bindString(17 + start, model.getMaximum());
    } else {
      statement.bindNull(17 + start);
    }
    if (model.getExamName() != null) {
      statement.bindString(18 + start, model.getExamName());
    } else {
      statement.bindNull(18 + start);
    }
    if (model.getResultGrade() != null) {
      statement.bindString(19 + start, model.getResultGrade());
    } else {
      statement.bindNull(19 + start);
    }
    if (model.getObtain() != null) {
      statement.bindString(20 + start, model.getObtain());
    } else {
      statement.bindNull(20 + start);
    }
    if (model.getSubjectGrade() != null) {
      statement.bindString(21 + start, model.getSubjectGrade());
    } else {
      statement.bindNull(21 + start);
    }
    if (model.getPercentile() != null) {
      statement.bindString(22 + start, model.getPercentile());
    } else {
      statement.bindNull(22 + start);
    }
    if (model.getSubjectCode() != null) {
      statement.bindString(23 + start, model.getSubjectCode());
    } else {
      statement.bindNull(23 + start);
    }
  }

  /**
   * Binds a full row for getCompiledStatementQuery, whose first placeholder is idVal.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement, ResultsDetail model) {
    statement.bindLong(1, model.idVal);
    // start = 1 shifts every text column one place to the right: UserId goes to 1 + 1 = 2 and
    // SubjectCode to 23 + 1 = 24, matching the twenty-four placeholders of the compiled query.
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Fills an existing model from the cursor's current row and sets every field on each call, so no
   * value left from an earlier use of the model survives.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, ResultsDetail model) {
    // getColumnIndex returns -1 when the cursor lacks the column, for instance after a select that
    // named only some columns; a missing column and a NULL value are handled alike.
    int index_idVal = cursor.getColumnIndex("idVal");
    if(index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.idVal = cursor.getInt(index_idVal);
    } else {
      // A missing or NULL key becomes 0, which exists() then treats as not stored.
      model.idVal = 0;
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if(index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      // Text fields fall back to null rather than an empty string, mirroring bindToInsertValues,
      // which writes null fields as SQL NULL.
      model.setUserId(null);
    }
    int index_ExamId = cursor.getColumnIndex("ExamId");
    if(index_ExamId != -1 && !cursor.isNull(index_ExamId)) {
      model.setExamId(cursor.getString(index_ExamId));
    } else {
      model.setExamId(null);
    }
    int index_ResultsId = cursor.getColumnIndex("ResultsId");
    if(index_ResultsId != -1 && !cursor.isNull(index_ResultsId)) {
      model.setResultsId(cursor.getString(index_ResultsId));
    } else {
      model.setResultsId(null);
    }
    int index_Rank = cursor.getColumnIndex("Rank");
    if(index_Rank != -1 && !cursor.isNull(index_Rank)) {
      model.setRank(cursor.getString(index_Rank));
    } else {
      model.setRank(null);
    }
    int index_IsRank = cursor.getColumnIndex("IsRank");
    if(index_IsRank != -1 && !cursor.isNull(index_IsRank)) {
      model.setIsRank(cursor.getString(index_IsRank));
    } else {
      model.setIsRank(null);
    }
    int index_ResultStatus = cursor.getColumnIndex("ResultStatus");
    if(index_ResultStatus != -1 && !cursor.isNull(index_ResultStatus)) {
      model.setResultStatus(cursor.getString(index_ResultStatus));
    } else {
      model.setResultStatus(null);
    }
    int index_Percentage = cursor.getColumnIndex("Percentage");
    if(index_Percentage != -1 && !cursor.isNull(index_Percentage)) {
      model.setPercentage(cursor.getString(index_Percentage));
    } else {
      model.setPercentage(null);
    }
    int index_IsPercentage = cursor.getColumnIndex("IsPercentage");
    if(index_IsPercentage != -1 && !cursor.isNull(index_IsPercentage)) {
      model.setIsPercentage(cursor.getString(index_IsPercentage));
    } else {
      model.setIsPercentage(null);
    }
    int index_IsPercentile = cursor.getColumnIndex("IsPercentile");
    if(index_IsPercentile != -1 && !cursor.isNull(index_IsPercentile)) {
      model.setIsPercentile(cursor.getString(index_IsPercentile));
    } else {
      model.setIsPercentile(null);
    }
    int index_IsResultGrade = cursor.getColumnIndex("IsResultGrade");
    if(index_IsResultGrade != -1 && !cursor.isNull(index_IsResultGrade)) {
      model.setIsResultGrade(cursor.getString(index_IsResultGrade));
    } else {
      model.setIsResultGrade(null);
    }
    int index_IsResultStatus = cursor.getColumnIndex("IsResultStatus");
    if(index_IsResultStatus != -1 && !cursor.isNull(index_IsResultStatus)) {
      model.setIsResultStatus(cursor.getString(index_IsResultStatus));
    } else {
      model.setIsResultStatus(null);
    }
    int index_IsSubjectMark = cursor.getColumnIndex("IsSubjectMark");
    if(index_IsSubjectMark != -1 && !cursor.isNull(index_IsSubjectMark)) {
      model.setIsSubjectMark(cursor.getString(index_IsSubjectMark));
    } else {
      model.setIsSubjectMark(null);
    }
    int index_IsSubjectGrade = cursor.getColumnIndex("IsSubjectGrade");
    if(index_IsSubjectGrade != -1 && !cursor.isNull(index_IsSubjectGrade)) {
      model.setIsSubjectGrade(cursor.getString(index_IsSubjectGrade));
    } else {
      model.setIsSubjectGrade(null);
    }
    int index_IsDisplayTotalMark = cursor.getColumnIndex("IsDisplayTotalMark");
    if(index_IsDisplayTotalMark != -1 && !cursor.isNull(index_IsDisplayTotalMark)) {
      model.setIsDisplayTotalMark(cursor.getString(index_IsDisplayTotalMark));
    } else {
      model.setIsDisplayTotalMark(null);
    }
    int index_TotalObtain = cursor.getColumnIndex("TotalObtain");
    if(index_TotalObtain != -1 && !cursor.isNull(index_TotalObtain)) {
      model.setTotalObtain(cursor.getString(index_TotalObtain));
    } else {
      model.setTotalObtain(null);
    }
    int index_TotalMarks = cursor.getColumnIndex("TotalMarks");
    if(index_TotalMarks != -1 && !cursor.isNull(index_TotalMarks)) {
      model.setTotalMarks(cursor.getString(index_TotalMarks));
    } else {
      model.setTotalMarks(null);
    }
    int index_Maximum = cursor.getColumnIndex("Maximum");
    if(index_Maximum != -1 && !cursor.isNull(index_Maximum)) {
      model.setMaximum(cursor.getString(index_Maximum));
    } else {
      model.setMaximum(null);
    }
    int index_ExamName = cursor.getColumnIndex("ExamName");
    if(index_ExamName != -1 && !cursor.isNull(index_ExamName)) {
      model.setExamName(cursor.getString(index_ExamName));
    } else {
      model.setExamName(null);
    }
    int index_ResultGrade = cursor.getColumnIndex("ResultGrade");
    if(index_ResultGrade != -1 && !cursor.isNull(index_ResultGrade)) {
      model.setResultGrade(cursor.getString(index_ResultGrade));
    } else {
      model.setResultGrade(null);
    }
    int index_Obtain = cursor.getColumnIndex("Obtain");
    if(index_Obtain != -1 && !cursor.isNull(index_Obtain)) {
      model.setObtain(cursor.getString(index_Obtain));
    } else {
      model.setObtain(null);
    }
    int index_SubjectGrade = cursor.getColumnIndex("SubjectGrade");
    if(index_SubjectGrade != -1 && !cursor.isNull(index_SubjectGrade)) {
      model.setSubjectGrade(cursor.getString(index_SubjectGrade));
    } else {
      model.setSubjectGrade(null);
    }
    int index_Percentile = cursor.getColumnIndex("Percentile");
    if(index_Percentile != -1 && !cursor.isNull(index_Percentile)) {
      model.setPercentile(cursor.getString(index_Percentile));
    } else {
      model.setPercentile(null);
    }
    int index_SubjectCode = cursor.getColumnIndex("SubjectCode");
    if(index_SubjectCode != -1 && !cursor.isNull(index_SubjectCode)) {
      model.setSubjectCode(cursor.getString(index_SubjectCode));
    } else {
      model.setSubjectCode(null);
    }
  }

  /**
   * Short-circuits on idVal > 0, so a model with key 0 or below is reported absent without
   * touching the database. Otherwise it runs a COUNT over rows whose idVal equals the model's key
   * and returns true for any count above zero. For example, idVal 7 with a stored row 7 gives
   * count 1, so the result is true.
   */
  @Override
  public final boolean exists(ResultsDetail model) {
    return model.idVal > 0 && new Select(Method.count()).from(ResultsDetail.class).where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Builds the where-clause that identifies this model's row from idVal alone, so two models with
   * the same idVal address the same row.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(ResultsDetail model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(ResultsDetail_Table.idVal.eq(model.idVal));
    return clause;
  }

  /**
   * Leaves out idVal so the database assigns it; its 23 placeholders pair with
   * bindToInsertStatement at start 0, in this exact column order.
   */
  @Override
  public final String getInsertStatementQuery() {
    return "INSERT INTO `ResultsDetail`(`UserId`,`ExamId`,`ResultsId`,`Rank`,`IsRank`,`ResultStatus`,`Percentage`,`IsPercentage`,`IsPercentile`,`IsResultGrade`,`IsResultStatus`,`IsSubjectMark`,`IsSubjectGrade`,`IsDisplayTotalMark`,`TotalObtain`,`TotalMarks`,`Maximum`,`ExamName`,`ResultGrade`,`Obtain`,`SubjectGrade`,`Percentile`,`SubjectCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * Same columns with idVal in front, 24 placeholders, paired with bindToStatement.
   */
  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `ResultsDetail`(`idVal`,`UserId`,`ExamId`,`ResultsId`,`Rank`,`IsRank`,`ResultStatus`,`Percentage`,`IsPercentage`,`IsPercentile`,`IsResultGrade`,`IsResultStatus`,`IsSubjectMark`,`IsSubjectGrade`,`IsDisplayTotalMark`,`TotalObtain`,`TotalMarks`,`Maximum`,`ExamName`,`ResultGrade`,`Obtain`,`SubjectGrade`,`Percentile`,`SubjectCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
  }

  /**
   * idVal is the only INTEGER column and the primary key. IF NOT EXISTS makes this a no-op when
   * the table is already there, so a column changed here does not reach a table created earlier.
   */
  @Override
  public final String getCreationQuery() {
    return "CREATE TABLE IF NOT EXISTS `ResultsDetail`(`idVal` INTEGER,`UserId` TEXT,`ExamId` TEXT,`ResultsId` TEXT,`Rank` TEXT,`IsRank` TEXT,`ResultStatus` TEXT,`Percentage` TEXT,`IsPercentage` TEXT,`IsPercentile` TEXT,`IsResultGrade` TEXT,`IsResultStatus` TEXT,`IsSubjectMark` TEXT,`IsSubjectGrade` TEXT,`IsDisplayTotalMark` TEXT,`TotalObtain` TEXT,`TotalMarks` TEXT,`Maximum` TEXT,`ExamName` TEXT,`ResultGrade` TEXT,`Obtain` TEXT,`SubjectGrade` TEXT,`Percentile` TEXT,`SubjectCode` TEXT, PRIMARY KEY(`idVal`));";
  }

  /**
   * Supplies a blank model; loadFromCursor sets every field, so defaults from the constructor do
   * not survive a load.
   */
  @Override
  public final ResultsDetail newInstance() {
    return new ResultsDetail();
  }

  /**
   * Resolves a column name through ResultsDetail_Table, which accepts the name with or without
   * backticks and throws IllegalArgumentException for a name not in this table.
   */
  @Override
  public final BaseProperty getProperty(String name) {
    return ResultsDetail_Table.getProperty(name);
  }
}
