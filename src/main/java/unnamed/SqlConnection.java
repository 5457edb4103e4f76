/*
 * Closeable connection that compiles SQL text into a Statement through prepare.
 */
package unnamed;

public interface SqlConnection extends AutoCloseable {
    Statement prepare(String autoGenerateKey);
}
