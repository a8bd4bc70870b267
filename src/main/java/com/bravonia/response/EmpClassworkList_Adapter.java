/*
 * Maps EmpClassworkList objects to and from the SQLite table EmpClassworkList for DBFlow. It
 * writes rows through ContentValues or prepared statements, reads them back from a Cursor,
 * supplies the table schema, and checks whether a row exists by its integer key IdVal. There are
 * two write paths: the insert path leaves IdVal out so the database assigns it, and the full-row
 * path binds IdVal first. Both paths depend on the same field-to-column order, which must match
 * the column lists in the query strings. The fourteen text fields may be null and are then stored
 * as SQL NULL, and column lookups are forwarded to EmpClassworkList_Table.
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

public final class EmpClassworkList_Adapter extends ModelAdapter<EmpClassworkList> {

    /**
     * The holder argument is neither stored nor read here.
     */
    public EmpClassworkList_Adapter(DatabaseHolder holder) {
    }

    public final Class<EmpClassworkList> getModelClass() {
        return EmpClassworkList.class;
    }

    /**
     * Receives the key the database produced for a row inserted without IdVal and stores it in the
     * model. intValue keeps only the low 32 bits, so a key above Integer.MAX_VALUE would not
     * survive intact.
     */
    public final void updateAutoIncrement(EmpClassworkList empClassworkList, Number id) {
        empClassworkList.setIdVal(id.intValue());
    }

    public final Number getAutoIncrementingId(EmpClassworkList empClassworkList) {
        return empClassworkList.getIdVal();
    }

    /**
     * Unlike the column names in the ContentValues and the queries, this name has no backticks.
     */
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    /**
     * This is the full-row path. IdVal goes in first and bindToInsertValues adds the other
     * fourteen columns, so the result covers all fifteen columns of the table. The id is an int,
     * so it is never put as null.
     */
    public final void bindToContentValues(ContentValues contentValues, EmpClassworkList empClassworkList) {
        contentValues.put("`IdVal`", (Integer) empClassworkList.getIdVal());
        bindToInsertValues(contentValues, empClassworkList);
    }

    /**
     * This is the insert path. IdVal is left out so SQLite can fill the INTEGER primary key
     * itself. A null field is written with putNull rather than skipped, so an update built from
     * these values clears the matching column instead of leaving it unchanged.
     */
    public final void bindToInsertValues(ContentValues contentValues, EmpClassworkList empClassworkList) {
        if (empClassworkList.getClassId() != null) {
            contentValues.put("`ClassId`", empClassworkList.getClassId());
        } else {
            contentValues.putNull("`ClassId`");
        }
        if (empClassworkList.getSubjectId() != null) {
            contentValues.put("`SubjectId`", empClassworkList.getSubjectId());
        } else {
            contentValues.putNull("`SubjectId`");
        }
        if (empClassworkList.getSubjectName() != null) {
            contentValues.put("`SubjectName`", empClassworkList.getSubjectName());
        } else {
            contentValues.putNull("`SubjectName`");
        }
        if (empClassworkList.getWorkStartDate() != null) {
            contentValues.put("`WorkStartDate`", empClassworkList.getWorkStartDate());
        } else {
            contentValues.putNull("`WorkStartDate`");
        }
        if (empClassworkList.getOrderIndex() != null) {
            contentValues.put("`OrderIndex`", empClassworkList.getOrderIndex());
        } else {
            contentValues.putNull("`OrderIndex`");
        }
        if (empClassworkList.getDivisionId() != null) {
            contentValues.put("`DivisionId`", empClassworkList.getDivisionId());
        } else {
            contentValues.putNull("`DivisionId`");
        }
        if (empClassworkList.getHomeWorkEndDate() != null) {
            contentValues.put("`HomeWorkEndDate`", empClassworkList.getHomeWorkEndDate());
        } else {
            contentValues.putNull("`HomeWorkEndDate`");
        }
        if (empClassworkList.getOrgId() != null) {
            contentValues.put("`OrgId`", empClassworkList.getOrgId());
        } else {
            contentValues.putNull("`OrgId`");
        }
        if (empClassworkList.getClassWork() != null) {
            contentValues.put("`ClassWork`", empClassworkList.getClassWork());
        } else {
            contentValues.putNull("`ClassWork`");
        }
        if (empClassworkList.getHomeWork() != null) {
            contentValues.put("`HomeWork`", empClassworkList.getHomeWork());
        } else {
            contentValues.putNull("`HomeWork`");
        }
        if (empClassworkList.getClassDivisionName() != null) {
            contentValues.put("`ClassDivisionName`", empClassworkList.getClassDivisionName());
        } else {
            contentValues.putNull("`ClassDivisionName`");
        }
        if (empClassworkList.getClassworkId() != null) {
            contentValues.put("`ClassworkId`", empClassworkList.getClassworkId());
        } else {
            contentValues.putNull("`ClassworkId`");
        }
        if (empClassworkList.getOrgTitle() != null) {
            contentValues.put("`OrgTitle`", empClassworkList.getOrgTitle());
        } else {
            contentValues.putNull("`OrgTitle`");
        }
        if (empClassworkList.getUserId() != null) {
            contentValues.put("`UserId`", empClassworkList.getUserId());
        } else {
            contentValues.putNull("`UserId`");
        }
    }

    /**
     * Binds IdVal at index 1 and passes offset 1, so the other fourteen columns land at 2 through
     * 15. That matches the fifteen placeholders of getCompiledStatementQuery.
     */
    public final void bindToStatement(DatabaseStatement databaseStatement, EmpClassworkList empClassworkList) {
        databaseStatement.bindLong(1, (long) empClassworkList.getIdVal());
        bindToInsertStatement(databaseStatement, empClassworkList, 1);
    }

    /**
     * Each column is bound at i plus its fixed position, 1 to 14, in the same order as the column
     * lists of both insert queries. With i = 0 this fills the fourteen placeholders of
     * getInsertStatementQuery; with i = 1, ClassId goes to index 2 and UserId to 15. Moving a
     * block here without changing the query strings would put values in the wrong columns. Every
     * column is TEXT, so bindString is used throughout.
     */
    public final void bindToInsertStatement(DatabaseStatement databaseStatement, EmpClassworkList empClassworkList, int i) {
        if (empClassworkList.getClassId() != null) {
            databaseStatement.bindString(i + 1, empClassworkList.getClassId());
        } else {
            databaseStatement.bindNull(i + 1);
        }
        if (empClassworkList.getSubjectId() != null) {
            databaseStatement.bindString(i + 2, empClassworkList.getSubjectId());
        } else {
            databaseStatement.bindNull(i + 2);
        }
        if (empClassworkList.getSubjectName() != null) {
            databaseStatement.bindString(i + 3, empClassworkList.getSubjectName());
        } else {
            databaseStatement.bindNull(i + 3);
        }
        if (empClassworkList.getWorkStartDate() != null) {
            databaseStatement.bindString(i + 4, empClassworkList.getWorkStartDate());
        } else {
            databaseStatement.bindNull(i + 4);
        }
        if (empClassworkList.getOrderIndex() != null) {
            databaseStatement.bindString(i + 5, empClassworkList.getOrderIndex());
        } else {
            databaseStatement.bindNull(i + 5);
        }
        if (empClassworkList.getDivisionId() != null) {
            databaseStatement.bindString(i + 6, empClassworkList.getDivisionId());
        } else {
            databaseStatement.bindNull(i + 6);
        }
        if (empClassworkList.getHomeWorkEndDate() != null) {
            databaseStatement.bindString(i + 7, empClassworkList.getHomeWorkEndDate());
        } else {
            databaseStatement.bindNull(i + 7);
        }
        if (empClassworkList.getOrgId() != null) {
            databaseStatement.bindString(i + 8, empClassworkList.getOrgId());
        } else {
            databaseStatement.bindNull(i + 8);
        }
        if (empClassworkList.getClassWork() != null) {
            databaseStatement.bindString(i + 9, empClassworkList.getClassWork());
        } else {
            databaseStatement.bindNull(i + 9);
        }
        if (empClassworkList.getHomeWork() != null) {
            databaseStatement.bindString(i + 10, empClassworkList.getHomeWork());
        } else {
            databaseStatement.bindNull(i + 10);
        }
        if (empClassworkList.getClassDivisionName() != null) {
            databaseStatement.bindString(i + 11, empClassworkList.getClassDivisionName());
        } else {
            databaseStatement.bindNull(i + 11);
        }
        if (empClassworkList.getClassworkId() != null) {
            databaseStatement.bindString(i + 12, empClassworkList.getClassworkId());
        } else {
            databaseStatement.bindNull(i + 12);
        }
        if (empClassworkList.getOrgTitle() != null) {
            databaseStatement.bindString(i + 13, empClassworkList.getOrgTitle());
        } else {
            databaseStatement.bindNull(i + 13);
        }
        if (empClassworkList.getUserId() != null) {
            databaseStatement.bindString(i + 14, empClassworkList.getUserId());
        } else {
            databaseStatement.bindNull(i + 14);
        }
    }

    /**
     * A model whose IdVal is 0 or below counts as new: && stops there and no query runs. Otherwise
     * it counts the rows with the same IdVal. For example, IdVal 7 counts rows where IdVal = 7 and
     * returns true when at least one is found.
     */
    public final boolean exists(EmpClassworkList empClassworkList) {
        return empClassworkList.getIdVal() > 0 && new Select(Method.count()).from(EmpClassworkList.class).where(getPrimaryConditionClause(empClassworkList)).count() > 0;
    }

    /**
     * A row is identified only by the local IdVal. ClassworkId and the other text fields play no
     * part in deciding whether a row matches.
     */
    public final ConditionGroup getPrimaryConditionClause(EmpClassworkList empClassworkList) {
        return ConditionGroup.clause().and(EmpClassworkList_Table.IdVal.eq(empClassworkList.getIdVal()));
    }

    /**
     * IdVal sits between OrgTitle and UserId in the table. Both insert queries name their columns
     * explicitly, so this physical order does not affect binding. IF NOT EXISTS lets this run on
     * an existing table, but it adds no columns to a table created with fewer.
     */
    public final String getCreationQuery() {
        return "CREATE TABLE IF NOT EXISTS `EmpClassworkList`(`ClassId` TEXT,`SubjectId` TEXT,`SubjectName` TEXT,`WorkStartDate` TEXT,`OrderIndex` TEXT,`DivisionId` TEXT,`HomeWorkEndDate` TEXT,`OrgId` TEXT,`ClassWork` TEXT,`HomeWork` TEXT,`ClassDivisionName` TEXT,`ClassworkId` TEXT,`OrgTitle` TEXT,`IdVal` INTEGER,`UserId` TEXT, PRIMARY KEY(`IdVal`));";
    }

    public final String getTableName() {
        return "`EmpClassworkList`";
    }

    /**
     * Has fourteen placeholders with IdVal left out, and pairs with bindToInsertStatement at
     * offset 0.
     */
    public final String getInsertStatementQuery() {
        return "INSERT INTO `EmpClassworkList`(`ClassId`,`SubjectId`,`SubjectName`,`WorkStartDate`,`OrderIndex`,`DivisionId`,`HomeWorkEndDate`,`OrgId`,`ClassWork`,`HomeWork`,`ClassDivisionName`,`ClassworkId`,`OrgTitle`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * This list has 15 placeholders, with IdVal in 1st position ahead of ClassId.
     */
    public final String getCompiledStatementQuery() {
        return "INSERT INTO `EmpClassworkList`(`IdVal`,`ClassId`,`SubjectId`,`SubjectName`,`WorkStartDate`,`OrderIndex`,`DivisionId`,`HomeWorkEndDate`,`OrgId`,`ClassWork`,`HomeWork`,`ClassDivisionName`,`ClassworkId`,`OrgTitle`,`UserId`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    /**
     * Each column is looked up by name, so the cursor may hold the columns in any order or only
     * some of them. getColumnIndex returns -1 for a column the cursor lacks, and that case sets
     * the field to null just as a NULL value does. Loading from a partial projection therefore
     * overwrites the unselected fields with null.
     */
    public final void loadFromCursor(Cursor cursor, EmpClassworkList empClassworkList) {
        // A typed null that every text setter receives in its fallback branch.
        String str = (String) null;
        int columnIndex = cursor.getColumnIndex("ClassId");
        if (columnIndex != -1 && !cursor.isNull(columnIndex)) {
            empClassworkList.setClassId(cursor.getString(columnIndex));
        } else {
            empClassworkList.setClassId(str);
        }
        int columnIndex2 = cursor.getColumnIndex("SubjectId");
        if (columnIndex2 != -1 && !cursor.isNull(columnIndex2)) {
            empClassworkList.setSubjectId(cursor.getString(columnIndex2));
        } else {
            empClassworkList.setSubjectId(str);
        }
        int columnIndex3 = cursor.getColumnIndex("SubjectName");
        if (columnIndex3 != -1 && !cursor.isNull(columnIndex3)) {
            empClassworkList.setSubjectName(cursor.getString(columnIndex3));
        } else {
            empClassworkList.setSubjectName(str);
        }
        int columnIndex4 = cursor.getColumnIndex("WorkStartDate");
        if (columnIndex4 != -1 && !cursor.isNull(columnIndex4)) {
            empClassworkList.setWorkStartDate(cursor.getString(columnIndex4));
        } else {
            empClassworkList.setWorkStartDate(str);
        }
        int columnIndex5 = cursor.getColumnIndex("OrderIndex");
        if (columnIndex5 != -1 && !cursor.isNull(columnIndex5)) {
            empClassworkList.setOrderIndex(cursor.getString(columnIndex5));
        } else {
            empClassworkList.setOrderIndex(str);
        }
        int columnIndex6 = cursor.getColumnIndex("DivisionId");
        if (columnIndex6 != -1 && !cursor.isNull(columnIndex6)) {
            empClassworkList.setDivisionId(cursor.getString(columnIndex6));
        } else {
            empClassworkList.setDivisionId(str);
        }
        int columnIndex7 = cursor.getColumnIndex("HomeWorkEndDate");
        if (columnIndex7 != -1 && !cursor.isNull(columnIndex7)) {
            empClassworkList.setHomeWorkEndDate(cursor.getString(columnIndex7));
        } else {
            empClassworkList.setHomeWorkEndDate(str);
        }
        int columnIndex8 = cursor.getColumnIndex("OrgId");
        if (columnIndex8 != -1 && !cursor.isNull(columnIndex8)) {
            empClassworkList.setOrgId(cursor.getString(columnIndex8));
        } else {
            empClassworkList.setOrgId(str);
        }
        int columnIndex9 = cursor.getColumnIndex("ClassWork");
        if (columnIndex9 != -1 && !cursor.isNull(columnIndex9)) {
            empClassworkList.setClassWork(cursor.getString(columnIndex9));
        } else {
            empClassworkList.setClassWork(str);
        }
        int columnIndex10 = cursor.getColumnIndex("HomeWork");
        if (columnIndex10 != -1 && !cursor.isNull(columnIndex10)) {
            empClassworkList.setHomeWork(cursor.getString(columnIndex10));
        } else {
            empClassworkList.setHomeWork(str);
        }
        int columnIndex11 = cursor.getColumnIndex("ClassDivisionName");
        if (columnIndex11 != -1 && !cursor.isNull(columnIndex11)) {
            empClassworkList.setClassDivisionName(cursor.getString(columnIndex11));
        } else {
            empClassworkList.setClassDivisionName(str);
        }
        int columnIndex12 = cursor.getColumnIndex("ClassworkId");
        if (columnIndex12 != -1 && !cursor.isNull(columnIndex12)) {
            empClassworkList.setClassworkId(cursor.getString(columnIndex12));
        } else {
            empClassworkList.setClassworkId(str);
        }
        int columnIndex13 = cursor.getColumnIndex("OrgTitle");
        if (columnIndex13 != -1 && !cursor.isNull(columnIndex13)) {
            empClassworkList.setOrgTitle(cursor.getString(columnIndex13));
        } else {
            empClassworkList.setOrgTitle(str);
        }
        // IdVal is an int and cannot be null, so it falls back to 0. A model loaded without IdVal
        // then counts as new in exists.
        int columnIndex14 = cursor.getColumnIndex("IdVal");
        if (columnIndex14 == -1 || cursor.isNull(columnIndex14)) {
            empClassworkList.setIdVal(0);
        } else {
            empClassworkList.setIdVal(cursor.getInt(columnIndex14));
        }
        int columnIndex15 = cursor.getColumnIndex("UserId");
        if (columnIndex15 != -1 && !cursor.isNull(columnIndex15)) {
            empClassworkList.setUserId(cursor.getString(columnIndex15));
        } else {
            empClassworkList.setUserId(str);
        }
    }

    /**
     * Returns an empty model for the caller to fill, for example through loadFromCursor.
     */
    public final EmpClassworkList newInstance() {
        return new EmpClassworkList();
    }

    /**
     * Forwards to EmpClassworkList_Table, which throws IllegalArgumentException for any name it
     * does not recognise.
     */
    public final BaseProperty getProperty(String str) {
        return EmpClassworkList_Table.getProperty(str);
    }
}
