package com.jalvelin.juliet.users;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.google.common.base.Joiner;
import com.google.common.collect.Lists;

import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Set;

/**
 * Reads Facebook friends from the users database, one query at a time: query, then next() until
 * it returns null, then close(). It reads two tables, which the users database creates:
 * friends(fbid TEXT PRIMARY KEY, data TEXT), data being the UserSerialization JSON of the user,
 * and friends_name_lookup(fbid TEXT, normalized_name TEXT), one row per lower-case word of a
 * friend's name.
 */
public class FacebookUserIterator {

  private final SQLiteDatabase database;
  private final UserSerialization userSerialization;
  private Cursor cursor;

  public FacebookUserIterator(SQLiteDatabase database, UserSerialization userSerialization) {
    this.database = database;
    this.userSerialization = userSerialization;
  }

  /**
   * The friends with these Facebook ids; unknown ids are skipped.
   */
  public void query(Set<String> fbids) {
    close();
    String placeholders = Joiner.on(',').join(Collections.nCopies(fbids.size(), "?"));
    cursor = database.rawQuery("SELECT data FROM friends WHERE fbid IN (" + placeholders + ")",
            fbids.toArray(new String[fbids.size()]));
  }

  /**
   * At most limit friends with, for each word of the prefix, a name word starting with it,
   * ignoring case: "an le" finds "Ann Lee" and "Lee Anders".
   */
  public void query(String prefix, int limit) {
    close();
    List<String> args = Lists.newArrayList();
    StringBuilder sql = new StringBuilder("SELECT data FROM friends WHERE 1");
    for (String word : prefix.trim().toLowerCase(Locale.US).split("\\s+")) {
      if (word.isEmpty()) {
        continue;
      }
      sql.append(" AND fbid IN (SELECT fbid FROM friends_name_lookup"
              + " WHERE normalized_name LIKE ? ESCAPE '\\')");
      args.add(word.replace("\\", "\\\\").replace("%", "\\%").replace("_", "\\_") + "%");
    }
    sql.append(" ORDER BY rowid LIMIT ").append(limit);
    cursor = database.rawQuery(sql.toString(), args.toArray(new String[args.size()]));
  }

  /**
   * The next friend, or null at the end or when no query is open.
   */
  public User next() {
    if (cursor == null || !cursor.moveToNext()) {
      return null;
    }
    return userSerialization.deserialize(cursor.getString(0));
  }

  public void close() {
    if (cursor != null) {
      cursor.close();
      cursor = null;
    }
  }
}
