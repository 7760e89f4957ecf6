/*
 * Holds the four transaction type codes in a fixed order and maps each code to a display name.
 */
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class TransactionTypes {
    public static final TransactionTypes INSTANCE = new TransactionTypes();
    public static final List TRANSACTION_TYPES = CollectionsKt.listOf(new String[]{"CASH_IN", "CASH_OUT", "PAYMENT_RECEIVED", "PAYMENT_MADE"});

    /**
     * Known codes map to fixed labels, for example "CASH_OUT" to "Cash Out". Any other code comes
     * back unchanged, and a null type throws NullPointerException in the string switch.
     */
    public static String toDisplayName(String type) {
        switch (type) {
            case "CASH_IN":
                return "Cash In";
            case "CASH_OUT":
                return "Cash Out";
            case "PAYMENT_RECEIVED":
                return "Payment Received";
            case "PAYMENT_MADE":
                return "Payment Made";
            default:
                return type;
        }
    }
}
