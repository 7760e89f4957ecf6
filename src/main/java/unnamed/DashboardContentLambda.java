/*
 * Renders a dashboard top bar in two steps chosen by kind. Kind 0 draws a surface colored from the
 * theme's Surface role and uses a copy of this class with kind 1 as the surface's content. Kind 1
 * lays out the bar row itself: an optional navigation button, the title, three icon buttons, a
 * message dialog for staff users and a review prompt. Each click and semantics handler is kept in
 * the composer's remembered slots and rebuilt only when the states or objects it captures change.
 * Because those slots are positional, the order of the remember calls must stay the same between
 * compositions.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.TextStyle;

import com.ixratec.momo.MoMoApplication;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardContentLambda implements Function2 {
    /**
     * 0 draws the surface wrapper; any other value draws the bar row inside it.
     */
    public final int kind;
    public final ScreenType role;
    public final MutableState accountState;
    public final MutableState selectedState;
    public final MutableState staffState;
    public final MutableState ownerState;
    public final Function1 content;
    public final AuthUiState session;
    public final TransactionStore navigator;
    public final Set permissions;
    public final Context context;

    public DashboardContentLambda(ScreenType role, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function1 function1, AuthUiState authUiState, TransactionStore navigator, Set set, Context context, int i) {
        this.kind = i;
        this.role = role;
        this.accountState = mutableState;
        this.selectedState = mutableState2;
        this.staffState = mutableState3;
        this.ownerState = mutableState4;
        this.content = function1;
        this.session = authUiState;
        this.navigator = navigator;
        this.permissions = set;
        this.context = context;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.kind;
        Unit unit2 = Unit.INSTANCE;
        switch (i) {
            case 0: {
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                // In Compose's changed flags, the two low bits equal to 2 mean the caller reports
                // its arguments as unchanged. So changed = 2 calls shouldExecute with false and 0
                // and lets composition skip, while a set bit 0 forces the body to run.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // rememberComposableLambda under key 1005049458 keeps one lambda instance
                    // across recompositions and only updates its block. The surface content is
                    // therefore this class again, with kind 1 and all the same fields.
                    LayoutKit.ContainerSurface(null, null, ColorResolver.fromRole((ColorScheme) composer.consume(ColorResolver.LOCAL_SCHEME), ColorSchemeKeyTokens.Surface), 0L, 1.0f, 0.0f, null,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(1005049458, true,
                            new DashboardContentLambda(this.role, this.accountState, this.selectedState, this.staffState, this.ownerState, this.content, this.session, this.navigator, this.permissions, this.context,
                            1), composer, 54), composer, 12607488, 107);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            default: {
                ScreenType role = this.role;
                // primaryTab decides both whether the navigation button appears and which title is
                // shown.
                boolean enabled = role.primaryTab;
                int iIntValue = (Integer) changedArg;
                Composer composer = (Composer) composerArg;
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifierFillWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0f);
                    WindowInsetsHolder.Companion insetsCache = WindowInsetsHolder.Companion;
                    // The status bar insets are applied before the 12 and 4 padding, so the bar's
                    // content starts below the status bar.
                    Modifier modifierPaddingHV = PaddingModifiers.paddingHV(WindowInsetsPaddingKt.windowInsetsPadding(modifierFillWidth, insetsCache.current(composer, 0).getStatusBars()), 12.0f, 4.0f);
                    Alignment.Vertical centerAlignment = Alignment.Companion.getCenterVertically();
                    MeasurePolicy measurePolicyA = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), centerAlignment, composer, 48);
                    int iHashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
                    Modifier modifierMaterialize = ComposedModifierKt.materializeModifier(composer, modifierPaddingHV);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0 = ColumnLayoutKeys.CONSTRUCTOR;
                    // The row node is created from the factory only while inserting. Its measure
                    // policy, locals, key hash, node check and modifier then follow in this order,
                    // and the endNode at the end of this branch closes it.
                    composer.startNode();
                    if (composer.getInserting()) {
                        composer.createNode(function0);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_MEASURE_POLICY, measurePolicyA);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_LOCALS, compositionLocalMapCurrentCompositionLocalMap);
                    ComposeNodeKt.setHash(composer, iHashCode, ColumnLayoutKeys.SET_KEY_HASH);
                    ComposeNodeKt.emit(composer, ColumnLayoutKeys.NODE_CHECK);
                    ComposeNodeKt.set(composer, ColumnLayoutKeys.SET_MODIFIER, modifierMaterialize);
                    MutableState mutableState4 = this.accountState;
                    MutableState mutableState5 = this.selectedState;
                    Object emptyValue = Composer.Companion.getEmpty();
                    // Only screens that are not primary tabs get the navigation button. Each
                    // branch opens a group with its own key so the composer can tell the two
                    // apart, and endReplaceGroup closes either one.
                    if (!enabled) {
                        composer.startReplaceableGroup(223363752);
                        boolean zChanged = composer.changed(mutableState4) | composer.changed(mutableState5);
                        Object rememberedValue = composer.rememberedValue();
                        if (zChanged || rememberedValue == emptyValue) {
                            // The handler is recreated when accountState or selectedState changes,
                            // because it captures both.
                            rememberedValue = new ReviewEffectP(mutableState5, mutableState4, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        ButtonComponent.textButton((Function0) rememberedValue, null, false, null, null, null, (Function3) TopBarIcons.NAV_ICON, composer, 805306368, 510);
                    } else {
                        composer.startReplaceableGroup(-1681120148);
                    }
                    composer.endReplaceGroup();
                    // Primary tabs show a fixed app name; every other screen shows role.title.
                    String title = enabled ? "Example Wallet" : role.title;
                    TextStyle titleStyle = ((Typography) composer.consume(ThemeColors.LOCAL_TYPOGRAPHY)).getTitleLarge();
                    // The title takes weight 1, so it fills the space between the leading button
                    // and the trailing icons.
                    TextComponent.text(title, new LayoutWeightElement(1.0f, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960,
                            110588);
                    composer.startReplaceableGroup(223375328);
                    MutableState staffState = this.staffState;
                    boolean zChanged2 = composer.changed(staffState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || rememberedValue2 == emptyValue) {
                        rememberedValue2 = new ToggleStateHandler(staffState, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    Function0 staffClick = (Function0) rememberedValue2;
                    // This semantics lambda captures nothing, so it is created on the first
                    // composition and never replaced.
                    Object semanticsHandler = composer.rememberedValue();
                    if (semanticsHandler == emptyValue) {
                        semanticsHandler = new SemanticsLambda(10);
                        composer.updateRememberedValue(semanticsHandler);
                    }
                    IconButtonKt.IconButton(staffClick, SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) semanticsHandler), false, null, null, (Function2) TopBarIcons.FIRST_ACTION_ICON, composer, 1572864, 60);
                    composer.endReplaceGroup();
                    MutableState ownerState = this.ownerState;
                    boolean ownerChanged = composer.changed(ownerState);
                    Object ownerHandler = composer.rememberedValue();
                    if (ownerChanged || ownerHandler == emptyValue) {
                        ownerHandler = new ToggleStateHandler(ownerState, 1);
                        composer.updateRememberedValue(ownerHandler);
                    }
                    IconButtonKt.IconButton((Function0) ownerHandler, null, false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-1787012338, true, new WorkflowMenuAction(12), composer, 54), composer, 1572864, 62);
                    boolean darkBackground;
                    // The theme toggle depends on the current background: a luminance below 0.3
                    // counts as dark. For example, 0.1 gives true and 0.5 gives false.
                    if (HomeBars.luminance(ColorResolver.fromRole((ColorScheme) composer.consume(ColorResolver.LOCAL_SCHEME), ColorSchemeKeyTokens.Background)) < 0.3f) {
                        darkBackground = true;
                    } else {
                        darkBackground = false;
                    }
                    Function1 content = this.content;
                    // The click handler captures content and darkBackground, so it is rebuilt when
                    // either one changes. Its semantics and icon depend only on darkBackground.
                    boolean themeChanged = composer.changed(content) | composer.changed(darkBackground);
                    Object themeHandler = composer.rememberedValue();
                    if (themeChanged || themeHandler == emptyValue) {
                        themeHandler = new ThemeToggleHandler(content, darkBackground, 1);
                        composer.updateRememberedValue(themeHandler);
                    }
                    Function0 themeClick = (Function0) themeHandler;
                    boolean darkChanged = composer.changed(darkBackground);
                    Object themeSemantics = composer.rememberedValue();
                    if (darkChanged || themeSemantics == emptyValue) {
                        themeSemantics = new ThemeSemantics(darkBackground);
                        composer.updateRememberedValue(themeSemantics);
                    }
                    IconButtonKt.IconButton(themeClick, SemanticsModifierKt.semantics(modifierCompanion, false, (Function1) themeSemantics), false, null, null, (Function2) ComposableLambdaKt.rememberComposableLambda(-449637781, true, new ThemeIconContent(1, darkBackground), composer, 54),
                            composer, 1572864, 60);
                    UserAccount user = this.session.currentUser;
                    // The message dialog is composed only when the signed-in user's role is
                    // exactly STAFF. A null user gives a null role and takes the empty branch.
                    if (Intrinsics.areEqual(user != null ? user.role : null, "STAFF")) {
                        composer.startReplaceableGroup(-1664252366);
                        Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()))
                                .getApplicationContext();
                        applicationContext.getClass();
                        // The API client is taken from the application object, so this cast holds
                        // only when the application context is that application class.
                        ApiClient businessCloudClient = ((MoMoApplication) applicationContext).getBusinessCloudClient();
                        if (user == null) {
                            throw new IllegalArgumentException("Required value was null.");
                        }
                        ChatScreenUtils.showMessageDialog(businessCloudClient, user.id, composer, 0);
                    } else {
                        composer.startReplaceableGroup(-1681120148);
                    }
                    composer.endReplaceGroup();
                    // Owner status and the Reports and Reconciliation permission checks together
                    // decide what the review prompt below offers.
                    boolean zAreEqual = Intrinsics.areEqual(user != null ? user.role : null, "OWNER");
                    Set set2 = this.permissions;
                    boolean reportsAllowed = MoMoComposeHelpers.isTabAllowed(ScreenType.Reports, set2);
                    boolean reconciliationAllowed = MoMoComposeHelpers.isTabAllowed(ScreenType.Reconciliation, set2);
                    TransactionStore navigator = this.navigator;
                    Context context2 = this.context;
                    // The report action captures the navigator, the permission set, the context
                    // and both states. changedInstance compares the objects by reference, so
                    // passing a new but equal set also rebuilds the action.
                    boolean zChanged3 = composer.changedInstance(navigator) | composer.changedInstance(set2) | composer.changedInstance(context2) | composer.changed(mutableState4) | composer.changed(mutableState5);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (zChanged3 || rememberedValue3 == emptyValue) {
                        rememberedValue3 = new ReportDispatchAction(navigator, set2, context2, mutableState4, mutableState5, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    Function0 composableLambda2 = (Function0) rememberedValue3;
                    // The settings action uses the same inputs except the navigator, so it is
                    // cached separately from the report action.
                    boolean zChanged4 = composer.changedInstance(set2) | composer.changedInstance(context2) | composer.changed(mutableState4) | composer.changed(mutableState5);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (zChanged4 || rememberedValue4 == emptyValue) {
                        rememberedValue4 = new SettingsNavigationAction(set2, context2, mutableState4, mutableState5, 12);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    MoMoComposeHelpers.ReviewPrompt(zAreEqual, reportsAllowed, reconciliationAllowed, composableLambda2, (Function0) rememberedValue4, composer, 0);
                    // Closes the row node opened above.
                    composer.endNode();
                } else {
                    // Skip path: the row is not emitted and its group is skipped as a whole.
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
