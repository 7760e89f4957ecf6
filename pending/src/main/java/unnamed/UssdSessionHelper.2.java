package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.List;
import java.util.WeakHashMap;

/*
 * The rest of UssdSessionHelper (see UssdSessionHelper.java), parked as in the first commit:
 * members that do not compile against the real libraries / the app's classes, and that nothing
 * built calls (their callers WorkflowLogItem, SettingsNoticeRenderer, ChecksSummaryBlock,
 * ActionLabelRenderer are pending; MAPPINGS maps them to the real library).
 * - emitCompositionContent: foundation's Spacer node (= SpacerKt.Spacer(modifier, composer, 0)).
 * - rememberViewRecomposer / getOrCreateRecomposer: foundation-layout WindowInsetsHolder.current
 *   and its private getOrCreateFor.
 * - getSelectedText / getStringResource / getTextAfterCursor / getTextBeforeCursor: ui-text
 *   TextFieldValueKt.getSelectedText / stringResource / getTextAfterSelection /
 *   getTextBeforeSelection (the packed TextRange is a Kotlin value class).
 * - sendUssdRequest: the other version's USSD start (UssdSessions.startUssdSession is built);
 *   PromptStateMachine, FieldBalanceStore, BalanceRequest, ParsedResponse, SessionRef and
 *   UssdFlowHelpers exist nowhere. ActionType = UssdAction, CarrierNetwork = MobileNetwork,
 *   RouteValidation = SimVerification, UssdRequest (this shape) = UssdPlan.
 * - createTextFieldState: its library class is unidentified.
 */
public abstract class UssdSessionHelper {
    /**
     * The calls run in a fixed order: f0, then k with the factory when the composer's S flag is
     * true or p0 when it is false, then the four h92 writes, then p(true); ContentLambda2's
     * default case uses the same bracket.
     */
    public static final void emitCompositionContent(i30 composer, uc1 modifier) {
        z7 measurePolicy = z7.j;
        o30 composerImpl = (o30) composer;
        int compositeKeyHash = Long.hashCode(composerImpl.T);
        uc1 materializedModifier = za1.a0(composer, modifier);
        qp1 localMap = composerImpl.l();
        b40 factory = c30.b;
        composerImpl.f0();
        if (composerImpl.S) {
            composerImpl.k(factory);
        } else {
            composerImpl.p0();
        }
        h92.y(composer, c30.f, measurePolicy);
        h92.y(composer, c30.e, localMap);
        h92.w(composer, c30.h);
        h92.y(composer, c30.d, materializedModifier);
        h92.q(composer, compositeKeyHash, c30.g);
        composerImpl.p(true);
    }

    /**
     * Fetches the shared recomposer for the composition's View and builds a new ap2 effect only
     * when the recomposer or view changed, or when the slot still holds the empty marker h30.a;
     * otherwise the stored effect is reused before bv2.g receives it.
     */
    public static yt2 rememberViewRecomposer(i30 composer) {
        o30 composerImpl = (o30) composer;
        View view = (View) composerImpl.j(AndroidCompositionLocals_androidKt.f);
        yt2 recomposer = getOrCreateRecomposer(view);
        // The non-short-circuit | makes h run for both the recomposer and the view on every pass,
        // not just until the first change is found.
        boolean changed = composerImpl.h(recomposer) | composerImpl.h(view);
        Object effect = composerImpl.P();
        if (changed || effect == h30.a) {
            effect = new ap2(recomposer, 3, view);
            composerImpl.m0(effect);
        }
        bv2.g(recomposer, (vr0) effect, composerImpl);
        return recomposer;
    }

    /**
     * One yt2 is kept per View in the static WeakHashMap yt2.v; the lock makes the get-then-put
     * atomic, so two threads cannot each create one for the same view, and the weak keys let an
     * entry go once its View is unreachable.
     */
    public static yt2 getOrCreateRecomposer(View view) {
        WeakHashMap recomposers = yt2.v;
        yt2 recomposer;
        synchronized (recomposers) {
            Object obj = recomposers.get(view);
            if (obj == null) {
                obj = new yt2(view);
                recomposers.put(view, obj);
            }
            recomposer = (yt2) obj;
        }
        return recomposer;
    }

    /**
     * Slices the text from tg2.f(selection) to tg2.e(selection), where value.b carries the whole
     * selection packed in one long.
     */
    public static final kd getSelectedText(yf2 value) {
        kd text = value.a;
        long selection = value.b;
        return text.subSequence(tg2.f(selection), tg2.e(selection));
    }

    /**
     * The result of the first j call is not used; the string is resolved through the Context read
     * from local b.
     */
    public static final String getStringResource(int id, i30 composer) {
        o30 composerImpl = (o30) composer;
        composerImpl.j(AndroidCompositionLocals_androidKt.a);
        return ((Context) composerImpl.j(AndroidCompositionLocals_androidKt.b)).getResources().getString(id);
    }

    public static final kd getTextAfterCursor(yf2 value, int length) {
        kd text = value.a;
        long selection = value.b;
        int start = tg2.e(selection);
        int selectionEnd = tg2.e(selection);
        // The overflow test is negative only when length and selectionEnd share a sign that end
        // lacks. With selectionEnd 5, length 3 and a text of 6 chars, end is 8 and the slice is
        // 5..6. With length Integer.MAX_VALUE the sum wraps negative and textLength is used
        // instead.
        int end = selectionEnd + length;
        int textLength = value.a.f.length();
        // When the sum overflows, the end falls back to the text length
        return text.subSequence(start, Math.min(((length ^ end) & (selectionEnd ^ end)) < 0 ? textLength : end, textLength));
    }

    public static final kd getTextBeforeCursor(yf2 value, int length) {
        kd text = value.a;
        long selection = value.b;
        int selectionStart = tg2.f(selection);
        // A length larger than the cursor position is clamped by Math.max; e.g. selectionStart 4
        // and length 10 give begin -6, so the slice is 0..4.
        int begin = selectionStart - length;
        // When the difference overflows, the start clamps to 0
        return text.subSequence(Math.max(0, ((selectionStart ^ begin) & (length ^ selectionStart)) < 0 ? 0 : begin), tg2.f(selection));
    }

    public static UssdResult sendUssdRequest(Context context, ActionType sessionType, CarrierNetwork network, UssdRequest spec, SimRoute simRoute, long createdAt, String label, Long linkedId) {
        CarrierNetwork verifiedSim = network;
        String dialableCode = spec.code;
        List<String> steps = spec.steps;
        FieldBalanceStore balanceStore = new FieldBalanceStore(context);
        BalanceRequest stored = balanceStore.current();
        ParsedResponse parsedResponse = new PromptStateMachine(context).current();
        Integer simSlotForSubId = null;
        // A session counts as pending when either a stored balance request or a parsed prompt
        // response exists; the label is carried only when both refer to the same sessionId. Any
        // pending session blocks this request.
        SessionRef pendingSession = stored != null ? new SessionRef(stored.sessionId, (parsedResponse == null || !parsedResponse.sessionId.equals(stored.sessionId)) ? null : parsedResponse.label, stored.sessionId) : parsedResponse != null ? new SessionRef(null, parsedResponse.label, parsedResponse.sessionId) : null;
        if (pendingSession != null) {
            return new UssdFailure("Close the network prompt and stop the previous USSD session before retrying.");
        }
        ActionType generic = ActionType.GENERIC;
        // Non-generic actions must still route to the SIM the caller chose and must pass validate,
        // which supplies the slot. Generic actions take the slot from resolveSimSlot, and a
        // negative result leaves it null so the check below fails.
        if (sessionType != generic) {
            UssdSimRouter router = new UssdSimRouter(context);
            if (router.routeFor(network) != simRoute) {
                return new UssdFailure("SIM routing changed. Review the selected operator SIM and retry.");
            }
            RouteValidation validation = router.validate(network);
            if (!validation.valid) {
                return new UssdFailure(validation.message);
            }
            simSlotForSubId = validation.simSlot;
        } else {
            int simSlot = UssdFlowHelpers.resolveSimSlot(context, simRoute);
            Integer boxedSimSlot = simSlot;
            if (simSlot >= 0) {
                simSlotForSubId = boxedSimSlot;
            }
        }
        if (simSlotForSubId == null) {
            return new UssdFailure("The selected SIM is unavailable. Review SIM routing and retry.");
        }
        // Scripted steps are refused while the accessibility service is off.
        if (!steps.isEmpty() && !isAccessibilityServiceEnabled(context)) {
            return new UssdFailure("Enable Samplesoft USSD Automation in Accessibility settings first.");
        }
        if (sessionType == generic) {
            // For generic actions the network is replaced by the one found for the route, which
            // may be null.
            verifiedSim = findSimForRouting(context, simRoute);
        }
        // Verification is kept only if the request asks for it, a network is known and the service
        // is enabled; with no steps and no verification, the code is dialed without starting a
        // session.
        boolean verifyNetwork = spec.verifyNetwork && verifiedSim != null && isAccessibilityServiceEnabled(context);
        if (steps.isEmpty() && !verifyNetwork) {
            return UssdFlowHelpers.dial(context, dialableCode, simRoute, simSlotForSubId);
        }
        // The session starts before the dial with a copied UssdRequest that carries the recomputed
        // verifyNetwork, falling back to the given network when none was verified. A failed dial
        // clears the session, so the pending check above does not block the next call.
        PromptStateMachine promptStateMachine = new PromptStateMachine(context);
        CarrierNetwork sessionNetwork = verifiedSim == null ? network : verifiedSim;
        promptStateMachine.start(sessionType, sessionNetwork, new UssdRequest(dialableCode, steps, spec.label, spec.confirm, verifyNetwork, spec.reference), createdAt, label, linkedId, simSlotForSubId);
        UssdResult result = UssdFlowHelpers.dial(context, dialableCode, simRoute, simSlotForSubId);
        if (result instanceof UssdFailure) {
            promptStateMachine.clear();
        }
        return result;
    }

    public static hq2 createTextFieldState(String initialValue, int receiver) {
        // Builds an hq2 that holds initialValue together with a cy0 made of four zeros.
        return new hq2(new cy0(0, 0, 0, 0), initialValue);
    }
}
