/*
 * Keeps HH:mm times for the OPENING, CHECK and CLOSING sessions in the counter_rules
 * SharedPreferences. getScheduledTime reads one time with a per-key default. parseHhmmToMinutes
 * validates such a string and converts it to minutes after midnight. getDueChecks turns each
 * stored time into today's instant.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CounterRuleScheduler {
    public static final Object lock = new Object();
    public final Context context;
    public final SharedPreferences prefs;

    public CounterRuleScheduler(Context context) {
        Context applicationContext = context.getApplicationContext();
        this.context = applicationContext;
        this.prefs = applicationContext.getSharedPreferences("counter_rules", 0);
    }

    public final String getScheduledTime(String key) {
        // An absent key falls back to 08:00 for OPENING, 18:00 for CLOSING, and 13:00 for any
        // other key, CHECK included.
        String str = key.equals("OPENING") ? "08:00" : key.equals("CLOSING") ? "18:00" : "13:00";
        String string = this.prefs.getString(key, str);
        return string;
    }

    public static final int parseHhmmToMinutes(String str) {
        // The pattern accepts hours 00 to 29, so the second test rejects 24 to 29. For example,
        // "23:59" gives 59 + 23 * 60 = 1439, while "24:00" fails and 0 is returned if Checks.fail
        // comes back.
        if (!Pattern.compile("[0-2][0-9]:[0-5][0-9]").matcher(str).matches() || Integer.parseInt(str.substring(0, 2)) >= 24) {
            Checks.fail("Use HH:mm times.");
            return 0;
        }
        return Integer.parseInt(str.substring(3)) + (Integer.parseInt(str.substring(0, 2)) * 60);
    }

    // Sessions whose scheduled time today (Accra time) has already been reached; empty when checks are off.
    public static List getDueChecks(CounterRuleScheduler scheduler) {
        // Read once, so every session's instant is compared against the same now.
        long currentTimeMillis = System.currentTimeMillis();
        SharedPreferences prefs = scheduler.prefs;
        int i = 0;
        if (!prefs.getBoolean("scheduled_checks", false)) {
            return CollectionsKt.emptyList();
        }
        Iterable iterable = CollectionsKt.listOf(new String[]{"OPENING", "CHECK", "CLOSING"});
        ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (String session : (Iterable<String>) iterable) {
            // The stored text is not checked with parseHhmmToMinutes here; it is split on ":" and
            // both parts are parsed directly.
            List parts = StringsKt.split(scheduler.getScheduledTime(session), new String[]{":"}, false, 0);
            Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("Africa/Accra"));
            calendar.setTimeInMillis(currentTimeMillis);
            // Fields 11 to 14 are HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND, so the date stays
            // today and the time becomes the session's exact minute.
            calendar.set(11, Integer.parseInt((String) parts.get(0)));
            calendar.set(12, Integer.parseInt((String) parts.get(1)));
            calendar.set(13, 0);
            calendar.set(14, 0);
            Long time = calendar.getTimeInMillis();
            list.add(new Pair(session, time));
        }
        ArrayList due = new ArrayList<>();
        int size = list.size();
        while (i < size) {
            Object o = list.get(i);
            i++;
            // Because the test is <=, a session counts from its exact minute. For example, at
            // 09:30 with defaults, only OPENING is kept; the list keeps session order.
            if (((Number) ((Pair) o).getSecond()).longValue() <= currentTimeMillis) {
                due.add(o);
            }
        }
        return due;
    }
}
