/*
 * Holds one typed column reference for each column of QueryQueueList_Table, for use in DBFlow
 * query conditions. The adapter's key clause uses QueryId from here. getProperty maps a column
 * name back to its reference, and the adapter delegates its own getProperty to it.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class QueryQueueList_Table_Table {
  /**
   * Each reference pairs the model class with a column name, and that name must match the one used
   * in the adapter's SQL strings and cursor lookups.
   */
  public static final Property<String> QueryCategoryId = new Property<String>(QueryQueueList_Table.class, "QueryCategoryId");

  public static final Property<String> SourceName = new Property<String>(QueryQueueList_Table.class, "SourceName");

  public static final Property<String> QueryCreatedDateTime = new Property<String>(QueryQueueList_Table.class, "QueryCreatedDateTime");

  public static final Property<String> QueryTitle = new Property<String>(QueryQueueList_Table.class, "QueryTitle");

  public static final Property<String> SourceType = new Property<String>(QueryQueueList_Table.class, "SourceType");

  public static final Property<String> ClasDivOrDept = new Property<String>(QueryQueueList_Table.class, "ClasDivOrDept");

  public static final Property<String> QueryStatus = new Property<String>(QueryQueueList_Table.class, "QueryStatus");

  public static final Property<String> QueryStatusId = new Property<String>(QueryQueueList_Table.class, "QueryStatusId");

  public static final Property<String> QueryId = new Property<String>(QueryQueueList_Table.class, "QueryId");

  public static final Property<String> QueryRemark = new Property<String>(QueryQueueList_Table.class, "QueryRemark");

  public static final Property<String> OrgTitle = new Property<String>(QueryQueueList_Table.class, "OrgTitle");

  public static final Property<String> QueryCategoryTitle = new Property<String>(QueryQueueList_Table.class, "QueryCategoryTitle");

  public static final Property<String> Login_UserId = new Property<String>(QueryQueueList_Table.class, "Login_UserId");

  public static final Property<String> BatchId = new Property<String>(QueryQueueList_Table.class, "BatchId");

  /**
   * quoteIfNeeded backtick-quotes a bare name, so both QueryId and `QueryId` reach the same case.
   * The switch compares strings exactly, so letter case must match too.
   */
  public static BaseProperty getProperty(String columnName) {
    switch (QueryBuilder.quoteIfNeeded(columnName)) {
      case "`QueryCategoryId`":
        return QueryCategoryId;
      case "`SourceName`":
        return SourceName;
      case "`QueryCreatedDateTime`":
        return QueryCreatedDateTime;
      case "`QueryTitle`":
        return QueryTitle;
      case "`SourceType`":
        return SourceType;
      case "`ClasDivOrDept`":
        return ClasDivOrDept;
      case "`QueryStatus`":
        return QueryStatus;
      case "`QueryStatusId`":
        return QueryStatusId;
      case "`QueryId`":
        return QueryId;
      case "`QueryRemark`":
        return QueryRemark;
      case "`OrgTitle`":
        return OrgTitle;
      case "`QueryCategoryTitle`":
        return QueryCategoryTitle;
      case "`Login_UserId`":
        return Login_UserId;
      case "`BatchId`":
        return BatchId;
      default:
        // Reached for any name outside the fourteen columns, including case variants such as
        // queryid.
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
