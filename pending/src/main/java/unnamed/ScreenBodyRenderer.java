/*
 * Implements a three-argument function whose behaviour is fixed by the index given at
 * construction, so one class serves many small layout and UI bodies. Indices 0, 1 and 3 treat the
 * arguments as a scope, a measurable and constraints. They measure once and report a size together
 * with a placement object. Index 2 treats the arguments as a modifier and a composer and returns a
 * chained modifier. Every other index reads the composer from the second argument and an int from
 * the third, then emits one piece of UI. The instance holds no state beyond its index, and apart
 * from the remembered handler of index 2 every result is built fresh on each call.
 */
package unnamed;

public final class ScreenBodyRenderer implements TriFunction {
    /**
     * Chooses the switch branch in invoke; any value outside 0 to 28, including negatives, falls
     * to the default branch, which emits the CLOSE label.
     */
    public final int index;

    /**
     * No range check is made here; any int is accepted and is only resolved when invoke runs.
     */
    public ScreenBodyRenderer(final int index) {
        this.index = index;
    }

    // Each index selects one layout, modifier or composable body.
    @Override
    public final Object invoke(final Object p1, final Object p2, final Object p3) {
        final int n = this.index;
        // These three shared values are read on every call whatever the branch, including branches
        // that never use them.
        final pk0 noLines = pk0.e;
        final rc1 base = rc1.a;
        final co2 done = co2.a;
        switch (n) {
            case 0: {
                // The casts are unchecked, so passing the wrong argument types for this index
                // throws ClassCastException before any measuring happens.
                final nb1 scope = (nb1)p1;
                final gb1 measurable = (gb1)p2;
                final w40 constraints = (w40)p3;
                // The scope converts 10.0f to whole pixels; the inset applies on both sides, which
                // is why it is doubled below.
                final int pixels = scope.toPixels(10.0f);
                final long value = constraints.a;
                final int doubled = pixels * 2;
                // The doubled inset goes in the first position here and in the second position in
                // case 1, matching the dimension each case later reduces; constraints.a is
                // forwarded unchanged.
                final DateTimeValue placeable = measurable.e(ConstraintFactory.create(doubled, 0, value));
                final int height = placeable.height;
                // Width is reduced by both insets and height is kept. For example, pixels 30 gives
                // doubled 60, so a 200-wide placeable reports width 140. Nothing clamps this
                // result, so a placeable narrower than 60 yields a negative width. PlacementLambda
                // receives the single inset and the flag 1.
                return scope.f0(placeable.width - doubled, height, noLines, new PlacementLambda(pixels, 1, placeable));
            }
            case 1: {
                final nb1 scope = (nb1)p1;
                final gb1 measurable = (gb1)p2;
                final w40 constraints = (w40)p3;
                final int pixels = scope.toPixels(10.0f);
                final long value = constraints.a;
                final int doubled = pixels * 2;
                final DateTimeValue placeable = measurable.e(ConstraintFactory.create(0, doubled, value));
                // This is the vertical mirror of case 0: height shrinks by both insets and width
                // passes through. For example, with pixels 30 a 100-high placeable reports height
                // 40.
                final int height = placeable.height - doubled;
                // Apart from the placeable itself, the 0 here in place of the 1 in case 0 is the
                // only difference PlacementLambda sees between the two cases.
                return scope.f0(placeable.width, height, noLines, new PlacementLambda(pixels, 0, placeable));
            }
            case 2: {
                final uc1 modifier = (uc1)p1;
                final o30 composer = (o30)p2;
                // Opens a group with a fixed integer key that p(false) closes just before
                // returning; any early return added between the two would leave the group open.
                composer.b0(-2126899193);
                // The long colour read under LocalColorKey is the key the remembered handler
                // depends on.
                final long color = ((ColorValue)composer.j(LocalColorKey.INSTANCE)).value;
                final boolean changed = composer.e(color);
                Object remembered = composer.P();
                // The handler is rebuilt only when e reports that the colour differs from the
                // stored one, or when the slot was never filled (Slots.EMPTY). Otherwise the
                // stored ComposeLambda is reused, so a steady colour keeps one handler instance
                // across calls.
                if (changed || remembered == Slots.EMPTY) {
                    remembered = new ComposeLambda(0, color);
                    // Storing the new lambda with m0 is what lets the next call's P return it
                    // instead of EMPTY.
                    composer.m0(remembered);
                }
                // The clickable is built on the plain base modifier and then chained after the
                // incoming modifier, so whatever the caller already set stays in front of it.
                final uc1 result = modifier.c(DashboardBuilder.clickable(base, (ClickHandler)remembered));
                composer.p(false);
                return result;
            }
            case 3: {
                final nb1 scope = (nb1)p1;
                // Measures with the incoming constraints untouched, so the reported size is
                // exactly the placeable's own size with no inset.
                final DateTimeValue placeable = ((gb1)p2).e(((w40)p3).a);
                final int width = placeable.width;
                final int height = placeable.height;
                final MultiCaseFunction lines = new MultiCaseFunction(8);
                final PlacementAction placement = new PlacementAction(placeable, 0);
                // Unlike cases 0 and 1, this case goes through O and passes a MultiCaseFunction
                // built with index 8 alongside the placement action.
                return scope.O(width, height, pk0.e, lines, placement);
            }
            case 4: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                // shouldExecute is false only when bit 0x10 is set and bit 0x01 is clear. For
                // example, n2 = 16 gives false, while 0, 1 and 17 give true. S receives this flag
                // together with bit 0 of n2.
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                // When S returns true the label is emitted; when it returns false, V is called
                // instead and this branch emits nothing.
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    // Only the label and the trailing integers are set; every other argument is
                    // null, zero or false. The same call repeats through index 28 with only the
                    // text changed.
                    ActionBarButton.create("Add debtor", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                // done is returned on both paths, so the caller gets the same value whether or not
                // the body ran.
                return done;
            }
            case 5: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Add creditor", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 6: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    // The same New record label is also emitted by index 14; each index is edited
                    // separately.
                    ActionBarButton.create("New record", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 7: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    // Close also appears at indices 13 and 23, while the default branch uses
                    // upper-case CLOSE.
                    ActionBarButton.create("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 8: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Correct record", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 9: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Earlier records", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 10: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    // Cancel is also emitted by indices 12, 17 and 18, so changing this text
                    // leaves those unchanged.
                    ActionBarButton.create("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 11: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Reverse record", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 12: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 13: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 14: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("New record", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 15: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Partial", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 16: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Save", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 17: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 18: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Cancel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 19: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    // Unlike its neighbours, this index builds a node directly. It first gathers a
                    // modifier padded by 16.0f, a painter for the default icon set and tint, a key
                    // hash and the current local alignment.
                    final uc1 padded = hz0.P(base, 16.0f);
                    final d00 policy = b00.painterFor(IconSet.DEFAULT, TransactionResultHelper.ICON_TINT, composer, 0);
                    // Long.hashCode folds the composer's long T into the int that setInt stores
                    // below.
                    final int keyHash = Long.hashCode(composer.T);
                    final qp1 locals = composer.currentLocalAlignment();
                    final uc1 materialized = za1.a0(composer, padded);
                    final NodeUpdater constructor = NodeKeys.CONSTRUCTOR;
                    // f0 starts the node. The boolean field S, which is distinct from the method S
                    // above, picks k to create the node from the constructor; otherwise p0 runs.
                    composer.f0();
                    if (composer.S) {
                        composer.k(constructor);
                    }
                    else {
                        composer.p0();
                    }
                    // All setters run after the node is started and before p(true) closes it, and
                    // INIT runs between the key hash and the modifier; keep new setters inside
                    // that window.
                    NodeSetters.set(composer, NodeKeys.PAINTER, policy);
                    NodeSetters.set(composer, NodeKeys.ALIGNMENT, locals);
                    NodeSetters.setInt(composer, keyHash, NodeKeys.COMPOSITE_KEY_HASH);
                    NodeSetters.init(composer, NodeKeys.INIT);
                    NodeSetters.set(composer, NodeKeys.MODIFIER, materialized);
                    // NodeContent.i is called with 0 while the node is still open, before p(true).
                    NodeContent.i(0, composer);
                    composer.p(true);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 20: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Review records", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 21: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Remind me in one minute", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 22: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Refresh notifications", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 23: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("Close", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 24: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    // This is the only label given a modifier (base padded by 18.0f) and a value
                    // read from LocalStrings; the integers 54 and 262136 replace the usual 6 and
                    // 262142 along with those extra arguments.
                    ActionBarButton.create("No audit events match these filters.", hz0.P(base, 18.0f), ((Strings)composer.j(LocalStrings.INSTANCE)).value, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 54, 0, 262136);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 25: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    // Passes TextSizes.of(11) in the fourth position, with the trailing integers
                    // changed to 24582 and 262126 to match; index 26 repeats this pattern for the
                    // opposite label.
                    ActionBarButton.create("‹ PREVIOUS", null, 0L, TextSizes.of(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 26: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("NEXT ›", null, 0L, TextSizes.of(11), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 24582, 0, 262126);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 27: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("SELECT", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            case 28: {
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("CANCEL", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
            default: {
                // Reached for every index not listed above, so an unexpected index renders CLOSE
                // instead of throwing.
                final int n2 = (int)p3;
                final o30 composer = (o30)p2;
                final boolean shouldExecute = ((n2 & 0x11) == 0x10) ^ true;
                if (composer.S(n2 & 0x1, shouldExecute)) {
                    ActionBarButton.create("CLOSE", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                }
                else {
                    composer.V();
                }
                return done;
            }
        }
    }
}
