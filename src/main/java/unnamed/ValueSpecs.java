/*
 * Shared table of codec constants: each ValueSpec or CodecSpec pairs a writing object
 * (ValueEncoder or ValueWriter) with a reading object (ValueDecoder or ValueReader), except
 * pairSpec. All are created once when the class initializes and are then shared by every user.
 * decodeOrFalse runs a converter over a value and falls back to Boolean.FALSE.
 */
package unnamed;

public abstract class ValueSpecs {
    /**
     * Every ValueSpec here passes 0 as its third argument, while CodecSpec takes only the two
     * halves.
     */
    public static final ValueSpec stringSpec = new ValueSpec(new ValueEncoder((byte) 16), new ValueDecoder((byte) 12), (byte) 0);
    public static final ValueSpec longSpec = new ValueSpec(new ValueEncoder((byte) 23), new ValueDecoder((byte) 24), (byte) 0);
    public static final ValueSpec intSpec = new ValueSpec(new ValueWriter((byte) 5), new ValueReader((byte) 6), (byte) 0);
    public static final ValueSpec floatSpec = new ValueSpec(new ValueWriter((byte) 12), new ValueReader((byte) 8), (byte) 0);
    public static final ValueSpec doubleSpec = new ValueSpec(new ValueWriter((byte) 14), new ValueReader((byte) 9), (byte) 0);
    public static final ValueSpec boolSpec = new ValueSpec(new ValueEncoder((byte) 21), new ValueDecoder((byte) 21), (byte) 0);
    public static final ValueSpec byteSpec = new ValueSpec(new ValueWriter((byte) 2), new ValueReader((byte) 2), (byte) 0);
    public static final ValueSpec shortSpec = new ValueSpec(new ValueWriter((byte) 13), new ValueReader((byte) 10), (byte) 0);
    public static final ValueSpec charSpec = new ValueSpec(new ValueWriter((byte) 15), new ValueReader((byte) 11), (byte) 0);
    /**
     * Pairs a ValueWriter with a ValueDecoder, as do unitSpec, flagSpec, countSpec and indexSpec.
     */
    public static final ValueSpec listSpec = new ValueSpec(new ValueWriter((byte) 16), new ValueDecoder((byte) 11), (byte) 0);
    public static final ValueSpec mapSpec = new ValueSpec(new ValueEncoder((byte) 17), new ValueDecoder((byte) 13), (byte) 0);
    public static final ValueSpec setSpec = new ValueSpec(new ValueEncoder((byte) 18), new ValueDecoder((byte) 14), (byte) 0);
    public static final ValueSpec arraySpec = new ValueSpec(new ValueEncoder((byte) 19), new ValueDecoder((byte) 15), (byte) 0);
    public static final ValueSpec enumSpec = new ValueSpec(new ValueEncoder((byte) 20), new ValueDecoder((byte) 16), (byte) 0);
    public static final ValueSpec objectSpec = new ValueSpec(new ValueEncoder((byte) 22), new ValueDecoder((byte) 17), (byte) 0);
    public static final ValueSpec nullableSpec = new ValueSpec(new ValueEncoder((byte) 24), new ValueDecoder((byte) 18), (byte) 0);
    public static final ValueSpec optionalSpec = new ValueSpec(new ValueEncoder((byte) 25), new ValueDecoder((byte) 19), (byte) 0);
    /**
     * Unlike its neighbours, built from ErrorSeverity.ERROR and ErrorFilters.DEFAULT rather than
     * from an encoder and decoder.
     */
    public static final CodecSpec pairSpec = new CodecSpec(ErrorSeverity.ERROR, ErrorFilters.DEFAULT);
    public static final CodecSpec tripleSpec = new CodecSpec(new ValueEncoder((byte) 26), new ValueDecoder((byte) 20));
    public static final CodecSpec quadSpec = new CodecSpec(new ValueEncoder((byte) 27), new ValueDecoder((byte) 22));
    public static final CodecSpec quintSpec = new CodecSpec(new ValueEncoder((byte) 28), new ValueDecoder((byte) 23));
    public static final ValueSpec rangeSpec = new ValueSpec(new ValueEncoder((byte) 29), new ValueDecoder((byte) 25), (byte) 0);
    public static final ValueSpec unitSpec = new ValueSpec(new ValueWriter((byte) 0), new ValueDecoder((byte) 26), (byte) 0);
    public static final CodecSpec flagSpec = new CodecSpec(new ValueWriter((byte) 1), new ValueDecoder((byte) 27));
    public static final CodecSpec countSpec = new CodecSpec(new ValueWriter((byte) 3), new ValueDecoder((byte) 28));
    public static final CodecSpec indexSpec = new CodecSpec(new ValueWriter((byte) 4), new ValueDecoder((byte) 29));
    public static final ValueSpec tagSpec = new ValueSpec(new ValueWriter((byte) 6), new ValueReader((byte) 0), (byte) 0);
    public static final ValueSpec nameSpec = new ValueSpec(new ValueWriter((byte) 7), new ValueReader((byte) 1), (byte) 0);
    public static final ValueSpec urlSpec = new ValueSpec(new ValueWriter((byte) 8), new ValueReader((byte) 3), (byte) 0);
    /**
     * dateSpec, timeSpec and idSpec are CodecSpecs built from a ValueWriter and a ValueReader.
     */
    public static final CodecSpec dateSpec = new CodecSpec(new ValueWriter((byte) 9), new ValueReader((byte) 4));
    public static final CodecSpec timeSpec = new CodecSpec(new ValueWriter((byte) 10), new ValueReader((byte) 5));
    public static final CodecSpec idSpec = new CodecSpec(new ValueWriter((byte) 11), new ValueReader((byte) 7));

    /**
     * Returns the converter's result for a non-null receiver, or Boolean.FALSE when the receiver
     * is null, without calling the converter, or when decode returns null. A caller cannot tell a
     * decoded Boolean.FALSE from a missing value.
     */
    public static final Object decodeOrFalse(Object $this$decodeOrFalse, ValueConverter converter, ReadContext context) {
        if ($this$decodeOrFalse != null) {
            // decode takes the read context first and the value second.
            Object decoded = converter.decode(context, $this$decodeOrFalse);
            if (decoded != null) {
                return decoded;
            }
        }
        return Boolean.FALSE;
    }

}
