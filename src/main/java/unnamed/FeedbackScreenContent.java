/*
 * Compose content lambda that draws one of two screens from the same five states, whose meaning
 * depends on variant. Variant 0 builds the private feedback form: a column with an intro line, a
 * row of kind chips, a five-button rating row shown only for REVIEW, a message field and an
 * optional status line. Every other variant builds the support chat: a caption, a loading bar
 * while loading, a scrollable list of message bubbles or an empty note, an optional error line and
 * a message field. Both emit layout nodes by hand through the composer, so each startReusableNode
 * needs its endNode and each startReplaceGroup its endReplaceGroup, in nesting order.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

import org.json.JSONObject;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.material3.Typography;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

// Variant 0 draws the private feedback form; any other variant draws the support chat thread.
public final class FeedbackScreenContent implements Function2<Object, Object, Object> {
    /**
     * 0 selects the feedback form; any other value selects the chat thread.
     */
    public final int variant;
    /**
     * Text of the message field in both variants.
     */
    public final MutableState messageText;
    /**
     * In variant 0 this is the selected kind string (REVIEW, COMMENT or SUGGESTION); in the other
     * variants it is a Boolean that is true while messages load.
     */
    public final MutableState kindOrLoading;
    /**
     * In variant 0 this is a Boolean, true while sending, that disables the chips, the rating
     * buttons and the message field; in the other variants it is the List of JSONObject messages.
     */
    public final MutableState sendingOrMessages;
    /**
     * In variant 0 this is the rating state the star buttons act on; in the other variants it is
     * the error text, shown when non-empty.
     */
    public final MutableState ratingOrError;
    /**
     * In variant 0 this is the status text, shown when non-empty; in the other variants it is a
     * Boolean, true while sending, that disables the message field.
     */
    public final MutableState statusOrSending;

    public FeedbackScreenContent(MutableState messageText, MutableState kindOrLoading, MutableState sendingOrMessages, MutableState ratingOrError,
            MutableState statusOrSending, int variant) {
        this.variant = variant;
        this.messageText = messageText;
        this.kindOrLoading = kindOrLoading;
        this.sendingOrMessages = sendingOrMessages;
        this.ratingOrError = ratingOrError;
        this.statusOrSending = statusOrSending;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        try {
            Unit unit = Unit.INSTANCE;
            Object empty = Composer.Companion.getEmpty();
            Modifier baseModifier = Modifier.Companion;
            switch (variant) {
                case 0: {
                    Composer scope = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    Alignment.Vertical rowAlignment = Alignment.Companion.getCenterVertically();
                    // shouldCompose is false only when the low two bits equal 2, as with flags 6
                    // (binary 110); shouldExecute may then let the composer skip the whole group,
                    // which ends in skipToGroupEnd.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    Composer composer = scope;
                    if (composer.shouldExecute(shouldCompose, changedFlags & 1)) {
                        // The outer column spaces its children 10 apart and aligns them at the
                        // start; its policy, locals, key hash and modifier are written to the node
                        // once the node is created or reused.
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)),
                                Alignment.Companion.getStart(), composer, 6);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                        // On first composition createNode builds the node from the factory; on
                        // later compositions useNode takes the existing node in that slot.
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(composer, setPolicy, columnPolicy);
                        Function2 setLocals = NodeSetters.SET_LOCAL_MAP;
                        NodeUpdates.set(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdates.setKeyHash(composer, boxedKeyHash, setKeyHash);
                        Function1 reuseNode = NodeSetters.UPDATE_NODE;
                        NodeUpdates.apply(composer, reuseNode);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdates.set(composer, setModifier, materialized);
                        TextComponent.render("Send a review, comment or suggestion privately to Northwind Labs.", null, 0L,
                                0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        // The chip row is spaced 4 apart and centred vertically, and the endNode
                        // after the chip loop closes it.
                        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(new SpacedArrangement(4.0F, new SpacingAlignment(0)), rowAlignment, composer, 6);
                        int rowKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                        Modifier rowModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setPolicy, rowPolicy);
                        NodeUpdates.set(composer, setLocals, rowLocals);
                        CounterScreensKit.setKeyHashAndUpdate(rowKeyHash, composer, setKeyHash, composer, reuseNode);
                        NodeUpdates.set(composer, setModifier, rowModifier);
                        // A keyed group wraps the chip loop, so the chip calls keep their own slot
                        // range inside the row.
                        composer.startReplaceGroup(-1379378915);
                        for (String kind : (List<String>) CollectionsKt.listOf(
                                new String[]{"REVIEW", "COMMENT", "SUGGESTION"})) {
                            boolean selected = Intrinsics.areEqual((String) kindOrLoading.getValue(), kind);
                            // The click action is rebuilt only when the kind state or this chip's
                            // kind changes; otherwise the remembered instance is reused, so
                            // recomposition does not allocate a new one per chip.
                            boolean keysChanged = composer.changed(kindOrLoading) | composer.changed(kind);
                            Object onSelect = composer.rememberedValue();
                            if (keysChanged || onSelect == empty) {
                                onSelect = new SetStateAction(kind, kindOrLoading, 2);
                                composer.updateRememberedValue(onSelect);
                            }
                            // A chip is selected when its kind equals the state, and it is
                            // disabled while sending.
                            FeedbackForms.kindChip(selected, (Function0) onSelect, kind,
                                    !(Boolean) sendingOrMessages.getValue(), composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The rating row exists only while REVIEW is selected; the else branch
                        // opens an empty group, so both branches close with the same
                        // endReplaceGroup after the if.
                        if (Intrinsics.areEqual((String) kindOrLoading.getValue(), "REVIEW")) {
                            composer.startReplaceGroup(-1032002133);
                            MeasurePolicy ratingPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), rowAlignment, composer, 0);
                            int ratingKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                            CompositionLocalMap ratingLocals = composer.getCurrentCompositionLocalMap();
                            Modifier ratingModifier = ComposedModifierKt.materializeModifier(composer, baseModifier);
                            Function0 ratingNodeFactory = NodeSetters.CONSTRUCTOR;
                            composer.startReusableNode();
                            if (composer.getInserting()) {
                                composer.createNode(ratingNodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdates.set(composer, NodeSetters.SET_MEASURE_POLICY, ratingPolicy);
                            NodeUpdates.set(composer, NodeSetters.SET_LOCAL_MAP, ratingLocals);
                            NodeUpdates.setKeyHash(composer, ratingKeyHash, NodeSetters.SET_KEY_HASH);
                            NodeUpdates.apply(composer, NodeSetters.UPDATE_NODE);
                            NodeUpdates.set(composer, NodeSetters.SET_MODIFIER, ratingModifier);
                            composer.startReplaceGroup(1250018366);
                            // One button per star value, 1 to 5.
                            Iterator iterator = new IntRange(1, 5).iterator();
                            while (true) {
                                IntIterator progression = (IntIterator) iterator;
                                if (!progression.hasNext()) {
                                    break;
                                }
                                int stars = progression.nextInt();
                                // Each button gets weight 1 with fill, so the five buttons share
                                // the row's width equally.
                                LayoutWeightElement weight = new LayoutWeightElement(1.0F, true);
                                boolean enabled = !(Boolean) sendingOrMessages.getValue();
                                // The handler is keyed on the rating state and the star value; for
                                // the third button, ItemLambda(3, ratingOrError, 0) is built once
                                // and reused on later compositions.
                                boolean keysChanged = composer.changed(ratingOrError) | composer.changed(stars);
                                Object onClick = composer.rememberedValue();
                                if (keysChanged || onClick == empty) {
                                    onClick = new ItemLambda(stars, ratingOrError, 0);
                                    composer.updateRememberedValue(onClick);
                                }
                                ButtonComponent.ratingBar((Function0) onClick, weight, enabled, null, null,
                                        null, (Function3) ComposableLambdaKt.rememberComposableLambda(1353783505, true,
                                                new ItemContentLambda(stars, 0, ratingOrError), composer, 54),
                                        composer, 805306368, 504);
                            }
                            composer.endReplaceGroup();
                            // Closes the rating row only; the replace group around it closes after
                            // the if.
                            composer.endNode();
                        } else {
                            composer.startReplaceGroup(-1928751739);
                        }
                        composer.endReplaceGroup();
                        String text = (String) messageText.getValue();
                        boolean enabled = !(Boolean) sendingOrMessages.getValue();
                        Modifier fieldModifier = SizeModifiers.fillFraction(baseModifier, 1.0F);
                        // The change handler is remembered against the messageText state object,
                        // so typing does not rebuild it.
                        boolean textChanged = composer.changed(messageText);
                        Object onChange = composer.rememberedValue();
                        if (textChanged || onChange == empty) {
                            onChange = new ValueSetLambda(messageText, 24);
                            composer.updateRememberedValue(onChange);
                        }
                        FeedbackForms.messageField(text, (Function1) onChange, fieldModifier, enabled, 6, 3, composer, 0);
                        // An empty status string emits only an empty group; a non-empty one is
                        // drawn in the bodySmall style.
                        if (((String) statusOrSending.getValue()).length() != 0) {
                            composer.startReplaceGroup(-1031992174);
                            TextComponent.render((String) statusOrSending.getValue(), null, 0L, 0L, null, 0L, null, 0L,
                                    0, false, 0, 0,
                                    ((Typography) composer.consume(ThemeColors.LOCAL_CONTENT_COLOR)).getBodySmall(),
                                    composer, 0, 0, 131070);
                        } else {
                            composer.startReplaceGroup(-1928751739);
                        }
                        composer.endReplaceGroup();
                        // Closes the outer column opened at the start of this variant.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
                default: {
                    Composer scope = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    // The skip rule matches variant 0: composition runs unless the low two bits
                    // are 2 and the composer may skip.
                    boolean shouldCompose = (changedFlags & 3) != 2;
                    int skipBit = changedFlags & 1;
                    Composer composer = scope;
                    if (composer.shouldExecute(shouldCompose, skipBit)) {
                        SpacedArrangement spacing = new SpacedArrangement(10.0F, new SpacingAlignment(0));
                        Alignment.Horizontal startAlignment = Alignment.Companion.getStart();
                        MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(spacing, startAlignment, composer, 6);
                        int keyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = ComposedModifierKt.materializeModifier(composer, baseModifier);
                        Function0 nodeFactory = NodeSetters.CONSTRUCTOR;
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        Function2 setPolicy = NodeSetters.SET_MEASURE_POLICY;
                        NodeUpdates.set(composer, setPolicy, columnPolicy);
                        Function2 setLocals = NodeSetters.SET_LOCAL_MAP;
                        NodeUpdates.set(composer, setLocals, locals);
                        Integer boxedKeyHash = keyHash;
                        Function2 setKeyHash = NodeSetters.SET_KEY_HASH;
                        NodeUpdates.setKeyHash(composer, boxedKeyHash, setKeyHash);
                        Function1 reuseNode = NodeSetters.UPDATE_NODE;
                        NodeUpdates.apply(composer, reuseNode);
                        Function2 setModifier = NodeSetters.SET_MODIFIER;
                        NodeUpdates.set(composer, setModifier, materialized);
                        TextComponent.render("Your conversation on this phone \u00b7 latest 100 messages", null, 0L, 0L,
                                null, 0L, null, 0L, 0, false, 0, 0,
                                ((Typography) composer.consume(ThemeColors.LOCAL_CONTENT_COLOR)).getBodySmall(), composer,
                                6, 0, 131070);
                        // The full-width loading bar shows only while the Boolean in kindOrLoading
                        // is true.
                        if ((Boolean) kindOrLoading.getValue()) {
                            composer.startReplaceGroup(-887275044);
                            FeedbackForms.loadingBar(SizeModifiers.fillFraction(baseModifier, 1.0F), composer, 6);
                        } else {
                            composer.startReplaceGroup(-1738510602);
                        }
                        composer.endReplaceGroup();
                        Modifier fullWidth = SizeModifiers.fillFraction(baseModifier, 1.0F);
                        State messages = sendingOrMessages;
                        // The message list is full width, between 100 and 300 tall, and scrolls
                        // vertically with a remembered scroll state starting at 0.
                        Modifier scrollArea = ScrollKt.verticalScroll(
                                SizeModifiers.heightRange(fullWidth, 100.0F, 300.0F),
                                ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false);
                        State error = ratingOrError;
                        MeasurePolicy listPolicy = ColumnKt.columnMeasurePolicy(new SpacedArrangement(10.0F, new SpacingAlignment(0)),
                                startAlignment, composer, 6);
                        State loading = kindOrLoading;
                        int listKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                        CompositionLocalMap listLocals = composer.getCurrentCompositionLocalMap();
                        Modifier listModifier = ComposedModifierKt.materializeModifier(composer, scrollArea);
                        composer.startReusableNode();
                        if (composer.getInserting()) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdates.set(composer, setPolicy, listPolicy);
                        NodeUpdates.set(composer, setLocals, listLocals);
                        CounterScreensKit.setKeyHashAndUpdate(listKeyHash, composer, setKeyHash, composer, reuseNode);
                        NodeUpdates.set(composer, setModifier, listModifier);
                        // The empty note appears only when the list is empty and loading has
                        // finished; an empty list that is still loading shows just the loading bar
                        // above.
                        if (((List) messages.getValue()).isEmpty() && !(Boolean) loading.getValue()) {
                            composer.startReplaceGroup(-631295839);
                            TextComponent.render("No messages yet. Send a message to your business owner.", null, 0L,
                                    0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 262142);
                        } else {
                            composer.startReplaceGroup(1901618080);
                        }
                        composer.endReplaceGroup();
                        composer.startReplaceGroup(-631292187);
                        // Each message needs a direction string; JSONObject.getString throws
                        // JSONException when it is missing, and the outer catch rethrows it.
                        for (JSONObject message : (List<JSONObject>) messages.getValue()) {
                            boolean staff;
                            // Staff replies and own messages get different bubble colours.
                            if (Intrinsics.areEqual(message.getString("direction"), "STAFF")) {
                                composer.startReplaceGroup(-522072616);
                                staff = true;
                            } else {
                                composer.startReplaceGroup(-522071077);
                                staff = false;
                            }
                            // Both direction branches open and close their own empty group before
                            // the bubble is drawn, so the bubble call sits at the same position
                            // either way.
                            composer.endReplaceGroup();
                            FeedbackForms.messageBubble(message, staff, composer, 0);
                        }
                        composer.endReplaceGroup();
                        composer.endNode();
                        // The error line is drawn only for a non-empty error string.
                        if (((String) error.getValue()).length() != 0) {
                            composer.startReplaceGroup(-887234490);
                            FeedbackForms.errorLine((String) error.getValue(), composer, 0);
                        } else {
                            composer.startReplaceGroup(-1738510602);
                        }
                        composer.endReplaceGroup();
                        String text = (String) messageText.getValue();
                        // This variant reads the sending flag from statusOrSending rather than
                        // sendingOrMessages, which here holds the message list.
                        boolean enabled = !(Boolean) statusOrSending.getValue();
                        Modifier fieldModifier = SizeModifiers.fillFraction(baseModifier, 1.0F);
                        boolean textChanged = composer.changed(messageText);
                        Object onChange = composer.rememberedValue();
                        if (textChanged || onChange == empty) {
                            onChange = new ValueSetLambda(messageText, 10);
                            composer.updateRememberedValue(onChange);
                        }
                        FeedbackForms.messageField(text, (Function1) onChange, fieldModifier, enabled, 4, 2, composer, 0);
                        // Closes the outer column; the message list column was already closed
                        // before the error line.
                        composer.endNode();
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, checked or not, leaves through rethrowUnchecked with its own type.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Throws its argument as is; the cast to T hides the checked type from the compiler, and the
     * RuntimeException return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
