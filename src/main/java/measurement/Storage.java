/*
 * Keeps entries in lists keyed by app id.
 */
package measurement;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/** The measurement store: entries kept per app id. */
public final class Storage {
    public final HashMap<String, List<Object>> entries = new HashMap<>();

    public synchronized List<Object> getEntries(String appId) {
        List<Object> kept = entries.get(appId);
        // A copy is returned, and an unknown app gets a new empty list.
        return kept == null ? new ArrayList<>() : new ArrayList<>(kept);
    }
}
