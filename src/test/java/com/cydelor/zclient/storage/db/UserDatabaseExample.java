/*
 * Opens the user database with Room and two printing callbacks, then forces the open. It registers
 * an invalidation observer on two tables before one transaction writes three users and three
 * indexed messages. It then waits for that notice and prints a translated header with a plural
 * built from the message count. Finally it lists the users, runs a full-text query, clears every
 * table and prints how many rows are left.
 */
package com.cydelor.zclient.storage.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;
import androidx.room.InvalidationTracker;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.dorrotra.wiretranslations.R;

import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Example, not part of the default test run: opens the user database as an app does, under
 * Robolectric, and prints what it does with a few rows, with a string and a plural of the
 * resources beside it. Run it with
 * {@code mvn test -Dtest=UserDatabaseExample}.
 */
@RunWith(RobolectricTestRunner.class)
public class UserDatabaseExample {
  @Test
  public void run() throws InterruptedException {
    Context context = RuntimeEnvironment.getApplication();
    // allowMainThreadQueries lets the queries below run on the test's own thread; without it Room
    // refuses main-thread database access.
    UserDatabase db = Room.databaseBuilder(context, UserDatabase.class, "example.db")
        .allowMainThreadQueries()
        .addCallback(new RoomDatabase.Callback() {
          @Override
          public void onCreate(@NonNull SupportSQLiteDatabase sql) {
            System.out.println("created the schema of a new database");
          }

          @Override
          public void onOpen(@NonNull SupportSQLiteDatabase sql) {
            System.out.println("opened the database");
          }
        })
        .build();
    // Building does not open the file; this call does, and it is where onCreate or onOpen prints.
    SupportSQLiteDatabase sql = db.getOpenHelper().getWritableDatabase();
    // Each accessor returns the same instance on repeat calls, so both comparisons print true.
    System.out.println("userDao made once: " + (db.userDao() == db.userDao())
        + ", keyValuesDao made once: " + (db.keyValuesDao() == db.keyValuesDao()));

    // One count is enough: the first notification, for either watched table, releases the wait
    // below.
    CountDownLatch notified = new CountDownLatch(1);
    db.getInvalidationTracker().addObserver(new InvalidationTracker.Observer("Users", "MessageContentIndex") {
      @Override
      public void onInvalidated(@NonNull Set<String> tables) {
        System.out.println("observer saw changes to " + tables);
        notified.countDown();
      }
    });
    String[] messages = {"see you at noon", "lunch at noon?", "running late"};
    db.runInTransaction(() -> {
      String[][] users = {{"u1", "Ada"}, {"u2", "Grace"}, {"u3", "Linus"}};
      for (String[] user : users) {
        ContentValues values = new ContentValues();
        values.put("_id", user[0]);
        values.put("name", user[1]);
        // CONFLICT_REPLACE lets a repeated _id overwrite the earlier row instead of failing.
        sql.insert("Users", SQLiteDatabase.CONFLICT_REPLACE, values);
      }
      for (int i = 0; i < messages.length; i++) {
        ContentValues values = new ContentValues();
        values.put("message_id", "m" + i);
        values.put("conv_id", "c1");
        values.put("content", messages[i]);
        values.put("time", i);
        sql.insert("MessageContentIndex", SQLiteDatabase.CONFLICT_NONE, values);
      }
    });
    // The result of await is ignored, so after five seconds without a notice the example goes on
    // anyway.
    notified.await(5, TimeUnit.SECONDS);
    // messages.length, 3, is passed twice: once to pick the plural form and once as the number
    // formatted into it.
    System.out.println(context.getString(R.string.conversation_list__header__title) + ": "
        + context.getResources().getQuantityString(R.plurals.conversation_list__new_message_count, messages.length, messages.length));

    try (Cursor c = sql.query("SELECT name FROM Users ORDER BY name")) {
      while (c.moveToNext()) {
        System.out.println("user: " + c.getString(0));
      }
    }
    // The match finds m0 and m1, since "noon?" still yields the token noon; "running late" has no
    // such token.
    try (Cursor c = sql.query("SELECT message_id, content FROM MessageContentIndex WHERE content MATCH ?",
        new Object[] {"noon"})) {
      while (c.moveToNext()) {
        System.out.println("full-text match for 'noon': " + c.getString(0) + " \"" + c.getString(1) + "\"");
      }
    }

    db.clearAllTables();
    // Both counts are summed in one query, so after clearAllTables this prints 0.
    try (Cursor c = sql.query("SELECT (SELECT COUNT(*) FROM Users) + (SELECT COUNT(*) FROM MessageContentIndex)")) {
      c.moveToFirst();
      System.out.println("rows left after clearAllTables: " + c.getLong(0));
    }
    db.close();
  }
}
