/*
 * Checks how SimpleSqliteQuery turns its argument array into typed binds: indexes start at 1, no
 * arguments mean no calls, and an unsupported type throws.
 */
package sqlite;

import static org.junit.Assert.*;

import java.util.Arrays;
import org.junit.Test;

public class SimpleSqliteQueryTest {
    @Test
    public void bindsEachTypeAtOneBasedIndex() {
        RecordingStatement p = new RecordingStatement();
        // Traced: argument 3, 1.5f, widens to a double; int, short and byte bind as longs; true
        // and false become long 1 and 0; null binds null, and the two-byte array is recorded as a
        // blob of length 2.
        new SimpleSqliteQuery("q", new Object[]{null, new byte[2], 1.5f, 2.5, 3L, 4, (short) 5,
                (byte) 6, "s", true, false}).bindTo(p);
        assertEquals(Arrays.asList("null 1", "blob 2 2", "double 3 1.5", "double 4 2.5", "long 5 3",
                "long 6 4", "long 7 5", "long 8 6", "string 9 s", "long 10 1", "long 11 0"), p.calls);
    }

    @Test
    public void noArgsBindNothing() {
        RecordingStatement p = new RecordingStatement();
        new SimpleSqliteQuery("q").bindTo(p);
        assertTrue(p.calls.isEmpty());
    }

    @Test
    public void otherTypeThrows() {
        try {
            // A char has no bind rule, so the second argument fails, and the message counts its
            // position from 1.
            SimpleSqliteQuery.bindAll(new RecordingStatement(), new Object[]{"a", 'c'});
            fail();
        } catch (IllegalArgumentException e) {
            assertTrue(e.getMessage().startsWith("Cannot bind c at index 2"));
        }
    }
}
