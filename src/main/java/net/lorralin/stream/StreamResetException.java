/*
 * IO exception that carries the error code of a stream reset and puts that code in its message.
 */
package net.lorralin.stream;

import java.io.IOException;

public final class StreamResetException extends IOException {
    public final ErrorCode errorCode;

    public StreamResetException(ErrorCode errorCode) {
        super("stream was reset: " + errorCode);
        this.errorCode = errorCode;
    }
}
