/*
 * Exposes each GalaryAlbumDetail_Table column as a typed DBFlow Property for building queries, and
 * resolves a column name string back to its Property. The adapter uses FilePath from here to build
 * its primary-key condition and forwards its name lookups to getProperty.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class GalaryAlbumDetail_Table_Table {
  public static final Property<String> FileSize = new Property<String>(GalaryAlbumDetail_Table.class, "FileSize");

  public static final Property<String> FileExtension = new Property<String>(GalaryAlbumDetail_Table.class, "FileExtension");

  public static final Property<String> FileName = new Property<String>(GalaryAlbumDetail_Table.class, "FileName");

  public static final Property<String> IsTemp = new Property<String>(GalaryAlbumDetail_Table.class, "IsTemp");

  /**
   * Primary-key column; the adapter's exists and key condition both compare against it.
   */
  public static final Property<String> FilePath = new Property<String>(GalaryAlbumDetail_Table.class, "FilePath");

  public static final Property<String> FullFileName = new Property<String>(GalaryAlbumDetail_Table.class, "FullFileName");

  public static final Property<String> AlbumId = new Property<String>(GalaryAlbumDetail_Table.class, "AlbumId");

  /**
   * Typed as Boolean for queries, while the column itself stores INTEGER 1 or 0.
   */
  public static final Property<Boolean> selectedForDelete = new Property<Boolean>(GalaryAlbumDetail_Table.class, "selectedForDelete");

  public static final Property<String> login_user_id = new Property<String>(GalaryAlbumDetail_Table.class, "login_user_id");

  /**
   * First brings the name to the backtick-quoted form the cases use, so both FileSize and
   * `FileSize` reach the same case. The String switch is case-sensitive, so a name such as
   * filesize falls to the default and throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`FileSize`": {
        return FileSize;
      }
      case "`FileExtension`": {
        return FileExtension;
      }
      case "`FileName`": {
        return FileName;
      }
      case "`IsTemp`": {
        return IsTemp;
      }
      case "`FilePath`": {
        return FilePath;
      }
      case "`FullFileName`": {
        return FullFileName;
      }
      case "`AlbumId`": {
        return AlbumId;
      }
      case "`selectedForDelete`": {
        return selectedForDelete;
      }
      case "`login_user_id`": {
        return login_user_id;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
