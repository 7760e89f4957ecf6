/*
 * Validates agent-entered transaction details and turns them into UssdRequest objects, supplies
 * the keyword lists for each menu step by network and action, and decides whether an incoming
 * prompt matches the keywords expected next. The three request builders share one pattern. Each
 * input is checked in turn, and the first failure shows a message through Log2.show and returns
 * null. On success they return a request carrying a dial string, the ordered menu replies and a
 * SHA-256 hex of the code or token. matchesExpectedPrompt runs the prompt and every keyword
 * through normalizeMenuText so that differing wordings compare equal. The remaining members are
 * Compose selection-handle and coroutine helpers.
 */
package unnamed;

import android.os.Build;
import android.view.View;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import java.io.IOException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

public abstract class UssdFlows {
    /**
     * Composes a selection handle for textFieldState. Bits of i carry the caller's change state
     * for each parameter in three-bit slots: z in mask 6, handleSide in 48 and textFieldState in
     * 384. When a slot's caller bits are zero, the composer is asked and the slot gets the changed
     * or unchanged code.
     */
    public static final void PointerSelectionArea(boolean z, HandleSide handleSide, rf2 textFieldState, Composer composer, int i) {
        int i2;
        Composer2 composer2 = (Composer2) composer;
        composer2.startGroup(-1344558920);
        if ((i & 6) == 0) {
            i2 = (composer2.changedBoolean(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            i2 |= composer2.changedInt(handleSide.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= composer2.changedValue(textFieldState) ? 256 : 128;
        }
        int i3 = i2;
        // The body runs only when shouldSkip returns true; otherwise the group is skipped. If all
        // three slots read unchanged, the flags are 2 | 16 | 128 = 146, so (i3 & 147) == 146 and
        // the second argument is false.
        if (composer2.shouldSkip(i3 & 1, (i3 & 147) != 146)) {
            // The listener is rebuilt when textFieldState differs or when z was reported changed
            // ((i3 & 14) == 4); otherwise the remembered instance is reused. The remember calls
            // must keep this order, because each rememberedValue reads the next positional slot.
            boolean changed = composer2.changed(textFieldState) | ((i3 & 14) == 4);
            Object rememberedValue = composer2.rememberedValue();
            EmptyToken emptyToken = ComposerEmpty.EMPTY;
            if (changed || rememberedValue == emptyToken) {
                rememberedValue = new SelectionListener(textFieldState, z);
                composer2.updateRememberedValue(rememberedValue);
            }
            SyncTrigger syncTrigger = (SyncTrigger) rememberedValue;
            boolean changed2 = composer2.changedValue(textFieldState) | ((i3 & 14) == 4);
            Object rememberedValue2 = composer2.rememberedValue();
            if (changed2 || rememberedValue2 == emptyToken) {
                rememberedValue2 = new SelectionCallback(textFieldState, z);
                composer2.updateRememberedValue(rememberedValue2);
            }
            HandleRenderer handleRenderer = (HandleRenderer) rememberedValue2;
            boolean isCollapsed = SelectionRange.isCollapsed(textFieldState.selection().packed);
            yf2 selection = textFieldState.selection();
            // z picks the high 32 bits of the packed selection, and false picks the low 32 bits.
            // For packed = (5L << 32) | 9, this gives 5 when z is true and 9 when it is false.
            int i4 = (int) (z ? selection.packed >> 32 : selection.packed & 4294967295L);
            q61 textLayout = textFieldState.layout;
            LayoutResult result = textLayout != null ? textLayout.getResult() : null;
            // Without a layout or its result, the width falls back to 0.
            float measureCharWidth = result != null ? TransactionUiUtils.measureCharWidth(result.metrics, i4) : 0.0f;
            boolean changed3 = composer2.changedValue(syncTrigger);
            Object rememberedValue3 = composer2.rememberedValue();
            if (changed3 || rememberedValue3 == emptyToken) {
                // Keyed on syncTrigger alone, so a rebuilt listener also yields a new
                // pointer-input handler.
                rememberedValue3 = new CursorHandler(syncTrigger, 1);
                composer2.updateRememberedValue(rememberedValue3);
            }
            // (i3 << 3) & 1008 moves the z and handleSide slots up one slot, to match their places
            // as render's second and third arguments. It drops the textFieldState slot, since
            // render does not receive that value.
            IconSet.render(handleRenderer, z, handleSide, isCollapsed, 0L, measureCharWidth, PointerInputModifiers.pointerInput(rc1.a, syncTrigger, (PointerInputEventHandler) rememberedValue3), composer2, (i3 << 3) & 1008);
        } else {
            composer2.skipToGroupEnd();
        }
        // A non-null restart scope gets a block that recomposes this function with the same
        // arguments.
        uu1 endRestartGroup = composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new PointerSelectionBlock(z, handleSide, textFieldState, i);
        }
    }

    /**
     * A non-null clickHandler takes precedence, and its result is appended as a CharSequence.
     * Otherwise null goes through the CharSequence overload, so StringBuilder appends the text
     * "null". A Character uses the char overload, and any other object is appended through
     * toString, where obj cannot be null.
     */
    public static void appendValue(StringBuilder sb, Object obj, ClickHandler clickHandler) throws IOException {
        if (clickHandler != null) {
            sb.append((CharSequence) clickHandler.handle(obj));
        } else if (obj == null || (obj instanceof CharSequence)) {
            sb.append((CharSequence) obj);
        } else if (obj instanceof Character) {
            sb.append(((Character) obj).charValue());
        } else {
            sb.append(obj.toString());
        }
    }

    /**
     * Arguments are coupon, customer mobile, customer name, ID type and ID number, in that order.
     * Each getClass call throws on a null argument before any check runs.
     */
    public static UssdRequest buildCustomerIdRequest(String str, String str2, String str3, String str4, String str5) throws IOException, NoSuchAlgorithmException {
        str.getClass();
        str2.getClass();
        str3.getClass();
        str4.getClass();
        str5.getClass();
        // Whole string must be exactly six digits, so "12345" and "1234567" both fail.
        if (!Pattern.compile("[0-9]{6}").matcher(str).matches()) {
            Log2.show("Enter exactly six coupon digits.");
            return null;
        } else if (!Pattern.compile("0[0-9]{9}").matcher(str2).matches()) {
            Log2.show("Enter a ten-digit customer mobile number starting with 0.");
            return null;
        } else {
            // Length is taken after trimming, so a name of only spaces counts as 0 and fails. The
            // bound accepts 1 to 80 inclusive.
            int length = StringCheck.trim(str3).toString().length();
            if (!(1 <= length ? length < 81 : false)) {
                Log2.show("Enter the customer name (up to 80 characters).");
                return null;
            }
            int length2 = str3.length();
            // i stays at 0 here and is reused by the ID number scan below.
            int i = 0;
            // The untrimmed name is scanned and any ISO control character rejects it, with the
            // same message as a bad length.
            for (int i2 = 0; i2 < length2; i2++) {
                if (Character.isISOControl(str3.charAt(i2))) {
                    Log2.show("Enter the customer name (up to 80 characters).");
                    return null;
                }
            }
            // Accepted ID types are the decimal strings of every value intRange iterates. str4
            // must equal one of them exactly, with no padding or spaces.
            ly0 intRange = new ny0(1, 7, 1);
            ArrayList arrayList = new ArrayList(gz.l(intRange));
            Iterator it = intRange.iterator();
            while (true) {
                IntRangeIterator intRangeIterator = (IntRangeIterator) it;
                if (!intRangeIterator.hasNext) {
                    break;
                }
                arrayList.add(String.valueOf(intRangeIterator.nextInt()));
            }
            if (!arrayList.contains(str4)) {
                Log2.show("Select a customer ID type.");
                return null;
            }
            // Same trimmed-length rule of 1 to 80 and the same control-character scan as the name,
            // here on the untrimmed ID number.
            int length3 = StringCheck.trim(str5).toString().length();
            if (!(1 <= length3 ? length3 < 81 : false)) {
                Log2.show("Enter an ID number of up to 80 characters.");
                return null;
            }
            int length4 = str5.length();
            while (i < length4) {
                if (Character.isISOControl(str5.charAt(i))) {
                    Log2.show("Enter an ID number of up to 80 characters.");
                    return null;
                }
                i++;
            }
            // Replies are two fixed selections, then coupon, mobile, trimmed name, ID type and
            // trimmed ID number, in the order the menu asks for them. The hash is of the coupon
            // only.
            return new UssdRequest("*110#", gz.u("1", "2", str, str2, StringCheck.trim(str3).toString(), str4, StringCheck.trim(str5).toString()), "Customer ID entered. Enter your PIN yourself, review the result when you return.", false, sha256Hex(str), 8);
        }
    }

    /**
     * Returns the Java thread ID of the calling thread.
     */
    public static final long currentThreadId() {
        return Thread.currentThread().getId();
    }

    /**
     * Emits str through emitterScope and passes the suspension marker back, so a suspended emit
     * suspends the caller too. A completed emit returns Unit.
     */
    public static final Object emitString(EmitterScope emitterScope, String str, Continuation2 continuation2) {
        Object emit = emitterScope.emit(str, new ResponseMapper(22), continuation2);
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : Unit.INSTANCE;
    }

    /**
     * Looks up the step keywords for one network, one action and step index i. The nested
     * conditional tests network ordinals 0, 1 and 2, then action ordinals within each network. An
     * action ordinal that a network does not list selects the empty list.
     */
    public static List getMenuSteps(CarrierNetwork carrierNetwork, ActionType actionType, int i) {
        int ordinal = carrierNetwork.ordinal();
        EmptyList emptyList = EmptyList.INSTANCE;
        List listOf = ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : actionType.ordinal() != 0 ? actionType.ordinal() != 2 ? actionType.ordinal() != 3 ? actionType.ordinal() != 4 ? actionType.ordinal() != 5 ? actionType.ordinal() != 6 ? emptyList : gz.u(gz.u("welcome to atmoney", "my account"), gz.u("check wallet balance", "commission"), gz.u("normal", "commission")) : gz.u(gz.u("welcome to atmoney", "my account"), gz.u("check wallet balance", "commission")) : gz.u(gz.u("welcome to atmoney", "agent transactions"), gz.u("withdraw money", "coupon", "code"), gz.u("enter 6 digit", "withdrawal", "coupon"), gz.t("enter customer mobile number"), gz.t("enter customer name"), gz.u("select customer id", "type"), gz.t("enter id number")) : gz.u(gz.u("welcome to atmoney", "agent transactions"), gz.u("deposit money", "transfer", "dealer agent"), gz.u("to agent phone number", "to agent nickname"), gz.u("enter agent", "number"), gz.t("enter amount")) : gz.u(gz.u("welcome to atmoney", "airtime data"), gz.u("sell airtime", "buy airtime"), gz.u("enter customer", "number"), gz.t("enter amount")) : gz.u(gz.u("welcome to atmoney", "agent transactions"), gz.u("deposit money", "cash in", "transfer"), gz.u("enter recipient", "number"), gz.t("enter amount")) : actionType.ordinal() != 0 ? actionType.ordinal() != 2 ? actionType.ordinal() != 4 ? actionType.ordinal() != 6 ? emptyList : gz.u(gz.u("deposit", "my account"), gz.u("my account", "show balance")) : gz.u(gz.u("deposit", "agent transactions", "airtime or data sales"), gz.u("agent transactions", "redeem voucher"), gz.t("enter voucher code"), gz.u("enter last 4 digit", "requester", "phone number"), gz.t("enter amount")) : gz.u(gz.u("airtime or data sales", "my account"), gz.u("airtime or data sales", "airtime sales"), gz.t("enter phone number"), gz.t("re enter phone number"), gz.t("enter amount")) : gz.u(gz.u("deposit", "agent transactions", "airtime or data sales"), gz.t("enter phone no"), gz.t("enter amount")) : actionType.ordinal() != 0 ? actionType.ordinal() != 1 ? actionType.ordinal() != 2 ? actionType.ordinal() != 3 ? actionType.ordinal() != 4 ? actionType.ordinal() != 5 ? actionType.ordinal() != 6 ? emptyList : gz.u(gz.u("mainmenuagent", "my wallet"), gz.u("my wallet", "check balance")) : gz.u(gz.u("mainmenuagent", "my wallet"), gz.u("my wallet", "commissions")) : gz.u(gz.u("mainmenuagent", "cash out"), gz.u("cash out", "from token"), gz.t("enter token"), gz.u("select id type", "national id card", "passport", "driving license", "nhis", "voter id"), gz.t("enter id number")) : gz.u(gz.u("mainmenuagent", "pay to"), gz.u("pay to", "agent"), gz.t("enter mobile number"), gz.t("repeat mobile number"), gz.t("amount")) : gz.u(gz.u("mainmenuagent", "airtime", "bundles"), gz.u("airtime", "bundles", "sell airtime"), gz.t("select amount"), gz.t("enter amount"), gz.t("enter mobile number"), gz.t("repeat mobile number")) : gz.u(gz.u("mainmenuagent", "cash out"), gz.u("cash out", "mobile money user"), gz.t("enter mobile number"), gz.t("repeat mobile number"), gz.t("amount")) : gz.u(gz.u("mainmenuagent", "cash in"), gz.u("cash in", "mobile money user"), gz.t("enter mobile number"), gz.t("repeat mobile number"), gz.t("amount"));
        // A network ordinal above 2 leaves listOf null. In that case Log2.unreachable is called
        // and null is returned, unlike every other path.
        if (listOf == null) {
            Log2.unreachable();
            return null;
        }
        // i indexes the steps chosen above, and a null from getOrNull becomes the empty list.
        List list = (List) CollectionUtil.getOrNull(i, listOf);
        return list == null ? emptyList : list;
    }

    public static AutofillWrapper wrapAutofillId(View view) {
        // Autofill IDs exist only from API level 26, so older devices get null.
        if (Build.VERSION.SDK_INT >= 26) {
            return new AutofillWrapper(AutofillHelper.getAutofillId(view));
        }
        return null;
    }

    /**
     * Does nothing by default, so subclasses override it only when they need selection changes.
     */
    public void onSelectedChanged(boolean z) {
    }

    public abstract void onVisibilityChanged(boolean z);

    /**
     * Returns true only when a layout with coordinates exists and the offset chosen by z lies
     * within their bounds. Before layout, it returns false.
     */
    public static final boolean isCursorAtEdge(rf2 textFieldState, boolean z) {
        q61 textLayout = textFieldState.layout;
        if (textLayout != null) {
            o11 coordinates = textLayout.c();
            if (coordinates != null) {
                return Internals.isWithin(Internals.boundsOf(coordinates), textFieldState.offsetFor(z));
            }
        }
        return false;
    }

    /**
     * Starts coroutineFunction with wrappingSubscriber2 as first argument and wrappingSubscriber
     * as second. A throw from the function becomes a FailureState and goes through complete like a
     * normal result.
     */
    public static final Object runWithContinuation(WrappingSubscriber wrappingSubscriber, WrappingSubscriber wrappingSubscriber2, CoroutineFunction coroutineFunction) {
        try {
            Object invoke;
            try {
                Internals.prepare(2, coroutineFunction);
                invoke = coroutineFunction.invoke(wrappingSubscriber2, wrappingSubscriber);
            } catch (Throwable th) {
                invoke = new FailureState(th, false);
            }
            Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            // If the start suspended, the marker is returned without calling complete.
            if (invoke != coroutineSingletons) {
                Object complete = wrappingSubscriber.complete(invoke);
                // NOT_READY from complete leaves the suspended marker as the result. A
                // FailureState rethrows its exception, and any other value is unwrapped and
                // returned.
                if (complete != Internals.NOT_READY) {
                    if (complete instanceof FailureState) {
                        throw ((FailureState) complete).exception;
                    }
                    coroutineSingletons = Internals.unwrap(complete);
                }
            }
            return coroutineSingletons;
        } catch (Throwable th) {
            // Rethrows any Throwable unchanged, checked ones included.
            throw sneakyThrow(th);
        }
    }

    /**
     * Brings a prompt or keyword into one form that is lower-case, ASCII-alphanumeric and
     * single-spaced, then maps common wordings onto canonical phrases so text can be compared word
     * for word. Locale.ROOT keeps the lower-casing independent of device language.
     */
    public static String normalizeMenuText(String str) {
        String lowerCase = str.toLowerCase(Locale.ROOT);
        lowerCase.getClass();
        // & is expanded before punctuation is stripped; otherwise it would become a plain space.
        String replaced = TextReplacer.replace(lowerCase, "&", " and ", false);
        // Every run of characters other than a to z and 0 to 9 becomes one space. For example,
        // "recipient's" turns into "recipient s", which the later rule joins back into
        // "recipient".
        Pattern compile = Pattern.compile("[^a-z0-9]+");
        compile.getClass();
        String replaceAll = compile.matcher(replaced).replaceAll(" ");
        replaceAll.getClass();
        Pattern compile2 = Pattern.compile("\\s+");
        compile2.getClass();
        String replaceAll2 = compile2.matcher(replaceAll).replaceAll(" ");
        replaceAll2.getClass();
        String obj = StringCheck.trim(replaceAll2).toString();
        // From here on, the rewrites run in a fixed order that later steps depend on.
        Pattern compile3 = Pattern.compile("\\bmain\\s*menu\\s*agent\\b");
        compile3.getClass();
        String replaceAll3 = compile3.matcher(obj).replaceAll("main menu agent");
        replaceAll3.getClass();
        Pattern compile4 = Pattern.compile("\\bpaytoagent\\b");
        compile4.getClass();
        String replaceAll4 = compile4.matcher(replaceAll3).replaceAll("pay to agent");
        replaceAll4.getClass();
        Pattern compile5 = Pattern.compile("\\bpayto\\b");
        compile5.getClass();
        String replaceAll5 = compile5.matcher(replaceAll4).replaceAll("pay to");
        replaceAll5.getClass();
        Pattern compile6 = Pattern.compile("\\b(recipient|customer|receiver|beneficiary|subscriber) s\\b");
        compile6.getClass();
        String replaceAll6 = compile6.matcher(replaceAll5).replaceAll("$1");
        replaceAll6.getClass();
        Pattern compile7 = Pattern.compile("\\bmsisdn\\b");
        compile7.getClass();
        String replaceAll7 = compile7.matcher(replaceAll6).replaceAll("phone number");
        replaceAll7.getClass();
        // Removing please and kindly before the verb rewrite lets "please provide" end as just
        // "enter".
        Pattern compile8 = Pattern.compile("\\b(?:please|kindly)\\s+");
        compile8.getClass();
        String replaceAll8 = compile8.matcher(replaceAll7).replaceAll("");
        replaceAll8.getClass();
        Pattern compile9 = Pattern.compile("\\b(?:input|provide|type)\\b");
        compile9.getClass();
        String replaceAll9 = compile9.matcher(replaceAll8).replaceAll("enter");
        replaceAll9.getClass();
        // Repeat prompts are rewritten before the enter and generic phone-number rules, which
        // would otherwise also match the "mobile no" inside them. Example: "Re-enter Mobile No."
        // becomes "re enter mobile no" after cleanup, then "repeat phone number".
        Pattern compile10 = Pattern.compile("\\b(?:re enter|reenter|repeat|confirm) (?:the |your )?(?:recipient |customer |receiver |beneficiary |subscriber )?(?:mobile|phone|telephone)(?: number| no)?\\b");
        compile10.getClass();
        String replaceAll10 = compile10.matcher(replaceAll9).replaceAll("repeat phone number");
        replaceAll10.getClass();
        Pattern compile11 = Pattern.compile("\\b(?:re enter|reenter|repeat|confirm) (?:the |your )?(?:recipient|customer|receiver|beneficiary|subscriber) (?:number|no)\\b");
        compile11.getClass();
        String replaceAll11 = compile11.matcher(replaceAll10).replaceAll("repeat phone number");
        replaceAll11.getClass();
        Pattern compile12 = Pattern.compile("\\benter (?:the |your )?(?:recipient|customer|receiver|beneficiary|subscriber) (?:number|no)\\b");
        compile12.getClass();
        String replaceAll12 = compile12.matcher(replaceAll11).replaceAll("enter phone number");
        replaceAll12.getClass();
        replaceAll12 = new ArrangementHolder("\\b(?:enter )?(?:the |your )?(?:recipient |customer |receiver |beneficiary |subscriber )?(?:mobile|phone|telephone) (?:number|no)\\b").c(new ValueConverter(3), replaceAll12);
        // Example: "Kindly Input the Amount in GHS" becomes "kindly input the amount in ghs". It
        // then loses "kindly ", has "input" turned into "enter", and ends as "enter amount".
        Pattern compile13 = Pattern.compile("\\benter (?:the |your )?amount(?: in (?:ghs|ghc))?\\b");
        compile13.getClass();
        String replaceAll13 = compile13.matcher(replaceAll12).replaceAll("enter amount");
        replaceAll13.getClass();
        // The removals above can leave double or edge spaces, so spacing is collapsed and trimmed
        // once more.
        Pattern compile14 = Pattern.compile("\\s+");
        compile14.getClass();
        String replaceAll14 = compile14.matcher(replaceAll13).replaceAll(" ");
        replaceAll14.getClass();
        return StringCheck.trim(replaceAll14).toString();
    }

    /**
     * Returns false at once for prompts that PromptClassifier marks sensitive or terminal,
     * whatever the keywords. Otherwise an empty keyword list matches any prompt.
     */
    public static boolean matchesExpectedPrompt(String str, List list) {
        if (PromptClassifier.isSensitive(str) || PromptClassifier.isTerminal(str)) {
            return false;
        }
        if (!list.isEmpty()) {
            String normalizeMenuText = normalizeMenuText(str);
            if (!list.isEmpty()) {
                // z ends true only when some keyword is exactly "enter recipient" or "enter
                // customer".
                boolean z = true;
                Iterator it = list.iterator();
                while (true) {
                    if (!it.hasNext()) {
                        z = false;
                        break;
                    } else if (gz.u("enter recipient", "enter customer").contains((String) it.next())) {
                        break;
                    }
                }
                // Split keywords such as ["enter recipient", "number"] are replaced by the single
                // phrase "enter phone number". normalizeMenuText rewrites "enter recipient number"
                // prompts to that phrase, so the split words would no longer be found.
                if (z && list.contains("number")) {
                    ArrayList arrayList = new ArrayList();
                    for (Object obj : list) {
                        if (!gz.u("enter recipient", "enter customer", "number").contains((String) obj)) {
                            arrayList.add(obj);
                        }
                    }
                    list = CollectionUtil.plus(arrayList, "enter phone number");
                }
            }
            if (!list.isEmpty()) {
                // Every keyword must be found, and the first miss returns false.
                for (Object str2 : list) {
                    String normalizeMenuText2 = normalizeMenuText((String) str2);
                    boolean contains = StringCheck.contains(normalizeMenuText, "repeat phone number", false);
                    // A repeat prompt does not satisfy an expected first phone number entry
                    if (hz0.u(normalizeMenuText2, "enter phone number") && contains) {
                        return false;
                    }
                    normalizeMenuText2.getClass();
                    // The keyword must appear as whole words, bounded by the string start or end
                    // or by a space. With the prompt "enter phone number", "phone" matches but
                    // "phon" does not.
                    Pattern compile = Pattern.compile("(?:^| )" + Pattern.quote(normalizeMenuText2) + "(?: |$)");
                    compile.getClass();
                    if (!compile.matcher(normalizeMenuText).find()) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Arguments are voucher code, the requester's last four phone digits and amount.
     */
    public static UssdRequest buildVoucherWithdrawal(String str, String str2, String str3) throws IOException, NoSuchAlgorithmException {
        str.getClass();
        str2.getClass();
        str3.getClass();
        int length = str.length();
        int i = 0;
        // Code length must be 1 to 32. This is checked before the digit scan, so an empty code
        // fails here.
        if (!(1 <= length ? length < 33 : false)) {
            Log2.show("Enter a numeric voucher code of up to 32 digits.");
            return null;
        }
        int length2 = str.length();
        for (int i2 = 0; i2 < length2; i2++) {
            if (!Character.isDigit(str.charAt(i2))) {
                Log2.show("Enter a numeric voucher code of up to 32 digits.");
                return null;
            }
        }
        // Exactly four characters, and each must be a digit.
        if (str2.length() != 4) {
            Log2.show("Enter exactly the requester's last four phone digits.");
            return null;
        }
        int length3 = str2.length();
        while (i < length3) {
            if (!Character.isDigit(str2.charAt(i))) {
                Log2.show("Enter exactly the requester's last four phone digits.");
                return null;
            }
            i++;
        }
        // Parsing runs before the pattern check. Zero or negative amounts are rejected, along with
        // any text that amountPattern refuses.
        long parseCents = CurrencyUtils.parseCents(str3);
        if (parseCents <= 0 || !CurrencyUtils.amountPattern.matches(str3)) {
            Log2.show("Enter a valid withdrawal amount.");
            return null;
        }
        // The amount is sent as the decimal string rebuilt from cents, not as the typed text. The
        // hash is of the voucher code.
        return new UssdRequest("*110#", gz.u("2", "6", str, str2, CurrencyUtils.centsToDecimalString(parseCents)), "Voucher details entered. Enter Operator ID and confirm the withdrawal yourself. The final result will be monitored.", true, sha256Hex(str), 8);
    }

    /**
     * Hashes the UTF-8 bytes of str with SHA-256, giving a 32-byte digest that pf.p0 turns into
     * the returned string with ValueConverter(4). Equal inputs always give equal results.
     */
    public static String sha256Hex(String str) throws IOException, NoSuchAlgorithmException {
        str.getClass();
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = str.getBytes(Encodings.UTF8);
        bytes.getClass();
        byte[] digest = messageDigest.digest(bytes);
        digest.getClass();
        return pf.p0(digest, new ValueConverter(4));
    }

    /**
     * Only one network is accepted; any other shows a message and returns null before the inputs
     * are read.
     */
    public static UssdRequest buildTokenWithdrawal(CarrierNetwork carrierNetwork, String str, String str2, String str3) throws IOException, NoSuchAlgorithmException {
        str.getClass();
        str2.getClass();
        str3.getClass();
        if (carrierNetwork != CarrierNetwork.MTN) {
            Log2.show("Token withdrawal is currently configured for MTN only.");
            return null;
        }
        int length = str.length();
        int i = 0;
        if (!(1 <= length ? length < 33 : false)) {
            Log2.show("Enter a numeric token of up to 32 digits.");
            return null;
        }
        int length2 = str.length();
        for (int i2 = 0; i2 < length2; i2++) {
            if (!Character.isDigit(str.charAt(i2))) {
                Log2.show("Enter a numeric token of up to 32 digits.");
                return null;
            }
        }
        // ID type must be exactly one of the strings "1" to "5".
        if (!gz.u("1", "2", "3", "4", "5").contains(str2)) {
            Log2.show("Select an ID type.");
            return null;
        }
        // Trimmed length must be 1 to 80 with no control characters, as in buildCustomerIdRequest.
        int length3 = StringCheck.trim(str3).toString().length();
        if (!(1 <= length3 ? length3 < 81 : false)) {
            Log2.show("Enter an ID number of up to 80 characters.");
            return null;
        }
        int length4 = str3.length();
        while (i < length4) {
            if (Character.isISOControl(str3.charAt(i))) {
                Log2.show("Enter an ID number of up to 80 characters.");
                return null;
            }
            i++;
        }
        // Replies are two fixed selections, then token, ID type and trimmed ID number. The hash
        // covers the token only.
        return new UssdRequest("*171#", gz.u("2", "2", str, str2, StringCheck.trim(str3).toString()), "Token and ID details entered. Enter the secret code and MM PIN yourself. The final result will be monitored.", true, sha256Hex(str), 8);
    }

    /**
     * Erasure makes the cast to T a no-op, so any Throwable, checked or not, is thrown unchanged.
     * The RuntimeException return type only lets callers write throw sneakyThrow(th); no value is
     * ever returned.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable th) throws T {
        throw (T) th;
    }
}
