/*
 * Stores pairs of ints in two IntBuffers: each add appends the index to first and the value to
 * second in the same call, and also records the index in a SlidingWindow. The mode picks the
 * window parameters and the wording of the error message.
 */
package unnamed;

public final class PairBuffer {

	public final int mode;
	public final IntBuffer first;
	public final IntBuffer second;
	public final SlidingWindow window;
	public Object tag;
	public boolean dirty;

	public PairBuffer(int firstCapacity, int secondCapacity, int mode) {
		this.mode = mode;
		// Mode 1 builds the window with 30 and 100; every other mode, including 0, uses 90 and
		// 200.
		switch (mode) {
			case 1: {
				this.first = new IntBuffer(firstCapacity);
				this.second = new IntBuffer(secondCapacity);
				this.window = new SlidingWindow(firstCapacity, 30, 100);
				break;
			}
			default: {
				this.first = new IntBuffer(firstCapacity);
				this.second = new IntBuffer(secondCapacity);
				this.window = new SlidingWindow(firstCapacity, 90, 200);
			}
		}
	}

	public final void add(int index, int value) {
		final int mode = this.mode;
		final IntBuffer second = this.second;
		final SlidingWindow window = this.window;
		final IntBuffer first = this.first;
		final boolean nonNegative;
		switch (mode) {
			case 0: {
				// A negative index is reported through ErrorReporter.fail; mode 0 reports it
				// without the index value, other modes include it.
				nonNegative = index >= 0.0F;
				if (!nonNegative) {
					ErrorReporter.fail("Index should be non-negative");
				}

				first.append(index);
				window.record(index);
				second.append(value);
				break;
			}
			default: {
				nonNegative = index >= 0.0F;
				if (!nonNegative) {
					ErrorReporter.fail("Index should be non-negative (" + index + ")");
				}

				first.append(index);
				window.record(index);
				second.append(value);
			}
		}
	}
}
