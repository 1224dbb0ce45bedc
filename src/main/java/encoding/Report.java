package encoding;

import java.util.LinkedHashMap;
import java.util.Map;

/** A crash report: its named values, in the order they were set. */
public final class Report {
    /**
     * Setting a name again replaces its value but keeps its first position.
     */
    public final Map<String, String> fields = new LinkedHashMap<>();
}
