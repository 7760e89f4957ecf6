package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.ixratec.momo.MoMoApplication;

import java.util.Set;
import java.util.WeakHashMap;

/**
 * Top bar content. Kind 0 wraps the bar in a Surface using the theme container color, and every
 * other kind draws the bar row itself.
 */
public final class DashboardContentLambda implements Function2 {
    public final int kind;
    public final Role role;
    public final MutableState accountState;
    public final MutableState selectedState;
    public final MutableState staffState;
    public final MutableState ownerState;
    public final Function1 content;
    public final AuthUiState session;
    public final Navigator navigator;
    public final Set permissions;
    public final Context context;

    public DashboardContentLambda(Role role, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Function1 function1, AuthUiState authUiState, Navigator navigator, Set set, Context context, int i) {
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
                ComposeScope composeScope = (ComposeScope) composerArg;
                int changed = (Integer) changedArg;
                Composer composer = (Composer) composeScope;
                if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
                    // The inner content is a copy of this lambda with kind 1, so the same fields
                    // reach the row.
                    ContainerComponents.Surface(null, null, ((AppSettings) composer.consume(LocalContentColor.key)).containerColor, 0L, 1.0f, 0.0f, null,
                            CollectionUtils.composableLambda(1005049458,
                            new DashboardContentLambda(this.role, this.accountState, this.selectedState, this.staffState, this.ownerState, this.content, this.session, this.navigator, this.permissions, this.context,
                            1), composer), composer, 12607488, 107);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
            default: {
                Role role = this.role;
                boolean enabled = role.enabled;
                ComposeScope composeScope2 = (ComposeScope) composerArg;
                int iIntValue = (Integer) changedArg;
                Composer composer = (Composer) composeScope2;
                if (composer.shouldSkip(iIntValue & 1, (iIntValue & 3) != 2)) {
                    ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
                    Modifier modifierFillWidth = SizeModifiers.fillWidth(modifierCompanion, 1.0f);
                    WeakHashMap insetsCache = WindowInsetsHolder.CACHE;
                    // Insets padding comes first, so the 12 horizontal and 4 vertical padding
                    // apply inside the top inset.
                    Modifier modifierPaddingHV = PaddingModifiers.paddingHV(CoroutineLauncher.insetsPadding(modifierFillWidth, SimAccountHelper.current(composer).topInsets), 12.0f, 4.0f);
                    VerticalAlignment centerAlignment = TransactionParser.CENTER_BIAS;
                    MeasurePolicy measurePolicyA = LayoutPolicies.rowMeasurePolicy(ComposeHelpers2.ROW_ARRANGEMENT, centerAlignment, composer, 48);
                    int iHashCode = Long.hashCode(composer.compoundKeyHash);
                    CompositionLocalMap compositionLocalMapCurrentCompositionLocalMap = composer.currentCompositionLocalMap();
                    Modifier modifierMaterialize = TransactionReportKt.materialize(composer, modifierPaddingHV);
                    ComposeUiNode.Companion.getClass();
                    Function0 function0 = ColumnLayoutKeys.CONSTRUCTOR;
                    composer.startNode();
                    if (composer.inserting) {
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
                    EmptyValue emptyValue = EmptyComposerKey.INSTANCE;
                    // This button appears only when the role is not enabled. The other branch
                    // opens an empty group, so slot positions stay fixed either way.
                    if (!enabled) {
                        composer.startReplaceableGroup(223363752);
                        boolean zChanged = composer.changed(mutableState4) | composer.changed(mutableState5);
                        Object rememberedValue = composer.rememberedValue();
                        if (zChanged || rememberedValue == emptyValue) {
                            rememberedValue = new StateSwapHandler(mutableState5, mutableState4, 1);
                            composer.updateRememberedValue(rememberedValue);
                        }
                        Intrinsics.textButton((ComposableLambda) (ClickHandler) rememberedValue, null, false, null, null, null, ThemeColors.NAV_ICON, composer, 805306368, 510);
                    } else {
                        composer.startReplaceableGroup(-1681120148);
                    }
                    composer.end(false);
                    // Enabled roles show the fixed title; other roles show their own title.
                    String title = enabled ? "Example Wallet" : role.title;
                    TextStyle titleStyle = ((Typography) composer.consume(LocalTypography.key)).title;
                    // Weight 1 lets the title take the remaining width and pushes the icons to the
                    // end of the row.
                    TextComponents.text(title, new LayoutWeight(1.0f, true), 0L, 0L, null, 0L, null, 0L, 2, false, 1, 0, titleStyle, composer, 0, 24960,
                            110588);
                    composer.startReplaceableGroup(223375328);
                    MutableState staffState = this.staffState;
                    boolean zChanged2 = composer.changed(staffState);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (zChanged2 || rememberedValue2 == emptyValue) {
                        rememberedValue2 = new ToggleStateHandler(staffState, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ComposableLambda staffClick = (ComposableLambda) rememberedValue2;
                    // Remembered with no key, so this is built once for this position and kept
                    // afterwards.
                    Object semanticsHandler = composer.rememberedValue();
                    if (semanticsHandler == emptyValue) {
                        semanticsHandler = new SemanticsLambda(10);
                        composer.updateRememberedValue(semanticsHandler);
                    }
                    PaddingModifiers.iconButton(staffClick, Semantics.semantics(modifierCompanion, false, (Function1) semanticsHandler), false, null, null, ThemeColors.FIRST_ACTION_ICON, composer, 1572864, 60);
                    composer.end(false);
                    MutableState ownerState = this.ownerState;
                    boolean ownerChanged = composer.changed(ownerState);
                    Object ownerHandler = composer.rememberedValue();
                    if (ownerChanged || ownerHandler == emptyValue) {
                        ownerHandler = new ToggleStateHandler(ownerState, 1);
                        composer.updateRememberedValue(ownerHandler);
                    }
                    PaddingModifiers.iconButton((ComposableLambda) ownerHandler, null, false, null, null, ThemeColors.SECOND_ACTION_ICON, composer, 1572864, 62);
                    boolean darkBackground;
                    // The background counts as dark when its luminance is below 0.3: black at 0.0
                    // is dark and white at 1.0 is not.
                    if (Colors.luminance(((AppSettings) composer.consume(LocalContentColor.key)).backgroundColor) < 0.3f) {
                        darkBackground = true;
                    } else {
                        darkBackground = false;
                    }
                    Function1 content = this.content;
                    // The handler captures darkBackground, so it is rebuilt when the background
                    // crosses the threshold.
                    boolean themeChanged = composer.changed(content) | composer.changedBoolean(darkBackground);
                    Object themeHandler = composer.rememberedValue();
                    if (themeChanged || themeHandler == emptyValue) {
                        themeHandler = new ThemeToggleHandler(content, darkBackground, 1);
                        composer.updateRememberedValue(themeHandler);
                    }
                    ComposableLambda themeClick = (ComposableLambda) themeHandler;
                    boolean darkChanged = composer.changedBoolean(darkBackground);
                    Object themeSemantics = composer.rememberedValue();
                    if (darkChanged || themeSemantics == emptyValue) {
                        themeSemantics = new ThemeSemantics(darkBackground);
                        composer.updateRememberedValue(themeSemantics);
                    }
                    PaddingModifiers.iconButton(themeClick, Semantics.semantics(modifierCompanion, false, (Function1) themeSemantics), false, null, null, CollectionUtils.composableLambda(-449637781, new ThemeIconContent(1, darkBackground), composer),
                            composer, 1572864, 60);
                    SessionUser user = this.session.user;
                    // Role strings compare exactly and case-sensitively; a null user matches
                    // neither STAFF nor OWNER.
                    if (Intrinsics.areEqual(user != null ? user.role : null, "STAFF")) {
                        composer.startReplaceableGroup(-1664252366);
                        Context applicationContext = ((Context) composer.consume(AndroidCompositionLocals_androidKt.LocalContext))
                                .getApplicationContext();
                        applicationContext.getClass();
                        // The application context must be the app's own Application subclass; any
                        // other type makes this cast throw.
                        CloudClient businessCloudClient = ((MoMoApplication) applicationContext).getBusinessCloudClient();
                        if (user == null) {
                            ErrorHelpers.fail("Required value was null.");
                            return null;
                        }
                        // Business sync runs only for staff users, keyed by their account id.
                        ResultKt.syncBusiness(businessCloudClient, user.accountId, composer, 0);
                    } else {
                        composer.startReplaceableGroup(-1681120148);
                    }
                    composer.end(false);
                    boolean zAreEqual = Intrinsics.areEqual(user != null ? user.role : null, "OWNER");
                    Set set2 = this.permissions;
                    // Permissions decide which menu entries are offered; ownership is passed to
                    // the menu separately.
                    boolean reportsAllowed = ComposeHelpers2.isAllowed(Role.Reports, set2);
                    boolean reconciliationAllowed = ComposeHelpers2.isAllowed(Role.Reconciliation, set2);
                    Navigator navigator = this.navigator;
                    Context context2 = this.context;
                    // The report action is rebuilt when the navigator, permissions, context or
                    // either state changes. The settings action below uses the same keys without
                    // the navigator.
                    boolean zChanged3 = composer.changedInstance(navigator) | composer.changedInstance(set2) | composer.changedInstance(context2) | composer.changed(mutableState4) | composer.changed(mutableState5);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (zChanged3 || rememberedValue3 == emptyValue) {
                        rememberedValue3 = new ReportDispatchAction(navigator, set2, context2, mutableState4, mutableState5, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ComposableLambda composableLambda2 = (ComposableLambda) rememberedValue3;
                    boolean zChanged4 = composer.changedInstance(set2) | composer.changedInstance(context2) | composer.changed(mutableState4) | composer.changed(mutableState5);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (zChanged4 || rememberedValue4 == emptyValue) {
                        rememberedValue4 = new SettingsNavigationAction(set2, context2, mutableState4, mutableState5, 12);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    SyncStatus.actionsMenu(zAreEqual, reportsAllowed, reconciliationAllowed, composableLambda2, (ComposableLambda) rememberedValue4, composer, 0);
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit2;
            }
        }
    }
}
