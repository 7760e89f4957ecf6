/*
 * Estimates the velocity along one axis from a 20-slot ring buffer of timestamped positions.
 * addDataPoint advances the index and then writes the sample. calculateVelocity walks backward
 * from the newest sample, collecting samples that are recent and closely spaced. It then applies a
 * polynomial fit (strategy ordinal 0) or an impulse accumulation (ordinal 1), converts from
 * per-millisecond to per-second, and clamps the result. In differential mode each stored position
 * is used as that sample's change rather than an absolute position.
 */
package unnamed;

import androidx.compose.ui.input.pointer.util.DataPointAtTime;
import androidx.compose.ui.input.pointer.util.VelocityTracker1D;
import androidx.compose.ui.input.pointer.util.VelocityTrackerKt;
import androidx.compose.ui.internal.InlineClassHelperKt;
import kotlin.NoWhenBranchMatchedException;

public final class AxisVelocityTracker {

    private static final int MaxAxisDataPointAtTimeCount = 20;

    public int index;
    public final boolean differential;
    public final VelocityTracker1D.Strategy strategy;

    public final int degree;
    public final DataPointAtTime[] samples;
    public final float[] positions;
    public final float[] times;
    public final float[] coefficients;

    public AxisVelocityTracker(boolean differential, VelocityTracker1D.Strategy strategy) {
        this.differential = differential;
        this.strategy = strategy;
        if (differential && strategy.equals(VelocityTracker1D.Strategy.Lsq2)) {
            InlineClassHelperKt.throwIllegalStateException("Lsq2 not (yet) supported for differential axes");
            throw null;
        }
        int degree;
        // degree is the minimum number of collected samples a strategy needs before producing a
        // nonzero estimate: 3 for ordinal 0 and 2 for ordinal 1.
        switch (strategy.ordinal()) {
            case 0:
                degree = 3;
                break;
            case 1:
                degree = 2;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        this.degree = degree;
        this.samples = new DataPointAtTime[MaxAxisDataPointAtTimeCount];
        this.positions = new float[MaxAxisDataPointAtTimeCount];
        this.times = new float[MaxAxisDataPointAtTimeCount];
        this.coefficients = new float[3];
    }

    public final void addDataPoint(float pos, long time) {
        // index always points at the newest sample. Starting from 0, the first point lands in slot
        // 1, and once 20 points exist the oldest slot is overwritten; for example, index 19 wraps
        // to 0.
        int nextIndex = (this.index + 1) % MaxAxisDataPointAtTimeCount;

        this.index = nextIndex;

        // Use cached DataPointAtTime instance if possible
        DataPointAtTime sample = this.samples[nextIndex];
        if (sample == null) {
            this.samples[nextIndex] = sample = new DataPointAtTime(time, pos);
        }

        sample.setTime(time);
        sample.setDataPoint(pos);
    }

    public final float calculateVelocity(float maximumVelocity) {
        // A non-positive maximum throws IllegalStateException.
        if (!(maximumVelocity > 0.0f)) {
            InlineClassHelperKt.throwIllegalStateException("maximumVelocity should be a positive value. You specified=" + maximumVelocity);
        }

        float result = 0;
        int currentSampleIndex = this.index;

        DataPointAtTime newestSample = this.samples[currentSampleIndex];

        if (newestSample != null) {
            int sampleCounter = 0;
            long newestSampleTime = newestSample.getTime();
            // When filtering is on, previousSample stays fixed at the newest sample, so timeDelta
            // measures distance from the newest. When it is off (ordinal-0 strategy or
            // differential), previousSample advances and timeDelta is the gap between neighbouring
            // samples.
            boolean filterNonMonotonicSamples = this.strategy != VelocityTracker1D.Strategy.Lsq2 && !this.differential;
            DataPointAtTime previousSample = newestSample;
            do {
                DataPointAtTime sample = this.samples[currentSampleIndex];
                if (sample == null) {
                    break;
                }
                long sampleTime = sample.getTime();
                long timeDiff = newestSampleTime - sampleTime;
                long timeDelta = Math.abs(sampleTime - previousSample.getTime());
                if (!filterNonMonotonicSamples) {
                    previousSample = sample;
                }
                // Collection stops at the first sample more than 100 ms older than the newest or
                // more than 40 ms from its reference. With filtering off and samples at 1000, 980
                // and 930 ms, the 930 sample has a 50 ms gap, so only 2 samples are kept.
                if (timeDiff > 100 || timeDelta > 40) {
                    break;
                }
                this.positions[sampleCounter] = sample.getDataPoint();
                // Times are stored relative to the newest sample: the newest is 0 and older
                // samples are negative.
                this.times[sampleCounter] = -timeDiff;
                // Steps back one slot, wrapping from 0 to 19. The loop also ends at an empty slot
                // or after all 20 slots.
                currentSampleIndex = (currentSampleIndex == 0 ? MaxAxisDataPointAtTimeCount : currentSampleIndex) - 1;
            } while (++sampleCounter < MaxAxisDataPointAtTimeCount);

            if (sampleCounter >= this.degree) {
                switch (this.strategy.ordinal()) {
                    case 0:
                        try {
                            VelocityTrackerKt.polyFitLeastSquares(this.times, this.positions, sampleCounter, 2, this.coefficients);
                            result = this.coefficients[1];
                        } catch (IllegalArgumentException e) {
                            result = 0;
                        }
                        break;
                    case 1:
                        // Walks from the oldest collected sample toward the newest. q accumulates
                        // |v|·(v − current velocity), where the current velocity is
                        // sign(q)·√(2|q|). The first segment's contribution is halved, and
                        // segments with equal times are skipped.
                        int n = sampleCounter - 1;
                        float work = this.times[n];
                        float q = 0.0f;
                        for (int i = n; i > 0; i--) {
                            float vPrev = this.times[i - 1];
                            if (work != vPrev) {
                                // dt = work − vPrev is older-minus-newer and therefore negative.
                                // The absolute displacement is also taken older-minus-newer, so
                                // the signs cancel. In differential mode the newer sample's stored
                                // value is the displacement, negated to match.
                                float vCurr = this.differential ? -this.positions[i - 1] : this.positions[i] - this.positions[i - 1];
                                float v = vCurr / (work - vPrev);
                                q += Math.abs(v) * (v - Math.signum(q) * ((float) Math.sqrt(Math.abs(q) * 2.0f)));
                                if (i == n) {
                                    q *= 0.5f;
                                }
                            }
                            work = vPrev;
                        }
                        result = ((float) Math.sqrt(Math.abs(q) * 2.0f)) * Math.signum(q);
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }
                // Samples are timed in milliseconds; the velocity is per second
                result *= 1000.0f;
            }
        }

        // A meaningful (non-zero, numeric) velocity is coerced into [-maximumVelocity, maximumVelocity]
        if (result == 0 || Float.isNaN(result)) {
            result = 0;
        } else if (result > 0) {
            if (result > maximumVelocity) {
                result = maximumVelocity;
            }
        } else {
            float fMaximumVelocity = -maximumVelocity;
            if (result < fMaximumVelocity) {
                result = fMaximumVelocity;
            }
        }

        return result;
    }

    public AxisVelocityTracker() {
        // Non-differential tracker using Lsq2.
        this(false, VelocityTracker1D.Strategy.Lsq2);
    }

    public AxisVelocityTracker(int i) {
        // Differential tracker using the Impulse strategy.
        this(true, VelocityTracker1D.Strategy.Impulse);
    }
}
