/*
 * One click handler class covers many small unrelated functions, chosen by a kind number fixed at
 * construction. Each case casts its argument to the type it expects and returns either a computed
 * value or Unit. Most cases are one-liners: formatting bytes as hex, changing JSON records in
 * place, capitalizing text, or choosing a device class from a system feature. The largest case
 * turns one changed field into a readable "Label: value" line, masking secret fields and
 * formatting money amounts. Any exception, checked or not, is rethrown unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.Arrays;
import java.util.Locale;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;

import org.json.JSONArray;
import org.json.JSONObject;

public final class MultiCaseFunction implements Function1 {
    /**
     * Selects the switch case; any value outside 0 to 28 falls to the default hex branch.
     */
    public final int kind;

    public MultiCaseFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    return Unit.INSTANCE;
                case 1:
                    return Unit.INSTANCE;
                // case 2: parked in MultiCaseFunction.2.java (its types exist nowhere; see there)
                case 3:
                    ((Long) obj).longValue();
                    return Unit.INSTANCE;
                // case 4: parked in MultiCaseFunction.2.java (its types exist nowhere; see there)
                case 5: {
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
                            // suffix, so "fee" is passed to sections.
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
                        text = StringsKt.trim(Whitespace.collapse(SettingsUiKt.formatLabel(json), "  ")).toString();
                    } else if (value instanceof JSONArray) {
                        text = CollectionsKt.joinToString(RangesKt.until(0, ((JSONArray) value).length()),
                                ", ", "", "", -1, "...", index -> String.valueOf(((JSONArray) pair.getSecond()).opt((Integer) index)));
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
                        // MoneyFormat.format(1500); text that does not parse stays as it is.
                        if (key.endsWith("Minor")) {
                            Number number = StringsKt.toLongOrNull(text);
                            if (number != null) {
                                text = MoneyFormat.format(number.longValue());
                            }
                        } else if (SetsKt.setOf(new String[] { "action", "type", "subtype", "status", "from", "to",
                                "outcome", "source" }).contains(key)) {
                            text = SettingsUiKt.displayName(text);
                        }
                    }
                    return TextUtil.concat(label, ": ", text);
                }
                case 6: {
                    String string = (String) obj;
                    // Only a lowercase first letter is changed: "abc" becomes "Abc", "Abc" stays
                    // the same, and an empty string is returned unchanged.
                    return string.length() > 0 ? new StringBuilder().append(
                            Character.isLowerCase(string.charAt(0)) ? (Object) NodeSetters.toUpper(string.charAt(0)) : (Object) String.valueOf(string.charAt(0))).append(string.substring(1)).toString() : string;
                }
                case 7: {
                    JSONObject json = (JSONObject) obj;
                    json.remove("password");
                    return Unit.INSTANCE;
                }
                // case 8: parked in MultiCaseFunction.2.java (its types exist nowhere; see there)
                case 9:
                    return Unit.INSTANCE;
                case 10:
                    return Unit.INSTANCE;
                case 11:
                    ((Long) obj).longValue();
                    return obj;
                // case 12: parked in MultiCaseFunction.2.java (its types exist nowhere; see there)
                case 13:
                    return Unit.INSTANCE;
                case 14:
                    return Unit.INSTANCE;
                // case 15: parked in MultiCaseFunction.2.java (its types exist nowhere; see there)
                case 16:
                    // Masking with 255 turns a signed byte into 0 to 255, so (byte) -1 formats as
                    // "ff" and not as a negative value.
                    return String.format("%02x", Arrays.copyOf(new Object[] { Integer.valueOf(255 & ((Byte) obj).byteValue()) }, 1));
                case 17:
                    return String.format("%02x", Arrays.copyOf(new Object[] { Integer.valueOf(255 & ((Byte) obj).byteValue()) }, 1));
                case 18:
                    return String.format("%02x", Arrays.copyOf(new Object[] { Integer.valueOf(255 & ((Byte) obj).byteValue()) }, 1));
                case 19:
                    return String.format("%02x", Arrays.copyOf(new Object[] { Integer.valueOf(255 & ((Byte) obj).byteValue()) }, 1));
                case 20:
                    ((JSONObject) obj).put("lastSyncAttemptAt", System.currentTimeMillis());
                    return Unit.INSTANCE;
                case 21: {
                    JSONObject json = (JSONObject) obj;
                    // A successful sync stores its time and removes any earlier error in the same
                    // step.
                    json.put("lastSyncAt", System.currentTimeMillis());
                    json.remove("lastSyncError");
                    return Unit.INSTANCE;
                }
                case 22: {
                    JSONObject json = (JSONObject) obj;
                    // Both owner fields are removed together, so no account is left behind without
                    // its token.
                    json.remove("ownerToken");
                    json.remove("ownerAccount");
                    return Unit.INSTANCE;
                }
                case 23:
                    return String.format("%02x", Arrays.copyOf(new Object[] { Integer.valueOf(255 & ((Byte) obj).byteValue()) }, 1));
                case 24:
                    ((JSONObject) obj).remove("checkoutDraft");
                    return Unit.INSTANCE;
                // case 25: parked in MultiCaseFunction.2.java (its types exist nowhere; see there)
                case 26: {
                    String text = (String) obj;
                    // Prefixes the text with its length: "abc" becomes "3:abc", and an empty
                    // string becomes "0:".
                    return text.length() + ":" + text;
                }
                case 27: {
                    // Two-digit hex, left-padded with zeros
                    int value = 255 & ((Byte) obj).byteValue();
                    int count = 1;
                    CharsKt.checkRadix(16);
                    String hex = Integer.toString(value, 16);
                    if (2 <= hex.length()) {
                        return hex.subSequence(0, hex.length()).toString();
                    }
                    StringBuilder sb = new StringBuilder(2);
                    int padding = 2 - hex.length();
                    if (1 <= padding) {
                        while (true) {
                            sb.append('0');
                            if (count == padding) {
                                break;
                            }
                            count++;
                        }
                    }
                    sb.append((CharSequence) hex);
                    return sb.toString();
                }
                // case 28: parked in MultiCaseFunction.2.java (its types exist nowhere; see there)
                default:
                    return String.format("%02x", Arrays.copyOf(new Object[] { Integer.valueOf(255 & ((Byte) obj).byteValue()) }, 1));
            }
        } catch (Throwable error) {
            // Every Throwable goes through sneakyThrow, so checked exceptions leave invoke as they
            // are, without a wrapper and without a throws clause.
            throw sneakyThrow(error);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is erased at runtime, so the original exception is thrown
        // as it is; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
