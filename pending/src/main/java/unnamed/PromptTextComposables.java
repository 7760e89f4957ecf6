/*
 * Packs many small two-argument functions into one class, chosen by the stage fixed at
 * construction. Stages 0 to 27 are composable bodies: each emits one fixed text through
 * ActionBarButton.show (or, for stage 20, an icon) when the composer says to run, and otherwise
 * skips to the group end. Stage 28 folds one context element into an accumulated context, and any
 * other stage returns its first argument. invoke casts its arguments per stage, so callers must
 * pass (Composer, Integer) for 0 to 27, (ContinuationLock, ContextElement) for 28 and (Boolean,
 * ContextElement) otherwise; a mismatched pair throws ClassCastException.
 */
package unnamed;

import com.ixratec.momo.R;

public final class PromptTextComposables implements CoroutineFunction {
    /**
     * Selects the branch in invoke; it never changes after construction, so one instance always
     * runs the same branch.
     */
    public final int stage;

    public PromptTextComposables(int stage) {
        this.stage = stage;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int stage = this.stage;

        // Each case casts its own arguments, so the declared Object parameters of invoke say
        // nothing about what a given stage accepts.
        switch (stage) {
            case 0: {
                // The Integer is unboxed here, so a null second argument throws
                // NullPointerException before the composer is touched.
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                // The composer must actually be a Composer2, since shouldExecute and
                // skipToGroupEnd are reached only through this cast.
                Composer2 composer2 = (Composer2) composer;
                // The second argument is false only when the two low bits equal 2: 6 & 3 = 2 gives
                // false, while 7 & 3 = 3 gives true; bit 0 is passed on separately.
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The trailing 6, 0 and 262142 are the same in every plain-label stage; only
                    // the text changes between them.
                    ActionBarButton.show("Enter profit (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    // When shouldExecute returns false, nothing is emitted and the composer jumps
                    // past this group instead.
                    composer2.skipToGroupEnd();
                }
                // Every composable stage returns Unit, so callers cannot tell from the result
                // whether content was emitted or skipped.
                return Unit.INSTANCE;
            }
            // Stages 1 to 14 repeat stage 0's unbox, cast and skip steps; only the label string
            // differs.
            case 1: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Edit saved number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Phone number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Search names or numbers", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Chat with Owner", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 5: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Message", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 6: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Support Kestrel", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The currency appears only inside the label text; this stage does not format or
            // validate an amount.
            case 7: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Gift amount (GHS)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 8: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Customer mobile number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Customer name", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("ID number", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The label mentions four digits, but no length check happens here; only the
                    // text is emitted.
                    ActionBarButton.show("Requester's last 4 phone digits", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 12: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Profit earned (GHS)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 13: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // This stage only shows the literal text and does not itself turn empty input
                    // into zero.
                    ActionBarButton.show("Optional — leave empty for zero", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Transaction ID (optional)", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 15: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Unlike the plain-label stages, this call also passes ba2.n(12), 2 and 1 in
                    // positions left at defaults elsewhere, and its trailing ints are 24582, 24960
                    // and 241646 instead of 6, 0 and 262142.
                    ActionBarButton.show("Amount", null, 0L, ba2.n(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 24582, 24960, 241646);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The whole notice is one string literal passed as a single text, so any
                    // wording change is made in this literal.
                    ActionBarButton.show("When you start a USSD workflow, Kestrel uses Accessibility to read the supported network dialog, enter configured menu replies and inspect its result. This applies to built-in and custom workflows. Built-in workflows require manual credentials. Custom workflows can submit any configured replies after you accept their risk disclaimer. SMS messages are not read. Access is restricted to supported telephony windows. You can turn automation off in Android Accessibility settings.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Emits the literal 0.00 as text; no number is formatted here.
                    ActionBarButton.show("0.00", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 18: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Uses the same extra arguments and trailing ints as stage 15, so these two
                    // labels share one call shape.
                    ActionBarButton.show("Recipient", null, 0L, ba2.n(12), null, null, 0L, null, 0L, 2, false, 1, 0, null, composer2, 24582, 24960, 241646);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 19: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The digits are a fixed literal and are not read from any stored number.
                    ActionBarButton.show("024 000 0000", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 20: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only this stage draws an icon: the painter is remembered from
                    // R.drawable.ic_search_saved through the composer and passed with the text to
                    // jv0.b, with 56 and 12 as trailing ints.
                    jv0.b(IconPainter.rememberPainter(R.drawable.ic_search_saved, composer2), "Search saved names or numbers", null, 0L, composer2, 56, 12);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 21: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Check transaction amount", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 22: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Stages 21 to 27 follow the same plain-label shape as stage 0, each with its
                    // own literal text.
                    ActionBarButton.show("USSD Automation access", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 23: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("App updates", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    ActionBarButton.show("Previous USSD session", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 25: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Like stage 16, this text is one literal, and no part of it depends on
                    // session state.
                    ActionBarButton.show("Close the network prompt first, then stop the previous session here. Transaction records stay available for review.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 26: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The literal keeps its trailing space, so it is emitted as four characters.
                    ActionBarButton.show("GHS ", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 27: {
                int intValue = (Integer) obj2;
                Composer composer = (Composer) obj;
                Composer2 composer2 = (Composer2) composer;
                if (composer2.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The text mentions 0, but this branch only shows it; no value is read or
                    // checked.
                    ActionBarButton.show("Set 0 to disable this warning.", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 6, 0, 262142);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }

            case 28: {
                // Stage 28 takes an accumulated context and one element, and returns the context
                // with that element added.
                ContinuationLock continuationLock = (ContinuationLock) obj;
                ContextElement contextElement = (ContextElement) obj2;
                // result starts as the bare element and is replaced only when other context
                // remains after the removal below.
                ContinuationLock result = contextElement;
                // Removing the element's own key first means that an element already present under
                // that key is replaced, not duplicated.
                continuationLock = continuationLock.minusKey(contextElement.getKey());
                // Re-add the element, keeping any continuation interceptor outermost
                if (continuationLock != EmptyCoroutineContext.INSTANCE) {
                    TransactionResultHelper transactionResultHelper = TransactionResultHelper.ROW_LAYOUT;
                    // The interceptor is looked up under the TransactionResultHelper.ROW_LAYOUT
                    // key; a null result means the context holds none.
                    ContinuationInterceptorElement continuationInterceptorElement = (ContinuationInterceptorElement) continuationLock.get(transactionResultHelper);
                    if (continuationInterceptorElement == null) {
                        // With no interceptor, the element is simply combined with the rest of the
                        // context.
                        result = new CombinedContext(contextElement, continuationLock);
                    } else {
                        // Stripping the interceptor here keeps it from appearing twice once it is
                        // re-added around the element.
                        ContinuationLock minusKey = continuationLock.minusKey(transactionResultHelper);
                        if (minusKey == EmptyCoroutineContext.INSTANCE) {
                            result = new CombinedContext(continuationInterceptorElement, contextElement);
                        } else {
                            // Otherwise the element and the remaining context are combined first,
                            // and the interceptor wraps that pair.
                            result = new CombinedContext(continuationInterceptorElement, new CombinedContext(contextElement, minusKey));
                        }
                    }
                }
                return result;
            }

            // Every stage other than 0 to 28, including negative values, lands here.
            default: {
                // As in stage 28, the accumulated value comes first and the element second.
                boolean booleanValue = (Boolean) obj;
                ContextElement contextElement = (ContextElement) obj2;
                // The Boolean is unboxed and returned as is, and the element is cast but ignored;
                // a null first argument throws NullPointerException.
                return booleanValue;
            }
        }
    }
}
