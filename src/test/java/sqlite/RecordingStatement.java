/*
 * Fake SqliteStatement that appends one text line per call to calls, so a test can compare the
 * exact sequence of binds and inserts with a list of strings.
 */
package sqlite;

import java.util.ArrayList;
import java.util.List;

/** Test fake: records each call as text. */
public class RecordingStatement implements SqliteStatement {
    public final List<String> calls = new ArrayList<>();

    public void bindBlob(int i, byte[] v) { calls.add("blob " + i + " " + v.length); }
    public void bindDouble(int i, double v) { calls.add("double " + i + " " + v); }
    public void bindLong(int i, long v) { calls.add("long " + i + " " + v); }
    public void bindNull(int i) { calls.add("null " + i); }
    public void bindString(int i, String v) { calls.add("string " + i + " " + v); }
    /**
     * Update/delete records nothing and returns 0; insert records "insert" and always returns 1;
     * close does nothing.
     */
    public int executeUpdateDelete() { return 0; }
    public long executeInsert() { calls.add("insert"); return 1; }
    public void close() { }
}
