/*
 * Builds a fixed set of thirty-two descriptor constants once, in the static initializer, and
 * offers a helper that decodes a value through a given context and descriptor. Each constant joins
 * a key-side object with a value-side object. BackupHost constants use a KeyExtractor or a
 * KeyReader paired with a ValueFormatter or a ValueWriter. DescriptorPair constants mostly use a
 * KeyReader with a ValueFormatter. decodeOrFalse stands apart from the constants and works only on
 * its arguments.
 */
package unnamed;

public abstract class ParserTable {
    /**
     * Twenty-two BackupHost constants; their names do not follow build order, so find each one's
     * assignment in the static block rather than by position.
     */
    public static final BackupHost descriptorA;
    public static final BackupHost descriptorAa;
    public static final BackupHost descriptorB;
    public static final BackupHost descriptorBb;
    public static final BackupHost descriptorC;
    public static final BackupHost descriptorCc;
    public static final BackupHost descriptorD;
    public static final BackupHost descriptorE;
    public static final BackupHost descriptorF;
    public static final BackupHost descriptorG;
    public static final BackupHost descriptorH;
    public static final BackupHost descriptorI;
    public static final BackupHost descriptorJ;
    public static final BackupHost descriptorK;
    public static final BackupHost descriptorL;
    public static final BackupHost descriptorM;
    public static final BackupHost descriptorN;
    public static final BackupHost descriptorO;
    public static final BackupHost descriptorP;
    public static final BackupHost descriptorQ;
    public static final BackupHost descriptorV;
    public static final BackupHost descriptorW;
    /**
     * Ten DescriptorPair constants, built in the same block; typeR differs from the rest in being
     * made from a ParseKind and a ValueConverter instead of key and value objects.
     */
    public static final DescriptorPair typeDd;
    public static final DescriptorPair typeEe;
    public static final DescriptorPair typeFf;
    public static final DescriptorPair typeR;
    public static final DescriptorPair typeS;
    public static final DescriptorPair typeT;
    public static final DescriptorPair typeU;
    public static final DescriptorPair typeX;
    public static final DescriptorPair typeY;
    public static final DescriptorPair typeZ;

    static {
        // Assignment order is free because each static final is set exactly once here, during
        // class initialization. Across the block, each integer code is used once within its class:
        // KeyReader takes 0 to 20, KeyExtractor 20 to 29, ValueWriter 0 to 5 and ValueFormatter 5
        // to 29, so check these ranges before reusing a code.
        final KeyExtractor keyExtractor = new KeyExtractor(20);
        final ValueFormatter valueFormatter = new ValueFormatter(6);
        descriptorA = new BackupHost(keyExtractor, valueFormatter);
        final KeyExtractor keyExtractor2 = new KeyExtractor(27);
        final ValueFormatter valueFormatter2 = new ValueFormatter(18);
        descriptorB = new BackupHost(keyExtractor2, valueFormatter2);
        final KeyReader keyReader = new KeyReader(9);
        final ValueWriter valueWriter = new ValueWriter(0);
        descriptorC = new BackupHost(keyReader, valueWriter);
        final KeyReader keyReader2 = new KeyReader(16);
        final ValueWriter valueWriter2 = new ValueWriter(2);
        descriptorD = new BackupHost(keyReader2, valueWriter2);
        final KeyReader keyReader3 = new KeyReader(18);
        final ValueWriter valueWriter3 = new ValueWriter(3);
        descriptorE = new BackupHost(keyReader3, valueWriter3);
        final KeyExtractor keyExtractor3 = new KeyExtractor(25);
        final ValueFormatter valueFormatter3 = new ValueFormatter(15);
        descriptorF = new BackupHost(keyExtractor3, valueFormatter3);
        final KeyReader keyReader4 = new KeyReader(6);
        final ValueFormatter valueFormatter4 = new ValueFormatter(26);
        descriptorG = new BackupHost(keyReader4, valueFormatter4);
        final KeyReader keyReader5 = new KeyReader(17);
        final ValueWriter valueWriter4 = new ValueWriter(4);
        descriptorH = new BackupHost(keyReader5, valueWriter4);
        final KeyReader keyReader6 = new KeyReader(19);
        final ValueWriter valueWriter5 = new ValueWriter(5);
        descriptorI = new BackupHost(keyReader6, valueWriter5);
        final KeyReader keyReader7 = new KeyReader(20);
        final ValueFormatter valueFormatter5 = new ValueFormatter(5);
        descriptorJ = new BackupHost(keyReader7, valueFormatter5);
        final KeyExtractor keyExtractor4 = new KeyExtractor(21);
        final ValueFormatter valueFormatter6 = new ValueFormatter(7);
        descriptorK = new BackupHost(keyExtractor4, valueFormatter6);
        final KeyExtractor keyExtractor5 = new KeyExtractor(22);
        final ValueFormatter valueFormatter7 = new ValueFormatter(8);
        descriptorL = new BackupHost(keyExtractor5, valueFormatter7);
        final KeyExtractor keyExtractor6 = new KeyExtractor(23);
        final ValueFormatter valueFormatter8 = new ValueFormatter(9);
        descriptorM = new BackupHost(keyExtractor6, valueFormatter8);
        final KeyExtractor keyExtractor7 = new KeyExtractor(24);
        final ValueFormatter valueFormatter9 = new ValueFormatter(10);
        descriptorN = new BackupHost(keyExtractor7, valueFormatter9);
        final KeyExtractor keyExtractor8 = new KeyExtractor(26);
        final ValueFormatter valueFormatter10 = new ValueFormatter(11);
        descriptorO = new BackupHost(keyExtractor8, valueFormatter10);
        final KeyExtractor keyExtractor9 = new KeyExtractor(28);
        final ValueFormatter valueFormatter11 = new ValueFormatter(12);
        descriptorP = new BackupHost(keyExtractor9, valueFormatter11);
        final KeyExtractor keyExtractor10 = new KeyExtractor(29);
        final ValueFormatter valueFormatter12 = new ValueFormatter(13);
        descriptorQ = new BackupHost(keyExtractor10, valueFormatter12);
        // typeR alone is built from two existing static values instead of new objects, so it
        // shares those instances with any other code that reads them.
        final ParseKind parseKind = ParseKind.DEFAULT;
        final ValueConverter converter = ValueConverter.TO_LONG_VALUE;
        typeR = new DescriptorPair(parseKind, converter);
        final KeyReader keyReader8 = new KeyReader(0);
        final ValueFormatter valueFormatter13 = new ValueFormatter(14);
        typeS = new DescriptorPair(keyReader8, valueFormatter13);
        final KeyReader keyReader9 = new KeyReader(1);
        final ValueFormatter valueFormatter14 = new ValueFormatter(16);
        typeT = new DescriptorPair(keyReader9, valueFormatter14);
        final KeyReader keyReader10 = new KeyReader(2);
        final ValueFormatter valueFormatter15 = new ValueFormatter(17);
        typeU = new DescriptorPair(keyReader10, valueFormatter15);
        final KeyReader keyReader11 = new KeyReader(3);
        final ValueFormatter valueFormatter16 = new ValueFormatter(19);
        descriptorV = new BackupHost(keyReader11, valueFormatter16);
        final KeyReader keyReader12 = new KeyReader(4);
        final ValueFormatter valueFormatter17 = new ValueFormatter(20);
        descriptorW = new BackupHost(keyReader12, valueFormatter17);
        final KeyReader keyReader13 = new KeyReader(5);
        final ValueFormatter valueFormatter18 = new ValueFormatter(21);
        typeX = new DescriptorPair(keyReader13, valueFormatter18);
        final KeyReader keyReader14 = new KeyReader(7);
        final ValueFormatter valueFormatter19 = new ValueFormatter(22);
        typeY = new DescriptorPair(keyReader14, valueFormatter19);
        final KeyReader keyReader15 = new KeyReader(8);
        final ValueFormatter valueFormatter20 = new ValueFormatter(23);
        typeZ = new DescriptorPair(keyReader15, valueFormatter20);
        final KeyReader keyReader16 = new KeyReader(10);
        final ValueFormatter valueFormatter21 = new ValueFormatter(24);
        descriptorAa = new BackupHost(keyReader16, valueFormatter21);
        final KeyReader keyReader17 = new KeyReader(11);
        final ValueFormatter valueFormatter22 = new ValueFormatter(25);
        descriptorBb = new BackupHost(keyReader17, valueFormatter22);
        final KeyReader keyReader18 = new KeyReader(12);
        final ValueFormatter valueFormatter23 = new ValueFormatter(27);
        descriptorCc = new BackupHost(keyReader18, valueFormatter23);
        final KeyReader keyReader19 = new KeyReader(13);
        final ValueFormatter valueFormatter24 = new ValueFormatter(28);
        typeDd = new DescriptorPair(keyReader19, valueFormatter24);
        final KeyReader keyReader20 = new KeyReader(14);
        final ValueFormatter valueFormatter25 = new ValueFormatter(29);
        typeEe = new DescriptorPair(keyReader20, valueFormatter25);
        final KeyReader keyReader21 = new KeyReader(15);
        // typeFf is the only DescriptorPair given a ValueWriter; every other DescriptorPair built
        // from a KeyReader takes a ValueFormatter.
        final ValueWriter valueWriter6 = new ValueWriter(1);
        typeFf = new DescriptorPair(keyReader21, valueWriter6);
    }

    /**
     * Returns Boolean.FALSE instead of null in two cases: when value is null, in which case
     * decodeContext is never called, or when decoding yields null. Otherwise the decoded object is
     * returned as is, so a caller gets a Boolean only when decoding itself produced one or on
     * those fallbacks.
     */
    public static final Object decodeOrFalse(final Object value, final DecodeContext decodeContext, final DecodeDescriptor decodeDescriptor) {
        Object result = Boolean.FALSE;
        if (value != null) {
            // Reached only for non-null input, so decode never sees null; an exception thrown from
            // decode passes straight through.
            final Object decoded = decodeContext.decode(decodeDescriptor, value);
            // Example: decode returning "x" gives "x", while returning null gives Boolean.FALSE,
            // the same as passing a null value, so callers cannot tell those two cases apart.
            if (decoded != null) {
                result = decoded;
            }
        }
        return result;
    }
}
