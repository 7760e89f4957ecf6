package unnamed;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * The first commit's name for kotlinx.coroutines' system properties (SystemProps.kt). cpuCount is
 * its AVAILABLE_PROCESSORS; MainDispatcherLoader reads it only to have the class initialised.
 */
public final class CoroutineProps {
    public static final int cpuCount = SystemPropsKt.getAVAILABLE_PROCESSORS();

    private CoroutineProps() {
    }
}
