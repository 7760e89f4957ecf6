/*
 * Click handler that validates a custom USSD action form and, when it is valid, passes a prepared
 * attempt to the permission and launch flow. invoke checks the enabled and busy flags, writes
 * error messages for the amount and recipient into their holders, and then builds a UssdRequest
 * from the preference's codes. It wraps that request, the routed carrier network and a summary
 * record in an AttemptRequest for CheckFormatter.requestPermissionsOrStart. All state lives in the
 * ValueHolders captured by the constructor, which the creating screen also holds; most of them are
 * only forwarded to requestPermissionsOrStart.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;

public final class SubmitWorkflow implements ComposeContent {
    public final ValueHolder enabledState;
    public final Context context;
    public final CarrierNetwork defaultProvider;
    public final ValueHolder busyState;
    public final ValueHolder amountState;
    public final ValueHolder amountError;
    public final ValueHolder recipientState;
    public final ValueHolder recipientError;
    public final ValueHolder loadingState;
    public final PreferenceStore repository;
    public final ScreenNavigator navigator;
    public final ValueHolder pendingState;
    public final UssdSimRouter simSelector;
    public final TaskScope dispatcher;
    public final ValueHolder trustState;
    public final ComposableFunction2 scope;
    public final ValueHolder stateU;
    public final ValueHolder stateV;
    public final ValueHolder stateW;
    public final ValueHolder stateX;
    public final ValueHolder stateY;
    public final UssdAttemptStore actions;
    public final ValueHolder flagA;
    public final TriCallback launcher;
    public final ValueHolder flagC;

    /**
     * Only stores references to the captured holders and services; they are read and written on
     * each invoke.
     */
    public SubmitWorkflow(ValueHolder valueHolder, Context context, CarrierNetwork carrierNetwork, ValueHolder valueHolder2, ValueHolder valueHolder3, ValueHolder valueHolder4, ValueHolder valueHolder5, ValueHolder valueHolder6, ValueHolder valueHolder7, PreferenceStore preferenceStore, ScreenNavigator navigator, ValueHolder valueHolder8, UssdSimRouter ussdSimRouter, TaskScope taskScope, ValueHolder valueHolder9, ComposableFunction2 composableFunction2, ValueHolder valueHolder10, ValueHolder valueHolder11, ValueHolder valueHolder12, ValueHolder valueHolder13, ValueHolder valueHolder14, UssdAttemptStore ussdAttemptStore, ValueHolder valueHolder15, TriCallback triCallback, ValueHolder valueHolder16) {
        this.enabledState = valueHolder;
        this.context = context;
        this.defaultProvider = carrierNetwork;
        this.busyState = valueHolder2;
        this.amountState = valueHolder3;
        this.amountError = valueHolder4;
        this.recipientState = valueHolder5;
        this.recipientError = valueHolder6;
        this.loadingState = valueHolder7;
        this.repository = preferenceStore;
        this.navigator = navigator;
        this.pendingState = valueHolder8;
        this.simSelector = ussdSimRouter;
        this.dispatcher = taskScope;
        this.trustState = valueHolder9;
        this.scope = composableFunction2;
        this.stateU = valueHolder10;
        this.stateV = valueHolder11;
        this.stateW = valueHolder12;
        this.stateX = valueHolder13;
        this.stateY = valueHolder14;
        this.actions = ussdAttemptStore;
        this.flagA = valueHolder15;
        this.launcher = triCallback;
        this.flagC = valueHolder16;
    }

    /**
     * input must be a PreferenceSource, and the cast throws ClassCastException otherwise. Returns
     * UnitValue.INSTANCE except when an enum branch treated as unreachable is hit.
     */
    @Override // unnamed.ComposeContent
    public final Object invoke(Object input) {
        String amountMessage;
        String recipientMessage;
        String normalizedRecipient;
        String providerName;
        PreferenceSource preferenceSource = (PreferenceSource) input;
        preferenceSource.getClass();
        // codes is the raw code text and simSlot is the slot whose SIM routes the attempt; both
        // are read before the guard below.
        String codes = preferenceSource.codes;
        SimSlot simSlot = preferenceSource.simSlot;
        // Does nothing while the form is disabled or an attempt is busy, so taps during a run are
        // ignored.
        if (((Boolean) this.enabledState.getValue()).booleanValue() && !((Boolean) this.busyState.getValue()).booleanValue()) {
            ValueHolder amountErrorHolder = this.amountError;
            // The first pass checks the raw, untrimmed amount: it must match the currency pattern
            // and parse to a positive number of cents. When the preference takes no amount, any
            // earlier error is cleared by writing null.
            if (preferenceSource.hasAmount()) {
                CurrencyType amountPattern = CurrencyHolder.amountPattern;
                String amountText = (String) this.amountState.getValue();
                amountText.getClass();
                if (!CurrencyHolder.amountPattern.matches(amountText) || CurrencyHolder.parseCents((String) this.amountState.getValue()) <= 0) {
                    amountMessage = "Enter an amount greater than zero.";
                } else {
                    amountMessage = null;
                }
            } else {
                amountMessage = null;
            }
            amountErrorHolder.setValue(amountMessage);
            ValueHolder recipientErrorHolder = this.recipientError;
            // A recipient must be exactly ten digits starting with 0, so "0123456789" passes and
            // "123456789" fails. The raw text is matched here without trimming.
            if (preferenceSource.hasRecipient()) {
                Pattern compile = Pattern.compile("0[0-9]{9}");
                compile.getClass();
                String recipientText = (String) this.recipientState.getValue();
                recipientText.getClass();
                if (!compile.matcher(recipientText).matches()) {
                    recipientMessage = "Enter a valid 10-digit number starting with 0.";
                } else {
                    recipientMessage = null;
                }
            } else {
                recipientMessage = null;
            }
            recipientErrorHolder.setValue(recipientMessage);
            // Either error blocks submission: both messages go into one toast and the loading flag
            // is cleared.
            if (amountErrorHolder.getValue() != null || recipientErrorHolder.getValue() != null) {
                CheckFormatter.showErrorToast(this.context, ListOps.joinToString(CollectionsKt.listOfNotNull(new String[]{(String) amountErrorHolder.getValue(), (String) recipientErrorHolder.getValue()}), " ", null, null, null, 62));
                this.loadingState.setValue(Boolean.FALSE);
            } else {
                List defaultCodes = UssdCodeBuilder.defaultCodes;
                String amount = (String) this.amountState.getValue();
                String recipient = (String) this.recipientState.getValue();
                amount.getClass();
                recipient.getClass();
                // Problems that validate reports for the preference itself come before the field
                // checks and end the build with that message.
                String validate = UssdCodeBuilder.validate(preferenceSource);
                Object result;
                // The labelled block yields either an ErrorState with a message or a RequestState.
                // Each failed check breaks out at once, so later checks run only when earlier ones
                // passed.
                build:
                {
                    if (validate != null) {
                        result = new ErrorState(validate);
                        break build;
                    }
                    if (preferenceSource.hasAmount()) {
                        CurrencyType amountPattern2 = CurrencyHolder.amountPattern;
                        String trim = AmountFormatter.trim(amount).toString();
                        trim.getClass();
                        if (!CurrencyHolder.amountPattern.matches(trim)) {
                            result = new ErrorState("Enter a valid amount greater than zero before running this workflow.");
                            break build;
                        } else {
                            Object parsed;
                            try {
                                parsed = CurrencyHolder.parseCents(amount);
                            } catch (Throwable error) {
                                parsed = new Failure(error);
                            }
                            // A parse failure is caught and treated as null, which counts as zero
                            // cents and gives the same error as a non-positive amount.
                            if (parsed instanceof Failure) {
                                parsed = null;
                            }
                            Long cents = (Long) parsed;
                            if ((cents != null ? cents.longValue() : 0) <= 0) {
                                result = new ErrorState("Enter a valid amount greater than zero before running this workflow.");
                                break build;
                            }
                        }
                    }
                    if (preferenceSource.hasRecipient()) {
                        String trim2 = AmountFormatter.trim(recipient).toString();
                        Pattern compile2 = Pattern.compile("0[0-9]{9}");
                        compile2.getClass();
                        trim2.getClass();
                        if (!compile2.matcher(trim2).matches()) {
                            result = new ErrorState("Enter a valid 10-digit recipient number before running this workflow.");
                            break build;
                        }
                    }
                    // The recipient is normalized once and reused for every code built below. The
                    // value passed is the untrimmed field text.
                    String normalize = RecipientNormalizer.normalize(recipient);
                    // Ordinal 0 runs a chain of codes and ordinal 1 a single code; any other
                    // action type is treated as unreachable.
                    int ordinal = preferenceSource.actionType.ordinal();
                    if (ordinal == 0) {
                        // Codes may be separated by commas or line breaks. For "*170#, 1\n2" the
                        // trimmed, non-empty list is "*170#", "1", "2". The first becomes the
                        // start code and the rest become follow-ups, each passed through buildCode
                        // with the same recipient and amount.
                        Iterable split = AmountFormatter.split(codes, new char[]{',', '\n', '\r'});
                        ArrayList trimmedCodes = new ArrayList(CollectionBuilders.collectionSizeOrDefault(split));
                        Iterator it = split.iterator();
                        while (it.hasNext()) {
                            trimmedCodes.add(AmountFormatter.trim((String) it.next()).toString());
                        }
                        ArrayList nonEmptyCodes = new ArrayList();
                        Iterator it2 = trimmedCodes.iterator();
                        while (it2.hasNext()) {
                            Object next = it2.next();
                            if (((String) next).length() > 0) {
                                nonEmptyCodes.add(next);
                            }
                        }
                        String firstCode = (String) ListOps.firstOrNull(nonEmptyCodes);
                        // When no usable code exists, the start code is built from an empty string
                        // and left for the blank check below.
                        if (firstCode == null) {
                            firstCode = "";
                        }
                        String buildCode = UssdCodeBuilder.buildCode(normalize, amount, firstCode);
                        Iterable drop = ListOps.drop(1, nonEmptyCodes);
                        ArrayList followUpCodes = new ArrayList(CollectionBuilders.collectionSizeOrDefault(drop));
                        Iterator it3 = drop.iterator();
                        while (it3.hasNext()) {
                            followUpCodes.add(UssdCodeBuilder.buildCode(normalize, amount, (String) it3.next()));
                        }
                        ArrayList nonBlankCodes = new ArrayList();
                        Iterator it4 = followUpCodes.iterator();
                        while (it4.hasNext()) {
                            Object next2 = it4.next();
                            // Follow-ups that build to blank strings are dropped without an error;
                            // only a blank start code is an error.
                            if (!AmountFormatter.isBlank((String) next2)) {
                                nonBlankCodes.add(next2);
                            }
                        }
                        // The start code decides the outcome: a blank start code gives an error
                        // even when follow-ups exist.
                        if (AmountFormatter.isBlank(buildCode)) {
                            result = new ErrorState("The starting USSD code is empty.");
                        } else {
                            result = new RequestState(new UssdRequest(buildCode, nonBlankCodes, null, true, null, 36));
                        }
                    } else if (ordinal == 1) {
                        // In single-code mode the whole codes string is used as it is, with no
                        // splitting or trimming.
                        String buildCode2 = UssdCodeBuilder.buildCode(normalize, amount, codes);
                        if (AmountFormatter.isBlank(buildCode2)) {
                            result = new ErrorState("USSD code is empty.");
                        } else {
                            // A single-code request carries an empty follow-up list.
                            result = new RequestState(new UssdRequest(buildCode2, EmptyListValue.INSTANCE, null, true, null, 36));
                        }
                    } else {
                        IllegalStateHelper.unreachable();
                        return null;
                    }
                }
                // Build errors are shown as a toast, while the field error holders keep what the
                // first pass wrote.
                if (result instanceof ErrorState) {
                    CheckFormatter.showErrorToast(this.context, ((ErrorState) result).message);
                } else if (result instanceof RequestState) {
                    // Amount and recipient are recorded only when the preference uses them;
                    // otherwise 0 cents and an empty recipient are stored.
                    long amountCents = 0;
                    if (preferenceSource.hasAmount()) {
                        CurrencyType amountPattern4 = CurrencyHolder.amountPattern;
                        amountCents = CurrencyHolder.parseCents((String) this.amountState.getValue());
                    }
                    if (preferenceSource.hasRecipient()) {
                        Set knownPrefixes = RecipientNormalizer.knownPrefixes;
                        normalizedRecipient = RecipientNormalizer.normalize((String) this.recipientState.getValue());
                    } else {
                        normalizedRecipient = "";
                    }
                    // The SIM in the chosen slot decides the carrier network. When none is found,
                    // the default provider is used and the provider name in the record is empty.
                    CarrierNetwork routedNetwork = DayBoundaries.findSimForRouting(this.context, simSlot);
                    // Loading is cleared here, before the handoff to the permission and launch
                    // flow.
                    this.loadingState.setValue(Boolean.FALSE);
                    ActionType actionType = ActionType.DEFAULT;
                    CarrierNetwork network = this.defaultProvider;
                    if (routedNetwork != null) {
                        network = routedNetwork;
                    }
                    RequestState requestState = (RequestState) result;
                    // Provider names follow the network's ordinal (0, 1 and 2); any other ordinal
                    // is treated as unreachable.
                    if (routedNetwork != null) {
                        int ordinal2 = routedNetwork.ordinal();
                        if (ordinal2 == 0) {
                            providerName = "MTN_MOMO";
                        } else if (ordinal2 == 1) {
                            providerName = "TELECEL_CASH";
                        } else if (ordinal2 == 2) {
                            providerName = "AT_MONEY";
                        } else {
                            IllegalStateHelper.unreachable();
                            return null;
                        }
                    } else {
                        providerName = null;
                    }
                    if (providerName == null) {
                        providerName = "";
                    }
                    String label = preferenceSource.label;
                    UssdRequest ussdRequest = requestState.request;
                    // The start code and follow-ups are joined for the record; for example
                    // "*170#", "1", "2" become "*170#, 1, 2".
                    String joinToString = ListOps.joinToString(ListOps.plus(CollectionBuilders.asIterable(ussdRequest.code), (Iterable<? extends String>) ussdRequest.followUps), ", ", null, null, null, 62);
                    String simName = simSlot.displayName;
                    String trust = preferenceSource.meta.trust;
                    // The record's note includes the preference label, the SIM display name and
                    // the trust value, and says the attempt still awaits verification.
                    AttemptRequest attemptRequest = new AttemptRequest(actionType, network, ussdRequest, simSlot, new AttemptRecord("CUSTOM", joinToString, providerName, amountCents, normalizedRecipient, "Custom USSD attempt: " + label + "; sim=" + simName + "; trust=" + trust + "; awaiting verification.", label, 4));
                    // Every shared holder and service is passed on unchanged;
                    // requestPermissionsOrStart decides which of them it reads or updates.
                    CheckFormatter.requestPermissionsOrStart(this.context, this.repository, this.navigator, this.pendingState, this.simSelector, this.dispatcher, this.trustState, this.busyState, this.scope, this.stateU, this.stateV, this.stateW, this.stateX, this.stateY, this.actions, this.flagA, this.launcher, this.flagC, attemptRequest);
                } else {
                    IllegalStateHelper.unreachable();
                    return null;
                }
            }
        }
        return UnitValue.INSTANCE;
    }
}
