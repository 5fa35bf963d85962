package com.cydelor.zclient.storage.db.users.service;

import androidx.room.RoomDatabase;

/**
 * Room implementation of UserDao, made once per database by UserDatabase_Impl.userDao().
 */
public final class UserDao_Impl implements UserDao {
  private final RoomDatabase __db;

  public UserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }
}
