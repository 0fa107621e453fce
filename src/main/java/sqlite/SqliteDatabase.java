/*
 * Abstraction of a SQLite connection covering SQL execution with or without bound arguments,
 * statement compilation, queries returning Cursors, transaction control and listing attached
 * databases, and closing it through Closeable.
 */
package sqlite;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.util.Pair;

import java.io.Closeable;
import java.util.List;

public interface SqliteDatabase extends Closeable{

    void execSQL(String sql);

    void execSQLWithArgs(String sql, Object[] bindArgs);

    SqliteStatement compileStatement(String sql);

    Cursor queryWithSignal(SqliteQuery query, CancellationSignal signal);

    Cursor query(SqliteQuery query);

    Cursor rawQuery(String sql);

    boolean isOpen();

    String getPath();

    void beginTransaction();

    boolean inTransaction();

    void setTransactionSuccessful();

    void endTransaction();

    List<Pair<String, String>> getAttachedDatabases();
}
