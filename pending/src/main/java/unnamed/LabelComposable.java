/*
 * Renders one fixed piece of composable content chosen by kind: a text label through
 * ActionBarButton.text, a calculator icon through IconButton.icon, or nothing at all. Each invoke
 * receives a Composer and an Integer of change flags, casts the Composer to Composer2, and asks
 * shouldExecute whether to run the body. When shouldExecute says no, the group is skipped with
 * skipToGroupEnd instead. The kind is fixed at construction, so one instance always draws the same
 * content, and every branch returns the shared UnitValue instance rather than a result.
 */
package unnamed;

import com.ixratec.momo.R;

// Composable content lambdas; kind selects which label or icon is emitted.
public final class LabelComposable implements CoroutineFunction {
    /**
     * Branch selector read on every invoke; values 0 to 28 have their own case, and any other
     * value, negative ones included, goes to the default branch.
     */
    public final int kind;

    /**
     * No range check is done here, so an out-of-range kind only shows up at invoke time, where it
     * renders the default label without any error.
     */
    public LabelComposable(int i) {
        this.kind = i;
    }

    /**
     * Both arguments are cast without checks: obj must be a Composer that is also a Composer2, or
     * a ClassCastException is thrown. obj2 must be a non-null Integer, since unboxing null throws
     * a NullPointerException.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched once before the switch so every branch returns the same UnitValue.$INSTANCE;
        // callers get no data back from invoke.
        UnitValue unit = UnitValue.$INSTANCE;
        // Every branch repeats the same cast, check and emit steps and differs only in what it
        // emits, so a new label needs a new case here with the same shape.
        switch (this.kind) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj2;
                // The Composer2 cast is what exposes shouldExecute and skipToGroupEnd; the
                // Composer-typed local is only the input to this cast.
                Composer2 composer1 = (Composer2) composer;
                // Emit the content unless the changed flags allow skipping this group
                if (composer1.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The label literal is the first argument. Every other argument is the same in
                    // all plain text branches except kinds 17 and 18, including the composer in
                    // the fifteenth position and the trailing ints 6, 0 and 262142.
                    ActionBarButton.text("Balance label", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer1, 6, 0, 262142);
                } else {
                    // Runs only when shouldExecute returns false, so on any one call either the
                    // text is emitted or the group is skipped, never both.
                    composer1.skipToGroupEnd();
                }
                // Returned on both paths, so the caller cannot tell from the result whether
                // content was emitted.
                return unit;
            }
            // Kinds 1 to 14 follow kind 0 step for step and differ only in the literal passed to
            // ActionBarButton.text.
            case 1: {
                Composer composer2 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer3 = (Composer2) composer2;
                if (composer3.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("e.g. Airtime balance", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer4 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer5 = (Composer2) composer4;
                if (composer5.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Choose dates", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Composer composer6 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer7 = (Composer2) composer6;
                if (composer7.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Record manual transaction", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                Composer composer8 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer9 = (Composer2) composer8;
                if (composer9.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 4's label names GHS as the unit; no amount is read or formatted here,
                    // only the fixed string is shown.
                    ActionBarButton.text("Amount (GHS)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Composer composer10 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer11 = (Composer2) composer10;
                if (composer11.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 5, 7, 8, 14, 24 and 25 mark their field as optional only in the label
                    // text; nothing in this class checks or enforces whether a value is entered.
                    ActionBarButton.text("Recipient number (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Composer composer12 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer13 = (Composer2) composer12;
                if (composer13.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 6 shows the same text as the default branch, so kind 6 and any
                    // unmatched kind render identically.
                    ActionBarButton.text("Profit earned (GHS)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                Composer composer14 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer15 = (Composer2) composer14;
                if (composer15.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Enter profit (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                Composer composer16 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer17 = (Composer2) composer16;
                if (composer17.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Description (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                Composer composer18 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer19 = (Composer2) composer18;
                if (composer19.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 9 and 10 are separate branches with different wording for a shop name;
                    // which one appears depends only on the kind the instance was built with.
                    ActionBarButton.text("Shop name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                Composer composer20 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer21 = (Composer2) composer20;
                if (composer21.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Shop / branch name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                Composer composer22 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer23 = (Composer2) composer22;
                if (composer23.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 11's text is a question, but this branch only emits the text and
                    // handles no answer.
                    ActionBarButton.text("Revoke monitoring access?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                Composer composer24 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer25 = (Composer2) composer24;
                if (composer25.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Grant Monitoring Access", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                Composer composer26 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer27 = (Composer2) composer26;
                if (composer27.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 13 shows only the caption; no user ID value is read or shown by this
                    // class.
                    ActionBarButton.text("User ID", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                Composer composer28 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer29 = (Composer2) composer28;
                if (composer29.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Name / role (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer29, 6, 0, 262142);
                } else {
                    composer29.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                Composer composer30 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer31 = (Composer2) composer30;
                // Kind 15 has a body that emits nothing. When shouldExecute returns true the call
                // returns with no content; otherwise it still calls skipToGroupEnd, so its skip
                // behaviour matches the other branches.
                if (!composer31.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer31.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                Composer composer32 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer33 = (Composer2) composer32;
                if (composer33.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Appearance & Branding", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer33, 6, 0, 262142);
                } else {
                    composer33.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                Composer composer34 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer35 = (Composer2) composer34;
                if (composer35.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 17 and 18 show single glyphs. Unlike the other text branches, they
                    // pass Duration.dp(26) as the fourth argument and use 24582 and 262126 where
                    // the others pass 6 and 262142.
                    ActionBarButton.text("‹", null, 0L, Duration.dp(26), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer35, 24582, 0, 262126);
                } else {
                    composer35.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                Composer composer36 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer37 = (Composer2) composer36;
                if (composer37.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Mirror of kind 17 with the opposite glyph; its arguments match kind 17's, so
                    // a change to one should be made to both to keep them alike.
                    ActionBarButton.text("›", null, 0L, Duration.dp(26), null, null, 0L, null, 0L, 0, false, 0, 0, null, composer37, 24582, 0, 262126);
                } else {
                    composer37.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                Composer composer38 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer39 = (Composer2) composer38;
                // Kind 19 is the same as kind 15: an empty body, with only the skip path doing
                // anything.
                if (!composer39.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer39.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Composer composer40 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer41 = (Composer2) composer40;
                if (composer41.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 20 is the only icon branch. The painter is obtained from
                    // R.drawable.ic_calculator through the same composer before IconButton.icon is
                    // called, with "Calculator" as its second argument and 56 and 12 as its
                    // trailing ints.
                    IconButton.icon(IconPainter.painterResource(R.drawable.ic_calculator, composer41), "Calculator", null, 0L, composer41, 56, 12);
                } else {
                    composer41.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                Composer composer42 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer43 = (Composer2) composer42;
                if (composer43.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kinds 21 and 22 name two file formats as plain labels; no file is produced
                    // or exported in this class.
                    ActionBarButton.text("PDF document", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer43, 6, 0, 262142);
                } else {
                    composer43.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                Composer composer44 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer45 = (Composer2) composer44;
                if (composer45.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Excel workbook", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer45, 6, 0, 262142);
                } else {
                    composer45.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                Composer composer46 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer47 = (Composer2) composer46;
                if (composer47.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 23's text is a string literal like all the others, not read from
                    // resources, so changing it means editing this case.
                    ActionBarButton.text("Brightpath support", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer47, 6, 0, 262142);
                } else {
                    composer47.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                Composer composer48 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer49 = (Composer2) composer48;
                if (composer49.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Reply (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer49, 6, 0, 262142);
                } else {
                    composer49.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                Composer composer50 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer51 = (Composer2) composer50;
                if (composer51.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Correction reason (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer51, 6, 0, 262142);
                } else {
                    composer51.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                Composer composer52 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer53 = (Composer2) composer52;
                if (composer53.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Search records", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer53, 6, 0, 262142);
                } else {
                    composer53.skipToGroupEnd();
                }
                return unit;
            }
            case 27: {
                Composer composer54 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer55 = (Composer2) composer54;
                if (composer55.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 27 lists the fields a search can match as text only; no matching is
                    // done in this class.
                    ActionBarButton.text("Name, phone, amount, status or date", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer55, 6, 0, 262142);
                } else {
                    composer55.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                Composer composer56 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer57 = (Composer2) composer56;
                if (composer57.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // Kind 28 is the last explicit case; kind 29 and above fall through to the
                    // default branch.
                    ActionBarButton.text("Transaction details", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer57, 6, 0, 262142);
                } else {
                    composer57.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for kind 29 or above and for negative kinds. It renders the same text as
            // kind 6, so an unexpected kind shows that label instead of failing.
            default: {
                Composer composer58 = (Composer) obj;
                int changed = (Integer) obj2;
                Composer2 composer59 = (Composer2) composer58;
                if (composer59.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    ActionBarButton.text("Profit earned (GHS)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer59, 6, 0, 262142);
                } else {
                    composer59.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
