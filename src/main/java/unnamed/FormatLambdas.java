/*
 * Kind 5 of the merged formatter lambdas: the audit 'Label: value' line; MultiCaseFunction's case 5
 * is the same body and should hand on here once it compiles.
 */
package unnamed;

import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class FormatLambdas implements Function1 {
    /**
     * The formatter kind fixed at construction; SettingsUiKt.formatLabel passes 5.
     */
    public final int kind;

    public FormatLambdas(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        // Formats one changed field as a readable "Label: value" line
        Pair pair = (Pair) obj;
        String key = (String) pair.getFirst();
        Object value = pair.getSecond();
        String label;
        switch (key) {
            case "customCode":
                label = "Custom code requested";
                break;
            case "amountMinor":
                label = "Amount";
                break;
            case "accountPositionMinor":
                label = "Net account position";
                break;
            case "syncId":
                label = "Transaction identifier";
                break;
            case "to":
                label = "New status";
                break;
            case "from":
                label = "Previous status";
                break;
            case "profitMinor":
                label = "Profit";
                break;
            case "createdBy":
                label = "Originally recorded by";
                break;
            case "recipient":
                label = "Recipient number";
                break;
            default:
                // Unknown keys get a derived label: a "feeMinor" key loses its "Minor"
                // suffix, so "fee" is passed to displayName.
                label = SettingsUiKt.displayName(StringsKt.endsWith(key, "Minor", false)
                        ? key.substring(0, key.length() - "Minor".length()) : key);
                break;
        }
        // Sensitive fields are masked
        Set hiddenKeys = SetsKt.setOf(new String[] { "pin", "password", "otp", "ownertoken", "devicetoken" });
        String lowerKey = key.toLowerCase(Locale.ROOT);
        String text;
        if (hiddenKeys.contains(lowerKey)) {
            text = "Hidden";
        } else if (value instanceof JSONObject) {
            String json = ((JSONObject) value).toString();
            text = StringsKt.trim(StringsKt.replace(SettingsUiKt.formatLabel(json), "\n", "  ", false)).toString();
        } else if (value instanceof JSONArray) {
            JSONArray array = (JSONArray) value;
            text = CollectionsKt.joinToString(RangesKt.until(0, array.length()),
                    ", ", "", "", -1, "...", index -> String.valueOf(array.opt((Integer) index)));
        } else {
            text = null;
            if (value != null) {
                // JSONObject.NULL counts as no value, so a JSON null prints as an
                // empty string, not as "null".
                if (value.equals(JSONObject.NULL)) {
                    value = null;
                }
                if (value != null) {
                    text = value.toString();
                }
            }
            if (text == null) {
                text = "";
            }
            // For money keys the text is parsed as a number and formatted from its
            // long value, so "amountMinor" with "1500" is shown through
            // CurrencyUtils.formatCents(1500); text that does not parse stays as it is.
            if (key.endsWith("Minor")) {
                Long number = StringsKt.toLongOrNull(text);
                if (number != null) {
                    text = CurrencyUtils.formatCents(number.longValue());
                }
            } else if (SetsKt.setOf(new String[] { "action", "type", "subtype", "status", "from", "to",
                    "outcome", "source" }).contains(key)) {
                text = SettingsUiKt.displayName(text);
            }
        }
        return label + ": " + text;
    }
}
