package com.cydelor.zclient.storage.db.property;

import androidx.room.RoomDatabase;

/**
 * Room implementation of KeyValuesDao, made once per database by UserDatabase_Impl.keyValuesDao().
 */
public final class KeyValuesDao_Impl implements KeyValuesDao {
  private final RoomDatabase __db;

  public KeyValuesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
