/*
 * Value source whose current value is read through getValue.
 */
package unnamed;

public interface ValueHolder2 extends ValueSource {
    Object getValue();
}
