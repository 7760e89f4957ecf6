/*
 * Stateless layout spec with one shared INSTANCE. Its apply ignores the scope, constraints,
 * environment and options and only emits 0 to the target.
 */
package unnamed;

public final class DefaultLayoutSpec extends LayoutSpecBase {
    public static final DefaultLayoutSpec INSTANCE = new DefaultLayoutSpec(0, 0, 3);

    @Override // unnamed.LayoutSpecBase
    public final void apply(SpecScope specScope, LayoutConstraints layoutConstraints, SpecTarget specTarget, LayoutEnv layoutEnv, LayoutOptions layoutOptions) {
        specTarget.emit(0);
    }

    public DefaultLayoutSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
