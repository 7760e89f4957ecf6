/*
 * Extends RulesState with a public ResetPolicy field and a pendingReset flag.
 */
package unnamed;

public final class CachedStateHolder extends RulesState {

    public ResetPolicy state;

    public boolean pendingReset;
}
