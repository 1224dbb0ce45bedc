package profile;

/** Told the result code of a profile install; codes 6 to 8 come with the Throwable that failed it. */
public interface ResultCallback {
    /**
     * For codes 6 to 8, data is the Throwable; check the code before casting it.
     */
    void setResult(int code, Object data);
}
