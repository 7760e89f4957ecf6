package unnamed;

import java.util.List;

public final class FilteredIndex {

	public final SemanticsConfiguration container;
	public final IdCollection result;

	/**
	 * Keeps child.g for each child that passes filter, in list order. result is sized for every
	 * child, so it may end up holding fewer entries.
	 */
	public FilteredIndex(SemanticsNode node, IdPredicate filter) {
		this.container = node.d;
		this.result = new IdCollection(SemanticsNode.j(4, node).size());
		List children = SemanticsNode.j(4, node);
		int count = children.size();

		for (int i = 0; i < count; ++i) {
			SemanticsNode child = (SemanticsNode) children.get(i);
			if (filter.test(child.g)) {
				this.result.add(child.g);
			}
		}
	}
}
