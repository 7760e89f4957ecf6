/*
 * Adds a get method to the ActionHandler and ContentSlot contracts.
 */
package unnamed;

public interface ValueSupplier extends ActionHandler, ContentSlot {
    Object get();
}
