package com.jalvelin.juliet.users;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Provider;

/**
 * Merges the address book with the friends in the users database: every contact and friend is
 * clustered (UserClusterer), and each cluster of two or more, such as a contact who is a friend,
 * is stored in the clusters table that UserClusterFetcher reads. The table is rebuilt whole.
 */
public class MergeAddressBookHandler {
    private final SQLiteDatabase database;
    private final Provider<PhoneUserIterator> phoneUserIteratorProvider;
    private final Provider<FacebookUserIterator> facebookUserIteratorProvider;

    public MergeAddressBookHandler(SQLiteDatabase database, Provider<PhoneUserIterator> phoneUserIteratorProvider,
            Provider<FacebookUserIterator> facebookUserIteratorProvider) {
        this.database = database;
        this.phoneUserIteratorProvider = phoneUserIteratorProvider;
        this.facebookUserIteratorProvider = facebookUserIteratorProvider;
    }

    public void mergeAddressBook() {
        List<User> users = new ArrayList<User>();
        PhoneUserIterator phoneUsers = phoneUserIteratorProvider.get();
        // An empty prefix matches every name.
        phoneUsers.query("", Integer.MAX_VALUE);
        try {
            User user;
            while ((user = phoneUsers.next()) != null) {
                users.add(user);
            }
        } finally {
            phoneUsers.close();
        }
        FacebookUserIterator facebookUsers = facebookUserIteratorProvider.get();
        facebookUsers.query("", Integer.MAX_VALUE);
        try {
            User user;
            while ((user = facebookUsers.next()) != null) {
                users.add(user);
            }
        } finally {
            facebookUsers.close();
        }

        List<UserCluster> clusters = new UserClusterer().clusterUsers(users);
        database.beginTransaction();
        try {
            database.delete("clusters", null, null);
            int clusterId = 0;
            for (UserCluster cluster : clusters) {
                if (cluster.getMembers().size() < 2) {
                    continue;
                }
                clusterId++;
                for (UserInCluster member : cluster.getMembers()) {
                    ContentValues values = new ContentValues();
                    values.put("cluster_id", clusterId);
                    values.put("user_key", member.getUser().getKey().toString());
                    database.insert("clusters", null, values);
                }
            }
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
