/*
 * Exposes the four GalleryAlbumCreate_Table columns as typed DBFlow properties for queries. The
 * adapter takes AlbumId from here to build its key condition and forwards its name lookups to
 * getProperty.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class GalleryAlbumCreate_Table_Table {
  public static final Property<String> AlbumId = new Property<String>(GalleryAlbumCreate_Table.class, "AlbumId");

  public static final Property<String> AlbumTitle = new Property<String>(GalleryAlbumCreate_Table.class, "AlbumTitle");

  public static final Property<String> PhotoPath = new Property<String>(GalleryAlbumCreate_Table.class, "PhotoPath");

  public static final Property<String> UserId = new Property<String>(GalleryAlbumCreate_Table.class, "UserId");

  /**
   * quoteIfNeeded turns a name such as AlbumTitle into `AlbumTitle` before the case-sensitive
   * match, and any other name, including albumtitle, throws IllegalArgumentException.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    switch (columnName) {
      case "`AlbumId`": {
        return AlbumId;
      }
      case "`AlbumTitle`": {
        return AlbumTitle;
      }
      case "`PhotoPath`": {
        return PhotoPath;
      }
      case "`UserId`": {
        return UserId;
      }
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
