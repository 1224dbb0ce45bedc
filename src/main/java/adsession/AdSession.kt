package adsession

/** An ad measurement session: started once, finished once. */
class AdSession {
    @JvmField
    var started = false

    @JvmField
    var finished = false

    /**
     * Until replaced, the owner is NONE, so no one reports the session's events.
     */
    @JvmField
    var config = AdSessionConfiguration(Owner.NONE)
}
