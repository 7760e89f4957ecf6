/*
 * Static helpers around USSD automation and coroutine plumbing. startUssdSession checks that the
 * accessibility automation service is enabled when a plan has scripted steps. It then records the
 * session in shared preferences and in UssdSessionState and dials through
 * SimAccountHelper.runUssd, rolling the records back on failure. Smaller helpers find a view's
 * lifecycle owner, run a prepared database statement, drive a coroutine block to its completion
 * state, and copy an IntRect into an Android Rect.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.view.View;
import android.view.ViewParent;

import androidx.compose.ui.unit.IntRect;
import androidx.core.viewtree.ViewTree;
import androidx.lifecycle.LifecycleOwner;
import androidx.room.PooledConnection;
import androidx.sqlite.SQLiteStatement;

import com.ixratec.momo.R;
import com.ixratec.momo.ussd.UssdAutomationService;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.JobSupportKt;
import kotlinx.coroutines.internal.ScopeCoroutine;

public abstract class UssdSessions {
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    public static final Object awaitUnit(PooledConnection caller, String key, Continuation continuation) {
        // Only the statement's step is run; its Boolean is dropped, so callers get Unit, or the
        // suspended marker when usePrepared suspends.
        Object result = caller.usePrepared(key, (Function1<SQLiteStatement, Boolean>) statement -> statement.step(), continuation);
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final LifecycleOwner findLifecycleOwner(View view) {
        // Fails with a NullPointerException on a null view before walking.
        view.getClass();
        View current = view;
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
                // Steps up through the parent or a disjoint parent; a parent that is not a View,
                // such as the one above the root view, ends the walk with null.
                ViewParent parent = ViewTree.getParentOrViewTreeDisjointParent(current);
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
        String enabledServices = Settings.Secure.getString(context.getContentResolver(), "enabled_accessibility_services");
        // A missing setting becomes an empty string, whose single empty entry does not parse, so
        // the result is false.
        String serviceString = enabledServices != null ? enabledServices : "";
        // The setting lists flattened component names separated by colons; entries that do not
        // parse are dropped before comparison.
        Iterable entries = StringsKt.split(serviceString, new char[]{':'}, false, 0);
        ArrayList components = new ArrayList<>();
        for (String entry : (Iterable<String>) entries) {
            ComponentName component = ComponentName.unflattenFromString(entry);
            if (component != null) {
                components.add(component);
            }
        }
        for (Object component : components) {
            if (Intrinsics.areEqual((ComponentName) component, serviceName)) {
                return true;
            }
        }
        return false;
    }

    public static UssdResult startUssdSession(Context context, UssdAction action, MobileNetwork network, UssdPlan plan, SimRoute operation, long amountMinor, String phone, Long transactionId) {
        context.getClass();
        network.getClass();
        // Scripted steps need the accessibility service; a plan without steps is dialled directly
        // and stores no session state.
        if (!plan.steps.isEmpty() && !UssdSessionHelper.isAccessibilityServiceEnabled(context)) {
            return new UssdFailure("Enable Brightline USSD Automation in Accessibility settings first.");
        }
        if (plan.steps.isEmpty()) {
            return SimAccountHelper.runUssd(context, plan.ussdCode, operation);
        }
        SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("ussd_automation_session", 0);
        UssdAction tokenCashOut = UssdAction.TOKEN_CASH_OUT;
        UssdSessionState.pendingSteps = action == tokenCashOut ? plan.steps : null;
        preferences.edit()
                .clear()
                .putString("result_token_hash", plan.resultTokenHash)
                .putBoolean("active", true)
                .putString("action", action.key)
                .putString("network", network.code)
                .putString("steps", action == tokenCashOut ? "" : CollectionsKt.joinToString(plan.steps, "\u001f", "", "", -1, "...", null))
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
        // Dialling happens after the records are written; a UssdFailure clears both the in-memory
        // steps and the stored preferences.
        UssdResult result = SimAccountHelper.runUssd(context, plan.ussdCode, operation);
        if (result instanceof UssdFailure) {
            UssdSessionState.pendingSteps = null;
            preferences.edit().clear().apply();
        }
        return result;
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Runs block with receiver and with cell as its continuation, then completes cell with the
     * returned value. A throw becomes an exceptional state, and a suspension or a wait for
     * children returns the suspended marker. An exceptional final state rethrows its cause, and
     * any other state is unboxed and returned.
     */
    public static final Object runSafely(ScopeCoroutine cell, ScopeCoroutine receiver, Function2 block) {
        try {
            Object value;
            try {
                TypeIntrinsics.beforeCheckcastToFunctionOfArity(block, 2);
                value = block.invoke(receiver, cell);
            } catch (Throwable thr) {
                value = new CompletedExceptionally(thr, false);
            }

            Object result = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (value != result) {
                Object state = cell.makeCompletingOnce$kotlinx_coroutines_core(value);
                if (state != JobSupportKt.COMPLETING_WAITING_CHILDREN) {
                    if (state instanceof CompletedExceptionally) {
                        // cause is a plain Throwable; the outer catch lets it leave through
                        // rethrowUnchecked without a throws clause.
                        throw ((CompletedExceptionally) state).cause;
                    }

                    result = JobSupportKt.unboxState(state);
                }
            }

            return result;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Copies the four edges unchanged, in left, top, right, bottom order.
     */
    public static final android.graphics.Rect toSnapshot(IntRect source) {
        return new android.graphics.Rect(source.getLeft(), source.getTop(), source.getRight(), source.getBottom());
    }
}
