/*
 * Renders one fixed text label, chosen by caseId, through a single two-argument callback class
 * that serves many label slots. Each call receives a composer and an integer of change bits. It
 * derives a needs-update flag and a low-bit flag from those bits and asks the composer whether the
 * body should run. When it should, the matching case passes its literal text and the composer to
 * ActionBarButton.showLabel. Otherwise it calls skipToGroupEnd, so the composer passes over the
 * group without emitting anything. Every path returns Unit.INSTANCE, and nothing in the instance
 * changes after construction.
 */
package unnamed;

/**
 * Instances hold only caseId, so one instance can be invoked any number of times and always
 * renders the same label for the same caseId.
 */
public final class LabelContent implements CoroutineFunction {
    /**
     * Selects the branch taken in invoke. The values 0 to 28 each render a label. Any other value,
     * negatives included, reaches the default branch, which renders nothing.
     */
    public final int caseId;

    /**
     * No range check is made here. An out-of-range caseId is only noticed at invoke time, where it
     * silently renders nothing instead of failing.
     */
    public LabelContent(int caseId) {
        this.caseId = caseId;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        // Every case repeats the same skip check and differs only in the label it emits. Changing
        // the check in one case leaves all the other cases as they are, so edits must be repeated
        // per case.
        switch (this.caseId) {
            case 0: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                // Low bits equal to 2 mean nothing changed and the group may be skipped
                boolean needsUpdate = (changed & 3) != 2;
                // Only bit 0 is forwarded as flags. For example, changed = 6 gives 6 & 3 = 2, so
                // needsUpdate is false, and 6 & 1 = 0. changed = 3 gives 3 & 3 = 3, so needsUpdate
                // is true, and flags is 1.
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                // Both derived values go to shouldExecute, and its answer alone decides whether
                // the label is emitted on this call. The branch does no other work.
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // In the plain label cases, only the text and the composer vary. The other
                    // arguments, including the trailing 6, 0 and 262142, are identical in every
                    // case except caseId 3.
                    ActionBarButton.showLabel("Customize check fields", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    // Reached only when shouldExecute returns false, so on a skipped call
                    // showLabel is never invoked and no text is produced.
                    composerImpl.skipToGroupEnd();
                }
                // The result is always Unit.INSTANCE, so a caller cannot tell from the return
                // value whether the label was drawn or skipped.
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 1 passes its literal through the same argument pattern as caseId 0.
                    // The text does not depend on anything the composer holds.
                    ActionBarButton.showLabel("New field name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 2 differs from caseId 1 only in its literal. Keeping the texts in
                    // separate cases lets each slot be edited on its own.
                    ActionBarButton.showLabel("Field name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 3 is the only case that passes
                    // DimensionUtils.paddingOf(Colors.DEFAULT, 1.0f) as the second argument and a
                    // new TextFormatter(3) as the eighth, with trailing ints 54 and 261116 in
                    // place of 6 and 262142. A fresh TextFormatter is built on every call that is
                    // not skipped.
                    ActionBarButton.showLabel("0.00", DimensionUtils.paddingOf(Colors.DEFAULT, 1.0f), 0L, 0L, null, null, 0L, new TextFormatter(3), 0L, 0, false, 0, 0, null, composerImpl, 54, 0, 261116);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The word optional appears only inside the literal. Nothing in this method
                    // checks or enforces whether a value is entered.
                    ActionBarButton.showLabel("Daily cash-out commission (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The trailing space inside the literal is part of the rendered text, so
                    // trimming it changes what is shown.
                    ActionBarButton.showLabel("GHS ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The whole explanatory sentence is passed as one literal, in the same
                    // argument slot and with the same remaining arguments as the short labels.
                    ActionBarButton.showLabel("Today's total, not an extra amount. Shared with your owner when synced; kept separate from balances.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 7: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 7 and caseId 8 render a question and its explanatory sentence as two
                    // separate labels. Each one is emitted or skipped on its own call.
                    ActionBarButton.showLabel("Clear entered balances?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The sentence is a single literal. Changing the wording here does not affect
                    // the question rendered by caseId 7.
                    ActionBarButton.showLabel("This clears the unsaved balance fields. Saved checks remain available in history.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 9 follows the plain label pattern. Only the literal differs from the
                    // neighbouring cases.
                    ActionBarButton.showLabel("Branch name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The text is fixed. It is not built from any stored device value.
                    ActionBarButton.showLabel("This device's name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 11 and caseId 16 render different literals, so they can be edited
                    // independently even though their wording overlaps.
                    ActionBarButton.showLabel("Business name (new accounts)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 12 and caseId 13 render question-style texts through the same plain
                    // label pattern as the field labels.
                    ActionBarButton.showLabel("Remove device?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The question mark is part of the literal. showLabel receives it unchanged.
                    ActionBarButton.showLabel("Archive branch?", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 14 and caseId 17 render the same literal. Editing one case leaves the
                    // other unchanged.
                    ActionBarButton.showLabel("Owner email", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 15 and caseId 19 share this literal in the same way, so a wording
                    // change must be made in both cases.
                    ActionBarButton.showLabel("Eight-digit email code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // Shorter counterpart of the caseId 11 text, rendered through the identical
                    // argument pattern.
                    ActionBarButton.showLabel("Business name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // Same text as caseId 14, reached through a different caseId.
                    ActionBarButton.showLabel("Owner email", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The label text only. This method reads or compares no entered values.
                    ActionBarButton.showLabel("Confirm password", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // Identical to caseId 15. The two cases can be changed apart from each other.
                    ActionBarButton.showLabel("Eight-digit email code", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 20 follows the plain label pattern with its own literal.
                    ActionBarButton.showLabel("Counter rules", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The range 1–100 exists only as text, written with an en dash in the literal.
                    // No number is validated in this method.
                    ActionBarButton.showLabel("Completed reviews (1–100)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 22 renders a single word through the shared plain label pattern.
                    ActionBarButton.showLabel("Opening", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // The time is a fixed literal, not formatted from a clock or a setting, so
                    // this case always shows 08:00.
                    ActionBarButton.showLabel("08:00", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 24 renders its literal with the same trailing arguments as the other
                    // plain labels.
                    ActionBarButton.showLabel("Start of business", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 25 follows the same pattern. Only the text differs.
                    ActionBarButton.showLabel("Normal check", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // Like caseId 23, the time is a literal and never changes at run time.
                    ActionBarButton.showLabel("13:00", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // caseId 27 renders its literal through the same plain label pattern.
                    ActionBarButton.showLabel("Closing", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 28: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    // 18:00 is also a fixed literal. caseId 28 is the highest value with a label,
                    // so 29 and above reach the default branch.
                    ActionBarButton.showLabel("18:00", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 6, 0, 262142);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Reached for every caseId outside 0 to 28. It still reads the change bits with the
            // same casts, so a wrong argument type throws here too.
            default: {
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                // The condition is inverted compared with the other cases because this branch has
                // nothing to emit. It only calls skipToGroupEnd when shouldExecute is false.
                if (!composerImpl.shouldExecute(flags, needsUpdate)) {
                    composerImpl.skipToGroupEnd();
                }
                // Returns the same Unit.INSTANCE as the labelled cases, whether or not the group
                // was skipped.
                return Unit.INSTANCE;
            }
        }
    }
}
