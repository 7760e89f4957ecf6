/*
 * Composes a brand panel inside a column, choosing its layout by kind. Kind 1 emits a padded
 * full-width column holding the mark, then a row whose weighted inner column shows a title and a
 * subtitle. Every other kind emits only the mark, padded. The mark's height comes from the mode's
 * ordinal, and an unknown ordinal throws. Nodes are opened by hand with startNode and must be
 * closed by a matching number of endNode calls.
 */
package unnamed;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class CounterIconContent implements Function3 {
    /**
     * 1 selects the header layout with the title text. Any other value draws the mark alone.
     */
    public final int kind;
    /**
     * Its ordinal, 0 to 2, picks the mark height in both layouts. Any other ordinal throws.
     */
    public final BrandMark mode;

    public CounterIconContent(BrandMark brandMark, int i) {
        this.kind = i;
        this.mode = brandMark;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Unit unit = Unit.INSTANCE;
        // This starting height survives only in the default layout for ordinal 2, which leaves it
        // at 72.
        float height = 72.0f;
        Modifier companion = Modifier.Companion;
        BrandMark mode = this.mode;
        switch (this.kind) {
            // Kind 0 (centred mark and tagline) is parked in pending CounterIconContent.2.java.
            case 1:
                ColumnScope BrandContentPanel2 = (ColumnScope) obj;
                int flags2 = (Integer) obj3;
                Composer composer2 = (Composer) obj2;
                // The body runs unless the change bits allow skipping, in which case
                // skipToGroupEnd keeps the previous output.
                if (composer2.shouldExecute((flags2 & 17) != 16, flags2 & 1)) {
                    // The outer column fills the width and takes padding of 18 and 16.
                    Modifier element2 = PaddingModifiers.symmetric(SizeModifiers.fillWidth(companion, 1.0f), 18.0f, 16.0f);
                    Arrangement.Vertical arrangement2 = Arrangement.INSTANCE.getTop();
                    Alignment.Horizontal allocator = Alignment.Companion.getStart();
                    Function0 nodeFactory2 = ColumnLayoutKeys.nodeFactory;
                    MeasurePolicy columnPolicy2 = ProvideKt.columnPolicy(arrangement2, allocator, composer2, 0);
                    int keyHash2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope2 = composer2.getCurrentCompositionLocalMap();
                    Modifier canvasModifier2 = ComposedModifierKt.materializeModifier(composer2, element2);
                    // Each node follows the same sequence: start, create on first insertion or
                    // reuse otherwise, then update the measure policy, locals, key hash and
                    // modifier.
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setMeasurePolicy, columnPolicy2);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setLocals, currentCompositionLocalScope2);
                    ComposeNodeKt.updateKey(composer2, keyHash2, ColumnLayoutKeys.setKeyHash);
                    ComposeNodeKt.runUpdate(composer2, ColumnLayoutKeys.nodeUpdate);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setModifier, canvasModifier2);
                    Modifier fullWidth2 = SizeModifiers.fillWidth(companion, 1.0f);
                    // Ordinal 0 gives 58, 1 gives 54 and 2 gives 68. So a mode with ordinal 1
                    // draws its mark 54 high across the full width.
                    int ordinal2 = mode.ordinal();
                    float markHeight;
                    if (ordinal2 != 0) {
                        if (ordinal2 != 1) {
                            if (ordinal2 != 2) {
                                // An ordinal beyond 2 throws, and the return is never reached.
                                ColorTransferFunctions.throwUnchecked2();
                                return null;
                            }
                            markHeight = 68.0f;
                        } else {
                            markHeight = 54.0f;
                        }
                    } else {
                        markHeight = 58.0f;
                    }
                    After2.drawMark(mode, SizeModifiers.height(fullWidth2, markHeight), null, composer2, 0);
                    Modifier spacedRow = CounterScreensKit.spacedFillWidth(companion, 10.0f, composer2, companion, 1.0f);
                    // The row lays its children out from the start and centres them vertically. It
                    // is created with the same node factory as the columns.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), composer2, 54);
                    int keyHash3 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope3 = composer2.getCurrentCompositionLocalMap();
                    Modifier canvasModifier3 = ComposedModifierKt.materializeModifier(composer2, spacedRow);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setMeasurePolicy, measurePolicy);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setLocals, currentCompositionLocalScope3);
                    IdUtils.updateKeyAndRun(keyHash3, composer2, ColumnLayoutKeys.setKeyHash, composer2, ColumnLayoutKeys.nodeUpdate);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setModifier, canvasModifier3);
                    // With weight 1 and fill true, the inner column takes all row width left after
                    // any siblings.
                    Modifier weighted = new LayoutWeightElement(1.0f, true);
                    MeasurePolicy columnPolicy3 = ProvideKt.columnPolicy(arrangement2, allocator, composer2, 0);
                    int keyHash4 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap currentCompositionLocalScope4 = composer2.getCurrentCompositionLocalMap();
                    Modifier canvasModifier4 = ComposedModifierKt.materializeModifier(composer2, weighted);
                    composer2.startNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory2);
                    } else {
                        composer2.useNode();
                    }
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setMeasurePolicy, columnPolicy3);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setLocals, currentCompositionLocalScope4);
                    IdUtils.updateKeyAndRun(keyHash4, composer2, ColumnLayoutKeys.setKeyHash, composer2, ColumnLayoutKeys.nodeUpdate);
                    ComposeNodeKt.update(composer2, ColumnLayoutKeys.setModifier, canvasModifier4);
                    // Typography is read through this composition local once per style.
                    CompositionLocal compositionKey = ThemeColors.current;
                    TextStyle titleStyle = ((Typography) composer2.consume(compositionKey)).getTitleMedium();
                    TextComponent.text("MoMo Operations", null, 0L, 0L, FontFamilies.heading, 0L, null, 0L, 0, false, 0, 0, titleStyle, composer2, 1572870, 0, 131006);
                    TextStyle bodyStyle = ((Typography) composer2.consume(compositionKey)).getBodyMedium();
                    // The subtitle takes the OnSurfaceVariant colour, while the title keeps its
                    // style's colour and the heading font family.
                    TextComponent.text("Recorded balance snapshots and operational controls", null, ColorResolver.colorOf(ColorSchemeKeyTokens.OnSurfaceVariant, composer2, 0), 0L, null, 0L, null, 0L, 0, false, 0, 0, bodyStyle, composer2, 6, 0, 131066);
                    // These three calls close the inner column, the row and the outer column, in
                    // that order. Adding a node needs one more endNode.
                    composer2.endNode();
                    composer2.endNode();
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            default:
                ColumnScope BrandContentPanel3 = (ColumnScope) obj;
                int flags3 = (Integer) obj3;
                Composer composer3 = (Composer) obj2;
                if (composer3.shouldExecute((flags3 & 17) != 16, flags3 & 1)) {
                    Modifier fullWidth3 = SizeModifiers.fillWidth(companion, 1.0f);
                    // Here ordinal 0 gives 62, 1 gives 58, and 2 keeps the starting 72.
                    int ordinal3 = mode.ordinal();
                    if (ordinal3 != 0) {
                        if (ordinal3 != 1) {
                            if (ordinal3 != 2) {
                                ColorTransferFunctions.throwUnchecked2();
                                return null;
                            }
                        } else {
                            height = 58.0f;
                        }
                    } else {
                        height = 62.0f;
                    }
                    // A uniform padding of 10 wraps the mark inside the full-width, fixed-height
                    // box.
                    After2.drawMark(mode, PaddingModifiers.uniform(SizeModifiers.height(fullWidth3, height), 10.0f), null, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
        }
    }
}
