/*
 * No-argument lambda whose $type picks one of three layout steps for a LayoutOwner. Type 0 runs a
 * child placement pass: it resets each child's placement bookkeeping, has the inner coordinator's
 * measure result place the children, and then compares new and previous place orders to handle
 * reordering and unplaced children. Type 1 places the outer coordinator at the owner's pending
 * placement. Any other type places the outer coordinator through a placement scope, using the
 * owner's stored position, alpha and optional layer block.
 */
package unnamed;

public final class LayoutPassLambda extends BaseFunction implements ComposableFunctionValue {
   public final int $type;
   public final LayoutOwner this$0;

   public LayoutPassLambda(LayoutOwner owner, int type) {
      super(0);
      this.$type = type;
      this.this$0 = owner;
   }

   @Override
   public final Object invoke() {
      int type = this.$type;
      UnitValue unit = UnitValue.INSTANCE;
      LayoutOwner owner = this.this$0;
      switch (type) {
         case 0: {
            LayoutState state = owner.layoutState;
            int i = 0;
            // Each child's current order is saved in previousPlaceOrder and then reset to
            // Integer.MAX_VALUE. A child that this pass does not place therefore keeps MAX_VALUE
            // and can be found afterwards. Children marked InLayoutBlock drop back to NotUsed.
            state.nextChildIndex = 0;
            NodeVector children = state.root.children();
            Object[] items = children.items;
            int size = children.size;
            for (int index = 0; index < size; index++) {
               LayoutOwner child = ((UiNode) items[index]).layoutState.measurePass;
               child.previousPlaceOrder = child.placeOrder;
               child.placeOrder = Integer.MAX_VALUE;
               child.placedInPass = false;
               if (child.usage == PlacementState.InLayoutBlock) {
                  child.usage = PlacementState.NotUsed;
               }
            }

            UiNode root = state.root;
            NodeVector lineChildren = root.children();
            Object[] lineItems = lineChildren.items;
            int lineSize = lineChildren.size;
            // usedInPass is cleared so the pass can record which children's lines it reads. The
            // recorded value is copied into previouslyUsed at the end of this branch.
            for (int index = 0; index < lineSize; index++) {
               ((UiNode) lineItems[index]).layoutState.measurePass.lineState.usedInPass = false;
            }

            // During lookahead placing, each folded child's outer coordinator is set to forced
            // placement for the duration of placeChildren. The flag is cleared again straight
            // afterwards so it does not carry into later passes.
            if (owner.innerCoordinator().lookaheadPlacing) {
               NodeList folded = (NodeList) root.foldedChildren();
               int count = ((NodeVector) folded.vector).size;
               for (int index = 0; index < count; index++) {
                  ((ChildCoordinator) ((UiNode) folded.get(index)).nodeChain.outer).forcedPlacement = true;
               }
            }

            owner.innerCoordinator().measureResult().placeChildren();

            if (owner.innerCoordinator().lookaheadPlacing) {
               NodeList folded = (NodeList) root.foldedChildren();
               int count = ((NodeVector) folded.vector).size;
               for (int index = 0; index < count; index++) {
                  ((ChildCoordinator) ((UiNode) folded.get(index)).nodeChain.outer).forcedPlacement = false;
               }
            }

            NodeVector placed = root.children();
            Object[] placedItems = placed.items;
            int placedSize = placed.size;
            for (int index = 0; index < placedSize; index++) {
               UiNode node = (UiNode) placedItems[index];
               LayoutState nodeState = node.layoutState;
               // A changed order means the child moved or was not placed, so the parent is told
               // about the reorder and invalidated. Example: previous order 2 and current
               // MAX_VALUE means the child was dropped from this pass.
               if (nodeState.measurePass.previousPlaceOrder != node.placeOrder()) {
                  root.onChildOrderChanged();
                  root.invalidateParent();
                  // Children that were not placed in this pass are marked as such.
                  if (node.placeOrder() == Integer.MAX_VALUE) {
                     // When the node has or needs lookahead, its lookahead pass is marked unplaced
                     // together with the measure pass.
                     if (nodeState.hasLookahead || NodeChecks.needsLookahead(node)) {
                        LookaheadPass lookahead = nodeState.lookaheadPass;
                        lookahead.setPlaced(false);
                     }
                     nodeState.measurePass.markNotPlaced();
                  }
               }
            }

            NodeVector last = root.children();
            Object[] lastItems = last.items;
            int lastSize = last.size;
            // i is still 0 from the start of this branch, so this loop starts at the first child.
            for (; i < lastSize; i++) {
               LineState lines = ((UiNode) lastItems[i]).layoutState.measurePass.lineState;
               lines.previouslyUsed = lines.usedInPass;
            }
            return unit;
         }
         case 1:
            owner.layoutState.outerCoordinator().place(owner.pendingPlacement);
            return unit;
         default: {
            LayoutState state = owner.layoutState;
            KeyedStateHelper info = state.outerCoordinator().info;
            PlaceScope scope;
            // The placement scope comes from the outer coordinator's info when that info is
            // present, and otherwise from the owning host view.
            if (info != null) {
               scope = info.scope;
            } else {
               scope = ((ComposeHostView) OwnerProvider.requireOwner(state.root)).getPlacementScope();
            }

            SingleArgFunction layerBlock = owner.layerBlock;
            // The two branches differ only in passing null or the layer block to placeAt. In both,
            // the position is layerPosition shifted by the item's offsetCorrection.
            if (layerBlock == null) {
               PlacedItem item = state.outerCoordinator();
               long layerPosition = owner.layerPosition;
               float layerAlpha = owner.layerAlpha;
               scope.place(item);
               item.placeAt(IntOffsetUtils.offset(layerPosition, item.offsetCorrection), layerAlpha, null);
            } else {
               PlacedItem item = state.outerCoordinator();
               long layerPosition = owner.layerPosition;
               float layerAlpha = owner.layerAlpha;
               scope.place(item);
               item.placeAt(IntOffsetUtils.offset(layerPosition, item.offsetCorrection), layerAlpha, layerBlock);
            }

            return unit;
         }
      }
   }
}
