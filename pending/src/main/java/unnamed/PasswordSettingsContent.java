/*
 * Renders one composable pass of the form from the supplied sources and states. The fields go in a
 * fixed order, and each has a listener and a value updater cached in composer slots. The fourth
 * field's submit action and the button action are rebuilt whenever accountKey changes. A notice
 * appears between the intro line and the fields only when message is non-null. When shouldSkip
 * returns false, the whole group is skipped instead.
 */
package unnamed;

/**
 * Local account form: four text fields, a submit button and a note on how
 * passwords are stored.
 */
public final class PasswordSettingsContent implements BackupContext {
    /**
     * Passed as the action of the full-width top button.
     */
    public final ComposableFunctionValue header;
    public final String message;
    /**
     * Each source feeds its own field's FieldListener, and withOnEvent ties it to the next field's
     * modifier.
     */
    public final FormState nameSource;
    public final FormState passwordSource;
    public final FormState confirmSource;
    /**
     * Checked through composerImpl.changed on every pass; a change rebuilds the submit and button
     * actions so they capture the new key.
     */
    public final AccountKey accountKey;
    public final ComposableFunctionValue headerIcon;
    /**
     * Values shown in the four fields, read through getValue on each pass and written through each
     * field's cached FieldUpdater.
     */
    public final ValueState usernameState;
    public final ValueState passwordState;
    public final ValueState confirmState;
    /**
     * When true, the third and fourth fields get IDENTITY, and when false a fresh EmptySegment;
     * both ScreenLambdas also receive it.
     */
    public final ValueState visibleState;
    public final ValueState errorState;

    public PasswordSettingsContent(ComposableFunctionValue header, String message, FormState nameSource, FormState passwordSource, FormState confirmSource, AccountKey accountKey, ComposableFunctionValue headerIcon, ValueState usernameState, ValueState passwordState, ValueState confirmState, ValueState visibleState, ValueState errorState) {
        this.header = header;
        this.message = message;
        this.nameSource = nameSource;
        this.passwordSource = passwordSource;
        this.confirmSource = confirmSource;
        this.accountKey = accountKey;
        this.headerIcon = headerIcon;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.confirmState = confirmState;
        this.visibleState = visibleState;
        this.errorState = errorState;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ContentScope scope = (ContentScope) scopeArg;
        UiComposer composer = (UiComposer) composerArg;
        int intValue = (Integer) changedArg;
        SegmentFactory noTransformation = ColorScheme2.IDENTITY;
        // Throws NullPointerException if the scope is null.
        scope.getClass();
        // Example: changedArg 16 gives 16 & 0x11 = 16, so changed is false; 17 or 0 give true. Bit
        // 0 is passed on separately as forceFlag.
        boolean changed = (intValue & 0x11) != 16;
        int forceFlag = intValue & 1;
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        if (composerImpl.shouldSkip(forceFlag, changed)) {
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier iconConfig = SizeModifiers.fillFraction(modifierCompanion, 1.0F);
            LambdaContent leadingIcon = FormSingletons.LEADING_ICON;
            ButtonComponent.renderButton(header,
                    iconConfig, false, null, null,
                    null, null, leadingIcon, composerImpl, 805306416, 508);
            // The text style is the bodyStyle of the ThemeTypography read from LOCAL_COLORS.
            TextComponent.render("Or use a local device account below."
                    , null, 0L, 0L, null, 0L, null, 0L, 0
                    , false, 0, 0, ((ThemeTypography) composerImpl.consume(ThemeColors.LOCAL_COLORS)).bodyStyle, composerImpl, 6, 0, 131070);
            String recupMessage = this.message;
            if (recupMessage == null) {
                // The two branches open groups with different keys, so a notice appearing or
                // vanishing is kept apart in the composer; endGroup below closes whichever one
                // opened.
                composerImpl.startGroup(752362814);
            } else {
                composerImpl.startGroup(752362815);
                AuthScreens.showNotice(recupMessage, headerIcon, composerImpl, 0);
            }
            composerImpl.endGroup(false);

            final ValueState usernameStateLocal = usernameState;
            // The casts assume each state holds a String.
            final String usernameCurrent = (String) usernameStateLocal.getValue();
            final UiModifier modifier = SizeModifiers.fillFraction(modifierCompanion, 1.0F);
            final FieldLayout usernameLayout = new FieldLayout(0, 6, 119);
            // Each nextSlot call takes the next stored slot, and EMPTY marks one never filled. The
            // object built on the first pass is stored with updateValue and reused afterwards, so
            // the order of these reads must stay the same between passes.
            Object usernameListenerSlot = composerImpl.nextSlot();
            final FormState formState = nameSource;
            final ColorScheme2 emptySlot = ComposerSlots.EMPTY;
            if (usernameListenerSlot == emptySlot) {
                // Captures nameSource only when first built; a different nameSource on a later
                // pass does not reach this cached listener.
                usernameListenerSlot = new FieldListener(formState, 0);
                composerImpl.updateValue(usernameListenerSlot);
            }
            final BackupOperation usernameListener = (BackupOperation) usernameListenerSlot;
            final FieldCallbacks usernameCallbacks = new FieldCallbacks(null, usernameListener, 59);
            Object usernameUpdaterSlot = composerImpl.nextSlot();
            if (usernameUpdaterSlot == emptySlot) {
                usernameUpdaterSlot = new FieldUpdater(usernameStateLocal, 13);
                composerImpl.updateValue(usernameUpdaterSlot);
            }
            ChangeLog.render(
                    usernameCurrent, (BackupOperation) usernameUpdaterSlot,
                    modifier, false, null
                    , FormSingletons.USERNAME_TRAILING
                    , null, null, null, null, false, null, usernameLayout, usernameCallbacks, true, 0, 0, null, null,
                    composerImpl, 1573296, 12779520, 8159160);
            LayoutSpacing.spacer(composerImpl, SizeModifiers.padding(modifierCompanion, 10.0F));

            final ValueState passwordStateLocal = passwordState;
            String passwordCurrent = (String) passwordStateLocal.getValue();
            // The password field's modifier is tied to nameSource, the username field's source,
            // while its listener uses passwordSource.
            final UiModifier withOnEvent = ComposeHelpers2.withOnEvent(SizeModifiers.fillFraction(modifierCompanion, 1.0F), formState);
            final FieldLayout passwordLayout = new FieldLayout(0, 6, 119);
            Object passwordListenerSlot = composerImpl.nextSlot();
            final FormState passwordEvent = passwordSource;
            if (passwordListenerSlot == emptySlot) {
                passwordListenerSlot = new FieldListener(passwordEvent, 1);
                composerImpl.updateValue(passwordListenerSlot);
            }
            final BackupOperation passwordListener = (BackupOperation) passwordListenerSlot;
            final FieldCallbacks passwordCallbacks = new FieldCallbacks(null, passwordListener, 59);
            Object passwordUpdaterSlot = composerImpl.nextSlot();
            if (passwordUpdaterSlot == emptySlot) {
                passwordUpdaterSlot = new FieldUpdater(passwordStateLocal, 14);
                composerImpl.updateValue(passwordUpdaterSlot);
            }
            ChangeLog.render(
                    passwordCurrent, (BackupOperation) passwordUpdaterSlot, withOnEvent, false, null,
                    FormSingletons.PASSWORD_TRAILING
                    , null, null, null, null, false, null, passwordLayout, passwordCallbacks,
                    true, 0, 0, null, null, composerImpl, 1572912, 12779520, 8159160);
            LayoutSpacing.spacer(composerImpl, SizeModifiers.padding(modifierCompanion, 10.0F));

            // Confirm field: its modifier is tied to passwordSource, and its listener to
            // confirmSource.
            final ValueState recupConfirmState = confirmState;
            String recupConfirmCurrent = (String) recupConfirmState.getValue();
            final UiModifier withOnEvent2 = ComposeHelpers2.withOnEvent(SizeModifiers.fillFraction(modifierCompanion, 1.0F), passwordEvent);
            final ValueState visibilityState = this.visibleState;
            // A new EmptySegment is made on every pass while visibleState is false.
            SegmentFactory segment = ((Boolean) visibilityState.getValue()).booleanValue() ? noTransformation : new EmptySegment();
            final FieldLayout confirmLayout = new FieldLayout(0, 6, 119);
            Object confirmListenerSlot = composerImpl.nextSlot();
            final FormState confirmEvent = confirmSource;
            if (confirmListenerSlot == emptySlot) {
                confirmListenerSlot = new FieldListener(confirmEvent, 2);
                composerImpl.updateValue(confirmListenerSlot);
            }
            final BackupOperation finalListener = (BackupOperation) confirmListenerSlot;
            FieldCallbacks callbacks2 = new FieldCallbacks(null, finalListener, 59);
            Object confirmUpdaterSlot = composerImpl.nextSlot();
            if (confirmUpdaterSlot == emptySlot) {
                confirmUpdaterSlot = new FieldUpdater(recupConfirmState, 15);
                composerImpl.updateValue(confirmUpdaterSlot);
            }
            ChangeLog.render(recupConfirmCurrent, (BackupOperation) confirmUpdaterSlot,
                    withOnEvent2, false, null,
                    FormSingletons.CONFIRM_TRAILING,
                    null,
                    CollectionUtils.of(-230646614, new ScreenLambda(visibilityState, 9), composerImpl),
                    null, null, false, segment, confirmLayout, callbacks2, true, 0, 0, null, null, composerImpl, 806879280, 12779520,
                    8142264);
            LayoutSpacing.spacer(composerImpl, SizeModifiers.padding(modifierCompanion, 8.0F));

            final ValueState errorStateLocal = this.errorState;
            final String errorCurrent = (String) errorStateLocal.getValue();
            final UiModifier errorModifier = ComposeHelpers2.withOnEvent(SizeModifiers.fillFraction(modifierCompanion, 1.0F), confirmEvent);
            // Same choice as segment above, written with the test inverted.
            SegmentFactory passwordSentence = !((Boolean) visibilityState.getValue()).booleanValue() ? new EmptySegment() : noTransformation;
            final FieldLayout characteristics = new FieldLayout(0, 7, 119);
            final AccountKey accountKey = this.accountKey;
            // The submit action captures accountKey and all four states. It is rebuilt when
            // accountKey changed or the slot is still empty.
            final boolean accountChanged = composerImpl.changed(accountKey);
            Object submitSlot = composerImpl.nextSlot();
            if (accountChanged || submitSlot == emptySlot) {
                submitSlot = new FieldRenderer(accountKey, usernameStateLocal, passwordStateLocal, recupConfirmState, errorStateLocal, 2);
                composerImpl.updateValue(submitSlot);
            }
            final BackupOperation submitAction = (BackupOperation) submitSlot;
            // Unlike the other three fields, this one gets the submit action as its first callback
            // and no listener.
            FieldCallbacks errorCallbacks = new FieldCallbacks(submitAction, null, 62);
            Object errorUpdaterSlot = composerImpl.nextSlot();
            if (errorUpdaterSlot == emptySlot) {
                errorUpdaterSlot = new FieldUpdater(errorStateLocal, 16);
                composerImpl.updateValue(errorUpdaterSlot);
            }
            // Shows errorState's value in an editable field, updated through its own FieldUpdater.
            // It takes visibleState both for its segment and for its ScreenLambda.
            ChangeLog.render(errorCurrent, (BackupOperation) errorUpdaterSlot,
                    errorModifier, false, null,
                    FormSingletons.ERROR_TRAILING,
                    null,
                    CollectionUtils.of(1978477867, new ScreenLambda(visibilityState, 10), composerImpl)
                    , null, null
                    , false, passwordSentence, characteristics, errorCallbacks
                    , true, 0, 0, null, null, composerImpl, 806879280, 12779520
                    , 8142264);
            LayoutSpacing.spacer(composerImpl, SizeModifiers.padding(modifierCompanion, 18.0F));

            // Same rule as the submit action: the button action is rebuilt on a changed accountKey
            // or an empty slot, over the same four states.
            final boolean accountChanged2 = composerImpl.changed(accountKey);
            Object buttonSlot = composerImpl.nextSlot();
            if (accountChanged2 || buttonSlot == emptySlot) {
                ButtonAction buttonAction = new ButtonAction(accountKey, usernameStateLocal, passwordStateLocal, recupConfirmState, errorStateLocal, 0);
                composerImpl.updateValue(buttonAction);
                buttonSlot = buttonAction;
            }
            ButtonComponent.renderLink((ComposableFunctionValue) buttonSlot, SizeModifiers.fillFraction(modifierCompanion, 1.0F), false, null, null, null,
                    null, null, FormSingletons.BUTTON_ICON, composerImpl, 805306416, 508);
            LayoutSpacing.spacer(composerImpl, SizeModifiers.padding(modifierCompanion, 8.0F));
            final long consolePower = UssdCounterKt.packInt(11);
            TextComponent.render(
                    "Passwords are stored locally as salted PBKDF2 hashes, never as readable passwords."
                    , null, ((AppSettings) composerImpl.consume(ColorLocals.LOCAL_CONTENT_COLOR)).textColor, consolePower, null
                    , 0L, null, 0L, 0, false
                    , 0, 0, null, composerImpl, 24582
                    , 0, 262122);
        }
        else {
            // Nothing is drawn and no slots are read on this path.
            composerImpl.skipCurrentGroup();
        }
        return ComposeUtils.INSTANCE;
    }
}
