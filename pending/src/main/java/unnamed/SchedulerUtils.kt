/*
 * Holds shared default values and two helpers: one builds an ElementNode from its five inputs, the
 * other runs a TimedStep on a clock and reports the time elapsed since a recorded value.
 */
package unnamed

object SchedulerUtils {
    val defaultSpec = SizeSpec(12)
    val noOpHandler = NoOpHandler()
    val defaultMode = ModeFlag(1)
    val defaultScale = ScaleSpec()

    fun createElement(
        source: StateSource,
        axis: Axis,
        firstFlag: Boolean,
        secondFlag: Boolean,
        events: EventSource,
    ): Element = ElementNode(source, axis, firstFlag, secondFlag, events)

    suspend fun awaitTimeout(clock: Clock, ms: Long): ElapsedDuration {
        val consumed = ValueHolder()
        // consumed is handed to the step, and its value is read after perform returns as the
        // starting point for elapsedSince.
        clock.perform(Priority.Default, TimedStep(clock, ms, consumed, null, 2))
        return ElapsedDuration(clock.elapsedSince(consumed.value))
    }
}
