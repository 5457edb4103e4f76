package unnamed;

/** A list read by index, with its size under Kotlin's name. */
public interface IndexedList {
    int getSize();

    Object get(int index);
}
