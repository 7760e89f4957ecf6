package unnamed;

/**
 * Lookup of a SimRoute by its stored value.
 */
public final class SimRoutes {
    private SimRoutes() {
    }

    /** The route whose storageValue is the given text; anything else (or null) is NOT_SET. */
    public static SimRoute fromStorageValue(String value) {
        for (SimRoute route : SimRoute.values()) {
            if (route.storageValue.equals(value)) {
                return route;
            }
        }
        return SimRoute.NOT_SET;
    }
}
