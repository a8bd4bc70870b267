/*
 * Maps Fees objects to and from rows of the Fees SQLite table. ContentValues and
 * prepared-statement writes both bind the eight text columns in one fixed order, which must match
 * the column lists in getInsertStatementQuery and getCompiledStatementQuery. loadFromCursor sets
 * every field back from a result row. idVal is shared state across these paths: it is written back
 * after an insert, used as the primary-key condition, and checked by exists before any query.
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
 * This is generated code. Please do not modify
 */
public final class Fees_Adapter extends ModelAdapter<com.bravonia.response.Fees> {
  /**
   * Creates an instance of {@link Fees_Adapter} using the provided {@link DatabaseHolder}.
   */
  public Fees_Adapter(DatabaseHolder holder) {
  }

  @Override
  public final Class<Fees> getModelClass() {
    return Fees.class;
  }

  /**
   * intValue() narrows the reported key, so an id above Integer.MAX_VALUE keeps only its low 32
   * bits.
   */
  @Override
  public final void updateAutoIncrement(com.bravonia.response.Fees model, Number id) {
    model.idVal = id.intValue();
  }

  /**
   * Boxes the int idVal, which is 0 for a Fees object that was never saved or loaded.
   */
  @Override
  public final Number getAutoIncrementingId(com.bravonia.response.Fees model) {
    return model.idVal;
  }

  /**
   * Writes the eight text columns without idVal. A null getter result becomes an explicit SQL
   * NULL, so writing these values clears that column rather than keeping old text.
   */
  @Override
  public final void bindToInsertValues(ContentValues values, com.bravonia.response.Fees model) {
    if (model.getUserId() != null) {
      values.put("`UserId`", model.getUserId());
    } else {
      values.putNull("`UserId`");
    }
    if (model.getPendingAmount() != null) {
      values.put("`PendingAmount`", model.getPendingAmount());
    } else {
      values.putNull("`PendingAmount`");
    }
    if (model.getStatus() != null) {
      values.put("`Status`", model.getStatus());
    } else {
      values.putNull("`Status`");
    }
    if (model.getAmount() != null) {
      values.put("`Amount`", model.getAmount());
    } else {
      values.putNull("`Amount`");
    }
    if (model.getEndDate() != null) {
      values.put("`EndDate`", model.getEndDate());
    } else {
      values.putNull("`EndDate`");
    }
    if (model.getStartDate() != null) {
      values.put("`StartDate`", model.getStartDate());
    } else {
      values.putNull("`StartDate`");
    }
    if (model.getFeeName() != null) {
      values.put("`FeeName`", model.getFeeName());
    } else {
      values.putNull("`FeeName`");
    }
    if (model.getFeeDuration() != null) {
      values.put("`FeeDuration`", model.getFeeDuration());
    } else {
      values.putNull("`FeeDuration`");
    }
  }

  /**
   * Adds idVal before the text columns for writes that must keep the row's existing key.
   */
  @Override
  public final void bindToContentValues(ContentValues values, com.bravonia.response.Fees model) {
    values.put("`idVal`", model.idVal);
    bindToInsertValues(values, model);
  }

  /**
   * Binds positions start+1 to start+8 in the order of getInsertStatementQuery; with start 0,
   * UserId is placeholder 1 and FeeDuration is 8. Binding null explicitly keeps an earlier value
   * of a reused statement from staying in place.
   */
  @Override
  public final void bindToInsertStatement(DatabaseStatement statement,
      com.bravonia.response.Fees model, int start) {
    if (model.getUserId() != null) {
      statement.bindString(1 + start, model.getUserId());
    } else {
      statement.bindNull(1 + start);
    }
    if (model.getPendingAmount() != null) {
      statement.bindString(2 + start, model.getPendingAmount());
    } else {
      statement.bindNull(2 + start);
    }
    if (model.getStatus() != null) {
      statement.bindString(3 + start, model.getStatus());
    } else {
      statement.bindNull(3 + start);
    }
    if (model.getAmount() != null) {
      statement.bindString(4 + start, model.getAmount());
    } else {
      statement.bindNull(4 + start);
    }
    if (model.getEndDate() != null) {
      statement.bindString(5 + start, model.getEndDate());
    } else {
      statement.bindNull(5 + start);
    }
    if (model.getStartDate() != null) {
      statement.bindString(6 + start, model.getStartDate());
    } else {
      statement.bindNull(6 + start);
    }
    if (model.getFeeName() != null) {
      statement.bindString(7 + start, model.getFeeName());
    } else {
      statement.bindNull(7 + start);
    }
    if (model.getFeeDuration() != null) {
      statement.bindString(8 + start, model.getFeeDuration());
    } else {
      statement.bindNull(8 + start);
    }
  }

  /**
   * idVal takes placeholder 1 and start 1 shifts the rest, so UserId is 2 and FeeDuration is 9,
   * matching the nine placeholders of getCompiledStatementQuery.
   */
  @Override
  public final void bindToStatement(DatabaseStatement statement,
      com.bravonia.response.Fees model) {
    statement.bindLong(1, model.idVal);
    bindToInsertStatement(statement, model, 1);
  }

  /**
   * Overwrites every field: a missing column (index -1) or SQL NULL yields idVal 0 and null
   * strings, so a partial projection clears the fields it leaves out.
   */
  @Override
  public final void loadFromCursor(Cursor cursor, com.bravonia.response.Fees model) {
    int index_idVal = cursor.getColumnIndex("idVal");
    if (index_idVal != -1 && !cursor.isNull(index_idVal)) {
      model.idVal = cursor.getInt(index_idVal);
    } else {
      model.idVal = 0;
    }
    int index_UserId = cursor.getColumnIndex("UserId");
    if (index_UserId != -1 && !cursor.isNull(index_UserId)) {
      model.setUserId(cursor.getString(index_UserId));
    } else {
      model.setUserId(null);
    }
    int index_PendingAmount = cursor.getColumnIndex("PendingAmount");
    if (index_PendingAmount != -1 && !cursor.isNull(index_PendingAmount)) {
      model.setPendingAmount(cursor.getString(index_PendingAmount));
    } else {
      model.setPendingAmount(null);
    }
    int index_Status = cursor.getColumnIndex("Status");
    if (index_Status != -1 && !cursor.isNull(index_Status)) {
      model.setStatus(cursor.getString(index_Status));
    } else {
      model.setStatus(null);
    }
    int index_Amount = cursor.getColumnIndex("Amount");
    if (index_Amount != -1 && !cursor.isNull(index_Amount)) {
      model.setAmount(cursor.getString(index_Amount));
    } else {
      model.setAmount(null);
    }
    int index_EndDate = cursor.getColumnIndex("EndDate");
    if (index_EndDate != -1 && !cursor.isNull(index_EndDate)) {
      model.setEndDate(cursor.getString(index_EndDate));
    } else {
      model.setEndDate(null);
    }
    int index_StartDate = cursor.getColumnIndex("StartDate");
    if (index_StartDate != -1 && !cursor.isNull(index_StartDate)) {
      model.setStartDate(cursor.getString(index_StartDate));
    } else {
      model.setStartDate(null);
    }
    int index_FeeName = cursor.getColumnIndex("FeeName");
    if (index_FeeName != -1 && !cursor.isNull(index_FeeName)) {
      model.setFeeName(cursor.getString(index_FeeName));
    } else {
      model.setFeeName(null);
    }
    int index_FeeDuration = cursor.getColumnIndex("FeeDuration");
    if (index_FeeDuration != -1 && !cursor.isNull(index_FeeDuration)) {
      model.setFeeDuration(cursor.getString(index_FeeDuration));
    } else {
      model.setFeeDuration(null);
    }
  }

  /**
   * Short-circuits to false for idVal 0 or below; otherwise counts rows with the same idVal and
   * returns whether any exist.
   */
  @Override
  public final boolean exists(com.bravonia.response.Fees model) {
    return model.idVal > 0 && new Select(Method.count()).from(Fees.class)
    .where(getPrimaryConditionClause(model)).count() > 0;
  }

  /**
   * Single equality on idVal, the table's only key column.
   */
  @Override
  public final ConditionGroup getPrimaryConditionClause(com.bravonia.response.Fees model) {
    ConditionGroup clause = ConditionGroup.clause();
    clause.and(Fees_Table.idVal.eq(model.idVal));
    return clause;
  }

  @Override
  public final BaseProperty getProperty(String columnName) {
    return Fees_Table.getProperty(columnName);
  }

  @Override
  public final String getAutoIncrementingColumnName() {
    return "idVal";
  }

  @Override
  public final String getCompiledStatementQuery() {
    return "INSERT INTO `Fees`(`idVal`,`UserId`,`PendingAmount`,`Status`,`Amount`,`EndDate`,`StartDate`,`FeeName`,`FeeDuration`) VALUES (?,?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getCreationQuery() {
    // PRIMARY KEY(`idVal`) on an INTEGER column makes idVal SQLite's rowid alias, so inserts that
    // omit it get a new key.
    return "CREATE TABLE IF NOT EXISTS `Fees`(`idVal` INTEGER,`UserId` TEXT,`PendingAmount` TEXT,`Status` TEXT,`Amount` TEXT,`EndDate` TEXT,`StartDate` TEXT,`FeeName` TEXT,`FeeDuration` TEXT, PRIMARY KEY(`idVal`));";
  }

  @Override
  public final String getInsertStatementQuery() {
    // Omits idVal; its eight placeholders follow bindToInsertStatement's order with start 0.
    return "INSERT INTO `Fees`(`UserId`,`PendingAmount`,`Status`,`Amount`,`EndDate`,`StartDate`,`FeeName`,`FeeDuration`) VALUES (?,?,?,?,?,?,?,?)";
  }

  @Override
  public final String getTableName() {
    return "`Fees`";
  }

  @Override
  public final com.bravonia.response.Fees newInstance() {
    return new Fees();
  }
}
