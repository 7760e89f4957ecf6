package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;

/** The withdrawal submit step builds the network's token/voucher plan, clears the entries, or shows why not. */
public class WithdrawalSubmitTest {

    private static MutableState state(Object value) {
        return SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void mtnTokenAndTelecelVoucher() {
        List<UssdPlan> plans = new ArrayList<>();
        Function1 onResult = plan -> { plans.add((UssdPlan) plan); return Unit.INSTANCE; };
        MutableState code = state("123456"), idType = state("1"), idNumber = state("GHA-123"), phone = state(""), name = state(""),
                lastFour = state(""), error = state(null);
        TransactionUiUtils.submitTransfer(onResult, code, idType, idNumber, phone, name, lastFour, error, MobileNetwork.MTN, "50");
        assertEquals(1, plans.size());
        assertEquals("*171#", plans.get(0).ussdCode);
        assertEquals(Arrays.asList("2", "2", "123456", "1", "GHA-123"), plans.get(0).steps);
        assertEquals("", code.getValue());
        assertEquals("1", idType.getValue());
        assertNull(error.getValue());

        code.setValue("987");
        lastFour.setValue("12");
        TransactionUiUtils.submitTransfer(onResult, code, idType, idNumber, phone, name, lastFour, error, MobileNetwork.TELECEL, "50");
        assertEquals(1, plans.size());
        assertEquals("Enter exactly the requester's last four phone digits.", error.getValue());
        lastFour.setValue("1234");
        TransactionUiUtils.submitTransfer(onResult, code, idType, idNumber, phone, name, lastFour, error, MobileNetwork.TELECEL, "50");
        assertEquals("*110#", plans.get(1).ussdCode);
        assertEquals(Arrays.asList("2", "6", "987", "1234", "50.00"), plans.get(1).steps);
    }
}
