/*
 * Renders one of eight small composable bodies, chosen by the kind field, through a single render
 * method. The kinds are: a notice card, two pagination bars, a titled section that wraps caller
 * content, two lists of option menu items, a responsive pair of action buttons, and an account
 * header. The three generic fields carry each kind's arguments and are cast back inside the
 * matching switch branch. Every branch first checks the change flags and either emits its layout
 * nodes or skips its group. Node emission always follows the same order: start the reusable node,
 * create or reuse it, run the setters, then end the node.
 */
package unnamed;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class WalletScreenContent implements ComposableFunction3 {

   // selects which of the merged composable bodies render runs
   public final int kind;
   /**
    * first, second and third hold the per-kind arguments; each case casts them to its own types,
    * so a kind paired with the wrong objects fails with ClassCastException inside render.
    */
   public final Object first;
   public final Object second;
   public final Object third;

   /**
    * Builds kind 2. The title is stored in second and the message in first, which matches how case
    * 2 reads them back.
    */
   public WalletScreenContent(String title, String message, ComposableContent content) {
      this.kind = 2;
      this.second = title;
      this.first = message;
      this.third = content;
   }

   /**
    * General constructor: the caller must supply objects whose types match what the chosen kind's
    * branch casts them to.
    */
   public WalletScreenContent(Object first, Object second, Object third, int kind) {
      this.kind = kind;
      this.first = first;
      this.second = second;
      this.third = third;
   }

   /**
    * Builds kind 3. The selection goes in second and the operation in third, the slots case 3
    * reads.
    */
   public WalletScreenContent(List options, BackupOperation operation, MutableValue selection) {
      this.kind = 3;
      this.first = options;
      this.third = operation;
      this.second = selection;
   }

   @Override
   public final Object render(Object scope, Object composerArg, Object flagsArg) {
      int kind = this.kind;
      // Change bit used only by case 4 when the scope is found unchanged; 4 is used when it
      // changed.
      int notChanged = 2;
      // Marker returned by rememberedValue when nothing has been stored yet; it is compared to
      // decide whether a click handler must be built.
      EmptyMarker empty = Slots.EMPTY;
      // Starting value for every modifier chain below, and the plain modifier given to nested
      // layouts.
      Color2 root = Color2.EMPTY;
      UnitResult unit = UnitResult.INSTANCE;
      Object third = this.third;
      Object second = this.second;
      Object first = this.first;
      switch(kind) {
      case 0: {
         Notice notice = (Notice)first;
         boolean read = notice.read;
         String actionLabel = (String)second;
         BackupOperation operation = (BackupOperation)third;
         int flags = (Integer)flagsArg;
         // The parameters count as changed unless bit 0 is clear and bit 4 is set. For example,
         // flags 16 gives false (skippable), while flags 17 or 0 gives true.
         boolean changed = (flags & 0x11) != 16;
         ComposerImpl composer = (ComposerImpl)composerArg;
         // Runs the body when the inputs changed or bit 0 forces it; otherwise the previous output
         // is kept through skipToGroupEnd.
         if(composer.shouldExecute(flags & 1, changed)) {
            Modifier modifier = ContainerKt.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 16.0F);
            ColumnPolicy policy = ProvideKt.columnMeasurePolicy(new SpacedArrangement(8.0F, new SpacingAlignment(0)), Alignment2.start, composer, 6);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = TransactionReportKt.materializeModifier(composer, modifier);
            NodeFactory factory = ComposeNodeFields.constructor;
            // When first composed (inserting), a new layout node is created; on recomposition the
            // existing one is reused. Either way it must be followed by the setters and a matching
            // end(true).
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // Setter order is measure policy, composition locals, key hash, deferred apply, then
            // the modifier; every node in this method repeats this order.
            ComposeNodeKt.set(composer, ComposeNodeFields.setMeasurePolicy, policy);
            ComposeNodeKt.set(composer, ComposeNodeFields.setLocals, locals);
            ComposeNodeKt.setKeyHash(composer, keyHash, ComposeNodeFields.setKeyHash);
            ComposeNodeKt.apply(composer, ComposeNodeFields.applyDeferred);
            ComposeNodeKt.set(composer, ComposeNodeFields.setModifier, materialized);
            long timestamp = notice.timestamp;
            String title = notice.title;
            String heading;
            // Unread notices get a "New · " prefix; read ones show the bare title.
            if(!read) {
               heading = "New \u00b7 ".concat(title);
            } else {
               heading = title;
            }

            CompositionKey typographyKey = ThemeColors.LOCAL;
            TextKt.text(heading, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColors)composer.consume(typographyKey)).titleMedium, composer, 0, 0, 131070);
            String dateText;
            // A positive timestamp is formatted with Locale.UK in the Africa/Accra zone; zero or a
            // negative value shows "Date unavailable" instead.
            if(timestamp > 0L) {
               DateFormat format = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.UK);
               format.setTimeZone(TimeZone.getTimeZone("Africa/Accra"));
               dateText = format.format(new Date(timestamp));
            } else {
               dateText = "Date unavailable";
            }

            TextKt.text(dateText, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColors)composer.consume(typographyKey)).labelSmall, composer, 0, 0, 131070);
            TextKt.text(notice.message, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
            // Only unread notices get an action button. Both branches open a replace group under a
            // different key, so switching read state swaps the group rather than mixing slots.
            if(!read) {
               composer.startReplaceGroup(1277188669);
               // The button is enabled only while actionLabel is null.
               boolean enabled = actionLabel == null;
               // The handler is rebuilt when the operation or the notice changed, or on first
               // composition; otherwise the remembered instance is reused, which keeps the
               // callback stable across recompositions.
               boolean invalid = composer.changed(operation) | composer.changed(notice);
               Object handler = composer.rememberedValue();
               if(invalid || handler == empty) {
                  handler = new ClickHandler(operation, 3, notice);
                  composer.updateRememberedValue(handler);
               }

               Strings.button((ClickCallback)handler, null, enabled, null, null, null, Lists.composableLambda(-1373463493, new NoticeActionLabel(actionLabel, 0, notice), composer), composer, 805306368, 506);
            } else {
               // The read branch opens an empty group, so the end(false) below always has a group
               // to close.
               composer.startReplaceGroup(1267415919);
            }

            // end(false) closes whichever replace group was opened, and end(true) then closes the
            // column node; reversing them would unbalance the composer.
            composer.end(false);
            composer.end(true);
         } else {
            // Skipped composition leaves the existing column and its children in place.
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 1: {
         ClickCallback onPrevious = (ClickCallback)first;
         PagedResult result = (PagedResult)second;
         ClickCallback onNext = (ClickCallback)third;
         int flags = (Integer)flagsArg;
         boolean changed = (flags & 0x11) != 16;
         ComposerImpl composer = (ComposerImpl)composerArg;
         if(composer.shouldExecute(flags & 1, changed)) {
            // Pagination bar: a full-width row padded 10 horizontally and 8 vertically, with
            // space-between placing the previous button, the page label column and the next
            // button.
            Modifier modifier = ContainerKt.symmetricPadding(SizeModifiers.fillMaxWidth(root, 1.0F), 10.0F, 8.0F);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutConstants.spaceBetween, Alignment2.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = TransactionReportKt.materializeModifier(composer, modifier);
            NodeFactory factory = ComposeNodeFields.constructor;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            // The updaters are held in locals because the nested label column below reuses them.
            NodeUpdater setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
            ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocals = ComposeNodeFields.setLocals;
            ComposeNodeKt.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeFields.setKeyHash;
            ComposeNodeKt.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction applyDeferred = ComposeNodeFields.applyDeferred;
            ComposeNodeKt.apply(composer, applyDeferred);
            NodeUpdater setModifier = ComposeNodeFields.setModifier;
            ComposeNodeKt.set(composer, setModifier, materialized);
            // totalCount comes from the result, while the index and size come from its page
            // request.
            PageRequest page = result.page;
            int totalCount = result.totalCount;
            int pageIndex = page.index;
            // Previous is enabled only after the first page (index greater than 0).
            Strings.outlinedButton(onPrevious, null, pageIndex > 0, null, null, null, null, ContinuationCast.previousContent, composer, 805306368, 506);
            HorizontalAlign centerHorizontally = Alignment2.centerHorizontally;
            // Nested centred column holding the page text and the page-size text; it is a separate
            // node inside the row.
            ColumnPolicy columnPolicy = ProvideKt.columnMeasurePolicy(LayoutConstants.top, centerHorizontally, composer, 48);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = TransactionReportKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeKt.set(composer, setLocals, innerLocals);
            DateFormatter.setKeyHashAndApply(innerKeyHash, composer, setKeyHash, composer, applyDeferred);
            ComposeNodeKt.set(composer, setModifier, innerModifier);
            // Page count is 1 when totalCount is 0 or less, else (totalCount - 1) / size + 1. For
            // example, 25 items at size 10 gives 24 / 10 + 1 = 3, so index 0 passes 1 and 3. When
            // totalCount is positive, size must be non-zero or the division throws.
            TextKt.text(DateFormatter.joinWithLabels(pageIndex + 1, totalCount <= 0 ? 1 : (totalCount - 1) / page.size + 1, "Page ", " of "), null, 0L, TextUnits.sp(12), FontFamilies.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            String perPage = page.size + " per page";
            long smallSize = TextUnits.sp(10);
            TextKt.text(perPage, null, ((AppSettings)composer.consume(ColorSchemeLocals.LOCAL)).secondaryTextColor, smallSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            // Closes the inner column before the next button is emitted, so that button becomes a
            // sibling in the row.
            composer.end(true);
            // Next is enabled while index + 1 is below the page count. With 3 pages, index 2 gives
            // 3 < 3, which is false, so the button is disabled; with no items there is one page,
            // so it stays disabled.
            Strings.outlinedButton(onNext, null, pageIndex + 1 < (totalCount > 0 ? (totalCount - 1) / page.size + 1 : 1), null, null, null, null, ContinuationCast.nextContent, composer, 805306368, 506);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 2: {
         // Reads title from second and message from first, the reverse of the constructor's
         // argument order, matching how that constructor stored them.
         String title = (String)second;
         String message = (String)first;
         ComposableContent content = (ComposableContent)third;
         int flags = (Integer)flagsArg;
         boolean changed = (flags & 0x11) != 16;
         ComposerImpl composer = (ComposerImpl)composerArg;
         if(composer.shouldExecute(flags & 1, changed)) {
            Modifier modifier = ContainerKt.padding(root, 22.0F);
            ColumnPolicy policy = ProvideKt.columnMeasurePolicy(LayoutConstants.top, Alignment2.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = TransactionReportKt.materializeModifier(composer, modifier);
            NodeFactory factory = ComposeNodeFields.constructor;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeNodeKt.set(composer, ComposeNodeFields.setMeasurePolicy, policy);
            ComposeNodeKt.set(composer, ComposeNodeFields.setLocals, locals);
            ComposeNodeKt.setKeyHash(composer, keyHash, ComposeNodeFields.setKeyHash);
            ComposeNodeKt.apply(composer, ComposeNodeFields.applyDeferred);
            ComposeNodeKt.set(composer, ComposeNodeFields.setModifier, materialized);
            CompositionKey typographyKey = ThemeColors.LOCAL;
            TextKt.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColors)composer.consume(typographyKey)).headlineSmall, composer, 0, 0, 131070);
            // A 5-unit gap separates the title from the message, and a 20-unit gap separates the
            // message from the caller's content.
            Spacers.spacer(composer, SizeModifiers.height(root, 5.0F));
            ColorScheme2 messageStyle = ((ContentColors)composer.consume(typographyKey)).bodySmall;
            TextKt.text(message, null, ((AppSettings)composer.consume(ColorSchemeLocals.LOCAL)).secondaryTextColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, messageStyle, composer, 0, 0, 131066);
            Spacers.spacer(composer, SizeModifiers.height(root, 20.0F));
            Integer contentFlags = 6;
            // The caller's content runs inside this column with the column scope and fixed flags
            // 6, so it is recomposed as part of this node.
            content.render(ColumnContext.INSTANCE, composer, contentFlags);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 3: {
         Iterable options = (List)first;
         BackupOperation operation = (BackupOperation)third;
         MutableValue selection = (MutableValue)second;
         int flags = (Integer)flagsArg;
         boolean changed = (flags & 0x11) != 16;
         ComposerImpl composer = (ComposerImpl)composerArg;
         if(composer.shouldExecute(flags & 1, changed)) {
            // Emits one menu item per option; each option must be a ValuePair with a String key in
            // first and a String label in second. An empty list emits nothing.
            for(ValuePair option : (Iterable<ValuePair>)options) {
               String key = (String)option.first;
               String label = (String)option.second;
               ComposableContent text = Lists.composableLambda(721252786, new LabelContent(label, 4), composer);
               // The handler is remembered per item position and rebuilt when the operation or
               // that item's key changes.
               boolean invalid = composer.changed(operation) | composer.changed(key);
               Object handler = composer.rememberedValue();
               if(invalid || handler == empty) {
                  // The built handler captures the operation, the option key and the shared
                  // selection holder.
                  handler = new OptionClickHandler(operation, key, selection, 14);
                  composer.updateRememberedValue(handler);
               }

               MenuItems.menuItem(text, (ClickCallback)handler, null, false, null, null, composer, 6, 508);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 4: {
         ClickCallback onSecondary = (ClickCallback)first;
         ClickCallback onPrimary = (ClickCallback)second;
         ValueHolder amountState = (MutableValue)third;
         ConstraintsScope constraints = (ConstraintsScope)scope;
         int flags = (Integer)flagsArg;
         // When bits 1 and 2 are both clear, the caller gave no change information for the scope,
         // so it is computed here: 4 if the constraints changed, 2 if not.
         if((flags & 6) == 0) {
            flags |= ((ComposerImpl)composerArg).changed(constraints) ? 4 : notChanged;
         }

         // Here the mask also includes bit 1. For example, flags 0x12 (scope unchanged, bit 4 set,
         // bit 0 clear) gives false, so the body may be skipped.
         boolean changed = (flags & 0x13) != 18;
         ComposerImpl composer = (ComposerImpl)composerArg;
         if(composer.shouldExecute(flags & 1, changed)) {
            // Widths of at least 440 use a side-by-side row; narrower widths stack the buttons in
            // a column. Each layout sits in its own replace group.
            if(DpMath.compare(constraints.maxWidth(), 440.0F) >= 0) {
               composer.startReplaceGroup(-2104416454);
               Modifier modifier = SizeModifiers.fillMaxWidth(root, 1.0F);
               RowPolicy policy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(12.0F, new SpacingAlignment(0)), Alignment2.top, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocals locals = composer.currentCompositionLocalMap();
               Modifier materialized = TransactionReportKt.materializeModifier(composer, modifier);
               NodeFactory factory = ComposeNodeFields.constructor;
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeNodeKt.set(composer, ComposeNodeFields.setMeasurePolicy, policy);
               ComposeNodeKt.set(composer, ComposeNodeFields.setLocals, locals);
               ComposeNodeKt.setKeyHash(composer, keyHash, ComposeNodeFields.setKeyHash);
               ComposeNodeKt.apply(composer, ComposeNodeFields.applyDeferred);
               ComposeNodeKt.set(composer, ComposeNodeFields.setModifier, materialized);
               // The weights are the constant positive literals 1 and 2, so these checks pass and
               // the clamp to Float.MAX_VALUE leaves them unchanged.
               if(!(1.0F > 0.0)) {
                  Checks.illegalArgument("invalid weight; must be greater than zero");
               }

               // With weights 1 and 2, the secondary button takes one third of the row width after
               // the 12-unit spacing, and the primary button takes two thirds.
               Strings.button(onSecondary, new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), false, null, null, null, ThemeTypography.rowSecondaryLabel, composer, 805306368, 508);
               // The primary action is enabled only when the entered amount parses to more than 0
               // minor units. The value is re-read on each composition.
               boolean hasAmount = AmountParser.parseMinor((String)amountState.getValue()) > 0L;
               if(!(2.0F > 0.0)) {
                  Checks.illegalArgument("invalid weight; must be greater than zero");
               }

               Strings.tonalButton(onPrimary, new WeightModifier(2.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 2.0F, true), hasAmount, null, null, null, null, null, ThemeTypography.rowPrimaryLabel, composer, 805306368, 504);
               composer.end(true);
               // end(true) closes the row node first and end(false) then closes the replace group,
               // in the reverse of the order they were opened.
               composer.end(false);
            } else {
               // Narrow layout: a column with 4-unit spacing and both buttons at full width.
               composer.startReplaceGroup(-2104407166);
               Modifier modifier = SizeModifiers.fillMaxWidth(root, 1.0F);
               ColumnPolicy policy = ProvideKt.columnMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment(0)), Alignment2.start, composer, 6);
               int keyHash = Long.hashCode(composer.compoundKeyHash);
               CompositionLocals locals = composer.currentCompositionLocalMap();
               Modifier materialized = TransactionReportKt.materializeModifier(composer, modifier);
               NodeFactory factory = ComposeNodeFields.constructor;
               composer.startReusableNode();
               if(composer.inserting) {
                  composer.createNode(factory);
               } else {
                  composer.useNode();
               }

               ComposeNodeKt.set(composer, ComposeNodeFields.setMeasurePolicy, policy);
               ComposeNodeKt.set(composer, ComposeNodeFields.setLocals, locals);
               ComposeNodeKt.setKeyHash(composer, keyHash, ComposeNodeFields.setKeyHash);
               ComposeNodeKt.apply(composer, ComposeNodeFields.applyDeferred);
               ComposeNodeKt.set(composer, ComposeNodeFields.setModifier, materialized);
               boolean hasAmount = AmountParser.parseMinor((String)amountState.getValue()) > 0L;
               // In the column the primary button comes first, above the secondary one; in the row
               // it comes second, on the right.
               Strings.tonalButton(onPrimary, SizeModifiers.fillMaxWidth(root, 1.0F), hasAmount, null, null, null, null, null, ThemeTypography.columnPrimaryLabel, composer, 805306416, 504);
               Strings.button(onSecondary, SizeModifiers.fillMaxWidth(root, 1.0F), false, null, null, null, ThemeTypography.columnSecondaryLabel, composer, 805306416, 508);
               composer.end(true);
               composer.end(false);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      case 5: {
         UserAccount account = (UserAccount)first;
         ClickCallback onLeftAction = (ClickCallback)second;
         ClickCallback onRightAction = (ClickCallback)third;
         int flags = (Integer)flagsArg;
         boolean changed = (flags & 0x11) != 16;
         ComposerImpl composer = (ComposerImpl)composerArg;
         if(composer.shouldExecute(flags & 1, changed)) {
            // Account header: a column padded by 18 units with the name, a subtitle line, a
            // 12-unit gap and a row of two action buttons.
            Modifier modifier = ContainerKt.padding(root, 18.0F);
            ColumnPolicy policy = ProvideKt.columnMeasurePolicy(LayoutConstants.top, Alignment2.start, composer, 0);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = TransactionReportKt.materializeModifier(composer, modifier);
            NodeFactory factory = ComposeNodeFields.constructor;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
            ComposeNodeKt.set(composer, setMeasurePolicy, policy);
            NodeUpdater setLocals = ComposeNodeFields.setLocals;
            ComposeNodeKt.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeFields.setKeyHash;
            ComposeNodeKt.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction applyDeferred = ComposeNodeFields.applyDeferred;
            ComposeNodeKt.apply(composer, applyDeferred);
            NodeUpdater setModifier = ComposeNodeFields.setModifier;
            ComposeNodeKt.set(composer, setModifier, materialized);
            CompositionKey typographyKey = ThemeColors.LOCAL;
            TextKt.text(account.displayName, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColors)composer.consume(typographyKey)).titleLarge, composer, 0, 0, 131070);
            // The subtitle joins "@" and the username with the role's label from RoleRegistry,
            // separated by a bullet.
            TextKt.text("@" + account.username + " \u2022 " + RoleRegistry.roleLabel(account.role), null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((ContentColors)composer.consume(typographyKey)).bodyMedium, composer, 0, 0, 131070);
            Spacers.spacer(composer, SizeModifiers.height(root, 12.0F));
            // The button row uses 10-unit spacing and is a node nested inside the header column.
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)), Alignment2.top, composer, 6);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = TransactionReportKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
            ComposeNodeKt.set(composer, setLocals, innerLocals);
            DateFormatter.setKeyHashAndApply(innerKeyHash, composer, setKeyHash, composer, applyDeferred);
            ComposeNodeKt.set(composer, setModifier, innerModifier);
            Strings.outlinedButton(onLeftAction, null, false, null, null, null, null, LayoutConstants.leftActionContent, composer, 805306368, 510);
            Strings.button(onRightAction, null, false, null, null, null, LayoutConstants.rightActionContent, composer, 805306368, 510);
            // The first end closes the button row and the second closes the header column.
            composer.end(true);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Same pagination bar as case 1, but it reads a PagedList and its query and uses different
      // button content.
      case 6: {
         ClickCallback onPrevious = (ClickCallback)first;
         PagedList pagedList = (PagedList)second;
         ClickCallback onNext = (ClickCallback)third;
         int flags = (Integer)flagsArg;
         boolean changed = (flags & 0x11) != 16;
         ComposerImpl composer = (ComposerImpl)composerArg;
         if(composer.shouldExecute(flags & 1, changed)) {
            Modifier modifier = ContainerKt.symmetricPadding(SizeModifiers.fillMaxWidth(root, 1.0F), 10.0F, 8.0F);
            RowPolicy rowPolicy = RowPolicies.rowMeasurePolicy(LayoutConstants.spaceBetween, Alignment2.centerVertically, composer, 54);
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals locals = composer.currentCompositionLocalMap();
            Modifier materialized = TransactionReportKt.materializeModifier(composer, modifier);
            NodeFactory factory = ComposeNodeFields.constructor;
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            NodeUpdater setMeasurePolicy = ComposeNodeFields.setMeasurePolicy;
            ComposeNodeKt.set(composer, setMeasurePolicy, rowPolicy);
            NodeUpdater setLocals = ComposeNodeFields.setLocals;
            ComposeNodeKt.set(composer, setLocals, locals);
            Integer keyHashValue = keyHash;
            NodeUpdater setKeyHash = ComposeNodeFields.setKeyHash;
            ComposeNodeKt.setKeyHash(composer, keyHashValue, setKeyHash);
            NodeAction applyDeferred = ComposeNodeFields.applyDeferred;
            ComposeNodeKt.apply(composer, applyDeferred);
            NodeUpdater setModifier = ComposeNodeFields.setModifier;
            ComposeNodeKt.set(composer, setModifier, materialized);
            PageQuery page = pagedList.query;
            int totalCount = pagedList.totalCount;
            int pageIndex = page.index;
            Strings.outlinedButton(onPrevious, null, pageIndex > 0, null, null, null, null, ContainerKt.previousPageContent, composer, 805306368, 506);
            HorizontalAlign centerHorizontally = Alignment2.centerHorizontally;
            ColumnPolicy columnPolicy = ProvideKt.columnMeasurePolicy(LayoutConstants.top, centerHorizontally, composer, 48);
            int innerKeyHash = Long.hashCode(composer.compoundKeyHash);
            CompositionLocals innerLocals = composer.currentCompositionLocalMap();
            Modifier innerModifier = TransactionReportKt.materializeModifier(composer, root);
            composer.startReusableNode();
            if(composer.inserting) {
               composer.createNode(factory);
            } else {
               composer.useNode();
            }

            ComposeNodeKt.set(composer, setMeasurePolicy, columnPolicy);
            ComposeNodeKt.set(composer, setLocals, innerLocals);
            DateFormatter.setKeyHashAndApply(innerKeyHash, composer, setKeyHash, composer, applyDeferred);
            ComposeNodeKt.set(composer, setModifier, innerModifier);
            // Same page-count rule as case 1: (totalCount - 1) / size + 1, or 1 when there are no
            // items.
            TextKt.text(DateFormatter.joinWithLabels(pageIndex + 1, totalCount <= 0 ? 1 : (totalCount - 1) / page.size + 1, "Page ", " of "), null, 0L, TextUnits.sp(12), FontFamilies.semiBold, 0L, null, 0L, 0, false, 0, 0, null, composer, 1597440, 0, 262062);
            String perPage = page.size + " per page";
            long smallSize = TextUnits.sp(10);
            TextKt.text(perPage, null, ((AppSettings)composer.consume(ColorSchemeLocals.LOCAL)).secondaryTextColor, smallSize, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24576, 0, 262122);
            composer.end(true);
            // Next is enabled while index + 1 is below the page count, matching case 1.
            Strings.outlinedButton(onNext, null, pageIndex + 1 < (totalCount > 0 ? (totalCount - 1) / page.size + 1 : 1), null, null, null, null, ContainerKt.nextPageContent, composer, 805306368, 506);
            composer.end(true);
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      // Every kind not matched above lands here: an option list whose items update the selection
      // and the expanded holders.
      default: {
         Iterable options = (List)first;
         MutableValue selection = (MutableValue)second;
         MutableValue expanded = (MutableValue)third;
         int flags = (Integer)flagsArg;
         boolean changed = (flags & 0x11) != 16;
         ComposerImpl composer = (ComposerImpl)composerArg;
         if(composer.shouldExecute(flags & 1, changed)) {
            for(ValuePair option : (Iterable<ValuePair>)options) {
               String key = (String)option.first;
               String label = (String)option.second;
               ComposableContent text = Lists.composableLambda(-795116109, new LabelContent(label, 10), composer);
               // Unlike case 3, only a change of key invalidates the remembered handler, because
               // the holders it captures are the same objects on each composition.
               boolean invalid = composer.changed(key);
               Object handler = composer.rememberedValue();
               if(invalid || handler == empty) {
                  handler = new SelectOptionAction(key, selection, expanded, 2);
                  composer.updateRememberedValue(handler);
               }

               MenuItems.menuItem(text, (ClickCallback)handler, null, false, null, null, composer, 6, 508);
            }
         } else {
            composer.skipToGroupEnd();
         }

         return unit;
      }
      }
   }
}
