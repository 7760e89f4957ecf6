/*
 * Performs one of several UI actions when called with no arguments, chosen by kind. Kind 1 imports
 * a custom USSD workflow from text held in a state, kind 4 toggles the report filters between an
 * attention view and all items, and any other kind saves four transaction warning limits. The six
 * Object fields are cast differently in each case, so callers must pass values in the order the
 * matching case reads them. The six-argument constructor stores its third argument in context,
 * whereas the seven-argument one takes context last.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.ArrayList;

import kotlin.Result;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ActionHandler2 implements Function0 {
    public final    int kind;
    public final         Object input;
    public final         Object state;
    public final        Object target;
    public final         Object extra;
    public final         Object fallback;
    public final         Object context;

    // (kind 0's constructor, the calculator keys, is parked in ActionHandler2.2.java.)

    public ActionHandler2(UssdStore input, MutableState state, Function1 context, MutableState target, MutableState extra, MutableState fallback) {
        this.kind = 1;
        this.input = input;
        this.state = state;
        this.context = context;
        this.target = target;
        this.extra = extra;
        this.fallback = fallback;
    }

    // (kind 3's constructor, a runtime-saveable library copy, is parked in ActionHandler2.2.java.)

    public ActionHandler2(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, int i) {
        this.kind = i;
        this.input = obj;
        this.state = obj2;
        this.target = obj3;
        this.extra = obj4;
        this.fallback = obj5;
        this.context = obj6;
    }

    // Text that does not parse counts as negative.
    private static long parseMinor(String text) {
        Long minor = AmountFormatter.parseMinor(text);
        // Callers turn the -1 into 0 before storing, so an unparseable draft saves a zero limit.
        return minor != null ? minor : -1L;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            // (case 0, the calculator keys of another calculator version, and cases 2/3, library copies,
            // are parked in ActionHandler2.2.java.)
            case 1:
                UssdStore ussdEditorStore = (UssdStore) this.input;
                State text = (MutableState) this.state;
                Function1 ussdEditorEffects = (Function1) this.context;
                MutableState ingredient = (MutableState) this.target;
                MutableState ingredient2 = (MutableState) this.extra;
                MutableState ingredient3 = (MutableState) this.fallback;
                String encoded = (String) text.getValue();
                // These null checks sit outside the try, so a null store or text throws from
                // invoke instead of ending up as a failed import.
                ussdEditorStore.getClass();
                encoded.getClass();
                Object outcome;
                try {
                    // Each line is trimmed before the checks below, so indentation and trailing
                    // spaces around the header and values are ignored.
                    Iterable lines = StringsKt.lines(encoded);
                    ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
                    for (String line : (Iterable<String>) lines) {
                        trimmed.add(StringsKt.trim((CharSequence) line).toString());
                    }
                    // drop blank lines; the first remaining line is the format header
                    ArrayList nonBlank = new ArrayList<>();
                    int size = trimmed.size();
                    int index = 0;
                    while (index < size) {
                        Object candidate = trimmed.get(index);
                        index++;
                        if (!StringsKt.isBlank((String) candidate)) {
                            nonBlank.add(candidate);
                        }
                    }
                    // If every line is blank, first throws NoSuchElementException, and like every
                    // other error in this block it is caught below and turned into a failure.
                    if (!CollectionsKt.contains((Iterable) CollectionsKt.listOf(new String[]{"WTM-CUSTOM-USSD/1", "WTM-CUSTOM-USSD/2"}),
                            CollectionsKt.first(nonBlank))) {
                        throw new IllegalArgumentException("This is not a supported Examplesoft custom USSD export.");
                    }
                    // Each field value is looked up among the non-blank lines by its label, and
                    // the mode and SIM text are then converted to their typed forms.
                    String name = UssdStore.findValueByPrefix(nonBlank, "Name");
                    String steps = UssdStore.findValueByPrefix(nonBlank, "Steps");
                    String modeValue = UssdStore.findValueByPrefix(nonBlank, "Mode");
                    UssdMode mode = UssdMode.fromValue(modeValue);
                    String simValue = UssdStore.findValueByPrefix(nonBlank, "SIM");
                    SimRoute sim = SimRoutes.fromStorageValue(simValue);
                    // The entry gets an empty first value and is marked as imported and unverified
                    // before validation, and a validation message aborts the import with that
                    // message.
                    UssdEntry workflow = new UssdEntry("", name, steps, mode, sim, RecordOrigin.IMPORTED_UNVERIFIED, false);
                    String error = EntryValidator.validate(workflow);
                    if (error != null) {
                        throw new IllegalStateException(error.toString());
                    }
                    outcome = ussdEditorStore.saveEntry(workflow);
                } catch (Throwable th) {
                    // Any throwable, whether from parsing, validation or saving, becomes a
                    // Result.Failure, so the two checks below pick exactly one outcome.
                    outcome = new Result.Failure(th);
                }
                // On success the list state is reloaded from the store, the extra flag is set to
                // false and the callback reports the import.
                if (!(outcome instanceof Result.Failure)) {
                    UssdEntry entry = (UssdEntry) outcome;
                    ingredient.setValue(ussdEditorStore.loadEntries());
                    ingredient2.setValue(Boolean.FALSE);
                    ussdEditorEffects.invoke("Workflow imported.");
                }
                Throwable processError = outcome instanceof Result.Failure ? ((Result.Failure) outcome).exception : null;
                // On failure only the exception message is shown through the fallback state, and
                // the list is left as it was.
                if (processError != null) {
                    ingredient3.setValue(processError.getMessage());
                }
                return unit;
            case 4:
                ReportQuery state = (ReportQuery) this.input;
                Function1 nonAttentionReplies = (Function1) this.state;
                Function1 demandedFaqs = (Function1) this.target;
                Function1 supportTypes = (Function1) this.extra;
                Function1 freqAsked = (Function1) this.fallback;
                Function1 attention = (Function1) this.context;
                // When the status filter is already ATTENTION, it is set back to ALL. Otherwise
                // the target, extra and fallback callbacks receive ALL, the context callback
                // receives an empty string, and the status goes to ATTENTION.
                if (Intrinsics.areEqual(state.statusFilter, "ATTENTION")) {
                    nonAttentionReplies.invoke("ALL");
                } else {
                    demandedFaqs.invoke("ALL");
                    supportTypes.invoke("ALL");
                    freqAsked.invoke("ALL");
                    attention.invoke("");
                    nonAttentionReplies.invoke("ATTENTION");
                }
                return unit;
            default:
                WarningSettingsStore securePrefs = (WarningSettingsStore) this.input;
                MutableState cashInDraft = (MutableState) this.state;
                MutableState cashOutDraft = (MutableState) this.target;
                MutableState airtimeDraft = (MutableState) this.extra;
                MutableState merchantDraft = (MutableState) this.fallback;
                Context context = (Context) this.context;
                // Each draft is parsed and saved with its own edit. A negative or unparseable
                // value is stored as 0, so "abc" parses to null, becomes -1 and is saved as 0.
                long e = parseMinor((String) cashInDraft.getValue());
                securePrefs.prefs.edit().putLong("warning_cash_in_minor", e < 0 ? 0L : e).apply();
                long e2 = parseMinor((String) cashOutDraft.getValue());
                securePrefs.prefs.edit().putLong("warning_cash_out_minor", e2 < 0 ? 0L : e2).apply();
                long e3 = parseMinor((String) airtimeDraft.getValue());
                securePrefs.prefs.edit().putLong("warning_airtime_minor", e3 < 0 ? 0L : e3).apply();
                long e4 = parseMinor((String) merchantDraft.getValue());
                securePrefs.prefs.edit().putLong("warning_merchant_minor", e4 < 0 ? 0L : e4).apply();
                // The success message is shown even when some drafts were saved as 0.
                String message = "Transaction warning limits saved.";
                StatusMessagesKt.showStatusMessage(context, message, StatusLevel.SUCCESS);
                return unit;
        }
    }
}
