/*
 * Extension functions on m62 that read pointer events in suspend loops through a(pass).
 * runCallback forwards events to a Callback and never returns. runSlots counts repeated presses in
 * a t8 and hands each press to a ChangeHelpers handler. runNode waits until one pointer moves past
 * a distance threshold, requests focus through the node's delegate tree, and then consumes that
 * pointer's changes.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Dispatches configured callbacks for pointer events. */
suspend fun m62.runCallback(scope: CoroutineScope, callback: Callback) {
  while (true) {
    // The loop only ends if a() throws, such as on coroutine cancellation.
    val event = a(in1.Main)

    if (event.a[0].i != 2) {
      // Only mouse pointers are handled
      continue
    }

    // The f value 4 launches show() in the given scope so the loop keeps reading events; 5 calls
    // dismiss() inline.
    when (event.f) {
      4 -> scope.launch { callback.show() }
      5 -> callback.dismiss()
    }
  }
}

suspend fun m62.runSlots(
        slots: t8,
        config: TriggerConfig,
        sink: EventSink
) {
  val event = ChangeHelpers.awaitDown(this)
  val holdDuration = slots.hold as HoldDuration
  val previous = slots.last as on1?
  val change = event.a[0] as on1

  // A press counts as a repeat only when its b is within multiPressTimeoutMillis of the previous
  // one. For example, previous b 100, new b 250 and a timeout of 300 give 150 < 300, so the
  // distance is checked next.
  if (previous != null && change.b - previous.b < holdDuration.multiPressTimeoutMillis()) {
    val tolerance = DistanceCalculator.tolerance(holdDuration, previous.i)

    // The distance between the two c positions must stay under a tolerance derived from the hold
    // duration and the previous change's i.
    if (DistanceMath.length(DistanceMath.subtract(previous.c, change.c)) < tolerance) {
      slots.count++
    } else {
      slots.count = 1
    }
  } else {
    slots.count = 1
  }

  // Stored so the next call can compare against this change.
  slots.last = change

  // A primary-button press with no consumed changes goes to the press handler
  val touch = TransactionReportKt.isFromTouchscreen(event)
  // Any bit of 0x21 set in d counts as primary.
  if (touch && (event.d and 0x21) != 0) {
    if (event.a.none { it.b() }) {
      ChangeHelpers.handlePrimaryPress(this, config, slots, event)
      return
    }
  }

  // Touch events that were not sent to handlePrimaryPress stop here, so the press handlers below
  // only see non-touch input.
  if (touch) return

  if (slots.count == 1) {
    ChangeHelpers.handleFirstPress(this, sink, event)
  } else {
    ChangeHelpers.handleRepeatedPress(this, sink, event, slots.count)
  }
}

/**
 * Waits for a press that moves past the slop, then requests focus, notifies the node
 * and consumes the pointer's changes while it stays pressed.
 */
suspend fun m62.runNode(node: PointerInputNode) {
  val down = PointerCollector.awaitResult(this, true, in1.Initial)

  // Only downs whose i is 3 or 4 continue.
  if (down.i != 3 && down.i != 4) {
    return
  }

  val position = down.c
  // c packs two float bit patterns: the high 32 bits give x and the low 32 bits give y.
  val x = (position shr 32).toInt()
  val y = (position and 0xffffffffL).toInt()

  // The bounds come from this.i.B, packed the same way but as ints.
  val inBounds = (java.lang.Float.intBitsToFloat(x) >= 0f &&
          java.lang.Float.intBitsToFloat(x) <
                  (this.i.B shr 32).toInt().toFloat() &&
          java.lang.Float.intBitsToFloat(y) >= 0f &&
          java.lang.Float.intBitsToFloat(y) <
                  (this.i.B and 0xffffffffL).toInt().toFloat())

  // A focused node, or a press inside the bounds, reads on the Initial pass; otherwise it reads on
  // Main.
  val pass = if (node.isFocused || inBounds) in1.Initial else in1.Main

  var exceeded: on1? = null
  while (true) {
    val event = a(pass)
    val match = event.a.firstOrNull { !it.b() && ChangeLog.sameId(it.a, down.a) && it.d }

    // Ends without a result if the pointer's change is gone, if the time since the down reaches
    // i().c(), or if event.c is 2.
    if (match == null || match.b - down.b >= i().c() || event.c == 2) break
    // The first change that moves farther than i().e() from the down position is kept as the
    // slop-crossing change.
    if (DistanceMath.length(DistanceMath.subtract(match.c, down.c)) > i().e()) {
      exceeded = match
      break
    }
  }
  // If the pointer lifted or timed out before crossing the threshold, nothing is focused or
  // consumed.
  val change = exceeded ?: return

  if (!node.isFocused) {
    // Request focus from the first matching node (kind flag 0x400) on this node or, failing that, among its children
    var current: z81? = node.head
    var stack: hc1? = null
    while (true) {
      // When the node's own chain yields nothing, a depth-first search of its children begins. The
      // element at index g - 1 is taken each round, and nodes without bit 0x400 in h only add
      // their children.
      if (current == null) {
        if (!node.head.r) {
          gt0.b("visitChildren called on an unattached node")
        }
        val branches = hc1(arrayOfNulls<z81>(16))
        val head = node.head
        val child = head.j
        if (child == null) {
          ChangeHelpers.addChildren(branches, head)
        } else {
          branches.b(child)
        }
        var found = false
        while (branches.g != 0) {
          val popped = branches.k(branches.g - 1) as z81
          if ((popped.h and 0x400) == 0) {
            ChangeHelpers.addChildren(branches, popped)
            continue
          }
          var candidate: z81? = popped
          // Along the j chain, the first candidate with bit 0x400 in g is searched through its
          // delegates, then the search stops either way.
          while (candidate != null) {
            if ((candidate.g and 0x400) != 0) {
              var nested: hc1? = null
              var target: z81? = candidate
              while (target != null) {
                if (target is SuspendingNode) {
                  SuspendingNode.requestFocus(target)
                  found = true
                  break
                }
                if ((target.g and 0x400) != 0 && target is dc0) {
                  var delegate = target.t
                  var count = 0
                  while (delegate != null) {
                    if ((delegate.g and 0x400) != 0) {
                      count++
                      if (count == 1) {
                        target = delegate
                      } else {
                        if (nested == null) {
                          nested = hc1(arrayOfNulls<z81>(16))
                        }
                        if (target != null) {
                          nested.b(target)
                          target = null
                        }
                        nested.b(delegate)
                      }
                    }
                    delegate = delegate.j
                  }
                  if (count == 1) continue
                }
                target = ChangeHelpers.pop(nested)
              }
              break
            }
            candidate = candidate.j
          }
          if (found) break
        }
        break
      }
      if (current is SuspendingNode) {
        SuspendingNode.requestFocus(current)
        break
      }
      if ((current.g and 0x400) != 0 && current is dc0) {
        var delegate = current.t
        var count = 0
        while (delegate != null) {
          if ((delegate.g and 0x400) != 0) {
            count++
            if (count == 1) {
              current = delegate
            } else {
              if (stack == null) {
                stack = hc1(arrayOfNulls<z81>(16))
              }
              if (current != null) {
                stack.b(current)
                current = null
              }
              stack.b(delegate)
            }
          }
          delegate = delegate.j
        }
        if (count == 1) continue
      }
      current = ChangeHelpers.pop(stack)
    }
  }

  // Focus is settled before the node is told, and the crossing change is consumed after that.
  node.onSlopExceeded()
  change.a()

  // The loop keeps consuming this pointer's changes on the Initial pass until no matching change
  // remains.
  while (true) {
    val event = a(in1.Initial)
    val match = event.a.firstOrNull { !it.b() && ChangeLog.sameId(it.a, down.a) && it.d } ?: break
    match.a()
  }
}
