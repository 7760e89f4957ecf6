/*
 * Renders one small fixed piece of screen content per instance, chosen by the index given to the
 * constructor. Each call to invoke casts its two arguments to a composer and an integer flag word.
 * It asks the composer whether the group must run, and then either draws one text, icon or padded
 * box, or skips to the end of the group. Most branches draw a fixed label, a glyph or a long
 * notice. A few read values the composer supplies, such as app colors or the current workflow
 * item's colors, so what they draw follows those values.
 */
package unnamed;

import com.ixratec.momo.R;

// Composable lambda bodies selected by index.
public final class ComposableScreenContent implements ComposableFunction2 {
    /**
     * Picks the branch of invoke that runs. It is set once in the constructor and never changes,
     * so an instance always draws the same content. Only 0 to 28 have their own branch, and every
     * other value, negative ones included, falls to the default branch.
     */
    public final int index;

    /**
     * There is no range check here: an index outside 0 to 28 is accepted, and later the default
     * text is drawn instead of an exception being thrown.
     */
    public ComposableScreenContent(int i) {
        this.index = i;
    }

    /**
     * The first argument must be a ComposeScopeImpl and the second an Integer, or the casts throw
     * ClassCastException. A null second argument throws NullPointerException when it is unboxed.
     * Every branch returns UnitValue.INSTANCE, so the result carries no data and callers use the
     * call only for what it draws.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each case repeats the same three steps of cast, check and draw-or-skip. A new case must
        // keep the skipToGroupEnd branch, or skipping would leave the group without the call every
        // other branch makes.
        switch (this.index) {
            case 0: {
                ComposeScope composeScope = (ComposeScope) obj;
                // The low two bits decide both values passed on. With flags 3 the check gets 1 and
                // true, with 2 it gets 0 and false, and with 0 it gets 0 and true, because 0 and 3
                // is 0, which is not 2.
                int flags = (Integer) obj2;
                // The ComposeScope local is only a step between the cast from Object and the cast
                // to the concrete composer; every later call goes through composer.
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                // Only renders when the composer says this group must run.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws a left-angle glyph styled with navigationStyle from the app colors the
                    // composer provides. The consume call sits inside the run branch, so the
                    // colors are read only when the group actually draws. The last argument is
                    // 131070 here, where the plain labels pass 262142.
                    TextComponent.render("‹", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(LocalAppColors.KEY)).navigationStyle, composer, 6, 0, 131070);
                } else {
                    // When the check fails nothing is drawn and the composer is moved past the
                    // group instead.
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws a heart glyph with no style, so the style argument is null and the
                    // last argument is the usual 262142.
                    TextComponent.render("♡", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Loads the painter from the ic_calculator drawable through the composer and
                    // passes the string Calculator alongside it. The trailing 56 and 12 differ
                    // from the 6, 0 and mask that the text branches pass.
                    IconComponent.render(FieldUtils.loadPainter(R.drawable.ic_calculator, composer), "Calculator", null, 0L, composer, 56, 12);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws a half-filled circle glyph with default styling.
                    TextComponent.render("◐", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Draws a vertical ellipsis glyph using menuStyle from the same app colors as
                    // the glyph in case 0, with the same 131070 final argument.
                    TextComponent.render("⋮", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, ((AppColors) composer.consume(LocalAppColors.KEY)).menuStyle, composer, 6, 0, 131070);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Plain heading text with no colors read from the composer.
                    TextComponent.render("SIM routing settings", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Label text that contains a middle dot separator, drawn with default styling.
                    TextComponent.render("Accessibility · USSD", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Support label with default styling.
                    TextComponent.render("Support Brightline", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Explanatory sentence for removing a saved workflow: it says the workflow
                    // goes while transaction records stay.
                    TextComponent.render("This removes the saved workflow. Existing transaction records remain in the ledger.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Field label for the workflow's name.
                    TextComponent.render("Workflow name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Sample name text drawn with default styling.
                    TextComponent.render("My counter shortcut", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Reads the accent color of the workflow item the composer supplies, as a
                    // long, before anything is drawn.
                    long accentColor = ((WorkflowItem) composer.consume(LocalWorkflowItem.KEY)).accentColor;
                    // Wraps the empty modifier with 24.0f padding, which gives the box below its
                    // inset.
                    UiModifier modifier = PaddingModifiers.padding(EmptyModifier.INSTANCE, 24.0f);
                    // This call is made into a local before the condition, so it runs on every
                    // pass and is never skipped by short-circuiting when the slot is empty.
                    boolean changed = composer.changed(accentColor);
                    // Fetches whatever this position stored on the previous pass, or
                    // EmptySlot.INSTANCE on the first one.
                    Object remembered = composer.rememberedValue();
                    // Rebuild the remembered lambda only when the color changed or nothing is stored yet.
                    if (changed || remembered == EmptySlot.INSTANCE) {
                        // Builds a new lambda that captures the current accent color. Trace: on
                        // the first pass the slot is empty, so a lambda is built and stored. On a
                        // later pass with the same color, changed is false and the slot is filled,
                        // so the stored one is reused. A new color builds a replacement.
                        remembered = new ComposeLambda(2, accentColor);
                        composer.updateRememberedValue(remembered);
                    }
                    // The stored value is cast to SingleArgFunction, so only objects of that type
                    // may ever be put in this slot.
                    BoxComponent.render(modifier, (SingleArgFunction) remembered, composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Menu action label for editing the current workflow.
                    TextComponent.render("Edit workflow", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Menu action label for sharing the current workflow.
                    TextComponent.render("Share workflow", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Menu action label for moving the workflow up in order.
                    TextComponent.render("Move up", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Menu action label for moving the workflow down in order.
                    TextComponent.render("Move down", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 16: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Unlike the other labels, this one fills the third argument with the workflow
                    // item's danger color instead of 0L, and its final argument becomes 262138 to
                    // match.
                    TextComponent.render("Delete workflow", null, ((WorkflowItem) composer.consume(LocalWorkflowItem.KEY)).dangerColor, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262138);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 17: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Title for the consent notice drawn in case 18.
                    TextComponent.render("Custom USSD disclaimer", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 18: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Long consent notice drawn as one text with default styling. It covers what
                    // custom codes may do, the audit record, skipping app confirmation once the
                    // box is checked, and how to withdraw by unchecking.
                    TextComponent.render("Custom codes and automatic replies are not validated by Brightline. They may move money, change services or submit private credentials. Review each workflow and its selected SIM before use. Runs are recorded in audit history. By checking the consent box, you accept responsibility and allow workflows to start without another app confirmation. Android permissions and SIM verification still apply. Uncheck the box to withdraw consent.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 19: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Action label for bringing in a workflow.
                    TextComponent.render("Import workflow", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 20: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Action label for exporting a workflow as text.
                    TextComponent.render("Export text", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 21: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Heading above the feedback input.
                    TextComponent.render("Your feedback", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 22: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Field label for the feedback message.
                    TextComponent.render("Message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 23: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Label for the balance-check option.
                    TextComponent.render("Balance check", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 24: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Heading for balance access over USSD.
                    TextComponent.render("USSD balance access", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 25: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Explanation that the active USSD result fills the field, that PIN entry
                    // stays on the network screen and that SMS is not read.
                    TextComponent.render("Read the active USSD result to fill this field. PIN entry stays on the network screen; SMS is not read.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 26: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Field label for entering a USSD code.
                    TextComponent.render("USSD code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 27: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Example code shown as a literal string; nothing here parses or dials it.
                    TextComponent.render("*124#", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            case 28: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Label marking menu steps as optional input.
                    TextComponent.render("Menu steps (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
            default: {
                ComposeScope composeScope = (ComposeScope) obj;
                int flags = (Integer) obj2;
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    // Reached for any index outside 0 to 28 and draws the literal text "6, 1". An
                    // out-of-range index therefore shows this text rather than failing.
                    TextComponent.render("6, 1", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
