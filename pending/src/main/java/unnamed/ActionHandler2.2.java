package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Locale;

// PARKED (H13, LEAD decision 2): the parts of ActionHandler2 (first-commit lines) that nothing in the
// tree constructs and that can't be built: kind 0 = the calculator keys of another calculator version
// (its "=" callee PaddingModifiers.evaluateExpression(MutableState, SharedPreferences, MutableState x3)
// exists nowhere; src's calculator is CalculatorUi/CalculatorState); kind 2 = material3's
// DatePickerStateImpl constructor (saver restore; Kotlin-only DisplayMode value class); kind 3 =
// runtime-saveable's private SaveableHolder.update. Not compiled.
final class ActionHandler2 {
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

    public ActionHandler2(SavedValueHolder holder, ValueSaver saver, SaveRegistry registry, String str, Object obj, Object[] objArr) {
        this.kind = 3;
        this.state = holder;
        this.target = saver;
        this.extra = registry;
        this.input = str;
        this.fallback = obj;
        this.context = objArr;
    }


    public final Object execute() {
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
        }
    }
}
