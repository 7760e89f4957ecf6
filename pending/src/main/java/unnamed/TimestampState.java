/*
 * A RulesState with one added mutable long field, timestamp.
 */
package unnamed;

public final class TimestampState extends RulesState {

    public long timestamp;
}
