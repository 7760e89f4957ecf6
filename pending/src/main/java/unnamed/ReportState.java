/*
 * A CoroutineStarter subclass carrying a mutable report source, timestamp and enabled flag.
 */
package unnamed;

public final class ReportState extends CoroutineStarter {
    public ReportSource source;
    public long timestamp;
    public boolean enabled;
}
