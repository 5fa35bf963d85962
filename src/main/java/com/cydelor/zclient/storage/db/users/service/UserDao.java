package com.cydelor.zclient.storage.db.users.service;

/**
 * Data access for the Users table, handed out by UserDatabase.userDao().
 */
public interface UserDao {
}
