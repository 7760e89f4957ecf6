package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.material3.CardColors;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.CardKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made only of static members, so callers use it as a namespace; every screen method
 * must run inside a composition with the current Composer passed in.
 */
public abstract class AuthScreens {
    /**
     * Static composition local whose default factory yields null, so readers outside a provider
     * get null; the login shell in showConfirmDialog provides its top-bar composable lambda
     * through it.
     */
    public static final ProvidableCompositionLocal DEFAULT_LOCAL;

    static {
        Function0 defaultFactory = () -> null;
        // staticCompositionLocalOf does not track individual reads, so providing a different value
        // recomposes the whole provided subtree rather than only the readers.
        DEFAULT_LOCAL = CompositionLocalKt.staticCompositionLocalOf(defaultFactory);
    }

    /**
     * Lays out a scrolling, horizontally centred column with two full-width rounded cards 18 units
     * apart: a header card showing the role badge, and a body card showing the title, the subtitle
     * and the caller's content lambda. Each parameter's 3-bit slot in changed is trusted when
     * non-zero; otherwise it is filled from the composer's own comparison.
     */
    public static final void showTitledSection(BrandMark role, String title, String subtitle, Function3 content, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        // The key identifies this call site to the composer; endRestartGroup at the end must be
        // reached on both the run path and the skip path, or the group structure would be left
        // unbalanced.
        composerImpl.startRestartGroup(-150795468);
        int dirty;
        // A zero slot means the caller did not know whether role changed, so the composer compares
        // it; role is compared by ordinal, which is enough for an enum value. In each slot, 4
        // marks a changed value and 2 an unchanged one; the same pattern repeats for title at bits
        // 4-6, subtitle at bits 7-9 and content at bits 10-12.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(role.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composerImpl.changed(subtitle) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composerImpl.changed(content) ? 2048 : 1024;
        }
        // 1171 keeps bit 0, the force bit, plus the low bit of each of the four slots; 1170 is the
        // value when all four report unchanged and no force is requested. Example: a new title
        // sets 32 instead of 16, the masked value becomes 1154, the test is true and the body
        // runs; otherwise the composer may skip to the group end.
        if (composerImpl.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
            // The chain applies fill-max-size first, then the insets from safeDrawingPadding, then
            // vertical scrolling with a remembered scroll state starting at 0, and the 22 and 16
            // padding last. Because the padding comes after the scroll modifier, it sits inside
            // the scrolled content and scrolls with it, while the insets stay outside.
            Modifier modifier = PaddingModifiers.symmetric(ScrollKt.verticalScroll(WindowInsetsPadding_androidKt.safeDrawingPadding(SizeModifiers.FILL_MAX_SIZE), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 22.0f, 16.0f);
            Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
            MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), alignment, composerImpl, 48);
            // The compound key hash, the current locals and the materialized modifier are read
            // before startNode, so they describe this column's position; they are written into the
            // node below.
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeNodeFields.CONSTRUCTOR;
            // On first composition the composer creates a new layout node from CONSTRUCTOR; on
            // later passes it reuses the existing node, and the setNodeValue calls then write the
            // measure policy, locals, key hash and modifier into it. The node stays open until
            // endNode, so the two cards and the spacer emitted in between become its children.
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MEASURE_POLICY, layoutPolicy);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_LOCAL_MAP, localMap);
            ComposeNodeKt.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeFields.SET_COMPOSITE_KEY_HASH);
            ComposeNodeKt.applyNodeUpdate(composerImpl, ComposeNodeFields.NODE_UPDATE);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MODIFIER, materialized);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier headerModifier = SizeModifiers.fraction(modifierCompanion, 1.0f);
            Shape headerShape = RoundedShapes.rounded(28.0f);
            ProvidableCompositionLocal colorsLocal = ColorResolver.LOCAL_SCHEME;
            // Both cards share the 28-unit rounding, the elevation and the surface colour at 0.88
            // alpha; they differ only in outline alpha, 0.72 for this header border and 0.8 for
            // the body border. consume reads the colour scheme provided through LOCAL_SCHEME at
            // this point in the tree.
            CardColors headerPalette = CardStyles.colors(ColorValue.withAlpha(0.88f, ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.Surface)), composerImpl);
            BorderStroke headerBorder = CardStyles.border(1.0f, ColorValue.withAlpha(0.72f, ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.Outline)));
            // The header card's content is RoleBadgeContent built from role.
            // rememberComposableLambda keeps one lambda instance for this key and position and
            // updates the captured role, so the card does not receive a new function object on
            // each pass.
            CardKt.Card(headerModifier, headerShape, headerPalette, CardStyles.elevation(2.0f, 62), headerBorder, (Function3) ComposableLambdaKt.rememberComposableLambda(205799500, true, new RoleBadgeContent(role, 0), composerImpl, 54), composerImpl, 196614, 0);
            SpacerKt.Spacer(SizeModifiers.heightOf(modifierCompanion, 18.0f), composerImpl, 0);
            Modifier bodyModifier = SizeModifiers.fraction(modifierCompanion, 1.0f);
            Shape bodyShape = RoundedShapes.rounded(28.0f);
            CardColors bodyPalette = CardStyles.colors(ColorValue.withAlpha(0.88f, ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.Surface)), composerImpl);
            BorderStroke bodyBorder = CardStyles.border(1.0f, ColorValue.withAlpha(0.8f, ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.Outline)));
            // The body card bundles title, subtitle and content into SectionCardContent, so all
            // three reach the card's content through this one remembered lambda.
            CardKt.Card(bodyModifier, bodyShape, bodyPalette, CardStyles.elevation(2.0f, 62), bodyBorder, (Function3) ComposableLambdaKt.rememberComposableLambda(1152117, true, new SectionCardContent(title, subtitle, content), composerImpl, 54), composerImpl, 196614, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group needs no restart. Otherwise the registered
        // lambda lets the composer re-invoke this method alone, with the same arguments and the
        // caller's original changed value.
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new SectionCallLambda(role, title, subtitle, content, changed, 2));
        }
    }

    /**
     * Sign-in shell: draws a full-size column with a three-colour gradient, provides a top-bar
     * lambda through DEFAULT_LOCAL and composes LoginShellContent inside it, optionally raising a
     * confirmation dialog first. getClass on state, role, roleSelectCallback, onSubmit and onBack
     * throws NullPointerException for a null argument; text, onTopBarAction and confirmMessage are
     * not checked, and a null confirmMessage keeps the dialog from showing.
     */
    public static final void showConfirmDialog(AuthUiState state, String text, BrandMark role, Function4 roleSelectCallback, Function2 onSubmit, Function0 onBack, boolean enabled, Function0 onTopBarAction, Function2 confirmMessage, Composer composer, int changed) {
        state.getClass();
        role.getClass();
        roleSelectCallback.getClass();
        onSubmit.getClass();
        onBack.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1620214600);
        // All nine arguments are compared here, unlike the slot-by-slot checks in
        // showTitledSection. Slot n sits at bits 1+3n to 3+3n, so confirmMessage, the ninth
        // argument, uses 33554432 for unchanged and 67108864 for changed.
        int dirty = changed | (composerImpl.changed(state) ? 4 : 2) | (composerImpl.changed(text) ? 32 : 16) | (composerImpl.changed(role.ordinal()) ? 256 : 128)
                | (composerImpl.changed(roleSelectCallback) ? 2048 : 1024) | (composerImpl.changed(onSubmit) ? 16384 : 8192) | (composerImpl.changed(onBack) ? 131072 : 65536)
                | (composerImpl.changed(enabled) ? 1048576 : 524288) | (composerImpl.changed(onTopBarAction) ? 8388608 : 4194304) | (composerImpl.changed(confirmMessage) ? 67108864 : 33554432);
        // 38347922 is the unchanged bit of all nine slots (2, 16, 128 and so on up to 33554432),
        // and the extra 1 adds the force bit. Any changed argument clears its low bit and makes
        // the test true.
        if (composerImpl.shouldExecute((38347923 & dirty) != 38347922, dirty & 1)) {
            // The remembered Boolean starts false on first composition and survives
            // recompositions. The dialog check below reads it, and LoginShellContent is the only
            // call here that receives it, so that content is what can raise the dialog.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState itemSource = (MutableState) objRememberedValue;
            // Each branch opens a replaceable group with its own key, so the dialog's remembered
            // slots are not confused with the empty branch; endReplaceGroup after the if closes
            // whichever group was opened. Example: a true flag with a null confirmMessage takes
            // the else branch and shows no dialog.
            if (((Boolean) itemSource.getValue()).booleanValue() && confirmMessage != null) {
                composerImpl.startReplaceableGroup(-2046880737);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                if (objRememberedValue2 == emptyComposerKey) {
                    // Created once and stored, so the dialog receives the same callback object on
                    // every pass; it captures the flag state.
                    objRememberedValue2 = new StateLambda(itemSource, 27);
                    composerImpl.updateRememberedValue(objRememberedValue2);
                }
                // The shift moves confirmMessage's slot from bits 25-27 to bits 7-9, the third
                // slot, matching its third position in dialog. Example: a changed confirmMessage
                // sets 67108864 (1<<26); shifting right by 18 gives 256, which survives the 896
                // mask and tells dialog that the argument changed.
                UiHelpers.dialog(true, (Function0) objRememberedValue2, confirmMessage, composerImpl, ((dirty >> 18) & 896) | 54, 0);
            } else {
                composerImpl.startReplaceableGroup(967544410);
            }
            composerImpl.endReplaceGroup();
            Modifier fillModifier = SizeModifiers.FILL_MAX_SIZE;
            // The gradient stops run from primary at 0.45 alpha, through the opaque background
            // colour, to tertiary at 0.3 alpha. The colours are read from the current scheme on
            // each pass, so a scheme change recolours the background.
            ColorValue[] colorValueArr = new ColorValue[3];
            ProvidableCompositionLocal colorsLocal = ColorResolver.LOCAL_SCHEME;
            long firstColor = ColorValue.withAlpha(0.45f, ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.Primary));
            colorValueArr[0] = new ColorValue(firstColor);
            long middleColor = ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.Background);
            colorValueArr[1] = new ColorValue(middleColor);
            long lastColor = ColorValue.withAlpha(0.3f, ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.Tertiary));
            colorValueArr[2] = new ColorValue(lastColor);
            List colorList = CollectionsKt.listOf(colorValueArr);
            // The gradient fills a rectangle behind the whole column at full alpha; the second
            // GradientStops argument is a fixed constant.
            Modifier modifier = BackgroundKt.background(fillModifier, new GradientStops(colorList, 9187343241974906880L), RectangleShapeKt.getRectangleShape(), 1.0f);
            MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeNodeFields.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MEASURE_POLICY, layoutPolicy);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_LOCAL_MAP, localMap);
            ComposeNodeKt.setCompositeKeyHash(composerImpl, hashCode, ComposeNodeFields.SET_COMPOSITE_KEY_HASH);
            ComposeNodeKt.applyNodeUpdate(composerImpl, ComposeNodeFields.NODE_UPDATE);
            ComposeNodeKt.setNodeValue(composerImpl, ComposeNodeFields.SET_MODIFIER, materialized);
            // The top-bar lambda captures onTopBarAction and enabled. It is built before the
            // provider, so DEFAULT_LOCAL carries it to LoginShellContent and to anything composed
            // inside it, which would otherwise read null.
            Function3 topBarContent = ComposableLambdaKt.rememberComposableLambda(152214041, true, new TopBarContent(onTopBarAction, enabled), composerImpl, 54);
            // LoginShellContent receives state, role, the role-select and back callbacks, the
            // text, onSubmit and the dialog flag, and it is composed as the single child of the
            // gradient column opened above.
            CompositionLocalKt.CompositionLocalProvider(AuthScreens.DEFAULT_LOCAL.provides(topBarContent), (Function2) ComposableLambdaKt.rememberComposableLambda(-1730138370, true, new LoginShellContent(state, role, roleSelectCallback, onBack, text, onSubmit, itemSource), composerImpl, 54), composerImpl, 56);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new ShellRestartLambda(state, text, role, roleSelectCallback, onSubmit, onBack, enabled, onTopBarAction, confirmMessage, changed, 0));
        }
    }

    /**
     * Add-user dialog: remembers three empty text states, a Boolean and a role state preset to
     * STAFF, and offers a single STAFF option. Only roleSelectCallback is compared here. The 145
     * mask also reads onDismiss's slot (bits 4-6) from the caller's changed bits, and no
     * comparison of currentRole enters the skip test.
     */
    public static final void showRoleSelector(String currentRole, Function0 onDismiss, Function4 roleSelectCallback, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-882529447);
        int dirty = changed | (composerImpl.changed(roleSelectCallback) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 145) != 144, dirty & 1)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerKey) {
                // The five remember calls run in this fixed order on every pass; inserting or
                // removing one would shift the later values into the wrong slots.
                objRememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState itemSource = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState itemSource2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableState itemSource3 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerKey) {
                objRememberedValue4 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            MutableState itemSource4 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == emptyComposerKey) {
                objRememberedValue5 = SnapshotStateKt.mutableStateOf("STAFF", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            MutableState itemSource5 = (MutableState) objRememberedValue5;
            // A one-element list holding a single Pair; the form lambda receives it together with
            // all five states, so only one option is available to the form.
            List listSingleItemList = CollectionsKt.listOf(new Pair("STAFF", "Staff"));
            // The first lambda receives roleSelectCallback with the three text states and the role
            // state but not the Boolean, so it is where the entered values are handed on. The
            // LabelLambda gets onDismiss, and the form lambda gets the list and all five states.
            Dialogs.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(1963254289, true, new ScaffoldFacade(roleSelectCallback, itemSource, itemSource2, itemSource3, itemSource5, 4), composerImpl, 54), null,
                    ComposableLambdaKt.rememberComposableLambda(1533595983, true, new LabelLambda(4, onDismiss), composerImpl, 54), Dialogs.ADD_USER_DIALOG_ICON,
                    ComposableLambdaKt.rememberComposableLambda(889108524, true, new FormFieldsLambda(listSingleItemList, itemSource, itemSource2, itemSource3, itemSource4, itemSource5, 1), composerImpl, 54), null, 0L, 0L, 0L, 0L, null, composerImpl,
                    1772598, 0, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new ScreenCallLambda(currentRole, onDismiss, roleSelectCallback, changed, 7));
        }
    }

    /**
     * Shows the message with a dismiss action through iconTitle and leaves 10 units of space below
     * it.
     */
    public static final void showNotice(String message, Function0 onDismiss, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1296659961);
        int dirty = (composerImpl.changed(message) ? 4 : 2) | changed | (composerImpl.changed(onDismiss) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Remaps the slots for iconTitle: message stays in slot 0 (dirty & 14), and onDismiss
            // moves from bits 4-6 to bits 7-9 because it is iconTitle's third argument. Example: a
            // changed onDismiss gives 32, shifting left by 3 gives 256, and the 896 mask keeps it.
            // The null second argument needs no bits.
            AuthScreenFactory.iconTitle(message, null, onDismiss, composerImpl, ((dirty << 3) & 896) | (dirty & 14));
            SpacerKt.Spacer(SizeModifiers.heightOf(Modifier.Companion, 10.0f), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new NoticeLambda(changed, 2, message, onDismiss));
        }
    }

    /**
     * Forced password change: remembers two empty text states and a Boolean, then draws
     * showTitledSection with a fixed title and a subtitle that starts with the account's display
     * name. getClass throws NullPointerException for a null userAccount, role or callback; message
     * is not checked.
     */
    public static final void showPasswordChange(UserAccount userAccount, String message, BrandMark role, Function2 onSubmit, Function0 onPrimary, Function0 onSecondary, Composer composer, int changed) {
        userAccount.getClass();
        role.getClass();
        onSubmit.getClass();
        onPrimary.getClass();
        onSecondary.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1945384246);
        int dirty = changed | (composerImpl.changed(userAccount) ? 4 : 2) | (composerImpl.changed(message) ? 32 : 16) | (composerImpl.changed(role.ordinal()) ? 256 : 128)
                | (composerImpl.changed(onSubmit) ? 2048 : 1024) | (composerImpl.changed(onPrimary) ? 16384 : 8192) | (composerImpl.changed(onSecondary) ? 131072 : 65536);
        // 74898 is the unchanged bit of the six slots, from 2 through 65536; the extra 1 covers
        // the force bit.
        if (composerImpl.shouldExecute((74899 & dirty) != 74898, dirty & 1)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState itemSource = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState itemSource2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            // PasswordFormContent receives these as itemSource, itemSource3, itemSource2, so in
            // its argument list the Boolean sits between the two text states, unlike the remember
            // order here.
            MutableState itemSource3 = (MutableState) objRememberedValue3;
            // The subtitle is concatenated on each pass, so showTitledSection's subtitle slot is
            // left zero and that method compares the string itself. ((dirty >> 6) & 14) moves role
            // from slot 2 (bits 7-9) into slot 0 for showTitledSection: a changed role gives 256,
            // and shifting right by 6 gives 4.
            showTitledSection(role, "Set your own password",
                    userAccount.displayName
                    + ", this login is using a temporary/admin-set password. Choose a new private password before continuing.",
                    ComposableLambdaKt.rememberComposableLambda(-784731860, true, new PasswordFormContent(message, onSubmit, onSecondary, onPrimary, itemSource, itemSource3, itemSource2), composerImpl, 54), composerImpl, ((dirty >> 6) & 14) | 3120);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new FormFieldsLambda(userAccount, message, role, onSubmit, onPrimary, onSecondary, changed));
        }
    }

    /**
     * Sign-in form inside showTitledSection: remembers a username field seeded from username, an
     * empty second text field, a false Boolean and a FocusRequester, and passes them with the
     * callbacks and the busy flag to LoginFormContent. Six arguments are compared. onSecondary's
     * slot (bits 16-18) is part of the 599187 skip mask, but only the caller's changed bits fill
     * it.
     */
    public static final void showWelcome(String message, String username, BrandMark role, Function2 onSubmit, Function0 onPrimary, Function0 onSecondary, boolean busy, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1014448503);
        int dirty = changed | (composerImpl.changed(message) ? 4 : 2) | (composerImpl.changed(username) ? 32 : 16) | (composerImpl.changed(role.ordinal()) ? 256 : 128)
                | (composerImpl.changed(onSubmit) ? 2048 : 1024) | (composerImpl.changed(onPrimary) ? 16384 : 8192) | (composerImpl.changed(busy) ? 1048576 : 524288);
        if (composerImpl.shouldExecute((599187 & dirty) != 599186, dirty & 1)) {
            // Bits 4-6 equal to 32 mean the username argument itself changed. In that case the
            // remembered field is replaced by a new state holding the new username, which discards
            // anything typed; with an unchanged username the stored state and its typed text are
            // kept. The other remembered values ignore the arguments and are created only once.
            boolean usernameChanged = (dirty & 112) == 32;
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            if (usernameChanged || objRememberedValue == emptyComposerKey) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(username, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState itemSource = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState itemSource2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableState itemSource3 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerKey) {
                // One FocusRequester is kept for the life of this composition, so the form
                // receives the same requester instance on every pass.
                objRememberedValue4 = new FocusRequester();
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            FocusRequester formState = (FocusRequester) objRememberedValue4;
            // Same role shift as in showPasswordChange. LoginFormContent takes onSecondary and
            // message first, then the username state, the focus requester, busy, onSubmit,
            // onPrimary, the text state and the Boolean state.
            showTitledSection(role, "Welcome back", "Sign in to Northwind Wallet to continue counter operations.",
                    ComposableLambdaKt.rememberComposableLambda(486976511, true, new LoginFormContent(onSecondary, message, itemSource, formState, busy, onSubmit, onPrimary, itemSource2, itemSource3), composerImpl, 54), composerImpl, ((dirty >> 6) & 14) | 3504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new WelcomeLambda(message, username, role, onSubmit, onPrimary, onSecondary, busy, changed));
        }
    }

    /**
     * Owner setup form: uses the same frame as sign-in, with four text states, a Boolean and three
     * FocusRequesters passed to OwnerFormContent alongside roleSelectCallback and both callbacks.
     * Four arguments are compared. onSecondary's slot (bits 13-15) is in the 9363 mask but comes
     * only from the caller's changed bits.
     */
    public static final void showOwnerSetup(String message, BrandMark role, Function4 roleSelectCallback, Function0 onPrimary, Function0 onSecondary, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1624007867);
        int dirty = changed | (composerImpl.changed(message) ? 4 : 2) | (composerImpl.changed(role.ordinal()) ? 32 : 16) | (composerImpl.changed(roleSelectCallback) ? 256 : 128)
                | (composerImpl.changed(onPrimary) ? 2048 : 1024);
        // 9362 is the unchanged bit of five slots (2, 16, 128, 1024 and 8192); the extra 1 adds
        // the force bit.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Four text states, a Boolean and three FocusRequester objects are remembered in this fixed
            // order. OwnerFormContent receives itemSource5 (the Boolean) before itemSource4.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState itemSource = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState itemSource2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableState itemSource3 = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerKey) {
                objRememberedValue4 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            MutableState itemSource4 = (MutableState) objRememberedValue4;
            Object objRememberedValue5 = composerImpl.rememberedValue();
            if (objRememberedValue5 == emptyComposerKey) {
                objRememberedValue5 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue5);
            }
            MutableState itemSource5 = (MutableState) objRememberedValue5;
            Object objRememberedValue6 = composerImpl.rememberedValue();
            if (objRememberedValue6 == emptyComposerKey) {
                // Three distinct requesters are each created once; as with the text states, which
                // one the form receives in each position depends on this call order.
                objRememberedValue6 = new FocusRequester();
                composerImpl.updateRememberedValue(objRememberedValue6);
            }
            FocusRequester formState = (FocusRequester) objRememberedValue6;
            Object objRememberedValue7 = composerImpl.rememberedValue();
            if (objRememberedValue7 == emptyComposerKey) {
                objRememberedValue7 = new FocusRequester();
                composerImpl.updateRememberedValue(objRememberedValue7);
            }
            FocusRequester formState2 = (FocusRequester) objRememberedValue7;
            Object objRememberedValue8 = composerImpl.rememberedValue();
            if (objRememberedValue8 == emptyComposerKey) {
                objRememberedValue8 = new FocusRequester();
                composerImpl.updateRememberedValue(objRememberedValue8);
            }
            FocusRequester formState3 = (FocusRequester) objRememberedValue8;
            // Role is the second argument here, so its slot at bits 4-6 is shifted right by 3 into
            // slot 0: a changed role gives 32, and shifting right by 3 gives 4.
            showTitledSection(role, "Create owner account",
                    "Set up the first protected account for this shop. This account controls local users and access.",
                    ComposableLambdaKt.rememberComposableLambda(-1207974853, true, new OwnerFormContent(onSecondary, message, formState, formState2, formState3, roleSelectCallback, onPrimary, itemSource, itemSource2, itemSource3, itemSource5, itemSource4), composerImpl, 54), composerImpl,
                    ((dirty >> 3) & 14) | 3504);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new ScaffoldFacade(message, role, roleSelectCallback, onPrimary, onSecondary, changed, 1));
        }
    }

    /**
     * Permission editor dialog for one account: holds an editable copy of the granted permissions,
     * filters the permission catalogue by the account's role, groups the result by
     * RoleEntry.group, and hands both to the dialog's body lambda. backupOperation and onSave
     * reach the dialog only through its lambdas; in showUsersAndPermissions they are wrappers
     * around onSavePermissions and backupOperation respectively.
     */
    public static final void showPermissionEditor(UserAccount userAccount, Set set, Function0 onDismiss, Function1 backupOperation, Function0 onSave, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-321531061);
        int dirty = changed | (composerImpl.changed(userAccount) ? 4 : 2) | (composerImpl.changed(set) ? 32 : 16) | (composerImpl.changed(backupOperation) ? 2048 : 1024)
                | (composerImpl.changed(onSave) ? 16384 : 8192);
        // Same five-slot mask as in showOwnerSetup; onDismiss (slot 2) is not compared here and
        // comes from the caller's bits.
        if (composerImpl.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // The bitwise | makes both changed calls run on every pass; with || a true first
            // result would skip the second call and shift the composer's stored comparison values.
            // When the account id or the incoming set differs, the editable list is rebuilt from
            // set, discarding unsaved toggles; otherwise edits persist across recompositions.
            boolean zChangedRef = composerImpl.changed(userAccount.id) | composerImpl.changed(set);
            Object objRememberedValue = composerImpl.rememberedValue();
            if (zChangedRef || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(CollectionsKt.toList((Iterable) set), SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState itemSource = (MutableState) objRememberedValue;
            // The filter keeps catalogue order, and every entry passes for any role other than
            // STAFF, since the role string is compared exactly.
            Iterable iterable = Permissions.ALL_PERMISSIONS;
            ArrayList arrayList = new ArrayList<>();
            // Staff accounts only see the permissions that may be granted to staff.
            for (Object obj : iterable) {
                RoleEntry roleEntry = (RoleEntry) obj;
                if (Intrinsics.areEqual(userAccount.role, "STAFF") && !Permissions.NON_ADMIN_KEYS.contains(roleEntry.key)) {
                    continue;
                }
                arrayList.add(obj);
            }
            // Grouping keeps groups in order of first appearance, because LinkedHashMap preserves
            // insertion order. Example: entries A in g1, B in g2 and C in g1 give {g1: [A, C], g2:
            // [B]}. An empty filtered list yields an empty map.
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
            // The NoticeLambda given backupOperation also gets the editable list, so it is the
            // path by which the edited permissions leave the dialog. The second NoticeLambda gets
            // onSave and onDismiss, the title lambda gets the account, and the body lambda gets
            // the account, the grouped map and the same list state.
            Dialogs.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-545405549, true, new NoticeLambda(backupOperation, itemSource), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(-200577387, true, new NoticeLambda(onSave, 4, onDismiss), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(144250775, true, new DialogTitleLambda(userAccount, 0), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(316664856, true, new ScreenCallLambda(userAccount, linkedHashMap, itemSource, 6), composerImpl, 54), null, 0L, 0L, 0L, 0L,
                    null, composerImpl, 1772598, 0, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new ScaffoldFacade(userAccount, set, onDismiss, backupOperation, onSave, changed, 3));
        }
    }

    /**
     * Password-reset dialog for one account: remembers two empty text fields and a false Boolean.
     * The confirm lambda gets onConfirm with both text states, and the body lambda gets the
     * account, the first text, the Boolean and the second text. The 147 mask covers userAccount,
     * onDismiss from the caller's bits, and onConfirm. The states are not keyed by the account, so
     * they persist as long as this call stays in the composition.
     */
    public static final void showUserCard(UserAccount userAccount, Function0 onDismiss, Function2 onConfirm, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(459710972);
        int dirty = changed | (composerImpl.changed(userAccount) ? 4 : 2) | (composerImpl.changed(onConfirm) ? 256 : 128);
        if (composerImpl.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState itemSource = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState itemSource2 = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableState itemSource3 = (MutableState) objRememberedValue3;
            Dialogs.alertDialog(onDismiss, ComposableLambdaKt.rememberComposableLambda(-521947468, true, new ConfirmButtonLambda(onConfirm, itemSource, itemSource2, 0), composerImpl, 54), null, ComposableLambdaKt.rememberComposableLambda(-111337102, true, new LabelLambda(5, onDismiss), composerImpl, 54),
                    ComposableLambdaKt.rememberComposableLambda(299273264, true, new DialogTitleLambda(userAccount, 1), composerImpl, 54), ComposableLambdaKt.rememberComposableLambda(-1642905201, true, new ResetFormLambda(userAccount, itemSource, itemSource3, itemSource2, 2), composerImpl, 54), null, 0L, 0L,
                    0L, 0L, null, composerImpl, 1772598, 0, 16276);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new ScreenCallLambda(userAccount, onDismiss, onConfirm, changed, 8));
        }
    }

    /**
     * Users and permissions page: a scrolling column with a header, an optional notice, a summary
     * card for the signed-in account, an add-user button and one row per visible account, followed
     * by dialogs driven by four remembered targets. userAccount is the signed-in account and set
     * holds its permissions; map holds stored permission sets by account id. Every argument except
     * contentPadding and notice is null-checked by getClass, and a null notice hides the notice
     * block.
     */
    public static final void showUsersAndPermissions(PaddingValues contentPadding, UserAccount userAccount, List list, Set set, Map map, Function4 roleSelectCallback, Function3 onEditUser,
            Function2 onToggleUser, Function3 onResetPassword, Function2 onSavePermissions, Function1 backupOperation, Function0 onDismissNotice, String notice, Composer composer, int changed) {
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
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-907140038);
        // Thirteen arguments do not fit in one mask. dirty holds the first ten slots on top of the
        // caller's changed value, and dirty1 holds backupOperation, onDismissNotice and notice in
        // slots 0-2, with no caller bits.
        int dirty = changed | (composerImpl.changed(contentPadding) ? 4 : 2);
        dirty = dirty | (composerImpl.changed(userAccount) ? 32 : 16);
        dirty = dirty | (composerImpl.changed(list) ? 256 : 128) | (composerImpl.changed(set) ? 2048 : 1024) | (composerImpl.changed(map) ? 16384 : 8192)
                | (composerImpl.changed(roleSelectCallback) ? 131072 : 65536) | (composerImpl.changed(onEditUser) ? 1048576 : 524288) | (composerImpl.changed(onToggleUser) ? 8388608 : 4194304)
                | (composerImpl.changed(onResetPassword) ? 67108864 : 33554432) | (composerImpl.changed(onSavePermissions) ? 536870912 : 268435456);
        int dirty1 = (composerImpl.changed(backupOperation) ? 4 : 2) | (composerImpl.changed(onDismissNotice) ? 32 : 16) | (composerImpl.changed(notice) ? 256 : 128);
        // 306783378 is the unchanged bit of ten slots (2 up to 268435456), and 146 is the same for
        // the three slots of dirty1. The body runs if either group has a change or the force bit
        // is set.
        if (composerImpl.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 147) != 146, dirty & 1)) {
            // editTarget, resetTarget and permissionTarget hold a UserAccount or null, and
            // showAddUser holds a Boolean. The rows receive lambdas built over these targets, and
            // the dialogs after the column open while the matching target is non-null or true.
            Object objRememberedValue = composerImpl.rememberedValue();
            Object emptyComposerKey = Composer.Companion.getEmpty();
            if (objRememberedValue == emptyComposerKey) {
                objRememberedValue = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            MutableState editTarget = (MutableState) objRememberedValue;
            Object objRememberedValue2 = composerImpl.rememberedValue();
            if (objRememberedValue2 == emptyComposerKey) {
                objRememberedValue2 = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue2);
            }
            MutableState showAddUser = (MutableState) objRememberedValue2;
            Object objRememberedValue3 = composerImpl.rememberedValue();
            if (objRememberedValue3 == emptyComposerKey) {
                objRememberedValue3 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue3);
            }
            MutableState resetTarget = (MutableState) objRememberedValue3;
            Object objRememberedValue4 = composerImpl.rememberedValue();
            if (objRememberedValue4 == emptyComposerKey) {
                objRememberedValue4 = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(objRememberedValue4);
            }
            MutableState permissionTarget = (MutableState) objRememberedValue4;
            // MANAGE_USERS in the signed-in account's set gates the add-user button and the
            // per-row canEdit flag, and together with canManagePermissions it decides which
            // accounts are listed.
            boolean zContains = set.contains("MANAGE_USERS");
            // Only owners and admins holding MANAGE_PERMISSIONS may edit permissions.
            boolean canManagePermissions;
            if (set.contains("MANAGE_PERMISSIONS") && (Intrinsics.areEqual(currentRole, "OWNER") || Intrinsics.areEqual(currentRole, "ADMIN"))) {
                canManagePermissions = true;
            } else {
                canManagePermissions = false;
            }
            // Applies the insets, then the caller's contentPadding, then scrolling, then 18 units
            // of padding on all sides inside the scrolled content.
            Modifier modifier = PaddingModifiers.paddingAll(ScrollKt.verticalScroll(PaddingKt.padding(WindowInsetsPadding_androidKt.safeDrawingPadding(SizeModifiers.FILL_MAX_SIZE), contentPadding), ScrollKt.rememberScrollState(0, composerImpl, 0, 1), true, null, false), 18.0f);
            MeasurePolicy layoutPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composerImpl, 0);
            int hashCode = Long.hashCode(composerImpl.getCompoundKeyHash());
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composerImpl, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeNodeFields.CONSTRUCTOR;
            composerImpl.startNode();
            if (composerImpl.getInserting()) {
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
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerKt.Spacer(SizeModifiers.heightOf(modifierCompanion, 14.0f), composerImpl, 0);
            // Separate group keys keep the notice's slots apart from the no-notice case. dirty1 &
            // 112 passes onDismissNotice's slot (bits 4-6) through unchanged, because onDismiss is
            // also showNotice's second argument; the message slot is left zero, so showNotice
            // compares the message itself.
            if (notice == null) {
                composerImpl.startReplaceableGroup(81248565);
            } else {
                composerImpl.startReplaceableGroup(81248566);
                showNotice(notice, onDismissNotice, composerImpl, dirty1 & 112);
            }
            composerImpl.endReplaceGroup();
            Modifier cardModifier = SizeModifiers.fraction(modifierCompanion, 1.0f);
            ProvidableCompositionLocal colorsLocal = ColorResolver.LOCAL_SCHEME;
            // Summary card in the scheme's primary colour; AccountSummaryContent receives the
            // signed-in account and its permission set.
            CardKt.Card(cardModifier, null, CardStyles.colors(ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.Primary), composerImpl), null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1084261202, true, new AccountSummaryContent(userAccount, 2, set), composerImpl, 54), composerImpl, 196614,
                    26);
            if (zContains) {
                composerImpl.startReplaceableGroup(82019536);
                SpacerKt.Spacer(SizeModifiers.heightOf(modifierCompanion, 12.0f), composerImpl, 0);
                // The click handler is a ClearLambda over showAddUser, created once; the add-user
                // dialog below opens while showAddUser is true.
                Object objRememberedValue5 = composerImpl.rememberedValue();
                if (objRememberedValue5 == emptyComposerKey) {
                    objRememberedValue5 = new ClearLambda(showAddUser, 2);
                    composerImpl.updateRememberedValue(objRememberedValue5);
                }
                ButtonComponent.filledButton((Function0) objRememberedValue5, SizeModifiers.fraction(modifierCompanion, 1.0f), false, null, null, null, null, null, Dialogs.ADD_USER_BUTTON_CONTENT, composerImpl, 805306422, 508);
            } else {
                composerImpl.startReplaceableGroup(62869534);
            }
            composerImpl.endReplaceGroup();
            SpacerKt.Spacer(SizeModifiers.heightOf(modifierCompanion, 18.0f), composerImpl, 0);
            TextComponent.text("Accounts", null, 0L, TextUnitKt.getSp(18), FontWeight.Companion.getBold(), 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 1597446, 0, 262062);
            SpacerKt.Spacer(SizeModifiers.heightOf(modifierCompanion, 4.0f), composerImpl, 0);
            // The hint text depends only on canManagePermissions, not on MANAGE_USERS.
            String hint = canManagePermissions
                    ? "Owner can customize Admin/Staff permissions. Owner permissions are permanently full-access."
                    : "Access is based on the account role and any Owner-defined overrides.";
            long hintSize = TextUnitKt.getSp(11);
            TextComponent.text(hint, null, ColorResolver.fromRole((ColorScheme) composerImpl.consume(colorsLocal), ColorSchemeKeyTokens.OnSurfaceVariant), hintSize, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 24576, 0, 262122);
            SpacerKt.Spacer(SizeModifiers.heightOf(modifierCompanion, 9.0f), composerImpl, 0);
            // Without management rights only the signed-in account is listed.
            List visibleUsers;
            // Example: with neither right and three accounts of which one has currentId, only one
            // row is drawn. With either right, every account in list is drawn in list order,
            // including accounts the viewer cannot edit.
            if (!zContains && !canManagePermissions) {
                ArrayList ownAccounts = new ArrayList<>();
                visibleUsers = ownAccounts;
                Iterator userIterator = list.iterator();
                while (userIterator.hasNext()) {
                    Object obj = userIterator.next();
                    if (Intrinsics.areEqual(((UserAccount) obj).id, currentId)) {
                        ownAccounts.add(obj);
                    }
                }
            } else {
                visibleUsers = list;
            }
            // Rows are composed in a loop inside one replaceable group, so each row's remembered
            // callbacks are matched by position. Each callback is rebuilt when changed reports a
            // different account at that position, which keeps a callback from acting on the wrong
            // account after the list reorders.
            composerImpl.startReplaceableGroup(-1521345811);
            Iterator iterator = visibleUsers.iterator();
            Set userPermissions;
            while (true) {
                boolean hasNext = iterator.hasNext();
                // userPermissions is reset to the empty set at the head of every iteration,
                // including the final check that ends the loop, so after the loop it always holds
                // the empty set; the permission dialog below uses that as its fallback.
                userPermissions = SetsKt.emptySet();
                if (!hasNext) {
                    break;
                }
                UserAccount userAccount2 = (UserAccount) iterator.next();
                String userId = userAccount2.id;
                String userRole = userAccount2.role;
                // An account with no entry in map keeps the empty set, which gives a permission
                // count of 0.
                Set storedPermissions = (Set) map.get(userId);
                if (storedPermissions != null) {
                    userPermissions = storedPermissions;
                }
                Permissions constants = Permissions.INSTANCE;
                Set setDefaultsForRole = Permissions.defaultsForRole(userRole);
                // Owners are never marked customized; any other account is marked when its
                // effective set differs from what defaultsForRole returns for its role. Example: a
                // STAFF account with no map entry has the empty set, so it is customized unless
                // the staff defaults are also empty.
                boolean customized = !userRole.equals("OWNER") && !userPermissions.equals(setDefaultsForRole);
                // Editing needs MANAGE_USERS, a non-owner target other than oneself, and either an
                // OWNER viewer or a STAFF target. Example: an ADMIN with MANAGE_USERS can edit a
                // STAFF row but not another ADMIN; an OWNER can edit ADMIN and STAFF rows but no
                // OWNER row.
                boolean canEdit = zContains && !userRole.equals("OWNER") && !Intrinsics.areEqual(userId, currentId)
                        && (Intrinsics.areEqual(currentRole, "OWNER") || userRole.equals("STAFF"));
                // Same rule with canManagePermissions in place of MANAGE_USERS. Since that flag
                // already requires an OWNER or ADMIN viewer, an ADMIN can edit staff permissions
                // only.
                boolean canEditPermissions = canManagePermissions && !userRole.equals("OWNER") && !Intrinsics.areEqual(userId, currentId)
                        && (Intrinsics.areEqual(currentRole, "OWNER") || userRole.equals("STAFF"));
                boolean isSelf = Intrinsics.areEqual(userId, currentId);
                int permissionCount = userPermissions.size();
                boolean userChanged = composerImpl.changed(userAccount2);
                Object objRememberedValue6 = composerImpl.rememberedValue();
                if (userChanged || objRememberedValue6 == emptyComposerKey) {
                    objRememberedValue6 = new RowToggleLambda(userAccount2, editTarget, 0);
                    composerImpl.updateRememberedValue(objRememberedValue6);
                }
                Function0 onEdit = (Function0) objRememberedValue6;
                // (dirty & 29360128) isolates onToggleUser's slot (bits 22-24), and 8388608 (bit
                // 23) is its changed code. Using | rather than || keeps the changed call running
                // on every pass, so the comparison slots stay aligned.
                boolean toggleChanged = (dirty & 29360128) == 8388608 | composerImpl.changed(userAccount2);
                Object objRememberedValue7 = composerImpl.rememberedValue();
                if (toggleChanged || objRememberedValue7 == emptyComposerKey) {
                    objRememberedValue7 = new ToggleHandlerLambda(onToggleUser, 6, userAccount2);
                    composerImpl.updateRememberedValue(objRememberedValue7);
                }
                Function0 onToggle = (Function0) objRememberedValue7;
                boolean resetChanged = composerImpl.changed(userAccount2);
                Object objRememberedValue8 = composerImpl.rememberedValue();
                if (resetChanged || objRememberedValue8 == emptyComposerKey) {
                    objRememberedValue8 = new RowToggleLambda(userAccount2, resetTarget, 1);
                    composerImpl.updateRememberedValue(objRememberedValue8);
                }
                Function0 onReset = (Function0) objRememberedValue8;
                boolean permissionsChanged = composerImpl.changed(userAccount2);
                Object objRememberedValue9 = composerImpl.rememberedValue();
                if (permissionsChanged || objRememberedValue9 == emptyComposerKey) {
                    objRememberedValue9 = new RowToggleLambda(userAccount2, permissionTarget, 2);
                    composerImpl.updateRememberedValue(objRememberedValue9);
                }
                // Row for one account. The four callbacks are the remembered lambdas above, so a
                // row whose account and flags are unchanged can be skipped.
                showAccessToggle(userAccount2, isSelf, canEdit, canEditPermissions, permissionCount, customized, onEdit, onToggle, onReset, (Function0) objRememberedValue9, composerImpl, 0);
                SpacerKt.Spacer(SizeModifiers.heightOf(modifierCompanion, 9.0f), composerImpl, 0);
            }
            composerImpl.endReplaceGroup();
            SpacerKt.Spacer(SizeModifiers.heightOf(modifierCompanion, 24.0f), composerImpl, 0);
            // The column closes here; the dialogs below are emitted after it, outside the scrolled
            // column.
            composerImpl.endNode();
            UserAccount userAccount3 = (UserAccount) editTarget.getValue();
            if (userAccount3 == null) {
                composerImpl.startReplaceableGroup(-669980218);
            } else {
                String editingId = userAccount3.id;
                composerImpl.startReplaceableGroup(-669980217);
                // Both field states are keyed on the editing account's id. Opening the dialog for
                // a different account reseeds the display-name and username fields, while
                // recompositions for the same id keep the typed text.
                boolean zChangedRef = composerImpl.changed(editingId);
                Object objRememberedValue10 = composerImpl.rememberedValue();
                if (zChangedRef || objRememberedValue10 == emptyComposerKey) {
                    objRememberedValue10 = SnapshotStateKt.mutableStateOf(userAccount3.displayName, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(objRememberedValue10);
                }
                MutableState itemSource5 = (MutableState) objRememberedValue10;
                boolean zChangedRef2 = composerImpl.changed(editingId);
                Object objRememberedValue11 = composerImpl.rememberedValue();
                if (zChangedRef2 || objRememberedValue11 == emptyComposerKey) {
                    objRememberedValue11 = SnapshotStateKt.mutableStateOf(userAccount3.username, SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(objRememberedValue11);
                }
                MutableState itemSource6 = (MutableState) objRememberedValue11;
                Object objRememberedValue12 = composerImpl.rememberedValue();
                if (objRememberedValue12 == emptyComposerKey) {
                    objRememberedValue12 = new ClearLambda(editTarget, 3);
                    composerImpl.updateRememberedValue(objRememberedValue12);
                }
                // The dismiss handler is a ClearLambda over editTarget. The confirm lambda gets
                // onEditUser, the account being edited, both field states and editTarget, and the
                // body lambda gets the two field states.
                Dialogs.alertDialog((Function0) objRememberedValue12, ComposableLambdaKt.rememberComposableLambda(-1074319102, true, new ScaffoldFacade(onEditUser, userAccount3, itemSource5, itemSource6, editTarget), composerImpl, 54), null,
                        ComposableLambdaKt.rememberComposableLambda(-1481342588, true, new DismissLambda(editTarget, 8), composerImpl, 54), Dialogs.EDIT_USER_DIALOG_ICON, ComposableLambdaKt.rememberComposableLambda(55605831, true, new EditFieldsLambda(itemSource5, itemSource6, 0), composerImpl, 54), null, 0L,
                        0L, 0L, 0L, null, composerImpl, 1772598, 0, 16276);
            }
            composerImpl.endReplaceGroup();
            if (((Boolean) showAddUser.getValue()).booleanValue()) {
                composerImpl.startReplaceableGroup(-668841928);
                Object objRememberedValue13 = composerImpl.rememberedValue();
                if (objRememberedValue13 == emptyComposerKey) {
                    objRememberedValue13 = new StateLambda(showAddUser, 29);
                    composerImpl.updateRememberedValue(objRememberedValue13);
                }
                Function0 onDismissAddUser = (Function0) objRememberedValue13;
                // Bits 16-18 hold roleSelectCallback's slot, and 131072 (bit 17) means it changed;
                // in that case the AddUserLambda wrapping it and showAddUser is rebuilt.
                boolean addUserChanged = (dirty & 458752) == 131072;
                Object objRememberedValue14 = composerImpl.rememberedValue();
                if (addUserChanged || objRememberedValue14 == emptyComposerKey) {
                    objRememberedValue14 = new AddUserLambda(roleSelectCallback, showAddUser);
                    composerImpl.updateRememberedValue(objRememberedValue14);
                }
                showRoleSelector(currentRole, onDismissAddUser, (Function4) objRememberedValue14, composerImpl, 48);
            } else {
                composerImpl.startReplaceableGroup(-691429272);
            }
            composerImpl.endReplaceGroup();
            UserAccount userAccount4 = (UserAccount) resetTarget.getValue();
            if (userAccount4 == null) {
                composerImpl.startReplaceableGroup(-668521699);
                // Each branch opens and closes exactly one replaceable group with its own key, so
                // the reset dialog's slots stay apart from the empty case.
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-668521698);
                Object objRememberedValue15 = composerImpl.rememberedValue();
                if (objRememberedValue15 == emptyComposerKey) {
                    objRememberedValue15 = new ClearLambda(resetTarget, 0);
                    composerImpl.updateRememberedValue(objRememberedValue15);
                }
                Function0 onDismissReset = (Function0) objRememberedValue15;
                // Bits 25-27 hold onResetPassword's slot, and 67108864 (bit 26) is its changed
                // code. The ScreenCallLambda also captures the target account and resetTarget, and
                // it is rebuilt when either the callback or the account differs.
                boolean resetChanged = (dirty & 234881024) == 67108864 | composerImpl.changed(userAccount4);
                Object objRememberedValue16 = composerImpl.rememberedValue();
                if (resetChanged || objRememberedValue16 == emptyComposerKey) {
                    objRememberedValue16 = new ScreenCallLambda(onResetPassword, userAccount4, resetTarget, 5);
                    composerImpl.updateRememberedValue(objRememberedValue16);
                }
                // showUserCard gets a ClearLambda over resetTarget, created once, as its dismiss
                // handler.
                showUserCard(userAccount4, onDismissReset, (Function2) objRememberedValue16, composerImpl, 48);
                composerImpl.endReplaceGroup();
            }
            UserAccount userAccount5 = (UserAccount) permissionTarget.getValue();
            if (userAccount5 == null) {
                composerImpl.startReplaceableGroup(-668196044);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceableGroup(-668196043);
                Set storedPermissions = (Set) map.get(userAccount5.id);
                // An account with no stored set gets userPermissions, which the loop above left as
                // the empty set.
                Set editorPermissions = storedPermissions == null ? userPermissions : storedPermissions;
                Object objRememberedValue17 = composerImpl.rememberedValue();
                if (objRememberedValue17 == emptyComposerKey) {
                    objRememberedValue17 = new ClearLambda(permissionTarget, 1);
                    composerImpl.updateRememberedValue(objRememberedValue17);
                }
                Function0 onDismissPermissions = (Function0) objRememberedValue17;
                // Bits 28-30 hold onSavePermissions's slot, with 536870912 (bit 29) as its changed
                // code. The ProfileLambda that wraps it together with the account and
                // permissionTarget becomes the editor's backupOperation argument.
                boolean saveChanged = (dirty & 1879048192) == 536870912 | composerImpl.changed(userAccount5);
                Object objRememberedValue18 = composerImpl.rememberedValue();
                if (saveChanged || objRememberedValue18 == emptyComposerKey) {
                    objRememberedValue18 = new ProfileLambda(onSavePermissions, userAccount5, permissionTarget, 1);
                    composerImpl.updateRememberedValue(objRememberedValue18);
                }
                Function1 backupOperation2 = (Function1) objRememberedValue18;
                // (dirty1 & 14) == 4 tests backupOperation's changed code in slot 0 of the second
                // mask; the AccessLambda that wraps it becomes the editor's onSave argument.
                boolean operationChanged = (dirty1 & 14) == 4;
                boolean accessChanged = composerImpl.changed(userAccount5) | operationChanged;
                Object objRememberedValue19 = composerImpl.rememberedValue();
                if (accessChanged || objRememberedValue19 == emptyComposerKey) {
                    objRememberedValue19 = new AccessLambda(backupOperation, userAccount5, permissionTarget, 3);
                    composerImpl.updateRememberedValue(objRememberedValue19);
                }
                showPermissionEditor(userAccount5, editorPermissions, onDismissPermissions, backupOperation2, (Function0) objRememberedValue19, composerImpl, 384);
                composerImpl.endReplaceGroup();
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            // The restart lambda carries all thirteen arguments and the original changed value;
            // dirty1 is recomputed on each run.
            scopeEndGroup.updateScope(new UsersScreenRestartLambda(contentPadding, userAccount, list, set, map, roleSelectCallback, onEditUser, onToggleUser, onResetPassword, onSavePermissions, backupOperation, onDismissNotice, notice, changed));
        }
    }

    /**
     * One account row: a full-width card rounded at 17 units whose content, AccessCallLambda,
     * receives every argument. All ten arguments are compared, so the row is skipped only when the
     * account, the flags, the count and all four callbacks are unchanged. The caller passes 0 for
     * changed, which leaves every comparison to this method.
     */
    public static final void showAccessToggle(UserAccount userAccount, boolean isSelf, boolean canEdit, boolean canEditPermissions, int permissionCount, boolean customized, Function0 onEdit,
            Function0 onToggle, Function0 onReset, Function0 onEditPermissions, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1000958070);
        int dirty = changed | (composerImpl.changed(userAccount) ? 4 : 2) | (composerImpl.changed(isSelf) ? 32 : 16) | (composerImpl.changed(canEdit) ? 256 : 128) | (composerImpl.changed(canEditPermissions) ? 2048 : 1024)
                | (composerImpl.changed(permissionCount) ? 16384 : 8192) | (composerImpl.changed(customized) ? 131072 : 65536) | (composerImpl.changed(onEdit) ? 1048576 : 524288)
                | (composerImpl.changed(onToggle) ? 8388608 : 4194304) | (composerImpl.changed(onReset) ? 67108864 : 33554432) | (composerImpl.changed(onEditPermissions) ? 536870912 : 268435456);
        // 306783378 is the unchanged bit of all ten slots, and the extra 1 adds the force bit.
        if (composerImpl.shouldExecute((306783379 & dirty) != 306783378, dirty & 1)) {
            CardKt.Card(SizeModifiers.fraction(Modifier.Companion, 1.0f), RoundedShapes.rounded(17.0f), null, null, null,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(871333208, true, new AccessCallLambda(permissionCount, customized, userAccount, isSelf, canEdit, onEdit, onReset, canEditPermissions, onEditPermissions, onToggle), composerImpl, 54), composerImpl, 196614, 28);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeEndGroup = composerImpl.endRestartGroup();
        if (scopeEndGroup != null) {
            scopeEndGroup.updateScope(new AccessToggleRestartLambda(userAccount, isSelf, canEdit, canEditPermissions, permissionCount, customized, onEdit, onToggle, onReset, onEditPermissions, changed));
        }
    }
}
