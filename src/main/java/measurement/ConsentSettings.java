package measurement;

import java.util.EnumMap;

/** Consent per kind; a kind with no answer is allowed. */
public final class ConsentSettings {
    private final EnumMap<ConsentType, Boolean> granted = new EnumMap<>(ConsentType.class);

    /**
     * Reads a consent string: "G1" and then one character per ConsentType in order, '1' granted,
     * '0' denied, anything else unanswered. Any other string answers nothing.
     */
    public static ConsentSettings fromString(String consent) {
        ConsentSettings settings = new ConsentSettings();
        if (consent != null && consent.startsWith("G1")) {
            for (ConsentType type : ConsentType.values()) {
                // The prefix takes two characters, so AD_STORAGE reads index 2 and
                // ANALYTICS_STORAGE index 3; "G110" grants ad storage and denies analytics.
                int at = 2 + type.ordinal();
                // A string too short for a kind leaves that kind unanswered instead of throwing.
                char answer = at < consent.length() ? consent.charAt(at) : '-';
                if (answer == '0' || answer == '1') {
                    settings.granted.put(type, answer == '1');
                }
            }
        }
        return settings;
    }

    public boolean isAllowed(ConsentType type) {
        // A missing entry is null, not Boolean.FALSE, so only a stored false denies.
        return !Boolean.FALSE.equals(granted.get(type));
    }
}
