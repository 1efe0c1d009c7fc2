/*
 * Stand-in for the app's HTTP API backend (which can't be had): the data that the calls fill
 * and read. It starts empty; sign-in creates an account for a new login.
 */
package stubs.server;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

public class ApiStore {
    public static class Account {
        public final String uid;
        public final String email;
        public final String name;
        final String password;

        Account(String uid, String email, String name, String password) {
            this.uid = uid;
            this.email = email;
            this.name = name;
            this.password = password;
        }
    }

    private final Map<String, Account> accountsByEmail = new HashMap<String, Account>();
    private final Map<String, Account> sessions = new HashMap<String, Account>();
    private final SecureRandom random = new SecureRandom();
    private long nextId = 100001;

    /** A new id for any stored object (users, threads, messages). */
    public synchronized String newId() {
        return Long.toString(nextId++);
    }

    /**
     * Signs in: a new login creates its account with that password, a known one must match it.
     * Returns the new session's token.
     */
    public synchronized String signIn(String email, String password, String name) throws ApiError {
        Account account = accountsByEmail.get(email);
        if (account == null) {
            account = new Account(newId(), email, name != null ? name : email.split("@")[0], password);
            accountsByEmail.put(email, account);
        } else if (!account.password.equals(password)) {
            throw new ApiError(ApiError.WRONG_PASSWORD, "wrong password for " + email);
        }
        String token = Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
        sessions.put(token, account);
        return token;
    }

    /** Ends a session: its token no longer signs calls. */
    public synchronized void signOut(String token) {
        sessions.remove(token);
    }

    public synchronized Account getSession(String token) {
        return token != null ? sessions.get(token) : null;
    }
}
