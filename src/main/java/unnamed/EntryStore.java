/*
 * Contract for a string-keyed store of saveable-state entries, which are created on demand from a
 * factory.
 */
package unnamed;

import java.util.Map;

import androidx.compose.runtime.saveable.SaveableStateRegistry;
import kotlin.jvm.functions.Function0;

public interface EntryStore {
    SaveableStateRegistry.Entry getOrCreate(String key, Function0 factory);

    boolean isRegistered(Object entry);

    Map asMap();

    Object get(String key);
}
