/*
 * Reads the amount and recipient text from shared MutableState holders, writes each field's
 * message back into its own error state, and shows errors through UssdCounterKt.showError. Inputs
 * are checked twice: first against the raw text to set the field errors, and again after trimming
 * while the command is built. A successful build yields a UssdPlan, which is combined with a
 * RequestData payload and a chosen network into a UssdRequest. That request is handed on together
 * with the holders and callbacks the object was constructed with, and the object keeps no state of
 * its own between calls.
 */
package unnamed;

import android.content.Context;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableState;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

/**
 * Handles one run request. It checks amount and recipient, builds the USSD code or codes for the
 * chosen mode, and passes a job to requestPermissionsAndStart. Every exit returns Unit,
 * except an unknown mode or result type, which throws.
 */
final public class UssdRunWorkflow implements Function1 {

    public final Context context;
    public final CoroutineScope scope;
    /**
     * Read as a Boolean at the start of every call; false makes the call do nothing.
     */
    public final MutableState enabledFlag;
    public final Function2 ussdDispatcher;
    /**
     * Holds the amount text as typed; this class reads it but never writes it.
     */
    public final MutableState amountState;
    /**
     * Set to the amount message, or to null, on each call that passes the start gate.
     */
    public final MutableState amountError;
    public final MutableState recipientState;
    public final MutableState recipientError;
    public final MobileNetwork simCard;
    /**
     * sessionRepository, navigator, onStart, logger, scope, ussdDispatcher, resultHandler,
     * progress, onSuccess and errorMessage are only passed on, unchanged, to
     * requestPermissionsAndStart.
     */
    public final AccessibilityPrefs sessionRepository;
    public final ManagedActivityResultLauncher navigator;
    public final MutableState onStart;
    public final UssdSimRouter logger;
    public final ClientNumberStore resultHandler;
    public final MutableState progress;
    /**
     * Set to false when the first validation fails, when a build fails, or when a plan is
     * dispatched.
     */
    public final MutableState showCustomUssd;
    public final MutableState isBusy;
    public final Function3 onSuccess;
    public final MutableState errorMessage;

    /**
     * Stores all nineteen arguments as given; nothing is checked or read until invoke runs.
     */
    public UssdRunWorkflow(MutableState enabledFlag, MobileNetwork simCard, MutableState isBusy, MutableState amountState, MutableState amountError, MutableState recipientState, MutableState recipientError, Context context, MutableState showCustomUssd, AccessibilityPrefs sessionRepository, ManagedActivityResultLauncher navigator, MutableState onStart, UssdSimRouter logger, CoroutineScope scope, Function2 ussdDispatcher, ClientNumberStore resultHandler, MutableState progress, Function3 onSuccess, MutableState errorMessage) {
        this.enabledFlag = enabledFlag;
        this.simCard = simCard;
        this.isBusy = isBusy;
        this.amountState = amountState;
        this.amountError = amountError;
        this.recipientState = recipientState;
        this.recipientError = recipientError;
        this.context = context;
        this.showCustomUssd = showCustomUssd;
        this.sessionRepository = sessionRepository;
        this.navigator = navigator;
        this.onStart = onStart;
        this.logger = logger;
        this.scope = scope;
        this.ussdDispatcher = ussdDispatcher;
        this.resultHandler = resultHandler;
        this.progress = progress;
        this.onSuccess = onSuccess;
        this.errorMessage = errorMessage;
    }

    @Override
    public final Object invoke(Object obj) {
        UssdEntry runInput = (UssdEntry) obj;
        // getClass() makes a null input throw NullPointerException, and a non-UssdEntry input
        // fails the cast above with ClassCastException.
        runInput.getClass();
        SimRoute slot = runInput.sim;
        // steps holds the custom code text: a single template in mode 1, or several templates
        // separated by commas or line breaks in mode 0.
        String customCode = runInput.steps;
        // Nothing happens when the feature flag is off or a run is already busy. Callers then get
        // Unit with no error shown.
        if ((Boolean) this.enabledFlag.getValue() && !(Boolean) this.isBusy.getValue()) {
            // Validate inputs before attempting USSD.
            String amountErrorText = null;
            if (runInput.hasAmount()) {
                Regex amountValidator = CurrencyUtils.amountPattern;
                // A null amount text throws NullPointerException here instead of being reported as
                // an input error.
                Objects.requireNonNull((String) this.amountState.getValue());
                // The parse runs only when the pattern matches; for example, text that matches but
                // parses to 0 still gets the message.
                if (!CurrencyUtils.amountPattern.matches((String) this.amountState.getValue()) || MoneyFormat.parse((String) this.amountState.getValue()) <= 0) {
                    amountErrorText = "Enter an amount greater than zero.";
                }
            }
            // Written on every gated call, so a null here clears an error left from an earlier
            // run, including when the entry takes no amount.
            this.amountError.setValue(amountErrorText);

            String recipientErrorText = null;
            if (runInput.hasRecipient()) {
                Pattern recipientRegex = Pattern.compile("0[0-9]{9}");
                // The raw text must be a 0 followed by nine digits: 0241234567 passes, while
                // 241234567 or a value with a trailing space fails.
                if (!recipientRegex.matcher((String) this.recipientState.getValue()).matches()) {
                    recipientErrorText = "Enter a valid 10-digit number starting with 0.";
                }
            }
            this.recipientError.setValue(recipientErrorText);

            // Reads back the error states just written, so both messages appear together in one
            // showError call, amount first, joined by a space.
            if (this.amountError.getValue() != null || this.recipientError.getValue() != null) {
                String errorText = ListOps.joinToString(CollectionsKt.listOfNotNull(new String[]{(String) this.amountError.getValue(), (String) this.recipientError.getValue()}), " ", null, null, null, 62);
                UssdCounterKt.showError(this.context, errorText);
                // The custom USSD list closes when validation stops the run, as it does on every
                // other ending.
                this.showCustomUssd.setValue(false);
                return Unit.INSTANCE;
            }

            // Defaults sent in the payload when the entry takes no amount or no recipient.
            String normalizedRecipient = "";
            long amountForLeg = 0L;

            // Build USSD command(s) from input.
            String inputError = UssdBuilder.buildCode(runInput);
            Object buildResult;
            // A non-null message from buildCode skips all building and ends at the ErrorState
            // branch below.
            if (inputError != null) {
                buildResult = new ErrorState(inputError);
            } else {
                if (runInput.hasAmount()) {
                    Regex amountParse = CurrencyUtils.amountPattern;
                    Objects.requireNonNull((String) this.amountState.getValue());
                    // This second check trims the text first, but the parse below still reads the
                    // untrimmed text.
                    String trimmedAmount = TextOps.trim((String) this.amountState.getValue()).toString();
                    Objects.requireNonNull(trimmedAmount);
                    boolean amountValid = CurrencyUtils.amountPattern.matches(trimmedAmount);
                    Object parsed = null;
                    if (amountValid) {
                        try {
                            parsed = MoneyFormat.parse((String) this.amountState.getValue());
                        } catch (Throwable e) {
                            // A parse exception is kept as a Result.Failure and then turned into
                            // null, so it ends as amount 0 and triggers the error below instead of
                            // escaping.
                            parsed = ResultKt.createFailure(e);
                        }
                    }
                    if (parsed instanceof Result.Failure) {
                        parsed = null;
                    }
                    // parsed is null when the pattern did not match or the parse failed, and both
                    // cases give 0.
                    long amountLong = parsed != null ? ((Number) parsed).longValue() : 0L;
                    if (!(amountLong > 0)) {
                        buildResult = new ErrorState("Enter a valid amount greater than zero before running this workflow.");
                        UssdCounterKt.showError(this.context, ((ErrorState) buildResult).message);
                        return Unit.INSTANCE;
                    }
                }
                if (runInput.hasRecipient()) {
                    Objects.requireNonNull((String) this.recipientState.getValue());
                    String trimmedRecipient = TextOps.trim((String) this.recipientState.getValue()).toString();
                    Pattern recipientRegex = Pattern.compile("0[0-9]{9}");
                    if (!recipientRegex.matcher(trimmedRecipient).matches()) {
                        buildResult = new ErrorState("Enter a valid 10-digit recipient number before running this workflow.");
                        UssdCounterKt.showError(this.context, ((ErrorState) buildResult).message);
                        return Unit.INSTANCE;
                    }
                }
                // Normalization runs for every entry, whether or not it takes a recipient, and the
                // result is the recipient argument of each build call.
                String cleanRecipient = PhoneNormalizer.normalize((String) this.recipientState.getValue());
                // Ordinal 1 builds one code from the whole steps text; ordinal 0 splits the text
                // into a chain.
                switch (runInput.mode.ordinal()) {
                    case 1:
                        String singleCode = UssdBuilder.build(cleanRecipient, (String) this.amountState.getValue(), customCode);
                        if (TextOps.isEmpty(singleCode)) {
                            buildResult = new ErrorState("USSD code is empty.");
                        } else {
                            List additionalCodes = CollectionsKt.emptyList();
                            // A single-code plan has an empty follow-up list.
                            buildResult = new ReadyUssd(new UssdPlan(singleCode, additionalCodes, "Custom USSD attempt: " + runInput.name, false, false, null));
                        }
                        break;
                    case 0:
                        // The first code starts the session; the remaining codes follow in order.
                        Iterable lines = TextOps.split(customCode, new char[]{',', '\n', '\r'});
                        ArrayList initialCodes = new ArrayList(CollectionOps.countOf(lines));
                        for (Object string : lines) {
                            // Example: "*123#, 1 ," followed by a line break and "2" gives
                            // "*123#", "1" and "2"; a CR LF pair leaves an empty piece, which the
                            // filter below drops.
                            initialCodes.add(TextOps.trim((String) string).toString());
                        }
                        ArrayList nonEmpty = new ArrayList();
                        for (Object string : initialCodes) {
                            if (((String) string).length() > 0) {
                                nonEmpty.add(string);
                            }
                        }
                        String firstCode = (String) ListOps.firstOrNull(nonEmpty);
                        // With no non-empty piece, the first code is built from an empty template,
                        // and the emptiness check below decides whether the run fails.
                        if (firstCode == null) {
                            firstCode = "";
                        }
                        String initialCode = UssdBuilder.build(cleanRecipient, (String) this.amountState.getValue(), firstCode);
                        // The follow-up codes keep their order once the first one is removed.
                        Iterable queued = ListOps.drop(1, nonEmpty);
                        ArrayList buildCodes = new ArrayList(CollectionOps.countOf(queued));
                        Iterator iterator = queued.iterator();
                        while (iterator.hasNext()) {
                            buildCodes.add(UssdBuilder.build(cleanRecipient, (String) this.amountState.getValue(), (String) iterator.next()));
                        }
                        ArrayList result = new ArrayList();
                        for (Object code : buildCodes) {
                            // A follow-up that builds to an empty code is dropped silently,
                            // whereas an empty first code fails the run.
                            if (!TextOps.isEmpty((String) code)) {
                                result.add(code);
                            }
                        }
                        if (TextOps.isEmpty(initialCode)) {
                            buildResult = new ErrorState("The starting USSD code is empty.");
                        } else {
                            buildResult = new ReadyUssd(new UssdPlan(initialCode, result, "Custom USSD attempt: " + runInput.name, false, false, null));
                        }
                        break;
                    default:
                        ColorTransferFunctions.throwUnchecked2();
                        return null;
                }
            }
            if (buildResult instanceof ErrorState) {
                // Build failures, whether from buildCode or from an empty built code, show their
                // message and close the custom list.
                UssdCounterKt.showError(this.context, ((ErrorState) buildResult).message);
                this.showCustomUssd.setValue(false);
                return Unit.INSTANCE;
            } else if (buildResult instanceof ReadyUssd) {
                if (runInput.hasAmount()) {
                    // Amount and recipient are read again here for the payload, and both have
                    // passed the checks above by this point.
                    amountForLeg = MoneyFormat.parse((String) this.amountState.getValue());
                }
                if (runInput.hasRecipient()) {
                    normalizedRecipient = PhoneNormalizer.normalize((String) this.recipientState.getValue());
                }
                // The custom list closes before the request is handed on.
                this.showCustomUssd.setValue(Boolean.FALSE);
                Object outcome = buildResult;
                UssdAction actionType = UssdAction.CUSTOM;
                String notePrompt = runInput.name;
                UssdPlan command = ((ReadyUssd) outcome).command;
                List ussdList = CollectionOps.asList(command.ussdCode);
                List allCodes = ListOps.concat(ussdList, command.steps);
                String requestCodeString = ListOps.joinToString(allCodes, ", ", null, null, null, 62);
                // Example: name Bundle, SIM display name SIM 1 and trust wire name x give "Custom
                // USSD attempt: Bundle; sim=SIM 1; trust=x; awaiting verification."
                String verificationNote = new StringBuilder("Custom USSD attempt: ").append(runInput.name).append("; sim=").append(slot.displayName).append("; trust=").append(runInput.trust.wireName).append("; awaiting verification.").toString();
                // The payload carries the label CUSTOM, the parsed amount and the normalized
                // recipient (0 and "" when unused), the note and the entry name.
                RequestData payload = new RequestData("CUSTOM", "", amountForLeg, normalizedRecipient, verificationNote, notePrompt, -1);
                // The network whose SIM route is the workflow's SIM (UssdSessionHelper.findSimForRouting);
                // the counter's network when no single verified network is routed there.
                MobileNetwork routedNetwork = UssdSessionHelper.findSimForRouting(this.context, slot);
                // The job carries the built plan and the entry's SIM route alongside the chosen
                // network.
                UssdRequest dispatchJob = new UssdRequest(actionType, routedNetwork != null ? routedNetwork : this.simCard, ((ReadyUssd) outcome).command, slot, payload);
                // Passes the job along with the holders and callbacks this object was given;
                // invoke then returns Unit.
                UssdCounterKt.requestPermissionsAndStart(this.context, this.sessionRepository, this.navigator, this.onStart, this.logger, this.scope, this.isBusy, this.ussdDispatcher, this.resultHandler, this.progress, this.onSuccess, this.errorMessage, dispatchJob);
                return Unit.INSTANCE;
            } else {
                ColorTransferFunctions.throwUnchecked2();
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
