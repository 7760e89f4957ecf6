package unnamed;

/** Looks up the ScreenType of a saved route; an unknown or missing route is the dashboard. */
public final class ScreenTypes {
    private ScreenTypes() {
    }

    public static ScreenType fromRoute(String route) {
        for (ScreenType type : ScreenType.values()) {
            if (type.route.equals(route)) {
                return type;
            }
        }
        return ScreenType.Dashboard;
    }
}
