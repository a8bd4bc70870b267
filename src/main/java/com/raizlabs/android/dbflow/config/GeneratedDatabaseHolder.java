/*
 * Declares the app's single database to DBFlow by building its definition against this holder when
 * the holder is constructed.
 */
package com.raizlabs.android.dbflow.config;

/**
 * Holds every database of the app. FlowManager.init loads this class by name; building a database
 * definition registers it, and each of its tables, with this holder.
 */
public final class GeneratedDatabaseHolder extends DatabaseHolder {
  public GeneratedDatabaseHolder() {
    new BRAVONIA_DBVIDYALAYA_DB_Database(this);
  }
}
