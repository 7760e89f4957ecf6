package unnamed;

// PARKED (H15): RoomQueryFunction's kinds 0 to 3 and 8 (drawing on a DrawContext/DrawScope, resuming a
// Request's continuation, setting a semantics value), and the Unit they return. DrawContext's
// `transform` field, StepAction, ColorFilterSpec, ButtonComponent.createSource, Request, SemanticsValue,
// Mode, Position, CanvasTransform, SuspendOwner, LayoutDirection2 and CoroutineStarter.drawSegment exist
// nowhere in the tree in these forms, and nothing in the tree constructs a RoomQueryFunction of these
// kinds. RoomQueryFunction keeps its fields, constructor and the query kinds 4, 5, 6, 7, 9 and default,
// which are not repeated here. First-commit lines of the rest of the class below, in their place in
// invoke's switch; not compiled.
final class RoomQueryFunction { // (frame only; the real header stands in RoomQueryFunction.java)
    @Override
    public final Object invoke(Object receiver) {
        try {
            Unit unit = Unit.INSTANCE;
            switch (caseId) {
            case 0:
                DrawContext transform = (DrawContext) receiver;

                // The width is the raw float bits stored in the high 32 bits of the packed size.
                // For example, a width of 200f gives a halfWidth of 100f.
                int widthBits = (int)(transform.transform.getSize() >> 32);
                final float width = Float.intBitsToFloat(widthBits);
                float halfWidth = width / 2.0f;

                final Source drawSource = ButtonComponent.createSource(transform, halfWidth);

                final StepAction stepAction = new StepAction(halfWidth,
                        drawSource,
                        new ColorFilterSpec(5, argument),
                        0);

                // The same halfWidth is passed to both the source and the step, so they share one
                // value.
                return transform.draw(stepAction);
            case 1:
                Request request = (Request) receiver;
                Function1 block = request.block;
                // Nothing is resumed unless the request has both a block and a continuation.
                if (block != null) {
                    CancellableContinuation cancellableContinuation = request.continuation;
                    if (cancellableContinuation != null) {
                        Object result;
                        try {
                            // Any Throwable from the block is captured as a FailureResult, so the
                            // waiting continuation always resumes and never sees the exception
                            // thrown here.
                            result = block.invoke(argument);
                        } catch (Throwable e) {
                            result = new FailureResult(e);
                        }

                        cancellableContinuation.resumeWith(result);
                    }
                }

                return unit;
            case 2:
                DrawScope receiver2 = (DrawScope) receiver;

                // Draws three dots, at i = -1, 0 and 1, each spaced 7dp apart vertically around
                // the center.
                for(int i = -1; i < 2; ++i) {
                    int bits = (int) (receiver2.getSize() >> 32);
                    float centerX = Float.intBitsToFloat(bits) / 2f;

                    // The height is the float bits stored in the low 32 bits of the packed size.
                    bits = (int) (receiver2.getSize() & 0xffffffff);

                    float centerY = Float.intBitsToFloat(bits) / 2f + receiver2.toPx(7f) * i;
                    float dotRadius = receiver2.toPx(2f);
                    // The offset is packed back into the same layout: x in the high 32 bits and y
                    // in the low 32 bits. The low half is masked so that a negative y's sign does
                    // not overwrite x.
                    DrawScope.drawCircle(receiver2,
                            argument,
                            dotRadius,
                            ((long) Float.floatToRawIntBits(centerX)) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL,
                            null,
                            120);
                }

                return unit;
            case 3:
                SemanticsPropertyReceiver semanticsPropertyReceiver = (SemanticsPropertyReceiver) receiver;
                semanticsPropertyReceiver.set(SemanticsProperties.KEY,
                        new SemanticsValue(Mode.Cursor, this.argument, Position.Middle, true));
                return unit;
            case 8:
                final DrawScope rawReceiver = (DrawScope) receiver;

                // The height comes from the low 32 bits of the packed size.
                int heightBits = (int) (rawReceiver.getSize() & 0xffffffff);
                // The thickness is 4dp, capped at the available height.
                final float thickness = Math.min(rawReceiver.toPx(4f), Float.intBitsToFloat(heightBits));
                float offset = rawReceiver.toPx(6f);
                final float centeredOffset = (Float.intBitsToFloat(heightBits) - thickness) / 2.0f;

                // offset becomes min(6dp, centeredOffset). It also takes centeredOffset when the
                // comparison is false because of NaN. Example at 1px per dp with a height of 10:
                // thickness is 4, centeredOffset is 3, so offset is 3.
                if (!(centeredOffset > offset)) {
                    offset = centeredOffset;
                }

                if (rawReceiver.getLayoutDirection() == LayoutDirection2.Rtl) {
                    long center = rawReceiver.getCenter();
                    CanvasTransform canvas = rawReceiver.getCanvas();
                    // The canvas state is saved before the mirror transform, and restored in
                    // finally so that the flip never carries over to later drawing.
                    long savedState = canvas.save();

                    canvas.getBackend().begin();

                    try {
                        SuspendOwner scaler = (SuspendOwner) canvas.backend;

                        // mirror horizontally around the center for right-to-left layouts
                        scaler.scale(-1.0f, 1.0f, center);
                        CoroutineStarter.drawSegment(rawReceiver, argument, thickness, offset);
                    } finally {
                        IdUtils.restore(canvas, savedState);
                    }
                } else {
                    // Left-to-right layouts draw the segment with no transform.
                    CoroutineStarter.drawSegment(rawReceiver, argument, thickness, offset);
                }

                return unit;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
}
