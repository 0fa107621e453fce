package db.query;

import androidx.room.h_2;

import sqlite.SqliteStatement;

public abstract class EntityInsertionAdapter<T> extends SharedSqlStatement {
    public EntityInsertionAdapter(h_2 database) {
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
