/*
 * Supplies the content of buttons, text buttons and one box as a single three-argument callback,
 * with the label fixed by the index given at construction. invoke casts its arguments to a
 * receiver scope, a composer and an Integer change mask, then asks the composer whether to
 * compose. If so it emits one TextComponent.text call with the chosen label; otherwise it calls
 * skipToGroupEnd. Indices 0 to 28 each have their own branch, and any other index falls to the
 * default branch. The index never changes after construction, so an instance draws the same label
 * whenever it composes.
 */
package unnamed;

// Button and text-button contents; the index picks the label that is drawn.
public final class ActionButtonSpec implements BackupContext {
    /**
     * Read only by the switch in invoke. Values 0 to 28 select a listed label, and any other
     * value, negative or 29 and up, selects the default "Save number" branch. Labels are not
     * unique across indices: "Cancel" appears at 0, 20 and 28, so several indices can render the
     * same text.
     */
    public final int index;

    /**
     * Accepts any int without checking it, so an out-of-range index is not an error; it simply
     * reaches the default branch when invoke runs.
     */
    public ActionButtonSpec(int i) {
        this.index = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Fetched once before the switch because every branch, default included, returns this same
        // value and nothing else.
        Unit unit = Unit.a;
        // Each case repeats the same four steps: cast the receiver, cast the composer, unbox the
        // mask, then compose or skip. Only the label and the TextComponent.text arguments differ
        // between cases, so a new label can be added by copying one case and changing its text.
        switch (this.index) {
            case 0:
                // Cases 0 to 15 and the default branch expect a WeightModifiers receiver; only
                // case 16 expects a BoxScope, so callers must pass the matching scope for the
                // index.
                WeightModifiers $this$Button = (WeightModifiers) obj;
                ComposeScope $composer = (ComposeScope) obj2;
                // The mask is used only through its low bits: bit 0 (value 1) and bit 4 (value 16)
                // feed shouldCompose; no other bit is read here.
                int $changed = ((Integer) obj3).intValue();
                // The result of getClass is discarded; the call only forces a NullPointerException
                // when the receiver is null, so a null scope fails here and not later inside the
                // text call.
                $this$Button.getClass();
                // shouldCompose and skipToGroupEnd are called on ComposeScopeImpl, so the composer
                // passed in must be that implementation or this cast throws ClassCastException.
                ComposeScopeImpl composerImpl = (ComposeScopeImpl) $composer;
                // Draw only when the group is not skipped; otherwise jump past it.
                if (composerImpl.shouldCompose($changed & 1, ($changed & 17) != 16)) {
                    // Only the label and the composer are supplied; the remaining slots keep the
                    // zero and null values shared by most cases. The trailing values 6, 0 and
                    // 262142 are the same in every case that passes no extra arguments.
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                // Returns after the text call or the skip, never both, so the composer sees
                // exactly one of the two per invocation.
                return unit;
            case 1:
                WeightModifiers $this$Button2 = (WeightModifiers) obj;
                ComposeScope $composer2 = (ComposeScope) obj2;
                int $changed2 = ((Integer) obj3).intValue();
                $this$Button2.getClass();
                ComposeScopeImpl composerImpl2 = (ComposeScopeImpl) $composer2;
                if (composerImpl2.shouldCompose($changed2 & 1, ($changed2 & 17) != 16)) {
                    // Same pattern as case 0, with only the label changed.
                    TextComponent.text("+ Grant", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl2, 6, 0, 262142);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return unit;
            // Cases 2 to 4 differ from case 0 only in their label; all other arguments, trailing
            // values included, are identical.
            case 2:
                WeightModifiers $this$Button3 = (WeightModifiers) obj;
                ComposeScope $composer3 = (ComposeScope) obj2;
                int $changed3 = ((Integer) obj3).intValue();
                $this$Button3.getClass();
                ComposeScopeImpl composerImpl3 = (ComposeScopeImpl) $composer3;
                if (composerImpl3.shouldCompose($changed3 & 1, ($changed3 & 17) != 16)) {
                    TextComponent.text("Lock", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl3, 6, 0, 262142);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            case 3:
                WeightModifiers $this$Button4 = (WeightModifiers) obj;
                ComposeScope $composer4 = (ComposeScope) obj2;
                int $changed4 = ((Integer) obj3).intValue();
                $this$Button4.getClass();
                ComposeScopeImpl composerImpl4 = (ComposeScopeImpl) $composer4;
                if (composerImpl4.shouldCompose($changed4 & 1, ($changed4 & 17) != 16)) {
                    TextComponent.text("Sign out", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl4, 6, 0, 262142);
                } else {
                    composerImpl4.skipToGroupEnd();
                }
                return unit;
            case 4:
                WeightModifiers $this$Button5 = (WeightModifiers) obj;
                ComposeScope $composer5 = (ComposeScope) obj2;
                int $changed5 = ((Integer) obj3).intValue();
                $this$Button5.getClass();
                ComposeScopeImpl composerImpl5 = (ComposeScopeImpl) $composer5;
                if (composerImpl5.shouldCompose($changed5 & 1, ($changed5 & 17) != 16)) {
                    TextComponent.text("DONE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl5, 6, 0, 262142);
                } else {
                    composerImpl5.skipToGroupEnd();
                }
                return unit;
            // Cases 5 and 6 are the only branches that pass a font family,
            // FontFamilies.emphasized, in the fifth slot.
            case 5:
                WeightModifiers $this$Button6 = (WeightModifiers) obj;
                ComposeScope $composer6 = (ComposeScope) obj2;
                int $changed6 = ((Integer) obj3).intValue();
                $this$Button6.getClass();
                ComposeScopeImpl composerImpl6 = (ComposeScopeImpl) $composer6;
                if (composerImpl6.shouldCompose($changed6 & 1, ($changed6 & 17) != 16)) {
                    // Alongside the font family, the trailing values change from 6 and 262142 to
                    // 1572870 and 262078. When copying this call to a new label, take its trailing
                    // values with it rather than those of a plain case, since here they vary
                    // together with the other arguments.
                    TextComponent.text("PDF", null, 0L, 0L, FontFamilies.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composerImpl6, 1572870, 0, 262078);
                } else {
                    composerImpl6.skipToGroupEnd();
                }
                return unit;
            case 6:
                WeightModifiers $this$Button7 = (WeightModifiers) obj;
                ComposeScope $composer7 = (ComposeScope) obj2;
                int $changed7 = ((Integer) obj3).intValue();
                $this$Button7.getClass();
                ComposeScopeImpl composerImpl7 = (ComposeScopeImpl) $composer7;
                if (composerImpl7.shouldCompose($changed7 & 1, ($changed7 & 17) != 16)) {
                    // Identical to case 5 except for the label, so the two stay visually matched.
                    TextComponent.text("EXCEL", null, 0L, 0L, FontFamilies.emphasized, 0L, null, 0L, 0, false, 0, 0, null, composerImpl7, 1572870, 0, 262078);
                } else {
                    composerImpl7.skipToGroupEnd();
                }
                return unit;
            case 7:
                WeightModifiers $this$Button8 = (WeightModifiers) obj;
                ComposeScope $composer8 = (ComposeScope) obj2;
                int $changed8 = ((Integer) obj3).intValue();
                $this$Button8.getClass();
                ComposeScopeImpl composerImpl8 = (ComposeScopeImpl) $composer8;
                if (composerImpl8.shouldCompose($changed8 & 1, ($changed8 & 17) != 16)) {
                    // Back to the plain argument set of case 0; only the label differs.
                    TextComponent.text("Custom date range", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl8, 6, 0, 262142);
                } else {
                    composerImpl8.skipToGroupEnd();
                }
                return unit;
            case 8:
                WeightModifiers $this$Button9 = (WeightModifiers) obj;
                ComposeScope $composer9 = (ComposeScope) obj2;
                int $changed9 = ((Integer) obj3).intValue();
                $this$Button9.getClass();
                ComposeScopeImpl composerImpl9 = (ComposeScopeImpl) $composer9;
                if (composerImpl9.shouldCompose($changed9 & 1, ($changed9 & 17) != 16)) {
                    // Cases 8 to 15 all use the plain argument set; only their labels differ.
                    TextComponent.text("Copy number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl9, 6, 0, 262142);
                } else {
                    composerImpl9.skipToGroupEnd();
                }
                return unit;
            case 9:
                WeightModifiers $this$Button10 = (WeightModifiers) obj;
                ComposeScope $composer10 = (ComposeScope) obj2;
                int $changed10 = ((Integer) obj3).intValue();
                $this$Button10.getClass();
                ComposeScopeImpl composerImpl10 = (ComposeScopeImpl) $composer10;
                if (composerImpl10.shouldCompose($changed10 & 1, ($changed10 & 17) != 16)) {
                    // The label is written in capitals in the string itself; nothing in this call
                    // transforms the text's case.
                    TextComponent.text("VOID COMPLETED TRANSACTION", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl10, 6, 0, 262142);
                } else {
                    composerImpl10.skipToGroupEnd();
                }
                return unit;
            case 10:
                WeightModifiers $this$Button11 = (WeightModifiers) obj;
                ComposeScope $composer11 = (ComposeScope) obj2;
                int $changed11 = ((Integer) obj3).intValue();
                $this$Button11.getClass();
                ComposeScopeImpl composerImpl11 = (ComposeScopeImpl) $composer11;
                if (composerImpl11.shouldCompose($changed11 & 1, ($changed11 & 17) != 16)) {
                    TextComponent.text("Mark completed", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl11, 6, 0, 262142);
                } else {
                    composerImpl11.skipToGroupEnd();
                }
                return unit;
            case 11:
                WeightModifiers $this$Button12 = (WeightModifiers) obj;
                ComposeScope $composer12 = (ComposeScope) obj2;
                int $changed12 = ((Integer) obj3).intValue();
                $this$Button12.getClass();
                ComposeScopeImpl composerImpl12 = (ComposeScopeImpl) $composer12;
                if (composerImpl12.shouldCompose($changed12 & 1, ($changed12 & 17) != 16)) {
                    // Distinct from the plain "Cancel" labels at indices 0, 20 and 28; only this
                    // index yields "Cancel attempt".
                    TextComponent.text("Cancel attempt", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl12, 6, 0, 262142);
                } else {
                    composerImpl12.skipToGroupEnd();
                }
                return unit;
            case 12:
                WeightModifiers $this$Button13 = (WeightModifiers) obj;
                ComposeScope $composer13 = (ComposeScope) obj2;
                int $changed13 = ((Integer) obj3).intValue();
                $this$Button13.getClass();
                ComposeScopeImpl composerImpl13 = (ComposeScopeImpl) $composer13;
                if (composerImpl13.shouldCompose($changed13 & 1, ($changed13 & 17) != 16)) {
                    TextComponent.text("Reset filters", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl13, 6, 0, 262142);
                } else {
                    composerImpl13.skipToGroupEnd();
                }
                return unit;
            case 13:
                WeightModifiers $this$Button14 = (WeightModifiers) obj;
                ComposeScope $composer14 = (ComposeScope) obj2;
                int $changed14 = ((Integer) obj3).intValue();
                $this$Button14.getClass();
                ComposeScopeImpl composerImpl14 = (ComposeScopeImpl) $composer14;
                if (composerImpl14.shouldCompose($changed14 & 1, ($changed14 & 17) != 16)) {
                    TextComponent.text("Apply range", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl14, 6, 0, 262142);
                } else {
                    composerImpl14.skipToGroupEnd();
                }
                return unit;
            case 14:
                WeightModifiers $this$Button15 = (WeightModifiers) obj;
                ComposeScope $composer15 = (ComposeScope) obj2;
                int $changed15 = ((Integer) obj3).intValue();
                $this$Button15.getClass();
                ComposeScopeImpl composerImpl15 = (ComposeScopeImpl) $composer15;
                if (composerImpl15.shouldCompose($changed15 & 1, ($changed15 & 17) != 16)) {
                    TextComponent.text("Select / clear page", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl15, 6, 0, 262142);
                } else {
                    composerImpl15.skipToGroupEnd();
                }
                return unit;
            case 15:
                WeightModifiers $this$Button16 = (WeightModifiers) obj;
                ComposeScope $composer16 = (ComposeScope) obj2;
                int $changed16 = ((Integer) obj3).intValue();
                $this$Button16.getClass();
                ComposeScopeImpl composerImpl16 = (ComposeScopeImpl) $composer16;
                if (composerImpl16.shouldCompose($changed16 & 1, ($changed16 & 17) != 16)) {
                    TextComponent.text("Not completed", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl16, 6, 0, 262142);
                } else {
                    composerImpl16.skipToGroupEnd();
                }
                return unit;
            // The only branch whose receiver is a BoxScope and not a WeightModifiers, so an index
            // of 16 requires the caller to be inside a box-style scope.
            case 16:
                BoxScope $this$Box = (BoxScope) obj;
                ComposeScope $composer17 = (ComposeScope) obj2;
                int $changed17 = ((Integer) obj3).intValue();
                // As in the other cases, this call serves only as a null check on the receiver.
                $this$Box.getClass();
                ComposeScopeImpl composerImpl17 = (ComposeScopeImpl) $composer17;
                if (composerImpl17.shouldCompose($changed17 & 1, ($changed17 & 17) != 16)) {
                    // This branch alone fills the second and third slots: a modifier built by
                    // padding ModifierCompanion.instance by 18.0F, and a colour read through the
                    // composer from LocalContentColor.a, cast to ColorPalette, then taken as its
                    // mutedColor field. The consume call runs only on the compose path, and it
                    // needs the supplied value to be a ColorPalette or the cast throws. The
                    // trailing values 54 and 262136 differ from the plain 6 and 262142
                    // accordingly.
                    TextComponent.text("No transactions match these filters.", PaddingModifiers.padding(ModifierCompanion.instance, 18.0F), ((ColorPalette) composerImpl17.consume(LocalContentColor.a)).mutedColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl17, 54, 0, 262136);
                } else {
                    composerImpl17.skipToGroupEnd();
                }
                return unit;
            // Cases 17 to 28 still receive WeightModifiers receivers, so the cast is the same as
            // for the button cases above.
            case 17:
                WeightModifiers $this$TextButton = (WeightModifiers) obj;
                ComposeScope $composer18 = (ComposeScope) obj2;
                int $changed18 = ((Integer) obj3).intValue();
                $this$TextButton.getClass();
                ComposeScopeImpl composerImpl18 = (ComposeScopeImpl) $composer18;
                if (composerImpl18.shouldCompose($changed18 & 1, ($changed18 & 17) != 16)) {
                    // Cases 17 and 18 are the only ones passing a non-zero fourth argument, the
                    // result of UssdCounterKt.packInt(11), and their trailing values 24582 and
                    // 262126 go with that argument.
                    TextComponent.text("‹ PREVIOUS", null, 0L, UssdCounterKt.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl18, 24582, 0, 262126);
                } else {
                    composerImpl18.skipToGroupEnd();
                }
                return unit;
            case 18:
                WeightModifiers $this$TextButton2 = (WeightModifiers) obj;
                ComposeScope $composer19 = (ComposeScope) obj2;
                int $changed19 = ((Integer) obj3).intValue();
                $this$TextButton2.getClass();
                ComposeScopeImpl composerImpl19 = (ComposeScopeImpl) $composer19;
                if (composerImpl19.shouldCompose($changed19 & 1, ($changed19 & 17) != 16)) {
                    // Pairs with case 17: same fourth argument and trailing values, label only
                    // changed.
                    TextComponent.text("NEXT ›", null, 0L, UssdCounterKt.packInt(11), null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl19, 24582, 0, 262126);
                } else {
                    composerImpl19.skipToGroupEnd();
                }
                return unit;
            case 19:
                WeightModifiers $this$TextButton3 = (WeightModifiers) obj;
                ComposeScope $composer20 = (ComposeScope) obj2;
                int $changed20 = ((Integer) obj3).intValue();
                $this$TextButton3.getClass();
                ComposeScopeImpl composerImpl20 = (ComposeScopeImpl) $composer20;
                if (composerImpl20.shouldCompose($changed20 & 1, ($changed20 & 17) != 16)) {
                    // Cases 19 to 28 return to the plain argument set of case 0.
                    TextComponent.text("Back", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl20, 6, 0, 262142);
                } else {
                    composerImpl20.skipToGroupEnd();
                }
                return unit;
            case 20:
                WeightModifiers $this$TextButton4 = (WeightModifiers) obj;
                ComposeScope $composer21 = (ComposeScope) obj2;
                int $changed21 = ((Integer) obj3).intValue();
                $this$TextButton4.getClass();
                ComposeScopeImpl composerImpl21 = (ComposeScopeImpl) $composer21;
                if (composerImpl21.shouldCompose($changed21 & 1, ($changed21 & 17) != 16)) {
                    // Same text and arguments as case 0; the two differ only in their index, so
                    // either can be chosen without changing what is drawn.
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl21, 6, 0, 262142);
                } else {
                    composerImpl21.skipToGroupEnd();
                }
                return unit;
            case 21:
                WeightModifiers $this$TextButton5 = (WeightModifiers) obj;
                ComposeScope $composer22 = (ComposeScope) obj2;
                int $changed22 = ((Integer) obj3).intValue();
                $this$TextButton5.getClass();
                ComposeScopeImpl composerImpl22 = (ComposeScopeImpl) $composer22;
                if (composerImpl22.shouldCompose($changed22 & 1, ($changed22 & 17) != 16)) {
                    // "SELECT" and "CANCEL" at 21 and 22 are upper-case strings, unlike "Cancel"
                    // at 0, 20 and 28, so case 22 draws text that differs from those three.
                    TextComponent.text("SELECT", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl22, 6, 0, 262142);
                } else {
                    composerImpl22.skipToGroupEnd();
                }
                return unit;
            case 22:
                WeightModifiers $this$TextButton6 = (WeightModifiers) obj;
                ComposeScope $composer23 = (ComposeScope) obj2;
                int $changed23 = ((Integer) obj3).intValue();
                $this$TextButton6.getClass();
                ComposeScopeImpl composerImpl23 = (ComposeScopeImpl) $composer23;
                if (composerImpl23.shouldCompose($changed23 & 1, ($changed23 & 17) != 16)) {
                    TextComponent.text("CANCEL", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl23, 6, 0, 262142);
                } else {
                    composerImpl23.skipToGroupEnd();
                }
                return unit;
            case 23:
                WeightModifiers $this$TextButton7 = (WeightModifiers) obj;
                ComposeScope $composer24 = (ComposeScope) obj2;
                int $changed24 = ((Integer) obj3).intValue();
                $this$TextButton7.getClass();
                ComposeScopeImpl composerImpl24 = (ComposeScopeImpl) $composer24;
                if (composerImpl24.shouldCompose($changed24 & 1, ($changed24 & 17) != 16)) {
                    // Unlike case 17, this call passes no fourth argument and uses the plain
                    // trailing values, so its text is drawn with the shared defaults.
                    TextComponent.text("‹ Previous", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl24, 6, 0, 262142);
                } else {
                    composerImpl24.skipToGroupEnd();
                }
                return unit;
            case 24:
                WeightModifiers $this$TextButton8 = (WeightModifiers) obj;
                ComposeScope $composer25 = (ComposeScope) obj2;
                int $changed25 = ((Integer) obj3).intValue();
                $this$TextButton8.getClass();
                ComposeScopeImpl composerImpl25 = (ComposeScopeImpl) $composer25;
                if (composerImpl25.shouldCompose($changed25 & 1, ($changed25 & 17) != 16)) {
                    // Pairs with case 23 the way case 18 pairs with case 17, but with the plain
                    // argument set.
                    TextComponent.text("Next ›", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl25, 6, 0, 262142);
                } else {
                    composerImpl25.skipToGroupEnd();
                }
                return unit;
            case 25:
                WeightModifiers $this$TextButton9 = (WeightModifiers) obj;
                ComposeScope $composer26 = (ComposeScope) obj2;
                int $changed26 = ((Integer) obj3).intValue();
                $this$TextButton9.getClass();
                ComposeScopeImpl composerImpl26 = (ComposeScopeImpl) $composer26;
                if (composerImpl26.shouldCompose($changed26 & 1, ($changed26 & 17) != 16)) {
                    TextComponent.text("OPEN CALENDAR", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl26, 6, 0, 262142);
                } else {
                    composerImpl26.skipToGroupEnd();
                }
                return unit;
            case 26:
                WeightModifiers $this$TextButton10 = (WeightModifiers) obj;
                ComposeScope $composer27 = (ComposeScope) obj2;
                int $changed27 = ((Integer) obj3).intValue();
                $this$TextButton10.getClass();
                ComposeScopeImpl composerImpl27 = (ComposeScopeImpl) $composer27;
                if (composerImpl27.shouldCompose($changed27 & 1, ($changed27 & 17) != 16)) {
                    // Case 26 uses the plain argument set; the closing cases 27 and 28 keep it
                    // too.
                    TextComponent.text("CLOSE", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl27, 6, 0, 262142);
                } else {
                    composerImpl27.skipToGroupEnd();
                }
                return unit;
            case 27:
                WeightModifiers $this$TextButton11 = (WeightModifiers) obj;
                ComposeScope $composer28 = (ComposeScope) obj2;
                int $changed28 = ((Integer) obj3).intValue();
                $this$TextButton11.getClass();
                ComposeScopeImpl composerImpl28 = (ComposeScopeImpl) $composer28;
                if (composerImpl28.shouldCompose($changed28 & 1, ($changed28 & 17) != 16)) {
                    TextComponent.text("Delete", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl28, 6, 0, 262142);
                } else {
                    composerImpl28.skipToGroupEnd();
                }
                return unit;
            case 28:
                WeightModifiers $this$TextButton12 = (WeightModifiers) obj;
                ComposeScope $composer29 = (ComposeScope) obj2;
                int $changed29 = ((Integer) obj3).intValue();
                $this$TextButton12.getClass();
                ComposeScopeImpl composerImpl29 = (ComposeScopeImpl) $composer29;
                if (composerImpl29.shouldCompose($changed29 & 1, ($changed29 & 17) != 16)) {
                    // Third index drawing "Cancel"; any change to one "Cancel" label does not
                    // reach the others.
                    TextComponent.text("Cancel", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl29, 6, 0, 262142);
                } else {
                    composerImpl29.skipToGroupEnd();
                }
                return unit;
            // Reached for index 29 and for every value outside 0 to 28, including negatives, so a
            // mistyped index silently draws "Save number" rather than failing.
            default:
                // Casts the receiver to WeightModifiers like the button cases, so an out-of-range
                // index paired with a BoxScope receiver throws ClassCastException here.
                WeightModifiers $this$Button17 = (WeightModifiers) obj;
                ComposeScope $composer30 = (ComposeScope) obj2;
                int $changed30 = ((Integer) obj3).intValue();
                $this$Button17.getClass();
                ComposeScopeImpl composerImpl30 = (ComposeScopeImpl) $composer30;
                if (composerImpl30.shouldCompose($changed30 & 1, ($changed30 & 17) != 16)) {
                    // Plain argument set, same trailing values as case 0.
                    TextComponent.text("Save number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl30, 6, 0, 262142);
                } else {
                    composerImpl30.skipToGroupEnd();
                }
                // Every path through the switch ends in one of these returns, so invoke never
                // falls out of the switch without returning unit.
                return unit;
        }
    }
}
