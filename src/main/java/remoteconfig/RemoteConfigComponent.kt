package remoteconfig

/** Holds one remote config instance per namespace. */
class RemoteConfigComponent {
    private val instances = HashMap<String, FirebaseRemoteConfig>()

    /**
     * Synchronized, so two threads asking for the same namespace get the same instance.
     */
    @Synchronized
    fun get(namespace: String): FirebaseRemoteConfig = instances.getOrPut(namespace) { FirebaseRemoteConfig() }
}
