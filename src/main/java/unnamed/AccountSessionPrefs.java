/*
 * The signed-in account's session on this device: the current user id, the last username shown
 * on the login screen, the failed sign-in counters behind the lockout, the background lock timeout
 * and the "backgrounded_at" mark that MainActivity.onStop writes and onStart reads.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public final class AccountSessionPrefs {
    /** Failed sign-ins allowed inside one window before sign-in is blocked. */
    private static final int MAX_FAILED_LOGINS = 5;
    /** Length of the window the failed sign-ins are counted in. */
    private static final long FAILURE_WINDOW_MS = 15L * 60L * 1000L;
    /** How long sign-in stays blocked once the limit is reached. */
    private static final long LOGIN_BLOCK_MS = 5L * 60L * 1000L;
    /** The lock timeout until one is chosen: 5 minutes; -1 disables the lock. */
    private static final long DEFAULT_BACKGROUND_LOCK_TIMEOUT_MS = 300000L;

    public final SharedPreferences prefs;

    public AccountSessionPrefs(Context context) {
        this.prefs = context.getSharedPreferences("account_session", Context.MODE_PRIVATE);
    }

    /**
     * Time since the app went to the background, or null when no "backgrounded_at" mark is stored.
     */
    public static Long timeInBackground(AccountSessionPrefs store) {
        if (!store.prefs.contains("backgrounded_at")) {
            return null;
        }
        return System.currentTimeMillis() - store.prefs.getLong("backgrounded_at", 0L);
    }

    public String getCurrentUserId() {
        return prefs.getString("current_user_id", null);
    }

    public void setUserId(String userId) {
        prefs.edit().putString("current_user_id", userId).apply();
    }

    public void setUsername(String username) {
        prefs.edit().putString("last_username", username).apply();
    }

    public long getBackgroundLockTimeoutMs() {
        return prefs.getLong("background_lock_timeout_ms", DEFAULT_BACKGROUND_LOCK_TIMEOUT_MS);
    }

    public void childrenWriteBackgroundLockTimeoutMs(long timeoutMs) {
        prefs.edit().putLong("background_lock_timeout_ms", timeoutMs).apply();
    }

    /**
     * Ends the session: the user id and the background mark go; the last username stays for the
     * login screen.
     */
    public void clear() {
        prefs.edit().remove("current_user_id").remove("backgrounded_at").apply();
    }

    /**
     * Counts a failed sign-in inside the current window and blocks sign-in once the count reaches
     * the limit; the counters restart with the block or when the window has passed.
     */
    public void recordFailedSignIn() {
        long now = System.currentTimeMillis();
        long windowStarted = prefs.getLong("failure_window_started", 0L);
        int failed = prefs.getInt("failed_logins", 0);
        if (now - windowStarted > FAILURE_WINDOW_MS) {
            windowStarted = now;
            failed = 0;
        }
        failed++;
        SharedPreferences.Editor editor = prefs.edit();
        if (failed >= MAX_FAILED_LOGINS) {
            editor.putLong("login_blocked_until", now + LOGIN_BLOCK_MS)
                    .remove("failed_logins")
                    .remove("failure_window_started");
        } else {
            editor.putInt("failed_logins", failed).putLong("failure_window_started", windowStarted);
        }
        editor.apply();
    }
}
