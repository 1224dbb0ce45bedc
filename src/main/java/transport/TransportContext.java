package transport;

/** Where events go: the backend's name. Events and retries are kept per name. */
public final class TransportContext {
    public final String backendName;

    /**
     * No check is made; the name is stored exactly as given.
     */
    public TransportContext(String backendName) {
        this.backendName = backendName;
    }
}
