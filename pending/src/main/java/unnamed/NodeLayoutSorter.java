/*
 * Orders semantics nodes for reading. Nodes are gathered depth first and grouped into rows
 * wherever their vertical extents overlap. The rows are sorted, and the nodes in each row are
 * sorted by a comparator chosen by layout direction. The flattened list is then sorted again with
 * ORDER_COMPARATOR. A node flagged as a group has its children sorted by a recursive sortNodes
 * call and stored under its id, and that list is spliced in after the node at the end.
 * collectNodes and sortNodes call each other, and each sortNodes call builds its own groups map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

public abstract class NodeLayoutSorter {
    // Index 0 is used for right-to-left layouts, index 1 for left-to-right
    public static final Comparator[] NODE_COMPARATORS = {new ChainedComparator(4, new ChainedComparator(BoundsOrder.RTL_ORDER)), new ChainedComparator(4, new ChainedComparator(BoundsOrder.LTR_ORDER))};
    /**
     * Used only wrapped in SortComparator for the final pass over the flattened list.
     */
    public static final LayoutNodeComparator ORDER_COMPARATOR;

    static {
        ORDER_COMPARATOR = LayoutNodeComparator.FLOAT_COMPARATOR;
    }

    /**
     * Adds semanticsNode when it is a group or passes include, and also passes accept. A group's
     * subtree is sorted separately into groups under the node's id and is not walked further here.
     * Any other node's children are visited depth first.
     */
    public static final void collectNodes(SemanticsNode semanticsNode, ArrayList nodes, NodePredicate accept, NodePredicate include, IntKeyedMap groups) {
        SemanticsConfiguration semanticsConfiguration = semanticsNode.d;
        SemanticsPropertyKey semanticsPropertyKey = SemanticsProperties.m;
        Object value = semanticsConfiguration.e.g(semanticsPropertyKey);
        // A missing property counts as false, so nodes without it are never treated as groups.
        if (value == null) {
            value = Boolean.FALSE;
        }
        boolean isGroup = ((Boolean) value).booleanValue();
        if ((isGroup || ((Boolean) include.invoke(semanticsNode)).booleanValue()) && ((Boolean) accept.invoke(semanticsNode)).booleanValue()) {
            nodes.add(semanticsNode);
        }
        if (isGroup) {
            groups.set(semanticsNode.g, sortNodes(semanticsNode, accept, include, SemanticsNode.j(7, semanticsNode)));
            // Returning here keeps a group's descendants out of nodes; they come back only through
            // the splice in sortNodes.
            return;
        }
        List children = SemanticsNode.j(7, semanticsNode);
        int size = children.size();
        for (int i = 0; i < size; i++) {
            collectNodes((SemanticsNode) children.get(i), nodes, accept, include, groups);
        }
    }

    /**
     * Returns a new list. The list argument supplies the starting nodes, and semanticsNode only
     * decides the layout direction. For example, an empty list yields an empty result.
     */
    public static final ArrayList sortNodes(SemanticsNode semanticsNode, NodePredicate accept, NodePredicate include, List list) {
        IntKeyedMap defaultMap = IntMaps.DEFAULT_MAP;
        IntKeyedMap groups = new IntKeyedMap();
        ArrayList nodes = new ArrayList();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            collectNodes((SemanticsNode) list.get(i), nodes, accept, include, groups);
        }
        // rtl becomes 1 only for LayoutDirection2.Rtl. The comparator lookup below uses rtl ^ 1,
        // so Rtl picks index 0 and every other direction picks index 1.
        int rtl = semanticsNode.c.D == LayoutDirection2.Rtl ? 1 : 0;
        // The capacity is only a size hint; rows may grow past it.
        ArrayList rows = new ArrayList(nodes.size() / 2);
        int lastIndex = nodes.size() - 1;
        if (lastIndex >= 0) {
            int index = 0;
            while (true) {
                SemanticsNode semanticsNode2 = (SemanticsNode) nodes.get(index);
                merged:
                {
                    // The first node always opens a new row without searching for overlap.
                    if (index != 0) {
                        float top = semanticsNode2.h().top;
                        float bottom = semanticsNode2.h().bottom;
                        // A node with no height, or a row region with none, never joins a row by
                        // overlap and ends up in a new row.
                        boolean emptyHeight = top >= bottom;
                        int lastRow = rows.size() - 1;
                        if (lastRow >= 0) {
                            int row = 0;
                            while (true) {
                                LayoutRegion layoutRegion = (LayoutRegion) ((RoleOption) rows.get(row)).first;
                                float rowTop = layoutRegion.top;
                                float rowBottom = layoutRegion.bottom;
                                // Join an existing row whose vertical span overlaps this node
                                if (!emptyHeight && !(rowTop >= rowBottom)) {
                                    float max = Math.max(top, rowTop);
                                    float min = Math.min(bottom, rowBottom);
                                    // Overlap needs a strictly positive shared height. For
                                    // example, a node spanning 10..30 against a row spanning
                                    // 20..40 gives max 20 < min 30, so it joins. A node spanning
                                    // 40..50 gives 40 < 40, which is false, so it does not.
                                    if (max < min) {
                                        // The row's vertical span shrinks to the intersection,
                                        // 20..30 in the example, so later nodes must overlap that
                                        // narrower band. Left is clamped to at least 0, and right
                                        // is kept.
                                        LayoutRegion layoutRegion2 = new LayoutRegion(Math.max(layoutRegion.left, 0.0f), Math.max(layoutRegion.top, top), Math.min(layoutRegion.right, Float.POSITIVE_INFINITY), Math.min(rowBottom, bottom));
                                        rows.set(row, new RoleOption(layoutRegion2, ((RoleOption) rows.get(row)).second));
                                        ((List) ((RoleOption) rows.get(row)).second).add(semanticsNode2);
                                        break merged;
                                    }
                                }
                                if (row == lastRow) {
                                    break;
                                }
                                row++;
                            }
                        }
                    }
                    // Reached for the first node or when no row overlapped: the node's own bounds
                    // open a row holding just this node.
                    LayoutRegion h = semanticsNode2.h();
                    rows.add(new RoleOption(h, CommonHelpers.listOfArray(new SemanticsNode[]{semanticsNode2})));
                }
                if (index == lastIndex) {
                    break;
                }
                index++;
            }
        }
        // Rows are ordered before their contents are flattened, so row order decides which nodes
        // come first ahead of the order within each row.
        Lists.sortWith(rows, BoundsOrder.ROW_ORDER);
        ArrayList ordered = new ArrayList();
        Comparator comparator = NODE_COMPARATORS[rtl ^ 1];
        int rowCount = rows.size();
        for (int i = 0; i < rowCount; i++) {
            RoleOption roleOption = (RoleOption) rows.get(i);
            Lists.sortWith((List) roleOption.second, comparator);
            ordered.addAll((Collection) roleOption.second);
        }
        Lists.sortWith(ordered, new SortComparator(1, ORDER_COMPARATOR));
        int position = 0;
        // The bound is re-read each pass because splicing changes the size. For example, take [A,
        // B] where A is a group of [X, Y]. If A passes include, the list becomes [A, X, Y, B] and
        // position jumps to 3, which is B. If A fails include, it is removed, giving [X, Y, B]
        // with position 2. Jumping past the children avoids expanding them again, since the
        // recursive sort already handled nested groups.
        while (position <= ordered.size() - 1) {
            int id = ((SemanticsNode) ordered.get(position)).g;
            List children = (List) groups.get(id);
            if (children != null) {
                // collectNodes added group nodes without checking include, so that check is
                // applied here before deciding whether the node itself stays.
                if (!((Boolean) include.invoke(ordered.get(position))).booleanValue()) {
                    ordered.remove(position);
                } else {
                    position++;
                }
                ordered.addAll(position, children);
                position = children.size() + position;
            } else {
                position++;
            }
        }
        return ordered;
    }
}
