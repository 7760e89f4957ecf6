/*
 * Style wrapper around a StyleSource. defaultSpec is a single Spec(28) shared by all instances.
 */
package unnamed;

public final class SpecHolder extends StyleBase {
    public static final Spec defaultSpec = new Spec(28);

    public SpecHolder(StyleSource source) {
        super(source);
    }
}
