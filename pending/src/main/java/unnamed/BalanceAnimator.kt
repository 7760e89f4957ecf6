/*
 * Moves the value held by viewModel to threshold, either by snapping or by animating through
 * UserActivityObserver.animate with spec as the target ViewState. The kind field decides how
 * target is read: 0 as ButtonLevels, 1 as CardLevels, and any other value as a StateHolder. The
 * secondary constructor always picks that last case. invoke suspends, so it must run in a
 * coroutine, and it does nothing when the current value already equals threshold.
 */
package unnamed

class BalanceAnimator(
    private val viewModel: SelectionCallback,
    private val threshold: Float,
    private val animated: Boolean,
    private val target: Any,
    private val spec: ViewState,
    private val kind: Int,
) {
    /**
     * The holder is passed as target with kind 2, so invoke takes the else branch and reads target
     * as a StateHolder.
     */
    constructor(
        viewModel: SelectionCallback,
        threshold: Float,
        animated: Boolean,
        spec: ViewState,
        holder: StateHolder,
    ) : this(viewModel, threshold, animated, holder, spec, 2)

    suspend operator fun invoke() {
        when (kind) {
            0 -> {
                // The cast throws ClassCastException unless target is a ButtonLevels, so kind 0
                // depends on the primary constructor being given one.
                val levels = target as ButtonLevels
                if (viewModel.current.value != Dimension(threshold)) {
                    if (!animated) {
                        viewModel.snapTo(Dimension(threshold))
                    } else {
                        val current = viewModel.current.value
                        // Starting state is picked from the level the value currently sits at
                        val from: ViewState? = when {
                            // Zero is tested first, so if hoverLevel is also 0.0f the value gets
                            // PressState rather than HoverState. A value matching no level passes
                            // null as the starting state.
                            current == Dimension(0.0f) -> PressState(0L)
                            current == Dimension(levels.hoverLevel) -> HoverState()
                            current == Dimension(0.0f) -> FocusState()
                            else -> null
                        }
                        UserActivityObserver.animate(viewModel, threshold, from, spec)
                    }
                }
            }
            1 -> {
                val levels = target as CardLevels
                if (viewModel.current.value != Dimension(threshold)) {
                    if (!animated) {
                        viewModel.snapTo(Dimension(threshold))
                    } else {
                        val current = viewModel.current.value
                        // Starting state is picked from the level the value currently sits at
                        val from: ViewState? = when {
                            current == Dimension(0.0f) -> PressState(0L)
                            current == Dimension(levels.hoverLevel) -> HoverState()
                            current == Dimension(0.0f) -> FocusState()
                            // Kind 1 also recognises dragLevel, but earlier branches win. For
                            // example, if dragLevel equals hoverLevel, the result is HoverState.
                            current == Dimension(levels.dragLevel) -> DragState()
                            else -> null
                        }
                        UserActivityObserver.animate(viewModel, threshold, from, spec)
                    }
                }
            }
            else -> {
                val holder = target as StateHolder
                // Returning early here also skips the holder.value update below, so the holder
                // keeps its previous spec.
                if (viewModel.current.value == Dimension(threshold)) return
                if (!animated) {
                    viewModel.snapTo(Dimension(threshold))
                } else {
                    // The spec stored by the previous call becomes the starting state, and the
                    // nullable cast lets a holder that has never been set pass null.
                    UserActivityObserver.animate(viewModel, threshold, holder.value as ViewState?, spec)
                }
                // This runs after both the snap and the animation, so the next call starts from
                // the spec used here.
                holder.value = spec
            }
        }
    }
}
