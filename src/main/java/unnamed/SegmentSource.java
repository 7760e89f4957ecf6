/*
 * Abstract source of segments: subclasses report whether they accept a request and return its
 * segments as an array of PendingResume.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public abstract class SegmentSource {
    public abstract boolean accepts(Object segmentRequest);

    public abstract Continuation[] getSegments(Object segmentRequest);
}
