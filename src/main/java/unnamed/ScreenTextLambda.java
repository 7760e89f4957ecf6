/*
 * Implements a two-argument function whose behaviour is fixed by the selector given at
 * construction. Selectors 0 to 26 treat the arguments as a Compose Composer and an int flag word.
 * Each either emits one constant label through TextComponent.text or skips its group. Selector 27
 * adds a context element to a coroutine context while keeping any continuation interceptor last.
 * Selector 28 returns its boolean argument, and every other selector falls back to
 * CoroutineContext.plus.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

// Text labels for composable slots (0..26) and coroutine-context fold steps, chosen by selector
public final class ScreenTextLambda implements Function2 {
    /**
     * The field is final, so one instance always takes the same branch. Values outside 0 to 28,
     * negatives included, reach the default branch.
     */
    public final int selector;

    /**
     * The selector is stored without a range check, so an out-of-range value only shows up as the
     * default behaviour at invoke time.
     */
    public ScreenTextLambda(int i) {
        this.selector = i;
    }

    /**
     * Returns Unit for selectors 0 to 26, a CoroutineContext for 27 and the default, and a Boolean
     * for 28.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every composable branch returns this same object, whether the text was emitted or
        // skipped.
        Unit unit = Unit.INSTANCE;
        // Cases 0 to 26 share one shape and differ only in the literal passed to
        // TextComponent.text; the other arguments are the same in every case.
        switch (this.selector) {
            case 0:
                // The casts assume p1 is a Composer and p2 a boxed Integer. Other types throw
                // ClassCastException, and a null p2 throws NullPointerException on unboxing.
                Composer composer = (Composer) p1;
                int intValue = ((Integer) p2).intValue();
                // The first argument is true unless the low two bits of the flags equal 2, and the
                // second argument is the lowest bit. For example, flags 2 give (false, 0), flags 3
                // give (true, 1) and flags 0 give (true, 0). From these the composer decides
                // whether to run the body.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    // Only the literal and the composer variable change between cases; the
                    // trailing numeric arguments are passed unchanged every time.
                    TextComponent.text("Search records", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                } else {
                    // Taken when shouldExecute returns false. Skipping to the group end keeps the
                    // composer's position consistent without emitting the text.
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (composer2.shouldExecute((intValue2 & 3) != 2, intValue2 & 1)) {
                    TextComponent.text("Profit earned (GHS)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                if (composer3.shouldExecute((intValue3 & 3) != 2, intValue3 & 1)) {
                    TextComponent.text("Enter profit (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer3, 6, 0, 262142);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (composer4.shouldExecute((intValue4 & 3) != 2, intValue4 & 1)) {
                    TextComponent.text("Correction reason (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer4, 6, 0, 262142);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                if (composer5.shouldExecute((intValue5 & 3) != 2, intValue5 & 1)) {
                    TextComponent.text("Phone, reference or note", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer5, 6, 0, 262142);
                } else {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                if (composer6.shouldExecute((intValue6 & 3) != 2, intValue6 & 1)) {
                    TextComponent.text("Transaction details", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer6, 6, 0, 262142);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                if (composer7.shouldExecute((intValue7 & 3) != 2, intValue7 & 1)) {
                    TextComponent.text("Search by starting digits", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer7, 6, 0, 262142);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) p1;
                int intValue8 = ((Integer) p2).intValue();
                if (composer8.shouldExecute((intValue8 & 3) != 2, intValue8 & 1)) {
                    TextComponent.text("Edit saved number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer8, 6, 0, 262142);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) p1;
                int intValue9 = ((Integer) p2).intValue();
                if (composer9.shouldExecute((intValue9 & 3) != 2, intValue9 & 1)) {
                    // This label is a fixed literal; no phone number is checked or formatted here.
                    TextComponent.text("10-digit phone number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer9, 6, 0, 262142);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) p1;
                int intValue10 = ((Integer) p2).intValue();
                if (composer10.shouldExecute((intValue10 & 3) != 2, intValue10 & 1)) {
                    TextComponent.text("Chat with Owner", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer10, 6, 0, 262142);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) p1;
                int intValue11 = ((Integer) p2).intValue();
                if (composer11.shouldExecute((intValue11 & 3) != 2, intValue11 & 1)) {
                    TextComponent.text("Message", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer11, 6, 0, 262142);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) p1;
                int intValue12 = ((Integer) p2).intValue();
                if (composer12.shouldExecute((intValue12 & 3) != 2, intValue12 & 1)) {
                    TextComponent.text("Support Brightleaf", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer12, 6, 0, 262142);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) p1;
                int intValue13 = ((Integer) p2).intValue();
                if (composer13.shouldExecute((intValue13 & 3) != 2, intValue13 & 1)) {
                    TextComponent.text("Gift amount (GHS)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer13, 6, 0, 262142);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) p1;
                int intValue14 = ((Integer) p2).intValue();
                if (composer14.shouldExecute((intValue14 & 3) != 2, intValue14 & 1)) {
                    TextComponent.text("Customer mobile number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 262142);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) p1;
                int intValue15 = ((Integer) p2).intValue();
                if (composer15.shouldExecute((intValue15 & 3) != 2, intValue15 & 1)) {
                    TextComponent.text("Customer name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer15, 6, 0, 262142);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) p1;
                int intValue16 = ((Integer) p2).intValue();
                if (composer16.shouldExecute((intValue16 & 3) != 2, intValue16 & 1)) {
                    TextComponent.text("ID number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer16, 6, 0, 262142);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) p1;
                int intValue17 = ((Integer) p2).intValue();
                if (composer17.shouldExecute((intValue17 & 3) != 2, intValue17 & 1)) {
                    TextComponent.text("Requester's last 4 phone digits", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer17, 6, 0, 262142);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) p1;
                int intValue18 = ((Integer) p2).intValue();
                if (composer18.shouldExecute((intValue18 & 3) != 2, intValue18 & 1)) {
                    TextComponent.text("Amount (GHS)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer18, 6, 0, 262142);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) p1;
                int intValue19 = ((Integer) p2).intValue();
                if (composer19.shouldExecute((intValue19 & 3) != 2, intValue19 & 1)) {
                    // This literal is emitted as written; no amount is parsed or formatted by this
                    // branch.
                    TextComponent.text("0.00", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer19, 6, 0, 262142);
                } else {
                    composer19.skipToGroupEnd();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) p1;
                int intValue20 = ((Integer) p2).intValue();
                if (composer20.shouldExecute((intValue20 & 3) != 2, intValue20 & 1)) {
                    TextComponent.text("Recipient number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer20, 6, 0, 262142);
                } else {
                    composer20.skipToGroupEnd();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) p1;
                int intValue21 = ((Integer) p2).intValue();
                if (composer21.shouldExecute((intValue21 & 3) != 2, intValue21 & 1)) {
                    // As in case 18, the digits are plain text passed straight to
                    // TextComponent.text.
                    TextComponent.text("024 000 0000", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer21, 6, 0, 262142);
                } else {
                    composer21.skipToGroupEnd();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) p1;
                int intValue22 = ((Integer) p2).intValue();
                if (composer22.shouldExecute((intValue22 & 3) != 2, intValue22 & 1)) {
                    TextComponent.text("Abnormal transaction warning", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer22, 6, 0, 262142);
                } else {
                    composer22.skipToGroupEnd();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) p1;
                int intValue23 = ((Integer) p2).intValue();
                if (composer23.shouldExecute((intValue23 & 3) != 2, intValue23 & 1)) {
                    TextComponent.text("USSD Automation access", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer23, 6, 0, 262142);
                } else {
                    composer23.skipToGroupEnd();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) p1;
                int intValue24 = ((Integer) p2).intValue();
                if (composer24.shouldExecute((intValue24 & 3) != 2, intValue24 & 1)) {
                    // The longest label is passed as one literal to the same call, with the same
                    // arguments as the short ones.
                    TextComponent.text("When you start a USSD workflow, Brightleaf uses Accessibility to read the supported network dialog, enter configured menu replies and inspect its result. This applies to built-in and custom workflows. Built-in workflows require manual credentials. Custom workflows can submit any configured replies after you accept their risk disclaimer. SMS messages are not read. Access is restricted to supported telephony windows. You can turn automation off in Android Accessibility settings.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer24, 6, 0, 262142);
                } else {
                    composer24.skipToGroupEnd();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) p1;
                int intValue25 = ((Integer) p2).intValue();
                if (composer25.shouldExecute((intValue25 & 3) != 2, intValue25 & 1)) {
                    TextComponent.text("App updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer25, 6, 0, 262142);
                } else {
                    composer25.skipToGroupEnd();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) p1;
                int intValue26 = ((Integer) p2).intValue();
                if (composer26.shouldExecute((intValue26 & 3) != 2, intValue26 & 1)) {
                    TextComponent.text("GHS ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer26, 6, 0, 262142);
                } else {
                    composer26.skipToGroupEnd();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) p1;
                int intValue27 = ((Integer) p2).intValue();
                if (composer27.shouldExecute((intValue27 & 3) != 2, intValue27 & 1)) {
                    // This is the last composable branch; selectors 27 and above never touch a
                    // Composer.
                    TextComponent.text("Set 0 to disable this warning.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer27, 6, 0, 262142);
                } else {
                    composer27.skipToGroupEnd();
                }
                return unit;
            case 27:
                // p1 is the accumulated context and p2 the element being folded in; other types
                // throw ClassCastException.
                CoroutineContext coroutineContextHolder = (CoroutineContext) p1;
                CoroutineContext.Element element = (CoroutineContext.Element) p2;
                // Removing the element's key first means an existing element with that key is
                // replaced rather than kept alongside the new one.
                CoroutineContext remaining = coroutineContextHolder.minusKey(element.getKey());
                EmptyCoroutineContext defaultDispatcher = EmptyCoroutineContext.INSTANCE;
                // When nothing else remains, the element alone is the result, so no
                // CombinedContext wraps a single element.
                if (remaining != defaultDispatcher) {
                    // Keep the interceptor element outermost in the combined context
                    ContinuationInterceptor.Key alignment2 = ContinuationInterceptor.Key;
                    ContinuationInterceptor interceptor = (ContinuationInterceptor) remaining.get(alignment2);
                    // With no interceptor, the element is simply appended after the remaining
                    // context.
                    if (interceptor == null) {
                        return new CombinedContext(remaining, element);
                    }
                    // The interceptor is taken out so it can be re-added as the final element.
                    CoroutineContext rest = remaining.minusKey(alignment2);
                    return rest == defaultDispatcher ? new CombinedContext(element, interceptor) : new CombinedContext(new CombinedContext(rest, element), interceptor);
                }
                // Reached when p1 was empty or held only an element with the same key as p2.
                return element;
            case 28:
                // The element is cast but not used, so a fold using this selector returns its
                // initial boolean unchanged.
                boolean booleanValue = ((Boolean) p1).booleanValue();
                CoroutineContext.Element element2 = (CoroutineContext.Element) p2;
                return Boolean.valueOf(booleanValue);
            default:
                // Any selector not matched above delegates to CoroutineContext.plus on p1 with p2.
                return ((CoroutineContext) p1).plus((CoroutineContext.Element) p2);
        }
    }
}
