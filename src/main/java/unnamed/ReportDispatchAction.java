/*
 * Function0 that moves to the Reports tab, with the behaviour chosen by opcode. Opcode 0 first
 * checks isTabAllowed against the reportTypes set and shows a blocked message when refused. Every
 * other opcode switches without that check. Switching passes the first and second states, the
 * context and the set to MoMoComposeHelpers.selectTabNow, and returns Unit.INSTANCE either way.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReportDispatchAction implements Function0 {
    public final TransactionStore dispatcher;
    public final MutableState first;
    public final int opcode;
    public final MutableState second;
    public final Set reportTypes;
    public final Context context;

    public ReportDispatchAction(TransactionStore dispatcher, Set set, Context context, MutableState mutableState, MutableState mutableState2, int i) {
        this.opcode = i;
        this.dispatcher = dispatcher;
        this.reportTypes = set;
        this.context = context;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object invoke() {
        int i = this.opcode;
        Unit unit = Unit.INSTANCE;
        ScreenType reportType = ScreenType.Reports;
        MutableState mutableState = this.second;
        MutableState mutableState2 = this.first;
        Context context = this.context;
        Set set = this.reportTypes;
        TransactionStore dispatcher = this.dispatcher;
        switch (i) {
            case 0:
                if (MoMoComposeHelpers.isTabAllowed(reportType, set)) {
                    // In every branch that switches tabs, dispatcher.showNeedsAttention runs before
                    // selectTabNow (selectTabAndSave).
                    dispatcher.showNeedsAttention();
                    // first is passed as selectTabNow's second argument and second as its third,
                    // so swapping the constructor's state arguments swaps them here.
                    MoMoComposeHelpers.selectTabNow(reportType, mutableState2, mutableState, context, set);
                } else {
                    // On denial showNeedsAttention is not called and the selected tab stays as it was.
                    MoMoComposeHelpers.showBlockedMessage(context, reportType);
                }
                return unit;
            case 1:
                // Opcode 1 always switches, even for a set that opcode 0 would refuse.
                dispatcher.showNeedsAttention();
                MoMoComposeHelpers.selectTabNow(reportType, mutableState2, mutableState, context, set);
                return unit;
            // Any opcode other than 0 or 1, negative ones included, behaves like opcode 1.
            default:
                dispatcher.showNeedsAttention();
                MoMoComposeHelpers.selectTabNow(reportType, mutableState2, mutableState, context, set);
                return unit;
        }
    }
}
