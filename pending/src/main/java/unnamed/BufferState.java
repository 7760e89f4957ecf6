/*
 * Mutable holder for a stream source, decoder, position, count and buffer queue.
 */
package unnamed;

public final class BufferState {

    public StreamSource stream;

    public StreamDecoder decoder;

    public long position = 0;

    public int count = 0;

    public final BufferQueue buffer = new BufferQueue();
}
