package strictmode

/** A strict-mode rule broken by the app; the policy's penalty rethrows it. */
open class PolicyViolation(message: String?) : RuntimeException(message)
