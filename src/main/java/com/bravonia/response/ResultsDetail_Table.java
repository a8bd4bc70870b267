/*
 * Holds one typed column reference for each column of the `ResultsDetail` table, plus a lookup
 * from column name to reference. ResultsDetail_Adapter uses these references to build query
 * conditions, such as the idVal equality in getPrimaryConditionClause. The names here must match
 * the column names in the adapter's SQL strings, because conditions built from them run against
 * that table.
 */
package com.bravonia.response;

import com.raizlabs.android.dbflow.sql.QueryBuilder;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.sql.language.property.IntProperty;
import com.raizlabs.android.dbflow.sql.language.property.Property;

public final class ResultsDetail_Table {
  /**
   * idVal is the only IntProperty, so conditions on the key compare against an int. Every other
   * column is a Property<String>, matching its TEXT type in the creation query.
   */
  public static final IntProperty idVal = new IntProperty(ResultsDetail.class, "idVal");

  public static final Property<String> UserId = new Property<String>(ResultsDetail.class, "UserId");

  public static final Property<String> ExamId = new Property<String>(ResultsDetail.class, "ExamId");

  public static final Property<String> ResultsId = new Property<String>(ResultsDetail.class, "ResultsId");

  public static final Property<String> Rank = new Property<String>(ResultsDetail.class, "Rank");

  public static final Property<String> IsRank = new Property<String>(ResultsDetail.class, "IsRank");

  public static final Property<String> ResultStatus = new Property<String>(ResultsDetail.class, "ResultStatus");

  public static final Property<String> Percentage = new Property<String>(ResultsDetail.class, "Percentage");

  public static final Property<String> IsPercentage = new Property<String>(ResultsDetail.class, "IsPercentage");

  public static final Property<String> IsPercentile = new Property<String>(ResultsDetail.class, "IsPercentile");

  public static final Property<String> IsResultGrade = new Property<String>(ResultsDetail.class, "IsResultGrade");

  public static final Property<String> IsResultStatus = new Property<String>(ResultsDetail.class, "IsResultStatus");

  public static final Property<String> IsSubjectMark = new Property<String>(ResultsDetail.class, "IsSubjectMark");

  public static final Property<String> IsSubjectGrade = new Property<String>(ResultsDetail.class, "IsSubjectGrade");

  public static final Property<String> IsDisplayTotalMark = new Property<String>(ResultsDetail.class, "IsDisplayTotalMark");

  public static final Property<String> TotalObtain = new Property<String>(ResultsDetail.class, "TotalObtain");

  public static final Property<String> TotalMarks = new Property<String>(ResultsDetail.class, "TotalMarks");

  public static final Property<String> Maximum = new Property<String>(ResultsDetail.class, "Maximum");

  public static final Property<String> ExamName = new Property<String>(ResultsDetail.class, "ExamName");

  public static final Property<String> ResultGrade = new Property<String>(ResultsDetail.class, "ResultGrade");

  public static final Property<String> Obtain = new Property<String>(ResultsDetail.class, "Obtain");

  public static final Property<String> SubjectGrade = new Property<String>(ResultsDetail.class, "SubjectGrade");

  public static final Property<String> Percentile = new Property<String>(ResultsDetail.class, "Percentile");

  public static final Property<String> SubjectCode = new Property<String>(ResultsDetail.class, "SubjectCode");

  /**
   * Maps a column name to its property; every case label is backticked, and these are the same
   * twenty-four names as in the creation query.
   */
  public static BaseProperty getProperty(String columnName) {
    // quoteIfNeeded runs first so that both the bare name idVal and the quoted `idVal` reach the
    // backticked case labels.
    columnName = QueryBuilder.quoteIfNeeded(columnName);
    // A string switch compares exactly, so a name that differs only in letter case, such as
    // userid, matches no label.
    switch (columnName) {
      case "`idVal`": return idVal;
      case "`UserId`": return UserId;
      case "`ExamId`": return ExamId;
      case "`ResultsId`": return ResultsId;
      case "`Rank`": return Rank;
      case "`IsRank`": return IsRank;
      case "`ResultStatus`": return ResultStatus;
      case "`Percentage`": return Percentage;
      case "`IsPercentage`": return IsPercentage;
      case "`IsPercentile`": return IsPercentile;
      case "`IsResultGrade`": return IsResultGrade;
      case "`IsResultStatus`": return IsResultStatus;
      case "`IsSubjectMark`": return IsSubjectMark;
      case "`IsSubjectGrade`": return IsSubjectGrade;
      case "`IsDisplayTotalMark`": return IsDisplayTotalMark;
      case "`TotalObtain`": return TotalObtain;
      case "`TotalMarks`": return TotalMarks;
      case "`Maximum`": return Maximum;
      case "`ExamName`": return ExamName;
      case "`ResultGrade`": return ResultGrade;
      case "`Obtain`": return Obtain;
      case "`SubjectGrade`": return SubjectGrade;
      case "`Percentile`": return Percentile;
      case "`SubjectCode`": return SubjectCode;
      // Any name not listed ends here with an exception instead of a null return, so callers never
      // receive a missing property silently.
      default: throw new IllegalArgumentException("Invalid column name passed. Ensure you are calling the correct table's column");
    }
  }
}
