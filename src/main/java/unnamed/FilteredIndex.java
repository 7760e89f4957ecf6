/*
 * Collects the ids of a semantics node's replaced children that appear as keys in filter, and
 * keeps the node's unmerged configuration alongside them. The set is presized to the child count,
 * and a repeated id is stored once.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.MutableIntSet;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import java.util.List;

public final class FilteredIndex {

	public final SemanticsConfiguration container;
	public final MutableIntSet result;

	public FilteredIndex(SemanticsNode node, IntObjectMap filter) {
		this.container = node.getUnmergedConfig$ui_release();
		this.result = new MutableIntSet(node.getReplacedChildren$ui_release().size());
		List children = node.getReplacedChildren$ui_release();
		int count = children.size();

		for (int i = 0; i < count; ++i) {
			SemanticsNode child = (SemanticsNode) children.get(i);
			if (filter.containsKey(child.getId())) {
				this.result.add(child.getId());
			}
		}
	}
}
