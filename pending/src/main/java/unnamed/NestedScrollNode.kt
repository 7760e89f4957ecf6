/*
 * Links a scroll dispatcher into a chain of nested scroll nodes found by walking up the layout
 * tree, and forwards scroll and fling deltas to the nearest ancestor of the same kind. On attach
 * the node registers itself and its scope with scrollDispatcher. On detach it records the nearest
 * ancestor, so onPostFling can still reach a parent afterwards. Each handler adds its own share to
 * what the parent reports, so every result is the total consumed along the chain.
 */
package unnamed

class NestedScrollNode(
    val dispatcher: ScrollConnection,
    val scrollDispatcher: ScrollDispatcher,
) : ChainNode(), KeyedNode {
    /**
     * This is the ancestor recorded at detach; onAttach clears it, and onPostFling reads it only
     * while detached.
     */
    var parentNode: NestedScrollNode? = null

    /**
     * findParentNode recognises other nested scroll nodes by this key together with an exact class
     * check.
     */
    override val traverseKey: Any = "androidx.compose.ui.input.nestedscroll.NestedScrollNode"

    val coroutineScope: TaskScope
        get() {
            val parent = if (isAttached) findParentNode() else null
            // An active scope from the nearest attached ancestor is tried first, recursing upward;
            // otherwise the scope that onAttach stored on the dispatcher is used, and a detached
            // node goes straight to that fallback.
            val effectiveScope = parent?.coroutineScope?.takeIf { it.isActive } ?: scrollDispatcher.nodeScope as TaskScope?
            if (effectiveScope == null) {
                // This happens when neither source gives a scope, e.g. before any onAttach has set
                // nodeScope.
                error(
                    "in order to access nested coroutine scope you need to attach dispatcher " +
                        "to the `Modifier.nestedScroll` first.",
                )
            }
            return effectiveScope
        }

    override fun onAttach() {
        // The node becomes the dispatcher's current node, and any ancestor left over from an
        // earlier detach is cleared both here and on the dispatcher.
        scrollDispatcher.nestedScrollNode = this
        scrollDispatcher.lastParentNode = null
        parentNode = null
        // The lambda reads coroutineScope on every call, so it resolves the ancestor chain as it
        // stands then, not as it stood at attach.
        scrollDispatcher.childScrollDelta = { coroutineScope }
        scrollDispatcher.nodeScope = scope
    }

    override fun onDetach() {
        var found: KeyedNode? = null
        // found keeps the last ancestor passed to the callback, which is then cast and kept as the
        // fallback parent.
        walkAncestors(this) {
            found = it
            false
        }
        parentNode = found as NestedScrollNode?
        scrollDispatcher.lastParentNode = parentNode
        // The dispatcher's node is cleared only if it still points here, so a newer node attached
        // to the same dispatcher stays registered.
        if (scrollDispatcher.nestedScrollNode === this) {
            scrollDispatcher.nestedScrollNode = null
        }
    }

    fun onPreScroll(source: Int, available: ScrollOffset): ScrollOffset {
        val parent = if (isAttached) findParentNode() else null
        // The parent's pre-scroll consumption is passed back unchanged; with no attached parent,
        // e.g. at the root, the result is zero.
        val consumedByParentPreScroll =
            parent?.onPreScroll(
                source = source,
                available = available,
            ) ?: ScrollOffset(0L)
        val remaining = available - consumedByParentPreScroll
        return consumedByParentPreScroll + ScrollOffset(0L)
    }

    suspend fun onPreFling(available: FlingVelocity): FlingVelocity {
        val parent = if (isAttached) findParentNode() else null
        // As in onPreScroll, only the parent's pre-fling consumption is returned, and it is zero
        // without an attached parent.
        val consumedByChildPreFling = parent?.onPreFling(available = available) ?: FlingVelocity(0L)
        val overscrollLeft = available - consumedByChildPreFling
        return consumedByChildPreFling + FlingVelocity(0L)
    }

    fun onPostScroll(
        source: Int,
        consumed: ScrollOffset,
        available: ScrollOffset,
    ): ScrollOffset {
        var consumedBySelf = ScrollOffset(0L)
        // This node takes part of the delta itself only while the dispatcher reports an animation
        // and the scroll state is not already scrolling.
        if (dispatcher.isAnimationInProgress) {
            val logic = dispatcher.programmaticScrollScope as ScrollLogic
            if (!logic.state.isScrolling()) {
                consumedBySelf =
                    with(logic) {
                        // The offset becomes a float and is reversed for direction before the
                        // state consumes it; the result is reversed back and turned into an
                        // offset, so it matches available's orientation.
                        state.consumeDelta(available.toFloat().reverseIfNeeded()).reverseIfNeeded().toOffset()
                    }
            }
        }
        val parent = if (isAttached) findParentNode() else null
        // The parent sees this node's share moved from available to consumed; e.g. with available
        // 10 and 4 taken here, the parent gets consumed plus 4 and available 6.
        val consumedByParentPostScroll =
            parent?.onPostScroll(
                source = source,
                consumed = consumed + consumedBySelf,
                available = available - consumedBySelf,
            ) ?: ScrollOffset(0L)

        return consumedBySelf + consumedByParentPostScroll
    }

    suspend fun onPostFling(
        consumed: FlingVelocity,
        available: FlingVelocity,
    ): FlingVelocity {
        // The dispatcher gets the first chance at the leftover velocity, before any ancestor does.
        val preParentConsumed = dispatcher.dispatchPostFling(consumed, available)
        // While detached, the parent found on detach is used.
        val child = if (isAttached) findParentNode() else parentNode
        // What the dispatcher took moves from available to consumed before the ancestor is asked,
        // the same bookkeeping as in onPostScroll.
        val childConsumed =
            child?.onPostFling(
                consumed = consumed + preParentConsumed,
                available = available - preParentConsumed,
            ) ?: FlingVelocity(0L)
        return preParentConsumed + childConsumed
    }

    /**
     * Walks up the node chains of the layout tree and returns the nearest ancestor
     * of this exact class with the same traverse key.
     */
    private fun findParentNode(): NestedScrollNode? {
        // Every caller in this class checks isAttached before calling here.
        if (!node.isAttached) {
            throwIllegalState("visitAncestors called on an unattached node")
        }
        // The search starts at the parent inside this node's own chain, then moves to the tail of
        // each ancestor layout node's chain.
        var current: ChainNode? = node.parent
        var layoutNode: LayoutTreeNode? = ownerLayoutNode(this)
        while (layoutNode != null) {
            // 0x40000 marks nodes that can be traversed by key.
            if (((layoutNode.nodes.head as ChainNode).aggregateChildKindSet and 0x40000) != 0) {
                while (current != null) {
                    if ((current.kindSet and 0x40000) != 0) {
                        var candidate: ChainNode? = current
                        var stack: NodeVector? = null
                        while (candidate != null) {
                            if (candidate is KeyedNode) {
                                // A match needs the same key and exactly this class, so subclasses
                                // that share the key are passed over.
                                if (traverseKey == candidate.traverseKey &&
                                    NestedScrollNode::class.java == candidate.javaClass
                                ) {
                                    return candidate as NestedScrollNode
                                }
                            } else if ((candidate.kindSet and 0x40000) != 0 && candidate is DelegatingChainNode) {
                                // A single flagged delegate is visited next directly. When there
                                // are several, they are pushed onto a stack of initial capacity
                                // 16, along with the pending candidate.
                                var delegate = candidate.delegate
                                var count = 0
                                while (delegate != null) {
                                    if ((delegate.kindSet and 0x40000) != 0) {
                                        count++
                                        if (count == 1) {
                                            candidate = delegate
                                        } else {
                                            if (stack == null) {
                                                stack = NodeVector(arrayOfNulls<ChainNode>(16))
                                            }
                                            if (candidate != null) {
                                                stack.add(candidate)
                                                candidate = null
                                            }
                                            stack.add(delegate)
                                        }
                                    }
                                    delegate = delegate.child
                                }
                                // With one flagged delegate the loop examines it straight away;
                                // otherwise the next candidate is popped from the stack, and this
                                // chain entry ends once the stack is empty.
                                if (count == 1) {
                                    continue
                                }
                            }
                            candidate = popOrNull(stack)
                        }
                    }
                    // The walk moves toward the head of the current chain.
                    current = current.parent
                }
            }
            // When this layout node gives no match, the search moves on to its parent; at the root
            // the loop ends and null is returned.
            layoutNode = layoutNode.parentLayoutNode()
            current = layoutNode?.nodes?.tail as TailNode?
        }
        return null
    }
}
