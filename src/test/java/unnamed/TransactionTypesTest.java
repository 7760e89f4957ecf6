package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** The manual record form offers these types, each under its label. */
public class TransactionTypesTest {

    @Test
    public void everyTypeHasItsLabelInOrder() {
        List<String> labels = new ArrayList<>();
        for (Object type : TransactionTypes.TRANSACTION_TYPES) {
            labels.add(TransactionTypes.toDisplayName((String) type));
        }
        assertEquals(Arrays.asList("Cash In", "Cash Out", "Payment Received", "Payment Made"), labels);
        assertEquals("REVERSAL", TransactionTypes.toDisplayName("REVERSAL"));
    }
}
