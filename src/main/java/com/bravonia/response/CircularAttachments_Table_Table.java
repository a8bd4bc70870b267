/*
 * Maps the column names of the CircularAttachments_Table model to typed DBFlow property objects
 * that queries on that table are built from. The properties are shared static constants, and
 * getProperty resolves a column name string to one of them.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class CircularAttachments_Table_Table {
  /**
   * IdVal is the only integer-typed column here, and the other five are String properties.
   */
  public static final IntProperty IdVal = new IntProperty(CircularAttachments_Table.class, "IdVal");

  public static final Property<String> UserId = new Property<>(CircularAttachments_Table.class, "UserId");

  public static final Property<String> DownloadPath = new Property<>(CircularAttachments_Table.class, "DownloadPath");

  public static final Property<String> FileName = new Property<>(CircularAttachments_Table.class, "FileName");

  public static final Property<String> CircularId = new Property<>(CircularAttachments_Table.class, "CircularId");

  public static final Property<String> FilePath = new Property<>(CircularAttachments_Table.class, "FilePath");

  /**
   * The name is quoted first because every case label is backtick-quoted, so "FileName" and
   * "`FileName`" both return FileName. Matching is case-sensitive, and any other name throws
   * IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    String str = QueryBuilder.quoteIfNeeded(columnName);
	switch(str)
	{
		  case "`IdVal`":
		  {
		    return IdVal;
		  }
		  case "`UserId`":
		  {
		    return UserId;
		  }
		  case "`DownloadPath`":
		  {
		    return DownloadPath;
		  }
		  case "`FileName`":
		  {
		    return FileName;
		  }
		  case "`CircularId`":
		  {
		    return CircularId;
		  }
		  case "`FilePath`":
		  {
		    return FilePath;
		  }
		  
	}
    throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
  }
}
