package unnamed;

/**
 * Adds layout direction to pc0. isRtl is a separate method, not derived here.
 */
public interface LayoutScope extends pc0 {
    LayoutDirection2 getLayoutDirection();

    boolean isRtl();
}
