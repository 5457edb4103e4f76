/*
 * Binds values to SQL parameters by index and type; bindString alone takes the value before the
 * index.
 */
package unnamed;

import java.io.Closeable;

public interface SqlProgramBinder extends Closeable {

    void bindNull(int index);

    void bindLong(int index, long value);

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindString(String value, int index);
}
