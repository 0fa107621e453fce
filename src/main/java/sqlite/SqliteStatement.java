/*
 * A bindable compiled statement that runs as an update/delete or an insert.
 */
package sqlite;

public interface SqliteStatement extends SqliteProgram{

    int executeUpdateDelete();

    long executeInsert();
}
