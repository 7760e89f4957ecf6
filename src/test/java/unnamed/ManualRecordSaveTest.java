package unnamed;

import static org.junit.Assert.assertEquals;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.Test;

/** The manual record form's save (DeferredActionLambda stage 2) hands one SaveRequest to onSave, then closes. */
public class ManualRecordSaveTest {

    private static MutableState state(String text) {
        return SnapshotStateKt.mutableStateOf(text, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Test
    public void paymentMadeIsAnAgentExchange() {
        List<SaveRequest> saved = new ArrayList<>();
        int[] closed = {0};
        new DeferredActionLambda(request -> { saved.add((SaveRequest) request); return Unit.INSTANCE; },
                () -> { closed[0]++; return Unit.INSTANCE; },
                state("PAYMENT_MADE"), state("MTN_MOMO"), state("12.50"), state("REF1"), state("note"), state("1.5")).invoke();
        assertEquals(1, saved.size());
        assertEquals(new SaveRequest("PAYMENT_MADE", "AGENT_EXCHANGE", "MTN_MOMO", 1250L, "REF1", "note", 150L), saved.get(0));
        assertEquals(1, closed[0]);
    }
}
