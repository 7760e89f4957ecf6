/*
 * Validates saved calculator state and reads its snapshot records from a binary stream. readRecord
 * and readBoundedInt pull fields from a DataInputStream. validateRequest checks a CalculatorState
 * against fixed limits, using isValidRecord for each snapshot and AMOUNT_PATTERN for results, and
 * reports any broken rule through Log2.fail.
 */
package unnamed;

import java.io.DataInputStream;
import java.io.IOException;
import java.util.Iterator;
import java.util.List;

public abstract class MessageRecords {
    /**
     * Accepts an optional minus sign, 1 to 14 digits and exactly two decimals: '-12.50' matches,
     * while '12.5' and '1.234' do not.
     */
    public static final ArrangementHolder AMOUNT_PATTERN = new ArrangementHolder("-?\\d{1,14}\\.\\d{2}");

    /**
     * Accepts values from 0 to i inclusive. Anything else, including a negative count, is reported
     * through Log2.fail and 0 is returned.
     */
    public static int readBoundedInt(DataInputStream dataInputStream, int i) throws IOException {
        int readInt = dataInputStream.readInt();
        if (readInt < 0 || readInt > i) {
            Log2.fail("Failed requirement.");
            return 0;
        }
        return readInt;
    }

    /**
     * The stream order is the UTF text first, then two ints. The first int read becomes the first
     * constructor argument, so writers must emit the same order.
     */
    public static SnapshotItem readRecord(DataInputStream dataInputStream) throws IOException {
        String readUTF = dataInputStream.readUTF();
        return new SnapshotItem(dataInputStream.readInt(), dataInputStream.readInt(), readUTF);
    }

    /**
     * Checks run in a fixed order and stop at the first broken rule: a valid expression snapshot,
     * a result that is empty or an amount, a non-empty result when evaluated, error text of up to
     * 240 characters, at most 50 undo and at most 50 redo snapshots that are each valid, and at
     * most 100 history entries.
     */
    public static void validateRequest(CalculatorState calculatorState) {
        SnapshotItem snapshotItem = calculatorState.expression;
        List list = calculatorState.history;
        List list2 = calculatorState.redo;
        List list3 = calculatorState.undo;
        String str = calculatorState.result;
        if (!isValidRecord(snapshotItem)) {
            Log2.fail("Failed requirement.");
            return;
        }
        ArrangementHolder arrangementHolder = AMOUNT_PATTERN;
        if (str.length() != 0 && !arrangementHolder.matches(str)) {
            Log2.fail("Failed requirement.");
            return;
        }
        if (calculatorState.evaluated && str.length() <= 0) {
            Log2.fail("Failed requirement.");
            return;
        }
        if (calculatorState.error.length() <= 240) {
            if (list3.size() <= 50) {
                if (!list3.isEmpty()) {
                    Iterator it = list3.iterator();
                    while (it.hasNext()) {
                        if (!isValidRecord((SnapshotItem) it.next())) {
                            Log2.fail("Failed requirement.");
                            return;
                        }
                    }
                }
                if (list2.size() <= 50) {
                    if (!list2.isEmpty()) {
                        Iterator it2 = list2.iterator();
                        while (it2.hasNext()) {
                            if (!isValidRecord((SnapshotItem) it2.next())) {
                                Log2.fail("Failed requirement.");
                                return;
                            }
                        }
                    }
                    if (list.size() <= 100) {
                        if (!list.isEmpty()) {
                            Iterator it3 = list.iterator();
                            while (it3.hasNext()) {
                                HistoryEntry historyEntry = (HistoryEntry) it3.next();
                                int length = historyEntry.text.length();
                                // Each history entry needs text of 1 to 240 characters, a result
                                // matching AMOUNT_PATTERN and a non-negative timestamp.
                                if (1 > length || length >= 241 || !arrangementHolder.matches(historyEntry.result) || historyEntry.timestamp < 0) {
                                    Log2.fail("Failed requirement.");
                                    return;
                                }
                            }
                            return;
                        }
                        return;
                    }
                    Log2.fail("Failed requirement.");
                    return;
                }
                Log2.fail("Failed requirement.");
                return;
            }
            Log2.fail("Failed requirement.");
            return;
        }
        Log2.fail("Failed requirement.");
    }

    /**
     * A snapshot is valid when its text has at most 240 characters and start and end each lie
     * between 0 and the text length inclusive; for example, text 'abc' allows offsets 0 through 3.
     * The two offsets are checked separately, not against each other.
     */
    public static final boolean isValidRecord(SnapshotItem snapshotItem) {
        String str = snapshotItem.text;
        String str2 = snapshotItem.text;
        if (str.length() <= 240) {
            int length = str2.length();
            int i = snapshotItem.start;
            if (i < 0 || i > length) {
                return false;
            }
            int length2 = str2.length();
            int i2 = snapshotItem.end;
            return i2 >= 0 && i2 <= length2;
        }
        return false;
    }
}
