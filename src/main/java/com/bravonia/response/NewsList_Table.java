/*
 * Holds one typed DBFlow column reference per stored column of NewsList, for building query
 * conditions without spelling column names as raw strings. getProperty turns a column name back
 * into its constant: it first passes the name through QueryBuilder.quoteIfNeeded and then compares
 * against backtick-quoted literals. So "Title" and "`Title`" both return Title, and any unmatched
 * name throws.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

 public final class NewsList_Table {

   /**
    * idVal is the one integer column; every other column here is declared as a String property.
    */
   public static final IntProperty idVal = new IntProperty(NewsList.class, "idVal");

   public static final Property<String> OrgGroupBatchId = new Property<>(NewsList.class, "OrgGroupBatchId");

   public static final Property<String> OrgId = new Property<>(NewsList.class, "OrgId");

   public static final Property<String> TotalNewsComment = new Property<>(NewsList.class, "TotalNewsComment");

   public static final Property<String> NewsRemark = new Property<>(NewsList.class, "NewsRemark");

   public static final Property<String> NewsId = new Property<>(NewsList.class, "NewsId");

   public static final Property<String> NewsCreatedDateTime = new Property<>(NewsList.class, "NewsCreatedDateTime");

   public static final Property<String> NewsCreatedUserName = new Property<>(NewsList.class, "NewsCreatedUserName");

   public static final Property<String> Title = new Property<>(NewsList.class, "Title");

   public static final Property<String> UserId = new Property<>(NewsList.class, "UserId");

   public static BaseProperty getProperty(String columnName) {
     // Quoting comes before the switch because every case label carries backticks, so a bare name
     // such as "NewsId" would otherwise reach the default branch.
     columnName = QueryBuilder.quoteIfNeeded(columnName);
     switch (columnName) {
       case "`idVal`":
         return idVal;
       case "`OrgGroupBatchId`":
         return OrgGroupBatchId;
       case "`OrgId`":
         return OrgId;
       case "`TotalNewsComment`":
         return TotalNewsComment;
       case "`NewsRemark`":
         return NewsRemark;
       case "`NewsId`":
         return NewsId;
       case "`NewsCreatedDateTime`":
         return NewsCreatedDateTime;
       case "`NewsCreatedUserName`":
         return NewsCreatedUserName;
       case "`Title`":
         return Title;
       case "`UserId`":
         return UserId;
       default:
         // Names are matched exactly, with no case folding, so "title" falls through to this
         // exception.
         throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
     }
   }
 }
