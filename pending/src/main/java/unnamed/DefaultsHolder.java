/*
 * Builds one shared ComposableBlock around DefaultThemeLambda.instance when the class is first
 * loaded.
 */
package unnamed;

public abstract class DefaultsHolder {
    public static final ComposableBlock defaultTheme;

    static {
        DefaultThemeLambda defaultThemeLambda = DefaultThemeLambda.instance;
        defaultTheme = new ComposableBlock(641200809, defaultThemeLambda, false);
    }
}
