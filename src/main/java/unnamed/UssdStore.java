/*
 * Persists user-defined USSD entries in one SharedPreferences file, with one key per field formed
 * from the entry id plus a suffix such as .name or .steps. The entry order is kept under the key
 * ids as one string joined with the U+001F separator. loadIds reads and cleans that list,
 * loadEntries rebuilds entries in its order, saveEntry validates and writes one entry, and moveId
 * swaps an id with its neighbour. The static helpers build a plain-text export of an entry and
 * read a prefixed value back from a list of lines.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class UssdStore {

    public final SharedPreferences prefs;

    public UssdStore(Context context) {
        // Mode 0 is Context.MODE_PRIVATE, and the file is opened through the application context.
        prefs = context.getApplicationContext().getSharedPreferences("wonderstech_custom_ussd", 0);
    }

    public final ArrayList loadEntries() {
        Iterable ids = loadIds();
        ArrayList entries = new ArrayList<>();

        for (String id : (Iterable<String>) ids) {
            UssdEntry entry;
            // Blank ids and ids that are no longer stored produce no entry.
            if (!StringsKt.isBlank(id) && loadIds().contains(id)) {
                String name = prefs.getString(id + ".name", "");
                if (name == null) {
                    name = "";
                }
                String steps = "";
                String storedSteps = prefs.getString(id + ".steps", "");
                if (storedSteps != null) {
                    steps = storedSteps;
                }
                // Mode and SIM are parsed from their stored strings, which are null when absent. A
                // missing or unknown trust value falls back to USER_CREATED.
                UssdMode mode = UssdMode.fromValue(prefs.getString(id + ".mode", null));
                SimRoute sim = SimRoutes.fromStorageValue(prefs.getString(id + ".sim", null));
                String trustValue = prefs.getString(id + ".trust", null);
                RecordOrigin trust = null;

                for (RecordOrigin level : RecordOrigin.values()) {
                    if (level.wireName.equals(trustValue)) {
                        trust = level;
                        break;
                    }
                }

                if (trust == null) {
                    trust = RecordOrigin.USER_CREATED;
                }

                boolean sensitive = prefs.getBoolean(id + ".sensitive", false);
                entry = new UssdEntry(id, name, steps, mode, sim, trust, sensitive);
            } else {
                entry = null;
            }

            if (entry != null) {
                entries.add(entry);
            }
        }
        return entries;
    }

    public final UssdEntry saveEntry(UssdEntry entry) {
        RecordOrigin trust = entry.trust;
        SimRoute sim = entry.sim;
        UssdMode mode = entry.mode;
        String steps = entry.steps;
        String name = entry.name;
        // Validation happens before anything is written, and a non-null message aborts the save
        // with an IllegalStateException.
        String error = EntryValidator.validate(entry);
        if (error != null) {
            throw new IllegalStateException(error.toString());
        } else {
            String id = entry.id;
            // A blank id marks a new entry, which gets a random UUID. An existing id keeps its
            // place in the order list, and a new id is appended at the end.
            if (StringsKt.isBlank(id)) {
                id = UUID.randomUUID().toString();
            }

            ArrayList ids = new ArrayList<>(loadIds());
            if (!ids.contains(id)) {
                ids.add(id);
            }

            // The id list and all fields go into one editor, and apply() stores them together. The
            // returned entry carries the trimmed name and steps and the final id, so the caller
            // sees exactly what was stored.
            prefs.edit().putString("ids", CollectionsKt.joinToString(ids, "\u001f", "", "", -1, "...", null)).putString(id + ".name", StringsKt.trim(name).toString()).putString(id + ".steps", StringsKt.trim(steps).toString()).putString(id + ".mode", mode.value).putString(id + ".sim", sim.storageValue).putString(id + ".trust", trust.wireName).putBoolean(id + ".sensitive", entry.sensitive).apply();
            String trimmedName = StringsKt.trim(name).toString();
            String trimmedSteps = StringsKt.trim(steps).toString();
            boolean sensitive = entry.sensitive;
            return new UssdEntry(id, trimmedName, trimmedSteps, mode, sim, trust, sensitive);
        }
    }

    public static final String toExportText(UssdEntry entry) {
        // Newlines in the name and steps are replaced with spaces, so each field stays on a single
        // line of the export.
        return "WTM-CUSTOM-USSD/2\n" + "Name: ".concat(StringsKt.replace(entry.name, '\n', ' ', false)) + "\n" + "Mode: ".concat(entry.mode.value) + "\n" + "SIM: ".concat(entry.sim.storageValue) + "\n" + "Steps: ".concat(StringsKt.replace(entry.steps, '\n', ' ', false));
    }

    public final List loadIds() {
        String stored = prefs.getString("ids", "");
        // A missing or empty store splits into one empty part. The blank filter below drops it, so
        // the result is an empty list.
        Iterable parts = StringsKt.split(stored != null ? stored : "", new String[]{"\u001f"}, false, 0);
        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(parts, 10));

        for (String part : (Iterable<String>) parts) {
            trimmed.add(StringsKt.trim(part).toString());
        }

        ArrayList nonBlank = new ArrayList<>();
        int size = trimmed.size();
        for (int i = 0; i < size; i++) {
            Object item = trimmed.get(i);
            if (!StringsKt.isBlank((String) item)) {
                nonBlank.add(item);
            }
        }

        // Removes duplicate ids.
        return CollectionsKt.toList(CollectionsKt.toSet(nonBlank));
    }

    public final void moveId(String id, int direction) {
        // -1 moves the id one place toward the front and 1 one place toward the back; any other
        // value throws.
        if (direction != -1 && direction != 1) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        List ids = loadIds();
        ArrayList entries = new ArrayList<>(ids);
        int index = entries.indexOf(id);
        int target = direction + index;
        // Unknown ids and moves past either end change nothing. Example: with ids [a, b, c],
        // moveId(c, 1) gives target 3, which is out of range, so nothing is written; moveId(c, -1)
        // swaps c and b to give [a, c, b].
        if (index >= 0 && target >= 0 && target < entries.size()) {
            String displaced = (String) entries.get(target);
            entries.set(target, id);
            entries.set(index, displaced);
            prefs.edit().putString("ids", CollectionsKt.joinToString(entries, "\u001f", "", "", -1, "...", null)).apply();
        }
    }

    public static final String findValueByPrefix(ArrayList args, String prefix) {
        Object match = null;
        int size = args.size();
        for (int i = 0; i < size; i++) {
            Object item = args.get(i);
            String it = (String) item;
            // Case-insensitive prefix match.
            if (it.regionMatches(true, 0, prefix, 0, prefix.length())) {
                match = item;
                break;
            }
        }

        String value = (String) match;
        String text = null;
        if (value != null) {
            // The text after the first colon is kept and trimmed; without a colon the whole line
            // is trimmed. Example: prefix "name" matching "Name:  Top up " yields "Top up". With
            // no matching line the result is an empty string.
            int delimiterIndex = StringsKt.indexOf(value, ':', 0, false);
            if (delimiterIndex != -1) {
                value = value.substring(delimiterIndex + 1, value.length());
            }

            text = StringsKt.trim(value).toString();
        }

        if (text == null) {
            return "";
        }

        return text;
    }
}
