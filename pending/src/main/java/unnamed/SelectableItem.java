package unnamed;

/**
 * Adds no members to Item; it only marks a type.
 */
public interface SelectableItem extends Item {}
