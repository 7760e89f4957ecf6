/*
 * Creates and refreshes MutableLongState nodes: createState and updateState both store source as
 * the sink and reset value to the same constant, so a reused node ends up like a new one.
 */
package unnamed;

final class NodeFactory extends NodeBase {
	public final ValueFunction source;

	public NodeFactory(ValueFunction source) {
		this.source = source;
	}

	@Override
	public Node createState() {
		MutableLongState state = new MutableLongState();
		state.sink = source;
		state.value = -9223372034707292160L;
		return (Node)state;
	}

	@Override
	public void updateState(Node state) {
		MutableLongState it = (MutableLongState)state;
		it.sink = source;
		it.value = -9223372034707292160L;
	}

	@Override
	public int hashCode() {
		return source.hashCode();
	}

	@Override
	public boolean equals( Object other) {
		if (this == other) {
			return true;
		} else if (!(other instanceof NodeFactory)) {
			return false;
		} else {
			ValueFunction mine = source;
			ValueFunction theirs = ((NodeFactory)other).source;
			// Reference identity agrees with hashCode, because one reference always has one hash.
			return mine == theirs;
		}
	}
}
