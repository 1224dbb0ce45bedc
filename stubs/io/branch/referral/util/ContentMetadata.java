// Stand-in for Branch's ContentMetadata (names as the project's code has them): a link's metadata,
// here all custom.
package io.branch.referral.util;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.json.JSONObject;
import s8.JsonWrapper;

public class ContentMetadata {
    /** custom metadata */
    public Map<String, String> w = new LinkedHashMap<>();

    /** Reads out every key the reader holds into the custom metadata. */
    public static ContentMetadata a(JsonWrapper reader) {
        ContentMetadata metadata = new ContentMetadata();
        JSONObject json = reader.getJson();
        if (json != null) {
            List<String> keys = new ArrayList<>();
            json.keys().forEachRemaining(keys::add);
            for (String key : keys) metadata.w.put(key, reader.stringOf(key));
        }
        return metadata;
    }
}
