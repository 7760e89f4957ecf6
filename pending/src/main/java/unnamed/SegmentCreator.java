/*
 * Function reference that builds a new semaphore segment from a numeric id and the previous
 * segment; one shared instance is created at class load.
 */
package unnamed;

public final class SegmentCreator extends FunctionReference implements Function2 {
    public static final SegmentCreator CREATE_SEGMENT;

    static {
        CREATE_SEGMENT = new SegmentCreator(2, SemaphoreSegmentKt.class, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1);
    }

    public SegmentCreator(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a Number and obj2 a SemaphoreSegment or null; the new segment always gets 0
        // as its third argument.
        long id = ((Number) obj).longValue();
        SemaphoreSegment previous = (SemaphoreSegment) obj2;
        int segmentSize = SemaphoreSegmentKt.SEGMENT_SIZE;
        return new SemaphoreSegment(id, previous, 0);
    }
}
