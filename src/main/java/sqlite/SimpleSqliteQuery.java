/*
 * Holds a fixed SQL string and an optional array of positional arguments, and binds them to a
 * SqliteProgram when asked. bindTo passes the stored array to bindAll. bindAll walks the array and
 * binds each element by its runtime type at a one-based index. bindAll is also public and static,
 * so it can bind any array, and a null array binds nothing.
 */
package sqlite;

public final class SimpleSqliteQuery implements SqliteQuery {

    private final String sql;

    /**
     * Null when built with the SQL-only constructor; bindTo then binds nothing.
     */
    private final Object[] args;

    public SimpleSqliteQuery(String sql) {
        this(sql, null);
    }

    public SimpleSqliteQuery(String sql, Object[] args) {
        this.sql = sql;
        this.args = args;
    }

    /**
     * Type checks run in order and stop at the first match. Integral boxes widen to long and Float
     * widens to double, while an unlisted type such as Character throws IllegalArgumentException.
     */
    private static void bindArgument(SqliteProgram program, final int index, final Object arg) {
        if (arg == null) {
            program.bindNull(index);
            return;
        }
        if (arg instanceof byte[]) {
            program.bindBlob(index, (byte[]) arg);
            return;
        }
        if (arg instanceof Float) {
            // Widening keeps the float's exact binary value, so 0.1f is bound as
            // 0.10000000149011612, not 0.1.
            program.bindDouble(index, (Float) arg);
            return;
        }
        if (arg instanceof Double) {
            program.bindDouble(index, (Double) arg);
            return;
        }
        if (arg instanceof Long) {
            program.bindLong(index, (Long) arg);
            return;
        }
        if (arg instanceof Integer) {
            program.bindLong(index, (Integer) arg);
            return;
        }
        if (arg instanceof Short) {
            program.bindLong(index, (Short) arg);
            return;
        }
        if (arg instanceof Byte) {
            program.bindLong(index, (Byte) arg);
            return;
        }
        if (arg instanceof String) {
            program.bindString(index, (String) arg);
            return;
        }
        if (arg instanceof Boolean) {
            // Booleans are bound as longs: 1 for true, 0 for false.
            boolean bool = (Boolean) arg;
            program.bindLong(index, bool ? 1 : 0);
            return;
        }
        throw new IllegalArgumentException("Cannot bind " + arg + " at index " + index
                + " Supported types: null, byte[], float, double, long, int, short, byte,"
                + " string");
    }

    public static void bindAll(SqliteProgram program, final Object[] bindArgs) {
        if (bindArgs == null) {
            return;
        }

        for (int i = 0, size = bindArgs.length; i < size; i++) {
            Object arg = bindArgs[i];
            // SQLite parameter indexes start at 1, so the element at array position 0 binds to
            // index 1 and position 2 to index 3.
            bindArgument(program, i + 1, arg);
        }
    }

    @Override
    public String getSql() {
        return sql;
    }

    @Override
    public void bindTo(SqliteProgram program) {
        bindAll(program, args);
    }

}
