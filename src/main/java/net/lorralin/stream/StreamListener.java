/*
 * Callback interface for events on numbered streams: header blocks, the end of a header block,
 * data chunks read from a frame source, and resets with an error code. NO_OP accepts every event
 * and discards data.
 */
package net.lorralin.stream;

import buffer.FrameSource;

import java.util.List;

public interface StreamListener {
    boolean onHeaders(int streamId, List<Header> headerBlock);

    boolean onHeadersEnd(int streamId, List<Header> headerBlock, boolean last);

    boolean onData(int streamId, FrameSource source, int length, boolean last);

    void onReset(int streamId, ErrorCode errorCode);

    StreamListener NO_OP = new StreamListener() {
        @Override
        public boolean onHeaders(int streamId, List<Header> headerBlock) {
            return true;
        }

        @Override
        public boolean onHeadersEnd(int streamId, List<Header> headerBlock, boolean last) {
            return true;
        }

        @Override
        public boolean onData(int streamId, FrameSource source, int length, boolean last) {
            // Skipping length bytes still consumes the payload from the source even though nothing
            // keeps it.
            source.skip(length);
            return true;
        }

        @Override
        public void onReset(int streamId, ErrorCode errorCode) {
        }
    };
}
