/*
 * Lists the six columns of AssignmentAttachments_Table as typed query properties and resolves a
 * column name to one of them; the adapter uses both, for its key clause and for property lookup.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class AssignmentAttachments_Table_Table {
	
	/**
	 * IdVal is the only integer column and the one used in the primary key condition.
	 */
	public static final IntProperty IdVal = new IntProperty(AssignmentAttachments_Table.class, "IdVal");
		public static final Property<String> UserId = new Property<String>(AssignmentAttachments_Table.class, "UserId");
			public static final Property<String> DownloadPath = new Property<String>(AssignmentAttachments_Table.class, "DownloadPath");
			public static final Property<String> AssignmentId = new Property<String>(AssignmentAttachments_Table.class, "AssignmentId");
			public static final Property<String> FileName = new Property<String>(AssignmentAttachments_Table.class, "FileName");
			public static final Property<String> FilePath = new Property<String>(AssignmentAttachments_Table.class, "FilePath");
	
		
	public static BaseProperty getProperty(String columnName) {
		// Quoting first lets callers pass IdVal or `IdVal` alike.
		switch (QueryBuilder.quoteIfNeeded(columnName)) {
			  		case "`IdVal`":
					return IdVal;
				  		case "`UserId`":
					return UserId;
				  		case "`DownloadPath`":
					return DownloadPath;
				  		case "`AssignmentId`":
					return AssignmentId;
				  		case "`FileName`":
					return FileName;
				  		case "`FilePath`":
					return FilePath;
				  		// Unknown names throw instead of returning null, so a caller asking with
				  		// another table's column fails at once.
				  		default:
				throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
							}
	}
	}
