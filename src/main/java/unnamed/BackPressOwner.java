package unnamed;

/**
 * Lifecycle holder that also exposes a dispatcher for back-press handling.
 */
public interface BackPressOwner extends LifecycleHolder {
    BackPressDispatcher getOnBackPressedDispatcher();
}
