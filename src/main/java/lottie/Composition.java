/*
 * Reads an animation's header from its JSON object; getInt and getDouble throw JSONException when
 * w, h, ip, op or fr is missing or not numeric.
 */
package lottie;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** An animation parsed from its JSON: size, frame range, frame rate and layers. */
public final class Composition {
    public final int width;
    public final int height;
    public final float startFrame;
    public final float endFrame;
    public final float frameRate;
    public final JSONArray layers;

    public Composition(JSONObject json) throws JSONException {
        width = json.getInt("w");
        height = json.getInt("h");
        startFrame = (float) json.getDouble("ip");
        endFrame = (float) json.getDouble("op");
        frameRate = (float) json.getDouble("fr");
        // An absent or non-array layers value, for which optJSONArray gives null, becomes an empty
        // array.
        layers = json.optJSONArray("layers") == null ? new JSONArray() : json.getJSONArray("layers");
    }
}
