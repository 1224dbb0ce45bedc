// Part of the stand-in for Branch's SDK core (sessions, links and requests), kept in the app's lf package.
package lf

import android.net.Uri
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.LinkProperties
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Branch's long links: https://bnc.lt/a/<key>, the analytics fields as query parameters and the
 * object's data with the control parameters as JSON in "data". Reading one back gives its
 * referring params.
 */
object BranchLinks {
    private const val HOST = "bnc.lt"
    private val FIELDS = listOf("channel", "feature", "campaign", "stage")

    @JvmStatic
    fun build(obj: BranchUniversalObject, props: LinkProperties, key: String): String {
        val data = JSONObject()
            .put("\$canonical_identifier", obj.a).put("\$canonical_url", obj.b).put("\$og_title", obj.c)
            .put("\$og_description", obj.d).put("\$og_image_url", obj.e)
            .put("\$keywords", JSONArray(obj.h)).put("\$publicly_indexable", obj.g == 1)
            .put("\$locally_indexable", obj.j_3 == 1).put("\$exp_date", obj.i).put("\$creation_timestamp", obj.k)
        // The object's own data goes first, so link control parameters with the same key replace
        // it.
        obj.f.w.forEach { (k, v) -> data.put(k, v) }
        props.e.forEach { (k, v) -> data.put(k, v) }
        val uri = Uri.Builder().scheme("https").authority(HOST).path("/a/$key")
        // Values are listed in FIELDS order, and an empty or null value adds no parameter.
        listOf(props.f, props.b, props.g, props.d).forEachIndexed { n, value ->
            if (!value.isNullOrEmpty()) uri.appendQueryParameter(FIELDS[n], value)
        }
        // Each tag gets its own tags parameter, and read collects them with getQueryParameters.
        props.a.forEach { uri.appendQueryParameter("tags", it) }
        return uri.appendQueryParameter("data", data.toString()).build().toString()
    }

    /** The referring params of one of this key's links, or null for any other URI. */
    @JvmStatic
    fun read(uri: Uri?, key: String?): JSONObject? {
        // Only the exact host and the /a/ path for this key match. Anything else gives null.
        if (uri == null || !uri.isHierarchical || uri.host != HOST || uri.path != "/a/$key") return null
        return try {
            // A missing data parameter gives an empty object, while invalid JSON makes the result
            // null.
            JSONObject(uri.getQueryParameter("data") ?: "{}").apply {
                // The analytics fields come back with a ~ prefix, beside the keys from data.
                FIELDS.forEach { field -> uri.getQueryParameter(field)?.let { put("~$field", it) } }
                put("~tags", JSONArray(uri.getQueryParameters("tags")))
                put("~referring_link", uri.toString())
                // This marks params that came from a link, and SessionBuilder sends false when
                // there was none.
                put("+clicked_branch_link", true)
            }
        } catch (e: JSONException) {
            null
        }
    }
}
