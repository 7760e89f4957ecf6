/*
 * Renders one of three panels, chosen by caseId, through a two-argument callback whose three
 * Object parameters are cast to different types per case. Cases 0 and 1 forward the parameters and
 * flag to BalanceSource.showAccount or Dp.showStatus, with flags from
 * ComposeDateUtils.changedFlags(1). The default case runs the composer skip check and shows either
 * the vertical or the horizontal slots depending on flag.
 */
package unnamed;

public final class PanelContent implements CoroutineFunction {
    public final int caseId;
    public final Object param1;
    public final boolean flag;
    public final Object param2;
    public final Object param3;

    /**
     * Always selects the default branch through caseId 2. horizontalSlots is stored in param1 and
     * verticalSlots in param2, and invoke reads them back in that same crossed order.
     */
    public PanelContent(boolean flag, ContentSlot verticalSlots, ContentSlot horizontalSlots, MutableValue faceDown) {
        this.caseId = 2;
        this.flag = flag;
        this.param2 = verticalSlots;
        this.param1 = horizontalSlots;
        this.param3 = faceDown;
    }

    /**
     * The fifth argument is not stored. Any caseId other than 0 and 1 reaches the default branch,
     * which casts the parameters to ContentSlot and MutableValue.
     */
    public PanelContent(Object param1, boolean flag, Object param2, Object param3, int ignored, int caseId) {
        this.caseId = caseId;
        this.param1 = param1;
        this.flag = flag;
        this.param2 = param2;
        this.param3 = param3;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (this.caseId) {
            case 0: {
                AccountInfo account = (AccountInfo) param1;
                ContentSlot onAction = (ContentSlot) param2;
                ClickHandler onClick = (ClickHandler) param3;
                ((Integer) obj1).intValue();
                BalanceSource.showAccount(account, this.flag, onAction, onClick, (Composer) obj, ComposeDateUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                StatusInfo status = (StatusInfo) param1;
                Integer line = (Integer) param2;
                Integer column = (Integer) param3;
                ((Integer) obj1).intValue();
                Dp.showStatus(status, this.flag, line, column, (Composer) obj, ComposeDateUtils.changedFlags(1));
                return Unit.INSTANCE;
            }
            default: {
                ContentSlot verticalSlots = (ContentSlot) param2;
                ContentSlot horizontalSlots = (ContentSlot) param1;
                MutableValue faceDown = (MutableValue) param3;
                Composer composer = (Composer) obj;
                int changed = (Integer) obj1;
                boolean needsUpdate = (changed & 3) != 2;
                int flags = changed & 1;
                Composer2 composerImpl = (Composer2) composer;
                if (composerImpl.shouldExecute(flags, needsUpdate)) {
                    if (this.flag) {
                        // Each branch uses its own group key and closes it with endGroup before
                        // leaving, so the two branches never share a group.
                        composerImpl.startReplaceableGroup(1080629832);
                        // Here the third argument is the negation of readFlag(faceDown), while the
                        // horizontal branch always passes false and uses OFF_STATE.
                        BalanceSource.showContent(verticalSlots, null, !TransactionUiKt.readFlag(faceDown), null, null, null, PaintFactory.ON_STATE, composerImpl, 805306368, 506);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceableGroup(1080632576);
                        BalanceSource.showContent(horizontalSlots, null, false, null, null, null, PaintFactory.OFF_STATE, composerImpl, 805306368, 510);
                        composerImpl.endGroup(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
