/*
 * Function reference to ChannelSegments.createSegment. invoke takes a long id and the previous
 * ChannelSegment and returns a new segment with that id, linked to the previous one and sharing
 * its channel.
 */
package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.channels.ChannelSegment;

public final class ChannelSegmentCreator extends FunctionReferenceImpl implements Function2 {

   public static final ChannelSegmentCreator CREATE_SEGMENT = new ChannelSegmentCreator(2, ChannelSegments.class, "createSegment", "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;", 1);

   @Override
   public final Object invoke(Object p1, Object p2) {
      long id = ((Number)p1).longValue();
      ChannelSegment previous = (ChannelSegment)p2;
      ChannelSegment empty = ChannelSegments.empty;
      // A previous segment without a channel throws NullPointerException here instead of building
      // a segment with no channel.
      return new ChannelSegment(id, previous, Objects.requireNonNull(previous.getChannel()), 0);
   }

   public ChannelSegmentCreator(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
