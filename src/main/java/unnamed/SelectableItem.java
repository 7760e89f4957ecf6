package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adds no members to Modifier.Element; it only marks a type.
 */
public interface SelectableItem extends Modifier.Element {}
