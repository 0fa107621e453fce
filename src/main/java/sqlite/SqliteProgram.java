/*
 * Target of positional parameter binding, with one method per SQLite value type, closable once
 * finished.
 */
package sqlite;

import java.io.Closeable;

public interface SqliteProgram extends Closeable {

    void bindBlob(int index, byte[] value);

    void bindDouble(int index, double value);

    void bindLong(int index, long value);

    void bindNull(int index);

    void bindString(int index, String value);

}
