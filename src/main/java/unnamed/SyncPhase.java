/*
 * Three phases, ordered Initial, Main, Final by ordinal.
 */
package unnamed;

public enum SyncPhase {
    Initial,
    Main,
    Final
}
