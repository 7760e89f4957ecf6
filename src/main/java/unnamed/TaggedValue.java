/*
 * Immutable pairing of a payload with the Job it came from, both fixed at construction.
 */
package unnamed;

import kotlinx.coroutines.Job;

public final class TaggedValue {
    public final Object payload;
    public final Job source;

    public TaggedValue(Job sessionManager, Object obj) {
        this.source = sessionManager;
        this.payload = obj;
    }
}
