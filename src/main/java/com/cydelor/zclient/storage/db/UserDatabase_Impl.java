/*
 * Implements the abstract UserDatabase on Room. createOpenHelper wraps the anonymous delegate in a
 * RoomOpenHelper, and that helper calls the delegate to create, drop, validate and open a schema
 * of 30 ordinary tables and one FTS4 table, plus Room's room_master_table. The same list of 31
 * tables is written out in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or removing a table means
 * editing all five. onOpen stores the connection and starts invalidation tracking before any user
 * callback runs. The two DAO getters build their implementation on first call and return that same
 * instance afterwards.
 */
package com.cydelor.zclient.storage.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.FtsTableInfo;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.cydelor.zclient.storage.db.property.KeyValuesDao;
import com.cydelor.zclient.storage.db.property.KeyValuesDao_Impl;
import com.cydelor.zclient.storage.db.users.service.UserDao;
import com.cydelor.zclient.storage.db.users.service.UserDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

/**
 * The class is final and overrides the members UserDatabase leaves open: the open helper, the
 * invalidation tracker, clearAllTables and the two DAO accessors. The unchecked-warning
 * suppression covers the whole class, so nothing inside reports unchecked casts.
 */
@SuppressWarnings("unchecked")
public final class UserDatabase_Impl extends UserDatabase {
  /**
   * Set lazily inside userDao(). It is volatile so that a thread which reads it outside the
   * synchronized block sees either null or a fully built UserDao_Impl, and never a reference
   * published before construction finished.
   */
  private volatile UserDao _userDao;

  /**
   * Same lazy, volatile pattern as _userDao, used by keyValuesDao(). Each field is written once
   * under the lock on this database object and is only read after that.
   */
  private volatile KeyValuesDao _keyValuesDao;

  /**
   * Builds the helper but opens nothing. The RoomOpenHelper callback holds the delegate below and
   * two hash strings. The first hash must equal the literal that createAllTables writes into
   * room_master_table, because RoomOpenHelper compares the stored row with it when it opens an
   * existing file. The callback, the context and the file name from the configuration then go to
   * the configured factory, which returns the SupportSQLiteOpenHelper. The delegate methods run
   * later, when something first asks that helper for a database.
   */
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The integer given to the Delegate is the schema version RoomOpenHelper works with. When the
    // version stored in an existing file differs, the helper looks for migrations in the
    // configuration before it runs onValidateSchema. Changing any CREATE statement below without
    // raising it and adding a migration leaves existing files failing validation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(128) {
      // Runs on a file that has no schema yet, and again after dropAllTables when the schema is
      // rebuilt. IF NOT EXISTS keeps each statement from failing when the object is already there.
      // Each index is created right after its table, because CREATE INDEX needs the table to
      // exist.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The types, NOT NULL flags and DEFAULT literals here must match the Users entries in
        // onValidateSchema, which finds each column by name. For example, name is NOT NULL with
        // DEFAULT '' here and is expected as notNull=true with default "''" there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Users` (`_id` TEXT NOT NULL, `teamId` TEXT, `name` TEXT NOT NULL DEFAULT '', `email` TEXT, `phone` TEXT, `tracking_id` TEXT, `picture` TEXT, `accent` INTEGER NOT NULL DEFAULT 0, `skey` TEXT NOT NULL DEFAULT '', `connection` TEXT NOT NULL DEFAULT '', `conn_timestamp` INTEGER NOT NULL DEFAULT 0, `conn_msg` TEXT, `conversation` TEXT, `relation` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER, `verified` TEXT, `deleted` INTEGER NOT NULL DEFAULT 0, `availability` INTEGER NOT NULL DEFAULT 0, `handle` TEXT, `provider_id` TEXT, `integration_id` TEXT, `expires_at` INTEGER, `managed_by` TEXT, `self_permissions` INTEGER NOT NULL DEFAULT 0, `copy_permissions` INTEGER NOT NULL DEFAULT 0, `created_by` TEXT, PRIMARY KEY(`_id`))");
        // onValidateSchema matches indexes by name and column list. Renaming Conversation_id or
        // changing its column here alone makes the Users check fail, even though the table's
        // columns are unchanged.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `Conversation_id` ON `Users` (`_id`)");
        // The index on skey is expected under the name UserData_search_key. An index present in
        // the file but missing from the expected set also makes the Users TableInfo unequal.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `UserData_search_key` ON `Users` (`skey`)");
        // Assets has no index, so its expected TableInfo in onValidateSchema carries an empty
        // index set. Adding a CREATE INDEX for it here needs a matching TableInfo.Index there.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assets` (`_id` TEXT NOT NULL, `asset_type` TEXT NOT NULL DEFAULT '', `data` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`_id`))");
        // Conversations has 33 columns. The map that describes it in onValidateSchema is created
        // with capacity 33, but that number only sizes the map; the comparison is done column by
        // column. Nullable columns such as team or cleared get neither NOT NULL nor DEFAULT here,
        // and are expected as notNull false with a null default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Conversations` (`_id` TEXT NOT NULL, `remote_id` TEXT NOT NULL DEFAULT '', `name` TEXT, `creator` TEXT NOT NULL DEFAULT '', `conv_type` INTEGER NOT NULL DEFAULT 0, `team` TEXT, `is_managed` INTEGER, `last_event_time` INTEGER NOT NULL DEFAULT 0, `is_active` INTEGER NOT NULL DEFAULT 0, `last_read` INTEGER NOT NULL DEFAULT 0, `muted_status` INTEGER NOT NULL DEFAULT 0, `mute_time` INTEGER NOT NULL DEFAULT 0, `archived` INTEGER NOT NULL DEFAULT 0, `archive_time` INTEGER NOT NULL DEFAULT 0, `cleared` INTEGER, `generated_name` TEXT NOT NULL DEFAULT '', `search_key` TEXT, `unread_count` INTEGER NOT NULL DEFAULT 0, `unsent_count` INTEGER NOT NULL DEFAULT 0, `hidden` INTEGER NOT NULL DEFAULT 0, `missed_call` TEXT, `incoming_knock` TEXT, `verified` TEXT, `ephemeral` INTEGER, `global_ephemeral` INTEGER, `unread_call_count` INTEGER NOT NULL DEFAULT 0, `unread_ping_count` INTEGER NOT NULL DEFAULT 0, `access` TEXT, `access_role` TEXT, `link` TEXT, `unread_mentions_count` INTEGER NOT NULL DEFAULT 0, `unread_quote_count` INTEGER NOT NULL DEFAULT 0, `receipt_mode` INTEGER, PRIMARY KEY(`_id`))");
        // The search_key column stays nullable even though it is indexed. Rows with a null
        // search_key are still stored in the index, so the column needs no default.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `Conversation_search_key` ON `Conversations` (`search_key`)");
        // The composite key (user_id, conv_id) shows up in onValidateSchema as primaryKeyPosition
        // 1 and 2, in this order. Swapping the columns in PRIMARY KEY changes those positions and
        // fails validation. Each user and conversation pair can exist once, so a second insert of
        // the same pair conflicts on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationMembers` (`user_id` TEXT NOT NULL DEFAULT '', `conv_id` TEXT NOT NULL DEFAULT '', `role` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`user_id`, `conv_id`))");
        // The key index leads with user_id, so a lookup by conv_id alone cannot use it. This
        // separate index on conv_id covers such lookups.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ConversationMembers_conv` ON `ConversationMembers` (`conv_id`)");
        // The single-column index on user_id is listed by name in onValidateSchema alongside
        // ConversationMembers_conv. Both must exist in the file for validation to pass.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ConversationMembers_userid` ON `ConversationMembers` (`user_id`)");
        // Messages holds 24 columns. protos is its only BLOB column and is expected as BLOB with
        // no default. The NOT NULL columns with DEFAULT '' or 0 can be left out of an INSERT
        // without failing, because SQLite fills in the default.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Messages` (`_id` TEXT NOT NULL, `conv_id` TEXT NOT NULL DEFAULT '', `msg_type` TEXT NOT NULL DEFAULT '', `user_id` TEXT NOT NULL DEFAULT '', `content` TEXT, `protos` BLOB, `time` INTEGER NOT NULL DEFAULT 0, `first_msg` INTEGER NOT NULL DEFAULT 0, `members` TEXT, `recipient` TEXT, `email` TEXT, `name` TEXT, `msg_state` TEXT NOT NULL DEFAULT '', `content_size` INTEGER NOT NULL DEFAULT 0, `local_time` INTEGER NOT NULL DEFAULT 0, `edit_time` INTEGER NOT NULL DEFAULT 0, `ephemeral` INTEGER, `expiry_time` INTEGER, `expired` INTEGER NOT NULL DEFAULT 0, `duration` INTEGER, `quote` TEXT, `quote_validity` INTEGER NOT NULL DEFAULT 0, `force_read_receipts` INTEGER, `asset_id` TEXT, PRIMARY KEY(`_id`))");
        // Column order matters here. With conv_id first, a query that filters on conv_id and sorts
        // by time can walk the index in time order. onValidateSchema lists the columns as conv_id
        // then time, so reordering them on only one side fails validation.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `Messages_conv_time` ON `Messages` (`conv_id`, `time`)");
        // KeyValues has the same shape as Properties: a TEXT key with no default and a NOT NULL
        // value that defaults to ''. Writing an existing key again conflicts on the primary key,
        // unless the writer replaces the row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `KeyValues` (`key` TEXT NOT NULL, `value` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`key`))");
        // SyncJobs, NotificationData and Clients all pair a TEXT _id key with a single NOT NULL
        // data column. The rows differ only in the table they live in.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SyncJobs` (`_id` TEXT NOT NULL, `data` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`_id`))");
        // Errors keeps nine columns. conv_id is the only nullable one. The other eight are NOT
        // NULL and have '' or 0 defaults that onValidateSchema expects literally.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Errors` (`_id` TEXT NOT NULL, `err_type` TEXT NOT NULL DEFAULT '', `users` TEXT NOT NULL DEFAULT '', `messages` TEXT NOT NULL DEFAULT '', `conv_id` TEXT, `res_code` INTEGER NOT NULL DEFAULT 0, `res_msg` TEXT NOT NULL DEFAULT '', `res_label` TEXT NOT NULL DEFAULT '', `time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `NotificationData` (`_id` TEXT NOT NULL, `data` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`_id`))");
        // hashes is nullable, so a ContactHashes row can exist with an _id and no hashes. It is
        // the only non-key column in this table.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactHashes` (`_id` TEXT NOT NULL, `hashes` TEXT, PRIMARY KEY(`_id`))");
        // The key leads with user, so a lookup by contact alone cannot use the key index.
        // ContactsOnWire_contact, created next, covers that case.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ContactsOnWire` (`user` TEXT NOT NULL DEFAULT '', `contact` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`user`, `contact`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ContactsOnWire_contact` ON `ContactsOnWire` (`contact`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Clients` (`_id` TEXT NOT NULL, `data` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`_id`))");
        // There is one Likings row per message and user pair. A second like by the same user on
        // the same message conflicts on the composite key instead of adding a row. timestamp and
        // action default to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Likings` (`message_id` TEXT NOT NULL DEFAULT '', `user_id` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, `action` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`message_id`, `user_id`))");
        // Contacts requires name, name_source, sort_key and search_key. Each has a default, so a
        // row inserted with only an _id still satisfies every NOT NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Contacts` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `name_source` INTEGER NOT NULL DEFAULT 0, `sort_key` TEXT NOT NULL DEFAULT '', `search_key` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`_id`))");
        // The sort_key index lets contacts be read back in sort order without a separate sort
        // step. search_key gets no index.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `Contacts_sorting` ON `Contacts` (`sort_key`)");
        // Both columns of EmailAddresses form the key, so one contact can hold many addresses but
        // each address only once. The two indexes that follow allow lookup from either side.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EmailAddresses` (`contact` TEXT NOT NULL DEFAULT '', `email_address` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`contact`, `email_address`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `EmailAddresses_contact` ON `EmailAddresses` (`contact`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `EmailAddresses_email` ON `EmailAddresses` (`email_address`)");
        // PhoneNumbers mirrors EmailAddresses: a two-column key plus one index on each column.
        // onValidateSchema expects both indexes by name.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PhoneNumbers` (`contact` TEXT NOT NULL DEFAULT '', `phone_number` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`contact`, `phone_number`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `PhoneNumbers_contact` ON `PhoneNumbers` (`contact`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `PhoneNumbers_phone` ON `PhoneNumbers` (`phone_number`)");
        // MsgDeletion has one row per message_id. Recording the same message again conflicts on
        // the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MsgDeletion` (`message_id` TEXT NOT NULL, `timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`message_id`))");
        // The three-column key makes each label, action and conversation combination unique.
        // conv_id is the last key column, so the index created next covers lookups by conversation
        // alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationRoleAction` (`label` TEXT NOT NULL DEFAULT '', `action` TEXT NOT NULL DEFAULT '', `conv_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`label`, `action`, `conv_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `ConversationRoleAction_convid` ON `ConversationRoleAction` (`conv_id`)");
        // ConversationFolders has no extra index. Lookups by conv_id use the key index, whose
        // leading column is conv_id. Lookups by folder_id alone cannot use it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ConversationFolders` (`conv_id` TEXT NOT NULL DEFAULT '', `folder_id` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`conv_id`, `folder_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Folders` (`_id` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `type` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`_id`))");
        // stage is the key and has no default. The three bucket counters default to 0, so a new
        // stage row can be inserted with only its stage value.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FCMNotificationStats` (`stage` TEXT NOT NULL, `bucket1` INTEGER NOT NULL DEFAULT 0, `bucket2` INTEGER NOT NULL DEFAULT 0, `bucket3` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`stage`))");
        // Unlike the _id columns of the other tables, _id here is part of a two-column key and
        // carries DEFAULT ''. onValidateSchema expects "''" as its default text for that reason.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FCMNotifications` (`_id` TEXT NOT NULL DEFAULT '', `stage` TEXT NOT NULL DEFAULT '', `stage_start_time` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`_id`, `stage`))");
        // Assets2 has eleven columns. sha is a nullable BLOB. token, source, preview and
        // conversation_id are nullable TEXT. The rest are NOT NULL with defaults.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Assets2` (`_id` TEXT NOT NULL, `token` TEXT, `name` TEXT NOT NULL DEFAULT '', `encryption` TEXT NOT NULL DEFAULT '', `mime` TEXT NOT NULL DEFAULT '', `sha` BLOB, `size` INTEGER NOT NULL DEFAULT 0, `source` TEXT, `preview` TEXT, `details` TEXT NOT NULL DEFAULT '', `conversation_id` TEXT, PRIMARY KEY(`_id`))");
        // In DownloadAssets every non-key column is NOT NULL with a default, unlike Assets2, where
        // preview is nullable.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DownloadAssets` (`_id` TEXT NOT NULL, `mime` TEXT NOT NULL DEFAULT '', `downloaded` INTEGER NOT NULL DEFAULT 0, `size` INTEGER NOT NULL DEFAULT 0, `name` TEXT NOT NULL DEFAULT '', `preview` TEXT NOT NULL DEFAULT '', `details` TEXT NOT NULL DEFAULT '', `status` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`_id`))");
        // public is a SQL keyword, and the backticks let it serve as a column name. sha and md5
        // are nullable BLOBs, and encryption_salt and asset_id are nullable TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UploadAssets` (`_id` TEXT NOT NULL, `source` TEXT NOT NULL DEFAULT '', `name` TEXT NOT NULL DEFAULT '', `sha` BLOB, `md5` BLOB, `mime` TEXT NOT NULL DEFAULT '', `preview` TEXT NOT NULL DEFAULT '', `uploaded` INTEGER NOT NULL DEFAULT 0, `size` INTEGER NOT NULL DEFAULT 0, `retention` INTEGER NOT NULL DEFAULT 0, `public` INTEGER NOT NULL DEFAULT 0, `encryption` TEXT NOT NULL DEFAULT '', `encryption_salt` TEXT, `details` TEXT NOT NULL DEFAULT '', `status` INTEGER NOT NULL DEFAULT 0, `asset_id` TEXT, PRIMARY KEY(`_id`))");
        // Properties has the same shape as KeyValues but is a separate table. It has its own entry
        // in every one of the five table lists.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Properties` (`key` TEXT NOT NULL, `value` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`key`))");
        // There is one read receipt per message and user. The composite key turns a repeated
        // receipt for the same pair into a conflict.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ReadReceipts` (`message_id` TEXT NOT NULL DEFAULT '', `user_id` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`message_id`, `user_id`))");
        // PushNotificationEvents is keyed by pushId alone. plain is its nullable BLOB, and the
        // other columns default to 0 or ''.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PushNotificationEvents` (`pushId` TEXT NOT NULL, `event_index` INTEGER NOT NULL DEFAULT 0, `decrypted` INTEGER NOT NULL DEFAULT 0, `event` TEXT NOT NULL DEFAULT '', `plain` BLOB, `transient` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`pushId`))");
        // EditHistory maps each original_id to a single updated_id. A second edit record for the
        // same original_id conflicts on the key.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `EditHistory` (`original_id` TEXT NOT NULL, `updated_id` TEXT NOT NULL DEFAULT '', `timestamp` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`original_id`))");
        // The Buttons key is message_id and button_id. ordinal and state are integers that default
        // to 0.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `Buttons` (`message_id` TEXT NOT NULL DEFAULT '', `button_id` TEXT NOT NULL DEFAULT '', `title` TEXT NOT NULL DEFAULT '', `ordinal` INTEGER NOT NULL DEFAULT 0, `state` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`message_id`, `button_id`))");
        // An FTS4 virtual table. onValidateSchema checks its column names and the FTS options
        // (tokenize=, prefix= and the like) in this CREATE text, not column types. A change to
        // either has to be made to the copy in onValidateSchema as well.
        _db.execSQL("CREATE VIRTUAL TABLE IF NOT EXISTS `MessageContentIndex` USING FTS4(`message_id` TEXT NOT NULL DEFAULT '', `conv_id` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL DEFAULT '', `time` INTEGER NOT NULL DEFAULT 0)");
        // room_master_table is Room's own table and is not part of the app's table lists. It holds
        // the single row with id 42, which carries the schema's identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps a single row even when createAllTables runs more than once. The
        // hash literal must equal the first hash passed to RoomOpenHelper, or opening this file
        // later fails the identity check.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '7e689e41e95f9efa929609cf81dd69cd')");
      }

      // Drops the 31 tables that createAllTables makes, then tells the callbacks. Dropping a table
      // also removes its indexes, so no DROP INDEX statements are needed. No table declares a
      // foreign key, so the order of the drops does not matter. room_master_table is left alone,
      // and createAllTables rewrites its row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `Users`");
        _db.execSQL("DROP TABLE IF EXISTS `Assets`");
        _db.execSQL("DROP TABLE IF EXISTS `Conversations`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationMembers`");
        _db.execSQL("DROP TABLE IF EXISTS `Messages`");
        _db.execSQL("DROP TABLE IF EXISTS `KeyValues`");
        _db.execSQL("DROP TABLE IF EXISTS `SyncJobs`");
        _db.execSQL("DROP TABLE IF EXISTS `Errors`");
        _db.execSQL("DROP TABLE IF EXISTS `NotificationData`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactHashes`");
        _db.execSQL("DROP TABLE IF EXISTS `ContactsOnWire`");
        _db.execSQL("DROP TABLE IF EXISTS `Clients`");
        _db.execSQL("DROP TABLE IF EXISTS `Likings`");
        _db.execSQL("DROP TABLE IF EXISTS `Contacts`");
        _db.execSQL("DROP TABLE IF EXISTS `EmailAddresses`");
        _db.execSQL("DROP TABLE IF EXISTS `PhoneNumbers`");
        _db.execSQL("DROP TABLE IF EXISTS `MsgDeletion`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationRoleAction`");
        _db.execSQL("DROP TABLE IF EXISTS `ConversationFolders`");
        _db.execSQL("DROP TABLE IF EXISTS `Folders`");
        _db.execSQL("DROP TABLE IF EXISTS `FCMNotificationStats`");
        _db.execSQL("DROP TABLE IF EXISTS `FCMNotifications`");
        _db.execSQL("DROP TABLE IF EXISTS `Assets2`");
        _db.execSQL("DROP TABLE IF EXISTS `DownloadAssets`");
        _db.execSQL("DROP TABLE IF EXISTS `UploadAssets`");
        _db.execSQL("DROP TABLE IF EXISTS `Properties`");
        _db.execSQL("DROP TABLE IF EXISTS `ReadReceipts`");
        _db.execSQL("DROP TABLE IF EXISTS `PushNotificationEvents`");
        _db.execSQL("DROP TABLE IF EXISTS `EditHistory`");
        _db.execSQL("DROP TABLE IF EXISTS `Buttons`");
        // Dropping the FTS4 virtual table also removes the shadow tables SQLite keeps for it,
        // including MessageContentIndex_content, which createInvalidationTracker names.
        _db.execSQL("DROP TABLE IF EXISTS `MessageContentIndex`");
        // mCallbacks holds the callbacks registered on the database. The guard skips notification
        // when the field is null. The loop reads the size once and walks the list by index, in
        // registration order.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback receives the same connection on which the tables were just dropped.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after createAllTables on a new file. It only forwards the connection to each
      // callback's onCreate, so callback code sees the complete, empty schema.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs once the file is open and has passed creation, migration or validation. The order of
      // steps matters: the connection is stored first, tracking is started next, and callbacks run
      // last. A callback that queries or writes in onOpen therefore finds invalidation tracking
      // already in place.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is the connection the rest of the database object uses. It is assigned before
        // tracking starts, which works on the same connection.
        mDatabase = _db;
        // internalInitInvalidationTracker sets up tracking on this connection for the
        // InvalidationTracker that createInvalidationTracker builds. Changes to the 31 listed
        // tables can then be reported to observers.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs before any migration step. It only calls DBUtil.dropFtsSyncTriggers, which drops the
      // FTS content-sync triggers present in the file, so that migration SQL runs without them.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Checks each table in createAllTables order. For each one it builds the expected TableInfo,
      // reads the actual one from the file, and returns a failed result at the first mismatch,
      // with both descriptions in the message. A bad Users table therefore hides any later
      // mismatch. Only when all 31 checks pass is a valid result returned. RoomOpenHelper calls
      // this after migrating a file and treats a failed result as an error.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity of 26 matches the 26 columns put below, but it only sizes the map. Columns
        // are keyed by name, so their order here does not matter. Each column's type, notNull
        // flag, key position and default text must still match what TableInfo.read finds in the
        // file.
        final HashMap<String, TableInfo.Column> _columnsUsers = new HashMap<String, TableInfo.Column>(26);
        // primaryKeyPosition 1 marks _id as the first, and here only, key column. Every other
        // Users column passes 0, which means it is not part of the key.
        _columnsUsers.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("teamId", new TableInfo.Column("teamId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("tracking_id", new TableInfo.Column("tracking_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("picture", new TableInfo.Column("picture", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // An INTEGER default is given as the text "0", exactly as it appears after DEFAULT in the
        // CREATE statement, not as a number.
        _columnsUsers.put("accent", new TableInfo.Column("accent", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("skey", new TableInfo.Column("skey", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("connection", new TableInfo.Column("connection", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("conn_timestamp", new TableInfo.Column("conn_timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("conn_msg", new TableInfo.Column("conn_msg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("conversation", new TableInfo.Column("conversation", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("relation", new TableInfo.Column("relation", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        // timestamp is a nullable INTEGER, so it is expected with notNull false and a null
        // default. conn_timestamp, by contrast, is NOT NULL with "0".
        _columnsUsers.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("verified", new TableInfo.Column("verified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("deleted", new TableInfo.Column("deleted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("availability", new TableInfo.Column("availability", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("handle", new TableInfo.Column("handle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("provider_id", new TableInfo.Column("provider_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("integration_id", new TableInfo.Column("integration_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("expires_at", new TableInfo.Column("expires_at", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("managed_by", new TableInfo.Column("managed_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("self_permissions", new TableInfo.Column("self_permissions", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("copy_permissions", new TableInfo.Column("copy_permissions", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUsers.put("created_by", new TableInfo.Column("created_by", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table in this schema declares a foreign key, so each foreign-key set below stays
        // empty. Adding a FOREIGN KEY clause to a CREATE statement needs a matching
        // TableInfo.ForeignKey in that table's set.
        final HashSet<TableInfo.ForeignKey> _foreignKeysUsers = new HashSet<TableInfo.ForeignKey>(0);
        // Both Users indexes are non-unique, which the false argument of each TableInfo.Index
        // records. A UNIQUE index in the file would not match.
        final HashSet<TableInfo.Index> _indicesUsers = new HashSet<TableInfo.Index>(2);
        _indicesUsers.add(new TableInfo.Index("Conversation_id", false, Arrays.asList("_id")));
        _indicesUsers.add(new TableInfo.Index("UserData_search_key", false, Arrays.asList("skey")));
        // The expected TableInfo is named Users, the same name passed to TableInfo.read. equals
        // compares the name, columns, foreign keys and indices.
        final TableInfo _infoUsers = new TableInfo("Users", _columnsUsers, _foreignKeysUsers, _indicesUsers);
        // TableInfo.read takes the columns, foreign keys and indexes from what SQLite reports for
        // Users in this file. A missing table yields a description with no columns, which then
        // fails the comparison.
        final TableInfo _existingUsers = TableInfo.read(_db, "Users");
        if (! _infoUsers.equals(_existingUsers)) {
          // The message names the table, then the entity class in parentheses, then the Expected
          // and Found descriptions. Those two dumps are what a maintainer compares to find the
          // differing column or index.
          return new RoomOpenHelper.ValidationResult(false, "Users(com.cydelor.zclient.storage.db.users.model.UserEntity).\n"
                  + " Expected:\n" + _infoUsers + "\n"
                  + " Found:\n" + _existingUsers);
        }
        // Assets has three columns. Its two non-key TEXT columns are NOT NULL with default "''",
        // matching the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsAssets = new HashMap<String, TableInfo.Column>(3);
        _columnsAssets.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("asset_type", new TableInfo.Column("asset_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets.put("data", new TableInfo.Column("data", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssets = new TableInfo("Assets", _columnsAssets, _foreignKeysAssets, _indicesAssets);
        final TableInfo _existingAssets = TableInfo.read(_db, "Assets");
        if (! _infoAssets.equals(_existingAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "Assets(com.cydelor.zclient.storage.db.assets.AssetsV1Entity).\n"
                  + " Expected:\n" + _infoAssets + "\n"
                  + " Found:\n" + _existingAssets);
        }
        // Capacity 33 matches the 33 Conversations columns that follow. A column added to the
        // CREATE statement without a put here makes the maps differ in size, and validation fails.
        final HashMap<String, TableInfo.Column> _columnsConversations = new HashMap<String, TableInfo.Column>(33);
        _columnsConversations.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("remote_id", new TableInfo.Column("remote_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("creator", new TableInfo.Column("creator", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("conv_type", new TableInfo.Column("conv_type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("team", new TableInfo.Column("team", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Nullable INTEGER columns such as is_managed have no NOT NULL and no DEFAULT in the
        // CREATE text. They are expected with notNull false and a null default.
        _columnsConversations.put("is_managed", new TableInfo.Column("is_managed", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("last_event_time", new TableInfo.Column("last_event_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("is_active", new TableInfo.Column("is_active", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("last_read", new TableInfo.Column("last_read", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("muted_status", new TableInfo.Column("muted_status", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("mute_time", new TableInfo.Column("mute_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("archived", new TableInfo.Column("archived", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("archive_time", new TableInfo.Column("archive_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("cleared", new TableInfo.Column("cleared", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("generated_name", new TableInfo.Column("generated_name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("search_key", new TableInfo.Column("search_key", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("unread_count", new TableInfo.Column("unread_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("unsent_count", new TableInfo.Column("unsent_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("hidden", new TableInfo.Column("hidden", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("missed_call", new TableInfo.Column("missed_call", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("incoming_knock", new TableInfo.Column("incoming_knock", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("verified", new TableInfo.Column("verified", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("ephemeral", new TableInfo.Column("ephemeral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("global_ephemeral", new TableInfo.Column("global_ephemeral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("unread_call_count", new TableInfo.Column("unread_call_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("unread_ping_count", new TableInfo.Column("unread_ping_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("access_role", new TableInfo.Column("access_role", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("unread_mentions_count", new TableInfo.Column("unread_mentions_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("unread_quote_count", new TableInfo.Column("unread_quote_count", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversations.put("receipt_mode", new TableInfo.Column("receipt_mode", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversations = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversations = new HashSet<TableInfo.Index>(1);
        _indicesConversations.add(new TableInfo.Index("Conversation_search_key", false, Arrays.asList("search_key")));
        final TableInfo _infoConversations = new TableInfo("Conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        final TableInfo _existingConversations = TableInfo.read(_db, "Conversations");
        if (! _infoConversations.equals(_existingConversations)) {
          return new RoomOpenHelper.ValidationResult(false, "Conversations(com.cydelor.zclient.storage.db.conversations.ConversationsEntity).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        // Both key columns also keep their DEFAULT ''. A default on a key column is compared like
        // any other, so "''" is expected for user_id and conv_id.
        final HashMap<String, TableInfo.Column> _columnsConversationMembers = new HashMap<String, TableInfo.Column>(3);
        _columnsConversationMembers.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationMembers.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationMembers.put("role", new TableInfo.Column("role", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationMembers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationMembers = new HashSet<TableInfo.Index>(2);
        _indicesConversationMembers.add(new TableInfo.Index("ConversationMembers_conv", false, Arrays.asList("conv_id")));
        _indicesConversationMembers.add(new TableInfo.Index("ConversationMembers_userid", false, Arrays.asList("user_id")));
        final TableInfo _infoConversationMembers = new TableInfo("ConversationMembers", _columnsConversationMembers, _foreignKeysConversationMembers, _indicesConversationMembers);
        final TableInfo _existingConversationMembers = TableInfo.read(_db, "ConversationMembers");
        if (! _infoConversationMembers.equals(_existingConversationMembers)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationMembers(com.cydelor.zclient.storage.db.conversations.ConversationMembersEntity).\n"
                  + " Expected:\n" + _infoConversationMembers + "\n"
                  + " Found:\n" + _existingConversationMembers);
        }
        // Capacity 24 matches the 24 Messages columns. Eleven of them are nullable and expected
        // with a null default; the others carry '' or 0.
        final HashMap<String, TableInfo.Column> _columnsMessages = new HashMap<String, TableInfo.Column>(24);
        _columnsMessages.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("msg_type", new TableInfo.Column("msg_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("content", new TableInfo.Column("content", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // protos is expected with type BLOB. Storing the column under another declared type would
        // make this check fail even if the data read back unchanged.
        _columnsMessages.put("protos", new TableInfo.Column("protos", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("first_msg", new TableInfo.Column("first_msg", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("members", new TableInfo.Column("members", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("recipient", new TableInfo.Column("recipient", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("email", new TableInfo.Column("email", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("msg_state", new TableInfo.Column("msg_state", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("content_size", new TableInfo.Column("content_size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("local_time", new TableInfo.Column("local_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("edit_time", new TableInfo.Column("edit_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("ephemeral", new TableInfo.Column("ephemeral", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("expiry_time", new TableInfo.Column("expiry_time", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("expired", new TableInfo.Column("expired", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("duration", new TableInfo.Column("duration", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("quote", new TableInfo.Column("quote", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("quote_validity", new TableInfo.Column("quote_validity", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("force_read_receipts", new TableInfo.Column("force_read_receipts", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessages.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessages = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessages = new HashSet<TableInfo.Index>(1);
        // The list order is the index's column order: conv_id first, then time. A different order
        // here or in the CREATE INDEX statement breaks equality.
        _indicesMessages.add(new TableInfo.Index("Messages_conv_time", false, Arrays.asList("conv_id", "time")));
        final TableInfo _infoMessages = new TableInfo("Messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final TableInfo _existingMessages = TableInfo.read(_db, "Messages");
        if (! _infoMessages.equals(_existingMessages)) {
          return new RoomOpenHelper.ValidationResult(false, "Messages(com.cydelor.zclient.storage.db.messages.MessagesEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // The key column has no default, so its expected default is null. The value column expects
        // "''".
        final HashMap<String, TableInfo.Column> _columnsKeyValues = new HashMap<String, TableInfo.Column>(2);
        _columnsKeyValues.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsKeyValues.put("value", new TableInfo.Column("value", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysKeyValues = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesKeyValues = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoKeyValues = new TableInfo("KeyValues", _columnsKeyValues, _foreignKeysKeyValues, _indicesKeyValues);
        final TableInfo _existingKeyValues = TableInfo.read(_db, "KeyValues");
        if (! _infoKeyValues.equals(_existingKeyValues)) {
          return new RoomOpenHelper.ValidationResult(false, "KeyValues(com.cydelor.zclient.storage.db.property.KeyValuesEntity).\n"
                  + " Expected:\n" + _infoKeyValues + "\n"
                  + " Found:\n" + _existingKeyValues);
        }
        // SyncJobs, NotificationData and Clients share the same two-column description. Each still
        // needs its own block because the table name is part of the comparison.
        final HashMap<String, TableInfo.Column> _columnsSyncJobs = new HashMap<String, TableInfo.Column>(2);
        _columnsSyncJobs.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSyncJobs.put("data", new TableInfo.Column("data", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSyncJobs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSyncJobs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSyncJobs = new TableInfo("SyncJobs", _columnsSyncJobs, _foreignKeysSyncJobs, _indicesSyncJobs);
        final TableInfo _existingSyncJobs = TableInfo.read(_db, "SyncJobs");
        if (! _infoSyncJobs.equals(_existingSyncJobs)) {
          return new RoomOpenHelper.ValidationResult(false, "SyncJobs(com.cydelor.zclient.storage.db.sync.SyncJobsEntity).\n"
                  + " Expected:\n" + _infoSyncJobs + "\n"
                  + " Found:\n" + _existingSyncJobs);
        }
        // Nine columns are expected. conv_id is the only one with notNull false and a null
        // default.
        final HashMap<String, TableInfo.Column> _columnsErrors = new HashMap<String, TableInfo.Column>(9);
        _columnsErrors.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("err_type", new TableInfo.Column("err_type", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("users", new TableInfo.Column("users", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("messages", new TableInfo.Column("messages", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("conv_id", new TableInfo.Column("conv_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("res_code", new TableInfo.Column("res_code", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("res_msg", new TableInfo.Column("res_msg", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("res_label", new TableInfo.Column("res_label", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsErrors.put("time", new TableInfo.Column("time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysErrors = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesErrors = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoErrors = new TableInfo("Errors", _columnsErrors, _foreignKeysErrors, _indicesErrors);
        final TableInfo _existingErrors = TableInfo.read(_db, "Errors");
        if (! _infoErrors.equals(_existingErrors)) {
          return new RoomOpenHelper.ValidationResult(false, "Errors(com.cydelor.zclient.storage.db.errors.ErrorsEntity).\n"
                  + " Expected:\n" + _infoErrors + "\n"
                  + " Found:\n" + _existingErrors);
        }
        final HashMap<String, TableInfo.Column> _columnsNotificationData = new HashMap<String, TableInfo.Column>(2);
        _columnsNotificationData.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsNotificationData.put("data", new TableInfo.Column("data", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysNotificationData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesNotificationData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoNotificationData = new TableInfo("NotificationData", _columnsNotificationData, _foreignKeysNotificationData, _indicesNotificationData);
        final TableInfo _existingNotificationData = TableInfo.read(_db, "NotificationData");
        if (! _infoNotificationData.equals(_existingNotificationData)) {
          return new RoomOpenHelper.ValidationResult(false, "NotificationData(com.cydelor.zclient.storage.db.notifications.NotificationDataEntity).\n"
                  + " Expected:\n" + _infoNotificationData + "\n"
                  + " Found:\n" + _existingNotificationData);
        }
        // hashes is expected as nullable TEXT with no default, matching its bare declaration in
        // the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsContactHashes = new HashMap<String, TableInfo.Column>(2);
        _columnsContactHashes.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContactHashes.put("hashes", new TableInfo.Column("hashes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactHashes = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactHashes = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoContactHashes = new TableInfo("ContactHashes", _columnsContactHashes, _foreignKeysContactHashes, _indicesContactHashes);
        final TableInfo _existingContactHashes = TableInfo.read(_db, "ContactHashes");
        if (! _infoContactHashes.equals(_existingContactHashes)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactHashes(com.cydelor.zclient.storage.db.contacts.ContactHashesEntity).\n"
                  + " Expected:\n" + _infoContactHashes + "\n"
                  + " Found:\n" + _existingContactHashes);
        }
        // user and contact carry key positions 1 and 2 and keep their DEFAULT ''. The one expected
        // index is ContactsOnWire_contact.
        final HashMap<String, TableInfo.Column> _columnsContactsOnWire = new HashMap<String, TableInfo.Column>(2);
        _columnsContactsOnWire.put("user", new TableInfo.Column("user", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsContactsOnWire.put("contact", new TableInfo.Column("contact", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContactsOnWire = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContactsOnWire = new HashSet<TableInfo.Index>(1);
        _indicesContactsOnWire.add(new TableInfo.Index("ContactsOnWire_contact", false, Arrays.asList("contact")));
        final TableInfo _infoContactsOnWire = new TableInfo("ContactsOnWire", _columnsContactsOnWire, _foreignKeysContactsOnWire, _indicesContactsOnWire);
        final TableInfo _existingContactsOnWire = TableInfo.read(_db, "ContactsOnWire");
        if (! _infoContactsOnWire.equals(_existingContactsOnWire)) {
          return new RoomOpenHelper.ValidationResult(false, "ContactsOnWire(com.cydelor.zclient.storage.db.contacts.ContactsOnWireEntity).\n"
                  + " Expected:\n" + _infoContactsOnWire + "\n"
                  + " Found:\n" + _existingContactsOnWire);
        }
        final HashMap<String, TableInfo.Column> _columnsClients = new HashMap<String, TableInfo.Column>(2);
        _columnsClients.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsClients.put("data", new TableInfo.Column("data", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysClients = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesClients = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoClients = new TableInfo("Clients", _columnsClients, _foreignKeysClients, _indicesClients);
        final TableInfo _existingClients = TableInfo.read(_db, "Clients");
        if (! _infoClients.equals(_existingClients)) {
          return new RoomOpenHelper.ValidationResult(false, "Clients(com.cydelor.zclient.storage.db.userclients.UserClientsEntity).\n"
                  + " Expected:\n" + _infoClients + "\n"
                  + " Found:\n" + _existingClients);
        }
        // message_id is key column 1 and user_id is key column 2, in the order of the CREATE
        // statement's PRIMARY KEY clause.
        final HashMap<String, TableInfo.Column> _columnsLikings = new HashMap<String, TableInfo.Column>(4);
        _columnsLikings.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLikings.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsLikings.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsLikings.put("action", new TableInfo.Column("action", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLikings = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLikings = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLikings = new TableInfo("Likings", _columnsLikings, _foreignKeysLikings, _indicesLikings);
        final TableInfo _existingLikings = TableInfo.read(_db, "Likings");
        if (! _infoLikings.equals(_existingLikings)) {
          return new RoomOpenHelper.ValidationResult(false, "Likings(com.cydelor.zclient.storage.db.messages.LikesEntity).\n"
                  + " Expected:\n" + _infoLikings + "\n"
                  + " Found:\n" + _existingLikings);
        }
        // Five columns; every non-key column is NOT NULL with a default. One index,
        // Contacts_sorting, is expected on sort_key.
        final HashMap<String, TableInfo.Column> _columnsContacts = new HashMap<String, TableInfo.Column>(5);
        _columnsContacts.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("name_source", new TableInfo.Column("name_source", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("sort_key", new TableInfo.Column("sort_key", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsContacts.put("search_key", new TableInfo.Column("search_key", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysContacts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesContacts = new HashSet<TableInfo.Index>(1);
        _indicesContacts.add(new TableInfo.Index("Contacts_sorting", false, Arrays.asList("sort_key")));
        final TableInfo _infoContacts = new TableInfo("Contacts", _columnsContacts, _foreignKeysContacts, _indicesContacts);
        final TableInfo _existingContacts = TableInfo.read(_db, "Contacts");
        if (! _infoContacts.equals(_existingContacts)) {
          return new RoomOpenHelper.ValidationResult(false, "Contacts(com.cydelor.zclient.storage.db.contacts.ContactsEntity).\n"
                  + " Expected:\n" + _infoContacts + "\n"
                  + " Found:\n" + _existingContacts);
        }
        // EmailAddresses expects both of its columns in the key and two indexes, one per column.
        // PhoneNumbers below follows the same pattern.
        final HashMap<String, TableInfo.Column> _columnsEmailAddresses = new HashMap<String, TableInfo.Column>(2);
        _columnsEmailAddresses.put("contact", new TableInfo.Column("contact", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEmailAddresses.put("email_address", new TableInfo.Column("email_address", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmailAddresses = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmailAddresses = new HashSet<TableInfo.Index>(2);
        _indicesEmailAddresses.add(new TableInfo.Index("EmailAddresses_contact", false, Arrays.asList("contact")));
        _indicesEmailAddresses.add(new TableInfo.Index("EmailAddresses_email", false, Arrays.asList("email_address")));
        final TableInfo _infoEmailAddresses = new TableInfo("EmailAddresses", _columnsEmailAddresses, _foreignKeysEmailAddresses, _indicesEmailAddresses);
        final TableInfo _existingEmailAddresses = TableInfo.read(_db, "EmailAddresses");
        if (! _infoEmailAddresses.equals(_existingEmailAddresses)) {
          return new RoomOpenHelper.ValidationResult(false, "EmailAddresses(com.cydelor.zclient.storage.db.email.EmailAddressesEntity).\n"
                  + " Expected:\n" + _infoEmailAddresses + "\n"
                  + " Found:\n" + _existingEmailAddresses);
        }
        final HashMap<String, TableInfo.Column> _columnsPhoneNumbers = new HashMap<String, TableInfo.Column>(2);
        _columnsPhoneNumbers.put("contact", new TableInfo.Column("contact", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPhoneNumbers.put("phone_number", new TableInfo.Column("phone_number", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPhoneNumbers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPhoneNumbers = new HashSet<TableInfo.Index>(2);
        _indicesPhoneNumbers.add(new TableInfo.Index("PhoneNumbers_contact", false, Arrays.asList("contact")));
        _indicesPhoneNumbers.add(new TableInfo.Index("PhoneNumbers_phone", false, Arrays.asList("phone_number")));
        final TableInfo _infoPhoneNumbers = new TableInfo("PhoneNumbers", _columnsPhoneNumbers, _foreignKeysPhoneNumbers, _indicesPhoneNumbers);
        final TableInfo _existingPhoneNumbers = TableInfo.read(_db, "PhoneNumbers");
        if (! _infoPhoneNumbers.equals(_existingPhoneNumbers)) {
          return new RoomOpenHelper.ValidationResult(false, "PhoneNumbers(com.cydelor.zclient.storage.db.phone.PhoneNumbersEntity).\n"
                  + " Expected:\n" + _infoPhoneNumbers + "\n"
                  + " Found:\n" + _existingPhoneNumbers);
        }
        // message_id is the key without a default. timestamp is expected NOT NULL with "0".
        final HashMap<String, TableInfo.Column> _columnsMsgDeletion = new HashMap<String, TableInfo.Column>(2);
        _columnsMsgDeletion.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMsgDeletion.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMsgDeletion = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMsgDeletion = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMsgDeletion = new TableInfo("MsgDeletion", _columnsMsgDeletion, _foreignKeysMsgDeletion, _indicesMsgDeletion);
        final TableInfo _existingMsgDeletion = TableInfo.read(_db, "MsgDeletion");
        if (! _infoMsgDeletion.equals(_existingMsgDeletion)) {
          return new RoomOpenHelper.ValidationResult(false, "MsgDeletion(com.cydelor.zclient.storage.db.messages.MessageDeletionEntity).\n"
                  + " Expected:\n" + _infoMsgDeletion + "\n"
                  + " Found:\n" + _existingMsgDeletion);
        }
        // The three key positions 1, 2 and 3 follow the order label, action, conv_id in PRIMARY
        // KEY. The one index is on conv_id.
        final HashMap<String, TableInfo.Column> _columnsConversationRoleAction = new HashMap<String, TableInfo.Column>(3);
        _columnsConversationRoleAction.put("label", new TableInfo.Column("label", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationRoleAction.put("action", new TableInfo.Column("action", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationRoleAction.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 3, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationRoleAction = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationRoleAction = new HashSet<TableInfo.Index>(1);
        _indicesConversationRoleAction.add(new TableInfo.Index("ConversationRoleAction_convid", false, Arrays.asList("conv_id")));
        final TableInfo _infoConversationRoleAction = new TableInfo("ConversationRoleAction", _columnsConversationRoleAction, _foreignKeysConversationRoleAction, _indicesConversationRoleAction);
        final TableInfo _existingConversationRoleAction = TableInfo.read(_db, "ConversationRoleAction");
        if (! _infoConversationRoleAction.equals(_existingConversationRoleAction)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationRoleAction(com.cydelor.zclient.storage.db.conversations.ConversationRoleActionEntity).\n"
                  + " Expected:\n" + _infoConversationRoleAction + "\n"
                  + " Found:\n" + _existingConversationRoleAction);
        }
        // ConversationFolders expects no index, so an index added to it in the file without one
        // here fails validation.
        final HashMap<String, TableInfo.Column> _columnsConversationFolders = new HashMap<String, TableInfo.Column>(2);
        _columnsConversationFolders.put("conv_id", new TableInfo.Column("conv_id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsConversationFolders.put("folder_id", new TableInfo.Column("folder_id", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysConversationFolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesConversationFolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoConversationFolders = new TableInfo("ConversationFolders", _columnsConversationFolders, _foreignKeysConversationFolders, _indicesConversationFolders);
        final TableInfo _existingConversationFolders = TableInfo.read(_db, "ConversationFolders");
        if (! _infoConversationFolders.equals(_existingConversationFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "ConversationFolders(com.cydelor.zclient.storage.db.conversations.ConversationFoldersEntity).\n"
                  + " Expected:\n" + _infoConversationFolders + "\n"
                  + " Found:\n" + _existingConversationFolders);
        }
        // Folders has a TEXT key with no default, and name and type are NOT NULL with defaults.
        final HashMap<String, TableInfo.Column> _columnsFolders = new HashMap<String, TableInfo.Column>(3);
        _columnsFolders.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFolders.put("type", new TableInfo.Column("type", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFolders = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFolders = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFolders = new TableInfo("Folders", _columnsFolders, _foreignKeysFolders, _indicesFolders);
        final TableInfo _existingFolders = TableInfo.read(_db, "Folders");
        if (! _infoFolders.equals(_existingFolders)) {
          return new RoomOpenHelper.ValidationResult(false, "Folders(com.cydelor.zclient.storage.db.folders.FoldersEntity).\n"
                  + " Expected:\n" + _infoFolders + "\n"
                  + " Found:\n" + _existingFolders);
        }
        // stage is expected as key column 1 with a null default. The three counters are NOT NULL
        // with "0".
        final HashMap<String, TableInfo.Column> _columnsFCMNotificationStats = new HashMap<String, TableInfo.Column>(4);
        _columnsFCMNotificationStats.put("stage", new TableInfo.Column("stage", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsFCMNotificationStats.put("bucket1", new TableInfo.Column("bucket1", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFCMNotificationStats.put("bucket2", new TableInfo.Column("bucket2", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsFCMNotificationStats.put("bucket3", new TableInfo.Column("bucket3", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFCMNotificationStats = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFCMNotificationStats = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFCMNotificationStats = new TableInfo("FCMNotificationStats", _columnsFCMNotificationStats, _foreignKeysFCMNotificationStats, _indicesFCMNotificationStats);
        final TableInfo _existingFCMNotificationStats = TableInfo.read(_db, "FCMNotificationStats");
        if (! _infoFCMNotificationStats.equals(_existingFCMNotificationStats)) {
          return new RoomOpenHelper.ValidationResult(false, "FCMNotificationStats(com.cydelor.zclient.storage.db.notifications.CloudNotificationStatsEntity).\n"
                  + " Expected:\n" + _infoFCMNotificationStats + "\n"
                  + " Found:\n" + _existingFCMNotificationStats);
        }
        final HashMap<String, TableInfo.Column> _columnsFCMNotifications = new HashMap<String, TableInfo.Column>(3);
        // Here _id has default "''" and key position 1, which differs from the other tables' _id
        // entries with their null default. This matches the DEFAULT '' on _id in createAllTables.
        _columnsFCMNotifications.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFCMNotifications.put("stage", new TableInfo.Column("stage", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsFCMNotifications.put("stage_start_time", new TableInfo.Column("stage_start_time", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFCMNotifications = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFCMNotifications = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFCMNotifications = new TableInfo("FCMNotifications", _columnsFCMNotifications, _foreignKeysFCMNotifications, _indicesFCMNotifications);
        final TableInfo _existingFCMNotifications = TableInfo.read(_db, "FCMNotifications");
        if (! _infoFCMNotifications.equals(_existingFCMNotifications)) {
          return new RoomOpenHelper.ValidationResult(false, "FCMNotifications(com.cydelor.zclient.storage.db.notifications.CloudNotificationsEntity).\n"
                  + " Expected:\n" + _infoFCMNotifications + "\n"
                  + " Found:\n" + _existingFCMNotifications);
        }
        // Capacity 11 matches the eleven Assets2 columns. sha is expected as a nullable BLOB.
        final HashMap<String, TableInfo.Column> _columnsAssets2 = new HashMap<String, TableInfo.Column>(11);
        _columnsAssets2.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("token", new TableInfo.Column("token", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("encryption", new TableInfo.Column("encryption", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("sha", new TableInfo.Column("sha", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("size", new TableInfo.Column("size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("source", new TableInfo.Column("source", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("preview", new TableInfo.Column("preview", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("details", new TableInfo.Column("details", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsAssets2.put("conversation_id", new TableInfo.Column("conversation_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAssets2 = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAssets2 = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAssets2 = new TableInfo("Assets2", _columnsAssets2, _foreignKeysAssets2, _indicesAssets2);
        final TableInfo _existingAssets2 = TableInfo.read(_db, "Assets2");
        if (! _infoAssets2.equals(_existingAssets2)) {
          return new RoomOpenHelper.ValidationResult(false, "Assets2(com.cydelor.zclient.storage.db.assets.AssetsEntity).\n"
                  + " Expected:\n" + _infoAssets2 + "\n"
                  + " Found:\n" + _existingAssets2);
        }
        // All eight DownloadAssets columns are NOT NULL. Only _id lacks a default.
        final HashMap<String, TableInfo.Column> _columnsDownloadAssets = new HashMap<String, TableInfo.Column>(8);
        _columnsDownloadAssets.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("downloaded", new TableInfo.Column("downloaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("size", new TableInfo.Column("size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("details", new TableInfo.Column("details", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsDownloadAssets.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDownloadAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDownloadAssets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDownloadAssets = new TableInfo("DownloadAssets", _columnsDownloadAssets, _foreignKeysDownloadAssets, _indicesDownloadAssets);
        final TableInfo _existingDownloadAssets = TableInfo.read(_db, "DownloadAssets");
        if (! _infoDownloadAssets.equals(_existingDownloadAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "DownloadAssets(com.cydelor.zclient.storage.db.assets.DownloadAssetsEntity).\n"
                  + " Expected:\n" + _infoDownloadAssets + "\n"
                  + " Found:\n" + _existingDownloadAssets);
        }
        // Sixteen UploadAssets columns are expected. Four are nullable: sha, md5, encryption_salt
        // and asset_id.
        final HashMap<String, TableInfo.Column> _columnsUploadAssets = new HashMap<String, TableInfo.Column>(16);
        _columnsUploadAssets.put("_id", new TableInfo.Column("_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("source", new TableInfo.Column("source", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("name", new TableInfo.Column("name", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("sha", new TableInfo.Column("sha", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("md5", new TableInfo.Column("md5", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("mime", new TableInfo.Column("mime", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("preview", new TableInfo.Column("preview", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("uploaded", new TableInfo.Column("uploaded", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("size", new TableInfo.Column("size", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("retention", new TableInfo.Column("retention", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("public", new TableInfo.Column("public", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("encryption", new TableInfo.Column("encryption", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("encryption_salt", new TableInfo.Column("encryption_salt", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("details", new TableInfo.Column("details", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("status", new TableInfo.Column("status", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsUploadAssets.put("asset_id", new TableInfo.Column("asset_id", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUploadAssets = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUploadAssets = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUploadAssets = new TableInfo("UploadAssets", _columnsUploadAssets, _foreignKeysUploadAssets, _indicesUploadAssets);
        final TableInfo _existingUploadAssets = TableInfo.read(_db, "UploadAssets");
        if (! _infoUploadAssets.equals(_existingUploadAssets)) {
          return new RoomOpenHelper.ValidationResult(false, "UploadAssets(com.cydelor.zclient.storage.db.assets.UploadAssetsEntity).\n"
                  + " Expected:\n" + _infoUploadAssets + "\n"
                  + " Found:\n" + _existingUploadAssets);
        }
        // Properties is described exactly like KeyValues apart from its table name and entity
        // class.
        final HashMap<String, TableInfo.Column> _columnsProperties = new HashMap<String, TableInfo.Column>(2);
        _columnsProperties.put("key", new TableInfo.Column("key", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsProperties.put("value", new TableInfo.Column("value", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysProperties = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesProperties = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoProperties = new TableInfo("Properties", _columnsProperties, _foreignKeysProperties, _indicesProperties);
        final TableInfo _existingProperties = TableInfo.read(_db, "Properties");
        if (! _infoProperties.equals(_existingProperties)) {
          return new RoomOpenHelper.ValidationResult(false, "Properties(com.cydelor.zclient.storage.db.property.PropertiesEntity).\n"
                  + " Expected:\n" + _infoProperties + "\n"
                  + " Found:\n" + _existingProperties);
        }
        // The composite key of message_id and user_id is expected with positions 1 and 2, and
        // timestamp is NOT NULL with "0".
        final HashMap<String, TableInfo.Column> _columnsReadReceipts = new HashMap<String, TableInfo.Column>(3);
        _columnsReadReceipts.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReceipts.put("user_id", new TableInfo.Column("user_id", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsReadReceipts.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysReadReceipts = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesReadReceipts = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoReadReceipts = new TableInfo("ReadReceipts", _columnsReadReceipts, _foreignKeysReadReceipts, _indicesReadReceipts);
        final TableInfo _existingReadReceipts = TableInfo.read(_db, "ReadReceipts");
        if (! _infoReadReceipts.equals(_existingReadReceipts)) {
          return new RoomOpenHelper.ValidationResult(false, "ReadReceipts(com.cydelor.zclient.storage.db.receipts.ReadReceiptsEntity).\n"
                  + " Expected:\n" + _infoReadReceipts + "\n"
                  + " Found:\n" + _existingReadReceipts);
        }
        // The key column is pushId rather than _id. plain is the only nullable column.
        final HashMap<String, TableInfo.Column> _columnsPushNotificationEvents = new HashMap<String, TableInfo.Column>(6);
        _columnsPushNotificationEvents.put("pushId", new TableInfo.Column("pushId", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationEvents.put("event_index", new TableInfo.Column("event_index", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationEvents.put("decrypted", new TableInfo.Column("decrypted", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationEvents.put("event", new TableInfo.Column("event", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationEvents.put("plain", new TableInfo.Column("plain", "BLOB", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPushNotificationEvents.put("transient", new TableInfo.Column("transient", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPushNotificationEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPushNotificationEvents = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPushNotificationEvents = new TableInfo("PushNotificationEvents", _columnsPushNotificationEvents, _foreignKeysPushNotificationEvents, _indicesPushNotificationEvents);
        final TableInfo _existingPushNotificationEvents = TableInfo.read(_db, "PushNotificationEvents");
        if (! _infoPushNotificationEvents.equals(_existingPushNotificationEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "PushNotificationEvents(com.cydelor.zclient.storage.db.notifications.PushNotificationEventEntity).\n"
                  + " Expected:\n" + _infoPushNotificationEvents + "\n"
                  + " Found:\n" + _existingPushNotificationEvents);
        }
        // original_id is the key with no default. updated_id and timestamp are NOT NULL with
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsEditHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsEditHistory.put("original_id", new TableInfo.Column("original_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsEditHistory.put("updated_id", new TableInfo.Column("updated_id", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsEditHistory.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEditHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEditHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEditHistory = new TableInfo("EditHistory", _columnsEditHistory, _foreignKeysEditHistory, _indicesEditHistory);
        final TableInfo _existingEditHistory = TableInfo.read(_db, "EditHistory");
        if (! _infoEditHistory.equals(_existingEditHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "EditHistory(com.cydelor.zclient.storage.db.history.EditHistoryEntity).\n"
                  + " Expected:\n" + _infoEditHistory + "\n"
                  + " Found:\n" + _existingEditHistory);
        }
        // Buttons has two key columns, message_id and button_id, and three NOT NULL columns with
        // defaults.
        final HashMap<String, TableInfo.Column> _columnsButtons = new HashMap<String, TableInfo.Column>(5);
        _columnsButtons.put("message_id", new TableInfo.Column("message_id", "TEXT", true, 1, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsButtons.put("button_id", new TableInfo.Column("button_id", "TEXT", true, 2, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsButtons.put("title", new TableInfo.Column("title", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        _columnsButtons.put("ordinal", new TableInfo.Column("ordinal", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        _columnsButtons.put("state", new TableInfo.Column("state", "INTEGER", true, 0, "0", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysButtons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesButtons = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoButtons = new TableInfo("Buttons", _columnsButtons, _foreignKeysButtons, _indicesButtons);
        final TableInfo _existingButtons = TableInfo.read(_db, "Buttons");
        if (! _infoButtons.equals(_existingButtons)) {
          return new RoomOpenHelper.ValidationResult(false, "Buttons(com.cydelor.zclient.storage.db.ButtonEntity).\n"
                  + " Expected:\n" + _infoButtons + "\n"
                  + " Found:\n" + _existingButtons);
        }
        // An FTS table is checked through FtsTableInfo. It compares only the column names and the
        // FTS options of the CREATE statement, so column types and NOT NULL are not read back.
        final HashSet<String> _columnsMessageContentIndex = new HashSet<String>(4);
        // The column set has no order and no types, only names. A column renamed in the CREATE
        // text must be renamed in this set as well.
        _columnsMessageContentIndex.add("message_id");
        _columnsMessageContentIndex.add("conv_id");
        _columnsMessageContentIndex.add("content");
        _columnsMessageContentIndex.add("time");
        // The FTS options in this CREATE text must match those of the table on disk. Spacing,
        // quoting and column types are not compared.
        final FtsTableInfo _infoMessageContentIndex = new FtsTableInfo("MessageContentIndex", _columnsMessageContentIndex, "CREATE VIRTUAL TABLE IF NOT EXISTS `MessageContentIndex` USING FTS4(`message_id` TEXT NOT NULL DEFAULT '', `conv_id` TEXT NOT NULL DEFAULT '', `content` TEXT NOT NULL DEFAULT '', `time` INTEGER NOT NULL DEFAULT 0)");
        // FtsTableInfo.read takes the column names and the CREATE statement SQLite stored for
        // MessageContentIndex, and pulls the FTS options out of that statement for comparison.
        final FtsTableInfo _existingMessageContentIndex = FtsTableInfo.read(_db, "MessageContentIndex");
        // A mismatch in either the column names or the FTS options ends validation here, with the
        // same Expected and Found message format as the other tables.
        if (! _infoMessageContentIndex.equals(_existingMessageContentIndex)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageContentIndex(com.cydelor.zclient.storage.db.messages.MessageContentIndexEntity).\n"
                  + " Expected:\n" + _infoMessageContentIndex + "\n"
                  + " Found:\n" + _existingMessageContentIndex);
        }
        // Reached only after all 31 comparisons matched. A valid result needs no message, so null
        // is passed.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "7e689e41e95f9efa929609cf81dd69cd", "08cc109905dda8528ac9e5802cf16062");
    // The helper opens the file named in the configuration, with the RoomOpenHelper above as its
    // callback. A null name gives an in-memory database.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory comes from the configuration, so the SQLite implementation behind the helper is
    // chosen by the code that built the database and not here.
    return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  /**
   * Lists the tables whose changes Room reports to observers. The 31 names must match
   * createAllTables; a table left out here would change without notifying anyone.
   */
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // SQLite allows no triggers on a virtual table. This map points the tracker at the FTS table's
    // shadow table MessageContentIndex_content, so writes to MessageContentIndex are still
    // reported under the FTS table's name.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(1);
    _shadowTablesMap.put("MessageContentIndex", "MessageContentIndex_content");
    // The schema defines no views, so the view-to-tables map is empty.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "Users","Assets","Conversations","ConversationMembers","Messages","KeyValues","SyncJobs","Errors","NotificationData","ContactHashes","ContactsOnWire","Clients","Likings","Contacts","EmailAddresses","PhoneNumbers","MsgDeletion","ConversationRoleAction","ConversationFolders","Folders","FCMNotificationStats","FCMNotifications","Assets2","DownloadAssets","UploadAssets","Properties","ReadReceipts","PushNotificationEvents","EditHistory","Buttons","MessageContentIndex");
  }

  /**
   * Empties every table that createAllTables creates, the FTS table too, in one transaction. The
   * WAL checkpoint and VACUUM then give the freed pages back to the file system.
   */
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes, checkpoint and VACUUM below are
    // blocking disk work.
    super.assertNotMainThread();
    // Getting the writable database may open the file first, which runs the delegate's create,
    // migrate or validate path before any DELETE.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The transaction is begun through the database object rather than on _db directly, so
      // Room's invalidation tracker is set up for it. Observers of the emptied tables are then
      // notified after it ends.
      super.beginTransaction();
      // DELETE without WHERE empties a table but keeps its definition and indexes, unlike
      // dropAllTables. No table has a foreign key, so the order of these statements does not
      // matter.
      _db.execSQL("DELETE FROM `Users`");
      _db.execSQL("DELETE FROM `Assets`");
      _db.execSQL("DELETE FROM `Conversations`");
      _db.execSQL("DELETE FROM `ConversationMembers`");
      _db.execSQL("DELETE FROM `Messages`");
      _db.execSQL("DELETE FROM `KeyValues`");
      _db.execSQL("DELETE FROM `SyncJobs`");
      _db.execSQL("DELETE FROM `Errors`");
      _db.execSQL("DELETE FROM `NotificationData`");
      _db.execSQL("DELETE FROM `ContactHashes`");
      _db.execSQL("DELETE FROM `ContactsOnWire`");
      _db.execSQL("DELETE FROM `Clients`");
      _db.execSQL("DELETE FROM `Likings`");
      _db.execSQL("DELETE FROM `Contacts`");
      _db.execSQL("DELETE FROM `EmailAddresses`");
      _db.execSQL("DELETE FROM `PhoneNumbers`");
      _db.execSQL("DELETE FROM `MsgDeletion`");
      _db.execSQL("DELETE FROM `ConversationRoleAction`");
      _db.execSQL("DELETE FROM `ConversationFolders`");
      _db.execSQL("DELETE FROM `Folders`");
      _db.execSQL("DELETE FROM `FCMNotificationStats`");
      _db.execSQL("DELETE FROM `FCMNotifications`");
      _db.execSQL("DELETE FROM `Assets2`");
      _db.execSQL("DELETE FROM `DownloadAssets`");
      _db.execSQL("DELETE FROM `UploadAssets`");
      _db.execSQL("DELETE FROM `Properties`");
      _db.execSQL("DELETE FROM `ReadReceipts`");
      _db.execSQL("DELETE FROM `PushNotificationEvents`");
      _db.execSQL("DELETE FROM `EditHistory`");
      _db.execSQL("DELETE FROM `Buttons`");
      // Deleting from the FTS4 table clears its indexed text as well as its rows. Searches then
      // return nothing for earlier messages.
      _db.execSQL("DELETE FROM `MessageContentIndex`");
      // Without this mark, endTransaction rolls back. If any DELETE above throws, it is never
      // reached and every table keeps its rows.
      super.setTransactionSuccessful();
    } finally {
      // endTransaction is in finally so the transaction is closed on both the success and the
      // failure path before the checkpoint runs.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM cannot run inside a transaction. If the caller had its own transaction open around
      // this call, _db is still in one after the inner endTransaction, and VACUUM is skipped.
      if (!_db.inTransaction()) {
        // VACUUM rebuilds the file without the pages freed by the deletes, so the file shrinks on
        // disk.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation. The unsynchronized read serves every call after the first
   * without locking. The second check inside the lock stops two threads that both saw null from
   * each building a UserDao_Impl, so every caller gets one shared instance.
   */
  @Override
  public UserDao userDao() {
    // Fast path: once _userDao is set it is returned without taking the lock. volatile makes that
    // read see the finished object.
    if (_userDao != null) {
      return _userDao;
    } else {
      // The lock is this database object, the same one keyValuesDao() locks. Creating one DAO
      // therefore briefly blocks creation of the other.
      synchronized(this) {
        if(_userDao == null) {
          // The DAO receives this database and runs its queries through it.
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  /**
   * Same double-checked pattern as userDao(). The first call creates KeyValuesDao_Impl under the
   * lock, and later calls return the stored instance.
   */
  @Override
  public KeyValuesDao keyValuesDao() {
    if (_keyValuesDao != null) {
      return _keyValuesDao;
    } else {
      synchronized(this) {
        // The null check is repeated inside the lock because another thread may have created the
        // DAO between the outer check and acquiring the lock.
        if(_keyValuesDao == null) {
          _keyValuesDao = new KeyValuesDao_Impl(this);
        }
        return _keyValuesDao;
      }
    }
  }
}
