/*
 * Inserts one entity per call: it acquires a statement from its SharedSqlStatement base, lets the
 * subclass bind the entity's values, runs the insert, and releases the statement in finally even
 * if binding or the insert throws.
 */
package db.query;

import sqlite.SqliteDatabase;

import sqlite.SqliteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSqlStatement {
    public EntityInsertionAdapter(SqliteDatabase database) {
        super(database);
    }

    protected abstract void bind(SqliteStatement statement, T entity);

    public final void insert(T entity) {
        SqliteStatement stmt = acquire();
        try {
            bind(stmt, entity);
            stmt.executeInsert();
        } finally {
            release(stmt);
        }
    }
}
