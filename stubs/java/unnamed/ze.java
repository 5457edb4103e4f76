// Stand-in for kotlin.collections' copyInto(destination, destinationOffset, startIndex, endIndex).
package unnamed;

public final class ze {
    private ze() {
    }

    public static Object[] G(Object[] source, Object[] destination, int destinationOffset, int start, int end) {
        System.arraycopy(source, start, destination, destinationOffset, end - start);
        return destination;
    }
}
