// Stand-in for protobuf's CodedOutputStream over an array, under the name the project's code gives it:
// f is the write position; a write past the limit fails with an IOException.
package com.google.protobuf;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * Running out of room throws a plain IOException here, where protobuf throws its
 * OutOfSpaceException subclass.
 */
public final class j_2 {
    private final byte[] buffer;
    private final int limit;
    public int f;

    public j_2(byte[] buffer, int limit) {
        this.buffer = buffer;
        this.limit = limit;
    }

    /** The bytes writeString takes for the field. */
    public static int stringSize(int fieldNumber, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return varintSize(fieldNumber << 3) + varintSize(length) + length;
    }

    /** A length-delimited field: its tag, the UTF-8 length and bytes. */
    public void writeString(int fieldNumber, String value) throws IOException {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarint(fieldNumber << 3 | 2);
        writeVarint(bytes.length);
        for (byte b : bytes) {
            writeByte(b);
        }
    }

    private static int varintSize(int value) {
        int size = 1;
        while ((value & ~0x7f) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    private void writeVarint(int value) throws IOException {
        while ((value & ~0x7f) != 0) {
            writeByte((value & 0x7f) | 0x80);
            value >>>= 7;
        }
        writeByte(value);
    }

    private void writeByte(int b) throws IOException {
        if (f >= limit) {
            throw new IOException("Out of space: position " + f + ", limit " + limit);
        }
        buffer[f++] = (byte) b;
    }
}
