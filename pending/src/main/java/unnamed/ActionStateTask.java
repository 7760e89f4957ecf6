/*
 * Wraps one of fourteen UI event actions as a ContentSlot whose run() performs it, chosen by
 * caseId. Each constructor stores up to four captured objects in owner, stateA, stateB and stateC,
 * but not always in the same fields, so what a field holds depends on the case that reads it.
 * run() casts the fields back to the types its case expects, updates the MutableValue holders
 * (clearing dialogs, flags and drafts) and calls stores, handlers or preferences. Every case
 * returns Unit.INSTANCE, and any exception is rethrown unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ActionStateTask implements ContentSlot {

    /**
     * Receiver of the action in most cases, but a plain holder in case 7 and a Float in case 11;
     * each case casts it to its own type.
     */
    public final Object owner;
    public final Object stateA;
    public final Object stateB;
    public final Object stateC;
    /**
     * Selects the branch in run(). It is fixed at construction, and any value outside 0 to 13 runs
     * the default branch.
     */
    public final int caseId;

    /**
     * Fixes caseId to 1. The account goes to owner and the three holders go to stateA, stateB and
     * stateC in argument order.
     */
    public ActionStateTask(AccountInfo receiver, MutableValue p1, MutableValue p2, MutableValue p3) {
        caseId = 1;
        this.owner = receiver;
        this.stateA = p1;
        this.stateB = p2;
        this.stateC = p3;
    }

    /**
     * Fixes caseId to 7. The third holder lands in owner and the fourth in stateC, which case 7
     * reads as the draft label and draft value.
     */
    public ActionStateTask(MutableValue p1, MutableValue p2, MutableValue p3, MutableValue p4) {
        caseId = 7;
        this.stateA = p1;
        this.stateB = p2;
        this.owner = p3;
        this.stateC = p4;
    }

    /**
     * Fixes caseId to 2 and stores the last two arguments out of order: the DialogConfig goes to
     * stateC and the fourth holder to stateB.
     */
    public ActionStateTask(MutableValue p1, DialogHandle p2, DialogConfig p3, MutableValue p4) {
        caseId = 2;
        this.stateA = p1;
        this.owner = p2;
        this.stateC = p3;
        this.stateB = p4;
    }

    /**
     * General form in which the MutableValue argument becomes stateA and p2 becomes stateB. The
     * caller must pass a caseId whose branch casts these fields to matching types, or run() fails
     * with ClassCastException.
     */
    public ActionStateTask(Object receiver, Object p1, Object p2, MutableValue p3, int caseId) {
        this.caseId = caseId;
        this.owner = receiver;
        this.stateC = p1;
        this.stateB = p2;
        this.stateA = p3;
    }

    /**
     * Differs from the previous overload only in placement: here p2 goes to stateA and p3 to
     * stateB.
     */
    public ActionStateTask(Object receiver, Object p1, Object p2, Object p3, int caseId) {
        this.caseId = caseId;
        this.owner = receiver;
        this.stateC = p1;
        this.stateA = p2;
        this.stateB = p3;
    }

    @Override
    public final Object run() {
        // The try exists only so that checked exceptions from any case can leave run() through
        // sneakyThrow.
        try {
            switch (caseId) {
                case 0: {
                    CoroutineFunction receiver = (CoroutineFunction) owner;
                    NoticeItem noticeKey = (NoticeItem) stateC;
                    MutableValue editTextState = (MutableValue) stateA;
                    MutableValue successState = (MutableValue) stateB;
                    // The edit text is trimmed before it is passed with the notice id. The success
                    // holder is cleared only after the callback returns, so a throwing callback
                    // leaves it set.
                    receiver.invoke(noticeKey.id,
                            StringCheck.trim((String) editTextState.getValue()).toString());
                    successState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 1: {
                    AccountInfo entity = (AccountInfo) owner;
                    MutableValue sharedFlag = (MutableValue) stateA;
                    MutableValue showIntroState = (MutableValue) stateB;
                    MutableValue showSetupList = (MutableValue) stateC;
                    // Copies the account value into the shared flag, then hides the intro and
                    // shows the setup list, in that order.
                    sharedFlag.setValue(entity.value);
                    showIntroState.setValue(false);
                    showSetupList.setValue(true);
                    return Unit.INSTANCE;
                }
                case 2: {
                    MutableValue state = (MutableValue) stateA;
                    DialogHandle context = (DialogHandle) owner;
                    DialogConfig element = (DialogConfig) stateC;
                    MutableValue blink = (MutableValue) stateB;
                    // Defers the reminder only while the state holds false. A null value here
                    // would fail on unboxing.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        MoMoComposeHelpers.deferUpdateReminder(context, element, blink);
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    CalculatorStateStore receiver = (CalculatorStateStore) owner;
                    ActionTarget effectKey = (ActionTarget) stateC;
                    MutableValue dismissedState = (MutableValue) stateA;
                    MutableValue currentState = (MutableValue) stateB;
                    // Saves the current calculator state under effectKey only when the dismissed
                    // flag is true; otherwise nothing is written.
                    if (((Boolean) dismissedState.getValue()).booleanValue()) {
                        receiver.save(effectKey, (CalculatorState) currentState.getValue());
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineFunction receiver = (CoroutineFunction) owner;
                    CheckFieldDefinition fieldSpec = (CheckFieldDefinition) stateC;
                    MutableValue textState = (MutableValue) stateA;
                    MutableValue editing = (MutableValue) stateB;
                    // Unlike case 0, the text is passed without trimming, and the editing holder
                    // is cleared afterwards.
                    receiver.invoke(fieldSpec.code, (String) textState.getValue());
                    editing.setValue(null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    SettingsController receiver = (SettingsController) owner;
                    ClickHandler triggerKey = (ClickHandler) stateC;
                    SettingsEntry activeSession = (SettingsEntry) stateB;
                    MutableValue inFlightKey = (MutableValue) stateA;
                    // The controller's own handler receives null first, then triggerKey receives
                    // the entry key, and the in-flight holder is cleared last.
                    receiver.clickHandler.handle(null);
                    triggerKey.handle(activeSession.key);
                    inFlightKey.setValue(null);
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineFunction noticeQueue = (CoroutineFunction) owner;
                    NoticeKey key = (NoticeKey) stateC;
                    String errorText = (String) stateB;
                    MutableValue errorState = (MutableValue) stateA;
                    // Passes the key and message to the callback first, then sets the error flag
                    // to false.
                    noticeQueue.invoke(key, errorText);
                    errorState.setValue(false);
                    return Unit.INSTANCE;
                }
                case 7: {
                    MutableValue showEditorState = (MutableValue) stateA;
                    MutableValue editingIndex = (MutableValue) stateB;
                    MutableValue draftLabelState = (MutableValue) owner;
                    MutableValue draftValueState = (MutableValue) stateC;
                    // Flips the editor visibility, so true becomes false and false becomes true,
                    // and sets the index holder to false. Both draft holders are then emptied to
                    // "".
                    showEditorState.setValue(!BalanceSource.readBoolean(showEditorState));
                    editingIndex.setValue(false);
                    draftLabelState.setValue("");
                    draftValueState.setValue("");
                    return Unit.INSTANCE;
                }
                case 8: {
                    PreferenceWriter receiver = (PreferenceWriter) owner;
                    PreferenceSource entry = (PreferenceSource) stateC;
                    MutableValue contentState = (MutableValue) stateA;
                    MutableValue confirmState = (MutableValue) stateB;
                    // After the entry is removed, contentState is refilled from receiver.read(),
                    // so it holds the list as it is after the removal. The confirmation holder is
                    // cleared last.
                    receiver.remove(entry.key);
                    contentState.setValue(receiver.read());
                    confirmState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 9: {
                    Context context = (Context) owner;
                    SessionRef extras = (SessionRef) stateC;
                    MutableValue editText = (MutableValue) stateA;
                    MutableValue showStopConfirm = (MutableValue) stateB;
                    // Throws NullPointerException at once if context is null, before either store
                    // is built.
                    context.getClass();
                    FieldBalanceStore helper = new FieldBalanceStore(context);
                    String responseState = extras.requestId;
                    // Request records are cleared only when the session carries a request id; a
                    // null id skips both calls.
                    if (responseState != null) {
                        helper.clearActiveRequest(responseState);
                        helper.clearResult(responseState);
                    }
                    PromptStateMachine machine = new PromptStateMachine(context);
                    ActiveUssdSequence seq = machine.activeSequence();
                    String sessionId = extras.sessionId;
                    // Clears the active sequence only when one exists, has the same session id and
                    // has an equal fieldBalanceRequestId. A null seq yields null, which cannot
                    // equal the non-null sessionId, so seq is never null when the equals call is
                    // reached.
                    if (sessionId != null && Equality.areEqual(seq != null ? seq.sessionId : null, sessionId) && seq.fieldBalanceRequestId.equals(extras.fieldBalanceRequestId)) {
                        machine.clear();
                    }
                    String currentRequestId = (String) editText.getValue();
                    // Clears the editText holder only if it still refers to this request. When
                    // both values are null they compare equal, and null is written again.
                    if (Equality.areEqual(currentRequestId, responseState)) {
                        editText.setValue(null);
                    }
                    showStopConfirm.setValue(null);
                    return Unit.INSTANCE;
                }
                case 10: {
                    AccessibilityPrefs context = (AccessibilityPrefs) owner;
                    Context intentContext = (Context) stateC;
                    MutableValue checked = (MutableValue) stateA;
                    MutableValue pendingState = (MutableValue) stateB;
                    // The checked holder is cleared before the branch, so it is reset on both
                    // paths.
                    checked.setValue(null);
                    // The preference is read as false when it is absent. If the disclosure was
                    // accepted, the accessibility settings screen opens directly; otherwise
                    // pendingState is set to true and no activity starts.
                    if (context.prefs.getBoolean("accessibility_disclosure_accepted", false)) {
                        intentContext.startActivity(new Intent("android.settings.ACCESSIBILITY_SETTINGS").addFlags(268435456));
                    } else {
                        pendingState.setValue(true);
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    Float localTextSize = (Float) owner;
                    LayoutController controller = (LayoutController) stateC;
                    Float textSize = (Float) stateA;
                    LayoutSource source = (LayoutSource) stateB;
                    // Restarts only when the start or the target value differs from what the
                    // controller holds. Example: a controller holding 14f to 16f, called with 14f
                    // and 18f, gets a new LayoutJob from 14f to 18f; a repeat call with 14f and
                    // 16f changes nothing.
                    if (!localTextSize.equals(controller.initialValue) || !textSize.equals(controller.targetValue)) {
                        controller.initialValue = localTextSize;
                        controller.targetValue = textSize;
                        controller.animation = new LayoutJob(source, SettingsUiKt.ColorPairCompact,
                                localTextSize, textSize, null);
                        // Marks the owner as needing a refresh, clears finished and sets
                        // startOnNextFrame, so the new job replaces the old one.
                        controller.owner.refreshNeeded.setValue(true);
                        controller.finished = false;
                        controller.startOnNextFrame = true;
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    RemoteSupport receiver = (RemoteSupport) owner;
                    JSONObject item = (JSONObject) stateC;
                    MutableValue responseState = (MutableValue) stateA;
                    MutableValue clearOnAction = (MutableValue) stateB;
                    // getString throws JSONException when the item has no id, and the getClass
                    // call throws if the id is null.
                    String id = item.getString("id");
                    id.getClass();
                    String responseText = (String) responseState.getValue();
                    // A blank or empty reply is stored as Acknowledged instead.
                    if (StringCheck.isBlank(responseText)) {
                        responseText = "Acknowledged";
                    }
                    receiver.getClass();
                    // Reading, editing and committing the notices array all happen under
                    // RemoteSupport.LOCK, so other code holding the same lock cannot interleave
                    // its own write. A missing key starts from an empty array.
                    synchronized (RemoteSupport.LOCK) {
                        JSONArray list = new JSONArray(receiver.prefs.getString("notices", "[]"));
                        int offset = 0;
                        int n = list.length();
                        while (offset < n) {
                            JSONObject value = list.getJSONObject(offset);
                            // Every entry with a matching id receives the response, so duplicate
                            // ids are all updated. When nothing matches, the unchanged array is
                            // still written back.
                            if (Equality.areEqual(value.getString("id"), id)) {
                                // The reply passes through StringCheck.take with a limit of 1000
                                // before it is stored.
                                String sanitized = StringCheck.take(responseText, 1000);
                                value.put("response", sanitized);
                            }
                            ++offset;
                        }
                        // commit writes synchronously while the lock is still held, and its
                        // boolean result is ignored.
                        receiver.prefs.edit()
                                .putString("notices", list.toString())
                                .commit();
                    }
                    // The reply field is emptied and the dialog holder cleared only after the
                    // write succeeds. A JSONException leaves both untouched.
                    responseState.setValue("");
                    clearOnAction.setValue(null);
                    return Unit.INSTANCE;
                }
                case 13: {
                    ClickHandler baseKey = (ClickHandler) owner;
                    ClickHandler fieldKey = (ClickHandler) stateC;
                    ClickHandler statusKey = (ClickHandler) stateA;
                    ClickHandler searchKey = (ClickHandler) stateB;
                    // All four handlers receive the same "ALL" value, in the order base, field,
                    // status, search.
                    baseKey.handle("ALL");
                    fieldKey.handle("ALL");
                    statusKey.handle("ALL");
                    searchKey.handle("ALL");
                    return Unit.INSTANCE;
                }
                // Runs for any caseId outside 0 to 13.
                default: {
                    ReconcileState receiver = (ReconcileState) owner;
                    ClickHandler reconcileKey = (ClickHandler) stateC;
                    MutableValue draftState = (MutableValue) stateA;
                    MutableValue draftClearFlag = (MutableValue) stateB;
                    // Copies the draft into the holder and resets the clear flag before
                    // reconcileKey is called with the whole state.
                    draftState.setValue(receiver.draft);
                    draftClearFlag.setValue(false);
                    reconcileKey.handle(receiver);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw only tells Java's flow analysis that this
            // branch ends, so the original Throwable, checked or not, reaches the caller
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable is thrown as it is.
        throw (T) thrown;
    }
}
