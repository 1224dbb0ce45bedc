package adsession

/** Who reports a session's events: the native code, the JavaScript of the ad, or no one. */
enum class Owner { NATIVE, JAVASCRIPT, NONE }

/** How an ad session is set up: who owns its impression events. */
class AdSessionConfiguration(@JvmField val owner: Owner)
