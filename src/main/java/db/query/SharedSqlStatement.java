/*
 * Keeps one compiled statement for the subclass's query and reuses it between acquire and release.
 * A caller that arrives while it is out gets a private statement compiled on the spot.
 */
package db.query;

import sqlite.SqliteDatabase;
import sqlite.SqliteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Compiles its query once and lends that statement to one caller at a time.
 */
public abstract class SharedSqlStatement {
    private final AtomicBoolean inUse = new AtomicBoolean(false);
    private final SqliteDatabase database;
    private volatile SqliteStatement statement;

    public SharedSqlStatement(SqliteDatabase database) {
        this.database = database;
    }

    protected abstract String createQuery();

    public SqliteStatement acquire() {
        // While the shared statement is in use, a caller gets a freshly compiled one.
        if (!inUse.compareAndSet(false, true)) {
            return database.compileStatement(createQuery());
        }
        // Compiled on the first acquire that wins the flag.
        if (statement == null) {
            statement = database.compileStatement(createQuery());
        }
        return statement;
    }

    public void release(SqliteStatement stmt) {
        // Only releasing the shared statement frees the flag. Releasing a freshly compiled one
        // leaves the flag set.
        if (stmt == statement) {
            inUse.set(false);
        }
    }
}
