package unnamed;

import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ComposeUiNode;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Small helpers CounterScreens' screens share (the first commit's IdUtils/UiRuntime members
 * there): spacers before a full-width element, the layout node's key-hash update, day
 * formatting and the ledger position summary.
 */
public final class CounterScreensKit {
    private CounterScreensKit() {
    }

    /** A spacer of the given height, then the modifier filling that fraction of the width. */
    public static Modifier spacedFillWidth(Modifier spacerModifier, float height, Composer composer, Modifier modifier, float fraction) {
        SpacerKt.Spacer(SizeModifiers.height(spacerModifier, height), composer, 0);
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** Sets the node's composite key hash, then runs the node update. */
    public static void setKeyHashAndUpdate(int keyHash, Composer composer, Function2<ComposeUiNode, Integer, Unit> setKeyHash, Composer updateComposer,
            Function1<ComposeUiNode, Unit> update) {
        NodeUpdates.setKeyHash(composer, keyHash, setKeyHash);
        NodeUpdates.apply(updateComposer, update);
    }

    /** Stores the node's new composite key hash and applies it (the changed branch of Updater.set). */
    public static void updateKeyHash(int keyHash, Composer composer, int value, Function2<ComposeUiNode, Integer, Unit> setKeyHash) {
        composer.updateRememberedValue(keyHash);
        composer.apply(value, setKeyHash);
    }

    /** Opens a replace group, then a spacer of the given height. */
    public static void startGroupWithSpacer(Composer composer, int key, Modifier modifier, float height, Composer spacerComposer) {
        composer.startReplaceGroup(key);
        SpacerKt.Spacer(SizeModifiers.height(modifier, height), spacerComposer, 0);
    }

    public static String formatDate(long time, SimpleDateFormat format) {
        return format.format(new Date(time));
    }

    /**
     * Sums the ledger balances by account type: RECEIVABLE, ADVANCE, PAYABLE (negative) and
     * LEGACY_ADJUSTMENT.
     */
    public static LedgerPositionSummary summarize(List balances) {
        long receivables = 0L;
        long advances = 0L;
        long payables = 0L;
        long legacy = 0L;
        Iterator iterator = balances.iterator();
        while (iterator.hasNext()) {
            DebtorBalance balance = (DebtorBalance) iterator.next();
            String type = balance.accountType;
            if ("RECEIVABLE".equals(type)) {
                receivables += balance.balanceMinor;
            } else if ("ADVANCE".equals(type)) {
                advances += balance.balanceMinor;
            } else if ("PAYABLE".equals(type)) {
                payables += balance.balanceMinor;
            } else if ("LEGACY_ADJUSTMENT".equals(type)) {
                legacy += balance.balanceMinor;
            }
        }
        return new LedgerPositionSummary(receivables, advances, payables, legacy);
    }
}
