package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Locale;

/**
 * kind, set by the constructor, selects what execute does; the six fields hold differently typed
 * values for each kind and are cast back in execute.
 */
public final class ActionHandler2 implements ComposableFunctionValue {
    public final    int kind;
    public final         Object input;
    public final         Object state;
    public final        Object target;
    public final         Object extra;
    public final         Object fallback;
    public final         Object context;

    /**
     * Parameter order differs from field order: the fifth argument lands in context and the sixth
     * in fallback.
     */
    public ActionHandler2(String input, StateCell state, StateCell target, StateCell extra, SharedPreferences context, StateCell fallback) {
        this.kind = 0;
        this.input = input;
        this.state = state;
        this.target = target;
        this.extra = extra;
        this.context = context;
        this.fallback = fallback;
    }

    /**
     * The BackupOperation goes into context, which kind 1 uses as the success callback.
     */
    public ActionHandler2(UssdStore input, StateCell state, BackupOperation context, StateCell target, StateCell extra, StateCell fallback) {
        this.kind = 1;
        this.input = input;
        this.state = state;
        this.context = context;
        this.target = target;
        this.extra = extra;
        this.fallback = fallback;
    }

    public ActionHandler2(SavedValueHolder holder, ValueSaver saver, SaveRegistry registry, String str, Object obj, Object[] objArr) {
        this.kind = 3;
        this.state = holder;
        this.target = saver;
        this.extra = registry;
        this.input = str;
        this.fallback = obj;
        this.context = objArr;
    }

    /**
     * General form for kinds without a typed constructor, such as 2 and 4; the caller must pass
     * values matching the casts of that kind.
     */
    public ActionHandler2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.input = obj;
        this.state = obj2;
        this.target = obj3;
        this.extra = obj4;
        this.fallback = obj5;
        this.context = obj6;
    }

    @Override
    public final Object execute() {
        VoidResult unit = VoidResult.INSTANCE;
        switch (this.kind) {
            case 0:
                String str = (String) this.input;
                StateCell mutableState = (StateCell) this.state;
                StateCell mutableState2 = (StateCell) this.target;
                StateCell mutableState3 = (StateCell) this.extra;
                SharedPreferences sharedPreferences = (SharedPreferences) this.context;
                StateCell mutableState4 = (StateCell) this.fallback;
                // Hash codes of one-char strings are their char codes: 61 is "=", 67 is "C", 9003
                // is "⌫". On a hash match with different text, equals fails and the key is
                // appended.
                int hashCode = str.hashCode();
                if (hashCode != 61) {
                    if (hashCode != 67) {
                        if (hashCode == 9003 && str.equals("⌫")) {
                            String str2 = (String) mutableState.getValue();
                            str2.getClass();
                            // Drops the last character; max keeps the count at 0 on an empty
                            // string.
                            mutableState.setValue(StringUtils.take(str2, Math.max(str2.length() - 1, 0)));
                            // Every edit clears target and extra; only "=" leaves them to the
                            // evaluator.
                            mutableState2.setValue("");
                            mutableState3.setValue("");
                        } else {
                            // The key is appended and StringUtils.take caps the text at 240
                            // characters.
                            mutableState.setValue(StringUtils.take((String) mutableState.getValue() + str, 240));
                            mutableState2.setValue("");
                            mutableState3.setValue("");
                        }
                    } else if (str.equals("C")) {
                        mutableState.setValue("");
                        mutableState2.setValue("");
                        mutableState3.setValue("");
                    } else {
                        mutableState.setValue(StringUtils.take((String) mutableState.getValue() + str, 240));
                        mutableState2.setValue("");
                        mutableState3.setValue("");
                    }
                } else if (str.equals("=")) {
                    PaddingModifiers.evaluateExpression(mutableState, sharedPreferences, mutableState2, mutableState3, mutableState4);
                } else {
                    mutableState.setValue(StringUtils.take((String) mutableState.getValue() + str, 240));
                    mutableState2.setValue("");
                    mutableState3.setValue("");
                }
                return unit;
            case 1:
                UssdStore ussdEditorStore = (UssdStore) this.input;
                ReadableState text = (StateCell) this.state;
                BackupOperation ussdEditorEffects = (BackupOperation) this.context;
                StateCell ingredient = (StateCell) this.target;
                StateCell ingredient2 = (StateCell) this.extra;
                StateCell ingredient3 = (StateCell) this.fallback;
                String encoded = (String) text.getValue();
                ussdEditorStore.getClass();
                encoded.getClass();
                Object outcome;
                try {
                    // Anything thrown in this block becomes a FailureResult, so a bad header, a
                    // missing field or a validation error ends up as a message in fallback rather
                    // than propagating.
                    Iterable lines = StringUtils.lines(encoded);
                    ArrayList trimmed = new ArrayList<>(CollectionSizes.sizeOrDefault(lines));
                    for (String line : (Iterable<String>) lines) {
                        trimmed.add(StringUtils.trim(line).toString());
                    }
                    // drop blank lines; the first remaining line is the format header
                    ArrayList nonBlank = new ArrayList<>();
                    int size = trimmed.size();
                    int index = 0;
                    while (index < size) {
                        Object candidate = trimmed.get(index);
                        index++;
                        if (!StringUtils.isBlank((String) candidate)) {
                            nonBlank.add(candidate);
                        }
                    }
                    // The first non-blank line must be one of the two accepted header strings.
                    if (!IterableQueries.contains((Iterable) ArrayLists.asList(new String[]{"WTM-CUSTOM-USSD/1", "WTM-CUSTOM-USSD/2"}),
                            IterableQueries.firstElement(nonBlank))) {
                        throw new IllegalArgumentException("This is not a supported Examplesoft custom USSD export.");
                    }
                    String name = UssdStore.readField(nonBlank, "Name");
                    String steps = UssdStore.readField(nonBlank, "Steps");
                    WorkflowModeParser modeParser = WorkflowMode.Companion;
                    String modeValue = UssdStore.readField(nonBlank, "Mode");
                    WorkflowMode mode = modeParser.parse(modeValue);
                    SimSlotParser simParser = SimSlot.Companion;
                    String simValue = UssdStore.readField(nonBlank, "SIM");
                    SimSlot sim = simParser.parse(simValue);
                    // Imports start with an empty id and IMPORTED_UNVERIFIED status.
                    UssdWorkflow workflow = new UssdWorkflow("", name, steps, mode, sim, VerificationStatus.IMPORTED_UNVERIFIED, false);
                    String error = WorkflowValidator.validate(workflow);
                    if (error != null) {
                        throw new IllegalStateException(error.toString());
                    }
                    outcome = ussdEditorStore.addEntry(workflow);
                } catch (Throwable th) {
                    outcome = new FailureResult(th);
                }
                // On success the list is reloaded, extra is set to false and a confirmation goes
                // to the context callback.
                if (!(outcome instanceof FailureResult)) {
                    UssdWorkflow entry = (UssdWorkflow) outcome;
                    ingredient.setValue(ussdEditorStore.loadEntries());
                    ingredient2.setValue(Boolean.FALSE);
                    ussdEditorEffects.query("Workflow imported.");
                }
                Throwable processError = ResultExtractor.exceptionOrNull(outcome);
                if (processError != null) {
                    // A failure whose exception has no message stores null.
                    ingredient3.setValue(processError.getMessage());
                }
                return unit;
            case 2:
                // The fifth argument is always 0 here.
                return new DateSelectionState((Long) this.input, (Long) this.state, (Long) this.target, (YearSpan) this.extra, 0, (DateFilter) this.fallback, (Locale) this.context);
            case 3:
                SavedValueHolder holder = (SavedValueHolder) this.state;
                ValueSaver saver = (ValueSaver) this.target;
                SaveRegistry registry = (SaveRegistry) this.extra;
                String str3 = (String) this.input;
                Object[] objArr = (Object[]) this.context;
                boolean z2 = false;
                // Re-registration happens only when the registry or key changed and an entry
                // already exists; saver, value and inputs are replaced on every run without it.
                if (holder.registry != registry) {
                    holder.registry = registry;
                    z2 = true;
                }
                if (!ButtonComponent.areEqual(holder.key, str3)) {
                    holder.key = str3;
                    z2 = true;
                }
                holder.saver = saver;
                holder.value = this.fallback;
                holder.inputs = objArr;
                RegistryEntry registryEntry = holder.entry;
                if (registryEntry != null && z2) {
                    registryEntry.unregister();
                    holder.entry = null;
                    holder.register();
                }
                return unit;
            case 4:
                SupportFilterState state = (SupportFilterState) this.input;
                BackupOperation nonAttentionReplies = (BackupOperation) this.state;
                BackupOperation demandedFaqs = (BackupOperation) this.target;
                BackupOperation supportTypes = (BackupOperation) this.extra;
                BackupOperation freqAsked = (BackupOperation) this.fallback;
                BackupOperation attention = (BackupOperation) this.context;
                // With filter "ATTENTION" only one callback is reset; otherwise the others get
                // "ALL", attention gets "", and the first gets "ATTENTION".
                if (ButtonComponent.areEqual(state.filter, "ATTENTION")) {
                    nonAttentionReplies.query("ALL");
                } else {
                    demandedFaqs.query("ALL");
                    supportTypes.query("ALL");
                    freqAsked.query("ALL");
                    attention.query("");
                    nonAttentionReplies.query("ATTENTION");
                }
                return unit;
            default:
                SecurePrefs securePrefs = (SecurePrefs) this.input;
                StateCell cashInDraft = (StateCell) this.state;
                StateCell cashOutDraft = (StateCell) this.target;
                StateCell airtimeDraft = (StateCell) this.extra;
                StateCell merchantDraft = (StateCell) this.fallback;
                Context context = (Context) this.context;
                MoneyFormatter formatter = MoneyFormat.FORMATTER;
                // A negative parsed amount is stored as 0; each limit is written through its own
                // apply.
                long e = MoneyFormat.parseMinor((String) cashInDraft.getValue());
                securePrefs.prefs.edit().putLong("warning_cash_in_minor", e < 0 ? 0L : e).apply();
                long e2 = MoneyFormat.parseMinor((String) cashOutDraft.getValue());
                securePrefs.prefs.edit().putLong("warning_cash_out_minor", e2 < 0 ? 0L : e2).apply();
                long e3 = MoneyFormat.parseMinor((String) airtimeDraft.getValue());
                securePrefs.prefs.edit().putLong("warning_airtime_minor", e3 < 0 ? 0L : e3).apply();
                long e4 = MoneyFormat.parseMinor((String) merchantDraft.getValue());
                securePrefs.prefs.edit().putLong("warning_merchant_minor", e4 < 0 ? 0L : e4).apply();
                String message = "Transaction warning limits saved.";
                // The toast style is derived from the message text.
                TransactionParser.showStatusToast(context, message, TransactionParser.classifyMessageType(message));
                return unit;
        }
    }
}
