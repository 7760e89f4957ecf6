package unnamed;

import android.content.Context;

import java.util.Set;

public final class ReportDispatchAction implements ln0 {
    public final dt1 dispatcher;
    public final fc1 first;
    public final int opcode;
    public final fc1 second;
    public final Set reportTypes;
    public final Context context;

    public ReportDispatchAction(dt1 dispatcher, Set set, Context context, fc1 mutableState, fc1 mutableState2, int i) {
        this.opcode = i;
        this.dispatcher = dispatcher;
        this.reportTypes = set;
        this.context = context;
        this.first = mutableState;
        this.second = mutableState2;
    }

    @Override
    public final Object a() {
        int i = this.opcode;
        aj2 unit = aj2.a;
        AppTab reportType = AppTab.Reports;
        fc1 mutableState = this.second;
        fc1 mutableState2 = this.first;
        Context context = this.context;
        Set set = this.reportTypes;
        dt1 dispatcher = this.dispatcher;
        switch (i) {
            case 0:
                // Only opcode 0 checks permission. Opcodes 1 and above switch to Reports without
                // that check.
                if (ComposeHelpers2.hasPermission(reportType, set)) {
                    // In every branch that switches tabs, dispatcher.g runs before
                    // selectTabAndSave.
                    dispatcher.g();
                    ComposeHelpers2.selectTabAndSave(reportType, mutableState2, mutableState, context, set);
                } else {
                    // On denial dispatcher.g is not called and the selected tab stays as it was.
                    ComposeHelpers2.showAccessDenied(context, reportType);
                }
                return unit;
            case 1:
                dispatcher.g();
                ComposeHelpers2.selectTabAndSave(reportType, mutableState2, mutableState, context, set);
                return unit;
            default:
                dispatcher.g();
                ComposeHelpers2.selectTabAndSave(reportType, mutableState2, mutableState, context, set);
                return unit;
        }
    }
}
