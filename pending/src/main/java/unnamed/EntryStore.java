package unnamed;

import java.util.Map;

public interface EntryStore {
    /**
     * Returns the entry under key; factory is supplied for building it.
     */
    zd getOrCreate(String key, ComposableFunctionValue factory);

    boolean isRegistered(Object entry);

    Map asMap();

    Object get(String key);
}
