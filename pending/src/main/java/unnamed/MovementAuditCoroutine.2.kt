package unnamed

// The rest of MovementAuditCoroutine.kt, left out of the build: text-selection drag tracking and
// image measured-size update are compose-foundation / image-loader internals that nothing in the
// app calls (GestureScope, DragTracker, SelectionController, SizeSource, ImageLayoutState are not
// in the code).

suspend fun GestureScope.trackDrag(
    tracker: DragTracker,
    controller: SelectionController,
    target: DragTarget,
    position: Long,
    listener: DragListener
) {
    // Stored before tracking so the update and release handlers see the starting selection.
    tracker.current = controller.startAt(target, position)
    tracker.track(
        DragUpdate(controller, tracker, listener, this),
        DragRelease(controller, tracker, target)
    )
}

suspend fun applyMeasuredSize(
    sizeSource: SizeSource,
    path: String,
    requestedSize: PixelSize,
    previousSize: PixelSize?,
    state: ImageLayoutState,
    scaler: SizeScaler
) {
    val measured = sizeSource.measure(path, requestedSize)
    if (measured != null) {
        // The packed value holds the first dimension in the high 32 bits and the second in the low 32 bits.
        val packed = measured.packedValue
        // For example, packed 0x00000064000000C8 gives 100 and 200 before scaling.
        val scaled = PixelSize(
            scaler.scale((packed shr 32).toInt()),
            scaler.scale((packed and 0xffffffffL).toInt())
        )
        // Results are dropped if unchanged, or if the image or scaler changed during measurement.
        if (scaled != previousSize &&
            state.currentLayout().image.path == path &&
            scaler === state.scaler
        ) {
            state.layout.value = state.layoutFor(state.currentLayout().image, scaled)
            state.measuredSize = scaled
        }
    }
}
