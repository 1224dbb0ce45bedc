/*
 * Connects Branch links to a Capacitor web app. generateShortUrl turns the call's JSON into a
 * BranchUniversalObject and LinkProperties, then resolves with a URL or rejects. Each activity
 * start and each new intent starts a Branch session, and successful referring params go to JS as
 * onDeeplinkRequest events. On start, an attribution request is also queued. Its result always
 * goes to ReferrerReporter, and on success it is also logged as an analytics event with utm
 * fields. load creates the Branch instance before these hooks use it.
 */
package co.telrenix.plugins.branchIo

import android.content.Intent
import android.os.Bundle
import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import tracking.AnalyticsProvider
import io.branch.indexing.BranchUniversalObject
import io.branch.referral.util.ContentMetadata
import io.branch.referral.util.LinkProperties
import j2.ParseRequest
import lf.AttributionRequest
import lf.BranchError
import lf.BranchInstance
import lf.BranchPreferences
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import s8.JsonWrapper
import app.referrer.ReferrerReporter

@CapacitorPlugin(name = "BranchIo")
class BranchIoPlugin: Plugin() {
    companion object {
        /**
         * Event sent with retainUntilConsumed set to true, so Capacitor keeps events fired before
         * a JS listener attaches.
         */
        const val EV_ON_DEEP_LINK = "onDeeplinkRequest"
    }

    // The Branch instance exists before the first session start uses it.
    override fun load() {
        BranchInstance.getAutoInstance(context)
    }

    /**
     * Both link paths end here: a null error resolves with {url}, where url itself may be null,
     * and any error rejects with its message.
     */
    private fun generateShortUrlResult(call: PluginCall, url: String?, error: BranchError?) {
        when(error) {
            null -> call.resolve(JSObject().put("url", url))
            else -> call.reject(error.message)
        }
    }

    @PluginMethod
    @Throws(JSONException::class)
    fun generateShortUrl(call: PluginCall) {
        val map0 = call.getObject("universalObject")

        val uObject = BranchUniversalObject().apply universal@{
            try {
                JsonWrapper(map0).apply {
                    val json = this.json as JSONObject

                    this@universal.c = stringOf("\$og_title")
                    this@universal.a = stringOf("\$canonical_identifier")
                    this@universal.b = stringOf("\$canonical_url")
                    this@universal.d = stringOf("\$og_description")
                    this@universal.e = stringOf("\$og_image_url")
                    // Each $ key read with opt is removed right after, so the custom-metadata loop
                    // below sees only keys not mapped here; optLong gives 0 when the key is
                    // absent.
                    this@universal.i = json.optLong("\$exp_date").also { json.remove("\$exp_date") }

                    // Keywords may be a JSONArray or a String holding array text, so
                    // "[\"a\",\"b\"]" adds a and b to h; other types are ignored. A non-string
                    // element throws, and the catch below then skips the rest of the mapping.
                    when(val keywords = json.opt("\$keywords").also { json.remove("\$keywords") }) {
                        is JSONArray -> keywords
                        is String -> JSONArray(keywords)
                        else -> null
                    }?.also { kwds ->
                        for(i in 0 until kwds.length()) {
                            this@universal.h.add(kwds[i] as String)
                        }
                    }

                    // true or 1 gives 1, while false or any other Int (0 gives 2) gives 2; a
                    // missing key or other type leaves g as it was.
                    when(val p = json.opt("\$publicly_indexable").also { json.remove("\$publicly_indexable") }) {
                        is Boolean -> if(p) 1 else 2
                        is Int -> if(p == 1) 1 else 2
                        else -> null
                    }?.also { p ->
                        this@universal.g = p
                    }


                    // optBoolean defaults to false, so a missing key gives 2.
                    this@universal.j_3 = if(json.optBoolean("\$locally_indexable").also { json.remove("\$locally_indexable") }) 1 else 2

                    this@universal.k = json.optLong("\$creation_timestamp").also { json.remove("\$creation_timestamp") }


                    // every key left over after the known ones is kept as custom metadata
                    val cMetadata = ContentMetadata.a(this).apply {
                        json.apply {
                            // Each leftover value is stored through optString, so a number 5
                            // becomes "5".
                            keys().forEach { key -> w.put(key, optString(key)) }
                        }
                    }

                    this@universal.f = cMetadata
                }
            } catch (e: Exception) {
            }

            // A separate contentMetadata object replaces f as a whole; without it, f keeps what
            // the mapping above set.
            f = (call.getObject("contentMetadata") ?.let {
                ContentMetadata.a(JsonWrapper(it))
            } ?: f)
        }

        val lProps = LinkProperties().apply props@{
            call.getObject("analytics") ?.apply {
                // optString gives "" for a missing key, so an absent channel becomes an empty
                // string, not null.
                this@props.f = optString("channel")
                this@props.b = optString("feature")
                this@props.g = optString("campaign")
                this@props.d = optString("stage")

                optJSONArray("tags") ?.also { arr ->
                    for(i in 0 until arr.length()) {
                        this@props.a.add(arr.getString(i))
                    }
                }
            }

            // Every entry of the link object is copied into e under its own key.
            call.getObject("link") ?.apply {
                keys().forEach { key ->
                    this@props.e[key] = getString(key)
                }
            }
        }

        val ctx = context

        // with tracking disabled the link is built synchronously and handed to the callback
        when(BranchPreferences.getInstance(ctx).prefs.getBoolean("bnc_tracking_state", false)) {
            true -> generateShortUrlResult(
                call = call,
                url = uObject.a(ctx, lProps).buildShortUrl(),
                error = null
            )
            false -> uObject.a(ctx, lProps).generateShortUrl { url, error ->
                generateShortUrlResult(
                    call = call,
                    url = url,
                    error = error
                )
            }
        }
    }

    public override fun handleOnNewIntent(intent: Intent?) {
        // The extra goes on the incoming intent, and that intent becomes the activity's intent
        // before the session is started from the activity.
        intent ?.putExtra("branch_force_new_session", true)
        activity.intent = intent

        // A session is started here only if an instance already exists; an error yields no event.
        if (BranchInstance.getInstance() != null) {
            BranchInstance.sessionBuilder(activity).apply {
                listener = { referringParams, error ->
                    when(error) {
                        null -> notifyListeners(EV_ON_DEEP_LINK, JSObject.fromJSONObject(referringParams), true)

                        else -> {}
                    }
                }

                bypassPackageCheck = true

                initSession()
            }
        }
    }

    /**
     * Runs on every activity start: the session starts first, then the attribution request is
     * queued.
     */
    public override fun handleOnStart() {
        super.handleOnStart()

        val branch = BranchInstance.getInstance()

        BranchInstance.sessionBuilder(activity).apply {
            listener = { referringParams, error ->
                when(error) {
                    null -> notifyListeners(EV_ON_DEEP_LINK, JSObject.fromJSONObject(referringParams), true)

                    else -> {}
                }
            }

            // Null when the current intent carries no data URI.
            referrer = activity.intent ?.data

            initSession()
        }

        // Capacitor/branch API has no notion of attribution window (as in how 'late' we
        // track latD events), so the attribution window is read from SharedPreferences
        branch.context ?.also { ctx ->
            val latdWindow = BranchPreferences.getInstance(ctx).prefs.getInt("bnc_latd_attributon_window", -1)

            // latdWindow is -1 when the preference is missing and is set on the request after its
            // listener.
            val req = AttributionRequest(ctx, 10).apply {
                listener = { referringParams, err ->
                    // whatever our error handling we need to notify Capacitor/JS of the
                    // error along with the referring params if any
                    val payload = JSONObject().apply {
                        // The payload always names the reporter and gains error and jsonObject
                        // only when present; it is reported whether or not the request succeeded.
                        put("reporter", "branch")

                        // err may be null
                        err ?.also { err ->
                            put("error", JSONObject(mapOf("code" to err.code, "message" to err.message)))
                        }

                        // referringParams may be null
                        referringParams ?.also { referringParams ->
                            put("jsonObject", referringParams)
                        }
                    }

                    if(err == null && referringParams != null) {
                        try {
                            // A missing nested object leaves all three values null in the bundle;
                            // a present object missing a key gives "". For example, ~channel
                            // "email" becomes utm_source "email".
                            val touchData = referringParams.optJSONObject("last_attributed_touch_data") ?.optJSONObject("data")
                            val medium = touchData ?.optString("~feature")
                            val source = touchData ?.optString("~channel")
                            val campaign = touchData ?.optString("~campaign")

                            val bundle = Bundle().apply {
                                putString("utm_medium", medium)
                                putString("utm_source", source)
                                putString("utm_campaign", campaign)
                            }

                            AnalyticsProvider.get().apply {
                                logEvent("custom_event", bundle)
                            }
                        } catch (e: JSONException) {
                        }
                    }

                    ReferrerReporter(activity).reportReferrer(payload)
                }

                this.latdWindow = latdWindow
            }

            // addParams fills params before they are posted; a JSONException is printed and the
            // request is still posted with what was added.
            val params = JSONObject()
            try {
                req.addParams(params)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            req.setPost(params)

            // The request is queued on the same instance the session used.
            branch.handleNewRequest(req)
        }
    }

    @PluginMethod
    fun parseShortUrl(call: PluginCall) {
        // This method does not resolve the call itself; the call and its data go to ParseRequest,
        // which is left to settle it.
        BranchInstance.getInstance().handleNewRequest(
            ParseRequest(call, call.data, this@BranchIoPlugin.context)
        )
    }
}
