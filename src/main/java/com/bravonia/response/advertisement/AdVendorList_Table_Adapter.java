/*
 * Maps AdVendorList_Table objects to the SQLite table `AdVendorList_Table` for DBFlow. Saving goes
 * through bindToInsertStatement or bindToInsertValues, which leave IdVal out so the database
 * assigns it, and the new key comes back through updateAutoIncrement. bindToStatement and
 * bindToContentValues add IdVal in front for writes that carry the key. Reading goes the other way
 * through loadFromCursor, while exists and getPrimaryConditionClause find a row by IdVal using the
 * column properties of AdVendorList_Table_Table. The column order in each bind method has to match
 * the column lists in the SQL strings at the end.
 */
package com.bravonia.response.advertisement;

import android.content.ContentValues;
import android.database.Cursor;

import com.raizlabs.android.dbflow.config.DatabaseHolder;
import com.raizlabs.android.dbflow.sql.language.ConditionGroup;
import com.raizlabs.android.dbflow.sql.language.Method;
import com.raizlabs.android.dbflow.sql.language.Select;
import com.raizlabs.android.dbflow.sql.language.property.BaseProperty;
import com.raizlabs.android.dbflow.structure.ModelAdapter;
import com.raizlabs.android.dbflow.structure.database.DatabaseStatement;

public final class AdVendorList_Table_Adapter extends ModelAdapter<AdVendorList_Table> {
    public AdVendorList_Table_Adapter(DatabaseHolder holder) {

    }

    @Override
    public final Class<AdVendorList_Table> getModelClass() {
        return AdVendorList_Table.class;
    }

    @Override
    public final void updateAutoIncrement(AdVendorList_Table model, Number id) {
        // Writes the key the database gave an inserted row back into the model, so later key
        // lookups such as exists() find that row.
        model.IdVal = id.intValue();
    }

    @Override
    public final Number getAutoIncrementingId(AdVendorList_Table model) {
        return model.IdVal;
    }

    @Override
    public final void bindToInsertValues(ContentValues values, AdVendorList_Table model) {
        // Nullable strings get putNull instead of put; the primitive long and boolean fields
        // always have a value, and isObsolete is stored as 1 or 0.
        values.put("`AdId`", model.getAdId());
        if (model.getCode() != null) {
            values.put("`code`", model.getCode());
        } else {
            values.putNull("`code`");
        }
        if (model.getTitle() != null) {
            values.put("`title`", model.getTitle());
        } else {
            values.putNull("`title`");
        }
        if (model.getAdBanner() != null) {
            values.put("`adBanner`", model.getAdBanner());
        } else {
            values.putNull("`adBanner`");
        }
        if (model.getAdUrl() != null) {
            values.put("`adUrl`", model.getAdUrl());
        } else {
            values.putNull("`adUrl`");
        }
        values.put("`orgGroupId`", model.getOrgGroupId());
        values.put("`isObsolete`", model.getIsObsolete() ? 1 : 0);
        if (model.getUserId() != null) {
            values.put("`userId`", model.getUserId());
        } else {
            values.putNull("`userId`");
        }
    }

    @Override
    public final void bindToContentValues(ContentValues values, AdVendorList_Table model) {
        // Puts IdVal first, then reuses bindToInsertValues for the remaining columns, so both sets
        // of values stay in step.
        values.put("`IdVal`", model.IdVal);
        bindToInsertValues(values, model);
    }

    /**
     * Positions are start plus 1 through 8, in the column order of getInsertStatementQuery: with
     * start 0, AdId binds at 1 and userId at 8.
     */
    @Override
    public final void bindToInsertStatement(DatabaseStatement stmt, AdVendorList_Table model, int start) {
        stmt.bindLong(1 + start, model.getAdId());
        if (model.getCode() != null) {
            stmt.bindString(2 + start, model.getCode());
        } else {
            stmt.bindNull(2 + start);
        }
        if (model.getTitle() != null) {
            stmt.bindString(3 + start, model.getTitle());
        } else {
            stmt.bindNull(3 + start);
        }
        if (model.getAdBanner() != null) {
            stmt.bindString(4 + start, model.getAdBanner());
        } else {
            stmt.bindNull(4 + start);
        }
        if (model.getAdUrl() != null) {
            stmt.bindString(5 + start, model.getAdUrl());
        } else {
            stmt.bindNull(5 + start);
        }
        stmt.bindLong(6 + start, model.getOrgGroupId());
        stmt.bindLong(7 + start, model.getIsObsolete() ? 1 : 0);
        if (model.getUserId() != null) {
            stmt.bindString(8 + start, model.getUserId());
        } else {
            stmt.bindNull(8 + start);
        }
    }

    @Override
    public final void bindToStatement(DatabaseStatement stmt, AdVendorList_Table model) {
        // IdVal takes position 1 and the insert fields shift by start 1 to positions 2 through 9,
        // matching the nine placeholders of getCompiledStatementQuery.
        stmt.bindLong(1, model.IdVal);
        bindToInsertStatement(stmt, model, 1);
    }

    @Override
    public final void loadFromCursor(Cursor cursor, AdVendorList_Table model) {
        // Each column is looked up by name; a column missing from the cursor (index -1) or holding
        // NULL gives the default 0, null or false instead of an error.
        int indexIdVal = cursor.getColumnIndex("IdVal");
        if(indexIdVal != -1 && !cursor.isNull(indexIdVal)) {
            model.IdVal = cursor.getInt(indexIdVal);
        } else {
            model.IdVal = 0;
        }
        int indexAdId = cursor.getColumnIndex("AdId");
        if(indexAdId != -1 && !cursor.isNull(indexAdId)) {
            model.setAdId(cursor.getLong(indexAdId));
        } else {
            model.setAdId(0);
        }
        int indexCode = cursor.getColumnIndex("code");
        if(indexCode != -1 && !cursor.isNull(indexCode)) {
            model.setCode(cursor.getString(indexCode));
        } else {
            model.setCode(null);
        }
        int indexTitle = cursor.getColumnIndex("title");
        if(indexTitle != -1 && !cursor.isNull(indexTitle)) {
            model.setTitle(cursor.getString(indexTitle));
        } else {
            model.setTitle(null);
        }
        int indexAdBanner = cursor.getColumnIndex("adBanner");
        if(indexAdBanner != -1 && !cursor.isNull(indexAdBanner)) {
            model.setAdBanner(cursor.getString(indexAdBanner));
        } else {
            model.setAdBanner(null);
        }
        int indexAdUrl = cursor.getColumnIndex("adUrl");
        if(indexAdUrl != -1 && !cursor.isNull(indexAdUrl)) {
            model.setAdUrl(cursor.getString(indexAdUrl));
        } else {
            model.setAdUrl(null);
        }

        int indexOrgGroupId = cursor.getColumnIndex("orgGroupId");
        if(indexOrgGroupId != -1 && !cursor.isNull(indexOrgGroupId)) {
            model.setOrgGroupId(cursor.getLong(indexOrgGroupId));
        } else {
            model.setOrgGroupId(0);
        }
        int indexIsObsolete = cursor.getColumnIndex("isObsolete");
        if(indexIsObsolete != -1 && !cursor.isNull(indexIsObsolete)) {
            // Only a stored 1 reads as true; any other number, such as 2, reads as false.
            model.setIsObsolete(cursor.getInt(indexIsObsolete) == 1);
        } else {
            model.setIsObsolete(false);
        }
        int indexUserId = cursor.getColumnIndex("userId");
        if(indexUserId != -1 && !cursor.isNull(indexUserId)) {
            model.setUserId(cursor.getString(indexUserId));
        } else {
            model.setUserId(null);
        }
    }

    @Override
    public final boolean exists(AdVendorList_Table model) {
        // The IdVal > 0 test short-circuits, so a model with key 0 reports false without a query;
        // otherwise a COUNT over the rows matching the key decides.
        return model.IdVal > 0  && new Select(Method.count()).from(AdVendorList_Table.class).where(getPrimaryConditionClause(model)).count() > 0;
    }

    @Override
    public final ConditionGroup getPrimaryConditionClause(AdVendorList_Table model) {
        ConditionGroup clause = ConditionGroup.clause();
        // The key clause is a single IdVal equality, which exists() uses to find the stored row.
        clause.and(AdVendorList_Table_Table.IdVal.eq(model.IdVal));
        return clause;
    }

    @Override
    public final AdVendorList_Table newInstance() {
        return new AdVendorList_Table();
    }

    @Override
    public final BaseProperty getProperty(String columnName) {
        // Column-name lookups go to AdVendorList_Table_Table, which throws for names not in this
        // table.
        return AdVendorList_Table_Table.getProperty(columnName);
    }

    @Override
    public final String getAutoIncrementingColumnName() {
        return "IdVal";
    }

    @Override
    public final String getCompiledStatementQuery() {
        // Nine columns including IdVal, for bindToStatement; getInsertStatementQuery has the eight
        // without it, for bindToInsertStatement.
        return "INSERT INTO `AdVendorList_Table`(`IdVal`,`AdId`,`code`,`title`,`adBanner`,`adUrl`,`orgGroupId`,`isObsolete`,`userId`) VALUES (?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getCreationQuery() {
        // IdVal is declared INTEGER and the primary key, which in SQLite makes it the rowid alias
        // that an insert without IdVal fills in.
        return "CREATE TABLE IF NOT EXISTS `AdVendorList_Table`(`IdVal` INTEGER,`AdId` INTEGER,`code` TEXT,`title` TEXT,`adBanner` TEXT,`adUrl` TEXT,`orgGroupId` INTEGER,`isObsolete` INTEGER,`userId` TEXT, PRIMARY KEY(`IdVal`));";
    }

    @Override
    public final String getInsertStatementQuery() {
        return "INSERT INTO `AdVendorList_Table`(`AdId`,`code`,`title`,`adBanner`,`adUrl`,`orgGroupId`,`isObsolete`,`userId`) VALUES (?,?,?,?,?,?,?,?)";
    }

    @Override
    public final String getTableName() {
        return "`AdVendorList_Table`";
    }

}
