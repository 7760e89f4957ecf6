/*
 * Memberless abstract base that joins the Identifiable and Describable interfaces for its
 * subclasses.
 */
package unnamed;

public abstract class BaseToken implements Identifiable, Describable {
}
