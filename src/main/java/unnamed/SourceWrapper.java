/*
 * Wraps one SourceData value as a SourceHolder2 in a final field.
 */
package unnamed;

public final class SourceWrapper implements SourceHolder2 {

    public final SourceData source;

    public SourceWrapper(SourceData source) {
        this.source = source;
    }
}
