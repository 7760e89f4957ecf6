/*
 * Concrete StatusBase that passes its string and int straight to the superclass.
 */
package unnamed;

public final class StatusEntry extends StatusBase {
    public StatusEntry(String str, int i) {
        super(str, i);
    }
}
