/*
 * Maps an offset within a given length under a layout direction, returning an int.
 */
package unnamed;

public interface OffsetMapper {
  int mapOffset(int offset, int length, ActionOptions layoutDirection);
}
