/*
 * Parked part of ActionStateTask (src/main/java/unnamed/ActionStateTask.java), moved out
 * because nothing in the tree constructs these cases and their types exist nowhere
 * (NoticeItem, AccountInfo, SettingsController, SettingsEntry, NoticeKey, BalanceSource,
 * PreferenceWriter, PreferenceSource, SessionRef, FieldBalanceStore, PromptStateMachine,
 * LayoutController/LayoutJob/LayoutSource = animation-core InfiniteTransition internals,
 * RemoteSupport, ReconcileState; case 2 calls MoMoComposeHelpers.deferUpdateReminder): the
 * constructors fixing caseId to 1, 7 and 2, and the bodies of cases 0-2, 4-13 and the default
 * branch of invoke() (lines as they stood, with the session-1 library mends).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;


public final class ActionStateTask implements Function0 {
    /**
     * Fixes caseId to 1. The account goes to owner and the three holders go to stateA, stateB and
     * stateC in argument order.
     */
    public ActionStateTask(AccountInfo receiver, MutableState p1, MutableState p2, MutableState p3) {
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
    public ActionStateTask(MutableState p1, MutableState p2, MutableState p3, MutableState p4) {
        caseId = 7;
        this.stateA = p1;
        this.stateB = p2;
        this.owner = p3;
        this.stateC = p4;
    }

    /**
     * Fixes caseId to 2 and stores the last two arguments out of order: the UpdateInfo goes to
     * stateC and the fourth holder to stateB.
     */
    public ActionStateTask(MutableState p1, AppUpdateChecker p2, UpdateInfo p3, MutableState p4) {
        caseId = 2;
        this.stateA = p1;
        this.owner = p2;
        this.stateC = p3;
        this.stateB = p4;
    }

    public final Object invoke() {
        try {
            switch (caseId) {
                case 0: {
                    Function2 receiver = (Function2) owner;
                    NoticeItem noticeKey = (NoticeItem) stateC;
                    MutableState editTextState = (MutableState) stateA;
                    MutableState successState = (MutableState) stateB;
                    // The edit text is trimmed before it is passed with the notice id. The success
                    // holder is cleared only after the callback returns, so a throwing callback
                    // leaves it set.
                    receiver.invoke(noticeKey.id,
                            StringsKt.trim((CharSequence) (String) editTextState.getValue()).toString());
                    successState.setValue(null);
                    return Unit.INSTANCE;
                }
                case 1: {
                    AccountInfo entity = (AccountInfo) owner;
                    MutableState sharedFlag = (MutableState) stateA;
                    MutableState showIntroState = (MutableState) stateB;
                    MutableState showSetupList = (MutableState) stateC;
                    // Copies the account value into the shared flag, then hides the intro and
                    // shows the setup list, in that order.
                    sharedFlag.setValue(entity.value);
                    showIntroState.setValue(false);
                    showSetupList.setValue(true);
                    return Unit.INSTANCE;
                }
                case 2: {
                    MutableState state = (MutableState) stateA;
                    AppUpdateChecker context = (AppUpdateChecker) owner;
                    UpdateInfo element = (UpdateInfo) stateC;
                    MutableState blink = (MutableState) stateB;
                    // Defers the reminder only while the state holds false. A null value here
                    // would fail on unboxing.
                    if (!((Boolean) state.getValue()).booleanValue()) {
                        MoMoComposeHelpers.deferUpdateReminder(context, element, blink);
                    }
                    return Unit.INSTANCE;
                }
                case 4: {
                    Function2 receiver = (Function2) owner;
                    CheckFieldDefinition fieldSpec = (CheckFieldDefinition) stateC;
                    MutableState textState = (MutableState) stateA;
                    MutableState editing = (MutableState) stateB;
                    // Unlike case 0, the text is passed without trimming, and the editing holder
                    // is cleared afterwards.
                    receiver.invoke(fieldSpec.code, (String) textState.getValue());
                    editing.setValue(null);
                    return Unit.INSTANCE;
                }
                case 5: {
                    SettingsController receiver = (SettingsController) owner;
                    Function1 triggerKey = (Function1) stateC;
                    SettingsEntry activeSession = (SettingsEntry) stateB;
                    MutableState inFlightKey = (MutableState) stateA;
                    // The controller's own handler receives null first, then triggerKey receives
                    // the entry key, and the in-flight holder is cleared last.
                    receiver.clickHandler.invoke(null);
                    triggerKey.invoke(activeSession.key);
                    inFlightKey.setValue(null);
                    return Unit.INSTANCE;
                }
                case 6: {
                    Function2 noticeQueue = (Function2) owner;
                    NoticeKey key = (NoticeKey) stateC;
                    String errorText = (String) stateB;
                    MutableState errorState = (MutableState) stateA;
                    // Passes the key and message to the callback first, then sets the error flag
                    // to false.
                    noticeQueue.invoke(key, errorText);
                    errorState.setValue(false);
                    return Unit.INSTANCE;
                }
                case 7: {
                    MutableState showEditorState = (MutableState) stateA;
                    MutableState editingIndex = (MutableState) stateB;
                    MutableState draftLabelState = (MutableState) owner;
                    MutableState draftValueState = (MutableState) stateC;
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
                    MutableState contentState = (MutableState) stateA;
                    MutableState confirmState = (MutableState) stateB;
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
                    MutableState editText = (MutableState) stateA;
                    MutableState showStopConfirm = (MutableState) stateB;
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
                    if (sessionId != null && Intrinsics.areEqual(seq != null ? seq.sessionId : null, sessionId) && seq.fieldBalanceRequestId.equals(extras.fieldBalanceRequestId)) {
                        machine.clear();
                    }
                    String currentRequestId = (String) editText.getValue();
                    // Clears the editText holder only if it still refers to this request. When
                    // both values are null they compare equal, and null is written again.
                    if (Intrinsics.areEqual(currentRequestId, responseState)) {
                        editText.setValue(null);
                    }
                    showStopConfirm.setValue(null);
                    return Unit.INSTANCE;
                }
                case 10: {
                    AccessibilityPrefs context = (AccessibilityPrefs) owner;
                    Context intentContext = (Context) stateC;
                    MutableState checked = (MutableState) stateA;
                    MutableState pendingState = (MutableState) stateB;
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
                    MutableState responseState = (MutableState) stateA;
                    MutableState clearOnAction = (MutableState) stateB;
                    // getString throws JSONException when the item has no id, and the getClass
                    // call throws if the id is null.
                    String id = item.getString("id");
                    id.getClass();
                    String responseText = (String) responseState.getValue();
                    // A blank or empty reply is stored as Acknowledged instead.
                    if (StringsKt.isBlank(responseText)) {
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
                            if (Intrinsics.areEqual(value.getString("id"), id)) {
                                // The reply passes through StringsKt.take with a limit of 1000
                                // before it is stored.
                                String sanitized = StringsKt.take(responseText, 1000);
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
                    Function1 baseKey = (Function1) owner;
                    Function1 fieldKey = (Function1) stateC;
                    Function1 statusKey = (Function1) stateA;
                    Function1 searchKey = (Function1) stateB;
                    // All four handlers receive the same "ALL" value, in the order base, field,
                    // status, search.
                    baseKey.invoke("ALL");
                    fieldKey.invoke("ALL");
                    statusKey.invoke("ALL");
                    searchKey.invoke("ALL");
                    return Unit.INSTANCE;
                }
                // Runs for any caseId outside 0 to 13.
                default: {
                    ReconcileState receiver = (ReconcileState) owner;
                    Function1 reconcileKey = (Function1) stateC;
                    MutableState draftState = (MutableState) stateA;
                    MutableState draftClearFlag = (MutableState) stateB;
                    // Copies the draft into the holder and resets the clear flag before
                    // reconcileKey is called with the whole state.
                    draftState.setValue(receiver.draft);
                    draftClearFlag.setValue(false);
                    reconcileKey.invoke(receiver);
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }
}
