package com.cydelor.zclient.storage.db;

import androidx.room.RoomDatabase;

import com.cydelor.zclient.storage.db.property.KeyValuesDao;
import com.cydelor.zclient.storage.db.users.service.UserDao;

/**
 * The user database. Room.databaseBuilder loads its generated implementation, UserDatabase_Impl.
 */
public abstract class UserDatabase extends RoomDatabase {
  public abstract UserDao userDao();

  public abstract KeyValuesDao keyValuesDao();
}
