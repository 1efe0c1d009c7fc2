package com.jalvelin.juliet.database;

/**
 * Hands out the users database of its schema part, opening it on first use.
 */
public class UsersDatabaseSupplier extends DatabaseSupplier {
    public UsersDatabaseSupplier(UsersDbSchemaPart schemaPart) {
        super(schemaPart);
    }
}
