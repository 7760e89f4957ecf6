package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewParent;

import com.ixratec.momo.R;
import com.ixratec.momo.ussd.UssdAutomationService;

import java.util.ArrayList;

public abstract class UssdSessions {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final Object awaitUnit(SuspendCaller caller, String key, Continuation2 continuation) {
        Object result = caller.call(key, new RequestFactory(2), continuation);
        // COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result becomes
        // Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final LifecycleOwner findLifecycleOwner(View view) {
        // The getClass call throws NullPointerException at once when view is null.
        view.getClass();
        View current = view;
        // Walks up from the view and returns the first LifecycleOwner found in the tag. A parent
        // that is not a View ends the walk, giving null.
        while (true) {
            if (current != null) {
                Object tag = current.getTag(R.id.view_tree_lifecycle_owner);
                LifecycleOwner found = null;
                if (tag instanceof LifecycleOwner) {
                    found = (LifecycleOwner) tag;
                }
                if (found != null) {
                    return found;
                }
                ViewParent parent = UssdCounterKt.findDisjointParent(current);
                if (parent instanceof View) {
                    current = (View) parent;
                } else {
                    current = null;
                }
            } else {
                return null;
            }
        }

    }

    public static boolean isAccessibilityServiceEnabled(Context context) {
        context.getClass();
        ComponentName serviceName = new ComponentName(context, UssdAutomationService.class);
        // The setting is a colon-separated list of flattened component names. A null value is
        // treated as an empty list.
        String enabledServices = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        String serviceString = enabledServices != null ? enabledServices : "";
        Iterable entries = StringUtils.split(serviceString, new char[]{':'});
        ArrayList components = new ArrayList<>();
        for (String entry : (Iterable<String>) entries) {
            // Entries that fail to unflatten come back as null and are skipped.
            ComponentName component = ComponentName.unflattenFromString(entry);
            if (component != null) {
                components.add(component);
            }
        }
        for (Object component : components) {
            if (ButtonComponent.areEqual((ComponentName) component, serviceName)) {
                return true;
            }
        }
        return false;
    }

    public static UssdResult startUssdSession(Context context, UssdAction action, MobileNetwork network, UssdPlan plan, UssdOperation operation, long amountMinor, String phone, Long transactionId) {
        context.getClass();
        network.getClass();
        // Only plans with steps need the accessibility service. Plans without steps start the
        // request directly and store no session.
        if (!plan.steps.isEmpty() && !UssdSessions.isAccessibilityServiceEnabled(context)) {
            return new UssdFailure("Enable Brightline USSD Automation in Accessibility settings first.");
        }
        if (plan.steps.isEmpty()) {
            return SimAccountHelper.startUssdRequest(context, plan.ussdCode, operation);
        }
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("ussd_automation_session", 0);
        UssdAction tokenCashOut = UssdAction.TOKEN_CASH_OUT;
        UssdSessionState.pendingSteps = action == tokenCashOut ? plan.steps : null;
        // clear() runs first so that no key from an earlier session is left behind. A null
        // transactionId is stored as 0.
        preferences.edit()
                .clear()
                .putString("result_token_hash", plan.resultTokenHash)
                .putBoolean("active", true)
                .putString("action", action.value)
                .putString("network", network.value)
                .putString("steps", action == tokenCashOut ? "" : ListUtils.joinToString(plan.steps, "\u001f", null, null, null, 62))
                .putInt("index", 0)
                .putLong("started_at", System.currentTimeMillis())
                .putLong("last_activity_at", System.currentTimeMillis())
                .putBoolean("allow_sensitive_automation", plan.allowSensitiveAutomation)
                .putBoolean("observe_result_after_handoff", plan.observeResultAfterHandoff)
                .putBoolean("automation_complete", false)
                .putLong("expected_amount_minor", amountMinor)
                .putString("expected_phone", phone)
                .putLong("transaction_id", transactionId != null ? transactionId : 0L)
                .apply();
        UssdResult result = SimAccountHelper.startUssdRequest(context, plan.ussdCode, operation);
        // If the request fails to start, both the in-memory steps and the stored session are
        // dropped, so no session stays marked active.
        if (result instanceof UssdFailure) {
            UssdSessionState.pendingSteps = null;
            preferences.edit().clear().apply();
        }
        return result;
    }

    /**
     * Lets a checked throwable propagate without being declared or wrapped.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final Object runSafely(SuspendCell cell, SuspendCell receiver, Function2 block) {
        try {
            Object value;
            try {
                Channel.checkFunctionArity(2, block);
                value = block.invoke(receiver, cell);
            } catch (Throwable thr) {
                // A throw from block becomes a failure state and goes through tryComplete like a
                // normal value.
                value = new CompletionFailure(thr, false);
            }

            Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (value != result) {
                Object state = cell.tryComplete(value);
                // COMPLETING_WAITING returns COROUTINE_SUSPENDED. A failure state rethrows its
                // cause, and any other state is unboxed.
                if (state != CompletionSymbols.COMPLETING_WAITING) {
                    if (state instanceof CompletionFailure) {
                        throw ((CompletionFailure) state).cause;
                    }

                    result = CompletionSymbols.unboxState(state);
                }
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public static final BoundsSnapshot toSnapshot(BoundsSource source) {
        return new BoundsSnapshot(source.left, source.top, source.right, source.bottom);
    }
}
