/*
 * Holds a SQL string with positional arguments and replays them onto another program, reusing
 * instances from a static pool keyed by capacity. acquire takes the pooled query with the smallest
 * capacity that fits the argument count, or makes a new one. Callers bind values by 1-based index,
 * bindTo copies them onto a real program, and release returns the query to the pool. Every read or
 * write of the pool happens while holding the pool's own lock.
 */
package db.query;

import sqlite.SqliteProgram;
import sqlite.SqliteQuery;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class RoomSqlQuery implements SqliteQuery, SqliteProgram {
    /**
     * Maps capacity to a spare query, one entry per capacity, so releasing a second query of the
     * same capacity replaces the first.
     */
    static final TreeMap<Integer, RoomSqlQuery> queryPool =
            new TreeMap<>();
    private volatile String sql;
    final String[] stringArgs;
    final long[] longArgs;
    final double[] doubleArgs;
    final byte[][] blobArgs;
    // binding types: 1 = null, 2 = long, 3 = double, 4 = string, 5 = blob
    private final int[] bindingTypes;
    final int capacity;
    int argCount;

    private RoomSqlQuery(int capacity) {
        this.capacity = capacity;
        // Arrays are sized capacity + 1 so indexes run from 1 to capacity, matching SQL's 1-based
        // parameters; bindTo never reads slot 0.
        bindingTypes = new int[capacity + 1];
        longArgs = new long[capacity + 1];
        doubleArgs = new double[capacity + 1];
        stringArgs = new String[capacity + 1];
        blobArgs = new byte[capacity + 1][];
    }

    public static RoomSqlQuery acquire(String query, int argumentCount) {
        synchronized (queryPool) {
            Map.Entry<Integer, RoomSqlQuery> entry =
                    queryPool.ceilingEntry(argumentCount);
            if (entry != null) {
                queryPool.remove(entry.getKey());
                RoomSqlQuery sqliteQuery = entry.getValue();
                sqliteQuery.init(query, argumentCount);
                return sqliteQuery;
            }
        }
        RoomSqlQuery sqLiteQuery = new RoomSqlQuery(argumentCount);
        sqLiteQuery.init(query, argumentCount);
        return sqLiteQuery;
    }

    private static void trimPool() {
        // Above 15 entries the largest capacities are dropped until 10 remain, so a pool of 16
        // loses its 6 largest.
        if (queryPool.size() > 15) {
            int toBeRemoved = queryPool.size() - 10;
            final Iterator<Integer> iterator = queryPool.descendingKeySet()
                    .iterator();
            while (toBeRemoved-- > 0) {
                iterator.next();
                iterator.remove();
            }
        }
    }

    @Override
    public void bindLong(int index, long value) {
        bindingTypes[index] = 2;
        longArgs[index] = value;
    }

    @Override
    public void bindBlob(int index, byte[] value) {
        bindingTypes[index] = 5;
        blobArgs[index] = value;
    }

    @Override
    public void bindNull(int index) {
        bindingTypes[index] = 1;
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqliteProgram program) {
        // Only the first argCount slots are replayed, so a pooled query with a larger capacity
        // ignores its higher slots.
        for (int index = 1; index <= argCount; index++) {
            final int type = bindingTypes[index];
            switch (type) {
                case 1:
                    program.bindNull(index);
                    break;
                case 2:
                    program.bindLong(index, longArgs[index]);
                    break;
                case 3:
                    program.bindDouble(index, doubleArgs[index]);
                    break;
                case 4:
                    program.bindString(index, stringArgs[index]);
                    break;
                case 5:
                    program.bindBlob(index, blobArgs[index]);
                    break;
            }
        }
    }

    @Override
    public void close() {
        // no-ops
    }

    @Override
    public void bindDouble(int index, double value) {
        bindingTypes[index] = 3;
        doubleArgs[index] = value;
    }

    void init(String query, int argCount) {
        this.sql = query;
        this.argCount = argCount;
    }

    @Override
    public void bindString(int index, String value) {
        bindingTypes[index] = 4;
        stringArgs[index] = value;
    }

    public void release() {
        synchronized (queryPool) {
            // Keyed by capacity rather than by the last argument count, so later acquires match on
            // the arrays' real size.
            queryPool.put(capacity, this);
            trimPool();
        }
    }
}
