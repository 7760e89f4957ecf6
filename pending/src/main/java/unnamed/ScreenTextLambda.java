package unnamed;

// Text labels for composable slots (0..26) and coroutine-context fold steps, chosen by selector
public final class ScreenTextLambda implements Function2 {
    /**
     * Fixed at construction; every invoke call dispatches on it, so one instance always takes the
     * same branch.
     */
    public final int selector;

    public ScreenTextLambda(int i) {
        this.selector = i;
    }

    /**
     * Selectors 0 to 26 take a Composer and a boxed Integer, emit one fixed label and return
     * Unit.a. Selector 27 merges an element into a context, and 28 passes a Boolean through. Any
     * other value, including a negative one, adds p2 to p1 with plus. Arguments are cast without
     * checks, so a mismatched type throws ClassCastException and a null Integer throws
     * NullPointerException when unboxed.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // All label cases return this same object.
        Unit unit = Unit.a;
        // Cases 0 to 26 differ only in label text, and each index maps to exactly one label, so
        // renumbering them changes which label a given instance shows.
        switch (this.selector) {
            case 0:
                Composer composer = (Composer) p1;
                // Only the low two bits of this value are read below; higher bits never affect the
                // branch.
                int intValue = ((Integer) p2).intValue();
                // The first argument is bit 0. The second is false only when the low two bits are
                // exactly 2: 6 qualifies (6 & 3 = 2), 7 does not (7 & 3 = 3). A false result sends
                // control to V and no Text is emitted on that pass. Every label case repeats this
                // test unchanged.
                if (((ComposerImpl) composer).S(intValue & 1, (intValue & 3) != 2)) {
                    // All label cases pass identical arguments apart from the string and composer;
                    // a new label slot should copy this call so it matches the others.
                    TextKt.b("Search records", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer).V();
                }
                return unit;
            case 1:
                Composer composer2 = (Composer) p1;
                int intValue2 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer2).S(intValue2 & 1, (intValue2 & 3) != 2)) {
                    TextKt.b("Profit earned (GHS)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer2, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer2).V();
                }
                return unit;
            case 2:
                Composer composer3 = (Composer) p1;
                int intValue3 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer3).S(intValue3 & 1, (intValue3 & 3) != 2)) {
                    TextKt.b("Enter profit (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer3, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer3).V();
                }
                return unit;
            case 3:
                Composer composer4 = (Composer) p1;
                int intValue4 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer4).S(intValue4 & 1, (intValue4 & 3) != 2)) {
                    TextKt.b("Correction reason (optional)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer4, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer4).V();
                }
                return unit;
            case 4:
                Composer composer5 = (Composer) p1;
                int intValue5 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer5).S(intValue5 & 1, (intValue5 & 3) != 2)) {
                    TextKt.b("Phone, reference or note", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer5, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer5).V();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) p1;
                int intValue6 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer6).S(intValue6 & 1, (intValue6 & 3) != 2)) {
                    TextKt.b("Transaction details", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer6, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer6).V();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) p1;
                int intValue7 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer7).S(intValue7 & 1, (intValue7 & 3) != 2)) {
                    TextKt.b("Search by starting digits", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer7, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer7).V();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) p1;
                int intValue8 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer8).S(intValue8 & 1, (intValue8 & 3) != 2)) {
                    TextKt.b("Edit saved number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer8, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer8).V();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) p1;
                int intValue9 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer9).S(intValue9 & 1, (intValue9 & 3) != 2)) {
                    TextKt.b("10-digit phone number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer9, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer9).V();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) p1;
                int intValue10 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer10).S(intValue10 & 1, (intValue10 & 3) != 2)) {
                    TextKt.b("Chat with Owner", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer10, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer10).V();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) p1;
                int intValue11 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer11).S(intValue11 & 1, (intValue11 & 3) != 2)) {
                    TextKt.b("Message", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer11, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer11).V();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) p1;
                int intValue12 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer12).S(intValue12 & 1, (intValue12 & 3) != 2)) {
                    TextKt.b("Support Brightleaf", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer12, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer12).V();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) p1;
                int intValue13 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer13).S(intValue13 & 1, (intValue13 & 3) != 2)) {
                    TextKt.b("Gift amount (GHS)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer13, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer13).V();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) p1;
                int intValue14 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer14).S(intValue14 & 1, (intValue14 & 3) != 2)) {
                    TextKt.b("Customer mobile number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer14, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer14).V();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) p1;
                int intValue15 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer15).S(intValue15 & 1, (intValue15 & 3) != 2)) {
                    TextKt.b("Customer name", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer15, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer15).V();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) p1;
                int intValue16 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer16).S(intValue16 & 1, (intValue16 & 3) != 2)) {
                    TextKt.b("ID number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer16, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer16).V();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) p1;
                int intValue17 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer17).S(intValue17 & 1, (intValue17 & 3) != 2)) {
                    TextKt.b("Requester's last 4 phone digits", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer17, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer17).V();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) p1;
                int intValue18 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer18).S(intValue18 & 1, (intValue18 & 3) != 2)) {
                    TextKt.b("Amount (GHS)", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer18, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer18).V();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) p1;
                int intValue19 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer19).S(intValue19 & 1, (intValue19 & 3) != 2)) {
                    // Literal text, not a formatted amount; it never reflects any value.
                    TextKt.b("0.00", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer19, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer19).V();
                }
                return unit;
            case 19:
                Composer composer20 = (Composer) p1;
                int intValue20 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer20).S(intValue20 & 1, (intValue20 & 3) != 2)) {
                    TextKt.b("Recipient number", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer20, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer20).V();
                }
                return unit;
            case 20:
                Composer composer21 = (Composer) p1;
                int intValue21 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer21).S(intValue21 & 1, (intValue21 & 3) != 2)) {
                    // Literal sample number; it is not built from any input.
                    TextKt.b("024 000 0000", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer21, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer21).V();
                }
                return unit;
            case 21:
                Composer composer22 = (Composer) p1;
                int intValue22 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer22).S(intValue22 & 1, (intValue22 & 3) != 2)) {
                    TextKt.b("Abnormal transaction warning", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer22, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer22).V();
                }
                return unit;
            case 22:
                Composer composer23 = (Composer) p1;
                int intValue23 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer23).S(intValue23 & 1, (intValue23 & 3) != 2)) {
                    TextKt.b("USSD Automation access", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer23, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer23).V();
                }
                return unit;
            case 23:
                Composer composer24 = (Composer) p1;
                int intValue24 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer24).S(intValue24 & 1, (intValue24 & 3) != 2)) {
                    // The whole disclosure is one string in one Text call, so any rewording is a
                    // change to this literal only.
                    TextKt.b("When you start a USSD workflow, Brightleaf uses Accessibility to read the supported network dialog, enter configured menu replies and inspect its result. This applies to built-in and custom workflows. Built-in workflows require manual credentials. Custom workflows can submit any configured replies after you accept their risk disclaimer. SMS messages are not read. Access is restricted to supported telephony windows. You can turn automation off in Android Accessibility settings.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer24, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer24).V();
                }
                return unit;
            case 24:
                Composer composer25 = (Composer) p1;
                int intValue25 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer25).S(intValue25 & 1, (intValue25 & 3) != 2)) {
                    TextKt.b("App updates", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer25, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer25).V();
                }
                return unit;
            case 25:
                Composer composer26 = (Composer) p1;
                int intValue26 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer26).S(intValue26 & 1, (intValue26 & 3) != 2)) {
                    // The trailing space is part of the label, so text placed right after it
                    // starts one space away.
                    TextKt.b("GHS ", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer26, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer26).V();
                }
                return unit;
            case 26:
                Composer composer27 = (Composer) p1;
                int intValue27 = ((Integer) p2).intValue();
                if (((ComposerImpl) composer27).S(intValue27 & 1, (intValue27 & 3) != 2)) {
                    TextKt.b("Set 0 to disable this warning.", null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, (ComposerImpl) composer27, 6, 0, 262142);
                } else {
                    ((ComposerImpl) composer27).V();
                }
                return unit;
            case 27:
                CoroutineContextHolder coroutineContextHolder = (CoroutineContextHolder) p1;
                ContextElement element = (ContextElement) p2;
                // Removing the element's key first means an element whose key is already present
                // replaces the earlier one instead of appearing twice.
                CoroutineContextHolder remaining = coroutineContextHolder.minusKey(element.getKey());
                DefaultDispatcher defaultDispatcher = DefaultDispatcher.INSTANCE;
                // If only DefaultDispatcher.INSTANCE remains after the removal, there is nothing
                // to combine, and the element is returned by itself.
                if (remaining != defaultDispatcher) {
                    // Keep the interceptor element outermost in the combined context
                    Alignment2 alignment2 = Alignment2.INTERCEPTOR_KEY;
                    InterceptorElement interceptor = (InterceptorElement) remaining.get(alignment2);
                    // There is no interceptor in the remainder, so the element is chained ahead of
                    // it.
                    if (interceptor == null) {
                        return new ContextChain(element, remaining);
                    }
                    // The interceptor is taken out and rebuilt as the outermost link; when nothing
                    // else is left, the chain is just interceptor then element.
                    CoroutineContextHolder rest = remaining.minusKey(alignment2);
                    return rest == defaultDispatcher ? new ContextChain(interceptor, element) : new ContextChain(interceptor, new ContextChain(element, rest));
                }
                return element;
            case 28:
                boolean booleanValue = ((Boolean) p1).booleanValue();
                ContextElement element2 = (ContextElement) p2;
                // The accumulated Boolean is returned unchanged; the element is cast but never
                // inspected, so this fold keeps its starting value.
                return Boolean.valueOf(booleanValue);
            default:
                // Reached for selector values outside 0 to 28, including negatives.
                return ((CoroutineContextHolder) p1).plus((ContextElement) p2);
        }
    }
}
