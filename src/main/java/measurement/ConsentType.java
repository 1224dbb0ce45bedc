package measurement;

/** The kinds of consent, in the order of their places in a consent string. */
public enum ConsentType {
    /**
     * Reordering or inserting constants moves the string position each kind is read from.
     */
    AD_STORAGE,
    ANALYTICS_STORAGE
}
