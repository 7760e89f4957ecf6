package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Screen builders for sign-in, password change, owner setup and user and permission management.
 * Each method opens a group with a fixed key and builds a dirty mask from the change bits. It then
 * either emits content or skips, and finally registers a restart block that calls the same method
 * with the same arguments.
 */
public abstract class AuthScreens {
    /**
     * showConfirmDialog hands its top-bar content down to the login shell through this key.
     */
    public static final CompositionKey DEFAULT_LOCAL;

    static {
        ProviderFactory defaultFactory = new ProviderFactory(9);
        DEFAULT_LOCAL = new CompositionKey(0, defaultFactory);
    }

    /**
     * Scrolling, centred column with a header card holding the role badge and a body card holding
     * title, subtitle and content. In changed and dirty each parameter owns a three-bit slot above
     * bit 0: role 2/4, title 16/32, subtitle 128/256, content 1024/2048. In each pair the lower
     * value means unchanged and the higher means changed.
     */
    public static final void showTitledSection(UserRole role, String title, String subtitle, ComposableContent content, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(-150795468);
        int dirty;
        // A slot is probed only when the caller left it at zero. A non-zero slot from the caller
        // is kept as is, so a caller passing 48 or 3072 spares the comparison for title or
        // content.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInt(role.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changedRef(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changedRef(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changedAny(content) ? 2048 : 1024;
        }
        // 1171 picks bit 0 plus the unchanged bit of each of the four slots. The body is skipped
        // only when the masked value is exactly 1170. For example, 2|16|128|1024 = 1170 skips,
        // while a changed title gives 2|32|128|1024, which masks to 1154 and runs.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 1171) != 1170)) {
            UiModifier modifier = Layouts.paddingSymmetric(ComposeUtils.verticalScroll(LayoutHelpers.safePadding(SizeModifiers.FILL_MAX_SIZE), ComposeUtils.rememberScrollState(composerImpl), true), 22.0f, 16.0f);
            HorizontalAlignment alignment = Alignments.CENTERED;
            LayoutPolicy layoutPolicy = ColumnPolicies.columnPolicy(LayoutHelpers.TOP, alignment, composerImpl, 48);
            int hashCode = Long.hashCode(composerImpl.contextHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeModifiers.materialize(composerImpl, modifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFields.CONSTRUCTOR;
            composerImpl.startNode();
            // On first composition a new layout node is created. Afterwards the existing node is
            // reused and the setters below only update it.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MEASURE_POLICY, layoutPolicy);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_LOCAL_MAP, localMap);
            ComposeNodeKt.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeFields.SET_COMPOSITE_KEY_HASH);
            ComposeNodeKt.applyNodeUpdate(composerImpl, ComposeNodeFields.NODE_UPDATE);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MODIFIER, materialized);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            UiModifier headerModifier = SizeModifiers.fraction(modifierCompanion, 1.0f);
            RoundedShape headerShape = Shapes.rounded(28.0f);
            CompositionKey colorsLocal = ThemeLocals.COLORS;
            // Colours are read through the theme local at each use, so a theme change recomposes
            // these cards.
            CardPalette headerPalette = CardStyles.colors(ColorValue.withAlpha(0.88f, ((ThemeColors) composerImpl.consume(colorsLocal)).surface), composerImpl);
            CardBorder headerBorder = CardStyles.border(1.0f, ColorValue.withAlpha(0.72f, ((ThemeColors) composerImpl.consume(colorsLocal)).outline));
            Layouts.card(headerModifier, headerShape, headerPalette, CardStyles.elevation(2.0f, 62), headerBorder, ComposeUtils.composableLambda(205799500, new RoleBadgeContent(role, 0), composerImpl), composerImpl, 196614, 0);
            UiModifier bodyModifier = SpacerHelpers.spacedFullWidth(modifierCompanion, 18.0f, composerImpl, modifierCompanion, 1.0f);
            RoundedShape bodyShape = Shapes.rounded(28.0f);
            CardPalette bodyPalette = CardStyles.colors(ColorValue.withAlpha(0.88f, ((ThemeColors) composerImpl.consume(colorsLocal)).surface), composerImpl);
            CardBorder bodyBorder = CardStyles.border(1.0f, ColorValue.withAlpha(0.8f, ((ThemeColors) composerImpl.consume(colorsLocal)).outline));
            Layouts.card(bodyModifier, bodyShape, bodyPalette, CardStyles.elevation(2.0f, 62), bodyBorder, ComposeUtils.composableLambda(1152117, new SectionCardContent(title, subtitle, content), composerImpl), composerImpl, 196614, 0);
            // true closes the node opened by startNode, so the two must stay paired.
            composerImpl.closeGroup(true);
        } else {
            composerImpl.skipGroup();
        }
        // The restart block captures the caller's original changed, not dirty, so the next run
        // probes every parameter itself.
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new SectionCallLambda(role, title, subtitle, content, changed, 2);
        }
    }

    /**
     * Login shell over a three-colour gradient, plus a confirmation dialog on request. state,
     * role, roleSelectCallback, onSubmit and onBack must be non-null: getClass() throws
     * NullPointerException before any group is opened. The other parameters are not checked here.
     */
    public static final void showConfirmDialog(AuthUiState state, String text, UserRole role, RoleSelectCallback roleSelectCallback, PairCallback onSubmit, ComposableFunctionValue onBack, boolean enabled, ComposableFunctionValue onTopBarAction, ConfirmMessage confirmMessage, UiComposer composer, int changed) {
        state.getClass();
        role.getClass();
        roleSelectCallback.getClass();
        onSubmit.getClass();
        onBack.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(1620214600);
        // Nine slots follow declaration order, from state at 2/4 up to confirmMessage at
        // 33554432/67108864. The caller's changed bits are ORed in rather than replacing the
        // probes.
        int dirty = changed | (composerImpl.changedAny(state) ? 4 : 2) | (composerImpl.changedRef(text) ? 32 : 16) | (composerImpl.changedInt(role.ordinal()) ? 256 : 128)
                | (composerImpl.changedAny(roleSelectCallback) ? 2048 : 1024) | (composerImpl.changedAny(onSubmit) ? 16384 : 8192) | (composerImpl.changedAny(onBack) ? 131072 : 65536)
                | (composerImpl.changedBool(enabled) ? 1048576 : 524288) | (composerImpl.changedAny(onTopBarAction) ? 8388608 : 4194304) | (composerImpl.changedAny(confirmMessage) ? 67108864 : 33554432);
        // 38347923 is bit 0 plus the unchanged bit of all nine slots. The body is skipped only
        // when all nine are set and bit 0 is clear.
        if (composerImpl.shouldExecute(dirty & 1, (38347923 & dirty) != 38347922)) {
            // Remembered values are read back in the order they were written, so these blocks must
            // keep their order on every run. A remember that runs only conditionally needs its own
            // replaceable group, or every later slot shifts.
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyComposerKey) {
                // This flag opens the confirmation dialog. It starts false and is handed to
                // LoginShellContent below.
                objRememberedValue = ComposeHelpers2.createState(Boolean.FALSE);
                composerImpl.updateValue(objRememberedValue);
            }
            ItemSource itemSource = (ItemSource) objRememberedValue;
            // The dialog needs both the flag and a message; with a null confirmMessage the flag
            // alone shows nothing.
            if (((Boolean) itemSource.getValue()).booleanValue() && confirmMessage != null) {
                // The two branches use different group keys, so the dismiss lambda remembered here
                // exists only while the dialog branch is taken.
                composerImpl.startReplaceableGroup(-2046880737);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (objRememberedValue2 == emptyComposerKey) {
                    objRememberedValue2 = new StateLambda(itemSource, 27);
                    composerImpl.updateValue(objRememberedValue2);
                }
                // (dirty >> 18) & 896 moves confirmMessage's slot from bits 25-27 down to bits
                // 7-9, which is dialog's third argument. For example, 67108864 (changed) becomes
                // 256.
                UiHelpers.dialog(true, (ComposableFunctionValue) objRememberedValue2, confirmMessage, composerImpl, ((dirty >> 18) & 896) | 54, 0);
            } else {
                composerImpl.startReplaceableGroup(967544410);
            }
            // This closes whichever replaceable group was started above, so both branches must
            // reach it.
            composerImpl.closeGroup(false);
            FillModifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            ColorValue[] colorValueArr = new ColorValue[3];
            CompositionKey colorsLocal = ThemeLocals.COLORS;
            long firstColor = ColorValue.withAlpha(0.45f, ((ThemeColors) composerImpl.consume(colorsLocal)).primary);
            colorValueArr[0] = new ColorValue(firstColor);
            long middleColor = ((ThemeColors) composerImpl.consume(colorsLocal)).background;
            colorValueArr[1] = new ColorValue(middleColor);
            long lastColor = ColorValue.withAlpha(0.3f, ((ThemeColors) composerImpl.consume(colorsLocal)).tertiary);
            colorValueArr[2] = new ColorValue(lastColor);
            List colorList = ComposeUtils.listOf(colorValueArr);
            UiModifier modifier = UiHelpers.background(fillModifier, new GradientStops(colorList, 9187343241974906880L));
            LayoutPolicy layoutPolicy = ColumnPolicies.columnPolicy(LayoutHelpers.TOP, Alignments.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.contextHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeModifiers.materialize(composerImpl, modifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFields.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MEASURE_POLICY, layoutPolicy);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_LOCAL_MAP, localMap);
            ComposeNodeKt.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeFields.SET_COMPOSITE_KEY_HASH);
            ComposeNodeKt.applyNodeUpdate(composerImpl, ComposeNodeFields.NODE_UPDATE);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MODIFIER, materialized);
            // The top-bar content reaches the shell through DEFAULT_LOCAL rather than as a
            // parameter, so any descendant reading that local receives it.
            ComposableContent topBarContent = ComposeUtils.composableLambda(152214041, new TopBarContent(onTopBarAction, enabled), composerImpl);
            LocalProviders.provide(AuthScreens.DEFAULT_LOCAL.provides(topBarContent), ComposeUtils.composableLambda(-1730138370, new LoginShellContent(state, role, roleSelectCallback, onBack, text, onSubmit, itemSource), composerImpl), composerImpl, 56);
            composerImpl.closeGroup(true);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new ShellRestartLambda(state, text, role, roleSelectCallback, onSubmit, onBack, enabled, onTopBarAction, confirmMessage, changed, 0);
        }
    }

    /**
     * Add-user dialog. Only roleSelectCallback is probed, at 128/256, and mask 145 leaves
     * currentRole's slot out. onDismiss's slot must come from the caller, which passes 48.
     */
    public static final void showRoleSelector(String currentRole, ComposableFunctionValue onDismiss, RoleSelectCallback roleSelectCallback, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(-882529447);
        int dirty = changed | (composerImpl.changedAny(roleSelectCallback) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 145) != 144)) {
            // Three text states, a Boolean and the chosen role are remembered in this order. The
            // role starts as "STAFF", which is also the only option offered.
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue);
            }
            ItemSource itemSource = (ItemSource) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue2);
            }
            ItemSource itemSource2 = (ItemSource) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue3);
            }
            ItemSource itemSource3 = (ItemSource) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerKey) {
                objRememberedValue4 = ComposeHelpers2.createState(Boolean.FALSE);
                composerImpl.updateValue(objRememberedValue4);
            }
            ItemSource itemSource4 = (ItemSource) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == emptyComposerKey) {
                objRememberedValue5 = ComposeHelpers2.createState("STAFF");
                composerImpl.updateValue(objRememberedValue5);
            }
            ItemSource itemSource5 = (ItemSource) objRememberedValue5;
            List listSingleItemList = ComposeUtils.singletonList(new RoleOption("STAFF", "Staff"));
            Dialogs.alertDialog(onDismiss, ComposeUtils.composableLambda(1963254289, new ScaffoldFacade(roleSelectCallback, itemSource, itemSource2, itemSource3, itemSource5, 4), composerImpl), null,
                    ComposeUtils.composableLambda(1533595983, new LabelLambda(4, onDismiss), composerImpl), Dialogs.ADD_USER_DIALOG_ICON,
                    ComposeUtils.composableLambda(889108524, new FormFieldsLambda(listSingleItemList, itemSource, itemSource2, itemSource3, itemSource4, itemSource5, 1), composerImpl), null, 0L, 0L, 0L, 0L, null, composerImpl,
                    1772598, 0, 16276);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new ScreenCallLambda(currentRole, onDismiss, roleSelectCallback, changed, 7);
        }
    }

    public static final void showNotice(String message, ComposableFunctionValue onDismiss, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(1296659961);
        int dirty = (composerImpl.changedRef(message) ? 4 : 2) | changed | (composerImpl.changedAny(onDismiss) ? 32 : 16);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 19) != 18)) {
            // (dirty << 3) & 896 moves onDismiss's slot from bits 4-6 to bits 7-9, the third
            // argument of iconTitle; for example, 32 becomes 256. dirty & 14 keeps message in the
            // first slot.
            AuthScreenFactory.iconTitle(message, null, onDismiss, composerImpl, ((dirty << 3) & 896) | (dirty & 14));
            Spacers.spacer(composerImpl, SizeModifiers.heightOf(ModifierCompanion.INSTANCE, 10.0f));
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new NoticeLambda(changed, 2, message, onDismiss);
        }
    }

    /**
     * Forced password change built on showTitledSection. userAccount, role and the three callbacks
     * must be non-null; message is not checked.
     */
    public static final void showPasswordChange(UserAccount userAccount, String message, UserRole role, PairCallback onSubmit, ComposableFunctionValue onPrimary, ComposableFunctionValue onSecondary, UiComposer composer, int changed) {
        userAccount.getClass();
        role.getClass();
        onSubmit.getClass();
        onPrimary.getClass();
        onSecondary.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(1945384246);
        int dirty = changed | (composerImpl.changedRef(userAccount) ? 4 : 2) | (composerImpl.changedRef(message) ? 32 : 16) | (composerImpl.changedInt(role.ordinal()) ? 256 : 128)
                | (composerImpl.changedAny(onSubmit) ? 2048 : 1024) | (composerImpl.changedAny(onPrimary) ? 16384 : 8192) | (composerImpl.changedAny(onSecondary) ? 131072 : 65536);
        // 74899 covers bit 0 and the unchanged bit of all six slots, up to onSecondary at 65536.
        if (composerImpl.shouldExecute(dirty & 1, (74899 & dirty) != 74898)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyComposerKey) {
                // Two text states and a Boolean are remembered in this order. PasswordFormContent
                // receives the Boolean (itemSource3) before itemSource2, so its argument order
                // differs from creation order.
                objRememberedValue = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue);
            }
            ItemSource itemSource = (ItemSource) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue2);
            }
            ItemSource itemSource2 = (ItemSource) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = ComposeHelpers2.createState(Boolean.FALSE);
                composerImpl.updateValue(objRememberedValue3);
            }
            ItemSource itemSource3 = (ItemSource) objRememberedValue3;
            // displayName is concatenated as is, so a null name would read "null". (dirty >> 6) &
            // 14 moves role from 256/128 to showTitledSection's first slot 4/2; for example, 256
            // becomes 4. 3120 (48|3072) settles title and content, so only role and subtitle are
            // probed there.
            showTitledSection(role, "Set your own password",
                    userAccount.displayName
                    + ", this login is using a temporary/admin-set password. Choose a new private password before continuing.",
                    ComposeUtils.composableLambda(-784731860, new PasswordFormContent(message, onSubmit, onSecondary, onPrimary, itemSource, itemSource3, itemSource2), composerImpl), composerImpl, ((dirty >> 6) & 14) | 3120);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new FormFieldsLambda(userAccount, message, role, onSubmit, onPrimary, onSecondary, changed);
        }
    }

    /**
     * Sign-in form. Mask 599187 also covers onSecondary's slot at 65536, which is not probed here
     * and so comes only from changed.
     */
    public static final void showWelcome(String message, String username, UserRole role, PairCallback onSubmit, ComposableFunctionValue onPrimary, ComposableFunctionValue onSecondary, boolean busy, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(-1014448503);
        int dirty = changed | (composerImpl.changedRef(message) ? 4 : 2) | (composerImpl.changedRef(username) ? 32 : 16) | (composerImpl.changedInt(role.ordinal()) ? 256 : 128)
                | (composerImpl.changedAny(onSubmit) ? 2048 : 1024) | (composerImpl.changedAny(onPrimary) ? 16384 : 8192) | (composerImpl.changedBool(busy) ? 1048576 : 524288);
        if (composerImpl.shouldExecute(dirty & 1, (599187 & dirty) != 599186)) {
            // When username is reported changed (slot value 32), the field state is recreated from
            // it and typed text is dropped. Otherwise the remembered text survives.
            boolean usernameChanged = (dirty & 112) == 32;
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerEmpty.EMPTY;
            if (usernameChanged || objRememberedValue == emptyComposerKey) {
                objRememberedValue = ComposeHelpers2.createState(username);
                composerImpl.updateValue(objRememberedValue);
            }
            ItemSource itemSource = (ItemSource) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue2);
            }
            ItemSource itemSource2 = (ItemSource) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = ComposeHelpers2.createState(Boolean.FALSE);
                composerImpl.updateValue(objRememberedValue3);
            }
            ItemSource itemSource3 = (ItemSource) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerKey) {
                objRememberedValue4 = new FormState();
                composerImpl.updateValue(objRememberedValue4);
            }
            FormState formState = (FormState) objRememberedValue4;
            // 3504 = 48|384|3072 settles title, subtitle and content. (dirty >> 6) & 14 brings
            // role from 256/128 down to 4/2.
            showTitledSection(role, "Welcome back", "Sign in to Northwind Wallet to continue counter operations.",
                    ComposeUtils.composableLambda(486976511, new LoginFormContent(onSecondary, message, itemSource, formState, busy, onSubmit, onPrimary, itemSource2, itemSource3), composerImpl), composerImpl, ((dirty >> 6) & 14) | 3504);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new WelcomeLambda(message, username, role, onSubmit, onPrimary, onSecondary, busy, changed);
        }
    }

    /**
     * Owner setup form, where role sits in the second slot (16/32).
     */
    public static final void showOwnerSetup(String message, UserRole role, RoleSelectCallback roleSelectCallback, ComposableFunctionValue onPrimary, ComposableFunctionValue onSecondary, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(-1624007867);
        int dirty = changed | (composerImpl.changedRef(message) ? 4 : 2) | (composerImpl.changedInt(role.ordinal()) ? 32 : 16) | (composerImpl.changedAny(roleSelectCallback) ? 256 : 128)
                | (composerImpl.changedAny(onPrimary) ? 2048 : 1024);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // Four text states, a Boolean and three FormState objects are remembered in this fixed
            // order. OwnerFormContent receives itemSource5 (the Boolean) before itemSource4.
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue);
            }
            ItemSource itemSource = (ItemSource) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue2);
            }
            ItemSource itemSource2 = (ItemSource) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue3);
            }
            ItemSource itemSource3 = (ItemSource) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerKey) {
                objRememberedValue4 = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue4);
            }
            ItemSource itemSource4 = (ItemSource) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == emptyComposerKey) {
                objRememberedValue5 = ComposeHelpers2.createState(Boolean.FALSE);
                composerImpl.updateValue(objRememberedValue5);
            }
            ItemSource itemSource5 = (ItemSource) objRememberedValue5;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (objRememberedValue6 == emptyComposerKey) {
                objRememberedValue6 = new FormState();
                composerImpl.updateValue(objRememberedValue6);
            }
            FormState formState = (FormState) objRememberedValue6;
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == emptyComposerKey) {
                objRememberedValue7 = new FormState();
                composerImpl.updateValue(objRememberedValue7);
            }
            FormState formState2 = (FormState) objRememberedValue7;
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (objRememberedValue8 == emptyComposerKey) {
                objRememberedValue8 = new FormState();
                composerImpl.updateValue(objRememberedValue8);
            }
            FormState formState3 = (FormState) objRememberedValue8;
            // (dirty >> 3) & 14 moves role from 32/16 to 4/2; for example, 32 becomes 4.
            showTitledSection(role, "Create owner account",
                    "Set up the first protected account for this shop. This account controls local users and access.",
                    ComposeUtils.composableLambda(-1207974853, new OwnerFormContent(onSecondary, message, formState, formState2, formState3, roleSelectCallback, onPrimary, itemSource, itemSource2, itemSource3, itemSource5, itemSource4), composerImpl), composerImpl,
                    ((dirty >> 3) & 14) | 3504);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new ScaffoldFacade(message, role, roleSelectCallback, onPrimary, onSecondary, changed, 1);
        }
    }

    /**
     * Permission editor for one account. The edited list is rebuilt from set whenever the account
     * id or set changes, so switching accounts discards unsaved toggles. onDismiss's slot is not
     * probed; callers pass 384 for it.
     */
    public static final void showPermissionEditor(UserAccount userAccount, Set set, ComposableFunctionValue onDismiss, BackupOperation backupOperation, ComposableFunctionValue onSave, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(-321531061);
        int dirty = changed | (composerImpl.changedRef(userAccount) ? 4 : 2) | (composerImpl.changedAny(set) ? 32 : 16) | (composerImpl.changedAny(backupOperation) ? 2048 : 1024)
                | (composerImpl.changedAny(onSave) ? 16384 : 8192);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 9363) != 9362)) {
            // The non-short-circuit | probes both the id and the set on every run. That keeps the
            // number of change checks per run fixed.
            boolean zChangedRef = composerImpl.changedRef(userAccount.id) | composerImpl.changedRef(set);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChangedRef || objRememberedValue == ComposerEmpty.EMPTY) {
                objRememberedValue = ComposeHelpers2.createState(CollectionUtils.copyToList((Iterable) set));
                composerImpl.updateValue(objRememberedValue);
            }
            ItemSource itemSource = (ItemSource) objRememberedValue;
            Iterable iterable = Constants.ALL_PERMISSIONS;
            ArrayList arrayList = new ArrayList<>();
            // Staff accounts only see the permissions that may be granted to staff.
            for (Object obj : iterable) {
                RoleEntry roleEntry = (RoleEntry) obj;
                if (UiHelpers.isSameText(userAccount.role, "STAFF") && !Constants.NON_ADMIN_KEYS.contains(roleEntry.key)) {
                    continue;
                }
                arrayList.add(obj);
            }
            // LinkedHashMap keeps groups in the order they first appear in the filtered list, and
            // each bucket keeps that order too. A group with no permitted entry does not appear.
            LinkedHashMap linkedHashMap = new LinkedHashMap<>();
            int size = arrayList.size();
            int index = 0;
            while (index < size) {
                Object entry = arrayList.get(index);
                index++;
                String group = ((RoleEntry) entry).group;
                Object bucket = linkedHashMap.get(group);
                if (bucket == null) {
                    bucket = new ArrayList<>();
                    linkedHashMap.put(group, bucket);
                }
                ((List) bucket).add(entry);
            }
            Dialogs.alertDialog(onDismiss, ComposeUtils.composableLambda(-545405549, new NoticeLambda(backupOperation, itemSource), composerImpl), null, ComposeUtils.composableLambda(-200577387, new NoticeLambda(onSave, 4, onDismiss), composerImpl),
                    ComposeUtils.composableLambda(144250775, new DialogTitleLambda(userAccount, 0), composerImpl), ComposeUtils.composableLambda(316664856, new ScreenCallLambda(userAccount, linkedHashMap, itemSource, 6), composerImpl), null, 0L, 0L, 0L, 0L,
                    null, composerImpl, 1772598, 0, 16276);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new ScaffoldFacade(userAccount, set, onDismiss, backupOperation, onSave, changed, 3);
        }
    }

    /**
     * Reset-password dialog with two text states and a Boolean. Only userAccount and onConfirm are
     * probed; onDismiss's slot comes from the caller.
     */
    public static final void showUserCard(UserAccount userAccount, ComposableFunctionValue onDismiss, PairCallback onConfirm, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(459710972);
        int dirty = changed | (composerImpl.changedRef(userAccount) ? 4 : 2) | (composerImpl.changedAny(onConfirm) ? 256 : 128);
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue);
            }
            ItemSource itemSource = (ItemSource) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = ComposeHelpers2.createState("");
                composerImpl.updateValue(objRememberedValue2);
            }
            ItemSource itemSource2 = (ItemSource) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = ComposeHelpers2.createState(Boolean.FALSE);
                composerImpl.updateValue(objRememberedValue3);
            }
            ItemSource itemSource3 = (ItemSource) objRememberedValue3;
            Dialogs.alertDialog(onDismiss, ComposeUtils.composableLambda(-521947468, new ConfirmButtonLambda(onConfirm, itemSource, itemSource2, 0), composerImpl), null, ComposeUtils.composableLambda(-111337102, new LabelLambda(5, onDismiss), composerImpl),
                    ComposeUtils.composableLambda(299273264, new DialogTitleLambda(userAccount, 1), composerImpl), ComposeUtils.composableLambda(-1642905201, new ResetFormLambda(userAccount, itemSource, itemSource3, itemSource2, 2), composerImpl), null, 0L, 0L,
                    0L, 0L, null, composerImpl, 1772598, 0, 16276);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new ScreenCallLambda(userAccount, onDismiss, onConfirm, changed, 8);
        }
    }

    /**
     * Users & Permissions screen. Everything except contentPadding and notice must be non-null,
     * since getClass() throws before any group is opened. Thirteen parameters need two masks:
     * dirty holds ten slots in bits 1-30, and dirty1 holds backupOperation, onDismissNotice and
     * notice.
     */
    public static final void showUsersAndPermissions(ContentPadding contentPadding, UserAccount userAccount, List list, Set set, Map map, RoleSelectCallback roleSelectCallback, ComposableFunction3 onEditUser,
            PairCallback onToggleUser, ComposableFunction3 onResetPassword, PairCallback onSavePermissions, BackupOperation backupOperation, ComposableFunctionValue onDismissNotice, String notice, UiComposer composer, int changed) {
        userAccount.getClass();
        String currentId = userAccount.id;
        String currentRole = userAccount.role;
        list.getClass();
        set.getClass();
        map.getClass();
        roleSelectCallback.getClass();
        onEditUser.getClass();
        onToggleUser.getClass();
        onResetPassword.getClass();
        onSavePermissions.getClass();
        backupOperation.getClass();
        onDismissNotice.getClass();
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(-907140038);
        int dirty = changed | (composerImpl.changedRef(contentPadding) ? 4 : 2);
        dirty = dirty | (composerImpl.changedRef(userAccount) ? 32 : 16);
        dirty = dirty | (composerImpl.changedAny(list) ? 256 : 128) | (composerImpl.changedAny(set) ? 2048 : 1024) | (composerImpl.changedAny(map) ? 16384 : 8192)
                | (composerImpl.changedAny(roleSelectCallback) ? 131072 : 65536) | (composerImpl.changedAny(onEditUser) ? 1048576 : 524288) | (composerImpl.changedAny(onToggleUser) ? 8388608 : 4194304)
                | (composerImpl.changedAny(onResetPassword) ? 67108864 : 33554432) | (composerImpl.changedAny(onSavePermissions) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.changedAny(backupOperation) ? 4 : 2) | (composerImpl.changedAny(onDismissNotice) ? 32 : 16) | (composerImpl.changedRef(notice) ? 256 : 128);
        // The body runs if bit 0 is set or any slot in either mask is not marked unchanged.
        if (composerImpl.shouldExecute(dirty & 1, (dirty & 306783379) != 306783378 || (dirty1 & 147) != 146)) {
            // Four dialog states hold the account being edited, the add-user flag, the account
            // being reset and the account whose permissions are edited. null or false means that
            // dialog is closed.
            Object objRememberedValue = composerImpl.rememberedValue();
            EmptyComposerKey emptyComposerKey = ComposerEmpty.EMPTY;
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = ComposeHelpers2.createState(null);
                composerImpl.updateValue(objRememberedValue);
            }
            ItemSource editTarget = (ItemSource) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = ComposeHelpers2.createState(Boolean.FALSE);
                composerImpl.updateValue(objRememberedValue2);
            }
            ItemSource showAddUser = (ItemSource) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = ComposeHelpers2.createState(null);
                composerImpl.updateValue(objRememberedValue3);
            }
            ItemSource resetTarget = (ItemSource) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerKey) {
                objRememberedValue4 = ComposeHelpers2.createState(null);
                composerImpl.updateValue(objRememberedValue4);
            }
            ItemSource permissionTarget = (ItemSource) objRememberedValue4;
            // MANAGE_USERS enables the add button, account editing and the full account list.
            boolean zContains = set.contains("MANAGE_USERS");
            // Only owners and admins holding MANAGE_PERMISSIONS may edit permissions.
            boolean canManagePermissions;
            if (set.contains("MANAGE_PERMISSIONS") && (UiHelpers.isSameText(currentRole, "OWNER") || UiHelpers.isSameText(currentRole, "ADMIN"))) {
                canManagePermissions = true;
            } else {
                canManagePermissions = false;
            }
            UiModifier modifier = Layouts.paddingAll(ComposeUtils.verticalScroll(Layouts.paddingValues(LayoutHelpers.safePadding(SizeModifiers.FILL_MAX_SIZE), contentPadding), ComposeUtils.rememberScrollState(composerImpl), true), 18.0f);
            LayoutPolicy layoutPolicy = ColumnPolicies.columnPolicy(LayoutHelpers.TOP, Alignments.START, composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.contextHash);
            LocalMap localMap = composerImpl.currentLocalMap();
            UiModifier materialized = ComposeModifiers.materialize(composerImpl, modifier);
            ComposeNodeCompanion.INSTANCE.getClass();
            NodeFactory nodeFactory = ComposeNodeFields.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MEASURE_POLICY, layoutPolicy);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_LOCAL_MAP, localMap);
            ComposeNodeKt.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeFields.SET_COMPOSITE_KEY_HASH);
            ComposeNodeKt.applyNodeUpdate(composerImpl, ComposeNodeFields.NODE_UPDATE);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MODIFIER, materialized);
            ScreenHeaders.header("Users & Permissions",
                    "Local accounts, role defaults and explicit access controls for financial and administrative actions.",
                    "Access control", null, null, null, composerImpl, 438, 56);
            ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
            Spacers.spacer(composerImpl, SizeModifiers.heightOf(modifierCompanion, 14.0f));
            // Separate keys keep the notice's slots apart from the empty branch. dirty1 & 112
            // forwards onDismissNotice's slot, which is also showNotice's second slot; message is
            // probed inside.
            if (notice == null) {
                composerImpl.startReplaceableGroup(81248565);
            } else {
                composerImpl.startReplaceableGroup(81248566);
                showNotice(notice, onDismissNotice, composerImpl, dirty1 & 112);
            }
            composerImpl.closeGroup(false);
            UiModifier cardModifier = SizeModifiers.fraction(modifierCompanion, 1.0f);
            CompositionKey colorsLocal = ThemeLocals.COLORS;
            Layouts.card(cardModifier, null, CardStyles.colors(((ThemeColors) composerImpl.consume(colorsLocal)).primary, composerImpl), null, null, ComposeUtils.composableLambda(1084261202, new AccountSummaryContent(userAccount, 2, set), composerImpl), composerImpl, 196614,
                    26);
            if (zContains) {
                composerImpl.startReplaceableGroup(82019536);
                Spacers.spacer(composerImpl, SizeModifiers.heightOf(modifierCompanion, 12.0f));
                Object objRememberedValue5 = composerImpl.rememberedValue();
                if (objRememberedValue5 == emptyComposerKey) {
                    objRememberedValue5 = new ClearLambda(showAddUser, 2);
                    composerImpl.updateValue(objRememberedValue5);
                }
                // This click lambda is remembered once, because it refers only to showAddUser,
                // whose identity never changes after creation.
                UiHelpers.button((ComposableFunctionValue) objRememberedValue5, SizeModifiers.fraction(modifierCompanion, 1.0f), false, null, null, null, null, null, Dialogs.ADD_USER_BUTTON_CONTENT, composerImpl, 805306422, 508);
            } else {
                composerImpl.startReplaceableGroup(62869534);
            }
            composerImpl.closeGroup(false);
            Spacers.spacer(composerImpl, SizeModifiers.heightOf(modifierCompanion, 18.0f));
            Texts.text("Accounts", null, 0L, TextUnits.sp(18), FontFamilies.BOLD_FAMILY, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
            Spacers.spacer(composerImpl, SizeModifiers.heightOf(modifierCompanion, 4.0f));
            String hint = canManagePermissions
                    ? "Owner can customize Admin/Staff permissions. Owner permissions are permanently full-access."
                    : "Access is based on the account role and any Owner-defined overrides.";
            long hintSize = TextUnits.sp(11);
            Texts.text(hint, null, ((ThemeColors) composerImpl.consume(colorsLocal)).onSurfaceVariant, hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            Spacers.spacer(composerImpl, SizeModifiers.heightOf(modifierCompanion, 9.0f));
            // Without management rights only the signed-in account is listed.
            List visibleUsers;
            if (!zContains && !canManagePermissions) {
                ArrayList ownAccounts = new ArrayList<>();
                visibleUsers = ownAccounts;
                Iterator userIterator = list.iterator();
                while (userIterator.hasNext()) {
                    Object obj = userIterator.next();
                    if (UiHelpers.isSameText(((UserAccount) obj).id, currentId)) {
                        ownAccounts.add(obj);
                    }
                }
            } else {
                visibleUsers = list;
            }
            // Rows are emitted inside one group with four remembered slots each, so the slot
            // layout follows the order and count of visibleUsers.
            composerImpl.startReplaceableGroup(-1521345811);
            Iterator iterator = visibleUsers.iterator();
            Set userPermissions;
            // userPermissions is reset to the empty set before each hasNext check, so it is always
            // the empty set once the loop ends. The permission editor further down relies on that
            // as its fallback.
            while (true) {
                boolean hasNext = iterator.hasNext();
                userPermissions = EmptySets.EMPTY;
                if (!hasNext) {
                    break;
                }
                UserAccount userAccount2 = (UserAccount) iterator.next();
                String userId = userAccount2.id;
                String userRole = userAccount2.role;
                // An account with no entry in map is treated as having no permissions.
                Set storedPermissions = (Set) map.get(userId);
                if (storedPermissions != null) {
                    userPermissions = storedPermissions;
                }
                Constants constants = Constants.INSTANCE;
                Set setDefaultsForRole = Constants.defaultsForRole(userRole);
                // Owners are never flagged as customized, and everyone else is compared with the
                // role defaults. For example, a STAFF account with no map entry counts as
                // customized unless the STAFF defaults are empty.
                boolean customized = !userRole.equals("OWNER") && !userPermissions.equals(setDefaultsForRole);
                // Editing requires MANAGE_USERS, a target that is neither an owner nor the
                // signed-in account, and, for a non-owner viewer, a STAFF target. ADMIN viewing
                // another ADMIN gives false; OWNER viewing an ADMIN gives true. canEditPermissions
                // applies the same rule with canManagePermissions in place of MANAGE_USERS.
                boolean canEdit = zContains && !userRole.equals("OWNER") && !UiHelpers.isSameText(userId, currentId)
                        && (UiHelpers.isSameText(currentRole, "OWNER") || userRole.equals("STAFF"));
                boolean canEditPermissions = canManagePermissions && !userRole.equals("OWNER") && !UiHelpers.isSameText(userId, currentId)
                        && (UiHelpers.isSameText(currentRole, "OWNER") || userRole.equals("STAFF"));
                boolean isSelf = UiHelpers.isSameText(userId, currentId);
                int permissionCount = userPermissions.size();
                boolean userChanged = composerImpl.changedRef(userAccount2);
                Object objRememberedValue6 = composerImpl.rememberedValue();
                // Lambdas that touch only remembered states are rebuilt only when the row's
                // account changes.
                if (userChanged || objRememberedValue6 == emptyComposerKey) {
                    objRememberedValue6 = new RowToggleLambda(userAccount2, editTarget, 0);
                    composerImpl.updateValue(objRememberedValue6);
                }
                ComposableFunctionValue onEdit = (ComposableFunctionValue) objRememberedValue6;
                // 29360128 masks onToggleUser's slot (bits 22-24), and 8388608 is its changed
                // value. The | still runs changedRef every time, so the slot sequence stays fixed.
                boolean toggleChanged = (dirty & 29360128) == 8388608 | composerImpl.changedRef(userAccount2);
                Object objRememberedValue7 = composerImpl.rememberedValue();
                if (toggleChanged || objRememberedValue7 == emptyComposerKey) {
                    objRememberedValue7 = new ToggleHandlerLambda(onToggleUser, 6, userAccount2);
                    composerImpl.updateValue(objRememberedValue7);
                }
                ComposableFunctionValue onToggle = (ComposableFunctionValue) objRememberedValue7;
                boolean resetChanged = composerImpl.changedRef(userAccount2);
                Object objRememberedValue8 = composerImpl.rememberedValue();
                if (resetChanged || objRememberedValue8 == emptyComposerKey) {
                    objRememberedValue8 = new RowToggleLambda(userAccount2, resetTarget, 1);
                    composerImpl.updateValue(objRememberedValue8);
                }
                ComposableFunctionValue onReset = (ComposableFunctionValue) objRememberedValue8;
                boolean permissionsChanged = composerImpl.changedRef(userAccount2);
                Object objRememberedValue9 = composerImpl.rememberedValue();
                if (permissionsChanged || objRememberedValue9 == emptyComposerKey) {
                    objRememberedValue9 = new RowToggleLambda(userAccount2, permissionTarget, 2);
                    composerImpl.updateValue(objRememberedValue9);
                }
                showAccessToggle(userAccount2, isSelf, canEdit, canEditPermissions, permissionCount, customized, onEdit, onToggle, onReset, (ComposableFunctionValue) objRememberedValue9, composerImpl, 0);
                Spacers.spacer(composerImpl, SizeModifiers.heightOf(modifierCompanion, 9.0f));
            }
            composerImpl.closeGroup(false);
            Spacers.spacer(composerImpl, SizeModifiers.heightOf(modifierCompanion, 24.0f));
            // This closes the scrolling column's node, so the dialogs below are emitted after it,
            // outside the column.
            composerImpl.closeGroup(true);
            // Name and username fields are seeded from the account and re-seeded whenever a
            // different account id is edited.
            UserAccount userAccount3 = (UserAccount) editTarget.getValue();
            if (userAccount3 == null) {
                composerImpl.startReplaceableGroup(-669980218);
            } else {
                String editingId = userAccount3.id;
                composerImpl.startReplaceableGroup(-669980217);
                boolean zChangedRef = composerImpl.changedRef(editingId);
                Object objRememberedValue10 = composerImpl.rememberedValue();
                if (zChangedRef || objRememberedValue10 == emptyComposerKey) {
                    objRememberedValue10 = ComposeHelpers2.createState(userAccount3.displayName);
                    composerImpl.updateValue(objRememberedValue10);
                }
                ItemSource itemSource5 = (ItemSource) objRememberedValue10;
                boolean zChangedRef2 = composerImpl.changedRef(editingId);
                Object objRememberedValue11 = composerImpl.rememberedValue();
                if (zChangedRef2 || objRememberedValue11 == emptyComposerKey) {
                    objRememberedValue11 = ComposeHelpers2.createState(userAccount3.username);
                    composerImpl.updateValue(objRememberedValue11);
                }
                ItemSource itemSource6 = (ItemSource) objRememberedValue11;
                Object objRememberedValue12 = composerImpl.rememberedValue();
                if (objRememberedValue12 == emptyComposerKey) {
                    objRememberedValue12 = new ClearLambda(editTarget, 3);
                    composerImpl.updateValue(objRememberedValue12);
                }
                Dialogs.alertDialog((ComposableFunctionValue) objRememberedValue12, ComposeUtils.composableLambda(-1074319102, new ScaffoldFacade(onEditUser, userAccount3, itemSource5, itemSource6, editTarget), composerImpl), null,
                        ComposeUtils.composableLambda(-1481342588, new DismissLambda(editTarget, 8), composerImpl), Dialogs.EDIT_USER_DIALOG_ICON, ComposeUtils.composableLambda(55605831, new EditFieldsLambda(itemSource5, itemSource6, 0), composerImpl), null, 0L,
                        0L, 0L, 0L, null, composerImpl, 1772598, 0, 16276);
            }
            composerImpl.closeGroup(false);
            if (((Boolean) showAddUser.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-668841928);
                Object objRememberedValue13 = composerImpl.rememberedValue();
                if (objRememberedValue13 == emptyComposerKey) {
                    objRememberedValue13 = new StateLambda(showAddUser, 29);
                    composerImpl.updateValue(objRememberedValue13);
                }
                ComposableFunctionValue onDismissAddUser = (ComposableFunctionValue) objRememberedValue13;
                // 458752 masks roleSelectCallback's slot (bits 16-18), and 131072 is its changed
                // value.
                boolean addUserChanged = (dirty & 458752) == 131072;
                Object objRememberedValue14 = composerImpl.rememberedValue();
                if (addUserChanged || objRememberedValue14 == emptyComposerKey) {
                    objRememberedValue14 = new AddUserLambda(roleSelectCallback, showAddUser);
                    composerImpl.updateValue(objRememberedValue14);
                }
                // 48 marks onDismiss as unchanged, which holds because the remembered lambda keeps
                // one identity.
                showRoleSelector(currentRole, onDismissAddUser, (RoleSelectCallback) objRememberedValue14, composerImpl, 48);
            } else {
                composerImpl.startReplaceableGroup(-691429272);
            }
            composerImpl.closeGroup(false);
            UserAccount userAccount4 = (UserAccount) resetTarget.getValue();
            // These branches close their own groups, so each start still has exactly one close.
            if (userAccount4 == null) {
                composerImpl.startReplaceableGroup(-668521699);
                composerImpl.closeGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-668521698);
                Object objRememberedValue15 = composerImpl.rememberedValue();
                if (objRememberedValue15 == emptyComposerKey) {
                    objRememberedValue15 = new ClearLambda(resetTarget, 0);
                    composerImpl.updateValue(objRememberedValue15);
                }
                ComposableFunctionValue onDismissReset = (ComposableFunctionValue) objRememberedValue15;
                // 234881024 masks onResetPassword's slot (bits 25-27), and 67108864 is its changed
                // value.
                boolean resetChanged = (dirty & 234881024) == 67108864 | composerImpl.changedRef(userAccount4);
                Object objRememberedValue16 = composerImpl.rememberedValue();
                if (resetChanged || objRememberedValue16 == emptyComposerKey) {
                    objRememberedValue16 = new ScreenCallLambda(onResetPassword, userAccount4, resetTarget, 5);
                    composerImpl.updateValue(objRememberedValue16);
                }
                showUserCard(userAccount4, onDismissReset, (PairCallback) objRememberedValue16, composerImpl, 48);
                composerImpl.closeGroup(false);
            }
            UserAccount userAccount5 = (UserAccount) permissionTarget.getValue();
            if (userAccount5 == null) {
                composerImpl.startReplaceableGroup(-668196044);
                composerImpl.closeGroup(false);
            } else {
                composerImpl.startReplaceableGroup(-668196043);
                Set storedPermissions = (Set) map.get(userAccount5.id);
                // With no map entry for this account, the editor starts from userPermissions,
                // which is the empty set at this point.
                Set editorPermissions = storedPermissions == null ? userPermissions : storedPermissions;
                Object objRememberedValue17 = composerImpl.rememberedValue();
                if (objRememberedValue17 == emptyComposerKey) {
                    objRememberedValue17 = new ClearLambda(permissionTarget, 1);
                    composerImpl.updateValue(objRememberedValue17);
                }
                ComposableFunctionValue onDismissPermissions = (ComposableFunctionValue) objRememberedValue17;
                // 1879048192 masks onSavePermissions's slot (bits 28-30), and 536870912 is its
                // changed value.
                boolean saveChanged = (dirty & 1879048192) == 536870912 | composerImpl.changedRef(userAccount5);
                Object objRememberedValue18 = composerImpl.rememberedValue();
                if (saveChanged || objRememberedValue18 == emptyComposerKey) {
                    objRememberedValue18 = new ProfileLambda(onSavePermissions, userAccount5, permissionTarget, 1);
                    composerImpl.updateValue(objRememberedValue18);
                }
                BackupOperation backupOperation2 = (BackupOperation) objRememberedValue18;
                // (dirty1 & 14) == 4 means backupOperation was reported changed.
                boolean operationChanged = (dirty1 & 14) == 4;
                boolean accessChanged = composerImpl.changedRef(userAccount5) | operationChanged;
                Object objRememberedValue19 = composerImpl.rememberedValue();
                if (accessChanged || objRememberedValue19 == emptyComposerKey) {
                    objRememberedValue19 = new AccessLambda(backupOperation, userAccount5, permissionTarget, 3);
                    composerImpl.updateValue(objRememberedValue19);
                }
                showPermissionEditor(userAccount5, editorPermissions, onDismissPermissions, backupOperation2, (ComposableFunctionValue) objRememberedValue19, composerImpl, 384);
                composerImpl.closeGroup(false);
            }
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new UsersScreenRestartLambda(contentPadding, userAccount, list, set, map, roleSelectCallback, onEditUser, onToggleUser, onResetPassword, onSavePermissions, backupOperation, onDismissNotice, notice, changed);
        }
    }

    /**
     * One account row card in which every parameter is probed. The card content lambda is built
     * anew on each run of the body.
     */
    public static final void showAccessToggle(UserAccount userAccount, boolean isSelf, boolean canEdit, boolean canEditPermissions, int permissionCount, boolean customized, ComposableFunctionValue onEdit,
            ComposableFunctionValue onToggle, ComposableFunctionValue onReset, ComposableFunctionValue onEditPermissions, UiComposer composer, int changed) {
        UiComposerImpl composerImpl = (UiComposerImpl) composer;
        composerImpl.beginGroup(-1000958070);
        int dirty = changed | (composerImpl.changedRef(userAccount) ? 4 : 2) | (composerImpl.changedBool(isSelf) ? 32 : 16) | (composerImpl.changedBool(canEdit) ? 256 : 128) | (composerImpl.changedBool(canEditPermissions) ? 2048 : 1024)
                | (composerImpl.changedInt(permissionCount) ? 16384 : 8192) | (composerImpl.changedBool(customized) ? 131072 : 65536) | (composerImpl.changedAny(onEdit) ? 1048576 : 524288)
                | (composerImpl.changedAny(onToggle) ? 8388608 : 4194304) | (composerImpl.changedAny(onReset) ? 67108864 : 33554432) | (composerImpl.changedAny(onEditPermissions) ? 536870912 : 268435456);
        // 306783379 is bit 0 plus the unchanged bit of all ten slots.
        if (composerImpl.shouldExecute(dirty & 1, (306783379 & dirty) != 306783378)) {
            Layouts.card(SizeModifiers.fraction(ModifierCompanion.INSTANCE, 1.0f), Shapes.rounded(17.0f), null, null, null,
                    ComposeUtils.composableLambda(871333208, new AccessCallLambda(permissionCount, customized, userAccount, isSelf, canEdit, onEdit, onReset, canEditPermissions, onEditPermissions, onToggle), composerImpl), composerImpl, 196614, 28);
        } else {
            composerImpl.skipGroup();
        }
        ScopeUpdate scopeEndGroup = composerImpl.finishGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateBlock = new AccessToggleRestartLambda(userAccount, isSelf, canEdit, canEditPermissions, permissionCount, customized, onEdit, onToggle, onReset, onEditPermissions, changed);
        }
    }
}
