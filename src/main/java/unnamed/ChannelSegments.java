package unnamed;

import kotlinx.coroutines.channels.ChannelSegment;

/**
 * The first commit's name for kotlinx.coroutines.channels.BufferedChannelKt's segment statics.
 * empty is read once (an R8 leftover read that keeps the class initialised) by
 * ChannelSegmentCreator; it is built as BufferedChannelKt's private NULL_SEGMENT is
 * (id -1, no previous segment, no channel, no pointers), which Java can't reach.
 */
public final class ChannelSegments {
    public static final ChannelSegment empty = new ChannelSegment(-1L, null, null, 0);

    private ChannelSegments() {
    }
}
