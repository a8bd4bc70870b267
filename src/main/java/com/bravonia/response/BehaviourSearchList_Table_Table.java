/*
 * Declares one typed Property per column of BehaviourSearchList_Table, each bound to that model
 * class by column name. Queries use them, for example the adapter's BehaviourId condition.
 * getProperty resolves a column name back to its Property, and the adapter's own getProperty
 * relies on it.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class BehaviourSearchList_Table_Table {
  /**
   * Property which aliases the {@link BehaviourSearchList_Table#BehaviourDate}
   */
  public static final Property<String> BehaviourDate = new Property<String>(BehaviourSearchList_Table.class, "BehaviourDate");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#BehaviourId}
   */
  public static final Property<String> BehaviourId = new Property<String>(BehaviourSearchList_Table.class, "BehaviourId");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#IdNo}
   */
  public static final Property<String> IdNo = new Property<String>(BehaviourSearchList_Table.class, "IdNo");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#BehaviourTitle}
   */
  public static final Property<String> BehaviourTitle = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTitle");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#StudentName}
   */
  public static final Property<String> StudentName = new Property<String>(BehaviourSearchList_Table.class, "StudentName");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#BehaviourRemark}
   */
  public static final Property<String> BehaviourRemark = new Property<String>(BehaviourSearchList_Table.class, "BehaviourRemark");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#BehaviourTypeId}
   */
  public static final Property<String> BehaviourTypeId = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTypeId");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#BehaviourTypeTitle}
   */
  public static final Property<String> BehaviourTypeTitle = new Property<String>(BehaviourSearchList_Table.class, "BehaviourTypeTitle");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#ClassDiv}
   */
  public static final Property<String> ClassDiv = new Property<String>(BehaviourSearchList_Table.class, "ClassDiv");

  /**
   * Property which aliases the {@link BehaviourSearchList_Table#LoginUserId}
   */
  public static final Property<String> LoginUserId = new Property<String>(BehaviourSearchList_Table.class, "LoginUserId");

  /**
   * Quotes the name before matching, so "IdNo" and "`IdNo`" both become "`IdNo`" and return IdNo.
   * Any name outside the ten columns ends in IllegalArgumentException, never null.
   */
  public static BaseProperty getProperty(String columnName) {
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // A String switch matches exactly and is case-sensitive. "idno" becomes "`idno`", matches no
    // case and falls to the default branch.
    switch (columnName) {
      case "`BehaviourDate`" :  {
        return BehaviourDate;
      }
      case "`BehaviourId`" :  {
        return BehaviourId;
      }
      case "`IdNo`" :  {
        return IdNo;
      }
      case "`BehaviourTitle`" :  {
        return BehaviourTitle;
      }
      case "`StudentName`" :  {
        return StudentName;
      }
      case "`BehaviourRemark`" :  {
        return BehaviourRemark;
      }
      case "`BehaviourTypeId`" :  {
        return BehaviourTypeId;
      }
      case "`BehaviourTypeTitle`" :  {
        return BehaviourTypeTitle;
      }
      case "`ClassDiv`" :  {
        return ClassDiv;
      }
      case "`LoginUserId`" :  {
        return LoginUserId;
      }
      // Because this throws, callers never receive null and must pass a column of this table.
      default: {
        throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
      }
    }
  }
}
