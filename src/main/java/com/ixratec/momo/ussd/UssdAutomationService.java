package com.ixratec.momo.ussd;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import unnamed.ActiveUssdSequence;
import unnamed.CarrierResultObserver;
import unnamed.CurrencyUtils;
import unnamed.ErrorState;
import unnamed.FieldBalanceUssd;
import unnamed.MerchantStore;
import unnamed.MobileNetwork;
import unnamed.MomoMessageParser;
import unnamed.PinPromptDetector;
import unnamed.PromptClassifier;
import unnamed.StatusLevel;
import unnamed.StatusMessagesKt;
import unnamed.UssdAction;
import unnamed.UssdCounterKt;
import unnamed.UssdRunnable;
import unnamed.UssdSessionState;

/**
 * The app's accessibility service for USSD automation: while a session started by the app is
 * active (the "ussd_automation_session" preferences that UssdSessions.startUssdSession stores,
 * read as an ActiveUssdSequence by MerchantStore), it reads the carrier's USSD dialog and, when the
 * screen is the menu the session's next step answers, types that step into its input field and
 * presses its send button, one step per prompt. PIN prompts are left to the agent unless the
 * session allows sensitive automation; a session error ends the session; after the last step the
 * dialog is handed back to the agent (automation_complete).
 */
public final class UssdAutomationService extends AccessibilityService {
    /** Sell Airtime's steps (UssdCounterKt.submitTransaction): the amount to pick from the carrier's list, and to type when it is not listed. */
    private static final String AIRTIME_CHOICE = "@WT_AIRTIME_CHOICE:";
    private static final String AIRTIME_AMOUNT = "@WT_AIRTIME_AMOUNT:";
    private static final String UNIDENTIFIED = "The USSD menu could not be identified safely. Automation stopped for manual continuation.";

    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onServiceConnected() {
        AccessibilityServiceInfo info = new AccessibilityServiceInfo();
        info.eventTypes = AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED | AccessibilityEvent.TYPE_WINDOW_CONTENT_CHANGED;
        info.feedbackType = AccessibilityServiceInfo.FEEDBACK_GENERIC;
        info.flags = AccessibilityServiceInfo.FLAG_REPORT_VIEW_IDS;
        info.notificationTimeout = 100;
        setServiceInfo(info);
    }

    @Override
    public void onAccessibilityEvent(AccessibilityEvent event) {
        handler.post(new UssdRunnable(this, 1));
    }

    @Override
    public void onInterrupt() {
        handler.removeCallbacksAndMessages(null);
    }

    /** Collapses runs of whitespace to one space and trims; null is "". */
    public static String cleanUssdText(CharSequence text) {
        if (text == null) {
            return "";
        }
        return text.toString().replaceAll("\\s+", " ").trim();
    }

    /** Runs after a step was submitted: looks at the dialog again, as the carrier may not send an event. */
    public static void resumeAfterSubmit(UssdAutomationService service) {
        if (new MerchantStore(service.getApplicationContext()).activeSequence() != null) {
            processPrompt(service);
        }
    }

    /**
     * Answers the prompt on screen for the active session (MerchantStore.activeSequence): its
     * current step, once the screen is the menu its network and action expect there (answer). A
     * session error ends the session; a PIN prompt, a final screen or the last step sent hands the
     * dialog back to the agent; a menu that can't be identified safely stops the automation for
     * manual continuation, with the reason shown.
     */
    public static void processPrompt(UssdAutomationService service) {
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) {
            return;
        }
        StringBuilder collected = new StringBuilder();
        collectText(root, collected);
        String screen = collected.toString();
        String text = cleanUssdText(screen);
        Context context = service.getApplicationContext();
        // A field balance request (CheckHelper) reads the carrier's reply itself; it does nothing
        // unless such a request is active.
        FieldBalanceUssd.observeReply(context, text);
        MerchantStore store = new MerchantStore(context);
        ActiveUssdSequence sequence = store.activeSequence();
        if (sequence == null) {
            return;
        }
        if (sequence.automationComplete) {
            // After the hand-off, the carrier's result dialog may confirm the request.
            if (sequence.observeResultAfterHandoff) {
                observeResult(context, screen);
            }
            return;
        }
        if (text.isEmpty() || PinPromptDetector.isProgressMessage(text)) {
            return;
        }
        if (PinPromptDetector.isSessionError(text)) {
            store.clearSequence();
            return;
        }
        // The same screen is answered once: a content change on it is not a new prompt.
        String fingerprint = PinPromptDetector.fingerprint(text);
        if (fingerprint.equals(sequence.lastPromptFingerprint)) {
            return;
        }
        SharedPreferences.Editor editor = store.getPrefs().edit().putString("last_prompt", fingerprint).putLong("last_activity_at", System.currentTimeMillis());
        Object answer = answer(sequence, screen, text);
        if (!(answer instanceof String)) {
            // The dialog is the agent's now; a token cash-out's steps are dropped from memory.
            UssdSessionState.pendingSteps = null;
            editor.putBoolean("automation_complete", true).apply();
            if (answer instanceof ErrorState) {
                StatusMessagesKt.showStatusMessage(context, ((ErrorState) answer).message, StatusLevel.WARNING);
            } else if (sequence.observeResultAfterHandoff) {
                // A final screen may already be the carrier's result.
                observeResult(context, screen);
            }
            return;
        }
        AccessibilityNodeInfo input = findInput(root);
        AccessibilityNodeInfo send = findSendButton(root);
        if (input == null || send == null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, (String) answer);
        if (!input.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)) {
            return;
        }
        send.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        // An airtime amount picked from the carrier's list is not typed again: its step is passed.
        String step = sequence.currentStep();
        boolean listed = step.startsWith(AIRTIME_CHOICE) && listedAmountOption(screen, step) != null;
        editor.putInt("index", sequence.nextStepIndex + (listed ? 2 : 1)).apply();
        service.handler.postDelayed(new UssdRunnable(service, 0), 800L);
    }

    /**
     * The reply to the screen: null when the dialog goes back to the agent (no step left, a PIN
     * prompt the session may not answer, a final screen); an ErrorState when the screen is not the
     * menu that the session's network and action expect at its step (UssdCounterKt.getPromptSteps,
     * matchesPrompts); else the step, with the agent option read off a Pay to Agent menu
     * (MomoMessageParser.extractAgentName) and Sell Airtime's amount picked from the carrier's list
     * (or its "other amount" option, then typed).
     */
    private static Object answer(ActiveUssdSequence sequence, String screen, String text) {
        String step = sequence.currentStep();
        boolean pin = PinPromptDetector.isPinPrompt(text);
        if (step == null || PromptClassifier.isTerminal(text) || (pin && !sequence.allowSensitiveAutomation)) {
            return null;
        }
        UssdAction action = UssdAction.fromKey(sequence.actionKey);
        MobileNetwork network = MobileNetwork.fromKey(sequence.networkKey);
        // A field balance request's own steps (network FIELD_ONLY) follow no built-in menu.
        List expected = action == null || !network.code.equals(sequence.networkKey) ? Collections.emptyList()
                : UssdCounterKt.getPromptSteps(network, action, sequence.nextStepIndex);
        if (!pin && !UssdCounterKt.matchesPrompts(text, expected)) {
            return new ErrorState(UNIDENTIFIED);
        }
        if (action == UssdAction.PAY_TO_AGENT) {
            String option = MomoMessageParser.extractAgentName(screen, sequence.nextStepIndex);
            if (option != null) {
                return option;
            }
        }
        if (step.startsWith(AIRTIME_AMOUNT)) {
            return step.substring(AIRTIME_AMOUNT.length());
        }
        if (!step.startsWith(AIRTIME_CHOICE)) {
            return step;
        }
        String option = listedAmountOption(screen, step);
        if (option == null) {
            MatchResult manual = MomoMessageParser.MANUAL_PATTERN.find(screen, 0);
            option = manual == null ? null : manual.getGroupValues().get(1);
        }
        return option == null ? new ErrorState(UNIDENTIFIED) : option;
    }

    /** The carrier's list option (MomoMessageParser.AMOUNT_PATTERN) naming the airtime step's amount in pesewas; null when none does. */
    private static String listedAmountOption(String screen, String step) {
        long amountMinor = Long.parseLong(step.substring(AIRTIME_CHOICE.length()));
        for (MatchResult option : SequencesKt.asIterable(MomoMessageParser.AMOUNT_PATTERN.findAll(screen, 0))) {
            if (CurrencyUtils.parseCents(option.getGroupValues().get(2)) == amountMinor) {
                return option.getGroupValues().get(1);
            }
        }
        return null;
    }

    /** Hands the lines of the carrier's result dialog to CarrierResultObserver (carrier evidence). */
    private static void observeResult(Context context, String screen) {
        List<String> lines = new ArrayList<>();
        for (String line : screen.split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line);
            }
        }
        if (!lines.isEmpty()) {
            CarrierResultObserver.observe(context, lines);
        }
    }

    private static void collectText(AccessibilityNodeInfo node, StringBuilder out) {
        if (node.isEditable()) {
            return;
        }
        CharSequence text = node.getText();
        if (text != null && !node.isClickable()) {
            out.append(text).append('\n');
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            if (child != null) {
                collectText(child, out);
            }
        }
    }

    private static AccessibilityNodeInfo findInput(AccessibilityNodeInfo node) {
        if (node.isEditable()) {
            return node;
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : findInput(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static AccessibilityNodeInfo findSendButton(AccessibilityNodeInfo node) {
        CharSequence text = node.getText();
        if (node.isClickable() && text != null) {
            String label = text.toString().trim().toLowerCase(Locale.ROOT);
            if (label.equals("send") || label.equals("ok") || label.equals("reply") || label.equals("submit")) {
                return node;
            }
        }
        for (int i = 0; i < node.getChildCount(); i++) {
            AccessibilityNodeInfo child = node.getChild(i);
            AccessibilityNodeInfo found = child == null ? null : findSendButton(child);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
