/*
 * Checks that StreamListener.NO_OP passes the callback byte counts adding up to the 7 it was given
 * and returns true, and that StreamResetException keeps its ErrorCode and names it in its message.
 */
package net.lorralin.stream;

import static org.junit.Assert.*;

import org.junit.Test;

public class StreamListenerTest {
    @Test
    public void noOpSkipsDataBytes() {
        // A one-element array lets the lambda add to the count, since a captured local must be
        // effectively final.
        long[] skipped = {0};
        assertTrue(StreamListener.NO_OP.onData(3, n -> skipped[0] += n, 7, false));
        assertEquals(7, skipped[0]);
    }

    @Test
    public void resetCarriesErrorCode() {
        StreamResetException e = new StreamResetException(ErrorCode.CANCEL);
        assertEquals("stream was reset: CANCEL", e.getMessage());
        assertSame(ErrorCode.CANCEL, e.errorCode);
    }
}
