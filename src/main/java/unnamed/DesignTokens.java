package unnamed;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.TypographyKeyTokens;

/**
 * material3 filled-card and badge tokens that CounterScreens' inlined CardDefaults copies read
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

    /** BadgeTokens (CounterScreens.CardWithAction, a material3 Badge copy): color, sizes in dp, shapes, label style. */
    public static final ColorSchemeKeyTokens containerColorRole = ColorSchemeKeyTokens.Error;
    public static final float badgeLargeSize = 16.0F;
    public static final float badgeSmallSize = 6.0F;
    public static final ShapeKeyTokens badgeLargeShape = ShapeKeyTokens.CornerFull;
    public static final ShapeKeyTokens badgeSmallShape = ShapeKeyTokens.CornerFull;
    public static final TypographyKeyTokens badgeTextStyle = TypographyKeyTokens.LabelSmall;

    private DesignTokens() {
    }
}
