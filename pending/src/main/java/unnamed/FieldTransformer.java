/*
 * Single-argument function whose classId picks one of many unrelated operations on obj. These
 * include turning a key/value pair into a readable label-and-value line, capitalizing text,
 * editing sync and account fields of a JSONObject, and formatting a byte as two hex digits. Others
 * read check_field_definitions rows from a SqlDatabase, choose a TV or standard profile, or format
 * a timestamp as a day-month-year string. Branches that only change obj fall out of the switch and
 * return Unit, while the rest return their result directly. Any Throwable raised on the way is
 * passed through rethrow unchanged.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONObject;

public final class FieldTransformer implements Function1 {
    /**
     * Fixed per instance, so the same object always runs the same branch.
     */
    public final int classId;

    public FieldTransformer(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // JSONObject.put can throw the checked JSONException; catching Throwable and passing it to
        // rethrow lets that and any other error reach the caller as thrown, without a throws
        // clause.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.classId) {
                case 0:
                    PropertyReceiver propertyReceiver = (PropertyReceiver) obj;
                    break;
                case 1:
                    PropertyReceiver propertyReceiver2 = (PropertyReceiver) obj;
                    break;
                case 2:
                    LedgerQuery ledgerQuery = (LedgerQuery) obj;
                    ledgerQuery.getClass();
                    // Returns the query's value field after a null check.
                    return ledgerQuery.value;
                case 3:
                    ((Long) obj).getClass();
                    break;
                case 4:
                    // True for every StatusItem except an UpdateStatus; a null obj also gives
                    // true, since instanceof is false for null.
                    return Boolean.valueOf(true ^ ((StatusItem) obj instanceof UpdateStatus));
                case 5: {
                    // Formats a key/value pair as one line. Keys with a fixed wording jump past
                    // the generic label code, while other keys have camelCase split and
                    // underscores turned to spaces, then get a capital first letter. Selected
                    // values are reformatted afterwards.
                    RoleOption roleOption = (RoleOption) obj;
                    roleOption.getClass();
                    String key = (String) roleOption.first;
                    String value = (String) roleOption.second;
                    String label;
                    labelLookup:
                    {
                        if (key != null) {
                            switch (key) {
                                case "customCode":
                                    label = "Custom code requested";
                                    break labelLookup;
                                case "amountMinor":
                                    label = "Amount";
                                    break labelLookup;
                                case "syncId":
                                    label = "Transaction identifier";
                                    break labelLookup;
                                case "to":
                                    label = "New status";
                                    break labelLookup;
                                case "from":
                                    label = "Previous status";
                                    break labelLookup;
                                case "workflow":
                                    label = "Workflow";
                                    break labelLookup;
                                case "createdBy":
                                    label = "Originally recorded by";
                                    break labelLookup;
                                case "recipient":
                                    label = "Recipient number";
                                    break labelLookup;
                                default:
                                    break;
                            }
                        }
                        // No fixed label: split camelCase and snake_case words, then capitalize
                        key.getClass();
                        // Inserts a space at each lower-to-upper boundary, so "lastSyncError"
                        // becomes "last Sync Error". The underscore swap then turns "check_type"
                        // into "check type", and the capital step gives "Last Sync Error" and
                        // "Check type".
                        Pattern compile = Pattern.compile("([a-z])([A-Z])");
                        compile.getClass();
                        String replaceAll = compile.matcher(key).replaceAll("$1 $2");
                        replaceAll.getClass();
                        label = replaceAll.replace('_', ' ');
                        label.getClass();
                        // Skips capitalizing an empty key, which would otherwise fail on
                        // charAt(0).
                        if (label.length() > 0) {
                            String head = String.valueOf(label.charAt(0));
                            head.getClass();
                            String upperCase = head.toUpperCase(Locale.ROOT);
                            upperCase.getClass();
                            label = upperCase + label.substring(1);
                        }
                    }
                    // Amounts are parsed as a whole number and formatted through MoneyFormat; a
                    // value that does not parse is shown as given.
                    if (ButtonComponent.areEqual(key, "amountMinor")) {
                        value.getClass();
                        Number amount = TextParsing.toLongOrNull(value);
                        if (amount != null) {
                            value = MoneyFormat.format(amount.longValue());
                        }
                    } else if (ArrayHelpers.listOf(new String[]{"action", "type", "subtype", "status", "from", "to", "outcome", "source"}).contains(key)) {
                        value.getClass();
                        String spaced = value.replace('_', ' ');
                        spaced.getClass();
                        Locale locale = Locale.ROOT;
                        // Locale.ROOT keeps the case changes independent of the device language.
                        value = spaced.toLowerCase(locale);
                        value.getClass();
                        if (value.length() > 0) {
                            String valueHead = String.valueOf(value.charAt(0));
                            valueHead.getClass();
                            String upperCase2 = valueHead.toUpperCase(locale);
                            upperCase2.getClass();
                            value = upperCase2 + value.substring(1);
                        }
                    }
                    // label, ": " and value are passed to IdUtils.concat in that order.
                    return IdUtils.concat(label, ": ", value);
                }
                case 6: {
                    String text = (String) obj;
                    // Upper-cases the first character, using titlecase when it is lower case, so
                    // "pending" becomes "Pending"; an empty string is returned as is.
                    text.getClass();
                    if (text.length() > 0) {
                        StringBuilder sb = new StringBuilder();
                        char charAt = text.charAt(0);
                        Object head;
                        if (Character.isLowerCase(charAt)) {
                            head = CharCase.titlecase(charAt);
                        } else {
                            head = String.valueOf(charAt);
                        }
                        sb.append(head);
                        String rest = text.substring(1);
                        rest.getClass();
                        sb.append(rest);
                        text = sb.toString();
                    }
                    return text;
                }
                case 7:
                    ((JSONObject) obj).remove("password");
                    break;
                case 8:
                    DrawDelegate drawDelegate = (DrawDelegate) obj;
                    // Records the upper 32 bits of the layer's packed size as a weight under
                    // OneTiming, and a fraction of 0 under ZeroTiming.
                    drawDelegate.recordWeight(CounterScreens.OneTiming, (int) (drawDelegate.snapshotLayer().packedSize() >> 32));
                    drawDelegate.recordFraction(CounterScreens.ZeroTiming, 0.0F);
                    break;
                case 9:
                    LayoutOutcome layoutOutcome = (LayoutOutcome) obj;
                    break;
                case 10:
                    LayoutOutcome layoutOutcome2 = (LayoutOutcome) obj;
                    break;
                case 11:
                    ((Trigger) obj).fire();
                    break;
                case 12:
                    PlacementTarget placementTarget = (PlacementTarget) obj;
                    break;
                case 13:
                    PlacementTarget placementTarget2 = (PlacementTarget) obj;
                    break;
                case 14: {
                    LocalConsumer consumer = (LocalConsumer) obj;
                    // The current Context is read from the composition to query its package
                    // manager.
                    CompositionKey compositionKey = AndroidCompositionLocals_androidKt.LocalContext;
                    consumer.getClass();
                    Object profile;
                    // Leanback marks a TV device
                    if (!((Context) CompositionLocals.currentValueOf(consumer, compositionKey)).getPackageManager().hasSystemFeature("android.software.leanback")) {
                        ProfileSelector.Companion.getClass();
                        profile = DefaultProfile.STANDARD;
                    } else {
                        profile = TvProfile.LEANBACK;
                    }
                    return profile;
                }
                case 15:
                    // Masking with 255 turns the signed byte into 0 to 255 before formatting, so
                    // -1 gives "ff" and 10 gives "0a" instead of a sign-extended value. Cases 16,
                    // 17, 18 and 22 do the same.
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                case 16:
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                case 17:
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                case 18:
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                case 19:
                    ((JSONObject) obj).put("lastSyncAttemptAt", System.currentTimeMillis());
                    break;
                case 20:
                    JSONObject json = (JSONObject) obj;
                    // Records lastSyncAt and removes lastSyncError together, so after this branch
                    // the object does not keep an error next to the new timestamp.
                    json.put("lastSyncAt", System.currentTimeMillis());
                    json.remove("lastSyncError");
                    break;
                case 21:
                    JSONObject json2 = (JSONObject) obj;
                    // Removes both owner fields, leaving the rest of the object intact.
                    json2.remove("ownerToken");
                    json2.remove("ownerAccount");
                    break;
                case 22:
                    return String.format("%02x", Arrays.copyOf(new Object[]{Integer.valueOf(((Byte) obj).byteValue() & 255)}, 1));
                case 23:
                    ((JSONObject) obj).remove("checkoutDraft");
                    break;
                case 24:
                    // Resets the receiver's value to 0.
                    PropertyReceivers.setValue((PropertyReceiver) obj, 0);
                    break;
                case 25: {
                    SqlDatabase database = (SqlDatabase) obj;
                    database.getClass();
                    // Lists active field definitions in sortOrder, with ties broken by fieldCode.
                    // Case 28 runs the same query and mapping.
                    SqlStatement statement = database.prepare("SELECT * FROM check_field_definitions WHERE isActive = 1 ORDER BY sortOrder ASC, fieldCode ASC");
                    try {
                        // Columns are looked up by name, so the mapping does not depend on the
                        // column order SELECT * returns.
                        int codeColumn = CommonUtils.columnIndexOf(statement, "fieldCode");
                        int labelColumn = CommonUtils.columnIndexOf(statement, "label");
                        int sortColumn = CommonUtils.columnIndexOf(statement, "sortOrder");
                        int builtInColumn = CommonUtils.columnIndexOf(statement, "isBuiltIn");
                        int activeColumn = CommonUtils.columnIndexOf(statement, "isActive");
                        int createdColumn = CommonUtils.columnIndexOf(statement, "createdAt");
                        int updatedColumn = CommonUtils.columnIndexOf(statement, "updatedAt");
                        ArrayList arrayList = new ArrayList();
                        while (statement.step()) {
                            // Integer flags become booleans where any non-zero value is true, and
                            // sortOrder is narrowed to int.
                            arrayList.add(new CheckFieldDefinition(statement.getText(codeColumn), statement.getText(labelColumn), (int) statement.getLong(sortColumn), ((int) statement.getLong(builtInColumn)) != 0, ((int) statement.getLong(activeColumn)) != 0, statement.getLong(createdColumn), statement.getLong(updatedColumn)));
                        }
                        return arrayList;
                    } finally {
                        statement.close();
                    }
                }
                case 26: {
                    SqlDatabase database = (SqlDatabase) obj;
                    database.getClass();
                    SqlStatement statement = database.prepare("SELECT COUNT(*) FROM check_field_definitions");
                    try {
                        // An empty result gives 0 instead of reading a missing row.
                        return Integer.valueOf(!statement.step() ? 0 : (int) statement.getLong(0));
                    } finally {
                        statement.close();
                    }
                }
                case 27: {
                    SqlDatabase database = (SqlDatabase) obj;
                    database.getClass();
                    // Same mapping as case 25 but without the isActive filter, so inactive
                    // definitions are included.
                    SqlStatement statement = database.prepare("SELECT * FROM check_field_definitions ORDER BY sortOrder ASC, fieldCode ASC");
                    try {
                        int codeColumn = CommonUtils.columnIndexOf(statement, "fieldCode");
                        int labelColumn = CommonUtils.columnIndexOf(statement, "label");
                        int sortColumn = CommonUtils.columnIndexOf(statement, "sortOrder");
                        int builtInColumn = CommonUtils.columnIndexOf(statement, "isBuiltIn");
                        int activeColumn = CommonUtils.columnIndexOf(statement, "isActive");
                        int createdColumn = CommonUtils.columnIndexOf(statement, "createdAt");
                        int updatedColumn = CommonUtils.columnIndexOf(statement, "updatedAt");
                        ArrayList arrayList2 = new ArrayList();
                        while (statement.step()) {
                            arrayList2.add(new CheckFieldDefinition(statement.getText(codeColumn), statement.getText(labelColumn), (int) statement.getLong(sortColumn), ((int) statement.getLong(builtInColumn)) != 0, ((int) statement.getLong(activeColumn)) != 0, statement.getLong(createdColumn), statement.getLong(updatedColumn)));
                        }
                        return arrayList2;
                    } finally {
                        statement.close();
                    }
                }
                case 28: {
                    SqlDatabase database = (SqlDatabase) obj;
                    database.getClass();
                    SqlStatement statement = database.prepare("SELECT * FROM check_field_definitions WHERE isActive = 1 ORDER BY sortOrder ASC, fieldCode ASC");
                    try {
                        int codeColumn = CommonUtils.columnIndexOf(statement, "fieldCode");
                        int labelColumn = CommonUtils.columnIndexOf(statement, "label");
                        int sortColumn = CommonUtils.columnIndexOf(statement, "sortOrder");
                        int builtInColumn = CommonUtils.columnIndexOf(statement, "isBuiltIn");
                        int activeColumn = CommonUtils.columnIndexOf(statement, "isActive");
                        int createdColumn = CommonUtils.columnIndexOf(statement, "createdAt");
                        int updatedColumn = CommonUtils.columnIndexOf(statement, "updatedAt");
                        ArrayList arrayList3 = new ArrayList();
                        while (statement.step()) {
                            arrayList3.add(new CheckFieldDefinition(statement.getText(codeColumn), statement.getText(labelColumn), (int) statement.getLong(sortColumn), ((int) statement.getLong(builtInColumn)) != 0, ((int) statement.getLong(activeColumn)) != 0, statement.getLong(createdColumn), statement.getLong(updatedColumn)));
                        }
                        return arrayList3;
                    } finally {
                        statement.close();
                    }
                }
                default: {
                    // obj must be a Long of epoch milliseconds.
                    long longValue = ((Long) obj).longValue();
                    // Uses English month abbreviations from Locale.UK and a fixed zone, so the
                    // printed day does not depend on device settings. A new formatter per call
                    // avoids sharing SimpleDateFormat state between threads.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.UK);
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("Africa/Accra"));
                    return simpleDateFormat.format(new Date(longValue));
                }
            }
            return unit;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased and unchecked, so the original throwable leaves as is; the
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
