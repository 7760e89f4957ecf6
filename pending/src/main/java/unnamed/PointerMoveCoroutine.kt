package unnamed

/**
 * Masking y's bits keeps sign extension from overwriting x in the high half.
 */
suspend fun movePointer(scope: PointerMoveNode, x: Float, y: Float) {
    // x goes into the high 32 bits, y into the low 32 bits.
    val position = (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    moveTo(scope.moveState, position)
}
