package configstore

import org.json.JSONException
import org.json.JSONObject

/** A set of config values, key to value. */
class ConfigContainer private constructor(val configsJson: JSONObject) {

    class Builder {
        /**
         * build() copies this object through its JSON text, so later edits here leave built
         * containers unchanged.
         */
        var configsJson = JSONObject()

        /** Builds a container holding a copy of the configs. */
        @Throws(JSONException::class)
        fun build() = ConfigContainer(JSONObject(configsJson.toString()))
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
