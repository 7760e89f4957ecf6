/*
 * Parked part of MoMoComposeHelpers (src/main/java/unnamed/MoMoComposeHelpers.java), moved
 * out so the home screen can come in: members that nothing in the tree reads and whose
 * classes exist nowhere or are not reachable from Java. Lines as they stood in the first commit:
 * - the 34 ComposableSingletons holders of the static block (IndexedLambda(24), IndexedBodyLambda,
 *   IndexedRowLambda, IndexedTextLambda, IndexedItemLambda, IndexedPartLambda, IndexedCellLambda,
 *   IndexedEntryLambda: their lambda bodies are in no file);
 * - unread library-copy holders: ModeFlag(0/1), ToggleHolder(false) (kotlinx.coroutines' Empty,
 *   package-private), EmptyMarker(17), CapacityHolder(1022) (unidentified);
 * - the Modifier helpers chainModifierWithAction (ActionModifier), chainModifierWith (ClickModifier)
 *   and its two users wrapWithDefaultLayout / withDefaultSpacing (ColorFactory(25|23)): their
 *   element and lambda classes exist nowhere and could not be identified.
 */
package unnamed;

public abstract class MoMoComposeHelpers {
    /**
     * Two shared flag instances for the values 0 and 1, handed out by reference like the bias
     * constants above.
     */
    public static final ModeFlag modeFlagZero = new ModeFlag(0);
    public static final ModeFlag modeFlagOne = new ModeFlag(1);
    /**
     * Each holder wraps one lambda instance together with a fixed integer key; the integer passed
     * to each lambda constructor is what tells apart instances of the same lambda class.
     */
    public static final ComposableLambdaHolder indexedLambda24;
    public static final ComposableLambdaHolder bodyLambda24;
    public static final ComposableLambdaHolder bodyLambda25;
    public static final ComposableLambdaHolder bodyLambda26;
    public static final ComposableLambdaHolder bodyLambda27;
    public static final ComposableLambdaHolder bodyLambda28;
    public static final ComposableLambdaHolder bodyLambda29;
    public static final ComposableLambdaHolder rowLambda0;
    public static final ComposableLambdaHolder rowLambda1;
    public static final ComposableLambdaHolder rowLambda2;
    public static final ComposableLambdaHolder textLambda0;
    public static final ComposableLambdaHolder textLambda1;
    public static final ComposableLambdaHolder itemLambda19;
    public static final ComposableLambdaHolder itemLambda20;
    public static final ComposableLambdaHolder partLambda15;
    public static final ComposableLambdaHolder partLambda17;
    public static final ComposableLambdaHolder partLambda18;
    public static final ComposableLambdaHolder partLambda19;
    public static final ComposableLambdaHolder partLambda20;
    public static final ComposableLambdaHolder cellLambda29;
    public static final ComposableLambdaHolder entryLambda0;
    public static final ComposableLambdaHolder entryLambda1;
    public static final ComposableLambdaHolder entryLambda2;
    public static final ComposableLambdaHolder entryLambda3;
    public static final ComposableLambdaHolder entryLambda4;
    public static final ComposableLambdaHolder entryLambda5;
    public static final ComposableLambdaHolder entryLambda6;
    public static final ComposableLambdaHolder entryLambda7;
    public static final ComposableLambdaHolder entryLambda8;
    public static final ComposableLambdaHolder partLambda21;
    public static final ComposableLambdaHolder entryLambda9;
    public static final ComposableLambdaHolder entryLambda10;
    public static final ComposableLambdaHolder partLambda22;
    public static final ComposableLambdaHolder partLambda16;
    public static final ToggleHolder defaultToggleOff;
    public static final EmptyMarker sharedMarker;
    public static final CapacityHolder capacityHolder;

    static {
        IndexedLambda indexed24 = new IndexedLambda(24);
        // The first constructor argument is a fixed key for the holder and the third argument is
        // false for every holder built here.
        indexedLambda24 = new ComposableLambdaHolder(-962219504, indexed24, false);
        IndexedBodyLambda body24 = new IndexedBodyLambda(24);
        bodyLambda24 = new ComposableLambdaHolder(1033811203, body24, false);
        IndexedBodyLambda body25 = new IndexedBodyLambda(25);
        bodyLambda25 = new ComposableLambdaHolder(123396798, body25, false);
        IndexedBodyLambda body26 = new IndexedBodyLambda(26);
        bodyLambda26 = new ComposableLambdaHolder(1013324597, body26, false);
        IndexedBodyLambda body27 = new IndexedBodyLambda(27);
        bodyLambda27 = new ComposableLambdaHolder(-134216987, body27, false);
        IndexedBodyLambda body28 = new IndexedBodyLambda(28);
        bodyLambda28 = new ComposableLambdaHolder(792537766, body28, false);
        IndexedBodyLambda body29 = new IndexedBodyLambda(29);
        bodyLambda29 = new ComposableLambdaHolder(183487288, body29, false);
        IndexedRowLambda row0 = new IndexedRowLambda(0);
        rowLambda0 = new ComposableLambdaHolder(902797802, row0, false);
        IndexedRowLambda row1 = new IndexedRowLambda(1);
        rowLambda1 = new ComposableLambdaHolder(2045323931, row1, false);
        IndexedRowLambda row2 = new IndexedRowLambda(2);
        rowLambda2 = new ComposableLambdaHolder(-1547708772, row2, false);
        IndexedTextLambda text0 = new IndexedTextLambda(0);
        textLambda0 = new ComposableLambdaHolder(636288403, text0, false);
        IndexedTextLambda text1 = new IndexedTextLambda(1);
        textLambda1 = new ComposableLambdaHolder(-1357803046, text1, false);
        IndexedItemLambda item19 = new IndexedItemLambda(19);
        itemLambda19 = new ComposableLambdaHolder(394049081, item19, false);
        IndexedItemLambda item20 = new IndexedItemLambda(20);
        itemLambda20 = new ComposableLambdaHolder(363632791, item20, false);
        IndexedPartLambda part15 = new IndexedPartLambda(15);
        partLambda15 = new ComposableLambdaHolder(-1710302244, part15, false);
        IndexedPartLambda part17 = new IndexedPartLambda(17);
        partLambda17 = new ComposableLambdaHolder(207073181, part17, false);
        IndexedPartLambda part18 = new IndexedPartLambda(18);
        partLambda18 = new ComposableLambdaHolder(-1573044485, part18, false);
        IndexedPartLambda part19 = new IndexedPartLambda(19);
        partLambda19 = new ComposableLambdaHolder(768018778, part19, false);
        IndexedPartLambda part20 = new IndexedPartLambda(20);
        partLambda20 = new ComposableLambdaHolder(1052931258, part20, false);
        IndexedCellLambda cell29 = new IndexedCellLambda(29);
        cellLambda29 = new ComposableLambdaHolder(-661010214, cell29, false);
        IndexedEntryLambda entry0 = new IndexedEntryLambda(0);
        entryLambda0 = new ComposableLambdaHolder(1191947523, entry0, false);
        IndexedEntryLambda entry1 = new IndexedEntryLambda(1);
        entryLambda1 = new ComposableLambdaHolder(1064150946, entry1, false);
        IndexedEntryLambda entry2 = new IndexedEntryLambda(2);
        entryLambda2 = new ComposableLambdaHolder(521028689, entry2, false);
        IndexedEntryLambda entry3 = new IndexedEntryLambda(3);
        entryLambda3 = new ComposableLambdaHolder(-1587681222, entry3, false);
        IndexedEntryLambda entry4 = new IndexedEntryLambda(4);
        entryLambda4 = new ComposableLambdaHolder(1653479413, entry4, false);
        IndexedEntryLambda entry5 = new IndexedEntryLambda(5);
        entryLambda5 = new ComposableLambdaHolder(-1675041314, entry5, false);
        IndexedEntryLambda entry6 = new IndexedEntryLambda(6);
        entryLambda6 = new ComposableLambdaHolder(1522210905, entry6, false);
        IndexedEntryLambda entry7 = new IndexedEntryLambda(7);
        entryLambda7 = new ComposableLambdaHolder(-13863239, entry7, false);
        IndexedEntryLambda entry8 = new IndexedEntryLambda(8);
        entryLambda8 = new ComposableLambdaHolder(-648965176, entry8, false);
        IndexedPartLambda part21 = new IndexedPartLambda(21);
        partLambda21 = new ComposableLambdaHolder(1832656077, part21, false);
        IndexedEntryLambda entry9 = new IndexedEntryLambda(9);
        entryLambda9 = new ComposableLambdaHolder(-581590863, entry9, false);
        IndexedEntryLambda entry10 = new IndexedEntryLambda(10);
        entryLambda10 = new ComposableLambdaHolder(889482880, entry10, false);
        IndexedPartLambda part22 = new IndexedPartLambda(22);
        partLambda22 = new ComposableLambdaHolder(1682966469, part22, false);
        IndexedPartLambda part16 = new IndexedPartLambda(16);
        partLambda16 = new ComposableLambdaHolder(672300422, part16, false);
        // The toggle starts false and the marker is built from the integer 17; neither is changed
        // anywhere in this class.
        defaultToggleOff = new ToggleHolder(false);
        sharedMarker = new EmptyMarker(17);
        // The capacity holder is created once with 1022 and shared by every caller.
        capacityHolder = new CapacityHolder(1022);
    }

    /**
     * Appends an ActionModifier wrapping the content after the existing chain, so elements already
     * on the receiver keep their place ahead of it.
     */
    public static final Modifier chainModifierWithAction(Modifier modifier, ComposeContent composeContent) {
        return modifier.chain(new ActionModifier(composeContent));
    }

    public static final Modifier wrapWithDefaultLayout(Modifier modifier) {
        // Same as chainModifierWith, using a ColorFactory built from 25 as the content.
        return chainModifierWith(modifier, new ColorFactory(25));
    }

    public static final Modifier chainModifierWith(Modifier modifier, ComposeContent composeContent) {
        // Appends a ClickModifier carrying the content after the existing chain.
        return modifier.chain(new ClickModifier(composeContent));
    }

    public static final Modifier withDefaultSpacing(Modifier modifier) {
        // Same as chainModifierWith, using a ColorFactory built from 23 as the content.
        return chainModifierWith(modifier, new ColorFactory(23));
    }
}
