/*
 * Lets a reader discard a given count of incoming frame bytes without reading them.
 */
package buffer;

/**
 * The bytes of incoming frames.
 */
public interface FrameSource {
    void skip(long byteCount);
}
