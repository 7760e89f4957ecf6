/*
 * Decides whether mobile money carrier text, in cedis, reports a completed payment, and pulls
 * amounts, balances, recipient phones and names, and transaction ids out of it.
 * parseConfirmedTransaction is the entry point. It merges the carrier fragments with
 * mergeDistinctLines and rejects failure, pending and account-event wording. It then looks for one
 * sentence that confirms both the amount and the recipient. Failing that, it falls back to a
 * matching active transactionDraft whose text reads as a bare completion. enrichWithMessage then
 * fills the remaining fields. The only shared state is the four static compiled patterns, which
 * the classifier methods read.
 */
package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.Pair;
import kotlin.Result;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class TransactionSmsParser {
    /**
     * Matches outright failure words anywhere in the text, so "not successful" or "could not"
     * alone is enough for isFailureMessage to return true.
     */
    public static final Regex failurePattern = new Regex("(?i)\\b(?:unsuccessful(?:ly)?|unseccessfully|failed|failure|declined|rejected|reversed|cancelled|canceled|unable|not\\s+(?:processed|completed|successful(?:ly)?)|could\\s+not)\\b");
    /**
     * Catches a negation followed within 100 characters by a success verb; for example "Your
     * payment was not sent" matches on "not" and then "sent".
     */
    public static final Regex negatedSuccessPattern = new Regex("(?i)\\b(?:not|never|cannot|can't|couldn't|didn't|hasn't|haven't|wasn't|isn't|no\\s+(?:payment|transfer|deposit|transaction))\\b.{0,100}\\b(?:successful(?:ly)?|processed|completed|made|sent|deposited|transferred)\\b");
    /**
     * Includes request acknowledgements, so "Your request has been received" counts as pending
     * rather than as a completed transfer.
     */
    public static final Regex pendingPattern = new Regex("(?i)\\b(?:pending|awaiting|waiting for|being processed|processing|please wait|submitted|queued|request\\s+(?:(?:has been|was|is)\\s+)?(?:successfully\\s+)?(?:received|made|accepted|sent))\\b");
    /**
     * A prompt verb followed within 40 characters by a credential word, as in "Please enter your
     * PIN", marks the text as still waiting on the user.
     */
    public static final Regex pinPromptPattern = new Regex("(?i)\\b(?:enter|input|provide|confirm|verify)\\b.{0,40}\\b(?:pin|password|passcode|otp|operator id|secret code)\\b");

    // True when the message mentions an amount or a recipient other than the expected ones.
    public static final boolean matchesExpectedAmount(long expected, String message, String expectedRecipientPhone) {
        // Any extracted amount that differs from expected gives true at once. For example,
        // expected 5000 with amounts [5000, 1000] returns true, while an empty list leaves the
        // decision to the recipient check.
        List<Long> amounts = extractAmounts(message);
        if (!amounts.isEmpty()) {
            for (Long l : amounts) {
                if (l.longValue() != expected) {
                    return true;
                }
            }
        }
        // Recipient phones from extractRecipients are already normalized, so the expected phone is
        // normalized the same way before each comparison. With no recipients found, the result is
        // false.
        List recipients = extractRecipients(message);
        if (recipients == null || !recipients.isEmpty()) {
            ListIterator iterator = recipients.listIterator(0);
            while (iterator.hasNext()) {
                if (!Intrinsics.areEqual(((Pair) iterator.next()).getFirst(), PhoneNumbersKt.normalizePhone(expectedRecipientPhone))) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Unlike the recipient phone and the transaction id, which are taken from the message only
     * when the fallback's value is blank, the account prefers a non-blank name parsed from the
     * message over the fallback's account.
     */
    public static final NetworkEvidence enrichWithMessage(NetworkEvidence fallback, String message) {
        Pair pickRecipient = pickRecipient(message);
        String recipient = fallback.phone;
        // A blank fallback recipient is replaced by the picked phone, or by "" when no unique
        // recipient exists, so the recipient passed on is never null.
        if (StringsKt.isBlank(recipient)) {
            recipient = pickRecipient != null ? (String) pickRecipient.getFirst() : null;
            if (recipient == null) {
                recipient = "";
            }
        }
        String account = null;
        if (pickRecipient != null) {
            String name = (String) pickRecipient.getSecond();
            if (name != null) {
                if (!StringsKt.isBlank(name)) {
                    account = name;
                }
                if (account == null) {
                    account = fallback.customer;
                }
            } else {
                account = fallback.customer;
            }
        } else {
            account = fallback.customer;
        }
        String str4 = fallback.externalTransactionId;
        // extractBalance is called twice: with false it reads a current, new, wallet or plain
        // "your" balance, and with true an available balance. Either may be null.
        return fallback.copy(fallback.network, fallback.action, fallback.outcome, fallback.channel, fallback.subscriptionId, fallback.attemptId, fallback.amountMinor, fallback.observedAt, recipient, account, fallback.counterparty, StringsKt.isBlank(str4) ? extractTransactionId(message) : str4, fallback.providerTransactionId, fallback.carrierReference, fallback.failureMessage, fallback.reasonCode, extractBalance(message, false), extractBalance(message, true), fallback.fee, fallback.tax, fallback.bonusValue);
    }

    public static final NetworkEvidence parseConfirmedTransaction(String network, String kind, List<String> carrierFragments, long phoneAmount, String accountedPhone, boolean carrierPaymentEligible, long notificationTime, ActiveUssdSequence transactionDraft) {
        // Every gate must pass or the method returns null: the caller's eligibility flag, an MTN,
        // TELECEL or AT network, a positive amount, a phone that normalizes to 233 plus nine
        // digits, and a kind from the listed set.
        if (carrierPaymentEligible && isEligibleMobileMoneyPayment(phoneAmount, network, accountedPhone)
                && SetsKt.setOf(new String[]{"CASH_IN", "CASH_OUT", "PAY_TO_AGENT", "AIRTIME_TRANSFER", "CUSTOM"}).contains(kind)) {
            // All fragments are collapsed into one deduplicated string, and every later check
            // reads that string rather than the separate fragments.
            String stitchedPayload = mergeDistinctLines(carrierFragments);
            if (!StringsKt.isBlank(stitchedPayload) && !isFailureMessage(stitchedPayload) && !isPendingOrConditional(stitchedPayload) && !isAccountEventMessage(stitchedPayload)) {
                // Defaults to the caller's phone; it is replaced only when a sentence match
                // supplies its own recipient phone.
                String normalizePhone = PhoneNumbersKt.normalizePhone(accountedPhone);
                // matchesExpectedAmount returns true on a conflict, so the negation lets
                // processing continue only when no stray amount or foreign recipient appears.
                if (!matchesExpectedAmount(phoneAmount, stitchedPayload, accountedPhone)) {
                    boolean failure = isFailureMessage(stitchedPayload);
                    Pair rocketRecipient;
                    // Look for a single sentence that confirms both the amount and the recipient.
                    found: {
                        // These repeat the filters already passed above, so on this path the block
                        // is entered whenever the payload got this far.
                        if (!failure && !isPendingOrConditional(stitchedPayload) && !isAccountEventMessage(stitchedPayload)) {
                            // Requires exactly one distinct amount. [5000, 5000] yields 5000,
                            // while [5000, 2000] or an empty list yields null and ends the
                            // sentence search.
                            Long singleOrNull = (Long) CollectionsKt.singleOrNull(CollectionsKt.toList(CollectionsKt.distinct(extractAmounts(stitchedPayload))));
                            if (singleOrNull != null) {
                                if (singleOrNull.longValue() <= 0L) {
                                    singleOrNull = null;
                                }
                                if (singleOrNull != null) {
                                    // The recipient must be a single distinct phone, and it must
                                    // have normalized to the full 233 form of twelve digits, or
                                    // the sentence search is skipped.
                                    Pair recipient = pickRecipient(stitchedPayload);
                                    if (recipient != null) {
                                        CharSequence input = (CharSequence) recipient.getFirst();
                                        Pattern compile2 = Pattern.compile("233[0-9]{9}");
                                        if (!compile2.matcher(input).matches()) {
                                            recipient = null;
                                        }
                                        if (recipient != null) {
                                            // Splits on '.', ';' or '!' only when followed by
                                            // whitespace or the end. "Payment made for GHS 50.00
                                            // to Shop 0241234567. Bye" splits after the phone but
                                            // not inside "50.00".
                                            Pattern compile3 = Pattern.compile("[.;!](?:\\s+|$)");
                                            Matcher matcher = compile3.matcher(stitchedPayload);
                                            List sentences;
                                            if (!matcher.find()) {
                                                sentences = CollectionsKt.listOf(stitchedPayload.toString());
                                            } else {
                                                ArrayList parts = new ArrayList<>(10);
                                                int start = 0;
                                                do {
                                                    parts.add(stitchedPayload.subSequence(start, matcher.start()).toString());
                                                    start = matcher.end();
                                                } while (matcher.find());
                                                parts.add(stitchedPayload.subSequence(start, stitchedPayload.length()).toString());
                                                sentences = parts;
                                            }
                                            if (!sentences.isEmpty()) {
                                                // Skips questions and incoming sentences that
                                                // mention received or credited. A sentence then
                                                // qualifies through an outgoing verb, a transaction
                                                // word followed within 200 characters by a success
                                                // word, or a success word placed before a
                                                // transaction word.
                                                for (String component : (List<String>) sentences) {
                                                    if (!StringsKt.contains(component, '?', false)) {
                                                        Pattern compile4 = Pattern.compile("(?i)\\b(?:received|credited)\\b");
                                                        if (compile4.matcher(component).find()) {
                                                            continue;
                                                        }
                                                        Pattern compile5 = Pattern.compile("(?i)\\b(?:sent|deposited|transferred)\\b");
                                                        if (!compile5.matcher(component).find()) {
                                                            Pattern compile6 = Pattern.compile("(?i)\\b(?:cash[ -]?in|cash[ -]?out|airtime(?:\\s+(?:payment|transfer))?|payment|transfer|deposit|transaction)\\b.{0,200}\\b(?:successful(?:ly)?|completed|made)\\b");
                                                            if (!compile6.matcher(component).find()) {
                                                                Pattern compile7 = Pattern.compile("(?i)\\b(?:successful(?:ly)?|made\\s+(?:(?:a|the)\\s+)?)\\s*(?:cash[ -]?in|cash[ -]?out|airtime(?:\\s+(?:payment|transfer))?|payment|transfer|deposit|transaction)\\b");
                                                                if (!compile7.matcher(component).find()) {
                                                                    continue;
                                                                }
                                                            }
                                                        }
                                                        // The qualifying sentence must itself contain the
                                                        // single amount and name the same recipient phone.
                                                        // The first such sentence produces the pair of
                                                        // amount and recipient tuple and leaves the block.
                                                        if (extractAmounts(component).contains(singleOrNull)) {
                                                            Pair rocketSentence = pickRecipient(component);
                                                            if (Intrinsics.areEqual(rocketSentence != null ? (String) rocketSentence.getFirst() : null, recipient.getFirst())) {
                                                                rocketRecipient = new Pair(singleOrNull, recipient);
                                                                break found;
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Reached whenever any condition in the block fails, so a null pair always
                        // means no confirming sentence was found.
                        rocketRecipient = null;
                    }
                    int i;
                    if (rocketRecipient == null) {
                        // A value of 1 selects the active-draft fallback path. The value also
                        // decides which balance, amount and explanation strings are used further
                        // down.
                        i = 1;
                    } else {
                        i = 0;
                    }
                    // Without a matching sentence, fall back to the active USSD request if it just completed.
                    if (i != 0) {
                        if (transactionDraft == null) {
                            return null;
                        }
                        Long value = transactionDraft.transactionId;
                        // The draft must describe this exact request: a positive local attempt id,
                        // a non-negative SIM subscription, its result still observed after the
                        // hand-off, the same network, kind and phoneAmount, and the same
                        // normalized phone.
                        if (value == null || value <= 0L || transactionDraft.subscriptionId < 0 || !transactionDraft.observeResultAfterHandoff
                                || !transactionDraft.networkKey.equals(network) || !transactionDraft.actionKey.equals(kind)
                                || transactionDraft.expectedAmountMinor != phoneAmount || phoneAmount <= 0L
                                || !PhoneNumbersKt.normalizePhone(transactionDraft.expectedPhone).equals(PhoneNumbersKt.normalizePhone(accountedPhone))) {
                            return null;
                        }
                        long startedAt = transactionDraft.startedAt;
                        // The notification must not precede the draft start, and the gap must not
                        // exceed 900000 in the units of these timestamps. Start 1000 with
                        // notification 901000 passes, while 901001 is rejected.
                        if (startedAt <= 0L || notificationTime < startedAt || notificationTime - startedAt > 900000L) {
                            return null;
                        }
                        // Only TELECEL cash-in also accepts a "request processed successfully"
                        // line as a completion fragment.
                        int i2 = network.equals("TELECEL") && kind.equals("CASH_IN") ? 1 : 0;
                        // These three patterns are applied with matches(), so each one must cover
                        // a whole trimmed fragment. The third accepts either a transaction id line
                        // or a wallet balance line.
                        Pattern COMPLETE_STATUS = Pattern.compile("(?i)(?:success(?:ful(?:ly)?)?|successfully\\s+(?:sent|transferred|deposited)|(?:your\\s+)?(?:cash[ -]?in|cash[ -]?out|airtime(?:\\s+(?:payment|transfer))?|payment|transfer|deposit|transaction)\\s+(?:(?:has been|was|is)\\s+)?(?:successful(?:ly)?|(?:successfully\\s+)?(?:made|completed)(?:\\s+successful(?:ly)?)?|processed\\s+successful(?:ly)?))");
                        Pattern CURRENT_TRANSITION = Pattern.compile("(?i)(?:your\\s+)?request\\s+(?:(?:has been|was|is)\\s+)?processed\\s+successful(?:ly)?");
                        Pattern BALANCE_AMOUNT = Pattern.compile("(?i)(?:(?:financial\\s+)?transaction\\s*id\\s*(?::|is)?\\s*[A-Z0-9_-]{3,64}|(?:current|available|(?:your\\s+)?new|(?:your\\s+)?wallet|your)\\s+balance\\s*(?::|is)?\\s*(?:GHS|GHC|GH[¢₵])\\s*((?:[0-9]{1,3}(?:,[0-9]{3})+|[0-9]+)(?:\\.[0-9]{1,2})?)(?![0-9A-Za-z]|[.,][0-9]))");
                        // Uses the same sentence split as above, then trims each piece and drops
                        // blanks, so a final period leaves no empty fragment behind.
                        Pattern compile8 = Pattern.compile("[.;!](?:\\s+|$)");
                        Matcher matcher2 = compile8.matcher(stitchedPayload);
                        Iterable pieces;
                        if (!matcher2.find()) {
                            pieces = CollectionsKt.listOf(stitchedPayload.toString());
                        } else {
                            ArrayList parts = new ArrayList<>(10);
                            int start = 0;
                            do {
                                parts.add(stitchedPayload.subSequence(start, matcher2.start()).toString());
                                start = matcher2.end();
                            } while (matcher2.find());
                            parts.add(stitchedPayload.subSequence(start, stitchedPayload.length()).toString());
                            pieces = parts;
                        }
                        ArrayList trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(pieces, 10));
                        for (String piece : (Iterable<String>) pieces) {
                            trimmed.add(StringsKt.trim((CharSequence) piece).toString());
                        }
                        ArrayList fragments = new ArrayList<>();
                        int size = trimmed.size();
                        int idx = 0;
                        while (idx < size) {
                            Object element = trimmed.get(idx);
                            idx++;
                            if (!StringsKt.isBlank((String) element)) {
                                fragments.add(element);
                            }
                        }
                        // Every fragment must be a completion line or a transaction id / balance line.
                        boolean completed = false;
                        boolean z2 = false;
                        int fragmentCount = fragments.size();
                        int fragmentIndex = 0;
                        // Returns completed only if every fragment is a completion or id/balance
                        // line and at least one is a completion line. ["Payment successful", "Your
                        // balance is GHS 12.50"] passes, while adding "Thank you", or offering the
                        // balance line alone, fails.
                        while (true) {
                            if (fragmentIndex >= fragmentCount) {
                                completed = z2;
                                break;
                            }
                            String fragment = (String) fragments.get(fragmentIndex);
                            fragmentIndex++;
                            if (COMPLETE_STATUS.matcher(fragment).matches() || i2 != 0 && CURRENT_TRANSITION.matcher(fragment).matches()) {
                                z2 = true;
                                continue;
                            }
                            if (!BALANCE_AMOUNT.matcher(fragment).matches()) {
                                break;
                            }
                        }
                        if (!completed) {
                            return null;
                        }
                    }
                    // On the fallback path, the SIM subscription and the local attempt id come
                    // from the draft. Otherwise the subscription is -1 and the attempt id null.
                    int currentBalance = i != 0 ? transactionDraft.subscriptionId : -1;
                    Long draftAmount = i != 0 ? transactionDraft.transactionId : null;
                    // The reported amount is the one confirmed by the sentence, or the caller's
                    // phoneAmount on the fallback path.
                    long rocketAmount = rocketRecipient != null ? ((Number) rocketRecipient.getFirst()).longValue() : phoneAmount;
                    if (rocketRecipient != null) {
                        Pair matchedRecipient = (Pair) rocketRecipient.getSecond();
                        if (matchedRecipient != null) {
                            String matchedPhone = (String) matchedRecipient.getFirst();
                            if (matchedPhone != null) {
                                normalizePhone = matchedPhone;
                            }
                        }
                    }
                    Pair matchedRecipient;
                    String matchedName;
                    if (rocketRecipient != null && (matchedRecipient = (Pair) rocketRecipient.getSecond()) != null) {
                        matchedName = (String) matchedRecipient.getSecond();
                    } else {
                        matchedName = null;
                    }
                    // The name comes only from a sentence match, and it becomes "" otherwise so
                    // enrichWithMessage can try the message or the fallback's account.
                    String actualRecipient = matchedName == null ? "" : matchedName;
                    // These strings record which path confirmed the transaction: sentence match or
                    // completed active request.
                    String str6 = i != 0 ? "ACTIVE_USSD_TERMINAL_CONFIRMATION" : "";
                    String str7 = i != 0 ? "Carrier confirmed completion; amount and recipient come from this completed active request." : "Carrier confirmed the matching transaction amount and recipient.";
                    // The request is built with status SUCCESS before enrichment. Because the
                    // recipient phone here is never blank, enrichWithMessage keeps it and fills
                    // only the account, id and balances.
                    // The active request's evidence comes over USSD with its attempt; a sentence
                    // match carries no attempt or SIM, as an SMS would (str7 is the audit reason).
                    NetworkEvidence enriched = enrichWithMessage(new NetworkEvidence(network, kind, "SUCCESS", i != 0 ? "USSD" : "SMS", currentBalance, draftAmount, rocketAmount, notificationTime, normalizePhone, actualRecipient, "", "", "", "", str7, str6, null, null, null, null, null), stitchedPayload);
                    // CUSTOM requests pass through one more copyWith call with different
                    // arguments; other kinds are returned as enriched.
                    return kind.equals("CUSTOM") ? enriched.copy(enriched.network, enriched.action, enriched.outcome, enriched.channel, enriched.subscriptionId, enriched.attemptId, enriched.amountMinor, enriched.observedAt, enriched.phone, enriched.customer, enriched.counterparty, enriched.externalTransactionId, enriched.providerTransactionId, enriched.carrierReference, enriched.failureMessage, enriched.reasonCode, null, null, enriched.fee, enriched.tax, enriched.bonusValue) : enriched;
                }
            }
        }
        return null;
    }

    public static final String normalizeWhitespace(String value) {
        // Collapses every whitespace run, including newlines, to one space and then trims, so "
        // GHS\n 5 " becomes "GHS 5".
        Pattern pattern = Pattern.compile("\\s+");
        String replaced = pattern.matcher(value).replaceAll(" ");
        return StringsKt.trim((CharSequence) replaced).toString();
    }

    public static final boolean isFailureMessage(String normalizedMessage) {
        // True on an explicit failure word or on a negated success phrase; either pattern alone is
        // enough.
        return failurePattern.toPattern().matcher(normalizedMessage).find() || negatedSuccessPattern.toPattern().matcher(normalizedMessage).find();
    }

    public static final boolean isAccountEventMessage(String normalizedMessage) {
        // Compiled on each call. Any registration, login, credential-change or subscription
        // wording marks the text as an account event, not a payment.
        Pattern r = Pattern.compile("(?i)\\b(?:registration|registered|login|log in|logged in|sign in|password (?:change[ds]?|reset)|pin (?:change[ds]?|reset)|(?:change[ds]?|reset) (?:your )?(?:pin|password)|account (?:created|activated)|subscription)\\b");
        return r.matcher(normalizedMessage).find();
    }

    public static final boolean isPendingOrConditional(String normalizedMessage) {
        // The checks run in order, and the first hit returns true, so later patterns are tried
        // only when earlier ones fail.
        if (pendingPattern.toPattern().matcher(normalizedMessage).find() || pinPromptPattern.toPattern().matcher(normalizedMessage).find()) {
            return true;
        }
        // A modal or conditional word followed within 150 characters by a success word, as in
        // "will be sent", counts as conditional. The lookaheads leave "could not" and "cannot" to
        // failure detection.
        Pattern r0 = Pattern.compile("(?i)\\b(?:will|would|could(?!\\s+not\\b|n't\\b)|may|might|can(?!\\s+not\\b|'t\\b)|should|must|needs? to|has to|have to|if|once|when|unless|until)\\b.{0,150}\\b(?:successful(?:ly)?|complete[ds]?|processed|made|sent|deposited|transferred)\\b");
        if (r0.matcher(normalizedMessage).find()) {
            return true;
        }

        Pattern r02 = Pattern.compile("(?i)\\b(?:to be|not yet|about to|scheduled to|going to)\\s+(?:successful(?:ly)?|processed|completed|made|sent|deposited|transferred)\\b");
        if (r02.matcher(normalizedMessage).find()) {
            return true;
        }
        // Any confirm, verify or ensure wording anywhere in the text is enough to treat it as
        // pending.
        Pattern r03 = Pattern.compile("(?i)\\b(?:confirm|verify|ensure|make sure)\\b");
        if (r03.matcher(normalizedMessage).find()) {
            return true;
        }
        Pattern r04 = Pattern.compile("(?i)\\b(?:successful(?:ly)?|completed|processed|made|sent|deposited|transferred)\\s+(?:only\\s+)?(?:if|unless|when)\\b");
        if (r04.matcher(normalizedMessage).find()) {
            return true;
        }
        Pattern r05 = Pattern.compile("(?i)\\b(?:successful(?:ly)?|completed|made)\\s*\\?");
        if (r05.matcher(normalizedMessage).find()) {
            return true;
        }
        // A transaction word followed within 200 characters by a question mark marks the text as a
        // question rather than a report.
        Pattern r06 = Pattern.compile("(?i)\\b(?:cash[ -]?in|cash[ -]?out|airtime(?:\\s+(?:payment|transfer))?|payment|transfer|deposit|transaction)\\b.{0,200}\\?");
        if (r06.matcher(normalizedMessage).find()) {
            return true;
        }

        Pattern r07 = Pattern.compile("(?i)\\brequest\\b.{0,200}\\b(?:made|submitted|received|accepted|sent)\\b");
        return r07.matcher(normalizedMessage).find();
    }

    public static final Long extractBalance(String message, boolean available) {
        // Any airtime, bundle, data, bonus or commission balance anywhere rejects the whole
        // message, even if a wallet balance is also present.
        Pattern r0 = Pattern.compile("(?i)\\b(?:airtime|bundle|data|bonus|commission)(?:\\s+(?:current|available|new))?\\s+balance\\b");
        if (r0.matcher(message).find()) {
            return null;
        }
        String balanceLabel = available ? "available\\s+balance" : "(?:current\\s+balance|(?:your\\s+)?new\\s+balance|(?:your\\s+)?wallet\\s+balance|your\\s+balance)";
        // Collects every labelled balance. For example, "Your new balance: GHS 1,234.50" captures
        // "1,234.50", which parseAmount turns into 123450.
        List<MatchResult> matches = SequencesKt.toList(new Regex("(?i)\\b" + balanceLabel + "\\s*(?::|is|of)?\\s*(?:GHS|GHC|GH[¢₵])\\s*((?:[0-9]{1,3}(?:,[0-9]{3})+|[0-9]+)(?:\\.[0-9]{1,2})?)(?![0-9A-Za-z]|[.,][0-9])").findAll(message, 0));
        if (matches.isEmpty()) {
            return null;
        }
        if (!matches.isEmpty()) {
            // A balance that belongs to the recipient is not the user's balance.
            for (MatchResult match : matches) {
                Pattern r02 = Pattern.compile("(?i)(?:recipient|receiver|customer|beneficiary|payee)(?:['’]s)?\\s+$");
                // The pattern is anchored at the end, so it tests whether the text leading up to a
                // balance ends with a word such as "recipient's". In that case the balance is not
                // the user's, and null is returned.
                if (r02.matcher(message.substring(0, match.getRange().getFirst())).find()) {
                    return null;
                }
            }
        }
        ArrayList values = new ArrayList<>();
        for (MatchResult match2 : matches) {
            Long amount = parseAmount((String) match2.getGroupValues().get(1));
            if (amount != null) {
                values.add(amount);
            }
        }
        List distinct = CollectionsKt.toList(CollectionsKt.distinct(values));
        // Two different balance values are ambiguous and give null. The same value repeated is
        // accepted.
        if (distinct.size() != 1) {
            return null;
        }
        if (!matches.isEmpty()) {
            for (MatchResult match3 : matches) {
                // Even with one distinct value, a match that failed to parse rejects the result
                // instead of being silently ignored.
                if (parseAmount((String) match3.getGroupValues().get(1)) == null) {
                    return null;
                }
            }
        }
        return (Long) CollectionsKt.single(distinct);
    }

    // Parses a cedi amount into pesewas; null when it is not a valid non-negative amount.
    public static final Long parseAmount(String value) {
        Object result;
        try {
            // Commas are removed, and setScale with UNNECESSARY throws on more than two decimals,
            // so "1,234.5" gives 123450 but "1.234" gives null. longValueExact throws on overflow,
            // which also becomes null.
            result = new BigDecimal(StringsKt.replace(value, ",", "", false)).setScale(2, RoundingMode.UNNECESSARY).movePointRight(2).longValueExact();
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Long amount = (Long) (result instanceof Result.Failure ? null : result);
        return amount != null && amount.longValue() >= 0L ? amount : null;
    }

    public static final Pair pickRecipient(String normalizedMessage) {
        // Returns null when zero or several distinct phones appear, because no single recipient
        // can then be trusted.
        List recipients = extractRecipients(normalizedMessage);
        ArrayList phones = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(recipients, 10));
        ListIterator it = recipients.listIterator(0);
        while (it.hasNext()) {
            phones.add((String) ((Pair) it.next()).getFirst());
        }
        if (CollectionsKt.toList(CollectionsKt.distinct(phones)).size() != 1) {
            return null;
        }
        // Prefers the first entry with a non-blank name. Since extractRecipients lists named
        // matches first, "to Shop 0241234567." yields the named tuple rather than the bare-phone
        // one.
        ListIterator it2 = recipients.listIterator(0);
        Object next = null;
        while (it2.hasNext()) {
            Object element = it2.next();
            if (!StringsKt.isBlank((CharSequence) ((Pair) element).getSecond())) {
                next = element;
                break;
            }
        }
        Pair tuple = (Pair) next;
        if (tuple == null) {
            return (Pair) CollectionsKt.first(recipients);
        }
        return tuple;
    }

    public static final List extractRecipients(String normalizedMessage) {
        List recipients = new ArrayList<>();
        // Name-then-phone form: the name must start with a letter and is matched lazily up to 100
        // characters. The phone may be parenthesized, and it must be followed by punctuation, the
        // end or a status word.
        Sequence namedMatches = new Regex("(?i)\\b(?:to|for)\\s+([\\p{L}][\\p{L} .’'&-]{0,99}?)\\s*\\(?((?:\\+?233[ -]?[0-9](?:[ -]?[0-9]){8}|0[0-9](?:[ -]?[0-9]){8}|[2-5][0-9]{8})(?![0-9]))\\)?(?=\\s*(?:[.,;]|$|your\\b|current\\b|available\\b|has\\b|was\\b|is\\b|successful(?:ly)?\\b|completed\\b|made\\b))").findAll(normalizedMessage, 0);
        Iterator item = namedMatches.iterator();
        while (item.hasNext()) {
            MatchResult result = (MatchResult) item.next();
            String normalizedPhone = PhoneNumbersKt.normalizePhone((String) result.getGroupValues().get(2));
            // Dots inside the captured name are replaced with commas before the name is stored.
            String name = StringsKt.replace(StringsKt.trim((CharSequence) (String) result.getGroupValues().get(1)).toString(), '.', ',', false);
            recipients.add(new Pair(normalizedPhone, name));
        }
        // Phone-then-name form, where the name appears in parentheses right after the number.
        Sequence bracketedMatches = new Regex("(?i)\\b(?:to|for)\\s+((?:\\+?233[ -]?[0-9](?:[ -]?[0-9]){8}|0[0-9](?:[ -]?[0-9]){8}|[2-5][0-9]{8})(?![0-9]))\\s*\\(([\\p{L}][\\p{L} .’'&-]{0,99})\\)").findAll(normalizedMessage, 0);
        Iterator item2 = bracketedMatches.iterator();
        while (item2.hasNext()) {
            MatchResult result2 = (MatchResult) item2.next();
            String normalizedPhone2 = PhoneNumbersKt.normalizePhone((String) result2.getGroupValues().get(1));
            String name2 = StringsKt.trim((CharSequence) (String) result2.getGroupValues().get(2)).toString();
            recipients.add(new Pair(normalizedPhone2, name2));
        }
        // Bare phone after "to" or "for", with a blank name. The same phone found by the earlier
        // passes is added again, so callers must deduplicate.
        Sequence phoneMatches = new Regex("(?i)\\b(?:to|for)\\s+((?:\\+?233[ -]?[0-9](?:[ -]?[0-9]){8}|0[0-9](?:[ -]?[0-9]){8}|[2-5][0-9]{8})(?![0-9]))").findAll(normalizedMessage, 0);
        Iterator item3 = phoneMatches.iterator();
        while (item3.hasNext()) {
            String normalizedPhone3 = PhoneNumbersKt.normalizePhone((String) ((MatchResult) item3.next()).getGroupValues().get(1));
            recipients.add(new Pair(normalizedPhone3, ""));
        }
        return CollectionsKt.toMutableList(recipients);
    }

    public static final String mergeDistinctLines(List<String> lines) {
        ArrayList normalized = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lines, 10));
        Iterator iterator = lines.iterator();
        while (iterator.hasNext()) {
            // Whitespace is normalized first so that the later comparisons see identical spacing.
            normalized.add(normalizeWhitespace((String) iterator.next()));
        }
        // Strip trailing dialog buttons such as "OK" or "Close".
        ArrayList stripped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(normalized, 10));
        int size = normalized.size();
        int i = 0;
        while (i < size) {
            String line = (String) normalized.get(i);
            i++;
            // The leading \s+ means a line that is only "OK" is not emptied here; the next filter
            // drops it as a bare button word.
            Pattern pattern = Pattern.compile("(?i)(?:\\s+(?:ok|done|close))+$");
            String replaced = pattern.matcher(line).replaceAll("");
            stripped.add(StringsKt.trim((CharSequence) replaced).toString());
        }
        ArrayList meaningful = new ArrayList<>();
        int size1 = stripped.size();
        int i1 = 0;
        while (i1 < size1) {
            Object element = stripped.get(i1);
            i1++;
            String line = (String) element;
            if (!StringsKt.isBlank(line)) {
                Set buttons = SetsKt.setOf(new String[]{"ok", "done", "close"});
                String lowerCase = line.toLowerCase(Locale.ROOT);
                // Lines consisting solely of a button word are discarded, and so are blank lines.
                if (!buttons.contains(lowerCase)) {
                    meaningful.add(element);
                }
            }
        }
        HashSet seen = new HashSet<>();
        ArrayList unique = new ArrayList<>();
        int size2 = meaningful.size();
        int i2 = 0;
        while (i2 < size2) {
            Object element = meaningful.get(i2);
            i2++;
            String lowerCase = ((String) element).toLowerCase(Locale.ROOT);
            // Case-insensitive deduplication keeps the first spelling seen.
            if (seen.add(lowerCase)) {
                unique.add(element);
            }
        }
        // Drop lines that are only the beginning of a longer line.
        ArrayList kept = new ArrayList<>();
        int size3 = unique.size();
        int i3 = 0;
        outer:
        while (i3 < size3) {
            Object element = unique.get(i3);
            i3++;
            String line = (String) element;
            if (!unique.isEmpty()) {
                int size4 = unique.size();
                int i4 = 0;
                while (i4 < size4) {
                    String other = (String) unique.get(i4);
                    i4++;
                    // A line that starts another, different line is dropped. For example, "Payment
                    // made" is removed when "Payment made for GHS 5.00" is also present, and only
                    // the longer line is kept.
                    if (!Intrinsics.areEqual(other, line) && StringsKt.startsWith(other, line, true)) {
                        continue outer;
                    }
                }
            }
            kept.add(element);
        }
        // The surviving lines are joined with single spaces in their original order.
        return CollectionsKt.joinToString(kept, " ", "", "", -1, "...", null);
    }

    public static final String extractTransactionId(String message) {
        String normalizedMessage = normalizeWhitespace(message);
        // The financial transaction id wins over a plain one. The id must begin with a letter or
        // digit, run 3 to 64 characters, and contain at least one digit. (?i) lets lowercase
        // letters through.
        Pattern r3 = Pattern.compile("(?i)\\bfinancial\\s+transaction\\s*id\\s*(?::|is)?\\s*((?=[A-Z0-9_-]*[0-9])[A-Z0-9][A-Z0-9_-]{2,63})\\b");
        Matcher matcher = r3.matcher(normalizedMessage);
        MatchResult match = new Regex(r3).find(normalizedMessage, 0);
        if (match == null) {
            // The lookbehind skips ids labelled as external. For example, "Transaction ID: AB12CD"
            // gives "AB12CD", while "Transaction ID: ABCDEF" fails for lack of a digit and yields
            // "".
            Pattern r32 = Pattern.compile("(?i)(?<!external )\\btransaction\\s*id\\s*(?::|is)?\\s*((?=[A-Z0-9_-]*[0-9])[A-Z0-9][A-Z0-9_-]{2,63})\\b");
            Matcher matcher2 = r32.matcher(normalizedMessage);
            match = new Regex(r32).find(normalizedMessage, 0);
        }
        String transactionId;
        if (match != null) {
            transactionId = (String) match.getGroupValues().get(1);
        } else {
            transactionId = null;
        }
        return transactionId == null ? "" : transactionId;
    }

    public static final List<Long> extractAmounts(String message) {
        // A transaction word with up to four status words, or an outgoing verb, followed by an
        // amount. For example, "Payment made for GHS 50.00" matches through "payment", "made" and
        // "for".
        Regex CASH_OUT_COMPLETE = new Regex("(?i)\\b(?:(?:cash[ -]?in|cash[ -]?out|airtime(?:\\s+(?:payment|transfer))?|payment|transfer|deposit|transaction)(?:\\s+(?:has been|was|is|successfully|successful|made|completed|sent|deposited|transferred)){0,4}|(?:sent|deposited|transferred)(?:\\s+successfully)?)(?:\\s+(?:for|of))?\\s+(?:GHS|GHC|GH[¢₵])\\s*((?:[0-9]{1,3}(?:,[0-9]{3})+|[0-9]+)(?:\\.[0-9]{1,2})?)(?![0-9A-Za-z]|[.,][0-9])");
        // An amount followed by an outgoing verb, as in "GHS 20 has been sent".
        Regex DEBIT_COMPLETE = new Regex("(?i)\\b(?:GHS|GHC|GH[¢₵])\\s*((?:[0-9]{1,3}(?:,[0-9]{3})+|[0-9]+)(?:\\.[0-9]{1,2})?)(?![0-9A-Za-z]|[.,][0-9])\\s+(?:(?:has been|was|is)\\s+)?(?:(?:successfully|payment|transfer|deposit)\\s+)?(?:sent|deposited|transferred|made)\\b");
        Regex ROCKET_CASH_IN_COMPLETE = new Regex("(?i)\\breceive\\s+cash\\s+in\\s+made\\s+from\\s+.{1,100}?\\s+for\\s+(?:GHS|GHC|GH[¢₵])\\s*((?:[0-9]{1,3}(?:,[0-9]{3})+|[0-9]+)(?:\\.[0-9]{1,2})?)(?![0-9A-Za-z]|[.,][0-9])");
        // Results are concatenated in pattern order, so a phrase hit by two patterns yields the
        // same amount twice; callers apply distinct where it matters.
        Sequence matches = SequencesKt.plus(SequencesKt.plus(CASH_OUT_COMPLETE.findAll(message, 0), DEBIT_COMPLETE.findAll(message, 0)), ROCKET_CASH_IN_COMPLETE.findAll(message, 0));
        // An amount that cannot be parsed becomes -1, not null.
        Function1<MatchResult, Long> multiCaseFunction = match -> {
            Long parseAmount = parseAmount(match.getGroupValues().get(1));
            return parseAmount != null ? parseAmount : -1L;
        };
        return SequencesKt.toList(SequencesKt.map(matches, multiCaseFunction));
    }

    public static final boolean isEligibleMobileMoneyPayment(long amount, String network, String phone) {
        // All three conditions must hold: a listed network, a positive amount, and a phone that
        // normalizes to 233 followed by exactly nine digits.
        return SetsKt.setOf(new String[]{"MTN", "TELECEL", "AT"}).contains(network) && amount > 0 && Pattern.compile("233[0-9]{9}").matcher(PhoneNumbersKt.normalizePhone(phone)).matches();
    }
}
