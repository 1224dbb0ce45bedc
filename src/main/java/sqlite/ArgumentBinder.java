package sqlite;

/** Takes a statement's arguments by index (from 1). */
public interface ArgumentBinder {
    /**
     * There is no index 0; the first placeholder is index 1.
     */
    void bindNull(int index);

    void bindLong(int index, long value);

    void bindDouble(int index, double value);

    void bindString(int index, String value);

    void bindBlob(int index, byte[] value);
}
