/*
 * Unit tests for EntityInsertionAdapter, using a dynamic-proxy SqliteDatabase that records each
 * compiled SQL string and returns a RecordingStatement. An anonymous subclass supplies a
 * one-column insert and binds the entity as a string. The tests check that inserts reuse one
 * compiled statement, and that acquire hands out a fresh statement while the shared one is held
 * and the shared one again once it is released.
 */
package db.query;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import sqlite.RecordingStatement;
import sqlite.SqliteDatabase;
import sqlite.SqliteStatement;

public class EntityInsertionAdapterTest {
    private final List<Object> compiled = new ArrayList<>();
    // Test fake: a database whose only used call, compileStatement, records the SQL.
    private final SqliteDatabase db = (SqliteDatabase) Proxy.newProxyInstance(
            SqliteDatabase.class.getClassLoader(), new Class<?>[]{SqliteDatabase.class},
            (proxy, method, args) -> {
                // args[0] is the SQL text, since compileStatement is the only method the adapter
                // calls.
                compiled.add(args[0]);
                return new RecordingStatement();
            });
    private final EntityInsertionAdapter<String> adapter = new EntityInsertionAdapter<String>(db) {
        @Override
        protected String createQuery() {
            return "INSERT INTO t VALUES(?)";
        }

        @Override
        protected void bind(SqliteStatement statement, String entity) {
            statement.bindString(1, entity);
        }
    };

    @Test
    public void insertReusesStatementCompiledOnce() {
        adapter.insert("a");
        adapter.insert("b");
        // Two inserts, a single compile.
        assertEquals(Arrays.asList("INSERT INTO t VALUES(?)"), compiled);
        // insert released the statement, so acquire returns that same one and its log holds both
        // inserts' bindings.
        RecordingStatement s = (RecordingStatement) adapter.acquire();
        assertEquals(Arrays.asList("string 1 a", "insert", "string 1 b", "insert"), s.calls);
    }

    @Test
    public void statementInUseGivesFreshOne() {
        SqliteStatement shared = adapter.acquire();
        // The shared statement is still held, so a second compile happens.
        SqliteStatement fresh = adapter.acquire();
        assertNotSame(shared, fresh);
        assertEquals(2, compiled.size());
        // Releasing the extra statement does not make it the shared one; only releasing the shared
        // statement lets acquire return it again.
        adapter.release(fresh);
        assertNotSame(shared, adapter.acquire());
        adapter.release(shared);
        assertSame(shared, adapter.acquire());
    }
}
