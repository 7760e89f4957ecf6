package unnamed;

/**
 * Marker type that adds no members to ScreenBase.
 */
public interface CalculatorRoute extends ScreenBase {
}
