package config

/** A library and its version, as a component publishes them. */
data class AdSessionConfig(val sdkName: String, val version: String)
