package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.ClipboardManager;
import androidx.compose.ui.text.input.TextFieldValue;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Content of the calculator dialog that CalculatorUi.HistoryEntryContent opens, built from the
 * state, store, account, history, preview and the handlers it remembered; the UI is
 * CalculatorForms.calculator.
 */
public final class CalculatorContentContinuation implements Function2 {
    public final MutableState stateHolder;
    public final CalculatorStateStore stateStore;
    public final AccountCredentials account;
    /**
     * The saved history as HistoryEntryContent read it when the dialog opened; the dialog lists
     * the state's history, which grows with each result while it is open.
     */
    public final List historyEntries;
    public final String result;
    public final Map targets;
    public final MutableState keepSelection;
    public final ClipboardManager clipboard;
    public final TextFieldValue editState;
    public final String formattedResult;
    public final MutableState dismissed;
    public final CompositionScopedCoroutineScopeCanceller coroutineScope;
    public final Function2 cloudSync;
    public final Function2 onUseResult;
    public final Function0 onClose;
    public final Context context;
    public final MutableState editFocused;
    public final MutableState historyOpen;

    public CalculatorContentContinuation(MutableState stateHolder, CalculatorStateStore stateStore,
            AccountCredentials account, List historyEntries, String result, Map targets, MutableState keepSelection,
            ClipboardManager clipboard, TextFieldValue editState, String formattedResult, MutableState dismissed,
            CompositionScopedCoroutineScopeCanceller coroutineScope, Function2 cloudSync, Function2 onUseResult,
            Function0 onClose, Context context, MutableState editFocused, MutableState historyOpen) {
        this.stateHolder = stateHolder;
        this.stateStore = stateStore;
        this.account = account;
        this.historyEntries = historyEntries;
        this.result = result;
        this.targets = targets;
        this.keepSelection = keepSelection;
        this.clipboard = clipboard;
        this.editState = editState;
        this.formattedResult = formattedResult;
        this.dismissed = dismissed;
        this.coroutineScope = coroutineScope;
        this.cloudSync = cloudSync;
        this.onUseResult = onUseResult;
        this.onClose = onClose;
        this.context = context;
        this.editFocused = editFocused;
        this.historyOpen = historyOpen;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            CalculatorForms.calculator(this.stateHolder, this.stateStore, this.account, this.result,
                    this.targets, this.keepSelection, this.clipboard, this.editState, this.formattedResult,
                    this.dismissed, this.coroutineScope.getCoroutineScope(), this.cloudSync, this.onUseResult,
                    this.onClose, this.editFocused, this.historyOpen, composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
