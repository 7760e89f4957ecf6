package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.focus.FocusRequesterModifierKt;

/**
 * The counter screen's shared composable labels (UssdCounterKt.showCounterScreen): the same
 * singletons ComposeHelpers2 builds as cachedLambda10..26 (same keys and label lambdas), which
 * cannot be built yet, so the counter holds its own. Button labels are ToolbarActionContent,
 * field labels and dialog titles/texts ScreenTextLambda.
 */
public final class CounterContent {
    /** "Record manual transaction" (the counter's manual-record button). */
    public static final ComposableLambda exitButtonContent = ComposableLambdaKt.composableLambdaInstance(-1808362806, false, new ToolbarActionContent(15));
    /** "Custom USSD". */
    public static final ComposableLambda customUssdButtonContent = ComposableLambdaKt.composableLambdaInstance(1313022401, false, new ToolbarActionContent(16));
    /** "Balance". */
    public static final ComposableLambda walletActionContent = ComposableLambdaKt.composableLambdaInstance(-1430320474, false, new ToolbarActionContent(17));
    /** "Commission". */
    public static final ComposableLambda tokenCashOutContent = ComposableLambdaKt.composableLambdaInstance(2113613725, false, new ToolbarActionContent(18));
    /** "Voucher / token". */
    public static final ComposableLambda moreActionsContent = ComposableLambdaKt.composableLambdaInstance(1159249346, false, new ToolbarActionContent(19));
    /** "Amount (GHS)" / "0.00" (amount field). */
    public static final ComposableLambda operatorLabel = ComposableLambdaKt.composableLambdaInstance(299637215, false, new ScreenTextLambda(17));
    public static final ComposableLambda operatorPlaceholder = ComposableLambdaKt.composableLambdaInstance(-172360194, false, new ScreenTextLambda(18));
    /** "Recipient number" / "024 000 0000" (phone field). */
    public static final ComposableLambda phoneLabel = ComposableLambdaKt.composableLambdaInstance(-263576864, false, new ScreenTextLambda(19));
    public static final ComposableLambda phonePlaceholder = ComposableLambdaKt.composableLambdaInstance(831249569, false, new ScreenTextLambda(20));
    /** Title of the amount warning dialog: "Abnormal transaction warning". */
    public static final ComposableLambda warningIcon = ComposableLambdaKt.composableLambdaInstance(-1311955283, false, new ScreenTextLambda(21));
    /** Title and text of the accessibility disclosure dialog. */
    public static final ComposableLambda disclosureIcon = ComposableLambdaKt.composableLambdaInstance(-1845229206, false, new ScreenTextLambda(22));
    public static final ComposableLambda disclosureTitle = ComposableLambdaKt.composableLambdaInstance(493591177, false, new ScreenTextLambda(23));
    /** Dialog buttons: "CONTINUE", "CANCEL" (warning), "I UNDERSTAND — CONTINUE", "NOT NOW" (disclosure). */
    public static final ComposableLambda continueLabel = ComposableLambdaKt.composableLambdaInstance(-961300415, false, new ToolbarActionContent(20));
    public static final ComposableLambda cancelLabel = ComposableLambdaKt.composableLambdaInstance(1348385426, false, new ToolbarActionContent(21));
    public static final ComposableLambda understandLabel = ComposableLambdaKt.composableLambdaInstance(-1173330178, false, new ToolbarActionContent(22));
    public static final ComposableLambda notNowLabel = ComposableLambdaKt.composableLambdaInstance(796102735, false, new ToolbarActionContent(23));

    private CounterContent() {
    }

    /** The phone field's modifier: focusable through requester (the amount field's Next moves here). */
    public static Modifier withFocusTarget(Modifier modifier, FocusRequester requester) {
        return FocusRequesterModifierKt.focusRequester(modifier, requester);
    }
}
