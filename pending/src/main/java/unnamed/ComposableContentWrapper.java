/*
 * Compose lambda that takes a ComposeScope and an Integer of change flags and draws one kind of
 * button or panel around the stored content, chosen by classId. Most branches pass content to
 * ButtonComponent.button with a different fixed content lambda per case, guarded by
 * composer.shouldExecute so the call can be skipped. The remaining branches hand content straight
 * to another component's render function. Every branch returns Unit, and only the guarded branches
 * read the flag integer.
 */
package unnamed;

public final class ComposableContentWrapper implements Function2 {
    /**
     * Picks the invoke branch; 0 to 20 have explicit cases and any other value falls through to
     * ActionRow.render.
     */
    public final int classId;
    /**
     * Passed as the first argument to every button or render call; it may be null, and only cases
     * 0 and 10 check for that.
     */
    public final ComposableFunctionValue content;

    /**
     * i2 becomes the branch selector.
     */
    public ComposableContentWrapper(int i, int i2, ComposableFunctionValue composableFunctionValue) {
        this.classId = i2;
        this.content = composableFunctionValue;
    }

    /**
     * Same as the other constructor, with the selector given directly.
     */
    public ComposableContentWrapper(int i, ComposableFunctionValue composableFunctionValue) {
        this.classId = i;
        this.content = composableFunctionValue;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        ComposableFunctionValue composableFunctionValue = this.content;
        // obj is the composer scope and obj2 the boxed change flags from the caller.
        ComposeScope composeScope = (ComposeScope) obj;
        // Unboxing throws if obj2 is null or not an Integer.
        int intValue = ((Integer) obj2).intValue();
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                // Bit 0, and whether the low two bits differ from 2, are handed to shouldExecute;
                // for example flags 3 give (1, true) and flags 2 give (0, false). When it
                // declines, the group is skipped through skipToGroupEnd instead of drawing.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // A null content opens a replace group with a different key and draws nothing,
                    // so each outcome has its own group and the single endGroup call closes
                    // whichever one was opened.
                    if (composableFunctionValue == null) {
                        composer.startReplaceGroup(-1894585206);
                    } else {
                        composer.startReplaceGroup(-199270779);
                        // Draws the button with optionalButtonContent; the two trailing integers
                        // are the same fixed pair used by every button call in this class.
                        ButtonComponent.button(composableFunctionValue, null, false, null, null, null, ButtonComponent.optionalButtonContent, composer, 805306368, 510);
                    }
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same guard as case 0 but without a null check, drawing defaultButtonContent.
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, ButtonComponent.defaultButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Compact variant: identical flow with compactButtonContent.
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, ButtonComponent.compactButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 3:
                // Delegating branches ignore obj2 and pass updateChangedFlags(1) instead, so
                // ChannelPanel gets the same flags on every call whatever the caller sent.
                ChannelPanel.render(composableFunctionValue, composeScope, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 4: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Cases 4, 5 and 19 take their content lambda from IconContents, cases 6, 16
                    // and 20 from CoroutineLauncher, and cases 9, 11 and 17 from PaddingModifiers;
                    // otherwise the code is the same as case 1.
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, IconContents.startButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, IconContents.endButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, CoroutineLauncher.closeButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 7:
                // Like case 3, SyncStatus.renderButton receives fixed flags rather than obj2.
                SyncStatus.renderButton(composableFunctionValue, composeScope, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 8: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Uses CounterScreens.TweenStandard as the content lambda in the same button
                    // call.
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, CounterScreens.TweenStandard, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, PaddingModifiers.infoButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Mirrors case 0: null content gets an empty replace group, and otherwise
                    // optionalActionContent is drawn inside a group with its own key.
                    if (composableFunctionValue == null) {
                        composer.startReplaceGroup(-1499078454);
                    } else {
                        composer.startReplaceGroup(1614632601);
                        ButtonComponent.button(composableFunctionValue, null, false, null, null, null, PaddingModifiers.optionalActionContent, composer, 805306368, 510);
                    }
                    // Called on both paths so the group started just above is always closed.
                    composer.endGroup(false);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, PaddingModifiers.addButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12:
                // Cases 12, 13, 14, 15 and 18 each hand content to a different component's render
                // with updateChangedFlags(1).
                SyncStatus.renderAction(composableFunctionValue, composeScope, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 13:
                RulesState.render(composableFunctionValue, composeScope, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 14:
                ContentHost.render(composableFunctionValue, composeScope, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 15:
                CoroutineStarter.render(composableFunctionValue, composeScope, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 16: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, CoroutineLauncher.backButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 17: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, PaddingModifiers.removeButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18:
                ChangeLog.render(composableFunctionValue, composeScope, ComposeFlags.updateChangedFlags(1));
                return unit;
            case 19: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, IconContents.menuButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ButtonComponent.button(composableFunctionValue, null, false, null, null, null, CoroutineLauncher.doneButtonContent, composer, 805306368, 510);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                // Any classId outside 0 to 20 ends up here, so an unexpected selector draws
                // ActionRow rather than failing.
                ActionRow.render(composableFunctionValue, composeScope, ComposeFlags.updateChangedFlags(1));
                return unit;
        }
    }
}
