/*
 * Renders the content of one action button, chosen by index. Every branch draws a text label, and
 * branches 3 to 6 first draw an icon and a spacer. invoke receives an ActionScope, a Composer and
 * an Integer of change flags, derives two values from the flags, and asks
 * ComposerState.shouldRender whether to emit content. When it declines, skipGroup is called
 * instead, so each call does exactly one of rendering or skipping, and every branch returns
 * Unit.INSTANCE.
 */
package unnamed;

import com.ixratec.momo.R;

public final class WorkflowLogItem implements TriFunction {

    /**
     * Chooses the branch. Values 0 to 18 have their own labels, and every other value, negative
     * ones included, renders Save workflow.
     */
    public final int index;

    public WorkflowLogItem(int p1) {
        this.index = p1;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // All branches repeat the same flag handling. They differ only in label, optional icon and
        // spacing, and a few trailing ActionBarButton arguments.
        switch (this.index) {
            case 0: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                // p3 must be a non-null Integer. Anything else fails here, before any content is
                // emitted.
                int flags = ((Integer) p3).intValue();
                // Throws NullPointerException for a null scope; the scope is not used in any other
                // way.
                cardScope.getClass();
                // True unless the two bits in 0x11 read exactly 0x10. Examples: flags 16 gives 16
                // & 17 = 16, so false; flags 17 gives 17, so true; flags 0 gives 0, so true.
                boolean composing = (flags & 0x11) != 16;
                // Keeps only the low bit: flags 17 gives 1 and flags 16 gives 0.
                int changed = flags & 1;
                // The cast requires the Composer to be a ComposerState, and any other
                // implementation throws ClassCastException.
                ComposerState composerState = (ComposerState) composer;
                // Both derived values go to shouldRender, which alone decides whether the label is
                // emitted on this call.
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Redo",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    // Runs only on the path where nothing was emitted, so skipping never follows a
                    // render in the same call.
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Identical to branch 0 apart from the label text passed to ActionBarButton.
            case 1: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Clear",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Same flag handling; only the longer label differs from branch 0.
            case 2: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Record manual transaction",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // First of the four branches that emit an icon before the label, and the only one that
            // also passes an explicit text style.
            case 3: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    // The icon is drawn at size 20, larger than the 18 used by branches 4 to 6,
                    // and is loaded through the same ComposerState that renders it.
                    IconButton.render(IconPainter.load(R.drawable.ic_nav_transact, composerState),
                            null, DimensionUtils.size(Colors.INSTANCE, 20.0f), 0L, composerState, 440, 8);
                    // The spacer of 10 is emitted between icon and label, so the three calls run
                    // in icon, space, label order.
                    UssdSessionHelper.emitCompositionContent(composerState, DimensionUtils.spacing(10.0f));
                    ActionBarButton.render("Custom USSD",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0,
                            ((ColorScheme) composerState.read(ColorTokens.LOCAL)).labelStyle,
                            composerState, 6, 0, 131070);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Branches 4, 5 and 6 share icon size 18 and spacing 8, and differ only in drawable
            // and label.
            case 4: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    // Loads the reconcile drawable; the painter is created on every rendering pass
                    // because it is loaded inside the shouldRender branch.
                    IconButton.render(IconPainter.load(R.drawable.ic_nav_reconcile, composerState),
                            null, DimensionUtils.size(Colors.INSTANCE, 18.0f), 0L, composerState, 440, 8);
                    // An 8-unit spacer keeps the icon and the Balance label apart.
                    UssdSessionHelper.emitCompositionContent(composerState, DimensionUtils.spacing(8.0f));
                    ActionBarButton.render("Balance",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    // Loads the pay drawable for the Commission button, with the same size and
                    // spacing as branch 4.
                    IconButton.render(IconPainter.load(R.drawable.ic_counter_pay, composerState),
                            null, DimensionUtils.size(Colors.INSTANCE, 18.0f), 0L, composerState, 440, 8);
                    UssdSessionHelper.emitCompositionContent(composerState, DimensionUtils.spacing(8.0f));
                    ActionBarButton.render("Commission",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    // Loads the out drawable for the Voucher / token button, again at size 18 with
                    // an 8-unit spacer.
                    IconButton.render(IconPainter.load(R.drawable.ic_counter_out, composerState),
                            null, DimensionUtils.size(Colors.INSTANCE, 18.0f), 0L, composerState, 440, 8);
                    UssdSessionHelper.emitCompositionContent(composerState, DimensionUtils.spacing(8.0f));
                    ActionBarButton.render("Voucher / token",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Plain label branch with no icon and a null style, like branches 0 to 2.
            case 7: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Continue with amount",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // The label is passed in capitals exactly as written, because no text transform is
            // applied here.
            case 8: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("CANCEL",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // The label contains an em dash and is passed unchanged to ActionBarButton.
            case 9: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("I UNDERSTAND — CONTINUE",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Same plain-label pattern as branch 8; only the text differs.
            case 10: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("NOT NOW",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Plain label with a null style; the Close text is passed unchanged.
            case 11: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Close",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Plain label branch; the trailing arguments match every non-icon branch except the
            // default.
            case 12: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Check now",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Plain label branch for Continue installation; the flag handling matches all other
            // branches.
            case 13: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Continue installation",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Plain label branch; the text is passed as written.
            case 14: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Stop previous session",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Plain label branch whose only difference from branch 0 is the Back text.
            case 15: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Back",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // The longest plain label; it is passed as a single string, with no wrapping added
            // here.
            case 16: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Recheck SIMs / allow Phone access",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Upper-case label passed unchanged, with the same trailing arguments as branch 8.
            case 17: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("SAVE WARNING LIMITS",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Last numbered branch; any index above 18 falls through to the default.
            case 18: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    ActionBarButton.render("Update from website",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 6, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
            // Covers index 19 and above as well as negative values, so an out-of-range index still
            // renders a button.
            default: {
                ActionScope cardScope = (ActionScope) p1;
                Composer composer = (Composer) p2;
                int flags = ((Integer) p3).intValue();
                cardScope.getClass();
                boolean composing = (flags & 0x11) != 16;
                int changed = flags & 1;
                ComposerState composerState = (ComposerState) composer;
                if (composerState.shouldRender(changed, composing)) {
                    // Unlike every other branch, it passes 0 rather than 6 in the argument after
                    // the ComposerState.
                    ActionBarButton.render("Save workflow",
                            null, 0L, 0L, null, null, 0L, null, 0L,
                            0, false, 0, 0, null, composerState, 0, 0, 262142);
                } else {
                    composerState.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
