/*
 * Translates AssignmentAttachments_Table objects to and from rows of the
 * `AssignmentAttachments_Table` SQLite table. Writes go either through ContentValues or through
 * prepared statements whose placeholder order must match the SQL strings returned at the end of
 * the class, and reads copy cursor columns back by name. IdVal is the row key: inserts leave it
 * out so SQLite assigns it, updateAutoIncrement copies that id back, and exists and the primary
 * condition clause test it. Column properties come from AssignmentAttachments_Table_Table.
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

public final class AssignmentAttachments_Table_Adapter extends ModelAdapter<AssignmentAttachments_Table> {
	
	public AssignmentAttachments_Table_Adapter(DatabaseHolder holder) {
	}

	@Override
	public final Class<AssignmentAttachments_Table> getModelClass() {
		return AssignmentAttachments_Table.class;
	}

	
	/**
	 * Narrows the new row id to int, so an id above Integer.MAX_VALUE would wrap.
	 */
	@Override
		public final void updateAutoIncrement(AssignmentAttachments_Table model, Number id) {
			model.IdVal = id.intValue();
		}

	@Override
	public final Number getAutoIncrementingId(AssignmentAttachments_Table model){
				return model.IdVal;
			}

	@Override
	public final String getAutoIncrementingColumnName() {
		return "IdVal";
	}

	/**
	 * Binds the five text columns and leaves IdVal out, matching getInsertStatementQuery, so the
	 * INTEGER primary key gets its value from SQLite; a null getter becomes SQL NULL.
	 */
	@Override
	public final void bindToInsertValues(ContentValues values, AssignmentAttachments_Table model) {
		if (model.getUserId() != null) {
			values.put("`UserId`", model.getUserId());
		} else  {
			values.putNull("`UserId`");
		}
		if (model.getDownloadPath() != null) {
			values.put("`DownloadPath`", model.getDownloadPath());
		} else  {
			values.putNull("`DownloadPath`");
		}
		if (model.getAssignmentId() != null) {
			values.put("`AssignmentId`", model.getAssignmentId());
		} else  {
			values.putNull("`AssignmentId`");
		}
		if (model.getFileName() != null) {
			values.put("`FileName`", model.getFileName());
		} else  {
			values.putNull("`FileName`");
		}
		if (model.getFilePath() != null) {
			values.put("`FilePath`", model.getFilePath());
		} else  {
			values.putNull("`FilePath`");
		}
	}

	/**
	 * Adds IdVal before the five text columns, for writes where the row key is already known.
	 */
	@Override
	public final void bindToContentValues(ContentValues values, AssignmentAttachments_Table model) {
								values.put("`IdVal`", model.IdVal);
		bindToInsertValues(values, model);
	}

	/**
	 * Positions are offset by start: with start 0, UserId goes to 1 and FilePath to 5, the five
	 * placeholders of getInsertStatementQuery, so this order must stay in step with that column
	 * list.
	 */
	@Override
	public final void bindToInsertStatement(DatabaseStatement statement, AssignmentAttachments_Table model, int start) {
		if (model.getUserId() != null) {
			statement.bindString(1 + start, model.getUserId());
		} else {
			statement.bindNull(1 + start);
		}
		if (model.getDownloadPath() != null) {
			statement.bindString(2 + start, model.getDownloadPath());
		} else {
			statement.bindNull(2 + start);
		}
		if (model.getAssignmentId() != null) {
			statement.bindString(3 + start, model.getAssignmentId());
		} else {
			statement.bindNull(3 + start);
		}
		if (model.getFileName() != null) {
			statement.bindString(4 + start, model.getFileName());
		} else {
			statement.bindNull(4 + start);
		}
		if (model.getFilePath() != null) {
			statement.bindString(5 + start, model.getFilePath());
		} else {
			statement.bindNull(5 + start);
		}
	}

	/**
	 * IdVal takes placeholder 1 and start 1 shifts the rest to 2 through 6, matching the six
	 * columns of getCompiledStatementQuery.
	 */
	@Override
	public final void bindToStatement(DatabaseStatement statement, AssignmentAttachments_Table model) {
								statement.bindLong(1 , model.IdVal);
		bindToInsertStatement(statement, model, 1);
	}

	/**
	 * Looks up each column by name; a column missing from the cursor (index -1) or holding NULL
	 * sets the field to 0 or null, so the model never keeps an older value for it.
	 */
	@Override
	public final void loadFromCursor(Cursor cursor, AssignmentAttachments_Table model) {
							int index_IdVal = cursor.getColumnIndex("IdVal");
					if(index_IdVal != -1 && !cursor.isNull(index_IdVal))
						model.IdVal = cursor.getInt(index_IdVal);
					else 
						model.IdVal = 0;
				int index_UserId = cursor.getColumnIndex("UserId");
					if(index_UserId != -1 && !cursor.isNull(index_UserId))
						model.setUserId(cursor.getString(index_UserId));
					else 
						model.setUserId(null);
				int index_DownloadPath = cursor.getColumnIndex("DownloadPath");
					if(index_DownloadPath != -1 && !cursor.isNull(index_DownloadPath))
						model.setDownloadPath(cursor.getString(index_DownloadPath));
					else 
						model.setDownloadPath(null);
				int index_AssignmentId = cursor.getColumnIndex("AssignmentId");
					if(index_AssignmentId != -1 && !cursor.isNull(index_AssignmentId))
						model.setAssignmentId(cursor.getString(index_AssignmentId));
					else 
						model.setAssignmentId(null);
				int index_FileName = cursor.getColumnIndex("FileName");
					if(index_FileName != -1 && !cursor.isNull(index_FileName))
						model.setFileName(cursor.getString(index_FileName));
					else 
						model.setFileName(null);
				int index_FilePath = cursor.getColumnIndex("FilePath");
					if(index_FilePath != -1 && !cursor.isNull(index_FilePath))
						model.setFilePath(cursor.getString(index_FilePath));
					else 
						model.setFilePath(null);
			}

	/**
	 * A model with IdVal 0 or below is reported absent without querying; otherwise a COUNT of rows
	 * matching its IdVal decides.
	 */
	@Override
	public final boolean exists(AssignmentAttachments_Table model) {
								return model.IdVal > 0 && new Select(Method.count()).from(AssignmentAttachments_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
				}

	/**
	 * Identifies a row solely by IdVal equality.
	 */
	@Override
	public final ConditionGroup getPrimaryConditionClause(AssignmentAttachments_Table model) {
		return ConditionGroup.clause().and(AssignmentAttachments_Table_Table.IdVal.eq(model.IdVal));
				}

	@Override
	public final AssignmentAttachments_Table newInstance() {
		return new AssignmentAttachments_Table();
	}

    /**
     * Delegates to the companion column class, which throws IllegalArgumentException for unknown
     * names.
     */
    @Override
    public final BaseProperty getProperty(String columnName) {
        return AssignmentAttachments_Table_Table.getProperty(columnName);
    }

    @Override
    public final String getTableName() {
		return "`AssignmentAttachments_Table`";
	}

	@Override
	public final String getCompiledStatementQuery() {
		return "INSERT INTO `AssignmentAttachments_Table`(`IdVal`,`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?,?)";
				}

	@Override
	public final String getCreationQuery() {
		// IdVal is the only key column; as an INTEGER PRIMARY KEY it is the rowid alias that
		// SQLite fills on insert.
		return "CREATE TABLE IF NOT EXISTS `AssignmentAttachments_Table`(`IdVal` INTEGER,`UserId` TEXT,`DownloadPath` TEXT,`AssignmentId` TEXT,`FileName` TEXT,`FilePath` TEXT, PRIMARY KEY(`IdVal`));";
	}

	@Override
	public final String getInsertStatementQuery() {
		return "INSERT INTO `AssignmentAttachments_Table`(`UserId`,`DownloadPath`,`AssignmentId`,`FileName`,`FilePath`) VALUES (?,?,?,?,?)";
	}

}
