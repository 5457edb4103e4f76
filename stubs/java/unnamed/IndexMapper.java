// Stand-in for the Compose text field's offset mapping (compile-level; members no job reaches throw).
package unnamed;

public interface IndexMapper {
    int toCompactIndex(int offset);

    int expandIndex(int offset);
}
