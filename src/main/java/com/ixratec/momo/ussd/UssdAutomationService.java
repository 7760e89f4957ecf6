package com.ixratec.momo.ussd;

import android.accessibilityservice.AccessibilityService;
import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.CarrierResultObserver;
import unnamed.PinPromptDetector;
import unnamed.UssdRunnable;

/**
 * The app's accessibility service for USSD automation: while a session started by the app is
 * active (the "ussd_automation_session" preferences: active, steps joined by U+001F, index,
 * allow_sensitive_automation, ...), it reads the carrier's USSD dialog, types the next step into
 * its input field and presses its send button, one step per prompt. PIN prompts are left to the
 * agent unless the session allows sensitive automation; a session error ends the session; after
 * the last step the dialog is handed back to the agent (automation_complete).
 */
public final class UssdAutomationService extends AccessibilityService {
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

    static SharedPreferences session(UssdAutomationService service) {
        return service.getApplicationContext().getSharedPreferences("ussd_automation_session", 0);
    }

    /** Runs after a step was submitted: looks at the dialog again, as the carrier may not send an event. */
    public static void resumeAfterSubmit(UssdAutomationService service) {
        SharedPreferences prefs = session(service);
        if (!prefs.getBoolean("active", false)) {
            return;
        }
        processPrompt(service);
    }

    /** Answers the prompt on screen with the session's next step, if there is one to answer. */
    public static void processPrompt(UssdAutomationService service) {
        // A field balance request (CheckHelper) reads the carrier's reply itself; it does nothing
        // unless such a request is active.
        AccessibilityNodeInfo replyRoot = service.getRootInActiveWindow();
        if (replyRoot != null) {
            StringBuilder reply = new StringBuilder();
            collectText(replyRoot, reply);
            unnamed.FieldBalanceUssd.observeReply(service.getApplicationContext(), cleanUssdText(reply));
        }
        SharedPreferences prefs = session(service);
        if (!prefs.getBoolean("active", false)) {
            return;
        }
        if (prefs.getBoolean("automation_complete", false)) {
            // After the hand-off, the carrier's result dialog may confirm the request.
            if (prefs.getBoolean("observe_result_after_handoff", false)) {
                observeResult(service);
            }
            return;
        }
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) {
            return;
        }
        StringBuilder collected = new StringBuilder();
        collectText(root, collected);
        String text = cleanUssdText(collected);
        if (text.isEmpty() || PinPromptDetector.isProgressMessage(text)) {
            return;
        }
        long now = System.currentTimeMillis();
        if (PinPromptDetector.isSessionError(text)) {
            prefs.edit().clear().apply();
            return;
        }
        // The same screen is answered once: a content change on it is not a new prompt.
        String fingerprint = PinPromptDetector.fingerprint(text);
        if (fingerprint.equals(prefs.getString("last_prompt", null))) {
            return;
        }
        List<String> steps = new ArrayList<>();
        for (String step : prefs.getString("steps", "").split("\u001f")) {
            if (!step.trim().isEmpty()) {
                steps.add(step.trim());
            }
        }
        int index = prefs.getInt("index", 0);
        boolean pin = PinPromptDetector.isPinPrompt(text);
        if (index >= steps.size() || (pin && !prefs.getBoolean("allow_sensitive_automation", false))) {
            // Nothing left to send, or a secret the agent types: the dialog is the agent's now.
            prefs.edit().putBoolean("automation_complete", true).putString("last_prompt", fingerprint).putLong("last_activity_at", now).apply();
            return;
        }
        AccessibilityNodeInfo input = findInput(root);
        AccessibilityNodeInfo send = findSendButton(root);
        if (input == null || send == null) {
            return;
        }
        Bundle arguments = new Bundle();
        arguments.putCharSequence(AccessibilityNodeInfo.ACTION_ARGUMENT_SET_TEXT_CHARSEQUENCE, steps.get(index));
        if (!input.performAction(AccessibilityNodeInfo.ACTION_SET_TEXT, arguments)) {
            return;
        }
        send.performAction(AccessibilityNodeInfo.ACTION_CLICK);
        prefs.edit().putInt("index", index + 1).putString("last_prompt", fingerprint).putLong("last_activity_at", now).apply();
        service.handler.postDelayed(new UssdRunnable(service, 0), 800L);
    }

    /** Hands the lines of the carrier's result dialog to CarrierResultObserver (carrier evidence). */
    private static void observeResult(UssdAutomationService service) {
        AccessibilityNodeInfo root = service.getRootInActiveWindow();
        if (root == null) {
            return;
        }
        StringBuilder collected = new StringBuilder();
        collectText(root, collected);
        List<String> lines = new ArrayList<>();
        for (String line : collected.toString().split("\n")) {
            if (!line.trim().isEmpty()) {
                lines.add(line);
            }
        }
        if (!lines.isEmpty()) {
            CarrierResultObserver.observe(service.getApplicationContext(), lines);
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
