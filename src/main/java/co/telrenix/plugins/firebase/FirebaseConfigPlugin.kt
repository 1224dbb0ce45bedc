/*
 * Exposes Remote Config to the web layer as a Capacitor plugin. load obtains the "firebase"
 * instance and registers an empty defaults container, and every other method uses that one shared
 * remoteConfig. fetch, activate and fetchAndActivate wrap asynchronous Task chains and settle the
 * call from a completion listener bound to the activity. The typed getters read synchronously from
 * the activated cache and fall back to the defaults cache. They notify the store's listeners only
 * when the value came from the activated cache, and when both caches miss they log the miss and
 * return a fallback for that type.
 */
package co.telrenix.plugins.firebase

import com.getcapacitor.JSObject
import com.getcapacitor.Plugin
import com.getcapacitor.PluginCall
import com.getcapacitor.PluginMethod
import com.getcapacitor.annotation.CapacitorPlugin
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import concurrent.DirectExecutor
import configstore.ConfigContainer
import configstore.ConfigStore
import firebase.FirebaseApp
import org.json.JSONException
import org.json.JSONObject
import remoteconfig.ActivateContinuation
import remoteconfig.FirebaseRemoteConfig
import remoteconfig.RemoteConfigComponent

@CapacitorPlugin(name = "FirebaseConfig")
class FirebaseConfigPlugin : Plugin() {

  /**
   * Assigned in load; because it is lateinit, any method that reaches it before load has run
   * throws.
   */
  lateinit var remoteConfig: FirebaseRemoteConfig

  @PluginMethod
  fun activate(call: PluginCall) {
    execute {
      // The listener is bound to the activity, so it is removed when that activity stops; the
      // Boolean from activation is passed back under "result".
      remoteConfig.activate().addOnCompleteListener(
        this.activity
      ) { task: Task<Boolean> ->
        if (task.isSuccessful) {
          val res = JSObject()
          res.put("result", task.result)
          call.resolve(res)
        } else {
          call.reject(task.exception?.message, task.exception)
        }
      }
    }
  }

  @PluginMethod
  fun fetch(call: PluginCall) {
    execute {
      val configFetch: Task<Void?>
      // Without the option the plain fetch is used. With it, the number is passed to the fetch
      // handler as a Long, and the success value is mapped to null so that both branches yield a
      // Task<Void?>.
      if (call.hasOption("expiration")) {
        // Fetch with a caller-supplied minimum fetch interval
        configFetch = remoteConfig.fetchHandler.fetch(
          call.getInt("expiration")!!
            .toLong()
        ).onSuccessTask(DirectExecutor.INSTANCE) { Tasks.forResult<Void?>(null) }
      } else {
        configFetch = remoteConfig.fetch()
      }
      configFetch.addOnCompleteListener(
        this.activity
      ) { task: Task<Void?> ->
        if (task.isSuccessful) {
          call.resolve()
        } else {
          call.reject(task.exception?.message, task.exception)
        }
      }
    }
  }

  @PluginMethod
  fun fetchAndActivate(call: PluginCall) {
    execute {
      // Activation is chained with onSuccessTask, so it runs on the store's executor only after a
      // successful fetch. A failed fetch skips activation, and its exception reaches the listener,
      // which rejects.
      remoteConfig.fetch()
        .onSuccessTask(remoteConfig.executor, ActivateContinuation(remoteConfig))
        .addOnCompleteListener(
          this.activity
        ) { task: Task<Boolean> ->
          if (task.isSuccessful) {
            val res = JSObject()
            res.put("result", task.result)
            call.resolve(res)
          } else {
            call.reject(task.exception?.message, task.exception)
          }
        }
    }
  }

  @PluginMethod
  fun getBoolean(call: PluginCall) {
    if (call.hasOption("key")) {
      val res = JSObject()
      val config = remoteConfig
      val key = call.getString("key")!!
      val configStore = config.configStore
      val activatedCache = configStore.activatedConfigsCache
      // The activated string is checked first, and it counts only if it matches TRUE_REGEX or
      // FALSE_REGEX. An activated "maybe" is treated as absent, and the defaults are consulted
      // instead.
      val activatedValue = ConfigStore.getStringFromCache(activatedCache, key)
      val parsedValue: Boolean
      if (activatedValue != null && ConfigStore.TRUE_REGEX.matcher(activatedValue).matches()) {
        // Listeners hear about the key only when the answer came from the activated configs, never
        // when it came from a default.
        configStore.callListeners(ConfigStore.getConfigsFromCache(activatedCache), key)
        parsedValue = true
      } else if (activatedValue != null && ConfigStore.FALSE_REGEX.matcher(activatedValue).matches()) {
        configStore.callListeners(ConfigStore.getConfigsFromCache(activatedCache), key)
        parsedValue = false
      } else {
        // Fall back to the in-app defaults
        val defaultValue = ConfigStore.getStringFromCache(configStore.defaultConfigsCache, key)
        if (defaultValue != null && ConfigStore.TRUE_REGEX.matcher(defaultValue).matches()) {
          parsedValue = true
        } else {
          // A default matching FALSE_REGEX yields false with no log. A missing or unmatched
          // default also yields false, but the miss is logged.
          if (defaultValue == null || !ConfigStore.FALSE_REGEX.matcher(defaultValue).matches()) {
            ConfigStore.logParameterValueDoesNotExist(key, "Boolean")
          }
          parsedValue = false
        }
      }
      res.put("value", parsedValue)
      call.resolve(res)
    } else {
      call.reject("empty key")
    }
  }

  @PluginMethod
  fun getByteArray(call: PluginCall) {
    if (call.hasOption("key")) {
      val res = JSObject()
      val config = remoteConfig
      val key = call.getString("key")!!
      val configValue = config.configStore.getValue(key)
      // Source 0 means the key has no value in any cache
      val parsedValue = if (configValue.source == 0) {
        FirebaseRemoteConfig.DEFAULT_VALUE_FOR_BYTE_ARRAY
      } else {
        // Any value that is present, including one from the defaults, is encoded with
        // FRONTEND_ENCODING and decoded again with the same charset below, so the caller receives
        // the stored text.
        configValue.value.toByteArray(ConfigStore.FRONTEND_ENCODING)
      }
      // The web side gets the bytes as their text.
      res.put("value", String(parsedValue, ConfigStore.FRONTEND_ENCODING))
      call.resolve(res)
    } else {
      call.reject("empty key")
    }
  }

  @PluginMethod
  fun getDouble(call: PluginCall) {
    if (call.hasOption("key")) {
      val res = JSObject()
      val config = remoteConfig
      val key = call.getString("key")!!
      val configStore = config.configStore
      val activatedCache = configStore.activatedConfigsCache
      val activatedConfigs = ConfigStore.getConfigsFromCache(activatedCache)
      // getDouble throws JSONException when the key is absent or not numeric, and either case
      // becomes null here. For example, an activated "abc" falls through to the defaults.
      val activatedValue: Double? = if (activatedConfigs != null) {
        try {
          activatedConfigs.configsJson.getDouble(key)
        } catch (e: JSONException) {
          null
        }
      } else {
        null
      }
      val parsedValue: Double
      if (activatedValue != null) {
        configStore.callListeners(ConfigStore.getConfigsFromCache(activatedCache), key)
        parsedValue = activatedValue
      } else {
        val defaultConfigs = ConfigStore.getConfigsFromCache(configStore.defaultConfigsCache)
        var defaultValue: Double? = null
        if (defaultConfigs != null) {
          try {
            defaultValue = defaultConfigs.configsJson.getDouble(key)
          } catch (e: JSONException) {
            // Missing or non-numeric default
          }
        }
        if (defaultValue != null) {
          parsedValue = defaultValue
        } else {
          // Neither cache holds a usable number, so the miss is logged and 0.0 is returned.
          ConfigStore.logParameterValueDoesNotExist(key, "Double")
          parsedValue = 0.0
        }
      }
      res.put("value", parsedValue)
      call.resolve(res)
    } else {
      call.reject("empty key")
    }
  }

  @PluginMethod
  fun getLong(call: PluginCall) {
    if (call.hasOption("key")) {
      val res = JSObject()
      val config = remoteConfig
      val key = call.getString("key")!!
      val configStore = config.configStore
      val activatedCache = configStore.activatedConfigsCache
      val activatedConfigs = ConfigStore.getConfigsFromCache(activatedCache)
      // This is the same lookup as getDouble but reads a Long. A missing or non-numeric activated
      // entry becomes null, and the defaults cache is tried next.
      val activatedValue: Long? = if (activatedConfigs != null) {
        try {
          activatedConfigs.configsJson.getLong(key)
        } catch (e: JSONException) {
          null
        }
      } else {
        null
      }
      val parsedValue: Long
      if (activatedValue != null) {
        configStore.callListeners(ConfigStore.getConfigsFromCache(activatedCache), key)
        parsedValue = activatedValue
      } else {
        val defaultConfigs = ConfigStore.getConfigsFromCache(configStore.defaultConfigsCache)
        var defaultValue: Long? = null
        if (defaultConfigs != null) {
          try {
            defaultValue = defaultConfigs.configsJson.getLong(key)
          } catch (e: JSONException) {
            // Missing or non-numeric default
          }
        }
        if (defaultValue != null) {
          parsedValue = defaultValue
        } else {
          // The miss is logged and answered with 0, matching the zero fallback of getDouble.
          ConfigStore.logParameterValueDoesNotExist(key, "Long")
          parsedValue = 0L
        }
      }
      res.put("value", parsedValue)
      call.resolve(res)
    } else {
      call.reject("empty key")
    }
  }

  @PluginMethod
  fun getString(call: PluginCall) {
    if (call.hasOption("key")) {
      val res = JSObject()
      val config = remoteConfig
      val key = call.getString("key")!!
      val configStore = config.configStore
      val activatedCache = configStore.activatedConfigsCache
      // Any string present in the activated cache wins with no format check, unlike the Boolean
      // getter.
      var value = ConfigStore.getStringFromCache(activatedCache, key)
      if (value != null) {
        configStore.callListeners(ConfigStore.getConfigsFromCache(activatedCache), key)
      } else {
        value = ConfigStore.getStringFromCache(configStore.defaultConfigsCache, key)
        if (value == null) {
          ConfigStore.logParameterValueDoesNotExist(key, "String")
          // A key absent from both caches comes back as an empty string after the miss is logged.
          value = ""
        }
      }
      res.put("value", value)
      call.resolve(res)
    } else {
      call.reject("empty key")
    }
  }

  override fun load() {
    // Looks up the Remote Config instance registered as "firebase" on the default app; every
    // getter and fetch method depends on this assignment.
    remoteConfig = FirebaseApp.getInstance().get(RemoteConfigComponent::class.java).get("firebase")
    // Register an empty set of in-app defaults
    val defaultsMap = HashMap<String, String>()
    // The container is built from an empty map, so the defaults registered here supply no value
    // for any key.
    val defaults = try {
      val builder = ConfigContainer.newBuilder()
      builder.configsJson = JSONObject(defaultsMap)
      builder.build()
    } catch (e: JSONException) {
      Tasks.forResult<Void?>(null)
      // If the container cannot be built, load returns without writing defaults; remoteConfig has
      // already been assigned above.
      return
    }
    // Writes the container into the defaults cache; load does not wait for the returned Task.
    remoteConfig.defaultConfigsCache.put(defaults)
      .onSuccessTask(DirectExecutor.INSTANCE) { Tasks.forResult<Void?>(null) }
  }
}
