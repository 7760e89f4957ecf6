/*
 * Renders one of two card layouts, chosen by which constructor built the instance. Kind 0 shows a
 * checks summary: opening and closing status, the number of saved checks and the summed volume.
 * Kind 1 shows a plan card with a name, a description and a monthly price. f receives the scope,
 * the composer and packed change flags, and either emits its node tree or lets the composer skip.
 * Every node is opened with f0, created with k or reused with p0, filled by NodeSetters in a fixed
 * order, given its children and closed with p(true), so each open needs a matching close.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.Regex;

public final class ChecksSummaryBlock implements Function3 {
    /**
     * Branch selector for f: the list constructor sets 0 and the ContentSlot constructor sets 1;
     * any value other than 0 takes the plan branch.
     */
    public final int kind;

    /**
     * Holds the list of completed ReconcileState entries in kind 0 and the plan code string in
     * kind 1; f casts it to match, so a mismatched type fails with ClassCastException.
     */
    public final Serializable label;
    /**
     * The saved-checks list in kind 0, of which only the size is shown, or the ContentSlot handed
     * to FieldUtils.f in kind 1.
     */
    public final Object payload;
    public final boolean openingCompleted;
    public final boolean closingCompleted;

    /**
     * The argument order differs from the field order: payload receives the saved list and label
     * receives the completed list.
     */
    public ChecksSummaryBlock(boolean openingCompleted, ArrayList payload, ArrayList label, boolean closingCompleted) {
        this.kind = 0;
        this.openingCompleted = openingCompleted;
        this.payload = payload;
        this.label = label;
        this.closingCompleted = closingCompleted;
    }

    // The kind-1 constructor (ContentSlot payload, plan code label) is parked in ChecksSummaryBlock.2.java.

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        ColumnScope markerScope = (ColumnScope) o;
        Composer composer = (Composer) o1;
        int value = ((Integer) o2).intValue();

        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier successContent = Modifier.Companion;
        Serializable param = this.label;
        Object param2 = this.payload;

        switch (i) {
            case 0: {
                ArrayList list = (ArrayList) param2;
                ArrayList completed = (ArrayList) param;
                markerScope.getClass();
                // changed is false only when bit 0x10 is set and bit 0x01 is clear. For example,
                // 16 gives false, while 0, 1 and 17 give true. S also receives the low bit, and
                // when S declines, V is called instead of emitting.
                boolean changed = (value & 0x11) != 16;
                Composer composer2 = composer;
                if (composer2.shouldExecute(changed, value & 1)) {
                    Modifier modifier = PaddingModifiers.padding(successContent, 16.0f);
                    MeasurePolicy painter = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
                    int currentCompositeKeyHash = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap alignment = composer2.getCurrentCompositionLocalMap();
                    Modifier modifier2 = ComposedModifierKt.materializeModifier(composer2, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 k = NodeKeys.b;
                    // A new node is created through the k updater when the composer's S field is
                    // set, otherwise p0 is used; the setters that follow keep the same order for
                    // every node.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(k);
                    } else {
                        composer2.useNode();
                    }

                    Function2 iconEmitter = NodeKeys.f;
                    NodeSetters.y(composer2, iconEmitter, painter);

                    Function2 alignmentEmitter = NodeKeys.e;
                    NodeSetters.y(composer2, alignmentEmitter, alignment);

                    Function2 hashEmitter = NodeKeys.g;
                    NodeSetters.q(composer2, currentCompositeKeyHash, hashEmitter);

                    Function1 noOpEmitter = NodeKeys.h;
                    NodeSetters.w(composer2, noOpEmitter);

                    Function2 boxEmitter = NodeKeys.d;
                    NodeSetters.y(composer2, boxEmitter, modifier2);

                    ActionBarButton.b("Today", null, 0L, TextUnitKt.getSp(18), FontWeight.Companion.getSemiBold(), null, 0L, null, 0L, 0, false, 0, 0, null, composer2, 1597446, 0, 262062);

                    SpacerKt.Spacer(SizeModifiers.height(successContent, 10.0f), composer2, 0);

                    hz0.r("Opening check", openingCompleted ? "Completed" : "Not recorded", composer2, 6);

                    hz0.r("Checks saved", String.valueOf(list.size()), composer2, 6);
                    Regex currencyType = CurrencyUtils.amountPattern;

                    // Sums field g over every completed entry into a long. For example, entries
                    // with g 1500 and 2500 give 4000, which CurrencyHolder.a formats; an empty
                    // list shows the formatted zero.
                    Iterator it = completed.iterator();
                    long total = 0;
                    while (it.hasNext()) {
                        Object element = it.next();
                        total += ((TransactionRecord) element).amountMinor;
                    }

                    hz0.r("Completed volume", CurrencyUtils.formatCents(total), composer2, 6);
                    hz0.r("Closing check", closingCompleted ? "Completed" : "Not recorded", composer2, 6);
                    // Closes the node opened by f0 in this branch.
                    composer2.endNode();
                } else {
                    // Taken when S declines; nothing is emitted, and unit is still returned.
                    composer2.skipToGroupEnd();
                }
                return unit;
            }

            // default (kind 1, the plan card) and its constructor: parked, lines unchanged, in
            // pending/src/main/java/unnamed/ChecksSummaryBlock.2.java (nothing in the tree constructs that kind).
        }
        return unit;
    }
}
