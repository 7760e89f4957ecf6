/*
 * Exposes SettingsParser.DEFAULT as the shared constant DEFAULT_VALUE.
 */
package unnamed;

public interface NavTarget {
    public static final SettingsParser DEFAULT_VALUE = SettingsParser.DEFAULT;
}
