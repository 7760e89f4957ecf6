/*
 * Reads numbered menu text and picks out the menu options that match a keyword. extractAgentName
 * works only at depth 0 or 1 and skips text that PromptClassifier calls a selection, amount or
 * number prompt. It splits the text at each one- or two-digit option marker, normalizes the text
 * of each option, and keeps the option's number when that text matches the keyword for the depth.
 * The two static patterns match option lines that name a currency amount or invite a typed amount.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.regex.Pattern;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.SequencesKt;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class MomoMessageParser {
    /**
     * Matches an option at the start of the text or after a newline or '|': group 1 is the option
     * number and group 2 is the amount after one of three currency labels.
     */
    public static final Regex AMOUNT_PATTERN = new Regex("(?i)(?:^|[\\n|])\\s*(\\d+)\\s*[).:-]?\\s*(?:GHS|GH\u00a2|GH\u20b5)\\s*([0-9]+(?:\\.[0-9]+)?)");
    /**
     * Matches an option whose first words ask for a typed value, allowing up to 30 more characters
     * on the same segment.
     */
    public static final Regex MANUAL_PATTERN = new Regex("(?i)(?:^|[\\n|])\\s*(\\d+)\\s*[).:-]?\\s*(?:other|manual|enter|specify|custom)[^\\n|]{0,30}(?:amount|value)?");

    public static String extractAgentName(String ussdText, int depth) {
        // Any depth other than 0 or 1 returns null without looking at the text.
        if (depth >= 0 && depth < 2) {
            if (!PromptClassifier.isSelectionPrompt(ussdText) && !PromptClassifier.isAmountPrompt(ussdText) && !PromptClassifier.isNumberPrompt(ussdText)) {
                // A marker is one or two digits not preceded by another digit, then ')', '.' or
                // ':'. This keeps "10)" from also matching as "0)".
                List matches = SequencesKt.toList(new Regex("(?<![0-9])(\\d{1,2})\\s*[).:]\\s*").findAll(ussdText, 0));
                ArrayList p = new ArrayList();
                int index = 0;
                for (Object obj : matches) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    MatchResult detectResult = (MatchResult) obj;
                    // The option's text starts just past its marker.
                    int start = detectResult.getRange().getLast() + 1;
                    MatchResult result2 = (MatchResult) CollectionsKt.getOrNull(matches, nextIndex);
                    IntRange range;
                    // the option's text runs up to the next numbered option, or to the end
                    int endIndex = (result2 != null && (range = result2.getRange()) != null) ? range.getFirst() : ussdText.length();

                    String menuText = StringsKt.trim((CharSequence) StringsKt.trim(ussdText.substring(start, endIndex), new char[]{'|'})).toString();
                    String lowercase = menuText.toLowerCase(Locale.ROOT);

                    Pattern pattern = Pattern.compile("\\s+");
                    // Lowercasing with Locale.ROOT and collapsing whitespace lets a keyword match
                    // across line breaks and double spaces.
                    String flattenedText = pattern.matcher(lowercase).replaceAll(" ");

                    // Depth 0 looks for "pay to" with an optional "agent"; depth 1 looks for
                    // "agent", optionally preceded by "mobile money" or "momo" and followed by
                    // "account".
                    String keyword = depth == 0 ? "pay\\s*to(?:\\s*agent)?" : "(?:(?:mobile money|momo) )?agent(?: account)?";

                    // Example at depth 0: for "1) Pay to agent\n2) Cash out", option 1 reads "pay
                    // to agent" and matches, so "1" is kept; "cash out" does not match. The kept
                    // value is the option number, not the option's text.
                    Object group = detectResult.getGroupValues().get(1);
                    if (!new Regex(keyword).containsMatchIn(flattenedText)) {
                        group = null;
                    }

                    String peerName = (String) group;
                    if (peerName != null) {
                        p.add(peerName);
                    }
                    index = nextIndex;
                }
                // The option numbers gathered in order go to singleOrNull, and its result is returned.
                return (String) CollectionsKt.singleOrNull(p);
            }
            return null;
        }
        return null;
    }
}
