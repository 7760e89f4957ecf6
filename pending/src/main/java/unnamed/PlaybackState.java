/*
 * Mutable play state: a playing flag, a position and a LoadResult listener.
 */
package unnamed;

public final class PlaybackState extends RulesState {
   public boolean isPlaying;
   public long position;
   public LoadResult listener;
}
