/*
 * Unit tests for the static, capacity-keyed pool in RoomSqlQuery. acquire reuses a pooled query of
 * at least the asked capacity and gives it new SQL, and release puts a query back, replacing one
 * of equal capacity and trimming the pool once it grows past 15.
 */
package db.query;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;
import sqlite.RecordingStatement;

public class RoomSqlQueryTest {
    @Before
    public void clearPool() {
        // The pool is static and shared by all tests, so it is emptied before each.
        RoomSqlQuery.queryPool.clear();
    }

    @Test
    public void pooledQueryKeepsBindingsAndSkipsUnbound() {
        RoomSqlQuery q = RoomSqlQuery.acquire("a", 3);
        q.bindString(1, "x");
        q.bindDouble(3, 2.0);
        RecordingStatement p = new RecordingStatement();
        q.bindTo(p);
        // Slot 2 was never bound and is skipped.
        assertEquals(Arrays.asList("string 1 x", "double 3 2.0"), p.calls);

        q.release();
        RoomSqlQuery again = RoomSqlQuery.acquire("b", 2);
        // The capacity-3 query serves a request for 2.
        assertSame(q, again);
        assertEquals("b", again.getSql());
        p = new RecordingStatement();
        again.bindTo(p);
        // bindTo covers only the 2 arguments now asked for, so the old double in slot 3 is not
        // sent while the string left in slot 1 still is.
        assertEquals(Arrays.asList("string 1 x"), p.calls);
        // The only pooled query is taken, so this acquire builds a new one.
        assertNotSame(q, RoomSqlQuery.acquire("c", 2));
    }

    @Test
    public void releaseOfSameCapacityReplaces() {
        RoomSqlQuery first = RoomSqlQuery.acquire("a", 4);
        RoomSqlQuery second = RoomSqlQuery.acquire("b", 4);
        first.release();
        second.release();
        // Both have capacity 4, so the second release replaces the first.
        assertEquals(1, RoomSqlQuery.queryPool.size());
        assertSame(second, RoomSqlQuery.queryPool.get(4));
    }

    @Test
    public void poolPast15KeepsTenSmallest() {
        for (int i = 1; i <= 15; i++) {
            RoomSqlQuery.acquire("q", i).release();
        }
        assertEquals(15, RoomSqlQuery.queryPool.size());
        RoomSqlQuery.acquire("q", 16).release();
        // The 16th release pushes the pool past 15, and it is cut back to capacities 1 through 10.
        assertEquals(10, RoomSqlQuery.queryPool.size());
        assertEquals(10, (int) RoomSqlQuery.queryPool.lastKey());
    }
}
