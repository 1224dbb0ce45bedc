// Stand-in for AndroidX's SavedStateHandle: the saved values of a screen, by key.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class SavedStateHandle {
    private final Map<String, Object> values;

    public SavedStateHandle(Map<String, Object> initialState) {
        values = new LinkedHashMap<>(initialState);
    }

    public SavedStateHandle() {
        values = new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public Set<String> keys() {
        return values.keySet();
    }
}
