/*
 * Composable lambda that emits a column-style layout node tagged "Container" and composes the
 * captured content inside it. The tag modifier is chained with an AccountLambda element, which
 * gets a property reference to the text holder's value, the size bounds and the start vertical
 * bias. The node is then created or reused, and its measure policy, local scope, composite hash
 * and modifier are set in that order before the content runs.
 */
package unnamed;

public final class ContainerComposable implements TwoArgFunction {
   public final ValueHolder $text;
   public final ContainerBinding $gemWindows;
   public final SizeBounds $images;
   public final ComposableFunction $content;

   public ContainerComposable(ValueHolder text, ContainerBinding gemWindows, SizeBounds images, ComposableFunction content) {
      this.$text = text;
      this.$gemWindows = gemWindows;
      this.$images = images;
      this.$content = content;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int flags = ((Number) changed).intValue();
      boolean shouldRun = (flags & 3) != 2;
      int force = flags & 1;
      UiComposerImpl impl = (UiComposerImpl) composer;
      if (impl.shouldExecute(force, shouldRun)) {
         UiModifier tagged = TagModifiers.testTag(ModifierCompanion.EMPTY, "Container");
         PropertyRef valueRef = new PropertyRef(this.$text, ValueHolder.class, "value", "getValue()Ljava/lang/Object;", 0);
         ChangeLog.read(this.$gemWindows);
         AlignmentBias bias = TransactionParser.START_VERTICAL_BIAS;
         UiModifier chained = ModifierChains.thenElement(tagged, new AccountLambda(valueRef, this.$images, bias, 13));
         LayoutPolicy columnMeasurePolicy = MeasurePolicies.forAlignment(TransactionParser.TOP_START_ALIGNMENT, true);
         int hash = CompositeKeys.currentHash(impl);
         LocalScope locals = impl.currentLocalScope();
         UiModifier modifier = ModifierMaterializer.materialize(impl, chained);
         NodeFactory factory = ColumnLayoutKeys.nodeFactory;
         // startNode must come before the create-or-reuse choice. While inserting, a fresh node is
         // built from the column factory; otherwise the node already in the slot table is reused.
         impl.startNode();
         if (impl.inserting) {
            impl.createNode(factory);
         } else {
            impl.useNode();
         }

         NodeUpdater.set(impl, ColumnLayoutKeys.setPolicy, columnMeasurePolicy);
         NodeUpdater.set(impl, ColumnLayoutKeys.setLocals, locals);
         HashSetter setHash = ColumnLayoutKeys.setHash;
         // The hash setter runs only for a new node or when the remembered value differs from the
         // current composite hash, so recompositions with an unchanged hash skip it.
         if (impl.inserting || !Equality.areEqual(impl.rememberedValue(), hash)) {
            IdUtils.updateHash(hash, impl, hash, setHash);
         }

         NodeUpdater.set(impl, ColumnLayoutKeys.setModifier, modifier);
         IdUtils.invokeContent(0, this.$content, impl, true);
      } else {
         impl.skipToGroupEnd();
      }

      return UnitValue.INSTANCE;
   }
}
