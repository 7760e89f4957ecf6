/*
 * Starts a text input session for an attached input modifier node, but only when no value is
 * registered under defaultModifierState in the owner's local lookup; otherwise rejects.
 */
package unnamed

@JvmField
val defaultModifierState = LocalKey(1, EmptyFactory.INSTANCE)

suspend fun establishTextInputSession(
  node: InputModifierNode,
  request: InputSessionRequest
) {
  // An unattached node triggers Failures.fail and returns before any host lookup.
  if (!node.nodeState.isAttached) {
    Failures.fail("establishTextInputSession called from an unattached node")
    return
  }
  val host = NodeRequirements.requireTextInputHost(node)
  val localNode = NodeRequirements.requireOwner(node).localNode
  val lookupNode = localNode as LocalLookupNode
  // A session may only start when none is registered yet.
  if (LocalLookups.find(lookupNode, defaultModifierState) == null) {
    runInputSession(host, request)
    return
  }
  InputSessionErrors.reject()
}

suspend fun runInputSession(
  host: TextInputHost,
  block: SuspendUnaryBlock
): Nothing {
  (host as TextInputHostImpl).startInputSession(block)
}
