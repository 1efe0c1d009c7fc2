/*
 * Rewrites the friends and friends_name_lookup tables from a friend list. Inside one transaction,
 * replaceFriends clears both tables, writes each friend's serialized user, and calls
 * MyNameLookupBuilder to add the searchable words of that friend's names. A failure anywhere rolls
 * back both deletes and all inserts, so the tables keep their old content.
 */
package com.jalvelin.juliet.database;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import com.jalvelin.juliet.common.names.NameSplitter;
import com.jalvelin.juliet.users.Name;
import com.jalvelin.juliet.users.User;
import com.jalvelin.juliet.users.UserSerialization;
import com.google.common.collect.Sets;
import java.util.List;
import java.util.Set;
import javax.inject.Provider;

/**
 * Stores the user's Facebook friends in the users database (friends, and the name index that
 * users.FacebookUserIterator searches).
 */
public class DbInsertFriendUsersHandler {
    private final SQLiteDatabase db;
    private final UserSerialization userSerialization;
    private final MyNameLookupBuilder nameLookupBuilder;
    private final NameSplitter nameSplitter;
    private final DbUsersPropertyUtil propertyUtil;
    private final Provider<User> meUserProvider;

    public DbInsertFriendUsersHandler(SQLiteDatabase db, UserSerialization userSerialization,
            MyNameLookupBuilder nameLookupBuilder, NameSplitter nameSplitter,
            DbUsersPropertyUtil propertyUtil, Provider<User> meUserProvider) {
        this.db = db;
        this.userSerialization = userSerialization;
        this.nameLookupBuilder = nameLookupBuilder;
        this.nameSplitter = nameSplitter;
        this.propertyUtil = propertyUtil;
        this.meUserProvider = meUserProvider;
    }

    /**
     * Replaces the stored friends with these, in one transaction. The logged-in user is not his
     * own friend and is left out.
     */
    public void replaceFriends(List<User> friends) {
        // Read once, before the transaction. When it is null, nobody is skipped.
        User meUser = meUserProvider.get();
        db.beginTransaction();
        try {
            // Both tables are cleared together, so no lookup row outlives its friend.
            db.delete("friends", null, null);
            db.delete("friends_name_lookup", null, null);
            for (User friend : friends) {
                // The comparison is by user key, so the logged-in user is left out even when the
                // list includes him.
                if (meUser != null && meUser.getKey().equals(friend.getKey())) {
                    continue;
                }
                ContentValues values = new ContentValues();
                values.put("fbid", friend.getId());
                values.put("data", userSerialization.serialize(friend));
                // replaceOrThrow performs an INSERT OR REPLACE: a row that conflicts on a unique
                // constraint is replaced. Any other error throws and ends the transaction without
                // success.
                db.replaceOrThrow("friends", null, values);
                // Runs while the transaction opened above is still open.
                nameLookupBuilder.insertNameLookup(friend);
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    /**
     * Writes friends_name_lookup rows: one per lower-case word of the friend's given, middle and
     * family names and of the names split out of the display and alternate names.
     */
    public static class MyNameLookupBuilder {
        private final SQLiteDatabase db;
        private final NameSplitter nameSplitter;

        public MyNameLookupBuilder(SQLiteDatabase db, NameSplitter nameSplitter) {
            this.db = db;
            this.nameSplitter = nameSplitter;
        }

        public void insertNameLookup(User user) {
            // A linked set of normalized words, so a word found in both the given name and the
            // display name gets a single row.
            Set<String> words = Sets.newLinkedHashSet();
            addWords(words, user.getGivenName(), user.getMiddleName(), user.getFamilyName());
            // NameSplitter splits the display and alternate names into parts, and their words are
            // added like the structured ones.
            for (String fullName : new String[] {user.getDisplayName(), user.getAlternateName()}) {
                Name name = nameSplitter.split(fullName);
                addWords(words, name.getGivenName(), name.getMiddleName(), name.getFamilyName());
            }
            // One compiled statement is reused for every word, with both parameters rebound each
            // time. It is closed in finally even if an insert throws.
            SQLiteStatement statement =
                    db.compileStatement("INSERT INTO friends_name_lookup (fbid, normalized_name) VALUES (?, ?)");
            try {
                for (String word : words) {
                    statement.bindString(1, user.getId());
                    statement.bindString(2, word);
                    statement.executeInsert();
                }
            } finally {
                statement.close();
            }
        }

        private void addWords(Set<String> words, String... names) {
            for (String name : names) {
                if (name == null) {
                    continue;
                }
                // Each part is trimmed and split on runs of whitespace, so a part such as "Mary
                // Ann" gives two words. Empty pieces are dropped before normalize.
                for (String word : name.trim().split("\\s+")) {
                    if (!word.isEmpty()) {
                        words.add(nameSplitter.normalize(word));
                    }
                }
            }
        }
    }
}
