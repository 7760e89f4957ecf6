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

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Helpers for SIM lookup, USSD dialing, transaction checks and Compose text and typeface support;
 * subclasses supply createTypeface
 */
public abstract class SimAccountHelper implements TypefaceProvider {

    public SimAccountHelper() {
        // The map is created but not kept
        new ConcurrentHashMap<>();
    }

    /**
     * Returns an empty list when READ_PHONE_STATE is not granted, when there is no
     * SubscriptionManager, when the platform list is null, or when reading it throws
     * SecurityException
     */
    public static List getActiveSubscriptions(Context context) {
        Iterable iterable;
        // A result of 0 means the permission is granted
        if (PermissionHelper.checkPermission(context, "android.permission.READ_PHONE_STATE") == 0) {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context.getSystemService(SubscriptionManager.class);
            if (subscriptionManager != null) {
                try {
                    Iterable activeSubscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                    if (activeSubscriptionInfoList == null) {
                        activeSubscriptionInfoList = EmptyReadOnlyList.INSTANCE;
                    }
                    Iterable iterable2 = activeSubscriptionInfoList;
                    Collection arrayList = new ArrayList();
                    for (Object obj : iterable2) {
                        // Entries with a negative slot index are dropped, so every returned
                        // subscription has a slot that findSubscriptionInfo can match
                        if (((SubscriptionInfo) obj).getSimSlotIndex() >= 0) {
                            arrayList.add(obj);
                        }
                    }
                    iterable = (List) arrayList;
                } catch (SecurityException unused) {
                    // The platform can still refuse at this point, so the denial becomes an empty
                    // list instead of reaching callers
                    iterable = EmptyReadOnlyList.INSTANCE;
                }
            } else {
                iterable = EmptyReadOnlyList.INSTANCE;
            }
        } else {
            iterable = EmptyReadOnlyList.INSTANCE;
        }
        return (List) iterable;
    }

    /**
     * Checks run in a fixed order: amount, then provider account, then type, then subtype. The
     * first failure is reported and null is returned. The returned account may be blank for types
     * that don't require one
     */
    public static ValidTransaction validateTransaction(String type, String subtype, String providerAccount, long amount) {
        if (amount > 0L) {
            boolean requiresProviderAccount;
            // Only CASH_IN, CASH_OUT and some PAYMENT_RECEIVED and PAYMENT_MADE subtypes need a
            // provider account
            switch (type) {
                case "PAYMENT_RECEIVED":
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
            // This runs before the supported-type check, so an account error can be reported for a
            // type that would be rejected later anyway
            if (requiresProviderAccount) {
                if (StringHelpers.isBlank(providerAccount)) {
                    Failures.invalidArgument("A provider account is required.");
                    return null;
                }
                // PHYSICAL_CASH is refused even though the account is not blank
                if (providerAccount.equals("PHYSICAL_CASH")) {
                    Failures.invalidArgument("Physical cash cannot be selected as the provider account.");
                    return null;
                }
            }
            if (TransactionTypes.SUPPORTED.contains(type)) {
                List allowedSubtypes;
                switch (type) {
                    case "PAYMENT_RECEIVED":
                        allowedSubtypes = CollectionFactory.listOf(new String[]{"AGENT_EXCHANGE", "PROVIDER_COMMISSION",
                                "CASH_PAYMENT", "ELECTRONIC_PAYMENT"});
                        break;
                    case "CASH_OUT":
                        allowedSubtypes = CollectionFactory.listOf(new String[]{"CUSTOMER", "TOKEN"});
                        break;
                    case "CASH_IN":
                        allowedSubtypes = CollectionFactory.listOf(new String[]{"CUSTOMER", "TOKEN"});
                        break;
                    case "PAYMENT_MADE":
                        allowedSubtypes = CollectionFactory.listOf(new String[]{"AGENT_EXCHANGE", "CASH_PAYMENT",
                                "ELECTRONIC_PAYMENT"});
                        break;
                    // Any other supported type accepts only the OTHER subtype
                    default:
                        allowedSubtypes = CollectionFactory.listOfOne("OTHER");
                        break;
                }
                if (allowedSubtypes.contains(subtype)) {
                    return new ValidTransaction(providerAccount);
                }
                Failures.invalidState("Unsupported transaction subtype: ".concat(subtype));
                return null;
            }
            Failures.invalidState("Unsupported transaction type: ".concat(type));
            return null;
        }
        Failures.invalidArgument("Amount must be greater than zero.");
        return null;
    }

    /**
     * Returns the holder for the current view and keeps one disposable effect tied to that holder
     * and view across recompositions
     */
    public static ViewHolder rememberBitmapTypeface(ComposeScope composeScope) {
        ComposeScopeImpl composer = (ComposeScopeImpl) composeScope;
        View view = (View) composer.consume(AndroidCompositionLocals_androidKt.f);
        ViewHolder viewHolder = getOrCreateViewHolder(view);
        // The single | runs both changed() calls. With || the view would not be compared whenever
        // the holder had changed
        boolean changed = composer.changed(viewHolder) | composer.changed(view);
        Object remembered = composer.rememberedValue();
        // The effect lambda is rebuilt only when the holder or view changed or nothing was
        // remembered yet
        if (changed || remembered == ComposeSentinels.EMPTY) {
            remembered = new ViewEffectLambda(viewHolder, 29, view);
            composer.updateRememberedValue(remembered);
        }
        CoroutineLauncher.disposableEffect(viewHolder, (Lambda1) remembered, composer);
        return viewHolder;
    }

    /**
     * Scores each candidate as twice its distance from weight 400, plus 1 if italic, and returns
     * the lowest score. 400 upright scores 0, 300 upright scores 200, and 700 italic scores 601.
     * Doubling the weight distance means italic only decides between equal weights
     */
    public static FontCandidate pickClosestCandidate(FontCandidate[] candidates) {
        int distance;
        FontCandidate closest = null;
        int closestDistance = Integer.MAX_VALUE;
        for (FontCandidate candidate : candidates) {
            int styleDistance = candidate.italic ? 1 : 0;
            distance = Math.abs(candidate.weight - 400) * 2 + styleDistance;
            // Strict > keeps the first of equally scored candidates. An empty array gives null
            if (closest == null || closestDistance > distance) {
                closest = candidate;
                closestDistance = distance;
            }
        }
        return closest;
    }

    /**
     * Returns one holder per view. The map's keys are weak, so an entry can go once its view is no
     * longer referenced
     */
    public static ViewHolder getOrCreateViewHolder(View view) {
        WeakHashMap holders = ViewHolder.holders;
        ViewHolder holder;
        // The shared map is locked on itself so two callers can't create two holders for the same
        // view
        synchronized (holders) {
            Object obj = holders.get(view);
            if (obj == null) {
                obj = new ViewHolder(view);
                holders.put(view, obj);
            }
            holder = (ViewHolder) obj;
        }
        return holder;
    }

    /**
     * Checks run in order: non-blank code, SIM chosen, phone permissions, verified call account.
     * Only after all of them pass is a CALL intent started. Every failure comes back as a
     * UssdError, never as an exception
     */
    public static UssdResult runUssd(Context context, String code, SimSelection sim) {
        String trimmedCode = StringHelpers.trim(code).toString();
        // Whitespace is trimmed first, so a code of only spaces counts as empty
        if (StringHelpers.isBlank(trimmedCode)) {
            return new UssdError("USSD code is empty.");
        }
        if (sim == SimSelection.NOT_SET) {
            return new UssdError("Select a SIM for this USSD operation.");
        }
        int sdkInt = Build.VERSION.SDK_INT;
        BuilderList permissions = CollectionFactory.newBuilderList();
        permissions.add("android.permission.CALL_PHONE");
        permissions.add("android.permission.READ_PHONE_STATE");
        // From API 31 READ_PHONE_NUMBERS is required as well
        if (sdkInt >= 31) {
            permissions.add("android.permission.READ_PHONE_NUMBERS");
        }
        BuilderList requiredPermissions = CollectionFactory.build(permissions);
        ArrayList missingPermissions = new ArrayList<>();
        ListIterator iterator = requiredPermissions.listIterator(0);
        while (iterator.hasNext()) {
            Object permission = iterator.next();
            if (PermissionHelper.checkPermission(context, (String) permission) != 0) {
                missingPermissions.add(permission);
            }
        }
        String permissionMessage = "Allow Phone access for calls, SIM status and SIM call-account information, then retry.";
        // One missing permission is enough to stop before any call is attempted
        if (!missingPermissions.isEmpty()) {
            return new UssdError("Allow Phone access for calls, SIM status and SIM call-account information, then retry.");
        }
        UssdError error;
        try {
            PhoneAccountHandle handle = findPhoneAccountHandle(context, sim);
            // No call is placed unless the selected SIM maps to a call account
            if (handle == null) {
                String message = sim.displayName
                        + " could not be verified against Android's active SIM accounts. Open More > USSD & SIM Setup and confirm the operator/SIM mapping.";
                return new UssdError(message);
            }
            // fromParts encodes the code, so the # in a code like *123# stays part of the number
            // instead of starting a URI fragment
            Uri uri = Uri.fromParts("tel", trimmedCode, null);
            Intent intent = new Intent("android.intent.action.CALL", uri);
            // The handle pins the call to the selected SIM
            intent.putExtra("android.telecom.extra.PHONE_ACCOUNT_HANDLE", handle);
            // NEW_TASK is required when context is not an activity
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            // This only means the call activity was started. The USSD reply is not awaited
            return UssdStarted.INSTANCE;
        } catch (SecurityException e) {
            // Permissions are checked again to tell a revoked permission apart from the platform
            // refusing the account itself
            int currentSdkInt = Build.VERSION.SDK_INT;
            BuilderList retryPermissions = CollectionFactory.newBuilderList();
            retryPermissions.add("android.permission.CALL_PHONE");
            retryPermissions.add("android.permission.READ_PHONE_STATE");
            if (currentSdkInt >= 31) {
                retryPermissions.add("android.permission.READ_PHONE_NUMBERS");
            }
            BuilderList retryRequired = CollectionFactory.build(retryPermissions);
            ArrayList stillMissing = new ArrayList<>();
            ListIterator retryIterator = retryRequired.listIterator(0);
            while (retryIterator.hasNext()) {
                Object permission = retryIterator.next();
                if (PermissionHelper.checkPermission(context, (String) permission) != 0) {
                    stillMissing.add(permission);
                }
            }
            String message = stillMissing.isEmpty()
                    ? "Android denied access to the selected SIM call account. Check handset Phone/security settings; no USSD was started."
                    : permissionMessage;
            return new UssdError(message);
        } catch (ActivityNotFoundException e) {
            error = new UssdError("This device has no telephony app capable of running USSD.");
        } catch (Throwable e) {
            // Any other failure becomes an error using its message, or a fixed text when the
            // message is null
            String message = e.getMessage();
            String text = message == null ? "Unable to start the USSD request." : message;
            error = new UssdError(text);
        }
        return error;
    }

    /**
     * Returns the first handle tied to subscriptionId, or null when none is
     */
    public static PhoneAccountHandle findPhoneAccountForSubscription(TelecomManager telecomManager, ArrayList handles, int subscriptionId) {
        ArrayList matches = new ArrayList<>();
        int size = handles.size();
        int index = 0;
        while (index < size) {
            Object element = handles.get(index);
            index++;
            PhoneAccountHandle handle = (PhoneAccountHandle) element;
            // A handle whose id ButtonComponent.matches against the decimal subscription id is
            // taken without reading extras
            if (!ButtonComponent.matches(handle.getId(), String.valueOf(subscriptionId))) {
                Object extras;
                try {
                    PhoneAccount phoneAccount = telecomManager.getPhoneAccount(handle);
                    if (phoneAccount != null) {
                        extras = phoneAccount.getExtras();
                    } else {
                        extras = null;
                    }
                } catch (Throwable e) {
                    extras = new FailureResult(e);
                }
                // A failing getPhoneAccount is treated like an account without extras, and that
                // handle is skipped
                Bundle bundle = extras instanceof FailureResult ? null : (Bundle) extras;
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
                    if (StringHelpers.contains(key, "subscription", true) || StringHelpers.contains(key, "sub_id", true)) {
                        Object value = bundle.get(key);
                        // Integer, Long and String values are compared. Values of any other type
                        // never match
                        if (value instanceof Integer) {
                            matched = value.equals(subscriptionId);
                        } else if (value instanceof Long) {
                            matched = value.equals((long) subscriptionId);
                        } else if (value instanceof String) {
                            matched = value.equals(String.valueOf(subscriptionId));
                        }
                    }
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
        // Handles keep their input order, so the earliest match wins
        return (PhoneAccountHandle) ListUtils.firstOrNull(matches);
    }

    /**
     * Returns a copy of style with unspecified span and paragraph fields replaced by defaults.
     * layoutDirection decides the text direction
     */
    public static final ComposeTextStyle resolveDefaults(ComposeTextStyle style, ComposeLayoutDirection layoutDirection) {
        ComposeSpanStyle span = style.spanStyle;
        ForegroundStyle foreground = span.foreground;
        ForegroundStyle resolvedForeground = foreground.equals(UnspecifiedForeground.INSTANCE) ? SpanStyleDefaults.DEFAULT_FOREGROUND : foreground;
        long fontSize = span.fontSize;
        // A packed text unit without type bits is unspecified
        long resolvedFontSize = (fontSize & 0xff00000000L) == 0L ? SpanStyleDefaults.DEFAULT_FONT_SIZE : fontSize;
        FontWeightValue fontWeight = span.fontWeight;
        FontWeightValue resolvedFontWeight = fontWeight == null ? FontWeightValue.DEFAULT : fontWeight;
        FontStyleValue fontStyle = span.fontStyle;
        int fontStyleValue = fontStyle != null ? fontStyle.value : 0;
        FontStyleValue resolvedFontStyle = new FontStyleValue(fontStyleValue);
        FontSynthesisValue fontSynthesis = span.fontSynthesis;
        int fontSynthesisValue = fontSynthesis != null ? fontSynthesis.value : 65535;
        FontSynthesisValue resolvedFontSynthesis = new FontSynthesisValue(fontSynthesisValue);
        FontFamilyValue fontFamily = span.fontFamily;
        FontFamilyValue resolvedFontFamily = fontFamily == null ? FontFamilyValue.DEFAULT : fontFamily;
        String featureSettings = span.fontFeatureSettings;
        String resolvedFeatureSettings = featureSettings == null ? "" : featureSettings;
        long letterSpacing = span.letterSpacing;
        long resolvedLetterSpacing = (letterSpacing & 0xff00000000L) == 0L ? SpanStyleDefaults.DEFAULT_LETTER_SPACING : letterSpacing;
        BaselineShiftValue baselineShift = span.baselineShift;
        float shift;
        if (baselineShift != null) {
            shift = baselineShift.multiplier;
        } else {
            shift = 0.0F;
        }
        // A NaN shift multiplier becomes 0
        float resolvedShift = !Float.isNaN(shift) ? shift : 0.0F;
        BaselineShiftValue resolvedBaselineShift = new BaselineShiftValue(resolvedShift);
        GeometricTransform transform = span.geometricTransform;
        GeometricTransform resolvedTransform = transform == null ? GeometricTransform.NONE : transform;
        LocaleListValue locales = span.locales;
        // Missing locales take the platform's current list at the time of the call
        if (locales == null) {
            locales = PlatformLocaleProvider.INSTANCE.currentLocaleList();
        }
        long background = span.background;
        // 16 is the packed value of an unspecified color
        long resolvedBackground = background == 16L ? SpanStyleDefaults.DEFAULT_BACKGROUND : background;
        TextDecorationValue decoration = span.decoration;
        TextDecorationValue resolvedDecoration = decoration == null ? TextDecorationValue.NONE : decoration;
        ShadowValue shadow = span.shadow;
        ShadowValue resolvedShadow = shadow == null ? ShadowValue.NONE : shadow;
        PlatformSpanStyleValue platformSpanStyle = span.platformStyle;
        DrawStyleValue drawStyle = span.drawStyle;
        DrawStyleValue resolvedDrawStyle = drawStyle == null ? FillStyle.INSTANCE : drawStyle;
        ComposeSpanStyle resolvedSpan = new ComposeSpanStyle(resolvedForeground, resolvedFontSize, resolvedFontWeight,
                resolvedFontStyle, resolvedFontSynthesis, resolvedFontFamily, resolvedFeatureSettings, resolvedLetterSpacing,
                resolvedBaselineShift, resolvedTransform, locales, resolvedBackground, resolvedDecoration, resolvedShadow,
                platformSpanStyle, resolvedDrawStyle);
        ComposeParagraphStyle paragraph = style.paragraphStyle;
        int textAlign = paragraph.textAlign;
        int fallbackDirection = 5;
        // A text align of 0 becomes 5
        if (textAlign == 0) {
            textAlign = 5;
        }
        int textDirection = paragraph.textDirection;
        // Direction 3 becomes 4 for layout ordinal 0 and 5 for ordinal 1. Direction 0 becomes 1 or
        // 2 the same way. Other directions pass through unchanged
        if (textDirection == 3) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    // Only two layout directions are handled. Any other ordinal fails here
                    Failures.unreachable();
                    return null;
                }
            } else {
                fallbackDirection = 4;
            }
            textDirection = fallbackDirection;
        } else if (textDirection == 0) {
            int ordinal = layoutDirection.ordinal();
            if (ordinal == 0) {
                textDirection = 1;
            } else {
                if (ordinal != 1) {
                    Failures.unreachable();
                    return null;
                }
                fallbackDirection = 2;
                textDirection = fallbackDirection;
            }
        }
        long lineHeight = paragraph.lineHeight;
        long resolvedLineHeight = (lineHeight & 0xff00000000L) == 0L ? ParagraphStyleDefaults.DEFAULT_LINE_HEIGHT : lineHeight;
        TextIndentValue indent = paragraph.textIndent;
        TextIndentValue resolvedIndent = indent == null ? TextIndentValue.NONE : indent;
        // Platform styles and lineHeightStyle pass through unresolved and may stay null
        PlatformParagraphStyleValue platformParagraphStyle = paragraph.platformStyle;
        LineHeightStyleValue lineHeightStyle = paragraph.lineHeightStyle;
        int lineBreak = paragraph.lineBreak;
        int resolvedLineBreak = lineBreak == 0 ? LineBreakValue.DEFAULT : lineBreak;
        int hyphens = paragraph.hyphens;
        int resolvedHyphens = hyphens == 0 ? 1 : hyphens;
        TextMotionValue motion = paragraph.textMotion;
        TextMotionValue resolvedMotion = motion == null ? TextMotionValue.DEFAULT : motion;
        ComposeParagraphStyle resolvedParagraph = new ComposeParagraphStyle(textAlign, textDirection, resolvedLineHeight,
                resolvedIndent, platformParagraphStyle, lineHeightStyle, resolvedLineBreak, resolvedHyphens, resolvedMotion);
        return new ComposeTextStyle(resolvedSpan, resolvedParagraph, style.platformStyle);
    }

    /**
     * Maps a SIM selection to a call account in three steps: a direct match by subscription id,
     * the single-SIM case, and then elimination. Returns null whenever none of these is certain
     */
    public static PhoneAccountHandle findPhoneAccountHandle(Context context, SimSelection sim) {
        TelecomManager telecomManager;
        if (PermissionHelper.checkPermission(context, "android.permission.READ_PHONE_STATE") != 0) {
            return null;
        }
        SubscriptionInfo subscription = findSubscriptionInfo(context, sim);
        if (subscription == null || (telecomManager = (TelecomManager) context.getSystemService(TelecomManager.class)) == null) {
            return null;
        }
        Iterable callCapablePhoneAccounts = telecomManager.getCallCapablePhoneAccounts();
        if (callCapablePhoneAccounts == null) {
            callCapablePhoneAccounts = EmptyReadOnlyList.INSTANCE;
        }
        ArrayList callCapable = new ArrayList<>();
        for (Object element : callCapablePhoneAccounts) {
            PhoneAccountHandle handle = (PhoneAccountHandle) element;
            PhoneAccount account = telecomManager.getPhoneAccount(handle);
            // Only accounts with capability bit 4 are candidates. With none left there is nothing
            // to match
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
        // With one active SIM and one account, that account is used only when the SIM is the one
        // selected
        if (activeSubscriptions.size() == 1 && callCapable.size() == 1 && ((SubscriptionInfo) ListUtils.single(activeSubscriptions)).getSubscriptionId() == subscription.getSubscriptionId()) {
            return (PhoneAccountHandle) ListUtils.single(callCapable);
        }
        // Elimination needs at least two SIMs and exactly one account per active SIM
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
            // Duplicates are removed, so two other SIMs resolving to one handle count once and
            // then fail the size check below
            List accounts = ListUtils.toList(ListUtils.toSet(otherHandles));
            ArrayList remaining = new ArrayList<>();
            for (Object element : callCapable) {
                if (!accounts.contains((PhoneAccountHandle) element)) {
                    remaining.add(element);
                }
            }
            // The one handle not claimed by any other SIM belongs to the selected SIM
            if (accounts.size() == otherSubscriptions.size() && remaining.size() == 1) {
                return (PhoneAccountHandle) ListUtils.single(remaining);
            }
        }
        return null;
    }

    /**
     * Matches by slot index only. A null slot, or no active subscription in that slot, gives null
     */
    public static SubscriptionInfo findSubscriptionInfo(Context context, SimSelection sim) {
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
     * Wraps text with zero-size bounds at the origin
     */
    public static BoundedText emptyBoundedText(String text, int index) {
        return new BoundedText(new IntBoxBounds(0, 0, 0, 0), text);
    }

    public abstract Typeface createTypeface(Context context, FontCandidate[] candidates);
}
