/*
 * Stand-in for the app's HTTP API backend (which can't be had): runs the FQL queries that the
 * app sends on an in-memory H2 database, the stand-in's store of users (and their friends),
 * albums, photos, likes, comments, events and their guests. Table names are quoted (FQL's "like"
 * and "user" are SQL keywords) and FQL's \' escapes become SQL's ''; each row comes back as a JSON
 * object by lower-case column name.
 */
package stubs.server;

import org.codehaus.jackson.node.ArrayNode;
import org.codehaus.jackson.node.JsonNodeFactory;
import org.codehaus.jackson.node.ObjectNode;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.concurrent.atomic.AtomicInteger;

public class FqlEngine {
    private static final AtomicInteger DATABASES = new AtomicInteger();
    private static final String[] SCHEMA = {
        "CREATE TABLE \"user\" (uid BIGINT PRIMARY KEY, name VARCHAR, pic_square VARCHAR, birthday_date VARCHAR)",
        "CREATE TABLE \"photo\" (object_id BIGINT PRIMARY KEY, pid VARCHAR, aid VARCHAR, owner BIGINT, caption VARCHAR, src VARCHAR, created BIGINT, position INT)",
        "CREATE TABLE \"album\" (object_id BIGINT PRIMARY KEY, aid VARCHAR, owner BIGINT, name VARCHAR, description VARCHAR, location VARCHAR, visible VARCHAR, created BIGINT)",
        "CREATE TABLE \"like\" (object_id BIGINT, user_id BIGINT, PRIMARY KEY (object_id, user_id))",
        "CREATE TABLE \"comment\" (id VARCHAR PRIMARY KEY, object_id BIGINT, fromid BIGINT, text VARCHAR, time BIGINT)",
        "CREATE TABLE \"event\" (eid BIGINT PRIMARY KEY, name VARCHAR, description VARCHAR, start_time BIGINT, end_time BIGINT,"
                + " location VARCHAR, pic_square VARCHAR)",
        "CREATE TABLE \"event_member\" (eid BIGINT, uid BIGINT, rsvp_status VARCHAR, PRIMARY KEY (eid, uid))",
        "CREATE TABLE \"friend\" (uid1 BIGINT, uid2 BIGINT, PRIMARY KEY (uid1, uid2))",
    };

    private final Connection connection;

    public FqlEngine() {
        try {
            // Loaded here, so that the driver of this class loader is the one registered (each
            // Robolectric sandbox has its own copy of H2).
            Class.forName("org.h2.Driver");
            connection = DriverManager.getConnection("jdbc:h2:mem:fql" + DATABASES.incrementAndGet() + ";DB_CLOSE_DELAY=-1");
            try (Statement statement = connection.createStatement()) {
                for (String table : SCHEMA) {
                    statement.execute(table);
                }
            }
        } catch (SQLException | ClassNotFoundException e) {
            throw new IllegalStateException("cannot start the FQL store", e);
        }
    }

    /** Runs one FQL query; a query the store can't run is an INVALID_PARAMETER error. */
    public ArrayNode query(String fql) throws ApiError {
        return select(fql.replaceAll("(?i)\\bFROM\\s+(\\w+)", "FROM \"$1\"").replace("\\'", "''"));
    }

    /** Rows of a SELECT with its values as parameters, as JSON objects. */
    public synchronized ArrayNode select(String sql, Object... values) throws ApiError {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            ResultSet rows = statement.executeQuery();
            ResultSetMetaData meta = rows.getMetaData();
            ArrayNode result = JsonNodeFactory.instance.arrayNode();
            while (rows.next()) {
                ObjectNode row = result.addObject();
                for (int i = 1; i <= meta.getColumnCount(); i++) {
                    String column = meta.getColumnLabel(i).toLowerCase();
                    if (rows.getObject(i) == null) {
                        row.putNull(column);
                    } else if (meta.getColumnType(i) == Types.BIGINT || meta.getColumnType(i) == Types.INTEGER) {
                        row.put(column, rows.getLong(i));
                    } else {
                        row.put(column, rows.getString(i));
                    }
                }
            }
            return result;
        } catch (SQLException e) {
            throw new ApiError(ApiError.INVALID_PARAMETER, "cannot run FQL: " + e.getMessage());
        }
    }

    /** Puts an account in the user table (by its uid and name), as FQL queries then see it. */
    public void addUser(ApiStore.Account account) {
        update("MERGE INTO \"user\" (uid, name) KEY (uid) VALUES (?, ?)", Long.parseLong(account.uid), account.name);
    }

    /** Changes the store: SQL with its values as parameters. */
    public synchronized int update(String sql, Object... values) {
        try (PreparedStatement statement = connection.prepareStatement(sql)) {
            for (int i = 0; i < values.length; i++) {
                statement.setObject(i + 1, values[i]);
            }
            return statement.executeUpdate();
        } catch (SQLException e) {
            throw new IllegalStateException(e);
        }
    }
}
