package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;

/**
 * material3 filled-card tokens that CounterScreens' inlined CardDefaults copies read
 * (FilledCardTokens in material3 1.3): container and disabled roles, disabled opacity, and the
 * elevations in dp.
 */
public final class DesignTokens {
    public static final ColorSchemeKeyTokens cardContainerRole = ColorSchemeKeyTokens.SurfaceContainerHighest;
    public static final ColorSchemeKeyTokens disabledContainerRole = ColorSchemeKeyTokens.SurfaceVariant;
    public static final float disabledContainerOpacity = 0.38F;
    /** ContainerElevation (Level0); also the focused and disabled elevation. */
    public static final float defaultElevation = 0.0F;
    /** PressedContainerElevation (Level0). */
    public static final float pressedElevation = 0.0F;
    /** HoverContainerElevation (Level1). */
    public static final float hoveredElevation = 1.0F;
    /** DraggedContainerElevation (Level3). */
    public static final float draggedElevation = 6.0F;

    private DesignTokens() {
    }
}
