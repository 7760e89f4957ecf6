/*
 * Passes a selection to a listener in one of two modes, set by the constructor used. sync waits a
 * fixed delay, notifies the listener and stores the value as the target's incoming or outgoing
 * selection. apply instead takes a pending value from a slot and wraps it according to its
 * direction.
 */
package unnamed

import kotlinx.coroutines.delay

class SelectionSync {
    private val listener: Listener2?
    private val value: Selection?
    private val isIncoming: Boolean
    private val target: CheckOwner?
    private val slot: SelectionSlot?

    constructor(listener: Listener2?, value: Selection, isIncoming: Boolean, target: CheckOwner?) {
        this.listener = listener
        this.value = value
        this.isIncoming = isIncoming
        this.target = target
        this.slot = null
    }

    constructor(slot: SelectionSlot, isIncoming: Boolean, listener: Listener2?) {
        this.listener = listener
        this.slot = slot
        this.isIncoming = isIncoming
        this.value = null
        this.target = null
    }

    /**
     * Needs the first constructor: with the slot-based one, value and target are null and the !!
     * calls throw.
     */
    suspend fun sync() {
        delay(SelectionTiming.DELAY)
        this.listener!!.onChanged(this.value!!)
        if (this.isIncoming) {
            target!!.incoming = value
        } else {
            target!!.outgoing = value
        }
    }

    // Delivers the pending selection once, then clears it.
    suspend fun apply() {
        slot!!.value?.let { value ->
            this.listener?.onChanged(
                if (this.isIncoming) DelegatingWrapper(value) else ScreenArgs(value)
            )
            // The slot is cleared only after notifying, so a throwing listener leaves the value
            // pending.
            slot.value = null
        }
    }
}
