/*
 * An immutable name-value pair. Both fields are public and final, and the constructor fixes them.
 */
package net.lorralin.stream;

/**
 * One header field of a stream: a name and its value.
 */
public final class Header {
    public final String name;
    public final String value;

    public Header(String name, String value) {
        this.name = name;
        this.value = value;
    }
}
