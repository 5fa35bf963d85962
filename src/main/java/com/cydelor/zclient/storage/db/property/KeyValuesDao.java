package com.cydelor.zclient.storage.db.property;

/**
 * Data access for the KeyValues table, handed out by UserDatabase.keyValuesDao().
 */
public interface KeyValuesDao {
}
