/*
 * Renders one of twenty-three small composable fragments, chosen by index, each reading the shared
 * state to pick a label or a branch. invoke receives a scope, a ComposerImpl and a Number of
 * changed flags. Every branch casts these, asks the composer whether to run, and then either draws
 * through ActionBarButton, BalanceSource, ProgressIndicators or SettingsUiKt, or skips to the
 * group end. Case 19 builds another instance with index 21 over the same state, so one value
 * drives both the overlay and its count label. Every path returns Unit.INSTANCE.
 */
package unnamed;

import java.io.File;

public final class SettingsRowContent implements Function3 {
    /**
     * Fixed at construction, and it selects the branch in invoke. Indexes 0 and 1 expect a
     * ListScope, 19 expects an OverlayScope and all others expect a MenuScope. A mismatch throws
     * ClassCastException at the cast.
     */
    public final int index;
    /**
     * The value type depends on index. It is a String for 0 and 14, a File for 5 and the default,
     * a Number for 19 and 21, and a Boolean for the plain toggles. Indexes 7, 8, 9, 11 and 16 pass
     * the state object whole to helper checks.
     */
    public final MutableValue state;

    public SettingsRowContent(int index, MutableValue state) {
        this.index = index;
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        MutableValue state = this.state;
        // Shared by cases 9 and 16, so both buttons read the same while their helper check reports
        // busy.
        String savingLabel = "Saving…";
        EmptyModifier modifier = EmptyModifier.INSTANCE;
        switch (this.index) {
            case 0: {
                ListScope scope = (ListScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                // getClass throws NullPointerException if the scope is null; no branch uses the
                // scope beyond this check.
                scope.getClass();
                // changed is false only when bits 0 and 4 of the flags read exactly 16. For
                // example, flags 16 give false, while 0 or 17 give true. shouldExecute also
                // receives bit 0 and decides whether to draw or to skip the group.
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // Only an exact "PAYABLE" selects the creditors message; any other value
                    // selects the debtors one.
                    String label = CommonUtils.areEqual((String) state.getValue(), "PAYABLE") ? "No creditors yet." : "No debtors yet.";
                    ActionBarButton.show(label, CommonUtils.padding(modifier, 0.0F, 16.0F, 1), 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 48, 0, 262140);
                } else {
                    // When skipped, nothing is drawn, and the method still returns Unit.
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ListScope scope = (ListScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // The click handler is built once. On first composition the composer holds
                    // ComposerEmpty.EMPTY, so a StateAction over state is created and stored.
                    // Later passes reuse the stored object instead of allocating a new one.
                    Object onClick = composer.rememberedValue();
                    if (onClick == ComposerEmpty.EMPTY) {
                        onClick = new StateAction(13, state);
                        composer.updateRememberedValue(onClick);
                    }
                    // SettingsLambdas.buttonLabel supplies the button content, and the remembered
                    // handler is passed as its ContentSlot.
                    BalanceSource.textButton((ContentSlot) onClick, null, false, null, null, null, SettingsLambdas.buttonLabel, composer, 805306374, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // An up arrow when state is true, a down arrow otherwise. A null value throws
                    // NullPointerException when it is unboxed.
                    String label = ((Boolean) state.getValue()).booleanValue() ? "▲" : "▼";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // This and cases 4, 10, 12, 15, 17 and 18 follow one pattern: a Boolean state
                    // picks between two labels. A null value fails when it is unboxed.
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Hide protection details" : "Protection & device details";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Hide technical references" : "Show technical references";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // The File value is only tested for null here; the file itself is never read.
                    String label = ((File) state.getValue()) == null ? "Install now" : "Continue installation";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Replace and restore" : "Save backup";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // The state object goes whole to BalanceSource.isWorking instead of being
                    // unwrapped here, so this class does not fix its value type.
                    String label = BalanceSource.isWorking(state) ? "Working…" : "Save encrypted backup";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = BalanceSource.isCreatingAccount(state) ? "I already have a password" : "New account / set or recover password";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // The check is inverted, so savingLabel shows while isSaving is true and "Save
                    // rules" shows otherwise.
                    String label = !BoundaryIterator.isSaving(state) ? "Save rules" : savingLabel;
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Hide advanced help" : "Advanced help & examples";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // FormStates.isSending reads the state object, and while it is true the busy
                    // label replaces "Send feedback".
                    String label = FormStates.isSending(state) ? "Sending…" : "Send feedback";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Hide advanced tools" : "Advanced tools";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Exporting…" : "Export ▾";
                    // Unlike the other menu labels, this one passes TextStyles.emphasis, together
                    // with trailing integer arguments that differ from the usual 0, 0, 262142.
                    ActionBarButton.show(label, null, 0L, 0L, TextStyles.emphasis, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 1572864, 0, 262078);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // A string that AmountFormatter.isValid accepts turns the button into a plain
                    // "OK"; any other string keeps "Send reply".
                    String label = AmountFormatter.isValid((String) state.getValue()) ? "OK" : "Send reply";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Finish selection" : "Select transactions";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // Inverted like case 9: savingLabel shows while isConfirming is true.
                    String label = !FormStates.isConfirming(state) ? "Confirm" : savingLabel;
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Hide insights" : "Analytics";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label = ((Boolean) state.getValue()).booleanValue() ? "Hide export" : "Export records";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                OverlayScope scope = (OverlayScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // The surface is drawn only for a positive count, and zero or a negative value
                    // shows nothing. A group is still opened in both branches, so the single end
                    // call below always closes one.
                    if (((Number) state.getValue()).intValue() > 0) {
                        // Each branch opens a replace group with its own key, which lets the
                        // composer tell the two branches apart when the count crosses zero.
                        composer.startReplaceGroup(-506656748);
                        // The inner content is an index-21 instance over the same state, so the
                        // number shown always matches the value tested above.
                        SettingsUiKt.surface(null, 0L, 0L, LambdaHolders.rememberLambda(1328638326, new SettingsRowContent(21, state), composer), composer, 3072);
                    } else {
                        composer.startReplaceGroup(1471070980);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // While state is true, a circular indicator of size 18 replaces the "Send"
                    // label, so the button never shows both at once.
                    if (((Boolean) state.getValue()).booleanValue()) {
                        composer.startReplaceGroup(515346103);
                        ProgressIndicators.circular(SizeModifiers.size(modifier, 18.0F), 0L, 2.0F, 0L, 0, 0.0F, composer, 390, 58);
                    } else {
                        composer.startReplaceGroup(515348291);
                        ActionBarButton.show("Send", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                    }
                    composer.end(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    String label;
                    // Counts are capped for display: 150 shows "99+", 99 shows "99" and 7 shows
                    // "7".
                    if (((Number) state.getValue()).intValue() > 99) {
                        label = "99+";
                    } else {
                        label = String.valueOf(((Number) state.getValue()).intValue());
                    }
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            // Reached for index 22 and for any other value outside 0 to 21.
            default: {
                MenuScope scope = (MenuScope) obj;
                ComposerImpl composer = (ComposerImpl) obj2;
                int intValue = ((Number) obj3).intValue();
                scope.getClass();
                boolean changed = (intValue & 17) != 16;
                if (composer.shouldExecute(intValue & 1, changed)) {
                    // Same null test on a File as case 5, with download wording.
                    String label = ((File) state.getValue()) == null ? "Download and install" : "Download again";
                    ActionBarButton.show(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
