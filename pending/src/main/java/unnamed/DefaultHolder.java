/*
 * Layout node whose getDefaultValue always returns one shared static EnumLookup, built once with
 * 10.
 */
package unnamed;

public final class DefaultHolder extends LayoutNodeBase implements HasDefault {
    public static final EnumLookup defaultValue = new EnumLookup(10);
    public boolean dirty;

    @Override // unnamed.HasDefault
    public final Object getDefaultValue() {
        return defaultValue;
    }
}
