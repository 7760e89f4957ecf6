/*
 * Resolves the device's SIM subscriptions to Telecom phone accounts and starts USSD codes as calls
 * routed through a chosen SIM, alongside transaction input validation, font candidate selection
 * and thin pass-throughs to Compose library functions. runUssd validates the code, the SIM choice
 * and runtime permissions, then calls findPhoneAccountHandle. That method maps the SIM's slot to a
 * subscription through findSubscriptionInfo and getActiveSubscriptions, then to a call-capable
 * handle through findPhoneAccountForSubscription and two fallbacks. runUssd reports problems as
 * UssdFailure values carrying user-facing text instead of throwing. Subclasses supply
 * createTypeface, and the static methods share no state.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.telecom.PhoneAccount;
import android.telecom.PhoneAccountHandle;
import android.telecom.TelecomManager;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.view.View;

import androidx.compose.foundation.layout.WindowInsetsHolder;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.TextStyleKt;
import androidx.compose.ui.unit.LayoutDirection;
import androidx.core.content.ContextCompat;
import androidx.core.provider.FontsContractCompat.FontInfo;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class SimAccountHelper {

    public SimAccountHelper() {
        // The map is created but not kept
        new ConcurrentHashMap<>();
    }

    /**
     * Returns an empty list when READ_PHONE_STATE is not granted, when no SubscriptionManager is
     * available, or when reading the list throws SecurityException; otherwise it returns a new
     * list of the active subscriptions in the manager's order.
     */
    public static List getActiveSubscriptions(Context context) {
        Iterable iterable;
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
            if (subscriptionManager != null) {
                try {
                    Iterable activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    if (activeSubscriptionInfoList == null) {
                        activeSubscriptionInfoList = CollectionsKt.emptyList();
                    }
                    Iterable iterable2 = activeSubscriptionInfoList;
                    Collection arrayList = new ArrayList();
                    for (Object obj : iterable2) {
                        // Subscriptions reporting a negative SIM slot index are dropped, so every
                        // returned entry has a slot that findSubscriptionInfo can match.
                        if (((SubscriptionInfo) obj).getSimSlotIndex() >= 0) {
                            arrayList.add(obj);
                        }
                    }
                    iterable = (List) arrayList;
                } catch (SecurityException unused) {
                    iterable = CollectionsKt.emptyList();
                }
            } else {
                iterable = CollectionsKt.emptyList();
            }
        } else {
            iterable = CollectionsKt.emptyList();
        }
        return (List) iterable;
    }

    /**
     * Checks run in a fixed order: a positive amount, then a provider account where the type and
     * subtype need one, then a known type, then a subtype allowed for that type; the first failure
     * throws. type must not be null, since a switch on a null String throws NullPointerException.
     * On success the provider account is wrapped unchanged, even when it is blank because none was
     * required.
     */
    public static CounterpartyKey validateTransaction(String type, String subtype, String providerAccount, long amount) {
        if (amount > 0L) {
            boolean requiresProviderAccount;
            switch (type) {
                case "PAYMENT_RECEIVED":
                    // PAYMENT_RECEIVED needs an account for every allowed subtype except
                    // CASH_PAYMENT, so CASH_PAYMENT with a blank account passes this step.
                    requiresProviderAccount = subtype.equals("AGENT_EXCHANGE") || subtype.equals("PROVIDER_COMMISSION")
                            || subtype.equals("ELECTRONIC_PAYMENT");
                    break;
                case "CASH_OUT":
                case "CASH_IN":
                    requiresProviderAccount = true;
                    break;
                case "PAYMENT_MADE":
                    requiresProviderAccount = subtype.equals("AGENT_EXCHANGE") || subtype.equals("ELECTRONIC_PAYMENT");
                    break;
                default:
                    requiresProviderAccount = false;
                    break;
            }
            if (requiresProviderAccount) {
                if (StringsKt.isBlank(providerAccount)) {
                    throw new IllegalArgumentException("A provider account is required.");
                }
                // PHYSICAL_CASH is refused only where an account is required; elsewhere it passes
                // through into the result.
                if (providerAccount.equals("PHYSICAL_CASH")) {
                    throw new IllegalArgumentException("Physical cash cannot be selected as the provider account.");
                }
            }
            // Types in TRANSACTION_TYPES with no case below accept only the subtype OTHER. Types
            // not in the set fail here with IllegalStateException, even after passing the account
            // checks.
            if (TransactionTypes.TRANSACTION_TYPES.contains(type)) {
                List allowedSubtypes;
                switch (type) {
                    case "PAYMENT_RECEIVED":
                        allowedSubtypes = CollectionsKt.listOf(new String[]{"AGENT_EXCHANGE", "PROVIDER_COMMISSION",
                                "CASH_PAYMENT", "ELECTRONIC_PAYMENT"});
                        break;
                    case "CASH_OUT":
                        allowedSubtypes = CollectionsKt.listOf(new String[]{"CUSTOMER", "TOKEN"});
                        break;
                    case "CASH_IN":
                        allowedSubtypes = CollectionsKt.listOf(new String[]{"CUSTOMER", "TOKEN"});
                        break;
                    case "PAYMENT_MADE":
                        allowedSubtypes = CollectionsKt.listOf(new String[]{"AGENT_EXCHANGE", "CASH_PAYMENT",
                                "ELECTRONIC_PAYMENT"});
                        break;
                    default:
                        allowedSubtypes = CollectionsKt.listOf("OTHER");
                        break;
                }
                if (allowedSubtypes.contains(subtype)) {
                    return new CounterpartyKey(providerAccount);
                }
                throw new IllegalStateException("Unsupported transaction subtype: ".concat(subtype));
            }
            throw new IllegalStateException("Unsupported transaction type: ".concat(type));
        }
        // An amount of 0 or -5, for example, reaches this throw before the type or subtype is
        // looked at.
        throw new IllegalArgumentException("Amount must be greater than zero.");
    }

    public static WindowInsetsHolder rememberBitmapTypeface(Composer composeScope) {
        // The real holder keeps one instance per View (a WeakHashMap inside the library) and ties
        // a DisposableEffect to that holder and view; its lookup is private, so this hands on.
        return WindowInsetsHolder.Companion.current(composeScope, 0);
    }

    /**
     * Scores each candidate as twice its distance from weight 400, plus 1 if italic, and keeps the
     * lowest score: 700 upright scores 600, 500 upright scores 200 and 400 italic scores 1. The
     * strict comparison keeps the earlier candidate on a tie, and an empty array returns null.
     */
    public static FontInfo pickClosestCandidate(FontInfo[] candidates) {
        int distance;
        FontInfo closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (FontInfo candidate : candidates) {
            int styleDistance = candidate.isItalic() ? 1 : 0;
            distance = Math.abs(candidate.getWeight() - 400) * 2 + styleDistance;
            if (closest == null || closestDistance > distance) {
                closest = candidate;
                closestDistance = distance;
            }
        }
        return closest;
    }

    // Parked in pending/src/main/java/unnamed/SimAccountHelper.2.java: getOrCreateViewHolder (library WindowInsetsHolder lookup, private in the real library) and emptyBoundedText (unidentified library class) - only the pending library copy ObservedViewHolder calls the first.

    public static UssdResult runUssd(Context context, String code, SimRoute sim) {
        // Leading and trailing whitespace is removed before any check, so a code padded with
        // spaces is dialled without them. The checks then run in the order code, SIM choice,
        // permissions and account handle, and the first failure is returned.
        String trimmedCode = StringsKt.trim((CharSequence) code).toString();
        if (StringsKt.isBlank(trimmedCode)) {
            return new UssdFailure("USSD code is empty.");
        }
        if (sim == SimRoute.NOT_SET) {
            return new UssdFailure("Select a SIM for this USSD operation.");
        }
        // READ_PHONE_NUMBERS is required only on API level 31 and above, so older devices check
        // two permissions.
        int sdkInt = Build.VERSION.SDK_INT;
        List permissions = CollectionsKt.createListBuilder();
        permissions.add("android.permission.CALL_PHONE");
        permissions.add("android.permission.READ_PHONE_STATE");
        if (sdkInt >= 31) {
            permissions.add("android.permission.READ_PHONE_NUMBERS");
        }
        List requiredPermissions = CollectionsKt.build(permissions);
        ArrayList missingPermissions = new ArrayList<>();
        ListIterator iterator = requiredPermissions.listIterator(0);
        while (iterator.hasNext()) {
            Object permission = iterator.next();
            // Any result other than 0, PERMISSION_GRANTED, counts as missing.
            if (ContextCompat.checkSelfPermission(context, (String) permission) != 0) {
                missingPermissions.add(permission);
            }
        }
        String permissionMessage = "Allow Phone access for calls, SIM status and SIM call-account information, then retry.";
        // Any missing permission stops the request here, before Telecom is queried or a call is
        // attempted.
        if (!missingPermissions.isEmpty()) {
            return new UssdFailure("Allow Phone access for calls, SIM status and SIM call-account information, then retry.");
        }
        UssdFailure error;
        try {
            PhoneAccountHandle handle = findPhoneAccountHandle(context, sim);
            // A null handle means no call-capable account could be tied to the selected SIM, so
            // nothing is dialled.
            if (handle == null) {
                String message = sim.displayName
                        + " could not be verified against Android's active SIM accounts. Open More > USSD & SIM Setup and confirm the operator/SIM mapping.";
                return new UssdFailure(message);
            }
            // Uri.fromParts encodes the scheme-specific part, so a trailing # stays part of the
            // number instead of starting a URI fragment.
            Uri uri = Uri.fromParts("tel", trimmedCode, null);
            Intent intent = new Intent("android.intent.action.CALL", uri);
            // This extra routes the call through the resolved SIM account.
            intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle);
            // NEW_TASK is needed because the context may not be an Activity, and starting an
            // activity from other contexts without it fails.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // Started means only that the call intent was dispatched; the USSD outcome is not
            // observed here.
            return UssdStarted.INSTANCE;
        } catch (SecurityException e) {
            // Permissions are checked again because they may have changed since the first check.
            // If all are still granted, the denial is attributed to the SIM call account instead.
            int currentSdkInt = Build.VERSION.SDK_INT;
            List retryPermissions = CollectionsKt.createListBuilder();
            retryPermissions.add("android.permission.CALL_PHONE");
            retryPermissions.add("android.permission.READ_PHONE_STATE");
            if (currentSdkInt >= 31) {
                retryPermissions.add("android.permission.READ_PHONE_NUMBERS");
            }
            List retryRequired = CollectionsKt.build(retryPermissions);
            ArrayList stillMissing = new ArrayList<>();
            ListIterator retryIterator = retryRequired.listIterator(0);
            while (retryIterator.hasNext()) {
                Object permission = retryIterator.next();
                if (ContextCompat.checkSelfPermission(context, (String) permission) != 0) {
                    stillMissing.add(permission);
                }
            }
            String message = stillMissing.isEmpty()
                    ? "Android denied access to the selected SIM call account. Check handset Phone/security settings; no USSD was started."
                    : permissionMessage;
            return new UssdFailure(message);
        } catch (ActivityNotFoundException e) {
            error = new UssdFailure("This device has no telephony app capable of running USSD.");
        } catch (Throwable e) {
            String message = e.getMessage();
            String text = message == null ? "Unable to start the USSD request." : message;
            error = new UssdFailure(text);
        }
        return error;
    }

    /**
     * Returns the first handle in list order that is tied to the subscription id, or null. A
     * handle matches directly when its id equals the id in decimal, such as id 3 for subscription
     * 3. Otherwise its PhoneAccount extras are searched for a key containing subscription or
     * sub_id, ignoring case, whose Integer, Long or String value equals the id.
     */
    public static PhoneAccountHandle findPhoneAccountForSubscription(TelecomManager telecomManager, ArrayList handles, int subscriptionId) {
        ArrayList matches = new ArrayList<>();
        int size = handles.size();
        int index = 0;
        while (index < size) {
            Object element = handles.get(index);
            index++;
            PhoneAccountHandle handle = (PhoneAccountHandle) element;
            if (!Intrinsics.areEqual(handle.getId(), String.valueOf(subscriptionId))) {
                Object extras;
                try {
                    PhoneAccount phoneAccount = telecomManager.getPhoneAccount(handle);
                    if (phoneAccount != null) {
                        extras = phoneAccount.getExtras();
                    } else {
                        extras = null;
                    }
                } catch (Throwable e) {
                    // A throwing getPhoneAccount is held as a Result failure and then treated like
                    // missing extras, so one bad handle skips only itself.
                    extras = ResultKt.createFailure(e);
                }
                Bundle bundle = extras instanceof Result.Failure ? null : (Bundle) extras;
                if (bundle == null) {
                    continue;
                }
                Set<String> keys = bundle.keySet();
                if (keys.isEmpty()) {
                    continue;
                }
                // A handle matches when one of its subscription-like extras holds the subscription id
                boolean matched = false;
                for (String key : keys) {
                    if (StringsKt.contains(key, "subscription", true) || StringsKt.contains(key, "sub_id", true)) {
                        Object value = bundle.get(key);
                        if (value instanceof Integer) {
                            // Integer.equals matches only another Integer, so the id is boxed as
                            // an Integer here and cast to long below for Long values; a Long 3
                            // would not equal an Integer 3.
                            matched = value.equals(subscriptionId);
                        } else if (value instanceof Long) {
                            matched = value.equals((long) subscriptionId);
                        } else if (value instanceof String) {
                            matched = value.equals(String.valueOf(subscriptionId));
                        }
                    }
                    // A matching key with another value type, or with a different value, leaves
                    // matched false, and the scan goes on to the next key.
                    if (matched) {
                        break;
                    }
                }
                if (!matched) {
                    continue;
                }
            }
            matches.add(element);
        }
        return (PhoneAccountHandle) CollectionsKt.firstOrNull(matches);
    }

    public static final TextStyle resolveDefaults(TextStyle style, LayoutDirection layoutDirection) {
        // The real TextStyle's span and paragraph constructors are internal to ui-text, so the
        // resolution is the library's own resolveDefaults.
        return TextStyleKt.resolveDefaults(style, layoutDirection);
    }

    /**
     * Returns null when READ_PHONE_STATE is missing, when no active subscription sits in the SIM's
     * slot, when there is no TelecomManager, or when no call-capable account qualifies. Otherwise
     * it tries a direct subscription match, then two fallbacks based on counts.
     */
    public static PhoneAccountHandle findPhoneAccountHandle(Context context, SimRoute sim) {
        TelecomManager telecomManager;
        if (ContextCompat.checkSelfPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            return null;
        }
        SubscriptionInfo subscription = findSubscriptionInfo(context, sim);
        if (subscription == null || (telecomManager = (TelecomManager) context.getSystemService(TelecomManager.class)) == null) {
            return null;
        }
        Iterable callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
        if (callCapablePhoneAccounts == null) {
            callCapablePhoneAccounts = CollectionsKt.emptyList();
        }
        ArrayList callCapable = new ArrayList<>();
        for (Object element : callCapablePhoneAccounts) {
            PhoneAccountHandle handle = (PhoneAccountHandle) element;
            PhoneAccount account = telecomManager.getPhoneAccount(handle);
            // Handles without a PhoneAccount, or whose account lacks capability flag 4, are left
            // out of every later step.
            if (account != null && account.hasCapabilities(4)) {
                callCapable.add(element);
            }
        }
        if (callCapable.isEmpty()) {
            return null;
        }
        PhoneAccountHandle directHandle = findPhoneAccountForSubscription(telecomManager, callCapable, subscription.getSubscriptionId());
        if (directHandle != null) {
            return directHandle;
        }
        List activeSubscriptions = getActiveSubscriptions(context);
        // With exactly one active subscription, which is the selected one, and exactly one
        // call-capable handle, that handle is taken even without a matching id.
        if (activeSubscriptions.size() == 1 && callCapable.size() == 1 && ((SubscriptionInfo) CollectionsKt.single(activeSubscriptions)).getSubscriptionId() == subscription.getSubscriptionId()) {
            return (PhoneAccountHandle) CollectionsKt.single(callCapable);
        }
        // With more than one SIM and as many handles as subscriptions, the handle is found by
        // elimination. For example, with selected SIM A, other SIM B and handles h1 and h2, if B
        // matches h2 then h1 is left.
        if (activeSubscriptions.size() == callCapable.size() && activeSubscriptions.size() > 1) {
            ArrayList otherSubscriptions = new ArrayList<>();
            for (Object element : activeSubscriptions) {
                if (((SubscriptionInfo) element).getSubscriptionId() != subscription.getSubscriptionId()) {
                    otherSubscriptions.add(element);
                }
            }
            ArrayList otherHandles = new ArrayList<>();
            for (Object element : otherSubscriptions) {
                PhoneAccountHandle otherHandle = findPhoneAccountForSubscription(telecomManager, callCapable, ((SubscriptionInfo) element).getSubscriptionId());
                if (otherHandle != null) {
                    otherHandles.add(otherHandle);
                }
            }
            // Duplicates are removed, so two other subscriptions matching the same handle make the
            // count check below fail, and the method returns null.
            List accounts = CollectionsKt.toList(CollectionsKt.toSet(otherHandles));
            ArrayList remaining = new ArrayList<>();
            for (Object element : callCapable) {
                if (!accounts.contains((PhoneAccountHandle) element)) {
                    remaining.add(element);
                }
            }
            // The one handle not claimed by any other SIM belongs to the selected SIM
            if (accounts.size() == otherSubscriptions.size() && remaining.size() == 1) {
                return (PhoneAccountHandle) CollectionsKt.single(remaining);
            }
        }
        return null;
    }

    /**
     * A SIM with no slot index gives null; otherwise the first active subscription in that slot is
     * returned, or null when there is none.
     */
    public static SubscriptionInfo findSubscriptionInfo(Context context, SimRoute sim) {
        Integer slot = sim.slotIndex;
        SubscriptionInfo found = null;
        if (slot != null) {
            int slotIndex = slot;
            for (Object element : getActiveSubscriptions(context)) {
                if (((SubscriptionInfo) element).getSimSlotIndex() == slotIndex) {
                    found = (SubscriptionInfo) element;
                    break;
                }
            }
        }
        return found;
    }

    /**
     * Subclasses supply the Typeface for the given font candidates.
     */
    public abstract Typeface createTypeface(Context context, FontInfo[] candidates);
}
