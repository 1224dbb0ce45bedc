/*
 * Encodes a Report as one JSON object with a member per field, and parses such an object back into
 * a new Report.
 */
package json;

import android.util.JsonReader;
import encoding.Report;
import java.io.IOException;
import org.json.JSONObject;

/** Crash reports to and from JSON: an object of their named values. */
public final class JsonTransform {
    public static final JsonTransform encoder = new JsonTransform();

    public String encode(Report report) {
        return new JSONObject(report.fields).toString();
    }

    public static Object parse(JsonReader reader) throws IOException {
        Report report = new Report();
        reader.beginObject();
        while (reader.hasNext()) {
            // nextString also accepts numbers, as text; an object, array, boolean or null value
            // throws instead.
            report.fields.put(reader.nextName(), reader.nextString());
        }
        reader.endObject();
        return report;
    }
}
