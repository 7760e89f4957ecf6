/*
 * Binds each carrier network to a SIM slot chosen by the user and checks that binding before USSD
 * runs. Choices live in a private SharedPreferences file under three keys per network: the stored
 * route name, the bound subscription id and the carrier name seen at binding time. setSimSelection
 * writes the route and then calls saveSubscriptionInfo, which turns the slot into an active
 * subscription through findSubscriptionInfo. validateRoute later compares the live subscription
 * with the stored id and with the carrier names expected for the network, and returns a
 * SimVerification that gives either success or the reason for failure.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

public final class UssdSimRouter {
    public final Context context;
    public final SharedPreferences prefs;

    public UssdSimRouter(Context context) {
        // The application context is kept so the router can outlive the caller's Activity, and
        // mode 0 opens the preferences file privately.
        this.context = context.getApplicationContext();
        this.prefs = this.context.getSharedPreferences("wonderstech_ussd_sim_routing", 0);
    }

    /**
     * Records the subscription id and carrier name currently in the network's chosen slot. Nothing
     * is written when the route is NOT_SET or no active subscription sits in that slot, so an id
     * cached earlier for the network stays as it was. A null carrier name is saved as an empty
     * string.
     */
    public void saveSubscriptionInfo(MobileNetwork network) {
        SimRoute simSelection = getSimSelection(network);
        if (simSelection == SimRoute.NOT_SET) {
            return;
        }
        SubscriptionInfo findSubscriptionInfo = findSubscriptionInfo(simSelection);
        if (findSubscriptionInfo == null) {
            return;
        }
        SharedPreferences.Editor editor = prefs.edit().putInt("network_sub_id.".concat(network.code), findSubscriptionInfo.getSubscriptionId());
        CharSequence carrierName = findSubscriptionInfo.getCarrierName();
        String carrier = carrierName != null ? carrierName.toString() : null;
        editor.putString("network_carrier.".concat(network.code), carrier == null ? "" : carrier).apply();
    }

    /**
     * Returns the first active subscription whose SIM slot index equals the route's slotIndex; for
     * example, a route with slotIndex 1 yields the subscription reported in slot 1. Every failure
     * path gives null instead of throwing: a permission check result other than 0, a route with no
     * slot, no SubscriptionManager, no subscription list, no match, or any Throwable during the
     * lookup.
     */
    public SubscriptionInfo findSubscriptionInfo(SimRoute simSelection) {
        Object obj;
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.READ_PHONE_STATE") != 0) {
            return null;
        }
        Integer num = simSelection.slotIndex;
        if (num == null) {
            return null;
        }
        final int intValue = num.intValue();
        try {
            SubscriptionManager subscriptionManager = this.context.getSystemService(SubscriptionManager.class);
            if (subscriptionManager == null) {
                return null;
            }
            List activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            if (activeSubscriptionInfoList == null) {
                return null;
            }
            Iterator it = activeSubscriptionInfoList.iterator();
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((SubscriptionInfo) obj).getSimSlotIndex() == intValue) {
                    break;
                }
            }
            return (SubscriptionInfo) obj;
        } catch (Throwable th) {
            return null;
        }
    }

    public SimRoute getSimSelection(MobileNetwork network) {
        SharedPreferences sharedPreferences = this.prefs;
        String str = "network_sim." + network.code;
        // A network that was never configured is read with the default string NOT_SET before
        // SimRoutes.fromStorageValue converts it.
        String string = sharedPreferences.getString(str, "NOT_SET");
        return SimRoutes.fromStorageValue(string);
    }

    /**
     * Assigns a route to a network while keeping each SIM route held by at most one network.
     */
    public void setSimSelection(MobileNetwork network, SimRoute simSelection) {
        String str = network.code;
        SharedPreferences.Editor edit = this.prefs.edit();
        // Example: if network A holds a slot and B is now given the same slot, A is reset to
        // NOT_SET and its cached subscription id and carrier are removed. Choosing NOT_SET takes a
        // slot from no other network.
        if (simSelection != SimRoute.NOT_SET) {
            MobileNetwork[] values = MobileNetwork.values();
            ArrayList arrayList = new ArrayList();
            for (MobileNetwork mobileNetwork : values) {
                if (mobileNetwork != network && getSimSelection(mobileNetwork) == simSelection) {
                    arrayList.add(mobileNetwork);
                }
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                MobileNetwork mobileNetwork2 = (MobileNetwork) it.next();
                edit.putString("network_sim." + mobileNetwork2.code, "NOT_SET");
                edit.remove("network_sub_id." + mobileNetwork2.code);
                edit.remove("network_carrier." + mobileNetwork2.code);
            }
        }
        // The network's own cached binding is always dropped, so a later validateRoute treats it
        // as a new binding unless saveSubscriptionInfo below records one.
        edit.putString("network_sim." + str, simSelection.storageValue);
        edit.remove("network_sub_id." + str);
        edit.remove("network_carrier." + str);
        // apply updates the in-memory preferences at once, so saveSubscriptionInfo, which rereads
        // the route through getSimSelection, sees the value just written.
        edit.apply();
        if (simSelection != SimRoute.NOT_SET) {
            saveSubscriptionInfo(network);
        }
    }

    /**
     * Checks in order that the route is configured, that an active SIM is present in its slot,
     * that the carrier name fits the network, and that the stored subscription id matches.
     * Failures return false with a message and no id; successes return true with the live
     * subscription id.
     */
    public SimVerification validateRoute(MobileNetwork network) {
        SimVerification simVerification = null;
        String str = network.label;
        SimRoute simSelection = getSimSelection(network);
        String str2 = simSelection.displayName;
        SimRoute simRoute = SimRoute.NOT_SET;
        if (simSelection == simRoute) {
            return new SimVerification(false, str.concat(" operator is not configured."), null);
        }
        SubscriptionInfo findSubscriptionInfo = findSubscriptionInfo(simSelection);
        if (findSubscriptionInfo == null) {
            return new SimVerification(false, "No active SIM is detected in " + str2 + '.', null);
        }
        CharSequence carrierName = findSubscriptionInfo.getCarrierName();
        String carrier = carrierName != null ? carrierName.toString() : null;
        String obj = StringsKt.trim(carrier == null ? "" : carrier).toString();
        // A missing or blank carrier name skips the operator check entirely.
        if (StringsKt.isBlank(obj)) {
            simVerification = null;
        } else {
            // Normalise the reported carrier name and check it fits the configured operator.
            String lowerCase = obj.toLowerCase(Locale.ROOT);
            // Example: 'Foo-Net (2)' becomes 'foo net 2'. Each run of anything other than
            // lowercase letters and digits turns into one space, and the ends are trimmed.
            Pattern compile = Pattern.compile("[^a-z0-9]+");
            String replaceAll = compile.matcher(lowerCase).replaceAll(" ");
            String obj2 = StringsKt.trim(replaceAll).toString();
            boolean z = true;
            if (StringsKt.isBlank(obj2)) {
                z = true;
            } else {
                // The branch is chosen by the network's ordinal, so the order of MobileNetwork's
                // constants must match these three cases. Each case accepts the name if it
                // contains the substrings expected for that operator.
                int ordinal = network.ordinal();
                if (ordinal == 0) {
                    z = StringsKt.contains(obj2, "mtn", false);
                } else if (ordinal == 1) {
                    z = StringsKt.contains(obj2, "telecel", false) || StringsKt.contains(obj2, "vodafone", false);
                } else if (ordinal == 2) {
                    // The regex matches 'at' only as a whole word between spaces or string edges,
                    // so 'at' matches but 'data' does not.
                    Pattern atPattern = Pattern.compile("(^|\\s)at($|\\s)");
                    z = atPattern.matcher(obj2).find() || StringsKt.contains(obj2, "airteltigo", false) || (StringsKt.contains(obj2, "airtel", false) && StringsKt.contains(obj2, "tigo", false));
                } else {
                    // Ordinals past 2 are an unmatched when branch.
                    throw new NoWhenBranchMatchedException();
                }
            }
            if (!z) {
                simVerification = new SimVerification(false, str + " is mapped to " + str2 + ", but Android reports that SIM as '" + obj + "'. Correct the operator/SIM mapping before running USSD.", null);
            }
        }
        if (simVerification != null) {
            return simVerification;
        }
        // Integer.MIN_VALUE means no subscription id has been stored for this network yet.
        int i = this.prefs.getInt("network_sub_id." + network.code, Integer.MIN_VALUE);
        if (i == Integer.MIN_VALUE) {
            // The first successful check caches the current subscription and reports the network
            // as newly bound. The carrier name is appended after a bullet when it is known.
            saveSubscriptionInfo(network);
            StringBuilder m = new StringBuilder(str + " bound to " + str2);
            if (!StringsKt.isBlank(obj)) {
                m.append(" • ".concat(obj));
            }
            String sb = m.toString();
            return new SimVerification(true, sb, Integer.valueOf(findSubscriptionInfo.getSubscriptionId()));
        }
        // A matching id means the same subscription is still in the slot.
        if (i == findSubscriptionInfo.getSubscriptionId()) {
            StringBuilder m2 = new StringBuilder(str + " verified on " + str2);
            if (!StringsKt.isBlank(obj)) {
                m2.append(" • ".concat(obj));
            }
            String sb2 = m2.toString();
            return new SimVerification(true, sb2, Integer.valueOf(findSubscriptionInfo.getSubscriptionId()));
        }
        // A different id means another subscription now occupies the slot. The cached id is not
        // replaced here, so this failure repeats until setSimSelection is called again.
        return new SimVerification(false, "The SIM in " + str2 + " changed since " + str + " was configured. Re-select the operator/SIM mapping before running USSD.", null);
    }
}
