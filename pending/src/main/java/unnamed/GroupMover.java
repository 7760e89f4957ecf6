/*
 * Moves a sibling group so it sits at the writer's current group position, carrying its slot data
 * and anchors with it. The group is found a given number of groups after the current one. The
 * writer's group and slot gaps are moved first to make room at the current position. The target's
 * records and data are then copied there, and the data anchors and group anchors of the moved
 * range are rebased. Finally the old copy and its slots are removed. The writer must not be
 * inserting.
 */
package unnamed;

import java.util.ArrayList;

public final class GroupMover extends BaseTransform {
    public static final GroupMover DEFAULT = new GroupMover(1, 0, 2);

    public GroupMover(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void moveGroup(
            SlotEditor slotEditor,
            ChangeApplier changeApplier,
            GroupTableWriter writer,
            ScopeStack scopeStack,
            ObserverList observerList
    ) {
        // Distance in sibling groups from the current group to the one to move; 0 means it is
        // already in place and nothing changes.
        int offset = slotEditor.offsetOf(0);
        if (writer.insertCount != 0) {
            RuntimeErrors.composeRuntimeError(
                    "Cannot move a group while inserting");
        }
        if (offset < 0) {
            RuntimeErrors.composeRuntimeError("Parameter offset is out of bounds");
        }
        if (offset != 0) {
            int current = writer.currentGroup;
            int parent = writer.parent;
            int currentEnd = writer.currentGroupEnd;
            int group = current;
            int[] groups;
            // Each group occupies five ints: slot 3 holds its size, slot 4 its data anchor.
            while (true) {
                groups = writer.groups;
                if (offset <= 0) {
                    break;
                }
                group += groups[writer.groupAddress(group) * 5 + 3];
                if (group > currentEnd) {
                    RuntimeErrors.composeRuntimeError("Parameter offset is out of bounds");
                }
                offset--;
            }
            int groupSize = groups[writer.groupAddress(group) * 5 + 3];
            int currentDataStart = writer.dataIndex(writer.groups, writer.groupAddress(writer.currentGroup));
            int dataStart = writer.dataIndex(writer.groups, writer.groupAddress(group));
            int[] groupsBeforeMove = writer.groups;
            int groupEnd = group + groupSize;
            // The target's data ends where the data of the group right after it begins, so this
            // length covers the slots of the target and all its children.
            int dataEnd = writer.dataIndex(groupsBeforeMove, writer.groupAddress(groupEnd));
            int moveDataLength = dataEnd - dataStart;
            // After the gaps move, the copies below read the target's records at groupEnd and its
            // data at dataStart plus moveDataLength. That is one group size and one data length
            // past where they were measured.
            writer.moveSlotGapTo(moveDataLength, Math.max(writer.currentGroup - 1, 0));
            writer.moveGroupGapTo(groupSize);
            int[] movedGroups = writer.groups;
            int moveLocationAddress = writer.groupAddress(groupEnd) * 5;
            IntArrays.copyInto(movedGroups, movedGroups, writer.groupAddress(current) * 5, moveLocationAddress, groupSize * 5 + moveLocationAddress);
            if (moveDataLength > 0) {
                Object[] slots = writer.slots;
                int dataAddress = writer.dataAddress(dataStart + moveDataLength);
                System.arraycopy(slots, dataAddress, slots, currentDataStart, writer.dataAddress(dataEnd + moveDataLength) - dataAddress);
            }
            int newDataStart = dataStart + moveDataLength;
            // Amount each moved group's data index drops. Example: current data at 20, target data
            // at 30 with length 5 give newDataStart 35 and a delta of 15.
            int dataIndexDelta = newDataStart - currentDataStart;
            int slotsGapStart = writer.slotsGapStart;
            int slotsGapLength = writer.slotsGapLength;
            int slotsCapacity = writer.slots.length;
            int slotsGapOwner = writer.slotsGapOwner;
            int movedEnd = current + groupSize;
            for (int index = current; index < movedEnd; index++) {
                int address = writer.groupAddress(index);
                movedGroups[address * 5 + 4] = GroupTableWriter.dataAnchor(GroupTableWriter.dataAnchor(writer.dataIndex(movedGroups, address) - dataIndexDelta, slotsGapOwner < address ? 0 : slotsGapStart, slotsGapLength, slotsCapacity), writer.slotsGapStart, writer.slotsGapLength, writer.slots.length);
            }
            int moveEnd = groupEnd + groupSize;
            int size = writer.size();
            // Anchors inside the old copy, from groupEnd up to moveEnd, are taken out in order,
            // and only when locationOf returns a non-negative index.
            int anchorIndex = AnchorLookup.locationOf(writer.anchors, groupEnd, size);
            ArrayList list = new ArrayList<>();
            if (anchorIndex >= 0) {
                while (anchorIndex < writer.anchors.size()) {
                    GroupAnchor anchor = (GroupAnchor) writer.anchors.get(anchorIndex);
                    int location = writer.anchorIndex(anchor);
                    if (location < groupEnd || location >= moveEnd) {
                        break;
                    }
                    list.add(anchor);
                    writer.anchors.remove(anchorIndex);
                }
            }
            int moveDelta = current - groupEnd;
            int count = list.size();
            for (int j = 0; j < count; j++) {
                GroupAnchor anchor = (GroupAnchor) list.get(j);
                int newLocation = writer.anchorIndex(anchor) + moveDelta;
                if (newLocation >= writer.groupGapStart) {
                    // Locations at or past the group gap are stored counted back from the end.
                    // Example: size 100 and location 90 store -10.
                    anchor.location = -(size - newLocation);
                } else {
                    anchor.location = newLocation;
                }
                int insertIndex = AnchorLookup.locationOf(writer.anchors, newLocation, size);
                writer.anchors.add(insertIndex, anchor);
            }
            // The old copy's anchors were already relocated above, so this removal must find none.
            if (writer.removeGroups(groupEnd, groupSize)) {
                RuntimeErrors.composeRuntimeError("Unexpectedly removed anchors");
            }
            writer.fixParentAnchors(parent, writer.currentGroupEnd, current);
            if (moveDataLength > 0) {
                groupEnd--;
                writer.removeSlots(newDataStart, moveDataLength, groupEnd);
            }
        }
    }
}
