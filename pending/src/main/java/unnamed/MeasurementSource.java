/*
 * Measures under layout constraints, reports a minimum duration, and exposes a spec.
 */
package unnamed;

public interface MeasurementSource {

    LayoutRegion measure(LayoutConstraints constraints);

    long getMinDuration(LayoutConstraints constraints);

    MeasureSpec getSpec();
}
