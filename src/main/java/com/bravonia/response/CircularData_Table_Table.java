/*
 * Declares one typed DBFlow property per column of CircularData_Table, used to build query
 * conditions such as the adapter's idVal equality clause. The properties are shared static
 * constants tied to the CircularData_Table model class. getProperty turns a column name string
 * into the matching property for CircularData_Table_Adapter.getProperty.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.LongProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CircularData_Table_Table {
  public static final Property<String> CircularId = new Property<>(CircularData_Table.class, "CircularId");

  public static final Property<String> StartDate = new Property<>(CircularData_Table.class, "StartDate");

  /**
   * IntProperty and LongProperty are used for the numeric columns Read, idVal and batchId,
   * matching the int and long fields of the model; the others are String properties.
   */
  public static final IntProperty Read = new IntProperty(CircularData_Table.class, "Read");

  public static final Property<String> CreatedUserName = new Property<>(CircularData_Table.class, "CreatedUserName");

  public static final Property<String> HighlightColor = new Property<>(CircularData_Table.class, "HighlightColor");

  /**
   * Used by the adapter's getPrimaryConditionClause, and through it the exists check, to select a
   * row by key.
   */
  public static final IntProperty idVal = new IntProperty(CircularData_Table.class, "idVal");

  public static final Property<String> UserId = new Property<>(CircularData_Table.class, "UserId");

  public static final Property<String> Remark = new Property<>(CircularData_Table.class, "Remark");

  public static final Property<String> Title = new Property<>(CircularData_Table.class, "Title");

  public static final Property<String> AttachmentCount = new Property<>(CircularData_Table.class, "AttachmentCount");

  public static final Property<String> CircularType = new Property<>(CircularData_Table.class, "CircularType");

  public static final LongProperty batchId = new LongProperty(CircularData_Table.class, "batchId");

  /**
   * The name is quoted before matching because every case label is backtick-quoted, so "Title" and
   * "`Title`" both return Title. Matching is case-sensitive, so "title" falls through to the
   * IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    String str = QueryBuilder.quoteIfNeeded(columnName);
    switch(str)
	{
		  case "`CircularId`":
		  {
		    return CircularId;
		  }
		  case "`StartDate`":
		  {
		    return StartDate;
		  }
		  case "`Read`":
		  {
		    return Read;
		  }
		  case "`CreatedUserName`":
		  {
		    return CreatedUserName;
		  }
		  case "`HighlightColor`":
		  {
		    return HighlightColor;
		  }
		  case "`idVal`":
		  {
		    return idVal;
		  }
		  case "`UserId`":
		  {
		    return UserId;
		  }
		  case "`Remark`":
		  {
		    return Remark;
		  }
		  case "`Title`":
		  {
		    return Title;
		  }
		  case "`AttachmentCount`":
		  {
		    return AttachmentCount;
		  }
		  case "`CircularType`":
		  {
		    return CircularType;
		  }
		  case "`batchId`":
		  {
		    return batchId;
		  }
		  
	}
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }
}
