package util;

/** Bytes read from a position up to a limit, big-endian. */
public final class ParsableByteArray {
    /**
     * Starts empty; reset or resetData must be called before any read.
     */
    public byte[] data = Util.EMPTY_BYTE_ARRAY;
    private int position;
    private int limit;

    /** Makes room for limit bytes (new zeroed data when it is too small) and reads from 0. */
    public void reset(int limit) {
        // Existing data is reused when it is large enough, so its old bytes stay in place.
        resetData(data.length < limit ? new byte[limit] : data, limit);
    }

    public void resetData(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        position = 0;
    }

    public int bytesLeft() {
        return limit - position;
    }

    public int getLimit() {
        return limit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        // position may equal limit, meaning nothing is left, but may never pass it.
        if (position < 0 || position > limit) throw new IllegalArgumentException("position " + position);
        this.position = position;
    }

    public void skipBytes(int bytes) {
        setPosition(position + bytes);
    }

    public void readBytes(byte[] buffer, int offset, int length) {
        System.arraycopy(data, position, buffer, offset, length);
        position += length;
    }

    public int readUnsignedByte() {
        // The mask gives 0..255 instead of a negative byte.
        return data[position++] & 0xFF;
    }

    public int readUnsignedShort() {
        // Big-endian: the bytes 0x12, 0x34 give 0x1234, which is 4660.
        return (readUnsignedByte() << 8) | readUnsignedByte();
    }
}
