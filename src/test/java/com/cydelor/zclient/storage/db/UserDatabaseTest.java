/*
 * Checks how Room opens, copies, migrates and resets the user database file, and that writes reach
 * invalidation observers and DAO accessors return one instance each. Every test builds through
 * builder(), which adds a shared callback that records create, open and destructive events into
 * calls, so a test can assert their exact order. stale() prepares a file from the current schema,
 * alters it with raw SQL and a version number, then clears calls. names() and count() read object
 * names and row totals straight from SQLite.
 */
package com.cydelor.zclient.storage.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UserDatabaseTest {
  private final Context context = RuntimeEnvironment.getApplication();
  /**
   * Filled by recorder in call order; JUnit makes a new instance per test, so each test starts
   * with an empty list.
   */
  private final List<String> calls = new ArrayList<>();
  private final RoomDatabase.Callback recorder = new RoomDatabase.Callback() {
    @Override
    public void onCreate(@NonNull SupportSQLiteDatabase db) {
      calls.add("create");
    }

    @Override
    public void onOpen(@NonNull SupportSQLiteDatabase db) {
      calls.add("open");
    }

    @Override
    public void onDestructiveMigration(@NonNull SupportSQLiteDatabase db) {
      calls.add("destructive");
    }
  };

  /**
   * Every database these tests open goes through here, so every open is recorded; the name picks
   * the file in the app's database directory.
   */
  private RoomDatabase.Builder<UserDatabase> builder(String name) {
    return Room.databaseBuilder(context, UserDatabase.class, name).allowMainThreadQueries().addCallback(recorder);
  }

  /**
   * Lists sqlite_master entries of one type, leaving out SQLite's internal names, the shadow
   * tables of the MessageContentIndex full-text table, Android's locale table and Room's
   * identity-hash table, so only objects the schema declares are counted.
   */
  private static List<String> names(SupportSQLiteDatabase db, String type) {
    List<String> names = new ArrayList<>();
    try (Cursor c = db.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE 'sqlite%'"
        + " AND name NOT LIKE 'MessageContentIndex_%' AND name NOT IN ('android_metadata', 'room_master_table')",
        new Object[] {type})) {
      while (c.moveToNext()) {
        names.add(c.getString(0));
      }
    }
    return names;
  }

  private static long count(SupportSQLiteDatabase db, String table) {
    try (Cursor c = db.query("SELECT COUNT(*) FROM `" + table + "`")) {
      c.moveToFirst();
      return c.getLong(0);
    }
  }

  /**
   * Only _id is set; CONFLICT_NONE makes a duplicate id an error rather than a replacement.
   */
  private static void addUser(SupportSQLiteDatabase db, String id) {
    ContentValues values = new ContentValues();
    values.put("_id", id);
    db.insert("Users", SQLiteDatabase.CONFLICT_NONE, values);
  }

  /** Makes a file with the current schema and one user, then runs the given SQL and sets its version. */
  private File stale(String name, int version, String... sql) {
    UserDatabase db = builder(name).build();
    SupportSQLiteDatabase w = db.getOpenHelper().getWritableDatabase();
    // This row is what later tests look for to prove a copy or migration kept the data.
    addUser(w, "u1");
    for (String s : sql) {
      w.execSQL(s);
    }
    // Set last, so the next build sees this version and chooses between a plain open, a migration
    // or a destructive rebuild.
    w.setVersion(version);
    db.close();
    // Drops the create and open events of this preparation, so assertions see only what the reopen
    // records.
    calls.clear();
    return context.getDatabasePath(name);
  }

  /**
   * Opening, not build(), runs the schema checks, so the failure comes from getWritableDatabase;
   * the message must name Buttons and its entity class right after the prefix, showing that table
   * was the one rejected.
   */
  private static void assertRefused(RoomDatabase.Builder<UserDatabase> builder, String prefix) {
    try {
      builder.build().getOpenHelper().getWritableDatabase();
      fail("expected the schema to be refused");
    } catch (IllegalStateException e) {
      assertTrue(e.getMessage(), e.getMessage().startsWith(prefix + "Buttons(com.cydelor.zclient.storage.db.ButtonEntity)"));
    }
  }

  @Test
  public void firstOpenCreatesSchemaAndReopenKeepsRows() {
    UserDatabase db = builder("user.db").build();
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    // These are counts as names() reports them, so full-text shadow tables and SQLite's own
    // indexes are not included.
    assertEquals(31, names(sql, "table").size());
    assertEquals(13, names(sql, "index").size());
    addUser(sql, "u1");
    db.close();
    // A new file gets onCreate before onOpen.
    assertEquals(Arrays.asList("create", "open"), calls);

    // Reopening the same file skips onCreate and adds one more open, and the user written before
    // close is still there.
    db = builder("user.db").build();
    assertEquals(1, count(db.getOpenHelper().getWritableDatabase(), "Users"));
    assertEquals(Arrays.asList("create", "open", "open"), calls);
    db.close();
  }

  @Test
  public void prePackagedDatabaseIsValidatedTableByTable() {
    // Dropping room_master_table removes the stored identity hash, so Room checks each table
    // against its expected schema instead. Version 128 is used because the migration tests reach
    // the expected version with one step from 127.
    File matching = stale("source.db", 128, "DROP TABLE room_master_table");
    UserDatabase db = builder("copy.db").createFromFile(matching).build();
    assertEquals(1, count(db.getOpenHelper().getWritableDatabase(), "Users"));
    db.close();

    // Buttons is rebuilt with only message_id, so the table-by-table check fails on it.
    File differing = stale("other.db", 128, "DROP TABLE room_master_table", "DROP TABLE Buttons",
        "CREATE TABLE Buttons (message_id TEXT NOT NULL, PRIMARY KEY(message_id))");
    assertRefused(builder("copy2.db").createFromFile(differing), "Pre-packaged database has an invalid schema: ");
  }

  @Test
  public void migrationRunsWithoutFtsTriggersAndIsValidated() {
    // A trigger named like Room's full-text sync triggers, planted on Messages to see whether it
    // is still there when migrate runs.
    String trigger = "CREATE TRIGGER room_fts_content_sync_MessageContentIndex_BEFORE_DELETE"
        + " BEFORE DELETE ON Messages BEGIN SELECT 1; END";
    stale("old.db", 127, trigger);
    List<String> seen = new ArrayList<>();
    UserDatabase db = builder("old.db").addMigrations(new Migration(127, 128) {
      @Override
      public void migrate(@NonNull SupportSQLiteDatabase database) {
        // Room drops its full-text sync triggers before running migrations, so no triggers are
        // listed and seen ends as just "migrated".
        seen.addAll(names(database, "trigger"));
        seen.add("migrated");
      }
    }).build();
    // The migration changes nothing, the schema still matches, and the user row from stale() is
    // kept.
    assertEquals(1, count(db.getOpenHelper().getWritableDatabase(), "Users"));
    assertEquals(Arrays.asList("migrated"), seen);
    db.close();

    stale("bad.db", 127);
    // The extra Buttons column makes the check after migration reject the schema.
    assertRefused(builder("bad.db").addMigrations(new Migration(127, 128) {
      @Override
      public void migrate(@NonNull SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE Buttons ADD COLUMN extra TEXT");
      }
    }), "Migration didn't properly handle: ");
  }

  @Test
  public void destructiveFallbackRecreatesEmptySchema() {
    stale("stale.db", 127);
    // With no migration from 127, the fallback drops and recreates the tables, so the earlier user
    // row is gone.
    UserDatabase db = builder("stale.db").fallbackToDestructiveMigration().build();
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    assertEquals(0, count(sql, "Users"));
    assertEquals(31, names(sql, "table").size());
    // onDestructiveMigration comes instead of onCreate; stale() cleared calls, so only these two
    // events appear.
    assertEquals(Arrays.asList("destructive", "open"), calls);
    db.close();
  }

  @Test
  public void writesReachInvalidationObservers() throws InterruptedException {
    UserDatabase db = builder("observed.db").build();
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    Set<String> invalidated = new HashSet<>();
    CountDownLatch latch = new CountDownLatch(1);
    // The observer watches three tables but the transaction writes only two, so Conversations must
    // be absent from the reported set.
    db.getInvalidationTracker().addObserver(new InvalidationTracker.Observer("Users", "MessageContentIndex", "Conversations") {
      @Override
      public void onInvalidated(@NonNull Set<String> tables) {
        invalidated.addAll(tables);
        latch.countDown();
      }
    });
    // Both inserts commit together, and the equality check below relies on that single
    // notification naming both tables.
    db.runInTransaction(() -> {
      addUser(sql, "u1");
      ContentValues values = new ContentValues();
      values.put("message_id", "m1");
      values.put("content", "hello");
      sql.insert("MessageContentIndex", SQLiteDatabase.CONFLICT_NONE, values);
    });
    assertTrue(latch.await(5, TimeUnit.SECONDS));
    assertEquals(new HashSet<>(Arrays.asList("Users", "MessageContentIndex")), invalidated);
    db.close();
  }

  @Test
  public void daosAreMadeOnce() {
    UserDatabase db = builder("daos.db").build();
    assertNotNull(db.userDao());
    // assertSame checks identity: each accessor must hand back the instance it made on the first
    // call.
    assertSame(db.userDao(), db.userDao());
    assertNotNull(db.keyValuesDao());
    assertSame(db.keyValuesDao(), db.keyValuesDao());
    db.close();
  }

  @Test
  public void clearAllTablesEmptiesEveryTable() {
    UserDatabase db = builder("cleared.db").build();
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    // MessageContentIndex itself is included, but its shadow tables are not, because names()
    // filters them out.
    List<String> tables = names(sql, "table");
    for (String table : tables) {
      String first;
      try (Cursor c = sql.query("PRAGMA table_info(`" + table + "`)")) {
        c.moveToFirst();
        first = c.getString(c.getColumnIndexOrThrow("name"));
      }
      ContentValues values = new ContentValues();
      // Only that column is set, so this relies on every other column accepting null or having a
      // default.
      values.put(first, "x");
      sql.insert(table, SQLiteDatabase.CONFLICT_NONE, values);
      // The table name is the assert message, so a failure shows which table it was.
      assertEquals(table, 1, count(sql, table));
    }
    // clearAllTables must empty the regular tables and the full-text table alike.
    db.clearAllTables();
    for (String table : tables) {
      assertEquals(table, 0, count(sql, table));
    }
    db.close();
  }
}
