package unnamed;

import java.util.Locale;
import java.util.regex.Pattern;

/**
 * Sorts a carrier's USSD screen text into the kinds of prompt the automation tells apart: a
 * screen that asks the agent to pick one item of a list (amount, ID type, bundle), one that
 * asks for a typed amount, one that asks for a phone or ID number, a sensitive one (PIN,
 * password) and a terminal one (the session ended or failed). MomoMessageParser skips the
 * first three when it looks for a menu option; UssdFlows refuses the last two.
 */
public abstract class PromptClassifier {
    private static final Pattern SELECTION = Pattern.compile("\\b(?:select|choose)\\b(?! ?(?:an? )?option\\b)");
    private static final Pattern AMOUNT = Pattern.compile("\\b(?:enter|input|provide|type|specify)\\b.{0,30}\\bamount\\b|^amount\\s*[:?]?$");
    private static final Pattern NUMBER = Pattern.compile("\\b(?:enter|input|provide|type|re ?enter|repeat|confirm)\\b.{0,40}\\b(?:number|no|mobile|phone|msisdn)\\b");
    private static final Pattern TERMINAL = Pattern.compile("\\b(?:successful(?:ly)?|failed|unsuccessful|declined|insufficient (?:funds|balance)|transaction (?:is )?(?:complete|completed|cancell?ed)|thank you)\\b");

    /** Lower-cases, turns runs of whitespace into one space and trims. */
    private static String clean(String text) {
        return text.toLowerCase(Locale.ROOT).replaceAll("\\s+", " ").trim();
    }

    public static boolean isSelectionPrompt(String text) {
        return SELECTION.matcher(clean(text)).find();
    }

    public static boolean isAmountPrompt(String text) {
        return AMOUNT.matcher(clean(text)).find();
    }

    public static boolean isNumberPrompt(String text) {
        return NUMBER.matcher(clean(text)).find();
    }

    /** A screen that asks for the PIN or another secret: it is never answered automatically. */
    public static boolean isSensitive(String text) {
        return PinPromptDetector.isPinPrompt(text);
    }

    /** A screen that ends the session: an error, or the carrier's final success/failure text. */
    public static boolean isTerminal(String text) {
        return PinPromptDetector.isSessionError(text) || TERMINAL.matcher(clean(text)).find();
    }
}
