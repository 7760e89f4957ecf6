/*
 * Abstract source of segments: subclasses report whether they accept a request and return its
 * segments as an array of PendingResume.
 */
package unnamed;

public abstract class SegmentSource {
    public abstract boolean accepts(SegmentRequest segmentRequest);

    public abstract PendingResume[] getSegments(SegmentRequest segmentRequest);
}
